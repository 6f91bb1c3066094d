/*
 * Builds provenance data for a pending media upload. getProvenanceToolNames lists editing tool
 * names, taking them from a source picked by share type. getProvenanceMetadataList gathers
 * provenance records and may normalise their kinds. It then fills in file paths for base records
 * and passes each record through DirectProvenanceProcessor. The list it returns always holds at
 * least one entry.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.constants.ShareType;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ShareProvenanceTools {
    public static final List getProvenanceToolNames(UserSession userSession, PendingMedia pendingMedia) {
        AbstractCollection processedToolNames;
        boolean isAttributionShare = pendingMedia.isAttributionShare();
        // Feed videos, carousels and clips that are not attribution shares take the same path as
        // attribution shares.
        boolean z = !isAttributionShare
                && pendingMedia.getShareType() == ShareType.FEED
                && (pendingMedia.isFeedVideo()
                || pendingMedia.isFeedCarousel()
                || pendingMedia.isFeedClips());

        if (isAttributionShare || z) {
            // A LinkedHashSet keeps first-seen order and drops duplicates, so a tool listed both
            // in the provenances and in editTools appears once.
            processedToolNames = ObjectHelpers.newLinkedHashSet();
            List uploadAttributions = pendingMedia.mediaProvenances;

            Iterator it = uploadAttributions.iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                ProvenanceEntry provenanceEntry = (ProvenanceEntry) obj;
                AttributionValue attributionValue = provenanceEntry.attributionValue;
                if (attributionValue != AttributionValue.NONE) {
                    MediaHelpers.addEnumName(attributionValue, processedToolNames);
                }
            }

            List list = pendingMedia.shareAttribution.editTools;
            if (list != null) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    AttributionValue attributionValue = MediaHelpers.nextAttributionValue(it2);
                    if (attributionValue != AttributionValue.NONE) {
                        MediaHelpers.addEnumName(attributionValue, processedToolNames);
                    }
                }
            }
        } else if (ShareType.TIMELINE_TYPES.contains(pendingMedia.getShareType())) {
            String timelineMetadata = pendingMedia.igTimelineMetadata;
            // A timeline share with no metadata gives an empty list, while an unsupported share
            // type gives null. Callers can tell the two cases apart.
            if (timelineMetadata == null || StringUtils2.isBlank(timelineMetadata)) {
                return EmptyListHolder.INSTANCE;
            }
            processedToolNames = ObjectHelpers.newLinkedHashSet();
            // Elements that are not objects, or whose action is missing or empty, are skipped. On
            // a JSONException the error is logged and the names collected so far are returned,
            // which is an empty list when the array itself fails to parse.
            try {
                JSONArray timelineArray = new JSONArray(timelineMetadata);
                int length = timelineArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject = timelineArray.optJSONObject(i);
                    String action = optJSONObject != null ? optJSONObject.optString("action") : null;
                    if (action == null) {
                        action = "";
                    }
                    if (action.length() > 0) {
                        processedToolNames.add(action);
                    }
                }
            } catch (JSONException e) {
                Logger9.reportError("ProvenanceToolNames", "Failed to parse igTimelineMetadata for provenance tools", e);
            }
        } else if (pendingMedia.getShareType() == ShareType.CUTOUT_STICKER && CutoutExperiment.INSTANCE.isEnabled(userSession)) {
            CutoutEditInfo cutoutEditInfo = pendingMedia.cutoutEditInfo;
            // cutoutEditInfo must be non-null here. A restyled cutout gives ["CUTOUT", "RESTYLE"],
            // otherwise ["CUTOUT"].
            return cutoutEditInfo.isRestyled ? ViewUtils.listOf("CUTOUT", "RESTYLE") : Collections.singletonList("CUTOUT");
        } else {
            return null;
        }

        return ListUtils4.toList(processedToolNames);
    }

    /**
     * z turns on kind normalisation from the media list, z2 lets the capture origin choose the
     * fallback source, and shouldSkipBaseFilename clears paths on base records.
     */
    public static final List getProvenanceMetadataList(
            UserSession userSession,
            PendingMedia pendingMedia,
            boolean z,
            boolean z2,
            boolean shouldSkipBaseFilename) {
        ProvenanceSource metadataSource = null;
        List initialProvenanceRecords;

        if (z) {
            List provenanceWithMediaWithMetadata = ProvenanceCollector.collectWithMedia(pendingMedia, true);
            initialProvenanceRecords = ListFactory2.newSizedArrayList(provenanceWithMediaWithMetadata);
            for (MediaWithMetadata item : (List<MediaWithMetadata>) provenanceWithMediaWithMetadata) {
                ProvenanceRecord provenanceRecord = item.record;
                ProvenanceMetadata provenanceMetadata = provenanceRecord.metadata;
                ProvenanceKind provenanceKind = provenanceMetadata.kind;
                ProvenanceKind provenanceKind2 = ProvenanceKind.UNKNOWN;
                ProvenanceKind item2 = item.kind;

                // The metadata's own kind wins unless it is UNKNOWN. Then the item's kind is used,
                // except for internal sources, which stay UNKNOWN. For example, UNKNOWN metadata
                // with source INTERNAL_MEDIA and item kind BASE resolves to UNKNOWN.
                if (provenanceKind != provenanceKind2) {
                    item2 = provenanceKind;
                } else {
                    ProvenanceSource provenanceSource = provenanceMetadata.source;
                    if (provenanceSource == ProvenanceSource.INTERNAL_REUSE_MEDIA || provenanceSource == ProvenanceSource.INTERNAL_MEDIA) {
                        item2 = ProvenanceKind.UNKNOWN;
                    }
                }

                List list = provenanceMetadata.segments;
                ProvenanceMetadata resolvedProvenanceMetadata;
                // Without segments, the metadata is rebuilt only when the resolved kind differs.
                if (list.isEmpty()) {
                    if (provenanceKind == item2) {
                        resolvedProvenanceMetadata = provenanceMetadata;
                    } else {
                        ProvenanceMetadataBuilder provenanceMetadataBuilder = new ProvenanceMetadataBuilder(provenanceMetadata);
                        Preconditions.requireNonNull(item2);
                        provenanceMetadataBuilder.kind = item2;
                        resolvedProvenanceMetadata = provenanceMetadataBuilder.build();
                    }
                } else if (provenanceKind != item2 || provenanceMetadata.kinds.size() < list.size()) {
                    List provenanceMetadata2 = ListUtils4.toArrayList(provenanceMetadata.kinds);
                    while (provenanceMetadata2.size() < list.size()) {
                        provenanceMetadata2.add(ProvenanceKind.UNKNOWN);
                    }
                    ProvenanceMetadataBuilder provenanceMetadataBuilder2 = new ProvenanceMetadataBuilder(provenanceMetadata);
                    Preconditions.requireNonNull(item2);
                    provenanceMetadataBuilder2.kind = item2;
                    provenanceMetadataBuilder2.kinds = (ArrayList<ProvenanceKind>) provenanceMetadata2;
                    resolvedProvenanceMetadata = provenanceMetadataBuilder2.build();
                } else {
                    resolvedProvenanceMetadata = provenanceMetadata;
                }

                String str = provenanceRecord.filePath;
                String str2 = provenanceRecord.sourceId;
                // The rebuilt record keeps the original file path and source id.
                ProvenanceRecord updatedProvenanceRecord = new ProvenanceRecord(resolvedProvenanceMetadata, str, str2);
                initialProvenanceRecords.add(updatedProvenanceRecord);
            }
        } else {
            initialProvenanceRecords = ProvenanceCollector.collect(pendingMedia);
        }

        List finalProvenanceList = CollectionUtils4.newArrayList();
        Iterator it2 = initialProvenanceRecords.iterator();
        while (it2.hasNext()) {
            ProvenanceRecord provenanceRecord = (ProvenanceRecord) it2.next();
            ProvenanceMetadata provenanceMetadata = provenanceRecord.metadata;
            // A record counts as base when its metadata is the same object as the media's
            // baseProvenanceMetadata, or when its kind is BASE.
            boolean z3 = provenanceMetadata == pendingMedia.baseProvenanceMetadata
                    || provenanceMetadata.kind == ProvenanceKind.BASE;

            String str3 = provenanceRecord.filePath;
            // Base records lose their path when shouldSkipBaseFilename is set. A base record
            // without a path falls back to sourceFilePath, then filePath. A non-base record
            // without a path stays null, and an existing path is kept.
            if (shouldSkipBaseFilename && z3) {
                str3 = null;
            } else if (str3 == null) {
                if (z3) {
                    str3 = pendingMedia.sourceFilePath;
                    if (str3 == null) {
                        str3 = pendingMedia.filePath;
                    }
                } else {
                    str3 = null;
                }
            }

            DirectProvenanceProcessor directProvenanceProcessor = DirectProvenanceProcessor.INSTANCE;
            Function4_Impl function4_Impl = new Function4_Impl(226);
            Function5_Impl function5_Impl = new Function5_Impl(99);
            Function15_Impl function15_Impl = new Function15_Impl(69);
            // Each record is re-extracted with new callback objects, and the result is added in
            // input order.
            ProvenanceMetadata reextractedMetadata = directProvenanceProcessor.reextractExternalPlaceholder(
                    userSession,
                    provenanceMetadata,
                    str3,
                    function4_Impl,
                    new Function3_Impl(33),
                    function5_Impl,
                    function15_Impl);
            finalProvenanceList.add(reextractedMetadata);
        }

        // An empty result gets one fallback record. Its source is the capture origin only when z2
        // is set and the media has no base provenance metadata; otherwise it is UNKNOWN.
        if (finalProvenanceList.isEmpty()) {
            if (z2) {
                metadataSource = pendingMedia.baseProvenanceMetadata != null
                        ? null
                        : ProvenanceOriginMapper.toSource(pendingMedia.captureOrigin);
            }
            ProvenanceMetadataBuilder provenanceMetadataBuilder3 = new ProvenanceMetadataBuilder();
            provenanceMetadataBuilder3.source = metadataSource != null ? metadataSource : ProvenanceSource.UNKNOWN;
            finalProvenanceList.add(provenanceMetadataBuilder3.build());
        }

        return finalProvenanceList;
    }
}
