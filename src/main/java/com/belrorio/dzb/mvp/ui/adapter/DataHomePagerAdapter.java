/*
 * Pages a list of banner entries in a ViewPager, each page showing a title and an amount whose
 * integer part is larger. instantiateItem inflates a page, adds it to the container and returns
 * the view itself as the page key, which isViewFromObject matches by identity and destroyItem
 * removes. Because getItemPosition reports every page as gone, a data change rebuilds all live
 * pages instead of keeping them. Page taps are forwarded to the OnPageClickListener with the page
 * position.
 */
package com.belrorio.dzb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.SpanUtils;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.DataHomeBannerBean;

import java.util.List;

public class DataHomePagerAdapter extends PagerAdapter {

    private List<DataHomeBannerBean> banners;
    private Context context;
    private OnPageClickListener listener;
    public DataHomePagerAdapter(Context context, List<DataHomeBannerBean> banners) {
        this.context = context;
        this.banners = banners;
    }
    public interface OnPageClickListener {
        void onPageClick(int position);
    }
    /**
     * Does nothing when no listener has been set.
     */
    private void dispatchItemClick(final int position,View v){
        if(listener!=null){
            listener.onPageClick(position);
        }
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView ((View) object);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated with no parent and then added to the container by hand below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_data_home_banner_list, null);
        TextView tvTitle = inflate.findViewById(R.id.tv_data_home_banner_title);
        TextView tvMoney = inflate.findViewById(R.id.tv_data_home_banner_money);
        tvTitle.setText(banners.get(position).getTitle());
        // Empty or null money shows "--". Otherwise the amount is split at the dot: "12.50" shows
        // "12" at 18sp and ".50元" at 12sp, so the text must contain a dot.
        if(TextUtils.isEmpty(banners.get(position).getMoney())){
            tvMoney.setText("--");
        }else {
            SpanUtils spanUtils = new SpanUtils();
            String [] strList = banners.get(position).getMoney().split("\\.");
            tvMoney.setText(spanUtils.append(strList[0]).setFontSize(18,true).append("."+strList[1]+"元").setFontSize(12,true)
                    .create());
        }


        container.addView(inflate);
        inflate.setOnClickListener(e->{
            dispatchItemClick(position,inflate);
        });
        return inflate;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, final int position,@NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        View mCurrentView = (View) object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting POSITION_NONE makes the pager destroy and re-instantiate each page on every
        // data change.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view  == object;
    }
}
