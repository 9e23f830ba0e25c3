/*
 * Model contract with the same two signatures as NoticeListModel2: paging notices by type, page
 * and time range, and reading or deleting one notice.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface NoticeModel extends IModel {
    Observable<BaseJson> getNoticeList(int reqType, int pageNum, int pageSize, String startTime, String endTime);

    Observable<BaseJson> readOrDeleteNotice(Integer readType, Integer noticeId, int reqType);
}
