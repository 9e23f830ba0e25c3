package com.belrorio.dzb.app.base.api;

public class Api {

    /**
     * Host of the uploaded images (signed links built by ImageUtils.buildImageUrl) and of the
     * "IMAGE" domain the OCR calls go to.
     */
    public static final String APP_IMAGE_HOST = "http://image.shop.example/";
}
