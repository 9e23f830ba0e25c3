package com.belrorio.dzb.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.belrorio.dzb.mvp.model.entity.ChangeBankRecordBean

/**
 * 为了避免转换 list<bean> 时的 泛型 被 编译器 的 类型擦除 去掉 才写这个类的
 */
internal class ChangeBankRecordListToken : TypeToken<List<ChangeBankRecordBean>>()
