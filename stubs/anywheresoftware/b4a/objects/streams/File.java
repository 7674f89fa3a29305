// Stand-in for B4A's runtime library (anywheresoftware.b4a.objects.streams.File): the assets and
// the app's files folder, read and written as text (UTF-8) or as lists of lines.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    /** Reads text lines from a stream in the given encoding. */
    public static class TextReaderWrapper {
        private BufferedReader reader;

        public void Initialize2(InputStream in, String encoding) throws IOException {
            reader = new BufferedReader(new InputStreamReader(in, encoding));
        }

        public List ReadList() throws IOException {
            List list = new List();
            String line;
            while ((line = reader.readLine()) != null) {
                list.Add(line);
            }
            return list;
        }

        public void Close() throws IOException {
            reader.close();
        }
    }

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static boolean Exists(String dir, String fileName) {
        if (dir.equals(ASSETS)) {
            try {
                BA.applicationContext.getAssets().open(fileName).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper in = new InputStreamWrapper();
        in.setObject(dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName)));
        return in;
    }

    /** The names of the files and folders in the folder. */
    public static List ListFiles(String dir) {
        List list = new List();
        String[] names = new java.io.File(dir).list();
        // A folder that cannot be listed yields a fresh list with nothing added, whereas B4A's
        // File.ListFiles returns an uninitialized list in that case.
        if (names != null) {
            for (String name : names) {
                list.Add(name);
            }
        }
        return list;
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static List ReadList(String dir, String fileName) throws IOException {
        TextReaderWrapper reader = new TextReaderWrapper();
        reader.Initialize2(OpenInput(dir, fileName).getObject(), "UTF-8");
        try {
            return reader.ReadList();
        } finally {
            reader.Close();
        }
    }

    public static void WriteList(String dir, String fileName, List list) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getSize(); i++) {
            sb.append(BA.ObjectToString(list.Get(i))).append('\n');
        }
        WriteString(dir, fileName, sb.toString());
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (InputStreamReader reader = new InputStreamReader(OpenInput(dir, fileName).getObject(), StandardCharsets.UTF_8)) {
            char[] buffer = new char[4096];
            for (int n; (n = reader.read(buffer)) > 0; ) {
                sb.append(buffer, 0, n);
            }
        }
        return sb.toString();
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8)) {
            writer.write(text);
        }
    }
}
