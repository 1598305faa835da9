// Stand-in for the uni-app x runtime (io.dcloud.uniapp.framework): pages, the app base class, the
// lifecycle hooks, the route table and the app configuration that main(app) fills.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class BasePage(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins)

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

open class UniAppImpl

var uniApp: UniAppImpl? = null

var currentAppVm: VueComponent? = null

fun getAppVm(): VueComponent? = currentAppVm

typealias OnLoadOptions = Map<String, String?>

class OnLaunchOptions(val path: String)

class UniPageMeta(val isQuit: Boolean)

class UniPageRoute(val path: String, val component: CreateVueComponent, val meta: UniPageMeta, val style: Map<String, Any?>)

val __uniRoutes = UTSArray<UniPageRoute>()

object __uniConfig {
    var getAppStyles: (() -> Map<String, Map<String, Map<String, Any>>>)? = null
    var entryPagePath: String = ""
    var globalStyle: Map<String, Any?> = Map()
    var getTabBarConfig: () -> Map<String, Any>? = { null }
    var tabBar: Map<String, Any>? = null
    var conditionUrl: String = ""
    var uniIdRouter: Map<String, Any?> = Map()
    var ready: Boolean = false
}

class UniSwitchChangeEventDetail(val value: Boolean)

class UniSwitchChangeEvent(val detail: UniSwitchChangeEventDetail)

// The query arrives decoded; a page takes it as OnLoadOptions or as UTSJSONObject.
inline fun <reified T> onLoad(noinline hook: (T) -> Unit, instance: ComponentInternalInstance?) {
    val asJson = T::class.java == UTSJSONObject::class.java
    instance?.addHook("onLoad") { query ->
        val values = query as kotlin.collections.Map<*, *>
        val options: Any = if (asJson) {
            UTSJSONObject().also { json -> values.forEach { (key, value) -> json[key as String] = value } }
        } else {
            Map<String, String?>().also { map -> values.forEach { (key, value) -> map[key as String] = value as String? } }
        }
        hook(options as T)
    }
}

fun onLaunch(hook: (OnLaunchOptions) -> Unit, instance: ComponentInternalInstance?) {
    instance?.addHook("onLaunch") { hook(it as OnLaunchOptions) }
}

fun onReady(hook: () -> Unit, instance: ComponentInternalInstance?) {
    instance?.addHook("onReady") { hook() }
}

fun onPageShow(hook: () -> Unit, instance: ComponentInternalInstance?) {
    instance?.addHook("onPageShow") { hook() }
}

fun onUnload(hook: () -> Unit, instance: ComponentInternalInstance?) {
    instance?.addHook("onUnload") { hook() }
}
