/*
 * Stand-in for the uexGestureUnlock widget (com.dds.gestureunlock, no published coordinates): the
 * gesture pad as placed in a screen. When creating, a drawn code goes to onGestureCodeInput; when
 * verifying, it is compared with the password(s) and checkedSuccess or checkedFail is called.
 */
package com.dds.gestureunlock.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dds.gestureunlock.vo.ConfigGestureVO;

@SuppressLint("ViewConstructor")
public class GestureContentView extends FrameLayout {
    private final boolean isVerify;
    private final String[] passwords;
    private final GestureDrawLine.GestureCallBack callBack;
    private final GestureDrawLine drawLine;

    /**
     * @param passwords the codes that verify (only read when isVerify)
     * @param showTrack whether the points and line the finger draws are shown
     */
    public GestureContentView(Context context, boolean isVerify, String[] passwords,
                              GestureDrawLine.GestureCallBack callBack, boolean showTrack, ConfigGestureVO config) {
        super(context);
        this.isVerify = isVerify;
        this.passwords = passwords == null ? new String[0] : passwords.clone();
        this.callBack = callBack;
        this.drawLine = new GestureDrawLine(context, this, config == null ? new ConfigGestureVO() : config, showTrack);
        addView(drawLine, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Puts the pad into parent, filling it. */
    public void setParentView(ViewGroup parent) {
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Keeps the drawn code on the pad (in the error colour if flag) for delayTime ms, then clears it. */
    public void clearDrawLineState(long delayTime, boolean flag) {
        drawLine.clear(delayTime, flag);
    }

    void gestureStarted() {
        callBack.onGestureStart();
    }

    void codeDrawn(String code) {
        if (!isVerify) {
            callBack.onGestureCodeInput(code);
            return;
        }
        for (String password : passwords) {
            if (code.equals(password)) {
                callBack.checkedSuccess();
                return;
            }
        }
        callBack.checkedFail();
    }
}
