/*
 * Checks that MoneyBroadcaster speaks payment amounts as the right sequence of raw WAV clips. For
 * each amount, the expected sound is built by joining the clips' audio data without their 44-byte
 * headers. The broadcaster is made to speak, and the test polls for the merged number.wav it
 * writes. That file's data, past its header, must equal the expected bytes. A ShadowMediaPlayer
 * info provider is set first so Robolectric's media players can handle each source.
 */
package com.belrorio.dzb.live;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.utils.voice.Micro;
import com.belrorio.dzb.app.utils.voice.MoneyAmount;
import com.belrorio.dzb.app.utils.voice.MoneyBroadcaster;
import com.belrorio.dzb.app.utils.voice.Percent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The live bill screen's voice: a paid amount is spoken as its number's clips (digits, 十/百/千/万/亿 units, 点 and
 * the decimals), joined into one sound by WavMerger, between the payment prefix and the 元 clip.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceBroadcastTest {

    @Test
    public void amountsWithZerosAndDecimalsAreSpokenAsTheirClipsInOrder() throws Exception {
        // Every source is given a 10 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10, 0));
        // 105.2 is spoken as 1, 百, a 0 for the empty tens, 5, 点, 2. The 0 stands for the gap
        // inside the number.
        assertSpokenAs(105.2, R.raw.dz_1, R.raw.dz_bai, R.raw.dz_0, R.raw.dz_5, R.raw.dz_dian, R.raw.dz_2);
        // 10000.05 drops all the zeros after 万, but keeps the 0 of the decimals.
        assertSpokenAs(10000.05, R.raw.dz_1, R.raw.dz_wan, R.raw.dz_dian, R.raw.dz_0, R.raw.dz_5);
        assertSpokenAs(1005, R.raw.dz_1, R.raw.dz_qian, R.raw.dz_0, R.raw.dz_5);
        // 15 begins with the 十 clip alone, with no leading 1.
        assertSpokenAs(15, R.raw.dz_10, R.raw.dz_5);
    }

    /** A 万 group of zeros is not spoken: 100000000 is 一亿, not 一亿万. */
    @Test
    public void emptyWanGroupIsNotSpoken() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10, 0));
        assertSpokenAs(100000000, R.raw.dz_1, R.raw.dz_yi);
    }

    /** A device whose locale writes 12.5 as "12,5" still hears 拾二点五. */
    @Test
    public void aFractionalAmountIsSpokenUnderACommaDecimalLocale() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10, 0));
        Locale before = Locale.getDefault();
        // The locale is switched only for this call and restored in finally, so later tests keep
        // the default.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertSpokenAs(12.5, R.raw.dz_10, R.raw.dz_2, R.raw.dz_dian, R.raw.dz_5);
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Speaks the amount as a payment (as ImmerseBillActivity does) and compares the number's sound with its clips. */
    private static void assertSpokenAs(double amount, int... clips) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        for (int clip : clips) {
            byte[] wav = read(app.getResources().openRawResource(clip));
            // Each clip skips its 44-byte header, so expected holds only the audio data, in order.
            expected.write(wav, 44, wav.length - 44);
        }
        File number = new File(app.getFilesDir(), "dzb/number.wav");
        // The file from the previous amount is deleted so the polling cannot match a stale file.
        number.delete();
        MoneyBroadcaster broadcaster = MoneyBroadcaster.Companion.create(app, null);
        broadcaster.speak(Collections.singletonList(new MoneyAmount(amount, Percent.INSTANCE, Micro.INSTANCE)));
        byte[] spoken = new byte[0];
        // The test polls every 50 ms for up to 5 s until the file is header plus expected data. It
        // checks again after reading, because the file may still be growing between the length
        // check and the read.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            if (number.length() == expected.size() + 44) {
                spoken = Files.readAllBytes(number.toPath());
                if (spoken.length == expected.size() + 44) break;
            }
        }
        broadcaster.destroy();
        // If no full file appeared, a short result is compared whole and fails. This is never an
        // out-of-range copy.
        assertArrayEquals("clips of " + amount, expected.toByteArray(),
                spoken.length < 44 ? spoken : Arrays.copyOfRange(spoken, 44, spoken.length));
    }

    private static byte[] read(InputStream in) throws Exception {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }
}
