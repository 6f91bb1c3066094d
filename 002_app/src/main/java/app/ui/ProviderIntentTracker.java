/*
 * Records a provider-sourced empty intent for the component named by str, using the static
 * ProviderIntentState. Each call logs an annotated marker and marks the first five creation
 * indexes. When a pending list exists, it appends an IntentEntry to that list and to IntentQueue.
 * It then increments the creation index.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class ProviderIntentTracker implements StringListener {
    public ProviderIntentTracker() {
    }

    @Override
    public final void onValue(String str) {
        NullChecks.checkParameterNotNull(str, 1);
        String str2 = str;
        // Only a call made while source is still "unknown" claims the source and component; later
        // calls leave them unchanged.
        if ("unknown".equals(ProviderIntentState.source)) {
            ProviderIntentState.source = "provider";
            ProviderIntentState.handlingComponent = str2;
        }
        MarkerLogger markerLogger = MarkerHolder.INSTANCE;
        markerLogger.markerGenerateWithAnnotations(25102708, (short) 467, 0L, TimeUnit.MILLISECONDS, ImmutableMaps.ofEntries(ComposerUtils.pairOf("intent", "empty"), ComposerUtils.pairOf("type", "provider"), ComposerUtils.pairOf("handling_component", str2), ComposerUtils.pairOf("first_activity", "unknown"), ComposerUtils.pairOf("creation_index", String.valueOf(ProviderIntentState.creationIndex)), ComposerUtils.pairOf("extras", "null")));
        int creationIndex = ProviderIntentState.creationIndex;
        // Indexes 0 to 4 each get an "intent_<n>" point; from index 5 on, none is logged.
        if (creationIndex < 5) {
            markerLogger.markerPoint(15348264, StringUtils2.concat("intent_", creationIndex), "provider empty");
        }
        Object lock = ProviderIntentState.lock;
        List list;
        synchronized (lock) {
            // pending is read under the lock; null means no list exists, so no entry is queued
            // anywhere.
            list = ProviderIntentState.pending;
        }
        if (list != null) {
            IntentEntry intentEntry = new IntentEntry();
            intentEntry.type = "provider";
            intentEntry.handler = str2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // pending is capped at 10 entries, but IntentQueue gets every entry, and a flush is
            // launched only while the queue is active.
            if (list.size() < 10) {
                synchronized (lock) {
                    list.add(intentEntry);
                }
            }
            IntentQueue.queue.add(intentEntry);
            if (IntentQueue.active.get()) {
                CoroutineScope scope = (CoroutineScope) IntentQueue.scopeHolder.getValue();
                ComposerUtils.launch(new FlushAction(1, null), scope);
            }
        }
        ProviderIntentState.creationIndex++;
    }
}
