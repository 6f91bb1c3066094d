/*
 * Handles a send action for one item as a no-argument callable. The item's kind picks a guard
 * state: 0 uses textState, 1 uses attachState, and any other kind throws. While the guard reads
 * false, a send through onSend may happen, gated by sentState and the two type sets. After that
 * the kind-specific action runs and the guard receives Ep7(TRUE).
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SendActionHandler extends _6jZ implements Function0 {
    public final ListItem9 viewMode;
    public final MutableState attachState;
    public final MutableState textState;
    public final MutableState sentState;
    public final Set allowedTypes;
    public final Set attachmentTypes;
    public final Function0 onAttachmentPressed;
    public final Function1 onSend;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;

    public SendActionHandler(MutableState attachState,
                      MutableState textState,
                      MutableState sentState,
                      ListItem9 viewMode,
                      Set allowedTypes,
                      Set attachmentTypes,
                      Function0 onAttachmentPressed,
                      Function0 onPrimaryAction,
                      Function0 onSecondaryAction,
                      Function1 onSend) {
        super(0);
        this.viewMode = viewMode;
        this.attachState = attachState;
        this.textState = textState;
        this.sentState = sentState;
        this.allowedTypes = allowedTypes;
        this.attachmentTypes = attachmentTypes;
        this.onAttachmentPressed = onAttachmentPressed;
        this.onSend = onSend;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object invoke() {
        ListItem9 messageItem = this.viewMode;
        int viewMode = HeaderFormatter.kindOf(messageItem).intValue();
        Boolean state = Boolean.TRUE;
        MutableState updateState;
        if (viewMode != 0) {
            if (viewMode != 1) {
                // Only kinds 0 and 1 are handled. Any other kind throws _8Pv before any state is
                // read or any callback runs.
                throw new _8Pv(0);
            }
            updateState = this.attachState;
        } else {
            updateState = this.textState;
        }
        if (!((Boolean)updateState.getValue()).booleanValue()) {
            MutableState sentState = this.sentState;
            if (!((Boolean)sentState.getValue()).booleanValue()) {
                String type = messageItem.getType();
                if (this.allowedTypes.contains(type)) {
                    // For a type in both sets, onAttachmentPressed runs before onSend receives
                    // WITH_ATTACHMENTS. A type only in allowedTypes sends NO_ATTACHMENTS, and a
                    // type outside allowedTypes sends nothing and leaves sentState untouched.
                    if (this.attachmentTypes.contains(type)) {
                        Function0 action = this.onAttachmentPressed;
                        action.invoke();
                        onSend.invoke(AttachmentMode.WITH_ATTACHMENTS);
                    } else {
                        onSend.invoke(AttachmentMode.NO_ATTACHMENTS);
                    }
                    sentState.Ep7(state);
                }
            }

            // Runs whether or not a send happened; since only kinds 0 and 1 reach this point, this
            // test means kind 0. Example: kind 0, with textState and sentState false and an
            // allowed type without attachments, calls onSend(NO_ATTACHMENTS) and gives sentState
            // Ep7(TRUE). It then calls onSecondaryAction and gives textState Ep7(TRUE).
            if (viewMode != 1) {
                onSecondaryAction.invoke();
                textState.Ep7(state);
            } else {
                onPrimaryAction.invoke();
                attachState.Ep7(state);
            }
        }
        return Unit.INSTANCE;
    }
}
