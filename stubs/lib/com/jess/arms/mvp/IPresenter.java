/* Stand-in for MVPArms (me.jessyan:arms, not served): the presenter side of a screen's MVP contract. */
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
