/*
 * Copies a community card id from a delta's tree model onto the matching thread state. It follows
 * the same lookup chain as the other thread applicators here, keyed by the request held in
 * deltaInput, which must be set before any method runs.
 */
package app.ui;

public final class CommunityCardDeltaApplicator extends DeltaApplicator {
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
        // A null payload, a missing entry and a null state all end in the shared "Thread ID is
        // null" failure.
        if (deltaPayload != null) {
            java.util.Map entries = deltaPayload.entries;
            DeltaRequest request = deltaInput;
            ThreadEntry entry = ThreadEntryLookup.lookupMapEntry(request, entries);
            if (entry != null) {
                ThreadState threadState = (ThreadState) entry.state;
                if (threadState != null) {
                    GraphQLTreeModel model = (GraphQLTreeModel) request.model;
                    if (model == null) {
                        return DeltaErrors.dataNull("BcnCommunityCardDeltaApplicator");
                    }
                    // The result of getString is stored without a null check, so whatever it
                    // returns replaces the previous id.
                    threadState.communityCardId = model.innerData.getString(-1893950000);
                    return DeltaResults.threadUpdated(request, threadState);
                }
            }
        }
        return ApplicatorResult.failure("Thread ID is null", "BcnCommunityCardDeltaApplicator");
    }

    @Override
    public final String getName() {
        return "BcnCommunityCardDeltaApplicator";
    }
}
