/*
 * A three-level tree of picker entries: each top-level item holds a list of CityBean, and each
 * CityBean holds a list of CountryBean. All three levels implement the picker library's
 * IPickerViewData, so each level can be handed straight to a picker column and shows its name.
 * Each level also carries a numeric code and a bank code, and the bank code reads as "" when
 * unset.
 */
package com.belrorio.dzb.mvp.model.entity;

import java.util.List;

public class AddMerchantCityPickerBean implements com.contrarywind.interfaces.IPickerViewData {

    private String bankCode;
    /**
     * Stays null until setChildren is called, and getChildren hands it back unchanged, so code
     * that builds the next picker column from it must handle null.
     */
    private List<CityBean> children;
    private int code;
    private String name;

    /**
     * A missing bank code comes back as "" rather than null, so callers can compare or concatenate
     * it without a null check.
     */
    public String getBankCode() {
        return bankCode == null ? "" : bankCode;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker shows whatever getName returns, so an entry whose name was never set displays
     * null text.
     */
    @Override
    public String getPickerViewText() {
        return getName();
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Middle level of the tree; it works like the outer class, but its children are the leaf
     * CountryBean entries.
     */
    public static class CityBean implements com.contrarywind.interfaces.IPickerViewData {

        private String name;
        private int code;
        private String bankCode;
        private List<CountryBean> children;

        public String getBankCode() {
            return bankCode == null ? "" : bankCode;
        }

        public List<CountryBean> getChildren() {
            return children;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return getName();
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setChildren(List<CountryBean> children) {
            this.children = children;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Leaf level of the tree: it has no children list, only name, code and bank code.
     */
    public static class CountryBean implements com.contrarywind.interfaces.IPickerViewData {

        private String name;
        private int code;
        private String bankCode;

        public String getBankCode() {
            return bankCode == null ? "" : bankCode;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return getName();
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
