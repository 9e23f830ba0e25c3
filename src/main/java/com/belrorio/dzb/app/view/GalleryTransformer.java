/*
 * ViewPager transformer that fades and shrinks pages as they move away from the center position.
 */
package com.belrorio.dzb.app.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class GalleryTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Pages more than one page off center keep the floor values of 0.5 alpha and 0.9 scale.
        if (position < -1 || position > 1) {
            page.setAlpha(0.5f);
            page.setScaleX(0.9f);
            page.setScaleY(0.9f);
        } else {
            // Both branches give 0.5 + 0.5 * (1 - |position|); for example, position -0.4 gives
            // alpha 0.8.
            if (position <= 0) {
                page.setAlpha((float) 0.5 + (position + 1) * (float) 0.5);
            } else {
                page.setAlpha((float) 0.5 + (1 - position) * (float) 0.5);
            }
            // Scale rises above 0.9 only within 0.1 of center; for example, position 0.05 gives
            // 0.95.
            float scale = Math.max(0.9f, 1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
