/*
 * Describes a short-video post section whose public fields are set directly after construction:
 * counts, creator details, media URLs and a layout type that getType returns unchanged. On every
 * call, hasVisibleContent turns the avatar and thumbnail URLs into image descriptors and reports
 * whether any of them is visible. equals and hashCode cover fifteen fields in the same order.
 * layoutType is the one field left out of equals, hashCode and toString.
 */
package app.ui;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ReelSectionContent implements SectionContent {
    public String avatarUrl;
    public int commentsCount;
    public String contentHash;
    public String contentUrl;
    public String creator;
    public String dashManifestXml;
    public boolean isVerified;
    public String layoutType;
    public int likesCount;
    public String playableUri;
    public String postId;
    public String reelsTitle;
    public int sharesCount;
    public SourceApp sourceApp;
    public String thumbnailUrl;
    public String trackingCode;

    @Override
    public String getType() { return this.layoutType; }

    @Override
    public boolean hasVisibleContent() {
        // Builds image descriptors for the avatar and the thumbnail, then checks each of them
        ImageDescriptor avatarImage = null;
        // A SecurityException or UnsupportedOperationException from parsing is swallowed, leaving
        // parse and avatarImage null instead of propagating the exception. The thumbnail parse
        // below follows the same pattern.
        Uri parse = null;
        try {
            parse = UriParser.parse(avatarUrl);
        } catch (SecurityException | UnsupportedOperationException unused) {
        }
        ImageDescriptor thumbnailImage = null;
        if (parse != null) {
            // Both descriptors use the same ordinals, the "image/jpeg" type and the post's
            // contentHash; only the URI differs.
            avatarImage = ImageDescriptors.create(parse, Ordinals.FIRST, Ordinals.SECOND, "image/jpeg", contentHash);
        }
        Uri parse2 = null;
        try {
            parse2 = UriParser.parse(thumbnailUrl);
        } catch (SecurityException | UnsupportedOperationException ignored) {
        }
        if (parse2 != null) {
            thumbnailImage = ImageDescriptors.create(parse2, Ordinals.FIRST, Ordinals.SECOND, "image/jpeg", contentHash);
        }
        // The avatar comes first, so when both images are visible the avatar decides the result
        // and the thumbnail is not examined.
        ImageDescriptor[] images = {avatarImage, thumbnailImage};
        ArrayList list = new ArrayList<>();
        CollectionOps.addAll(list, images);
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (ImageDescriptor.isNextVisible(iterator)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isSticky() { return false; }
    @Override
    public boolean isCollapsible() { return false; }
    @Override
    public boolean isDismissible() { return false; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReelSectionContent)) return false;
        ReelSectionContent other = (ReelSectionContent) obj;
        // sourceApp is compared by identity with ==. Every other reference field goes through
        // Checks.areEqual, and the counts and the verified flag are compared with ==.
        return Checks.areEqual(postId, other.postId) && Checks.areEqual(contentUrl, other.contentUrl) && Checks.areEqual(thumbnailUrl, other.thumbnailUrl) && Checks.areEqual(creator, other.creator) && Checks.areEqual(avatarUrl, other.avatarUrl) && Checks.areEqual(contentHash, other.contentHash) && likesCount == other.likesCount && commentsCount == other.commentsCount && sharesCount == other.sharesCount && isVerified == other.isVerified && sourceApp == other.sourceApp && Checks.areEqual(reelsTitle, other.reelsTitle) && Checks.areEqual(playableUri, other.playableUri) && Checks.areEqual(dashManifestXml, other.dashManifestXml) && Checks.areEqual(trackingCode, other.trackingCode);
    }

    @Override
    public int hashCode() {
        // Every field is public and mutable. Changing any hashed field after the object is stored
        // in a hash-based collection changes its hash, and the collection can no longer find it.
        int h = HashUtils3.hashOfString(postId) * 31;
        int h1 = HashUtils3.accumulateString(contentUrl, h);
        int h2 = HashUtils3.accumulateString(thumbnailUrl, h1);
        int h3 = HashUtils3.accumulateString(creator, h2);
        int h4 = ((((HashUtils3.accumulateString(avatarUrl, h3) + HashUtils3.hashOfString(contentHash)) * 31 + likesCount) * 31 + commentsCount) * 31 + sharesCount) * 31;
        return ((((HashUtils3.accumulateBoolean(isVerified, h4) + HashUtils3.hashOrZero(sourceApp)) * 31 + HashUtils3.hashOfString(reelsTitle)) * 31 + HashUtils3.hashOfString(playableUri)) * 31 + HashUtils3.hashOfString(dashManifestXml))
                * 31 + HashUtils3.hashOfTrailingString(trackingCode);
    }

    @Override
    public String toString() {
        StringBuilder sb = CollectionUtils4.newBuilder("ReelSectionContent(postId=", postId);
        sb.append(", contentUrl=").append(contentUrl).append(", thumbnailUrl=").append(thumbnailUrl).append(", creator=").append(creator);
        sb.append(", avatarUrl=").append(avatarUrl).append(", contentHash=").append(contentHash).append(", likesCount=").append(likesCount).append(", commentsCount=").append(commentsCount);
        sb.append(", sharesCount=").append(sharesCount).append(", isVerified=").append(isVerified).append(", sourceApp=").append(sourceApp).append(", reelsTitle=").append(reelsTitle);
        sb.append(", playableUri=").append(playableUri).append(", dashManifestXml=").append(dashManifestXml);
        return ToStrings.appendAndClose(", trackingCode=", trackingCode, sb);
    }
}
