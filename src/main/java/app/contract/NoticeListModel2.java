/*
 * Model contract that pages notices by request type, page and time range, and marks one notice
 * read or deleted by a boxed readType and noticeId.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface NoticeListModel2 extends IModel {
    Observable<BaseJson> getNoticeList(int reqType, int pageNum, int pageSize, String startTime, String endTime);

    Observable<BaseJson> readOrDeleteNotice(Integer readType, Integer noticeId, int reqType);
}
