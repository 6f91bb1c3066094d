/*
 * Maps listener events to supplied callbacks: a key and value pair runs onFourth, ignoring both
 * strings, and a reset runs onFirst.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class UpsellActionCallbacks implements KeyValueListener {
    public final Function0 onFirst;
    public final Function0 onFourth;
    public final Function0 onSecond;
    public final Function0 onThird;

    public UpsellActionCallbacks(Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth) {
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
    }

    @Override
    public final void onKeyValue(String key, String value) {
        this.onFourth.invoke();
    }

    @Override
    public final void onReset() {
        this.onFirst.invoke();
    }
}
