/*
 * Carries one result string and three int type codes through plain setters and getters, with no
 * check on the codes.
 */
package com.belrorio.dzb.mvp.model.entity;

public class ScanBean {
    /**
     * The int fields start at 0 when never set, so 0 cannot be told apart from a missing value.
     * scanResult starts as null.
     */
    private int machineScanFilterType;
    private int machineScanType;
    private String scanResult;
    private int scanType;

    public int getMachineScanFilterType() {
        return machineScanFilterType;
    }

    public int getMachineScanType() {
        return machineScanType;
    }

    public String getScanResult() {
        return scanResult;
    }

    public int getScanType() {
        return scanType;
    }

    public void setMachineScanFilterType(int machineScanFilterType) {
        this.machineScanFilterType = machineScanFilterType;
    }

    public void setMachineScanType(int machineScanType) {
        this.machineScanType = machineScanType;
    }

    public void setScanResult(String scanResult) {
        this.scanResult = scanResult;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }
}
