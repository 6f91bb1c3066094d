/*
 * Compose-style function that reads the first queued event, if there is one, and launches a
 * remembered QueuedEventEffect for it with the sink and the queue. The effect object is rebuilt
 * only when the sink or the peeked event changes, and the restart scope re-runs the function with
 * the same arguments on recomposition.
 */
package app.ui;

public abstract class BuyObserver {
    public static final void BuyObserver(UiComposer composer, EventSink sink, EventQueue queue, int changed) {
        Preconditions.requireNonNullValue(sink);
        composer.startRestartGroup(-536068555);
        int dirty;
        // Change slots: bits 6 cover queue and bits 0x30 cover sink; a slot the caller left unset
        // is computed from the composer.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedArgument(composer, queue) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedSecondArgument(composer, sink);
        }
        // Under Compose's flag layout, dirty & 0x13 equals 18 when both slots read unchanged and
        // the force bit is clear, which is the case where the body may be skipped.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 0x13, 18))) {
            if (CompositionTrace.isTracing()) {
                CompositionTrace.beginSection(-963146092);
            }
            QueuedEvent event;
            // The first event is read while holding the queue's lock; an empty queue yields null,
            // which leads to the empty replace group below.
            synchronized (queue.lock) {
                event = (QueuedEvent) ListUtils4.firstOrNull(queue.events);
            }
            if (event != null) {
                composer.startReplaceGroup(-1329738403);
                boolean sinkChanged = ComposeLocals.secondArgChanged(dirty);
                boolean anyChanged = CollectionUtils4.changedAny(composer, sink, composer.changed(event), sinkChanged);
                Object effect = composer.rememberedValue();
                if (anyChanged || effect == ComposerSentinels.EMPTY) {
                    effect = new QueuedEventEffect(sink, event, queue, null, 4);
                    composer.updateRememberedValue(effect);
                }
                ComposeUtils.launchEffect(composer, effect, event);
            } else {
                composer.startReplaceGroup(-1329661523);
            }
            if (ComposeBits.shouldEndTrace(composer)) {
                CompositionTrace.endSection(171066376);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeUtils.setRestartBlock(scope, queue, sink, changed, 96);
        }
    }
}
