/*
 * Routes ActionListener events to four optional callbacks that are assigned after construction; an
 * event whose callback is null is dropped silently. hasDismiss and hasClick let callers ask before
 * dispatching, and unsupported never completes normally.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionListenerHolder implements ActionListener {
    public Function1 onTextChanged = null;
    public Function1 onEvent = null;
    public Function0 onDismiss = null;
    public Function0 onClick = null;

    public ActionListenerHolder() {}

    /**
     * The int argument is ignored; all callbacks stay null.
     */
    public ActionListenerHolder(int i) {}

    @Override
    public void unsupported() {
        // This method never returns normally: it ends by throwing the exception built for the
        // "invoke" operation.
        Preconditions.requireNonNull((Object) null);
        throw LayoutInflaterUtils.newUnsupportedOperation("invoke");
    }

    @Override
    public boolean hasDismiss() {
        return onDismiss != null;
    }

    @Override
    public void dismiss() {
        Function0 actionCallback = onDismiss;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }

    @Override
    public boolean hasClick() {
        return onClick != null;
    }

    @Override
    public void click() {
        Function0 clickCallback = onClick;
        if (clickCallback != null) {
            clickCallback.invoke();
        }
    }

    @Override
    public void onTextChanged(String str) {
        // Null text is rejected up front, even when no text callback is set.
        Preconditions.requireNonNull(str);
        Function1 textCallback = onTextChanged;
        if (textCallback != null) {
            textCallback.invoke(str);
        }
    }

    @Override
    public void onEvent(ResolvedValueEntity resolvedValueEntity) {
        // The entity is passed on unchanged, with no null check here.
        Function1 eventCallback = onEvent;
        if (eventCallback != null) {
            eventCallback.invoke(resolvedValueEntity);
        }
    }
}
