/*
 * Stand-in for FingerprintIdentify (com.wei.android.lib:fingerprintidentify 1.2.6, not served): availability comes from the
 * platform's FingerprintManager or BiometricManager; the sensor's readings are handed in by a caller (a test) through the
 * static hooks and delivered to the identify in progress.
 */
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentify {

    private static FingerprintIdentify sIdentifying;

    private final Context mContext;
    private BaseFingerprint.ExceptionListener mExceptionListener;
    private boolean mHardware;
    private boolean mRegistered;
    private BaseFingerprint.IdentifyListener mListener;
    private int mAvailableTimes;
    private boolean mAttempted;

    public FingerprintIdentify(Context context) {
        mContext = context;
    }

    /** Android L vendor sensors (Samsung, MeiZu SDKs) are not part of this stand-in; only the platform APIs are read. */
    public void setSupportAndroidL(boolean support) {
    }

    public void setExceptionListener(BaseFingerprint.ExceptionListener listener) {
        mExceptionListener = listener;
    }

    /** Reads whether the device has a sensor and enrolled fingerprints. */
    public void init() {
        mHardware = false;
        mRegistered = false;
        try {
            FingerprintManager fm = Build.VERSION.SDK_INT >= 23 ? mContext.getSystemService(FingerprintManager.class) : null;
            BiometricManager bm = Build.VERSION.SDK_INT >= 30 ? mContext.getSystemService(BiometricManager.class) : null;
            if (fm != null) {
                mHardware = fm.isHardwareDetected();
                mRegistered = mHardware && fm.hasEnrolledFingerprints();
            } else if (bm != null) {
                int result = bm.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
                mRegistered = result == BiometricManager.BIOMETRIC_SUCCESS;
                mHardware = mRegistered || result == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
            }
        } catch (RuntimeException e) {
            if (mExceptionListener != null) {
                mExceptionListener.onCatchException(e);
            }
        }
    }

    public boolean isFingerprintEnable() {
        return mHardware && mRegistered;
    }

    public boolean isRegisteredFingerprint() {
        return mRegistered;
    }

    /** Starts listening for up to {@code maxAvailableTimes} attempts; results arrive through the static hooks. */
    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        if (!isFingerprintEnable()) {
            listener.onFailed(false);
            return;
        }
        mListener = listener;
        mAvailableTimes = maxAvailableTimes;
        mAttempted = false;
        sIdentifying = this;
    }

    public void cancelIdentify() {
        if (sIdentifying == this) {
            sIdentifying = null;
        }
    }

    /** Sensor hook: a finger was read, matching an enrolled one or not. */
    public static void onSensorRead(boolean matched) {
        FingerprintIdentify current = sIdentifying;
        if (current == null) {
            return;
        }
        current.mAttempted = true;
        if (matched) {
            sIdentifying = null;
            current.mListener.onSucceed();
        } else if (--current.mAvailableTimes > 0) {
            current.mListener.onNotMatch(current.mAvailableTimes);
        } else {
            sIdentifying = null;
            current.mListener.onFailed(false);
        }
    }

    /** Sensor hook: the device locked the sensor (too many failures); before any reading this means the start failed. */
    public static void onSensorLocked() {
        FingerprintIdentify current = sIdentifying;
        if (current == null) {
            return;
        }
        sIdentifying = null;
        if (current.mAttempted) {
            current.mListener.onFailed(true);
        } else {
            current.mListener.onStartFailedByDeviceLocked();
        }
    }
}
