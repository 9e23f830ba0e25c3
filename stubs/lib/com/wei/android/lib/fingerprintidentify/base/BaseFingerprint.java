/* Stand-in for FingerprintIdentify (com.wei.android.lib:fingerprintidentify 1.2.6, not served): the identify and exception callbacks. */
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {

    public interface IdentifyListener {

        void onSucceed();

        /** The finger did not match; {@code availableTimes} attempts remain. */
        void onNotMatch(int availableTimes);

        /** Identification ended without a match: attempts ran out, or the device locked the sensor. */
        void onFailed(boolean isDeviceLocked);

        /** Identification could not start because the device has locked the sensor. */
        void onStartFailedByDeviceLocked();
    }

    public interface ExceptionListener {

        void onCatchException(Throwable exception);
    }
}
