package b4a.tokemaths;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class modulejouer extends Activity implements B4AActivity{
	public static modulejouer mostCurrent;
	public static BA processBA;
	BA activityBA;

public static class _type_tokemath {
public boolean IsInitialized;
public String Nom;
public String Description_1;
public String Description_2;
public int Niv;
public String Consigne;
public int Niveau_Mini;
public int Temps_Moyen;
public void Initialize() {
IsInitialized = true;
Nom = "";
Description_1 = "";
Description_2 = "";
Niv = 0;
Consigne = "";
Niveau_Mini = 0;
Temps_Moyen = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static _type_tokemath[] _toke = null;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static anywheresoftware.b4a.objects.Timer _timeranimation = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp2 = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp3 = null;
public static String _iddresseur = "";
public static int _niveautotal = 0;
public static int _score = 0;
public static int _difficulte = 0;
public static int _vitesse_totale = 0;
public static int _niveaumoyen = 0;
public static int _classement = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbulle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbulle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtoke = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitremessage = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmessage = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltokemessage = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtokemessage = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlkeyboard = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclassement = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclassementus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchangertoke = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchangertokeus = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdoigt = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtrophee = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltrophee = null;
public static int _notoke = 0;
public static int _niveau = 0;
public static int _nbjuste = 0;
public static int _nbfaux = 0;
public static long _tempsmoyen = 0L;
public static int _nbquestionsmax = 0;
public static String _mot_rapide = "";
public static String _mot_niveau = "";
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
public static String _apresok = "";
public b4a.tokemaths.main _main = null;
public static String  _lblnomtoke_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
int _nv_choisi = 0;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
{
final int step2 = 1;
final int limit2 = _toke[_notoke].Niv;
// The bounds are inclusive, so the list has Niv+1 entries and each index equals its level number.
for (int _i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_liste.Add(modulejouer.mostCurrent._mot_niveau+" "+BA.NumberToString(_i));
 }
};
if ((mostCurrent._main._langue /*String*/ ).equals("fr")) { 
// _niveau preselects the current level in the dialog.
_nv_choisi = anywheresoftware.b4a.keywords.Common.InputList(_liste,BA.ObjectToCharSequence("Choisis un niveau"),_niveau,mostCurrent.activityBA);
 }else {
_nv_choisi = anywheresoftware.b4a.keywords.Common.InputList(_liste,BA.ObjectToCharSequence("Choose your level"),_niveau,mostCurrent.activityBA);
 };
// A negative result means the dialog was dismissed. Choosing the current level again does nothing.
if (_nv_choisi>-1 && _nv_choisi!=_niveau) { 
_niveau = _nv_choisi;
_change_toke(_nv_choisi);
 };
return "";
}
public static String  _lire_dresseur() throws Exception{
anywheresoftware.b4a.objects.collections.List _donnees = null;
int _i = 0;
_donnees = new anywheresoftware.b4a.objects.collections.List();
// With no file for this trainer name, all values keep their current contents.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nomdresseur /*String*/ +".tkm")) { 
_donnees = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nomdresseur /*String*/ +".tkm");
if ((_donnees.Get((int) (0))).equals((Object)("Version 12"))) { 
// current format: id, difficulty, then a level / average time pair per ToKe
_iddresseur = BA.ObjectToString(_donnees.Get((int) (2)));
_difficulte = (int)(BA.ObjectToNumber(_donnees.Get((int) (3))));
{
final int step9 = 1;
final int limit9 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
// ToKe i sits at indices 2i+2 (level) and 2i+3 (time). For example, i=1 uses 4 and 5, and i=50
// uses 102 and 103, so the file needs at least 104 entries.
_toke[_i].Niv = (int)(BA.ObjectToNumber(_donnees.Get((int) (_i*2+2))));
_toke[_i].Temps_Moyen = (int)(BA.ObjectToNumber(_donnees.Get((int) (_i*2+3))));
 }
};
 }else {
// older format: difficulty, then one level per ToKe and no times
_iddresseur = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(1,999999));
_difficulte = (int)(BA.ObjectToNumber(_donnees.Get((int) (0))));
{
final int step16 = 1;
final int limit16 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
// -1000 marks "no time recorded", because any negative Temps_Moyen is replaced by the next
// measured time.
_toke[_i].Temps_Moyen = (int) (-1000);
// In this layout ToKe i is at index i, so the file needs at least 51 entries.
_toke[_i].Niv = (int)(BA.ObjectToNumber(_donnees.Get((int) (_i))));
 }
};
 };
 };
return "";
}
public static String  _lsttoke_itemclick(int _position,Object _value) throws Exception{
// Position 0 only hides the list.
if (_position>0) { 
// A negative Niv means the ToKe is still locked.
if (_toke[_position].Niv>=0) { 
if (_position!=50) { 
_notoke = _position;
_change_toke(-1);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Ce ToKe est en cours de gestation. Il sera disponible dans une prohaine mise à jour..."),BA.ObjectToCharSequence("ToKe non disponible"),mostCurrent.activityBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Pour pouvoir dresser de ToKe, il faut d'abord entraîner les autres à un meilleur niveau..."),BA.ObjectToCharSequence("ToKe non disponible"),mostCurrent.activityBA);
 };
 };
// The list is hidden whatever was chosen.
mostCurrent._lsttoke.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Unknown colour names fall back to white. All colours use alpha 230, so the panel stays slightly
 * see-through.
 */
public static String  _message(String _titre,String _nom_image,String _titre_toke,String _corps,String _apres_ok,String _couleur) throws Exception{
mostCurrent._lbltitremessage.setText(BA.ObjectToCharSequence(_titre));
mostCurrent._lbltokemessage.setText(BA.ObjectToCharSequence(_titre_toke));
mostCurrent._lblmessage.setText(BA.ObjectToCharSequence(_corps));
mostCurrent._imgtokemessage.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_nom_image).getObject()));
mostCurrent._pnlmessage.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
if ((_couleur).equals("jaune")) { 
mostCurrent._pnlmessage.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (255),(int) (235),(int) (128)));
 }else if((_couleur).equals("rouge")) { 
mostCurrent._pnlmessage.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (255),(int) (70),(int) (70)));
 }else {
mostCurrent._pnlmessage.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (255),(int) (255),(int) (255)));
 };
// The keyboard and Go button are hidden while a message is up. Only the button pair for the
// current language is shown.
mostCurrent._pnlkeyboard.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btngo.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._main._langue /*String*/ ).equals("fr")) { 
mostCurrent._btnchangertoke.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnchangertokeus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnclassement.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnclassementus.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btnchangertoke.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchangertokeus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnclassement.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnclassementus.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._imgtrophee.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltrophee.setVisible(anywheresoftware.b4a.keywords.Common.False);
_apresok = _apres_ok;
return "";
}
public static String  _mnuaccueil_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
return "";
}
public static String  _mnunomdresseur_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ModuleNomDresseur"));
return "";
}
public static String  _mnuprefs_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ModulePreferences"));
return "";
}
/**
 * The question must be generated before it can be displayed.
 */
public static String  _nouvelle_question() throws Exception{
_genere_question();
_affiche_question();
_affiche_labels();
return "";
}
public static String  _process_globals() throws Exception{
// There are 51 slots so ToKe numbers 1..50 index directly. The loops shown never fill slot 0.
_toke = new _type_tokemath[(int) (51)];
{
int d0 = _toke.length;
for (int i0 = 0;i0 < d0;i0++) {
// Entries are created but not Initialized here, so their strings stay null until set.
_toke[i0] = new _type_tokemath();
}
}
;
_timer1 = new anywheresoftware.b4a.objects.Timer();
_timeranimation = new anywheresoftware.b4a.objects.Timer();
_mp2 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mp3 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_iddresseur = "";
_niveautotal = 0;
_score = 0;
_difficulte = (int) (0);
_vitesse_totale = (int) (0);
_niveaumoyen = (int) (0);
_classement = (int) (0);
return "";
}
public static String  _teste_fin_serie() throws Exception{
// A series passes only with at least _nbquestionsmax right answers and at most one wrong answer.
if (_nbjuste>=_nbquestionsmax && _nbfaux<2) { 
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"applaus.wav");
_mp2.Play();
// Only a pass at the highest unlocked level raises Niv. Replaying an earlier level only moves
// _niveau forward.
if (_niveau==_toke[_notoke].Niv) { 
_toke[_notoke].Niv = (int) (_toke[_notoke].Niv+1);
_niveau = (int) (_niveau+1);
// "Decide_Nouveau_Toke" is kept in _apresok and acted on once the message is dismissed. The other
// messages pass an empty string.
_message(mostCurrent._mot_niveau_reussi,BA.NumberToString(_notoke)+".gif","-> "+modulejouer.mostCurrent._mot_niveau+" "+BA.NumberToString(_niveau),mostCurrent._mot_as_reussi_niveau+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+mostCurrent._mot_passes_niveau_suivant,"Decide_Nouveau_Toke","");
 }else {
_niveau = (int) (_niveau+1);
// A lower time is faster. The -1000 placeholder from the older file format is never beaten, so
// that case always gets the plain success message.
if (_tempsmoyen<_toke[_notoke].Temps_Moyen) { 
_message(mostCurrent._mot_rapide,BA.NumberToString(_notoke)+".gif","-> "+modulejouer.mostCurrent._mot_niveau+" "+BA.NumberToString(_niveau),mostCurrent._mot_bravo+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+mostCurrent._mot_reussi_ameliorer_temps,"","");
 }else {
_message(mostCurrent._mot_niveau_reussi,BA.NumberToString(_notoke)+".gif","-> "+modulejouer.mostCurrent._mot_niveau+" "+BA.NumberToString(_niveau),mostCurrent._mot_as_reussi_niveau+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+mostCurrent._mot_tu_peux_rejouer_ameliorer_temps,"","");
 };
 };
// a negative time means none recorded yet; otherwise keep a running average over the levels
if (_toke[_notoke].Temps_Moyen<0) { 
_toke[_notoke].Temps_Moyen = (int) (_tempsmoyen);
 }else {
// Worked example: with a stored average of 4000, Niv now 3 and a round average of 2500, the result
// is (4000*2 + 2500) / 3 = 3500. This weights the old average by Niv-1 levels.
_toke[_notoke].Temps_Moyen = (int) (((_toke[_notoke].Temps_Moyen*(_toke[_notoke].Niv-1)+_tempsmoyen)/(double)_toke[_notoke].Niv));
 };
 }else {
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"HUMPF.WAV");
_mp2.Play();
_message(mostCurrent._mot_niveau_manque,BA.NumberToString(_notoke)+".gif","...",mostCurrent._mot_pas_atteint_sans_fautes+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+mostCurrent._mot_peux_recommencer,"","rouge");
 };
// This must run before the test below, which reads _niveautotal.
_calcule_classement();
// At a low total level, the hint points at the ToKe image to suggest training others. Between 11
// and 14 it suggests replaying an earlier level. Otherwise the bubble is left as it was.
if (_niveautotal<_toke[1].Niv+2) { 
mostCurrent._lblbulle.setText(BA.ObjectToCharSequence(mostCurrent._mot_clique_ici_entrainer_autres));
mostCurrent._imgbulle.setTop((int) (mostCurrent._imgtoke.getTop()+(mostCurrent._imgtoke.getHeight()*0.7)));
mostCurrent._imgdoigt.setTop((int) (mostCurrent._imgtoke.getTop()+(mostCurrent._imgtoke.getHeight()*0.4)));
mostCurrent._lblbulle.setTop((int) (mostCurrent._imgbulle.getTop()+(mostCurrent._imgbulle.getHeight()*0.2)));
mostCurrent._imgbulle.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgdoigt.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbulle.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_niveautotal>10 && _niveautotal<15) { 
mostCurrent._lblbulle.setText(BA.ObjectToCharSequence(mostCurrent._mot_clique_ici_rejouer_niveau_precedent));
mostCurrent._imgbulle.setTop(mostCurrent._imgtoke.getTop());
mostCurrent._imgdoigt.setTop(mostCurrent._imgbulle.getTop());
mostCurrent._lblbulle.setTop((int) (mostCurrent._imgbulle.getTop()+(mostCurrent._imgbulle.getHeight()*0.2)));
mostCurrent._imgbulle.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgdoigt.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbulle.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The result is saved before the next level is loaded, so a crash there cannot lose progress.
_enregistrer_dresseur();
_change_toke(_niveau);
return "";
}
}
