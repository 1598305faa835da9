// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): the native app that main(app)
// receives. It keeps the page stack, dialogs, toasts, the modal and the tab bar, runs the pages'
// lifecycle hooks, and stands in for the phone's screen and fingers (screen, tap, type, confirm,
// change, answerModal, back, idle) on Robolectric, the Android host here.
package io.dcloud.uniapp.runtime

import android.app.Activity
import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.extapi.Interceptor
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.currentAppVm
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.uniApp
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.UniSwitchChangeEventDetail
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.decodeURIComponent
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class UniNativeApp(val activity: Activity) {
    class Entry(val route: UniPageRoute, val page: BasePage, var title: String, val parent: Entry? = null)

    class Node(val tag: String, val props: Map<String, Any?>, val text: String?, val parent: Node?, val depth: Int)

    companion object {
        var current: UniNativeApp? = null
        val pendingRequests = AtomicInteger()
    }

    val interceptors = HashMap<String, MutableList<Interceptor<*>>>()
    val pages = mutableListOf<Entry>()
    val dialogs = mutableListOf<Entry>()
    // A dialog belongs to the page it opened over and shows only while that page is on top.
    private val topDialog: Entry?
        get() = dialogs.lastOrNull()?.takeIf { it.parent === pages.lastOrNull() }
    private val tabPages = HashMap<String, Entry>()
    val toasts = mutableListOf<String>()
    var modal: ShowModalOptions? = null
    var exited = false

    val route: String
        get() = (topDialog ?: pages.lastOrNull())?.route?.path ?: ""

    fun launch(component: CreateVueAppComponent, app: UniAppImpl) {
        current = this
        UTSAndroid.hostActivity = activity
        uniApp = app
        val vm = component.factory(ComponentInternalInstance())
        currentAppVm = vm
        vm.`$data`.putAll(vm.data())
        component.options().setup?.invoke(vm)
        vm.`$`.callHook("onLaunch", OnLaunchOptions(__uniConfig.entryPagePath))
        switchTab(__uniConfig.entryPagePath)
    }

    fun intercept(api: String, options: Any): Boolean {
        for (interceptor in interceptors[api].orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            if ((interceptor.invoke as (Any?) -> Any?)(options) == false) return false
        }
        return true
    }

    private fun tabItems(): List<Map<*, *>> =
        (__uniConfig.tabBar?.get("list") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()

    private fun isTab(path: String) = tabItems().any { it["pagePath"] == path }

    private fun pathOf(url: String) = url.removePrefix("/").substringBefore("?")

    private fun resolve(url: String): Pair<UniPageRoute, Map<String, String>> {
        val path = pathOf(url)
        val route = __uniRoutes.firstOrNull { it.path == path } ?: throw IllegalArgumentException("no page $url")
        val query = LinkedHashMap<String, String>()
        url.substringAfter("?", "").split("&").filter { it != "" }.forEach {
            query[decodeURIComponent(it.substringBefore("="))] = decodeURIComponent(it.substringAfter("=", ""))
        }
        return route to query
    }

    private fun create(url: String, into: MutableList<Entry>): Entry {
        val (route, query) = resolve(url)
        val page = route.component.factory(ComponentInternalInstance(), "") as BasePage
        page.`$data`.putAll(page.data())
        val entry = Entry(route, page, route.style["navigationBarTitleText"] as? String ?: "", if (into === dialogs) pages.lastOrNull() else null)
        into.add(entry)
        page.`$`.callHook("onLoad", query)
        page.`$`.callHook("onPageShow")
        page.`$`.callHook("onReady")
        return entry
    }

    private fun unload(entry: Entry) {
        entry.page.`$`.callHook("onUnload")
    }

    fun navigateTo(url: String) {
        create(url, pages)
    }

    fun redirectTo(url: String) {
        if (pages.size > 1) unload(pages.removeAt(pages.size - 1))
        create(url, pages)
    }

    fun switchTab(url: String) {
        val path = pathOf(url)
        require(isTab(path)) { "$url is not a tab page" }
        while (pages.isNotEmpty() && pages.last().route.path !in tabPages) unload(pages.removeAt(pages.size - 1))
        pages.clear()
        val alive = tabPages[path]
        if (alive != null) {
            pages.add(alive)
            alive.page.`$`.callHook("onPageShow")
        } else {
            tabPages[path] = create(path, pages)
        }
    }

    fun navigateBack() {
        if (pages.size < 2) return
        unload(pages.removeAt(pages.size - 1))
        pages.last().page.`$`.callHook("onPageShow")
    }

    fun openDialog(url: String) {
        create(url, dialogs)
    }

    // The dialog leaves the screen at once; its unload comes after, as a native close animation ends.
    fun closeDialog() {
        if (dialogs.isNotEmpty()) dialogs.removeAt(dialogs.size - 1).let { Handler(Looper.getMainLooper()).post { unload(it) } }
    }

    fun exit() {
        exited = true
        activity.finish()
    }

    fun setTitle(title: String) {
        (topDialog ?: pages.lastOrNull())?.title = title
    }

    // The device: what shows and what a finger does.

    private fun nodes(): List<Node> {
        val top = topDialog ?: pages.lastOrNull() ?: return emptyList()
        val list = mutableListOf<Node>()
        fun add(value: Any?, parent: Node?, depth: Int) {
            when (value) {
                is VNode -> when (value.type) {
                    "#comment" -> {}
                    Fragment -> add(value.children, parent, depth)
                    else -> {
                        val tag = value.type.toString()
                        val props = value.props.orEmpty()
                        val text = when {
                            value.children is String -> value.children
                            tag == "checkbox" -> if (props["checked"] == true) "☑" else "☐"
                            else -> null
                        }
                        val node = Node(tag, props, text, parent, depth)
                        list.add(node)
                        if (value.children !is String) add(value.children, node, depth + 1)
                    }
                }
                is String -> list.add(Node("#text", emptyMap(), value, parent, depth))
                is Iterable<*> -> value.forEach { add(it, parent, depth) }
            }
        }
        add(top.page.`$render`(), null, 0)
        return list
    }

    private fun showsTabBar() = topDialog == null && pages.size == 1 && isTab(pages[0].route.path)

    fun screen(): String {
        val top = topDialog ?: pages.lastOrNull() ?: return "(nothing)"
        val under = if (topDialog == null) "" else " over [${pages.lastOrNull()?.route?.path}]"
        val out = StringBuilder("[${top.route.path}] ${top.title}$under\n")
        for (node in nodes()) {
            out.append("  ".repeat(node.depth + 1))
            if (node.tag != "#text") out.append(node.tag)
            (node.props["class"] as? String)?.let { out.append(".").append(it.replace(" ", ".")) }
            node.text?.let { out.append(" \"").append(it.trim()).append("\"") }
            node.props["placeholder"]?.let { out.append(" placeholder=\"").append(it).append("\"") }
            if (node.tag == "input" || node.tag == "textarea") out.append(" value=\"").append(_tD(node.props["modelValue"] ?: node.props["value"])).append("\"")
            if (node.tag == "switch") out.append(if (node.props["checked"] == true) " [on]" else " [off]")
            if (node.props["disabled"] == true) out.append(" (disabled)")
            if (node.tag == "image" || node.tag == "web-view") out.append(" src=").append(node.props["src"])
            out.append('\n')
        }
        modal?.let { out.append("modal: ${it.title ?: ""} | ${it.content ?: ""} | [${if (it.showCancel == false) "" else it.cancelText ?: "取消"}] [${it.confirmText ?: "确定"}]\n") }
        if (showsTabBar()) out.append("tabbar: ").append(tabItems().joinToString(" | ") { it["text"].toString() }).append('\n')
        return out.toString()
    }

    private fun fire(handler: Any?, event: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (handler) {
            is List<*> -> handler.forEach { fire(it, event) }
            is Function0<*> -> handler()
            is Function1<*, *> -> (handler as (Any?) -> Any?)(event)
        }
    }

    private fun find(what: String, test: (Node) -> Boolean): Node =
        nodes().lastOrNull(test) ?: throw AssertionError("no $what on the screen:\n" + screen())

    fun tap(text: String) {
        val clickable = nodes().mapNotNull { node ->
            if (node.text?.trim() != text.trim()) return@mapNotNull null
            generateSequence(node) { it.parent }.firstOrNull { it.props["onClick"] != null }
        }.lastOrNull()
        if (clickable != null) return fire(clickable.props["onClick"], null)
        val tab = if (showsTabBar()) tabItems().firstOrNull { it["text"] == text } else null
        if (tab != null) return io.dcloud.uniapp.extapi.switchTab(SwitchTabOptions(url = tab["pagePath"].toString()))
        throw AssertionError("nothing to tap as '$text' on the screen:\n" + screen())
    }

    fun type(placeholder: String, text: String) {
        fire(find("input '$placeholder'") { it.props["placeholder"] == placeholder }.props["onInput"], UniInputEvent(UniInputEventDetail(text)))
    }

    fun confirm(placeholder: String) {
        val input = find("input '$placeholder'") { it.props["placeholder"] == placeholder }
        fire(input.props["onConfirm"], UniInputConfirmEvent(UniInputEventDetail(_tD(input.props["modelValue"]))))
    }

    fun change(text: String, on: Boolean) {
        val all = nodes()
        val label = all.indexOfFirst { it.text?.trim() == text.trim() }
        val switch = all.drop(label + 1).firstOrNull { it.tag == "switch" }
        if (label < 0 || switch == null) throw AssertionError("no switch after '$text' on the screen:\n" + screen())
        fire(switch.props["onChange"], UniSwitchChangeEvent(UniSwitchChangeEventDetail(on)))
    }

    fun answerModal(confirm: Boolean) {
        val options = modal ?: throw AssertionError("no modal on the screen:\n" + screen())
        modal = null
        options.success?.invoke(UniShowModalResult(confirm, !confirm))
    }

    fun back() = navigateBack()

    // Runs the main looper's timers for ms, with every response that arrives meanwhile. The looper
    // is Robolectric's, reached by name since the host, not this app, owns it.
    fun idle(ms: Long) {
        val looper = Class.forName("org.robolectric.shadows.ShadowLooper")
        val idleFor = looper.getMethod("idleMainLooper", Long::class.javaPrimitiveType, TimeUnit::class.java)
        var left = ms
        while (true) {
            do {
                val deadline = System.currentTimeMillis() + 15000
                while (pendingRequests.get() > 0 && System.currentTimeMillis() < deadline) Thread.sleep(2)
                idleFor.invoke(null, 0L, TimeUnit.MILLISECONDS)
            } while (pendingRequests.get() > 0)
            if (left <= 0) return
            val step = minOf(left, 10L)
            idleFor.invoke(null, step, TimeUnit.MILLISECONDS)
            left -= step
        }
    }
}
