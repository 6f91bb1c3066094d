/*
 * Forwards text changes and clicks to optional callbacks, skipping any that are unset; text must
 * be non-null even when no text callback is set.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringListenerHolder implements StringListener {
    public Function1 onTextChanged = null;
    public Function0 onClick = null;

    public StringListenerHolder() {}

    public StringListenerHolder(int i) {}

    @Override
    public void onTextChanged(String value) {
        // Null text is rejected before the callback is looked at.
        Preconditions.requireNonNull(value);
        Function1 callback = onTextChanged;
        if (callback != null) {
            callback.invoke(value);
        }
    }

    @Override
    public void onClick() {
        Function0 callback = onClick;
        if (callback != null) {
            callback.invoke();
        }
    }
}
