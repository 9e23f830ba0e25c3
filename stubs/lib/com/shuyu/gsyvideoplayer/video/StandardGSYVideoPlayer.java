/* Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java 8.x, not served): a player view over the platform VideoView with a start button and play states. */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    /**
     * The library defines a buffering-start state between playing and pause, which this stub
     * lacks.
     */
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    /** The layout's view with id "start", or a centred ImageView when the layout has none. */
    protected View mStartButton;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    /** What startPlayLogic plays: a path or URL. */
    protected String mUrl;
    private final VideoView mVideoView;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        if (getLayoutId() != 0) {
            inflate(context, getLayoutId(), this);
        }
        int startId = getResources().getIdentifier("start", "id", context.getPackageName());
        mStartButton = startId != 0 ? findViewById(startId) : null;
        if (mStartButton == null) {
            mStartButton = new ImageView(context);
            addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mStartButton.setOnClickListener(v -> onStartClick());
        mVideoView.setOnPreparedListener(mp -> {
            mVideoView.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        });
        mVideoView.setOnCompletionListener(mp -> setStateAndUi(CURRENT_STATE_AUTO_COMPLETE));
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            setStateAndUi(CURRENT_STATE_ERROR);
            return true;
        });
        updateStartImage();
    }

    /** The controls layout inflated over the video; 0 for none. */
    public int getLayoutId() {
        // Returns 0 in this stub, so no controls are inflated, whereas the library returns its
        // standard player layout.
        return 0;
    }

    /** Starts loading mUrl; playback begins once it is prepared. */
    public void startPlayLogic() {
        if (mUrl == null) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // Plays through the platform VideoView in this stub, whereas the library hands the URL to
        // its own player manager.
        mVideoView.setVideoPath(mUrl);
    }

    /** Asked before playing off Wi-Fi; this base plays at once, subclasses ask the user first. */
    protected void showWifiDialog() {
        startPlayLogic();
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        updateStartImage();
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    /** The activity this view lives in, or its context when there is none. */
    public Context getActivityContext() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return mContext;
    }

    private void onStartClick() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mVideoView.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            mVideoView.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            // Every start off Wi-Fi goes to showWifiDialog here, whereas the library skips that
            // prompt for local file URLs and when its Wi-Fi tip is turned off.
            if (isWifiConnected()) {
                startPlayLogic();
            } else {
                showWifiDialog();
            }
        }
    }

    private boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
