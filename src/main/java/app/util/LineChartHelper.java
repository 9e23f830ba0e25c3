/*
 * Prepares a LineChart for one series of daily values. The caller sets labels and values, calls
 * setupChart to style the axes and bind the chart, then calls drawChartData to load the points.
 * setupChart reads the labels and the value maximum when it runs, so both setters must come first,
 * and drawChartData uses the chart stored by setupChart. Labels become x-axis text by point index:
 * the first shows month and day, the rest only the day.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.belrorio.dzb.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 折线图
 */
public class LineChartHelper {

    private Context context;
    /**
     * Raw date strings, one per point in the same order as values; setLabels replaces the whole
     * list.
     */
    private List<String> labels = new ArrayList<>();
    private List<Double> values = new ArrayList<>();
    /**
     * Null until setupChart binds it, and drawChartData dereferences it.
     */
    private LineChart chart;

    public LineChartHelper(Context context) {
        this.context = context;
    }

    /**
     * 折线图中的一些默认设置
     */
    public void setupChart(LineChart chart) {
        // The x-axis formatter below captures this list, so a later setLabels call does not change
        // the axis text until setupChart runs again.
        final List<String> labels = getFormattedLabels();
        this.chart = chart;

        this.chart.setDrawGridBackground(false);
        this.chart.getDescription().setEnabled(false);
        this.chart.setTouchEnabled(true);
        this.chart.setDragEnabled(false);
        this.chart.setScaleEnabled(false);
        this.chart.setDrawBorders(false);
        this.chart.setPinchZoom(false);
        //x轴
        XAxis xAxis = this.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴位置
        xAxis.setGranularity(1f);// only intervals of 1 day
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(context.getResources().getColor(R.color.chart_x_text_color));
        xAxis.setTextSize(10);
        // Forcing the count to the label size spreads exactly that many labels across the axis,
        // one per point index.
        xAxis.setLabelCount(labels.size(), true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // An index past the end of the labels gives empty text instead of an exception.
                if (value >= labels.size()) return "";
                return labels.get((int) value);
            }
        });

        //y轴
        YAxis yLeft = this.chart.getAxisLeft();
        yLeft.setGranularity(1.5f);// minimum axis-step (interval) is 1.5
        yLeft.setDrawGridLines(true);
        yLeft.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
        yLeft.setDrawZeroLine(true);
        yLeft.setDrawAxisLine(false);
        yLeft.setTextColor(context.getResources().getColor(R.color.chart_x_text_color));
        yLeft.setTextSize(10);
        yLeft.setLabelCount(6);
        // The top comes from getMaxAxisValue, and the bottom is pinned at 0.
        yLeft.setAxisMaximum(getMaxAxisValue());
        yLeft.setAxisMinimum(0f);

        YAxis yRight = this.chart.getAxisRight();
        yRight.setEnabled(false);
        Legend legend = this.chart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
    }

    /**
     * 获取x轴的名称
     */
    public List<String> getFormattedLabels() {
        if (labels == null || labels.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> labelList = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            // For "yyyy-MM-dd" inputs this gives "MM-dd" for the first entry and "dd" for each
            // later one.
            if (i == 0) {
                labelList.add(DateParts.getMonthDay(labels.get(i)));
            } else {
                labelList.add(DateParts.getDayPart(labels.get(i)));
            }
        }
        return labelList;
    }

    /**
     * 获取y轴的最大值
     */
    public float getMaxAxisValue() {
        if (values == null || values.isEmpty()) {
            return 5;
        }
        double maxTemp = 0;
        for (int i = 0; i < values.size(); i++) {
            if (maxTemp < values.get(i)) {
                maxTemp = values.get(i);
            }
        }
        // Adds 20% headroom above the rounded-up maximum: values 3.2 and 7.5 give ceil 8 and a top
        // of 9.6. Because the running maximum starts at 0, all-zero or all-negative data falls
        // back to 5.
        double temp = Math.ceil(maxTemp);
        if (temp == 0) {
            return 5;
        } else {
            return (float) (temp * 1.2f);
        }
    }

    /**
     * 绘制图表
     */
    public void drawChartData() {
        ArrayList<Entry> values = new ArrayList<>();
        int valueSize = this.values.size();
        // With no values the method returns early and leaves any existing chart data in place.
        if (valueSize == 0) {
            return;
        }
        for (int i = 0; i < valueSize; i++) {
            double temp = this.values.get(i);
            // Each value is plotted at its list index as x, matching the label index the x-axis
            // formatter looks up.
            values.add(new Entry(i, (float) temp));
        }
        LineDataSet set1;
        // An existing first data set is reused by swapping its entries and notifying the data and
        // the chart, which keeps the styling applied in the else branch.
        if (chart.getData() != null &&
                ((LineData)chart.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((LineData)chart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((LineData)chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setColor(context.getResources().getColor(R.color.public_theme_color));
            set1.setCircleColor(context.getResources().getColor(R.color.public_theme_color));
            set1.setLineWidth(1f);
            set1.setCircleRadius(1f);
            set1.setDrawCircleHole(false);
            set1.setDrawFilled(true);
            set1.setHighLightColor(0);
            set1.setFormLineWidth(0f);
            set1.setDrawValues(false);
            set1.setDrawCircles(false);
            // On API 18 and above, the area under the line is filled with the drawable.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.chart_fade_background);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(R.color.public_theme_color);
            }

            //绘制多个线
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            chart.setData(data);
        }
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setValues2(List<Double> values) {
        this.values = values;
    }
}
