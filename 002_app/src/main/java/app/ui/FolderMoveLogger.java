/*
 * Fills a ConfigEvent, passed in by the caller, with annotations describing a stored and a
 * resulting folder plus related flags, all taken from values captured at construction. Strings
 * that may be null are written as "none". The stored folder is described only when present. The
 * two optional Booleans are written only when non-null. It returns Unit, so it acts as a callback
 * that decorates the event it is given.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FolderMoveLogger extends LambdaBase implements Function1 {
    public final String inboxMode;
    public final String path;
    public final boolean wouldLeaveFolder;
    public final boolean storedIsPending;
    public final boolean resultingIsPending;
    public final boolean wouldMoveRequest;
    public final Boolean hasThreadCreationDelta;
    public final Boolean preservationApplied;
    public final String detail;
    public final String parser;
    public final ThreadTypeConverter resultingFolder;
    public final ThreadTypeConverter storedFolder;
    public final int occurrenceIndex;

    /**
     * Parameter order differs from field order; storedFolder, parser, inboxMode, detail and the
     * two Boolean extras may be null, and each of these is handled when the event is filled.
     */
    public FolderMoveLogger(ThreadTypeConverter storedFolder, ThreadTypeConverter resultingFolder, Boolean hasThreadCreationDelta, Boolean preservationApplied, String path, String parser, String inboxMode, String detail, int occurrenceIndex, boolean wouldLeaveFolder, boolean storedIsPending, boolean resultingIsPending, boolean wouldMoveRequest) {
        this.path = path;
        this.parser = parser;
        this.storedFolder = storedFolder;
        this.resultingFolder = resultingFolder;
        this.inboxMode = inboxMode;
        this.wouldLeaveFolder = wouldLeaveFolder;
        this.storedIsPending = storedIsPending;
        this.resultingIsPending = resultingIsPending;
        this.wouldMoveRequest = wouldMoveRequest;
        this.occurrenceIndex = occurrenceIndex;
        this.detail = detail;
        this.hasThreadCreationDelta = hasThreadCreationDelta;
        this.preservationApplied = preservationApplied;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ConfigEvent configEvent = (ConfigEvent) obj;
        KotlinChecks.checkNotNull(configEvent);
        configEvent.annotateString("path", this.path);
        String parserName = this.parser;
        configEvent.annotateString("parser", parserName == null ? "none" : parserName);
        ThreadTypeConverter threadTypeConverter = this.storedFolder;
        // already_stored is true exactly when a stored folder was captured; stored_folder then
        // carries its description, otherwise "none".
        configEvent.annotateBoolean("already_stored", Helpers.isNotNull(threadTypeConverter));
        configEvent.annotateString("stored_folder", threadTypeConverter != null ? FolderNames.describe(threadTypeConverter) : "none");
        configEvent.annotateString("resulting_folder", FolderNames.describe(this.resultingFolder));
        String mode = this.inboxMode;
        configEvent.annotateString("inbox_mode", mode == null ? "none" : mode);
        configEvent.annotateBoolean("would_leave_folder", this.wouldLeaveFolder);
        // The stored pending flag is reported as false whenever there is no stored folder,
        // whatever value was passed in.
        configEvent.annotateBoolean("stored_is_pending", threadTypeConverter != null && this.storedIsPending);
        configEvent.annotateBoolean("resulting_is_pending", this.resultingIsPending);
        configEvent.annotateBoolean("would_move_request", this.wouldMoveRequest);
        configEvent.annotateInt("occurrence_index", this.occurrenceIndex);
        String detailValue = this.detail;
        // This key comes from StringTable; a null detail is written as "none", like the other
        // optional strings.
        configEvent.annotateString(StringTable.get(168), detailValue != null ? detailValue : "none");
        Boolean bool = this.hasThreadCreationDelta;
        // The Boolean extras are left out rather than written as false when null, so a reader can
        // tell an unknown value from a false one.
        if (bool != null) {
            configEvent.annotateBoolean("has_thread_creation_delta", bool.booleanValue());
        }
        Boolean bool2 = this.preservationApplied;
        if (bool2 != null) {
            configEvent.annotateBoolean("preservation_applied", bool2.booleanValue());
        }
        return Unit.INSTANCE;
    }
}
