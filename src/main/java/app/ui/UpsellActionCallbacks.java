package app.ui;

import kotlin.jvm.functions.Function0;

public final class UpsellActionCallbacks implements KeyValueListener {
    public final Function0 onFirst;
    public final Function0 onFourth;
    public final Function0 onSecond;
    public final Function0 onThird;

    public UpsellActionCallbacks(Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.onFourth = function04;
    }

    @Override
    public final void onKeyValue(String str, String str2) {
        // The key and value are ignored; a key/value event only runs onFourth.
        this.onFourth.invoke();
    }

    @Override
    public final void onReset() {
        // A reset runs onFirst only.
        this.onFirst.invoke();
    }
}
