/*
 * Builds the JSON metadata for a multi-item upload and attaches it, with a few related flags, to a
 * request. buildChildrenMetadata walks the media items in order. For each one it reads three
 * sources: the pending media and its upload metadata, a MediaShareParams made from the item's own
 * session, and a PendingMediaParams made from that same session. From these it fills three fresh
 * maps, then hands them to MapJsonWriter.writeParams, which writes one array element per item.
 * addSidecarParams puts the sidecar id and that array string on a RequestBuilder, then may add a
 * legacy-stitch flag and an attributed-app internal feature. The only state shared across items is
 * the JSON writer factory and the outer writer; any Throwable raised during the build is rethrown
 * unchanged through sneakyThrow.
 */
package app.ui;

import android.util.JsonWriter;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.BrandedContentGatingInfoIntf;
import com.dalnera.api.schemas.BrandedContentProjectMetadataIntf;
import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.fundraiser.NewFundraiserInfo;
import com.dalnera.model.shopping.productcollection.ProductCollectionTagInfo;
import com.dalnera.model.venue.Venue;
import com.dalnera.pendingmedia.model.BarcelonaCrossPostParams;
import com.dalnera.pendingmedia.model.BarcelonaParams;
import com.dalnera.pendingmedia.model.BrandedContentTag;
import com.dalnera.pendingmedia.model.ChainParams;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.dalnera.pendingmedia.model.CreatedFromHighlightInfo;
import com.dalnera.pendingmedia.model.GifShare;
import com.dalnera.pendingmedia.model.MVLinkInfo;
import com.dalnera.pendingmedia.model.MusicShareParams;
import com.dalnera.pendingmedia.model.ProfileUpdateAttachmentUploadModel;
import com.dalnera.pendingmedia.model.QuickSnapAudienceData;
import com.dalnera.tagging.model.TagSerializer;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;
import com.dalnera.user.model.UpcomingEvent;
import com.dalnera.util.creation.wearable.WearableDevicesUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has only static members, so no instance state is shared between calls and the class is not
 * instantiated to use them.
 */
public abstract class UploadParamsBuilder {

    /**
     * Returns one JSON array string with an element per item, in input order. includeAllowedUsers
     * only matters in the cross-share block, where true forces the validation-bypass key. An
     * exception from any item, such as a video without clip info, aborts the whole array and no
     * partial string is returned.
     */
    public static final String buildChildrenMetadata(UserSession userSession, String attemptId,
            String waterfallId, List<MediaItem> mediaItems, boolean includeAllowedUsers) {
        // Everything sits in one try so that checked exceptions from the JSON writers and
        // serializers, along with runtime ones, leave through sneakyThrow with their original type
        // instead of being wrapped.
        try {
            StringWriter sw = Helpers.newStringWriter();
            // One factory serves the outer writer and every nested writer in the loop. Each nested
            // value gets its own StringWriter, so nested JSON becomes a finished string before it
            // is stored in a map.
            JsonOutputFactory factory = JsonOutputFactories.instance;
            // The outer writer only receives the array brackets and, through writeParams, one
            // element per item. It is finished once, after the loop.
            JsonOutput writer = factory.createWriter(sw);
            writer.beginArray();
            // The loop runs over the list returned by ListUtil.nonNullList rather than the
            // argument itself. An empty input produces an array with no elements.
            List<MediaItem> nonNull = (List<MediaItem>) ListUtil.nonNullList(mediaItems);
            for (MediaItem mediaItem : nonNull) {
                // The three maps are created fresh for each item, so no key can carry over from
                // one element to the next. seen takes most keys, seen2 takes mostly serialized
                // JSON values such as clips, edits, overlay and music data, and seen3 takes only
                // the editing-format list.
                AbstractMap seen = Helpers.newMap();
                AbstractMap seen2 = Helpers.newMap();
                AbstractMap seen3 = Helpers.newMap();
                // The values read from the media and its upload metadata here feed only the early
                // keys: upload id, attribution, video result and original size. Later blocks
                // re-read the same metadata through params or media when they need it.
                PendingMedia media = mediaItem.media;
                String uploadId = media.uploadId;
                boolean videoType = media.isVideo();
                String videoResult = media.videoResult;
                MediaUploadMetadata meta = media.mediaUploadMetadata;
                String appNamespace = meta.appAttributionNamespace;
                String rawNamespace = meta.appAttributionRawNamespace;
                String serial = meta.serialNumber;
                String wearableMethod = meta.wearablesAttributionDetectionMethod;
                Number mediaHeight = media.height;
                Number mediaWidth = media.width;
                String attributionTag = meta.attributionTag;
                String primaryMediaAttachment = null;
                // upload_id is put for every item, with no condition.
                seen.put("upload_id", uploadId);
                // The serial number is sent only when it is non-empty and comes with either a
                // non-blank namespace or a non-empty detection method. For example, serial "S1"
                // with a blank namespace and an empty method is dropped. The detection method is
                // added only together with the serial.
                if (serial != null && serial.length() != 0 && (appNamespace != null && !TextHelpers.isBlank(appNamespace)
                        || wearableMethod != null && wearableMethod.length() != 0)) {
                    seen.put("serial_number", serial);
                    if (wearableMethod != null && wearableMethod.length() != 0) {
                        seen.put("wearables_attribution_detection_method", wearableMethod);
                    }
                }
                // All namespace keys depend on a non-blank namespace; a raw namespace alone is
                // never sent.
                if (appNamespace != null && !TextHelpers.isBlank(appNamespace)) {
                    seen.put("app_attribution_android_namespace", appNamespace);
                    Map smartGlassWearableDevices = WearableDevicesUtil.DEVICES;
                    // This check is an exact string match. The internal_features value put here
                    // can be replaced later in the same item, by the coauthor block or by the
                    // joined barcelona feature list, because a later put on the same key
                    // overwrites it.
                    if (appNamespace.equals("com.wearable.facebook.monza")) {
                        seen.put("internal_features", InternalFeature.MONZA_WEARABLE.toString());
                    }
                    if (rawNamespace != null && !TextHelpers.isBlank(rawNamespace)) {
                        seen.put("app_attribution_android_raw_namespace", rawNamespace);
                    }
                }
                // video_result is put only for video items, with whatever value the media holds.
                if (videoType) {
                    seen.put("video_result", videoResult);
                }
                if (MiscHelpers.isUploadTypeOverrideAllowed()) {
                    seen.put("is_upload_type_override_allowed", "1");
                }
                // Width and height come as Number and are truncated by intValue, so a width of
                // 1080.7 is sent as 1080.
                MapHelpers.putInt("original_width", seen, mediaWidth.intValue());
                MapHelpers.putInt("original_height", seen, mediaHeight.intValue());
                // The attribution tag is sent under a key looked up by index, and only when the
                // tag is non-blank.
                if (attributionTag != null && !TextHelpers.isBlank(attributionTag)) {
                    seen.put(KeyStrings.getStringByIndex(143), attributionTag);
                }
                UserSession itemSession = mediaItem.session;
                // These share params come from the item's own session, not from the userSession
                // argument. userSession is used only for config checks, the user id and services.
                MediaShareParams params = ShareParamsFactory.createParams(itemSession, media);
                boolean mediaIsVideo = media.isVideo();
                long timestamp = media.timestamp;
                // This shared empty list is passed wherever a helper needs a list argument or a
                // default, such as missing overlay items or barcelona features.
                List emptyList = EmptyLists.EMPTY;
                // A fixed attribution id is put in two cases: when params.isFromBasel is set, or
                // when metadata allows app attribution. A non-blank appAttributionId from the
                // metadata, written further down, replaces it. The pass-through flag is only
                // considered inside the isFromBasel case.
                if (params.isFromBasel) {
                    seen.put("is_created_from_basel", "true");
                    seen.put("app_attribution_id", "954255173121948");
                    if (params.isPassThroughCreation) {
                        seen.put("is_pass_through_creation", "true");
                    }
                } else if (params.mediaUploadMetadata.isAppAttributionAllowed) {
                    seen.put("app_attribution_id", "954255173121948");
                }
                // async_publish is put here as "1". The async block near the end puts "true" under
                // the same key when PendingMediaParams reports async publishing.
                if (params.isAsyncPublish) {
                    seen.put("async_publish", "1");
                }
                String caption = params.caption;
                // An empty or null caption is left out entirely, not sent as an empty string.
                if (caption != null && caption.length() != 0) {
                    seen.put("caption", caption);
                }
                TranscriptSource location = params.location;
                // The location goes through its own writer and is stored as a JSON string, under a
                // key looked up by index.
                if (location != null) {
                    StringWriter sw2 = Helpers.newStringWriter();
                    JsonOutput gsonWriter = factory.createWriter(sw2);
                    TranscriptSourceSerializer.serialize(gsonWriter, location);
                    String locationJson = Helpers.finishJson(gsonWriter, sw2);
                    seen.put(SharedStrings.getString(1070), locationJson);
                }
                ChatInteractive chatInteractive = params.chatInteractive;
                if (chatInteractive != null) {
                    // The same type id and tag are used to fetch the typed data and to build its
                    // context. The serializer gets both wrapped in one TypedNode, so the two must
                    // stay in step if either changes.
                    GraphQLData typedNode = chatInteractive.getData(-1621528108, "itas-android");
                    TypedNodeContext componentContext = new TypedNodeContext(emptyList, -1621528108, "itas-android");
                    seen.put("linked_media_info",
                            MediaShareParamsSerializer.serializeLinkedMedia(new TypedNode(componentContext, typedNode)));
                }
                // source_type is computed for every item from the media source name plus the
                // metadata's album set, media source and attribution tag. It is also passed to the
                // clips builder in the video branch.
                String sourceName = MediaSourceNames.toSourceName(params.mediaSource);
                MediaUploadMetadata mmm = params.mediaUploadMetadata;
                String sourceType = SourceTypeResolver.resolveSourceType(params, sourceName, mmm.albumMediaSet,
                        mmm.mediaSource, mmm.attributionTag);
                seen.put("source_type", sourceType);
                // Video items must carry both the stitched clip info and the clip list. If either
                // is missing, an IllegalArgumentException leaves the method and the whole array is
                // lost.
                if (mediaIsVideo) {
                    ClipInfo clipInfo = params.clipInfo;
                    if (clipInfo == null) {
                        throw Helpers.newIllegalArgumentException("Video MediaShareParams must have stitchedClipInfo");
                    }
                    List clipInfos = params.clipInfos;
                    if (clipInfos == null) {
                        throw Helpers.newIllegalArgumentException("Video MediaShareParams must have clipInfoList");
                    }
                    // The clips JSON goes into the second map, and only when the builder returns a
                    // value.
                    String clips = MediaShareParamsSerializer.buildClipsJson(sourceType, clipInfos);
                    if (clips != null) {
                        seen2.put("clips", clips);
                    }
                    double posterFrameTime = params.posterFrameTime;
                    int startMs = clipInfo.startMs;
                    // The poster frame becomes a percentage of the stitched clip's span. For
                    // example, startMs 1000, endMs 5000 and posterFrameTime 3000 give (2000 /
                    // 4000) * 100 = 50. The cast truncates toward zero, so 49.9 becomes 49.
                    MapHelpers.putInt("poster_frame_index", seen2,
                            (int) ((posterFrameTime - startMs) / (clipInfo.endMs - startMs) * 100.0));
                    // The length is in seconds as a double string: (5000 - 1000) / 1000.0 gives
                    // "4.0".
                    seen2.put("length", String.valueOf((clipInfo.endMs - clipInfo.startMs) / 1000.0));
                    seen2.put("audio_muted", String.valueOf(params.audioMuted));
                    PlaybackState playbackState = params.playbackState;
                    // The end offset is passed to buildEdits before the start offset; keep this
                    // argument order if the call changes.
                    seen2.put("edits", MediaShareParamsSerializer.buildEdits(playbackState.endOffset, playbackState.startOffset));
                    Boolean stitchEachClipIndividually = params.isStitched;
                    // The stitched flag is sent as "true" or "false" only when the Boolean is
                    // non-null; null leaves the key out.
                    if (stitchEachClipIndividually != null) {
                        String stitched = String.valueOf(stitchEachClipIndividually);
                        seen.put(ParamStrings.getString(435), stitched);
                    }
                    if (params.isLegacyStitch) {
                        seen.put(SharedStrings.getString(704), "1");
                    }
                    MapHelpers.readFlag(MobileConfigs.getMobileConfig(userSession, false), 36322778940457616L);
                    // This is true only when the share attribution exists and its target list is
                    // non-empty. The appended-targets step and the attribSetFlag loop both depend
                    // on it.
                    boolean hasAttributedTargets = false;
                    ShareAttribution shareAttribution = params.shareAttribution;
                    if (shareAttribution != null) {
                        List targets = shareAttribution.attributedTargets;
                        if (targets != null) {
                            hasAttributedTargets = CollectionUtil.isNotEmpty(targets);
                        }
                    }
                    // These three values are the only ones checked by the target flags and by the
                    // attribSetFlag loop below.
                    Set attribSet = SetUtil.setOf(new AttributionValue[] {
                            AttributionValue.ATTRIBUTION_A, AttributionValue.ATTRIBUTION_B, AttributionValue.ATTRIBUTION_C});
                    // Each value counts when listed among the targets or, failing that, when it equals the attribution id
                    boolean hasTargetB = false;
                    // The loop compares with ==, so it only finds the identical enum constant in
                    // the list. If B is not listed, the fallback parses B's value as a long, which
                    // must be numeric or NumberFormatException leaves the method. For example,
                    // with no targets and attributionId equal to that parsed value, hasTargetB
                    // becomes true.
                    ShareAttribution shareAttributionB = params.shareAttribution;
                    if (shareAttributionB != null) {
                        List targetsB = shareAttributionB.attributedTargets;
                        if (targetsB != null && !targetsB.isEmpty()) {
                            Iterator iteratorB = targetsB.iterator();
                            while (iteratorB.hasNext()) {
                                if (MiscHelpers.nextItem(iteratorB) == AttributionValue.ATTRIBUTION_B) {
                                    hasTargetB = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!hasTargetB) {
                        Number attributionIdB = params.attributionId;
                        long idB = Long.parseLong(AttributionValue.ATTRIBUTION_B.value);
                        hasTargetB = attributionIdB != null && attributionIdB.longValue() == idB;
                    }
                    boolean hasTargetC = false;
                    // This repeats the B check for C, with the same identity match and the same
                    // attributionId fallback.
                    ShareAttribution shareAttributionC = params.shareAttribution;
                    if (shareAttributionC != null) {
                        List targetsC = shareAttributionC.attributedTargets;
                        if (targetsC != null && !targetsC.isEmpty()) {
                            Iterator iteratorC = targetsC.iterator();
                            while (iteratorC.hasNext()) {
                                if (MiscHelpers.nextItem(iteratorC) == AttributionValue.ATTRIBUTION_C) {
                                    hasTargetC = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!hasTargetC) {
                        Number attributionIdC = params.attributionId;
                        long idC = Long.parseLong(AttributionValue.ATTRIBUTION_C.value);
                        hasTargetC = attributionIdC != null && attributionIdC.longValue() == idC;
                    }
                    boolean hasTargetA = false;
                    // This repeats the check for A. Unlike hasAttributedTargets, these flags can
                    // be true with an empty target list through the id fallback alone.
                    ShareAttribution shareAttributionA = params.shareAttribution;
                    if (shareAttributionA != null) {
                        List targetsA = shareAttributionA.attributedTargets;
                        if (targetsA != null && !targetsA.isEmpty()) {
                            Iterator iteratorA = targetsA.iterator();
                            while (iteratorA.hasNext()) {
                                if (MiscHelpers.nextItem(iteratorA) == AttributionValue.ATTRIBUTION_A) {
                                    hasTargetA = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!hasTargetA) {
                        Number attributionIdA = params.attributionId;
                        long idA = Long.parseLong(AttributionValue.ATTRIBUTION_A.value);
                        hasTargetA = attributionIdA != null && attributionIdA.longValue() == idA;
                    }
                    // Set when the attribution id is one of the known values and that value is also a listed target
                    boolean attribSetFlag = false;
                    // The flag needs a non-empty target list and a non-null attributionId. The
                    // labelled break leaves both loops at the first hit. For example,
                    // attributionId equal to C's value with targets [C] sets the flag, while the
                    // same id with targets [A] does not.
                    if (hasAttributedTargets && params.attributionId != null && !attribSet.isEmpty()) {
                        candidates:
                        for (AttributionValue candidate : (Set<AttributionValue>) attribSet) {
                            long parsed = Long.parseLong(candidate.value);
                            Number aId = params.attributionId;
                            if (aId != null && parsed == aId.longValue()) {
                                ShareAttribution currentAttribution = params.shareAttribution;
                                if (currentAttribution != null) {
                                    List attribTargets = currentAttribution.attributedTargets;
                                    if (attribTargets != null && !attribTargets.isEmpty()) {
                                        Iterator attribIterator = attribTargets.iterator();
                                        while (attribIterator.hasNext()) {
                                            if (MiscHelpers.nextItem(attribIterator) == candidate) {
                                                attribSetFlag = true;
                                                break candidates;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Stitchability, the remix and duet permissions and attribSetFlag all feed the
                    // creation tool info built from the attribution id.
                    boolean isStitchable = clipInfo.isStitchable();
                    boolean allowsRemix = params.allowsRemix;
                    boolean allowsDuet = params.allowsDuet;
                    String creationToolInfo = MediaShareParamsSerializer.buildCreationToolInfo(params.attributionId,
                            emptyList, isStitchable, allowsRemix, allowsDuet, attribSetFlag);
                    // When targets exist and at least one of the three values matched, each
                    // serialized target is appended to the creation-tool array. A two-element info
                    // array plus one target gives three elements. hasAttributedTargets already
                    // ensures the target list is non-null, so the JSONArray gets a string. A
                    // string that is not a valid JSON array raises JSONException, which leaves the
                    // method.
                    if (hasAttributedTargets && (hasTargetB || hasTargetC || hasTargetA)) {
                        JSONArray ss = new JSONArray(creationToolInfo);
                        String attrTargetStr = null;
                        ShareAttribution shareAttribution4 = params.shareAttribution;
                        if (shareAttribution4 != null) {
                            List targets4 = shareAttribution4.attributedTargets;
                            if (targets4 != null) {
                                attrTargetStr = AttributionTargetSerializer.toJsonArrayString(targets4);
                            }
                        }
                        JSONArray ts = new JSONArray(attrTargetStr);
                        int count = ts.length();
                        for (int i13 = 0; i13 < count; i13++) {
                            ss.put(ts.get(i13));
                        }
                        creationToolInfo = ss.toString();
                    }
                    // For video items creation_tool_info is always put. In the photo branch it is
                    // put only when the legacy builder returns non-null.
                    seen.put("creation_tool_info", creationToolInfo);
                } else {
                    String editsStr;
                    // In the photo branch, edits come from serializing the creation tool. A null
                    // tool or an IOException during serialization leaves the edits key out.
                    CreationTool creationTool = params.creationTool;
                    if (creationTool != null) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            StringWriter sw3 = Helpers.newStringWriter();
                            JsonOutput jw4 = factory.createWriter(sw3);
                            CreationToolSerializer.serialize(jw4, creationTool);
                            jw4.close();
                            editsStr = sw3.toString();
                        } catch (IOException consumed) {
                            editsStr = null;
                        }
                    } else {
                        editsStr = null;
                    }
                    if (editsStr != null) {
                        seen2.put("edits", editsStr);
                    }
                    // The legacy info is built from the same creation tool, which may be null, and
                    // the attribution id.
                    String legacyCreationToolInfo = MediaShareParamsSerializer.buildCreationToolInfoLegacy(
                            params.creationTool, params.attributionId);
                    if (legacyCreationToolInfo != null) {
                        seen.put("creation_tool_info", legacyCreationToolInfo);
                    }
                }
                // Only the keys listed in EXTRA_KEYS are copied from extraFields, each converted
                // to its name; any other entry is ignored. The loop reads exactly seven entries,
                // so the array must hold at least seven.
                AbstractMap extra = params.extraFields;
                if (extra != null) {
                    Integer[] extraKeys = SourceTypeResolver.EXTRA_KEYS;
                    for (int keyIndex = 0; keyIndex < 7; keyIndex++) {
                        String extraKey = ExtraKeyNames.convert(extraKeys[keyIndex]);
                        if (extra.containsKey(extraKey)) {
                            seen.put(extraKey, extra.get(extraKey));
                        }
                    }
                }
                // hide_from_profile_grid is always sent as "true" or "false".
                String pHidden = params.hideFromProfileGrid ? "true" : "false";
                seen.put("hide_from_profile_grid", pHidden);
                // The dial state value is boxed to Long and turned into a decimal string, and is
                // sent for every item.
                seen.put("bottom_camera_dial_selected", String.valueOf(Long.valueOf(params.dialState.value)));
                // An explicit audience wins. The fan-club audience and id are used only when there
                // is no audience, hasFanClub is set and the club id is non-null.
                AudienceType audience = params.audienceType;
                if (audience != null) {
                    seen.put("audience", audience.value);
                } else if (params.hasFanClub && params.fanClubId != null) {
                    seen.put("audience", AudienceType.FAN_CLUB.value);
                    seen.put("fan_club_id", params.fanClubId);
                }
                Boolean isPaidPartnership = params.isPaidPartnership;
                if (isPaidPartnership != null) {
                    seen.put("is_paid_partnership", MiscHelpers.booleanToString(isPaidPartnership));
                }
                BrandedContentTag mBCTag = params.brandedContentTag;
                // A single branded tag is wrapped in a one-element list. If the sponsorTags list
                // below is also non-empty, its value replaces this one under the same key.
                if (mBCTag != null) {
                    seen.put("sponsor_tags",
                            MediaShareParamsSerializer.buildSponsorTags(Collections.singletonList(mBCTag), params.sponsorRef));
                }
                List sponsorTags = params.sponsorTags;
                if (sponsorTags != null && !sponsorTags.isEmpty()) {
                    seen.put("sponsor_tags", MediaShareParamsSerializer.buildSponsorTags(sponsorTags, params.sponsorRef));
                }
                BrandedContentGatingInfoIntf brandedGatingInfo = params.brandedGatingInfo;
                // The gating info goes through its own writer and is stored as a JSON string.
                if (brandedGatingInfo != null) {
                    StringWriter bGiSw = Helpers.newStringWriter();
                    JsonOutput bgiW = factory.createWriter(bGiSw);
                    BrandedGatingSerializer.serialize(bgiW, brandedGatingInfo);
                    seen.put("media_gating_info", Helpers.finishJson(bgiW, bGiSw));
                }
                BrandedContentProjectMetadataIntf mProjectInfo = params.brandedProjectInfo;
                // Besides the serialized project metadata, two string fields are read from the
                // project's graph node, with null turned into "". app_install_cta_info is built
                // only if at least one of them is non-empty. For example, package "" and content
                // id "123" give {"android_package":"","ios_content_id":"123"}.
                if (mProjectInfo != null) {
                    StringWriter bpiSw = Helpers.newStringWriter();
                    JsonOutput bPIW = factory.createWriter(bpiSw);
                    BrandedProjectSerializer.serialize(bPIW, mProjectInfo);
                    String projectJson = Helpers.finishJson(bPIW, bpiSw);
                    seen.put(SharedStrings.getString(491), projectJson);
                    TreeNode node = GraphNodes.resolveGraphNode(mProjectInfo, -254497213);
                    String androidPackageName = node.getStringObject(362868321);
                    String iosContentId = "";
                    if (androidPackageName == null) {
                        androidPackageName = "";
                    }
                    String contentIdValue = node.getStringObject(1039285120);
                    if (contentIdValue != null) {
                        iosContentId = contentIdValue;
                    }
                    String appInstallCtaInfo = null;
                    if (androidPackageName.length() > 0 || iosContentId.length() > 0) {
                        StringWriter acWriter = Helpers.newStringWriter();
                        JsonOutput acWriter2 = factory.createWriter(acWriter);
                        acWriter2.beginObject();
                        acWriter2.writeString("android_package", androidPackageName);
                        acWriter2.writeString("ios_content_id", iosContentId);
                        acWriter2.endObject();
                        acWriter2.close();
                        appInstallCtaInfo = acWriter.toString();
                    }
                    if (appInstallCtaInfo != null) {
                        seen.put("app_install_cta_info", appInstallCtaInfo);
                    }
                }
                boolean isPaBoostNoExpire = params.isPaBoostNoExpire;
                // This flag and the two like it below are sent as the string "true" only when set;
                // false leaves the key out rather than sending "false".
                if (isPaBoostNoExpire) {
                    seen.put("create_pa_boost_post_access_token_not_expire", String.valueOf(isPaBoostNoExpire));
                }
                String requestId = params.requestId;
                // The request id is sent only when non-blank, under a key looked up by index.
                if (requestId != null && !TextHelpers.isBlank(requestId)) {
                    seen.put(ParamStrings.getString(413), params.requestId);
                }
                boolean ncsShareToReels = params.ncsShareToReels;
                if (ncsShareToReels) {
                    seen.put("ncs_share_to_reels_enabled", String.valueOf(ncsShareToReels));
                }
                boolean archiveOnly = params.archiveOnly;
                if (archiveOnly) {
                    seen.put("archive_only", String.valueOf(archiveOnly));
                }
                if (params.isCameraFlagged) {
                    seen.put(SharedStrings.getString(71), "1");
                }
                String folder = params.mediaFolder;
                if (folder != null) {
                    seen.put("media_folder", folder);
                }
                // The extra and device JSON strings go to the second map, and each only when its
                // builder returns non-null.
                String extraJson = MediaShareParamsSerializer.getExtraJson(params);
                if (extraJson != null) {
                    seen2.put("extra", extraJson);
                }
                String deviceString = MediaShareParamsSerializer.getDeviceInfo();
                if (deviceString != null) {
                    seen2.put("device", deviceString);
                }
                String cameraPosition = params.cameraPosition;
                if (cameraPosition != null) {
                    seen.put("camera_position", cameraPosition);
                }
                FlattenedMusicInfoIntf musicInfo = params.musicInfo;
                if (musicInfo != null) {
                    // When remix is allowed, remixed_original_sound_params is built from the remix
                    // node. Missing start-in-audio and duration values become 0, and the apply
                    // source defaults to 0. Otherwise music_params is built from the audio-asset
                    // node.
                    if (Helpers.isBooleanEqual(musicInfo.isRemixAllowed(), true)) {
                        TreeNode fmiNode = MiscHelpers.getNode(musicInfo, 954157695);
                        StringWriter remixWriter = Helpers.newStringWriter();
                        JsonOutput remixW = factory.createWriter(remixWriter);
                        remixW.beginObject();
                        remixW.writeString("original_media_id", fmiNode.getStringObject(-1824429564));
                        remixW.writeString("audio_asset_id", MapHelpers.getCodeString(fmiNode));
                        remixW.writeNumber("start_time_in_media_ms", Numbers.toLongValue(fmiNode.getIntegerObject(-747907597)));
                        remixW.writeNumber("start_time_in_audio_ms", NodeValues.getIntOrZero(fmiNode, -615307517));
                        remixW.writeNumber("duration_ms", NodeValues.getIntOrZero(fmiNode, -1532724339));
                        remixW.writeNumber("audio_apply_source", IntUtil.intOrDefault(fmiNode.getIntegerObject(-1015479339), 0));
                        seen2.put("remixed_original_sound_params", JsonNodes.serializeToString(remixW, remixWriter));
                    } else {
                        GraphQLData audioAssets = MiscHelpers.getNode(musicInfo, 1998214449);
                        StringWriter audioWriter = Helpers.newStringWriter();
                        JsonOutput alW = factory.createWriter(audioWriter);
                        // Every helper here writes into the same alW writer, and Java evaluates
                        // arguments left to right and inner calls first. So openWithStartTime
                        // writes before the start-time number, and putDuration writes before
                        // applySource and before the audio_apply_source value. Reordering these
                        // calls changes the JSON output.
                        alW.writeNumber("audio_asset_start_time_in_ms",
                                Numbers.toLongValue(JsonNodes.openWithStartTime(audioAssets, alW)));
                        int astartTime = NodeValues.getIntOrZero(audioAssets, -747907597);
                        alW.writeNumber(ParamStrings.getString(13), astartTime);
                        alW.writeNumber("audio_apply_source", AudioParamWriter.applySource(audioAssets, alW,
                                JsonNodes.putDuration(audioAssets, alW, NodeValues.getIntOrZero(audioAssets, -1532724339))));
                        // This music_params entry goes to the second map. The music share params
                        // from PendingMediaParams are put under the same name in the first map.
                        seen2.put("music_params", JsonNodes.serializeToString(alW, audioWriter));
                    }
                }
                // The offset is the default zone's offset at the media's own timestamp, so
                // daylight saving in effect at capture time is used. TimeZone.getOffset gives
                // milliseconds, for example 19800000 for UTC+5:30, which IntUtil.millisToSeconds
                // then converts.
                String utcOffset = String.valueOf(IntUtil.millisToSeconds(TimeZone.getDefault().getOffset(timestamp)));
                seen.put(SharedStrings.getString(336), utcOffset);
                // nav_chain is put for every item, even when params.navChain is null.
                seen.put("nav_chain", params.navChain);
                CreatedFromHighlightInfo highlightInfo = params.createdFromHighlight;
                if (highlightInfo != null) {
                    String highlightInfoJson = MediaShareParamsSerializer.getHighlightInfo(highlightInfo);
                    seen.put(ParamStrings.getString(316), highlightInfoJson);
                }
                Boolean shouldQuiet = params.shouldPostQuietly;
                // Only Boolean.TRUE sends the key; null and false both leave it out.
                if (Boolean.TRUE.equals(shouldQuiet)) {
                    seen.put("should_post_quietly", "1");
                }
                // A non-blank metadata attribution id replaces the fixed id put earlier for the
                // isFromBasel and attribution-allowed cases.
                String appAttributionId = params.mediaUploadMetadata.appAttributionId;
                if (appAttributionId != null && !TextHelpers.isBlank(appAttributionId)) {
                    seen.put("app_attribution_id", params.mediaUploadMetadata.appAttributionId);
                }
                // The album set, media source, creation style and subtitle style are each sent
                // only when non-blank. The two styles are also skipped when equal to "0".
                String albumMediaSet = params.mediaUploadMetadata.albumMediaSet;
                if (albumMediaSet != null && !TextHelpers.isBlank(albumMediaSet)) {
                    String albumMediaSetValue = params.mediaUploadMetadata.albumMediaSet;
                    seen.put(ParamStrings.getString(396), albumMediaSetValue);
                }
                String metaMediaSource = params.mediaUploadMetadata.mediaSource;
                if (metaMediaSource != null && !TextHelpers.isBlank(metaMediaSource)) {
                    String metaSourceValue = params.mediaUploadMetadata.mediaSource;
                    seen.put(ParamStrings.getString(59), metaSourceValue);
                }
                String creationStyle = params.mediaUploadMetadata.creationStyle;
                if (creationStyle != null && !TextHelpers.isBlank(creationStyle)) {
                    String creationStyleValue = params.mediaUploadMetadata.creationStyle;
                    if (!"0".equals(creationStyleValue)) {
                        seen.put(ParamStrings.getString(51), creationStyleValue);
                    }
                }
                String subtitleStyle = params.mediaUploadMetadata.subtitleStyle;
                if (subtitleStyle != null && !TextHelpers.isBlank(subtitleStyle)) {
                    String subtitleStyleValue = params.mediaUploadMetadata.subtitleStyle;
                    if (!"0".equals(subtitleStyleValue)) {
                        seen.put(ParamStrings.getString(193), subtitleStyleValue);
                    }
                }
                // Waveform data needs both the list and the sample count. The sticker data is
                // nested in the same condition, so stickers without a waveform are not sent from
                // here.
                List waveform = params.waveform;
                Integer sampleCount = params.waveformSampleCount;
                List stickers = params.stickers;
                if (waveform != null && sampleCount != null) {
                    MapValues.putListValue(waveform, "waveform", seen);
                    String waveformSampleCountString = MiscHelpers.numberToString(sampleCount);
                    seen.put(ParamStrings.getString(18), waveformSampleCountString);
                    if (stickers != null) {
                        String stickerData = MediaShareParamsSerializer.buildStickers(stickers);
                        seen.put(SharedStrings.getString(191), stickerData);
                    }
                }
                // With non-empty overlays, the list built from overlayItems (an empty list if
                // null) comes first and the overlays follow. With no overlays but non-null items,
                // only the item list is sent. With null overlays and null items, overlay_data is
                // left out.
                List overlays = params.overlays;
                boolean overlaysEmpty = overlays == null || overlays.isEmpty();
                List overlayItems = params.overlayItems;
                ArrayList overlayList;
                if (!overlaysEmpty) {
                    if (overlayItems == null) {
                        overlayItems = emptyList;
                    }
                    overlayList = ListUtil.concatLists(MediaShareParamsSerializer.buildOverlayList(overlayItems), overlays);
                    seen2.put("overlay_data", OverlayDataSerializer.serialize(overlayList));
                } else if (overlayItems != null) {
                    overlayList = MediaShareParamsSerializer.buildOverlayList(overlayItems);
                    seen2.put("overlay_data", OverlayDataSerializer.serialize(overlayList));
                }
                // params.stickerData is sent under a key looked up by index, and only when the
                // mobile config check passes for this session.
                if (params.stickerData != null
                        && Helpers.isExperimentEnabled(MobileConfigs.getMobileConfig(userSession, false), 36326240684102949L)) {
                    seen2.put(ParamStrings.getString(205), params.stickerData);
                }
                GenAiDetectionMethod aiKind = params.aiKind;
                if (aiKind != null) {
                    MapValues.putListValue(aiKind, "gen_ai_detection_method", seen);
                }
                ShareAttribution nullableAttr = params.shareAttribution;
                // The self-disclosure flag from the share attribution is written only when
                // non-null. PendingMediaParams can write the same key later in the method.
                if (nullableAttr != null) {
                    Boolean isAiSelfDisclosure = nullableAttr.isGenAiSelfDisclosure;
                    if (isAiSelfDisclosure != null) {
                        NodeValues.putBooleanString("is_gen_ai_self_disclosure", seen, isAiSelfDisclosure);
                    }
                }
                QuickSnapAudienceData quickSnapData = params.quickSnapData;
                if (quickSnapData != null) {
                    seen2.put("quick_snap_data", MediaShareParamsSerializer.buildQuickSnapJson(quickSnapData));
                }
                Boolean isQuickSnapRecap = params.isQuickSnapRecap;
                if (isQuickSnapRecap != null) {
                    NodeValues.putBooleanString("is_quicksnap_recap", seen, isQuickSnapRecap);
                }
                String recapStyle = params.quicksnapRecapStyle;
                if (recapStyle != null) {
                    seen.put("quicksnap_recap_style", recapStyle);
                }
                if (params.isPromptFlagged) {
                    seen.put(SharedStrings.getString(1257), "1");
                }
                // Post id wins over media id, and video prompt piece id wins over sharing source
                // id; the artifact id is independent. If no value is set, stella_data is not sent.
                // After serialization, every backslash character is removed from the JSON string.
                MediaUploadMetadata remixInfo = params.mediaUploadMetadata;
                String videoPromptPieceId = remixInfo.videoPromptPieceId;
                String genaiSharingSourceId = remixInfo.genaiSharingSourceId;
                String postId = remixInfo.postId;
                String mediaId = remixInfo.mediaId;
                String artifactId = remixInfo.artifactId;
                AbstractMap stellaParams = Helpers.newMap();
                if (postId != null) {
                    stellaParams.put("post_id", postId);
                } else if (mediaId != null) {
                    stellaParams.put("media_id", mediaId);
                }
                if (artifactId != null) {
                    stellaParams.put("artifact_id", artifactId);
                }
                if (videoPromptPieceId != null) {
                    stellaParams.put("video_prompt_piece_id", videoPromptPieceId);
                } else if (genaiSharingSourceId != null) {
                    stellaParams.put("genai_sharing_source_id", genaiSharingSourceId);
                }
                if (!stellaParams.isEmpty()) {
                    String stellaParamsJson = GraphNodes.serializeMap(stellaParams);
                    seen2.put("stella_data", Replacer.replaceString(stellaParamsJson, "\\", "", false));
                }
                // The stories-midcard flag is written only when the Boolean is non-null.
                Boolean isFromStoriesMidcard = params.isFromStoriesMidcard;
                if (isFromStoriesMidcard != null) {
                    NodeValues.putBooleanString("is_from_stories_midcard", seen, isFromStoriesMidcard);
                }
                // The third source: PendingMediaParams built from the item's session and media.
                // Everything from here on reads it or the media directly.
                PendingMediaParams params2 = PendingMediaParamsFactory.createSessionCoordinator(itemSession, media);
                // The carousel flag keeps product tags, product suggestions and the caption
                // override out of carousel items, and adds the mixed aspect ratio type only for
                // them.
                boolean isCarousel = media.isCarousel();
                String sourceMediaId = params2.getSourceMediaId();
                if (sourceMediaId != null && sourceMediaId.length() != 0) {
                    seen.put("source_media_id", sourceMediaId);
                }
                List venueList = params2.getLocations();
                // All venues are sent only when there are more than one and the experiment is on
                // for this user. Otherwise the first venue, or the single location as a fallback,
                // is sent, and it is repeated under event when its source type matches. A
                // serialization IOException leaves these keys out.
                if (venueList != null && venueList.size() > 1
                        && Helpers.isExperimentEnabled(Helpers.getUserId(userSession), 36326309403579822L)) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        seen.put("locations", VenueSerializer.serializeAll(venueList));
                    } catch (IOException ignored) {
                        // the locations are left out when they cannot be serialized
                    }
                } else {
                    Venue mainVenue = venueList != null ? (Venue) ListUtil.firstOrNull(venueList) : null;
                    if (mainVenue == null) {
                        mainVenue = params2.getLocation();
                    }
                    if (mainVenue != null) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            String venueJson = VenueSerializer.serialize(mainVenue);
                            seen.put("location", venueJson);
                            if ("facebook_events".equals(mainVenue.getSourceType())) {
                                seen.put("event", venueJson);
                            }
                        } catch (IOException ignored) {
                            // the location is left out when it cannot be serialized
                        }
                    }
                }
                // The user tag list is read without a null check, so getUserTags must return a
                // list. An empty list sends nothing.
                ArrayList userTags = params2.getUserTags();
                if (!userTags.isEmpty()) {
                    seen.put("usertags", TagSerializer.instance.serialize(userTags, null, null));
                }
                // The music share params are mapped to a JSON object with default options, then
                // written through a fresh writer.
                MusicShareParams pmMusicShare5 = params2.getMusicShareParams();
                if (pmMusicShare5 != null) {
                    StringWriter pmMusicShareWriter2 = Helpers.newStringWriter();
                    JsonOutput pmMusicShareJsonWriter2 = factory.createWriter(pmMusicShareWriter2);
                    MusicShareSerializer.instance.write(pmMusicShareJsonWriter2,
                            MusicShareSerializer.mapper.toJsonObject(pmMusicShare5, ShareOptions.defaultValue));
                    seen.put("music_params", Helpers.finishJson(pmMusicShareJsonWriter2, pmMusicShareWriter2));
                }
                ContentSchedulingInfo schedulingInfo = params2.getSchedulingInfo();
                Object coauthorId = params2.getCoauthorId();
                List coauthorIds = params2.getCoauthorIds();
                // Because && binds tighter than ||, the first group reads: coauthorId is set, or
                // the id list is non-empty and either the config is on or the privacy status is
                // public or private. Both later config checks must also pass, and a scheduled post
                // needs its own config. For example, a set coauthorId skips the privacy check
                // entirely.
                if ((coauthorId != null || !coauthorIds.isEmpty()
                        && (Helpers.isExperimentEnabled(MobileConfigs.getMobileConfig(userSession, false), 36311461701944256L)
                        || PrivacyStatusReader.getPrivacyStatus(SessionUsers.getPrivacyInfo(userSession)) == PrivacyStatus.PrivacyStatusPublic
                        || PrivacyStatusReader.getPrivacyStatus(SessionUsers.getPrivacyInfo(userSession)) == PrivacyStatus.PrivacyStatusPrivate))
                        && Helpers.isExperimentEnabled(MobileConfigs.getMobileConfig(userSession, false), 36311461701616573L)
                        && (schedulingInfo == null
                        || Helpers.isExperimentEnabled(MobileConfigs.getMobileConfig(userSession, false), 36315421661861302L))) {
                    // More than one id sends a JSON list in the second map, or an empty string if
                    // serialization fails. Inside this block a null coauthorId implies a non-empty
                    // list, so the single-id case takes element 0. internal_features is then set
                    // to "coauthor_post" in every case, replacing any earlier value.
                    if (coauthorIds.size() > 1) {
                        String coauthorIdsJson = "";
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            coauthorIdsJson = JsonLists.serializeList(coauthorIds);
                        } catch (IOException ignored) {
                            // an empty value is sent when the ids cannot be serialized
                        }
                        seen2.put("invite_coauthor_user_ids", coauthorIdsJson);
                    } else if (coauthorId == null) {
                        if (coauthorIds.size() == 1) {
                            coauthorId = coauthorIds.get(0);
                            seen.put("invite_coauthor_user_id", coauthorId);
                        }
                    } else {
                        seen.put("invite_coauthor_user_id", coauthorId);
                    }
                    seen.put("internal_features", "coauthor_post");
                }
                ArrayList productTags = params2.getProductTags();
                if (!productTags.isEmpty() && !isCarousel) {
                    seen.put("product_tags", TagSerializer.instance.serializeProducts(productTags, null));
                }
                // The product collection tag info is sent under a key looked up by index whenever
                // it is present, even for carousel items.
                ProductCollectionTagInfo pmProductTags7 = params2.getProductCollectionTagInfo();
                if (pmProductTags7 != null) {
                    StringWriter pmProductTagsWriter2 = Helpers.newStringWriter();
                    JsonOutput pmProductTagsJsonWriter2 = factory.createWriter(pmProductTagsWriter2);
                    ProductCollectionTagInfoSerializer.serialize(pmProductTagsJsonWriter2, pmProductTags7);
                    String pmProductTagsJson2 = Helpers.finishJson(pmProductTagsJsonWriter2, pmProductTagsWriter2);
                    seen.put(SharedStrings.getString(315), pmProductTagsJson2);
                }
                List productList8 = params2.getProductSuggestions();
                if (productList8 != null && !productList8.isEmpty() && !isCarousel) {
                    seen2.put("product_suggestions", MediaShareParamsSerializer.buildProductSuggestions(productList8));
                }
                // The fundraiser keys are added only when the session has a user id.
                if (!NullChecks.areEqual(userSession.userId, null)) {
                    NewFundraiserInfo newFundraiserInfo9 = params2.getNewFundraiserInfo();
                    if (newFundraiserInfo9 != null) {
                        StringWriter nfdiSw = Helpers.newStringWriter();
                        JsonOutput nfdiJw = factory.createWriter(nfdiSw);
                        NewFundraiserInfoSerializer.serialize(nfdiJw, newFundraiserInfo9);
                        seen.put("new_fundraiser_info", Helpers.finishJson(nfdiJw, nfdiSw));
                    }
                    String fundraiserId = params2.getFundraiserId();
                    if (fundraiserId != null) {
                        seen.put("fundraiser_id", fundraiserId);
                    }
                }
                UpcomingEvent eventAttr = params2.getUpcomingEvent();
                if (eventAttr != null) {
                    StringWriter ueSw = Helpers.newStringWriter();
                    JsonOutput ueJw = factory.createWriter(ueSw);
                    UpcomingEventSerializer.serialize(ueJw, eventAttr);
                    seen.put("upcoming_event", Helpers.finishJson(ueJw, ueSw));
                }
                if (params2.isCommentsDisabled()) {
                    seen.put("disable_comments", "1");
                }
                if (params2.isLikeAndViewCountsDisabled()) {
                    seen.put("like_and_view_counts_disabled", "1");
                }
                if (params2.isExtraFlagEnabled()) {
                    seen.put(SharedStrings.getString(668), "1");
                }
                // A scheduled post gets its scheduling metadata and publish_mode "scheduled". A
                // text post puts "text_post" afterwards, so text wins when both apply.
                if (schedulingInfo != null) {
                    seen.put("content_scheduling_metadata", MediaShareParamsSerializer.buildSchedulingMetadata(schedulingInfo));
                    seen.put("publish_mode", "scheduled");
                }
                if (params2.isTextPost()) {
                    seen.put("publish_mode", "text_post");
                }
                String gifSource = params2.getSource();
                GifShare gifShareValue8 = params2.getGifShare();
                String gifSourceValue = gifShareValue8 != null ? gifShareValue8.sourceId : null;
                // An explicit source wins. The gif share's source id is used only when no source
                // is given, and both go under the same key.
                if (gifSource == null) {
                    if (gifSourceValue != null) {
                        gifSource = gifSourceValue;
                        seen.put(SharedStrings.getString(264), gifSource);
                    }
                } else {
                    seen.put(SharedStrings.getString(264), gifSource);
                }
                String creationLoggerSessionId = params2.getCreationLoggerSessionId();
                if (creationLoggerSessionId != null && creationLoggerSessionId.length() != 0) {
                    seen.put("creation_logger_session_id", creationLoggerSessionId);
                }
                String cameraSessionId = params2.getCameraSessionId();
                if (cameraSessionId != null) {
                    // The camera session id stands in for creation_logger_session_id only when the
                    // logger id is null or empty. camera_session_id itself is always put when
                    // non-null.
                    if (creationLoggerSessionId == null || creationLoggerSessionId.length() == 0) {
                        seen.put("creation_logger_session_id", cameraSessionId);
                    }
                    seen.put("camera_session_id", cameraSessionId);
                }
                String faceEffectId = params2.getFaceEffectId();
                if (faceEffectId != null) {
                    seen.put("face_effect_id", faceEffectId);
                    // The persisted effect metadata is sent only alongside a face effect id.
                    String effectPersistedMetadata = params2.getEffectPersistedMetadata();
                    if (effectPersistedMetadata != null) {
                        seen.put("effect_persisted_metadata", effectPersistedMetadata);
                    }
                }
                String captureType = params2.getCaptureType();
                if (captureType != null) {
                    seen.put("capture_type", captureType);
                }
                if (!params2.getInAppShareIds().isEmpty()) {
                    // The ids are sent in the collection's toString form, such as "[a, b]", not as
                    // JSON.
                    seen.put("in_app_share_ids", params2.getInAppShareIds().toString());
                }
                String organicCtaType = params2.getOrganicCtaType();
                if (organicCtaType != null) {
                    seen.put("organic_cta_type", organicCtaType);
                }
                IgBioProduct igBioProduct = params2.getIgBioProduct();
                if (igBioProduct != null) {
                    StringWriter igBioSw = Helpers.newStringWriter();
                    JsonOutput igBioJw = factory.createWriter(igBioSw);
                    IgBioProductSerializer.serialize(igBioJw, igBioProduct);
                    seen.put("igbio_product", Helpers.finishJson(igBioJw, igBioSw));
                }
                List channelTags = params2.getChannelTags();
                // The channel tags use the platform JsonWriter instead of the factory. If
                // serialization throws, channel_tags is still put, with a null value.
                if (channelTags != null) {
                    String tagsObj2 = null;
                    try {
                        StringWriter tlSw = Helpers.newStringWriter();
                        JsonWriter tlJw = new JsonWriter(tlSw);
                        ChannelTagsSerializer.serialize(tlJw, channelTags);
                        tlJw.close();
                        tagsObj2 = tlSw.toString();
                    } catch (IOException ignored) {
                        // a null value is sent when the tags cannot be serialized
                    }
                    seen.put("channel_tags", tagsObj2);
                }
                // The meta-only-post and meta-only-share flags both set the same key to "1".
                if (params2.isMetaOnlyPost()) {
                    seen.put("is_meta_only_post", "1");
                }
                if (params2.isOpenToPublicSubmission()) {
                    seen.put(ParamStrings.getString(383), "1");
                    String submissionText = params2.getOpenToPublicSubmissionText();
                    if (submissionText != null) {
                        seen.put("open_to_public_submission_text", submissionText);
                    }
                }
                if (isCarousel) {
                    seen.put("carousel_mixed_aspect_ratio_type", String.valueOf(params2.getCarouselMixedAspectRatioType()));
                }
                if (params2.isMetaOnlyShare()) {
                    seen.put("is_meta_only_post", "1");
                }
                BarcelonaParams barcelonaParams = params2.getBarcelonaParams();
                // The async flag is written as the string "true", replacing the "1" from the share
                // params. The chain id, length and index are sent only for async items and only
                // when each is non-null, with the length and index truncated by intValue.
                if (params2.isAsyncPublish()) {
                    seen.put("async_publish", String.valueOf(params2.isAsyncPublish()));
                    ChainParams mChainParams5 = params2.getChainParams();
                    if (mChainParams5 != null) {
                        String chainId5 = mChainParams5.chainId;
                        if (chainId5 != null) {
                            seen.put("chain_id", chainId5);
                        }
                        Number chainLengthN = mChainParams5.chainLength;
                        if (chainLengthN != null) {
                            MapHelpers.putInt("chain_length", seen, chainLengthN.intValue());
                        }
                        Number chainIndexN = mChainParams5.chainIndex;
                        if (chainIndexN != null) {
                            MapHelpers.putInt("chain_index", seen, chainIndexN.intValue());
                        }
                    }
                }
                // The Threads payload is sent unless the Barcelona params carry nothing to publish
                boolean useSidebar2;
                // The result is true whenever there is a gif share, barcelonaParams is null, or
                // any listed field holds a value (podcastModel counts only if it validates the
                // share identifier). When every listed field is empty, it is true only if the
                // profile model has items or there is a cover image, banner URL, caption override
                // or alt text.
                if (params2.getGifShare() == null && barcelonaParams != null && barcelonaParams.ownerId == null
                        && barcelonaParams.sourceUrl == null && !Boolean.TRUE.equals(barcelonaParams.isDraft)
                        && barcelonaParams.shareIdentifier == null
                        && (barcelonaParams.attachments != null ? barcelonaParams.attachments.caption : null) == null
                        && (barcelonaParams.avatar != null ? barcelonaParams.avatar.imageUrl : null) == null
                        && barcelonaParams.pollType == -1 && barcelonaParams.linkedDonation == null
                        && barcelonaParams.sponsorId == null && barcelonaParams.textOverlay == null
                        && barcelonaParams.stickerSet == null && barcelonaParams.reshareTarget == null
                        && barcelonaParams.quoteTarget == null && barcelonaParams.replyTarget == null
                        && barcelonaParams.audioPreview == null && barcelonaParams.productSet == null
                        && barcelonaParams.locationTag == null && barcelonaParams.hashtagSet == null
                        && barcelonaParams.mentionSet == null && barcelonaParams.userTags == null
                        && barcelonaParams.audienceOverride == null && !barcelonaParams.hasMediaTags
                        && !barcelonaParams.hasStickers && !barcelonaParams.isQuickSnap && !barcelonaParams.isStory
                        && (barcelonaParams.podcastModel == null
                        || !barcelonaParams.podcastModel.validate(barcelonaParams.shareIdentifier))
                        && barcelonaParams.imageFallback == null && barcelonaParams.thumbnailSet == null
                        && barcelonaParams.pollOptions == null) {
                    ProfileUpdateAttachmentUploadModel profileModel = barcelonaParams.profileModel;
                    List profileItems;
                    useSidebar2 = profileModel != null && (profileItems = profileModel.items) != null
                            && CollectionUtil.isNotEmpty(profileItems)
                            || barcelonaParams.coverImage != null || barcelonaParams.bannerUrl != null
                            || barcelonaParams.captionOverride != null || barcelonaParams.altText != null;
                } else {
                    useSidebar2 = true;
                }
                if (useSidebar2) {
                    // The tool info is built from the whole PendingMediaParams and stored under a
                    // key looked up by index.
                    String toolInfoInternal3 = MediaShareParamsSerializer.INSTANCE.buildToolInfo(params2);
                    seen.put(SharedStrings.getString(334), toolInfoInternal3);
                }
                // For non-carousel items, the description wins over the barcelona caption
                // override. Neither is sent when both are null.
                if (!isCarousel) {
                    String pcaptionOverride = params2.getDescription();
                    if (pcaptionOverride == null) {
                        if (barcelonaParams != null) {
                            pcaptionOverride = barcelonaParams.captionOverride;
                            if (pcaptionOverride != null) {
                                seen.put(ParamStrings.getString(66), pcaptionOverride);
                            }
                        }
                    } else {
                        seen.put(ParamStrings.getString(66), pcaptionOverride);
                    }
                }
                String crossShareInfo3 = null;
                if (barcelonaParams != null) {
                    crossShareInfo3 = barcelonaParams.crossShareInfo;
                }
                if (crossShareInfo3 != null && crossShareInfo3.length() != 0) {
                    seen.put("cross_share_info", crossShareInfo3);
                }
                List listOrEmpty5;
                // A null barcelonaParams or a null feature list falls back to the empty list. A
                // non-empty list is joined with commas, so ["a","b"] becomes "a,b", and it
                // replaces any earlier internal_features value.
                if (barcelonaParams == null || (listOrEmpty5 = barcelonaParams.internalFeatures) == null) {
                    listOrEmpty5 = emptyList;
                }
                if (!listOrEmpty5.isEmpty()) {
                    seen.put("internal_features", new ListJoiner(",").join(listOrEmpty5));
                }
                // These PendingMediaParams values replace the namespace, serial and detection
                // method written at the top when non-null. The serial here needs no namespace,
                // unlike the earlier check.
                String attributionNamespace = params2.getAppAttributionNamespace();
                String attributionContentUrl = params2.getAttributionContentUrl();
                String wearableSerial = params2.getWearableSerialNumber();
                if (attributionNamespace != null) {
                    seen.put("app_attribution_android_namespace", attributionNamespace);
                }
                String wearableDetectionMethod = params2.getWearablesAttributionDetectionMethod();
                if (wearableSerial != null && wearableSerial.length() != 0) {
                    seen.put("serial_number", wearableSerial);
                    if (wearableDetectionMethod != null && wearableDetectionMethod.length() != 0) {
                        seen.put("wearables_attribution_detection_method", wearableDetectionMethod);
                    }
                }
                if (attributionContentUrl != null) {
                    seen.put("attribution_content_url", attributionContentUrl);
                }
                MVLinkInfo mvLinkInfo = params2.getMvLinkInfo();
                // The link is sent only when its URL is non-empty. A missing creator username is
                // filled from the camera service, or left null if that service is absent, by
                // building a new MVLinkInfo. Only the local variable changes; the object held by
                // params is not modified.
                if (mvLinkInfo != null) {
                    String mvLinkUrl = mvLinkInfo.url;
                    if (mvLinkUrl != null && mvLinkUrl.length() != 0) {
                        seen.put("mv_link", mvLinkUrl);
                        if (mvLinkInfo.creatorUsername == null) {
                            CameraSessionController cameraServiceSafe2 =
                                    (CameraSessionController) userSession.getService(CameraSessionComponent.class);
                            String username = cameraServiceSafe2 != null ? cameraServiceSafe2.dataConfig.username : null;
                            mvLinkInfo = new MVLinkInfo(mvLinkInfo.url, mvLinkInfo.title, mvLinkInfo.subtitle, username);
                        }
                        seen2.put("mv_link_info", MvLinkInfoSerializer.serialize(mvLinkInfo));
                    }
                }
                if (params2.isAudioEnabled()) {
                    seen.put(ParamStrings.getString(400), "1");
                }
                GenAiDetectionMethod detectionMethod = params2.getGenAiDetectionMethod();
                if (detectionMethod != null) {
                    MapValues.putListValue(detectionMethod, "gen_ai_detection_method", seen);
                }
                // A non-null self-disclosure value here replaces the one written from the share
                // attribution.
                Boolean isAiSelf = params2.isGenAiSelfDisclosure();
                if (isAiSelf != null) {
                    seen.put("is_gen_ai_self_disclosure", MiscHelpers.booleanToString(isAiSelf));
                }
                BarcelonaCrossPostParams mBCX = params2.getCrossPostParams();
                // A thread id also adds is_threads "1"; the cross-post flag is independent of it.
                if (mBCX != null) {
                    if (mBCX.isCrossPost) {
                        seen.put(ParamStrings.getString(447), "1");
                    }
                    String threadId = mBCX.threadId;
                    if (threadId != null) {
                        seen.put(ParamStrings.getString(477), threadId);
                        seen.put("is_threads", "1");
                    }
                }
                // The entry point is read once. It serves both as the fallback profile lookup key
                // and in the missing-destination log.
                String entryPoint = EntryPoints.getEntryPoint(SharedConstants.entryPoint);
                if (params2.isFacebookShare()) {
                    boolean bypassValidation;
                    // The bypass key is sent when includeAllowedUsers is true, or otherwise when a
                    // user list exists.
                    if (!includeAllowedUsers) {
                        bypassValidation = params2.getUserList() != null;
                    } else {
                        bypassValidation = true;
                    }
                    boolean pageCrosspostEnabled =
                            Helpers.isExperimentEnabled(MobileConfigs.getMobileConfig(userSession, false), 36324389553195662L);
                    String destinationType = "AP_PLUS";
                    ShareProfile profile;
                    String destinationId;
                    // With the page cross-post config on and a linked page, the page's profile is
                    // fetched. If its id is empty and the second config is on, a second lookup by
                    // entry point is tried. Otherwise the default profile is fetched.
                    if (pageCrosspostEnabled && LinkedPages.hasPage(userSession)) {
                        Integer shareProfilePageId2 = LinkedPages.getPageId(userSession);
                        ShareProfileRepository repo = ShareProfileRepository.forSession(userSession);
                        CallerContext callerContext = CallerContext.A01("FacebookMediaShareApi");
                        profile = repo.fetchProfile(callerContext, shareProfilePageId2);
                        if (profile.id.length() == 0
                                && Helpers.isExperimentEnabled(MobileConfigs.getMobileConfig(userSession, false), 36324389553261199L)) {
                            profile = repo.fetchProfileById(callerContext, entryPoint);
                        }
                        destinationId = profile.id;
                    } else {
                        profile = ShareProfileRepository.forSession(userSession)
                                .fetchProfile(CallerContext.A01("FacebookMediaShareApi"), null);
                        destinationId = profile.id;
                    }
                    // The destination type starts as "AP_PLUS". It becomes "PAGE" for a page
                    // profile, or "USER" when the profile type differs from the shared page type.
                    if (ShareProfileRepository.isPageProfile(profile)) {
                        destinationType = "PAGE";
                    } else if (profile.type != SharedConstants.pageType) {
                        destinationType = "USER";
                    }
                    if (bypassValidation) {
                        seen.put("share_to_facebook_validation_bypass",
                                JsonLists.serializeList(Collections.singletonList("AUTO_CROSSPOST_SETTING")));
                    }
                    seen.put(ParamStrings.getString(200), destinationType);
                    seen.put("share_to_fb_destination_id", destinationId);
                    seen.put("share_to_facebook", "1");
                    seen.put("no_token_crosspost", "1");
                    // An empty destination id is logged, but the share keys are still sent with
                    // that empty id. The waterfall and attempt ids appear only for items in this
                    // block.
                    if (destinationId.length() == 0) {
                        FacebookDestinationLogger.logMissingDestination(entryPoint, userSession);
                    }
                    seen.put("waterfall_id", waterfallId);
                    seen.put("attempt_id", attemptId);
                }
                BarcelonaCrossPostParams mBCX5 = params2.getCrossPostParams();
                // The cross-post keys need enabled to be exactly TRUE and a non-null cross-post
                // id. The user list is added only when non-empty.
                if (mBCX5 != null && Boolean.TRUE.equals(mBCX5.enabled) && mBCX5.crossPostId != null) {
                    seen.put(SharedStrings.getString(1429), "1");
                    seen.put(ParamStrings.getString(442), mBCX5.crossPostId);
                    List crossPostUsers8 = mBCX5.crossPostUsers;
                    if (crossPostUsers8 != null && !crossPostUsers8.isEmpty()) {
                        seen2.put(ParamStrings.getString(443), JsonLists.serializeList(crossPostUsers8));
                    }
                }
                MediaUploadMetadata meta3 = media.mediaUploadMetadata;
                String smartGlassesId = meta3.wearableGlobalId;
                String globalNamespace = meta3.appAttributionNamespace;
                // The wearable global id is sent only when non-blank and WearableDevicesUtil
                // returns a non-empty id for this namespace.
                if (smartGlassesId != null && !TextHelpers.isBlank(smartGlassesId)
                        && WearableDevicesUtil.getGlobalId(userSession, globalNamespace, emptyList).length() > 0) {
                    seen.put("wearable_shared_media_global_id", smartGlassesId);
                }
                MediaUploadMetadata meta4 = media.mediaUploadMetadata;
                String wearableFilename = meta4.wearableFilename;
                if (wearableFilename != null && wearableFilename.length() != 0) {
                    // The filename and folder are each wrapped in a one-element JSON array. The
                    // resolution is sent only when both width and height are present, as one
                    // object in an array.
                    JSONArray filenamesJsonArray8 = MapHelpers.newJsonArray();
                    filenamesJsonArray8.put(wearableFilename);
                    MapValues.putListValue(filenamesJsonArray8, "wearable_shared_media_filenames", seen);
                }
                Integer resolutionWidth = meta4.resolutionWidth;
                if (resolutionWidth != null) {
                    Integer resolutionHeight = meta4.resolutionHeight;
                    if (resolutionHeight != null) {
                        JSONObject jsonObj8 = JsonObjects.newJsonObject();
                        jsonObj8.put("width", resolutionWidth);
                        jsonObj8.put("height", resolutionHeight);
                        JSONArray jsonArray8 = MapHelpers.newJsonArray();
                        jsonArray8.put(jsonObj8);
                        MapValues.putListValue(jsonArray8, "wearable_shared_media_resolutions", seen);
                    }
                }
                String wearableFolder = meta4.wearableFolder;
                if (wearableFolder != null && wearableFolder.length() != 0) {
                    JSONArray folderNames = MapHelpers.newJsonArray();
                    folderNames.put(wearableFolder);
                    MapValues.putListValue(folderNames, "wearable_shared_media_source_folder_names", seen);
                }
                BarcelonaParams barcelonaParams2 = media.barcelonaParams;
                // media.barcelonaParams is read without a null check. The primary attachment is
                // sent only for the item whose upload id matches primaryUploadId.
                if (NullChecks.areEqual(barcelonaParams2.primaryUploadId, media.uploadId)) {
                    primaryMediaAttachment = barcelonaParams2.primaryMediaAttachment;
                }
                if (primaryMediaAttachment != null) {
                    seen.put(ParamStrings.getString(171), primaryMediaAttachment);
                }
                MediaUploadMetadata meta5 = media.mediaUploadMetadata;
                String wearableCaption = meta5.wearableCaption;
                String wearableNamespace = meta5.appAttributionNamespace;
                // The wearable caption uses the same global-id check as the wearable global id
                // above.
                if (wearableCaption != null && !TextHelpers.isBlank(wearableCaption)
                        && WearableDevicesUtil.getGlobalId(userSession, wearableNamespace, emptyList).length() > 0) {
                    seen.put(ParamStrings.getString(39), wearableCaption);
                }
                // Only the known editing formats are kept. A copy of the filtered list goes to the
                // third map, which holds nothing else.
                List baselFormats = BaselEditingFormatParser.filterKnownFormats(media.mediaUploadMetadata.basel);
                if (baselFormats != null) {
                    seen3.put("basel_editing_format", ListUtil.copyList(baselFormats));
                }
                // This is called once per item, so array order matches input order. Each element
                // is built from all three maps.
                MapJsonWriter.writeParams(writer, seen, seen2, seen3);
            }
            writer.endArray();
            // The array is closed before the writer is finished, which yields the full string.
            return Helpers.finishJson(writer, sw);
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The children metadata is built before any other flag is added, so a failure there leaves
     * only the sidecar id on the builder. isFacebookShare is passed as includeAllowedUsers.
     */
    public static final void addSidecarParams(RequestBuilder requestBuilder, UserSession userSession,
            MediaShareParams params, String clientSidecarId, String attemptId, String waterfallId,
            List<MediaItem> mediaItems, boolean isFacebookShare) {
        requestBuilder.putString("client_sidecar_id", clientSidecarId);
        requestBuilder.putRawString("children_metadata",
                buildChildrenMetadata(userSession, attemptId, waterfallId, mediaItems, isFacebookShare));
        // The legacy-stitch flag is put at most once, for the first non-null video item. Null
        // items are skipped.
        if (params.isLegacyStitch && !mediaItems.isEmpty()) {
            for (MediaItem mediaItem : mediaItems) {
                if (mediaItem != null && mediaItem.media.isVideo()) {
                    requestBuilder.putString(SharedStrings.getString(704), "1");
                    break;
                }
            }
        }
        if (!mediaItems.isEmpty()) {
            // The same default filter is checked for each item. A null item passes a null
            // namespace to it.
            for (MediaItem mediaItem : mediaItems) {
                SidecarFilter filter = SidecarFilters.DEFAULT;
                String appNamespace;
                if (mediaItem != null) {
                    PendingMedia media = mediaItem.media;
                    appNamespace = PendingMediaParamsFactory.createSessionCoordinator(mediaItem.session, media)
                            .getAppAttributionNamespace();
                } else {
                    appNamespace = null;
                }
                // internal_features is put at most once, for the first item the filter allows, and
                // the return then ends the method.
                if (filter.isAllowed(userSession, appNamespace)) {
                    requestBuilder.putString("internal_features", InternalFeature.ATTRIBUTED_APP.toString());
                    return;
                }
            }
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Because of erasure, the cast to T does nothing at runtime, and the original throwable is
        // thrown unchanged, checked or not.
        throw (T) throwable;
    }
}
