/*
 * Checks how DefaultVoiceProvider turns amount units into raw audio clips. Units with a shipped
 * clip yield an outcome whose getValue is the clip's resource id, and each such clip must open as
 * a WAV file. A prebuilt outcome wrapped in OutcomeDenomination comes back as the same object, and
 * units without a clip yield an EmptyOutcome.
 */
package com.belrorio.dzb.app.utils.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import com.belrorio.dzb.R;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultVoiceProviderTest {

    /** Each spoken unit of an amount maps to a clip the app ships, readable as the WAV the merger expects. */
    @Test
    public void unitsOfAnAmountMapToTheirShippedClips() throws Exception {
        DefaultVoiceProvider provider = new DefaultVoiceProvider();
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // units and clips are paired by index, so the two arrays must stay the same length and in
        // the same order.
        Denomination[] units = {HundredMillion.INSTANCE, Dozen.INSTANCE, Giga.INSTANCE, DecimalPointUnit.INSTANCE, Yuan.INSTANCE};
        int[] clips = {R.raw.dz_1, R.raw.dz_10, R.raw.dz_2, R.raw.dz_dian, R.raw.dzbqx};
        for (int i = 0; i < units.length; i++) {
            Outcome outcome = provider.provide(units[i]);
            assertEquals(clips[i], outcome.getValue());
            try (AssetFileDescriptor fd = res.openRawResourceFd(clips[i]); InputStream in = fd.createInputStream()) {
                // Reads the first 12 bytes of the file: bytes 0-3 must read RIFF and bytes 8-11
                // WAVE, while bytes 4-7 hold a size and are not checked.
                byte[] header = new byte[12];
                assertEquals(12, in.read(header));
                assertEquals("RIFF", new String(header, 0, 4, "US-ASCII"));
                assertEquals("WAVE", new String(header, 8, 4, "US-ASCII"));
                // A canonical WAV header is 44 bytes, so a longer file carries some sample data.
                assertTrue(fd.getLength() > 44);
            }
        }
    }

    /** A prebuilt outcome (the merged number file) passes through; a unit without a clip plays nothing. */
    @Test
    public void mergedNumberPassesThroughAndSilentUnitIsEmpty() {
        DefaultVoiceProvider provider = new DefaultVoiceProvider();
        IntOutcome merged = new IntOutcome(7);
        // assertSame requires that the very outcome wrapped in the OutcomeDenomination comes back.
        assertSame(merged, provider.provide(new OutcomeDenomination(merged)));
        assertTrue(provider.provide(Cel.INSTANCE) instanceof EmptyOutcome);
        assertTrue(provider.provide(Million.INSTANCE) instanceof EmptyOutcome);
    }
}
