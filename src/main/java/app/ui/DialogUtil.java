/*
 * Builds and shows AlertDialogs. createBuilder adds only the buttons that have both a label and a
 * listener. showDialog then sets the title and message and makes the dialog dismissible only
 * through those buttons before showing it.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.util.LogUtil;

public class DialogUtil {
    public static AlertDialog.Builder createBuilder(Context context, String title,
                            String negativeButton, DialogInterface.OnClickListener negative,
                            String positiveButton, DialogInterface.OnClickListener positive) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A button with empty text or a null listener is left out entirely, so passing null for
        // one side gives a single-button dialog.
        if (!TextUtils.isEmpty(positiveButton) && positive != null) {
            builder.setPositiveButton(positiveButton, positive);
        }
        if (!TextUtils.isEmpty(negativeButton) && negative != null) {
            builder.setNegativeButton(negativeButton, negative);
        }
        return builder;
    }

    public static Dialog showDialog(Context context, String title, String message,
                                    String negativeButton, DialogInterface.OnClickListener negative,
                                    String positiveButton, DialogInterface.OnClickListener positive)
    {
        AlertDialog.Builder builder = createBuilder(context, title, negativeButton, negative, positiveButton, positive);
        builder.setTitle(title);
        builder.setMessage(message);

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for the back key consumes it, and together with disabling outside touches
        // this means the dialog closes only through its buttons.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        // show can throw, for example when the context's window is no longer valid; the error is
        // logged and the unshown dialog is still returned.
        try{
            dialog.show();
        } catch (Throwable e){
            LogUtil.error("mspl", "showDialog ", e);
        }

        return dialog;
    }
}
