// Stand-in for B4A's runtime library (anywheresoftware.b4a.phone.Phone): the intents it builds.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

public class Phone {
    public static class PhoneIntents {
        /** An intent that opens the address (a web page, a store page) in the app that shows it. */
        public Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }
}
