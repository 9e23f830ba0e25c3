/*
 * A TabLayout that adds one tab per title string, each inflated from tab_data_home_product_list,
 * and restyles tabs as the selection moves. init registers one listener during construction. A
 * newly selected tab shows its indicator view and gets common_text_color, while the tab losing
 * selection hides the indicator and gets a fixed color. Each selection is also passed on as a
 * zero-based position to an optional OnSelectListener. Both title setters append tabs to whatever
 * tabs already exist.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.belrorio.dzb.R;

import java.util.ArrayList;
import java.util.List;

public class DataHomeProductTabLayout extends TabLayout {
    /**
     * The one listener init registers; because it is public, outside code can remove it from or
     * re-add it to the TabLayout.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    OnSelectListener onSelectListener;
    private List<String> titles;
    private Context context;

    public DataHomeProductTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        this.context = context;
    }

    public DataHomeProductTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        this.context = context;
    }

    private void init() {
        titles = new ArrayList<>();
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Tabs lacking a custom view are ignored entirely, including the call to
                // onSelectListener, so only tabs built by the title setters produce callbacks.
                if (tab != null && tab.getCustomView() != null) {
                    if (onSelectListener != null){
                        onSelectListener.onItemSelected(tab.getPosition());
                    }
                    // Relies on the custom layout holding both view_tab_data_indicator and
                    // tab_text; both ids are looked up again on every selection change.
                    tab.getCustomView().findViewById(R.id.view_tab_data_indicator).setVisibility(VISIBLE);
                    ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(context,R.color.common_text_color));
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    tab.getCustomView().findViewById(R.id.view_tab_data_indicator).setVisibility(GONE);
                    textView.setTextColor(Color.parseColor("#C0C0C4"));
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        };
        addOnTabSelectedListener(tabSelectedListener);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }


    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
    }

    /**
     * Titles are appended and earlier tabs are not removed. For example, ["A","B"] on an empty
     * layout gives two tabs, and TabLayout selects the first as it is added, which runs
     * onTabSelected. So onSelectListener must be set before this call to receive position 0.
     */
    public void setProductTitle(List<String> mTabContents) {
        this.titles = mTabContents;
        for (String title : titles) {
            Tab tab = newTab();
            tab.setCustomView(R.layout.tab_data_home_product_list);
            if (tab.getCustomView() != null) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(title);
            }
            addTab(tab);
        }
    }

    /**
     * Same steps as setProductTitle, so a second call to either setter adds a second set of tabs.
     */
    public void setTitle(List<String> mTabContents) {
        this.titles = mTabContents;
        for (String title : titles) {
            Tab tab = newTab();
            tab.setCustomView(R.layout.tab_data_home_product_list);
            if (tab.getCustomView() != null) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(title);
            }
            addTab(tab);
        }
    }

    public interface ItemClickListener {
    }

    public interface OnSelectListener {
        void onItemSelected(int position);
    }
}
