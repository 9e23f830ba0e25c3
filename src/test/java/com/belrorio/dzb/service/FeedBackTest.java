/*
 * Exercises the feedback screen against the server's suggests list, which starts with one entry in
 * the seed. The tests submit nothing, plain text, and text with a gallery photo. The photo test
 * grants permissions and answers the gallery intent with a JPEG written by photo(). After the
 * upload through the OSS client, it checks that the stored object and the image host's copy have
 * the same bytes. It then follows on to the feedback list and a detail screen, checking the order
 * of entries and the picture count.
 */
package com.belrorio.dzb.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.OSSClient;
import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.api.Api;
import com.belrorio.dzb.mvp.ui.activity.FeedBackActivity;
import com.belrorio.dzb.mvp.ui.activity.FeedBackDetailActivity;
import com.belrorio.dzb.mvp.ui.activity.FeedBackListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** 意见反馈: text and a photo from the gallery, uploaded to OSS, sent to the server; then 我的反馈 and its detail. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {
    private static final String TEXT = "收款语音播报希望可以调节音量";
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

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        FeedBackActivity screen = AppHost.open(FeedBackActivity.class, null).get();
        AppHost.tap(screen.findViewById(R.id.tv_feed_back_commit));
        // Committing with no text gives the empty-text toast and adds nothing to the seed's one
        // suggestion.
        assertEquals("请填写您的意见", AppHost.lastToast());
        assertEquals(1, host.server.state.list("suggests").size());
    }

    @Test
    public void chinesePunctuationIsKeptAndSent() throws Exception {
        FeedBackActivity screen = AppHost.open(FeedBackActivity.class, null).get();
        TextView content = screen.findViewById(R.id.et_feed_content);
        content.setText("希望账单可以按门店导出。");
        // 。 is punctuation, not an emoji: the text stays as typed.
        assertEquals("希望账单可以按门店导出。", content.getText().toString());
        AppHost.tap(screen.findViewById(R.id.tv_feed_back_commit));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("提交成功", AppHost.lastToast());
        List<Map<String, Object>> suggests = host.server.state.list("suggests");
        // The seed's one entry plus this one makes two, with the new entry last.
        assertEquals(2, suggests.size());
        assertEquals("希望账单可以按门店导出。", suggests.get(1).get("content"));
    }

    @Test
    public void feedbackWithAPhotoShowsInTheListAndDetail() throws Exception {
        // Both permissions are granted before the photo sheet is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        FeedBackActivity screen = AppHost.open(FeedBackActivity.class, null).get();
        ((TextView) screen.findViewById(R.id.et_feed_content)).setText(TEXT);

        // The add tile opens the photo sheet; 从相册选择 asks the gallery, which answers with one picture.
        AppHost.tap((View) screen.findViewById(R.id.footer_feedback_root).getParent());
        // The sheet lives in the window's view tree, so it is found from the decor view rather
        // than from the activity's content.
        AppHost.tap(screen.getWindow().getDecorView().findViewById(R.id.select_photo_tv));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the gallery is asked for a picture", pick);
        // The gallery answers OK with the file uri of the picture that photo() writes.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        AppHost.run(Duration.ofSeconds(1));
        // After the one picture, the counter reads 1 of 4.
        assertEquals("1/4", ((TextView) screen.findViewById(R.id.tv_picture_quantity)).getText().toString());

        AppHost.tap(screen.findViewById(R.id.tv_feed_back_commit));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("提交成功", AppHost.lastToast());
        // A successful commit finishes the screen.
        assertTrue(screen.isFinishing());
        List<Map<String, Object>> suggests = host.server.state.list("suggests");
        // The newest suggestion is the last one in the server's list.
        Map<String, Object> sent = suggests.get(suggests.size() - 1);
        assertEquals(TEXT, sent.get("content"));
        String picture = (String) sent.get("picture");
        // On the image host, which serves what the bucket keeps.
        assertTrue(picture, picture.startsWith(Api.imageHost() + "dzb/feedback/"));
        // Stripping the image host leaves the object key, which is the path inside the bucket.
        String key = picture.substring(Api.imageHost().length());
        byte[] stored = OSSClient.storedObject("https://dzbmerchant.oss-cn-beijing.aliyuncs.com/" + key);
        assertNotNull("the photo is in the bucket", stored);
        // Fetching the picture url must return exactly the bytes the bucket holds.
        try (okhttp3.Response shown = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(picture).build()).execute()) {
            assertArrayEquals(stored, shown.body().bytes());
        }

        AppHost.tap(screen.findViewById(R.id.tv_feed_back_list));
        Activity list = AppHost.next(Duration.ofSeconds(3)).get();
        AppHost.run(Duration.ofSeconds(1));
        assertEquals(FeedBackListActivity.class, list.getClass());
        List<String> texts = AppHost.texts(list);
        // indexOf returns -1 for a missing text, so both texts must be listed, with the new
        // feedback above the earlier one.
        assertTrue(texts.toString(), texts.indexOf(TEXT) >= 0 && texts.indexOf(TEXT) < texts.indexOf("希望账单可以按门店导出。"));

        // The first row is the newest feedback, and its detail shows its text and one picture.
        AppHost.tap(((RecyclerView) list.findViewById(R.id.rv_feedback_list)).getChildAt(0));
        Activity detail = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(FeedBackDetailActivity.class, detail.getClass());
        assertTrue(AppHost.texts(detail).contains(TEXT));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_feedback_detail)).getAdapter().getItemCount());
    }

    /** A picture in the gallery: a small JPEG on external storage. */
    private static File photo() throws Exception {
        // A 64 by 48 bitmap filled with one colour, compressed as JPEG at quality 90 into the
        // app's external files folder.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "IMG_0001.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
