// Stand-in for the uni-app x runtime (uts.sdk.modules.DCloudUniPrompt): toast options.
package uts.sdk.modules.DCloudUniPrompt

/**
 * This stub has only title, icon and duration, while the runtime's toast options also take mask,
 * position and callbacks.
 */
class ShowToastOptions(val title: String, val icon: String? = null, val duration: Number? = null)
