/*
 * Applies a delta that changes a thread's group-link joinable mode. applyDelta finds the thread
 * entry for the stored request among the payload's entries, passes the request's tree model and
 * that entry's state to ThreadStateUpdaters, and reports the same state object as updated.
 * getSnapshot and getDeltaInput both read the deltaInput field, so it must be set before any of
 * the three is called.
 */
package app.ui;

public final class ChangeGroupLinkJoinableModeDeltaApplicator extends DeltaApplicator {
    public DeltaRequest deltaInput;

    @Override
    public final DeltaSnapshot getSnapshot() {
        return ThreadSnapshots.snapshotOf(this.deltaInput);
    }

    @Override
    public final DeltaSource getDeltaInput() {
        return this.deltaInput;
    }

    @Override
    public final ApplicatorResult applyDelta(DeltaPayload deltaPayload, String currentViewerId) {
        // A null payload, a missing entry and an entry with null state all fall through to the one
        // "Thread ID is null" failure at the end.
        if (deltaPayload != null) {
            java.util.Map entries = deltaPayload.entries;
            DeltaRequest request = deltaInput;
            ThreadEntry entry = ThreadEntryLookup.lookupMapEntry(request, entries);
            if (entry != null) {
                ThreadState threadState = (ThreadState) entry.state;
                if (threadState != null) {
                    GraphQLTreeModel model = (GraphQLTreeModel) request.model;
                    // A missing model is reported as a data-null error, which is kept apart from
                    // the thread-lookup failure below.
                    if (model == null) {
                        return DeltaErrors.dataNull("BcnChangeGroupLinkJoinableModeDeltaApplicator");
                    }
                    ThreadStateUpdaters.applyGroupLinkJoinableMode(model, threadState);
                    return DeltaResults.threadUpdated(request, threadState);
                }
            }
        }
        return ApplicatorResult.failure("Thread ID is null", "BcnChangeGroupLinkJoinableModeDeltaApplicator");
    }

    @Override
    public final String getName() {
        return "BcnChangeGroupLinkJoinableModeDeltaApplicator";
    }
}
