/*
 * At class load, registers component callbacks on the application context, then fills a shared map
 * with a new callback holder for every callback type, keyed by that type.
 */
package app.ui;

import java.util.AbstractMap;

public abstract class CallbackRegistry {
    public static final java.util.Map callbacksByType;

    static {
        AppContextProvider.get().getApplicationContext().registerComponentCallbacks(new AppComponentCallbacks());
        CallbackType[] values = CallbackType.values();
        int length = values.length;
        AbstractMap map = ObjectHelpers.newLinkedHashMap(CommonUtils.clampMinSize(length));
        for (int i = 0; i < length; i++) {
            map.put(values[i], new CallbackHolder());
        }
        callbacksByType = map;
    }
}
