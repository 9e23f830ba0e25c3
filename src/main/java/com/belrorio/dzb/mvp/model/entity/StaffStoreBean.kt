package com.belrorio.dzb.mvp.model.entity

/**
 * Immutable pair of a numeric id and a display name.
 */
data class StaffStoreBean(
    val id: Int,
    val name: String
)
