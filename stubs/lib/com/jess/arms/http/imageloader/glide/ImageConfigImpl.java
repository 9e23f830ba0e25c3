/* Stand-in for MVPArms' Glide image config (me.jessyan:arms-imageloader-glide, not served): the builder the app's
 * screens and adapters fill, with corner radius and a grey (desaturated) look for cancelled bills. */
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

public class ImageConfigImpl extends ImageConfig {
    private final int imageRadius;
    private final boolean grayscale;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.imageRadius = builder.imageRadius;
        this.grayscale = builder.grayscale;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isGrayscale() {
        return grayscale;
    }

    public static final class Builder {
        private Object url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int imageRadius;
        private boolean grayscale;

        private Builder() {
        }

        /** A URL string, a drawable/mipmap resource id, or any other model Glide loads. */
        public Builder url(Object url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /** Rounded corners, radius in pixels. */
        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        /** Shows the image without colour. */
        public Builder grayscale(boolean grayscale) {
            this.grayscale = grayscale;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
