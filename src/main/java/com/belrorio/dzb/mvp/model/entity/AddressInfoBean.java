/*
 * Holds one address record (name, mobile, area, address, default flag and timestamps) and makes it
 * Parcelable, so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must stay in step: they write and read the same fields in the same order. CREATOR is
 * what the framework uses to rebuild instances from a Parcel.
 */
package com.belrorio.dzb.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressInfoBean implements Parcelable {

    private int id;
    private String createTime;
    private String updateTime;
    private int partnerId;
    private String area;
    private String address;
    private String name;
    private String mobile;
    /**
     * Kept as an int as received, not a boolean; no getter here turns it into a true or false
     * meaning.
     */
    private int isDefault;
    /**
     * Local selection state, which is also written to the parcel, so a selection made before
     * passing the bean survives the trip.
     */
    private boolean isSelect;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is id, createTime, updateTime, partnerId, area, address, name, mobile,
     * isDefault, isSelect; the Parcel constructor reads in exactly this order, so a new field must
     * go at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.partnerId);
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeInt(this.isDefault);
        // Parcel has no boolean writer used here, so the flag goes out as one byte, 1 for true and
        // 0 for false.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads each value in the order writeToParcel wrote it; a mismatch would shift every later
     * field, for example putting the area text into address.
     */
    protected AddressInfoBean(Parcel in) {
        this.id = in.readInt();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.partnerId = in.readInt();
        this.area = in.readString();
        this.address = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.isDefault = in.readInt();
        // Any nonzero byte counts as true, which matches the 1 or 0 written by writeToParcel.
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR: createFromParcel delegates to the protected
     * constructor, and newArray lets the framework allocate typed arrays when unparcelling lists.
     */
    public static final Creator<AddressInfoBean> CREATOR = new Creator<AddressInfoBean>() {
        @Override
        public AddressInfoBean createFromParcel(Parcel source) {
            return new AddressInfoBean(source);
        }

        @Override
        public AddressInfoBean[] newArray(int size) {
            return new AddressInfoBean[size];
        }
    };
}
