/*
 * Binds one media item in a tagging list: loads its image when a URL exists, sets the frame's
 * aspect ratio, and configures the tags layout with the item's tags, both listeners and the three
 * permission flags. It also sets an image description by search mode, binds a status row from the
 * kinds of tags present, and records the layout in the caller's map under the media id.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.tagging.activity.mediatagging.MediaTaggingInfo;
import com.dalnera.tagging.widget.TagsInteractiveLayout;
import com.dalnera.ui.widget.framelayout.MediaFrameLayout;

import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class MediaTaggingBinder {
    public static final void bindMediaTagging(AnalyticsLogger10 logger, UserSession session, MediaTaggingItemHolder itemHolder, MediaTaggingInfo info, TagSearchMode searchTagType, TagInteractionListener totaBroadcastOutput, TagEditListener mtsClient, Map clickPointToTaggingSourcesOutput, boolean callerCanTagManually, boolean callerCanEditExistingThings, boolean callerCanDeleteAnything) {
        Preconditions.requireSession(session);
        Preconditions.requireLogger(logger);
        Preconditions.requireTagListener(totaBroadcastOutput);
        Preconditions.requireMap(clickPointToTaggingSourcesOutput);
        StatusRowHolder statusRow = itemHolder.statusRow;
        // Installed before bindStatus, further down, changes the stub's visibility.
        statusRow.stubHolder.setOnInflateListener(new StatusRowInflateListener(statusRow, 2));
        ImageUrl imageUrl = info.imageUrl;
        if (imageUrl != null) {
            IgImageView igImageView = itemHolder.imageView;
            Preconditions.checkNotNull(igImageView);
            ViewHelpers2.loadUrl(logger, imageUrl, igImageView, 1);
        }
        // The frame is sized when the preview flag is set or an image URL exists; in either case a
        // null frame fails the check.
        if (info.hasMediaPreview || imageUrl != null) {
            MediaFrameLayout mediaFrameLayout = itemHolder.mediaFrame;
            Preconditions.checkNotNull(mediaFrameLayout);
            mediaFrameLayout.aspectRatio = MediaTaggingUtil.getAspectRatio(info);
        }
        TagsInteractiveLayout tagsInteractiveLayout = itemHolder.tagsLayout;
        Preconditions.checkNotNull(tagsInteractiveLayout);
        tagsInteractiveLayout.allowManualTagging = callerCanTagManually;
        TagsInteractiveLayout tagsInteractiveLayout2 = itemHolder.tagsLayout;
        Preconditions.checkNotNull(tagsInteractiveLayout2);
        // Clearing the children before setTags keeps tag views from any earlier bind of this
        // layout out of the new set.
        tagsInteractiveLayout2.removeAllViews();
        TagsInteractiveLayout tagsInteractiveLayout3 = itemHolder.tagsLayout;
        Preconditions.checkNotNull(tagsInteractiveLayout3);
        tagsInteractiveLayout3.setTags(info, false, session);
        TagsInteractiveLayout tagsInteractiveLayout4 = itemHolder.tagsLayout;
        Preconditions.checkNotNull(tagsInteractiveLayout4);
        tagsInteractiveLayout4.editListener = mtsClient;
        TagsInteractiveLayout tagsInteractiveLayout5 = itemHolder.tagsLayout;
        Preconditions.checkNotNull(tagsInteractiveLayout5);
        tagsInteractiveLayout5.interactionListener = totaBroadcastOutput;
        TagsInteractiveLayout tagsInteractiveLayout6 = itemHolder.tagsLayout;
        Preconditions.checkNotNull(tagsInteractiveLayout6);
        tagsInteractiveLayout6.allowEditing = callerCanEditExistingThings;
        TagsInteractiveLayout tagsInteractiveLayout7 = itemHolder.tagsLayout;
        Preconditions.checkNotNull(tagsInteractiveLayout7);
        tagsInteractiveLayout7.allowDeleting = callerCanDeleteAnything;
        TagsInteractiveLayout tagsInteractiveLayout8 = itemHolder.tagsLayout;
        Preconditions.checkNotNull(tagsInteractiveLayout8);
        tagsInteractiveLayout8.setEditingTagType(searchTagType);
        int ordinal = searchTagType.ordinal();
        // Ordinals 1 and 2 each pick their own string resource; ordinal 0 and any other mode use
        // the default one.
        int descriptionRes = ordinal != 1 ? ordinal != 2 ? 2131970883 : 2131970890 : 2131970889;
        View imageView = itemHolder.imageView;
        // Without an image view no description is set; a view without a context gets a null
        // description.
        if (imageView != null) {
            Context mContext = imageView.getContext();
            imageView.setContentDescription(mContext != null ? mContext
                           .getString(descriptionRes)
                      : null
                 );
        }

        // Any product tag gives 0; no product tags and no people tags of either kind gives 2;
        // otherwise the value is 1, for example with one secondary people tag and no products.
        Integer num = !info.productTags.isEmpty()
                       ? Constants2.ZERO
                       : info.peopleTags.isEmpty() && info.secondaryPeopleTags.isEmpty()
                       ? Constants2.TWO
                       : Constants2.ONE;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // bindStatus maps 0 to the shopping icon, 1 to the people icon and 2 to a hidden row.
        TagStatusBinder.bindStatus(statusRow, num);
        TagsInteractiveLayout tagsInteractiveLayout9 = itemHolder.tagsLayout;
        // A null layout is not recorded; a second bind with the same media id replaces the earlier
        // entry.
        if (tagsInteractiveLayout9 != null) {
            clickPointToTaggingSourcesOutput.put(info.mediaId, tagsInteractiveLayout9);
        }
    }
}
