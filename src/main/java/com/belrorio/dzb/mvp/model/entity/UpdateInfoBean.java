/*
 * Wraps a single LastEditionBean so that both can be written with Java serialization. The outer
 * getter returns the raw field, which is null until setLastEdition is called.
 */
package com.belrorio.dzb.mvp.model.entity;

import java.io.Serializable;

public class UpdateInfoBean implements Serializable {

    private LastEditionBean lastEdition;

    public LastEditionBean getLastEdition() {
        return lastEdition;
    }

    public void setLastEdition(LastEditionBean lastEdition) {
        this.lastEdition = lastEdition;
    }

    /**
     * Must implement Serializable too, or serializing the outer object with a non-null lastEdition
     * throws NotSerializableException. No serialVersionUID is declared, so the runtime derives one
     * from the class shape, and changing the fields stops older serialized copies from being read.
     */
    public static class LastEditionBean implements Serializable{
        private String description;
        private String download;
        private boolean bCompel;
        private String number;
        private int platform;

        public String getDescription() {
            return description;
        }

        public String getDownload() {
            return download;
        }

        public String getNumber() {
            return number;
        }

        public int getPlatform() {
            return platform;
        }

        public boolean isBCompel() {
            return bCompel;
        }

        public void setBCompel(boolean bCompel) {
            this.bCompel = bCompel;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }
    }
}
