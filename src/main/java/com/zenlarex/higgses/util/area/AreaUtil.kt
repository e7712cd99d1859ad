/*
 * Loads a province, city and district tree once over the network, keeps it in memory, and reshapes
 * it into three index-aligned nested lists for a three-level picker. The callback-only getArea
 * fetches or reuses the raw list. The lifecycle overload builds the three option lists on an IO
 * coroutine and hands them back on the main thread. getSelectedArea, getDistrictCode and
 * getDefaultSelectedIndex read those lists, so they depend on that overload having filled them
 * first. All state sits in the companion object and is shared by every caller.
 */
package com.zenlarex.higgses.util.area

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.api.DeliveryAddressApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.ui.common.data.AreaEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AreaUtil {

    companion object {

        /**
         * Raw response cache; being non-empty means an earlier request returned data, so later
         * calls skip the network.
         */
        private val areaData: MutableList<AreaEntity> = mutableListOf()

        /**
         * 选择地址组件会用到三个数据集合，而且必须是同时赋值
         */
        private val firstOptions: MutableList<AreaEntity> = mutableListOf()
        /**
         * Alignment rule: secondOptions[i] holds the cities of firstOptions[i], and
         * thirdOptions[i][j] holds the districts of secondOptions[i][j].
         */
        private val secondOptions: MutableList<MutableList<AreaEntity>> = mutableListOf()
        private val thirdOptions: MutableList<MutableList<MutableList<AreaEntity>>> = mutableListOf()

        /**
         * 获取地址
         * 本方法只负责请求地址数据，不负责转换数据结构
         */
        fun getArea(callback: (data: List<AreaEntity>) -> Unit) {
            // On a cache hit the callback runs synchronously on the caller's thread.
            if (areaData.isNotEmpty()) {
                callback.invoke(areaData)
            } else {
                DeliveryAddressApi.connect().getArea().call(object : HttpObserver<List<AreaEntity>>()  {
                    override fun onSuccess(data: List<AreaEntity>?) {
                        // With null data or a failure nothing is cached and the callback never
                        // runs, so the next call requests again.
                        if (data != null) {
                            areaData.clear()
                            areaData.addAll(data)
                            callback.invoke(data)
                        }
                    }
                    override fun onFailed(error: HttpError) { }
                })
            }
        }

        /**
         * 获取地址
         * return: 省集合，对应的市集合，对应的区集合，都是 MutableList<AreaEntity>
         */
        fun getArea(lifecycleOwner: LifecycleOwner, callback: (first: MutableList<AreaEntity>, second: MutableList<MutableList<AreaEntity>>, third: MutableList<MutableList<MutableList<AreaEntity>>>) -> Unit) {
            getArea { data ->
                lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // Once built, the lists are reused as they are, and the data passed in is not
                    // looked at.
                    if (firstOptions.isNotEmpty() && secondOptions.isNotEmpty() && thirdOptions.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            callback.invoke(firstOptions, secondOptions, thirdOptions)
                        }
                        return@launch
                    }
                    // Clearing first keeps a rebuild from appending a second copy of every level.
                    firstOptions.clear()
                    secondOptions.clear()
                    thirdOptions.clear()
                    data.forEach { areaEntity ->
                        firstOptions.add(areaEntity)
                        secondOptions.add(areaEntity.city)
                        // There is one district list per province, filled in city order, so for
                        // example a province with 2 cities yields thirdOptions[i] of size 2.
                        val thirdAreaEntityList: MutableList<MutableList<AreaEntity>> = mutableListOf()
                        thirdOptions.add(thirdAreaEntityList)
                        areaEntity.city.forEach { cityEntity ->
                            thirdAreaEntityList.add(cityEntity.district)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        callback.invoke(firstOptions, secondOptions, thirdOptions)
                    }
                }

            }
        }

        /**
         * Indexes must lie within the built lists; if they are out of range, or nothing is built
         * yet, the list access throws IndexOutOfBoundsException.
         */
        fun getSelectedArea(firstIndex: Int, secondIndex: Int, thirdIndex: Int): String {
            val first = firstOptions[firstIndex]
            val second = secondOptions[firstIndex][secondIndex]
            val third = thirdOptions[firstIndex][secondIndex][thirdIndex]
            val sb = StringBuilder()
            sb.append(first.name)
            sb.append(" ")
            sb.append(second.name)
            sb.append(" ")
            sb.append(third.name)
            // Names are joined with single spaces as province, city, district.
            return sb.toString()
        }

        fun getDistrictCode(firstIndex: Int, secondIndex: Int, thirdIndex: Int): String {
            // Reads the same three-level position as getSelectedArea but returns only the
            // district's code.
            return thirdOptions[firstIndex][secondIndex][thirdIndex].code
        }

        /**
         * 获取省-市-区选择的默认索引值
         * return: Triple.first 代表省索引值
         *         Triple.second 代表市索引值
         *         Triple.third 代表区索引值
         */
        fun getDefaultSelectedIndex(provinceCode: String, cityCode: String, districtCode: String): Triple<Int, Int, Int> {
            var provinceSelectedIndex = 0
            var citySelectedIndex = 0
            var districtSelectedIndex = 0

            // If all three codes are empty, it returns (0, 0, 0) without scanning.
            if (provinceCode.isEmpty() && cityCode.isEmpty() && districtCode.isEmpty()) {
                return Triple(provinceSelectedIndex, citySelectedIndex, districtSelectedIndex)
            }

            // 只在找到上一级时才查找下一级，未找到的级别保持为 0
            for ((index1, area1) in firstOptions.withIndex()) {
                if (area1.code == provinceCode) {
                    provinceSelectedIndex = index1
                    for ((index2, area2) in secondOptions[index1].withIndex()) {
                        if (area2.code == cityCode) {
                            citySelectedIndex = index2
                            // A district is searched only under a matching city, so a province
                            // match at 3 with no city match returns (3, 0, 0).
                            for ((index3, area3) in thirdOptions[index1][index2].withIndex()) {
                                if (area3.code == districtCode) {
                                    districtSelectedIndex = index3
                                    break
                                }
                            }
                            break
                        }
                    }
                    // This break stops at the first province with a matching code, so later
                    // duplicates of that code are ignored.
                    break
                }
            }
            return Triple(provinceSelectedIndex, citySelectedIndex, districtSelectedIndex)
        }

    }

}
