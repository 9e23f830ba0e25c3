/*
 * View contract that shows a list of FeedBackListBean entries.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.mvp.model.entity.FeedBackListBean;

import java.util.List;

public interface FeedbackView extends IView {
    void showFeedbackList(List<FeedBackListBean> list);
}
