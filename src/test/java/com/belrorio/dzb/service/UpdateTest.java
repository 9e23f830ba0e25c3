package com.belrorio.dzb.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.utils.MiniAppManager;
import com.belrorio.dzb.mvp.model.entity.UpdateInfoBean;
import com.belrorio.dzb.mvp.ui.activity.AboutActivity;
import com.belrorio.dzb.mvp.ui.activity.UpdateActivity;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** About's version row: a newer version on the server opens the update dialog, and its confirm button downloads the APK. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private AppHost host;
    /** The download host the version's APK address points at. */
    private final MockWebServer files = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn("13800000001");
        files.start();
    }

    @After
    public void tearDown() throws Exception {
        files.shutdown();
        host.stop();
    }

    @Test
    public void newerVersionFromAboutDownloadsTheApk() throws Exception {
        byte[] apk = new byte[64 * 1024];
        Arrays.fill(apk, (byte) 7);
        files.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        host.server.state.releaseVersion("9.9.9", false);
        host.server.state.object("version").put("download", files.url("/app/dzb_9.9.9.apk").toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity about = AppHost.open(AboutActivity.class, null).get();
        AppHost.tap(about.findViewById(R.id.ll_version_name));
        AppHost.run(Duration.ofSeconds(1));
        View decor = about.getWindow().getDecorView();
        assertTrue(AppHost.texts(about).contains("修复已知问题，优化收款体验"));

        AppHost.tap(decor.findViewById(R.id.btn_update_confirm));
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("/app/dzb_9.9.9.apk", files.takeRequest().getPath());
        assertEquals("100%", ((TextView) decor.findViewById(R.id.tv_update_percent)).getText().toString());
        File saved = new File(MiniAppManager.getWgtDir(about), "dzb_9.9.9.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    /** Code 51 (a compulsory version) opens 应用升级 with the server's lastEdition, as SignInterceptor does. */
    @Test
    public void compulsoryUpdateScreenDownloadsTheApk() throws Exception {
        files.enqueue(new MockResponse().setBody(new Buffer().write(new byte[4096])));
        host.server.state.releaseVersion("9.9.9", true);
        Map<String, Object> version = host.server.state.object("version");
        version.put("download", files.url("/app/dzb_9.9.9.apk").toString());
        Bundle extras = new Bundle();
        extras.putSerializable("updateInfoBean", new Gson().fromJson(new Gson().toJson(Map.of("lastEdition", version)),
                UpdateInfoBean.class));

        Activity update = AppHost.open(UpdateActivity.class, extras).get();
        assertTrue(AppHost.texts(update).contains("修复已知问题，优化收款体验"));
        assertEquals("a compulsory update cannot be ignored", View.GONE, update.findViewById(R.id.btn_update_ignore).getVisibility());
        AppHost.tap(update.findViewById(R.id.btn_update_confirm));
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("100%", ((TextView) update.findViewById(R.id.tv_update_percent)).getText().toString());
        assertEquals(4096, new File(MiniAppManager.getWgtDir(update), "dzb_9.9.9.apk").length());
    }
}
