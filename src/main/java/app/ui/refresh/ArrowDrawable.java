/*
 * Draws a filled downward arrow, tip at the bottom centre and shaft reaching the top edge, with
 * PaintDrawable's paint. The path is rebuilt only when the bounds change size.
 */
package app.ui.refresh;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends PaintDrawable {
    private int lastWidth = 0;
    private int lastHeight = 0;
    private Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (lastWidth != width || lastHeight != height) {
            // The shaft is 30/225 of the width, rounded down: width 225 gives barWidth 30. From
            // that, dx ≈ 21.2 offsets the inner head corners and dy ≈ 42.4 sets where the shaft
            // meets the head.
            int barWidth = width * 30 / 225;
            path.reset();
            double angle45 = Math.PI / 4;
            float dx = (float) (barWidth * Math.sin(angle45));
            float dy = (float) (barWidth / Math.sin(angle45));

            // Points go from the tip to the left head corner, the inner left corner, up the
            // shaft's left edge, across the top, down the right edge, the inner right corner and
            // the right head corner; close() joins back to the tip.
            path.moveTo(width / 2, height);
            path.lineTo(0, height / 2);
            path.lineTo(dx, height / 2 - dx);
            path.lineTo(width / 2 - barWidth / 2, height - dy - barWidth / 2);
            path.lineTo(width / 2 - barWidth / 2, 0);
            path.lineTo(width / 2 + barWidth / 2, 0);
            path.lineTo(width / 2 + barWidth / 2, height - dy - barWidth / 2);
            path.lineTo(width - dx, height / 2 - dx);
            path.lineTo(width, height / 2);
            path.close();

            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
