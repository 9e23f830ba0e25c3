/*
 * Turns one iterator into a sequence, guarded so a second iteration throws instead of reusing the
 * already advanced iterator.
 */
package app.sequence

fun <T> asSequence(iterator: Iterator<T>): Sequence<T> =
    object : Sequence<T> {
        override fun iterator(): Iterator<T> = iterator
    }.constrainOnce()

internal fun <T> Sequence<T>.constrainOnce(): Sequence<T> =
    if (this is ConstrainedOnceSequence<T>) this else ConstrainedOnceSequence(this)
