/*
 * Holds the download-and-save state of one attachment and starts coroutine work for it. Every
 * public action derives a new AttachmentDownloadState from the current one in mutableState, and
 * repeats the read whenever ANV returns false. The state field is built from that same
 * mutableState for readers. startDownload and saveToUri first capture the file held in the state,
 * then apply the same withStatus$default step. Each launches a task only when the captured file is
 * non-null; saveToUri with a null uri logs a "cancelled" event instead.
 */
package app.ui;

import X.ARP;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class AttachmentDownloadViewModel extends BaseViewModel {
    public final HatchAttachmentFile attachmentFile;
    public final AnalyticsLogger6 callbacks;
    public final LogContext eventLogger;
    public final HatchMediaRepository mediaRepository;
    public final ARP mutableState;
    public final StateFlow2 state;

    /**
     * Only analyticsLogger6 is checked; the attachment, repository and log context are stored as
     * given. The first state has no file, progress 0 and every flag false.
     */
    public AttachmentDownloadViewModel(AnalyticsLogger6 analyticsLogger6, HatchAttachmentFile hatchAttachmentFile, HatchMediaRepository hatchMediaRepository, LogContext logContext) {
        super();
        Preconditions.requireNonNullInstance(analyticsLogger6);
        this.attachmentFile = hatchAttachmentFile;
        this.mediaRepository = hatchMediaRepository;
        this.callbacks = analyticsLogger6;
        this.eventLogger = logContext;
        AttachmentDownloadState attachmentDownloadState = new AttachmentDownloadState(0);
        attachmentDownloadState.isDownloading = false;
        attachmentDownloadState.isComplete = false;
        attachmentDownloadState.file = null;
        attachmentDownloadState.isCancelled = false;
        attachmentDownloadState.hasError = false;
        attachmentDownloadState.progress = 0;
        attachmentDownloadState.isSaving = false;
        this.mutableState = ViewUtils.createStateFlow(attachmentDownloadState);
        this.state = ObjectHelpers.newCoroutineHolder(this.mutableState);
    }

    /**
     * Resolves the coroutine scope tied to viewModel, wraps block together with the view model in
     * a SuspendBlock2 and launches it there; both task launches in this class go through here.
     */
    public static final void launchInScope(AttachmentDownloadViewModel viewModel, Function1 block) {
        ScopeHandle scope = ScopeProvider2.scopeOf(viewModel);
        SuspendBlock2 coroutineBlock = new SuspendBlock2(block, viewModel, null, 4);
        CollectionUtils4.launch(coroutineBlock, scope);
    }

    public void clearError() {
        Object value;
        do {
            value = this.mutableState.getValue();
        } while (!this.mutableState.ANV(value, AttachmentDownloadState.withStatus$default((AttachmentDownloadState) value, 126)));
    }

    public void resetState() {
        Object value;
        do {
            value = this.mutableState.getValue();
        } while (!this.mutableState.ANV(value, AttachmentDownloadState.copy$default((AttachmentDownloadState) value, null, 0, 119, false, false, true, false, false)));
    }

    public void startDownload() {
        // Read before the state update below, so the task gets the file that was held when the
        // call began.
        File file = ((AttachmentDownloadState) this.mutableState.getValue()).file;
        while (true) {
            Object value = this.mutableState.getValue();
            if (this.mutableState.ANV(value, AttachmentDownloadState.withStatus$default((AttachmentDownloadState) value, 115))) {
                break;
            }
        }
        // With no file in the state, the status still changes but no download task starts.
        if (file != null) {
            launchInScope(this, new CoroutineTask2(file, this, null, 10));
        }
    }

    public void cancelDownload() {
        Object value;
        do {
            value = this.mutableState.getValue();
        } while (!this.mutableState.ANV(value, AttachmentDownloadState.withStatus$default((AttachmentDownloadState) value, 111)));
    }

    public void saveToUri(android.net.Uri uri) {
        File file = ((AttachmentDownloadState) this.mutableState.getValue()).file;
        while (true) {
            Object value = this.mutableState.getValue();
            if (this.mutableState.ANV(value, AttachmentDownloadState.withStatus$default((AttachmentDownloadState) value, 115))) {
                break;
            }
        }
        // A null file ends the call with only the status change: no task and no log.
        if (file != null) {
            if (uri != null) {
                launchInScope(this, new CacheReadSuspendLambda(uri, this, file, null, 3));
                return;
            }
            AttachmentCancelLogger.INSTANCE.logEvent(this.callbacks, this.eventLogger, AttachmentNameHelper.getFileName(this.attachmentFile), "cancelled");
        }
    }
}
