/*
 * Reports whether the package with the hard-coded name is installed: a successful getPackageInfo
 * lookup means yes, and NameNotFoundException means no.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 检查包名为com.tencent.mm的软件是否安装
 */
public class AppInstallChecker {

    public static boolean isWeChatInstalled(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
