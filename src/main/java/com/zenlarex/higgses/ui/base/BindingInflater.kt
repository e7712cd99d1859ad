package com.zenlarex.higgses.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 根据子类声明的泛型参数，反射调用ViewBinding的静态inflate(LayoutInflater, ViewGroup, boolean)
 * 逐级向上查找父类，中间可以隔着其他泛型基类（如BaseGoodsDetailActivity）
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
    var type: Type? = owner.javaClass.genericSuperclass
    while (type != null) {
        val raw = if (type is ParameterizedType) {
            val arg = type.actualTypeArguments.firstOrNull()
            if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                val inflate = arg.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return inflate.invoke(null, inflater, parent, false) as VB
            }
            type.rawType as Class<*>
        } else {
            type as? Class<*>
        }
        type = raw?.genericSuperclass
    }
    throw IllegalStateException("${owner.javaClass.name} 未声明ViewBinding泛型参数")
}
