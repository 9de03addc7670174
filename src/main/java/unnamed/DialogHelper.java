/*
 * Extends AlertDialog.Builder with a one-button shortcut that keeps the call chain typed as
 * DialogBuilder.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogHelper {

    /**
     * An AlertDialog with the title, message and one button it is given.
     */
    public static class DialogBuilder extends AlertDialog.Builder {

        public DialogBuilder(Context context) {
            super(context);
        }

        /**
         * Maps to the positive button, of which a builder holds only one, so a second call
         * replaces the first text and listener.
         */
        public DialogBuilder setButton(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }
    }
}
