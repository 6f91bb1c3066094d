package app.ui;

import java.util.Map;

public abstract class ThreadParams {
    public static final Map threadParams;

    static {
        DefaultThreadParams defaults = DefaultThreadParams.INSTANCE;
        ParamMap2 newCollector = ComposeUtils2.newCollector();
        // Stored as the string "true", not as a boolean.
        newCollector.put("is_primary_thread", String.valueOf(true));
        newCollector.putAll(defaults);
        // Built once at class load and shared by every reader.
        threadParams = newCollector.build();
    }
}
