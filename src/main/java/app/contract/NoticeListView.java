/*
 * View contract that shows the notice count and items, and handles a read of the item at a given
 * position.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.mvp.model.entity.NoticeBean;

import java.util.List;

public interface NoticeListView extends IView {
    void showNoticeListCount(int length);

    void read(int position);

    void showNoticeListItems(List<NoticeBean> list);
}
