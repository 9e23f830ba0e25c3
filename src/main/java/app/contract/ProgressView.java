package app.contract;

import com.jess.arms.mvp.IView;

public interface ProgressView extends IView {
    /**
     * Only the hide side of progress is declared in this interface.
     */
    void hideProgress();
}
