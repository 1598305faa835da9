// Stand-in for the uni-app x runtime (uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting).
package uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting

/**
 * This stub has no fields, while the runtime's options take success, fail and complete callbacks.
 */
class OpenAppAuthorizeSettingOptions
