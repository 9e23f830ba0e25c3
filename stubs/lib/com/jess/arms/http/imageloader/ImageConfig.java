/* Stand-in for MVPArms (me.jessyan:arms, not served): what to load (url: a URL string, a resource id or any
 * model Glide takes) into which ImageView, with the placeholder and error pictures. */
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public class ImageConfig {
    /**
     * An Object here, where MVPArms' ImageConfig holds a String url.
     */
    protected Object url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public Object getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
