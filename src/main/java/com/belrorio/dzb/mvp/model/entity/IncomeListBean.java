/*
 * Represents one income or balance change record. Several fields are typed Object, so whatever
 * value is stored there, whether a string, a number, a map or null, is kept and returned without
 * conversion, and a caller must check the runtime type before using it. Only two getters supply
 * defaults: getExpandInfo returns the string "{}" when unset, and getTypeId returns -1 when typeId
 * is null. The other getters return the raw values.
 */
package com.belrorio.dzb.mvp.model.entity;

public class IncomeListBean {
      private int id;
      private int partnerId;
      private Object partnerReferKey;
      private String title,memo,createTime;
      /**
       * Declared as Object, so getProductId, for example, may return a number, a string or null
       * depending on what was stored; nothing here narrows the type.
       */
      private Object partnerName,partnerMobile,productId,productName,updateTime,expandInfo;
      /**
       * total, amount and point are three separate doubles with no link enforced: setting amount
       * to 10.0 leaves total and point unchanged.
       */
      private double total,amount,point;
      /**
       * 变动类型:
       * 接收二维码：3
       * 贡献值：4
       * 上分积分：5
       * 商家贡献值：6
       * 交易上分：7
       * 交易冻结：8
       * 申请提现：9
       * 提现失败：10
       * 提现汇款中：11
       * 提现成功：12
       * 兑换达标：13
       * 一级烟酒：14
       * 二级烟酒：15
       * 三级烟酒：16
       * 实习自然人：17
       * 合伙自然人：18
       * 增加月账：19
       * 增加日账：20
       * 线下下单：21
       * 超级盟友：22
       * 自动返现：23
       * 人工返现：24
       */
      private int type;
      /**
       * Boxed so that an absent value can be told apart from a stored 0.
       */
      private Integer typeId;

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getExpandInfo() {
        // Returns the String "{}" as an Object when expandInfo is null, so a caller that parses
        // the result as JSON gets an empty object rather than null.
        return expandInfo==null?"{}":expandInfo;
    }

    public int getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public Object getPartnerMobile() {
        return partnerMobile;
    }

    public Object getPartnerName() {
        return partnerName;
    }

    public Object getPartnerReferKey() {
        return partnerReferKey;
    }

    public double getPoint() {
        return point;
    }

    public Object getProductId() {
        return productId;
    }

    public Object getProductName() {
        return productName;
    }

    public String getTitle() {
        return title;
    }

    public double getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public Integer getTypeId() {
        // Traced: after setTypeId(null) this returns -1; after setTypeId(0) it returns 0; after
        // setTypeId(13) it returns 13.
        return typeId==null?-1:typeId;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpandInfo(Object expandInfo) {
        this.expandInfo = expandInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerMobile(Object partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public void setPartnerName(Object partnerName) {
        this.partnerName = partnerName;
    }

    public void setPartnerReferKey(Object partnerReferKey) {
        this.partnerReferKey = partnerReferKey;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public void setProductName(Object productName) {
        this.productName = productName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
