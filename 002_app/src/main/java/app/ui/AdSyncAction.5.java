/*
 * Pushes ad metadata from a source record into an editor's metadata, packaged as a Kotlin
 * no-argument callback. invoke runs syncAll and returns Unit, so the object can be passed wherever
 * a Function0 is expected. syncAll walks a fixed sequence of fields. Scalars are written straight
 * into targetEditor.metadata and then reported to targetEditor.updater under an integer key.
 * Nested objects go through a per-type merger and a setter on targetEditor, while lists are handed
 * to setters unchanged.
 */
package app.ui;

import com.dalnera.api.schemas.AdPreviewConfig;
import com.dalnera.api.schemas.AppstoreMetadataDict;
import com.dalnera.api.schemas.FeedDemotionControlDictIntf;
import com.dalnera.api.schemas.IGAdsNavigationDelayInfoDict;
import com.dalnera.api.schemas.IntentAwareAdsInfoIntf;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The fields are final, so each instance always syncs the same source into the same editor every
 * time it is invoked.
 */
public final class AdSyncAction extends LambdaBase implements Function0 {
    /**
     * Read-only input: its null fields are skipped, so a missing value never clears what the
     * target already holds.
     */
    public final ItemMetadata source;
    /**
     * Receives the changes both through direct writes to its metadata object and through its
     * setter methods and updater.
     */
    public final MediaItem12 targetEditor;
    /**
     * Not read anywhere in syncAll.
     */
    public final ParserContext syncHelper;

    @Override
    public final Object invoke() {
        // All of the work happens here; the Unit return only satisfies the Function0 contract.
        syncAll();
        return Unit.INSTANCE;
    }

    // Copies every non-null value of the source into the target, merging nested objects
    // with the target's existing ones and reporting changed scalars to the updater.
    public final void syncAll() {
        String adHeader = source.adHeader;
        // The equals check makes repeated syncs cheap. For example, source adHeader "a" against
        // target "a" writes nothing and skips the updater, while target "b" or null is overwritten
        // with "a" and reported.
        if (adHeader != null && !adHeader.equals(targetEditor.metadata.adHeader)) {
            targetEditor.metadata.adHeader = adHeader;
            // The integer is the key the updater uses to identify this field, and each scalar
            // passes its own constant. The metadata field is assigned before this call, so both
            // hold the new value by the time the update is reported.
            targetEditor.updater.updateOptionalStringValueByHashCode(-363605003, adHeader);
        }
        String adID = source.adId;
        if (adID != null && !adID.equals(targetEditor.metadata.adId)) {
            targetEditor.metadata.adId = adID;
            targetEditor.updater.updateOptionalIDValueByHashCode(-1340482847, adID);
        }
        String adBodyEn = source.adBodyEn;
        if (adBodyEn != null && !adBodyEn.equals(targetEditor.metadata.adBodyEn)) {
            targetEditor.metadata.adBodyEn = adBodyEn;
            targetEditor.updater.updateOptionalStringValueByHashCode(243470802, adBodyEn);
        }
        // Long, Boolean and Integer fields follow the same rule as strings, with boxed equals. A
        // Long 5 replaces a target of null or 6 but not 5.
        Long adExpirationTime = source.adExpirationTime;
        if (adExpirationTime != null && !adExpirationTime.equals(targetEditor.metadata.adExpirationTime)) {
            targetEditor.metadata.adExpirationTime = adExpirationTime;
            // The updater has one method per value type, and the method called must match the
            // field's type.
            targetEditor.updater.updateOptionalLongValueByHashCode(1087048800, adExpirationTime);
        }
        FeedDemotionControlDictIntf feedDemotionControlDict = source.feedDemotionControl;
        // Nested objects are not compared for equality: any non-null source value leads to a
        // setter call, even one identical to the target.
        if (feedDemotionControlDict != null) {
            FeedDemotionControlDictIntf targetDemotionControlDict = targetEditor.metadata.feedDemotionControl;
            // The existing target value is passed first and the incoming value second. When the
            // target has none yet, the source object itself is stored rather than a merged copy.
            targetEditor.setDemotionControl(targetDemotionControlDict != null ? DemotionControlMerger.merge(targetDemotionControlDict, feedDemotionControlDict) : feedDemotionControlDict);
        }
        AdCreative adCreativeContainer = source.adCreative;
        if (adCreativeContainer != null) {
            AdCreative targetAdCreative = targetEditor.metadata.adCreative;
            targetEditor.setAdCreative(targetAdCreative != null ? AdCreativeMerger.merge(targetAdCreative, adCreativeContainer) : adCreativeContainer);
        }
        IntentAwareAdsInfoIntf intentAwareAdsInfo = source.intentAwareAdsInfo;
        if (intentAwareAdsInfo != null) {
            IntentAwareAdsInfoIntf targetIntentAwareAdsInfo = targetEditor.metadata.intentAwareAdsInfo;
            targetEditor.setIntentAwareAdsInfo(targetIntentAwareAdsInfo != null ? IntentAwareMerger.merge(targetIntentAwareAdsInfo, intentAwareAdsInfo) : intentAwareAdsInfo);
        }
        Boolean frequencyCappingEnabled = source.frequencyCappingEnabled;
        if (frequencyCappingEnabled != null && !frequencyCappingEnabled.equals(targetEditor.metadata.frequencyCappingEnabled)) {
            targetEditor.metadata.frequencyCappingEnabled = frequencyCappingEnabled;
            targetEditor.updater.updateOptionalBooleanValueByHashCode(1541890419, frequencyCappingEnabled);
        }
        Boolean blockedScreenshotExperimentsEnabled = source.blockedScreenshotExperimentsEnabled;
        if (blockedScreenshotExperimentsEnabled != null && !blockedScreenshotExperimentsEnabled.equals(targetEditor.metadata.blockedScreenshotExperimentsEnabled)) {
            targetEditor.metadata.blockedScreenshotExperimentsEnabled = blockedScreenshotExperimentsEnabled;
            targetEditor.updater.updateOptionalBooleanValueByHashCode(2005611318, blockedScreenshotExperimentsEnabled);
        }
        List targetingKeywords = source.targetingKeywords;
        // Lists are replaced whole, not merged or compared. A non-null empty source list still
        // goes to setTags and replaces whatever the target held.
        if (targetingKeywords != null) {
            targetEditor.setTags(targetingKeywords);
        }
        AdPreviewConfig previewConfig = source.adPreviewConfig;
        if (previewConfig != null) {
            AdPreviewConfig targetPreviewConfig = targetEditor.metadata.adPreviewConfig;
            targetEditor.setPreviewConfig(targetPreviewConfig != null ? PreviewConfigMerger.merge(targetPreviewConfig, previewConfig) : previewConfig);
        }
        Integer impressionPrivacyFilter = source.impressionPrivacyFilter;
        if (impressionPrivacyFilter != null && !impressionPrivacyFilter.equals(targetEditor.metadata.impressionPrivacyFilter)) {
            targetEditor.metadata.impressionPrivacyFilter = impressionPrivacyFilter;
            targetEditor.updater.updateOptionalIntValueByHashCode(1992010402, impressionPrivacyFilter);
        }
        String adBlurHash = source.adBlurHash;
        if (adBlurHash != null && !adBlurHash.equals(targetEditor.metadata.adBlurHash)) {
            targetEditor.metadata.adBlurHash = adBlurHash;
            targetEditor.updater.updateOptionalStringValueByHashCode(-1541495193, adBlurHash);
        }
        AdTarget adTarget = source.adTarget;
        if (adTarget != null) {
            AdTarget targetAdTarget = targetEditor.metadata.adTarget;
            targetEditor.setAdTarget(targetAdTarget != null ? AdTargetMerger.merge(targetAdTarget, adTarget) : adTarget);
        }
        IGAdsNavigationDelayInfoDict navigationDelayInfo = source.navigationDelayInfo;
        if (navigationDelayInfo != null) {
            IGAdsNavigationDelayInfoDict targetNavigationDelayInfo = targetEditor.metadata.navigationDelayInfo;
            targetEditor.setNavigationDelayInfo(targetNavigationDelayInfo != null ? NavigationDelayMerger.merge(targetNavigationDelayInfo, navigationDelayInfo) : navigationDelayInfo);
        }
        NamedItem3 namedItem = source.namedItem;
        if (namedItem != null) {
            NamedItem3 targetNamedItem = targetEditor.metadata.namedItem;
            targetEditor.setNamedItem(targetNamedItem != null ? NamedItemMerger.merge(targetNamedItem, namedItem) : namedItem);
        }
        AttachmentStyleSource attachmentStyle = source.attachmentStyle;
        if (attachmentStyle != null) {
            AttachmentStyleSource targetAttachmentStyle = targetEditor.metadata.attachmentStyle;
            targetEditor.setAttachmentStyle(targetAttachmentStyle != null ? EmbodimentAttachmentStyleMapper.mergeAttachmentStyles(targetAttachmentStyle, attachmentStyle) : attachmentStyle);
        }
        AdStyle adStyle = source.adStyle;
        if (adStyle != null) {
            AdStyle targetAdStyle = targetEditor.metadata.adStyle;
            targetEditor.setAdStyle(targetAdStyle != null ? AdStyleMerger.merge(targetAdStyle, adStyle) : adStyle);
        }
        // Same pattern as adBlurHash, but on a separate field with its own updater key.
        String adBlurHash2 = source.adBlurHashSecondary;
        if (adBlurHash2 != null && !adBlurHash2.equals(targetEditor.metadata.adBlurHashSecondary)) {
            targetEditor.metadata.adBlurHashSecondary = adBlurHash2;
            targetEditor.updater.updateOptionalStringValueByHashCode(225490031, adBlurHash2);
        }
        List targetingLocations = source.targetingLocations;
        if (targetingLocations != null) {
            // Like the keyword list, locations and placements are passed to their setters whole on
            // every sync where they are non-null.
            targetEditor.setLinks(targetingLocations);
        }
        List targetingPlacements = source.targetingPlacements;
        if (targetingPlacements != null) {
            targetEditor.setExtras(targetingPlacements);
        }
        AppstoreMetadataDict appstoreAppDetails = source.appstoreMetadata;
        if (appstoreAppDetails != null) {
            AppstoreMetadataDict targetAppstoreAppDetails = targetEditor.metadata.appstoreMetadata;
            targetEditor.setAppstoreMetadata(targetAppstoreAppDetails != null ? AppstoreMetadataMerger.merge(targetAppstoreAppDetails, appstoreAppDetails) : appstoreAppDetails);
        }
        // Runs only after every field above has been copied or merged, so it sees the fully
        // updated target.
        applyFirstSection(this);
    }
}
