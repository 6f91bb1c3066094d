/*
 * Holds the data for one comment card as an immutable SectionContent value with the layout name
 * "comment". The constructor requires an actor name and stores the other inputs as given. It also
 * derives two fields from the optional profile image: a flag that hasMedia returns, and a wrapped
 * descriptor list built from the image url. The card is never dismissible, expandable or a text
 * section. equals, hashCode and toString cover the eight constructor inputs and leave out the two
 * derived fields.
 */
package app.ui;

import android.net.Uri;

import java.util.List;

public final class CommentSectionContent implements SectionContent {
    public final Uri commentUrl;
    public final UnifiedMediaImage profileImage;
    public final String actorName;
    public final String commentText;
    public final String subtitle;
    public final Integer likesCount;
    public final Integer repliesCount;
    /**
     * Built only in the constructor from profileImage. When no descriptor list is built, a null is
     * what gets wrapped. It is kept out of equals and hashCode because it follows entirely from
     * profileImage.
     */
    public final List profileImageLists;
    public final boolean isVerified;
    public final boolean hasProfileImage;

    /**
     * The parameters come in a different order from the fields: uri, likes count, replies count,
     * actor name, subtitle, comment text, profile image, verified flag. For example, passing the
     * comment body as the fifth argument stores it as the subtitle, and the compiler cannot catch
     * that because both are Strings.
     */
    public CommentSectionContent(Uri uri, Integer num, Integer num2, String str, String str2, String str3, UnifiedMediaImage unifiedMediaImage, boolean z) {
        // actorName is the one required value, which is why equals compares it with a direct
        // equals call instead of Preconditions.areEqual.
        Preconditions.checkNotNull(str);
        this.commentUrl = uri;
        this.profileImage = unifiedMediaImage;
        this.actorName = str;
        this.subtitle = str2;
        this.commentText = str3;
        this.likesCount = num;
        this.repliesCount = num2;
        this.isVerified = z;
        this.hasProfileImage = CollectionUtils4.isNotNull(unifiedMediaImage);
        ImageDescriptorList imageDescriptorList = null;
        String str4 = unifiedMediaImage != null ? unifiedMediaImage.url : null;
        // A descriptor list is built only when both the image and its url are present. It uses
        // PREVIEW and FULL from Constants2, the image's own MIME type and no content hash.
        if (unifiedMediaImage != null && str4 != null) {
            Uri imageUri = UriParser.parse(str4);
            Integer previewKind = Constants2.PREVIEW;
            imageDescriptorList = ImageDescriptor.createList(imageUri, previewKind, Constants2.FULL, unifiedMediaImage.mimeType, null);
        }
        this.profileImageLists = ThrowHelper.listOfNotNull(imageDescriptorList);
    }

    @Override
    public final String getLayoutName() {
        return "comment";
    }

    @Override
    public final boolean hasMedia() {
        return this.hasProfileImage;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isTextSection() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommentSectionContent) {
                CommentSectionContent commentSectionContent = (CommentSectionContent) obj;
                return Preconditions.areEqual(this.commentUrl, commentSectionContent.commentUrl) && Preconditions.areEqual(this.profileImage, commentSectionContent.profileImage) && this.actorName.equals(commentSectionContent.actorName) && Preconditions.areEqual(this.subtitle, commentSectionContent.subtitle) && Preconditions.areEqual(this.commentText, commentSectionContent.commentText) && Preconditions.areEqual(this.likesCount, commentSectionContent.likesCount) && Preconditions.areEqual(this.repliesCount, commentSectionContent.repliesCount) && this.isVerified == commentSectionContent.isVerified;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with the multiply-by-31 step, in the same order equals checks them.
        // Equal contents therefore hash alike, and the derived fields stay out of the hash just as
        // they stay out of equals.
        int hash = ((HashUtils3.hashOrZero(this.commentUrl) * 31) + HashUtils3.hashOrZero(this.profileImage)) * 31;
        int hash2 = ((((HashUtils3.addStringHash(this.actorName, hash) + HashUtils3.stringHashOrZero(this.subtitle)) * 31 + HashUtils3.stringHashOrZero(this.commentText)) * 31 + HashUtils3.hashOrZero(this.likesCount)) * 31 + HashUtils3.intHashOrZero(this.repliesCount)) * 31;
        return CollectionUtils4.addBooleanHash(this.isVerified, hash2);
    }

    @Override
    public final String toString() {
        StringBuilder sb = CollectionUtils4.newBuilderWith(this.commentUrl, "CommentSectionContent(commentUrl=");
        sb.append(", profileImage=");
        sb.append(this.profileImage);
        sb.append(", actorName=");
        sb.append(this.actorName);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", commentText=");
        sb.append(this.commentText);
        sb.append(", likesCount=");
        sb.append(this.likesCount);
        sb.append(", repliesCount=");
        sb.append(this.repliesCount);
        // isVerified is appended last, closing the string after the other seven values.
        return SharedHelpers2.finishWithBoolean(", isVerified=", sb, this.isVerified);
    }
}
