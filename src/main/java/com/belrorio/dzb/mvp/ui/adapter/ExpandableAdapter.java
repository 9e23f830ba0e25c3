/*
 * Drives a grouped RecyclerView of billing periods: each DataListBean is one group with a header
 * summary, a footer, and child rows for its DataListChildListBean entries. The expand flag stored
 * on each bean is the only open/closed state. getChildrenCount reports zero for a closed group, so
 * expanding or collapsing means flipping that flag and then notifying the base adapter. Header
 * binding formats the date, cycle text, total and count. Child binding picks labels and colours by
 * handleType through bindChildStatus, whose result also decides whether the product icon is loaded
 * in grayscale.
 */
package com.belrorio.dzb.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.DataListBean;
import com.belrorio.dzb.mvp.model.entity.DataListChildListBean;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import app.util.DisplayUtils;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.utils.ArmsUtils;

public class ExpandableAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Caller's list, used by reference; the group index passed to every callback indexes straight
     * into it. A null list yields zero groups, and the other callbacks only run for groups that
     * exist.
     */
    private ArrayList<DataListBean> dataList;

    public ExpandableAdapter(Context context, ArrayList<DataListBean> dataList) {
        super(context);
        this.dataList = dataList;
    }

    @Override
    public int getGroupCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children even when its bean holds a list, so collapsing
        // hides rows without touching the data.
        if (!isGroupExpanded(groupPosition)) {
            return 0;
        }
        List<DataListChildListBean> dataListChildListBeanList = dataList.get(groupPosition).getDataListChildListBeanList();
        // A null child list also counts as zero rows.
        return dataListChildListBeanList == null ? 0 : dataListChildListBeanList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has both a header and a footer, so each group occupies at least two
        // positions even when collapsed.
        return true;
    }


    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_data_list;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_data_home_list_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_data_home_list_child;
    }

    /**
     * The footer layout is shown as inflated; nothing in it depends on the group.
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        DataListBean dataBean = dataList.get(groupPosition);
        // The same bill timestamp feeds two views: month/day in one, and the year with a leading
        // full-width bar in the other.
        holder.setText(R.id.tv_item_data_list_time_md, DisplayUtils.formatDateString(dataBean.getBillDateTime(), "MM月dd日"));
        holder.setText(R.id.tv_item_data_list_time_year, DisplayUtils.formatDateString(dataBean.getBillDateTime(), "｜yyyy年"));
        holder.setText(R.id.tv_data_list_range_time, dataBean.getBillCycleDesc());

        String amount = DisplayUtils.formatAmount(dataBean.getTotalAmount());
        // The formatted total is split at its decimal point so the whole-number part keeps the
        // default size while the '累计' prefix and the fraction with its unit are set to 12sp. For
        // example, '1234.50' gives '累计' small, '1234' normal, '.50元' small.
        String[] moneySplit = amount.split("\\.");
        SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                .append("累计")
                .setFontSize(12, true)
                .append("" + moneySplit[0])
                .append("." + moneySplit[1] + "元")
                .setFontSize(12, true)
                .create();
        holder.setText(R.id.tv_item_data_list_money_all, spannableStringBuilder);
        holder.setText(R.id.tv_item_data_list_count_all, "共 " + dataBean.getTotalNum() + " 笔");

        ImageView arrowView = holder.get(R.id.iv_item_data_list_arrow);
        LinearLayout bottomParentLayout = holder.get(R.id.ll_data_list_bottom);
        // The arrow image follows the bean's expand flag: btn_packup when open, btn_unfold when
        // closed.
        if (dataBean.isExpand()) {
            arrowView.setImageResource(R.mipmap.btn_packup);
        } else {
            arrowView.setImageResource(R.mipmap.btn_unfold);
        }
    }


    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The child list is non-null here because getChildrenCount returns zero rows for a null
        // list, so this method is not called for such a group.
        DataListChildListBean dataListChildListBean = dataList.get(groupPosition).getDataListChildListBeanList().get(childPosition);
        TextView amountView = holder.get(R.id.tv_item_data_list_child_money);
        TextView timeView = holder.get(R.id.tv_item_data_list_child_time);
        TextView storeNameView = holder.get(R.id.tv_item_data_list_child_name);
        TextView statusView = holder.get(R.id.tv_item_data_list_child_status);
        ImageView imageView = holder.get(R.id.iv_item_data_list_child_arrow);
        LinearLayout dataListBottom = holder.get(R.id.ll_data_list_bottom);
        LinearLayout emptyLayout = holder.get(R.id.ll_common_list_empty_container);
        ConstraintLayout cl_child_content_root = holder.get(R.id.cl_child_content_root);

        boolean isRefund = false;

        // id为-1时显示空布局
        if (dataListChildListBean.getId() == -1) {
            // A child id of -1 marks a placeholder row: the content block is hidden and the
            // empty-state layout is shown. The handleType switch below still binds the hidden
            // views.
            cl_child_content_root.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            cl_child_content_root.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }

        //根据handleType确认是收款 还是 退款
        switch (dataListChildListBean.getHandleType()) {
            // Each case passes a flag that decides sign and colour inside bindChildStatus (true:
            // no '+' and #F43131; false: a '+' prefix and #333333), plus the labels for normal and
            // status-2 rows. A handleType outside 0–6 skips this binding, and isRefund stays
            // false.
            case 0://收款成功
                isRefund = bindChildStatus(dataListChildListBean, amountView, timeView, storeNameView, statusView, imageView, false,
                        "收款成功", "收款失败");
                break;
            case 1://退款成功
                isRefund = bindChildStatus(dataListChildListBean, amountView, timeView, storeNameView, statusView, imageView, true,
                        "退款成功", "退款失败");
                break;
            case 2://撤销
                isRefund = bindChildStatus(dataListChildListBean, amountView, timeView, storeNameView, statusView, imageView, true,
                        "撤销", "撤销");
                break;
            case 3://预授权
                isRefund = bindChildStatus(dataListChildListBean, amountView, timeView, storeNameView, statusView, imageView, false,
                        "预授权", "预授权");
                break;
            case 4://预授权撤销
                isRefund = bindChildStatus(dataListChildListBean, amountView, timeView, storeNameView, statusView, imageView, true,
                        "预授权撤销", "预授权撤销");
                break;
            case 5://预授权完成
                isRefund = bindChildStatus(dataListChildListBean, amountView, timeView, storeNameView, statusView, imageView, false,
                        "预授权完成", "预授权完成");
                break;
            case 6://预授权完成撤销
                isRefund = bindChildStatus(dataListChildListBean, amountView, timeView, storeNameView, statusView, imageView, true,
                        "预授权完成撤销", "预授权完成撤销");
                break;
            default:
                break;
        }

        ImageView companyIcon = holder.get(R.id.iv_item_data_list_child_icon);
        // The loader is fetched from the app component through the adapter's context on each bind.
        // isRefund, which is true only when bindChildStatus saw status 2, makes the icon
        // grayscale.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        imageLoader.loadImage(companyIcon.getContext(),
                ImageConfigImpl.builder()
                        .url(dataListChildListBean.getProductTypeIcon())
                        .imageView(companyIcon)
                        .grayscale(isRefund)
                        .build()
        );
        // 设置交易时间
        timeView.setText(DisplayUtils.formatDateString(dataListChildListBean.getPayDateTime(), "MM月dd日 HH:mm:ss"));
        // 设置商户名（门店名称）
        storeNameView.setText(dataListChildListBean.getStoreName());
    }

    /**
     * Resets every styled property to its normal state first, because holders are recycled and a
     * row that was struck through or greyed must not carry that over. Example: an amount formatted
     * as '12.00' with positive false and status 1 gives '+12.00' in #333333 with successText; with
     * status 2 it gives '12.00' struck through in #BBBBBB with failWithdrawalText, hides the arrow
     * and returns true. timeView and storeNameView only get colours here; the caller sets their
     * text.
     */
    private boolean bindChildStatus(DataListChildListBean dataListChildListBean, TextView amountView, TextView timeView, TextView storeNameView, TextView statusView, ImageView imageView, boolean positive, String
            successText, String failWithdrawalText) {
        String amountStr = DisplayUtils.formatAmount(dataListChildListBean.getAmount());
        String s = positive ? amountStr : "+" + amountStr;
        amountView.setText(s);
        amountView.setTextColor(positive ? Color.parseColor("#F43131") : Color.parseColor("#333333"));
        amountView.setPaintFlags(amountView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        statusView.setTextColor(Color.parseColor("#333333"));
        statusView.setText(successText);
        timeView.setTextColor(Color.parseColor("#333333"));
        storeNameView.setTextColor(Color.parseColor("#333333"));
        boolean isAbnormal = false;
        imageView.setVisibility(View.VISIBLE);

        if (dataListChildListBean.getStatus() == 2) {
            // The failed style drops the '+' so only the bare formatted amount is struck through.
            s = amountStr;
            amountView.setText(s);
            //异常状态：收款失败  退款失败
            amountView.setTextColor(Color.parseColor("#BBBBBB"));
            amountView.setPaintFlags(amountView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            statusView.setTextColor(Color.parseColor("#BBBBBB"));
            statusView.setText(failWithdrawalText);
            timeView.setTextColor(Color.parseColor("#BBBBBB"));
            storeNameView.setTextColor(Color.parseColor("#BBBBBB"));
            isAbnormal = true;
            imageView.setVisibility(View.GONE);
        }
        return isAbnormal;
    }

    /**
     * 收起一个分组
     *
     * @param groupPosition 要收起的分组的位置
     */
    public void collapseGroup(int groupPosition) {
        collapseGroupAnimated(groupPosition, false);
    }

    /**
     * The flag is written before notifying so that getChildrenCount already reports the new count
     * when the base adapter reacts. When animated is true only the group's children are reported
     * as removed; otherwise the whole list is refreshed.
     */
    public void collapseGroupAnimated(int groupPosition, boolean animated) {
        DataListBean bean = dataList.get(groupPosition);
        bean.setExpand(false);

        if (animated) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }


    /**
     * 展开一个分组
     *
     * @param groupPosition 要展开的分组的位置
     */
    public void expandGroup(int groupPosition) {
        expandGroupAnimated(groupPosition, false);
    }

    /**
     * Mirrors collapseGroupAnimated: the flag is set first, then either the group's children are
     * reported as inserted or the whole list is refreshed.
     */
    public void expandGroupAnimated(int groupPosition, boolean animated) {
        DataListBean bean = dataList.get(groupPosition);
        bean.setExpand(true);

        if (animated) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 指定分组是否打开
     */
    public boolean isGroupExpanded(int groupPosition) {
        // Reads the flag from the bean itself, so the state survives rebinding and travels with
        // the bean list.
        return dataList.get(groupPosition).isExpand();
    }
}
