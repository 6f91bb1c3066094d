package app.ui;

import redex.$StoreFenceHelper;

public abstract class DefaultUploadConfig {
    public static final LoggerProvider2 config;

    static {
        // Both flags are set before the object is shared. The path is registered only once, during
        // class initialization, after config is assigned.
        LoggerProvider2 loggerProvider2 = new LoggerProvider2();
        loggerProvider2.enabled = true;
        loggerProvider2.visible = false;
        // store fence: the fields above are visible before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        config = loggerProvider2;
        ApiPaths.register("api/product-improvements");
    }
}
