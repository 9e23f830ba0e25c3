package app.reflect

/**
 * Represents a mutable property.
 */
public interface MutableProperty<T> : ReadableProperty<T>, PropertyDescriptor<T> {
    /**
     * Returns the setter of this mutable property.
     */
    val setter: Setter<T>

    /**
     * Represents the setter of a mutable property, invoked with the new value.
     */
    public interface Setter<V> : PropertySetter<V>, (V) -> Unit
}
