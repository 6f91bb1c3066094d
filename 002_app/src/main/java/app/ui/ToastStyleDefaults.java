/*
 * Builds two shared defaults once, when the class is first initialised. The first is a
 * ToastStyleSpec of kind INITIAL with all three sizes at 70. The second is a StateKeyImpl whose
 * default value is DefaultBooleanValue, keyed by an id created from a fixed number.
 */
package app.ui;

import redex.$StoreFenceHelper;

/**
 * Abstract and holding only static members, so it acts as a holder and is never instantiated.
 */
public abstract class ToastStyleDefaults {
    public static final ToastStyleSpec defaultStyle;
    public static final LocalKey defaultChannel;

    static {
        Integer num = EnumConstants.INITIAL;
        ToastStyleSpec toastStyleSpec = new ToastStyleSpec(0);
        toastStyleSpec.kind = num;
        toastStyleSpec.leadingSize = 70.0f;
        toastStyleSpec.middleSize = 70.0f;
        toastStyleSpec.trailingSize = 70.0f;
        // Store fence so the fully built instance is visible to other threads
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        defaultStyle = toastStyleSpec;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        KeyId keyId = SharedHelpers.createKey(1288);
        DefaultBooleanValue defaultValue = DefaultBooleanValue.INSTANCE;
        defaultChannel = new StateKeyImpl(defaultValue, keyId);
    }
}
