/*
 * Terminal conversions of a sequence: a lazy Iterable view that asks for a new iterator on each
 * use, and eager copying into a given collection or a new ArrayList.
 */
package app.sequence

public fun <T> Sequence<T>.asIterable(): Iterable<T> {
    return object : Iterable<T> {
        override fun iterator(): Iterator<T> = this@asIterable.iterator()
    }
}

public fun <T, C : MutableCollection<in T>> Sequence<T>.toCollection(destination: C): C {
    for (item in this) {
        destination.add(item)
    }
    return destination
}


public fun <T> Sequence<T>.toList(): List<T> {
    return this.toMutableList()
}

public fun <T> Sequence<T>.toMutableList(): MutableList<T> {
    return toCollection(ArrayList<T>())
}
