/*
 * Outcome whose value returns a private path; playSources opens it as an asset.
 */
package com.belrorio.dzb.app.utils.voice

class AssetSource protected constructor() : Outcome(null) {
    private var path: String? = null

    override val value: String?
        get() = path
}
