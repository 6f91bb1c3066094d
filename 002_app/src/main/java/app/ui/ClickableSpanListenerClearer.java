/*
 * A two-argument function object, shared through INSTANCE, that takes an RCTextView and clears its
 * clickableSpanListener field.
 */
package app.ui;

import com.facebook.rendercore.text.RCTextView;

import kotlin.Unit;

public final class ClickableSpanListenerClearer extends FunctionReferenceBase implements BinaryFunction {
    public static final ClickableSpanListenerClearer INSTANCE = new ClickableSpanListenerClearer();

    public ClickableSpanListenerClearer() {
        super(2, RCTextView.class, "setClickableSpanListener", "setClickableSpanListener(Lcom/facebook/rendercore/text/ClickableSpanListener;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RCTextView rCTextView = (RCTextView) obj;
        NullChecks.requireNonNull(rCTextView);
        // The second argument is ignored. The field is set to null whatever listener was passed,
        // and Unit is returned.
        rCTextView.clickableSpanListener = null;
        return Unit.INSTANCE;
    }
}
