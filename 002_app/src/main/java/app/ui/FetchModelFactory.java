/*
 * Converts a GenAiImagePrimitive into a RichResponseMediaImagesContent. Its fetch status becomes
 * one of three Constants2 values. The main and preview images are required and go through
 * ContentFactory, while auxiliary images, query info, links and attributes are copied when
 * present. A missing required image yields null for the whole model rather than a partial one.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;

public abstract class FetchModelFactory {
    public static final RichResponseMediaImagesContent buildModel(GenAiImagePrimitive genAiImagePrimitive) {
        Integer num;
        // Status is matched by its toString text; a null status leaves num null, and any string
        // other than the three handled throws via unexpectedValue.
        FetchStatus fetchStatus = genAiImagePrimitive.getFetchStatus();
        if (fetchStatus != null) {
            String str = fetchStatus.toString();
            if (str.equals("FETCHING")) {
                num = Constants2.FIRST;
            } else if (str.equals("FETCHED")) {
                num = Constants2.SECOND;
            } else {
                if (!str.equals("FAILED")) {
                    throw CollectionUtils4.unexpectedValue(str);
                }
                num = Constants2.THIRD;
            }
        } else {
            num = null;
        }
        // While fetching or after a failure, images use plain fromAsset; when fetched or with no
        // status, fromAssetWithDefault with a null default is used instead. E.g. FETCHED maps to
        // SECOND, so this flag is false.
        boolean inProgressOrFailed = num == Constants2.FIRST || num == Constants2.THIRD;
        AssetLink mainAsset = genAiImagePrimitive.getMainImage();
        if (mainAsset == null) {
            return null;
        }
        UnifiedMediaImage mainImage = inProgressOrFailed ? ContentFactory.fromAsset(mainAsset) : ContentFactory.fromAssetWithDefault(mainAsset, null);
        if (mainImage == null) {
            return null;
        }
        // Auxiliary images are optional: a missing asset leaves that slot null without aborting.
        AssetLink firstAuxAsset = genAiImagePrimitive.getFirstAuxImage();
        UnifiedMediaImage firstAuxImage = firstAuxAsset != null ? ContentFactory.fromAsset(firstAuxAsset) : null;
        AssetLink secondAuxAsset = genAiImagePrimitive.getSecondAuxImage();
        UnifiedMediaImage secondAuxImage = secondAuxAsset != null ? ContentFactory.fromAsset(secondAuxAsset) : null;
        AssetLink previewAsset = genAiImagePrimitive.getPreviewImage();
        // Unlike the auxiliary images, a missing preview asset or a failed conversion returns null
        // for the whole model.
        if (previewAsset == null) {
            return null;
        }
        UnifiedMediaImage previewImage = inProgressOrFailed ? ContentFactory.fromAsset(previewAsset) : ContentFactory.fromAssetWithDefault(previewAsset, null);
        if (previewImage == null) {
            return null;
        }
        RawQueryInfo rawQueryInfo = genAiImagePrimitive.getQueryInfo();
        AssetQueryInfo queryInfo = rawQueryInfo != null ? QueryInfoMapper.instance.map(rawQueryInfo) : null;
        AbstractCollection links = genAiImagePrimitive.getLinks();
        ArrayList linkRecords = null;
        if (links != null) {
            linkRecords = ListFactory2.newSizedList(links);
            // Each link must carry a non-null preview; only its label and kind text fill the
            // LinkRecord2, and the other four slots stay null.
            for (LinkItem linkItem : (AbstractCollection<LinkItem>) links) {
                ThreadPreviewSource preview = linkItem.getPreview();
                String label = preview.getLabel();
                LinkKind kind = preview.getKind();
                linkRecords.add(new LinkRecord2(null, null, label, kind != null ? kind.toString() : null, null, null));
            }
        }
        ImageMetadata metadata = genAiImagePrimitive.getMetadata();
        AttributeGroup attributeGroup;
        AbstractCollection attributeEdges;
        ArrayList attributeEntries = null;
        // Attributes are copied only when metadata, its attribute group and its entry list all
        // exist; otherwise attributeEntries stays null, not an empty list.
        if (metadata != null && (attributeGroup = metadata.getAttributes()) != null && (attributeEdges = attributeGroup.getEntries()) != null) {
            attributeEntries = ListFactory2.newSizedList(attributeEdges);
            for (AttributeEdge attributeEdge : (AbstractCollection<AttributeEdge>) attributeEdges) {
                Attribute attribute = attributeEdge.getAttribute();
                String name = attribute.getName();
                String value = attribute.getValue();
                // Each attribute needs a non-null name and value, checked before the entry is
                // built.
                Checks.checkNotNull(name);
                Checks.checkNotNullValue(value);
                AttributeEntry entry = new AttributeEntry();
                entry.name = name;
                entry.value = value;
                attributeEntries.add(entry);
            }
        }
        String text = genAiImagePrimitive.getText();
        ImageMetadata metadata2 = genAiImagePrimitive.getMetadata();
        ContentOrigin origin = metadata2 != null ? metadata2.getOrigin() : null;
        MediaImageType imageType = genAiImagePrimitive.getImageType();
        return new RichResponseMediaImagesContent(imageType, origin, num, null, text, linkRecords, attributeEntries, mainImage, previewImage, firstAuxImage, secondAuxImage, queryInfo);
    }
}
