/*
 * Deep-clones a media model and, depending on the clone mode, its children. Each clone gets a
 * fresh code and has its owner cleared. cloneMedia and cloneChildren call each other recursively.
 * A parent's children are cloned before the parent itself is created, and are then attached to it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class MediaCloner {

    public static final MediaModel4 cloneMedia(
            UserSession userSession,
            MediaModel4 sourceMedia,
            CloneMode mode) {

        // A null source fails here, before any child is cloned.
        Preconditions.requireNonNull(sourceMedia);

        List clonedChildren = cloneChildren(userSession, sourceMedia, mode);

        AdsCache adsCache = AdsCache.getInstance(userSession);
        String originalCode = sourceMedia.info.code;
        // The new code joins the original code, an underscore, a random UUID and "_cloned". For
        // example, "abc" becomes "abc_<uuid>_cloned", so repeated clones of one media get distinct
        // codes.
        UUID newId = UUID.randomUUID();

        MediaModel4 clonedMedia = adsCache.createMedia(
                null,
                originalCode + "_" + newId + "_cloned");

        clonedMedia.copyFrom(userSession, sourceMedia);

        // setChildren is skipped when the mode produced no list.
        if (clonedChildren != null) {
            clonedMedia.setChildren(clonedChildren);
        }

        // The owner is cleared after copyFrom, so this step overrides whatever owner the copy set.
        clonedMedia.setOwner(null);
        return clonedMedia;
    }

    public static final List cloneChildren(
            UserSession userSession,
            MediaModel4 parentMedia,
            CloneMode mode) {

        // Mode 2 fetches each child by index, and mode 1 walks the info.children list. Both do so
        // only when graph flag 170 is set. Mode 0 clones no children, and any other mode throws.
        switch (mode.mode) {
        default:
            throw new IllegalStateError(0);

        case 2: {
            GraphQLData childrenData = parentMedia.getGraphQLData(
                    323394619, "ig4a-instagram-schema");

            List clonedChildren = null;

            if (ViewHelpers2.getFlagFromGraph(childrenData, 170)) {
                clonedChildren = CollectionUtils4.newList();
                int count = ((Number) NullSentinel.getValueOrDefault(childrenData, new ModelMapper(16), -373715600)).intValue();

                // Indexes that have no child are skipped, so the list can be shorter than count.
                for (int i = 0; i < count; i++) {
                    MediaModel4 child = MediaUtils.getCarouselChild(parentMedia, i);
                    if (child != null) {
                        clonedChildren.add(cloneMedia(userSession, child, mode));
                    }
                }
            }
            return clonedChildren;
        }
        case 1: {
            GraphQLData childrenData = parentMedia.getGraphQLData(
                    323394619, "ig4a-instagram-schema");

            if (ViewHelpers2.getFlagFromGraph(childrenData, 170)) {
                List children = parentMedia.info.children;

                if (children != null) {
                    ArrayList newList = ListFactory2.copyList(children);
                    for (Object child : (List<?>) children) {
                        newList.add(cloneMedia(userSession, (MediaModel4) child, mode));
                    }
                    return newList;
                }
            }
            return null;
        }
        case 0:
            return null;
        }
    }
}
