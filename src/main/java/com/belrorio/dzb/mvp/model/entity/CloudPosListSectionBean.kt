/*
 * Row of a sectioned list, marked as a header or a machine entry through SectionEntity's isHeader.
 */
package com.belrorio.dzb.mvp.model.entity

import com.chad.library.adapter.base.entity.SectionEntity

class CloudPosListSectionBean :
    SectionEntity {
    override val isHeader: Boolean
    var id: Int = 0
    var isSelect: Boolean = false
    var name: String = ""
    var sn: String = ""
    var smartCloudMachineType: Int = 0
    var machineTypeName: String = ""

    /**
     * Only isHeader is set here; other fields keep their defaults until assigned.
     */
    constructor(isHeader: Boolean) {
        this.isHeader = isHeader
    }
}
