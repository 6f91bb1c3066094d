/*
 * Pushes the non-null values of an ItemMetadata source onto the metadata of a MediaItem12 target
 * in three chained static passes, and the last pass ends by calling applyFields. Plain Boolean,
 * String, Integer and Long values are written straight into tgt.metadata. Each such write is
 * reported to tgt.hashUpdater under a fixed per-field key, and only when the value differs from
 * the one stored. Nested objects are merged with the target's existing object by a per-type
 * merger, or taken as they are when the target has none, and then handed to a setter; lists and a
 * few other values go to setters unchanged. A null source value leaves the target field untouched,
 * so the sync can add or overwrite values but never clear them.
 */
package app.ui;
import com.dalnera.api.schemas.CommunityNotesInfo;
import com.dalnera.api.schemas.CreativeConfigDictIntf;
import com.dalnera.api.schemas.CreatorDigestSignalInfo;
import com.dalnera.api.schemas.CustomListInfo;
import com.dalnera.api.schemas.DynamicItemMetadataForIGDict;
import com.dalnera.api.schemas.ExplorePreviewConfig;
import com.dalnera.api.schemas.FeedDemotionControlDictIntf;
import com.dalnera.api.schemas.IGAdFeedReconCTAOptimizationDataDict;

import java.util.List;
import kotlin.jvm.functions.Function0;

// Copies each non-null value of the source onto the target, merging nested objects
// and reporting changed scalar values to the target's hash updater.
public final class AdSyncAction extends LambdaBase
  implements Function0
{
  /**
   * Input for every pass: each of its fields is read once as an Object and cast to the type the
   * target expects. A field holding another type fails with ClassCastException partway through the
   * sync, after the fields before it have already been written.
   */
  public final ItemMetadata source;
  /**
   * Receives all writes: scalars go directly into its metadata object and are announced through
   * its hashUpdater, while merged objects and lists go through its set methods.
   */
  public final MediaItem12 targetEditor;
  public final ParserContext syncHelper;

  /**
   * First pass and entry point of the chain. It ends by calling applyExtendedFields, which calls
   * applyMediaFields, which calls applyFields, so one call here applies every field. Calling a
   * later pass directly skips the passes before it. Fields are handled in a fixed order, and each
   * field's target write finishes before the next field is read.
   */
  public static void applyCoreFields(AdSyncAction action)
  {
    ItemMetadata src = action.source;
    MediaItem12 tgt = action.targetEditor;

    // Reused for every field; its real type is only fixed by the cast inside each branch.
    Object o;
    o = src.wField;
    // equals is called on the non-null source value, so a null stored value counts as different.
    // Source TRUE against a stored null writes TRUE and reports it, while TRUE against TRUE
    // neither writes nor reports.
    if (o != null && !((Boolean)o).equals(tgt.metadata.wField)) {
      tgt.metadata.wField = ((Boolean)o);
      // The report runs after the assignment, so the key (here 91793374) goes out with the value
      // now stored. Each scalar field has its own fixed key, and the updater method matches the
      // value's boxed type.
      tgt.hashUpdater.updateOptionalBooleanValueByHashCode(91793374, (Boolean)o);
    }

    o = src.xField;
    if (o != null && !((Boolean)o).equals(tgt.metadata.xField)) {
      tgt.metadata.xField = ((Boolean)o);
      tgt.hashUpdater.updateOptionalBooleanValueByHashCode(536742607, (Boolean)o);
    }

    o = src.yField;
    if (o != null) {
      // Lists skip the equality check: any non-null list, even an empty one or one equal to the
      // current list, replaces the target's list through the setter and is not merged with it.
      tgt.setListQ((List<?>)o);
    }

    o = src.zField;
    if (o != null && !((Boolean)o).equals(tgt.metadata.zField)) {
      tgt.metadata.zField = ((Boolean)o);
      tgt.hashUpdater.updateOptionalBooleanValueByHashCode(536608871, (Boolean)o);
    }

    o = src.ooApiParams;
    if (o != null && !((String)o).equals(tgt.metadata.ooApiParams)) {
      tgt.metadata.ooApiParams = ((String)o);
      tgt.hashUpdater.updateOptionalStringValueByHashCode(-2041258099, (String)o);
    }

    o = src.aField;
    if (o != null && !((String)o).equals(tgt.metadata.aField)) {
      tgt.metadata.aField = ((String)o);
      tgt.hashUpdater.updateOptionalStringValueByHashCode(-1690018963, (String)o);
    }

    o = src.notesInfo;
    if (o != null) {
      // Merge pattern used for every nested object. If the target already has an object, the
      // merger gets the old value first and the new one second; if it has none, the source object
      // itself is passed on. The setter runs in both cases, with no check whether the result
      // differs.
      tgt.setNotesInfo((CommunityNotesInfo)(tgt.metadata.notesInfo != null ?
        NotesMerger.mergeNotes(tgt.metadata.notesInfo, (CommunityNotesInfo)o)
        : o));
    }

    o = src.cField;
    if (o != null && !((String)o).equals(tgt.metadata.cField)) {
      tgt.metadata.cField = ((String)o);
      // cField is a String but is reported through the ID variant of the updater, as are linkedId,
      // relatedId and mField below; keep that variant when editing these lines so the reported
      // kind stays the same.
      tgt.hashUpdater.updateOptionalIDValueByHashCode(-513204708, (String)o);
    }

    o = src.browseOptions;
    if (o != null) {
      tgt.setBrowseOptions((ConsiderAndBrowseOptionsDict)(tgt.metadata.browseOptions != null ?
        UserTagsUtil.mergeOptions(tgt.metadata.browseOptions, (ConsiderAndBrowseOptionsDict)o)
        : o));
    }

    o = src.overlayInfo;
    if (o != null) {
      tgt.setOverlayInfo((OverlayInfo)(tgt.metadata.overlayInfo != null ?
        OverlayInfoMapper.mergeOverlayInfo(tgt.metadata.overlayInfo, (OverlayInfo)o)
        : o));
    }

    o = src.eField;
    // Integer.equals compares values, so source 3 against a stored 3 is a no-op, while source 0
    // against a stored null still writes 0 and reports it.
    if (o != null && !((Integer)o).equals(tgt.metadata.eField)) {
      tgt.metadata.eField = ((Integer)o);
      tgt.hashUpdater.updateOptionalIntValueByHashCode(432630072, (Integer)o);
    }

    o = src.dField;
    if (o != null) {
      // dField is read from tgt.metadata but written through setLinkHolder; the field name and the
      // setter name differ, so match on the field when editing.
      tgt.setLinkHolder((LinkHolder)(tgt.metadata.dField != null ?
        MediaMetaMerger.merge(tgt.metadata.dField, (LinkHolder)o)
        : o));
    }

    o = src.placementInfo;
    if (o != null) {
      tgt.setPlacementInfo((PlacementInfo)(tgt.metadata.placementInfo != null ?
        PlacementInfoMapper.mergePlacementInfo(tgt.metadata.placementInfo, (PlacementInfo)o)
        : o));
    }

    o = src.creativeConfig;
    if (o != null) {
      tgt.setCreativeConfig((CreativeConfigDictIntf)(tgt.metadata.creativeConfig != null ?
        CreativeInfoMapper.mergeCreativeInfo(tgt.metadata.creativeConfig, (CreativeConfigDictIntf)o)
        : o));
    }

    o = src.digestSignal;
    if (o != null) {
      tgt.setDigestSignal((CreatorDigestSignalInfo)(tgt.metadata.digestSignal != null ?
        DigestSignalMerger.merge(tgt.metadata.digestSignal, (CreatorDigestSignalInfo)o)
        : o));
    }

    o = src.fField;
    if (o != null && !((Boolean)o).equals(tgt.metadata.fField)) {
      tgt.metadata.fField = ((Boolean)o);
      tgt.hashUpdater.updateOptionalBooleanValueByHashCode(-460297047, (Boolean)o);
    }

    o = src.gField;
    if (o != null) {
      tgt.setListR((List<?>)o);
    }

    o = src.groupData;
    if (o != null) {
      tgt.setGroupData((GroupData)(tgt.metadata.groupData != null ?
        GroupDataMapper.mergeGroupData(tgt.metadata.groupData, (GroupData)o)
        : o));
    }

    o = src.sharingInfo;
    if (o != null) {
      tgt.setSharingInfo((SharingInfo)(tgt.metadata.sharingInfo != null ?
        SharingInfoMerger.merge(tgt.metadata.sharingInfo, (SharingInfo)o)
        : o));
    }

    o = src.stickerList;
    if (o != null) {
      tgt.setListS((List<?>)o);
    }

    o = src.ctmAdsInfo;
    if (o != null) {
      tgt.setCtmAdsInfo((CtmAdsInfo)(tgt.metadata.ctmAdsInfo != null ?
        CtmAdsInfoMapper.mergeAdsInfo(tgt.metadata.ctmAdsInfo, (CtmAdsInfo)o)
        : o));
    }

    o = src.oField;
    if (o != null && !((String)o).equals(tgt.metadata.oField)) {
      tgt.metadata.oField = ((String)o);
      tgt.hashUpdater.updateOptionalStringValueByHashCode(30735651, (String)o);
    }

    // Hands over to the second pass only after every core field is done, so moving this call
    // changes which fields reach the target first.
    applyExtendedFields(action);
  }

  /**
   * Second pass, reached from applyCoreFields or called directly; it reads the same source and
   * target from action and ends by calling applyMediaFields.
   */
  public static void applyExtendedFields(AdSyncAction action)
  {
    ItemMetadata src = action.source;
    MediaItem12 tgt = action.targetEditor;

    Object o;
    o = src.qField;
    // An empty string is non-null, so it still overwrites a different stored string and is
    // reported; only null means no change for a field.
    if (o != null && !((String)o).equals(tgt.metadata.qField)) {
      tgt.metadata.qField = ((String)o);
      tgt.hashUpdater.updateOptionalStringValueByHashCode(1925548056, (String)o);
    }

    o = src.listInfo;
    if (o != null) {
      tgt.setListInfo((CustomListInfo)(tgt.metadata.listInfo != null ?
        ListInfoMerger.merge(tgt.metadata.listInfo, (CustomListInfo)o)
        : o));
    }

    o = src.uField;
    if (o != null) {
      tgt.setListT((List<?>)o);
    }

    o = src.vField;
    if (o != null) {
      tgt.setListU((List<?>)o);
    }

    o = src.reshareCountField;
    if (o != null) {
      // Counts go through their setters whenever present, with no comparison to the current value
      // and no hashUpdater call here, unlike Integer fields such as eField.
      tgt.setReshareCount((Integer)o);
    }

    o = src.likeCountField;
    if (o != null) {
      tgt.setLikeCount((Integer)o);
    }

    o = src.collaborators;
    if (o != null) {
      tgt.setListV((List<?>)o);
    }

    o = src.displayLabel;
    if (o != null && !((String)o).equals(tgt.metadata.displayLabel)) {
      tgt.metadata.displayLabel = ((String)o);
      tgt.hashUpdater.updateOptionalStringValueByHashCode(-568270731, (String)o);
    }

    o = src.timestampValue;
    // Long.equals compares values, so two boxed Longs holding the same number, such as 1000L and
    // 1000L, count as unchanged and cause no report.
    if (o != null && !((Long)o).equals(tgt.metadata.timestampValue)) {
      tgt.metadata.timestampValue = ((Long)o);
      tgt.hashUpdater.updateOptionalLongValueByHashCode(-486814099, (Long)o);
    }

    o = src.tField;
    if (o != null) {
      tgt.setSticker((StickerInfo)(tgt.metadata.tField != null ?
        StickerInfoMerger.merge(tgt.metadata.tField, (StickerInfo)o)
        : o));
    }

    o = src.layoutType;
    if (o != null && !((Boolean)o).equals(tgt.metadata.layoutType)) {
      tgt.metadata.layoutType = ((Boolean)o);
      tgt.hashUpdater.updateOptionalBooleanValueByHashCode(-788282553, (Boolean)o);
    }

    o = src.shotsUrl;
    if (o != null && !((String)o).equals(tgt.metadata.shotsUrl)) {
      tgt.metadata.shotsUrl = ((String)o);
      tgt.hashUpdater.updateOptionalStringValueByHashCode(432371099, (String)o);
    }

    o = src.feedbackOptionsRaw;
    if (o != null && !((String)o).equals(tgt.metadata.feedbackOptionsRaw)) {
      tgt.metadata.feedbackOptionsRaw = ((String)o);
      tgt.hashUpdater.updateOptionalStringValueByHashCode(1714924804, (String)o);
    }

    o = src.editHubInfo;
    if (o != null && !((String)o).equals(tgt.metadata.editHubInfo)) {
      tgt.metadata.editHubInfo = ((String)o);
      tgt.hashUpdater.updateOptionalStringValueByHashCode(-1055384955, (String)o);
    }

    o = src.clipsConfig;
    if (o != null && !((Integer)o).equals(tgt.metadata.clipsConfig)) {
      tgt.metadata.clipsConfig = ((Integer)o);
      tgt.hashUpdater.updateOptionalIntValueByHashCode(-1455474081, (Integer)o);
    }

    o = src.challengeItem;
    if (o != null) {
      // The challenge object and unsetEnumDefault below go to their setters as they are, with no
      // merge with the existing value and no equality check.
      tgt.setChallenge((ChallengeItem)o);
    }

    o = src.linkedId;
    if (o != null && !((String)o).equals(tgt.metadata.linkedId)) {
      tgt.metadata.linkedId = ((String)o);
      tgt.hashUpdater.updateOptionalIDValueByHashCode(-1541911372, (String)o);
    }

    o = src.relatedId;
    if (o != null && !((String)o).equals(tgt.metadata.relatedId)) {
      tgt.metadata.relatedId = ((String)o);
      tgt.hashUpdater.updateOptionalIDValueByHashCode(986649031, (String)o);
    }

    o = src.dynamicMeta;
    if (o != null) {
      tgt.setDynamicMeta((DynamicItemMetadataForIGDict)(tgt.metadata.dynamicMeta != null ?
        DynamicMetaMerger.merge(tgt.metadata.dynamicMeta, (DynamicItemMetadataForIGDict)o)
        : o));
    }

    o = src.itemIndex;
    if (o != null && !((Integer)o).equals(tgt.metadata.itemIndex)) {
      tgt.metadata.itemIndex = ((Integer)o);
      tgt.hashUpdater.updateOptionalIntValueByHashCode(1975633250, (Integer)o);
    }

    o = src.unsetEnumDefault;
    if (o != null) {
      tgt.setUnsetEnumDefault((UnsetEnumDefault)o);
    }

    o = src.featureEnabled;
    if (o != null && !((Boolean)o).equals(tgt.metadata.featureEnabled)) {
      tgt.metadata.featureEnabled = ((Boolean)o);
      tgt.hashUpdater.updateOptionalBooleanValueByHashCode(-545107410, (Boolean)o);
    }

    o = src.musicSharingEnabled;
    if (o != null && !((Boolean)o).equals(tgt.metadata.musicSharingEnabled)) {
      tgt.metadata.musicSharingEnabled = ((Boolean)o);
      tgt.hashUpdater.updateOptionalBooleanValueByHashCode(-1341343804, (Boolean)o);
    }

    // The third pass starts only after every second-pass field is written.
    applyMediaFields(action);
  }

  /**
   * Last pass of this class, covering media-related fields; like the others it takes its source
   * and target from action and ends by handing the same action to applyFields.
   */
  public static void applyMediaFields(AdSyncAction action)
  {
    ItemMetadata src = action.source;
    MediaItem12 tgt = action.targetEditor;

    Object o;
    o = src.mediaEventMetadata;
    if (o != null) {
      tgt.setMediaEventMetadata((MediaEventMetadata)(tgt.metadata.mediaEventMetadata != null ?
        MediaEventMetadataUtil.mergeMetadata(tgt.metadata.mediaEventMetadata, (MediaEventMetadata)o)
        : o));
    }

    o = src.bField;
    if (o != null && !((Long)o).equals(tgt.metadata.bField)) {
      tgt.metadata.bField = ((Long)o);
      tgt.hashUpdater.updateOptionalLongValueByHashCode(31792438, (Long)o);
    }

    o = src.linkage;
    if (o != null) {
      tgt.setLinkage((Linkage)(tgt.metadata.linkage != null ?
        LinkageMerger.merge(tgt.metadata.linkage, (Linkage)o)
        : o));
    }

    o = src.statusText;
    if (o != null && !((String)o).equals(tgt.metadata.statusText)) {
      tgt.metadata.statusText = ((String)o);
      tgt.hashUpdater.updateOptionalStringValueByHashCode(-2014276605, (String)o);
    }

    o = src.demotionField;
    if (o != null) {
      // demotionField and demotionField2 below share one merger and one type but go to separate
      // setters, so each keeps its own merged state.
      tgt.setDemotion((FeedDemotionControlDictIntf)(tgt.metadata.demotionField != null ?
        DemotionControlMerger.merge(tgt.metadata.demotionField, (FeedDemotionControlDictIntf)o)
        : o));
    }

    o = src.demotionEnabled;
    if (o != null && !((Boolean)o).equals(tgt.metadata.demotionEnabled)) {
      tgt.metadata.demotionEnabled = ((Boolean)o);
      tgt.hashUpdater.updateOptionalBooleanValueByHashCode(-1633006683, (Boolean)o);
    }

    o = src.previewField;
    if (o != null) {
      tgt.setPreview((ExplorePreviewConfig)(tgt.metadata.previewField != null ?
        PreviewMerger.merge(tgt.metadata.previewField, (ExplorePreviewConfig)o)
        : o));
    }

    o = src.previewItems;
    if (o != null) {
      tgt.setListW((List<?>)o);
    }

    o = src.previewCount;
    if (o != null && !((Integer)o).equals(tgt.metadata.previewCount)) {
      tgt.metadata.previewCount = ((Integer)o);
      tgt.hashUpdater.updateOptionalIntValueByHashCode(-728103700, (Integer)o);
    }

    o = src.hField;
    if (o != null && !((Integer)o).equals(tgt.metadata.hField)) {
      tgt.metadata.hField = ((Integer)o);
      tgt.hashUpdater.updateOptionalIntValueByHashCode(198726090, (Integer)o);
    }

    o = src.iField;
    if (o != null && !((String)o).equals(tgt.metadata.iField)) {
      tgt.metadata.iField = ((String)o);
      tgt.hashUpdater.updateOptionalStringValueByHashCode(266416098, (String)o);
    }

    o = src.jField;
    if (o != null && !((Integer)o).equals(tgt.metadata.jField)) {
      tgt.metadata.jField = ((Integer)o);
      tgt.hashUpdater.updateOptionalIntValueByHashCode(-1392753753, (Integer)o);
    }

    o = src.kField;
    if (o != null) {
      tgt.setUserTagInfos((UserTagInfos)(tgt.metadata.kField != null ?
        UserTagInfosMapper.mergeUserTags(tgt.metadata.kField, (UserTagInfos)o)
        : o));
    }

    o = src.lField;
    if (o != null && !((Integer)o).equals(tgt.metadata.lField)) {
      tgt.metadata.lField = ((Integer)o);
      tgt.hashUpdater.updateOptionalIntValueByHashCode(-477331643, (Integer)o);
    }

    o = src.mField;
    if (o != null && !((String)o).equals(tgt.metadata.mField)) {
      tgt.metadata.mField = ((String)o);
      tgt.hashUpdater.updateOptionalIDValueByHashCode(3136215, (String)o);
    }

    o = src.nField;
    if (o != null) {
      tgt.setListX((List<?>)o);
    }

    o = src.originalMediaKey;
    if (o != null) {
      tgt.setListY((List<?>)o);
    }

    o = src.duetItem;
    if (o != null) {
      tgt.setSummaryInfo((SummaryInfo)(tgt.metadata.duetItem != null ?
        SummaryInfoMapper.mergeSummaryInfo(tgt.metadata.duetItem, (SummaryInfo)o)
        : o));
    }

    o = src.demotionField2;
    if (o != null) {
      tgt.setDemotion2((FeedDemotionControlDictIntf)(tgt.metadata.demotionField2 != null ?
        DemotionControlMerger.merge(tgt.metadata.demotionField2, (FeedDemotionControlDictIntf)o)
        : o));
    }

    o = src.zField2;
    if (o != null) {
      tgt.setScoredItemBox((ScoredItemBox)(tgt.metadata.zField2 != null ?
        MediaBoxFieldMerger.merge(tgt.metadata.zField2, (ScoredItemBox)o)
        : o));
    }

    o = src.ocrFrontThumbnail;
    if (o != null) {
      // ocrFrontThumbnail and ocrDirectInboxImage hold an impression-control dictionary and a
      // recon dictionary, as the casts show, and follow the same merge-or-take rule as the other
      // nested objects.
      tgt.setImpression((ImpressionControlDict)(tgt.metadata.ocrFrontThumbnail != null ?
        ImpressionControlMutualExclusionMapper.mergeImpressionControlDict(tgt.metadata.ocrFrontThumbnail, (ImpressionControlDict)o)
        : o));
    }

    o = src.ocrDirectInboxImage;
    if (o != null) {
      tgt.setRecon((IGAdFeedReconCTAOptimizationDataDict)(tgt.metadata.ocrDirectInboxImage != null ?
        ReconMetaMapper.mergeIGAdFeedReconCTAOptimizationDataDict(tgt.metadata.ocrDirectInboxImage, (IGAdFeedReconCTAOptimizationDataDict)o)
        : o));
    }

    // Last step of the chain; every field above has been applied by the time applyFields runs.
    applyFields(action);
  }
}
