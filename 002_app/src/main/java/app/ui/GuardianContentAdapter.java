/*
 * Presents a content source and an items source as FeedItemData. Caption, key, media, audience,
 * owner and flags come from contentSource, while tags, timestamp and saved state come from
 * itemsSource. Both public fields must be assigned before any getter runs, and the getters read
 * them on every call. Null optional values become defaults, and count, extras and privacy are
 * fixed at 0, an empty map and false.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.GraphGuardianContent;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;

public final class GuardianContentAdapter implements FeedItemData {
    public ContentSource contentSource;
    public ItemsSource itemsSource;

    @Override
    public final Audience getAudience() {
        GraphGuardianContent audienceContent = this.contentSource.getAudienceContent();
        // Missing audience content gives null rather than a default audience.
        return audienceContent != null ? AudienceMapper.toAudience(audienceContent) : null;
    }

    @Override
    public final String getCaption() {
        return this.contentSource.getCaption();
    }

    @Override
    public final List getComments() {
        List comments = this.contentSource.getComments();
        // Null comments become the shared empty list, so callers can iterate without a check.
        return comments == null ? EmptyList2.INSTANCE : comments;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final java.util.Map getExtras() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final String getKey() {
        return this.contentSource.getKey();
    }

    @Override
    public final List getMedia() {
        return this.contentSource.getMedia();
    }

    @Override
    public final OwnerModel getOwner() {
        OwnerInfo ownerInfo = this.contentSource.getOwnerInfo();
        // Without owner info the owner is null. Otherwise a GraphQL record is built with
        // profile_image set to the image URL, or null when there is no image, and request_count
        // copied over.
        if (ownerInfo != null) {
            GraphQLEditor create = EventFactory.create(CollectionUtils4.newKey("itas-android", -1379328862), StringTable.getString(891));
            ImageUrl profileImage = ownerInfo.getProfileImage();
            create.setField(profileImage != null ? profileImage.getUrl() : null, "profile_image", "profile_image");
            create.setField(ownerInfo.getRequestCount(), "request_count", "request_count");
            GraphQLData build = create.build();
            return new OwnerModel(build);
        }
        return null;
    }

    @Override
    public final List getTags() {
        return this.itemsSource.getItems();
    }

    @Override
    public final long getTimestamp() {
        return this.itemsSource.getTimestamp();
    }

    @Override
    public final boolean isLiked() {
        Boolean likedFlag = this.contentSource.getLikedFlag();
        // A null flag reads as false here and in isPinned and isVerified.
        return likedFlag != null ? likedFlag.booleanValue() : false;
    }

    @Override
    public final boolean isPinned() {
        Boolean pinned = this.contentSource.getPinned();
        return pinned != null ? pinned.booleanValue() : false;
    }

    @Override
    public final boolean isPrivate() {
        return false;
    }

    @Override
    public final boolean isSaved() {
        return this.itemsSource.isSaved();
    }

    @Override
    public final boolean isVerified() {
        Boolean verifiedFlag = this.contentSource.getVerifiedFlag();
        return verifiedFlag != null ? verifiedFlag.booleanValue() : false;
    }
}
