/*
 * Video content descriptor holding a thumbnail, a fallback video, video attributes and DASH
 * manifest data in mutable fields. hasPlayableUri builds up to two image descriptors, one from the
 * thumbnail and one from the fallback video, wraps both in a single ImageDescriptorList, and asks
 * that list whether it has a valid entry. equals compares all five fields through areEqual, and
 * hashCode and toString use them in that same order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class UnifiedResponseVideoContent implements ResourceDescriptor {
    public String dashManifestXml;
    public String dashManifestUrl;
    public UnifiedMediaImage thumbnail;
    public FallbackVideo fallbackVideo;
    public VideoAttributes videoAttributes;

    @Override
    public final String getPath() {
        return "video";
    }

    /**
     * An absent or unparseable URI leaves its slot null instead of failing, and both slots are put
     * in the list even when null.
     */
    @Override
    public final boolean hasPlayableUri() {
        String uriString;
        ImageDescriptor thumbnailDescriptor;
        UnifiedMediaImage unifiedMediaImage = this.thumbnail;
        ImageDescriptor videoDescriptor = null;
        // Example: a thumbnail whose uri field is null gives a null thumbnailDescriptor, and the
        // video side is still checked.
        if (unifiedMediaImage == null || (uriString = unifiedMediaImage.uri) == null) {
            thumbnailDescriptor = null;
        } else {
            android.net.Uri uri = null;
            try {
                // Only SecurityException and UnsupportedOperationException are caught; any other
                // exception from the parser leaves this method.
                uri = UriParser.parse(uriString);
            } catch (SecurityException | UnsupportedOperationException e) {
                // An unreadable URI counts as missing.
            }
            if (uri != null) {
                thumbnailDescriptor = new ImageDescriptor(uri, Constants2.DEFAULT_WIDTH, Constants2.DEFAULT_HEIGHT, unifiedMediaImage.thumbnailUri, null);
            } else {
                thumbnailDescriptor = null;
            }
        }
        FallbackVideo fallbackVideo = this.fallbackVideo;
        // fallbackVideo is dereferenced without a null check, so a null fallbackVideo throws
        // NullPointerException here.
        String videoUriString = fallbackVideo.uri;
        if (videoUriString != null) {
            android.net.Uri uri = null;
            try {
                uri = UriParser.parse(videoUriString);
            } catch (SecurityException | UnsupportedOperationException e) {
                // An unreadable URI counts as missing.
            }
            if (uri != null) {
                // The video descriptor passes DEFAULT_HEIGHT for both of its size arguments, while
                // the thumbnail passes DEFAULT_WIDTH and DEFAULT_HEIGHT.
                videoDescriptor = new ImageDescriptor(uri, Constants2.DEFAULT_HEIGHT, Constants2.DEFAULT_HEIGHT, fallbackVideo.thumbnailUri, null);
            }
        }
        ImageDescriptor[] descriptors = {thumbnailDescriptor, videoDescriptor};
        ArrayList images = new ArrayList<>();
        ArrayHelpers.addAll(images, descriptors);
        Preconditions.requireNonNull(images);
        ImageDescriptorList imageDescriptorList = new ImageDescriptorList();
        imageDescriptorList.images = images;
        // Store fence after publishing the list's fields.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        List imageDescriptorLists = Collections.singletonList(imageDescriptorList);
        // The list is a singleton, so the loop tests the one ImageDescriptorList and returns true
        // as soon as nextHasValidEntry reports a valid entry.
        if (!(imageDescriptorLists instanceof Collection) || !imageDescriptorLists.isEmpty()) {
            Iterator it = imageDescriptorLists.iterator();
            while (it.hasNext()) {
                if (ImageDescriptorList.nextHasValidEntry(it)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isSkippable() {
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnifiedResponseVideoContent) {
                UnifiedResponseVideoContent other = (UnifiedResponseVideoContent) obj;
                if (Preconditions.areEqual(this.thumbnail, other.thumbnail) && Preconditions.areEqual(this.fallbackVideo, other.fallbackVideo) && Preconditions.areEqual(this.videoAttributes, other.videoAttributes) && Preconditions.areEqual(this.dashManifestXml, other.dashManifestXml) && Preconditions.areEqual(this.dashManifestUrl, other.dashManifestUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int thumbnailHash = HashHelpers.hashOrZero(this.thumbnail) * 31;
        int fallbackHash = CommonHelpers.combineHash(this.fallbackVideo, thumbnailHash);
        // The fold order is thumbnail, fallback video, attributes, manifest XML, then manifest
        // URL, with explicit multipliers of 31 between some steps.
        return (CommonHelpers.combineHash(this.videoAttributes, fallbackHash) + HashHelpers.stringHashOrZero(this.dashManifestXml)) * 31 + HashHelpers.stringHashCode(this.dashManifestUrl);
    }

    @Override
    public final String toString() {
        UnifiedMediaImage unifiedMediaImage = this.thumbnail;
        FallbackVideo fallbackVideo = this.fallbackVideo;
        VideoAttributes videoAttributes = this.videoAttributes;
        String manifestXml = this.dashManifestXml;
        String manifestUrl = this.dashManifestUrl;
        StringBuilder sb = CommonHelpers.newBuilderAppending(unifiedMediaImage, "UnifiedResponseVideoContent(thumbnail=").append(FieldStringTable.getString(150)).append(fallbackVideo)
                .append(KeyStringTable.getString(4)).append(videoAttributes).append(", dashManifestXml=").append(manifestXml);
        return InlineHelpers.appendFinal(LabelStringTable.getString(97), manifestUrl, sb);
    }
}
