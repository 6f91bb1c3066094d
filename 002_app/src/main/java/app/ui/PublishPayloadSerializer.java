/*
 * Turns a list of carousel item drafts into one JSON array string, with one object per draft,
 * written by a streaming JSON writer into a StringWriter. Each object nests the composition,
 * optional capture and render-output objects, an exif array, and a publish_screen_info object that
 * holds people tags, product tags and an optional collection tag. Nullable fields are left out
 * entirely rather than written as JSON null. The drafts, the publish screen info, the exif entries
 * and the tags must all be non-null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;

public final class PublishPayloadSerializer {
    public UserSession userSession;

    /**
     * Every begin call below is matched by an end call in the same branch, and the scopes must
     * close in strict nesting order. Moving a single end call would change the shape of the
     * output.
     */
    public static final String serializeItems(List itemList) {
        StringWriter stringWriter = CollectionUtils4.newStringWriter();
        JsonWriter3 jsonWriter = CollectionUtils4.newJsonWriter(stringWriter);
        // The final endArray closes the outer scope paired with this helper, which also returns
        // the iterator over the drafts.
        Iterator it = DrawingHelpers.iteratorAfterFlush(jsonWriter, itemList);
        while (it.hasNext()) {
            CarouselItemDraft carouselItemDraft = (CarouselItemDraft) it.next();
            // A null entry in the list fails here, before any output is written for that draft.
            Preconditions.requireNonNullValue(carouselItemDraft);
            jsonWriter.beginObject();
            jsonWriter.name("composition");
            // The composition is written unconditionally, so every draft object starts with this
            // key.
            CompositionWriter.writeComposition(jsonWriter, carouselItemDraft.composition);
            FeedCaptureMetadata feedCaptureMetadata = carouselItemDraft.capture;
            // A null capture leaves out the key entirely. A capture whose four strings are all
            // null still writes an empty object {}.
            if (feedCaptureMetadata != null) {
                jsonWriter.name("capture");
                jsonWriter.beginObject();
                String str = feedCaptureMetadata.faceEffectId;
                if (str != null) {
                    jsonWriter.putString("face_effect_id", str);
                }
                String str2 = feedCaptureMetadata.effectPersistedMetadata;
                if (str2 != null) {
                    jsonWriter.putString("effect_persisted_metadata", str2);
                }
                String str3 = feedCaptureMetadata.cameraCaptureType;
                if (str3 != null) {
                    jsonWriter.putString("camera_capture_type", str3);
                }
                String str4 = feedCaptureMetadata.captureWaterfallId;
                if (str4 != null) {
                    jsonWriter.putString("capture_waterfall_id", str4);
                }
                jsonWriter.endObject();
            }
            String str5 = carouselItemDraft.videoSessionName;
            if (str5 != null) {
                jsonWriter.putString("video_session_name", str5);
            }
            DraftSnapshot draftSnapshot = carouselItemDraft.renderOutput;
            // The render_output object appears only when a render output exists, and each numeric
            // field inside it is optional.
            if (draftSnapshot != null) {
                jsonWriter.name("render_output");
                jsonWriter.beginObject();
                String str6 = draftSnapshot.renderedImagePath;
                if (str6 != null) {
                    jsonWriter.putString("rendered_image_path", str6);
                }
                Number number = draftSnapshot.inputCropWidth;
                if (number != null) {
                    // Sizes are written through intValue, so a fractional value is truncated
                    // toward zero. For example, 1080.9 is written as 1080.
                    jsonWriter.putInt("input_crop_width", number.intValue());
                }
                Number number2 = draftSnapshot.inputCropHeight;
                if (number2 != null) {
                    jsonWriter.putInt("input_crop_height", number2.intValue());
                }
                Number number3 = draftSnapshot.uploadMediaWidth;
                if (number3 != null) {
                    jsonWriter.putInt("upload_media_width", number3.intValue());
                }
                Number number4 = draftSnapshot.uploadMediaHeight;
                if (number4 != null) {
                    jsonWriter.putInt("upload_media_height", number4.intValue());
                }
                Number number5 = draftSnapshot.imageUploadMsssim;
                if (number5 != null) {
                    // The two similarity scores keep their fractional part as doubles, unlike the
                    // quality field below, which is written as an int.
                    jsonWriter.putDouble("image_upload_msssim", number5.doubleValue());
                }
                Number number6 = draftSnapshot.imageUploadSsim;
                if (number6 != null) {
                    jsonWriter.putDouble("image_upload_ssim", number6.doubleValue());
                }
                Number number7 = draftSnapshot.imageUploadQuality;
                if (number7 != null) {
                    jsonWriter.putInt("image_upload_quality", number7.intValue());
                }
                jsonWriter.endObject();
            }
            Boolean bool = carouselItemDraft.coverFrameEdited;
            if (bool != null) {
                jsonWriter.putBoolean("is_cover_frame_edited", bool);
            }
            Boolean bool2 = carouselItemDraft.flag;
            if (bool2 != null) {
                // The key names for this flag and for the label come from string-table lookups
                // rather than literals.
                jsonWriter.putBoolean(StringTable2.getString(369), bool2.booleanValue());
            }
            String str7 = carouselItemDraft.label;
            if (str7 != null) {
                jsonWriter.putString(StringTable2.getString(66), str7);
            }
            ClipsDraftAsset clipsDraftAsset = carouselItemDraft.originalAsset;
            if (clipsDraftAsset != null) {
                jsonWriter.name("saved_original_asset");
                // The asset writer supplies the value for the saved_original_asset name written
                // just above.
                UnwatermarkAssetParser.writeAsset(jsonWriter, clipsDraftAsset);
            }
            // Starts the exif field that the endArray after the loop closes. With no entries, the
            // array stays empty.
            JsonFieldReader.writeField(jsonWriter, "video_exif");
            Iterator it2 = carouselItemDraft.exifEntries.iterator();
            while (it2.hasNext()) {
                ExifEntry exifEntry = (ExifEntry) it2.next();
                Preconditions.requireNonNullValue(exifEntry);
                jsonWriter.beginObject();
                // The key is written unconditionally, while the value is written only when it is
                // non-null.
                jsonWriter.putString("key", exifEntry.key);
                String str8 = exifEntry.value;
                if (str8 != null) {
                    jsonWriter.putString("value", str8);
                }
                jsonWriter.endObject();
            }
            jsonWriter.endArray();
            Number number8 = carouselItemDraft.coverInputCropWidth;
            if (number8 != null) {
                jsonWriter.putInt("cover_input_crop_width", number8.intValue());
            }
            Number number9 = carouselItemDraft.coverInputCropHeight;
            if (number9 != null) {
                jsonWriter.putInt("cover_input_crop_height", number9.intValue());
            }
            jsonWriter.name("publish_screen_info");
            PublishScreenInfo publishScreenInfo = carouselItemDraft.publishScreenInfo;
            // The publish_screen_info name is already written at this point, and a null info fails
            // here.
            Preconditions.requireNonNullValue(publishScreenInfo);
            jsonWriter.beginObject();
            String str9 = publishScreenInfo.caption;
            if (str9 != null) {
                jsonWriter.putString("caption", str9);
            }
            String str10 = publishScreenInfo.altText;
            if (str10 != null) {
                jsonWriter.putString("alt_text", str10);
            }
            // The people_tags field follows the same pattern as video_exif and is closed by the
            // endArray after the loop.
            JsonFieldReader.writeField(jsonWriter, "people_tags");
            Iterator it3 = publishScreenInfo.peopleTags.iterator();
            while (it3.hasNext()) {
                FeedPeopleTag feedPeopleTag = (FeedPeopleTag) it3.next();
                Preconditions.requireNonNullValue(feedPeopleTag);
                jsonWriter.beginObject();
                jsonWriter.name("user");
                // The tagged user is always written as the nested value of the user name.
                UserWriter.writeUser(jsonWriter, feedPeopleTag.user);
                Number number10 = feedPeopleTag.positionX;
                if (number10 != null) {
                    jsonWriter.putFloat("position_x", number10.floatValue());
                }
                Number number11 = feedPeopleTag.positionY;
                if (number11 != null) {
                    jsonWriter.putFloat("position_y", number11.floatValue());
                }
                // This boolean is written for every tag, unlike the optional position and category
                // fields around it.
                jsonWriter.putBoolean("show_category_of_user", feedPeopleTag.showCategoryOfUser);
                String str11 = feedPeopleTag.categoryName;
                if (str11 != null) {
                    jsonWriter.putString("category", str11);
                }
                jsonWriter.endObject();
            }
            jsonWriter.endArray();
            JsonFieldReader.writeField(jsonWriter, "product_tags");
            Iterator it4 = publishScreenInfo.productTags.iterator();
            while (it4.hasNext()) {
                FeedProductTagData feedProductTagData = (FeedProductTagData) it4.next();
                Preconditions.requireNonNullValue(feedProductTagData);
                jsonWriter.beginObject();
                // The product id is always written, and the product name goes through its own
                // helper. Every field after these two is optional.
                jsonWriter.putString("product_id", feedProductTagData.productId);
                ParcelListReader.writeName(jsonWriter, feedProductTagData.productName);
                String str12 = feedProductTagData.merchantId;
                if (str12 != null) {
                    jsonWriter.putString("merchant_id", str12);
                }
                Number number12 = feedProductTagData.positionX;
                if (number12 != null) {
                    jsonWriter.putFloat("position_x", number12.floatValue());
                }
                Number number13 = feedProductTagData.positionY;
                if (number13 != null) {
                    jsonWriter.putFloat("position_y", number13.floatValue());
                }
                String str13 = feedProductTagData.affiliateCampaignId;
                if (str13 != null) {
                    jsonWriter.putString("affiliate_campaign_id", str13);
                }
                String str14 = feedProductTagData.creationMethod;
                if (str14 != null) {
                    jsonWriter.putString("creation_method", str14);
                }
                String str15 = feedProductTagData.applicationMethod;
                if (str15 != null) {
                    jsonWriter.putString("application_method", str15);
                }
                String str16 = feedProductTagData.suggestionSource;
                if (str16 != null) {
                    jsonWriter.putString("suggestion_source", str16);
                }
                String str17 = feedProductTagData.suggestionRequestId;
                if (str17 != null) {
                    jsonWriter.putString("suggestion_request_id", str17);
                }
                String str18 = feedProductTagData.sourceCollectionUrl;
                if (str18 != null) {
                    jsonWriter.putString("source_collection_url", str18);
                }
                String str19 = feedProductTagData.externalUrl;
                if (str19 != null) {
                    jsonWriter.putString("external_url", str19);
                }
                String str20 = feedProductTagData.taggingSourceType;
                if (str20 != null) {
                    jsonWriter.putString("tagging_source_type", str20);
                }
                jsonWriter.endObject();
            }
            jsonWriter.endArray();
            FeedProductCollectionTag feedProductCollectionTag = publishScreenInfo.collectionTag;
            if (feedProductCollectionTag != null) {
                // The collection tag object is written only when a tag is present, under a key
                // from a string-table lookup. The collection id and the auto-tagged flag are
                // always included in it.
                jsonWriter.name(StringTable.getString(315));
                jsonWriter.beginObject();
                jsonWriter.putString("collection_id", feedProductCollectionTag.collectionId);
                String str21 = feedProductCollectionTag.collectionType;
                if (str21 != null) {
                    jsonWriter.putString(StringTable3.lookupString(52), str21);
                }
                jsonWriter.putBoolean("is_auto_tagged", feedProductCollectionTag.isAutoTagged);
                jsonWriter.endObject();
            }
            // The first endObject closes publish_screen_info and the second closes the draft's own
            // object. Both must run before the next draft starts.
            jsonWriter.endObject();
            jsonWriter.endObject();
        }
        // Closes the outer array after the last draft. With an empty input list, this still runs,
        // so the array is still closed.
        jsonWriter.endArray();
        // Completes the writer and returns the text accumulated in the StringWriter.
        return CollectionUtils4.finishWriting(jsonWriter, stringWriter);
    }
}
