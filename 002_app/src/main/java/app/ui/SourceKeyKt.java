/*
 * Pairs a community note's layout and text into a ResolvedPair. The nullable variant returns null
 * only when both are null, so a returned pair may still hold one null.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class SourceKeyKt {
    public static final ResolvedPair fromSource(CommunityNote communityNote) {
        return new ResolvedPair(communityNote.getLayout(), communityNote.getText());
    }

    @NeverInline
    public static final ResolvedPair fromSourceOrNull(CommunityNote communityNote) {
        // A note with text but no layout still yields a pair.
        if (communityNote.getLayout() == null && communityNote.getText() == null) {
            return null;
        }
        return new ResolvedPair(communityNote.getLayout(), communityNote.getText());
    }
}
