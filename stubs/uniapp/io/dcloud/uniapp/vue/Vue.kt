// Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): components, their registration and a
// render tree of plain nodes that the device stand-in (UniNativeApp) reads.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ComponentInternalInstance {
    val renderCache = UTSArray<Any?>()
    val hooks = HashMap<String, MutableList<(Any?) -> Unit>>()

    fun addHook(name: String, hook: (Any?) -> Unit) {
        hooks.getOrPut(name) { mutableListOf() }.add(hook)
    }

    fun callHook(name: String, argument: Any? = null) {
        hooks[name]?.toList()?.forEach { it(argument) }
    }
}

abstract class VueComponent(val `$`: ComponentInternalInstance) {
    val `$data` = Map<String, Any?>()

    open fun data(): kotlin.collections.Map<String, Any?> = Map()

    open fun `$render`(): Any? = null
}

class VueComponentOptions(
    val type: String,
    val name: String,
    val inheritAttrs: Boolean,
    val inject: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>,
    val props: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>,
    val propsNeedCastKeys: List<String>,
    val emits: kotlin.collections.Map<String, Any?>,
    val components: kotlin.collections.Map<String, Any?>,
    val styles: kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>>,
    val setup: ((VueComponent) -> Any?)? = null
)

open class CreateVueComponent(
    val clazz: Class<*>,
    val options: () -> VueComponentOptions,
    val factory: (ComponentInternalInstance, String) -> VueComponent
)

open class CreateVueAppComponent(
    val clazz: Class<*>,
    val options: () -> VueComponentOptions,
    val factory: (ComponentInternalInstance) -> VueComponent
)

class VueApp(val component: CreateVueAppComponent) {
    fun mount(app: UniNativeApp, uniApp: UniAppImpl) {
        app.launch(component, uniApp)
    }
}

fun createSSRApp(component: CreateVueAppComponent): VueApp = VueApp(component)

class VNode(val type: Any?, val props: kotlin.collections.Map<String, Any?>?, val children: Any?)

const val Fragment = "#fragment"

fun _cE(type: Any?, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

fun _cV(type: Any?, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

fun _cC(text: String, asBlock: Boolean = false): VNode = VNode("#comment", null, text)

fun resolveComponent(name: String): String = name

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, render: (T, Number, Number, Any?) -> Any): UTSArray<Any> {
        val nodes = UTSArray<Any>()
        source.forEachIndexed { index, item -> nodes.add(render(item, index, index, null)) }
        return nodes
    }
}

fun <V> _pS(style: Map<String, V>): Map<String, Map<String, V>> {
    val parsed = Map<String, Map<String, V>>()
    parsed[""] = style
    return parsed
}

fun <T> _nCS(sheets: UTSArray<Map<String, T>>): Map<String, T> {
    val merged = Map<String, T>()
    sheets.forEach { merged.putAll(it) }
    return merged
}

fun _nP(props: Map<String, Map<String, Any?>>): Map<String, Map<String, Any?>> = props

open class UTSReactiveObject : UTSObject() {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean

    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>

    // Setters run while the base constructor fills the fields, before __v_raw is set.
    fun __v_canSet(key: String): Boolean {
        val raw: Any? = __v_raw
        return raw != null && !__v_isReadonly
    }
}

fun <T> _tRG(target: Any?, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value

fun _tRS(target: Any?, key: String, oldValue: Any?, newValue: Any?) {}
