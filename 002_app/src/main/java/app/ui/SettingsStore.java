/*
 * Holds a state slot, an update callback, a reset supplier and an insertion-ordered map of
 * entries. The public constructor sets these fields directly. The static defaultInstance is
 * created through the int constructor and then filled field by field, with the same values apart
 * from the UnifiedMapper argument, which is 16 in the constructor and 17 in the static
 * initializer.
 */
package app.ui;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SettingsStore {

    public static final SettingsStore defaultInstance;

    /**
     * Starts as null in both the constructor and the default instance.
     */
    public LazyValue3 state;
    public Function1 onUpdate;
    public Function0 onReset;
    /**
     * A LinkedHashMap, so iteration follows the order in which entries were inserted.
     */
    public LinkedHashMap entries;

    public SettingsStore() {
        this.onReset = ElapsedRealtimeSupplier.INSTANCE;
        this.onUpdate = new UnifiedMapper(16);

        this.state = null;
        this.entries = CollectionUtils4.newLinkedHashMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    static {
        ElapsedRealtimeSupplier reset = ElapsedRealtimeSupplier.INSTANCE;
        UnifiedMapper onUpdate = new UnifiedMapper(17);

        SettingsStore instance = new SettingsStore(0);
        instance.onReset = reset;
        instance.onUpdate = onUpdate;
        instance.state = null;
        instance.entries = CollectionUtils4.newLinkedHashMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        defaultInstance = instance;
    }

    /**
     * Leaves every field at its language default, so callers must assign the fields themselves, as
     * the static initializer does.
     */
    public SettingsStore(int ignored) {}
}
