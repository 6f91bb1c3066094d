/*
 * Applies an approval-queue update for one thread. createDelta keys the delta by thread id,
 * sequence number and the set of user ids read from the payload. applyDelta adds a KeyedEntry for
 * each id from the iterator that addItemsAndIterate returns, but only when the delta payload's
 * users map has a user for that id. The results go back wrapped in a FencedHolder.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class UpdateApprovalQueueDeltaApplicator extends DeltaApplicator {

    public DeltaInput input;

    @Override
    public DeltaKey createDelta() {
        DeltaInput deltaInput = this.input;
        PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) deltaInput.payload;
        // A null payload or a missing list gives an empty set of user ids, so the key is still
        // built.
        Iterable stringSet = pluginDataWrapper != null ? pluginDataWrapper.innerData.CPR(-1595709421) : null;
        if (stringSet == null) {
            stringSet = EmptyList2.INSTANCE;
        }
        String str = deltaInput.threadId;
        long j = deltaInput.sequenceNumber;
        Set userIds = ListUtils4.toSet(stringSet);
        ApprovalQueueDeltaKey key = new ApprovalQueueDeltaKey();
        key.threadId = str;
        key.sequenceNumber = j;
        key.userIds = userIds;
        // This volatile write orders the key's field stores before the key is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public DeltaSource getSource() {
        return this.input;
    }

    @Override
    public ProcessingOutcome applyDelta(DeltaPayload deltaPayload, String str) {
        SessionArgs sessionArgs;
        DeltaEntry2 lookupMapEntry;
        AbstractCollection results = CollectionUtils4.newArrayList();
        if (deltaPayload != null) {
            DeltaInput deltaInput = this.input;
            lookupMapEntry = ComposeModifiers.lookupMapEntry(deltaInput, deltaPayload.threads);
            if (lookupMapEntry != null) {
                sessionArgs = (SessionArgs) lookupMapEntry.value;
                if (sessionArgs != null) {
                    PluginDataWrapper pluginDataWrapper2 = (PluginDataWrapper) deltaInput.payload;
                    if (pluginDataWrapper2 == null) {
                        return RenderUtils.createDeltaNullError("BcnUpdateApprovalQueueDeltaApplicator");
                    }
                    Iterator it = SharedHelpers.addItemsAndIterate(pluginDataWrapper2, deltaInput, sessionArgs, results);
                    while (it.hasNext()) {
                        String str2 = CollectionUtils4.nextString(it);
                        Object user = deltaPayload.users.get(str2);
                        // Ids with no entry in users are skipped rather than added with a null
                        // value.
                        if (user != null) {
                            results.add(new KeyedEntry(str2, user));
                        }
                    }
                    return new FencedHolder(results);
                }
            }
        }
        // A missing payload, thread entry or args is reported as a DeltaError with
        // Constants2.FIRST, not through ProcessingOutcome.failure.
        return new DeltaError("BcnUpdateApprovalQueueDeltaApplicator", Constants2.FIRST, "Thread ID is null");
    }

    @Override
    public String getApplicatorName() {
        return "BcnUpdateApprovalQueueDeltaApplicator";
    }
}
