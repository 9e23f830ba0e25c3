/*
 * A TabLayout whose tabs use custom views with a background that swaps between pressed and normal
 * drawables. Both constructors install one OnTabSelectedListener. It forwards the selected
 * position to an optional TabSelectListener and restyles the tab's rl_tab_container. setTitle and
 * setProductTitle build and add one custom tab per title string.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.belrorio.dzb.R;

import java.util.ArrayList;
import java.util.List;

public class WalletTabLayout extends TabLayout {

    /**
     * Read at selection time, so it can be set or replaced at any point; null just skips the
     * callback.
     */
    TabSelectListener onSelectListener;

    private List<String> productTitles;

    public TabLayout.OnTabSelectedListener tabSelectedListener;

    public WalletTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabSelectedListener();
    }

    public WalletTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabSelectedListener();
    }

    private void initTabSelectedListener(){

        productTitles = new ArrayList<>();

        tabSelectedListener=new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Tabs without a custom view are ignored entirely, callback included. A tab's
                // custom view must contain rl_tab_container for the restyling below.
                if (tab != null && tab.getCustomView() != null){
                    if (onSelectListener != null){
                        onSelectListener.onTabSelect(tab.getPosition());
                    }

                    RelativeLayout rlContainer = tab.getCustomView().findViewById(R.id.rl_tab_container);
                    rlContainer.setBackgroundResource(R.drawable.tablayout_wallet_item_pressed);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null){
                    RelativeLayout rlContainer = tab.getCustomView().findViewById(R.id.rl_tab_container);
                    rlContainer.setBackgroundResource(R.drawable.tablayout_wallet_item_normal);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        // Added once per instance in the constructor; tabs added later still report through it.
        addOnTabSelectedListener(tabSelectedListener);
    }


    public void setOnSelectListener(TabSelectListener listener){
        this.onSelectListener = listener;
    }


    public void setOnItemClickListener(TabItemClickListener listener) {

    }


    public void setProductTitle(List<String> title){
        // Keeps the caller's list and appends tabs without removing existing ones, so calling it
        // twice doubles the tabs. TabLayout selects the first tab added to an empty layout, so set
        // onSelectListener beforehand to receive position 0.
        productTitles = title;

        for (String s : productTitles) {
            Tab tab = newTab();
            tab.setCustomView(R.layout.tab_product_item);

            if (tab.getCustomView() != null){
                TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                tabText.setText(s);
            }

            addTab(tab);
        }
    }

    public void setTitle(List<String> title){
        // Same as setProductTitle but inflates tablayout_wallet_item for each tab.
        productTitles = title;

        for (String s : productTitles) {
            Tab tab = newTab();
            tab.setCustomView(R.layout.tablayout_wallet_item);

            if (tab.getCustomView() != null){
                TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                tabText.setText(s);
            }

            addTab(tab);
        }
    }


    public interface TabSelectListener{
         void onTabSelect(int position);
    }

    public interface TabItemClickListener{
    }

}
