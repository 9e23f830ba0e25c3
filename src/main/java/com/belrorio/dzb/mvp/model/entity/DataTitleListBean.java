/*
 * Describes one entry in a product title list: identity and sort fields, machine type, icon, name,
 * sign and status, plus a local isSelect flag for selection. The getters for lineName, productIcon
 * and productSign replace null with "", while createTime, productName and updateTime can come back
 * null. setId and setProductName return this, so a caller can build an entry in one chained
 * expression.
 */
package com.belrorio.dzb.mvp.model.entity;

public class DataTitleListBean {

    private String createTime;
    /**
     * Boxed Integer, unlike the other numeric fields, so it stays null until it is assigned.
     */
    private Integer id;
    private int machineType;
    private String productIcon;
    private String productName;
    private String productSign;
    private int productStatus;
    /**
     * Defaults to false and changes only through setSelect, which the getter isSelect reads back.
     */
    private boolean isSelect;
    private int productId;
    /**
     * Stored as given; the class does not order entries by this value itself.
     */
    private int sort;
    private String updateTime;
    private int moveProductFlag;    //0不是移机产品  1 移机产品
    private int merchantAdd;    //1允许新增商户  0代表 不允许新增商派商团队长
    private String lineName;
    private int partnerId;

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Unboxes the Integer field, so calling this while id is still null throws
     * NullPointerException; id must be set first.
     */
    public int getId() {
        return id;
    }

    public String getLineName() {
        return lineName==null?"":lineName;
    }

    public int getMachineType() {
        return machineType;
    }

    public int getMerchantAdd() {
        return merchantAdd;
    }

    public int getMoveProductFlag() {
        return moveProductFlag;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getProductIcon() {
        return productIcon==null?"":productIcon;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSign() {
        return productSign==null?"":productSign;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public int getSort() {
        return sort;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns this so calls chain: new DataTitleListBean().setId(5).setProductName("A") yields one
     * bean with id 5 and name "A".
     */
    public DataTitleListBean setId(Integer id) {
        this.id = id;
        return this;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setMachineType(int machineType) {
        this.machineType = machineType;
    }

    public void setMerchantAdd(int merchantAdd) {
        this.merchantAdd = merchantAdd;
    }

    public void setMoveProductFlag(int moveProductFlag) {
        this.moveProductFlag = moveProductFlag;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public DataTitleListBean setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public void setProductSign(String productSign) {
        this.productSign = productSign;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
