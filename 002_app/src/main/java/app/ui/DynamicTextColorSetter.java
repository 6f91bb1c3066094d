/*
 * A function object that passes the boxed Integer second argument, unchecked and possibly null,
 * straight to setDynamicTextColor on an RCTextView, returning Unit.
 */
package app.ui;

import com.facebook.rendercore.text.RCTextView;

import kotlin.Unit;

public final class DynamicTextColorSetter extends FunctionReferenceBase implements BinaryFunction {
    public static final DynamicTextColorSetter INSTANCE = new DynamicTextColorSetter();

    public DynamicTextColorSetter() {
        super(2, RCTextView.class, "setDynamicTextColor", "setDynamicTextColor(Ljava/lang/Integer;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RCTextView rCTextView = (RCTextView) obj;
        Integer num = (Integer) obj2;
        NullChecks.requireNonNull(rCTextView);
        rCTextView.setDynamicTextColor(num);
        return Unit.INSTANCE;
    }
}
