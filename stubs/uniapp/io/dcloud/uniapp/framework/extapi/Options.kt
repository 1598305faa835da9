// Stand-in for the uni-app x runtime (io.dcloud.uniapp.framework.extapi): navigation options.
package io.dcloud.uniapp.framework.extapi

/**
 * These lack uni-app's success, fail and complete callbacks.
 */
class NavigateToOptions(val url: String)

class RedirectToOptions(val url: String)

class SwitchTabOptions(val url: String)

class NavigateBackOptions(val delta: Number? = null)

class OpenDialogPageOptions(val url: String)

class CloseDialogPageOptions

class SetNavigationBarTitleOptions(val title: String)

class ExitOptions
