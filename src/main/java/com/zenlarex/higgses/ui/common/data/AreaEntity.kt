/*
 * Area node with a name and code, nesting child areas in mutable city and district lists.
 */
package com.zenlarex.higgses.ui.common.data

class AreaEntity (
    var name: String = "",
    var code: String = "",
    var city: MutableList<AreaEntity> = ArrayList<AreaEntity>(),
    var district: MutableList<AreaEntity> = ArrayList<AreaEntity>(),
) {
    /**
     * Shows only the name wherever the area is printed.
     */
    override fun toString(): String {
        return name
    }
}
