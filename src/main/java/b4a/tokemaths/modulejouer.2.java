package b4a.tokemaths;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.Timer;

public class modulejouer extends Activity implements B4AActivity{
	public static modulejouer mostCurrent;
    public static BA processBA;
public static _type_tokemath[] _toke = null;
public static Timer _timer1 = null;
public static MediaPlayerWrapper _mp3 = null;
public static int _niveautotal = 0;
public static int _difficulte = 0;
public static int _notoke = 0;
public static int _niveau = 0;
public static int _nbjuste = 0;
public static int _nbfaux = 0;
public static int _nbquestions = 0;
public static String _textequestion = "";
public static String _textereponse = "";
public static boolean _dernierereponsefausse = false;
public static long _tempstotal = 0L;
public static long _tempsmoyen = 0L;
public static long _t = 0L;
public static int _nbquestionsmax = 0;
public static String _mot_faux = "";
public static String _mot_impossible = "";
public static String _mot_niveau = "";
public static String _mot_juste = "";
public static String _mot_temps_moyen = "";
public static String _apresok = "";
	BA activityBA;
public ButtonWrapper _btnaction = null;
public LabelWrapper _lblresultat = null;
public LabelWrapper _lblcommentaires = null;
public LabelWrapper _lblquestion = null;
public LabelWrapper _lblscore = null;
public LabelWrapper _lblnoquestion = null;
public LabelWrapper _lblnomtoke = null;
public LabelWrapper _lblchrono = null;
public ImageViewWrapper _imgbulle = null;
public LabelWrapper _lblbulle = null;
public ProgressBarWrapper _progressbarquestion = null;
public PanelWrapper _pnlmessage = null;
public PanelWrapper _pnlkeyboard = null;
public ButtonWrapper _btngo = null;
public ButtonWrapper _btnclassement = null;
public ButtonWrapper _btnclassementus = null;
public LabelWrapper _lbldescriptiondresseur = null;
public ButtonWrapper _btnchangertoke = null;
public ButtonWrapper _btnchangertokeus = null;
public FTPWrapper _ftp = null;
public ImageViewWrapper _imgsablier = null;
public ImageViewWrapper _imgdoigt = null;
public ImageViewWrapper _imgtrophee = null;
public LabelWrapper _lbltrophee = null;
public b4a.tokemaths.main _main = null;
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._prefsmanager.GetBoolean("ScoresInternet")==anywheresoftware.b4a.keywords.Common.True) { 
// Fetch the online score file for the current difficulty
mostCurrent._ftp.Initialize(processBA,"FTP","ftp.strato.com",(int) (21),"scores-user@host.example","YOUR_FTP_PASSWORD");
mostCurrent._ftp.setPassiveMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ftp.DownloadFile(processBA,"/./"+anywheresoftware.b4a.keywords.Common.NumberToString(_difficulte)+".sco",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.NumberToString(_difficulte)+".sco");
 };
if ((mostCurrent._main._nomdresseur).equals("")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"ModuleAccueil");
 }else {
_notoke = (int) (1);
_lire_dresseur();
_calculs_globaux();
if (mostCurrent._main._tokeactif>0) { 
_notoke = mostCurrent._main._tokeactif;};
_change_toke((int) (-1));
if (mostCurrent._main._prefsmanager.GetBoolean("JouerMusique")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._mp1.Play();
 };
_affiche_labels();
 };
_nbquestionsmax = (int) (5);
if (_difficulte>=3) { 
_nbquestionsmax = (int) (10);};
_calcule_classement();
return "";
}
public static String  _affecte_polices() throws Exception{
mostCurrent._btnaction.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btn0.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btnvirgule.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btnmoins.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btnimpossible.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblresultat.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblcommentaires.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblquestion.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblnoquestion.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblscore.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lbldescriptiondresseur.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblnomtoke.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblchrono.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lbltrophee.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btnefface.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btnpetit.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btnegal.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btngrand.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btnvrai.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btnfaux.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btn1.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btn2.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btn3.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btn4.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btn5.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btn6.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btn7.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btn8.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btn9.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btn0.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btngo.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lbltitremessage.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblmessage.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btnok.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lbltokemessage.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblbulle.setTypeface(mostCurrent._main._myfont.getObject());
return "";
}
public static String  _affiche_labels() throws Exception{
_calculs_globaux();
mostCurrent._lbldescriptiondresseur.setText(BA.ObjectToCharSequence(mostCurrent._main._nomdresseur+" - Rang "+mostCurrent._main._dif[_difficulte]+" - "+_mot_niveau+" "+anywheresoftware.b4a.keywords.Common.NumberToString(_niveautotal)));
if (_nbquestions>0) { 
mostCurrent._lblnoquestion.setText(BA.ObjectToCharSequence("Question n°"+anywheresoftware.b4a.keywords.Common.NumberToString(_nbquestions)));
mostCurrent._progressbarquestion.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._progressbarquestion.setProgress((int) ((_nbquestions*100)/(double)_nbquestionsmax));
if (_tempstotal>0) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(" "+_mot_juste+" : "+anywheresoftware.b4a.keywords.Common.NumberToString(_nbjuste)+" - "+_mot_faux+" : "+anywheresoftware.b4a.keywords.Common.NumberToString(_nbfaux)+anywheresoftware.b4a.keywords.Common.Chr(10)+_mot_temps_moyen+" : "+anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_tempsmoyen/(double)1000,(int) (1)))+" s"));
 }else {
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(" "+_mot_juste+" : "+anywheresoftware.b4a.keywords.Common.NumberToString(_nbjuste)+" - "+_mot_faux+" : "+anywheresoftware.b4a.keywords.Common.NumberToString(_nbfaux)+anywheresoftware.b4a.keywords.Common.Chr(10)+_mot_temps_moyen+" : --- s"));
 };
 }else {
mostCurrent._lblnoquestion.setText(BA.ObjectToCharSequence(""));
mostCurrent._progressbarquestion.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(""));
 };
mostCurrent._lblnomtoke.setText(BA.ObjectToCharSequence(_mot_niveau+" "+anywheresoftware.b4a.keywords.Common.NumberToString(_niveau)));
return "";
}
public static String  _affiche_question() throws Exception{
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(_textequestion));
mostCurrent._lblquestion.setVisible(anywheresoftware.b4a.keywords.Common.True);
_calcule_taille_police();
mostCurrent._lblcommentaires.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblcommentaires.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcommentaires.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(196,(int) (255),(int) (235),(int) (128)));
_efface_label_resultat();
// Start timing the answer
_t = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblchrono.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgsablier.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgbulle.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgdoigt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbulle.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dernierereponsefausse = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _btnaction_click() throws Exception{
if ((mostCurrent._btnaction.getText()).equals("O K")) { 
if ((mostCurrent._lblresultat.getText()).equals("")) { 
if ((mostCurrent._main._langue).equals("fr")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Attention : réponse vide !!!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Warning : empty answer !!!"),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_teste_resultat();
 };
 }else {
_nouvelle_question();
mostCurrent._btnaction.setText(BA.ObjectToCharSequence("O K"));
_efface_label_resultat();
 };
return "";
}
public static String  _btnchangertoke_click() throws Exception{
_imgtoke_click();
return "";
}
public static String  _btnclassement_click() throws Exception{
mostCurrent._main._activiteorigine = "jouer";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"ModuleScores");
return "";
}
public static String  _btnclavier_click() throws Exception{
ButtonWrapper _b = null;
_b = new ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_mp3.Play();
// The key's tag selects the action; other keys append their tag to the answer
switch (BA.switchObjectToInt(_b.getTag(),"Eff","<","=",">","Vrai","virgule","impossible","Faux")) {
 case 0: {
_efface_label_resultat();
 break; }
case 1: case 2: case 3: {
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(_b.getText()));
 break; }
case 4: {
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(_b.getText()));
 break; }
case 5: {
if ((_b.getText()).equals(",") || (_b.getText()).equals(".")) { 
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(mostCurrent._lblresultat.getText()+"."));
 }else {
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(mostCurrent._lblresultat.getText()+_b.getText()));
 };
 break; }
case 6: {
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(_mot_impossible));
 break; }
case 7: {
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(_b.getText()));
 break; }
default: {
if ((mostCurrent._lblquestion.getText()).equals(_toke[_notoke].Nom) == false) { 
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(mostCurrent._lblresultat.getText()+BA.ObjectToString(_b.getTag())));
 };
 break; }
}
;
// Auto-validate once the answer has the expected length
if (mostCurrent._main._prefsmanager.GetBoolean("ValidationAuto")==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._lblresultat.getText().length()==_textereponse.length() && _textereponse.length()>0) { 
_btnaction_click();
 };
 };
return "";
}
public static String  _btngo_click() throws Exception{
_nouvelle_question();
mostCurrent._btnaction.setText(BA.ObjectToCharSequence("O K"));
_efface_label_resultat();
mostCurrent._btngo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchangertoke.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchangertokeus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnclassement.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnclassementus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgtrophee.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltrophee.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlkeyboard.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_calcule_taille_police();
return "";
}
public static String  _btnok_click() throws Exception{
if ((_apresok).equals("Decide_Nouveau_Toke")) { 
_decide_nouveau_toke();
 }else {
mostCurrent._pnlmessage.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._btnaction.getText()).equals("Go !")) { 
mostCurrent._btngo.setVisible(anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._btnclassement.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnchangertoke.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnclassementus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnchangertokeus.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._imgtrophee.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltrophee.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pnlkeyboard.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _btnpolicemoins_click() throws Exception{
int _s = 0;
_s = (int)(Double.parseDouble(mostCurrent._main._prefsmanager.GetString("TaillePolice")));
if (_s>0) { 
_s = (int) (_s-1);};
mostCurrent._main._tailletexte = (int) ((_s+1)*2);
mostCurrent._main._prefsmanager.SetString("TaillePolice",anywheresoftware.b4a.keywords.Common.NumberToString(_s));
_calcule_taille_police();
return "";
}
public static String  _btnpoliceplus_click() throws Exception{
int _s = 0;
_s = (int)(Double.parseDouble(mostCurrent._main._prefsmanager.GetString("TaillePolice")));
if (_s<10) { 
_s = (int) (_s+1);};
mostCurrent._main._tailletexte = (int) ((_s+1)*2);
mostCurrent._main._prefsmanager.SetString("TaillePolice",anywheresoftware.b4a.keywords.Common.NumberToString(_s));
_calcule_taille_police();
return "";
}
}
