/*
 * StandardGSYVideoPlayer variant with its own layout, its own start-button icons and a
 * confirmation dialog from showWifiDialog before playback. Every state change goes through
 * setStateAndUi. After the base UI update, it posts the new state as an integer on the default
 * EventBus with tag_video_play_state, so other components can follow playback without holding this
 * view.
 */
package com.belrorio.dzb.app.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.belrorio.dzb.R;

import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

import org.simple.eventbus.EventBus;

public class MyVideoPlayer extends StandardGSYVideoPlayer {

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void showWifiDialog() {
        // With no connection it shows a toast, calls startPlayLogic() and returns without a dialog.
        if (!NetworkUtils.isAvailable(mContext)) {
            ToastHelper.showFormatted(getResources().getString(R.string.no_net), 1);
            startPlayLogic();
            return;
        }
        // The dialog is built on the activity context because a dialog window needs an activity
        // token.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));

        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
            onConfirmClick(dialog, which);
        });

        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> {
            onCancelClick(dialog, which);
        });

        builder.create().show();
    }

    private void onConfirmClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Confirming dismisses first, then makes the same startPlayLogic() call as the no-network path.
        // Cancelling only dismisses.
        startPlayLogic();
    }

    /**
     * Static because it uses only the dialog it is given.
     */
    private static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected void updateStartImage() {
        View view = mStartButton;
        // Only an ImageView start button is updated: state 2 gets the pause selector, and every
        // other state, 7 included, gets the play selector.
        if (view != null && view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            if (mCurrentState == 2) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            }else if (mCurrentState == 7) {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Layout the base player inflates for this view's controls.
        return R.layout.video_layout_normal;
    }

    @Override
    protected void setStateAndUi(int state) {
        // The base class applies the state and UI first, so subscribers see a view that already
        // reflects the new state.
        super.setStateAndUi(state);
        EventBus.getDefault().post(state, "tag_video_play_state");
    }
}
