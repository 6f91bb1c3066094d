/*
 * Returns the boolean that CollectionUtils4 reads from the session's config under one fixed id,
 * with no caching or fallback.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

/** Feature gate accessor. */
public abstract class UploadFeatureGate {

    public static final boolean isCoverUploadEnabled(UserSession session) {
        return CollectionUtils4.getBoolean(
                CollectionUtils4.getConfig(session),
                36316362260421384L);
    }
}
