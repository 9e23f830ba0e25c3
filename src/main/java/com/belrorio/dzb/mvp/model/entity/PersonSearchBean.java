/*
 * Holds an int id and four strings, and lets the object travel between Android components as a
 * Parcel. writeToParcel flattens the fields and CREATOR rebuilds an instance through the protected
 * Parcel constructor. Both sides use one fixed order: id, then realname, referKey, icon and
 * mobile. The string getters turn null into "".
 */
package com.belrorio.dzb.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonSearchBean implements Parcelable {
    private String icon;
    private int id;
    private String mobile;
    private String realname;
    private String referKey;

    public static Parcelable.Creator<PersonSearchBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * The platform uses this to unmarshal instances. newArray returns an array of the given length
     * whose slots are all null.
     */
    public static final Creator<PersonSearchBean> CREATOR = new Creator<PersonSearchBean>() {
        @Override
        public PersonSearchBean createFromParcel(Parcel parcel) {
            return new PersonSearchBean(parcel);
        }

        @Override
        public PersonSearchBean[] newArray(int i) {
            return new PersonSearchBean[i];
        }
    };

    //新建与反序列化顺序必须一致
    protected PersonSearchBean(Parcel in) {
        // readInt must come first because writeToParcel writes the int before the strings.
        // Swapping two string reads would put, for example, mobile's value into icon without any
        // error.
        id = in.readInt();
        realname = in.readString();
        referKey = in.readString();
        icon = in.readString();
        mobile = in.readString();
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public String getReferKey() {
        return referKey == null ? "" : referKey;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(realname);
        parcel.writeString(referKey);
        parcel.writeString(icon);
        parcel.writeString(mobile);
    }
}
