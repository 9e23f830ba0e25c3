/* Stand-in for MVPArms (me.jessyan:arms, not served): hands out Retrofit services. */
package com.jess.arms.integration;

/**
 * MVPArms' version also has obtainCacheService, clearAllCache and getContext.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
