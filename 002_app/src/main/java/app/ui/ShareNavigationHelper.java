/*
 * Builds navigation keys for sharing. One method pushes a LinkShareSheetKey onto the back stack
 * held by an AccountSwitcher2, and the other copies a StoryLinkParams into a new
 * IgStoryPreviewKey. Both fill the key's public fields one by one before the key is handed on.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.IgStoryPreviewKey;
import com.dalnera.barcelona.feed.post.navigation.key.LinkShareSheetKey;

import redex.$StoreFenceHelper;

public abstract class ShareNavigationHelper {
    public static final void navigateToLinkShareSheet(AccountSwitcher2 accountSwitcher, Integer shareKind, String targetId, String label, boolean isEnabled) {
        Checks.checkNotNull(accountSwitcher);
        BackStackEntry currentEntry = accountSwitcher.currentEntry();
        // Skip if the same share sheet is already on top.
        if (currentEntry != null && ObjectUtils.areEqual(currentEntry.keyClass, KotlinClasses.of(LinkShareSheetKey.class))) {
            // Only targetId and isEnabled are compared, so a request that differs only in label or
            // share kind still returns here. targetId must be non-null at this point.
            LinkShareSheetKey currentKey = (LinkShareSheetKey) NavEntries.getKey(currentEntry, LinkShareSheetKey.class);
            if (targetId.equals(currentKey.targetId) && currentKey.isEnabled == isEnabled) {
                return;
            }
        }
        // shareKind must be non-null. A value of 1 maps to "TOPIC", 2 to "GROUP_INVITE_LINK", and
        // every other value, such as 0 or 3, to "SHAREABLE_FEED".
        int kind = shareKind.intValue();
        String shareType = kind != 1 ? kind != 2 ? "SHAREABLE_FEED" : "GROUP_INVITE_LINK" : "TOPIC";
        LinkShareSheetKey linkShareSheetKey = new LinkShareSheetKey();
        linkShareSheetKey.targetId = targetId;
        linkShareSheetKey.shareType = shareType;
        linkShareSheetKey.isEnabled = isEnabled;
        linkShareSheetKey.label = label;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The key is pushed only after all four of its fields are set.
        Navigation.push(accountSwitcher, linkShareSheetKey);
    }

    /**
     * A null storyDataRequest gives a key with only source and isEnabled set, and every other
     * field null or false. Otherwise each field is copied across, with the type enum stored by its
     * name, so type must then be non-null.
     */
    public static final IgStoryPreviewKey toStoryPreviewKey(StoryLinkParams storyDataRequest, String source, boolean isEnabled) {
        String caption = null;
        String mediaId;
        String mediaOwnerId;
        String shareLink;
        String shareToken;
        String type;
        String title;
        boolean isPublic;
        boolean isOwner;
        Integer count;
        String subtitle;
        String canonical;
        boolean hasAudio;
        if (storyDataRequest != null) {
            mediaId = storyDataRequest.mediaId;
            mediaOwnerId = storyDataRequest.mediaOwnerId;
            shareLink = storyDataRequest.shareLink;
            shareToken = storyDataRequest.shareToken;
            type = storyDataRequest.type.name();
            title = storyDataRequest.title;
            isPublic = storyDataRequest.isPublic;
            isOwner = storyDataRequest.isOwner;
            count = storyDataRequest.count;
            subtitle = storyDataRequest.subtitle;
            canonical = storyDataRequest.canonical;
            caption = storyDataRequest.caption;
            hasAudio = storyDataRequest.hasAudio;
        } else {
            mediaId = null;
            mediaOwnerId = null;
            shareLink = null;
            shareToken = null;
            type = null;
            title = null;
            isPublic = false;
            isOwner = false;
            count = null;
            subtitle = null;
            canonical = null;
            hasAudio = false;
        }
        IgStoryPreviewKey key = new IgStoryPreviewKey();
        key.source = source;
        key.isEnabled = isEnabled;
        key.mediaId = mediaId;
        key.mediaOwnerId = mediaOwnerId;
        key.shareLink = shareLink;
        key.shareToken = shareToken;
        key.type = type;
        key.title = title;
        key.isPublic = isPublic;
        key.isOwner = isOwner;
        key.count = count;
        key.subtitle = subtitle;
        key.canonical = canonical;
        key.caption = caption;
        key.hasAudio = hasAudio;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }
}
