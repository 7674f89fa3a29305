package b4a.tokemaths;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Game screen activity. This part holds the game's shared texts and fills them in the current
 * language.
 */
public class modulejouer extends Activity implements B4AActivity{

	/**
	 * The running instance of this activity. Static methods reach the labels through it, so it
	 * must be set before _initialise_textes runs.
	 */
	public static modulejouer mostCurrent;
	/**
	 * ToKe records, indexed from 1. The texts method writes Nom, Description_1 and Description_2
	 * for slots 1 to 36 and 41 to 45 only. The array therefore needs at least 46 non-null entries,
	 * and slot 0 and slots 37 to 40 keep whatever they already hold.
	 */
	public static _type_tokemath[] _toke = null;
	/**
	 * Praise lines, filled at slots 1 to 9. Slot 0 is never written here, so the array needs a
	 * length of 10 or more.
	 */
	public static String[] _encouragement = null;
	/**
	 * Word fragments for building questions and messages. They are static, so they keep the last
	 * language written until the texts method runs again. Leading and trailing spaces are part of
	 * each value, and trimming them would run the joined text together.
	 */
	public static String _mot_arrondi_de = "";
	public static String _mot_dizaine = "";
	public static String _mot_centaine = "";
	public static String _mot_compare = "";
	public static String _mot_et = "";
	public static String _mot_vrai = "";
	public static String _mot_faux = "";
	public static String _mot_double = "";
	public static String _mot_moitie = "";
	public static String _mot_quart = "";
	public static String _mot_tiers = "";
	public static String _mot_est = "";
	public static String _mot_achete_pour = "";
	public static String _mot_francs_de = "";
	public static String _mot_et_pour = "";
	public static String _mot_combien_reste = "";
	public static String _mot_ai_je_assez = "";
	public static String _mot_j_ai = "";
	/**
	 * Shopping item names, filled at slots 0 to 20. Unlike the ToKe and praise tables, this one
	 * starts at 0, so it needs at least 21 slots.
	 */
	public static String[] _objet = null;
	public static String _mot_impossible = "";
	public static String _mot_oui = "";
	public static String _mot_non = "";
	public static String _mot_50_pour_cent_reduc = "";
	public static String _mot_50_pour_cent_augment = "";
	public static String _mot_75_pour_cent = "";
	public static String _mot_10_pour_cent_reduc = "";
	public static String _mot_10_pour_cent = "";
	public static String _mot_25_pour_cent_reduc = "";
	public static String _mot_font = "";
	public static String _mot_50_pour_cent = "";
	public static String _mot_25_pour_cent = "";
	public static String _mot_digne = "";
	public static String _mot_atteint = "";
	public static String _mot_autorise = "";
	public static String _mot_rapide = "";
	public static String _mot_niveau = "";
	public static String _mot_non_dispo = "";
	public static String _mot_a_debloquer = "";
	public static String _mot_juste = "";
	public static String _mot_temps_moyen = "";
	public static String _mot_trop_tard = "";
	public static String _mot_trop_entraine = "";
	public static String _mot_pas_bonne_reponse = "";
	public static String _mot_recommence = "";
	public static String _mot_encore = "";
	public static String _mot_bonne_reponse_etait = "";
	public static String _mot_faux2 = "";
	public static String _mot_as_reussi_niveau = "";
	public static String _mot_passes_niveau_suivant = "";
	public static String _mot_reussi_ameliorer_temps = "";
	public static String _mot_bravo = "";
	public static String _mot_niveau_reussi = "";
	public static String _mot_tu_peux_rejouer_ameliorer_temps = "";
	public static String _mot_peux_recommencer = "";
	public static String _mot_pas_atteint_sans_fautes = "";
	public static String _mot_niveau_manque = "";
	public static String _mot_clique_ici_entrainer_autres = "";
	public static String _mot_clique_ici_rejouer_niveau_precedent = "";
	public static String _mot_nouveau_toke = "";
	public static String _mot_continue_progresser = "";
	public static String _mot_peux_continuer_ameliorer_temps = "";
	/**
	 * Instance views that the texts method reaches through mostCurrent and calls setText on. They
	 * must be initialized before that call or it throws NullPointerException.
	 */
	public LabelWrapper _lblscore = null;
	public LabelWrapper _lblnoquestion = null;
	public LabelWrapper _lblbulle = null;
	public ButtonWrapper _btnefface = null;
	public LabelWrapper _lbldescriptiondresseur = null;
	/**
	 * Its _langue picks the language. Exactly "fr" gives French and any other value gives English.
	 * A null _langue throws NullPointerException at each equals call.
	 */
	public b4a.tokemaths.main _main = null;
	/**
	 * Writes every label, ToKe name and description, praise line and word fragment in the language
	 * held by _main._langue. Each of the three blocks tests the language again. Both branches of
	 * the word block assign the same set of fragments, so calling this again after a language
	 * change replaces all of them. Always returns an empty string.
	 */
	public static String  _initialise_textes() throws Exception{
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lblnoquestion.setText(BA.ObjectToCharSequence("Question n°"));
// Reads _mot_juste and _mot_faux before the word block further down assigns them. It therefore
// shows the values those fields held before this call, and the same holds for the English line
// below.
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_mot_juste+" : 0 - "+_mot_faux+" : 0"));
mostCurrent._lbldescriptiondresseur.setText(BA.ObjectToCharSequence(" Question n°"));
mostCurrent._lblbulle.setText(BA.ObjectToCharSequence("Clique ici pour entraîner d'autres ToKes"));
mostCurrent._btnefface.setText(BA.ObjectToCharSequence("Eff"));
 }else {
mostCurrent._lblnoquestion.setText(BA.ObjectToCharSequence("Question #"));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_mot_juste+" : 0 - "+_mot_faux+" : 0"));
mostCurrent._lbldescriptiondresseur.setText(BA.ObjectToCharSequence(" Question #"));
mostCurrent._lblbulle.setText(BA.ObjectToCharSequence("Click here to train another ToKe"));
mostCurrent._btnefface.setText(BA.ObjectToCharSequence("Del"));
 };
// Slots 37 to 40 are skipped in both branches and keep their earlier contents. Most names differ
// between the two languages, so the slot number, not Nom, is the key that stays the same.
if ((mostCurrent._main._langue).equals("fr")) { 
_toke[(int) (1)].Nom = "MentaloCouac";
_toke[(int) (1)].Description_1 = "Il est très doué en calcul mental.";
_toke[(int) (1)].Description_2 = "Pour le dresser, il faut l'impressionner par ta propre puissance de calcul !";
_toke[(int) (2)].Nom = "MentaloQuick";
_toke[(int) (2)].Description_1 = "C'est l'évolution de MentaloCouac.";
// Description_2 is built in two assignments with Chr(10), a line feed, between them, so the text
// shows on two lines. The second assignment appends to the first and must stay after it.
_toke[(int) (2)].Description_2 = "Il est beaucoup plus rapide en calcul mental..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10));
_toke[(int) (2)].Description_2 = _toke[(int) (2)].Description_2+"Pour pouvoir le dresser, il faut pouvoir calculer de tête en étant plus rapide que lui !";
_toke[(int) (3)].Nom = "MultipliCanard";
_toke[(int) (3)].Description_1 = "Il connait ses tables par coeur !";
_toke[(int) (3)].Description_2 = "Sauras-tu le prendre de vitesse ?";
_toke[(int) (4)].Nom = "GrosCalcul";
_toke[(int) (4)].Description_1 = "C'est l'évolution de Multiplicanard.";
_toke[(int) (4)].Description_2 = "Avec de l'entraînement, il est capable de réaliser de plus gros calculs...";
_toke[(int) (5)].Nom = "Multinverse";
_toke[(int) (5)].Description_1 = "Il a la réponse, mais pas la question...";
_toke[(int) (5)].Description_2 = "Il pose les tables de multiplication à l'envers...";
_toke[(int) (6)].Nom = "Divisafond";
_toke[(int) (6)].Description_1 = "Il est l'évolution de Multinverse...";
_toke[(int) (6)].Description_2 = "Il faut savoir diviser pour le faire évoluer...";
_toke[(int) (7)].Nom = "Cachaniche";
_toke[(int) (7)].Description_1 = "Il adore jouer à cache-cache avec les nombres...";
_toke[(int) (7)].Description_2 = "Pour le dresser, il faut pouvoir retrouver ses nombres cachés...";
_toke[(int) (8)].Nom = "Tromparondi";
_toke[(int) (8)].Description_1 = "C'est l'évolution de Cachaniche";
_toke[(int) (8)].Description_2 = "Il n'aime que ce qui est arrondi."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10));
_toke[(int) (8)].Description_2 = _toke[(int) (8)].Description_2+"Pour le dresser, il faut savoir changer un nombre en sa valeur arrondie...";
_toke[(int) (9)].Nom = "Comparours";
_toke[(int) (9)].Description_1 = "Il compare tout ce qu'il trouve...";
_toke[(int) (9)].Description_2 = "Pour le dresser, il faut savoir distinguer le grand du petit...";
_toke[(int) (10)].Nom = "CastoQuestion";
_toke[(int) (10)].Description_1 = "C'est l'évolution de Comparours";
_toke[(int) (10)].Description_2 = "Il ne sait jamais ce qui est vrai et ce qui est faux...";
_toke[(int) (11)].Nom = "DoubloGrandCou";
_toke[(int) (11)].Description_1 = "Il est trop grand !";
_toke[(int) (11)].Description_2 = "Pour le dresser, il faut savoir doubler tout ce qui existe...";
_toke[(int) (12)].Nom = "CentPorCent";
_toke[(int) (12)].Description_1 = "C'est l'évolution de DoubloGrandCou";
_toke[(int) (12)].Description_2 = "Il ne se nourrit que de pourcentages..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10));
_toke[(int) (12)].Description_2 = _toke[(int) (12)].Description_2+"Pour le dresser, il faut savoir faire des pourcentages simples !";
_toke[(int) (13)].Nom = "Mat'X";
_toke[(int) (13)].Description_1 = "Il a l'esprit tordu...";
_toke[(int) (13)].Description_2 = "Pour le dresser, il faut savoir résoudre des petits problèmes...";
_toke[(int) (14)].Nom = "Problem'X";
_toke[(int) (14)].Description_1 = "Il est l'évolution de Mat'X";
_toke[(int) (14)].Description_2 = "Pour le dresser, il faut savoir résoudre des problèmes plus complexes...";
_toke[(int) (15)].Nom = "Comptagazouille";
_toke[(int) (15)].Description_1 = "Il chante en jonglant avec les nombres...";
_toke[(int) (15)].Description_2 = "Pour le dresser, il faut bien savoir compter...";
_toke[(int) (16)].Nom = "Comptotruche";
_toke[(int) (16)].Description_1 = "C'est l'évolution de Comptagazouille";
_toke[(int) (16)].Description_2 = "Pour le dresser, il faut aller vite, vite, vite...";
_toke[(int) (17)].Nom = "TiteVirgule";
_toke[(int) (17)].Description_1 = "Il adore les virgules";
_toke[(int) (17)].Description_2 = "Pour le dresser, il vaut mieux être à l'aise avec les nombres décimaux...";
_toke[(int) (18)].Nom = "Décimalin";
_toke[(int) (18)].Description_1 = "C'est l'évolution de TiteVirgule";
_toke[(int) (18)].Description_2 = "Pour le dresser, il faut être un champion des décimaux...";
_toke[(int) (19)].Nom = "GrosseDizaine";
_toke[(int) (19)].Description_1 = "Il est un passionné du chiffre 10 !";
_toke[(int) (19)].Description_2 = "Pour le dresser, il faut savoir utiliser ce chiffre...";
_toke[(int) (20)].Nom = "DéciFéroce";
_toke[(int) (20)].Description_1 = "C'est l'évolution de GrosseDizaine";
_toke[(int) (20)].Description_2 = "Pour le dresser, il faut bien connaître les chiffres 10, 100 et 1000";
_toke[(int) (21)].Nom = "VocaPanda";
_toke[(int) (21)].Description_1 = "Ce panda aime le vocabulaire mathématique";
_toke[(int) (21)].Description_2 = "Somme ou produit ?";
_toke[(int) (22)].Nom = "Decompos't";
_toke[(int) (22)].Description_1 = "C'est l'évolution de VocaPanda...";
_toke[(int) (22)].Description_2 = "Ne te perds pas après la virgule...";
_toke[(int) (23)].Nom = "Priofourmi";
_toke[(int) (23)].Description_1 = "Elle aime les parenthèses...";
_toke[(int) (23)].Description_2 = "Attention aux priorités !";
_toke[(int) (24)].Nom = "MegaCalcul";
_toke[(int) (24)].Description_1 = "C'est l'évolution de PrioFourmi";
_toke[(int) (24)].Description_2 = "Pour le dresser, il faut être fort en maths...";
_toke[(int) (25)].Nom = "ExtraChiffre";
_toke[(int) (25)].Description_1 = "C'est l'évolution de MegaCalcul";
_toke[(int) (25)].Description_2 = "Il manque toujours un chiffre dans ses calculs...";
_toke[(int) (26)].Nom = "X'Trem";
_toke[(int) (26)].Description_1 = "C'est l'évolution d'extrachiffre...";
_toke[(int) (26)].Description_2 = "Il jongle avec les x...";
_toke[(int) (27)].Nom = "DeciKangou";
_toke[(int) (27)].Description_1 = "Il jongle avec les 0...";
_toke[(int) (27)].Description_2 = "Pour le dresser, il faut d'abord savoir ses tables";
_toke[(int) (28)].Nom = "ConvertiTou";
_toke[(int) (28)].Description_1 = "Ce ToKe aime les changements...";
_toke[(int) (28)].Description_2 = "Pour le dresser, il faut savoir convertir...";
_toke[(int) (29)].Nom = "FractoFrac";
_toke[(int) (29)].Description_1 = "Il aime les fractions";
_toke[(int) (29)].Description_2 = "Pour le dresser, il faut savoir simplifier...";
_toke[(int) (30)].Nom = "FractoC";
_toke[(int) (30)].Description_1 = "C'est l'évolution de FractoFrac";
_toke[(int) (30)].Description_2 = "Il compare les fractions...";
_toke[(int) (31)].Nom = "RomAntik";
_toke[(int) (31)].Description_1 = "Il parle en chiffres romains...";
_toke[(int) (31)].Description_2 = "A toi de trouver ce que ses chiffres romains signifient dans notre système moderne...";
_toke[(int) (32)].Nom = "Scribou";
_toke[(int) (32)].Description_1 = "C'est l'évolution de RomAntik...";
_toke[(int) (32)].Description_2 = "Sauras-tu écrire comme il y a 2000 ans ?";
_toke[(int) (33)].Nom = "HorlaDigit";
_toke[(int) (33)].Description_1 = "Il compte son temps";
_toke[(int) (33)].Description_2 = "Il aime prendre le temps ou ajouter les secondes...";
_toke[(int) (34)].Nom = "Gnom's";
_toke[(int) (34)].Description_1 = "C'est l'évolution d'HorlaDigit";
_toke[(int) (34)].Description_2 = "Il multiplie les secondes...";
_toke[(int) (35)].Nom = "Relatifou";
_toke[(int) (35)].Description_1 = "Il aime les plus et les moins";
_toke[(int) (35)].Description_2 = "Pense au bon signe...";
_toke[(int) (36)].Nom = "Dentou'Lésens";
_toke[(int) (36)].Description_1 = "C'est l'évolution de Relatifou";
_toke[(int) (36)].Description_2 = "Il manie les + et les - facilement";
_toke[(int) (41)].Nom = "GrosMathou";
_toke[(int) (41)].Description_1 = "Il est un ToKé Secret Solitaire";
_toke[(int) (41)].Description_2 = "Il adore jouer...";
_toke[(int) (42)].Nom = "MathrapChiffre";
_toke[(int) (42)].Description_1 = "Il est un ToKé Secret rare";
_toke[(int) (42)].Description_2 = "Il est très rapide...";
_toke[(int) (43)].Nom = "Mathibou";
_toke[(int) (43)].Description_1 = "Il est un ToKé Secret";
_toke[(int) (43)].Description_2 = "Il a une mémoire gigantesque...";
_toke[(int) (44)].Nom = "VuPasVu";
_toke[(int) (44)].Description_1 = "Il est un ToKé Secret très rare";
_toke[(int) (44)].Description_2 = "Avec lui, il faut savoir lire vite...";
_toke[(int) (45)].Nom = "ToKé'Toc !";
_toke[(int) (45)].Description_1 = "Il est le ToKé Suprême !";
_toke[(int) (45)].Description_2 = "Son apparition est très rare, et son entrainement est réservé aux meilleurs dresseurs...";
 }else {
_toke[(int) (1)].Nom = "MentaloQuack";
_toke[(int) (1)].Description_1 = "This ToKe is very gifted for mental arithmetic.";
_toke[(int) (1)].Description_2 = "To train it, you must show your calculating power !";
_toke[(int) (2)].Nom = "MentaloQuick";
_toke[(int) (2)].Description_1 = "This ToKe is the evolution of MentaloQuack.";
_toke[(int) (2)].Description_2 = "It is much faster in mental arithmetic..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10));
_toke[(int) (2)].Description_2 = _toke[(int) (2)].Description_2+"To train it, you must calculate quickly without any visual help !";
_toke[(int) (3)].Nom = "MultiDuck";
_toke[(int) (3)].Description_1 = "This ToKe is very fast !";
_toke[(int) (3)].Description_2 = "Will you be able to beat him ?";
_toke[(int) (4)].Nom = "BigBigCalculus";
_toke[(int) (4)].Description_1 = "This ToKe is the evolution of MultiDuck.";
_toke[(int) (4)].Description_2 = "It is able to calculate big numbers..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10));
_toke[(int) (4)].Description_2 = _toke[(int) (4)].Description_2+"To train it, you must surprise it !";
_toke[(int) (5)].Nom = "Reversy";
_toke[(int) (5)].Description_1 = "He has got the answer, not the question...";
_toke[(int) (5)].Description_2 = "Will you be able to help him ?";
_toke[(int) (6)].Nom = "Dividall";
_toke[(int) (6)].Description_1 = "This ToKe is the evolution of Reversy...";
_toke[(int) (6)].Description_2 = "I hope it will easy for you to help him...";
_toke[(int) (7)].Nom = "HidyDog";
_toke[(int) (7)].Description_1 = "This ToKe likes to play with numbers...";
_toke[(int) (7)].Description_2 = "To train it, you'll have to recognize it's numbers...";
_toke[(int) (8)].Nom = "RoundaTrunk";
_toke[(int) (8)].Description_1 = "This ToKe is the evolution of HidyDog";
_toke[(int) (8)].Description_2 = "It only likes round things."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10));
_toke[(int) (8)].Description_2 = _toke[(int) (8)].Description_2+"To train it, you must be able to find the rounded version of a number...";
_toke[(int) (9)].Nom = "CompaBear";
_toke[(int) (9)].Description_1 = "This ToKe compares all the things it sees...";
_toke[(int) (9)].Description_2 = "To train it, you'll have to know what is small and what is large...";
_toke[(int) (10)].Nom = "Beavasking";
_toke[(int) (10)].Description_1 = "This ToKe is the evolution of CompaBear";
// Builds the same two-line form in one expression instead of two assignments.
_toke[(int) (10)].Description_2 = "It never knows whether it's wrong or right..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+"You'll have to answer it's questions to train it...";
_toke[(int) (11)].Nom = "DoubleNeck";
_toke[(int) (11)].Description_1 = "This ToKe is very big !";
_toke[(int) (11)].Description_2 = "To train it, it'd be a good idea to double numbers...";
_toke[(int) (12)].Nom = "CentiPig";
_toke[(int) (12)].Description_1 = "This ToKe is the evolution of DoubleNeck";
_toke[(int) (12)].Description_2 = "It really likes percents..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10));
_toke[(int) (12)].Description_2 = _toke[(int) (12)].Description_2+"To train it, you'll have to feed it with tons of percentages !";
_toke[(int) (13)].Nom = "Mat'X";
_toke[(int) (13)].Description_1 = "This ToKe is a little strange...";
_toke[(int) (13)].Description_2 = "To train it, you have to resolve small problems...";
_toke[(int) (14)].Nom = "Problem'X";
_toke[(int) (14)].Description_1 = "This ToKe is the evolution of Mat'X";
_toke[(int) (14)].Description_2 = "To train it, you must know how to solve problems...";
_toke[(int) (15)].Nom = "NumberTwitter";
_toke[(int) (15)].Description_1 = "This ToKe sings when it calculates...";
_toke[(int) (15)].Description_2 = "To train it, you'll have to be a real calculator...";
_toke[(int) (16)].Nom = "FastNumberBird";
_toke[(int) (16)].Description_1 = "This ToKe is the evolution of NumberTwitter";
_toke[(int) (16)].Description_2 = "To train it, you must be very quick !";
_toke[(int) (17)].Nom = "TinyDot";
_toke[(int) (17)].Description_1 = "This ToKe loves points";
_toke[(int) (17)].Description_2 = "To train it, you'd better know how to manage decimal operations...";
_toke[(int) (18)].Nom = "Wittiwit";
_toke[(int) (18)].Description_1 = "This ToKe is the evolution of TinyPoint";
_toke[(int) (18)].Description_2 = "To train it, you must be a master in calcul...";
_toke[(int) (19)].Nom = "BigTen";
_toke[(int) (19)].Description_1 = "This ToKe likes number 10 !";
_toke[(int) (19)].Description_2 = "To train it, you must like it too...";
_toke[(int) (20)].Nom = "WildZero";
_toke[(int) (20)].Description_1 = "This ToKe is the evolution of BigTen";
_toke[(int) (20)].Description_2 = "To train it, you'll have to calculate with 10, 100 or 1000 !";
_toke[(int) (21)].Nom = "Pandabulary";
_toke[(int) (21)].Description_1 = "This panda likes words";
_toke[(int) (21)].Description_2 = "Do you likes too ?";
_toke[(int) (22)].Nom = "Decompos't";
_toke[(int) (22)].Description_1 = "This is the evolution of Pandabulary...";
_toke[(int) (22)].Description_2 = "Be careful...";
_toke[(int) (23)].Nom = "Prioranty";
_toke[(int) (23)].Description_1 = "It likes brackets...";
_toke[(int) (23)].Description_2 = "Don't calculate too fast!";
_toke[(int) (24)].Nom = "MegaCalculus";
_toke[(int) (24)].Description_1 = "This is the evolution of Prioranty";
_toke[(int) (24)].Description_2 = "To train it, you'll have to be a real calculator...";
_toke[(int) (25)].Nom = "ExtraNumber";
_toke[(int) (25)].Description_1 = "This is the evolution of MegaCalculus";
_toke[(int) (25)].Description_2 = "Find the missing number ...";
_toke[(int) (26)].Nom = "X'Trem";
_toke[(int) (26)].Description_1 = "This is the evolution of ExtraNumber...";
_toke[(int) (26)].Description_2 = "It plays with 'x'...";
_toke[(int) (27)].Nom = "DeciKangaroo";
_toke[(int) (27)].Description_1 = "It plays with 0...";
_toke[(int) (27)].Description_2 = "To train it, don't be afraid of great numbers";
_toke[(int) (28)].Nom = "ConvertAll";
_toke[(int) (28)].Description_1 = "This ToKe likes to convert numbers...";
_toke[(int) (28)].Description_2 = "How tall are you ?";
_toke[(int) (29)].Nom = "FractoFrac";
_toke[(int) (29)].Description_1 = "It likes fractions";
_toke[(int) (29)].Description_2 = "To train it, be as simple as you can...";
_toke[(int) (30)].Nom = "FractoC";
_toke[(int) (30)].Description_1 = "This is the evolution of FractoFrac";
_toke[(int) (30)].Description_2 = "It compares fractions...";
_toke[(int) (31)].Nom = "RomAntik";
_toke[(int) (31)].Description_1 = "It knows roman numerals...";
_toke[(int) (31)].Description_2 = "Will you be able to convert it into modern numbers...";
_toke[(int) (32)].Nom = "Scribou";
_toke[(int) (32)].Description_1 = "This is the evolution of RomAntik...";
_toke[(int) (32)].Description_2 = "How did you calculate 2000 years ago ?";
_toke[(int) (33)].Nom = "HorlaDigit";
_toke[(int) (33)].Description_1 = "It counts running time";
_toke[(int) (33)].Description_2 = "It likes hours...";
_toke[(int) (34)].Nom = "Gnom's";
_toke[(int) (34)].Description_1 = "This is the evolution of HorlaDigit";
_toke[(int) (34)].Description_2 = "It likes seconds...";
_toke[(int) (35)].Nom = "CrazyRelative";
_toke[(int) (35)].Description_1 = "It likes minus";
_toke[(int) (35)].Description_2 = "Be positive !";
_toke[(int) (36)].Nom = "Relatifool";
_toke[(int) (36)].Description_1 = "This is the evolution of CrazyRelative";
_toke[(int) (36)].Description_2 = "Be careful...";
_toke[(int) (41)].Nom = "CatoCat";
_toke[(int) (41)].Description_1 = "This ToKe is a Secret lonesome ToKe";
_toke[(int) (41)].Description_2 = "It likes playing with you...";
_toke[(int) (42)].Nom = "CatchNumber";
_toke[(int) (42)].Description_1 = "This ToKe is a secret rare ToKe";
_toke[(int) (42)].Description_2 = "It is very fast...";
_toke[(int) (43)].Nom = "Mathowl";
_toke[(int) (43)].Description_1 = "This ToKe a secret ToKe";
_toke[(int) (43)].Description_2 = "It has a wonderful memory...";
_toke[(int) (44)].Nom = "SeenUnseen";
_toke[(int) (44)].Description_1 = "This ToKe a secret very rare ToKe";
_toke[(int) (44)].Description_2 = "You'll have to read very quickly with him...";
_toke[(int) (45)].Nom = "ToKé'Toc !";
_toke[(int) (45)].Description_1 = "This ToKe is the suprem ToKe !";
_toke[(int) (45)].Description_2 = "It appears only rarely...";
 };
// The praise slots are written through mostCurrent, but _encouragement is static, so this is the
// same array as the field itself.
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._encouragement[(int) (1)] = "Très bien !";
mostCurrent._encouragement[(int) (2)] = "Bravo !";
mostCurrent._encouragement[(int) (3)] = "Super !!!";
mostCurrent._encouragement[(int) (4)] = "Juste.";
mostCurrent._encouragement[(int) (5)] = "Bien";
mostCurrent._encouragement[(int) (6)] = "Correct.";
mostCurrent._encouragement[(int) (7)] = "C'est ça !";
mostCurrent._encouragement[(int) (8)] = "OK";
mostCurrent._encouragement[(int) (9)] = "Génial !";
// Rounding question parts carry their own spaces. For example "arrondi de " + 47 + " à la dizaine"
// gives "arrondi de 47 à la dizaine".
_mot_arrondi_de = "arrondi de ";
_mot_dizaine = " à la dizaine";
_mot_centaine = " à la centaine";
_mot_compare = "Compare ";
_mot_et = " et ";
_mot_vrai = "Vrai";
_mot_faux = "Faux";
_mot_double = "Le double de ";
_mot_moitie = "La moitié de ";
_mot_quart = "Le quart de ";
_mot_tiers = "Le tiers de ";
_mot_est = " est ";
_mot_impossible = "Impossible";
_mot_oui = "Oui";
_mot_non = "Non";
_mot_font = " font ";
_mot_achete_pour = "J'achète pour ";
_mot_francs_de = " euros de ";
_mot_et_pour = " et pour ";
_mot_combien_reste = " euros. Combien me reste-t-il ?";
_mot_ai_je_assez = " euros. Ai-je assez ?";
_mot_j_ai = "J'ai ";
// Both branches fill the same 21 slots, so any index from 0 to 20 has a name in either language.
_objet[(int) (0)] = "pommes";
_objet[(int) (1)] = "bananes";
_objet[(int) (2)] = "viande";
_objet[(int) (3)] = "haricots";
_objet[(int) (4)] = "chocolat";
_objet[(int) (5)] = "bonbons";
_objet[(int) (6)] = "poisson";
_objet[(int) (7)] = "carottes";
_objet[(int) (8)] = "raisin";
_objet[(int) (9)] = "kiwis";
_objet[(int) (10)] = "radis";
_objet[(int) (11)] = "poires";
_objet[(int) (12)] = "cacahuettes";
_objet[(int) (13)] = "tissu";
_objet[(int) (14)] = "fromage";
_objet[(int) (15)] = "pain";
_objet[(int) (16)] = "lait";
_objet[(int) (17)] = "beurre";
_objet[(int) (18)] = "gâteaux";
_objet[(int) (19)] = "condiments";
_objet[(int) (20)] = "céréales";
// Percentage prefixes end with a space so the amount or item follows directly. For example "50 %
// de " + 40 gives "50 % de 40".
_mot_50_pour_cent_reduc = "50 % de réduction sur ";
_mot_50_pour_cent_augment = "50 % d'augmentation sur ";
_mot_75_pour_cent = "75 % de ";
_mot_10_pour_cent_reduc = "10 % de réduction sur ";
_mot_10_pour_cent = "10 % de ";
_mot_25_pour_cent_reduc = "25 % de réduction sur ";
_mot_50_pour_cent = "50 % de ";
_mot_25_pour_cent = "25 % de ";
_mot_digne = "A présent, tu es digne d'entrainer également ";
_mot_atteint = "Tu as atteint un niveau global de dresseur de ";
_mot_autorise = "Tu es désormais autorisé à dresser ";
_mot_rapide = "Rapide !";
_mot_niveau = "Niveau ";
_mot_non_dispo = "Non disponible actuellement...";
_mot_a_debloquer = "à débloquer";
_mot_juste = "Juste";
_mot_faux = "Faux";
_mot_temps_moyen = "Temps moyen";
_mot_trop_tard = "Trop Tard !";
// The "\n" breaks split this message over three lines. The English text uses the same three-line
// layout.
_mot_trop_entraine = "Tu as trop entraîné ce ToKe"+"\n"+"Ton temps de réponse est désormais limité..."+"\n"+"Entraîne les autres ToKes pour rétablir l'équilibre"+"...";
_mot_pas_bonne_reponse = " n'est pas la bonne réponse...";
_mot_recommence = "recommence...";
_mot_encore = "Encore !";
_mot_bonne_reponse_etait = "La bonne réponse était : ";
_mot_faux2 = "FAUX !";
_mot_as_reussi_niveau = "Tu as réussi le niveau.";
_mot_passes_niveau_suivant = "Tu passes au niveau suivant...";
_mot_reussi_ameliorer_temps = "Tu as réussi à améliorer ton temps...";
_mot_bravo = "Bravo !";
_mot_niveau_reussi = "Niveau Réussi !";
_mot_tu_peux_rejouer_ameliorer_temps = "Tu peux rejouer chaque niveau pour améliorer ton temps...";
_mot_peux_recommencer = "Tu peux recommencer...";
_mot_pas_atteint_sans_fautes = "Tu n'as pas atteint le sans-fautes... ";
_mot_niveau_manque = "Niveau manqué...";
_mot_clique_ici_entrainer_autres = " Clique ici pour entraîner d'autres ToKes";
_mot_clique_ici_rejouer_niveau_precedent = " Clique ici pour rejouer un niveau précédent";
_mot_nouveau_toke = "Nouveau ToKe !!!";
_mot_continue_progresser = "Continue de progresser...";
_mot_peux_continuer_ameliorer_temps = "Tu peux continuer de dresser ce ToKe, améliorer ton temps ou bien en choisir un autre...";
 }else {
mostCurrent._encouragement[(int) (1)] = "GREAT !!!";
mostCurrent._encouragement[(int) (2)] = "That's good !";
mostCurrent._encouragement[(int) (3)] = "Right !";
mostCurrent._encouragement[(int) (4)] = "Good !";
mostCurrent._encouragement[(int) (5)] = "Very good !";
mostCurrent._encouragement[(int) (6)] = "Correct...";
mostCurrent._encouragement[(int) (7)] = "Cool...";
mostCurrent._encouragement[(int) (8)] = "OK";
mostCurrent._encouragement[(int) (9)] = "Right answer.";
_mot_arrondi_de = "Round of ";
_mot_dizaine = " to the nearest TEN";
_mot_centaine = " to the nearest HUNDRED";
_mot_compare = "Compare ";
_mot_double = "The double of ";
_mot_moitie = "Half of ";
_mot_quart = "The quarter of ";
_mot_tiers = "The third of ";
_mot_vrai = "Right";
_mot_faux = "Wrong";
_mot_oui = "Yes";
_mot_non = "No";
_mot_juste = "Right";
_mot_faux = "Wrong";
_mot_temps_moyen = "Average time";
_mot_trop_tard = "Too late !";
_mot_trop_entraine = "This ToKe is tired"+"\n"+"Now, your response time is limited..."+"\n"+"You can train another ToKe to let it relax...";
_mot_pas_bonne_reponse = " isn't the right answer...";
_mot_recommence = "play again...";
_mot_encore = "Next !";
_mot_bonne_reponse_etait = "The right answer was : ";
_mot_faux2 = "WRONG !";
_mot_as_reussi_niveau = "Great !";
_mot_passes_niveau_suivant = "You've reached next level...";
_mot_reussi_ameliorer_temps = "Best time...";
_mot_bravo = "Great !";
_mot_niveau_reussi = "Level successful !";
_mot_tu_peux_rejouer_ameliorer_temps = "You can play again a level to improve your time...";
_mot_peux_recommencer = "You can play again...";
_mot_pas_atteint_sans_fautes = "You didn't find 10 right answers... ";
_mot_niveau_manque = "You can't jump to next level...";
_mot_clique_ici_entrainer_autres = " Click here to train another ToKe";
_mot_clique_ici_rejouer_niveau_precedent = " Click here to play again a previous level";
_mot_nouveau_toke = "New ToKe !!!";
_mot_continue_progresser = "You're a good trainer...";
_mot_peux_continuer_ameliorer_temps = "You can play again qith this ToKe, try to improve your time or choose another ToKe...";
_mot_et = " and ";
_mot_est = " is ";
_mot_impossible = "Impossible";
_mot_achete_pour = "I've bought $";
_mot_francs_de = " of ";
_mot_et_pour = " and $";
_mot_combien_reste = ". How nuch money do I have now ?";
_mot_ai_je_assez = ". Do I have enough money ?";
_mot_j_ai = "I've got $";
_objet[(int) (0)] = "apples";
_objet[(int) (1)] = "bananas";
_objet[(int) (2)] = "meat";
_objet[(int) (3)] = "beans";
_objet[(int) (4)] = "chocolate";
_objet[(int) (5)] = "candy";
_objet[(int) (6)] = "fish";
_objet[(int) (7)] = "carrots";
_objet[(int) (8)] = "grapes";
_objet[(int) (9)] = "kiwis";
_objet[(int) (10)] = "eggs";
_objet[(int) (11)] = "cola";
_objet[(int) (12)] = "peanuts";
_objet[(int) (13)] = "material";
_objet[(int) (14)] = "cheese";
_objet[(int) (15)] = "bread";
_objet[(int) (16)] = "milk";
_objet[(int) (17)] = "butter";
_objet[(int) (18)] = "cakes";
_objet[(int) (19)] = "tea";
_objet[(int) (20)] = "corn flakes";
_mot_50_pour_cent_reduc = "50 % of discount on ";
_mot_50_pour_cent_augment = "50 % of rise on ";
_mot_75_pour_cent = "75 % on ";
_mot_10_pour_cent_reduc = "10 % of discount on ";
_mot_10_pour_cent = "10 % on ";
_mot_25_pour_cent_reduc = "25 % of discount on ";
_mot_font = " are ";
_mot_50_pour_cent = "50 % of ";
_mot_25_pour_cent = "25 % of ";
_mot_digne = "Now, you are able to train  ";
_mot_atteint = "You've reached a global training level of ";
_mot_autorise = "Now, you are allowed to train ";
_mot_rapide = "Fast !";
_mot_niveau = "Level ";
_mot_non_dispo = "Not yet availaible...";
_mot_a_debloquer = "to be unlocked...";
 };
// The texts method always returns an empty string.
return "";
}
}
