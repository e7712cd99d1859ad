// Stand-in for the cc.bear3 status adapter library (fast): 持有ViewBinding的数据行ViewHolder
package cc.bear3.adapter.fast

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cc.bear3.adapter.kernel.AContentViewHolder

class BindingViewHolder<VB : ViewBinding>(val binding: VB) : AContentViewHolder(binding.root) {

    /**
     * 用parent加载（不添加）binding
     */
    constructor(
        parent: ViewGroup,
        inflate: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB
    ) : this(inflate(LayoutInflater.from(parent.context), parent, false))
}
