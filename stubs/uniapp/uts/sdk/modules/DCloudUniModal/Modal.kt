// Stand-in for the uni-app x runtime (uts.sdk.modules.DCloudUniModal): modal options and results.
package uts.sdk.modules.DCloudUniModal

/**
 * Lacks uni.showModal's complete callback and editable input options.
 */
class ShowModalOptions(
    val title: String? = null,
    val content: String? = null,
    val showCancel: Boolean? = null,
    val cancelText: String? = null,
    val confirmText: String? = null,
    val success: ((UniShowModalResult) -> Unit)? = null,
    val fail: ((UniShowModalFail) -> Unit)? = null
)

class UniShowModalResult(val confirm: Boolean, val cancel: Boolean, val content: String? = null)

class UniShowModalFail(val errMsg: String)
