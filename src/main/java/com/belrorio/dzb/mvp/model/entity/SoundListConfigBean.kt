/*
 * Mutable holder pairing a device's model type code with its serial number.
 */
package com.belrorio.dzb.mvp.model.entity

class SoundListConfigBean{
    var smartCloudMachineType:Int=0//语音机的型号
    var sn:String= ""//语音机的序列号
}
