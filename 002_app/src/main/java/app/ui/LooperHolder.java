/*
 * Provides INSTANCE, a shared holder of the main Looper and a LooperStateImpl created with 0,
 * built once in the static initializer.
 */
package app.ui;

import android.os.Looper;

import redex.$StoreFenceHelper;

public final class LooperHolder {
    public static final LooperHolder INSTANCE;
    public Looper looper;
    public LooperState state;

    static {
        LooperStateImpl looperStateImpl = new LooperStateImpl(0);
        Looper mainLooper = Looper.getMainLooper();
        LooperHolder looperHolder = new LooperHolder();
        looperHolder.state = looperStateImpl;
        looperHolder.looper = mainLooper;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        INSTANCE = looperHolder;
    }
}
