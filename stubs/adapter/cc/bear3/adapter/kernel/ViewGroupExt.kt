// Stand-in for the cc.bear3 status adapter library (kernel): 布局加载扩展
package cc.bear3.adapter.kernel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * 以本ViewGroup为父布局加载布局（不添加）
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)
