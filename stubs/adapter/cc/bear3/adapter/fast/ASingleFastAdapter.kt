// Stand-in for the cc.bear3 status adapter library (fast): 单一ViewBinding数据行的状态适配器
package cc.bear3.adapter.fast

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cc.bear3.adapter.kernel.AStatusAdapter

abstract class ASingleFastAdapter<T, VB : ViewBinding>(
    private val inflate: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB
) : AStatusAdapter<T, BindingViewHolder<VB>>() {

    /**
     * 把一条数据显示到binding上
     */
    abstract fun convert(binding: VB, data: T)

    override fun onCreateCustomViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<VB> = BindingViewHolder(parent, inflate)

    override fun onBindCustomViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        convert(holder.binding, dataList[position])
    }
}
