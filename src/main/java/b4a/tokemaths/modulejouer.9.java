package b4a.tokemaths;

import android.app.Activity;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class modulejouer extends android.app.Activity implements B4AActivity{
	public static modulejouer mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

public static _type_tokemath[] _toke = null;
public static anywheresoftware.b4a.objects.Timer _timeranimation = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp2 = null;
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
public static String[] _encouragement = null;
public static long _t = 0L;
public static int _limitetemps = 0;
public static String _stop = "";
public static int _tempsprecedent = 0;
public static int _animation = 0;
public static String _typeanimation = "";
public static int _nbquestionsmax = 0;
public static String _mot_trop_tard = "";
public static String _mot_trop_entraine = "";
public static String _mot_pas_bonne_reponse = "";
public static String _mot_recommence = "";
public static String _mot_encore = "";
public static String _mot_bonne_reponse_etait = "";
public static String _mot_faux2 = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnaction = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblresultat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcommentaires = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblquestion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblchrono = null;
public b4a.tokemaths.main _main = null;
public static class _type_tokemath{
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
public static String  _teste_resultat() throws Exception{
int _i = 0;
double _y = 0;
 // Entering 123456 raises the level of every exercise by one
if ((mostCurrent._lblresultat.getText()).equals("123456")) { 
{
final int step2 = 1;
final int limit2 = (int) (36);
_i = 1 ;
// Only entries 1 to 36 are raised, so _toke needs at least 37 slots.
for (;_i <= limit2 ;_i = _i + step2 ) {
_toke[_i].Niv = (int) (_toke[_i].Niv+1);
 }
};};
 // A numeric answer equal to the expected one once rounded is accepted as typed
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._lblresultat.getText()) && _notoke!=33) { 
_y = anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(mostCurrent._lblresultat.getText())),(int) (4));
// Both values are compared rounded to 4 decimals, so "0.50" matches "0.5". The expected text is
// then replaced by the typed text so the equality test below succeeds. Exercise 33 is left out of
// this numeric check.
if (_y==anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(_textereponse)),(int) (4))) { 
_textereponse = mostCurrent._lblresultat.getText();};};
if ((mostCurrent._lblresultat.getText()).equals(_textereponse)) { 
_nbjuste = (int) (_nbjuste+1);
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OK.WAV");
_mp2.Play();
// Rnd excludes its upper bound, so entries 1 to 9 of _encouragement are used and entry 0 never is.
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
mostCurrent._lblcommentaires.setText(BA.ObjectToCharSequence(_encouragement[_i]));
mostCurrent._lblcommentaires.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (64),(int) (255),(int) (64)));
mostCurrent._btnaction.setText(BA.ObjectToCharSequence(_mot_encore));
 }else {
// Only the first wrong answer in a row gets a retry. A second one falls through and shows the
// expected answer. The "too late" word counts as wrong without a retry.
if (_dernierereponsefausse==anywheresoftware.b4a.keywords.Common.False) { 
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NON.WAV");
_mp2.Play();
_nbfaux = (int) (_nbfaux+1);
if ((mostCurrent._lblresultat.getText()).equals(_mot_trop_tard)) { 
mostCurrent._lblcommentaires.setText(BA.ObjectToCharSequence(" ## "+_mot_trop_tard+" ##"+anywheresoftware.b4a.keywords.Common.CRLF+_mot_trop_entraine));
mostCurrent._lblcommentaires.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (64),(int) (64)));
mostCurrent._btnaction.setText(BA.ObjectToCharSequence(_mot_encore));
 }else {
 // First wrong answer: the player gets another try
mostCurrent._lblcommentaires.setText(BA.ObjectToCharSequence(" ## "+_mot_faux2+" ##"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._lblresultat.getText()+anywheresoftware.b4a.keywords.Common.CRLF+_mot_pas_bonne_reponse+anywheresoftware.b4a.keywords.Common.CRLF+_mot_recommence));
mostCurrent._lblcommentaires.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (64),(int) (64)));
_dernierereponsefausse = anywheresoftware.b4a.keywords.Common.True;
_efface_label_resultat();
mostCurrent._btnaction.setText(BA.ObjectToCharSequence("O K"));
 }
 }else {
if (anywheresoftware.b4a.keywords.Common.IsNumber(_textereponse) && _notoke!=33) { 
// The expected answer is shown rounded to 4 decimals.
_y = (float) (anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(_textereponse)),(int) (4)));
_textereponse = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_y,(int) (4)));};
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NON.WAV");
_mp2.Play();
_nbfaux = (int) (_nbfaux+1);
mostCurrent._lblcommentaires.setText(BA.ObjectToCharSequence(" ## "+_mot_faux2+" ##"+anywheresoftware.b4a.keywords.Common.CRLF+_mot_bonne_reponse_etait+anywheresoftware.b4a.keywords.Common.CRLF+_textereponse));
mostCurrent._lblcommentaires.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (64),(int) (64)));
mostCurrent._btnaction.setText(BA.ObjectToCharSequence(_mot_encore));
 };
 };
mostCurrent._lblcommentaires.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The width starts at 0 so that the animation timer can grow it.
mostCurrent._lblcommentaires.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
_typeanimation = "commentaire";
_animation = (int) (0);
_timeranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tempstotal = (long) (_tempstotal+anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_t);
// The average is in ms. For example 12000 ms over 4 questions gives 3000.
_tempsmoyen = (long) (_tempstotal/(double)_nbquestions);
_affiche_labels();
// The end of the series is not checked while the button reads "O K", so a pending retry is never
// cut short.
if (_nbquestions>=_nbquestionsmax && (mostCurrent._btnaction.getText()).equals("O K")==false) { 
_teste_fin_serie();
 };
return "";
}
public static String  _timer1_tick() throws Exception{
int _a = 0;
long _chrono = 0L;
float _y = 0f;
_chrono = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_t);
mostCurrent._lblchrono.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_chrono/(double)1000))+" s"));
if (_notoke==2 || _notoke==16 || _notoke==18) { 
// Exercises 2, 16 and 18 hide the question after 18000/(_difficulte+3) ms, so 6000 ms at
// difficulty 0 and 3000 ms at difficulty 3.
if (_chrono>18000/(double)(_difficulte+3)) { 
mostCurrent._lblquestion.setVisible(anywheresoftware.b4a.keywords.Common.False);};};
if (_limitetemps>0) { 
// The time limit applies only while the button reads "O K", that is, while an answer is still
// expected. The limit in ms is 10000*(9-_difficulte)/_limitetemps: difficulty 3 with _limitetemps
// 2 gives 30000 ms. The "too late" word is then put in the answer label and judged like a typed
// answer.
if (_chrono>10000*(9-_difficulte)/(double)_limitetemps && (mostCurrent._btnaction.getText()).equals("O K")) { 
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(_mot_trop_tard));
_teste_resultat();
 };};
 // Exercise 40: a series of digits is shown one by one, then hidden and must be typed back
if (_notoke==40 && _chrono>0) { 
// The answer is cleared on every tick until _stop reaches "stop", so nothing can be typed while
// the digits are shown.
if (anywheresoftware.b4a.keywords.Common.Not(_stop.equals("stop"))) { 
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(""));};
// The series is announced for ((5-_difficulte)*50+200)*10/(_nbquestions+1) ms. Difficulty 2 with
// one question asked gives 3500/2 = 1750 ms.
if (_chrono<((5-_difficulte)*50+200)*10/(double)(_nbquestions+1)) { 
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence("Retiens la série :"));
// The size scales with (_tailletexte/10) squared. A width of 600 with _tailletexte 10 gives 30,
// and the digits that follow get 600/12 = 50.
mostCurrent._lblquestion.setTextSize((float) (mostCurrent._lblquestion.getWidth()/(double)20*mostCurrent._main._tailletexte/(double)10*mostCurrent._main._tailletexte/(double)10));
_stop = "";
 }else {
if ((mostCurrent._lblquestion.getText()).equals("Retiens la série :")) { 
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblquestion.setTextSize((float) (mostCurrent._lblquestion.getWidth()/(double)12*mostCurrent._main._tailletexte/(double)10));
_tempsprecedent = (int) (_chrono);
 };
_a = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10));
// The series length is 1+floor((_niveau+_difficulte+_nbquestions)/3), capped at 15. For example
// 4+2+3 gives 4 digits.
_y = (float) (1+anywheresoftware.b4a.keywords.Common.Floor((_niveau+_difficulte+_nbquestions)/(double)3));
if (_y>15) { 
_y = (float) (15);};
// At most one digit is added per second.
if (mostCurrent._lblquestion.getText().length()<_y && _chrono-_tempsprecedent>1000) { 
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(mostCurrent._lblquestion.getText()+BA.NumberToString(_a)));
_tempsprecedent = (int) (_chrono);
 }else {
if ((_stop).equals("")) { 
_stop = "efface";};
 };
 };
// _stop goes from "" to "efface" to "stop". Two seconds after the last digit the series is hidden
// and becomes the expected answer.
if ((_stop).equals("efface") && _chrono-_tempsprecedent>2000) { 
_stop = "stop";
mostCurrent._lblresultat.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblquestion.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textereponse = mostCurrent._lblquestion.getText();
 };};
return "";
}
public static String  _timeranimation_tick() throws Exception{
if ((_typeanimation).equals("calcul")) { 
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (50)))+" + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (50)))+" = "));
_animation = (int) (_animation+1);
// Random sums are shown until _animation passes 10, then the real question replaces them.
if (_animation>10) { 
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(_textequestion));
_timeranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
 // The comment label grows from the centre until it fills 96% of the width
mostCurrent._lblcommentaires.setWidth((int) (_animation*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA)/(double)8));
mostCurrent._lblcommentaires.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblcommentaires.getWidth())/(double)2));
_animation = (int) (_animation+1);
if (_animation>8) { 
mostCurrent._lblcommentaires.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA));
mostCurrent._lblcommentaires.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_timeranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		modulejouer current = mostCurrent;
		// A weak reference lets the activity be released. Resume is raised only if this activity
		// is still the current one.
		if (current == null || current != activity.get())
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (modulejouer) Resume **");
		if (current != mostCurrent)
			return;
		processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
	}
}
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		boolean handled = false;
		Boolean result = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null result, meaning nothing handled the event, counts as handled.
		if (result != null && !result) {
			// 4 is the back key: close the activity when the event did not consume it
			if (keyCode == 4) {
				finish();
				handled = true;
			}
		} else {
			handled = true;
		}
		return handled;
	}
}
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		// Polls every 5 ms until the layout has a width, then fixes its size to the measured one
		// before calling afterFirstLayout.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
}
