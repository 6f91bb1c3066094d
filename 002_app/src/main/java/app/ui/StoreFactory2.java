/*
 * Holds a default store key and a factory, both set once in the static initializer, and creates a
 * password visibility setting for a given context.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class StoreFactory2 {
    public static Function1 defaultFactory;
    public static final LocalKey defaultStore;

    static {
        LazyInitializerB initializer = new LazyInitializerB(0);
        defaultStore = new StateSpec(initializer);
        defaultFactory = new ProviderHelper(5);
    }

    public static final PasswordVisibilitySetting createStore(final Context context) {
        // On SDK level 37 and above, a platform-backed setting is returned. Below that, a plain
        // setting receives the context before the fence write publishes it.
        if (Build.VERSION.SDK_INT >= 37) {
            return new PlatformPasswordVisibilitySetting(context);
        }
        final PasswordVisibilitySetting setting = new PasswordVisibilitySetting();
        setting.context = context;
        // volatile write acts as a store fence before the setting is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return setting;
    }
}
