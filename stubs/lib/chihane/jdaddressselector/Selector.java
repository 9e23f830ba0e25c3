/* Stand-in for JDAddressSelector (chihane:jdaddressselector and its fork, not served): a level-by-level chooser, a row
   of tabs (the names chosen so far, then "请选择") over a list of the current level's entries. Choosing an entry asks
   the DataProvider for the next level; after the last level, or when a level is empty, the listener gets the choice. */
package chihane.jdaddressselector;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Selector {
    private final Context context;
    private final int deep;
    private final LinearLayout view;
    private final LinearLayout tabs;
    private final ListView listView;
    private final ArrayList<ISelectAble> selected = new ArrayList<>();
    private List<ISelectAble> entries = new ArrayList<>();
    private int level;
    private DataProvider dataProvider;
    private SelectedListener selectedListener;

    public Selector(Context context, int deep) {
        this.context = context;
        this.deep = deep;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(0xFFFFFFFF);
        tabs = new LinearLayout(context);
        view.addView(tabs, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        listView.setOnItemClickListener((parent, item, position, id) -> choose(position));
        int height = (int) (300 * context.getResources().getDisplayMetrics().density);
        view.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
    }

    public View getView() {
        return view;
    }

    /** Starts the choice at the first level. */
    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        load(0, 0);
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void load(int newLevel, int preId) {
        while (selected.size() > newLevel) {
            selected.remove(selected.size() - 1);
        }
        dataProvider.provideData(newLevel, preId, data -> show(newLevel, data));
    }

    private void show(int newLevel, List<ISelectAble> data) {
        if ((data == null || data.isEmpty()) && newLevel > 0) {
            finish();
            return;
        }
        level = newLevel;
        entries = data == null ? new ArrayList<>() : data;
        List<String> names = new ArrayList<>();
        for (ISelectAble entry : entries) {
            names.add(entry.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        updateTabs();
    }

    private void choose(int position) {
        ISelectAble entry = entries.get(position);
        while (selected.size() > level) {
            selected.remove(selected.size() - 1);
        }
        selected.add(entry);
        if (selected.size() >= deep) {
            updateTabs();
            finish();
        } else {
            load(level + 1, entry.getId());
        }
    }

    private void finish() {
        if (selectedListener != null) {
            selectedListener.onAddressSelected(new ArrayList<>(selected));
        }
    }

    /** One tab per chosen entry (tapping it reopens that level) and a "请选择" tab for the open level. */
    private void updateTabs() {
        tabs.removeAllViews();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i <= selected.size() && i < deep; i++) {
            TextView tab = new TextView(context);
            tab.setPadding(padding, padding, padding, padding);
            tab.setText(i < selected.size() ? selected.get(i).getName() : "请选择");
            int tabLevel = i;
            tab.setOnClickListener(v -> load(tabLevel, tabLevel == 0 ? 0 : selected.get(tabLevel - 1).getId()));
            tabs.addView(tab);
        }
    }
}
