/*
 * Checks the three paths to a newer version for a signed-in user: About's version row, Main's
 * update dialog, and UpdateActivity for a compulsory edition. release serves an APK under a file
 * name and publishes version 9.9.9 pointing at it. Each test taps confirm, runs two seconds and
 * expects 100% progress and a saved file of the right bytes or size in the wgt directory. It
 * finishes with assertInstallOf on the next started intent. Main's path also needs matching
 * signatures on the installed package and the downloaded archive.
 */
package com.belrorio.dzb.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.utils.MiniAppManager;
import com.belrorio.dzb.mvp.model.entity.UpdateInfoBean;
import com.belrorio.dzb.mvp.ui.activity.AboutActivity;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;
import com.belrorio.dzb.mvp.ui.activity.UpdateActivity;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A newer version on the server: About's version row, Main's update dialog and 应用升级 (code 51) download its APK
 * from the server stand-in, show the progress and hand the install to the system's package installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn("13800000001");
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /** The server publishes version 9.9.9 with this APK, served as a file of its own. */
    private Map<String, Object> release(byte[] apk, boolean compulsory) {
        // The file is stored first, and after releaseVersion the version object's download field
        // is set to the bare file name, so the published edition names this APK.
        host.server.files.put("dzb_9.9.9.apk", apk);
        host.server.state.releaseVersion("9.9.9", compulsory);
        host.server.state.object("version").put("download", "dzb_9.9.9.apk");
        // Returns the version object from state, which the compulsory test edits further.
        return host.server.state.object("version");
    }

    /** The intent that hands the APK at path to the package installer, or fails. */
    private static void assertInstallOf(File apk) {
        // Expects an ACTION_VIEW intent with the APK MIME type whose path ends in /dzb/ plus the
        // file name. The full URI is the failure message, so a wrong path shows what was actually
        // started.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString(), install.getData().getPath().endsWith("/dzb/" + apk.getName()));
    }

    @Test
    public void newerVersionFromAboutDownloadsTheApk() throws Exception {
        // A filled 64 KiB array lets the saved file be compared byte for byte after the download.
        byte[] apk = new byte[64 * 1024];
        Arrays.fill(apk, (byte) 7);
        release(apk, false);
        // Storage permissions are granted before the tap so the download can write the APK.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity about = AppHost.open(AboutActivity.class, null).get();
        AppHost.tap(about.findViewById(R.id.ll_version_name));
        AppHost.run(Duration.ofSeconds(1));
        View decor = about.getWindow().getDecorView();
        assertTrue(AppHost.texts(about).contains("修复已知问题，优化收款体验"));

        AppHost.tap(decor.findViewById(R.id.btn_update_confirm));
        AppHost.run(Duration.ofSeconds(2));
        // 100% shows the progress reached its end before the saved bytes are checked.
        assertEquals("100%", ((TextView) decor.findViewById(R.id.tv_update_percent)).getText().toString());
        File saved = new File(MiniAppManager.getWgtDir(about), "dzb_9.9.9.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        assertInstallOf(saved);
    }

    /** Main's dialog installs only an APK of this app signed with its key: here the download reads as one. */
    @Test
    public void mainsUpdateDialogDownloadsAndInstallsTheSignedApk() throws Exception {
        // Main checks for updates as it opens, so the release is published before MainActivity
        // starts and the dialog text is already shown.
        release(new byte[32 * 1024], false);
        Activity main = AppHost.open(MainActivity.class, null).get();
        View decor = main.getWindow().getDecorView();
        assertTrue(AppHost.texts(main).contains("修复已知问题，优化收款体验"));
        PackageManager pm = main.getPackageManager();
        Signature key = new Signature(new byte[]{1, 2, 3, 4});
        // The installed package and the archive registered for the saved path get the same single
        // signature and this package's name. That is what makes the download read as this app's
        // signed APK.
        shadowOf(pm).getInternalMutablePackageInfo(main.getPackageName()).signatures = new Signature[]{key};
        File saved = new File(MiniAppManager.getWgtDir(main), "dzb_9.9.9.apk");
        PackageInfo archive = new PackageInfo();
        archive.packageName = main.getPackageName();
        archive.signatures = new Signature[]{key};
        // Archive info is registered for the path before the download writes the file there.
        shadowOf(pm).setPackageArchiveInfo(saved.getPath(), archive);

        AppHost.tap(decor.findViewById(R.id.btn_update_confirm));
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("100%", ((TextView) decor.findViewById(R.id.tv_update_percent)).getText().toString());
        // 32 KiB on disk shows the whole served file was written.
        assertEquals(32 * 1024, saved.length());
        assertInstallOf(saved);
    }

    /** Code 51 (a compulsory version) opens 应用升级 with the server's lastEdition, as SignInterceptor does. */
    @Test
    public void compulsoryUpdateScreenDownloadsTheApk() throws Exception {
        Map<String, Object> version = release(new byte[4096], true);
        // download is replaced by a full URL from fileUrl, since this screen takes the edition
        // straight from the bundle rather than from a server reply.
        version.put("download", host.server.fileUrl("dzb_9.9.9.apk")); // code 51 hands on the edition as it is
        Bundle extras = new Bundle();
        // The version map goes through Gson to JSON and back into UpdateInfoBean under
        // lastEdition, giving the bean the shape a parsed reply would have.
        extras.putSerializable("updateInfoBean", new Gson().fromJson(new Gson().toJson(Map.of("lastEdition", version)),
                UpdateInfoBean.class));

        Activity update = AppHost.open(UpdateActivity.class, extras).get();
        assertTrue(AppHost.texts(update).contains("修复已知问题，优化收款体验"));
        assertEquals("a compulsory update cannot be ignored", View.GONE, update.findViewById(R.id.btn_update_ignore).getVisibility());
        AppHost.tap(update.findViewById(R.id.btn_update_confirm));
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("100%", ((TextView) update.findViewById(R.id.tv_update_percent)).getText().toString());
        File saved = new File(MiniAppManager.getWgtDir(update), "dzb_9.9.9.apk");
        assertEquals(4096, saved.length());
        assertInstallOf(saved);
    }
}
