/* Stand-in for MVPArms (me.jessyan:arms, not served): a view whose lifecycle events feed RxLifecycle. */
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}
