/* Stand-in for Youth Banner 1.x (com.youth.banner:banner 1.4.10, not served): creates a page view and loads one image into it. */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
