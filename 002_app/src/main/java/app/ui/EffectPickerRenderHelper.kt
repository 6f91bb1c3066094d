/*
 * Decides whether the effect picker may be shown by walking the current picker controller's effect
 * manager down to an InternalIgEffectManager. It opens or reuses a picker session stored on the
 * controller and publishes whether effects are available. The fields are set from outside, and
 * effectManager and userSession must be assigned before maybeShowEffectPicker can do anything. The
 * other RenderHost methods either do nothing, return null, or return the surface provider's
 * current surface.
 */
package app.ui

import com.dalnera.common.session.UserSession

class EffectPickerRenderHelper : RenderHost {
    @JvmField
    var surfaceProvider: SurfaceProvider? = null

    @JvmField
    var renderCallback: RenderCallback? = null

    @JvmField
    var effectManager: EffectManager? = null

    @JvmField
    var userSession: UserSession? = null

    /**
     * Returns quietly when there is no effect manager, no picker state, or a pending request. An
     * unusable manager type or a missing delegate is soft-reported, not thrown. userSession!!
     * fails only once a picker state exists.
     */
    fun maybeShowEffectPicker() {
        val manager = effectManager
        if (manager != null) {
            val pickerState = manager.currentPickerState()
            if (pickerState != null) {
                val session = userSession!!
                val controller = pickerState.controller
                if (controller.pendingRequest == null) {
                    var current = controller.effectManager
                    if (current !is InternalIgEffectManager) {
                        if (current !is DelegatingEffectManager) {
                            ErrorReporter.softReport(
                                "EffectPickerRenderHelper",
                                "canShowEffectPicker() mEffectManager not instance of InternalIgEffectManager",
                            )
                            return
                        }
                        if (current.delegate == null) {
                            ErrorReporter.softReport(
                                "EffectPickerRenderHelper",
                                "canShowEffectPicker() mEffectManager delegate is null",
                            )
                            return
                        }
                        if (current.delegate == null) {
                            throw ExceptionFactory.illegalState("delegate is null!")
                        }
                        current = current.delegate as InternalIgEffectManager
                    }
                    val internalManager = current as InternalIgEffectManager
                    // The session is created once and stored on the controller, so later calls
                    // reuse it along with its state.
                    var pickerSession = controller.pickerSession
                    if (pickerSession == null) {
                        pickerSession = EffectPickerSession(controller, session)
                        controller.pickerSession = pickerSession
                    }
                    val effectsAvailable = internalManager.effectsAvailable
                    // A null effectsAvailable leaves hasEffects untouched. The event is broadcast
                    // only when the value is true.
                    if (effectsAvailable != null) {
                        pickerSession.state.hasEffects = effectsAvailable
                        if (BooleanHelper2.isTrue(effectsAvailable)) {
                            EventBusBroadcaster.forSession(pickerSession.userSession)
                                .broadcast(EffectPickerEvent(0))
                        }
                    }
                    // The callback is registered whether or not availability was already known, so
                    // the session is updated again once the loader finishes.
                    internalManager.effectsLoader.whenLoaded(EffectAvailabilityCallback(pickerSession, internalManager))
                }
            }
        }
    }

    override fun onConfigure(value: Any?) {}

    override fun getRenderState(): Any? {
        return null
    }

    override fun getRenderSurface(): RenderSurface {
        // Throws if surfaceProvider was never set; the provider's current value must be a
        // RenderSurface.
        return surfaceProvider!!.current() as RenderSurface
    }
}
