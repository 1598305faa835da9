package uni.UNI22F660C

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesFeedbackFeedback : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onUnload(fun(){
            this.pageActive = false
        }, __ins)
    }
    open var title: String by `$data`
    open var content: String by `$data`
    open var isSubmitting: Boolean by `$data`
    open var pageActive: Boolean by `$data`
    open var handleSubmit = ::gen_handleSubmit_fn
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "feedback-page bgb-bg"), _uA(
            _cE("view", _uM("class" to "feedback-form"), _uA(
                _cE("view", _uM("class" to "form-item"), _uA(
                    _cE("text", _uM("class" to "label"), _uA(
                        "标题 ",
                        _cE("text", _uM("class" to "bgb-form-label-required"), "*")
                    )),
                    _cE("input", _uM("class" to "input", "type" to "text", "modelValue" to _ctx.title, "onInput" to fun(`$event`: UniInputEvent){
                        _ctx.title = `$event`.detail.value
                    }, "placeholder" to "请输入标题"), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    ))
                )),
                _cE("view", _uM("class" to "form-item"), _uA(
                    _cE("text", _uM("class" to "label"), _uA(
                        "反馈内容 ",
                        _cE("text", _uM("class" to "bgb-form-label-required"), "*")
                    )),
                    _cE("input", _uM("class" to "input", "type" to "text", "modelValue" to _ctx.content, "onInput" to fun(`$event`: UniInputEvent){
                        _ctx.content = `$event`.detail.value
                    }, "placeholder" to "请输入反馈内容"), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    ))
                )),
                _cE("button", _uM("class" to "bgb-btn", "onClick" to _ctx.handleSubmit), "提交", 8, _uA(
                    "onClick"
                ))
            ))
        ))
    }
    override fun `data`(): Map<String, Any?> {
        return _uM("title" to "", "content" to "", "isSubmitting" to false, "pageActive" to true)
    }
    open fun gen_handleSubmit_fn() {
        if (title == "") {
            uni_showToast(ShowToastOptions(title = "请输入标题", icon = "none"))
            return
        }
        if (content == "") {
            uni_showToast(ShowToastOptions(title = "请输入反馈内容", icon = "none"))
            return
        }
        if (isSubmitting) {
            return
        }
        isSubmitting = true
        submitFeedback(title, content, fun(){
            isSubmitting = false
            uni_showToast(ShowToastOptions(title = "提交成功", icon = "success"))
            var timerId: Number? = 0
            // Let the toast show before going back
            timerId = setTimeout(fun(){
                clearTimeout(timerId)
                if (!pageActive) {
                    return
                }
                uni_navigateBack(null)
            }, 800)
        }, fun(reason: String){
            isSubmitting = false
            uni_showToast(ShowToastOptions(title = reason, icon = "none"))
        })
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("feedback-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "feedback-form" to _pS(_uM("width" to "100%", "backgroundColor" to "rgba(230,245,245,0.8)", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "form-item" to _pS(_uM("marginBottom" to "30rpx")), "label" to _pS(_uM("display" to "flex", "fontSize" to "32rpx", "color" to "#535353", "marginBottom" to "15rpx")), "input" to _pS(_uM("width" to "100%", "height" to "80rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "fontSize" to "28rpx", "backgroundColor" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
