/*
 * Runs the preferences screen. On first layout it loads "LayoutPreferences", sets the captions in
 * French or English and sets each control from the values that main's _prefsmanager has stored.
 * Each change event writes its key back at once. Music and text size also take effect at once,
 * through main's player and _tailletexte. The Activity callbacks create one process-wide BA, wait
 * until the BALayout has a non-zero width, then build the activity BA and raise globals,
 * activity_create and activity_resume in that order. Later pauses and resumes are passed on as
 * events. Every event sub reads the static mostCurrent, so it only works while an instance is
 * current.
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

public class modulepreferences extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * event subs below dereference it without a null check, so they may only run while an instance
	 * is current.
	 */
	public static modulepreferences mostCurrent;
	/**
	 * Reset to false by every onCreate. WaitForLayout stops polling once this is true, so
	 * afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process. It is passed as the firsttime
	 * argument and then cleared for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by every later instance. The subs and
	 * hooks loaded by loadHtSubs therefore stay bound to this class.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it if it is
     * still reachable and is another object, so a stale instance does not stay open behind a new
     * one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Filled on the first key press with whether activity_keypress exists, then reused for the
     * life of the instance; null means not yet looked up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, with no layout, and records the
		// display density for BALayout scaling. Any later creation instead closes a leftover
		// paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.tokemaths", "b4a.tokemaths.modulepreferences");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (modulepreferences).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout clears it, so events raised before the layout
        // is measured see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, which is why the window flags are
        // set before the layout is attached.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        
		// Drops the previous instance's activity BA so nothing reaches its views before this
		// instance builds its own.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted from here only when startFromActivity returns true. Otherwise
        // wl is handed to the helper and nothing is posted by this method.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, pins the layout parameters to the measured
	 * size, then calls afterFirstLayout. For example, if the width is 0 on the first two polls,
	 * the task is posted again twice and finishes on the third run, about 15 ms later. It gives up
	 * silently once the layout is done or mostCurrent is null.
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
			// Copies the measured size into the layout parameters so later layout passes keep this
			// fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and the ActivityWrapper, then runs process globals, globals and
	 * activity_create, and only then resume. The first guard drops a call for an instance that a
	 * newer one replaced while the layout wait was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.tokemaths", "b4a.tokemaths.modulepreferences");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation, CREATE carries the new
        // objects, and the wrapper is then reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.tokemaths.modulepreferences", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run before activity_create, because that sub reads main's fields
        // such as _myfont and _prefsmanager.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (modulepreferences) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If a pause during activity_create cleared or replaced mostCurrent, the activity stays
		// paused and no resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (modulepreferences) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection so the menu is rebuilt after activity_create has added its items. A
        // failure is only printed.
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
		// The list is created on the first added item; onCreateOptionsMenu turns the collected
		// items into real menu entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when activity_actionbarhomeclick exists. A hook that
	 * returns true takes over the whole menu. With no items it returns false, so Android shows no
	 * menu. Each entry raises its lowercased event name plus "_click"; for example, an event name
	 * of "Save" raises save_click.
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
    // The home button raises activity_actionbarhomeclick and consumes the selection. Any other
    // item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Always returns true, so the menu is shown after the hook has had a chance to change it.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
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
       // The event is raised only when the sub exists, which avoids raising a missing event on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Keeps the lowercased event name and raises it on the UI thread, with the item title as the
	 * sender.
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
		return modulepreferences.class;
	}
    /**
     * Returns true when the key is consumed and null to let the system handle it; it never returns
     * false. The back key on API 18 and later is posted and always consumed, so activity_keypress
     * runs after onKeyDown returns. Other keys raise the event directly and fall through to null
     * when the sub answers False.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or True result from activity_keypress means the key was handled. False on the
		 * back key finishes the activity and still consumes it; False on any other key returns
		 * false.
		 */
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
		// A null from the handler hands the key to the default Activity handling.
		Boolean res = onKeyDownHandler(keyCode, event);
        if (res != null) 
            return res;
		else
			return super.onKeyDown(keyCode, event);
	}
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event)  {
		// Follows the onKeyDown pattern without the posted path: the hook first, then the cached
		// activity_keyup check, where null or True consumes the key.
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
		// Replaces the stored intent, so later getIntent calls return this one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips an instance that never finished creation (_activity is null) or that is no longer
     * current. It dismisses any message box and raises activity_pause with isFinishing as
     * UserClosed. Unless dontPause is set, it marks the activity paused and clears mostCurrent. A
     * non-finishing instance is remembered in previousOne for the next onCreate.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (modulepreferences) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (modulepreferences) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance needs no closing, so the next onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Only a fully created instance posts a ResumeMessage. The first resume comes from
     * afterFirstLayout instead, so it is not raised twice.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs after the handler post and raises activity_resume only if the captured instance is
     * still mostCurrent. A pause or replacement before the post runs drops the event. The weak
     * reference does not keep the activity reachable.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent != null && mostCurrent == activity.get()) { 
				processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (modulepreferences) Resume **");
		    	if (mostCurrent != null)
                    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);		    	
			}
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The framework receives the full result; the hook gets only the request and result codes,
		// not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		// Raises the globals sub for this activity module; it runs on every creation, after
		// process globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises one activity_permissionresult per permission with its name and a granted flag. For
     * example, two permissions produce two events. Each index of grantResults is read alongside
     * permissions.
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
	 * Finds main by the application package name and calls its initializeProcessGlobals by
	 * reflection. Any failure is rethrown unchecked, which stops the creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These view fields are null until LoadLayout in _activity_create fills them; every later event
 * sub dereferences them.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltitre = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _chkboxmusique = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvolumemusique = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _barvolumemusique = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _chkboxvalidationauto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvalidationautocommentaire = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _chkboxscoresinternet = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltaillepolice = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _bartaillepolice = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public b4a.tokemaths.main _main = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
/**
 * Loads the layout, applies main's font to the title and sets the captions. It then fixes the bar
 * ranges at 0 to 100 and 0 to 10 before placing the stored values. The numbers are stored as text
 * and parsed as doubles, so "50" becomes 50.0 and then 50. Stored text that is not a number throws
 * NumberFormatException out of the sub.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("LayoutPreferences",mostCurrent.activityBA);
mostCurrent._lbltitre.setTypeface(mostCurrent._main._myfont.getObject());
_initialise_textes();
// setMax comes before setValue so the stored value is placed on the final range.
mostCurrent._barvolumemusique.setMax((int) (100));
mostCurrent._bartaillepolice.setMax((int) (10));
// Each control shows the stored value. The activity is still paused here, so no CheckedChange or
// ValueChanged event is raised.
mostCurrent._chkboxmusique.setChecked(mostCurrent._main._prefsmanager.GetBoolean("JouerMusique"));
mostCurrent._barvolumemusique.setValue((int)(Double.parseDouble(mostCurrent._main._prefsmanager.GetString("VolumeMusique"))));
mostCurrent._chkboxvalidationauto.setChecked(mostCurrent._main._prefsmanager.GetBoolean("ValidationAuto"));
mostCurrent._chkboxscoresinternet.setChecked(mostCurrent._main._prefsmanager.GetBoolean("ScoresInternet"));
mostCurrent._bartaillepolice.setValue((int)(Double.parseDouble(mostCurrent._main._prefsmanager.GetString("TaillePolice"))));
return "";
}
public static String  _activity_resume() throws Exception{
// Runs on every resume and plays main's player whenever JouerMusique is stored as true.
if (mostCurrent._main._prefsmanager.GetBoolean("JouerMusique")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._mp1.Play();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Nothing is saved here, because each control writes its value as soon as it changes.
return "";
}
public static String  _initialise_textes() throws Exception{
// French captions only when main._langue is exactly "fr"; every other value, including an unknown
// one, gets English.
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lbltitre.setText(BA.ObjectToCharSequence("Préférences"));
mostCurrent._chkboxmusique.setText(BA.ObjectToCharSequence("Jouer la musique"));
mostCurrent._lblvolumemusique.setText(BA.ObjectToCharSequence("Volume de la musique"));
mostCurrent._chkboxvalidationauto.setText(BA.ObjectToCharSequence("Validation automatique"));
mostCurrent._lblvalidationautocommentaire.setText(BA.ObjectToCharSequence("La réponse est validée dès qu'elle a le nombre de caractères attendu, sans appuyer sur OK."));
mostCurrent._chkboxscoresinternet.setText(BA.ObjectToCharSequence("Scores sur Internet"));
mostCurrent._lbltaillepolice.setText(BA.ObjectToCharSequence("Taille du texte"));
 }else {
mostCurrent._lbltitre.setText(BA.ObjectToCharSequence("Preferences"));
mostCurrent._chkboxmusique.setText(BA.ObjectToCharSequence("Play the music"));
mostCurrent._lblvolumemusique.setText(BA.ObjectToCharSequence("Music volume"));
mostCurrent._chkboxvalidationauto.setText(BA.ObjectToCharSequence("Automatic validation"));
mostCurrent._lblvalidationautocommentaire.setText(BA.ObjectToCharSequence("The answer is checked as soon as it has the expected length, without pressing OK."));
mostCurrent._chkboxscoresinternet.setText(BA.ObjectToCharSequence("Internet scores"));
mostCurrent._lbltaillepolice.setText(BA.ObjectToCharSequence("Text size"));
 };
return "";
}
public static String  _chkboxmusique_checkedchange(boolean _checked) throws Exception{
// The choice is stored first and then applied at once to main's player, so the music starts or
// pauses without leaving the screen.
mostCurrent._main._prefsmanager.SetBoolean("JouerMusique",_checked);
if (_checked) { 
mostCurrent._main._mp1.Play();
 }else {
mostCurrent._main._mp1.Pause();
 };
return "";
}
public static String  _barvolumemusique_valuechanged(int _value,boolean _userchanged) throws Exception{
// 0 to 100 on the bar, 0 to 1 for the player; main applies the stored value at start.
mostCurrent._main._mp1.SetVolume((float) (_value/(double)100),(float) (_value/(double)100));
// Stored as text, for example 75 becomes "75", and read back with Double.parseDouble in
// _activity_create.
mostCurrent._main._prefsmanager.SetString("VolumeMusique",anywheresoftware.b4a.keywords.Common.NumberToString(_value));
return "";
}
public static String  _chkboxvalidationauto_checkedchange(boolean _checked) throws Exception{
// Only stored here; nothing on this screen reads it again.
mostCurrent._main._prefsmanager.SetBoolean("ValidationAuto",_checked);
return "";
}
public static String  _chkboxscoresinternet_checkedchange(boolean _checked) throws Exception{
mostCurrent._main._prefsmanager.SetBoolean("ScoresInternet",_checked);
return "";
}
/**
 * Bar value 4 gives a text size of (4+1)*2 = 10, and the range 0 to 10 gives sizes 2 to 22. The
 * bar position, not the size, is what gets stored.
 */
public static String  _bartaillepolice_valuechanged(int _value,boolean _userchanged) throws Exception{
// The same size rule as the play screen's font buttons.
mostCurrent._main._tailletexte = (int) ((_value+1)*2);
mostCurrent._main._prefsmanager.SetString("TaillePolice",anywheresoftware.b4a.keywords.Common.NumberToString(_value));
return "";
}
/**
 * Where control goes next depends on main._activiteorigine, which the opening screen sets before
 * starting this one.
 */
public static String  _btnok_click() throws Exception{
// The play screen finishes when it pauses, so it is started again; the home screen only resumes.
if ((mostCurrent._main._activiteorigine).equals("jouer")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ModuleJouer"));
 };
mostCurrent._activity.Finish();
return "";
}
}
