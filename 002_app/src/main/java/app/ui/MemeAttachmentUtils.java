/*
 * Classifies a thread item's attachments for meme handling. findPrimaryAttachment reads the
 * metadata's media list when there is one, otherwise the item's own attachments, and returns the
 * first image or renderable entry. computeMemeStatus returns null for any item holding a
 * MediaItemInfo. Otherwise it runs capability, extras and attachment-kind checks to choose one of
 * three Constants2 values, and it reuses findPrimaryAttachment to split the mixed-kind case.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Utility helpers for processing meme state.
 */
public abstract class MemeAttachmentUtils {

    /**
     * Returns the first image or renderable attachment, or null if there is none.
     */
    public static final FeedItem3 findPrimaryAttachment(ThreadItem2 threadItem) {
        ThreadMetadata2 metadata = threadItem.metadata;
        List attachments;
        // The metadata's media list wins whenever metadata exists and its list is non-null;
        // otherwise the top-level attachments are scanned, so a null metadata is handled here.
        if (metadata == null || (attachments = metadata.mediaItems) == null) {
            attachments = threadItem.attachments;
        }
        Iterator iterator = attachments.iterator();
        while (true) {
            Object item;
            // Entries of other kinds are skipped, and the loop exits only by returning. It returns
            // the first match, or null once the iterator runs out, so an empty list gives null.
            if (iterator.hasNext()) {
                item = iterator.next();
                if (!(item instanceof ImageItem) && !(item instanceof RenderableItem)) {
                    continue;
                }
            } else {
                item = null;
            }
            return (FeedItem3) item;
        }
    }

    /**
     * Returns the meme status of the item, or null when it does not apply.
     */
    public static final Integer computeMemeStatus(ThreadItem2 threadItem) {
        SubListableList attachments = threadItem.attachments;
        boolean isCollection = attachments instanceof Collection;
        Integer status = null;
        // Any MediaItemInfo among the top-level attachments makes the status not apply, ahead of
        // every other check. Empty collections skip the scan.
        if (!isCollection || !attachments.isEmpty()) {
            Iterator iterator = attachments.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() instanceof MediaItemInfo) {
                    return null;
                }
            }
        }
        // Themed items and items lacking capability key 158 yield null; inside this branch one of
        // FIRST, SECOND or THIRD is always returned.
        if (!threadItem.usingTheme && threadItem.hasCapability(ViewMathUtils.capabilityKey(158))) {
            ThreadMetadata2 metadata = threadItem.metadata;
            SubListableList attachmentsToCheck;
            if (metadata == null || (attachmentsToCheck = metadata.mediaItems) == null) {
                attachmentsToCheck = attachments;
            }
            // The test runs on a copy built with an empty collection; if that copy has capability
            // key 159 the status is THIRD at once.
            if (!ThreadItem2.copyWith(threadItem, EmptyCollection.INSTANCE, -65, -1, 509).hasCapability(ViewMathUtils.capabilityKey(159))) {
                if (metadata != null) {
                    SubListableList extras = metadata.extras;
                    if (!(extras instanceof Collection) || !extras.isEmpty()) {
                        // Any extra other than a MediaKey with an empty source gives THIRD
                        // immediately; MediaKey extras with empty sources are ignored.
                        for (ExtraItem extra : (Iterable<ExtraItem>) extras) {
                            if (extra instanceof MediaKey && ((MediaKey) extra).source.isEmpty()) {
                                continue;
                            }
                            return Constants2.THIRD;
                        }
                    }
                }
                checkAttachments: {
                    if (!(attachmentsToCheck instanceof Collection) || !attachmentsToCheck.isEmpty()) {
                        Iterator iterator = attachmentsToCheck.iterator();
                        Object item;
                        // The scan stops at the first entry that is neither image nor renderable;
                        // if there is none, the block is left and only the count decides.
                        do {
                            if (!iterator.hasNext()) {
                                break checkAttachments;
                            }
                            item = iterator.next();
                        } while (item instanceof ImageItem || item instanceof RenderableItem);
                        // A list with some other kind gives SECOND when it holds no image or
                        // renderable entry at all, since findPrimaryAttachment reads the same
                        // list, and THIRD when at least one exists.
                        if (findPrimaryAttachment(threadItem) == null) {
                            return Constants2.SECOND;
                        }
                        return Constants2.THIRD;
                    }
                }
                // Example: two images and nothing else give FIRST, while a single image or an
                // empty list falls through to THIRD.
                if (attachmentsToCheck.size() > 1) {
                    return Constants2.FIRST;
                }
            }
            return Constants2.THIRD;
        }
        return status;
    }
}
