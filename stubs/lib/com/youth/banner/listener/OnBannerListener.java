/* Stand-in for Youth Banner 1.x (com.youth.banner:banner 1.4.10, not served): banner click callback. */
package com.youth.banner.listener;

public interface OnBannerListener {

    /** The image at {@code position} (0-based, in the order given to setImages) was clicked. */
    void OnBannerClick(int position);
}
