package app.ui;

import android.app.Activity;

import androidx.core.app.ComponentActivity;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;

/**
 * A tagged task that runs different logic depending on {@link #kind}.
 */
public final class TaggedActionTask implements ActionListener4 {

    /** Selects which logic runs. */
    public final int kind;

    /** Activity (kind 0 and others) or form field view (kind 1). */
    public final Object target;

    /** Result holder (kind 0), form controller (kind 1) or dismiss config (others). */
    public final Object source;

    /** Image URL (kind 0), answer state (kind 1) or overlay controller (others). */
    public final Object payload;

    /** Activity observer (kind 0) or question (kind 1). */
    public final Object extra;

    public TaggedActionTask(
            final int kind,
            final Object target,
            final Object source,
            final Object payload,
            final Object extra) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Kind 0 registers the observer on the activity and, for a loaded result,
     * shows a toast with one of two messages.
     */
    @Override
    public final void run() {
        // The casts below depend on kind. Fields of the wrong types throw ClassCastException at
        // run or rollback time.
        if (kind != 0) {
            if (kind != 1) {
                // Kinds other than 0 and 1 hand extra to runCallback. Kind 1 does nothing on run.
                CollectionUtils4.runCallback(extra);
            }
        } else {
            ComponentActivity activity = (ComponentActivity) target;
            // The observer is registered before the state check, so it stays registered even when
            // the state is unexpected and the method throws.
            activity.A00.A07((ActivityObserver) extra);
            ResultState state = (ResultState) ((ValueHolder) source).value;
            if (state instanceof LoadedState) {
                ImageUrl url = (ImageUrl) payload;
                // The active flag picks between the two message strings.
                String message = activity.getString(((LoadedState) state).active ? 2131953074 : 2131953073);
                ToastSpec toast = new ToastSpec();
                toast.message = message;
                toast.displayStyle = ToastStyle.STANDARD;
                toast.imageUrl = url;
                ToastPresenter.show(toast);
                return;
            }
            // Only LoadedState and IdleState are accepted. Idle shows nothing; any other state
            // throws.
            if (!Checks.areEqual(state, IdleState.INSTANCE)) {
                throw CollectionUtils4.unexpectedState();
            }
        }
    }

    /**
     * Kind 1 hands the question to the form controller; other non-zero kinds
     * notify the overlay listener of a dismiss while a call is active.
     */
    @Override
    public final void rollback() {
        // Kind 0 does nothing on rollback.
        if (kind != 0) {
            if (kind == 1) {
                LeadFormController controller = (LeadFormController) source;
                LeadFormController.handleAnswer((AnswerState) payload, controller, (LeadGenFormBaseQuestion) extra, (FormFieldView) target);
                return;
            }
            // A missing controller counts as no pending action, so nothing is dismissed.
            CallController callController = CallController.fromActivity((Activity) target);
            CallAction action;
            if (callController != null) {
                action = ((CallControllerImpl) callController).pendingAction;
            } else {
                action = null;
            }
            // Dismiss only when enabled and a real call action is pending. DISMISS_CALL and UNSET
            // are excluded.
            if (((DismissConfig) source).enabled && action != null && action != CallAction.DISMISS_CALL && action != CallAction.UNSET) {
                CallOverlayController overlayController = (CallOverlayController) payload;
                OverlayAnchor anchor = overlayController.anchor;
                // Anchor, state and listener are each checked, and an overlay already dismissed
                // gets no second event.
                if (anchor != null) {
                    OverlayState overlayState = overlayController.state;
                    if (overlayState != null && !overlayState.dismissed) {
                        OverlayListener listener = overlayController.listener;
                        if (listener != null) {
                            listener.onEvent(OverlayEvent.DISMISS, anchor);
                        }
                    }
                }
            }
        }
    }
}
