package app.ui;

import com.dalnera.pendingmedia.model.constants.ShareType;

public abstract class ShareTypeInitializer {
    /**
     * Always null; the class exists for its static initializer.
     */
    public static final ShareTypeInitializer initClass = null;

    static {
        // Forces the ShareType enum to be initialized.
        ShareType.values();
    }
}
