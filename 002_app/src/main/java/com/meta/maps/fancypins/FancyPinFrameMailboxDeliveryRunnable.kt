/*
 * Delivers frames from the mailbox. run and consume each hand over one frame, and
 * queuedFrameIdentity reads the pending frame's identity under the mailbox lock.
 */
package com.meta.maps.fancypins

class FancyPinFrameMailboxDeliveryRunnable(
    private val mailbox: FancyPinFrameMailbox,
) : FancyPinFrameDelivery {
    override fun queuedFrameIdentity(): Long? =
        synchronized(mailbox.lock) { mailbox.pendingFrame?.mapFrameIdentity }

    override fun consume(consumer: (FancyPinRenderFrame) -> Unit): Long? = mailbox.deliverOne(consumer)

    override fun run() {
        mailbox.deliverOne()
    }
}
