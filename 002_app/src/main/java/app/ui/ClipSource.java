/*
 * Implements ClipMediaItem with fixed answers. Every list, object and string getter returns null
 * and every flag returns false, except getIndex and getId. getIndex returns the mutable index
 * field, and getId reads a string from the config tree. config must be set before getId is called,
 * or its null check fails, and a missing string there is returned as the empty string.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;

import java.util.List;

public final class ClipSource implements ClipMediaItem {
    public ClipConfigTree config;
    public Integer index;

    @Override
    public final List getAudioTracks() {
        return null;
    }

    @Override
    public final TextOverlay getTextOverlay() {
        return null;
    }

    @Override
    public final Boolean isMuted() {
        return null;
    }

    @Override
    public final MediaSourceInfo getMediaSource() {
        return null;
    }

    @Override
    public final List getMarkers() {
        return null;
    }

    @Override
    public final String getLabel() {
        return null;
    }

    @Override
    public final MediaType getMediaType() {
        return null;
    }

    @Override
    public final String getSubtitle() {
        return null;
    }

    @Override
    public final String getClipUrl(UserSession userSession) {
        return null;
    }

    @Override
    public final List getKeyframes() {
        return null;
    }

    @Override
    public final Integer getIndex() {
        return index;
    }

    @Override
    public final boolean isLocked() {
        return false;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final boolean isPlaceholder() {
        return false;
    }

    @Override
    public final boolean isFavorite() {
        return false;
    }

    @Override
    public final String getId() {
        ChatInteractive node = config;
        Preconditions.requireNonNull(node);
        // Resolves the subtree with fixed arguments. The resolved node is also checked non-null
        // before its string is read.
        GraphTreeNode reader = node.resolveTree(-509941081, "itas-android");
        Preconditions.requireNonNull(reader);
        String str = reader.getStringObject(3579);
        // A null string becomes the empty string, so getId never returns null.
        return str == null ? "" : str;
    }
}
