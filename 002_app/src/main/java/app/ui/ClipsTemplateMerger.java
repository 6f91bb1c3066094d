/*
 * Provides field access, merging and map conversion for clips template info. getFieldValue
 * resolves an int key to one getter. mergeTemplateInfo layers a second template over a first and
 * builds a fresh ClipsTemplateInfoImpl. toMap writes a template into a map under snake-case keys.
 * During a merge, a nested info present in both inputs is rebuilt as a new object, while one
 * present in only one input is carried over as that same object.
 */
package app.ui;

import com.dalnera.api.schemas.ClipsSmartTemplateInfo;
import com.dalnera.api.schemas.ClipsSmartTemplateInfoIntf;
import com.dalnera.api.schemas.ClipsTemplateAttributionInfo;
import com.dalnera.api.schemas.ClipsTemplateAttributionInfoIntf;
import com.dalnera.api.schemas.ClipsTemplateEffectsInfo;
import com.dalnera.api.schemas.ClipsTemplateEffectsInfoIntf;
import com.dalnera.api.schemas.ClipsTemplateInfo;
import com.dalnera.api.schemas.ClipsTemplateInfoImpl;
import com.dalnera.api.schemas.ClipsTemplateTimedStickersInfo;
import com.dalnera.api.schemas.ClipsTemplateTimedStickersInfoImpl;
import com.dalnera.api.schemas.ClipsTemplateTimedTextsInfo;
import com.dalnera.api.schemas.ClipsTemplateTimedTextsInfoIntf;
import com.dalnera.api.schemas.ClipsTemplatesReusableMediaAssetInfo;
import com.dalnera.api.schemas.ClipsTemplatesReusableMediaAssetInfoIntf;
import com.dalnera.api.schemas.XCXPDownstreamUseXPostMetadata;
import com.dalnera.api.schemas.XCXPDownstreamUseXPostMetadataImpl;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.AbstractMap;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ClipsTemplateMerger {
    /**
     * Each of the twelve known int keys selects one getter, and any primitive result comes back
     * boxed as an Object. Any other key throws the exception built by HashUtils3.invalidFieldHash,
     * so callers may pass only the listed keys.
     */
    public static Object getFieldValue(ClipsTemplateInfo clipsTemplateInfo, int i) {
        switch (i) {
            case -1961016977:
                return clipsTemplateInfo.getTimedStickersInfo();
            case -1924529035:
                return clipsTemplateInfo.getTransitionEffectsInfo();
            case -1762451107:
                return clipsTemplateInfo.getSmartTemplateInfo();
            case -469458501:
                return clipsTemplateInfo.getReusableMediaAssetsInfo();
            case -410717537:
                return clipsTemplateInfo.getShouldHideCta();
            case -50816531:
                return clipsTemplateInfo.getSegmentsInfo();
            case 114689134:
                return clipsTemplateInfo.getAttributionInfo();
            case 410680582:
                return clipsTemplateInfo.getMinNumSegments();
            case 512292299:
                return clipsTemplateInfo.getEffectsInfo();
            case 1011536495:
                return clipsTemplateInfo.getTimedTextsInfo();
            case 1491920727:
                return clipsTemplateInfo.getTemplateClipsMediaId();
            case 1636031656:
                return clipsTemplateInfo.getFbDownstreamUseXpostMetadata();
            default:
                throw HashUtils3.invalidFieldHash(i);
        }
    }

    // Values of the second template win wherever they are set; nested infos are merged field by field.
    public static ClipsTemplateInfoImpl mergeTemplateInfo(ClipsTemplateInfo clipsTemplateInfo, ClipsTemplateInfo clipsTemplateInfo2) {
        // These are the fallbacks from the first template. Segments and media id have none,
        // because the result takes both from the second template alone.
        ClipsTemplateAttributionInfoIntf attributionInfo = clipsTemplateInfo.getAttributionInfo();
        ClipsTemplateEffectsInfoIntf effectsInfo = clipsTemplateInfo.getEffectsInfo();
        XCXPDownstreamUseXPostMetadata downstreamMetadata = clipsTemplateInfo.getFbDownstreamUseXpostMetadata();
        Integer minNumSegments = clipsTemplateInfo.getMinNumSegments();
        ClipsTemplatesReusableMediaAssetInfoIntf reusableMediaAssetsInfo = clipsTemplateInfo.getReusableMediaAssetsInfo();
        clipsTemplateInfo.getSegmentsInfo();
        Boolean shouldHideCta = clipsTemplateInfo.getShouldHideCta();
        ClipsSmartTemplateInfoIntf smartTemplateInfo = clipsTemplateInfo.getSmartTemplateInfo();
        clipsTemplateInfo.getTemplateClipsMediaId();
        ClipsTemplateTimedStickersInfo timedStickersInfo = clipsTemplateInfo.getTimedStickersInfo();
        ClipsTemplateTimedTextsInfoIntf timedTextsInfo = clipsTemplateInfo.getTimedTextsInfo();
        List transitionEffectsInfo = clipsTemplateInfo.getTransitionEffectsInfo();
        // If the second template has no attribution, the first one is kept. If only the first
        // lacks one, the second's is used as the same object. If both have one, a new info is
        // built from the two.
        if (clipsTemplateInfo2.getAttributionInfo() != null) {
            ClipsTemplateAttributionInfoIntf newAttributionInfo = clipsTemplateInfo2.getAttributionInfo();
            if (attributionInfo != null && newAttributionInfo != null) {
                ImageInfo imageInfo = attributionInfo.getImageInfo();
                attributionInfo.getTitle();
                attributionInfo.getSubtitle();
                // The image is the only part merged with a fallback: ImageInfoMerger combines the
                // two images when both exist, otherwise the second image replaces the first
                // whenever it is present.
                if (newAttributionInfo.getImageInfo() != null) {
                    ImageInfo newImageInfo = newAttributionInfo.getImageInfo();
                    if (imageInfo == null || newImageInfo == null) {
                        imageInfo = newImageInfo;
                    } else {
                        imageInfo = ImageInfoMerger.mergeImageInfo(imageInfo, newImageInfo);
                    }
                }
                // Title and subtitle are copied from the second info as they are, even when null,
                // so the first info's text is dropped whenever both infos exist.
                String title = newAttributionInfo.getTitle();
                String subtitle = newAttributionInfo.getSubtitle();
                newAttributionInfo = new ClipsTemplateAttributionInfo(imageInfo, title, subtitle);
            }
            attributionInfo = newAttributionInfo;
        }
        // Effect id and effect list fall back separately. For example, a first info with id 7 and
        // a list, merged with a second info that holds only a new list, yields id 7 and the new
        // list.
        if (clipsTemplateInfo2.getEffectsInfo() != null) {
            ClipsTemplateEffectsInfoIntf newEffectsInfo = clipsTemplateInfo2.getEffectsInfo();
            if (effectsInfo != null && newEffectsInfo != null) {
                Long effectId = effectsInfo.getEffectId();
                List effects = effectsInfo.getEffects();
                if (newEffectsInfo.getEffectId() != null) {
                    effectId = newEffectsInfo.getEffectId();
                }
                if (newEffectsInfo.getEffects() != null) {
                    effects = newEffectsInfo.getEffects();
                }
                ClipsTemplateEffectsInfo clipsTemplateEffectsInfo = new ClipsTemplateEffectsInfo("XDTClipsTemplateEffectsInfo");
                newEffectsInfo = clipsTemplateEffectsInfo;
                clipsTemplateEffectsInfo.effectId = effectId;
                clipsTemplateEffectsInfo.effects = effects;
                // This volatile write comes after the plain field stores, ordering them before the
                // new info is shared; the nested merges below repeat it for the same reason.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            effectsInfo = newEffectsInfo;
        }
        // Downstream metadata carries only a deny reason, which falls back to the first metadata's
        // reason when the second has none.
        if (clipsTemplateInfo2.getFbDownstreamUseXpostMetadata() != null) {
            XCXPDownstreamUseXPostMetadata xCXPDownstreamUseXPostMetadata = clipsTemplateInfo2.getFbDownstreamUseXpostMetadata();
            if (downstreamMetadata != null && xCXPDownstreamUseXPostMetadata != null) {
                ShareDenyReason denyReason = downstreamMetadata.getDenyReason();
                if (xCXPDownstreamUseXPostMetadata.getDenyReason() != null) {
                    denyReason = xCXPDownstreamUseXPostMetadata.getDenyReason();
                }
                xCXPDownstreamUseXPostMetadata = new XCXPDownstreamUseXPostMetadataImpl(denyReason);
            }
            downstreamMetadata = xCXPDownstreamUseXPostMetadata;
        }
        // A scalar takes the second's value when it is non-null: min segments 3 and null give 3,
        // while 3 and 5 give 5.
        if (clipsTemplateInfo2.getMinNumSegments() != null) {
            minNumSegments = clipsTemplateInfo2.getMinNumSegments();
        }
        // When both templates have reusable assets, the asset list comes from the second alone and
        // passes through Preconditions.requireNonNull before the new info is built.
        if (clipsTemplateInfo2.getReusableMediaAssetsInfo() != null) {
            ClipsTemplatesReusableMediaAssetInfoIntf newReusableMediaAssetsInfo = clipsTemplateInfo2.getReusableMediaAssetsInfo();
            if (reusableMediaAssetsInfo != null && newReusableMediaAssetsInfo != null) {
                reusableMediaAssetsInfo.getMediaAssets();
                List mediaAssets = newReusableMediaAssetsInfo.getMediaAssets();
                Preconditions.requireNonNull(mediaAssets);
                ClipsTemplatesReusableMediaAssetInfo clipsTemplatesReusableMediaAssetInfo = new ClipsTemplatesReusableMediaAssetInfo("XDTClipsTemplatesReusableMediaAssetInfo");
                newReusableMediaAssetsInfo = clipsTemplatesReusableMediaAssetInfo;
                clipsTemplatesReusableMediaAssetInfo.mediaAssets = mediaAssets;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            reusableMediaAssetsInfo = newReusableMediaAssetsInfo;
        }
        // Taken from the second template unconditionally, so a null list there yields null
        // segments even if the first template had some.
        List segmentsInfo = clipsTemplateInfo2.getSegmentsInfo();
        if (clipsTemplateInfo2.getShouldHideCta() != null) {
            shouldHideCta = clipsTemplateInfo2.getShouldHideCta();
        }
        // When both templates have a smart template info, only the second's template id is kept,
        // after it passes through Preconditions.requireNonNull.
        if (clipsTemplateInfo2.getSmartTemplateInfo() != null) {
            ClipsSmartTemplateInfoIntf newSmartTemplateInfo = clipsTemplateInfo2.getSmartTemplateInfo();
            if (smartTemplateInfo != null && newSmartTemplateInfo != null) {
                smartTemplateInfo.getTemplateId();
                String templateId = newSmartTemplateInfo.getTemplateId();
                Preconditions.requireNonNull(templateId);
                ClipsSmartTemplateInfo clipsSmartTemplateInfo = new ClipsSmartTemplateInfo("XDTClipsSmartTemplateInfo");
                newSmartTemplateInfo = clipsSmartTemplateInfo;
                clipsSmartTemplateInfo.templateId = templateId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            smartTemplateInfo = newSmartTemplateInfo;
        }
        // The media id likewise comes from the second template with no fallback.
        long templateClipsMediaId = clipsTemplateInfo2.getTemplateClipsMediaId();
        // Timed stickers follow the same pattern: only the second's sticker list is kept, and it
        // is first passed to Preconditions.requireNonNull.
        if (clipsTemplateInfo2.getTimedStickersInfo() != null) {
            ClipsTemplateTimedStickersInfo newTimedStickersInfo = clipsTemplateInfo2.getTimedStickersInfo();
            if (timedStickersInfo != null && newTimedStickersInfo != null) {
                timedStickersInfo.getStickers();
                List stickers = newTimedStickersInfo.getStickers();
                Preconditions.requireNonNull(stickers);
                ClipsTemplateTimedStickersInfoImpl clipsTemplateTimedStickersInfoImpl = new ClipsTemplateTimedStickersInfoImpl("XDTClipsTemplateTimedStickersInfo");
                newTimedStickersInfo = clipsTemplateTimedStickersInfoImpl;
                clipsTemplateTimedStickersInfoImpl.stickers = stickers;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            timedStickersInfo = newTimedStickersInfo;
        }
        // Timed texts keep the second's text list as it is, null included, with no check applied.
        if (clipsTemplateInfo2.getTimedTextsInfo() != null) {
            ClipsTemplateTimedTextsInfoIntf newTimedTextsInfo = clipsTemplateInfo2.getTimedTextsInfo();
            if (timedTextsInfo != null && newTimedTextsInfo != null) {
                timedTextsInfo.getTexts();
                List texts = newTimedTextsInfo.getTexts();
                ClipsTemplateTimedTextsInfo clipsTemplateTimedTextsInfo = new ClipsTemplateTimedTextsInfo("XDTClipsTemplateTimedTextsInfo");
                newTimedTextsInfo = clipsTemplateTimedTextsInfo;
                clipsTemplateTimedTextsInfo.texts = texts;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            timedTextsInfo = newTimedTextsInfo;
        }
        // Transition effects fall back to the first template's list when the second has none.
        List mergedTransitionEffectsInfo = clipsTemplateInfo2.getTransitionEffectsInfo() != null ? clipsTemplateInfo2.getTransitionEffectsInfo() : transitionEffectsInfo;
        // The constructor takes its arguments in its own order, starting with the smart template
        // info and ending with the media id, so when editing keep each value in its own slot.
        return new ClipsTemplateInfoImpl(smartTemplateInfo, attributionInfo, effectsInfo, timedStickersInfo, timedTextsInfo,
                reusableMediaAssetsInfo, downstreamMetadata, shouldHideCta, minNumSegments, segmentsInfo,
                mergedTransitionEffectsInfo, templateClipsMediaId);
    }

    /**
     * Writes each field under its snake-case name, in alphabetical key order. Each value goes
     * through a helper chosen by its kind: nested models, plain nullable values, or the segments
     * model list.
     */
    public static java.util.Map toMap(ClipsTemplateInfo clipsTemplateInfo) {
        AbstractMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putModelIfPresent(clipsTemplateInfo.getAttributionInfo(), "attribution_info", map);
        GraphQLModelHelpers.putModelIfPresent(clipsTemplateInfo.getEffectsInfo(), "effects_info", map);
        GraphQLModelHelpers.putModelIfPresent(clipsTemplateInfo.getFbDownstreamUseXpostMetadata(), "fb_downstream_use_xpost_metadata", map);
        GraphQLModelHelpers.putIfNotNull("min_num_segments", clipsTemplateInfo.getMinNumSegments(), map);
        GraphQLModelHelpers.putModelIfPresent(clipsTemplateInfo.getReusableMediaAssetsInfo(), "reusable_media_assets_info", map);
        GraphQLModelHelpers.putModelList("segments_info", clipsTemplateInfo.getSegmentsInfo(), map);
        GraphQLModelHelpers.putIfNotNull("should_hide_cta", clipsTemplateInfo.getShouldHideCta(), map);
        GraphQLModelHelpers.putModelIfPresent(clipsTemplateInfo.getSmartTemplateInfo(), "smart_template_info", map);
        // The media id is put directly, so this key appears in every map produced here.
        map.put("template_clips_media_id", Long.valueOf(clipsTemplateInfo.getTemplateClipsMediaId()));
        GraphQLModelHelpers.putModelIfPresent(clipsTemplateInfo.getTimedStickersInfo(), "timed_stickers_info", map);
        GraphQLModelHelpers.putModelIfPresent(clipsTemplateInfo.getTimedTextsInfo(), "timed_texts_info", map);
        // The transition effects entry is added by ParcelListReader.putListEntryAlt, and its
        // return value, not the local map, is the method's result.
        return ParcelListReader.putListEntryAlt("transition_effects_info", clipsTemplateInfo.getTransitionEffectsInfo(), map);
    }
}
