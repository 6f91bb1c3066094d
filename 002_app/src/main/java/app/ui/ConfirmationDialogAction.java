/*
 * Logs a confirmation-dialog call event and shows the confirmation dialog. When a target id is
 * present, it first logs the call and stores a pending CtcCallAction on the dialog state for the
 * dialog to use.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmationDialogAction extends LambdaBase implements Function0<Object> {
    public final CtcEventLogger eventLogger;
    public final String targetId;
    public final String sourceName;
    public final String sourceType;
    public final String extraInfo;
    public final UserSession userSession;
    /**
     * Passed unchanged to both the call logger and the pending CtcCallAction.
     */
    public final int callType;
    public final CtcDialogState dialogState;
    public final FragmentActivity activity;
    public final ValueHolder30 titleHolder;
    public final AiTermsType aiTermsType;

    public ConfirmationDialogAction(FragmentActivity fragmentActivity, UserSession userSession, AiTermsType aiTermsType, CtcDialogState ctcDialogState, CtcEventLogger ctcEventLogger, String str, String str2, String str3, String str4, ValueHolder30 valueHolder30, int i) {
        super(0);
        this.eventLogger = ctcEventLogger;
        this.targetId = str;
        this.sourceName = str2;
        this.sourceType = str3;
        this.extraInfo = str4;
        this.userSession = userSession;
        this.callType = i;
        this.dialogState = ctcDialogState;
        this.activity = fragmentActivity;
        this.titleHolder = valueHolder30;
        this.aiTermsType = aiTermsType;
    }

    @Override
    public final Object invoke() {
        CtcEventLogger.log(this.eventLogger, "ctc_confirmation_dialog_call");
        String str = this.targetId;
        // A null targetId skips the call log and leaves dialogState.pendingAction as it was, but
        // the dialog is still shown.
        if (str != null) {
            ((CtcCallLogger) EventLogger10.get(598)).logCall(this.userSession, this.callType, this.sourceName, this.sourceType, str, this.extraInfo);
            // The trailing 0 is CtcCallAction's last constructor argument. The action captures the
            // same session, source and id values that were just logged.
            this.dialogState.pendingAction = new CtcCallAction(this.userSession, this.sourceName, this.sourceType, str, this.extraInfo, this.callType, 0);
        }
        // The title is read from titleHolder at invoke time, not at construction, and is cast to
        // String.
        CtcDialogPresenter.INSTANCE.show(this.activity, this.aiTermsType, this.dialogState, this.eventLogger, (String) this.titleHolder.value);
        return Unit.INSTANCE;
    }
}
