/*
 * Immutable value holding two animated media objects and a muted flag, with equality and hashing
 * over all three fields.
 */
package app.ui;

import com.dalnera.model.direct.gifs.DirectAnimatedMedia;
import com.dalnera.model.direct.gifs.DirectAnimatedMediaUser;
import com.dalnera.model.mediasize.GifUrlImpl;

public final class MediaPair3 {
    public final DirectAnimatedMedia primaryMedia;
    public final DirectAnimatedMedia secondaryMedia;
    public final boolean isMuted;

    public MediaPair3(DirectAnimatedMedia primary, DirectAnimatedMedia secondary, boolean muted) {
        super();
        this.primaryMedia = primary;
        this.secondaryMedia = secondary;
        this.isMuted = muted;
    }

    /**
     * Builds both media as separate objects from identical arguments; isMuted is always false
     * here.
     */
    public static final MediaPair3 create(GifUrlImpl gifUrl, String mediaId, String userId) {
        DirectAnimatedMediaUser user;
        // A null userId gives media with no user; otherwise the user is built with its flag set to
        // true.
        if(userId == null) {
            user = null;
        }
        else {
            user = new DirectAnimatedMediaUser(userId, true);
        }

        Boolean falseValue = Boolean.FALSE;
        return new MediaPair3(new DirectAnimatedMedia(user, gifUrl, falseValue, falseValue, mediaId, null, false), new DirectAnimatedMedia(user, gifUrl, falseValue, falseValue, mediaId, null, false), false);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MediaPair3)) {
            return false;
        }
        // Fields are compared in order: primary first, then secondary, then the muted flag.
        return this.primaryMedia.equals(((MediaPair3)other).primaryMedia) ? this.secondaryMedia.equals(((MediaPair3)other).secondaryMedia) && this.isMuted == ((MediaPair3)other).isMuted : false;
    }

    @Override
    public final int hashCode() {
        // The hash chains primary, secondary and the flag through the shared helpers.
        int hash = CollectionUtils4.hashOf(this.primaryMedia);
        int combined = CollectionUtils4.hashWith(this.secondaryMedia, hash);
        return CollectionUtils4.hashWithBoolean(this.isMuted, combined);
    }
}
