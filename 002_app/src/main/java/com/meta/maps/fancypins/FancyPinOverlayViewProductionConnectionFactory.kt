/*
 * Builds the production connection: an engine frame delegate that routes render frames through the
 * data-controller filter to applyFrame, sends variant tables to the registry and resident
 * positions to the view. Each call to create makes a new delegate.
 */
package com.meta.maps.fancypins

internal class FancyPinOverlayViewProductionConnectionFactory(
    private val engine: FancyPinEngine,
    private val view: FancyPinOverlayView,
    private val dataController: FancyPinDataController?,
) : FancyPinFrameConnectionFactory {
  override fun create(): FancyPinFrameConnection {
    // Callbacks run on frameConsumerExecutor when it is set, otherwise on uiExecutor.
    val frameCallbackExecutor = view.frameConsumerExecutor ?: view.uiExecutor
    return FancyPinEngineFrameDelegate(
        engine = engine,
        executor = frameCallbackExecutor,
        frameConsumer = FancyPinRenderFrameRouter(
            shouldApplyFrame =
                FancyPinOverlayViewProductionRenderFrameFilter(dataController),
            applier = FancyPinOverlayViewProductionApplyFrameConsumer(view),
            ),
        variantTableConsumer =
            FancyPinOverlayViewProductionVariantTableConsumer(view.registry),
        presentationEpoch = view.presentationEpoch,
        residentPositionsConsumer =
            FancyPinOverlayViewProductionResidentPositionsConsumer(view),
        )
  }
}
