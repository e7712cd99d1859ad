// Stand-in for the cc.bear3 status adapter library (fast): 多类型数据行的状态适配器
package cc.bear3.adapter.fast

import androidx.viewbinding.ViewBinding
import cc.bear3.adapter.kernel.AStatusAdapter

/**
 * 行类型取自数据的itemType；子类按类型创建、绑定BindingViewHolder
 */
abstract class AMultiFastAdapter<T : IMultiData> : AStatusAdapter<T, BindingViewHolder<ViewBinding>>() {

    override fun getCustomViewType(position: Int): Int = dataList[position].itemType
}
