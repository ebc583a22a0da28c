/*
 * Wraps an AlertDialog.Builder. withContent sets the title, the message and OK and Cancel buttons
 * that each run a Runnable, and show builds the dialog and displays it. If withContent is not
 * called before show, the dialog has no buttons.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Asks a yes-or-no question and runs what the answer chose. */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    public static final class Builder {
        private final AlertDialog.Builder dialog;

        public Builder(Context context) {
            dialog = new AlertDialog.Builder(context);
        }

        public Builder withContent(String title, String message, Runnable onConfirm, Runnable onCancel) {
            // Neither Runnable is checked for null; each one runs only when its button is pressed.
            dialog.setTitle(title).setMessage(message)
                    .setPositiveButton(android.R.string.ok, (d, which) -> onConfirm.run())
                    .setNegativeButton(android.R.string.cancel, (d, which) -> onCancel.run());
            return this;
        }

        public AlertDialog show() {
            return dialog.show();
        }
    }
}
