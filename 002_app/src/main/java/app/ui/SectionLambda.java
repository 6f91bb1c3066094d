/*
 * Configures a semantics receiver for a section row: tags it with the thread id, clears its flags,
 * adds a divider unless the header suppresses it, and attaches a click action. When hideLabel is
 * set, the click action gets a null label, and if showAction is also set, a single share
 * accessibility action labelled actionLabel is attached.
 */
package app.ui;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionLambda extends LambdaBase implements Function1 {
    public final ClickHandler5 rows;
    public final SectionHeader header;
    public final boolean hideLabel;
    public final String label;
    public final boolean showAction;
    public final String actionLabel;
    public final StateHolder31 actions;
    public final StateHolder31 shareActions;
    public final Function0 actionRows;
    public final String threadId;

    public SectionLambda(StateHolder31 actions, StateHolder31 shareActions, ClickHandler5 rows, SectionHeader header,
            String threadId, String label, String actionLabel, Function0 actionRows, boolean hideLabel,
            boolean showAction) {
        super(1);
        this.rows = rows;
        this.actions = actions;
        this.shareActions = shareActions;
        this.actionRows = actionRows;
        this.header = header;
        this.threadId = threadId;
        this.label = label;
        this.actionLabel = actionLabel;
        this.hideLabel = hideLabel;
        this.showAction = showAction;
    }

    @Override
    public final Object invoke(Object obj) {
        Input2 receiver = (Input2) obj;
        NullChecks.checkIndex(receiver, 0);
        NodeProps.setTag(receiver, this.threadId);
        NodeProps.setFlags(receiver, 0);
        SectionHeader sectionHeader = this.header;
        // A null header gives no divider, the same as a header with suppressDivider set.
        if (sectionHeader != null && !sectionHeader.suppressDivider) {
            NodeProps.addDivider(receiver);
        }
        boolean hide = this.hideLabel;
        String str = hide ? null : this.label;
        Function0 onAction = this.actionRows;
        ClickHandler5 handler = this.rows;
        StateHolder31 state = this.actions;
        // The click action bundles the actions state, the actionRows function and the row handler.
        ActionFunction clickAction = new ActionFunction(44, state, onAction, handler);
        NodeProps.addAction(receiver, str, clickAction);
        // Both flags must be true. A visible label with showAction adds nothing here, and the
        // share entry is set as a one-element accessibility action list.
        if (hide && this.showAction) {
            String str2 = this.actionLabel;
            StateHolder31 shareState = this.shareActions;
            ShareMenuThunk shareAction = new ShareMenuThunk(shareState, 271);
            NodeProps.setAccessibilityActions(receiver, Collections.singletonList(new AccessibilityActionEntry(str2, shareAction)));
        }
        return Unit.INSTANCE;
    }
}
