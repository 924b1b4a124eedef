// Stand-in for the EasyDialog library's message dialog (com.jiangyy.easydialog.CommonDialog): its
// Builder makes and shows an android.app.AlertDialog.
package com.jiangyy.easydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Wraps android.app.AlertDialog.Builder; the positive button's View.OnClickListener receives the
 * AlertDialog's own button, and the outside-touch setting is applied only when show() creates the
 * dialog.
 */
public class CommonDialog {

    public static class Builder {

        private final AlertDialog.Builder builder;
        private boolean canceledOnTouchOutside;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setPositiveButton(String text, final View.OnClickListener listener) {
            builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onClick(((AlertDialog) dialog).getButton(which));
                    }
                }
            });
            return this;
        }

        public AlertDialog show() {
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.show();
            return dialog;
        }
    }
}
