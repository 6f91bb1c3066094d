/*
 * Coroutine exception handler in which kind picks a fixed tag and text for reporting a failure.
 * D6p runs two switches in turn: the first logs for most kinds, and the second reports kind 1,
 * which the first skips. Kind 2 reports nothing in either switch.
 */
package app.ui;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends AbstractExceptionHandler implements CoroutineExceptionHandler {
    public final int kind;

    public LoggingExceptionHandler(ExceptionHandlerKey exceptionHandlerKey, int i) {
        super(exceptionHandlerKey);
        this.kind = i;
    }

    @Override
    public final void D6p(Throwable th, AttachmentState2 attachmentState2) {
        // Fallback text, used only by kind 1 when the throwable has no message.
        String str = "discardDraft failed";
        switch (this.kind) {
            case 0:
                Logger7.logErrorWith("HorizonPrewarm", th, "Prewarm attempt failed");
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                Logger7.logError("ThumbnailManager", "Error while processing thumbnails, continuing execution", th);
                break;
            case 4:
                Logger7.logErrorWith("EMSRetainedFileStore", th, "retained-files cleanup failed");
                break;
            case 5:
                // Kinds 5 to 10 and every kind above 12 log the throwable's own message under the
                // same tag; that message may be null.
                Logger7.logError("ImmersiveVideoPlayerView", th.getMessage(), th);
                break;
            case 6:
                Logger7.logError("ImmersiveVideoPlayerView", th.getMessage(), th);
                break;
            case 7:
                Logger7.logError("ImmersiveVideoPlayerView", th.getMessage(), th);
                break;
            case 8:
                Logger7.logError("ImmersiveVideoPlayerView", th.getMessage(), th);
                break;
            case 9:
                Logger7.logError("ImmersiveVideoPlayerView", th.getMessage(), th);
                break;
            case 10:
                Logger7.logError("ImmersiveVideoPlayerView", th.getMessage(), th);
                break;
            case 11:
                String message = th.getMessage();
                // Kinds 11 and 12 substitute a fixed text when getMessage returns null, so their
                // report always carries a message.
                if (message == null) {
                    message = "feed drafts load failed";
                }
                // Kind 11 reports through reportWithCode with a fixed numeric code, whereas kind
                // 12 uses logMessage.
                DebugLogger.reportWithCode("FeedDraftsLoad", message, th, 817896204);
                break;
            case 12:
                String message2 = th.getMessage();
                if (message2 == null) {
                    message2 = "loadDrafts failed";
                }
                DebugLogger.logMessage("FeedDraftsFragmentViewModel", message2, th);
                break;
            default:
                Logger7.logError("ImmersiveVideoPlayerView", th.getMessage(), th);
                break;
        }
        // Only kind 1 acts here; every other kind returns, having finished in the first switch.
        switch (this.kind) {
            case 0:
            default:
                return;
            case 1:
                String message3 = th.getMessage();
                if (message3 != null) {
                    str = message3;
                }
                DebugLogger.logMessage("ClipsPanavideoDraftViewModel", str, th);
                return;
            case 2:
                return;
        }
    }
}
