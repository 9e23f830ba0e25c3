/*
 * Stand-in for android-gif-drawable (pl.droidsonroids.gif): the served library decodes through an Android native
 * library that can't load here. This one shows the GIF's first frame, decoded by the platform.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {
    /**
     * Only stored, nothing plays; it starts at 0, where the library reads the GIF's own count.
     */
    private int loopCount;

    public GifDrawable(Resources res, int id) throws IOException {
        super(res, decode(res, id));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        Bitmap frame = BitmapFactory.decodeResource(res, id);
        if (frame == null) throw new IOException("not an image: resource " + id);
        return frame;
    }

    public int getLoopCount() {
        return loopCount;
    }

    /** 0 loops forever. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }
}
