/*
 * Wraps a Context so that, while suppressInputMethod is true, getSystemServiceName returns null
 * for InputMethodManager; other classes, or a false flag, get the base context's answer.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodSuppressingContext extends ContextWrapper {

    public boolean suppressInputMethod;

    @Override
    public final String getSystemServiceName(Class serviceClass) {
        Checks.requireNonNull(serviceClass);
        if (suppressInputMethod && serviceClass.equals(InputMethodManager.class)) {
            return null;
        }
        return super.getSystemServiceName(serviceClass);
    }

    public InputMethodSuppressingContext(Context base) {
        super(base);
    }
}
