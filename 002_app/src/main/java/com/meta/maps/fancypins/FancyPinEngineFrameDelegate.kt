/*
 * Forwards engine render callbacks to a frame mailbox, which delivers frames to the consumer on
 * consumerExecutor. onVariantTableUpdated stores the latest variant id list, and
 * onEngineFrameRendered passes that list to the mailbox. The mailbox's inner consumer applies the
 * variant table before forwarding each frame. attach and close run under lock, while the engine
 * callbacks take only callbackLock. The volatile callbacksEnabled flag gates both callbacks, and
 * close can be retried to remove the delegate.
 */
package com.meta.maps.fancypins

/** Renderer delegate and lifetime connection that hands engine frames to a consumer through a mailbox. */
public class FancyPinEngineFrameDelegate(
    private val host: FancyPinEngineDelegateHost,
    frameSource: FancyPinRenderFrameSource,
    private val consumerExecutor: java.util.concurrent.Executor,
    frameConsumer: FancyPinRenderFrameConsumer,
    private val variantConsumer: FancyPinVariantTableConsumer,
    epoch: FancyPinPresentationEpoch = FancyPinPresentationEpoch(),
    capacityProbe: FancyPinRenderFrameConsumer? = null,
) : FancyPinFrameConnection, FancyPinEngineDelegate {

    /**
     * Builds the host from the engine's setDelegate and the frame source from the same engine.
     */
    public constructor(
        engine: FancyPinEngine,
        consumerExecutor: java.util.concurrent.Executor,
        frameConsumer: FancyPinRenderFrameConsumer,
        variantConsumer: FancyPinVariantTableConsumer,
        epoch: FancyPinPresentationEpoch = FancyPinPresentationEpoch(),
        capacityProbe: FancyPinRenderFrameConsumer? = null,
    ) : this(
        FancyPinEngineDelegateHost(engine::setDelegate),
        FancyPinNativeRenderFrameSource(engine),
        consumerExecutor,
        frameConsumer,
        variantConsumer,
        epoch,
        capacityProbe,
    )

    private val lock = Any()
    private val callbackLock = Any()
    @Volatile
    private var callbacksEnabled = false
    private var delegateInstalled = false
    private var closed = false
    /**
     * Holds a copy made by toList(), so later changes to the engine's list do not reach queued
     * frames.
     */
    private var currentVariantIds: List<Long> = emptyList()
    /**
     * This is null until the first delivery, so the first frame's list always fails the identity
     * check and its table is applied.
     */
    private var lastAppliedVariantIds: List<Long>? = null

    private val mailbox: FancyPinFrameMailbox =
        FancyPinFrameMailbox(
            frameSource,
            consumerExecutor,
            0,
            epoch,
            capacityProbe,
            object : FancyPinRenderFrameConsumer {
                // Frames raised after one table update carry the same stored copy and skip
                // variantConsumer. A later update with equal contents is a new copy, so it is
                // applied again.
                override fun apply(frame: FancyPinRenderFrame) {
                    // The variant table is only re-applied when the frame carries a different list instance.
                    if (lastAppliedVariantIds !== frame.variantIds) {
                        variantConsumer.apply(frame.variantIds)
                        lastAppliedVariantIds = frame.variantIds
                    }
                    frameConsumer.apply(frame)
                }
            },
        )

    override fun attach() {
        synchronized(lock) {
            check(!closed) { "Cannot attach a closed FancyPinEngineFrameDelegate" }
            if (delegateInstalled) {
                // Installed with callbacks off means the rollback's setDelegate(null) threw.
                // Repeated attach calls then fail until close removes the delegate.
                check(callbacksEnabled) { "A failed delegate install must be detached before retry" }
                return
            }
            // Callbacks are enabled before setDelegate, so callbacks raised during the install are
            // not dropped.
            callbacksEnabled = true
            delegateInstalled = true
            try {
                host.setDelegate(this)
            } catch (error: Throwable) {
                // Roll back the install so that a later attach can retry.
                callbacksEnabled = false
                try {
                    host.setDelegate(null)
                    // This is cleared only when removal succeeds. If removal throws, the flag
                    // stays true and the check at attach reports it.
                    delegateInstalled = false
                } catch (cleanupError: Throwable) {
                    error.addSuppressed(cleanupError)
                }
                throw error
            }
        }
    }

    override fun close() {
        synchronized(lock) {
            if (!closed) {
                closed = true
                callbacksEnabled = false
                mailbox.close()
            } else if (!delegateInstalled) {
                return
            }
            if (delegateInstalled) {
                host.setDelegate(null)
                delegateInstalled = false
            }
        }
    }

    override fun onEngineFrameRendered() {
        synchronized(callbackLock) {
            if (!callbacksEnabled) return
            mailbox.onFrameAvailable(currentVariantIds)
        }
    }

    override fun onVariantTableUpdated(variantIds: List<Long>) {
        synchronized(callbackLock) {
            if (!callbacksEnabled) return
            currentVariantIds = variantIds.toList()
        }
    }
}
