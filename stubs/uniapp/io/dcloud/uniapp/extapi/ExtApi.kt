// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): the uni.* APIs the app calls, each
// handed to the running app (UniNativeApp), which keeps the page stack, toasts, modal and storage.
package io.dcloud.uniapp.extapi

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ExitOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniNativeApp
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class Interceptor<T>(val invoke: (T) -> Any?)

private val app: UniNativeApp
    get() = UniNativeApp.current ?: throw IllegalStateException("the app is not mounted")

fun addInterceptor(name: String, interceptor: Interceptor<*>) {
    app.interceptors.getOrPut(name) { mutableListOf() }.add(interceptor)
}

fun navigateTo(options: NavigateToOptions) {
    if (app.intercept("navigateTo", options)) app.navigateTo(options.url)
}

fun redirectTo(options: RedirectToOptions) {
    if (app.intercept("redirectTo", options)) app.redirectTo(options.url)
}

fun switchTab(options: SwitchTabOptions) {
    if (app.intercept("switchTab", options)) app.switchTab(options.url)
}

/**
 * The options, delta included, are ignored here, unlike uni.navigateBack, which goes back delta
 * pages.
 */
fun navigateBack(options: NavigateBackOptions?) {
    app.navigateBack()
}

fun openDialogPage(options: OpenDialogPageOptions) {
    app.openDialog(options.url)
}

fun closeDialogPage(options: CloseDialogPageOptions?) {
    app.closeDialog()
}

fun exit(options: ExitOptions?) {
    app.exit()
}

fun setNavigationBarTitle(options: SetNavigationBarTitleOptions) {
    app.setTitle(options.title)
}

fun showToast(options: ShowToastOptions) {
    app.toasts.add(options.title)
}

fun showModal(options: ShowModalOptions) {
    app.modal = options
}

private val storage
    get() = app.activity.getSharedPreferences("uni_storage", Context.MODE_PRIVATE)

/**
 * This stores the data's toString() text, so getStorageSync returns a String, unlike uni-app,
 * which gives back the type that was stored.
 */
fun setStorageSync(key: String, data: Any) {
    storage.edit().putString(key, data.toString()).commit()
}

fun getStorageSync(key: String): Any = storage.getString(key, null) ?: ""

fun removeStorageSync(key: String) {
    storage.edit().remove(key).commit()
}

fun uploadFile(options: UploadFileOptions) {
    NetworkManager.getInstance().upload(options)
}

fun openAppAuthorizeSetting(options: OpenAppAuthorizeSettingOptions) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.activity.packageName))
    app.activity.startActivity(intent)
}
