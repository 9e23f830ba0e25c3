/*
 * Immutable data class that carries one image URL string, imgUrl.
 */
package com.belrorio.dzb.mvp.model.entity

data class UploadImageBean (
    val imgUrl: String
)
