package b4a.tokemaths;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class modulejouer extends Activity implements B4AActivity{
	public static modulejouer mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Record describing one toke. Initialize sets the strings to empty, the numbers to 0 and
     * IsInitialized to true.
     */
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
			// Builds a text form of the fields for logging.
			return BA.TypeToString(this, false);
		}}

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            modulejouer current = modulejouer.mostCurrent;
            // This runs later from the handler queue, so the activity may have been paused or
            // replaced in the meantime. It resumes only if the instance that posted it is still
            // mostCurrent. The weak reference keeps a finished instance from being held alive.
            if (current != null && current == activity.get()) {
                modulejouer.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (modulejouer) Resume **");
                // mostCurrent is checked again before raising activity_resume, so the event is not
                // raised on an instance that is no longer current.
                if (current == modulejouer.mostCurrent) {
                    modulejouer.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * An explicit false from activity_keypress means user code did not consume the key; for
         * the back key (code 4) the activity then finishes. A true or a null result counts as
         * handled.
         */
        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) modulejouer.processBA.raiseEvent2(modulejouer.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (result != null && !result) {
                if (keyCode == 4) {
                    modulejouer.this.finish();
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

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            modulejouer.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    // Polls until the layout has a size, then completes the activity creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops polling once the first layout has completed or the activity is no longer
            // current (onPause sets mostCurrent to null).
            if (!modulejouer.afterFirstLayout && modulejouer.mostCurrent != null) {
                if (modulejouer.mostCurrent.layout.getWidth() == 0) {
                    // Width 0 means the layout has not been measured yet, so the check is retried
                    // every 5 ms.
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Pins the layout params to the measured size before the views are loaded into
                    // it.
                    modulejouer.mostCurrent.layout.getLayoutParams().height = modulejouer.mostCurrent.layout.getHeight();
                    modulejouer.mostCurrent.layout.getLayoutParams().width = modulejouer.mostCurrent.layout.getWidth();
                    modulejouer.afterFirstLayout = true;
                    modulejouer.mostCurrent.afterFirstLayout();
                }
            }
        }
    }

public static _type_tokemath[] _toke = null;
public static Timer _timer1 = null;
public static Timer _timeranimation = null;
public static MediaPlayerWrapper _mp2 = null;
public static MediaPlayerWrapper _mp3 = null;
public main _main = null;
public modulenomdresseur _modulenomdresseur = null;
public modulepreferences _modulepreferences = null;
public modulescores _modulescores = null;
public static String _iddresseur = "";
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
public static String _textereponse = "";
public Common __c = null;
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
public ImageViewWrapper _imgtoke = null;
public ListViewWrapper _lsttoke = null;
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
public static float _n1 = 0f;
public static float _n2 = 0f;
public static float _n3 = 0f;
public static float _n4 = 0f;
public static boolean _dernierereponsefausse = false;
public static long _tempstotal = 0L;
public static long _tempsmoyen = 0L;
public ProgressBarWrapper _progressbarquestion = null;
public static String[] _encouragement = null;
public static long _t = 0L;
public static int _limitetemps = 0;
public LabelWrapper _lbltitremessage = null;
public LabelWrapper _lblmessage = null;
public LabelWrapper _btnok = null;
public PanelWrapper _pnlmessage = null;
public LabelWrapper _lbltokemessage = null;
public ImageViewWrapper _imgtokemessage = null;
public static String _stop = "";
public static int _tempsprecedent = 0;
public static int _animation = 0;
public static String _typeanimation = "";
public static int _nbquestionsmax = 0;
public PanelWrapper _pnlkeyboard = null;
public ButtonWrapper _btngo = null;
public ButtonWrapper _btnclassement = null;
public ButtonWrapper _btnclassementus = null;
public LabelWrapper _lbldescriptiondresseur = null;
public static int _pas = 0;
public ButtonWrapper _btnvirgule = null;
public ButtonWrapper _btnmoins = null;
public ButtonWrapper _btnimpossible = null;
public ButtonWrapper _btnchangertoke = null;
public ButtonWrapper _btnchangertokeus = null;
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
public static String[] _objet = null;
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
public List _listetotale = null;
public static String _mot_rapide = "";
public FTPWrapper _ftp = null;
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
public ImageViewWrapper _imgsablier = null;
public ImageViewWrapper _imgdoigt = null;
public ImageViewWrapper _imgtrophee = null;
public static String _mot_nouveau_toke = "";
public LabelWrapper _lbltrophee = null;
public static String _mot_continue_progresser = "";
public static String _mot_peux_continuer_ameliorer_temps = "";
public static String _apresok = "";
public static String _appnotee = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // processBA is process-wide and is built only once. Later instances reuse it and finish
        // the earlier instance saved in previousOne by onPause.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "b4a.tokemaths", "b4a.tokemaths.modulejouer");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (modulejouer).");
                previous.finish();
            }
        }
        // Marked paused until afterFirstLayout raises the first resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires these window features to be requested before setContentView. Feature 1
        // (no title) and flag 1024 (fullscreen) match includeTitle and fullScreen.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // Polling is posted here only when this returns true; in every case waitForLayout is
        // handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout; in that
        // case nothing is created.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "b4a.tokemaths", "b4a.tokemaths.modulejouer");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // The view id counter restarts at 0 before any views are added.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "b4a.tokemaths.modulejouer", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Order matters: process globals, then activity globals, then activity_create. isFirst
            // is true only for the first create in this process.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (modulejouer) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // The first resume is raised here directly. onResume skips it because activityBA was
            // still null when onResume ran.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (modulejouer) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        // Reflection keeps the call off pre-11 APIs. It rebuilds the options menu
                        // so that items added in activity_create are shown.
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first item. With no items and no hook, no menu is built.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Event names are lowercased, so "mnuPrefs" raises "mnuprefs_click".
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return modulejouer.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            // Looked up once per instance and cached, not on every key press.
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // On API 18 and later the back key is not handled inside onKeyDown. The key event
                // is posted to the handler and reported as handled right away, and
                // activity_keypress is raised on a later turn of the message loop.
                if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = kc;
                    BA.handler.post(delayed);
                    return handled;
                }
                if (new HandleKeyDelayed().runDirectly(kc)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(kc, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                // A null or true result consumes the key-up; only an explicit false passes it on
                // to the platform.
                if (result == null || result) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs only for an instance that finished its first layout and is still current. A stale
        // instance being paused raises nothing.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            // With dontPause set, activity_pause is still raised but the paused state and
            // mostCurrent are kept.
            if (!dontPause) {
                BA.LogInfo("** Activity (modulejouer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            } else {
                BA.LogInfo("** Activity (modulejouer) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            if (!dontPause) {
                processBA.setActivityPaused(true);
                // Clearing mostCurrent makes any pending ResumeMessage or WaitForLayout for this
                // instance do nothing.
                mostCurrent = null;
            }
            // An instance paused without finishing is saved so that the next onCreate can finish
            // it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null until the first layout completes; before then afterFirstLayout raises
        // the resume itself.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // A grant result of 0 is PERMISSION_GRANTED. One event is raised per permission, with
            // index-matched arrays.
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

public static void initializeProcessGlobals() {
             try {
                // Process globals live in the main module and are reached through reflection. Any
                // failure is rethrown unchecked and stops the create.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded before the steps below touch views such as _imgtrophee.
mostCurrent._activity.LoadLayout("LayoutJouer",mostCurrent.activityBA);
_initialise_textes();
_affecte_polices();
// "mnuPrefs" and "mnuAccueil" set the click event names "mnuprefs_click" and "mnuaccueil_click".
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Preferences"),"mnuPrefs");
if ((main._langue).equals("fr")) { 
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Retour à l'accueil"),"mnuAccueil");
 }else {
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Home"),"mnuAccueil");
 };
// Intervals are in milliseconds: 250 ms for timer1 and 4 ms for the animation timer.
_timer1.Initialize(processBA,"timer1",(long) (250));
_timeranimation.Initialize(processBA,"timerAnimation",(long) (4));
// mp2 plays the music
_mp2.Initialize();
// Left and right channels are set to 0.8, so the music plays below the full-volume sound effects.
_mp2.SetVolume((float) (0.8),(float) (0.8));
// mp3 plays the sound effects
_mp3.Initialize();
_mp3.SetVolume((float) (1),(float) (1));
// The keyboard click sound is preloaded so it can be played without loading at tap time.
_mp3.Load(File.getDirAssets(),"clavier.wav");
mostCurrent._listetotale.Initialize();
// Only non-French players get the trophee-us.png trophy; French keeps the bitmap set by the
// layout.
if ((main._langue).equals("fr") == false) { 
mostCurrent._imgtrophee.setBitmap(Common.LoadBitmap(File.getDirAssets(),"trophee-us.png").getObject());
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Every pause stops the main music and finishes this screen, so returning to it always goes
// through a fresh create.
main._mp1.Pause();
mostCurrent._activity.Finish();
return "";
}
}
