/*
 * View contract that shows the notice count and list, and reads the item at a given position.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.mvp.model.entity.NoticeBean;

import java.util.List;

public interface NoticeView extends IView {
    void showNoticeCount(int length);
    void read(int position);
    void showNoticeList(List<NoticeBean> list);
}
