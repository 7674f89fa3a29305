/*
 * Android screen that shows the current trainer's own score, a monthly ranking fetched over FTP, a
 * web ranking page and a list of earned awards. onCreate builds an empty layout and polls until it
 * has been measured; afterFirstLayout then creates the activity context, runs the globals and
 * raises the create and resume events. Later resumes are posted through ResumeMessage. The event
 * subs below are static and reach the views only through mostCurrent, so they rely on it pointing
 * at the live instance. _activity_resume reads the trainer file, starts the download and computes
 * totals with _calculs_globaux before building the award lists from threshold arrays, which
 * _process_globals must already have allocated.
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

/**
 * All state except the view wrappers is static, so it survives from one instance of this screen to
 * the next within the process.
 */
public class modulescores extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, cleared in onPause unless dontPause is true; every static
	 * event sub dereferences it without a null check.
	 */
	public static modulescores mostCurrent;
	/**
	 * Makes sure the measured-layout step runs once per onCreate, even if several WaitForLayout
	 * posts are queued; onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process; afterFirstLayout passes it as the
	 * first-time flag and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it without keeping a dead activity reachable.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process paused.
     */
    public static boolean dontPause;
    /**
     * Null means the activity_keypress lookup has not run yet; after the first key press the
     * result is cached for the life of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process-wide context is built only by the first instance; later instances reuse it
		// and instead take the branch that finishes a stale predecessor.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.tokemaths", "b4a.tokemaths.modulescores");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (modulescores).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView below, otherwise Android rejects the
        // window feature request.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        
		// Dropping the old activity context here means nothing can reach a view of the previous
		// instance until afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout started for this instance can complete once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is scheduled here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	 * the measured size and hands over to afterFirstLayout. It quits silently if the work is
	 * already done or no instance is current.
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
			// Fixing height and width to the measured values keeps later layout loading from
			// working against a size of zero.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once the root layout is measured. It creates the activity-level context, runs the
	 * process and module globals and raises activity_create and then activity_resume. Both checks
	 * against mostCurrent stop a superseded instance from raising events for views it no longer
	 * owns.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.tokemaths", "b4a.tokemaths.modulescores");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.tokemaths.modulescores", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then this module's _globals, which creates the view
        // wrappers; activity_create must follow both because _activity_create loads the layout
        // into those wrappers and sets their font.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (modulescores) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create handler may have started another activity that became
		// current in the meantime.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (modulescores) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is invalidated through reflection so it is rebuilt with the items added during
        // create; any failure is only printed.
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
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection failures are printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over the menu entirely, and the collected items are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false when nothing was added means no menu is shown.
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
			// The event name is lower-cased, so a click raises "<name>_click" in lower case.
			menuitem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; every other item goes through its own click listener
    // or the default handling.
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
       // The focus event is raised only when a handler exists, so the lookup costs nothing more
       // when none is defined.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender and always reports the click as
	 * consumed.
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
		return modulescores.class;
	}
    /**
     * Returns true or false when the key was handled and null when the platform default should
     * run. On API 18 and later a Back press is deferred through a posted HandleKeyDelayed and
     * reported as handled at once; other keys run the handler synchronously.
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
		// Null tells onKeyDown to fall through to the default handling.
		return null;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress counts as consumed. For example, if Back is
		 * pressed and the handler returns false, finish() is called and true is returned; for any
		 * other key a false result returns false.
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
		Boolean res = onKeyDownHandler(keyCode, event);
        // A non-null result is final; only null lets the platform process the key.
        if (res != null) 
            return res;
		else
			return super.onKeyDown(keyCode, event);
	}
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event)  {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null) 
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key down, a null or true result from activity_keyup counts as consumed.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent means later getIntent calls see it rather than the one that
		// started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause if create never finished (_activity still null) or another instance has
        // already become current.
        if (_activity == null || this != mostCurrent)
            return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (modulescores) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (modulescores) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, mostCurrent stays set so the static subs still reach this instance's
        // views.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is never the target of the finish in onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	// The resume event is posted rather than raised inline, so it runs after onResume
        	// returns and only if this instance is still current then.
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that same instance is still
     * mostCurrent when the message runs, so an activity that was quickly replaced gets no resume
     * event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent != null && mostCurrent == activity.get()) { 
				processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (modulescores) Resume **");
		    	if (mostCurrent != null)
                    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);		    	
			}
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is forwarded before the hook runs; the hook receives only the request and
		// result codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		// Raises the "globals" event, which reaches _globals below and rebuilds the view wrappers
		// for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per requested permission, each carrying the name and
        // whether it was granted; both arrays are indexed together, so they must be the same
        // length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            o = new Object[] {permissions[i], (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

	/**
	 * Reaches initializeProcessGlobals of the package's main class through reflection; any failure
	 * is rethrown unchecked and aborts afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Trainer id: read from a version-12 trainer file, or a new random number each time an
 * older-format file is read.
 */
public static String _iddresseur = "";
public static int _niveautotal = 0;
public static int _score = 0;
/**
 * Difficulty read from the trainer file; it selects the ranking file name, the chrono thresholds,
 * the score coefficient and the title's difficulty label.
 */
public static int _difficulte = 0;
/**
 * Holds the sum of positive average times while _calculs_globaux loops, then their mean in
 * milliseconds; 0 means no timed toke.
 */
public static int _vitesse_totale = 0;
public static int _nombretokesdresses = 0;
public static int _niveaumoyen = 0;
public static int _classement = 0;
/**
 * Sized 51 by _process_globals; only indices 1 to 50 are read and written.
 */
public static b4a.tokemaths.modulejouer._type_tokemath[] _toke = null;
public static String[] _nommedaille = null;
public static String[] _nometoiles = null;
public static String[] _nomchrono = null;
/**
 * Seven medal thresholds against six star and six chrono thresholds; the award loops below rely on
 * these lengths.
 */
public static int[] _limitemedaille = null;
public static float[] _limiteetoiles = null;
public static float[] _limitechrono = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.net.FTPWrapper _ftp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstscores = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstrecompenses = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitrescores = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmedaille = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgetoiles = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgchrono = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlisterec = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlisterec2 = null;
public b4a.tokemaths.main _main = null;
public b4a.tokemaths.modulenomdresseur _modulenomdresseur = null;
public b4a.tokemaths.modulejouer _modulejouer = null;
public b4a.tokemaths.modulepreferences _modulepreferences = null;
/**
 * Loads the LayoutScores layout into this instance and applies main's font to both labels; the
 * first-time flag is not used.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("LayoutScores",mostCurrent.activityBA);
mostCurrent._lblscore.setTypeface((android.graphics.Typeface)(mostCurrent._main._myfont.getObject()));
mostCurrent._lbltitrescores.setTypeface((android.graphics.Typeface)(mostCurrent._main._myfont.getObject()));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The FTP connection is closed and the screen finished on every pause, so a return to scores
// always goes through a fresh create.
mostCurrent._ftp.CloseNow();
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs on every resume. It reads the trainer file, shows the personal score, starts the ranking
 * download, computes the totals and then rebuilds the whole awards list and the three award
 * images.
 */
public static String  _activity_resume() throws Exception{
String _contenu = "";
int _position_tiret = 0;
int _position_score = 0;
String _details = "";
_lire_dresseur();
// The FTP object is given the event prefix FTP, so the download's completion is delivered to
// _ftp_downloadcompleted; passive mode is set before the download starts.
mostCurrent._ftp.Initialize(processBA,"FTP","ftp.strato.com",(int) (21),"user@scores.example","FTP_PASSWORD");
mostCurrent._ftp.setPassiveMode(anywheresoftware.b4a.keywords.Common.True);
// The personal score file is named "<trainer>-<id>.sco", so a trainer whose id changes will not
// find the earlier file.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nomdresseur+"-"+_iddresseur+".sco")) { 
_contenu = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nomdresseur+"-"+_iddresseur+".sco");
// The first "-" must be the one after the name and the text must contain "Score", or the
// substrings below fail. For "Ana - Niveau : 12 - Vitesse : 5 s - Score : 340" the name is "Ana",
// the details run from after the dash up to the " - " before Score, and the value starts 7
// characters after the S of Score.
_position_tiret = (int) (_contenu.indexOf("-"));
_position_score = (int) (_contenu.indexOf("Score"));
_details = _contenu.substring((int) (_position_tiret+1),(int) (_position_score-3));
if ((mostCurrent._main._langue).equals("fr") == false) { 
// French labels in the stored details are swapped for English ones when the language is not
// French.
_details = _details.replace("Niveau","Level").replace("Vitesse","Speed");};
// the score value follows "Score :" and a space, which parseDouble skips
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_contenu.substring((int) (0),(int) (_position_tiret-1))+" : "+BA.NumberToString((int) (Double.parseDouble(_contenu.substring((int) (_position_score+7),_contenu.length()))))+" points"+anywheresoftware.b4a.keywords.Common.CRLF+_details));
 }else {
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(mostCurrent._main._nomdresseur+anywheresoftware.b4a.keywords.Common.CRLF+"Niveau : ?? - Vitesse : ??? s - Score : ???"));}
else {
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(mostCurrent._main._nomdresseur+anywheresoftware.b4a.keywords.Common.CRLF+"Level : ?? - Speed : ??? s - Score : ???"));};
 };
// Until the download completes, the ranking list shows only a loading line, with the second-line
// colour set to green for the entries that follow.
mostCurrent._lstscores.Clear();
mostCurrent._lstscores.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lstscores.AddSingleLine(BA.ObjectToCharSequence("Recherche de la liste sur internet..."));}
else {
mostCurrent._lstscores.AddSingleLine(BA.ObjectToCharSequence("Loading..."));};
mostCurrent._webview.LoadUrl("http://www.scores.example/app/affiche_scores.php");
// The ranking file for the current difficulty is saved under the same name in the internal folder,
// which is where _ftp_downloadcompleted reads it.
mostCurrent._ftp.DownloadFile(processBA,"/./"+BA.NumberToString(_difficulte)+".sco",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_difficulte)+".sco");
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lbltitrescores.setText(BA.ObjectToCharSequence("Classement du mois "+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._dif[_difficulte]));}
else {
mostCurrent._lbltitrescores.setText(BA.ObjectToCharSequence("Best trainers"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._dif[_difficulte]));};
// Totals must be computed before the threshold loops below compare against them.
_calculs_globaux();
mostCurrent._lstrecompenses.Clear();
mostCurrent._lstrecompenses.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
// medal thresholds: number of trained tokes
_limitemedaille[(int) (0)] = (int) (0);
_limitemedaille[(int) (1)] = (int) (5);
_limitemedaille[(int) (2)] = (int) (10);
_limitemedaille[(int) (3)] = (int) (15);
_limitemedaille[(int) (4)] = (int) (20);
_limitemedaille[(int) (5)] = (int) (25);
_limitemedaille[(int) (6)] = (int) (30);
// star thresholds: total level
_limiteetoiles[(int) (0)] = (float) (0);
_limiteetoiles[(int) (1)] = (float) (5);
_limiteetoiles[(int) (2)] = (float) (10);
_limiteetoiles[(int) (3)] = (float) (20);
_limiteetoiles[(int) (4)] = (float) (50);
_limiteetoiles[(int) (5)] = (float) (100);
// chrono thresholds in seconds, per difficulty
if (_difficulte==1) { 
_limitechrono[(int) (0)] = (float) (20);
_limitechrono[(int) (1)] = (float) (15);
_limitechrono[(int) (2)] = (float) (12);
_limitechrono[(int) (3)] = (float) (9);
_limitechrono[(int) (4)] = (float) (7);
_limitechrono[(int) (5)] = (float) (5);
 }else if(_difficulte==2) { 
_limitechrono[(int) (0)] = (float) (20);
_limitechrono[(int) (1)] = (float) (9);
_limitechrono[(int) (2)] = (float) (8);
_limitechrono[(int) (3)] = (float) (7);
_limitechrono[(int) (4)] = (float) (6);
_limitechrono[(int) (5)] = (float) (5);
 }else if(_difficulte==3) { 
_limitechrono[(int) (0)] = (float) (20);
_limitechrono[(int) (1)] = (float) (8);
_limitechrono[(int) (2)] = (float) (7);
_limitechrono[(int) (3)] = (float) (6);
_limitechrono[(int) (4)] = (float) (5);
_limitechrono[(int) (5)] = (float) (4.5);
 }else if(_difficulte==4) { 
_limitechrono[(int) (0)] = (float) (20);
_limitechrono[(int) (1)] = (float) (7);
_limitechrono[(int) (2)] = (float) (6);
_limitechrono[(int) (3)] = (float) (5);
_limitechrono[(int) (4)] = (float) (4);
_limitechrono[(int) (5)] = (float) (3);
 }else if(_difficulte==5) { 
_limitechrono[(int) (0)] = (float) (20);
_limitechrono[(int) (1)] = (float) (6);
_limitechrono[(int) (2)] = (float) (5);
_limitechrono[(int) (3)] = (float) (4);
_limitechrono[(int) (4)] = (float) (3.5);
_limitechrono[(int) (5)] = (float) (3);
 };
if ((mostCurrent._main._langue).equals("fr")) { 
_nommedaille[(int) (0)] = "Médaille de papier";
_nommedaille[(int) (1)] = "Médaille en Chocolat";
_nommedaille[(int) (2)] = "Médaille de bronze";
_nommedaille[(int) (3)] = "Médaille d'Argent";
_nommedaille[(int) (4)] = "Médaille d'Or";
_nommedaille[(int) (5)] = "Médaille de platine";
_nommedaille[(int) (6)] = "Médaille de diamant";
_nometoiles[(int) (0)] = "Novice";
_nometoiles[(int) (1)] = "Débutant";
_nometoiles[(int) (2)] = "Amateur";
_nometoiles[(int) (3)] = "Confirmé";
_nometoiles[(int) (4)] = "Expert";
_nometoiles[(int) (5)] = "Maître";
_nomchrono[(int) (0)] = "Endormi";
_nomchrono[(int) (1)] = "Cool";
_nomchrono[(int) (2)] = "Tranquille";
_nomchrono[(int) (3)] = "Vif";
_nomchrono[(int) (4)] = "Rapide";
_nomchrono[(int) (5)] = "Flash";
// Only one of the two list buttons is shown, chosen by language.
mostCurrent._btnlisterec.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnlisterec2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_nommedaille[(int) (0)] = "Paper";
_nommedaille[(int) (1)] = "Chocolate";
_nommedaille[(int) (2)] = "Bronze";
_nommedaille[(int) (3)] = "Silver";
_nommedaille[(int) (4)] = "Gold";
_nommedaille[(int) (5)] = "Platinum";
_nommedaille[(int) (6)] = "Diamond";
_nometoiles[(int) (0)] = "Novice";
_nometoiles[(int) (1)] = "Beginner";
_nometoiles[(int) (2)] = "Amateur";
_nometoiles[(int) (3)] = "Confirmed";
_nometoiles[(int) (4)] = "Expert";
_nometoiles[(int) (5)] = "Master";
_nomchrono[(int) (0)] = "Sleeping";
_nomchrono[(int) (1)] = "Cool";
_nomchrono[(int) (2)] = "Quiet";
_nomchrono[(int) (3)] = "Speed";
_nomchrono[(int) (4)] = "Express";
_nomchrono[(int) (5)] = "Flash";
mostCurrent._btnlisterec.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnlisterec2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
String _awardslabel = "";
String _labeltraining = "";
String _labeltrainingat = "";
String _labellevel = "";
String _labellevel2 = "";
String _speed = "";
String _parenthese_ouvrante = "";
String _parenthese_fermante = "";
int _i = 0;
if ((mostCurrent._main._langue).equals("fr")) { 
_awardslabel = "Liste des trophées";
_labeltraining = "> DRESSAGE";
_labeltrainingat = "Dressage d'au moins ";
_labellevel = "> NIVEAU";
_labellevel2 = "Niveau";
_speed = "Vitesse";
 }else {
_awardslabel = "Awards";
_labeltraining = "> TRAINING";
_labeltrainingat = "Training at least ";
_labellevel = "> LEVEL";
_labellevel2 = "Level";
_speed = "Speed";
 };
mostCurrent._lstrecompenses.AddSingleLine(BA.ObjectToCharSequence(_awardslabel));
mostCurrent._lstrecompenses.AddSingleLine(BA.ObjectToCharSequence(_labeltraining));
// awards not yet reached are shown between parentheses
_parenthese_ouvrante = "";
_parenthese_fermante = "";
{
// Index 0 is the base medal, shown without a requirement line. For i > 0 a reached medal shows its
// image and an unreached one is wrapped in parentheses with the placeholder image; for example, 12
// trained tokes reaches thresholds 0, 5 and 10, so Silver at 15 appears as "(Silver)".
final int step52 = 1;
final int limit52 = (int) (6);
_i = (int) (0) ;
for (;_i <= limit52 ;_i = _i + step52 ) {
if (_nombretokesdresses>=_limitemedaille[_i]) { 
_parenthese_ouvrante = "";
_parenthese_fermante = "";
 }else {
_parenthese_ouvrante = "(";
_parenthese_fermante = ")";
 };
if (_i>0) { 
if ((_parenthese_ouvrante).equals("")) { 
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_parenthese_ouvrante+_nommedaille[_i]+_parenthese_fermante),BA.ObjectToCharSequence(_labeltrainingat+BA.NumberToString(_limitemedaille[_i])+" tokés"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"medaille"+BA.NumberToString(_i)+".png").getObject()));
 }else {
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_parenthese_ouvrante+_nommedaille[_i]+_parenthese_fermante),BA.ObjectToCharSequence(_labeltrainingat+BA.NumberToString(_limitemedaille[_i])+" tokés"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0.gif").getObject()));
 };
 }else {
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_nommedaille[_i]),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"medaille"+BA.NumberToString(_i)+".png").getObject()));
 };
 }
};
mostCurrent._lstrecompenses.AddSingleLine(BA.ObjectToCharSequence(_labellevel));
{
final int step68 = 1;
final int limit68 = (int) (5);
_i = (int) (0) ;
// Same layout for stars, compared against the total level; a total of 30 reaches thresholds up to
// 20 (Confirmed), while 50 and 100 stay in parentheses.
for (;_i <= limit68 ;_i = _i + step68 ) {
if (_niveautotal>=_limiteetoiles[_i]) { 
_parenthese_ouvrante = "";
_parenthese_fermante = "";
 }else {
_parenthese_ouvrante = "(";
_parenthese_fermante = ")";
 };
if (_i>0) { 
if ((_parenthese_ouvrante).equals("")) { 
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_parenthese_ouvrante+_nometoiles[_i]+_parenthese_fermante),BA.ObjectToCharSequence(_labellevel2+" > "+BA.NumberToString(_limiteetoiles[_i])),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"etoiles"+BA.NumberToString(_i)+"b.png").getObject()));
 }else {
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_parenthese_ouvrante+_nometoiles[_i]+_parenthese_fermante),BA.ObjectToCharSequence(_labellevel2+" > "+BA.NumberToString(_limiteetoiles[_i])),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0.gif").getObject()));
 };
 }else {
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_parenthese_ouvrante+_nometoiles[_i]+_parenthese_fermante),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"etoiles"+BA.NumberToString(_i)+"b.png").getObject()));
 };
 }
};
mostCurrent._lstrecompenses.AddSingleLine(BA.ObjectToCharSequence("> CHRONO"));
{
final int step85 = 1;
final int limit85 = (int) (5);
_i = (int) (0) ;
// A chrono award counts as reached when an average time exists and is no more than the threshold
// in milliseconds; at difficulty 3 an average of 5500 ms meets 20, 8, 7 and 6 s but not 5 s.
for (;_i <= limit85 ;_i = _i + step85 ) {
if (_vitesse_totale>0 && _vitesse_totale<=_limitechrono[_i]*1000) { 
_parenthese_ouvrante = "";
_parenthese_fermante = "";
 }else {
_parenthese_ouvrante = "(";
_parenthese_fermante = ")";
 };
if (_i>0) { 
if ((_parenthese_ouvrante).equals("")) { 
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_parenthese_ouvrante+_nomchrono[_i]+_parenthese_fermante),BA.ObjectToCharSequence(_speed+" < "+BA.NumberToString(_limitechrono[_i])+"s"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chrono"+BA.NumberToString(_i)+".png").getObject()));
 }else {
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_parenthese_ouvrante+_nomchrono[_i]+_parenthese_fermante),BA.ObjectToCharSequence(_speed+" < "+BA.NumberToString(_limitechrono[_i])+"s"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0.gif").getObject()));
 };
 }else {
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_parenthese_ouvrante+_nomchrono[_i]+_parenthese_fermante),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chrono"+BA.NumberToString(_i)+".png").getObject()));
 };
 }
};
// the images keep the highest award reached
{
final int step99 = 1;
final int limit99 = (int) (5);
_i = (int) (0) ;
// Thresholds rise with the index, so the last match wins and the image shows the highest star
// award reached.
for (;_i <= limit99 ;_i = _i + step99 ) {
if (_niveautotal>=_limiteetoiles[_i]) { 
mostCurrent._imgetoiles.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"etoiles"+BA.NumberToString(_i)+".png").getObject()));
 };
 }
};
{
final int step103 = 1;
final int limit103 = (int) (5);
_i = (int) (0) ;
for (;_i <= limit103 ;_i = _i + step103 ) {
// Chrono thresholds fall with the index, so each later match is a faster award and the last one
// reached stays on the image.
if (_vitesse_totale>0 && _vitesse_totale<=_limitechrono[_i]*1000) { 
mostCurrent._imgchrono.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chrono"+BA.NumberToString(_i)+".png").getObject()));
 };
 }
};
{
final int step107 = 1;
final int limit107 = (int) (6);
_i = (int) (0) ;
for (;_i <= limit107 ;_i = _i + step107 ) {
if (_nombretokesdresses>=_limitemedaille[_i]) { 
mostCurrent._imgmedaille.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"medaille"+BA.NumberToString(_i)+".png").getObject()));
 };
 }
};
return "";
}
public static String  _btnlisterec_click() throws Exception{
// Flips the awards list; the next line reads its new visibility so the ranking list always ends up
// the opposite, and the web view is hidden either way.
mostCurrent._lstrecompenses.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._lstrecompenses.getVisible()));
mostCurrent._lstscores.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._lstrecompenses.getVisible()));
mostCurrent._webview.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lbltitrescores.setText(BA.ObjectToCharSequence("Classement du mois "+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._dif[_difficulte]));}
else {
mostCurrent._lbltitrescores.setText(BA.ObjectToCharSequence("Best trainers"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._dif[_difficulte]));};
return "";
}
/**
 * Returns to the screen named by main's origin value: the game screen for "jouer", otherwise the
 * main screen.
 */
public static String  _btnok_click() throws Exception{
if ((mostCurrent._main._activiteorigine).equals("jouer")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ModuleJouer"));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
 };
return "";
}
/**
 * Resets and recomputes the score, total level, trained count, average level and average time from
 * tokes 1 to 50. Each trained toke adds round((Niv*1000+2000)/coef) with coef = 16 - 2*difficulty
 * + time/1000; at difficulty 2, level 3 and 6000 ms, coef is 18 and 5000/18 rounds to 278 points.
 */
public static String  _calculs_globaux() throws Exception{
int _i = 0;
float _coef = 0f;
_score = (int) (0);
_vitesse_totale = (int) (0);
_niveautotal = (int) (0);
_nombretokesdresses = (int) (0);
_i = 0;
int _nbt = 0;
int _nbtemps = 0;
{
final int step7 = 1;
final int limit7 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
// untested tokes have a negative level
if (_toke[_i].Niv>=0) { 
_nbt = _nbt+1;
_niveautotal = (int) (_niveautotal+_toke[_i].Niv);
_coef = (float) ((16-2*_difficulte+_toke[_i].Temps_Moyen/(double)1000));
// A toke at level 0 counts toward the level total but adds no score and is not counted as trained.
if (_toke[_i].Niv>0) { 
_score = (int) (_score+anywheresoftware.b4a.keywords.Common.Round((_toke[_i].Niv*1000+2000)/(double)_coef));
_nombretokesdresses = (int) (_nombretokesdresses+1);
 };
 };
// Times are counted independently of the level, so only positive times enter the average; the
// -1000 stored for older-format files is ignored here.
if (_toke[_i].Temps_Moyen>0) { 
_nbtemps = _nbtemps+1;
_vitesse_totale = (int) (_vitesse_totale+_toke[_i].Temps_Moyen);
 };
 }
};
if (_nbt>0) { 
// Integer cast truncates: a total of 25 over 3 tested tokes gives 8.
_niveaumoyen = (int) (_niveautotal/(double)_nbt);
 }else {
_niveaumoyen = (int) (0);
 };
if (_nbtemps>0) { 
_vitesse_totale = (int) (_vitesse_totale/(double)_nbtemps);
 }else {
_vitesse_totale = (int) (0);
 };
return "";
}
/**
 * Recomputes the totals, needed for marking the trainer's own line, then rebuilds the ranking from
 * whatever ranking file is on disk. A file left by an earlier download is therefore still shown
 * when this download failed, and the failure toast appears as well.
 */
public static String  _ftp_downloadcompleted(String _serverpath,boolean _success) throws Exception{
List _contenu = null;
int _i = 0;
int _position_tiret = 0;
int _position_score = 0;
String _s = "";
String _details = "";
_calculs_globaux();
mostCurrent._lstscores.Clear();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_difficulte)+".sco")) { 
_contenu = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_difficulte)+".sco");
mostCurrent._lstscores.Clear();
{
final int step13 = 1;
final int limit13 = _contenu.getSize();
_i = (int) (1) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
_position_tiret = 0;
_position_score = 0;
_s = BA.ObjectToString(_contenu.Get((int) (_i-1)));
// The same layout as the personal file; the guard below keeps every substring within bounds,
// needing a dash after the first character, details that end no earlier than they start, and a
// value part inside the line.
_position_tiret = (int) (_s.indexOf("-"));
_position_score = (int) (_s.indexOf("Score"));
// skip lines that do not follow the "name - details - Score : value" layout
if (_position_tiret<1 || _position_score-3<_position_tiret+1 || _position_score+7>_s.length()) { 
continue;};
double _points = 0;
try {
// A value that does not parse as a number drops the line instead of stopping the whole list.
_points = Double.parseDouble(_s.substring((int) (_position_score+7),_s.length()));
} catch (NumberFormatException e) {
continue;
}
_details = _s.substring((int) (_position_tiret+1),(int) (_position_score-3));
_s = _s.substring((int) (0),(int) (_position_tiret-1))+" : "+BA.NumberToString((int) (_points))+" points";
if ((mostCurrent._main._langue).equals("fr") == false) { 
_details = _details.replace("Niveau","Level").replace("Vitesse","Speed");};
// mark the line that matches the current trainer
if (_s.contains(mostCurrent._main._nomdresseur) && _details.contains(BA.NumberToString(_niveautotal))) { 
_s = "-->"+_s;};
// Only the first 100 lines of the file are listed, skipped lines included in that count.
if (_i<101) { 
mostCurrent._lstscores.AddTwoLines(BA.ObjectToCharSequence(_s),BA.ObjectToCharSequence(_details));};
 }
};
 }else {
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lstscores.AddTwoLines(BA.ObjectToCharSequence("Scores non trouvés"),BA.ObjectToCharSequence("La connexion à internet est-elle active ?"));
 }else {
mostCurrent._lstscores.AddTwoLines(BA.ObjectToCharSequence("Scores not found"),BA.ObjectToCharSequence("Internet is off ?"));
 };
 };
// Reported separately from the list, which may still show data from an earlier download.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
if ((mostCurrent._main._langue).equals("fr")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Scores non mis à jour."+anywheresoftware.b4a.keywords.Common.CRLF+"Connexion internet impossible..."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Scores not updated."+anywheresoftware.b4a.keywords.Common.CRLF+"no internet connexion..."),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Resets id and difficulty and creates fresh, unbound wrappers for every view field; it runs
 * before activity_create, whose layout load fills them.
 */
public static String  _globals() throws Exception{
_iddresseur = "";
_difficulte = (int) (0);
mostCurrent._ftp = new anywheresoftware.b4a.net.FTPWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstscores = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lstrecompenses = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lbltitrescores = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._webview = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._imgmedaille = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgetoiles = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgchrono = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnlisterec = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlisterec2 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * All three award images act as the same toggle as the list button.
 */
public static String  _imgchrono_click() throws Exception{
_btnlisterec_click();
return "";
}
public static String  _imgetoiles_click() throws Exception{
_btnlisterec_click();
return "";
}
public static String  _imgmedaille_click() throws Exception{
_btnlisterec_click();
return "";
}
/**
 * Switches between the web ranking for all ranks and the monthly ranking list; the awards list is
 * hidden either way, and the title changes to match.
 */
public static String  _lbltitrescores_click() throws Exception{
if (mostCurrent._webview.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._webview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstscores.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstrecompenses.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lbltitrescores.setText(BA.ObjectToCharSequence("Classement "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"'Tous niveaux'"));}
else {
mostCurrent._lbltitrescores.setText(BA.ObjectToCharSequence("Best trainers"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"'All ranks'"));};
 }else {
mostCurrent._webview.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstscores.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstrecompenses.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lbltitrescores.setText(BA.ObjectToCharSequence("Classement du mois "+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._dif[_difficulte]));}
else {
mostCurrent._lbltitrescores.setText(BA.ObjectToCharSequence("Best trainers"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._dif[_difficulte]));};
 };
return "";
}
public static String  _lire_dresseur() throws Exception{
List _contenu = null;
int _j = 0;
_contenu = new List();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nomdresseur+".tkm")) { 
_contenu = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nomdresseur+".tkm");
if ((_contenu.Get((int) (0))).equals((Object)("Version 12"))) { 
_iddresseur = BA.ObjectToString(_contenu.Get((int) (2)));
_difficulte = (int) (BA.ObjectToNumber(_contenu.Get((int) (3))));
{
final int step6 = 1;
final int limit6 = (int) (50);
_j = (int) (1) ;
for (;_j <= limit6 ;_j = _j + step6 ) {
_toke[_j].Niv = (int) (BA.ObjectToNumber(_contenu.Get((int) (2*_j+2))));
_toke[_j].Temps_Moyen = (int) (BA.ObjectToNumber(_contenu.Get((int) (2*_j+3))));
 }
};
 }else {
// older file format: no trainer id and no times stored
_iddresseur = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (999999)));
_difficulte = (int) (BA.ObjectToNumber(_contenu.Get((int) (0))));
{
final int step11 = 1;
final int limit11 = (int) (50);
_j = (int) (1) ;
for (;_j <= limit11 ;_j = _j + step11 ) {
// Older files store no times, so -1000 is used; _calculs_globaux only counts positive times toward
// the average.
_toke[_j].Temps_Moyen = (int) (-1000);
_toke[_j].Niv = (int) (BA.ObjectToNumber(_contenu.Get((int) (_j))));
 }
};
 };
 }else {
// With no trainer file, only a message is shown and the id, difficulty and toke values keep
// whatever they held before.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Erreur dans la lecture du fichier"),BA.ObjectToCharSequence("ToKe'MaThS"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Allocates the shared arrays. Every one of the 51 toke slots gets an object so loops over 1 to 50
 * never meet null; name arrays start as empty strings and thresholds as zeros until
 * _activity_resume fills them.
 */
public static String  _process_globals() throws Exception{
_iddresseur = "";
_niveautotal = (int) (0);
_score = (int) (0);
_difficulte = (int) (0);
_vitesse_totale = (int) (0);
_nombretokesdresses = (int) (0);
_niveaumoyen = (int) (0);
_classement = (int) (0);
_toke = new b4a.tokemaths.modulejouer._type_tokemath[(int) (51)];
{
int d0 = _toke.length;
for (int i0 = 0;i0 < d0;i0++) {
_toke[i0] = new b4a.tokemaths.modulejouer._type_tokemath();
}
}
_nommedaille = new String[(int) (7)];
java.util.Arrays.fill(_nommedaille,"");
_nometoiles = new String[(int) (6)];
java.util.Arrays.fill(_nometoiles,"");
_nomchrono = new String[(int) (6)];
java.util.Arrays.fill(_nomchrono,"");
_limitemedaille = new int[(int) (7)];
_limiteetoiles = new float[(int) (6)];
_limitechrono = new float[(int) (6)];
return "";
}
}
