package app.ui;

import redex.$StoreFenceHelper;

/**
 * Each key gets its name before the fence and before it is published. Keep that order when adding
 * keys.
 */
public abstract class FieldKeys {
    public static final FieldKey idKey;
    public static final FieldKey typeKey;

    static {
        FieldKey key = new FieldKey();
        key.name = "id";
        // Volatile write acts as a store fence before the key is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        idKey = key;
        FieldKey key2 = new FieldKey();
        key2.name = "type";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        typeKey = key2;
    }
}
