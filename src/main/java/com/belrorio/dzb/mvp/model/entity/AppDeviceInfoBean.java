/*
 * Carries basic facts about the device as plain values: identifiers, brand, model, system version,
 * a random number, and int flags for emulator, virtual-container, tablet and root checks. Each
 * String getter returns "" instead of null, so callers can put the values in a request or a string
 * without null checks. Nothing here gathers these values; they are set from outside through the
 * setters.
 */
package com.belrorio.dzb.mvp.model.entity;

import android.text.TextUtils;

/**
 * 描述 : 底层设备基本信息
 */
public class AppDeviceInfoBean {
     private String androidId;//androidId
     private String deviceId;
     /**
      * Kept as an int, like the other checks below; this class gives no meaning to particular
      * values, and each stays 0 until set.
      */
     private int isEmulator;// 是否模拟器
     private int isInVirtualApk;//是否运行在虚拟测试机内
     private int isTable;// 是否平板
     private String macAddress;// macAddress
     private String phoneBrand;//手机品牌
     private String phoneModel;//手机型号
     /**
      * A long that defaults to 0 until setRandomNum is called; nothing here generates it.
      */
     private long randomNum;//随机数
     private int rootStatus;//是否root
     private String systemVersion;//系统版本
     private String uuid;

    public String getAndroidId() {
        return androidId == null ? "" : androidId;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the result matches the null checks on the
     * other getters: null becomes "", and any non-empty id comes back unchanged.
     */
    public String getDeviceId() {
        return TextUtils.isEmpty(deviceId) ? "" : deviceId;
    }

    public int getIsEmulator() {
        return isEmulator;
    }

    public int getIsInVirtualApk() {
        return isInVirtualApk;
    }

    public int getIsTable() {
        return isTable;
    }

    public String getMacAddress() {
        return macAddress == null ? "" : macAddress;
    }

    public String getPhoneBrand() {
        return phoneBrand == null ? "" : phoneBrand;
    }

    public String getPhoneModel() {
        return phoneModel == null ? "" : phoneModel;
    }

    public long getRandomNum() {
        return randomNum;
    }

    public int getRootStatus() {
        return rootStatus;
    }

    public String getSystemVersion() {
        return systemVersion == null ? "" : systemVersion;
    }

    /**
     * Same rule as getDeviceId: null or empty gives "", anything else is returned as stored.
     */
    public String getUuid() {
        return TextUtils.isEmpty(uuid) ? "" : uuid;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIsEmulator(int isEmulator) {
        this.isEmulator = isEmulator;
    }

    public void setIsInVirtualApk(int isInVirtualApk) {
        this.isInVirtualApk = isInVirtualApk;
    }

    public void setIsTable(int isTable) {
        this.isTable = isTable;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setRandomNum(long randomNum) {
        this.randomNum = randomNum;
    }

    public void setRootStatus(int rootStatus) {
        this.rootStatus = rootStatus;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
