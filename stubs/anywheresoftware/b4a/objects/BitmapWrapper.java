// Stand-in for B4A's runtime library: a Bitmap read from the assets or from a folder, as
// LoadBitmap returns it.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

public class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
    public void Initialize(String dir, String fileName) throws IOException {
        try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not a picture: " + fileName);
            }
            setObject(bitmap);
        }
    }
}
