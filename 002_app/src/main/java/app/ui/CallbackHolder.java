/*
 * Plain view-model holder for a state source, an integer box and a no-argument listener.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder extends BaseViewModel {
    public StateSource callback;
    public IntegerBox callbackFn;
    public Function0 listener;
}
