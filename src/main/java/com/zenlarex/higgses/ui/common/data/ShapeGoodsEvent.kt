/*
 * Event carrying an Int-to-Int map; data class equality compares map contents.
 */
package com.zenlarex.higgses.ui.common.data

import java.util.HashMap

data class ShapeGoodsEvent(val goodsIdMap: HashMap<Int, Int>)
