/*
 * Resolves a source identity's name from the primary source node. The session and status methods
 * return fixed null or false values.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class StoryIdResolver implements SourceIdentity {
    public PrimarySourceTreeNode primarySource;

    public LazyValue2 fallbackSourceA;
    public LazyValue2 fallbackSourceB;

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

    /**
     * Tries readName first, then readPrimaryName on the same node, and falls back to the literal
     * "unknown", so the result is never null.
     */
    @Override
    public final String getId() {
        PrimarySourceTreeNode source = primarySource;
        String nameA = FieldReader2.readName(source);
        if (nameA != null) {
            return nameA;
        }
        String nameB = FieldReader2.readPrimaryName(source);
        return nameB != null ? nameB : "unknown";
    }
}
