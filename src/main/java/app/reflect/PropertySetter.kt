package app.reflect

/**
 * A callable that can also be invoked as a function.
 */
public interface PropertySetter<V> : Callable<Unit>, Function<Unit>
