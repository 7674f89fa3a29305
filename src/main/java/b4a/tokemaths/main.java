/*
 * Runs the app's home screen on the Android Activity lifecycle and holds the process-wide state
 * that the other screens read. onCreate builds the BA runtime objects and a BALayout.
 * WaitForLayout then polls until the layout has a size and calls afterFirstLayout, which runs the
 * process globals once, then raises globals, activity_create and activity_resume; processBA routes
 * these events to the underscore methods below by name. Lifecycle callbacks, keys, menus and
 * permission results become events or hooks through processBA. The static fields from _langue to
 * _tailletexte are set once in _process_globals and shared with the other screens.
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

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that events act on. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set; the underscore methods reach every view through it.
	 */
	public static main mostCurrent;
	/**
	 * Static so that the static WaitForLayout can stop once the create sequence has begun;
	 * onCreate resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process: it is passed as that event's
	 * argument and decides whether SHELL is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate of this class and kept across instances; every
	 * event and hook of this class goes through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * only one instance stays alive, and onDestroy drops it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Cached answer of subExists: null means not asked yet, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and passes the display density
		// to BALayout. Later instances instead finish an older instance still held in previousOne,
		// if it is not this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.tokemaths", "b4a.tokemaths.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before setContentView adds content, so
        // this comes first. includeTitle and fullScreen are final, so the no-title and full-screen
        // settings always apply.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        
		// Cleared here and set again in afterFirstLayout, so no activity BA is exposed while the
		// layout is still unmeasured.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The create sequence waits for real view sizes. When startFromActivity returns true, the
        // first size check is posted 5 ms later; when it returns false, nothing is posted here.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. At the first non-zero width it
	 * hands over to afterFirstLayout exactly once, guarded by the static flag and by mostCurrent
	 * being non-null.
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
			// The measured height and width are copied into the layout params, so the layout keeps
			// this size instead of its original params.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * A newer instance may have taken over since the check was posted; in that case nothing is
	 * built for this one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Ties this activity and its layout to processBA; the views and events of this screen use
		// activityBA.
		activityBA = new BA(this, layout, processBA, "b4a.tokemaths", "b4a.tokemaths.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // lastId is reset before _activity and the layout's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first gets SHELL, once per process, then CREATE with the
        // objects it needs, after which _activity is reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.tokemaths.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: the language, preferences and _dif must exist before _globals and
        // activity_create run, and _globals makes the label wrappers that activity_create then
        // uses.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances pass false and _activity_create loads
		// the home music only once per process.
		isFirst = false;
		// activity_create ran app code; if another instance of this class became mostCurrent in
		// the meantime, resume is left to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only from HONEYCOMB on, so that
        // onCreateOptionsMenu runs again. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Items are collected lazily here and turned into real menu entries in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled by reflection only when activity_actionbarhomeclick exists. A
	 * true oncreateoptionsmenu hook takes over the whole menu, and with no items false is returned
	 * so Android shows no menu. Each item gets its icon, a place on the action bar when addToBar
	 * is set, and a listener that raises its lowercased event name plus _click, e.g. event "Help"
	 * raises help_click.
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
 /**
  * Only the home button is consumed here; other items fall through to the default, since their
  * clicks arrive through B4AMenuItemsClickListener.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * The hook may change the menu; true is always returned so the menu is shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to their hooks; no app event is raised.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * activity_windowfocuschanged is raised only when the app defines it, with the new focus state
     * as its argument.
     */
    public void onWindowFocusChanged(boolean hasFocus){
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the event name already lowercased. A click raises <name>_click with the item title as
	 * sender and always reports the click as consumed.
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
		return main.class;
	}
    /**
     * Returns true to consume the key, or null so onKeyDown falls back to the default. A true
     * onkeydown hook wins, and without activity_keypress nothing else happens. On JELLY_BEAN_MR2
     * and later, Back is consumed at once and the keypress event runs in a later message, where a
     * false answer finishes the activity. Other keys are handled at once.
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
	 * runDirectly treats a null or true answer from activity_keypress as handled. For Back, a
	 * false answer finishes the activity and returns true; for any other key it returns false so
	 * the default runs.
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
    /**
     * A null from the handler means the key was not claimed, so Android's default handling runs.
     */
    @Override 
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event)  {
		Boolean res = onKeyDownHandler(keyCode, event);
        if (res != null) 
            return res;
		else
			return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same order as key down, without the Back special case: the hook first, then activity_keyup
	 * if it exists, whose null or true answer consumes the key.
	 */
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event)  {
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
		// setIntent makes getIntent return the new intent for code that runs later.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing happens for an instance that never finished its create sequence or is no longer
        // current.
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // activity_pause gets isFinishing as its UserClosed argument: true when the activity is
        // closing, false when another screen covers it.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so a
        // ResumeMessage still queued for this instance does nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a non-finishing instance is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference to a paused instance before the hook runs.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is taken back here. activity_resume is posted rather than raised, so it runs
        // after onResume returns, and only for an instance past its first create, because
        // afterFirstLayout raises the first resume itself.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When it runs, it resumes only if that activity is still
     * mostCurrent, so a resume for an instance that was paused or replaced before the message ran
     * is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent != null && mostCurrent == activity.get()) { 
				processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
		    	if (mostCurrent != null)
                    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);		    	
			}
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first; the hook then gets only the request and result codes, not
		// the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	/**
	 * Raises the globals event, which reaches _globals and makes this instance's label wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises one activity_permissionresult event per permission, with its name and whether the
     * matching grantResults entry equals PERMISSION_GRANTED. Example: two permissions with only
     * the first granted give (first, true) and then (second, false).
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
	 * Runs _process_globals of every module once per process. The flag is set before the calls, so
	 * a failure surfaces as a RuntimeException and is not retried.
	 */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
				main._process_globals();
				modulejouer._process_globals();
				modulenomdresseur._process_globals();
				modulepreferences._process_globals();
				modulescores._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

/**
 * Process-wide state read by the other screens. _langue is "fr" or "en", _nomdresseur is the
 * chosen trainer or empty, _tokeactif returns to 0 whenever a trainer is chosen, _dif holds the
 * rank names, and _tailletexte is derived from TaillePolice.
 */
public static String _langue = "";
public static anywheresoftware.b4a.keywords.SharedPreferencesWrapper _prefsmanager = null;
public static String _nomdresseur = "";
public static int _tokeactif = 0;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp1 = null;
public static anywheresoftware.b4a.objects.TypefaceWrapper _myfont = null;
public static String[] _dif = null;
public static String _activiteorigine = "";
public static int _tailletexte = 0;
/**
 * Per-instance view fields. Each button X has a twin X2 used for languages other than French.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnomdresseur = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblexplications = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnjouer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnjouer2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchoixdresseur = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchoixdresseur2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpreferences = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpreferences2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnscores = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnscores2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnregles = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnregles2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnauteur = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnauteur2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnoterappli = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnoterappli2 = null;
public b4a.tokemaths.modulejouer _modulejouer = null;
public b4a.tokemaths.modulenomdresseur _modulenomdresseur = null;
public b4a.tokemaths.modulepreferences _modulepreferences = null;
public b4a.tokemaths.modulescores _modulescores = null;
/**
 * Order matters: _prefsmanager must exist before the defaults and the trainer name are read, and
 * TaillePolice must hold a number before _tailletexte parses it.
 */
public static String  _process_globals() throws Exception{
// The device's language: French, else English for every other language.
if ((java.util.Locale.getDefault().getLanguage()).equals("fr")) { 
_langue = "fr";}
else {
_langue = "en";};
_prefsmanager = new anywheresoftware.b4a.keywords.SharedPreferencesWrapper();
// First start: the preferences get their defaults.
if ((_prefsmanager.GetString("TaillePolice")).equals("")) { 
_prefsmanager.SetBoolean("JouerMusique",anywheresoftware.b4a.keywords.Common.True);
_prefsmanager.SetBoolean("ValidationAuto",anywheresoftware.b4a.keywords.Common.False);
_prefsmanager.SetBoolean("ScoresInternet",anywheresoftware.b4a.keywords.Common.False);
_prefsmanager.SetString("TaillePolice","4");
 };
// Empty when no trainer has been chosen; _btnjouer_click then opens the trainer screen first.
_nomdresseur = _prefsmanager.GetString("NomDresseur");
_tokeactif = (int) (0);
_mp1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mp1.Initialize();
// The music volume, 0 to 100, set on the preferences screen; full volume until it is chosen.
if ((_prefsmanager.GetString("VolumeMusique")).equals("")) { 
_prefsmanager.SetString("VolumeMusique","100");};
// The stored percentage becomes a 0-to-1 volume for both channels: "100" gives 1.0, "50" gives
// 0.5. parseDouble throws on a value that is not a number.
_mp1.SetVolume((float) (Double.parseDouble(_prefsmanager.GetString("VolumeMusique"))/(double)100),(float) (Double.parseDouble(_prefsmanager.GetString("VolumeMusique"))/(double)100));
_myfont = new anywheresoftware.b4a.objects.TypefaceWrapper();
_myfont.setObject(android.graphics.Typeface.DEFAULT);
// Rank names for the difficulties 1 to 5; index 0 is unused.
_dif = new String[(int) (6)];
// Filling the array with empty strings keeps the unused index 0 non-null.
java.util.Arrays.fill(_dif,"");
if ((_langue).equals("fr")) { 
_dif[(int) (1)] = "Apprenti";
_dif[(int) (2)] = "Dresseur";
_dif[(int) (3)] = "Champion";
_dif[(int) (4)] = "Expert";
_dif[(int) (5)] = "Maître";
 }else {
_dif[(int) (1)] = "Apprentice";
_dif[(int) (2)] = "Trainer";
_dif[(int) (3)] = "Champion";
_dif[(int) (4)] = "Expert";
_dif[(int) (5)] = "Master";
 };
_activiteorigine = "";
// Text size from the TaillePolice setting, computed as (value + 1) * 2; the default "4" gives (4 +
// 1) * 2 = 10.
_tailletexte = (int) (((int)(Double.parseDouble(_prefsmanager.GetString("TaillePolice")))+1)*2);
return "";
}
/**
 * Runs for each new instance before activity_create and makes only the two labels. The buttons
 * used in _activity_create are still null here, so they must come from the layout.
 */
public static String  _globals() throws Exception{
mostCurrent._lblnomdresseur = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblexplications = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Loads the home layout, applies the shared typeface, shows one button set per language, loads the
 * looping home music once per process, and ends by showing the rules.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("LayoutAccueil",mostCurrent.activityBA);
mostCurrent._lblnomdresseur.setTypeface(_myfont.getObject());
mostCurrent._lblexplications.setTypeface(_myfont.getObject());
// French shows the buttons X and hides X2; other languages the reverse.
boolean _fr = (_langue).equals("fr");
mostCurrent._btnjouer.setVisible(_fr);
mostCurrent._btnjouer2.setVisible(anywheresoftware.b4a.keywords.Common.Not(_fr));
mostCurrent._btnchoixdresseur.setVisible(_fr);
mostCurrent._btnchoixdresseur2.setVisible(anywheresoftware.b4a.keywords.Common.Not(_fr));
mostCurrent._btnpreferences.setVisible(_fr);
mostCurrent._btnpreferences2.setVisible(anywheresoftware.b4a.keywords.Common.Not(_fr));
mostCurrent._btnscores.setVisible(_fr);
mostCurrent._btnscores2.setVisible(anywheresoftware.b4a.keywords.Common.Not(_fr));
mostCurrent._btnregles.setVisible(_fr);
mostCurrent._btnregles2.setVisible(anywheresoftware.b4a.keywords.Common.Not(_fr));
mostCurrent._btnauteur.setVisible(_fr);
mostCurrent._btnauteur2.setVisible(anywheresoftware.b4a.keywords.Common.Not(_fr));
mostCurrent._btnnoterappli.setVisible(_fr);
mostCurrent._btnnoterappli2.setVisible(anywheresoftware.b4a.keywords.Common.Not(_fr));
if (_firsttime) { 
// The home music; the play screen loads the music of each ToKe.
_mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.wav");
_mp1.setLooping(anywheresoftware.b4a.keywords.Common.True);
 };
// Starting on the rules text also sets the first swap between the Rules and Rate buttons.
_btnregles_click();
return "";
}
/**
 * Refreshes the trainer name, which the trainer screen may have changed, and starts the music when
 * JouerMusique is on; Play runs again on every resume.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._lblnomdresseur.setText(BA.ObjectToCharSequence(_nomdresseur));
if (_prefsmanager.GetBoolean("JouerMusique")==anywheresoftware.b4a.keywords.Common.True) { 
_mp1.Play();
 };
return "";
}
/**
 * The music is paused only when the user closes the home screen; moving to another screen leaves
 * it playing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
_mp1.Pause();
 };
return "";
}
/**
 * Without a chosen trainer, play goes through the trainer screen first, which itself starts
 * ModuleJouer once a trainer is chosen.
 */
public static String  _btnjouer_click() throws Exception{
if ((_nomdresseur).equals("")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ModuleNomDresseur"));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ModuleJouer"));
 };
return "";
}
public static String  _btnchoixdresseur_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ModuleNomDresseur"));
return "";
}
public static String  _btnpreferences_click() throws Exception{
// Records in the shared static field that the preferences screen was opened from home.
_activiteorigine = "accueil";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ModulePreferences"));
return "";
}
public static String  _btnscores_click() throws Exception{
// Same origin mark for the scores screen.
_activiteorigine = "accueil";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ModuleScores"));
return "";
}
public static String  _btnnoterappli_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pint = null;
_pint = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Opens the market page for this package through the browser intent built by PhoneIntents.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pint.OpenBrowser("market://details?id=b4a.tokemaths")));
return "";
}
/**
 * Each language has its own pair of buttons, so only the visible set is swapped; the other
 * language's pair stays hidden.
 */
public static String  _btnregles_click() throws Exception{
// The rules show: the language's "Rate the app" button takes the place of its Rules button.
if ((_langue).equals("fr")) { 
mostCurrent._btnregles.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnnoterappli.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblexplications.setText(BA.ObjectToCharSequence("Règles du jeu"+anywheresoftware.b4a.keywords.Common.CRLF+"Dresse des ToKes : chacun aime une notion de maths. Choisis-en un, appuie sur Go ! et réponds avec le clavier puis OK (un nouvel essai après une erreur). Réussis la série pour le faire monter de niveau, gagner de nouveaux ToKes et grimper au classement."));
 }else {
mostCurrent._btnregles2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnnoterappli2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblexplications.setText(BA.ObjectToCharSequence("Rules"+anywheresoftware.b4a.keywords.Common.CRLF+"Train ToKes: each one loves a maths notion. Choose one, press Go ! and answer with the keys, then OK (one more try after a mistake). Win the series to raise its level, unlock new ToKes and climb the ranking."));
 };
return "";
}
/**
 * Mirror of _btnregles_click: the two handlers alternate which of Rules and Rate is offered.
 */
public static String  _btnauteur_click() throws Exception{
// The about text shows: the language's Rules button takes the place of its "Rate the app" button.
if ((_langue).equals("fr")) { 
mostCurrent._btnnoterappli.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnregles.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblexplications.setText(BA.ObjectToCharSequence("ToKe'MaThS - version 1.0"+anywheresoftware.b4a.keywords.Common.CRLF+"Un jeu pour s'entraîner en maths en dressant des ToKes."));
 }else {
mostCurrent._btnnoterappli2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnregles2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblexplications.setText(BA.ObjectToCharSequence("ToKe'MaThS - version 1.0"+anywheresoftware.b4a.keywords.Common.CRLF+"A game to train in maths by training ToKes."));
 };
return "";
}
}
