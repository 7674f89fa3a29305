package b4a.tokemaths;

import android.app.Activity;
import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;

public class modulejouer extends Activity implements B4AActivity{
	public static modulejouer mostCurrent;
    public static BA processBA;
    public static _type_tokemath[] _toke = null;
    public static String _iddresseur = "";
    public static int _niveautotal = 0;
    public static int _score = 0;
    public static int _difficulte = 0;
    public static int _vitesse_totale = 0;
    public static int _notoke = 0;
    public static int _niveau = 0;
    public static String _textereponse = "";
    public static String _mot_digne = "";
    public static String _mot_atteint = "";
    public static String _mot_autorise = "";
    public static String _mot_nouveau_toke = "";
    public static String _mot_continue_progresser = "";
    public static String _mot_peux_continuer_ameliorer_temps = "";
    public static String _appnotee = "";
	BA activityBA;
    public ButtonWrapper _btnaction = null;
    public LabelWrapper _lblresultat = null;
    public PanelWrapper _pnlmessage = null;
    public PanelWrapper _pnlkeyboard = null;
    public ButtonWrapper _btngo = null;
    public ButtonWrapper _btnclassement = null;
    public ButtonWrapper _btnclassementus = null;
    public ButtonWrapper _btnchangertoke = null;
    public ButtonWrapper _btnchangertokeus = null;
    public FTPWrapper _ftp = null;
    public ImageViewWrapper _imgtrophee = null;
    public LabelWrapper _lbltrophee = null;
    public main _main = null;

public static String  _decide_nouveau_toke() throws Exception{
int _i = 0;
int _choixtoke = 0;
int _sommeniveaux = 0;
// Gives the next ToKe only when the current one is odd and below 36, so index notoke+1 is at most
// 36. The level must also reach difficulte+2 plus Rnd(1,5), which is 1 to 4. With difficulte 1
// that threshold is 4 to 7. Niv -1 means not yet owned.
if (mostCurrent._notoke<36 && mostCurrent._notoke%2==1 && (mostCurrent._niveau>=mostCurrent._difficulte+2+anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5))) && mostCurrent._toke[mostCurrent._notoke+1].Niv==-1) { 
mostCurrent._toke[mostCurrent._notoke+1].Niv = (int) (0);
_message(mostCurrent._mot_nouveau_toke,BA.NumberToString(mostCurrent._notoke+1)+".gif",mostCurrent._toke[mostCurrent._notoke+1].Nom,mostCurrent._mot_digne+mostCurrent._toke[mostCurrent._notoke+1].Nom+" (#"+BA.NumberToString(mostCurrent._notoke+1)+")","","jaune");
_lsttoke_itemclick(mostCurrent._notoke+1,(Object)(""));
 }else {
_choixtoke = (int) (0);
// Sum the levels of the owned ToKes and pick the lowest odd unowned one below 36 as candidate
{
final int step10 = -1;
final int limit10 = (int) (1);
_i = (int) (50) ;
// Runs from 50 down to 1, so toke needs at least 51 entries and index 0 is never read. At each
// check the sum only counts ToKes with a higher index.
for (;_i >= limit10 ;_i = _i + step10 ) {
if (mostCurrent._toke[_i].Niv>=0) { 
_sommeniveaux = _sommeniveaux+mostCurrent._toke[_i].Niv;
 }else if(_i<50-14 && _i%2==1){
// Example: at i=5 with a sum of 25, 25 > 20 makes it a candidate. A sum under 20 always qualifies.
if (_sommeniveaux>4*_i || _sommeniveaux<20) { 
_choixtoke = _i;
 };
 };
 }
};
// A candidate of 5 is moved to 7, or else to 15, if either is still unowned.
if (_choixtoke==5 && mostCurrent._toke[(int) (7)].Niv<0) { 
_choixtoke = (int) (7);
 }else if(_choixtoke==5 && mostCurrent._toke[(int) (15)].Niv<0){
_choixtoke = (int) (15);
 };
// Sums of 1 or 3 always grant the candidate. Otherwise the chance is 1 in difficulte+3, so 1 in 5
// at difficulte 2, and the sum must exceed 4.
if (_sommeniveaux==1 || _sommeniveaux==3 || (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._difficulte+3)==1 && _choixtoke>0 && _sommeniveaux>4)) { 
mostCurrent._toke[_choixtoke].Niv = (int) (0);
_message(mostCurrent._mot_nouveau_toke,BA.NumberToString(_choixtoke)+".gif",mostCurrent._toke[_choixtoke].Nom,mostCurrent._mot_atteint+BA.NumberToString(_sommeniveaux)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._mot_autorise+mostCurrent._toke[_choixtoke].Nom+" (#"+BA.NumberToString(_choixtoke)+")","","jaune");
_lsttoke_itemclick(_choixtoke,(Object)(""));
 }else {
// Below 5 the player only gets the "keep progressing" message and no new ToKe.
if (_sommeniveaux<5) { 
_message(mostCurrent._mot_continue_progresser,BA.NumberToString(mostCurrent._notoke)+".gif","...",mostCurrent._mot_peux_continuer_ameliorer_temps,"","");
 }else {
mostCurrent._pnlmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Depends on the button text being exactly "Go !".
if ((mostCurrent._btnaction.getText()).equals("Go !")) { 
mostCurrent._btngo.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_sommeniveaux>1) { 
if ((mostCurrent._main._langue /*String*/ ).equals("fr")) { 
mostCurrent._btnclassement.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnchangertoke.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnclassementus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnchangertokeus.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._imgtrophee.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltrophee.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._pnlkeyboard.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 };
// Runs on every path, so progress is saved and the rating prompt may appear after each decision.
_enregistrer_dresseur();
_demande_notation_appli();
return "";
}
public static String  _demande_notation_appli() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pint = null;
int _retour = 0;
String _titre = "";
String _oui = "";
String _plustard = "";
String _non = "";
String _message = "";
_pint = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
try { 
// Falls back to empty when the preference is missing or unreadable.
mostCurrent._appnotee = mostCurrent._main._prefsmanager /*anywheresoftware.b4a.keywords.SharedPreferencesWrapper*/ .GetString("AppliNotee");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
mostCurrent._appnotee = "";
 };
// Skips when already answered, when total level is 8 or less, or when Rnd(1,10) gives 4 to 9. The
// prompt therefore shows 3 times in 9.
if ((mostCurrent._appnotee).equals("") == false || mostCurrent._niveautotal<=8 || anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10))>=4) { 
if (true) return "";
 };
if ((mostCurrent._main._langue /*String*/ ).equals("fr")) { 
_titre = "Soutenir ToKe'MaThS";
_oui = "oui";
_plustard = "plus tard";
_non = "jamais";
_message = "Tu commences \u00e0 devenir un bon dresseur..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"Veux-tu noter l'application pour gagner un bonus de points ?";
 }else {
_titre = "Help us";
_oui = "yes";
_plustard = "later";
_non = "never";
_message = "You seem to be a great trainer..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"Do you want to rate the app and earn bonus points ?";
 };
// Button order is positive "oui", cancel "jamais", negative "plus tard". "Later" stores nothing,
// so the prompt can return.
_retour = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_message),BA.ObjectToCharSequence(_titre),_oui,_non,_plustard,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// -1: positive button ("oui"/"yes")
if (_retour==-1) { 
mostCurrent._main._prefsmanager /*anywheresoftware.b4a.keywords.SharedPreferencesWrapper*/ .SetString("AppliNotee","OK");
mostCurrent._appnotee = "OK";
// Opens the store page through a market URI.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pint.OpenBrowser("market://details?id=b4a.tokemaths")));
 }else if(_retour==-3) { 
// -3: cancel button ("jamais"/"never")
mostCurrent._main._prefsmanager /*anywheresoftware.b4a.keywords.SharedPreferencesWrapper*/ .SetString("AppliNotee","Jamais");
mostCurrent._appnotee = "Jamais";
 };
return "";
}
public static String  _efface_label_resultat() throws Exception{
// ToKe 26 keeps the first two characters of the answer, so textereponse must have at least 2
// characters.
if (_notoke==26) { 
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(mostCurrent._textereponse.substring((int) (0),(int) (2))));
 }else {
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
public static String  _enregistrer_dresseur() throws Exception{
anywheresoftware.b4a.objects.collections.List _recordsdresseur = null;
int _i = 0;
String _chaine = "";
String _listefinale = "";
String _nomtemp = "";
String _nomdetail = "";
_recordsdresseur = new anywheresoftware.b4a.objects.collections.List();
_recordsdresseur.Initialize();
// Fixed layout: version tag, name, id, difficulty, then a Niv and Temps_Moyen pair for each ToKe 1
// to 50. Anything reading the file relies on this order.
_recordsdresseur.Add((Object)("Version 12"));
_recordsdresseur.Add((Object)(mostCurrent._main._nomdresseur /*String*/ ));
_recordsdresseur.Add((Object)(mostCurrent._iddresseur));
_recordsdresseur.Add((Object)(mostCurrent._difficulte));
{
final int step14 = 1;
final int limit14 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
_recordsdresseur.Add((Object)(mostCurrent._toke[_i].Niv));
_recordsdresseur.Add((Object)(mostCurrent._toke[_i].Temps_Moyen));
 }
};
// Named after the trainer, so each save replaces that trainer's file.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nomdresseur /*String*/ +".tkm",_recordsdresseur);
// Recomputes the totals before the summary strings read them.
_calculs_globaux();
// Milliseconds to seconds, rounded to 2 decimals: 12345 gives 12.35.
_chaine = mostCurrent._main._nomdresseur /*String*/ +" - Niveau : "+BA.NumberToString(mostCurrent._niveautotal)+" - Vitesse : "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._vitesse_totale/(double)1000,(int) (2)))+" s - Score : "+BA.NumberToString(mostCurrent._score);
_listefinale = BA.NumberToString(mostCurrent._difficulte)+" - "+_chaine+"     Liste des ToKes :";
{
final int step20 = 1;
final int limit20 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
// Only owned ToKes, those with Niv >= 0, are listed.
if (mostCurrent._toke[_i].Niv>=0) { 
_listefinale = _listefinale+"     #"+BA.NumberToString(_i)+" : niv "+BA.NumberToString(mostCurrent._toke[_i].Niv);
if (mostCurrent._toke[_i].Temps_Moyen>0) { 
_listefinale = _listefinale+" vit : "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._toke[_i].Temps_Moyen/(double)1000,(int) (2)))+" s ";
 };
 };
 }
};
_nomdetail = mostCurrent._main._nomdresseur /*String*/ +"-"+mostCurrent._iddresseur+".det";
_nomtemp = mostCurrent._main._nomdresseur /*String*/ +"-"+mostCurrent._iddresseur+".sco";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nomtemp,_chaine);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nomdetail,_listefinale);
if (mostCurrent._main._prefsmanager /*anywheresoftware.b4a.keywords.SharedPreferencesWrapper*/ .GetBoolean("ScoresInternet")==anywheresoftware.b4a.keywords.Common.True) { 
try { 
// Upload goes to a folder per difficulty. A failure is recorded and otherwise ignored.
mostCurrent._ftp.UploadFile(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nomtemp,anywheresoftware.b4a.keywords.Common.True,"/"+BA.NumberToString(mostCurrent._difficulte)+"/"+_nomtemp);
 } 
       catch (Exception e36) {
			processBA.setLastException(e36);
 };
 };
return "";
}
}
