/*
 * Draws each transaction of a day inside the nested list, styling amount, status, time and store
 * name by handle type and status. convert tags the row with its item and defers binding through a
 * Single that emits the item on an IO thread and delivers it on the main thread. There the row is
 * drawn only if its tag still holds that item. bindItem picks the labels and sign for each handle
 * type, bindStatusStyle applies the normal or greyed look, and the product icon loads through the
 * image loader that onCreateViewHolder fetches before the first row is bound.
 */
package com.belrorio.dzb.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.DataListChildListBean;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import app.util.DisplayUtils;

import com.jess.arms.utils.ArmsUtils;

/**
 * Implementing LoadMoreModule lets the base adapter attach its load-more support to this list.
 */
public class DataListChildListAdapter extends BaseQuickAdapter<DataListChildListBean, BaseViewHolder> implements LoadMoreModule {
    private ImageLoader imageLoader;
    private AppComponent loaderFactory;

    public DataListChildListAdapter(int layoutResId, @Nullable List<DataListChildListBean> data) {
        super(layoutResId, data);

    }

    /**
     * Every view property is first reset to the normal look, because recycled rows may still carry
     * a previous row's grey colours or strike-through. With showMinus false the amount gets a "+"
     * prefix and dark text; with it true the formatted text is shown unchanged in red. For status
     * 2 the prefix is dropped, all text turns light grey, the amount is struck through, the
     * disabled label is shown and the arrow is hidden. The return value is true only in that case.
     */
    private boolean bindStatusStyle(DataListChildListBean item, TextView tvAmount, TextView tvTime,
                                    TextView tvName, TextView tvStatus, ImageView iv,
                                    boolean showMinus, String enableStatusText,
                                    String disabledStatusText) {
        String amountText = DisplayUtils.formatAmount(item.getAmount());
        String formattedAmount = showMinus ? amountText : "+" + amountText;
        tvAmount.setText(formattedAmount);
        tvAmount.setTextColor(showMinus ? Color.parseColor("#F43131") : Color.parseColor("#333333"));
        tvAmount.setPaintFlags(tvAmount.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        tvStatus.setTextColor(Color.parseColor("#333333"));
        tvStatus.setText(enableStatusText);
        tvTime.setTextColor(Color.parseColor("#333333"));
        tvName.setTextColor(Color.parseColor("#333333"));
        iv.setVisibility(View.VISIBLE);
        if (item.getStatus() == 2) {
            tvAmount.setText(amountText);
            tvAmount.setTextColor(Color.parseColor("#BBBBBB"));
            tvAmount.setPaintFlags(tvAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvStatus.setTextColor(Color.parseColor("#BBBBBB"));
            tvStatus.setText(disabledStatusText);
            tvTime.setTextColor(Color.parseColor("#BBBBBB"));
            tvName.setTextColor(Color.parseColor("#BBBBBB"));
            iv.setVisibility(View.GONE);
        }
        return item.getStatus() == 2;
    }

    private void bindItem(@NonNull BaseViewHolder helper, DataListChildListBean item) {
        boolean isSaleDisabled = false;
        TextView tvAmount = helper.getView(R.id.tv_item_data_list_child_money);
        TextView tvTime = helper.getView(R.id.tv_item_data_list_child_time);
        TextView tvName = helper.getView(R.id.tv_item_data_list_child_name);
        TextView tvStatus = helper.getView(R.id.tv_item_data_list_child_status);
        ImageView iv = helper.getView(R.id.iv_item_data_list_child_arrow);
        // Handle types outside 0 to 6 match no case, so no status styling is applied and the icon
        // is not greyed.
        switch (item.getHandleType()) {
            case 0:
                isSaleDisabled = bindStatusStyle(item, tvAmount, tvTime, tvName, tvStatus, iv, false,
                        "收款成功", "收款失败");
                break;
            case 1:
                isSaleDisabled = bindStatusStyle(item, tvAmount, tvTime, tvName, tvStatus, iv, true,
                        "退款成功", "退款失败");
                break;
            case 2:
                isSaleDisabled = bindStatusStyle(item, tvAmount, tvTime, tvName, tvStatus, iv, true, "撤销", "撤销");
                break;
            case 3:
                isSaleDisabled = bindStatusStyle(item, tvAmount, tvTime, tvName, tvStatus, iv, false, "预授权", "预授权");
                break;
            case 4:
                isSaleDisabled = bindStatusStyle(item, tvAmount, tvTime, tvName, tvStatus, iv, true, "预授权撤销", "预授权撤销");
                break;
            case 5:
                isSaleDisabled = bindStatusStyle(item, tvAmount, tvTime, tvName, tvStatus, iv, false, "预授权完成", "预授权完成");
                break;
            case 6:

                isSaleDisabled = bindStatusStyle(item, tvAmount, tvTime, tvName, tvStatus, iv, true, "预授权完成撤销", "预授权完成撤销");
                break;
        }
        ImageView provideIv = helper.getView(R.id.iv_item_data_list_child_icon);
        // The icon is drawn in grayscale when the entry has status 2.
        imageLoader.loadImage(provideIv.getContext(),
                ImageConfigImpl.builder()
                        .url(item.getProductTypeIcon())
                        .imageView(provideIv).grayscale(isSaleDisabled)
                        .build());
        tvTime.setText(DisplayUtils.formatDateString(item.getPayDateTime(), "MM月dd日 HH:mm:ss"));
        tvName.setText(item.getStoreName());
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataListChildListBean item) {
        // The tag records which item this holder was last bound to, and onSuccess uses it to drop
        // a result that arrives after the holder has been rebound to another item.
        helper.itemView.setTag(R.id.tv_item_data_list_child_money, item);
        // The callable only returns the item, so the IO hop simply moves bindItem to a later turn
        // of the main thread.
        Single.fromCallable(()->(item)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DataListChildListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DataListChildListBean dataListChildListBean) {
                        if (helper.itemView.getTag(R.id.tv_item_data_list_child_money) != dataListChildListBean) {
                            return;
                        }
                        bindItem(helper,dataListChildListBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The component and its image loader are fetched once, when the first holder is created,
        // and bindItem relies on them being set by then.
        if (loaderFactory == null) {
            loaderFactory = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = loaderFactory.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
