/*
 * Gates file access: the result is true only when session and path are non-null, path names an
 * existing regular file, and a mobile config boolean is set.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class FileAccessGate2 {
    public static final boolean canAccessFile(UserSession session, String path) {
        if (!"off".equals(null)) {
            if ("all_files".equals(null)) {
                return true;
            }
            if (session != null && path != null && ObjectHelpers.newFileFromPath(path).isFile()) {
                return CollectionUtils4.getBool(MobileConfigProvider.getConfig(session, false), 36334066114524997L);
            }
        }
        return false;
    }
}
