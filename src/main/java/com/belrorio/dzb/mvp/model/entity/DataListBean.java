/*
 * Holds one bill entry: cycle and date text, day-bill and settlement start and end times, a total
 * amount and count, the owning merchant and store ids, and an optional list of
 * DataListChildListBean rows. Two booleans, isExpand and isShow, and an int, isShowList, sit
 * alongside the data and are changed through their setters. The String getters and the list getter
 * never return null, so callers can use them directly.
 */
package com.belrorio.dzb.mvp.model.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DataListBean {

    private String dayBillEndTime;
    private String billCycleDesc;
    private String billDateTime;
    private String dayBillStartTime;
    /**
     * May be null after construction; getDataListChildListBeanList hides that by returning a fresh
     * empty list.
     */
    private List<DataListChildListBean> dataListChildListBeanList;
    /**
     * Starts false; this class only stores the flag and nothing here changes it except setExpand.
     */
    private boolean isExpand;
    private int merchantId;
    private String settleEndTime;
    private String settleStartTime;
    private boolean isShow;
    private int storeId;
    private double totalAmount;
    private int totalNum;
    /**
     * Unlike isExpand and isShow this flag is an int, defaulting to 0, and no getter here turns it
     * into a boolean.
     */
    private int isShowList;

    public String getBillCycleDesc() {
        // TextUtils.isEmpty covers both null and "", so any missing text becomes "" and other
        // values pass through unchanged; the other String getters follow the same rule.
        return TextUtils.isEmpty(billCycleDesc) ? "" : billCycleDesc;
    }

    public String getBillDateTime() {
        return TextUtils.isEmpty(billDateTime) ? "" : billDateTime;
    }

    public List<DataListChildListBean> getDataListChildListBeanList() {
        // The empty list made for a null field is not kept, so adding to it does not attach
        // anything to the bean; call setDataListChildListBeanList instead.
        return dataListChildListBeanList == null ? new ArrayList<>() : dataListChildListBeanList;
    }

    public String getDayBillEndTime() {
        return TextUtils.isEmpty(dayBillEndTime) ? "" : dayBillEndTime;
    }

    public String getDayBillStartTime() {
        return TextUtils.isEmpty(dayBillStartTime) ? "" : dayBillStartTime;
    }

    public int getIsShowList() {
        return isShowList;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getSettleEndTime() {
        return TextUtils.isEmpty(settleEndTime) ? "" : settleEndTime;
    }

    public String getSettleStartTime() {
        return TextUtils.isEmpty(settleStartTime) ? "" : settleStartTime;
    }

    public int getStoreId() {
        // Like merchantId, this reads 0 when no value was set, so 0 cannot be told apart from a
        // missing id.
        return storeId;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setBillCycleDesc(String billCycleDesc) {
        this.billCycleDesc = billCycleDesc;
    }

    public void setBillDateTime(String billDateTime) {
        this.billDateTime = billDateTime;
    }

    public void setDataListChildListBeanList(List<DataListChildListBean> dataListChildListBeanList) {
        this.dataListChildListBeanList = dataListChildListBeanList;
    }

    public void setDayBillEndTime(String dayBillEndTime) {
        this.dayBillEndTime = dayBillEndTime;
    }

    public void setDayBillStartTime(String dayBillStartTime) {
        this.dayBillStartTime = dayBillStartTime;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setIsShowList(int isShowList) {
        this.isShowList = isShowList;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setSettleEndTime(String settleEndTime) {
        this.settleEndTime = settleEndTime;
    }

    public void setSettleStartTime(String settleStartTime) {
        this.settleStartTime = settleStartTime;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
