/*
 * Semantics callback that labels a node with key and installs its custom accessibility actions.
 * When flag.checked is set, one action labelled enabledLabel runs the callback through
 * ActionRunner7 kind 77; otherwise, if a target exists, one labelled disabledLabel uses kind 78,
 * and with no target the list starts empty. A non-null extraAction adds a submitLabel action.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsActionBuilder extends LambdaBase implements Function1 {
    public final String key;
    public final FloatHolder flag;
    public final String enabledLabel;
    public final ClickTarget target;
    public final String disabledLabel;
    public final Function0 extraAction;
    public final String submitLabel;
    public final Function1 callback;

    public SemanticsActionBuilder(ClickTarget de, FloatHolder s, String s2, String s3, String str, String str2, Function0 extra, Function1 onAction) {
        super(1);
        this.key = s2;
        this.flag = s;
        this.enabledLabel = s3;
        this.target = de;
        this.disabledLabel = str;
        this.extraAction = extra;
        this.submitLabel = str2;
        this.callback = onAction;
    }

    @Override
    public final Object invoke(Object obj) {
        List list;
        Input2 pf = (Input2) obj;
        Preconditions.requireNonNull(pf);
        NodeProps.setLabel(pf, this.key);
        FloatHolder s = this.flag;
        if (s.checked) {
            list = Collections.singletonList(new CustomAccessibilityAction(this.enabledLabel, new ActionRunner7(77, this.callback, s)));
        } else {
            ClickTarget de = this.target;
            if (de == null) {
                // Unchecked with no target leaves the list empty, though extraAction may still add
                // one action.
                list = EmptyList2.INSTANCE;
            } else {
                list = Collections.singletonList(new CustomAccessibilityAction(this.disabledLabel, new ActionRunner7(78, de, this.callback)));
            }
        }
        Function0 function0 = this.extraAction;
        if (function0 != null) {
            // Prepending puts the submit action first, so with both present the list holds two
            // actions in that order.
            list = ListUtils4.prepend(new CustomAccessibilityAction(this.submitLabel, new CompositionHook(function0, 374)), list);
        }
        NodeProps.setCustomActions(pf, list);
        return Unit.INSTANCE;
    }
}
