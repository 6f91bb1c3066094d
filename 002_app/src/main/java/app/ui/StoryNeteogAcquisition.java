/*
 * Supplies a source identity whose name comes from the acquisition source node. The session and
 * status checks return fixed null or false answers.
 */
package app.ui;

import com.dalnera.api.schemas.ThreadsInStoriesUnitAcquisitionNetegoInStory;
import com.dalnera.common.session.UserSession;

public final class StoryNeteogAcquisition implements SourceIdentity {
    public ThreadsInStoriesUnitAcquisitionNetegoInStory acquisitionNetego;
    public SourceTreeNode acquisitionSource;

    @Override
    public final String resolveSession(UserSession session) {
        return null;
    }

    @Override
    public final boolean isPrimary() {
        return false;
    }

    @Override
    public final boolean isFallback() {
        return false;
    }

    @Override
    public final boolean isVerified() {
        return false;
    }

    @Override
    public final String getId() {
        // A missing name is an error here, not a fallback: the helper builds the exception and it
        // is thrown, so getId never returns null.
        String name = FieldReader2.readName(acquisitionSource);
        if (name == null) {
            throw KeyHashUtil.throwMissingRequiredError();
        }
        return name;
    }
}
