package b4a.tokemaths;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Game screen for one token's questions. Static members hold the round state and are reached from
 * static methods, which touch the views only through mostCurrent.
 */
public class modulejouer extends  android.app.Activity implements B4AActivity{
	public static modulejouer mostCurrent;
/**
 * Indexed by token number; the loops here read 1 to 50 and never index 0, so the array needs at
 * least 51 slots.
 */
public static _type_tokemath[] _toke = null;
public static Timer _timer1 = null;
public static int _niveautotal = 0;
public static int _score = 0;
public static int _difficulte = 0;
public static int _vitesse_totale = 0;
public static int _niveaumoyen = 0;
public static int _classement = 0;
public static int _notoke = 0;
public static int _niveau = 0;
public static int _nbjuste = 0;
public static int _nbfaux = 0;
public static int _nbquestions = 0;
public static String _textequestion = "";
public static long _tempstotal = 0L;
public static long _tempsmoyen = 0L;
public static int _limitetemps = 0;
public static int _pas = 0;
public static String _mot_vrai = "";
public static String _mot_faux = "";
public static String _mot_oui = "";
public static String _mot_non = "";
public static String _appnotee = "";
public ButtonWrapper _btnaction = null;
public LabelWrapper _lblresultat = null;
public LabelWrapper _lblcommentaires = null;
public LabelWrapper _lblquestion = null;
public LabelWrapper _lblscore = null;
public LabelWrapper _lblchrono = null;
public ImageViewWrapper _imgtoke = null;
public ButtonWrapper _btnefface = null;
public ButtonWrapper _btnpetit = null;
public ButtonWrapper _btnegal = null;
public ButtonWrapper _btngrand = null;
public ButtonWrapper _btnvrai = null;
public ButtonWrapper _btnfaux = null;
public ButtonWrapper _btn1 = null;
public ButtonWrapper _btn2 = null;
public ButtonWrapper _btn3 = null;
public ButtonWrapper _btn4 = null;
public ButtonWrapper _btn5 = null;
public ButtonWrapper _btn6 = null;
public ButtonWrapper _btn7 = null;
public ButtonWrapper _btn8 = null;
public ButtonWrapper _btn9 = null;
public ButtonWrapper _btn0 = null;
public ButtonWrapper _btni = null;
public ButtonWrapper _btnv = null;
public ButtonWrapper _btnx = null;
public ButtonWrapper _btnl = null;
public ButtonWrapper _btnc = null;
public ButtonWrapper _btnd = null;
public ButtonWrapper _btnm = null;
public PanelWrapper _pnlmessage = null;
public PanelWrapper _pnlkeyboard = null;
public ButtonWrapper _btngo = null;
public ButtonWrapper _btnclassement = null;
public ButtonWrapper _btnclassementus = null;
public ButtonWrapper _btnvirgule = null;
public ButtonWrapper _btnmoins = null;
public ButtonWrapper _btnimpossible = null;
public ButtonWrapper _btnchangertoke = null;
public ButtonWrapper _btnchangertokeus = null;
public List _listetotale = null;
public ImageViewWrapper _imgsablier = null;
public ImageViewWrapper _imgtrophee = null;
public LabelWrapper _lbltrophee = null;

public static String  _calcule_classement() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
String _l = "";
int _j = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
// Rank starts at 1, and each stored score strictly above the current score moves it down one, so a
// tie with a stored score does not lower the rank.
_classement = (int) (1);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_difficulte)+".sco")) { 
_lst = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_difficulte)+".sco");
{
final int step4 = 1;
final int limit4 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_l = BA.ObjectToString(_lst.Get(_i));
_j = _l.indexOf("Score");
// A line without "Score" sets the rank to -1, but later lines keep adding to it from there.
if (_j==-1) { 
_classement = (int) (-1);
 }else {
 // the value follows the "Score" label and its separator
if ((int) (Double.parseDouble(_l.substring((int) (_j+7))))>_score) { 
_classement = (int) (_classement+1);
 };
 };
 }
};
 }else {
// No file for this difficulty means no rank. The list stays empty, so nothing is shown below.
_classement = (int) (-1);
 };
// Shown only when rank is between 1 and size-1. With 5 stored lines and 4 of them higher, the rank
// is 5 and the label is cleared.
if (_classement>0 && _classement<_lst.getSize()) { 
if ((mostCurrent._main._langue /*String*/ ).equals("fr")) { 
mostCurrent._lbltrophee.setText(BA.ObjectToCharSequence("Tu es"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.NumberToString(_classement)+"°"));
 }else {
mostCurrent._lbltrophee.setText(BA.ObjectToCharSequence("Rank"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.NumberToString(_classement)));
 };
 }else {
mostCurrent._lbltrophee.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
public static String  _calcule_taille_police() throws Exception{
int _ligne = 0;
_ligne = _textequestion.length();
// Base size is tailletexte * 4, for example 10 gives 40.
mostCurrent._lblquestion.setTextSize((float) (mostCurrent._main._tailletexte /*double*/ *40/10.0));
 // long questions get a proportionally smaller font
if (_ligne>18) { 
// Example: a 36-character question at base 40 gives 40*18/36 = 20.
mostCurrent._lblquestion.setTextSize((float) ((mostCurrent._lblquestion.getTextSize()*18)/(double)_ligne));};
// Floor of 10 so very long questions stay readable.
if (mostCurrent._lblquestion.getTextSize()<10) { 
mostCurrent._lblquestion.setTextSize((float) (10));};
mostCurrent._lblresultat.setTextSize((float) (mostCurrent._main._tailletexte /*double*/ *40/10.0));
if (_notoke==9) { 
mostCurrent._lblresultat.setTextSize((float) (mostCurrent._main._tailletexte /*double*/ *25/10.0));};
// This runs last and overrides the length-based size whenever the keyboard is hidden.
if (mostCurrent._pnlkeyboard.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lblquestion.setTextSize((float) (mostCurrent._main._tailletexte /*double*/ *25/10.0));};
return "";
}
public static String  _calculs_globaux() throws Exception{
int _i = 0;
int _nbt = 0;
int _nbtemps = 0;
float _divi = 0f;
_score = (int) (0);
_vitesse_totale = (int) (0);
_niveautotal = (int) (0);
_i = 0;
_nbt = 0;
_nbtemps = 0;
_divi = 0f;
{
final int step4 = 1;
final int limit4 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// Niv of -1 leaves the token out of the level average and the score. Niv 0 counts toward the
// average but adds no points.
if (_toke[_i].Niv>-1) { 
_nbt = (int) (_nbt+1);
_niveautotal = (int) (_niveautotal+_toke[_i].Niv);
// Higher difficulty and faster answers shrink the divisor. Example: difficulte 2, Temps_Moyen 4000
// gives 16-4+4 = 16; Niv 3 then gives Round(5000/16) = 313 points.
_divi = (float) (16-2*_difficulte+_toke[_i].Temps_Moyen/(double)1000);
if (_toke[_i].Niv>0) { 
_score = (int) (anywheresoftware.b4a.keywords.Common.Round((2000+_toke[_i].Niv*1000)/(double)_divi)+_score);
};
 };
// Time is averaged over every token with a positive Temps_Moyen, whatever its Niv.
if (_toke[_i].Temps_Moyen>0) { 
_nbtemps = (int) (_nbtemps+1);
_vitesse_totale += _toke[_i].Temps_Moyen;};
 }
};
if ((mostCurrent._appnotee /*String*/ ).equals("OK")) { 
// 10% bonus, truncated: 1234 becomes 1357.
_score = (int) (_score*1.1);};
if (_nbt>0) { 
// Averages are truncated, and they are 0 when nothing was counted.
_niveaumoyen = (int) (_niveautotal/(double)_nbt);}else {
_niveaumoyen = (int) (0);};
if (_nbtemps>0) { 
_vitesse_totale = (int) (_vitesse_totale/(double)_nbtemps);}else {
_vitesse_totale = (int) (0);};
return "";
}
public static String  _change_toke(int _etat) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _trtxt = null;
String _suff = "";
int _toke2 = 0;
 // tokens above 20 read their questions from an asset file
if (_notoke>20) { 
_trtxt = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_suff = "";
// French uses the bare file name and any other language adds "us", so token 23 in English reads
// "23us.qiz". If the file is absent, listetotale keeps its previous contents.
if ((mostCurrent._main._langue /*String*/ ).equals("fr")) { 
_suff = "";}
else {
_suff = "us";};
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_notoke)+_suff+".qiz")) { 
_trtxt.Initialize2((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_notoke)+_suff+".qiz").getObject()),"ISO-8859-1");
mostCurrent._listetotale.Clear();
mostCurrent._listetotale = _trtxt.ReadList();
_trtxt.Close();
 };
 };
// The image has no language suffix.
mostCurrent._imgtoke.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_notoke)+".gif").getObject()));
// Only -1 reloads the level from the token record; any other value keeps the current _niveau.
if (_etat==-1) { 
_niveau = _toke[_notoke].Niv;};
 // each pair of tokens shares the music of its odd number
_toke2 = _notoke;
if (_notoke%2==0) { 
_toke2 = (int) (_toke2-1);};
// Token 1 and token 2 use "1.wav". Other pairs use the odd number's mp3, so token 8 plays "7.mp3".
if (_toke2==1) { 
mostCurrent._main._mp1 /*anywheresoftware.b4a.objects.MediaPlayerWrapper*/ .Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.wav");
 }else {
mostCurrent._main._mp1 /*anywheresoftware.b4a.objects.MediaPlayerWrapper*/ .Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_toke2)+".mp3");
 };
mostCurrent._main._mp1 /*anywheresoftware.b4a.objects.MediaPlayerWrapper*/ .setLooping(anywheresoftware.b4a.keywords.Common.True);
// The track is loaded and set to loop even when music is off; only Play depends on the preference.
if (mostCurrent._main._prefsmanager.GetBoolean("JouerMusique")) { 
mostCurrent._main._mp1 /*anywheresoftware.b4a.objects.MediaPlayerWrapper*/ .Play();};
// Every answer button is hidden first, then the branch for this token shows its own set, so
// nothing stays visible from the previous token.
mostCurrent._btnefface.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnpetit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnegal.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btngrand.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnvrai.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnfaux.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn0.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btni.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnx.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnc.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnd.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnvirgule.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnmoins.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnimpossible.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Reset before the token 9 override so that leaving token 9 restores the normal result size.
mostCurrent._lblresultat.setTextSize((float) (mostCurrent._main._tailletexte /*double*/ *40/10.0));
if (_notoke==9) { 
mostCurrent._btnpetit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnegal.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btngrand.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblresultat.setTextSize((float) (mostCurrent._main._tailletexte /*double*/ *25/10.0));
 }else 
{ 
 // true / false answers
if (_notoke==10 || _notoke==29) { 
mostCurrent._btnvrai.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnfaux.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnvrai.setText(BA.ObjectToCharSequence(_mot_vrai));
mostCurrent._btnvrai.setText(BA.ObjectToCharSequence(_mot_vrai));
mostCurrent._btnfaux.setText(BA.ObjectToCharSequence(_mot_faux));
 }else {
 // yes / no answers
if (_notoke==13) { 
mostCurrent._btnvrai.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnfaux.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnvrai.setText(BA.ObjectToCharSequence(_mot_oui));
mostCurrent._btnfaux.setText(BA.ObjectToCharSequence(_mot_non));
 }else {
 // roman numerals
if (_notoke==32) { 
mostCurrent._btni.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnx.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnc.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnd.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnm.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnefface.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn9.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn0.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_notoke==30) { 
// The same button serves as "/", ":" or the decimal separator, so its caption is set every time it
// is shown.
mostCurrent._btnvirgule.setText(BA.ObjectToCharSequence("/"));
mostCurrent._btnvirgule.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_notoke==26) { 
mostCurrent._btnvirgule.setText(BA.ObjectToCharSequence("/"));
mostCurrent._btnvirgule.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmoins.setText(BA.ObjectToCharSequence("-"));
mostCurrent._btnmoins.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_notoke==33 || _notoke==34) { 
mostCurrent._btnvirgule.setText(BA.ObjectToCharSequence(":"));
mostCurrent._btnvirgule.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 // negative numbers
if (_notoke==35 || _notoke==36) { 
mostCurrent._btnmoins.setText(BA.ObjectToCharSequence("-"));
mostCurrent._btnmoins.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 // decimal separator depends on the language
if (_notoke==17 || _notoke==18 || _notoke==19 || _notoke==20 || _notoke==22 || _notoke==25 || _notoke==27 || _notoke==28) { 
if ((mostCurrent._main._langue /*String*/ ).equals("fr")) { 
mostCurrent._btnvirgule.setText(BA.ObjectToCharSequence(","));}
else {
mostCurrent._btnvirgule.setText(BA.ObjectToCharSequence("."));};
mostCurrent._btnvirgule.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_notoke==14) { 
mostCurrent._btnimpossible.setVisible(anywheresoftware.b4a.keywords.Common.True);};
 };
 };
 };
 };
 };
 };
 };
 };
 };
// Example: difficulte 2 gives 7+6 = 13.
_pas = (int) (7+3*_difficulte);
_nbjuste = (int) (0);
_nbfaux = (int) (0);
_nbquestions = (int) (0);
_tempstotal = (long) (0);
_tempsmoyen = (long) (0);
mostCurrent._lblquestion.setTextSize((float) (mostCurrent._main._tailletexte /*double*/ *25/10.0));
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(_toke[_notoke].Nom));
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblcommentaires.setText(BA.ObjectToCharSequence(_toke[_notoke].Description_1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+_toke[_notoke].Description_2));
mostCurrent._lblcommentaires.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(""));
// The timer stops and the counters reset here. A new round only starts from the "Go !" action.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblchrono.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgsablier.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaction.setText(BA.ObjectToCharSequence("Go !"));
mostCurrent._pnlkeyboard.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Go, ranking and change-token buttons appear only when no message panel is showing. French and
// other languages use separate button variants.
if (mostCurrent._pnlmessage.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._btngo.setVisible(anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._main._langue /*String*/ ).equals("fr")) { 
mostCurrent._btnclassement.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnchangertoke.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._btnclassementus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnchangertokeus.setVisible(anywheresoftware.b4a.keywords.Common.True);};
mostCurrent._imgtrophee.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltrophee.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 // a time limit applies when the level is well above the average
_limitetemps = (int) (-1);
// Relies on _niveaumoyen from _calculs_globaux. Example: difficulte 3, average 5, level 13 gives 8
// > 7, so the limit is 8. At 12 there is no limit.
if (_niveau-_niveaumoyen>10-_difficulte) { 
_limitetemps = (int) (_niveau-_niveaumoyen);};
_affiche_labels();
// Stored in main after the labels are refreshed, marking this token as the active one.
mostCurrent._main._tokeactif /*int*/  = _notoke;
return "";
}
public b4a.tokemaths.main _main = null;
}
