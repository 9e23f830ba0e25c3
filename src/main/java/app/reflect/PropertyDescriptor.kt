/*
 * Describes a property as a callable producing its value type, with const and lateinit flags and a
 * nested accessor interface.
 */
package app.reflect

public interface PropertyDescriptor<out V> : Callable<V> {
    /**
     * Returns `true` if the property is a const val.
     */
    public val isConst: Boolean

    /**
     * Returns `true` if the property is a lateinit var.
     */
    public val isLateinit: Boolean

    /**
     * Represents the accessor of a property.
     */
    public interface Accessor<V> : Callable<V>, Function<V>
}
