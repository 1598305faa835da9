package uni.UNI22F660C

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniMedia.ChooseImageFail
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.chooseImage
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesEditProfileEditProfile : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onReady(fun(){
            this.pageReady = true
            this.scheduleLoadProfile()
        }, __ins)
        onUnload(fun(){
            this.pageActive = false
            if (this.loadTimer > 0) {
                clearTimeout(this.loadTimer)
                this.loadTimer = 0
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "edit-profile-page bgb-bg"), _uA(
            _cE("view", _uM("class" to "edit-profile-main"), _uA(
                _cE("scroll-view", _uM("class" to "edit-profile-scroll", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "edit-profile-content"), _uA(
                        _cE("view", _uM("class" to "form-card"), _uA(
                            _cE("view", _uM("class" to "avatar-row", "onClick" to _ctx.chooseAvatar), _uA(
                                _cE("image", _uM("class" to "avatar", "src" to _ctx.form.avatarPreview, "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "link"), "更换头像")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "form-item"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "昵称 ",
                                    _cE("text", _uM("class" to "bgb-form-label-required"), "*")
                                )),
                                _cE("input", _uM("class" to "input", "type" to "text", "modelValue" to _ctx.form.nickname, "onInput" to fun(`$event`: UniInputEvent){
                                    _ctx.form.nickname = `$event`.detail.value
                                }, "placeholder" to "请输入昵称"), null, 40, _uA(
                                    "modelValue",
                                    "onInput"
                                ))
                            )),
                            _cE("view", _uM("class" to "form-item"), _uA(
                                _cE("text", _uM("class" to "label"), "个性签名"),
                                _cE("input", _uM("class" to "input", "type" to "text", "modelValue" to _ctx.form.personalSignature, "onInput" to fun(`$event`: UniInputEvent){
                                    _ctx.form.personalSignature = `$event`.detail.value
                                }, "placeholder" to "请输入个性签名"), null, 40, _uA(
                                    "modelValue",
                                    "onInput"
                                ))
                            )),
                            _cE("view", _uM("class" to "form-item"), _uA(
                                _cE("text", _uM("class" to "label"), "联系方式"),
                                _cE("input", _uM("class" to "input", "type" to "text", "modelValue" to _ctx.form.contactInfo, "onInput" to fun(`$event`: UniInputEvent){
                                    _ctx.form.contactInfo = `$event`.detail.value
                                }, "placeholder" to "请输入联系方式"), null, 40, _uA(
                                    "modelValue",
                                    "onInput"
                                ))
                            )),
                            _cE("view", _uM("class" to "form-item"), _uA(
                                _cE("text", _uM("class" to "label"), "邮箱"),
                                _cE("text", _uM("class" to "email-text"), _tD(_ctx.form.email), 1)
                            )),
                            _cE("view", _uM("class" to "form-item"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "邮箱验证码 ",
                                    _cE("text", _uM("class" to "bgb-form-label-required"), "*")
                                )),
                                _cE("view", _uM("class" to "captcha-row"), _uA(
                                    _cE("input", _uM("class" to "input captcha-input", "type" to "text", "modelValue" to _ctx.form.captcha, "onInput" to fun(`$event`: UniInputEvent){
                                        _ctx.form.captcha = `$event`.detail.value
                                    }, "placeholder" to "请输入邮箱验证码"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    )),
                                    _cE("text", _uM("class" to "link captcha-btn", "onClick" to _ctx.sendCaptcha), "获取验证码", 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            )),
                            _cE("button", _uM("class" to "bgb-btn save-btn", "onClick" to _ctx.handleSave), "保存", 8, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                ))
            ))
        ))
    }
    open var form: EditProfileForm by `$data`
    open var isSaving: Boolean by `$data`
    open var isSendingCaptcha: Boolean by `$data`
    open var pageReady: Boolean by `$data`
    open var pageActive: Boolean by `$data`
    open var loadTimer: Number by `$data`
    open var requestSerial: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("form" to createDefaultForm(), "isSaving" to false, "isSendingCaptcha" to false, "pageReady" to false, "pageActive" to true, "loadTimer" to 0, "requestSerial" to 0)
    }
    open var scheduleLoadProfile = ::gen_scheduleLoadProfile_fn
    open fun gen_scheduleLoadProfile_fn() {
        if (!this.pageReady || !this.pageActive) {
            return
        }
        if (this.loadTimer > 0) {
            clearTimeout(this.loadTimer)
        }
        this.loadTimer = setTimeout(fun(){
            this.loadTimer = 0
            this.loadProfile()
        }, 120)
    }
    open var loadProfile = ::gen_loadProfile_fn
    open fun gen_loadProfile_fn() {
        if (!this.pageActive) {
            return
        }
        val requestId = this.requestSerial + 1
        this.requestSerial = requestId
        fetchUserProfile(fun(res: UserProfile){
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            this.form = mapProfileToForm(res)
        }, fun(msg: String){
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            uni_showToast(ShowToastOptions(title = msg, icon = "none"))
        })
    }
    open var sendCaptcha = ::gen_sendCaptcha_fn
    open fun gen_sendCaptcha_fn() {
        if (this.form.email == "") {
            uni_showToast(ShowToastOptions(title = "请先绑定邮箱", icon = "none"))
            return
        }
        if (this.isSendingCaptcha) {
            return
        }
        this.isSendingCaptcha = true
        sendEmailCaptcha(this.form.email, fun(){
            this.isSendingCaptcha = false
            uni_showToast(ShowToastOptions(title = "验证码已发送", icon = "success"))
        }, fun(msg: String){
            this.isSendingCaptcha = false
            uni_showToast(ShowToastOptions(title = msg, icon = "none"))
        })
    }
    open var chooseAvatar = ::gen_chooseAvatar_fn
    open fun gen_chooseAvatar_fn() {
        // The album notice shows once; later taps go straight to the album
        showPermissionNotice(PermissionNoticeOptions(key = "album", title = "相册权限说明", content = "更换头像需要访问相册，以便选择一张图片作为新头像。", confirmText = "知道了", cancelText = "取消"), fun(){
            this.pickAvatar()
        }, null)
    }
    open var pickAvatar = ::gen_pickAvatar_fn
    open fun gen_pickAvatar_fn() {
        chooseImage(ChooseImageOptions(count = 1, success = fun(res: ChooseImageSuccess){
            if (res.tempFilePaths.length > 0) {
                val path = res.tempFilePaths[0]
                this.form.avatarPath = path
                this.form.avatarPreview = path
            }
        }, fail = fun(err: ChooseImageFail){
            showPermissionDeniedTip("无法访问相册", "请在系统设置中允许报告板访问相册后再更换头像。")
        }))
    }
    open var handleSave = ::gen_handleSave_fn
    open fun gen_handleSave_fn() {
        if (this.form.nickname == "") {
            uni_showToast(ShowToastOptions(title = "请输入昵称", icon = "none"))
            return
        }
        if (this.form.captcha == "") {
            uni_showToast(ShowToastOptions(title = "请输入验证码", icon = "none"))
            return
        }
        if (this.isSaving) {
            return
        }
        this.isSaving = true
        updateUserProfile(UpdateUserProfileForm(nickname = this.form.nickname, personalSignature = this.form.personalSignature, avatarPath = this.form.avatarPath, captcha = this.form.captcha, contactInfo = this.form.contactInfo), fun(){
            this.isSaving = false
            uni_showToast(ShowToastOptions(title = "保存成功", icon = "success"))
            var timer: Number = 0
            timer = setTimeout(fun(){
                clearTimeout(timer)
                if (this.pageActive) {
                    uni_navigateBack(null)
                }
            }, 800)
        }, fun(msg: String){
            this.isSaving = false
            uni_showToast(ShowToastOptions(title = msg, icon = "none"))
        })
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("edit-profile-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "edit-profile-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "edit-profile-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "edit-profile-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "form-card" to _pS(_uM("backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "avatar-row" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginBottom" to "40rpx")), "avatar" to _pS(_uM("width" to "160rpx", "height" to "160rpx", "borderTopLeftRadius" to "80rpx", "borderTopRightRadius" to "80rpx", "borderBottomRightRadius" to "80rpx", "borderBottomLeftRadius" to "80rpx", "marginBottom" to "15rpx")), "link" to _pS(_uM("color" to "#3498db", "fontSize" to "28rpx")), "form-item" to _pS(_uM("marginBottom" to "30rpx")), "label" to _pS(_uM("display" to "flex", "fontSize" to "32rpx", "color" to "#535353", "marginBottom" to "15rpx")), "input" to _pS(_uM("width" to "100%", "height" to "80rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "fontSize" to "28rpx", "backgroundColor" to "#ffffff")), "email-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#333333")), "captcha-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "captcha-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "auto")), "captcha-btn" to _pS(_uM("marginLeft" to "20rpx")), "save-btn" to _pS(_uM("width" to "100%", "marginTop" to "20rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
