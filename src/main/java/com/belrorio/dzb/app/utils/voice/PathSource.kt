/*
 * Outcome holding a file path, which playSources passes straight to setDataSource.
 */
package com.belrorio.dzb.app.utils.voice

class PathSource(res: String) : Outcome(res) {
    private val path = res

    override val value: String
        get() = path
}
