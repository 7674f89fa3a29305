// Stand-in for B4A's runtime library (anywheresoftware.b4a.objects.WebViewWrapper): a WebView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected WebView newView(Context context) {
        // JavaScript stays off here; B4A's WebView enables it.
        return new WebView(context);
    }

    public void LoadUrl(String url) {
        getObject().loadUrl(url);
    }
}
