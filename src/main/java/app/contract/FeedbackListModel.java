/*
 * Model contract that pages the feedback list by page number and page size.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface FeedbackListModel extends IModel {
    Observable<BaseJson> getFeedBackList(int pageNum, int pageSize);
}
