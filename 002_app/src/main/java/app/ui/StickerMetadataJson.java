/*
 * Reads a sticker metadata JSON object into a StickerMetadataImpl, and writes a ProductStickerItem
 * back as JSON with the same eleven top-level keys. Parsing walks the object's fields and matches
 * each name by its hash code. Each value goes into a local slot, and the result is built once
 * END_OBJECT is reached, so keys may arrive in any order and absent ones stay null. Writing emits
 * the top-level keys in alphabetical order and omits null values. It nests the image metadata list
 * with its logging data, direct logging data and similar images.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import X._2fg;
import X._2fs;
import X._2ha;

public final class StickerMetadataJson extends BaseJsonParser implements JsonModelAdapter {
    /**
     * Shared instance built with the int constructor, whose argument is ignored just as the
     * no-argument constructor does nothing.
     */
    public static final StickerMetadataJson INSTANCE = new StickerMetadataJson(0);

    public StickerMetadataJson() {}

    public StickerMetadataJson(int i) {}

    @Override
    public final Object unsafeParseFromJson(_2fg jsonParser) {
        if (CollectionUtils4.currentToken(jsonParser) != _2fs.START_OBJECT) {
            jsonParser.A0w();
            return null;
        }
        // Every slot starts null, so a key missing from the input leaves its constructor argument
        // null.
        ArrayList list = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        // Each pass reads one field name and its value, and the loop ends on END_OBJECT. An empty
        // object therefore produces a result with every field null.
        while (jsonParser.A1W() != _2fs.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser);
            // The field-name check happens inside readStringField; only image_metadata is matched here.
            switch (fieldName.hashCode()) {
                // Each string case passes the expected name, the actual name and the current
                // value. A different name that happens to share a hash code therefore leaves the
                // slot as it was.
                case -1757427458:
                    str6 = BaseJsonParser.readStringField(jsonParser, "pending_media_id", fieldName, str6);
                    break;
                case -1642571314:
                    str9 = BaseJsonParser.readStringField(jsonParser, "static_sticker_id", fieldName, str9);
                    break;
                case -1412565854:
                    str3 = BaseJsonParser.readStringField(jsonParser, "group_mention_idempotence_token", fieldName, str3);
                    break;
                case -1277176774:
                    str5 = BaseJsonParser.readStringField(jsonParser, "object_type", fieldName, str5);
                    break;
                case -1044482441:
                    str2 = BaseJsonParser.readStringField(jsonParser, "interactive_type", fieldName, str2);
                    break;
                case 457142437:
                    str10 = BaseJsonParser.readStringField(jsonParser, "tap_state_id", fieldName, str10);
                    break;
                case 731052042:
                    str = BaseJsonParser.readStringField(jsonParser, "custom_title", fieldName, str);
                    break;
                case 1335974291:
                    // This case compares the name itself, because the list is read here directly
                    // rather than through readStringField.
                    if (fieldName.equals("image_metadata")) {
                        // A value that is not an array, including JSON null, sets the list to null
                        // and replaces any list read from an earlier image_metadata key.
                        if (jsonParser.A0s() != _2fs.START_ARRAY) {
                            list = null;
                            break;
                        } else {
                            list = CollectionUtils4.newArrayList();
                            // Null elements are skipped, and the rest are parsed by
                            // ImageMetadataParser and appended. For [{...}, null, {...}] the list
                            // ends with two entries, and [] gives an empty list rather than null.
                            while (jsonParser.A1W() != _2fs.END_ARRAY) {
                                if (jsonParser.A0s() != _2fs.VALUE_NULL) {
                                    BaseJsonParser.readListItem(jsonParser, ImageMetadataParser.INSTANCE, list);
                                }
                            }
                            break;
                        }
                    }
                    break;
                case 1353515042:
                    str4 = BaseJsonParser.readStringField(jsonParser, "media_owner_id", fieldName, str4);
                    break;
                case 1596703739:
                    str7 = BaseJsonParser.readStringField(jsonParser, "pending_upcoming_event_id", fieldName, str7);
                    break;
                case 1746464963:
                    str8 = BaseJsonParser.readStringField(jsonParser, "accessibility_label", fieldName, str8);
                    break;
            }
            // Called after every field, including names that reach no case, before the next pass
            // of the loop.
            jsonParser.A0w();
        }
        // The string arguments follow the alphabetical order of their JSON keys, not the order the
        // slots were declared. The image_metadata list sits between pending_media_id and
        // pending_upcoming_event_id.
        return new StickerMetadataImpl(str8, str, str3, str2, str4, str5, str6, list, str7, str9, str10);
    }

    /**
     * Writes each non-null property under its key and leaves null ones out entirely rather than
     * writing JSON null. Each A0v is paired with an A0s, and each fillAndIterate with an A0r, so
     * nested objects and arrays stay balanced; dropping a closing call would leave the output
     * unbalanced.
     */
    public static final void serializeToJson(_2ha jsonWriter, ProductStickerItem productStickerItem) {
        jsonWriter.A0v();
        String accessibilityLabel = productStickerItem.getAccessibilityLabel();
        if (accessibilityLabel != null) {
            jsonWriter.A0j("accessibility_label", accessibilityLabel);
        }
        String customTitle = productStickerItem.getCustomTitle();
        if (customTitle != null) {
            jsonWriter.A0j("custom_title", customTitle);
        }
        String groupMentionToken = productStickerItem.getGroupMentionIdempotenceToken();
        if (groupMentionToken != null) {
            jsonWriter.A0j("group_mention_idempotence_token", groupMentionToken);
        }
        List imageMetadataList = productStickerItem.getImageMetadata();
        if (imageMetadataList != null) {
            // fillAndIterate receives the key and the list and returns the iterator the loop
            // walks. Null elements write nothing, so [a, null, b] produces two objects.
            Iterator iterator = ViewHelpers2.fillAndIterate(jsonWriter, "image_metadata", imageMetadataList);
            while (iterator.hasNext()) {
                ImageMetadata imageMetadata = (ImageMetadata) iterator.next();
                if (imageMetadata != null) {
                    jsonWriter.A0v();
                    String branchPath = imageMetadata.getBranchPath();
                    if (branchPath != null) {
                        jsonWriter.A0j("branch_path", branchPath);
                    }
                    Number candidateIndex = imageMetadata.getCandidateIndex();
                    if (candidateIndex != null) {
                        // The index is written as an int, so a non-integer Number is truncated,
                        // e.g. 2.7 becomes 2.
                        jsonWriter.A0h("candidate_index", candidateIndex.intValue());
                    }
                    Boolean isAd = imageMetadata.getIsAd();
                    if (isAd != null) {
                        jsonWriter.A0k("is_ad", isAd.booleanValue());
                    }
                    ImageLoggingData2 loggingData = imageMetadata.getLoggingData();
                    if (loggingData != null) {
                        // The key goes through A1E before the nested object, unlike scalar fields,
                        // whose writer calls take the key directly.
                        jsonWriter.A1E("logging_data");
                        jsonWriter.A0v();
                        String adId = loggingData.getAdId();
                        if (adId != null) {
                            jsonWriter.A0j("ad_id", adId);
                        }
                        String contentType = loggingData.getContentType();
                        if (contentType != null) {
                            jsonWriter.A0j("content_type", contentType);
                        }
                        DirectImageLoggingData2 directLoggingData = loggingData.getDirectImageLoggingData();
                        if (directLoggingData != null) {
                            jsonWriter.A1E("direct_image_logging_data");
                            jsonWriter.A0v();
                            // Several keys in this block come from StringTable by index rather
                            // than literals. Numbers are written as long, truncating any fraction,
                            // and flags as boolean, each only when non-null.
                            Number leadingNumber = directLoggingData.getLeadingNumber();
                            if (leadingNumber != null) {
                                jsonWriter.A0i(StringTable.get(274), leadingNumber.longValue());
                            }
                            Boolean firstFlag = directLoggingData.getFirstFlag();
                            if (firstFlag != null) {
                                jsonWriter.A0k(StringTable.get(1267), firstFlag.booleanValue());
                            }
                            Boolean secondFlag = directLoggingData.getSecondFlag();
                            if (secondFlag != null) {
                                jsonWriter.A0k(StringTable.get(1273), secondFlag.booleanValue());
                            }
                            Boolean thirdFlag = directLoggingData.getThirdFlag();
                            if (thirdFlag != null) {
                                jsonWriter.A0k(StringTable.get(1275), thirdFlag.booleanValue());
                            }
                            Boolean fourthFlag = directLoggingData.getFourthFlag();
                            if (fourthFlag != null) {
                                jsonWriter.A0k(StringTable.get(1280), fourthFlag.booleanValue());
                            }
                            String mediaType = directLoggingData.getMediaType();
                            if (mediaType != null) {
                                jsonWriter.A0j("media_type", mediaType);
                            }
                            String firstText = directLoggingData.getFirstText();
                            if (firstText != null) {
                                jsonWriter.A0j(StringTable.get(47), firstText);
                            }
                            String secondText = directLoggingData.getSecondText();
                            if (secondText != null) {
                                jsonWriter.A0j(StringTable.get(1362), secondText);
                            }
                            String thirdText = directLoggingData.getThirdText();
                            if (thirdText != null) {
                                jsonWriter.A0j(StringTable.get(696), thirdText);
                            }
                            Number trailingNumber = directLoggingData.getTrailingNumber();
                            if (trailingNumber != null) {
                                jsonWriter.A0i(StringTable.get(1500), trailingNumber.longValue());
                            }
                            // Closes direct_image_logging_data before the remaining logging_data
                            // keys are written.
                            jsonWriter.A0s();
                        }
                        String imageId = loggingData.getImageId();
                        if (imageId != null) {
                            jsonWriter.A0j("image_id", imageId);
                        }
                        Boolean loggingIsAd = loggingData.getIsAd();
                        if (loggingIsAd != null) {
                            // This is_ad belongs to logging_data and is separate from the image's
                            // own is_ad written above.
                            jsonWriter.A0k("is_ad", loggingIsAd.booleanValue());
                        }
                        String pprAdType = loggingData.getPprAdType();
                        if (pprAdType != null) {
                            jsonWriter.A0j("ppr_ad_type", pprAdType);
                        }
                        String pprImageType = loggingData.getPprImageType();
                        if (pprImageType != null) {
                            jsonWriter.A0j("ppr_image_type", pprImageType);
                        }
                        Boolean pprIsCarousel = loggingData.getPprIsCarousel();
                        if (pprIsCarousel != null) {
                            jsonWriter.A0k("ppr_is_carousel", pprIsCarousel.booleanValue());
                        }
                        String subProductType = loggingData.getSubProductType();
                        if (subProductType != null) {
                            jsonWriter.A0j("sub_product_type", subProductType);
                        }
                        jsonWriter.A0s();
                    }
                    // Called without a null check, so how a missing media id is written is left to
                    // writeMediaId.
                    ParcelListReader.writeMediaId(jsonWriter, imageMetadata.getMediaId());
                    List similarImages = imageMetadata.getSimilarImages();
                    if (similarImages != null) {
                        Iterator similarIterator = ViewHelpers2.fillAndIterate(jsonWriter, "similar_images", similarImages);
                        while (similarIterator.hasNext()) {
                            SimilarImage similarImage = (SimilarImage) similarIterator.next();
                            if (similarImage != null) {
                                jsonWriter.A0v();
                                String cacheKeyString = similarImage.getCacheKeyString();
                                if (cacheKeyString != null) {
                                    jsonWriter.A0j("cache_key_string", cacheKeyString);
                                }
                                String cacheKeyType = similarImage.getCacheKeyType();
                                if (cacheKeyType != null) {
                                    jsonWriter.A0j("cache_key_type", cacheKeyType);
                                }
                                String groupKey = similarImage.getGroupKey();
                                if (groupKey != null) {
                                    jsonWriter.A0j("group_key", groupKey);
                                }
                                // Height and width are likewise passed to helpers without null
                                // checks.
                                JsonFieldReaders.writeHeight(jsonWriter, similarImage.getHeight());
                                JsonFieldReaders.writeWidth(jsonWriter, similarImage.getWidth());
                                jsonWriter.A0s();
                            }
                        }
                        // Closes the similar_images array.
                        jsonWriter.A0r();
                    }
                    // Closes this image's object; the loop then moves to the next non-null
                    // element.
                    jsonWriter.A0s();
                }
            }
            // Closes the image_metadata array; only a null list skips the key and the array calls
            // entirely.
            jsonWriter.A0r();
        }
        // The remaining top-level keys continue the alphabetical order after image_metadata.
        String interactiveType = productStickerItem.getInteractiveType();
        if (interactiveType != null) {
            jsonWriter.A0j("interactive_type", interactiveType);
        }
        String mediaOwnerId = productStickerItem.getMediaOwnerId();
        if (mediaOwnerId != null) {
            jsonWriter.A0j("media_owner_id", mediaOwnerId);
        }
        String objectType = productStickerItem.getObjectType();
        if (objectType != null) {
            jsonWriter.A0j("object_type", objectType);
        }
        String pendingMediaId = productStickerItem.getPendingMediaId();
        if (pendingMediaId != null) {
            jsonWriter.A0j("pending_media_id", pendingMediaId);
        }
        String pendingUpcomingEventId = productStickerItem.getPendingUpcomingEventId();
        if (pendingUpcomingEventId != null) {
            jsonWriter.A0j("pending_upcoming_event_id", pendingUpcomingEventId);
        }
        String staticStickerId = productStickerItem.getStaticStickerId();
        if (staticStickerId != null) {
            jsonWriter.A0j("static_sticker_id", staticStickerId);
        }
        String tapStateId = productStickerItem.getTapStateId();
        if (tapStateId != null) {
            jsonWriter.A0j("tap_state_id", tapStateId);
        }
        // Closes the top-level object opened at the start of this method.
        jsonWriter.A0s();
    }
}
