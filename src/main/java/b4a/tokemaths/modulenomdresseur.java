/*
 * Runs the trainer screen: it lists the saved trainers, lets the user pick, delete or create one,
 * and hands over to the play screen. Each trainer is a <name>.tkm list file in the internal
 * directory. _remplir_liste rebuilds the list on every resume, a tap calls _choisir_dresseur, a
 * long tap deletes the file, and the first row opens a form whose OK writes a new file. The
 * lifecycle code follows main's with its own statics and processBA, but the process globals run
 * through main, and the language, rank names, typeface, preferences and chosen trainer are main's
 * static fields.
 */
package b4a.tokemaths;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class modulenomdresseur extends Activity implements B4AActivity{
	/**
	 * These statics belong to this class alone and are separate from main's fields of the same
	 * names.
	 */
	public static modulenomdresseur mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * loadHtSubs loads this class's event methods, so events raised through this BA reach the
	 * underscore methods below.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// As in main, only the first instance builds processBA; a later one finishes a paused
		// instance left in previousOne, so returning to this screen never leaves two copies alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.tokemaths", "b4a.tokemaths.modulenomdresseur");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (modulenomdresseur).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The title and full-screen features are set before setContentView, as Android requires.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Creation waits until the layout has been measured; a false return from startFromActivity
        // leaves the check unposted here.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms. At the first non-zero width it pins the measured size and runs
	 * afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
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
	/**
	 * Builds this screen's activity BA, runs the shared process globals through main, makes the
	 * view wrappers, then raises activity_create and activity_resume. If the create code leaves
	 * another instance current, resume is skipped.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.tokemaths", "b4a.tokemaths.modulenomdresseur");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.tokemaths.modulenomdresseur", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Must run before activity_create, which reads main._dif, main._langue and main._myfont.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (modulenomdresseur) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Later instances of this screen pass false to activity_create.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (modulenomdresseur) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * With no collected items, false is returned and no menu shows; otherwise each B4AMenuItem
	 * becomes an entry that raises its lowercased event name plus _click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuitem = menu.add(mi.title);
			if (mi.drawable != null)
				menuitem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuitem, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			menuitem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is consumed here, and only after activity_actionbarhomeclick has been
    // raised.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards to the onstart hook only, as onStop does to onstop.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus){
       super.onWindowFocusChanged(hasFocus);
       // Raised only when this screen defines activity_windowfocuschanged.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * A click raises <eventName>_click with the item title as sender and is always consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
		
	}
    public static Class<?> getObject() {
		return modulenomdresseur.class;
	}
    /**
     * Same rules as main's: true consumes, null falls back to the default. The result of subExists
     * is cached in onKeySubExist for the life of this instance.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return null;
	}
	/**
	 * Example: Back with an answer of false leads to finish() and the key is consumed; another key
	 * with false returns false, so onKeyDown calls super.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override 
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event)  {
		// A null result means no handler claimed the key.
		Boolean res = onKeyDownHandler(keyCode, event);
        if (res != null) 
            return res;
		else
			return super.onKeyDown(keyCode, event);
	}
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event)  {
		// Hook first, then activity_keyup when it exists; a null or true answer consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null) 
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// getIntent returns the newest intent from here on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped for an instance that is no longer current or has not finished its create
        // sequence.
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (modulenomdresseur) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (modulenomdresseur) Pause event (activity is not paused). **");
        // The pause event gets isFinishing as UserClosed.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Not reached for a finishing instance. After _choisir_dresseur calls Finish, isFinishing
        // is true, so this screen is not kept in previousOne.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered paused instance before the hook runs.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // On a return to this screen, activity_resume is posted and refills the trainer list.
        // During the first creation, activityBA is still null and afterFirstLayout raises the
        // resume.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Resumes only if the weakly held activity is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent != null && mostCurrent == activity.get()) { 
				processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (modulenomdresseur) Resume **");
		    	if (mostCurrent != null)
                    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);		    	
			}
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA gets the full result; the hook gets only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	/**
	 * Raises globals, which reaches _globals and makes new wrappers for every view field.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises one activity_permissionresult event per permission, paired with whether its
     * grantResults entry is PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            o = new Object[] {permissions[i], (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

	/**
	 * Delegates by reflection to main.initializeProcessGlobals, found through the app's package
	 * name, so the shared globals are set once per process even when this screen starts first. Any
	 * failure is wrapped in a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


/**
 * View fields made by _globals, then used after LoadLayout of LayoutNomDresseur.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitrechoixdresseur = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblchoixdresseur = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstchoixdresseur = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfosuppression = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnomdresseur = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnomdresseur = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblniveaudresseur = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spndifficulte = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
/**
 * Used only to reach main's static members. Java resolves those on the class, so the value of
 * _main itself is never read.
 */
public b4a.tokemaths.main _main = null;
/**
 * Loads the layout, sets the title font and the texts for the device language, and fills the
 * difficulty spinner. The trainer list is filled by _activity_resume, which follows.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._activity.LoadLayout("LayoutNomDresseur",mostCurrent.activityBA);
mostCurrent._lbltitrechoixdresseur.setTypeface(mostCurrent._main._myfont.getObject());
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lbltitrechoixdresseur.setText(BA.ObjectToCharSequence("Les dresseurs"));
mostCurrent._lblchoixdresseur.setText(BA.ObjectToCharSequence("Choisis ton dresseur ou crées-en un nouveau :"));
mostCurrent._lblinfosuppression.setText(BA.ObjectToCharSequence("Un appui long sur un dresseur le supprime."));
mostCurrent._lblnomdresseur.setText(BA.ObjectToCharSequence("Nom du dresseur :"));
mostCurrent._lblniveaudresseur.setText(BA.ObjectToCharSequence("Difficulté :"));
 }else {
mostCurrent._lbltitrechoixdresseur.setText(BA.ObjectToCharSequence("Trainers"));
mostCurrent._lblchoixdresseur.setText(BA.ObjectToCharSequence("Choose your trainer or create a new one:"));
mostCurrent._lblinfosuppression.setText(BA.ObjectToCharSequence("A long tap on a trainer deletes it."));
mostCurrent._lblnomdresseur.setText(BA.ObjectToCharSequence("Trainer's name:"));
mostCurrent._lblniveaudresseur.setText(BA.ObjectToCharSequence("Difficulty:"));
 };
// The rank names of the difficulties 1 to 5 sit at the indices 0 to 4.
{
final int step14 = 1;
final int limit14 = (int) (5);
// Example: _i = 3 adds _dif[3] as the third entry, at index 2.
_i = (int) (1) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
mostCurrent._spndifficulte.Add(mostCurrent._main._dif[_i]);
 }
};
return "";
}
/**
 * Nothing to save on pause: a trainer's file is written as soon as OK is pressed.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The list is rebuilt on each resume, so trainers added or deleted since the last visit show up.
 */
public static String  _activity_resume() throws Exception{
_remplir_liste();
return "";
}
/**
 * Checks the trimmed name, writes a new trainer file when none exists under that name, then
 * chooses the trainer. An empty or all-space name only shows a toast in the device language and
 * returns.
 */
public static String  _btnok_click() throws Exception{
String _nom = "";
anywheresoftware.b4a.objects.collections.List _donnees = null;
int _i = 0;
_nom = mostCurrent._txtnomdresseur.getText().trim();
if ((_nom).equals("")) { 
if ((mostCurrent._main._langue).equals("fr")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Écris d'abord le nom du dresseur."),anywheresoftware.b4a.keywords.Common.False);}
else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Type the trainer's name first."),anywheresoftware.b4a.keywords.Common.False);};
return "";
 };
// A trainer already saved under this name is chosen as it is.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nom+".tkm")==anywheresoftware.b4a.keywords.Common.False) { 
_donnees = new anywheresoftware.b4a.objects.collections.List();
_donnees.Initialize();
// The layout that modulejouer reads: version tag, name, id, difficulty, then a Niv and Temps_Moyen
// pair for each ToKe 1 to 50. Only ToKe 1 is owned, at level 0; -1000 means no time recorded.
_donnees.Add((Object)("Version 12"));
_donnees.Add((Object)(_nom));
// Third entry: a random id from Rnd with the bounds 1 and 999999.
_donnees.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (999999))));
// The spinner's index 0 to 4 maps back to difficulty 1 to 5: index 2 stores 3, whose rank name is
// _dif[3].
_donnees.Add((Object)(mostCurrent._spndifficulte.getSelectedIndex()+1));
{
final int step18 = 1;
final int limit18 = (int) (50);
_i = (int) (1) ;
// Fifty pairs after the four header entries give 104 entries in all.
for (;_i <= limit18 ;_i = _i + step18 ) {
if (_i==1) { 
_donnees.Add((Object)(0));}
else {
_donnees.Add((Object)(-1));};
_donnees.Add((Object)(-1000));
 }
};
// The file name is the trimmed name plus .tkm; _remplir_liste strips the same suffix to show the
// row.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nom+".tkm",_donnees);
 };
_choisir_dresseur(_nom);
return "";
}
/**
 * Reached from OK and from a list tap. Stores the name in main's static field, which main's
 * _activity_resume shows, starts the play screen, and finishes this one so Back from play does not
 * lead here.
 */
public static String  _choisir_dresseur(String _nom) throws Exception{
// Kept in the preferences, so main finds the trainer again at the next start.
mostCurrent._main._nomdresseur = _nom;
mostCurrent._main._prefsmanager.SetString("NomDresseur",_nom);
// The active ToKe of the trainer played before may still be locked for this one.
mostCurrent._main._tokeactif = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ModuleJouer"));
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbltitrechoixdresseur = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblchoixdresseur = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstchoixdresseur = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lblinfosuppression = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnomdresseur = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtnomdresseur = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblniveaudresseur = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spndifficulte = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Row 0 swaps the list for the new-trainer form. Any other row passes its text, the file name
 * without .tkm, to _choisir_dresseur.
 */
public static String  _lstchoixdresseur_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
// The new-trainer form lies over the list, so the list hides while the form shows.
mostCurrent._lblchoixdresseur.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstchoixdresseur.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblinfosuppression.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnomdresseur.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtnomdresseur.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblniveaudresseur.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spndifficulte.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnok.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_choisir_dresseur(BA.ObjectToString(_value));
 };
return "";
}
/**
 * A long tap on a saved trainer deletes its file, reports the deletion in the device language and
 * refills the list; a long tap on row 0 does nothing.
 */
public static String  _lstchoixdresseur_itemlongclick(int _position,Object _value) throws Exception{
String _nom = "";
// The first row is the new-trainer row, not a trainer.
if (_position>0) { 
_nom = BA.ObjectToString(_value);
// Deleting by name works because each row's text is the file name without its .tkm suffix.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nom+".tkm");
// A deleted trainer can no longer be the chosen one.
if ((mostCurrent._main._nomdresseur).equals(_nom)) { 
mostCurrent._main._nomdresseur = "";
mostCurrent._main._prefsmanager.SetString("NomDresseur","");
 };
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lblinfosuppression.setText(BA.ObjectToCharSequence("Le dresseur "+_nom+" a été supprimé."));}
else {
mostCurrent._lblinfosuppression.setText(BA.ObjectToCharSequence("Trainer "+_nom+" deleted."));};
// Refilled at once so the deleted row disappears; the deletion message set above stays, since the
// refill does not touch that label.
_remplir_liste();
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the list from the internal directory: the new-trainer row first, then every .tkm file
 * in ascending sorted order with its four-character suffix cut off. Example: "abc.tkm" has length
 * 7, so substring(0, 3) shows "abc". Files without the suffix are skipped; an empty directory
 * gives a limit of -1 and leaves only the first row.
 */
public static String  _remplir_liste() throws Exception{
anywheresoftware.b4a.objects.collections.List _fichiers = null;
int _i = 0;
String _fichier = "";
// Clearing first stops rows from piling up, since this runs on every resume and after each
// deletion.
mostCurrent._lstchoixdresseur.Clear();
// The first row creates a trainer; the saved trainers follow, one <name>.tkm each.
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lstchoixdresseur.AddSingleLine(BA.ObjectToCharSequence("Nouveau dresseur"));}
else {
mostCurrent._lstchoixdresseur.AddSingleLine(BA.ObjectToCharSequence("New trainer"));};
_fichiers = new anywheresoftware.b4a.objects.collections.List();
_fichiers = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal());
_fichiers.Sort(anywheresoftware.b4a.keywords.Common.True);
{
final int step9 = 1;
final int limit9 = (int) (_fichiers.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_fichier = BA.ObjectToString(_fichiers.Get(_i));
if (_fichier.endsWith(".tkm")) { 
mostCurrent._lstchoixdresseur.AddSingleLine(BA.ObjectToCharSequence(_fichier.substring((int) (0),(int) (_fichier.length()-4))));
 };
 }
};
return "";
}
}
