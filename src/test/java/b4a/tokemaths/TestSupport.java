/*
 * Drives the generated B4A activity modules under Robolectric in the order the app would. reset
 * clears each module's static fields between tests, start builds the next activity after pausing
 * the shown one, follow starts whatever activity the last one asked for, and idle advances the
 * main looper. The dialog helpers post an answer ahead of the code that opens the dialog. current
 * is the only shared state and tracks the activity on screen.
 */
package b4a.tokemaths;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

/** Runs the modules under Robolectric as the program joins them. */
public final class TestSupport {
    /**
     * The activity modules whose statics reset clears; a module left out here keeps its state from
     * one test into the next.
     */
    private static final Class<?>[] MODULES = {main.class, modulejouer.class, modulescores.class,
            modulenomdresseur.class, modulepreferences.class};
    private static ActivityController<? extends Activity> current;

    private TestSupport() {
    }

    /** A new process: the modules' static state as a fresh start finds it. */
    public static void reset() {
        current = null;
        BA.applicationContext = RuntimeEnvironment.getApplication();
        // Puts each module's static fields back to their values in a new process; a module lacking
        // one of these fields makes set throw an AssertionError.
        for (Class<?> module : MODULES) {
            set(module, "processBA", null);
            set(module, "mostCurrent", null);
            set(module, "previousOne", null);
            set(module, "isFirst", true);
            set(module, "afterFirstLayout", false);
            set(module, "processGlobalsRun", false);
        }
        // The music loops, and ShadowMediaPlayer posts its events twice at each loop: a track as long
        // as an hour keeps the main looper's queue finite.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
    }

    private static void set(Class<?> module, String name, Object value) {
        try {
            Field field = module.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Saves the trainer's file in the "Version 12" layout (id 4242, ToKes 1 to levels.length at these
     * levels, the others -1, no times recorded) and makes it the chosen trainer.
     */
    public static void saveTrainer(String name, int difficulty, int... levels) throws Exception {
        // For example, saveTrainer("Tom", 2, 0) writes Version 12, Tom, 4242 and 2, then 0 and
        // -1000 for ToKe 1, and -1 and -1000 for ToKes 2 to 50.
        StringBuilder file = new StringBuilder("Version 12\n" + name + "\n4242\n" + difficulty + "\n");
        for (int toke = 1; toke <= 50; toke++) {
            file.append(toke <= levels.length ? levels[toke - 1] : -1).append("\n-1000\n");
        }
        Context app = RuntimeEnvironment.getApplication();
        File.WriteString(app.getFilesDir().toString(), name + ".tkm", file.toString());
        app.getSharedPreferences("b4a.tokemaths_preferences", Context.MODE_PRIVATE).edit().putString("NomDresseur", name).commit();
    }

    /** Starts the module's activity, pausing the one shown before, and runs its first layout. */
    public static <T extends Activity> T start(Class<T> module) {
        return start(module, new Intent());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Class<T> module, Intent intent) {
        // The shown activity is paused and stopped first, as Android does when another one comes
        // on top; one that is already finishing is left alone.
        if (current != null && !current.get().isFinishing()) {
            current.pause().stop();
        }
        // setup runs create, start, post-create and resume and makes the window visible; idle then
        // runs the work the module posted during those steps.
        ActivityController<T> controller = Robolectric.buildActivity(module, intent).setup();
        current = controller;
        idle();
        return controller.get();
    }

    /** Follows the activity that the last one started; null when it started none. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the posted work and the timers of the next 100 ms run. */
    public static void idle() {
        // idleFor moves the paused looper's clock forward, so delayed posts and timers due within
        // 100 ms run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The next modal dialog is answered by pressing this button (AlertDialog.BUTTON_...). */
    public static void answerNextDialog(final int button) {
        whenDialogShows(dialog -> ((AlertDialog) dialog).getButton(button).performClick());
    }

    /** The next modal list is answered by choosing this row. */
    public static void chooseInNextList(final int index) {
        whenDialogShows(dialog -> {
            ListView list = ((AlertDialog) dialog).getListView();
            list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        });
    }

    private interface DialogAction {
        void run(Dialog dialog);
    }

    private static void whenDialogShows(final DialogAction action) {
        // The dialog shown before the call is remembered so the answer can tell the new one apart.
        final Dialog before = ShadowDialog.getLatestDialog();
        // The runnable runs only when the main looper next runs, so this must be called before the
        // code that shows the dialog. If by then no new dialog is showing, it throws.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog == null || dialog == before || !dialog.isShowing()) {
                    throw new AssertionError("no modal dialog is shown");
                }
                action.run(dialog);
            }
        });
    }
}
