/*
 * Runs the training game: the player picks a ToKe, presses Go and answers a series of generated
 * questions on a custom keyboard. A successful series raises that ToKe's level, may unlock another
 * ToKe and is saved to the trainer file. The Android callbacks at the top hand control to the B4A
 * runtime through processBA, which raises the subs below by lowercase name: globals,
 * activity_create, activity_resume, the button clicks and the timer ticks. A round flows
 * activity_resume → lire_dresseur → change_toke, then btngo_click → nouvelle_question, then
 * btnaction_click or an auto-validating key → teste_resultat, then teste_fin_serie → message, and
 * finally btnok_click → decide_nouveau_toke. Because the subs share static round state,
 * change_toke must run before a question is generated, and genere_question must run before
 * teste_resultat.
 */
package b4a.tokemaths;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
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
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Game screen for one ToKe's questions. Static members hold the round state and are reached from
 * static methods, which touch the views only through mostCurrent. It also holds the game's shared
 * texts and fills them in the current language.
 */
public class modulejouer extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume, and cleared by onPause unless dontPause is set. Every static
	 * sub below dereferences it to reach views, so those subs may only run while an instance is
	 * current.
	 */
	public static modulejouer mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured width. It makes afterFirstLayout()
	 * run once per creation, even if several poll runnables are queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process. It is passed to that event and then
	 * cleared, so later creations report false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built by the first onCreate and reused by later instances. Every
	 * event, hook and sub lookup in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this layout. It stays null until afterFirstLayout, and
	 * onResume uses that to tell a first resume from a later one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem while activity_create registers the Preferences and Home entries. It
     * is turned into real menu entries only in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing, so that a later onCreate can finish this
     * stale instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the runtime
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress sub exists. Null means it has not been looked
     * up yet, so the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Per-ToKe record. Niv is the trained level and -1 while the ToKe is locked. Temps_Moyen is
     * the average answer time in milliseconds and is negative when none is recorded. lire_dresseur
     * and enregistrer_dresseur persist both fields, and calculs_globaux turns them into score and
     * totals.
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
/**
 * Resets every field to an empty or zero value. Note that a Niv of 0 means "owned but untrained"
 * elsewhere, not "locked".
 */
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
			// Delegates to the runtime's field-by-field dump of the record.
			return BA.TypeToString(this, false);
		}}

    /**
     * Posted by onResume so that activity_resume runs on a later handler turn. It holds the
     * activity weakly, so a queued message does not keep a finished instance alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            modulejouer current = modulejouer.mostCurrent;
            // Does nothing if another instance became current between the post and the run, or if
            // the referenced activity is gone.
            if (current != null && current == activity.get()) {
                modulejouer.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (modulejouer) Resume **");
                if (current == modulejouer.mostCurrent) {
                    modulejouer.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Carries one key code to activity_keypress. onKeyDown either posts it (back key on newer
     * releases) or calls runDirectly at once.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * An explicit false from activity_keypress means user code did not consume the key; for
         * the back key the activity then finishes. A true or a null result counts as
         * handled.
         */
        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) modulejouer.processBA.raiseEvent2(modulejouer.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (result != null && !result) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    modulejouer.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Routes a menu click to the sub named eventName + "_click". For example, the entry registered
     * as "mnuPrefs" is lowercased in onCreateOptionsMenu and reaches _mnuprefs_click.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            modulejouer.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            // Returning true tells Android the click is consumed, so onOptionsItemSelected is not
            // called for these items.
            return true;
        }
    }

    // Polls until the layout has a size, then completes the activity creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops polling once the first layout has been handled, or when no instance is current
            // because the activity went away during the poll.
            if (!modulejouer.afterFirstLayout && modulejouer.mostCurrent != null) {
                // A width of 0 means Android has not measured the layout yet, so the same runnable
                // is posted again after 5 ms.
                if (modulejouer.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Pins the layout params to the measured size before afterFirstLayout raises
                    // activity_create, which loads the layout file into this layout.
                    modulejouer.mostCurrent.layout.getLayoutParams().height = modulejouer.mostCurrent.layout.getHeight();
                    modulejouer.mostCurrent.layout.getLayoutParams().width = modulejouer.mostCurrent.layout.getWidth();
                    modulejouer.afterFirstLayout = true;
                    modulejouer.mostCurrent.afterFirstLayout();
                }
            }
        }
    }

/**
 * Indexed by ToKe number; the loops here read 1 to 50 and never index 0, so the array needs at
 * least 51 slots.
 */
public static _type_tokemath[] _toke = null;
/**
 * Ticks every 250 ms and drives timer1_tick: the seconds display, the question hiding of ToKes 2,
 * 16 and 18, the time limit and exercise 40. affiche_question enables it and change_toke disables
 * it.
 */
public static Timer _timer1 = null;
/**
 * Nominal 4 ms tick for the two short animations chosen by typeanimation. Each animation disables
 * the timer itself once it ends.
 */
public static Timer _timeranimation = null;
/**
 * Reloaded with a result sound (OK, NON, applause, HUMPF) each time one is played. Each Load
 * replaces what the player held before.
 */
public static MediaPlayerWrapper _mp2 = null;
/**
 * Holds the key click, loaded once in activity_create and replayed on every keyboard press.
 */
public static MediaPlayerWrapper _mp3 = null;
public main _main = null;
public modulenomdresseur _modulenomdresseur = null;
public modulepreferences _modulepreferences = null;
public modulescores _modulescores = null;
/**
 * Trainer id read from the .tkm file, or a new random number when the file has the older layout.
 * It is part of the .sco and .det file names written by enregistrer_dresseur.
 */
public static String _iddresseur = "";
/**
 * Sum of Niv over owned ToKes 1..50, recomputed by calculs_globaux. It also gates the rating
 * prompt and the help bubble.
 */
public static int _niveautotal = 0;
public static int _score = 0;
/**
 * Trainer rank read from the .tkm file. It scales question bounds, the score divisor, time limits
 * and the series length (10 questions from 3 upward). affiche_labels also uses it as an index into
 * main's rank names.
 */
public static int _difficulte = 0;
/**
 * Average of positive Temps_Moyen values in milliseconds, or 0 when no ToKe has a time.
 */
public static int _vitesse_totale = 0;
public static int _niveaumoyen = 0;
/**
 * One-based rank among the lines of the downloaded score file for this difficulty, or -1 when the
 * file is absent.
 */
public static int _classement = 0;
/**
 * Number of the ToKe being played and the index into _toke. genere_question switches on it, and
 * several key and size rules test it.
 */
public static int _notoke = 0;
/**
 * Level being played. It can be below the ToKe's saved Niv when the player replays an earlier
 * level from lblnomtoke_click.
 */
public static int _niveau = 0;
/**
 * Right answers in the current series. A wrong first try followed by a right retry still adds one
 * here.
 */
public static int _nbjuste = 0;
public static int _nbfaux = 0;
/**
 * Questions drawn in the current series, counted in genere_question. It is also the divisor of the
 * average time.
 */
public static int _nbquestions = 0;
public static String _textequestion = "";
/**
 * Expected answer as text. teste_resultat compares it with the typed label, and its length
 * triggers auto-validation.
 */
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
/**
 * Operands of the last generated question. They are kept in statics, so each case of
 * genere_question overwrites the values of the previous one.
 */
public static float _n1 = 0f;
public static float _n2 = 0f;
public static float _n3 = 0f;
public static float _n4 = 0f;
/**
 * True after the first wrong try on the current question. A second wrong answer is then settled
 * and the solution shown; affiche_question clears it.
 */
public static boolean _dernierereponsefausse = false;
/**
 * Milliseconds summed over every answer check of the series. teste_resultat divides it by
 * nbquestions into tempsmoyen.
 */
public static long _tempstotal = 0L;
public static long _tempsmoyen = 0L;
public ProgressBarWrapper _progressbarquestion = null;
/**
 * Ten slots, of which initialise_textes fills 1..9. teste_resultat reads one with Rnd(1,10), which
 * yields 1..9, so slot 0 is never shown.
 */
public static String[] _encouragement = null;
/**
 * Clock time in milliseconds when the current question was shown. timer1_tick and teste_resultat
 * measure elapsed time from it.
 */
public static long _t = 0L;
/**
 * -1 means no time limit. A positive value is how far the level exceeds the average level, and
 * timer1_tick divides the allowed time by it.
 */
public static int _limitetemps = 0;
public LabelWrapper _lbltitremessage = null;
public LabelWrapper _lblmessage = null;
public LabelWrapper _btnok = null;
public PanelWrapper _pnlmessage = null;
public LabelWrapper _lbltokemessage = null;
public ImageViewWrapper _imgtokemessage = null;
/**
 * Phase of exercise 40: empty while digits are added, "efface" once the sequence is complete, and
 * "stop" once it is hidden and the answer is open.
 */
public static String _stop = "";
/**
 * Chrono value in milliseconds when the last digit was added in exercise 40. It spaces digits one
 * second apart and times the final hiding.
 */
public static int _tempsprecedent = 0;
public static int _animation = 0;
/**
 * "calcul" runs the fake-sum flicker before a question. Any other value, set as "commentaire",
 * widens the comment label.
 */
public static String _typeanimation = "";
/**
 * Series length set in activity_resume: 5, or 10 from difficulty 3 upward. teste_fin_serie needs
 * this many right answers.
 */
public static int _nbquestionsmax = 0;
public PanelWrapper _pnlkeyboard = null;
public ButtonWrapper _btngo = null;
public ButtonWrapper _btnclassement = null;
public ButtonWrapper _btnclassementus = null;
public LabelWrapper _lbldescriptiondresseur = null;
/**
 * Number of list entries per level for ToKes read from .qiz files: 7+3*difficulte, so 13 at
 * difficulty 2. genere_question uses it to pick the window of entries for the level.
 */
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
/**
 * Twenty-one item names for the shopping problems of ToKes 13 and 14, which draw two different
 * indexes in 0..20.
 */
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
/**
 * Lines of the current .qiz asset. Entry 2i+1 is a question and 2i+2 its answer, as
 * genere_question reads them.
 */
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
/**
 * Action for btnok_click after a message. Only "Decide_Nouveau_Toke" triggers anything; any other
 * value just closes the panel.
 */
public static String _apresok = "";
/**
 * Copy of the AppliNotee preference: "OK" after agreeing to rate, "Jamais" after refusing, empty
 * otherwise. "OK" adds 10% to the score in calculs_globaux.
 */
public static String _appnotee = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before anything else so that WaitForLayout, the hooks and the static subs see this
        // instance.
        mostCurrent = this;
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
        // The runtime stays paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires these window features to be requested before setContentView. No title
        // and fullscreen match includeTitle and fullScreen.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cleared so that nothing reaches the previous instance's activity runtime while this one
        // is being built.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Builds the activity runtime, then raises globals, activity_create and activity_resume in
     * that order. The order matters because _globals creates the view wrappers that the layout
     * load in activity_create binds and that every later sub uses.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current during the layout poll; in that case this one
        // builds nothing.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "b4a.tokemaths", "b4a.tokemaths.modulejouer");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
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
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (modulejouer) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared only after the event, so activity_create sees true once per process.
            isFirst = false;
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (modulejouer) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // Reached by reflection; it makes Android call onCreateOptionsMenu again, so the
                // items added during activity_create appear.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Only collects the item; onCreateOptionsMenu turns the list into menu entries.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * A hook may build the menu instead. Otherwise each collected item becomes an entry whose
     * click raises <eventName>_click. When there is neither a hook nor any item, the method
     * returns false and Android shows no menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an actionbarhomeclick sub exists.
            // Any failure is printed and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        if (item.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lowercased to match the runtime's sub lookup, e.g.
                // "mnuAccueil" becomes "mnuaccueil" and reaches _mnuaccueil_click.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The home button raises activity_actionbarhomeclick; every other item falls back to
        // Android, since B4A items have their own click listeners.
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

    /**
     * Returns true (consumed) unless neither a hook nor activity_keypress takes the key, in which
     * case Android's default handling runs. From JELLY_BEAN_MR2 on, the back key is posted, so
     * activity_keypress runs after this method has already returned true.
     */
    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                if (kc == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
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

    /**
     * Mirrors onKeyDown for key release. A null or true result from activity_keyup counts as
     * handled.
     */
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

    /**
     * Dismisses any open Msgbox and raises activity_pause with whether the activity is finishing.
     * Unless dontPause is set, it then pauses the runtime and clears mostCurrent. The static subs
     * read mostCurrent, so they must not run again until onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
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
                mostCurrent = null;
            }
            // Only an instance that is not finishing is remembered, so that onCreate can finish it
            // if a new one appears.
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

    /**
     * On the first resume activityBA is still null and afterFirstLayout raises activity_resume
     * itself. On later resumes the event is posted through ResumeMessage.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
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

    /**
     * Raises the globals sub, which runs _globals: fresh view wrappers plus a reset of the round
     * state and texts.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // One event is raised per permission, with index-matched arrays.
            Object[] args = {permissions[index], grantResults[index] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

/**
 * Runs main's process globals by reflection, using the package name. Any failure is rethrown
 * unchecked and stops the creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the layout and then fills texts and fonts, which need the views the layout binds. It also
 * registers the Preferences and Home menu entries, prepares both timers and both players, and
 * creates the empty question list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("LayoutJouer",mostCurrent.activityBA);
// Fills labels, ToKe names, descriptions and question words before change_toke or genere_question
// read them.
_initialise_textes();
_affecte_polices();
// The mnuPrefs prefix reaches _mnuprefs_click, and mnuAccueil below reaches _mnuaccueil_click,
// through the lowercasing in onCreateOptionsMenu.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Preferences"),"mnuPrefs");
if ((main._langue).equals("fr")) { 
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Retour à l'accueil"),"mnuAccueil");
 }else {
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Home"),"mnuAccueil");
 };
// Timers start disabled after Initialize; affiche_question enables timer1 and genere_question
// enables the animation timer.
_timer1.Initialize(processBA,"timer1",(long) (250));
_timeranimation.Initialize(processBA,"timerAnimation",(long) (4));
// mp2 plays the music
_mp2.Initialize();
_mp2.SetVolume((float) (0.8),(float) (0.8));
// mp3 plays the sound effects
_mp3.Initialize();
_mp3.SetVolume((float) (1),(float) (1));
// The click sound is loaded once here and replayed by btnclavier_click on each key press.
_mp3.Load(File.getDirAssets(),"clavier.wav");
mostCurrent._listetotale.Initialize();
// Only languages other than French replace the trophy bitmap; French keeps the image from the
// layout.
if ((main._langue).equals("fr") == false) { 
mostCurrent._imgtrophee.setBitmap(Common.LoadBitmap(File.getDirAssets(),"trophee-us.png").getObject());
 };
return "";
}
/**
 * Pausing stops main's music and finishes this screen. Opening the scores, preferences or home
 * therefore ends the game activity, and the next visit goes through activity_create again.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
main._mp1.Pause();
mostCurrent._activity.Finish();
return "";
}
/**
 * Without a trainer name, it sends the player to Main. Otherwise it reloads the saved trainer,
 * recomputes the totals and sets up the active ToKe at its saved level. It then optionally fetches
 * the online score file, sets the series length and recomputes the rank.
 */
public static String  _activity_resume() throws Exception{
if ((mostCurrent._main._nomdresseur).equals("")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 }else {
// ToKe 1 is used when main records no active ToKe (tokeactif 0 or less).
_notoke = (int) (1);
_lire_dresseur();
// Totals must be current before change_toke, whose time limit compares niveau with niveaumoyen
// before it refreshes the labels.
_calculs_globaux();
if (mostCurrent._main._tokeactif>0) { 
_notoke = mostCurrent._main._tokeactif;};
// Passing -1 makes change_toke take the level from the saved record instead of keeping the current
// niveau.
_change_toke((int) (-1));
if (mostCurrent._main._prefsmanager.GetBoolean("JouerMusique")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._mp1.Play();
 };
_affiche_labels();
 };
if (mostCurrent._main._prefsmanager.GetBoolean("ScoresInternet")==anywheresoftware.b4a.keywords.Common.True) { 
// Fetch the online score file for the current difficulty
mostCurrent._ftp.Initialize(processBA,"FTP","ftp.strato.com",(int) (21),"scores-user@host.example","YOUR_FTP_PASSWORD");
// Fetches the score file named after the difficulty into internal storage (difficulty 2 →
// "2.sco"), where calcule_classement reads it. The download completes asynchronously, so the rank
// computed below uses the copy already on the device.
mostCurrent._ftp.setPassiveMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ftp.DownloadFile(processBA,"/./"+anywheresoftware.b4a.keywords.Common.NumberToString(_difficulte)+".sco",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.NumberToString(_difficulte)+".sco");
 };
// Five questions per series, or ten from difficulty 3 upward. teste_fin_serie requires that many
// right answers.
_nbquestionsmax = (int) (5);
if (_difficulte>=3) { 
_nbquestionsmax = (int) (10);};
// Comes last because it reads difficulte, which lire_dresseur has just set, and the score that
// calculs_globaux has just computed.
_calcule_classement();
return "";
}
/**
 * Gives the labels and buttons main's shared typeface. It must run after LoadLayout has bound the
 * wrappers to real views.
 */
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
/**
 * Rebuilds the trainer line, question counter, progress bar, score line and level label from the
 * static state. It recomputes the totals first, so the trainer line shows the current level total.
 */
public static String  _affiche_labels() throws Exception{
_calculs_globaux();
// main._dif is indexed by difficulte, so difficulte must be a valid index of that array.
mostCurrent._lbldescriptiondresseur.setText(BA.ObjectToCharSequence(mostCurrent._main._nomdresseur+" - Rang "+mostCurrent._main._dif[_difficulte]+" - "+_mot_niveau+" "+anywheresoftware.b4a.keywords.Common.NumberToString(_niveautotal)));
// Before the first question (nbquestions 0), the counter, progress bar and score line are blanked.
if (_nbquestions>0) { 
mostCurrent._lblnoquestion.setText(BA.ObjectToCharSequence("Question n°"+anywheresoftware.b4a.keywords.Common.NumberToString(_nbquestions)));
mostCurrent._progressbarquestion.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Percentage of the series done, e.g. question 3 of 5 → 3*100/5 = 60.
mostCurrent._progressbarquestion.setProgress((int) ((_nbquestions*100)/(double)_nbquestionsmax));
// tempstotal stays 0 until the first answer is checked, so the average shows dashes until then.
// For example, a tempsmoyen of 2345 ms becomes Round2(2.345, 1) = 2.3 s.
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
/**
 * Shows the generated question and resets the comment and answer. It then starts the answer clock
 * and the 250 ms timer and hides the help bubble.
 */
public static String  _affiche_question() throws Exception{
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(_textequestion));
mostCurrent._lblquestion.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The font is sized after the text is set, because the size depends on the question's length.
_calcule_taille_police();
mostCurrent._lblcommentaires.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblcommentaires.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcommentaires.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(196,(int) (255),(int) (235),(int) (128)));
// For ToKe 26 this prefills the first two characters of the expected answer; for every other ToKe
// it clears the answer.
_efface_label_resultat();
// Start timing the answer
_t = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblchrono.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgsablier.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgbulle.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgdoigt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbulle.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A new question gets a fresh second try in teste_resultat.
_dernierereponsefausse = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * The action button serves as both OK and Next. With the caption "O K" it checks the answer,
 * refusing an empty one with a toast. With any other caption ("Go !" or the encouragement word
 * teste_resultat sets) it draws the next question.
 */
public static String  _btnaction_click() throws Exception{
// The literal "O K" is set only by this sub, btngo_click and teste_resultat, so those captions and
// this test must stay in step.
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
/**
 * Same as tapping the ToKe image: it rebuilds and toggles the ToKe list.
 */
public static String  _btnchangertoke_click() throws Exception{
_imgtoke_click();
return "";
}
/**
 * Records "jouer" as the origin for the scores screen. Starting that screen pauses this one, and
 * activity_pause then finishes it.
 */
public static String  _btnclassement_click() throws Exception{
mostCurrent._main._activiteorigine = "jouer";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"ModuleScores");
return "";
}
/**
 * Shared handler for every keyboard key. The sender's tag picks the action, then auto-validation
 * may check the answer at once.
 */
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
// Comparison keys replace the whole answer with their caption, which genere_question sets to the
// full relation, e.g. "3 < 5".
case 1: case 2: case 3: {
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(_b.getText()));
 break; }
// The Vrai key writes its current caption (Vrai, Oui or their English words) as the whole answer,
// the form genere_question gives textereponse.
case 4: {
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(_b.getText()));
 break; }
// Separator key: a "," or "." caption appends "." so typed decimals parse as numbers. Other
// captions such as "/" or ":" are appended as is; e.g. 3 then "," then 5 in French gives "3.5".
case 5: {
if ((_b.getText()).equals(",") || (_b.getText()).equals(".")) { 
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(mostCurrent._lblresultat.getText()+"."));
 }else {
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(mostCurrent._lblresultat.getText()+_b.getText()));
 };
 break; }
// Writes the Impossible word that case 14 of genere_question uses when the remainder is negative.
case 6: {
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(_mot_impossible));
 break; }
case 7: {
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(_b.getText()));
 break; }
// Digit and Roman keys append their tag. This is ignored while the question label still shows the
// ToKe's name, i.e. before Go.
default: {
if ((mostCurrent._lblquestion.getText()).equals(_toke[_notoke].Nom) == false) { 
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(mostCurrent._lblresultat.getText()+BA.ObjectToString(_b.getTag())));
 };
 break; }
}
;
// Auto-validate once the answer has the expected length
if (mostCurrent._main._prefsmanager.GetBoolean("ValidationAuto")==anywheresoftware.b4a.keywords.Common.True) { 
// Only the lengths are compared: expected "12" and typed "13" also validate, and are then judged
// wrong. An empty expected answer never auto-validates.
if (mostCurrent._lblresultat.getText().length()==_textereponse.length() && _textereponse.length()>0) { 
_btnaction_click();
 };
 };
return "";
}
/**
 * Starts a series: draws the first question, sets the OK caption, hides the idle buttons and
 * trophy, and slides the keyboard in over 300 ms.
 */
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
// Recomputed here because calcule_taille_police gives the question a fixed smaller size while the
// keyboard is hidden.
_calcule_taille_police();
return "";
}
/**
 * Closes the message panel. After a level-up it hands over to decide_nouveau_toke, which may
 * unlock a ToKe. Otherwise it restores the idle buttons when the action caption is "Go !", or the
 * keyboard mid-series.
 */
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
/**
 * The TaillePolice preference stores a step from 0 to 10, and tailletexte = (step+1)*2. For
 * example, step 4 gives 10, and the question size becomes 10*40/10 = 40. A stored value that is
 * not a number throws from the parse.
 */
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
/**
 * Same rule as btnpolicemoins_click, capped at step 10, which gives tailletexte 22.
 */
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

/**
 * Ranks the current score against the downloaded file for this difficulty. The rank starts at 1
 * and increases by one for each line whose score is higher. Without the file the rank is -1.
 */
public static String  _calcule_classement() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
String _l = "";
int _j = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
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
_classement = (int) (-1);
 };
// The trophy text appears only for a positive rank smaller than the file's line count. With 10
// lines, ranks 1..9 show, e.g. "Tu es", a newline and "3°" in French.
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
/**
 * The question size starts at tailletexte*4, shrinks in proportion beyond 18 characters, and is
 * floored at 10. For example, tailletexte 10 and a 24-character question give 40*18/24 = 30.
 */
public static String  _calcule_taille_police() throws Exception{
int _ligne = 0;
_ligne = _textequestion.length();
mostCurrent._lblquestion.setTextSize((float) (mostCurrent._main._tailletexte /*double*/ *40/10.0));
 // long questions get a proportionally smaller font
if (_ligne>18) { 
mostCurrent._lblquestion.setTextSize((float) ((mostCurrent._lblquestion.getTextSize()*18)/(double)_ligne));};
if (mostCurrent._lblquestion.getTextSize()<10) { 
mostCurrent._lblquestion.setTextSize((float) (10));};
mostCurrent._lblresultat.setTextSize((float) (mostCurrent._main._tailletexte /*double*/ *40/10.0));
// ToKe 9 answers are whole relations such as "0.45 < 1.2", so its result label uses the smaller
// factor 2.5.
if (_notoke==9) { 
mostCurrent._lblresultat.setTextSize((float) (mostCurrent._main._tailletexte /*double*/ *25/10.0));};
// With the keyboard hidden (before Go, while the label shows the ToKe's name) the question takes
// tailletexte*2.5 whatever its length.
if (mostCurrent._pnlkeyboard.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lblquestion.setTextSize((float) (mostCurrent._main._tailletexte /*double*/ *25/10.0));};
return "";
}
/**
 * Recomputes score, level total, average level and average speed from records 1..50. Each owned
 * ToKe with Niv > 0 adds round((2000+1000*Niv)/(16-2*difficulte+Temps_Moyen/1000)). For example,
 * Niv 3, difficulty 2 and 4000 ms give 5000/16 = 312.5 → 313.
 */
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
// Niv of -1 leaves the ToKe out of the level average and the score. Niv 0 counts toward the
// average but adds no points.
if (_toke[_i].Niv>-1) { 
_nbt = (int) (_nbt+1);
_niveautotal = (int) (_niveautotal+_toke[_i].Niv);
_divi = (float) (16-2*_difficulte+_toke[_i].Temps_Moyen/(double)1000);
if (_toke[_i].Niv>0) { 
_score = (int) (anywheresoftware.b4a.keywords.Common.Round((2000+_toke[_i].Niv*1000)/(double)_divi)+_score);
};
 };
// Time is averaged over every ToKe with a positive Temps_Moyen, whatever its Niv.
if (_toke[_i].Temps_Moyen>0) { 
_nbtemps = (int) (_nbtemps+1);
_vitesse_totale += _toke[_i].Temps_Moyen;};
 }
};
// A stored rating adds 10%, truncated: 313 becomes 344.
if ((mostCurrent._appnotee /*String*/ ).equals("OK")) { 
_score = (int) (_score*1.1);};
if (_nbt>0) { 
// Truncated average: a total of 17 over 4 owned ToKes gives 4.
_niveaumoyen = (int) (_niveautotal/(double)_nbt);}else {
_niveaumoyen = (int) (0);};
if (_nbtemps>0) { 
// Truncated mean in milliseconds of the positive times, or 0 when none is recorded.
_vitesse_totale = (int) (_vitesse_totale/(double)_nbtemps);}else {
_vitesse_totale = (int) (0);};
return "";
}
/**
 * Sets the screen up for ToKe notoke: question list (above 20), picture, looping music and
 * matching keys. It also resets the series counters and clock, shows the name and description,
 * computes the time limit and records the active ToKe in main. Callers such as teste_fin_serie and
 * lblnomtoke_click set niveau before calling with a value other than -1.
 */
public static String  _change_toke(int _etat) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _trtxt = null;
String _suff = "";
int _toke2 = 0;
 // ToKes above 20 read their questions from an asset file
if (_notoke>20) { 
_trtxt = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_suff = "";
// French uses the bare file name and any other language adds "us", so ToKe 23 in English reads
// "23us.qiz". If the file is absent, listetotale keeps its previous contents.
if ((mostCurrent._main._langue /*String*/ ).equals("fr")) { 
_suff = "";}
else {
_suff = "us";};
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_notoke)+_suff+".qiz")) { 
// Read as ISO-8859-1 into a new list that replaces the old one, so no questions from the previous
// ToKe remain.
_trtxt.Initialize2((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_notoke)+_suff+".qiz").getObject()),"ISO-8859-1");
mostCurrent._listetotale.Clear();
mostCurrent._listetotale = _trtxt.ReadList();
_trtxt.Close();
 };
 };
// Picture "<n>.gif" from the assets, e.g. "12.gif" for ToKe 12.
mostCurrent._imgtoke.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_notoke)+".gif").getObject()));
// Only -1 reloads the level from the ToKe record; any other value keeps the current _niveau.
if (_etat==-1) { 
_niveau = _toke[_notoke].Niv;};
 // each pair of ToKes shares the music of its odd number
_toke2 = _notoke;
if (_notoke%2==0) { 
_toke2 = (int) (_toke2-1);};
// ToKe 1 and ToKe 2 use "1.wav". Other pairs use the odd number's mp3, so ToKe 8 plays "7.mp3".
if (_toke2==1) { 
mostCurrent._main._mp1 /*anywheresoftware.b4a.objects.MediaPlayerWrapper*/ .Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.wav");
 }else {
mostCurrent._main._mp1 /*anywheresoftware.b4a.objects.MediaPlayerWrapper*/ .Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_toke2)+".mp3");
 };
mostCurrent._main._mp1 /*anywheresoftware.b4a.objects.MediaPlayerWrapper*/ .setLooping(anywheresoftware.b4a.keywords.Common.True);
// Playback starts here whenever JouerMusique is set, and the looping player keeps playing until
// activity_pause pauses it.
if (mostCurrent._main._prefsmanager.GetBoolean("JouerMusique")) { 
mostCurrent._main._mp1 /*anywheresoftware.b4a.objects.MediaPlayerWrapper*/ .Play();};
// Every answer button is hidden first, then the branch for this ToKe shows its own set, so
// nothing stays visible from the previous ToKe.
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
// Reset before the ToKe 9 override so that leaving ToKe 9 restores the normal result size.
mostCurrent._lblresultat.setTextSize((float) (mostCurrent._main._tailletexte /*double*/ *40/10.0));
// ToKe 9 shows only the three comparison keys, whose captions genere_question rewrites for each
// question.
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
// ToKe 30 turns the separator key into "/", which btnclavier_click appends as is.
if (_notoke==30) { 
mostCurrent._btnvirgule.setText(BA.ObjectToCharSequence("/"));
mostCurrent._btnvirgule.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
// ToKe 26 gets "/" and "-". Its answers also start with two prefilled characters, see
// efface_label_resultat.
if (_notoke==26) { 
mostCurrent._btnvirgule.setText(BA.ObjectToCharSequence("/"));
mostCurrent._btnvirgule.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmoins.setText(BA.ObjectToCharSequence("-"));
mostCurrent._btnmoins.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Duration ToKes 33 and 34 type answers as m:ss through the ":" key.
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
// Problem'X (14) can produce a negative remainder, which is answered with the Impossible key.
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
// Entries per level in the question list: difficulty 2 gives 13, so level 3 reads around entries
// 41 to 51.
_pas = (int) (7+3*_difficulte);
// Switching ToKe or level resets the counters and the clock, so any series in progress is dropped.
_nbjuste = (int) (0);
_nbfaux = (int) (0);
_nbquestions = (int) (0);
_tempstotal = (long) (0);
_tempsmoyen = (long) (0);
// The ToKe's name is shown at the reduced size until Go is pressed.
mostCurrent._lblquestion.setTextSize((float) (mostCurrent._main._tailletexte /*double*/ *25/10.0));
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(_toke[_notoke].Nom));
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblcommentaires.setText(BA.ObjectToCharSequence(_toke[_notoke].Description_1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+_toke[_notoke].Description_2));
mostCurrent._lblcommentaires.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(""));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblchrono.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgsablier.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaction.setText(BA.ObjectToCharSequence("Go !"));
// The keyboard stays hidden until btngo_click slides it in.
mostCurrent._pnlkeyboard.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Go, ranking and change-ToKe buttons appear only when no message panel is showing. French and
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
// The limit applies when niveau - niveaumoyen > 10 - difficulte. For example, niveau 15, average 3
// and difficulty 2 give 12 > 8, so limitetemps is 12 and timer1_tick allows 10000*7/12 ≈ 5833 ms.
if (_niveau-_niveaumoyen>10-_difficulte) { 
_limitetemps = (int) (_niveau-_niveaumoyen);};
_affiche_labels();
// Stored in main after the labels are refreshed, marking this ToKe as the active one.
mostCurrent._main._tokeactif /*int*/  = _notoke;
return "";
}

/**
 * Runs after a level-up, from btnok_click. It first tries to unlock the evolution of the current
 * ToKe, then a ToKe from another family; otherwise it encourages the player or restores the
 * buttons. It ends by saving the trainer and possibly asking for a rating.
 */
public static String  _decide_nouveau_toke() throws Exception{
int _i = 0;
int _choixtoke = 0;
int _sommeniveaux = 0;
// Evolution rule: an odd ToKe below 36 whose next ToKe is still locked (-1) unlocks it once niveau
// reaches difficulte+2+Rnd(1,5), that is difficulte+3 to difficulte+6. For example, difficulty 2
// and a draw of 3 require level 7.
if (mostCurrent._notoke<36 && mostCurrent._notoke%2==1 && (mostCurrent._niveau>=mostCurrent._difficulte+2+anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5))) && mostCurrent._toke[mostCurrent._notoke+1].Niv==-1) { 
// Niv 0 makes the ToKe owned but untrained: it counts in the level average and lists with a level,
// but adds no score.
mostCurrent._toke[mostCurrent._notoke+1].Niv = (int) (0);
_message(mostCurrent._mot_nouveau_toke,BA.NumberToString(mostCurrent._notoke+1)+".gif",mostCurrent._toke[mostCurrent._notoke+1].Nom,mostCurrent._mot_digne+mostCurrent._toke[mostCurrent._notoke+1].Nom+" (#"+BA.NumberToString(mostCurrent._notoke+1)+")","","jaune");
// Switches straight to the new ToKe with its level 0, as a tap in the list would.
_lsttoke_itemclick(mostCurrent._notoke+1,(Object)(""));
 }else {
_choixtoke = (int) (0);
// Sum the levels of the owned ToKes and pick the lowest odd unowned one below 36 as candidate
{
final int step10 = -1;
final int limit10 = (int) (1);
_i = (int) (50) ;
for (;_i >= limit10 ;_i = _i + step10 ) {
// The loop walks from 50 down to 1. Owned ToKes add their Niv. A locked odd ToKe below 36 becomes
// the candidate if the levels summed so far (only higher-numbered ToKes) exceed 4*i or are under
// 20. Later hits overwrite earlier ones.
if (mostCurrent._toke[_i].Niv>=0) { 
_sommeniveaux = _sommeniveaux+mostCurrent._toke[_i].Niv;
 }else if(_i<50-14 && _i%2==1){
if (_sommeniveaux>4*_i || _sommeniveaux<20) { 
_choixtoke = _i;
 };
 };
 }
};
// Candidate 5 is redirected to 7 while 7 is locked, or else to 15 while 15 is locked.
if (_choixtoke==5 && mostCurrent._toke[(int) (7)].Niv<0) { 
_choixtoke = (int) (7);
 }else if(_choixtoke==5 && mostCurrent._toke[(int) (15)].Niv<0){
_choixtoke = (int) (15);
 };
// A ToKe is unlocked when the level total is exactly 1 or 3, or at random when a candidate exists
// and the total exceeds 4. Rnd(0,difficulte+3) equals 1 with chance 1 in difficulte+3, e.g. 1 in 5
// at difficulty 2.
if (_sommeniveaux==1 || _sommeniveaux==3 || (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._difficulte+3)==1 && _choixtoke>0 && _sommeniveaux>4)) { 
mostCurrent._toke[_choixtoke].Niv = (int) (0);
_message(mostCurrent._mot_nouveau_toke,BA.NumberToString(_choixtoke)+".gif",mostCurrent._toke[_choixtoke].Nom,mostCurrent._mot_atteint+BA.NumberToString(_sommeniveaux)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._mot_autorise+mostCurrent._toke[_choixtoke].Nom+" (#"+BA.NumberToString(_choixtoke)+")","","jaune");
_lsttoke_itemclick(_choixtoke,(Object)(""));
 }else {
// Below a total of 5 an encouragement message replaces the panel. From 5 the panel closes, and
// either the idle buttons or, mid-series, the keyboard come back, as in btnok_click.
if (_sommeniveaux<5) { 
_message(mostCurrent._mot_continue_progresser,BA.NumberToString(mostCurrent._notoke)+".gif","...",mostCurrent._mot_peux_continuer_ameliorer_temps,"","");
 }else {
mostCurrent._pnlmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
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
// Saved in every branch, so an unlock made above is persisted at once.
_enregistrer_dresseur();
_demande_notation_appli();
return "";
}
/**
 * Asks for a rating only while no answer is stored, the level total is above 8, and a Rnd(1,10)
 * draw (1..9) is under 4, i.e. 3 chances in 9. Msgbox2 waits for a button.
 */
public static String  _demande_notation_appli() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pint = null;
int _retour = 0;
String _titre = "";
String _oui = "";
String _plustard = "";
String _non = "";
String _message = "";
_pint = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// A failing preference read leaves appnotee empty, which means "not asked yet".
try { 
mostCurrent._appnotee = mostCurrent._main._prefsmanager /*anywheresoftware.b4a.keywords.SharedPreferencesWrapper*/ .GetString("AppliNotee");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
mostCurrent._appnotee = "";
 };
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
_retour = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_message),BA.ObjectToCharSequence(_titre),_oui,_non,_plustard,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// positive button ("oui"/"yes")
if (_retour==DialogInterface.BUTTON_POSITIVE) { 
mostCurrent._main._prefsmanager /*anywheresoftware.b4a.keywords.SharedPreferencesWrapper*/ .SetString("AppliNotee","OK");
mostCurrent._appnotee = "OK";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pint.OpenBrowser("market://details?id=b4a.tokemaths")));
 }else if(_retour==DialogInterface.BUTTON_NEUTRAL) { 
// cancel button ("jamais"/"never"), the dialog's neutral one
mostCurrent._main._prefsmanager /*anywheresoftware.b4a.keywords.SharedPreferencesWrapper*/ .SetString("AppliNotee","Jamais");
mostCurrent._appnotee = "Jamais";
 };
return "";
}
/**
 * Clears the typed answer. For ToKe 26 it keeps the first two characters of the expected answer,
 * which must therefore have at least two characters.
 */
public static String  _efface_label_resultat() throws Exception{
if (_notoke==26) { 
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(mostCurrent._textereponse.substring((int) (0),(int) (2))));
 }else {
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Writes <name>.tkm as a list: "Version 12", the name, id and difficulty, then Niv and Temps_Moyen
 * for ToKes 1..50, which is 104 entries. ToKe i sits at entries 2i+2 and 2i+3, the layout
 * lire_dresseur reads back.
 */
public static String  _enregistrer_dresseur() throws Exception{
anywheresoftware.b4a.objects.collections.List _recordsdresseur = null;
int _i = 0;
String _chaine = "";
String _listefinale = "";
String _nomtemp = "";
String _nomdetail = "";
_recordsdresseur = new anywheresoftware.b4a.objects.collections.List();
_recordsdresseur.Initialize();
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
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nomdresseur /*String*/ +".tkm",_recordsdresseur);
// Recomputed so that the summary uses the values just saved.
_calculs_globaux();
// Summary such as "<name> - Niveau : 12 - Vitesse : 3.45 s - Score : 880". Its "Score : " label is
// what calcule_classement searches for in downloaded files.
_chaine = mostCurrent._main._nomdresseur /*String*/ +" - Niveau : "+BA.NumberToString(mostCurrent._niveautotal)+" - Vitesse : "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._vitesse_totale/(double)1000,(int) (2)))+" s - Score : "+BA.NumberToString(mostCurrent._score);
// Detail line starting with the difficulty, then "#n : niv L" for each owned ToKe, with its speed
// when a time is recorded.
_listefinale = BA.NumberToString(mostCurrent._difficulte)+" - "+_chaine+"     Liste des ToKes :";
{
final int step20 = 1;
final int limit20 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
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
// Both texts go to internal storage as <name>-<id>.sco and <name>-<id>.det, overwriting earlier
// copies.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nomtemp,_chaine);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nomdetail,_listefinale);
// Only the .sco summary is uploaded, into a folder named after the difficulty. The FTP object is
// initialised by activity_resume only while ScoresInternet is on. An exception from starting the
// upload is recorded and dropped.
if (mostCurrent._main._prefsmanager /*anywheresoftware.b4a.keywords.SharedPreferencesWrapper*/ .GetBoolean("ScoresInternet")==anywheresoftware.b4a.keywords.Common.True) { 
try { 
mostCurrent._ftp.UploadFile(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nomtemp,anywheresoftware.b4a.keywords.Common.True,"/"+BA.NumberToString(mostCurrent._difficulte)+"/"+_nomtemp);
 } 
       catch (Exception e36) {
			processBA.setLastException(e36);
 };
 };
return "";
}

	// Génère la question suivante et sa réponse selon la notion (notoke), le niveau et la difficulté ;
	// recommence tant que la question est identique à la précédente.
	public static String _genere_question() throws Exception {
		String questionprecedente;
        // Kept so that the loop can draw again when the new question text equals the previous one.
        questionprecedente = _textequestion;
        // The body repeats until a question different from the previous one comes out.
        do {

// Each case reads niveau and difficulte and writes n1..n3, textequestion and textereponse.
// Common.Rnd(a,b) draws an integer from a to b-1.
switch (_notoke) {
// Bound for the larger draws, e.g. difficulty 3 and level 4 give (6+10)*5 = 80.
case 1: case 2:   int borneaddition = (2*_difficulte+10)*(_niveau+1);
               int addition = Common.Rnd(0,4); //0 : dizaine, 1 avec dizaine supérieure, 2 sans dizaine
               // Ranks 2 and below get a plain sum with small operands. For example, difficulty 2
               // and level 3 draw the first operand in 0..10 and the second in 0..5.
               if (_difficulte <= 2) {
               _n1 = Common.Rnd(0,5+_niveau*_difficulte);
               _n2 = Common.Rnd(0,1+_difficulte+_niveau);
               _textequestion = BA.NumberToString(_n1)+" + "+BA.NumberToString(_n2)+" = ";
               _textereponse = BA.NumberToString(_n1+_n2);
               }
               else {
                  // From level 5, three times in four, a subtraction: n1 is drawn up to half the
                  // bound minus 10, and n2 is at most n1 before the boundary adjustments.
                  if ((_niveau>=5) && (Common.Rnd(0,100)<75)){
                     _n1 = Common.Rnd(0,borneaddition/2-10);
                     _n2 = Common.Rnd(0,(int)(_n1));
                     // Case 0 makes n2 end in 9 and case 1 makes it a multiple of 10; each drops
                     // by 10 if that passes n1.
                     if (addition==0) {
                     	  _n2 = _n2 - _n2%10+9;
                        if (_n2>_n1) _n2=_n2-10;
                     }
                     else if (addition==1) {
                   	    _n2 = _n2 - _n2%10+10;
                        if (_n2>_n1) _n2=_n2-10;
                     }
                     else if (addition==2) {
                   	    // Makes n1-n2 a multiple of 10. For example, n1 37 and n2 12: (25 % 10) =
                   	    // 5 raises n2 to 17, and after n1 += 10 the question is 47 - 17 = 30.
                   	    _n2 = -(_n1-_n2) + (_n1-_n2)%10 +_n1;
                     }
                     // A negative n2 is lifted by 10. Adding 10 to n1 afterwards keeps the
                     // difference from going negative in these cases.
                     if (_n2<0) _n2 += 10;
                     _n1 +=10;
                     // Equal operands of 4 or more become a difference of 1 to 3 instead of 0.
                     if ((_n2==_n1) && (_n2>=4)) _n2= _n1 -Common.Rnd(0,3) -1;
                     _textequestion = BA.NumberToString(_n1)+" - "+BA.NumberToString(_n2)+" = ";
                     _textereponse = BA.NumberToString(_n1-_n2);
                  }
                  else {
                     // Addition variant. Case 0 makes n2 end in 9, case 1 makes n2 a multiple of
                     // 10, and case 2 makes the sum reach a multiple of 10. For example, n1 23 and
                     // n2 14: 23+14 = 37, so n2 becomes 37-7-23+10 = 17 and the sum is 40.
                     _n1=Common.Rnd(0,borneaddition);
                     _n2=Common.Rnd(0,borneaddition);
                     if (addition==0) {
                        _n2 = _n2 - _n2%10+9;
                        if (_n2>_n1) _n2=_n2-9;
                     }
                     else if (addition==1) {
                   	    _n2 = _n2 - _n2%10+10;
                     }
                     else if (addition==2) {
                  	    _n2 = _n1+_n2-(_n1+_n2)%10-_n1+10;
                     }
                     _textequestion = BA.NumberToString(_n1)+" + "+BA.NumberToString(_n2)+" = ";
                     _textereponse = BA.NumberToString(_n1+_n2);
                  }
               };

              break;
      case 3: // multiplications
               // The first factor's bound grows with level and difficulty: level 10 at difficulty
               // 3 gives 10*0.8+2 = 10, so 0..9.
               int borneesupmult = (int)(_niveau*(0.5+_difficulte/10.0)+2);
               int bornemult = _niveau+5;
               _n1 = Common.Rnd(0,borneesupmult);
               _n2 = Common.Rnd(1,bornemult);
               // Below level 15 the second factor is redrawn in 1..9 when it exceeds 10.
               if ((_niveau<15) && (_n2>10)) _n2 = Common.Rnd(1,10);
               // A zero first factor is drawn once more. From level 3 it is usually (draw above 3
               // out of 0..9) replaced by a value from 1 up.
               if (_n1==0) _n1 = Common.Rnd(0,borneesupmult);
               if ((_n1==0) && (_niveau>2) && (Common.Rnd(0,10)>3)) _n1 = Common.Rnd(1,borneesupmult);
               // The factor order is random, so "3 x 7" and "7 x 3" both occur for the same pair.
               if (Common.Rnd(0,10)>5) _textequestion = BA.NumberToString(_n1)+" x "+BA.NumberToString(_n2)+" = ";
               else _textequestion = BA.NumberToString(_n2)+" x "+BA.NumberToString(_n1)+" = ";
               _textereponse = BA.NumberToString(_n1*_n2);
               break;
      case 4: // a+b*c
               // Small bounds for the product part: level 2 draws a in 0..4 and b in 0..8, while
               // the added term c goes up to 5*(level+1)-1.
               int borneetage1 = _niveau+3;
               int borneetage2 = _niveau+7;
               _n1 = Common.Rnd(0,borneetage1);
               _n2 = Common.Rnd(0,borneetage2);
               _n3 = Common.Rnd(0,5*(_niveau+1));
               if (_n2==0) _n2 = Common.Rnd(0,borneetage2); //car 0 n'est pas interessant
               if ((_niveau<10) && (_n2>10)) _n2 = _n2-7;
               // A tiny pair or a zero first factor gets n1 redrawn in 1..bound-1.
               if ((_n1+_n2<5) || (_n1==0)) _n1 = Common.Rnd(0,borneetage1-1)+1;
               // Above difficulty 2 the question mixes a product and a sum (a*b+c, or from level 3
               // c+a*b). Lower ranks add three terms.
               if (_difficulte>2) {
            	   if ((_niveau>2) && Common.Rnd(0,100)>50) {
            		   _textequestion = BA.NumberToString(_n3)+" + "+BA.NumberToString(_n1)+" x "+BA.NumberToString(_n2)+" = ";
            	       _textereponse = BA.NumberToString(_n3+_n1*_n2);
            	   }
            	   else {
		                _textequestion = BA.NumberToString(_n1)+" x "+BA.NumberToString(_n2)+" + "+BA.NumberToString(_n3)+" = ";
		                _textereponse = BA.NumberToString(_n1*_n2+_n3);
		            }
               }
               else {
	                _textequestion = BA.NumberToString(_n1)+" + "+BA.NumberToString(_n2)+" + "+BA.NumberToString(_n3)+" = ";
	                _textereponse = BA.NumberToString(_n1+_n2+_n3);
               }
               break;

      case 5: case 6:  // multiplications / division à trou
               // Same factor bounds as case 4, except n2 is drawn from 1, so the product is built
               // from two known factors.
               int borneetagediv1 = _niveau+3;
               int borneetagediv2 = _niveau+7;
               _n1 = Common.Rnd(0,borneetagediv1);
               _n2 = Common.Rnd(1,borneetagediv2);
               if ((_niveau<10) && (_n2>10)) _n2 = _n2-7;
               // n1 is at least 1 after this step, and n2 is at least 1 from its draw, so neither
               // divisor in case 6 can be zero.
               if ((_n1+_n2<5) || (_n1==0)) _n1 = Common.Rnd(0,borneetagediv1-1)+1;
               // ToKe 5 hides one factor of a product, e.g. "4 x ... = 24" → 6. ToKe 6 divides the
               // product by one factor, e.g. "24 : 4 = " → 6.
               if (_notoke ==5) {
                   if (Common.Rnd(0,100)>50) {
                      _textequestion = BA.NumberToString(_n1)+" x ... = "+BA.NumberToString((_n1)*(_n2));
                      _textereponse = BA.NumberToString(_n2);
                   }
                   else {
                  	  _textequestion = "... x "+BA.NumberToString(_n2)+" = "+BA.NumberToString((_n1)*(_n2));
                  	  _textereponse = BA.NumberToString(_n1);
                   }
               }
               else {
                	 if (Common.Rnd(0,100)>50) {
                	   _textequestion = BA.NumberToString(_n1*_n2)+" : "+BA.NumberToString(_n1)+" = ";
                	   _textereponse = BA.NumberToString(_n2);
                	 }
                	 else {
                   	  _textequestion = BA.NumberToString(_n1*_n2)+" : "+BA.NumberToString(_n2)+" = ";
                   	  _textereponse = BA.NumberToString(_n1);
                	 }
               }
               break;
      case 7: // opérations à trou
      	 // Same bound as case 1. The two first draws feed only the last branch below, because the
      	 // other branches redraw n1 and n2.
      	 int bornesupsoustraction2 = (2*_difficulte+10)*(_niveau+1);
      	 
      	 _n1 = Common.Rnd(0,bornesupsoustraction2);
         _n2 = Common.Rnd(0,bornesupsoustraction2);
         int soustraction = Common.Rnd(0,4); //0 : dizaine, 1 avec dizaine supérieure, 2 sans dizaine
         // Difficulty 1 or 2: a sum with one operand replaced by "...", e.g. "5 + ... = 9" → 4.
         if ((_difficulte==1) || (_difficulte==2)) {
             _n1 = Common.Rnd(0,5+_niveau*_difficulte);
             _n2 = Common.Rnd(0,1+_difficulte+_niveau);
           if (Common.Rnd(0,100)>50) {
        	 _textequestion = BA.NumberToString(_n1)+" + ... = "+BA.NumberToString(_n1+_n2)+" ";
        	 _textereponse = BA.NumberToString(_n2);
           }
             else {
          	 _textequestion = "... + "+BA.NumberToString(_n2)+" = "+BA.NumberToString(_n1+_n2)+" "; 
           	 _textereponse = BA.NumberToString(_n1);
              }
         }
         else {
        	 // From level 6, six times in ten, a product with a hidden factor, built with case 4's
        	 // bounds.
        	 if ((_niveau>=6) && (Common.Rnd(0,100)<60)){
        		 int bornetage1 = 3+_niveau;
        		 int bornetage2 = 7+_niveau;
        		 _n1 = Common.Rnd(0,bornetage1);
        	     _n2 = Common.Rnd(0,bornetage2);
                 if (_n2==0) _n2 = Common.Rnd(0,bornetage2); //car 0 n'est pas interessant
                 if ((_niveau<10) && (_n2>10)) _n2 = _n2-7;
                 if ((_n1+_n2<5) || (_n1==0)) _n1 = Common.Rnd(0,bornetage1-1)+1;
                 if (Common.Rnd(0,100)>50) {
                	 _textequestion = BA.NumberToString(_n1)+" x ... = "+BA.NumberToString((_n1)*(_n2))+" ";
                     _textereponse = BA.NumberToString(_n2);
                 }
                 else {
                	 _textequestion = "... x "+BA.NumberToString(_n2)+" = "+BA.NumberToString((_n1)*(_n2))+" ";
	                 _textereponse = BA.NumberToString(_n1);
                 }    
        	 }
        	 else if ((_niveau>=3) && (Common.Rnd(0,100)<75)){ 
	             _n1 = Common.Rnd(0,bornesupsoustraction2/2-10);
	             _n2 = Common.Rnd(0,(int)(_n1));
	             if (soustraction==0) {
	      	    	  _n2 = _n2 - _n2%10+9;
	                 if (_n2>_n1) _n2 = _n2-10;
	             }
	             else if (soustraction==1) {
	            	 _n2 = _n2 - _n2%10+10;
	                 if (_n2>_n1) _n2 = _n2-10;
	             }
	             else if (soustraction==2) {
	           	    _n2 = -(_n1-_n2) + (_n1-_n2)%10 +_n1;
	             }
	             if (_n2<0) _n2 += 10;
	             _n1 +=10;
	             if ((_n2==_n1) && (_n2>=4)) _n2= _n1 -Common.Rnd(0,3)-1;
	             if (Common.Rnd(0,100)>50) {
	            	 _textequestion = BA.NumberToString(_n1)+" - ... = "+BA.NumberToString(_n1-_n2)+" ";
	            	 _textereponse = BA.NumberToString(_n2); 
	             }
	             else {
	           	  _textequestion = "... - "+BA.NumberToString(_n2)+" = "+BA.NumberToString(_n1-_n2)+" ";
	              _textereponse = BA.NumberToString(_n1);
	             }
       	 }
       	 else {
       		 // Otherwise a hidden-operand addition built with case 1's tens-boundary steps, on the
       		 // two first draws.
       		 if (soustraction==0) {
	      	    	  _n2 = _n2 - _n2%10+9;
                  if (_n2>_n1) _n2 = _n2-9;
              }
              else if (soustraction==1) {
             	    _n2 = _n2 - _n2%10+10;
              }
              else if (soustraction==2) {
            	    _n2 = _n1+_n2-(_n1+_n2)%10-_n1+10;
              }
                 if (Common.Rnd(0,100)>50) {
                   	 _textequestion = BA.NumberToString(_n1)+" + ... = "+BA.NumberToString(_n1+_n2)+" ";
                   	 _textereponse = BA.NumberToString(_n2); 
                 }
                 else {
                  	  _textequestion = "... + "+BA.NumberToString(_n2)+" = "+BA.NumberToString(_n1+_n2)+" ";
                      _textereponse = BA.NumberToString(_n1);
                 }
       	 }
         }
         break;

		case 8:    // arrondis
				// Numbers up to 20*(level+floor((difficulty+1)/2)); level 3 at difficulty 2 gives
				// 20*4 = 80, so 0..79.
				_n1 = Common.Rnd(0,(int)(20*(_niveau+Common.Floor((_difficulte+1)/2.0))));
				_n2 = Common.Rnd(0, 2);
				// Rounding to the hundred is asked only for numbers of 100 or more, and then on
				// half the draws (n2 of 1 out of 0..1).
				if ((_n2!=0) && (_n1>=100)) {
					_textequestion = _mot_arrondi_de+BA.NumberToString(_n1)+_mot_centaine;
					// Round uses half-up rounding, e.g. 150 → 1.5 → 2 → 200, and 45 → 4.5 → 5 → 50
					// at the tens.
					_textereponse = BA.NumberToString(Common.Round((_n1/100))*100);
				}
				else {
				  	 _textequestion = _mot_arrondi_de+BA.NumberToString(_n1)+_mot_dizaine;
				  	 _textereponse = BA.NumberToString(Common.Round((_n1/10))*10);		
				}
		    	break;
			case 9:  // comparaison
				// Bound 10*(level*difficulty+1), e.g. level 2 at difficulty 3 gives 70, so 0..69.
				int bornedecim = 10*(_niveau*_difficulte+1);
				_n1 = Common.Rnd(0, bornedecim);
				_n2= Common.Rnd(0, bornedecim);
				int nbchiffres;
				// Number of digits for the decimal forms: level+1 while level is below difficulty,
				// else difficulty+1.
				if (_niveau<_difficulte) nbchiffres = _niveau+1;
				else nbchiffres = _difficulte+1;
				_n3 = 1;
				// From difficulty 3 both numbers are divided by 1, 10, 100 …, e.g. 45/100 = 0.45.
				if (_difficulte>2) _n3 = (float)(Common.Power(10,(Common.Rnd(0,nbchiffres))));
				_n1 = _n1/_n3;
				_n2 = _n2/_n3;
				String mot1;
				String mot2;
				
                 // When level+difficulty exceeds 5, half the time both numbers share the same
                 // whole part n3. Each decimal place then gets digit one, digit two or nothing, so
                 // the numbers differ only after the point.
                 if ( (_niveau+_difficulte>5) && (Common.Rnd(0,100)<50) ) {
                /* virgule */
                int chiffre1 = Common.Rnd(0, 9)+1;
                int chiffre2 = Common.Rnd(0, 9)+1;
                _n3 = Common.Rnd(0, nbchiffres*10);
                _n1 = _n3;
                _n2 = _n3;
                
				for (float i = 1; i<= (int)(Common.Floor(nbchiffres/2.0)); i += 1) {
					int choix = Common.Rnd(0, 3);
					if (choix ==1) _n1 = (float)(_n1 + chiffre1/(Common.Power(10,i)));
					else if (choix==2) _n1 = (float)(_n1 + chiffre2/(Common.Power(10,i)));
					choix = Common.Rnd(0, 3);
					if (choix ==1) _n2 = (float)(_n2 + chiffre1/(Common.Power(10,i)));
					else if (choix==2) _n2 = (float)(_n2 + chiffre2/(Common.Power(10,i)));
				}
				// Below difficulty 3 the values are scaled to whole numbers by
				// floor(x*10^difficulty), so no decimal point is shown.
				if (_difficulte<3) 	{
				    _n1 = (float) (Common.Floor(_n1*(Common.Power(10,_difficulte))) );
				    _n2 = (float) (Common.Floor(_n2*(Common.Power(10,_difficulte))) );
				}
				}	
				 mot1=BA.NumberToString(_n1);
				 mot2=BA.NumberToString(_n2);
	             // A number with a fractional part may be shown with a trailing zero on one side,
	             // e.g. 3.5 as "3.50". The value does not change and the answer is still decided
	             // on the values.
	             if  (_n1-( (int) (Common.Floor(_n1)) )>0) {
		             if ( ((_n1==_n2) && (Common.Rnd(0,100)<50)) || (Common.Rnd(0,100)<50) ) {
		            	/* zéro final ajouté sur mot1 */
		    	        mot1=BA.NumberToString(Common.Round2((_n1),4))+"0";
		    	        mot2=BA.NumberToString(Common.Round2((_n2),4));
		             }
		             else if (((_n1==_n2) && (Common.Rnd(0,100)<50)) || ((Common.Rnd(0,100)<20) && (_n2-( (int) (Common.Floor(_n2)) )>0) ) ) {
		            /* zéro final ajouté sur mot2 */
		              	       mot1=BA.NumberToString(Common.Round2((_n1),4));
		    	        mot2=BA.NumberToString(Common.Round2((_n2),4))+"0";
		             }
		             else {
		            	        mot1=BA.NumberToString(Common.Round2((_n1),4));
	            	        mot2=BA.NumberToString(Common.Round2((_n2),4));
		             }
				 }
				 else {
	    	        mot1=BA.NumberToString(Common.Round2((_n1),4));
	    	        mot2=BA.NumberToString(Common.Round2((_n2),4));
				}
	             
				 // The relation is decided on values rounded to 4 places, but the answer text
				 // reuses the displayed words, e.g. "3.50 = 3.5".
				 _textequestion = _mot_compare+mot1+_mot_et+mot2+" : ";
				 if (Common.Round2(_n1,4)<Common.Round2(_n2,4)) _textereponse = mot1+" < "+mot2;
				 else if (Common.Round2(_n1,4)>Common.Round2(_n2,4)) _textereponse = mot1+" > "+mot2;
				 else _textereponse = mot1+" = "+mot2;

				 // The three keys carry the complete relations, so pressing one writes exactly one
				 // of the possible textereponse strings.
				 mostCurrent._btnpetit.setText(BA.ObjectToCharSequence(mot1+" < "+mot2));
				 mostCurrent._btnegal.setText(BA.ObjectToCharSequence(mot1+" = "+mot2));
				 mostCurrent._btngrand.setText(BA.ObjectToCharSequence(mot1+" > "+mot2));
				 break;

		case 10:  // triple comparaison
				// Bound 10*(level+floor((difficulty+1)/2)); level 2 at difficulty 2 gives 30, so
				// 0..29.
				int bornetripcomp= (int)(10*(_niveau+Common.Floor((_difficulte+1)/2.0)) );
			     // Low level+difficulty uses whole numbers. Difficulty above 3 with
			     // level+difficulty below 8 divides them by a power of ten capped at 1000.
			     if (_niveau+_difficulte<5) {
					_n1 = Common.Rnd(0, bornetripcomp);
					_n2= Common.Rnd(0, bornetripcomp);
					_n3= Common.Rnd(0, bornetripcomp);				
				 }
				else if ((_niveau+_difficulte<8) && (_difficulte>3)) {
					int puissance2 = (int)(Common.Power(10,(Common.Rnd(0,_niveau+_difficulte-5+1))));
					if (puissance2>1000) puissance2 = 1000;
					_n1 = (Common.Rnd(0, bornetripcomp)/((float)(puissance2)));
					_n2= (Common.Rnd(0, bornetripcomp)/((float)(puissance2)));
					_n3= (Common.Rnd(0, bornetripcomp)/((float)(puissance2)));
				 }
				else{
		           // Other cases build three decimals with the same whole part, as in case 9's
		           // decimal branch.
		           int nbchiffres2;
		           if (_niveau<_difficulte) nbchiffres2=_niveau+1;
		           else nbchiffres2 = _difficulte+1;
				   int chiffre12 = Common.Rnd(0, 9)+1;
				   int chiffre22 = Common.Rnd(0, 9)+1;
				   _n3 = Common.Rnd(0, nbchiffres2*10);
				   _n1 = _n3;
				   _n2 = _n3;
				   for (float i = 1; i<= (int)(Common.Floor(nbchiffres2/2.0)); i += 1) {
					if (Common.Rnd(0, 2)==1) _n1 = (float)(_n1 + chiffre12/(Common.Power(10,i)));
					else _n1 = (float)(_n1 + chiffre22/(Common.Power(10,i)));
					if (Common.Rnd(0, 2)==1) _n2 = (float)(_n2 + chiffre12/(Common.Power(10,i)));
					else _n2 = (float)(_n2 + chiffre22/(Common.Power(10,i)));
					if (Common.Rnd(0, 2)==1) _n3 = (float)(_n3 + chiffre12/(Common.Power(10,i)));
					else _n3 = (float)(_n3 + chiffre22/(Common.Power(10,i)));
				   }
				}
				_n1 = (float) (Common.Round2((_n1),4));
				_n2 = (float) (Common.Round2((_n2),4));
				_n3 = (float) (Common.Round2((_n3),4));
				// Below difficulty 3 the decimals are scaled back to whole numbers, as in case 9.
				if (_difficulte<3) 	{
				    _n1 = (float) (Common.Floor(_n1*(Common.Power(10,_difficulte))));
				    _n2 = (float) (Common.Floor(_n2*(Common.Power(10,_difficulte))));	
				    _n3 = (float) (Common.Floor(_n3*(Common.Power(10,_difficulte))));
				}
					 // A coin flip chooses an ascending chain "n1 < n2 < n3" or the same chain
					 // written descending. Equal neighbours are pushed apart by 1 first.
					 if (Common.Rnd(0, 2)==1) {
						if (_n1==_n2) _n2=_n1+1;
						 if (_n2==_n3) _n3=_n2+1;
						 // Below level 3 only two numbers are shown, and n3 is forced above n2, so
						 // the truth depends on n1 < n2 alone.
						 if (_niveau<3) {
							 _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" < "+BA.NumberToString(Common.Round2(_n2,4));
							 _n3=_n2+1;
						 }
						 else _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" < "+BA.NumberToString(Common.Round2(_n2,4))+" < "+BA.NumberToString(Common.Round2(_n3,4));
					 }
					 else {
						 if (_n1==_n2) _n2=_n1+1;
						 if (_n2==_n3) _n3=_n2+1;
						 if (_niveau<3) {
							 _textequestion = BA.NumberToString(Common.Round2(_n2,4))+" > "+BA.NumberToString(Common.Round2(_n1,4));
							 _n3=_n2+1;
						 }
						 else _textequestion = BA.NumberToString(Common.Round2(_n3,4))+" > "+BA.NumberToString(Common.Round2(_n2,4))+" > "+BA.NumberToString(Common.Round2(_n1,4));						 
					 }
					 // The answer uses the translated Vrai/Faux words, matching the captions that
					 // change_toke gives the keys for ToKe 10.
					 if ((_n1<_n2) && (_n2<_n3)) _textereponse = _mot_vrai;
					 else _textereponse = _mot_faux;
				break;
		case 11:  // tiers double demi
			      // Base value bound (4+difficulty)*(level/2+difficulty), e.g. level 4 at
			      // difficulty 2 gives 6*4 = 24, so 0..23.
			      _n1 = Common.Rnd(0, (int)((4+_difficulte)*((_niveau/2.0)+_difficulte)) );
			      // signe picks double (0), half (1), quarter (2) or third (3) and is redrawn
			      // while above the level, so level 1 gets only double and half.
			      int signe = Common.Rnd(0, _difficulte);
			      while (signe>_niveau) {            
			    	 signe = Common.Rnd(0, _difficulte);
			      }
			      if (signe == 0) {
			    	 _textequestion = _mot_double+BA.NumberToString(_n1)+_mot_est;
			    	 _textereponse = BA.NumberToString(_n1*2);
			      }
			      else if (signe==1) {
			    	 // The answer is fixed before the number shown is multiplied, so it divides
			    	 // exactly. For example, n1 7 with signe 3 asks "Le tiers de 21 est " → 7.
			    	 _textereponse = BA.NumberToString(_n1);
			    	 _n1 = _n1*2;
			    	 _textequestion =_mot_moitie+BA.NumberToString(_n1)+_mot_est;
			      }
			      else if (signe==2) {
				    	 _textereponse = BA.NumberToString(_n1);
					     _n1 = 4*_n1;
					     _textequestion = _mot_quart +BA.NumberToString(_n1)+_mot_est;
			      }
			      else {
				    	 _textereponse = BA.NumberToString(_n1);
					    _n1 = 3*_n1;
					    _textequestion = _mot_tiers+BA.NumberToString(_n1)+_mot_est;
			      }
			      break;
	      case 12:  // pourcentages
	    	  _n1 = Common.Rnd(0, (4+_difficulte)*(_niveau+_difficulte) );
	    	  // Ranks below 3 only practise 100 + n or 100 - n. Difficulty 1 always adds,
	    	  // difficulty 2 subtracts half the time.
	    	  if (_difficulte<3) {
	    		  if ((_difficulte==1) || (Common.Rnd(0, 100)>50)) {
	    			  _n1 = Common.Rnd(0, _difficulte+_niveau*2+5);
	    			  _textequestion = "100 + "+BA.NumberToString(_n1)+" = ";
	    			  _textereponse = BA.NumberToString(100+_n1); 
	    		  }
	    		  else {
		    		  _n1 = Common.Rnd(0, _difficulte+_niveau*2+2);
		    		  _textequestion = "100 - "+BA.NumberToString(_n1)+" = ";
		    		  _textereponse = BA.NumberToString(100-_n1);
	    		  }
	    	  }
	    	  else {
	    		  // From difficulty 4, when Rnd(0,level+1) reaches 6-difficulty, a harder
	    		  // percentage is asked. Its variant (tirage) widens with level: only 50% off
	    		  // below level 3.
	    		  if ((_difficulte!=3) && (Common.Rnd(0, (1+_niveau))>=(6-_difficulte) ) ) {
	    			  int tirage;
	    			  if (_niveau<3) tirage = 0;
	    			  else if (_niveau<7) tirage= Common.Rnd(0, _niveau-2);
	    			  else tirage= Common.Rnd(0, 6);
	    			  if (tirage==0) {
		    		       _textereponse =BA.NumberToString(_n1);
			    		     _n1 = 2*_n1;
			    		     _textequestion = _mot_50_pour_cent_reduc+BA.NumberToString(_n1)+_mot_font;
	    			  }
	    			  else if (tirage==1) {  
		    		       _textereponse =BA.NumberToString(_n1*3);
			    		     _n1 = 2*_n1;
			    		     _textequestion = _mot_50_pour_cent_augment+BA.NumberToString(_n1)+_mot_font;
	    			  }
	    			  else if (tirage==2) {
		    		       _textereponse =BA.NumberToString(_n1*3);
			    		     _n1 = 4*_n1;
			    		     _textequestion = _mot_75_pour_cent+BA.NumberToString(_n1)+_mot_font;
	    			  }	  				    				 
	    			  else if (tirage==3) {
		    		     // Each variant multiplies the amount so the result is whole. For example,
		    		     // with n1 7, 10% off 70 gives 63 (7*9).
		    		     _textereponse =BA.NumberToString(_n1*9);
			    		     _n1 = 10*_n1;
			    		     _textequestion = _mot_10_pour_cent_reduc +BA.NumberToString(_n1)+_mot_font;
	    			  }
	    			  else if (tirage==4) {
		    		       _textereponse =BA.NumberToString(_n1);
			    		     _n1 = 10*_n1;
			    		     _textequestion = _mot_10_pour_cent +BA.NumberToString(_n1)+_mot_font;
	    			  }
	    			  else {
		    		       _textereponse =BA.NumberToString(_n1*3);
			    		     _n1 = 4*_n1;
			    		     _textequestion = _mot_25_pour_cent_reduc +BA.NumberToString(_n1)+_mot_font;
	    			  }
	    		  }
	    		  else {
	    			  if ((_niveau>(5-_difficulte)) && (Common.Rnd(0,100)>50)) {
		    		       _textereponse =BA.NumberToString(_n1);
			    		     _n1 = 4*_n1;
			    		     _textequestion = _mot_25_pour_cent+BA.NumberToString(_n1)+_mot_font;
	    			  }
	    			  else {
		    		       _textereponse =BA.NumberToString(_n1);
			    		     _n1 = 2*_n1;
			    		     _textequestion = _mot_50_pour_cent+BA.NumberToString(_n1)+_mot_font;
	    			  }
	    		  }
	    	  }
	    	  break;
	      case 13: // problème 2 objets : ai-je assez ?
	           int typeprobleme = Common.Rnd(0,4);
	           // Price bound 2*difficulty²*(level+1), e.g. difficulty 2 and level 3 give 32, so
	           // prices 0..31.
	           _n1 = Common.Rnd(0, (2*_difficulte*_difficulte*(_niveau+1)));
	           _n2 = Common.Rnd(0, (2*_difficulte*_difficulte*(_niveau+1)));
	           // The money held is at least the first price, so the answer can go either way only
	           // through the second price.
	           _n3 = Common.Rnd(0, (2*_difficulte*_difficulte*(_niveau+1)))+_n1;  
	           int objet1=0;
	           int objet2=0;
	           // Redraws until the two item indexes in 0..20 differ, so one problem never names
	           // the same item twice.
	           while (objet1==objet2) {
        	      objet1 = Common.Rnd(0, 21);
        	      objet2 = Common.Rnd(0, 21);  
	           }
			   _textequestion = _mot_achete_pour+BA.NumberToString(_n1)+_mot_francs_de+_objet[objet1]+
			   	_mot_et_pour+BA.NumberToString(_n2)+_mot_francs_de+_objet[objet2] +"."+Common.Chr(10)
			   	+ _mot_j_ai + BA.NumberToString(_n3)+_mot_ai_je_assez;
		 	   // The answer is the translated Oui/Non word, matching the caption change_toke puts
		 	   // on the two keys for ToKe 13.
		 	   if (_n3-(_n1+_n2)>=0) _textereponse =_mot_oui;
		 	   else _textereponse =_mot_non;
	           break;
	      case 14: // problème 2 objets : combien reste-t-il ?
	    	   _n1 = Common.Rnd(0, (2*_difficulte*_difficulte*(_niveau+1)));
	           _n2 = Common.Rnd(0, (2*_difficulte*_difficulte*(_niveau+1)));
	           // The money held is a random extra plus both prices, so the remainder is that
	           // extra.
	           _n3 = (float) (((Common.Rnd(0, (2*_difficulte*_difficulte*(_niveau+1)))+_n1+_n2)/10.0)*10.0);  
	           objet1=0;
	           objet2=0;
	           while (objet1==objet2) {
        	      objet1 = Common.Rnd(0, 21);
        	      objet2 = Common.Rnd(0, 21);  
	           }
			   _textequestion = _mot_achete_pour+BA.NumberToString(_n1)+_mot_francs_de+_objet[objet1]+
			   	_mot_et_pour+BA.NumberToString(_n2)+_mot_francs_de+_objet[objet2] +"."+Common.Chr(10)
			   	+ _mot_j_ai + BA.NumberToString(_n3)+_mot_combien_reste;
		 	   _textereponse = BA.NumberToString(_n3-_n1-_n2);	
		 	   // A negative remainder is replaced by the Impossible word that the Impossible key
		 	   // types.
		 	   if (Double.parseDouble(_textereponse)<0) _textereponse = _mot_impossible;
	          break;
	      case 15: case 16: // suites
	           // Starting value up to 10*(level+floor((difficulty+1)/2)). The step is 1 below
	           // difficulty 3, and up to level+difficulty from there.
	           int borne = (int)(10*(_niveau+Common.Floor((_difficulte+1)/2.0)) );
	           _n1 = Common.Rnd(0, borne);
	           if (_difficulte<3) _n2= 1;
	           else _n2 = Common.Rnd(0, _niveau+_difficulte)+1;
	           _n3 = Common.Rnd(0, 5)+1;
	           Common.Rnd(0, 4); // tirage sans effet sur la suite
	           _textequestion = "";
	           // Shows four terms and asks for the fifth. For example, start 12 and step 3 give
	           // "12 ; 15 ; 18 ; 21 ; " → 24.
	           for (float i=0 ;i<=3; i++) {
	        	 _textequestion = _textequestion + BA.NumberToString(_n1+i*_n2)+" ; ";
	           }
	           _textereponse = BA.NumberToString(_n1+4*_n2); 
	           break;                         
	      case 17: case 18: // additions / soustractions de décimaux
	      			   int borneadditionvirgul = (2*_difficulte+10)*(_niveau+1);
	      			   _n1 = Common.Rnd(0,borneadditionvirgul);
	      			   _n2 = Common.Rnd(0,borneadditionvirgul);
	      			   addition = Common.Rnd(0,4);
	      			   int diviseur;
	      			   // The divisor is a power of ten: below level 3, 10 up to 10^(level+1); from
	      			   // level 3, 10, 100 or 1000.
	      			   if (_niveau<3) diviseur = (int)(Common.Power(10, Common.Floor(Common.Rnd(0,_niveau+1)+1)));
	      			   else diviseur = (int)(Common.Power(10, Common.Floor(Common.Rnd(0,3)+1)));
	      			   // Difficulty 1, or 2 below level 5: small sums. For example, 23 and 4 over
	      			   // 100 give "0.23 + 0.04 = " → 0.27.
	      			   if ( (_difficulte==1) || ((_difficulte==2) && (_niveau<5)) ) {
			               if (_niveau <2) {
			                	  _n1 = Common.Rnd(0,10);
			              } else {
			            	              _n1 = Common.Rnd(0,_niveau*2+15);
			              }
			              if (_niveau<10) _n2 = _niveau+1;
			              else _n2 = Common.Rnd(0,10)+1;
			             if ((_niveau+_difficulte>5) && (Common.Rnd(0,100)>50)) {
			      	       _n1 = (Common.Rnd(0,2)+1)*10;
			      	       _n2 = Common.Rnd(0,10);
			             }
			             _n1 = _n1/diviseur;
			             _n2 = _n2/diviseur;
                         _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" + "+BA.NumberToString(Common.Round2(_n2,4))+" = ";
                         // Rounding to 4 places keeps float tails out of the expected text, so the
                         // answer is "0.27" and not a long binary expansion.
                         _textereponse = BA.NumberToString(Common.Round2(_n1+_n2,4));
	      			   }
	      			   else {
	     				 // From level 5, three times in four, a decimal subtraction built with
	     				 // case 1's tens-boundary steps before dividing.
	     				 if ((_niveau>=5) && (Common.Rnd(0,100)>25)){
	     			      _n1 = Common.Rnd(0,borneadditionvirgul/2-10);
	     			      _n2 = Common.Rnd(0,(int)(_n1));
	     			      if (addition==0) {
	     			        _n2 = _n2 - _n2%10+9;
	     			        if (_n2>_n1) _n2=_n2-10;
	     			      }
	     			     else if (addition==1) {
	     			    	 _n2 = _n2 - _n2%10+10;
	     			       if (_n2>_n1) _n2=_n2-10;
	     			        }
	     			     else if (addition==2) {
	     			        _n2 = -(_n1-_n2) + (_n1-_n2)%10 +_n1;
	     			        }
	     			       if (_n2<0) _n2 += 10;
	     			       _n1 +=10;
	     			       if ((_n2==_n1) && (_n2>=4)) _n2= _n1 -Common.Rnd(0,3) -1;
	     			       _n1 = _n1/diviseur;
	     			       _n2 = _n2/diviseur;
	     			       _n1 = (float)(Common.Round2(_n1,4));
	     			       _n2 = (float)(Common.Round2(_n2,4));
	     			       _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" - "+BA.NumberToString(Common.Round2(_n2,4))+" = ";
	     			       // The difference is rounded to 5 places, and teste_resultat still
	     			       // compares numerically at 4.
	     			       _textereponse = BA.NumberToString(Common.Round2(_n1-_n2,5));
	     				 }
	     			    else {
	     	     			     // Otherwise a decimal addition using case 1's three boundary
	     	     			     // variants before dividing.
	     	     			     if (addition==0) {
	     	     			        _n2 = _n2 - _n2%10+9;
	     	     			        if (_n2>_n1) _n2=_n2-9;
	     	     			      }
	     	     			     else if (addition==1) {
	     	     			    	 _n2 = _n2 - _n2%10+10;
	     	     			        }
	     	     			     else if (addition==2) {
	     	     			        _n2 = _n1+_n2-(_n1+_n2)%10-_n1+10;
	     	     			        }
	     	     			     _n1 = _n1/diviseur;
	     	     			     _n2 = _n2/diviseur;
	     	     			     _n1 = (float)(Common.Round2(_n1,4));
	     	     			     _n2 = (float)(Common.Round2(_n2,4));
	     	     			     _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" + "+BA.NumberToString(Common.Round2(_n2,4))+" = ";
	     	     			     _textereponse = BA.NumberToString(Common.Round2(_n1+_n2,4));
	     				 }
	      			   }
                       break; 
	      case 19: case 20: // puissances de 10
		      // The exponent is floor((difficulty+level)/3), clamped to 1..4 for the number bound
		      // and then to 1..3 for the power of ten used.
		      int exposantmax = (int)(Common.Floor((_difficulte+_niveau)/3.0));
		      if (exposantmax>4) exposantmax=4; // pour pas que ça prenne trop de force ensuite ==> limité à 10000
		      if (exposantmax==0) exposantmax =1; // pour pas ajouter que des 1
		      int bornpuissance = (int)(Common.Power(10,exposantmax));
		      if (bornpuissance==1) bornpuissance = 10;
		      if (exposantmax>3) exposantmax=3; //borné à 1000
		      // Below difficulty 3, ToKe 19 adds a power of ten and ToKe 20 subtracts one. n1
		      // includes n2, so the difference is never negative.
		      if (_difficulte<3) {
		    	  if (_notoke ==19) {
			    	  _n1 = Common.Rnd(0, 10*(_niveau+1));
				      // Draws 10 to the power 1..exposantmax: with exposantmax 2, 10 or 100.
				      _n2=(float)(Common.Power(10,Common.Floor(Common.Rnd(0,exposantmax)+1)));
				      _textequestion = BA.NumberToString(_n1)+" + "+BA.NumberToString(_n2)+" = ";
				      _textereponse = BA.NumberToString(_n1+_n2);
		    	  }
		    	  else {
		    		 _n2 = (float)(Common.Power(10,Common.Floor(Common.Rnd(0,exposantmax)+1)));
		    		 _n1 = Common.Rnd(0, 10*(_niveau+1))+_n2;
		    		 _textequestion = BA.NumberToString(_n1)+" - "+BA.NumberToString(_n2)+" = ";
		    	     _textereponse = BA.NumberToString(_n1-_n2);
		    	  } 
		      }
		      else {
		    	  // From difficulty 3 a number, with decimals, is multiplied or divided by 10, 100
		    	  // or 1000. For example, 32.6 x 100 → 3260.
		    	  if (_difficulte<3) _n1 = Common.Rnd(0, bornpuissance); 
		    	  else _n1 = (float)((Common.Rnd(0, bornpuissance)/(Common.Power(10,(Common.Rnd(0,exposantmax+1)) ))));
			      _n2 = (float)(Common.Power(10,Common.Floor(Common.Rnd(0,exposantmax)+1)));
		    	  // The product is taken from the factor as shown, in double: the float product gave 3259.99976
		    	  // for 32.6 x 100, and the right answer was refused.
		    	  if (_notoke ==19) {
				      _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" x "+BA.NumberToString(Common.Round2(_n2,4))+" = ";
				      _textereponse = BA.NumberToString(Common.Round2(Common.Round2(_n1,4)*_n2,5)) ; 
		    	  }
		    	  else {
		    		  if (Common.Rnd(0, 100)>50) {
					      _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" x "+BA.NumberToString(Common.Round2(_n2,4))+" = ";
					      _textereponse = BA.NumberToString(Common.Round2(Common.Round2(_n1,4)*_n2,5)); 
		    		  }
		    		  else {
						  _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" : "+BA.NumberToString(Common.Round2(_n2,4))+" = ";
						  // The division is done in double on the dividend as shown, and rounded to 6 places, as
						  // many as a quotient here has: at 5, 0.846 : 1000 asked for 0.00085 and refused 0.000846.
						  _textereponse = BA.NumberToString(Common.Round2(Common.Round2(_n1,4)/_n2,6)); 		    		  
		    		  }
		    	  }
		      }
		      break;
	      case 21: case 23: case 24: case 25: case 26: 
	      case 27: case 28: case 29: case 30: case 31: case 32:
	           // questions tirées de la liste
		       int bornmini;
	           int bornmax;
		       // Window of list entries for the level. For example, step 13 and level 3 give
		       // 41..52, so the draw picks entry indexes 41..51.
		       bornmini = _niveau*_pas+2;
	           bornmax = (_niveau+1)*_pas;
	           // When the list is too short for the window, the draw falls back to a quarter up to
	           // half the list. A 100-line list gives 25..48, so entry 2*48+2 = 98 still exists.
	           if (bornmax*2+1 > mostCurrent._listetotale.getSize() ) {
	               bornmax = (int)(mostCurrent._listetotale.getSize()/2.0-1);
	               bornmini = (int)(mostCurrent._listetotale.getSize()/4.0);
	           }
	           int indice = Common.Rnd(bornmini,bornmax);
	           _textequestion = BA.ObjectToString(mostCurrent._listetotale.Get(2*indice+1));
	           _textequestion = _textequestion.replace(BA.ObjectToString(Common.Chr(34)), ""); //34 : guillemet
	           _textequestion = _textequestion.trim();
	           _textereponse = BA.ObjectToString(mostCurrent._listetotale.Get(2*indice+2));
	           _textereponse = _textereponse.replace(BA.ObjectToString(Common.Chr(34)), "");
	           _textereponse = _textereponse.trim();
	            // For ToKe 32 the file's answer becomes the question and its question the expected
	            // answer.
	            if (_notoke == 32) {
			          String echange = _textereponse;
			          _textereponse = _textequestion;
			          _textequestion = echange;
			         }	           
	         // VRAI/FAUX in the file are mapped to the translated words, so they match the
	         // Vrai/Faux keys.
	         if (_notoke == 29) {
	        	  if (_textereponse.trim().equals("VRAI")) _textereponse = _mot_vrai;
	        	  if (_textereponse.trim().equals("FAUX")) _textereponse = _mot_faux;
	         }
	         // Comma decimals in the file become dots, the character the separator key types.
	         if ((_notoke==28) || (_notoke==25) || (_notoke==27))  _textereponse = _textereponse.replace(",",".");
	          break;
	      case 22: // décomposition en unités de numération
	    	  // Each place gets a digit 0..9. Most places are then zeroed 59 times in 100 (a draw
	    	  // of 41..99), so answers usually have gaps.
	    	  int milliers = Common.Rnd(0, 10);
	    	  int centaines = Common.Rnd(0, 10);
	    	  if (Common.Rnd(0, 100)>40) centaines = 0;
		      int dizaine = Common.Rnd(0, 10);
	    	  if (Common.Rnd(0, 100)>40) dizaine = 0;
		      int unite = Common.Rnd(0, 10);
	    	  if (Common.Rnd(0, 100)>40) unite = 0;
		      int dixieme = Common.Rnd(0, 10);
	    	  if (Common.Rnd(0, 100)>40) dixieme = 0;
		      int centieme = Common.Rnd(0, 10);
	    	  if (Common.Rnd(0, 100)>40) centieme = 0;
		      int millieme = Common.Rnd(0, 10);
		      // Decimal places exist only from difficulty 3.
		      if (_difficulte <3) {
		    	  dixieme = 0;
		    	  centieme = 0;
		    	  millieme = 0;
		      }
		      // Places unlock with level: hundreds from 2, tenths from 3, thousands from 4,
		      // hundredths from 5, thousandths from 6.
		      if (_niveau <2)  centaines = 0; 
		      if (_niveau <3) dixieme = 0; 
	    	  if (_niveau <4) milliers = 0;
	    	  if (_niveau <5) centieme = 0;
		      if (_niveau <6) millieme = 0;
		      _n1 = (float)(milliers*1000+centaines*100+dizaine*10+unite+dixieme/10.0+centieme/100.0+millieme/1000.0);
		      // An all-zero number is replaced by a unit 1..9, so the question is never empty.
		      if (_n1==0) {
		    	    unite = Common.Rnd(1, 10);
			        _n1 = unite;
		      }
		      String combien1 = "";
		      String combien2 = "";
		      String combien3 = "";
	    	  String combien4= "";
	    	  String combien5 = ""; 
		      String combien6 = "";
		      String combien7 = "";
		      if (main._langue.equals("fr")) {
			        if (milliers==1) combien1 = BA.NumberToString(milliers)+" millier  ";
		     		if (milliers>1) combien1 = BA.NumberToString(milliers)+" milliers  ";
				    if (centaines==1) combien2 = BA.NumberToString(centaines)+" centaine  ";
					if (centaines>1) combien2 = BA.NumberToString(centaines)+" centaines  ";
				    if (dizaine==1) combien3 = BA.NumberToString(dizaine)+" dizaine  ";
					if (dizaine>1) combien3 = BA.NumberToString(dizaine)+" dizaines  ";
				    if (unite==1) combien7 = BA.NumberToString(unite)+" unité  ";
					if (unite>1) combien7 = BA.NumberToString(unite)+" unités  ";
				    if (dixieme==1) combien4 = BA.NumberToString(dixieme)+" dixième  ";
					if (dixieme>1) combien4 = BA.NumberToString(dixieme)+" dixièmes  ";
				    if (centieme==1) combien5 = BA.NumberToString(centieme)+" centième  ";
					if (centieme>1) combien5 = BA.NumberToString(centieme)+" centièmes  ";
				    if (millieme==1) combien6 = BA.NumberToString(millieme)+" millième  ";
					if (millieme>1) combien6 = BA.NumberToString(millieme)+" millièmes  ";
					
		      }
		      else {
			        if (milliers==1) combien1 = BA.NumberToString(milliers)+" thousand  ";
		     		if (milliers>1) combien1 = BA.NumberToString(milliers)+" thousands "; 
				    if (centaines==1) combien2 = BA.NumberToString(centaines)+" hundred  ";
					if (centaines>1) combien2 = BA.NumberToString(centaines)+" hundreds  ";
				    if (dizaine==1) combien3 = BA.NumberToString(dizaine)+" ten  ";
					if (dizaine>1) combien3 = BA.NumberToString(dizaine)+" tens  ";
				    if (unite==1) combien7 = BA.NumberToString(unite)+" unit  ";
					if (unite>1) combien7 = BA.NumberToString(unite)+" units  ";
				    if (dixieme==1) combien4 = BA.NumberToString(dixieme)+" tenth  ";
					if (dixieme>1) combien4 = BA.NumberToString(dixieme)+" tenths  ";
				    if (centieme==1) combien5 = BA.NumberToString(centieme)+" hundredth  ";
					if (centieme>1) combien5 = BA.NumberToString(centieme)+" hundredths  ";
				    if (millieme==1) combien6 = BA.NumberToString(millieme)+" thousandth  ";
					if (millieme>1) combien6 = BA.NumberToString(millieme)+" thousandths  ";
					
		      }
			  // From level 8 the parts may be listed out of order, e.g. tens first. The answer is
			  // the same value, since the parts add up whatever their order.
			  if (_niveau < 8) _textequestion = combien1+combien2+combien3+combien7+combien4+combien5+combien6;
			  else if  ((Common.Rnd(0, 100)> 60) && (!(combien3.equals("")))) 
				  _textequestion = combien3+combien2+combien1+combien7+combien4+combien5+combien6;
			  else if  ((Common.Rnd(0, 100)> 60) && (!(combien6.equals("")))) 
				  _textequestion = combien1+combien2+combien3+combien7+combien6+combien5+combien4;
			  else if  ((Common.Rnd(0, 100)> 60) && (!(combien6.equals("")))) 
				  _textequestion = combien6+combien2+combien3+combien7+combien4+combien5+combien1;
			  else if  ((Common.Rnd(0, 100)> 60) && (!(combien4.equals("")))) 
				  _textequestion = combien1+combien2+combien4+combien7+combien3+combien5+combien6;
			  else if  ((Common.Rnd(0, 100)> 60) && (!(combien5.equals("")))) 
				  _textequestion = combien1+combien5+combien3+combien7+combien4+combien2+combien6;
		      else _textequestion = combien1+combien2+combien3+combien7+combien4+combien5+combien6;
	          // The answer is rounded to 3 places when it has a fractional part. For example, 2
	          // thousands, 3 tens and 4 tenths give 2030.4.
	          if (Common.Abs((_n1-Common.Floor(_n1)))>0) _textereponse = BA.NumberToString(Common.Round2((_n1),3));
	          else  _textereponse = BA.NumberToString(_n1);
		      break;    
	      case 33: // addition / soustraction de durées
		      // Durations in whole seconds stored as milliseconds, bounded by
		      // (2*difficulty+10)*(level+1) seconds.
		      int bornmsaddition = (2*_difficulte+10)*(_niveau+1);
		      _n1 = Common.Rnd(0,bornmsaddition)*1000;
		      _n2 = Common.Rnd(0,bornmsaddition)*1000;
		      // DateTime.DateFormat is global to the app, so later DateTime.Date calls elsewhere
		      // also get m:ss. Durations are formatted at offset 0, so no zone shifts their minutes.
		      DateTime.setDateFormat("m:ss");
		      DateTime.SetTimeZone(0);
			  // The sum form appears at ranks 2 and below, at low levels, or when a 0..99 draw
			  // reaches level*difficulty. Otherwise the difference is shown as sum minus n2.
			  if ((_difficulte<=2) || (_niveau<8-_difficulte) || (Common.Rnd(0, 100)>=_niveau*_difficulte)){
			 	   _textequestion = DateTime.Date((long)_n1)+" + "+DateTime.Date((long)_n2)+" = ";
				   // For example, 75 s and 50 s ask "1:15 + 0:50 = " with answer "2:05".
				   // teste_resultat skips the numeric comparison for ToKe 33, so the typed text
				   // must match exactly.
				   _textereponse = DateTime.Date((long)(_n1+_n2)); 			  
			  }
			 else {
			      _textequestion = DateTime.Date((long)(_n1+_n2))+" - "+DateTime.Date((long)_n2)+" = ";
			      _textereponse = DateTime.Date((long)_n1); 
			 }
		      break;  
	      
	      case 34: // Multiplication d'un temps
		      int bornmsmulti = (2*_difficulte+10)*(_niveau+1);
		      _n1 = Common.Rnd(0,bornmsmulti)*1000;
		      // The multiplier ranges from 2 to level+2.
		      _n2 = Common.Rnd(2, _niveau+3);
		      DateTime.setDateFormat("m:ss");
		      DateTime.SetTimeZone(0);
			  // For example, 95 s x 3 = 285000 ms gives "1:35 x 3 = " → "4:45". Minutes past 59
			  // are restored from the millisecond count on the next line.
			  _textequestion = DateTime.Date((long)_n1)+" x "+BA.NumberToString(_n2)+" = ";
		 	  // The minutes go on past the hour: "m:ss" alone turned 65:06 into 5:06 at the high levels.
		 	  _textereponse = DateTime.Date((long)(_n1*_n2)).replaceFirst("^\\d+", BA.NumberToString((long)(_n1*_n2)/60000));  
		      break;  
		      
		  case 35:  // soustraction avec signés
		        // Bound for signed operands, drawn in -bound..bound-1 above difficulty 2.
		        int borneadditionsigne = (2*_difficulte+10)*(_niveau+1);
        	    addition = Common.Rnd(0,4);
        	    // Ranks 2 and below subtract a larger number, so the answer is zero or negative,
        	    // e.g. 7 - 10 = -3.
        	    if (_difficulte<=2) {
        	    	if (_niveau<2) _n1 = Common.Rnd(0,10+_niveau);
        	        else _n1 = Common.Rnd(0,15+2*_niveau);
        	    	_n2 = _n1+Common.Rnd(0,1+_difficulte+_niveau);
                    _textequestion = BA.NumberToString(_n1)+" - "+BA.NumberToString(_n2)+" = ";
                    _textereponse = BA.NumberToString(_n1-_n2);
        	    }
        	    else {
	        	    _n1 = Common.Rnd(-borneadditionsigne,borneadditionsigne);
		            _n2 = Common.Rnd(-borneadditionsigne,borneadditionsigne);
				    // From level 5, three times in four, a signed subtraction. Negative operands
				    // are written in parentheses, e.g. "( -4) - 6" → -10.
				    if ((_niveau>=5) && (Common.Rnd(0,100)<75)){
				       if (_n1>=0) _textequestion = BA.NumberToString(_n1)+" - ";
				       else _textequestion = "( "+BA.NumberToString(_n1)+")"+" - ";
				       if (_n2>=0) _textequestion = _textequestion +BA.NumberToString(_n2);
				       else _textequestion = _textequestion +"( "+BA.NumberToString(_n2)+")";
                       _textereponse = BA.NumberToString(_n1-_n2);
				    }
				    else {
				       if (_n1>=0) _textequestion = BA.NumberToString(_n1)+" + ";
				       else _textequestion = "( "+BA.NumberToString(_n1)+")"+" + ";
				       if (_n2>=0) _textequestion = _textequestion +BA.NumberToString(_n2);
				       else _textequestion = _textequestion +"( "+BA.NumberToString(_n2)+")";
                       _textereponse = BA.NumberToString(_n1+_n2);
				    }
        	    }
                break; 
	      case 36: // multiplications avec signes
	           // Signed factors with case 3's bounds, drawn symmetric around zero.
	           borneetage1 = (int)(_niveau*(0.5+_difficulte/10.0)+2);
	           borneetage2 = _niveau+5;
	           _n1 = Common.Rnd(-borneetage1,borneetage1);
	           _n2 = Common.Rnd(-borneetage2,borneetage2);
	           // Below level 15, a second factor above 10 is redrawn in -9..9.
	           if ((_niveau<15) && (_n2>10)) _n2 = Common.Rnd(-9,10);
	           if (_n1==0) _n1 = Common.Rnd(-borneetage1,borneetage1);
	           if ((_n1==0) && (_niveau>2) && (Common.Rnd(0,10)>3)) _n1 = Common.Rnd(-borneetage1,borneetage1);
	           if (Common.Rnd(0,10)>5) _textequestion = "("+BA.NumberToString(_n1)+") x ("+BA.NumberToString(_n2)+") = ";
	           else _textequestion = "("+BA.NumberToString(_n2)+") x ("+BA.NumberToString(_n1)+") = ";
	           _textereponse = BA.NumberToString(_n1*_n2);
	           break;

  }
} while ((_textequestion.equals(questionprecedente)));
// Counted after generation, so the progress bar and the average time include this question.
_nbquestions ++;
// Starts the flicker. affiche_question writes the question right after this, and
// timeranimation_tick overwrites it with random sums, then restores it after 11 ticks.
_typeanimation="calcul";
_animation = 0;
_timeranimation.setEnabled(true);
return "";
	}

/**
 * Creates fresh wrappers for every view, which LoadLayout binds again, and resets the round state,
 * word texts and arrays. It runs on each creation through initializeGlobals, before
 * activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._btnaction = new ButtonWrapper();
mostCurrent._lblresultat = new LabelWrapper();
mostCurrent._lblcommentaires = new LabelWrapper();
mostCurrent._lblquestion = new LabelWrapper();
mostCurrent._lblscore = new LabelWrapper();
mostCurrent._lblnoquestion = new LabelWrapper();
mostCurrent._lblnomtoke = new LabelWrapper();
mostCurrent._lblchrono = new LabelWrapper();
mostCurrent._imgbulle = new ImageViewWrapper();
mostCurrent._lblbulle = new LabelWrapper();
mostCurrent._imgtoke = new ImageViewWrapper();
mostCurrent._lsttoke = new ListViewWrapper();
mostCurrent._btnefface = new ButtonWrapper();
mostCurrent._btnpetit = new ButtonWrapper();
mostCurrent._btnegal = new ButtonWrapper();
mostCurrent._btngrand = new ButtonWrapper();
mostCurrent._btnvrai = new ButtonWrapper();
mostCurrent._btnfaux = new ButtonWrapper();
mostCurrent._btn1 = new ButtonWrapper();
mostCurrent._btn2 = new ButtonWrapper();
mostCurrent._btn3 = new ButtonWrapper();
mostCurrent._btn4 = new ButtonWrapper();
mostCurrent._btn5 = new ButtonWrapper();
mostCurrent._btn6 = new ButtonWrapper();
mostCurrent._btn7 = new ButtonWrapper();
mostCurrent._btn8 = new ButtonWrapper();
mostCurrent._btn9 = new ButtonWrapper();
mostCurrent._btn0 = new ButtonWrapper();
mostCurrent._btni = new ButtonWrapper();
mostCurrent._btnv = new ButtonWrapper();
mostCurrent._btnx = new ButtonWrapper();
mostCurrent._btnl = new ButtonWrapper();
mostCurrent._btnc = new ButtonWrapper();
mostCurrent._btnd = new ButtonWrapper();
mostCurrent._btnm = new ButtonWrapper();
mostCurrent._progressbarquestion = new ProgressBarWrapper();
mostCurrent._lbltitremessage = new LabelWrapper();
mostCurrent._lblmessage = new LabelWrapper();
mostCurrent._btnok = new LabelWrapper();
mostCurrent._pnlmessage = new PanelWrapper();
mostCurrent._lbltokemessage = new LabelWrapper();
mostCurrent._imgtokemessage = new ImageViewWrapper();
mostCurrent._pnlkeyboard = new PanelWrapper();
mostCurrent._btngo = new ButtonWrapper();
mostCurrent._btnclassement = new ButtonWrapper();
mostCurrent._btnclassementus = new ButtonWrapper();
mostCurrent._lbldescriptiondresseur = new LabelWrapper();
mostCurrent._btnvirgule = new ButtonWrapper();
mostCurrent._btnmoins = new ButtonWrapper();
mostCurrent._btnimpossible = new ButtonWrapper();
mostCurrent._btnchangertoke = new ButtonWrapper();
mostCurrent._btnchangertokeus = new ButtonWrapper();
_notoke = 0;
_niveau = 0;
_nbjuste = 0;
_nbfaux = 0;
_nbquestions = 0;
_textequestion = "";
_textereponse = "";
_n1 = 0f;
_n2 = 0f;
_n3 = 0f;
_n4 = 0f;
_dernierereponsefausse = false;
_tempstotal = 0L;
_tempsmoyen = 0L;
// Ten empty strings; initialise_textes fills slots 1..9.
_encouragement = new String[10];
Arrays.fill(_encouragement, "");
_t = 0L;
_limitetemps = 0;
_stop = "";
_tempsprecedent = 0;
_animation = 0;
_typeanimation = "";
_nbquestionsmax = 0;
mostCurrent._listetotale = new List();
_pas = 0;
_mot_arrondi_de = "";
_mot_dizaine = "";
_mot_centaine = "";
_mot_compare = "";
_mot_et = "";
_mot_vrai = "";
_mot_faux = "";
_mot_double = "";
_mot_moitie = "";
_mot_quart = "";
_mot_tiers = "";
_mot_est = "";
_mot_achete_pour = "";
_mot_francs_de = "";
_mot_et_pour = "";
_mot_combien_reste = "";
_mot_ai_je_assez = "";
_mot_j_ai = "";
// Twenty-one slots, matching the 0..20 draws of genere_question's shopping problems.
_objet = new String[21];
Arrays.fill(_objet, "");
_mot_impossible = "";
_mot_oui = "";
_mot_non = "";
_mot_50_pour_cent_reduc = "";
_mot_50_pour_cent_augment = "";
_mot_75_pour_cent = "";
_mot_10_pour_cent_reduc = "";
_mot_10_pour_cent = "";
_mot_25_pour_cent_reduc = "";
_mot_font = "";
_mot_50_pour_cent = "";
_mot_25_pour_cent = "";
_mot_digne = "";
_mot_atteint = "";
_mot_autorise = "";
_mot_rapide = "";
_mot_niveau = "";
_mot_non_dispo = "";
_mot_a_debloquer = "";
_mot_juste = "";
_mot_faux = "";
_mot_temps_moyen = "";
_mot_trop_tard = "";
_mot_trop_entraine = "";
_mot_pas_bonne_reponse = "";
_mot_recommence = "";
_mot_encore = "";
_mot_bonne_reponse_etait = "";
_mot_faux2 = "";
_mot_as_reussi_niveau = "";
_mot_passes_niveau_suivant = "";
_mot_reussi_ameliorer_temps = "";
_mot_bravo = "";
_mot_niveau_reussi = "";
_mot_tu_peux_rejouer_ameliorer_temps = "";
_mot_peux_recommencer = "";
_mot_pas_atteint_sans_fautes = "";
_mot_niveau_manque = "";
_mot_clique_ici_entrainer_autres = "";
_mot_clique_ici_rejouer_niveau_precedent = "";
_mot_nouveau_toke = "";
_mot_continue_progresser = "";
_mot_peux_continuer_ameliorer_temps = "";
_apresok = "";
_appnotee = "";
mostCurrent._ftp = new FTPWrapper();
mostCurrent._imgsablier = new ImageViewWrapper();
mostCurrent._imgdoigt = new ImageViewWrapper();
mostCurrent._imgtrophee = new ImageViewWrapper();
mostCurrent._lbltrophee = new LabelWrapper();
return "";
}
/**
 * Hides the bubble, then opens the level picker or the ToKe list depending on where the bubble
 * sits.
 */
public static String  _imgbulle_click() throws Exception{
mostCurrent._imgbulle.setVisible(false);
mostCurrent._imgdoigt.setVisible(false);
mostCurrent._lblbulle.setVisible(false);
// The bubble's position tells which element it was pointing at
if (mostCurrent._imgbulle.getTop() == mostCurrent._imgtoke.getTop()) {
_lblnomtoke_click();
} else {
_imgtoke_click();
}
return "";
}
/**
 * Rebuilds the list: a header row, then ToKes 1..36, with locked ones shown as "?????" and
 * "0.gif". Because of the header, list position equals ToKe number, and lsttoke_itemclick ignores
 * position 0. Each tap toggles the list's visibility.
 */
public static String  _imgtoke_click() throws Exception{
mostCurrent._imgbulle.setVisible(false);
mostCurrent._imgdoigt.setVisible(false);
mostCurrent._lblbulle.setVisible(false);
mostCurrent._lsttoke.Clear();
if (main._langue.equals("fr")) {
mostCurrent._lsttoke.AddTwoLines(BA.ObjectToCharSequence("Liste des ToKe's"), BA.ObjectToCharSequence("Clique pour changer de ToKe"));
} else {
mostCurrent._lsttoke.AddTwoLines(BA.ObjectToCharSequence("List of ToKe's"), BA.ObjectToCharSequence("Click to choose your ToKe"));
}
for (int _i = 1; _i <= 35; _i++) {
if (_toke[_i].Niv >= 0) {
// The speed is shown only for a positive time, e.g. 3450 ms → " - Vitesse : 3.45 s".
String _vitesse = _toke[_i].Temps_Moyen > 0
		? " - Vitesse : " + BA.NumberToString(Common.Round2(_toke[_i].Temps_Moyen / 1000.0, 2)) + " s"
		: "";
mostCurrent._lsttoke.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("#" + BA.NumberToString(_i) + " - " + _toke[_i].Nom),
		BA.ObjectToCharSequence(_mot_niveau + " : " + BA.NumberToString(_toke[_i].Niv) + _vitesse),
		Common.LoadBitmap(File.getDirAssets(), BA.NumberToString(_i) + ".gif").getObject());
} else {
mostCurrent._lsttoke.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("#" + BA.NumberToString(_i) + " - ?????"),
		BA.ObjectToCharSequence(_mot_a_debloquer),
		Common.LoadBitmap(File.getDirAssets(), "0.gif").getObject());
}
}
// The last ToKe is shown as not available even once unlocked
for (int _i = 36; _i <= 36; _i++) {
if (_toke[_i].Niv >= 0) {
mostCurrent._lsttoke.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("#" + BA.NumberToString(_i) + " - " + _toke[_i].Nom),
		BA.ObjectToCharSequence(_mot_non_dispo),
		Common.LoadBitmap(File.getDirAssets(), BA.NumberToString(_i) + ".gif").getObject());
} else {
mostCurrent._lsttoke.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("#" + BA.NumberToString(_i) + " - ?????"),
		BA.ObjectToCharSequence(_mot_a_debloquer),
		Common.LoadBitmap(File.getDirAssets(), "0.gif").getObject());
}
}
if (mostCurrent._lsttoke.getVisible()) {
mostCurrent._lsttoke.setVisible(false);
} else {
mostCurrent._lsttoke.setVisible(true);
}
return "";
}
/**
 * Same as the ranking button: marks the origin and opens the scores screen.
 */
public static String  _imgtrophee_click() throws Exception{
_btnclassement_click();
return "";
}
	/**
	 * Fills the texts that depend on the language: labels, the erase key caption, names and
	 * descriptions of ToKes 1..36 and 41..45, encouragements, and every word used to build
	 * questions and messages. It runs from activity_create before any question or message.
	 */
	public static String  _initialise_textes() throws Exception{
// Any language other than "fr" receives the English texts in each of the three blocks below.
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lblnoquestion.setText(BA.ObjectToCharSequence("Question n°"));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_mot_juste+" : 0 - "+_mot_faux+" : 0"));
mostCurrent._lbldescriptiondresseur.setText(BA.ObjectToCharSequence(" Question n°"));
mostCurrent._lblbulle.setText(BA.ObjectToCharSequence("Clique ici pour entraîner d'autres ToKes"));
mostCurrent._btnefface.setText(BA.ObjectToCharSequence("Eff"));
 }else {
mostCurrent._lblnoquestion.setText(BA.ObjectToCharSequence("Question #"));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_mot_juste+" : 0 - "+_mot_faux+" : 0"));
mostCurrent._lbldescriptiondresseur.setText(BA.ObjectToCharSequence(" Question #"));
mostCurrent._lblbulle.setText(BA.ObjectToCharSequence("Click here to train another ToKe"));
mostCurrent._btnefface.setText(BA.ObjectToCharSequence("Del"));
 };
if ((mostCurrent._main._langue).equals("fr")) { 
_toke[(int) (1)].Nom = "MentaloCouac";
_toke[(int) (1)].Description_1 = "Il est très doué en calcul mental.";
_toke[(int) (1)].Description_2 = "Pour le dresser, il faut l'impressionner par ta propre puissance de calcul !";
_toke[(int) (2)].Nom = "MentaloQuick";
_toke[(int) (2)].Description_1 = "C'est l'évolution de MentaloCouac.";
_toke[(int) (2)].Description_2 = "Il est beaucoup plus rapide en calcul mental..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10));
_toke[(int) (2)].Description_2 = _toke[(int) (2)].Description_2+"Pour pouvoir le dresser, il faut pouvoir calculer de tête en étant plus rapide que lui !";
_toke[(int) (3)].Nom = "MultipliCanard";
_toke[(int) (3)].Description_1 = "Il connait ses tables par coeur !";
_toke[(int) (3)].Description_2 = "Sauras-tu le prendre de vitesse ?";
_toke[(int) (4)].Nom = "GrosCalcul";
_toke[(int) (4)].Description_1 = "C'est l'évolution de Multiplicanard.";
_toke[(int) (4)].Description_2 = "Avec de l'entraînement, il est capable de réaliser de plus gros calculs...";
_toke[(int) (5)].Nom = "Multinverse";
_toke[(int) (5)].Description_1 = "Il a la réponse, mais pas la question...";
_toke[(int) (5)].Description_2 = "Il pose les tables de multiplication à l'envers...";
_toke[(int) (6)].Nom = "Divisafond";
_toke[(int) (6)].Description_1 = "Il est l'évolution de Multinverse...";
_toke[(int) (6)].Description_2 = "Il faut savoir diviser pour le faire évoluer...";
_toke[(int) (7)].Nom = "Cachaniche";
_toke[(int) (7)].Description_1 = "Il adore jouer à cache-cache avec les nombres...";
_toke[(int) (7)].Description_2 = "Pour le dresser, il faut pouvoir retrouver ses nombres cachés...";
_toke[(int) (8)].Nom = "Tromparondi";
_toke[(int) (8)].Description_1 = "C'est l'évolution de Cachaniche";
_toke[(int) (8)].Description_2 = "Il n'aime que ce qui est arrondi."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10));
_toke[(int) (8)].Description_2 = _toke[(int) (8)].Description_2+"Pour le dresser, il faut savoir changer un nombre en sa valeur arrondie...";
_toke[(int) (9)].Nom = "Comparours";
_toke[(int) (9)].Description_1 = "Il compare tout ce qu'il trouve...";
_toke[(int) (9)].Description_2 = "Pour le dresser, il faut savoir distinguer le grand du petit...";
_toke[(int) (10)].Nom = "CastoQuestion";
_toke[(int) (10)].Description_1 = "C'est l'évolution de Comparours";
_toke[(int) (10)].Description_2 = "Il ne sait jamais ce qui est vrai et ce qui est faux...";
_toke[(int) (11)].Nom = "DoubloGrandCou";
_toke[(int) (11)].Description_1 = "Il est trop grand !";
_toke[(int) (11)].Description_2 = "Pour le dresser, il faut savoir doubler tout ce qui existe...";
_toke[(int) (12)].Nom = "CentPorCent";
_toke[(int) (12)].Description_1 = "C'est l'évolution de DoubloGrandCou";
_toke[(int) (12)].Description_2 = "Il ne se nourrit que de pourcentages..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10));
_toke[(int) (12)].Description_2 = _toke[(int) (12)].Description_2+"Pour le dresser, il faut savoir faire des pourcentages simples !";
_toke[(int) (13)].Nom = "Mat'X";
_toke[(int) (13)].Description_1 = "Il a l'esprit tordu...";
_toke[(int) (13)].Description_2 = "Pour le dresser, il faut savoir résoudre des petits problèmes...";
_toke[(int) (14)].Nom = "Problem'X";
_toke[(int) (14)].Description_1 = "Il est l'évolution de Mat'X";
_toke[(int) (14)].Description_2 = "Pour le dresser, il faut savoir résoudre des problèmes plus complexes...";
_toke[(int) (15)].Nom = "Comptagazouille";
_toke[(int) (15)].Description_1 = "Il chante en jonglant avec les nombres...";
_toke[(int) (15)].Description_2 = "Pour le dresser, il faut bien savoir compter...";
_toke[(int) (16)].Nom = "Comptotruche";
_toke[(int) (16)].Description_1 = "C'est l'évolution de Comptagazouille";
_toke[(int) (16)].Description_2 = "Pour le dresser, il faut aller vite, vite, vite...";
_toke[(int) (17)].Nom = "TiteVirgule";
_toke[(int) (17)].Description_1 = "Il adore les virgules";
_toke[(int) (17)].Description_2 = "Pour le dresser, il vaut mieux être à l'aise avec les nombres décimaux...";
_toke[(int) (18)].Nom = "Décimalin";
_toke[(int) (18)].Description_1 = "C'est l'évolution de TiteVirgule";
_toke[(int) (18)].Description_2 = "Pour le dresser, il faut être un champion des décimaux...";
_toke[(int) (19)].Nom = "GrosseDizaine";
_toke[(int) (19)].Description_1 = "Il est un passionné du chiffre 10 !";
_toke[(int) (19)].Description_2 = "Pour le dresser, il faut savoir utiliser ce chiffre...";
_toke[(int) (20)].Nom = "DéciFéroce";
_toke[(int) (20)].Description_1 = "C'est l'évolution de GrosseDizaine";
_toke[(int) (20)].Description_2 = "Pour le dresser, il faut bien connaître les chiffres 10, 100 et 1000";
_toke[(int) (21)].Nom = "VocaPanda";
_toke[(int) (21)].Description_1 = "Ce panda aime le vocabulaire mathématique";
_toke[(int) (21)].Description_2 = "Somme ou produit ?";
_toke[(int) (22)].Nom = "Decompos't";
_toke[(int) (22)].Description_1 = "C'est l'évolution de VocaPanda...";
_toke[(int) (22)].Description_2 = "Ne te perds pas après la virgule...";
_toke[(int) (23)].Nom = "Priofourmi";
_toke[(int) (23)].Description_1 = "Elle aime les parenthèses...";
_toke[(int) (23)].Description_2 = "Attention aux priorités !";
_toke[(int) (24)].Nom = "MegaCalcul";
_toke[(int) (24)].Description_1 = "C'est l'évolution de PrioFourmi";
_toke[(int) (24)].Description_2 = "Pour le dresser, il faut être fort en maths...";
_toke[(int) (25)].Nom = "ExtraChiffre";
_toke[(int) (25)].Description_1 = "C'est l'évolution de MegaCalcul";
_toke[(int) (25)].Description_2 = "Il manque toujours un chiffre dans ses calculs...";
_toke[(int) (26)].Nom = "X'Trem";
_toke[(int) (26)].Description_1 = "C'est l'évolution d'extrachiffre...";
_toke[(int) (26)].Description_2 = "Il jongle avec les x...";
_toke[(int) (27)].Nom = "DeciKangou";
_toke[(int) (27)].Description_1 = "Il jongle avec les 0...";
_toke[(int) (27)].Description_2 = "Pour le dresser, il faut d'abord savoir ses tables";
_toke[(int) (28)].Nom = "ConvertiTou";
_toke[(int) (28)].Description_1 = "Ce ToKe aime les changements...";
_toke[(int) (28)].Description_2 = "Pour le dresser, il faut savoir convertir...";
_toke[(int) (29)].Nom = "FractoFrac";
_toke[(int) (29)].Description_1 = "Il aime les fractions";
_toke[(int) (29)].Description_2 = "Pour le dresser, il faut savoir simplifier...";
_toke[(int) (30)].Nom = "FractoC";
_toke[(int) (30)].Description_1 = "C'est l'évolution de FractoFrac";
_toke[(int) (30)].Description_2 = "Il compare les fractions...";
_toke[(int) (31)].Nom = "RomAntik";
_toke[(int) (31)].Description_1 = "Il parle en chiffres romains...";
_toke[(int) (31)].Description_2 = "A toi de trouver ce que ses chiffres romains signifient dans notre système moderne...";
_toke[(int) (32)].Nom = "Scribou";
_toke[(int) (32)].Description_1 = "C'est l'évolution de RomAntik...";
_toke[(int) (32)].Description_2 = "Sauras-tu écrire comme il y a 2000 ans ?";
_toke[(int) (33)].Nom = "HorlaDigit";
_toke[(int) (33)].Description_1 = "Il compte son temps";
_toke[(int) (33)].Description_2 = "Il aime prendre le temps ou ajouter les secondes...";
_toke[(int) (34)].Nom = "Gnom's";
_toke[(int) (34)].Description_1 = "C'est l'évolution d'HorlaDigit";
_toke[(int) (34)].Description_2 = "Il multiplie les secondes...";
_toke[(int) (35)].Nom = "Relatifou";
_toke[(int) (35)].Description_1 = "Il aime les plus et les moins";
_toke[(int) (35)].Description_2 = "Pense au bon signe...";
_toke[(int) (36)].Nom = "Dentou'Lésens";
_toke[(int) (36)].Description_1 = "C'est l'évolution de Relatifou";
_toke[(int) (36)].Description_2 = "Il manie les + et les - facilement";
_toke[(int) (41)].Nom = "GrosMathou";
_toke[(int) (41)].Description_1 = "Il est un ToKé Secret Solitaire";
_toke[(int) (41)].Description_2 = "Il adore jouer...";
_toke[(int) (42)].Nom = "MathrapChiffre";
_toke[(int) (42)].Description_1 = "Il est un ToKé Secret rare";
_toke[(int) (42)].Description_2 = "Il est très rapide...";
_toke[(int) (43)].Nom = "Mathibou";
_toke[(int) (43)].Description_1 = "Il est un ToKé Secret";
_toke[(int) (43)].Description_2 = "Il a une mémoire gigantesque...";
_toke[(int) (44)].Nom = "VuPasVu";
_toke[(int) (44)].Description_1 = "Il est un ToKé Secret très rare";
_toke[(int) (44)].Description_2 = "Avec lui, il faut savoir lire vite...";
_toke[(int) (45)].Nom = "ToKé'Toc !";
_toke[(int) (45)].Description_1 = "Il est le ToKé Suprême !";
_toke[(int) (45)].Description_2 = "Son apparition est très rare, et son entrainement est réservé aux meilleurs dresseurs...";
 }else {
_toke[(int) (1)].Nom = "MentaloQuack";
_toke[(int) (1)].Description_1 = "This ToKe is very gifted for mental arithmetic.";
_toke[(int) (1)].Description_2 = "To train it, you must show your calculating power !";
_toke[(int) (2)].Nom = "MentaloQuick";
_toke[(int) (2)].Description_1 = "This ToKe is the evolution of MentaloQuack.";
_toke[(int) (2)].Description_2 = "It is much faster in mental arithmetic..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10));
_toke[(int) (2)].Description_2 = _toke[(int) (2)].Description_2+"To train it, you must calculate quickly without any visual help !";
_toke[(int) (3)].Nom = "MultiDuck";
_toke[(int) (3)].Description_1 = "This ToKe is very fast !";
_toke[(int) (3)].Description_2 = "Will you be able to beat him ?";
_toke[(int) (4)].Nom = "BigBigCalculus";
_toke[(int) (4)].Description_1 = "This ToKe is the evolution of MultiDuck.";
_toke[(int) (4)].Description_2 = "It is able to calculate big numbers..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10));
_toke[(int) (4)].Description_2 = _toke[(int) (4)].Description_2+"To train it, you must surprise it !";
_toke[(int) (5)].Nom = "Reversy";
_toke[(int) (5)].Description_1 = "He has got the answer, not the question...";
_toke[(int) (5)].Description_2 = "Will you be able to help him ?";
_toke[(int) (6)].Nom = "Dividall";
_toke[(int) (6)].Description_1 = "This ToKe is the evolution of Reversy...";
_toke[(int) (6)].Description_2 = "I hope it will easy for you to help him...";
_toke[(int) (7)].Nom = "HidyDog";
_toke[(int) (7)].Description_1 = "This ToKe likes to play with numbers...";
_toke[(int) (7)].Description_2 = "To train it, you'll have to recognize it's numbers...";
_toke[(int) (8)].Nom = "RoundaTrunk";
_toke[(int) (8)].Description_1 = "This ToKe is the evolution of HidyDog";
_toke[(int) (8)].Description_2 = "It only likes round things."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10));
_toke[(int) (8)].Description_2 = _toke[(int) (8)].Description_2+"To train it, you must be able to find the rounded version of a number...";
_toke[(int) (9)].Nom = "CompaBear";
_toke[(int) (9)].Description_1 = "This ToKe compares all the things it sees...";
_toke[(int) (9)].Description_2 = "To train it, you'll have to know what is small and what is large...";
_toke[(int) (10)].Nom = "Beavasking";
_toke[(int) (10)].Description_1 = "This ToKe is the evolution of CompaBear";
_toke[(int) (10)].Description_2 = "It never knows whether it's wrong or right..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+"You'll have to answer it's questions to train it...";
_toke[(int) (11)].Nom = "DoubleNeck";
_toke[(int) (11)].Description_1 = "This ToKe is very big !";
_toke[(int) (11)].Description_2 = "To train it, it'd be a good idea to double numbers...";
_toke[(int) (12)].Nom = "CentiPig";
_toke[(int) (12)].Description_1 = "This ToKe is the evolution of DoubleNeck";
_toke[(int) (12)].Description_2 = "It really likes percents..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10));
_toke[(int) (12)].Description_2 = _toke[(int) (12)].Description_2+"To train it, you'll have to feed it with tons of percentages !";
_toke[(int) (13)].Nom = "Mat'X";
_toke[(int) (13)].Description_1 = "This ToKe is a little strange...";
_toke[(int) (13)].Description_2 = "To train it, you have to resolve small problems...";
_toke[(int) (14)].Nom = "Problem'X";
_toke[(int) (14)].Description_1 = "This ToKe is the evolution of Mat'X";
_toke[(int) (14)].Description_2 = "To train it, you must know how to solve problems...";
_toke[(int) (15)].Nom = "NumberTwitter";
_toke[(int) (15)].Description_1 = "This ToKe sings when it calculates...";
_toke[(int) (15)].Description_2 = "To train it, you'll have to be a real calculator...";
_toke[(int) (16)].Nom = "FastNumberBird";
_toke[(int) (16)].Description_1 = "This ToKe is the evolution of NumberTwitter";
_toke[(int) (16)].Description_2 = "To train it, you must be very quick !";
_toke[(int) (17)].Nom = "TinyDot";
_toke[(int) (17)].Description_1 = "This ToKe loves points";
_toke[(int) (17)].Description_2 = "To train it, you'd better know how to manage decimal operations...";
_toke[(int) (18)].Nom = "Wittiwit";
_toke[(int) (18)].Description_1 = "This ToKe is the evolution of TinyPoint";
_toke[(int) (18)].Description_2 = "To train it, you must be a master in calcul...";
_toke[(int) (19)].Nom = "BigTen";
_toke[(int) (19)].Description_1 = "This ToKe likes number 10 !";
_toke[(int) (19)].Description_2 = "To train it, you must like it too...";
_toke[(int) (20)].Nom = "WildZero";
_toke[(int) (20)].Description_1 = "This ToKe is the evolution of BigTen";
_toke[(int) (20)].Description_2 = "To train it, you'll have to calculate with 10, 100 or 1000 !";
_toke[(int) (21)].Nom = "Pandabulary";
_toke[(int) (21)].Description_1 = "This panda likes words";
_toke[(int) (21)].Description_2 = "Do you likes too ?";
_toke[(int) (22)].Nom = "Decompos't";
_toke[(int) (22)].Description_1 = "This is the evolution of Pandabulary...";
_toke[(int) (22)].Description_2 = "Be careful...";
_toke[(int) (23)].Nom = "Prioranty";
_toke[(int) (23)].Description_1 = "It likes brackets...";
_toke[(int) (23)].Description_2 = "Don't calculate too fast!";
_toke[(int) (24)].Nom = "MegaCalculus";
_toke[(int) (24)].Description_1 = "This is the evolution of Prioranty";
_toke[(int) (24)].Description_2 = "To train it, you'll have to be a real calculator...";
_toke[(int) (25)].Nom = "ExtraNumber";
_toke[(int) (25)].Description_1 = "This is the evolution of MegaCalculus";
_toke[(int) (25)].Description_2 = "Find the missing number ...";
_toke[(int) (26)].Nom = "X'Trem";
_toke[(int) (26)].Description_1 = "This is the evolution of ExtraNumber...";
_toke[(int) (26)].Description_2 = "It plays with 'x'...";
_toke[(int) (27)].Nom = "DeciKangaroo";
_toke[(int) (27)].Description_1 = "It plays with 0...";
_toke[(int) (27)].Description_2 = "To train it, don't be afraid of great numbers";
_toke[(int) (28)].Nom = "ConvertAll";
_toke[(int) (28)].Description_1 = "This ToKe likes to convert numbers...";
_toke[(int) (28)].Description_2 = "How tall are you ?";
_toke[(int) (29)].Nom = "FractoFrac";
_toke[(int) (29)].Description_1 = "It likes fractions";
_toke[(int) (29)].Description_2 = "To train it, be as simple as you can...";
_toke[(int) (30)].Nom = "FractoC";
_toke[(int) (30)].Description_1 = "This is the evolution of FractoFrac";
_toke[(int) (30)].Description_2 = "It compares fractions...";
_toke[(int) (31)].Nom = "RomAntik";
_toke[(int) (31)].Description_1 = "It knows roman numerals...";
_toke[(int) (31)].Description_2 = "Will you be able to convert it into modern numbers...";
_toke[(int) (32)].Nom = "Scribou";
_toke[(int) (32)].Description_1 = "This is the evolution of RomAntik...";
_toke[(int) (32)].Description_2 = "How did you calculate 2000 years ago ?";
_toke[(int) (33)].Nom = "HorlaDigit";
_toke[(int) (33)].Description_1 = "It counts running time";
_toke[(int) (33)].Description_2 = "It likes hours...";
_toke[(int) (34)].Nom = "Gnom's";
_toke[(int) (34)].Description_1 = "This is the evolution of HorlaDigit";
_toke[(int) (34)].Description_2 = "It likes seconds...";
_toke[(int) (35)].Nom = "CrazyRelative";
_toke[(int) (35)].Description_1 = "It likes minus";
_toke[(int) (35)].Description_2 = "Be positive !";
_toke[(int) (36)].Nom = "Relatifool";
_toke[(int) (36)].Description_1 = "This is the evolution of CrazyRelative";
_toke[(int) (36)].Description_2 = "Be careful...";
_toke[(int) (41)].Nom = "CatoCat";
_toke[(int) (41)].Description_1 = "This ToKe is a Secret lonesome ToKe";
_toke[(int) (41)].Description_2 = "It likes playing with you...";
_toke[(int) (42)].Nom = "CatchNumber";
_toke[(int) (42)].Description_1 = "This ToKe is a secret rare ToKe";
_toke[(int) (42)].Description_2 = "It is very fast...";
_toke[(int) (43)].Nom = "Mathowl";
_toke[(int) (43)].Description_1 = "This ToKe a secret ToKe";
_toke[(int) (43)].Description_2 = "It has a wonderful memory...";
_toke[(int) (44)].Nom = "SeenUnseen";
_toke[(int) (44)].Description_1 = "This ToKe a secret very rare ToKe";
_toke[(int) (44)].Description_2 = "You'll have to read very quickly with him...";
_toke[(int) (45)].Nom = "ToKé'Toc !";
_toke[(int) (45)].Description_1 = "This ToKe is the suprem ToKe !";
_toke[(int) (45)].Description_2 = "It appears only rarely...";
 };
// The question words built here are joined directly to numbers, so their leading and trailing
// spaces are part of the sentences, e.g. "Le double de " + "7" + " est ".
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._encouragement[(int) (1)] = "Très bien !";
mostCurrent._encouragement[(int) (2)] = "Bravo !";
mostCurrent._encouragement[(int) (3)] = "Super !!!";
mostCurrent._encouragement[(int) (4)] = "Juste.";
mostCurrent._encouragement[(int) (5)] = "Bien";
mostCurrent._encouragement[(int) (6)] = "Correct.";
mostCurrent._encouragement[(int) (7)] = "C'est ça !";
mostCurrent._encouragement[(int) (8)] = "OK";
mostCurrent._encouragement[(int) (9)] = "Génial !";
_mot_arrondi_de = "arrondi de ";
_mot_dizaine = " à la dizaine";
_mot_centaine = " à la centaine";
_mot_compare = "Compare ";
_mot_et = " et ";
_mot_vrai = "Vrai";
_mot_faux = "Faux";
_mot_double = "Le double de ";
_mot_moitie = "La moitié de ";
_mot_quart = "Le quart de ";
_mot_tiers = "Le tiers de ";
_mot_est = " est ";
_mot_impossible = "Impossible";
_mot_oui = "Oui";
_mot_non = "Non";
_mot_font = " font ";
_mot_achete_pour = "J'achète pour ";
_mot_francs_de = " euros de ";
_mot_et_pour = " et pour ";
_mot_combien_reste = " euros. Combien me reste-t-il ?";
_mot_ai_je_assez = " euros. Ai-je assez ?";
_mot_j_ai = "J'ai ";
_objet[(int) (0)] = "pommes";
_objet[(int) (1)] = "bananes";
_objet[(int) (2)] = "viande";
_objet[(int) (3)] = "haricots";
_objet[(int) (4)] = "chocolat";
_objet[(int) (5)] = "bonbons";
_objet[(int) (6)] = "poisson";
_objet[(int) (7)] = "carottes";
_objet[(int) (8)] = "raisin";
_objet[(int) (9)] = "kiwis";
_objet[(int) (10)] = "radis";
_objet[(int) (11)] = "poires";
_objet[(int) (12)] = "cacahuettes";
_objet[(int) (13)] = "tissu";
_objet[(int) (14)] = "fromage";
_objet[(int) (15)] = "pain";
_objet[(int) (16)] = "lait";
_objet[(int) (17)] = "beurre";
_objet[(int) (18)] = "gâteaux";
_objet[(int) (19)] = "condiments";
_objet[(int) (20)] = "céréales";
_mot_50_pour_cent_reduc = "50 % de réduction sur ";
_mot_50_pour_cent_augment = "50 % d'augmentation sur ";
_mot_75_pour_cent = "75 % de ";
_mot_10_pour_cent_reduc = "10 % de réduction sur ";
_mot_10_pour_cent = "10 % de ";
_mot_25_pour_cent_reduc = "25 % de réduction sur ";
_mot_50_pour_cent = "50 % de ";
_mot_25_pour_cent = "25 % de ";
_mot_digne = "A présent, tu es digne d'entrainer également ";
_mot_atteint = "Tu as atteint un niveau global de dresseur de ";
_mot_autorise = "Tu es désormais autorisé à dresser ";
_mot_rapide = "Rapide !";
_mot_niveau = "Niveau ";
_mot_non_dispo = "Non disponible actuellement...";
_mot_a_debloquer = "à débloquer";
_mot_juste = "Juste";
_mot_faux = "Faux";
_mot_temps_moyen = "Temps moyen";
_mot_trop_tard = "Trop Tard !";
_mot_trop_entraine = "Tu as trop entraîné ce ToKe"+"\n"+"Ton temps de réponse est désormais limité..."+"\n"+"Entraîne les autres ToKes pour rétablir l'équilibre"+"...";
_mot_pas_bonne_reponse = " n'est pas la bonne réponse...";
_mot_recommence = "recommence...";
_mot_encore = "Encore !";
_mot_bonne_reponse_etait = "La bonne réponse était : ";
_mot_faux2 = "FAUX !";
_mot_as_reussi_niveau = "Tu as réussi le niveau.";
_mot_passes_niveau_suivant = "Tu passes au niveau suivant...";
_mot_reussi_ameliorer_temps = "Tu as réussi à améliorer ton temps...";
_mot_bravo = "Bravo !";
_mot_niveau_reussi = "Niveau Réussi !";
_mot_tu_peux_rejouer_ameliorer_temps = "Tu peux rejouer chaque niveau pour améliorer ton temps...";
_mot_peux_recommencer = "Tu peux recommencer...";
_mot_pas_atteint_sans_fautes = "Tu n'as pas atteint le sans-fautes... ";
_mot_niveau_manque = "Niveau manqué...";
_mot_clique_ici_entrainer_autres = " Clique ici pour entraîner d'autres ToKes";
_mot_clique_ici_rejouer_niveau_precedent = " Clique ici pour rejouer un niveau précédent";
_mot_nouveau_toke = "Nouveau ToKe !!!";
_mot_continue_progresser = "Continue de progresser...";
_mot_peux_continuer_ameliorer_temps = "Tu peux continuer de dresser ce ToKe, améliorer ton temps ou bien en choisir un autre...";
 }else {
mostCurrent._encouragement[(int) (1)] = "GREAT !!!";
mostCurrent._encouragement[(int) (2)] = "That's good !";
mostCurrent._encouragement[(int) (3)] = "Right !";
mostCurrent._encouragement[(int) (4)] = "Good !";
mostCurrent._encouragement[(int) (5)] = "Very good !";
mostCurrent._encouragement[(int) (6)] = "Correct...";
mostCurrent._encouragement[(int) (7)] = "Cool...";
mostCurrent._encouragement[(int) (8)] = "OK";
mostCurrent._encouragement[(int) (9)] = "Right answer.";
_mot_arrondi_de = "Round of ";
_mot_dizaine = " to the nearest TEN";
_mot_centaine = " to the nearest HUNDRED";
_mot_compare = "Compare ";
_mot_double = "The double of ";
_mot_moitie = "Half of ";
_mot_quart = "The quarter of ";
_mot_tiers = "The third of ";
_mot_vrai = "Right";
_mot_faux = "Wrong";
_mot_oui = "Yes";
_mot_non = "No";
_mot_juste = "Right";
_mot_faux = "Wrong";
_mot_temps_moyen = "Average time";
_mot_trop_tard = "Too late !";
_mot_trop_entraine = "This ToKe is tired"+"\n"+"Now, your response time is limited..."+"\n"+"You can train another ToKe to let it relax...";
_mot_pas_bonne_reponse = " isn't the right answer...";
_mot_recommence = "play again...";
_mot_encore = "Next !";
_mot_bonne_reponse_etait = "The right answer was : ";
_mot_faux2 = "WRONG !";
_mot_as_reussi_niveau = "Great !";
_mot_passes_niveau_suivant = "You've reached next level...";
_mot_reussi_ameliorer_temps = "Best time...";
_mot_bravo = "Great !";
_mot_niveau_reussi = "Level successful !";
_mot_tu_peux_rejouer_ameliorer_temps = "You can play again a level to improve your time...";
_mot_peux_recommencer = "You can play again...";
_mot_pas_atteint_sans_fautes = "You didn't find 10 right answers... ";
_mot_niveau_manque = "You can't jump to next level...";
_mot_clique_ici_entrainer_autres = " Click here to train another ToKe";
_mot_clique_ici_rejouer_niveau_precedent = " Click here to play again a previous level";
_mot_nouveau_toke = "New ToKe !!!";
_mot_continue_progresser = "You're a good trainer...";
_mot_peux_continuer_ameliorer_temps = "You can play again qith this ToKe, try to improve your time or choose another ToKe...";
_mot_et = " and ";
_mot_est = " is ";
_mot_impossible = "Impossible";
_mot_achete_pour = "I've bought $";
_mot_francs_de = " of ";
_mot_et_pour = " and $";
_mot_combien_reste = ". How nuch money do I have now ?";
_mot_ai_je_assez = ". Do I have enough money ?";
_mot_j_ai = "I've got $";
_objet[(int) (0)] = "apples";
_objet[(int) (1)] = "bananas";
_objet[(int) (2)] = "meat";
_objet[(int) (3)] = "beans";
_objet[(int) (4)] = "chocolate";
_objet[(int) (5)] = "candy";
_objet[(int) (6)] = "fish";
_objet[(int) (7)] = "carrots";
_objet[(int) (8)] = "grapes";
_objet[(int) (9)] = "kiwis";
_objet[(int) (10)] = "eggs";
_objet[(int) (11)] = "cola";
_objet[(int) (12)] = "peanuts";
_objet[(int) (13)] = "material";
_objet[(int) (14)] = "cheese";
_objet[(int) (15)] = "bread";
_objet[(int) (16)] = "milk";
_objet[(int) (17)] = "butter";
_objet[(int) (18)] = "cakes";
_objet[(int) (19)] = "tea";
_objet[(int) (20)] = "corn flakes";
_mot_50_pour_cent_reduc = "50 % of discount on ";
_mot_50_pour_cent_augment = "50 % of rise on ";
_mot_75_pour_cent = "75 % on ";
_mot_10_pour_cent_reduc = "10 % of discount on ";
_mot_10_pour_cent = "10 % on ";
_mot_25_pour_cent_reduc = "25 % of discount on ";
_mot_font = " are ";
_mot_50_pour_cent = "50 % of ";
_mot_25_pour_cent = "25 % of ";
_mot_digne = "Now, you are able to train  ";
_mot_atteint = "You've reached a global training level of ";
_mot_autorise = "Now, you are allowed to train ";
_mot_rapide = "Fast !";
_mot_niveau = "Level ";
_mot_non_dispo = "Not yet availaible...";
_mot_a_debloquer = "to be unlocked...";
 };
return "";
}
/**
 * Lets the player replay any level from 0 to the ToKe's saved Niv; e.g. Niv 3 lists levels 0..3,
 * with the current one preselected. Picking a different level calls change_toke with that level
 * rather than -1, so niveau stays as chosen and the series resets. A negative result (cancel)
 * changes nothing.
 */
public static String  _lblnomtoke_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
int _nv_choisi = 0;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
{
final int step2 = 1;
final int limit2 = _toke[_notoke].Niv;
for (int _i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_liste.Add(modulejouer.mostCurrent._mot_niveau+" "+BA.NumberToString(_i));
 }
};
if ((mostCurrent._main._langue /*String*/ ).equals("fr")) { 
_nv_choisi = anywheresoftware.b4a.keywords.Common.InputList(_liste,BA.ObjectToCharSequence("Choisis un niveau"),_niveau,mostCurrent.activityBA);
 }else {
_nv_choisi = anywheresoftware.b4a.keywords.Common.InputList(_liste,BA.ObjectToCharSequence("Choose your level"),_niveau,mostCurrent.activityBA);
 };
if (_nv_choisi>-1 && _nv_choisi!=_niveau) { 
_niveau = _nv_choisi;
_change_toke(_nv_choisi);
 };
return "";
}
/**
 * Loads <name>.tkm when it exists. Without the file nothing is read, and the records keep their
 * current values.
 */
public static String  _lire_dresseur() throws Exception{
anywheresoftware.b4a.objects.collections.List _donnees = null;
int _i = 0;
_donnees = new anywheresoftware.b4a.objects.collections.List();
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
// ToKe i reads entries 2i+2 and 2i+3, e.g. ToKe 5 reads entries 12 and 13, matching
// enregistrer_dresseur's layout.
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
// -1000 marks "no time yet". teste_fin_serie replaces a negative time with the first series
// average.
_toke[_i].Temps_Moyen = (int) (-1000);
_toke[_i].Niv = (int)(BA.ObjectToNumber(_donnees.Get((int) (_i))));
 }
};
 };
 };
return "";
}
/**
 * Position equals ToKe number because row 0 is the header. An owned ToKe other than 50 becomes
 * current at its saved level. A locked one (Niv -1) gets a French message box. The list hides in
 * every case. decide_nouveau_toke also calls this directly to switch ToKe.
 */
public static String  _lsttoke_itemclick(int _position,Object _value) throws Exception{
if (_position>0) { 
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
mostCurrent._lsttoke.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows the message panel with a title, ToKe picture, caption and body, tinted yellow for "jaune",
 * red for "rouge" and white otherwise. It hides the keyboard, Go and trophy, shows the ranking and
 * change buttons for the language, and stores apres_ok for btnok_click.
 */
public static String  _message(String _titre,String _nom_image,String _titre_toke,String _corps,String _apres_ok,String _couleur) throws Exception{
mostCurrent._lbltitremessage.setText(BA.ObjectToCharSequence(_titre));
mostCurrent._lbltokemessage.setText(BA.ObjectToCharSequence(_titre_toke));
mostCurrent._lblmessage.setText(BA.ObjectToCharSequence(_corps));
mostCurrent._imgtokemessage.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_nom_image).getObject()));
// The panel slides in over 300 ms. While it shows, change_toke leaves the Go buttons hidden.
mostCurrent._pnlmessage.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
if ((_couleur).equals("jaune")) { 
mostCurrent._pnlmessage.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (255),(int) (235),(int) (128)));
 }else if((_couleur).equals("rouge")) { 
mostCurrent._pnlmessage.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (255),(int) (70),(int) (70)));
 }else {
mostCurrent._pnlmessage.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (255),(int) (255),(int) (255)));
 };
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
// An empty apres_ok means OK only closes the panel.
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
/**
 * Marks the origin as "jouer" and starts the preferences screen, which pauses and finishes this
 * one.
 */
public static String  _mnuprefs_click() throws Exception{
mostCurrent._main._activiteorigine = "jouer";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ModulePreferences"));
return "";
}
/**
 * Order matters: genere_question sets the text and the question count, affiche_question shows it
 * and starts the clock, and affiche_labels then shows the new count.
 */
public static String  _nouvelle_question() throws Exception{
_genere_question();
_affiche_question();
_affiche_labels();
return "";
}
/**
 * Runs once per process. It creates 51 records so that indexes 1..50 are valid, plus both timers
 * and both players, before any creation uses them.
 */
public static String  _process_globals() throws Exception{
_toke = new _type_tokemath[(int) (51)];
{
int d0 = _toke.length;
for (int i0 = 0;i0 < d0;i0++) {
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
/**
 * Ends a series. Success needs at least nbquestionsmax right answers and fewer than two wrong
 * ones. For example, 5 questions with one wrong first try that was then answered right pass (5
 * right, 1 wrong); a second wrong try fails.
 */
public static String  _teste_fin_serie() throws Exception{
if (_nbjuste>=_nbquestionsmax && _nbfaux<2) { 
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"applaus.wav");
_mp2.Play();
// Playing the saved top level raises Niv and niveau together and queues decide_nouveau_toke for
// OK. Replaying a lower level only advances niveau and reports whether the time improved.
if (_niveau==_toke[_notoke].Niv) { 
_toke[_notoke].Niv = (int) (_toke[_notoke].Niv+1);
_niveau = (int) (_niveau+1);
_message(mostCurrent._mot_niveau_reussi,BA.NumberToString(_notoke)+".gif","-> "+modulejouer.mostCurrent._mot_niveau+" "+BA.NumberToString(_niveau),mostCurrent._mot_as_reussi_niveau+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+mostCurrent._mot_passes_niveau_suivant,"Decide_Nouveau_Toke","");
 }else {
_niveau = (int) (_niveau+1);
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
// Weighted by Niv. For example, a stored 4000 ms, Niv now 3 and a series average of 2500 give
// (4000*2+2500)/3 = 3500.
_toke[_notoke].Temps_Moyen = (int) (((_toke[_notoke].Temps_Moyen*(_toke[_notoke].Niv-1)+_tempsmoyen)/(double)_toke[_notoke].Niv));
 };
 }else {
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"HUMPF.WAV");
_mp2.Play();
_message(mostCurrent._mot_niveau_manque,BA.NumberToString(_notoke)+".gif","...",mostCurrent._mot_pas_atteint_sans_fautes+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+mostCurrent._mot_peux_recommencer,"","rouge");
 };
_calcule_classement();
// Early on (total level below ToKe 1's Niv + 2) the bubble sits low on the ToKe image and points
// to other ToKes. With a total of 11..14 it sits at the image's top and points to replaying
// levels, the position imgbulle_click tests.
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
// Saves, then resets the series at the new level behind the message. Since the panel is showing,
// change_toke leaves the Go buttons hidden until OK.
_enregistrer_dresseur();
_change_toke(_niveau);
return "";
}
/**
 * Checks the typed answer, counts it, colours and animates the comment, updates the average time,
 * and ends the series once enough questions are settled.
 */
public static String  _teste_resultat() throws Exception{
int _i = 0;
double _y = 0;
 // Entering 123456 raises the level of every exercise by one
if ((mostCurrent._lblresultat.getText()).equals("123456")) { 
{
final int step2 = 1;
final int limit2 = (int) (36);
_i = 1 ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_toke[_i].Niv = (int) (_toke[_i].Niv+1);
 }
};};
 // A numeric answer equal to the expected one once rounded is accepted as typed. The expected one
 // must be a number too: a number typed for a fraction, a time or "Impossible" stopped the game.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._lblresultat.getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(_textereponse) && _notoke!=33) { 
// For example, typed "0.50" and expected "0.5" both round to 0.5, so the expected text becomes
// "0.50" and the exact test below passes.
_y = anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(mostCurrent._lblresultat.getText())),(int) (4));
if (_y==anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(_textereponse)),(int) (4))) { 
_textereponse = mostCurrent._lblresultat.getText();};};
// The exact text test decides every answer; non-numeric answers such as "2:05" or "Oui" must match
// character for character.
if ((mostCurrent._lblresultat.getText()).equals(_textereponse)) { 
_nbjuste = (int) (_nbjuste+1);
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OK.WAV");
_mp2.Play();
// Rnd(1,10) yields 1..9, exactly the slots initialise_textes fills.
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
mostCurrent._lblcommentaires.setText(BA.ObjectToCharSequence(_encouragement[_i]));
mostCurrent._lblcommentaires.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (64),(int) (255),(int) (64)));
mostCurrent._btnaction.setText(BA.ObjectToCharSequence(_mot_encore));
 }else {
// First wrong try: it is counted once, and then the player may retry unless the answer was a
// timeout.
if (_dernierereponsefausse==anywheresoftware.b4a.keywords.Common.False) { 
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NON.WAV");
_mp2.Play();
_nbfaux = (int) (_nbfaux+1);
// A timeout counts as wrong at once, with no second try, and shows the too-late text with the
// over-training notice.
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
// Second wrong try: shows the solution, with a numeric one normalised to 4 places, e.g. "3.50"
// shown as 3.5.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_textereponse) && _notoke!=33) { 
_y = anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(_textereponse)),(int) (4));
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
// Width 0 is the starting point from which timeranimation_tick grows the label.
mostCurrent._lblcommentaires.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
_typeanimation = "commentaire";
_animation = (int) (0);
_timeranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Time since the question was shown is added at every check. tempsmoyen then averages over the
// questions drawn so far.
_tempstotal = (long) (_tempstotal+anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_t);
_tempsmoyen = (long) (_tempstotal/(double)_nbquestions);
_affiche_labels();
// The series ends only once a question is settled (caption no longer "O K"), so a first wrong try
// on the last question still allows the retry.
if (_nbquestions>=_nbquestionsmax && (mostCurrent._btnaction.getText()).equals("O K")==false) { 
_teste_fin_serie();
 };
return "";
}
/**
 * Every 250 ms it updates the seconds display, hides the question for speed ToKes 2, 16 and 18,
 * enforces the time limit and runs exercise 40's digit sequence.
 */
public static String  _timer1_tick() throws Exception{
int _a = 0;
long _chrono = 0L;
float _y = 0f;
_chrono = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_t);
mostCurrent._lblchrono.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_chrono/(double)1000))+" s"));
if (_notoke==2 || _notoke==16 || _notoke==18) { 
// The question hides after 18000/(difficulty+3) ms, e.g. 3600 ms at difficulty 2.
if (_chrono>18000/(double)(_difficulte+3)) { 
mostCurrent._lblquestion.setVisible(anywheresoftware.b4a.keywords.Common.False);};};
if (_limitetemps>0) { 
// Past the limit with the answer still open, the too-late word becomes the answer and is checked
// as wrong. For example, difficulty 4 and limitetemps 8 allow 10000*5/8 = 6250 ms.
if (_chrono>10000*(9-_difficulte)/(double)_limitetemps && (mostCurrent._btnaction.getText()).equals("O K")) { 
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(_mot_trop_tard));
_teste_resultat();
 };};
 // Exercise 40: a series of digits is shown one by one, then hidden and must be typed back
if (_notoke==40 && _chrono>0) { 
if (anywheresoftware.b4a.keywords.Common.Not(_stop.equals("stop"))) { 
mostCurrent._lblresultat.setText(BA.ObjectToCharSequence(""));};
// The prompt shows for ((5-difficulty)*50+200)*10/(nbquestions+1) ms. For example, the first
// question at difficulty 2 gives 3500/2 = 1750 ms.
if (_chrono<((5-_difficulte)*50+200)*10/(double)(_nbquestions+1)) { 
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence("Retiens la série :"));
mostCurrent._lblquestion.setTextSize((float) (mostCurrent._lblquestion.getWidth()/(double)20*mostCurrent._main._tailletexte/(double)10*mostCurrent._main._tailletexte/(double)10));
_stop = "";
 }else {
if ((mostCurrent._lblquestion.getText()).equals("Retiens la série :")) { 
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblquestion.setTextSize((float) (mostCurrent._lblquestion.getWidth()/(double)12*mostCurrent._main._tailletexte/(double)10));
_tempsprecedent = (int) (_chrono);
 };
_a = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10));
// Target length 1+floor((level+difficulty+questions)/3), at most 15, with one digit added per
// second.
_y = (float) (1+anywheresoftware.b4a.keywords.Common.Floor((_niveau+_difficulte+_nbquestions)/(double)3));
if (_y>15) { 
_y = (float) (15);};
if (mostCurrent._lblquestion.getText().length()<_y && _chrono-_tempsprecedent>1000) { 
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(mostCurrent._lblquestion.getText()+BA.NumberToString(_a)));
_tempsprecedent = (int) (_chrono);
 }else {
if ((_stop).equals("")) { 
_stop = "efface";};
 };
 };
// Two seconds after the last digit the sequence hides and becomes the expected answer, with the
// result label shown.
if ((_stop).equals("efface") && _chrono-_tempsprecedent>2000) { 
_stop = "stop";
mostCurrent._lblresultat.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblquestion.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textereponse = mostCurrent._lblquestion.getText();
 };};
return "";
}
/**
 * "calcul" shows 11 random sums, then the real question. Otherwise the comment widens in 9 steps
 * from width 0 to 96%, kept centred, and ends at left 2%. For example, step 4 gives width 48% and
 * left (100-48)/2 = 26%.
 */
public static String  _timeranimation_tick() throws Exception{
if ((_typeanimation).equals("calcul")) { 
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (50)))+" + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (50)))+" = "));
_animation = (int) (_animation+1);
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

}
