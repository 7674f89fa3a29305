// Stand-in for B4A's runtime library (anywheresoftware.b4a.objects.ServiceHelper): this app has no
// starter service, so an activity goes on with its creation at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** True: nothing to wait for, the caller posts its layout wait itself. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean dontPause) {
            // Always true and every argument is ignored; B4A's helper returns false and runs
            // onStarted itself when it must first start the Starter service.
            return true;
        }
    }
}
