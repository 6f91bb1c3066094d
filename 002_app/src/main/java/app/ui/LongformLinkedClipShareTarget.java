/*
 * Turns a pending media into upload request parameters for a clip share target in two steps.
 * buildShareParams copies caption, longform metadata, scheduling, linked value, venue, AI
 * detection method, tags, ids, post settings and audience into a LinkedClipShareParams.
 * createUploadRequest casts that object back and writes its fields as request parameters, so the
 * object it receives must come from buildShareParams. The enabled flag and sort order are plain
 * mutable fields set through setters. canShare needs a media model, and prepareForShare cleans up
 * and posts an event only when the pending media has media attached.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.venue.Venue;
import com.dalnera.pendingmedia.model.ClipsParams;
import com.dalnera.pendingmedia.model.PostSettingsParams;
import com.dalnera.pendingmedia.model.constants.ShareType;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

@Deprecated
public final class LongformLinkedClipShareTarget implements ShareTypeProvider {
    public boolean enabled;
    public int sortOrder;
    public final ShareType shareType = ShareType.CLIPS;

    @Override
    public final Object buildShareParams(UserSession userSession, PendingMedia pendingMedia) {
        // minItems is the threshold used when choosing ids below: 1 when the media and session
        // check passes, otherwise 0.
        int minItems = CollectionUtils4.checkMediaAndSession(pendingMedia, userSession) ? 1 : 0;
        String caption = pendingMedia.caption;
        String longformClipMetadata = pendingMedia.clipsParams.longformClipMetadata;
        SchedulingSettings schedulingSettings = pendingMedia.postSettingsParams.schedulingSettings;
        SchedulingMetadata schedulingMetadata = schedulingSettings != null ? SchemaDataHelper.createSchemaResult(schedulingSettings) : null;
        // The linked value becomes null when linking is disabled, when an override is set with
        // non-empty override text, or when the value is zero or negative; otherwise it is boxed.
        // For example, linkedValue 5 with no override gives 5, while the same value with
        // hasOverride and override text "x" gives null, so createUploadRequest sends no
        // linked-value parameter.
        Integer n = pendingMedia.linkedValueDisabled ? null : (pendingMedia.hasOverride && pendingMedia.overrideText != null && pendingMedia.overrideText.length() != 0 ? null : ((pendingMedia.linkedValue <= 0) ? null : Integer.valueOf(pendingMedia.linkedValue)));
        Venue venue = pendingMedia.getVenue();
        AiMetadataKind aiMetadataKind = pendingMedia.aiMetadata.detectionMethod;
        ArrayList list = pendingMedia.tagList;
        List idList = pendingMedia.idList;
        String primaryId = pendingMedia.primaryId;
        // A null id list is replaced by the empty list so the size() call below cannot fail.
        if (idList == null) {
            idList = EmptyList2.INSTANCE;
        }
        // When the id list has no more than minItems entries and a primary id exists, ids become
        // just that primary id; otherwise the list is copied. With minItems 1, ids ["a"] and
        // primaryId "p" yield ["p"]; with minItems 0, only an empty list is replaced.
        List ids = idList.size() <= minItems && primaryId != null ? Collections.singletonList(primaryId) : ListUtils4.toList(idList);
        PostSettingsParams postSettingsParams = pendingMedia.postSettingsParams;
        boolean likeAndViewCountsDisabled = postSettingsParams.likeAndViewCountsDisabled;
        boolean extraSettingEnabled = postSettingsParams.extraSettingEnabled;
        boolean commentsDisabled = postSettingsParams.commentsDisabled;
        boolean metaOnlyPost = postSettingsParams.metaOnlyPost;
        ClipsParams clipsParams = pendingMedia.clipsParams;
        boolean endCardEnabled = clipsParams.endCardEnabled;
        List audienceIds = clipsParams.audienceIds;
        // The empty list matters because createUploadRequest calls isEmpty() on audienceIds
        // without a null check.
        if (audienceIds == null) {
            audienceIds = EmptyList2.INSTANCE;
        }
        boolean hideFromProfileGrid = postSettingsParams.hideFromProfileGrid;
        FeedPreviewSettings feedPreview = pendingMedia.feedPreview;
        ParamChecks.requireList(ids);
        ParamChecks.requireAt(audienceIds, 13);
        LinkedClipShareParams params = new LinkedClipShareParams();
        params.caption = caption;
        params.longformClipMetadata = longformClipMetadata;
        params.schedulingMetadata = schedulingMetadata;
        params.linkedValue = n;
        params.venue = venue;
        params.aiDetectionMethod = aiMetadataKind;
        params.tagList = list;
        params.ids = ids;
        params.likeAndViewCountsDisabled = likeAndViewCountsDisabled;
        params.extraSettingEnabled = extraSettingEnabled;
        params.commentsDisabled = commentsDisabled;
        params.metaOnlyPost = metaOnlyPost;
        params.endCardEnabled = endCardEnabled;
        params.audienceIds = audienceIds;
        params.hideFromProfileGrid = hideFromProfileGrid;
        params.feedPreview = feedPreview;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return params;
    }

    @Override
    public final GraphQlRequest createUploadRequest(Context context, AvatarSectionTarget avatarSectionTarget, UserSession userSession, ShareType shareType, MediaUploadMetadata mediaUploadMetadata, Integer n, Integer n2, Object object, String uploadId, String clientId, String waterfallId, String source, String entryPoint, String sessionId, List list, long startTime, boolean flag, boolean flag2, boolean flag3, boolean flag4) {
        // The cast fails with ClassCastException unless object is the LinkedClipShareParams built
        // by buildShareParams.
        LinkedClipShareParams params = (LinkedClipShareParams) object;
        CollectionUtils4.checkParamsNotNull(context, userSession, params);
        ArgChecks.checkStringsNotNull(uploadId, clientId, waterfallId);
        ParamChecks.requireShareType(shareType);
        ParamChecks.requireMetadata(mediaUploadMetadata);
        UploadMediaKind mediaKind = UploadMediaKind.CLIPS;
        String guid = GuidProvider.INSTANCE.getId(context);
        ParamChecks.requireString(guid);
        // The base request carries the upload kind, ids, session data and the four flags; every
        // step below only adds parameters to it.
        GraphQlRequest request = UploadRequestFactory.create(avatarSectionTarget, UploadEndpoint.DEFAULT, userSession, mediaKind, mediaUploadMetadata, n, n2, uploadId, source, guid, sessionId, list, flag, flag2, flag3, flag4);
        // The end-card version parameter is sent only when the end card is enabled and longform
        // metadata is present.
        if (params.endCardEnabled && params.longformClipMetadata != null) {
            request.addParam("longform_end_card_check_version", "1");
        }
        String caption = params.caption;
        // A null caption is sent as the empty string, so the caption parameter is always present.
        request.addParam("caption", caption == null ? "" : caption);
        String longformClipMetadata = params.longformClipMetadata;
        if (longformClipMetadata != null) {
            request.addParam("longform_clip_metadata", longformClipMetadata);
        }
        Number linkedValue = params.linkedValue;
        if (linkedValue != null) {
            int intValue = linkedValue.intValue();
            ViewUtils.addIntParam(request, StringTable.get(517), intValue);
        }
        request.addParam("async_publish", "1");
        FeedPreviewSettings feedPreview = params.feedPreview;
        // The preview-to-feed flag is the inverse of the settings' presence: "1" when there are no
        // feed preview settings, "0" when there are, and in that case the settings are also
        // written as JSON in a raw parameter.
        request.addParam("clips_share_preview_to_feed", feedPreview == null ? "1" : "0");
        if (feedPreview != null) {
            StringWriter writer = CollectionUtils4.newStringWriter();
            JsonWriter3 jsonWriter = CollectionUtils4.newJsonWriter(writer);
            FeedPreviewSettingsSerializer.write(jsonWriter, feedPreview);
            String json = CollectionUtils4.closeAndGetString(jsonWriter, writer);
            request.addRawParam(StringTable2.getString(1070), json);
        }
        request.addParam("hide_from_profile_grid", params.hideFromProfileGrid ? "1" : "0");
        SchedulingMetadata schedulingMetadata = params.schedulingMetadata;
        if (schedulingMetadata != null) {
            // If serialization throws IOException, the error is soft-reported and neither
            // content_scheduling_metadata nor publish_mode is added, so the request goes ahead
            // without scheduling.
            try {
                // keeps the IOException catch valid for the compiler
                if (false) {
                    throw (IOException) null;
                }
                request.addParam("content_scheduling_metadata", SchedulingMetadataSerializer.serialize(schedulingMetadata));
                request.addParam("publish_mode", "scheduled");
            } catch (IOException iOException) {
                Logger9.softReport("LongformLinkedClipShareTarget",
                        "Unable to serialize the linked reel content scheduling metadata", iOException);
            }
        }
        Venue venue = params.venue;
        if (venue != null) {
            try {
                // keeps the IOException catch valid for the compiler
                if (false) {
                    throw (IOException) null;
                }
                String location = VenueSerializer.serialize(venue);
                request.addParam("location", location);
                // For venues whose location source is "facebook_events", the same location JSON is
                // also sent as the event parameter.
                if ("facebook_events".equals(venue.getLocationSource())) {
                    request.addParam("event", location);
                }
            } catch (IOException iOException) {
                // A venue that fails to serialize is reported and dropped, and the rest of the
                // request is still built.
                Logger9.softReport("LongformLinkedClipShareTarget", "Unable to serialize the linked reel location", iOException);
            }
        }
        AiMetadataKind aiDetectionMethod = params.aiDetectionMethod;
        if (aiDetectionMethod != null) {
            ViewHelpers2.addAiMetadataParam(request, aiDetectionMethod, "gen_ai_detection_method");
        }
        TagParamsWriter.write(request, params.tagList, params.ids);
        // These four settings add a parameter only when true; false sends nothing, unlike
        // hide_from_profile_grid above, which always sends "1" or "0".
        if (params.likeAndViewCountsDisabled) {
            request.addParam("like_and_view_counts_disabled", "1");
        }
        if (params.extraSettingEnabled) {
            request.addParam(StringTable.get(668), "1");
        }
        if (params.commentsDisabled) {
            request.addParam("disable_comments", "1");
        }
        if (params.metaOnlyPost) {
            request.addParam("is_meta_only_post", "1");
        }
        List audienceIds = params.audienceIds;
        // Audience targeting is applied only for a non-empty list, and converting it to a set
        // collapses duplicate ids.
        if (!audienceIds.isEmpty()) {
            Set idSet = ListUtils4.toSet(audienceIds);
            AudienceSpec audienceSpec = new AudienceSpec(0);
            audienceSpec.ids = idSet;
            UploadRequestFactory.applyAudience(request, audienceSpec);
        }
        return request;
    }

    @Override
    public final int getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public final ShareType getShareType() {
        return this.shareType;
    }

    @Override
    public final String getTypeName() {
        return "LongformLinkedClipShareTarget";
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * No work is done after a successful share for this target.
     */
    @Override
    public final void onShareSuccess(UserSession userSession, PublishResult publishResult, PendingMedia pendingMedia) {
    }

    @Override
    public final boolean canShare(Context context, UserSession userSession, MediaModel4 mediaModel4, PendingMedia pendingMedia) {
        // The session and media check always runs, but its result is returned only when a media
        // model is present; a null mediaModel4 yields false.
        boolean checked = CollectionUtils4.checkSessionAndMedia(userSession, pendingMedia);
        if (mediaModel4 == null) {
            return false;
        }
        return checked;
    }

    @Override
    public final ResponseWrapper2 createViewModel(ViewModelStoreComposer viewModelStoreComposer, UserSession userSession) {
        ParamChecks.requireSession(userSession);
        ParamChecks.requireOwner(viewModelStoreComposer);
        LinkedClipViewModelSpec viewModelSpec = new LinkedClipViewModelSpec();
        SessionHolder38 sessionHolder = new SessionHolder38(userSession);
        // The view model is fetched through the given store owner, built from a spec and a holder
        // that wraps the session.
        return (ResponseWrapper2) new RequestParams(viewModelSpec, sessionHolder).get(viewModelStoreComposer);
    }

    @Override
    public final void prepareForShare(UserSession userSession, PendingMedia pendingMedia, PostMediaCleanup shareCleanup) {
        NullChecks.checkNotNullFrom(0, userSession, pendingMedia, shareCleanup);
        MediaModel4 mediaModel4 = pendingMedia.media;
        // Without attached media this does nothing: no cleanup and no event. Cleanup runs before
        // the event is posted.
        if (mediaModel4 != null) {
            shareCleanup.cleanUpAfterPost(mediaModel4, pendingMedia, false);
            EventBus4 eventBus = EventBus4.getInstance(userSession);
            ParamChecks.requireAt(pendingMedia.uploadTargets, 0);
            eventBus.post(new ProviderStubB());
        }
    }

    @Override
    public final void setEnabled(boolean bl) {
        this.enabled = bl;
    }

    @Override
    public final void setSortOrder(int n) {
        this.sortOrder = n;
    }
}
