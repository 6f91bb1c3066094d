/*
 * Coroutine exception handler whose behaviour is picked by variant: 0 submits a CutoutErrorEvent
 * to a cutout sticker view model's state store, 1 logs a warning and dispatches an
 * ErrorResultHolder on a quick-permissions view model's event channel, and any other value reports
 * the throwable to ErrorReporter. The target is cast to the view model type the variant needs, so
 * a mismatched target and variant fails with ClassCastException.
 */
package app.ui;

import com.dalnera.creation.capture.assetpicker.cutout.viewmodel.CutoutStickerViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;

public final class CoroutineErrorHandler2 extends CoroutineContextElementBase implements CoroutineExceptionHandler {
    public final int variant;
    public final Object target;

    public CoroutineErrorHandler2(Object target, ContextKey key, int i) {
        super(key);
        this.variant = i;
        this.target = target;
    }

    @Override
    public final void D6p(Throwable th, CoroutineScope5 coroutineScope5) {
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                ErrorReporter.report(th);
                return;
            }
            Logger9.logWarning("QuickPermissionsVM", "QuickPermissions coroutine error", th);
            ActionDispatcher33 actionDispatcher33 = ((QuickPermissionsViewModel) this.target).eventChannel;
            // The throwable is checked for null before it is wrapped into the event.
            Preconditions.requireNonNull(th);
            ErrorResultHolder errorResultHolder = new ErrorResultHolder();
            errorResultHolder.error = th;
            // Store fence: the event's field is written before the event is handed on.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            actionDispatcher33.dispatch(errorResultHolder);
            return;
        }
        StateStore stateFlow = ((CutoutStickerViewModel) this.target).stateFlow;
        CutoutErrorEvent errorEvent = new CutoutErrorEvent();
        errorEvent.error = th;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        stateFlow.submit(errorEvent);
    }
}
