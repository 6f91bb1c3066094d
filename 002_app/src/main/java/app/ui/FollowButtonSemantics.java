/*
 * Semantics callback for the follow button: applied to a properties object, it sets the content
 * label and role 0, then registers an action whose label depends on the state ordinal and which
 * wraps the stored onClick.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FollowButtonSemantics extends LambdaBase implements Function1 {
    public final String label;
    public final CardModel3 state;
    public final String loadingLabel;
    public final String followBackLabel;
    public final Function0 onClick;

    public FollowButtonSemantics(CardModel3 cardModel3, String label, String loadingLabel, String followBackLabel, Function0 function0) {
        super(1);
        this.label = label;
        this.state = cardModel3;
        this.loadingLabel = loadingLabel;
        this.followBackLabel = followBackLabel;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Input2 properties = (Input2) obj;
        Preconditions.checkIndex(properties, 0);
        NodeProps.setLabel(properties, this.label);
        NodeProps.setRole(properties, 0);
        // Ordinal 1 reports loadingLabel, which is the third constructor argument, as the action
        // label, and ordinal 3 reports followBackLabel, the fourth. Every other state passes null.
        int ordinal = this.state.ordinal();
        String actionLabel = ordinal != 1
            ? (ordinal != 3 ? null : this.followBackLabel)
            : this.loadingLabel;
        Function0 function0 = this.onClick;
        // A new TaggedFunction02 wrapping onClick is built on each invocation.
        NodeProps.setAction(properties, actionLabel, new TaggedFunction02(function0, 22));
        return Unit.INSTANCE;
    }
}
