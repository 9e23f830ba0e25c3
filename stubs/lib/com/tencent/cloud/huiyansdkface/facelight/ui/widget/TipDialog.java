/* Stand-in for the Tencent Huiyan face SDK (local AAR, not served): the face screen's two-button dialog. */
package com.tencent.cloud.huiyansdkface.facelight.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TipDialog extends Dialog {

    public interface ButtonListener {
        /** The positive button. */
        void onTryAgain();

        /** The negative button. */
        void onQuit();
    }

    private final TextView titleView;
    private final TextView messageView;
    private final Button positiveButton;
    private final Button negativeButton;
    private ButtonListener listener;

    public TipDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        positiveButton = new Button(context);
        negativeButton = new Button(context);
        layout.addView(titleView);
        layout.addView(messageView);
        layout.addView(positiveButton);
        layout.addView(negativeButton);
        setContentView(layout);
        setCancelable(false);
        positiveButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onTryAgain();
            }
        });
        negativeButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onQuit();
            }
        });
    }

    public TipDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public TipDialog setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public TipDialog setPositiveText(String text) {
        positiveButton.setText(text);
        return this;
    }

    public TipDialog setNegativeText(String text) {
        negativeButton.setText(text);
        return this;
    }

    public void setButtonListener(ButtonListener listener) {
        this.listener = listener;
    }
}
