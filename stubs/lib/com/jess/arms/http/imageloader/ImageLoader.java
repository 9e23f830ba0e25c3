/* Stand-in for MVPArms (me.jessyan:arms, not served): loads images through its strategy (Glide here). */
package com.jess.arms.http.imageloader;

import android.content.Context;

public class ImageLoader {
    @SuppressWarnings("rawtypes")
    private final BaseImageLoaderStrategy mStrategy;

    @SuppressWarnings("rawtypes")
    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        // No null check on the strategy, which MVPArms' ImageLoader makes first.
        mStrategy.loadImage(context, config);
    }
}
