/*
 * Coroutine exception handler that picks one of five reactions by kind, each casting target to the
 * type that reaction needs. Kinds 0, 1 and 3 skip CancellationException and otherwise report to a
 * listener or push an ERROR state. Kind 2 logs and closes a worker. Any other kind logs, marks the
 * view model as not running, sets an error status and posts an error event.
 */
package app.ui;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;

/**
 * Coroutine exception handler whose reaction is chosen by kind.
 */
public final class CoroutineErrorHandler extends ContextElementBase implements CoroutineExceptionHandler {
    public final int kind;
    public final Object target;

    public CoroutineErrorHandler(Object target, ContextKey key, int kind) {
        super(key);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void D6p(Throwable exception, AttachmentState2 context) {
        switch (kind) {
            case 0:
                ARCTextAiSdkEngine engine = (ARCTextAiSdkEngine) target;
                if (!(exception instanceof CancellationException)) {
                    // Any Exception thrown by the listener itself is discarded, so it does not
                    // escape the handler.
                    try {
                        Function1 errorCallback = engine.errorListener;
                        errorCallback.invoke(exception);
                    } catch (Exception e) {
                        // ignore
                    }
                }
                break;
            case 1:
                if (!(exception instanceof CancellationException)) {
                    UserTypeaheadViewModel vm = (UserTypeaheadViewModel) target;
                    UserTypeaheadViewModel.updateResults(vm, ChartDataEmptyState.ERROR, false);
                }
                break;
            case 2:
                // Kind 2 reacts to every throwable, cancellations included, and logs under a tag
                // looked up by resource index.
                String tag = ResourceStrings.lookupString(35);
                Logger7.logFailure(tag, "Host command worker failed", exception);
                HostCommandWorker worker = (HostCommandWorker) target;
                worker.close();
                break;
            case 3:
                if (!(exception instanceof CancellationException)) {
                    PodcastWizardPresenter podcast = (PodcastWizardPresenter) target;
                    PodcastWizardPresenter.updateState(podcast, ChartDataEmptyState.ERROR, false);
                }
                break;
            default:
                // Like kind 2, the default branch also runs for cancellations.
                String TAG = "SACQuickPermissionsVM";
                Logger7.logError(TAG, "SAC QuickPermissions coroutine error", exception);
                QuickPermissionsViewModel sac = (QuickPermissionsViewModel) target;
                sac.isRunning = false;
                StateCell uiState = sac.uiState;
                Object prev, next;
                // Retry until the state update wins the compare-and-set.
                do {
                    prev = uiState.getValue();
                    // The new state is derived from the value just read; if another writer changed
                    // the cell in between, accept fails and the loop reads again, so no concurrent
                    // update is lost.
                    next = QuickPermissionsState.withStatus((QuickPermissionsState) prev, ErrorStatus.INSTANCE);
                    if (uiState.accept(prev, next)) break;
                } while (true);
                EventChannel ch = sac.events;
                Preconditions.checkIndex(exception, 0);
                // The error event carries the original throwable and is posted only after the
                // error status has been stored.
                PublishedThreadsMetaAIDisclosureUiState d = new PublishedThreadsMetaAIDisclosureUiState();
                d.error = exception;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ch.post(d);
                break;
        }
    }
}
