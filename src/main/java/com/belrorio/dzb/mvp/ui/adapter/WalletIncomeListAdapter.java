/*
 * Binds each wallet income record to a list row: its title, memo, reformatted creation time, a
 * two-size amount, and whether the detail strip ll_wallet_income_info is shown. The owner sets
 * accountType and mode before the rows bind. accountType picks the amount field and unit: balance
 * uses getTotal or getAmount with 元, and points use getPoint with 积分. It also decides which record
 * types reveal the detail strip, some only when the expandInfo JSON carries a productId or
 * merchantId key. setAccountType must be called before setMode, because setMode shifts the mode
 * only when the points account is already set.
 */
package com.belrorio.dzb.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.IncomeListBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DisplayUtils;

/**
 * desc: 钱包收益列表
 */
public class WalletIncomeListAdapter extends BaseQuickAdapter<IncomeListBean, BaseViewHolder> {
    /**
     * 显示类型
     */
    private int mode = 1;

    /**
     * 账户类型 1,余额账户  2,积分账户
     */
    private int accountType=1;
    /**
     * Output pattern for row times: year, month, day, hour and minute, each with its Chinese unit
     * suffix. One instance serves every row.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH点mm分");

    public WalletIncomeListAdapter(int layoutResId, @Nullable List<IncomeListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Parses the server time string with TimeUtils' default parse pattern, then prints it again
     * with dateFormat.
     */
    private String formatTime(String time) {
        Date date = TimeUtils.string2Date(time);
        return TimeUtils.date2String(date, dateFormat);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeListBean item) {
        final TextView ringsTypeTV = helper.getView(R.id.tv_income_list_type);// 标题
        final TextView ringsDesTV = helper.getView(R.id.tv_income_list_des);// 备注
        final TextView ringsTimeTV = helper.getView(R.id.tv_income_list_time); // 时间
        final TextView ringsMoneyTV = helper.getView(R.id.tv_income_list_money); // 金额
        final LinearLayout llWalletIncomeInfo = helper.getView(R.id.ll_wallet_income_info);

        ringsTypeTV.setText(item.getTitle());
        ringsDesTV.setText(item.getMemo());
        ringsTimeTV.setText(formatTime(item.getCreateTime()));
        // A new builder for each bind, because appended parts pile up in it and rows must not
        // share spans.
        SpanUtils spanUtils = new SpanUtils();

        // Mode 1 shows a plus-prefixed income from getTotal in the theme color. Any other mode
        // shows the unsigned getAmount in dark grey. In the points account, both branches use
        // getPoint instead.
        if (mode == 1) {
            String money = "+" + DisplayUtils.formatPlainNumber(accountType==1?item.getTotal():item.getPoint())+(accountType==1?"元":"积分");
            // Splitting on the decimal point sizes the two halves. For example, a formatted 12.50
            // becomes "+12.50元", drawn as "+12" at 16sp and ".50元" at 12sp. The formatted number
            // is expected to contain a point, so that index 1 exists.
            ringsMoneyTV.setText(spanUtils.append(money.split("\\.")[0]).setFontSize(16, true).append("." + money.split("\\.")[1]).setFontSize(12, true).create());
            ringsMoneyTV.setTextColor(ContextCompat.getColor(ringsMoneyTV.getContext(), R.color.public_theme_color));
        } else {
            String money =DisplayUtils.formatPlainNumber(accountType==1?item.getAmount():item.getPoint())+(accountType==1?"元":"积分");
            ringsMoneyTV.setText(spanUtils.append(money.split("\\.")[0]).setFontSize(16, true).append("." + money.split("\\.")[1]).setFontSize(12, true).create());
            ringsMoneyTV.setTextColor(Color.parseColor("#FF333333"));
        }

        // A typeId of -1 returns before the type switch, so the detail strip stays hidden for that
        // record.
        if (item.getTypeId() == -1) {
            llWalletIncomeInfo.setVisibility(View.GONE);
            return;
        }

        // Balance account rules. Type 0 shows the strip only when expandInfo has productId. Types
        // 2, 4, 6, 7 and 10 always show it. Type 8 needs merchantId and, if toMerchantFlag is
        // present, a non-zero flag. Every other type hides it. expandInfo is turned into a string
        // and parsed; a parse failure is only logged, and the visibility is left as it was.
        if (accountType==1){
            switch (item.getType()) {
                case 0:
                    try {
                        JSONObject jsonObject = new JSONObject(item.getExpandInfo().toString());
                        if (!jsonObject.has("productId")) {
                            llWalletIncomeInfo.setVisibility(View.GONE);
                        } else {
                            llWalletIncomeInfo.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                case 4:
                case 10:
                case 6:
                case 7:
                    llWalletIncomeInfo.setVisibility(View.VISIBLE);
                    break;

                case 8:
                    try {
                        JSONObject jsonObject = new JSONObject(item.getExpandInfo().toString());
                        if (!jsonObject.has("merchantId")) {
                            llWalletIncomeInfo.setVisibility(View.GONE);
                        } else {//0:不是,1;是
                            if (jsonObject.has("toMerchantFlag")){
                                if (jsonObject.getInt("toMerchantFlag")==0){
                                    llWalletIncomeInfo.setVisibility(View.GONE);
                                }else {
                                    llWalletIncomeInfo.setVisibility(View.VISIBLE);
                                }
                            }else {
                                llWalletIncomeInfo.setVisibility(View.VISIBLE);
                            }


                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;

                default:
                    llWalletIncomeInfo.setVisibility(View.GONE);
                    break;
            }
        }else {
            // Points account rules: types 0 to 3 always show the strip, and type 4 shows it only
            // when expandInfo has a merchantId key.
            switch (item.getType()) {
                case 0:
                case 1:
                case 2:
                case 3:
                   llWalletIncomeInfo.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    try {
                        JSONObject jsonObject = new JSONObject(item.getExpandInfo().toString());
                        if (!jsonObject.has("merchantId")) {
                            llWalletIncomeInfo.setVisibility(View.GONE);
                        } else {
                            llWalletIncomeInfo.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }

    }

    /**
     * Stores the display mode, adding one when accountType is already 2. For example, setMode(1)
     * on a points account gives mode 2, so its rows take the unsigned, dark-grey branch of
     * convert. Calling setAccountType(2) afterwards does not shift a mode that was set earlier.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (accountType==2){
            //积分账户下显示类型顺延一位
            this.mode = mode+1;
        }
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }
}
