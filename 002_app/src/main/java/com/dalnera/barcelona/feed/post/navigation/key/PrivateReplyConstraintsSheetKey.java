/*
 * Serializable navigation key carrying media, comment, session and source strings plus an enabled
 * flag, with equality and hashing over all five. The full constructor passes mediaId to _0BZ6.A0X
 * before storing it, assigns the rest as given, then writes a volatile field. The no-arg
 * constructor leaves every field at its Java default.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X.CoroutineUtils;
import X.TimeUtils;
import X._0BZ6;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class PrivateReplyConstraintsSheetKey implements NavigationKey {
    public static final PrivateReplyConstraintsSheetKey$Companion Companion = new PrivateReplyConstraintsSheetKey$Companion(0);
    public String commentId;
    public boolean enabled;
    public String mediaId;
    public String sessionId;
    public String source;

    /**
     * Only mediaId goes through _0BZ6.A0X; commentId, sessionId and source are stored as passed,
     * so callers may leave them null.
     */
    public PrivateReplyConstraintsSheetKey(String mediaId, String commentId, String sessionId, String source, boolean enabled) {
        _0BZ6.A0X(mediaId);
        this.mediaId = mediaId;
        this.commentId = commentId;
        this.sessionId = sessionId;
        this.source = source;
        this.enabled = enabled;
        // store fence after the field writes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves the strings null and enabled false, and does not make the volatile write the full
     * constructor makes.
     */
    public PrivateReplyConstraintsSheetKey() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivateReplyConstraintsSheetKey)) {
            return false;
        }
        PrivateReplyConstraintsSheetKey privateReplyConstraintsSheetKey = (PrivateReplyConstraintsSheetKey) other;
        // The boolean is compared with == because it is primitive; the four strings go through
        // _0BZ6.areEqual, and the first mismatch ends the check.
        return _0BZ6.areEqual(this.mediaId, privateReplyConstraintsSheetKey.mediaId) && _0BZ6.areEqual(this.commentId, privateReplyConstraintsSheetKey.commentId) && _0BZ6.areEqual(this.sessionId, privateReplyConstraintsSheetKey.sessionId) && _0BZ6.areEqual(this.source, privateReplyConstraintsSheetKey.source) && this.enabled == privateReplyConstraintsSheetKey.enabled;
    }

    @Override
    public final int hashCode() {
        // Folds in mediaId, commentId, sessionId and source with a *31 between steps, then enabled
        // last; a field added to equals must also feed in here, or equal keys could hash
        // differently.
        return CoroutineUtils.addLastBooleanHash(this.enabled, ((TimeUtils.addHash(this.commentId, CoroutineUtils.startHash(this.mediaId)) + TimeUtils.nullableHash(this.sessionId)) * 31 + TimeUtils.hashOrZero(this.source)) * 31);
    }
}
