/* Stand-in for MVPArms (me.jessyan:arms, not served): the image library behind ImageLoader. */
package com.jess.arms.http.imageloader;

import android.content.Context;

/**
 * Lacks the clear(context, config) method of MVPArms' strategy.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context context, T config);
}
