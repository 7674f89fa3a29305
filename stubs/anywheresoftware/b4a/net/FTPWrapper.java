// Stand-in for B4A's runtime library (anywheresoftware.b4a.net.FTPWrapper): FTP transfers handed on
// to commons-net, done off the main thread, then <event>_DownloadCompleted or _UploadCompleted
// (server path, success) raised on the main thread.
// The system property ftp.<host> = address:port sends the connections of that host elsewhere: runs
// and tests point the score server at this machine with it.
package anywheresoftware.b4a.net;

import anywheresoftware.b4a.BA;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

public class FTPWrapper {
    private String eventName;
    private String host;
    private int port;
    private String user;
    private String password;
    private boolean passive;
    private final Set<FTPClient> open = new HashSet<>();

    private interface Transfer {
        boolean run(FTPClient client) throws IOException;
    }

    public void Initialize(BA ba, String eventName, String host, int port, String user, String password) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
        String redirect = System.getProperty("ftp." + host);
        if (redirect != null) {
            int colon = redirect.lastIndexOf(':');
            this.host = colon < 0 ? redirect : redirect.substring(0, colon);
            this.port = colon < 0 ? port : Integer.parseInt(redirect.substring(colon + 1));
        }
    }

    public void setPassiveMode(boolean passive) {
        this.passive = passive;
    }

    /** Fetches the server's file into the folder; a failed download leaves the old copy in place. */
    public void DownloadFile(BA ba, final String serverPath, boolean asciiFile, String deviceFolder, String deviceFile) {
        final File target = new File(deviceFolder, deviceFile);
        final File part = new File(deviceFolder, deviceFile + ".part");
        start(ba, "_downloadcompleted", serverPath, asciiFile, client -> {
            boolean done;
            try (OutputStream out = new FileOutputStream(part)) {
                done = client.retrieveFile(serverPath, out);
            }
            done = done && part.renameTo(target);
            part.delete();
            return done;
        });
    }

    public void UploadFile(BA ba, String deviceFolder, String deviceFile, boolean asciiFile, final String serverPath) {
        final File source = new File(deviceFolder, deviceFile);
        start(ba, "_uploadcompleted", serverPath, asciiFile, client -> {
            try (InputStream in = new FileInputStream(source)) {
                return client.storeFile(serverPath, in);
            }
        });
    }

    /** Closes the connections at once; their transfers end as failures. */
    public void CloseNow() {
        synchronized (open) {
            for (FTPClient client : open) {
                try {
                    client.disconnect();
                } catch (IOException ignored) {
                }
            }
            open.clear();
        }
    }

    private void start(final BA ba, final String event, final String serverPath, final boolean ascii, final Transfer transfer) {
        new Thread(() -> {
            FTPClient client = new FTPClient();
            boolean success = false;
            try {
                synchronized (open) {
                    open.add(client);
                }
                client.setConnectTimeout(10000);
                client.connect(host, port);
                if (FTPReply.isPositiveCompletion(client.getReplyCode()) && client.login(user, password)) {
                    if (passive) {
                        client.enterLocalPassiveMode();
                    }
                    client.setFileType(ascii ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE);
                    success = transfer.run(client);
                    client.logout();
                }
            } catch (IOException e) {
                success = false;
            } finally {
                synchronized (open) {
                    open.remove(client);
                }
                try {
                    client.disconnect();
                } catch (IOException ignored) {
                }
            }
            // Only the completion event is raised here: this stub sends no _DownloadProgress or
            // _UploadProgress events while the bytes move, unlike B4A's FTP object, which reports
            // progress during a transfer before its completed event.
            ba.raiseEventFromDifferentThread(this, null, 0, eventName + event, false, new Object[]{serverPath, success});
        }, "ftp " + serverPath).start();
    }
}
