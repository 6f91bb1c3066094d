/*
 * Collects composer results from a flow and acts only on results for this collector's thread key.
 * For a matching result it logs two events and removes the key's entry from the shared prefills
 * table under its lock. It then calls either the cancel callback or the send callback. Both
 * callbacks are read from their holders on every emit, so the values current at emission are used.
 */
package app.ui;

import com.dalnera.barcelona.creation.model.InlineReplyComposerResult;
import com.dalnera.barcelona.creation.model.InlineReplyComposerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InlineReplyResultCollector implements FlowCollector6 {
    public final AnalyticsLogger5 store;
    public final String threadKey;
    public final StateHolder5 onSendCallback;
    public final StateHolder5 onCancelCallback;

    public InlineReplyResultCollector(StateHolder5 onSendCallback, 
                                     StateHolder5 onCancelCallback, 
                                     AnalyticsLogger5 store, 
                                     String threadKey) {
        this.store = store;
        this.threadKey = threadKey;
        this.onSendCallback = onSendCallback;
        this.onCancelCallback = onCancelCallback;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        InlineReplyComposerResult result = (InlineReplyComposerResult) obj;
        AnalyticsLogger5 store = this.store;
        String threadKey = this.threadKey;
        
        // Get callback values
        Function1 onSend = (Function1) this.onSendCallback.getValue();
        Function0 onCancel = (Function0) this.onCancelCallback.getValue();
        
        ArgChecks.checkIndex(threadKey, 1);
        ArgChecks.checkIndex(onSend, 3);
        ArgChecks.checkIndex(onCancel, 4);
        
        // Check if result matches this composer
        if (threadKey.equals(result != null ? result.threadKey : null)) {
            store.logEvent("inline_reply_composer_result", null);
            store.logEvent("inline_reply_composer_prefill", null);
            
            // Remove from prefills table
            synchronized (InlineReplyPrefills.lock) {
                // Removal happens before the callbacks run, for cancelled, sent and pending
                // results alike.
                InlineReplyPrefills.prefills.remove(threadKey);
            }
            
            // Handle result
            if (result.cancelled || result.sent) {
                // A sent result also goes through onCancel; onSend only receives results that are
                // neither cancelled nor sent.
                onCancel.invoke();
            } else {
                InlineReplyComposerState state = result.state;
                // A result that is neither cancelled nor sent and carries no state triggers
                // neither callback.
                if (state != null) {
                    onSend.invoke(new InlineReplySubmission(state, threadKey));
                }
            }
        }
        
        return Unit.INSTANCE;
    }
}
