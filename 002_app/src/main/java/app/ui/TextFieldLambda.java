/*
 * Holds text, leading content, a variant, a modifier, a flag, an action and a handler. Each
 * invocation forwards them with the composer to SnippetsUiKt.render and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldLambda extends LambdaBase implements SuspendFunction2 {
    public final String text;
    public final LeadingContent leadingContent;
    public final int variant;
    public final Modifier3 modifier;
    public final boolean primaryFlag;
    public final Function0 action;
    public final Function1 handler;
    public final int changed;
    public final int defaults;

    /**
     * The ints are variant, changed and defaults in order. In invoke, changed passes through
     * RecomposeFlags.update while defaults is passed as stored.
     */
    public TextFieldLambda(Modifier3 modifier, LeadingContent leadingContent, String str, Function0 function0, Function1 function1, int i, int i2, int i3, boolean z) {
        super(2);
        this.text = str;
        this.leadingContent = leadingContent;
        this.variant = i;
        this.modifier = modifier;
        this.primaryFlag = z;
        this.action = function0;
        this.handler = function1;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        _0VN composer = CollectionUtils4.composerArg(obj, obj2);
        String str = this.text;
        LeadingContent leadingContent = this.leadingContent;
        int i = this.variant;
        Modifier3 modifier = this.modifier;
        boolean z = this.primaryFlag;
        SnippetsUiKt.render(composer, modifier, leadingContent, str, this.action, this.handler, i, RecomposeFlags.update(this.changed), this.defaults, z);
        return Unit.INSTANCE;
    }
}
