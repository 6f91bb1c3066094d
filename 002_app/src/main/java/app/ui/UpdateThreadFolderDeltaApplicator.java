/*
 * Updates the folder name on the session args of the input's thread from an enum in the input
 * payload. When the payload or the enum is missing, the current name is kept. The delta key holds
 * the thread id, the sequence number and a false flag.
 */
package app.ui;

public final class UpdateThreadFolderDeltaApplicator extends DeltaApplicator {

    public DeltaInput input;

    @Override
    public DeltaKey createDelta() {
        DeltaInput deltaInput = this.input;
        String str = deltaInput.threadId;
        long j = deltaInput.sequenceNumber;
        return new ThreadDeltaKey(j, str, false);
    }

    @Override
    public DeltaSource getSource() {
        return this.input;
    }

    @Override
    public ProcessingOutcome applyDelta(DeltaPayload deltaPayload, String str) {
        Enum folder;
        SessionArgs sessionArgs;
        DeltaEntry2 lookupMapEntry;
        if (deltaPayload != null) {
            DeltaInput deltaInput = this.input;
            lookupMapEntry = ComposeModifiers.lookupMapEntry(deltaInput, deltaPayload.threads);
            if (lookupMapEntry != null) {
                sessionArgs = (SessionArgs) lookupMapEntry.value;
                if (sessionArgs != null) {
                    String str2 = null;
                    PluginDataWrapper pluginDataWrapper2 = (PluginDataWrapper) deltaInput.payload;
                    // The stored name is the enum's toString. A null payload or null enum leaves
                    // str2 null, so it falls back to the current folderName below and the field is
                    // written with its old value.
                    if (!(pluginDataWrapper2 == null || (folder = pluginDataWrapper2.innerData.CPU(ItemExtra2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 432406642)) == null)) {
                        str2 = folder.toString();
                    }
                    if (str2 == null) {
                        str2 = sessionArgs.folderName;
                    }
                    sessionArgs.folderName = str2;
                    return SharedHelpers.createBoundedList(deltaInput, sessionArgs);
                }
            }
        }
        return ProcessingOutcome.failure("Thread ID is null", "BcnUpdateThreadFolderDeltaApplicator");
    }

    @Override
    public String getApplicatorName() {
        return "BcnUpdateThreadFolderDeltaApplicator";
    }
}
