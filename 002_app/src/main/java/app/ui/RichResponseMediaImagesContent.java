/*
 * Describes one image result as a SectionContent with the layout name "media_images". It holds
 * preview and full images, dark-mode variants, a content hash, asset query data, follow-up pills,
 * conversation starter arguments, portrait studio metadata, an image type and the item's original
 * index. hasMedia builds descriptors on every call from the preview and full urls only, so the
 * dark-mode images play no part in it. preview and full are dereferenced by hasMedia and equals,
 * so both must be non-null. assetQueryStatus reads as FETCHED for 1, FAILED for 2 and FETCHING
 * otherwise. The section is never dismissible, expandable or a text section.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RichResponseMediaImagesContent implements SectionContent {
    public final UnifiedMediaImage darkModePreview;
    public final UnifiedMediaImage full;
    public final UnifiedMediaImage preview;
    public final AssetQueryInfo assetQueryInfo;
    public final PortraitStudioMetadata portraitStudioMetadata;
    public final MediaImageType imageType;
    public final String contentHash;
    public final List conversationStarterArgs;
    public final List followUpPills;
    public final Integer assetQueryStatus;
    public final Integer originalItemIndex;
    public final UnifiedMediaImage darkModeFull;

    /**
     * The arguments arrive in this order: image type, portrait studio metadata, asset query
     * status, original item index, content hash, follow-up pills, conversation starter args,
     * preview, full, dark-mode preview, dark-mode full, asset query info. The four images are
     * adjacent and share one type, so swapping preview and full compiles without complaint.
     */
    public RichResponseMediaImagesContent(MediaImageType mediaImageType, PortraitStudioMetadata portraitStudioMetadata, Integer num, Integer num2, String str, List list, List list2, UnifiedMediaImage unifiedMediaImage, UnifiedMediaImage unifiedMediaImage2, UnifiedMediaImage unifiedMediaImage3, UnifiedMediaImage unifiedMediaImage4, AssetQueryInfo assetQueryInfo) {
        this.preview = unifiedMediaImage;
        this.full = unifiedMediaImage2;
        this.assetQueryInfo = assetQueryInfo;
        this.assetQueryStatus = num;
        this.contentHash = str;
        this.darkModePreview = unifiedMediaImage3;
        this.darkModeFull = unifiedMediaImage4;
        this.followUpPills = list;
        this.conversationStarterArgs = list2;
        this.portraitStudioMetadata = portraitStudioMetadata;
        this.imageType = mediaImageType;
        this.originalItemIndex = num2;
    }

    @Override
    public final String getLayoutName() {
        return "media_images";
    }

    @Override
    public final boolean hasMedia() {
        // The preview descriptor is tagged PREVIEW then FULL, and the full descriptor FULL then
        // FULL. Both carry their own image's MIME type and the shared contentHash.
        UnifiedMediaImage unifiedMediaImage = this.preview;
        ImageDescriptor imageDescriptor = null;
        ImageDescriptor imageDescriptor2 = null;
        String str = unifiedMediaImage.url;
        // A null url leaves that descriptor null, so the array below can hold a null in either
        // slot.
        if (str != null) {
            imageDescriptor2 = new ImageDescriptor(UriParser.parse(str), Constants2.PREVIEW, Constants2.FULL, unifiedMediaImage.mimeType, this.contentHash);
        }
        UnifiedMediaImage unifiedMediaImage2 = this.full;
        String str2 = unifiedMediaImage2.url;
        if (str2 != null) {
            imageDescriptor = new ImageDescriptor(UriParser.parse(str2), Constants2.FULL, Constants2.FULL, unifiedMediaImage2.mimeType, this.contentHash);
        }
        // Preview comes first and full second. Both slots go into one ArrayList, which becomes the
        // images of a single ImageDescriptorList.
        ImageDescriptor[] imageDescriptors = {imageDescriptor2, imageDescriptor};
        ArrayList list = new ArrayList<>();
        ArrayCollections.addAll(list, imageDescriptors);
        Preconditions.checkNotNullValue(list);
        ImageDescriptorList imageDescriptorList = new ImageDescriptorList();
        imageDescriptorList.images = list;
        // A singleton list is never empty, so the guard below always passes and the loop checks
        // exactly this one ImageDescriptorList.
        List imageLists = Collections.singletonList(imageDescriptorList);
        // True as soon as one image list holds an image
        if (!(imageLists instanceof Collection) || !imageLists.isEmpty()) {
            Iterator iterator = imageLists.iterator();
            while (iterator.hasNext()) {
                if (ImageDescriptorList.nextHasImages(iterator)) {
                    return true;
                }
            }
        }
        // Reached only when nextHasImages finds no image in that single list.
        return false;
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
            if (obj instanceof RichResponseMediaImagesContent) {
                RichResponseMediaImagesContent richResponseMediaImagesContent = (RichResponseMediaImagesContent) obj;
                // preview and full use equals directly. The other ten fields go through
                // Preconditions.areEqual or a direct comparison.
                return this.preview.equals(richResponseMediaImagesContent.preview) && this.full.equals(richResponseMediaImagesContent.full) && Preconditions.areEqual(this.assetQueryInfo, richResponseMediaImagesContent.assetQueryInfo) && this.assetQueryStatus == richResponseMediaImagesContent.assetQueryStatus && Preconditions.areEqual(this.contentHash, richResponseMediaImagesContent.contentHash) && Preconditions.areEqual(this.darkModePreview, richResponseMediaImagesContent.darkModePreview) && Preconditions.areEqual(this.darkModeFull, richResponseMediaImagesContent.darkModeFull) && Preconditions.areEqual(this.followUpPills, richResponseMediaImagesContent.followUpPills) && Preconditions.areEqual(this.conversationStarterArgs, richResponseMediaImagesContent.conversationStarterArgs) && Preconditions.areEqual(this.portraitStudioMetadata, richResponseMediaImagesContent.portraitStudioMetadata) && this.imageType == richResponseMediaImagesContent.imageType && Preconditions.areEqual(this.originalItemIndex, richResponseMediaImagesContent.originalItemIndex);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = CollectionUtils4.hashTimes31(this.preview);
        int hash2 = (CollectionUtils4.addHashTimes31(this.full, hash) + HashUtils3.hashOrZero(this.assetQueryInfo)) * 31;
        Number number = this.assetQueryStatus;
        int statusHash;
        // A null status adds 0. Otherwise the label and the raw value feed enumHash; for example,
        // 2 maps to FAILED, while 0 or 9 map to FETCHING.
        if (number == null) {
            statusHash = 0;
        } else {
            int intValue = number.intValue();
            String str;
            switch (intValue) {
                case 1:
                    str = "FETCHED";
                    break;
                case 2:
                    str = "FAILED";
                    break;
                default:
                    str = "FETCHING";
                    break;
            }
            statusHash = UiHelpers.enumHash(str, intValue);
        }
        // Folds the remaining fields in with the multiply-by-31 step, in the same order equals
        // checks them, so equal objects hash alike. originalItemIndex is folded in last.
        return ((((((((hash2 + statusHash) * 31 + HashUtils3.stringHashOrZero(this.contentHash)) * 31 + HashUtils3.hashOrZero(this.darkModePreview)) * 31 + HashUtils3.hashOrZero(this.darkModeFull)) * 31 + HashUtils3.hashOrZero(this.followUpPills)) * 31 + HashUtils3.hashOrZero(this.conversationStarterArgs)) * 31 + HashUtils3.hashOrZero(this.portraitStudioMetadata)) * 31 + HashUtils3.hashOrZero(this.imageType)) * 31 + HashUtils3.intHashOrZero(this.originalItemIndex);
    }

    @Override
    public final String toString() {
        StringBuilder sb = CollectionUtils4.newBuilderWith(this.preview, "RichResponseMediaImagesContent(preview=");
        sb.append(", full=");
        sb.append(this.full);
        sb.append(StringTable.lookupString(133));
        sb.append(this.assetQueryInfo);
        sb.append(", assetQueryStatus=");
        Number number = this.assetQueryStatus;
        String str = "null";
        // Uses the same mapping as hashCode and prints "null" for an absent status. Both switches
        // must stay in step when statuses change.
        if (number != null) {
            switch (number.intValue()) {
                case 1:
                    str = "FETCHED";
                    break;
                case 2:
                    str = "FAILED";
                    break;
                default:
                    str = "FETCHING";
                    break;
            }
        }
        sb.append(str);
        sb.append(", contentHash=");
        sb.append(this.contentHash);
        sb.append(", darkModePreview=");
        sb.append(this.darkModePreview);
        sb.append(", darkModeFull=");
        sb.append(this.darkModeFull);
        sb.append(", followUpPills=");
        sb.append(this.followUpPills);
        sb.append(", conversationStarterArgs=");
        sb.append(this.conversationStarterArgs);
        sb.append(", portraitStudioMetadata=");
        sb.append(this.portraitStudioMetadata);
        sb.append(", imageType=");
        sb.append(this.imageType);
        // originalItemIndex closes the string, matching its place at the end of equals and
        // hashCode.
        return HashUtils3.finishWith(this.originalItemIndex, ", originalItemIndex=", sb);
    }
}
