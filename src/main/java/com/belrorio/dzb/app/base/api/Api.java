/*
 * Keeps the image host in the api_domain preferences under sp_image_host, falling back to
 * APP_IMAGE_HOST until setImageHost stores a value.
 */
package com.belrorio.dzb.app.base.api;

import com.blankj.utilcode.util.SPUtils;

public class Api {

    /**
     * Built-in host of the uploaded images (signed links built by ImageUtils.buildImageUrl) and of the
     * "IMAGE" domain the OCR calls go to, used while the image-host setting is not stored.
     */
    public static final String APP_IMAGE_HOST = "http://image.shop.example/";

    /** The image-host setting, kept beside the API domain (the "api_domain" preferences). */
    public static String imageHost() {
        // Read on every call, so a host stored by setImageHost takes effect for later callers
        // without a restart.
        return SPUtils.getInstance("api_domain").getString("sp_image_host", APP_IMAGE_HOST);
    }

    public static void setImageHost(String imageHost) {
        SPUtils.getInstance("api_domain").put("sp_image_host", imageHost);
    }
}
