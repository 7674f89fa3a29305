package b4a.tokemaths;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import java.util.Arrays;

/**
 * Play screen. Game state lives in static fields so that static event handlers can read it, and
 * they reach the views through mostCurrent.
 */
public class modulejouer extends Activity implements B4AActivity{
	/**
	 * Static handlers below use this to reach the current instance's views, so it must be set
	 * before any of them runs.
	 */
	public static modulejouer mostCurrent;

public static int _notoke = 0;
public static int _niveau = 0;
public static int _nbjuste = 0;
public static int _nbfaux = 0;
public static int _nbquestions = 0;
public static String _textequestion = "";
public static String _textereponse = "";
public static float _n1 = 0f;
public static float _n2 = 0f;
public static float _n3 = 0f;
public static float _n4 = 0f;
public static boolean _dernierereponsefausse = false;
public static long _tempstotal = 0L;
public static long _tempsmoyen = 0L;
public static String[] _encouragement;
public static long _t = 0L;
public static int _limitetemps = 0;
public static String _stop = "";
public static int _tempsprecedent = 0;
public static int _animation = 0;
public static String _typeanimation = "";
public static int _nbquestionsmax = 0;
public anywheresoftware.b4a.objects.collections.List _listetotale;
public static int _pas = 0;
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
public static String[] _objet;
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
public static String _apresok = "";
public static String _appnotee = "";
public ButtonWrapper _btnaction;
public LabelWrapper _lblresultat;
public LabelWrapper _lblcommentaires;
public LabelWrapper _lblquestion;
public LabelWrapper _lblscore;
public LabelWrapper _lblnoquestion;
public LabelWrapper _lblnomtoke;
public LabelWrapper _lblchrono;
public ImageViewWrapper _imgbulle;
public LabelWrapper _lblbulle;
public ImageViewWrapper _imgtoke;
public ListViewWrapper _lsttoke;
public ButtonWrapper _btnefface;
public ButtonWrapper _btnpetit;
public ButtonWrapper _btnegal;
public ButtonWrapper _btngrand;
public ButtonWrapper _btnvrai;
public ButtonWrapper _btnfaux;
public ButtonWrapper _btn1;
public ButtonWrapper _btn2;
public ButtonWrapper _btn3;
public ButtonWrapper _btn4;
public ButtonWrapper _btn5;
public ButtonWrapper _btn6;
public ButtonWrapper _btn7;
public ButtonWrapper _btn8;

/**
 * Resets the screen to a blank state. Each view gets a new, unbound wrapper, which is only usable
 * once a layout attaches it. Every static counter, timer and label text goes back to zero or
 * empty.
 */
public static String  _globals() throws Exception{
mostCurrent._btnaction = new ButtonWrapper();
mostCurrent._lblresultat = new LabelWrapper();
mostCurrent._lblcommentaires = new LabelWrapper();
mostCurrent._lblquestion = new LabelWrapper();
mostCurrent._lblscore = new LabelWrapper();
mostCurrent._lblnoquestion = new LabelWrapper();
mostCurrent._lblnomtoke = new LabelWrapper();
mostCurrent._lblchrono = new LabelWrapper();
mostCurrent._imgbulle = new ImageViewWrapper();
mostCurrent._lblbulle = new LabelWrapper();
mostCurrent._imgtoke = new ImageViewWrapper();
mostCurrent._lsttoke = new ListViewWrapper();
mostCurrent._btnefface = new ButtonWrapper();
mostCurrent._btnpetit = new ButtonWrapper();
mostCurrent._btnegal = new ButtonWrapper();
mostCurrent._btngrand = new ButtonWrapper();
mostCurrent._btnvrai = new ButtonWrapper();
mostCurrent._btnfaux = new ButtonWrapper();
mostCurrent._btn1 = new ButtonWrapper();
mostCurrent._btn2 = new ButtonWrapper();
mostCurrent._btn3 = new ButtonWrapper();
mostCurrent._btn4 = new ButtonWrapper();
mostCurrent._btn5 = new ButtonWrapper();
mostCurrent._btn6 = new ButtonWrapper();
mostCurrent._btn7 = new ButtonWrapper();
mostCurrent._btn8 = new ButtonWrapper();
mostCurrent._btn9 = new ButtonWrapper();
mostCurrent._btn0 = new ButtonWrapper();
mostCurrent._btni = new ButtonWrapper();
mostCurrent._btnv = new ButtonWrapper();
mostCurrent._btnx = new ButtonWrapper();
mostCurrent._btnl = new ButtonWrapper();
mostCurrent._btnc = new ButtonWrapper();
mostCurrent._btnd = new ButtonWrapper();
mostCurrent._btnm = new ButtonWrapper();
mostCurrent._progressbarquestion = new ProgressBarWrapper();
mostCurrent._lbltitremessage = new LabelWrapper();
mostCurrent._lblmessage = new LabelWrapper();
mostCurrent._btnok = new LabelWrapper();
mostCurrent._pnlmessage = new PanelWrapper();
mostCurrent._lbltokemessage = new LabelWrapper();
mostCurrent._imgtokemessage = new ImageViewWrapper();
mostCurrent._pnlkeyboard = new PanelWrapper();
mostCurrent._btngo = new ButtonWrapper();
mostCurrent._btnclassement = new ButtonWrapper();
mostCurrent._btnclassementus = new ButtonWrapper();
mostCurrent._lbldescriptiondresseur = new LabelWrapper();
mostCurrent._btnvirgule = new ButtonWrapper();
mostCurrent._btnmoins = new ButtonWrapper();
mostCurrent._btnimpossible = new ButtonWrapper();
mostCurrent._btnchangertoke = new ButtonWrapper();
mostCurrent._btnchangertokeus = new ButtonWrapper();
_notoke = 0;
_niveau = 0;
_nbjuste = 0;
_nbfaux = 0;
_nbquestions = 0;
_textequestion = "";
_textereponse = "";
_n1 = 0f;
_n2 = 0f;
_n3 = 0f;
_n4 = 0f;
_dernierereponsefausse = false;
_tempstotal = 0L;
_tempsmoyen = 0L;
// Ten slots, filled with empty strings so that reading any slot before the texts are loaded never
// yields null.
_encouragement = new String[10];
Arrays.fill(_encouragement, "");
_t = 0L;
_limitetemps = 0;
_stop = "";
_tempsprecedent = 0;
_animation = 0;
_typeanimation = "";
_nbquestionsmax = 0;
// A new empty list each time, so entries from a previous game are not carried over.
mostCurrent._listetotale = new List();
_pas = 0;
_mot_arrondi_de = "";
_mot_dizaine = "";
_mot_centaine = "";
_mot_compare = "";
_mot_et = "";
_mot_vrai = "";
_mot_faux = "";
_mot_double = "";
_mot_moitie = "";
_mot_quart = "";
_mot_tiers = "";
_mot_est = "";
_mot_achete_pour = "";
_mot_francs_de = "";
_mot_et_pour = "";
_mot_combien_reste = "";
_mot_ai_je_assez = "";
_mot_j_ai = "";
// Twenty-one slots, indices 0 to 20, pre-filled with empty strings for the same reason as the
// encouragement texts.
_objet = new String[21];
Arrays.fill(_objet, "");
_mot_impossible = "";
_mot_oui = "";
_mot_non = "";
_mot_50_pour_cent_reduc = "";
_mot_50_pour_cent_augment = "";
_mot_75_pour_cent = "";
_mot_10_pour_cent_reduc = "";
_mot_10_pour_cent = "";
_mot_25_pour_cent_reduc = "";
_mot_font = "";
_mot_50_pour_cent = "";
_mot_25_pour_cent = "";
_mot_digne = "";
_mot_atteint = "";
_mot_autorise = "";
_mot_rapide = "";
_mot_niveau = "";
_mot_non_dispo = "";
_mot_a_debloquer = "";
_mot_juste = "";
_mot_faux = "";
_mot_temps_moyen = "";
_mot_trop_tard = "";
_mot_trop_entraine = "";
_mot_pas_bonne_reponse = "";
_mot_recommence = "";
_mot_encore = "";
_mot_bonne_reponse_etait = "";
_mot_faux2 = "";
_mot_as_reussi_niveau = "";
_mot_passes_niveau_suivant = "";
_mot_reussi_ameliorer_temps = "";
_mot_bravo = "";
_mot_niveau_reussi = "";
_mot_tu_peux_rejouer_ameliorer_temps = "";
_mot_peux_recommencer = "";
_mot_pas_atteint_sans_fautes = "";
_mot_niveau_manque = "";
_mot_clique_ici_entrainer_autres = "";
_mot_clique_ici_rejouer_niveau_precedent = "";
_mot_nouveau_toke = "";
_mot_continue_progresser = "";
_mot_peux_continuer_ameliorer_temps = "";
_apresok = "";
_appnotee = "";
mostCurrent._ftp = new FTPWrapper();
mostCurrent._imgsablier = new ImageViewWrapper();
mostCurrent._imgdoigt = new ImageViewWrapper();
mostCurrent._imgtrophee = new ImageViewWrapper();
mostCurrent._lbltrophee = new LabelWrapper();
return "";
}
/**
 * Closes the help bubble and then acts as if the element it pointed at had been tapped.
 */
public static String  _imgbulle_click() throws Exception{
// The bubble, pointer and text are hidden before forwarding, so the forwarded handler starts with
// the hint gone.
mostCurrent._imgbulle.setVisible(false);
mostCurrent._imgdoigt.setVisible(false);
mostCurrent._lblbulle.setVisible(false);
// The bubble's position tells which element it was pointing at
if (mostCurrent._imgbulle.getTop() == mostCurrent._imgtoke.getTop()) {
_lblnomtoke_click();
} else {
_imgtoke_click();
}
return "";
}
/**
 * Rebuilds the ToKe list on every tap, then toggles its visibility. A second tap hides it,
 * although it is still rebuilt first.
 */
public static String  _imgtoke_click() throws Exception{
mostCurrent._imgbulle.setVisible(false);
mostCurrent._imgdoigt.setVisible(false);
mostCurrent._lblbulle.setVisible(false);
mostCurrent._lsttoke.Clear();
// Any language other than "fr" gets the English header.
if (main._langue.equals("fr")) {
// The header is always row 0, so ToKe number i lands on row i.
mostCurrent._lsttoke.AddTwoLines(BA.ObjectToCharSequence("Liste des ToKe's"), BA.ObjectToCharSequence("Clique pour changer de ToKe"));
} else {
mostCurrent._lsttoke.AddTwoLines(BA.ObjectToCharSequence("List of ToKe's"), BA.ObjectToCharSequence("Click to choose your ToKe"));
}
// ToKe numbers run from 1 to 35 here; index 0 is never listed.
for (int _i = 1; _i <= 35; _i++) {
// A level of 0 or more means unlocked; a negative level means locked.
if (_toke[_i].Niv >= 0) {
// Temps_Moyen is in milliseconds and shown in seconds to two decimals, e.g. 2345 gives "2.35 s".
// It is omitted when the value is 0 or less, so a ToKe with no recorded time shows only its level.
String _vitesse = _toke[_i].Temps_Moyen > 0
		? " - Vitesse : " + BA.NumberToString(Common.Round2(_toke[_i].Temps_Moyen / 1000.0, 2)) + " s"
		: "";
// Each ToKe's picture is the asset named after its number, e.g. "7.gif" for #7.
mostCurrent._lsttoke.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("#" + BA.NumberToString(_i) + " - " + _toke[_i].Nom),
		BA.ObjectToCharSequence(_mot_niveau + " : " + BA.NumberToString(_toke[_i].Niv) + _vitesse),
		Common.LoadBitmap(File.getDirAssets(), BA.NumberToString(_i) + ".gif").getObject());
} else {
// A locked ToKe hides its name and picture behind "?????" and the shared placeholder "0.gif".
mostCurrent._lsttoke.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("#" + BA.NumberToString(_i) + " - ?????"),
		BA.ObjectToCharSequence(_mot_a_debloquer),
		Common.LoadBitmap(File.getDirAssets(), "0.gif").getObject());
}
}
// The last ToKe is shown as not available even once unlocked
for (int _i = 36; _i <= 36; _i++) {
// Same lock test as above, but an unlocked entry shows the "not available" text instead of a level
// and speed.
if (_toke[_i].Niv >= 0) {
mostCurrent._lsttoke.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("#" + BA.NumberToString(_i) + " - " + _toke[_i].Nom),
		BA.ObjectToCharSequence(_mot_non_dispo),
		Common.LoadBitmap(File.getDirAssets(), BA.NumberToString(_i) + ".gif").getObject());
} else {
mostCurrent._lsttoke.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("#" + BA.NumberToString(_i) + " - ?????"),
		BA.ObjectToCharSequence(_mot_a_debloquer),
		Common.LoadBitmap(File.getDirAssets(), "0.gif").getObject());
}
}
// Toggles visibility, so the same tap both opens and closes the list.
if (mostCurrent._lsttoke.getVisible()) {
mostCurrent._lsttoke.setVisible(false);
} else {
mostCurrent._lsttoke.setVisible(true);
}
return "";
}
/**
 * The trophy image acts as a shortcut to the ranking button.
 */
public static String  _imgtrophee_click() throws Exception{
_btnclassement_click();
return "";
}
}
