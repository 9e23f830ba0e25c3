package com.belrorio.dzb.mvp.model.entity

class ChangeBankParamsBean {
    var settlementType: Int = 0
    var captcha = ""//验证码
    var accountName = ""//户名
    var bankcardNo = ""//银行卡号
    /**
     * Province through branch ids start at -1, unlike settlementType's 0, so an unchosen value
     * reads as -1.
     */
    var bankProvinceId: Int = -1//开户行省
    var bankCityId: Int = -1//开户行市
    var bankRegionId: Int = -1//开户行县/区
    var bankId: Int = -1    //所属银行
    var bankBranchId: Int = -1    //开户支行
    var permitForBankAccountImg = ""//开户许可证
    var settlementBankCardImg = ""//银行卡照片
    var settlementIdCardNo = ""//身份证号
    var settlementIdCardName = ""//身份证姓名
    /**
     * Validity dates are plain strings, and no format is enforced here.
     */
    var settlementIdCardStartTime = ""//身份证有效期-开始
    var settlementIdCardEndTime = ""//身份证有效期-结束
    var settlementIdCardFrontImg = ""
    var settlementIdCardBackImg = ""
    var settlementHandInIdCardImg = ""//手持身份证照片
    var settlementHandInCardImg = ""//手持银行卡照片
    var legalPersonEmpowerImg = ""
}
