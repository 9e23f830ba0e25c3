/*
 * Models a tab that has a name, an id and a list of ChildrenBean entries, with a selection flag at
 * both levels. Both levels are Parcelable: the tab parcels its children with writeTypedList and
 * reads them back through ChildrenBean.CREATOR, so each child's write order and read order must
 * match. getShowName decides the tab's label from isSelect: a selected tab shows its stored
 * showName, an unselected one shows its name.
 */
package com.belrorio.dzb.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CustomProductTabBean implements Parcelable {
    private String name;
    private int id;
    private List<ChildrenBean> children;
    private boolean isSelect;
    /**
     * Starts as "" and not null, so a selected tab that never had setShowName called shows an
     * empty label, not its name.
     */
    private String showName = "";

    /**
     * A child entry of a tab; besides its own data it has an isSelect flag that stays with it
     * across parcelling.
     */
    public static class ChildrenBean implements Parcelable {
        private int id;
        private String name;
        private String sign;
        private int status;
        private String icon;
        private String title;
        private boolean isSelect;

        /**
         * Public no-arg constructor for building children in code or by reflection; the Parcel
         * constructor below is only for unparcelling.
         */
        public ChildrenBean(){

        }

        /**
         * Reads id, name, sign, status, icon, title, isSelect, lineName, machineType in that
         * order; lineName and machineType are declared further down the class but come last in
         * both the reader and writeToParcel.
         */
        protected ChildrenBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            sign = in.readString();
            status = in.readInt();
            icon = in.readString();
            title = in.readString();
            isSelect = in.readByte() != 0;
            lineName = in.readString();
            machineType = in.readInt();
        }

        public static final Creator<ChildrenBean> CREATOR = new Creator<ChildrenBean>() {
            @Override
            public ChildrenBean createFromParcel(Parcel in) {
                return new ChildrenBean(in);
            }

            @Override
            public ChildrenBean[] newArray(int size) {
                return new ChildrenBean[size];
            }
        };

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getSign() {
            return sign == null ? "" : sign;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }


        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }


        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLineName() {
            return lineName == null ? "" : lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        /**
         * Declared among the methods, but it is still an ordinary instance field and is parcelled
         * after isSelect.
         */
        private String lineName;

        public int getMachineType() {
            return machineType;
        }

        public void setMachineType(int machineType) {
            this.machineType = machineType;
        }

        private int machineType;
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(sign);
            dest.writeInt(status);
            dest.writeString(icon);
            dest.writeString(title);
            dest.writeByte((byte) (isSelect ? 1 : 0));
            dest.writeString(lineName);
            dest.writeInt(machineType);
        }
    }

    public List<ChildrenBean> getChildren() {
        // When the list is null, a new empty list is returned without being stored, so items added
        // to that result are lost; use setChildren to attach a list.
        return children == null ? new ArrayList<>() : children;
    }

    public CustomProductTabBean() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Rule: a null showName gives "", an unselected tab gives getName(), and a selected tab gives
     * its stored showName. Example: name "A" and showName "B" give "B" while selected and "A"
     * after setSelect(false).
     */
    public String getShowName() {
        String showName = this.showName;
        if (showName == null){
            showName = "";
        }else if (!isSelect){
            showName = getName();
        }
        return showName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(id);
        // A null list is written as a null marker, so createTypedArrayList gives back null, and
        // getChildren then returns a fresh empty list.
        dest.writeTypedList(children);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(showName);
    }

    protected CustomProductTabBean(Parcel in) {
        name = in.readString();
        id = in.readInt();
        children = in.createTypedArrayList(ChildrenBean.CREATOR);
        isSelect = in.readByte() != 0;
        // readString can return null if null was written, and getShowName turns that into "".
        showName = in.readString();
    }

    public static final Creator<CustomProductTabBean> CREATOR = new Creator<CustomProductTabBean>() {
        @Override
        public CustomProductTabBean createFromParcel(Parcel in) {
            return new CustomProductTabBean(in);
        }

        @Override
        public CustomProductTabBean[] newArray(int size) {
            return new CustomProductTabBean[size];
        }
    };
}
