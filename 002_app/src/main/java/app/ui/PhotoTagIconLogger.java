/*
 * Logs a threads_photo_tag_icon_tap analytics event for a media id; a session and a module are
 * required, and nothing is logged when the id is null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class PhotoTagIconLogger {
    public static final PhotoTagIconLogger INSTANCE = new PhotoTagIconLogger(0);

    public PhotoTagIconLogger() {
    }

    public final void logPhotoTagIconTap(ModuleInfo moduleInfo, UserSession userSession, Long l) {
        NullChecks.requireNonNull(userSession);
        NullChecks.requireNonNullValue(moduleInfo);
        if (l != null) {
            AnalyticsEvent8 createEntry = ObjectHelpers.createEntry(AnalyticsFactory2.createLogger(moduleInfo, userSession).createEvent("threads_photo_tag_icon_tap"), 876);
            // Fields are set and the event is logged only when the entry passes
            // ObjectHelpers.isSampled; the module is attached with a freshly generated id.
            if (ObjectHelpers.isSampled(createEntry)) {
                createEntry.setMediaId(l);
                BooleanHelper2.attachModule(createEntry, moduleInfo, HashUtils3.generateId());
                createEntry.logEvent();
            }
        }
    }

    public PhotoTagIconLogger(int i) {
    }
}
