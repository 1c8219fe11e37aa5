// Stand-in for ViewBindingKTX's ViewBindingUtil (com.dylanc.viewbinding.base, not served by any
// reachable registry): written from the app's calls, not from the library's source.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    /** Inflates the ViewBinding type argument of [genericOwner]'s generic superclass. */
    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB =
        invokeInflate(genericOwner, arrayOf(LayoutInflater::class.java), layoutInflater)

    /** The same, inflated into [parent] (attached when [attachToParent]). */
    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any, layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): VB = invokeInflate(
        genericOwner,
        arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!),
        layoutInflater, parent, attachToParent
    )

    @Suppress("UNCHECKED_CAST")
    private fun <VB : ViewBinding> invokeInflate(owner: Any, types: Array<Class<*>>, vararg args: Any?): VB {
        val bindingClass = findBindingClass(owner.javaClass)
        try {
            return bindingClass.getMethod("inflate", *types).invoke(null, *args) as VB
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /** Walks up from [clazz] to the first generic superclass with a ViewBinding type argument. */
    private fun findBindingClass(clazz: Class<*>): Class<*> {
        var current: Class<*>? = clazz
        while (current != null) {
            val type = current.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.firstOrNull {
                    it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
                }?.let { return it as Class<*> }
            }
            current = current.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on the superclasses of ${clazz.name}")
    }
}
