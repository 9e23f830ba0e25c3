/*
 * Describes one bank card entry. It holds integer ids, a type and a bind flag, plus strings for
 * the holder, card numbers, bank name, code, timestamps, and display assets such as a logo,
 * background image and background color. Every String getter substitutes "" for null, so view code
 * can bind any text field without a null check. Int fields read 0 until set, and setters store
 * exactly what they receive.
 */
package com.belrorio.dzb.mvp.model.entity;

/**
 * @description 我的银行卡
 */


public class MyBankBean {

    /**
     * id : 0
     * partnerId : 0
     * cardholder : string
     * idCard : string
     * number : string
     * bankId : 0
     * type : 0
     * bankName : string
     * code : string
     * isBind : -1
     * createTime : string
     * updateTime : string
     * bankLogo : string
     * bankBgImg : string
     * bankBgColor : string
     * idCardBlur : string
     * numberBlur : string
     */

    private int id;
    private int partnerId;
    private String cardholder;
    private String idCard;
    private String number;
    private int bankId;
    private int type;
    private String bankName;
    private String code;
    /**
     * isBind is an int that this class never interprets. An instance that was never given a value
     * reads 0, not the -1 shown in the sample list above.
     */
    private int isBind;
    private String createTime;
    private String updateTime;
    private String bankLogo;
    private String bankBgImg;
    /**
     * The background color is kept as text, and parsing it is left to callers. Its getter returns
     * "" rather than null, so any caller that parses it must handle the empty string.
     */
    private String bankBgColor;
    private String idCardBlur;
    private String numberBlur;

    public String getBankBgColor() {
        return (bankBgColor==null)?"":bankBgColor;
    }

    public String getBankBgImg() {
        return (bankBgImg==null)?"":bankBgImg;
    }

    public int getBankId() {
        return bankId;
    }

    public String getBankLogo() {
        return (bankLogo==null)?"":bankLogo;
    }

    public String getBankName() {
        return (bankName==null)?"":bankName;
    }

    public String getCardholder() {
        return (cardholder==null)?"":cardholder;
    }

    public String getCode() {
        return (code==null)?"":code;
    }

    public String getCreateTime() {
        return (createTime==null)?"":createTime;
    }

    public int getId() {
        return id;
    }

    /**
     * idCard and idCardBlur, like number and numberBlur, are stored and returned independently.
     * Nothing here derives one from the other.
     */
    public String getIdCard() {
        return (idCard==null)?"":idCard;
    }

    public String getIdCardBlur() {
        return (idCardBlur==null)?"":idCardBlur;
    }

    public int getIsBind() {
        return isBind;
    }

    public String getNumber() {
        return (number==null)?"":number;
    }

    public String getNumberBlur() {
        return (numberBlur==null)?"":numberBlur;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return (updateTime==null)?"":updateTime;
    }

    public void setBankBgColor(String bankBgColor) {
        this.bankBgColor = bankBgColor;
    }

    public void setBankBgImg(String bankBgImg) {
        this.bankBgImg = bankBgImg;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardBlur(String idCardBlur) {
        this.idCardBlur = idCardBlur;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumberBlur(String numberBlur) {
        this.numberBlur = numberBlur;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
