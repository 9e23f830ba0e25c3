/*
 * A three-level tree for the address picker: a province holds CityBean cities, and each city holds
 * CountryBean districts. The getters return the stored lists as they are, and no level has
 * setters.
 */
package com.belrorio.dzb.mvp.model.entity;

import java.util.List;

/**
 * A province of the address picker (assets/city.json), with its cities and each city's districts.
 */
public class CityPickerBean {

    private String id;
    private String name;
    private List<CityBean> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    /**
     * The middle level: a city has a name but no id, unlike the province and district levels.
     */
    public static class CityBean {

        private String name;
        private List<CountryBean> children;

        public String getName() {
            return name;
        }

        /**
         * null for a city without districts.
         */
        public List<CountryBean> getChildren() {
            return children;
        }
    }

    /**
     * The leaf level: one district with its id and name.
     */
    public static class CountryBean {

        private String id;
        private String name;

        /**
         * The district's numeric id as text.
         */
        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
