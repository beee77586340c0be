package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Builds a confirm dialog: a message with a negative and a positive button. The positive button
 * runs positiveListener with the button as the clicked view; either button closes the dialog.
 */
public final class DialogBuilder {
    private final Context context;
    public String message;
    public String negativeText;
    public String positiveText;
    public View.OnClickListener positiveListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public Dialog build() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(negativeText, null)
                .setPositiveButton(positiveText, null)
                .create();
        dialog.setOnShowListener(d -> {
            View positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positive.setOnClickListener(v -> {
                dialog.dismiss();
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
            });
        });
        return dialog;
    }
}
