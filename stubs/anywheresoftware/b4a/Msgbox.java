// Stand-in for B4A's runtime library (anywheresoftware.b4a.Msgbox): modal dialogs. The dialog is
// shown and the main thread's messages are pumped until it is answered or dismissed, as Android's
// own modal loops do.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog current;
    private static boolean answered;
    private static int result;

    /** Shows the dialog and returns the value given to answer(), or cancelResult when dismissed. */
    public static int showAndWait(Dialog dialog, int cancelResult) {
        Dialog outer = current;
        boolean outerAnswered = answered;
        int outerResult = result;
        current = dialog;
        answered = false;
        result = cancelResult;
        dialog.setOnDismissListener(d -> {
            if (current == dialog) {
                answered = true;
            }
        });
        dialog.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
            recycle.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (!answered) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null) {
                    break;
                }
                msg.getTarget().dispatchMessage(msg);
                recycle.invoke(msg);
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            current = outer;
            answered = outerAnswered;
            result = outerResult;
        }
    }

    /** Called by the dialog's listener with the button or item chosen. */
    public static void answer(int value) {
        result = value;
        answered = true;
    }

    /** Closes the dialog being shown, if any; its call returns the cancel value. */
    public static void dismiss(boolean force) {
        if (current != null && current.isShowing()) {
            isDismissing = true;
            current.dismiss();
        }
    }
}
