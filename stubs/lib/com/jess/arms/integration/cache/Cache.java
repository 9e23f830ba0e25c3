/* Stand-in for MVPArms (me.jessyan:arms, not served): a bounded key-value cache, and the factory that makes one
 * per CacheType. */
package com.jess.arms.integration.cache;

public interface Cache<K, V> {
    interface Factory {
        <K, V> Cache<K, V> build(CacheType type);
    }

    int size();

    V get(K key);

    V put(K key, V value);

    V remove(K key);

    boolean containsKey(K key);

    void clear();
}
