/* Stand-in for MVPArms' Glide strategy (me.jessyan:arms-imageloader-glide, not served): loads an ImageConfigImpl
 * into its ImageView with Glide. */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {
    @Override
    public void loadImage(Context context, ImageConfigImpl config) {
        // Unlike the library's strategy, this one makes no Preconditions checks on context, config
        // or ImageView.
        ImageView imageView = config.getImageView();
        RequestManager manager = Glide.with(context);
        Object url = config.getUrl();
        RequestBuilder<Drawable> request = url instanceof Integer ? manager.load((Integer) url) : manager.load(url);
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        if (config.getImageRadius() > 0) {
            request = request.transform(new RoundedCorners(config.getImageRadius()));
        }
        if (config.isGrayscale()) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            imageView.clearColorFilter();
        }
        request.into(imageView);
    }
}
