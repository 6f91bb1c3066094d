/*
 * Sets the join approval mode on the session args of the input's thread from a settings model
 * inside the input payload. The model is built at most once per payload data and cached on that
 * data. Its integer field is then mapped to OPEN or APPROVALS. A missing thread fails with "Thread
 * ID is null". A missing payload or settings fails with "Delta payload is null". An unknown mode
 * fails with its own message.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ToggleThreadJoinApprovalDeltaApplicator extends DeltaApplicator {

    public DeltaInput input;

    @Override
    public DeltaKey createDelta() {
        return DeltaKeys.forInput(this.input);
    }

    @Override
    public DeltaSource getSource() {
        return this.input;
    }

    @Override
    public ProcessingOutcome applyDelta(DeltaPayload deltaPayload, String str) {
        String message;
        SessionArgs sessionArgs;
        DeltaEntry2 lookupMapEntry;
        JoinApprovalMode joinApprovalMode;
        if (deltaPayload != null) {
            DeltaInput deltaInput = this.input;
            lookupMapEntry = ComposeModifiers.lookupMapEntry(deltaInput, deltaPayload.threads);
            if (lookupMapEntry != null) {
                sessionArgs = (SessionArgs) lookupMapEntry.value;
                if (sessionArgs != null) {
                    PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) deltaInput.payload;
                    if (pluginDataWrapper != null) {
                        GraphQLData innerData = pluginDataWrapper.innerData;
                        Class wrapperClass = pluginDataWrapper.getClass();
                        // Reuse the cached settings model, or wrap and cache it on first access.
                        Object cached = innerData.BTy(1925509504, wrapperClass);
                        MediaWrapper created = null;
                        if (cached != null) {
                            // NullMarker.VALUE in the cache stands for an earlier lookup that
                            // found no settings. It is read as null, and the data is not fetched
                            // again.
                            if (cached == NullMarker.VALUE) {
                                cached = null;
                            }
                        } else {
                            GraphQLData data = innerData.C54(1925509504);
                            if (data != null) {
                                created = new MediaWrapper(data);
                            }
                            cached = created;
                            // created is passed to ER4 even when it is null, under the same id and
                            // wrapper class used for the lookup.
                            innerData.ER4(wrapperClass, created, 1925509504);
                        }
                        PluginDataWrapper settings = (PluginDataWrapper) cached;
                        if (settings != null) {
                            // An absent field sets the mode to null, while an absent settings
                            // model fails instead.
                            if (!settings.innerData.hasFieldValue(111972721)) {
                                joinApprovalMode = null;
                            } else {
                                int intField = ModelHelpers.getIntField(settings, 111972721);
                                // 0 maps to OPEN and 1 maps to APPROVALS. Any other value, for
                                // example 2, fails with a message that holds the value and leaves
                                // the args unchanged.
                                if (intField != 0) {
                                    if (intField != 1) {
                                        message = StringUtils.withInt("Unknown approval mode: ", intField);
                                        return ProcessingOutcome.failure(message, "BcnToggleThreadJoinApprovalDeltaApplicator");
                                    }
                                    joinApprovalMode = JoinApprovalMode.APPROVALS;
                                } else {
                                    joinApprovalMode = JoinApprovalMode.OPEN;
                                }
                            }
                            sessionArgs.joinApprovalMode = joinApprovalMode;
                            return SharedHelpers.createBoundedList(deltaInput, sessionArgs);
                        }
                    }
                    // Reached when the payload or the settings model is null.
                    return new DeltaError("BcnToggleThreadJoinApprovalDeltaApplicator", Constants2.FIRST, "Delta payload is null");
                }
            }
        }
        return ProcessingOutcome.failure("Thread ID is null", "BcnToggleThreadJoinApprovalDeltaApplicator");
    }

    @Override
    public String getApplicatorName() {
        return "BcnToggleThreadJoinApprovalDeltaApplicator";
    }
}
