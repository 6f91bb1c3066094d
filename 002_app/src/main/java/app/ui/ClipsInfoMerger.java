/*
 * Merges two clips metadata sources into one model, reads a single field by numeric id, and turns
 * a source into a map keyed by API field names. mergeClipsInfo seeds a ClipsInfoBuilder from the
 * old source. It then walks each field of the new source: plain values and lists replace the old
 * value when non-null, and nested objects present on both sides are rebuilt one field at a time by
 * the same rule. Five nested types are handed to their own merger classes. getClipsInfoField and
 * buildClipsInfoMap only read through ClipsInfoSource getters. All three methods are static and
 * share no state.
 */
package app.ui;

import com.dalnera.api.schemas.BaselReusableElements;
import com.dalnera.api.schemas.BaselReusableElementsImpl;
import com.dalnera.api.schemas.BaselTemplateAttributionInfo;
import com.dalnera.api.schemas.BaselTemplateAttributionInfoImpl;
import com.dalnera.api.schemas.BaselTemplateInfoForIgApp;
import com.dalnera.api.schemas.BaselTemplateInfoForIgAppImpl;
import com.dalnera.api.schemas.BaselTemplatePivotPage;
import com.dalnera.api.schemas.BaselTemplatePivotPageImpl;
import com.dalnera.api.schemas.BaselVideoCompositionMetadata;
import com.dalnera.api.schemas.BaselVideoCompositionMetadataImpl;
import com.dalnera.api.schemas.BaselVideoCompositionModel;
import com.dalnera.api.schemas.BaselVideoCompositionModelImpl;
import com.dalnera.api.schemas.ClipsBreakingCreatorInfo;
import com.dalnera.api.schemas.ClipsBreakingCreatorInfoImpl;
import com.dalnera.api.schemas.ClipsTemplateInfo;
import com.dalnera.api.schemas.ContextualHighlightInfo;
import com.dalnera.api.schemas.ContextualHighlightInfoIntf;
import com.dalnera.api.schemas.MusicInfo;
import com.dalnera.api.schemas.OriginalityFollowButtonInfo;
import com.dalnera.api.schemas.OriginalityFollowButtonInfoImpl;
import com.dalnera.api.schemas.OriginalityInfo;
import com.dalnera.api.schemas.OriginalityInfoImpl;
import com.dalnera.api.schemas.OriginalitySourceMediaInfo;
import com.dalnera.api.schemas.OriginalitySourceMediaInfoImpl;
import com.dalnera.model.shopping.clips.ClipsShoppingInfoIntf;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

/**
 * Declared abstract and holding only static methods, so callers use it as a namespace and never
 * need an instance.
 */
public abstract class ClipsInfoMerger {

    /**
     * Copies {@code oldInfo} and overwrites every field that {@code newInfo} sets; nested
     * objects present on both sides are merged field by field.
     */
    public static ClipsMetadataModel mergeClipsInfo(
            ClipsInfoSource oldInfo,
            ClipsInfoSource newInfo
    ) {
        // The builder starts as a copy of oldInfo. Every block below reads the current value from
        // this builder's field rather than from oldInfo, and each block writes only its own field,
        // so the blocks can be reordered without changing the result.
        ClipsInfoBuilder result = new ClipsInfoBuilder(oldInfo);

        // Each nested block follows the same shape. A null new value skips the block, so the old
        // value survives. A new value with no existing counterpart is stored as is. When both
        // sides exist, a fresh object is built from the merged fields, and the input objects are
        // left untouched.
        if (newInfo.getAchievementsInfo() != null) {
            ClipsAchievementsInfo newData = newInfo.getAchievementsInfo();
            ClipsAchievementsInfo existingData = result.achievementsInfo;
            // Both sides exist, so merge field by field. If the builder's value is null, control
            // falls through and newData is stored unchanged at the end of the block.
            if (existingData != null && newData != null) {
                // Start from the existing values and let each non-null new value win. For example,
                // existing (3, true) merged with new (null, false) gives (3, false).
                Integer numAchievements = existingData.getNumAchievements();
                Boolean showAchievements = existingData.getShowAchievements();
                if (newData.getNumAchievements() != null) {
                    numAchievements = newData.getNumAchievements();
                }
                if (newData.getShowAchievements() != null) {
                    showAchievements = newData.getShowAchievements();
                }
                // A new object receives the merged values. Reassigning newData lets the single
                // store after this branch cover both the merged case and the new-only case.
                ClipsAchievementsInfoImpl obj = new ClipsAchievementsInfoImpl("XDTClipsAchievementsInfo");
                newData = obj;
                obj.numAchievements = numAchievements;
                obj.showAchievements = showAchievements;
            }
            result.achievementsInfo = newData;
        }

        // Additional audio info is merged one level deeper than usual: its reattribution info is
        // itself merged with the same null-skipping rule before the outer object is rebuilt.
        if (newInfo.getAdditionalAudioInfo() != null) {
            ClipsAdditionalAudioInfo newData = newInfo.getAdditionalAudioInfo();
            ClipsAdditionalAudioInfo existingData = result.additionalAudioInfo;
            if (existingData != null && newData != null) {
                String additionalAudioId = existingData.getAdditionalAudioId();
                ClipsAudioReattributionInfo reattributionInfo = existingData.getAudioReattributionInfo();
                if (newData.getAdditionalAudioId() != null) {
                    additionalAudioId = newData.getAdditionalAudioId();
                }
                // The nested reattribution info is only touched when the new side has one.
                // Otherwise the existing reattribution info is carried into the rebuilt object.
                if (newData.getAudioReattributionInfo() != null) {
                    ClipsAudioReattributionInfo newReattributionInfo = newData.getAudioReattributionInfo();
                    if (reattributionInfo != null && newReattributionInfo != null) {
                        reattributionInfo.getShouldAllowRestore();
                        // When both reattribution objects exist, the restore flag in the result
                        // always comes from the new object, and a fresh reattribution object holds
                        // it.
                        boolean allowTagging = newReattributionInfo.getShouldAllowRestore();
                        ClipsAudioReattributionInfoImpl obj1 = new ClipsAudioReattributionInfoImpl("XDTClipsAudioReattributionInfo");
                        newReattributionInfo = obj1;
                        obj1.restoreAllowed = allowTagging;
                    }
                    // This is either the freshly built reattribution object or, when the existing
                    // side had none, the new side's object as is.
                    reattributionInfo = newReattributionInfo;
                }
                // The outer object is rebuilt even when only the id changed, so the result never
                // shares this wrapper with either input.
                ClipsAdditionalAudioInfoImpl obj2 = new ClipsAdditionalAudioInfoImpl("XDTClipsAdditionalAudioInfo");
                newData = obj2;
                obj2.additionalAudioId = additionalAudioId;
                obj2.audioReattributionInfo = reattributionInfo;
            }
            result.additionalAudioInfo = newData;
        }

        // When both sides exist, the recommendation list is taken whole from the new info, with no
        // element-level merge. The list reference itself is stored, not a copy.
        if (newInfo.getAssetRecommendationInfo() != null) {
            ClipsAssetRecommendationInfo newData = newInfo.getAssetRecommendationInfo();
            ClipsAssetRecommendationInfo existingData = result.assetRecommendationInfo;
            if (existingData != null && newData != null) {
                existingData.getAssetRecommendations();
                List recommendations = newData.getAssetRecommendations();
                NullChecks.checkNotNull(recommendations);
                ClipsAssetRecommendationInfoImpl obj3 = new ClipsAssetRecommendationInfoImpl("XDTClipsAssetRecommendationInfo");
                newData = obj3;
                obj3.recommendations = recommendations;
            }
            result.assetRecommendationInfo = newData;
        }

        // A simple value with no nested structure: a non-null new value replaces the builder's
        // value, and a null new value keeps the one copied from oldInfo.
        if (newInfo.getAudioEncodingNoAudioLibrary() != null) {
            result.audioEncodingNoAudioLibrary = newInfo.getAudioEncodingNoAudioLibrary();
        }

        // Only the ranking id exists on this type, so the merge keeps the old id unless the new
        // one is non-null.
        if (newInfo.getAudioRankingInfo() != null) {
            AudioRankingInfo newData = newInfo.getAudioRankingInfo();
            AudioRankingInfo existingData = result.audioRankingInfo;
            if (existingData != null && newData != null) {
                String audioRankingInfoID = existingData.getRankingId();
                if (newData.getRankingId() != null) {
                    audioRankingInfoID = newData.getRankingId();
                }
                AudioRankingInfoImpl obj4 = new AudioRankingInfoImpl("XDTAudioRankingInfo");
                newData = obj4;
                obj4.rankingId = audioRankingInfoID;
            }
            result.audioRankingInfo = newData;
        }

        if (newInfo.getAudioType() != null) {
            result.audioType = newInfo.getAudioType();
        }

        // The element list is replaced as a whole when the new side supplies one. A null list on
        // the new side keeps the existing list.
        if (newInfo.getBaselReusableElements() != null) {
            BaselReusableElements newData = newInfo.getBaselReusableElements();
            BaselReusableElements existingData = result.baselReusableElements;
            if (existingData != null && newData != null) {
                List elements = existingData.getElements();
                if (newData.getElements() != null) {
                    elements = newData.getElements();
                }
                BaselReusableElementsImpl impl = new BaselReusableElementsImpl("XDTBaselReusableElements");
                newData = impl;
                impl.elements = elements;
            }
            result.baselReusableElements = newData;
        }

        // All three template flags and the original media id merge independently. For example, an
        // existing (true, false, "a") merged with a new (null, true, null) gives (true, true,
        // "a").
        if (newInfo.getBaselTemplateInfoForIgApp() != null) {
            BaselTemplateInfoForIgApp newData = newInfo.getBaselTemplateInfoForIgApp();
            BaselTemplateInfoForIgApp existingData = result.baselTemplateInfoForIgApp;
            if (existingData != null && newData != null) {
                Boolean isBaselTemplate = existingData.isBaselTemplate();
                Boolean isUgcConversion = existingData.isUgcConversion();
                String originalMediaId = existingData.getOriginalMediaId();
                if (newData.isBaselTemplate() != null) {
                    isBaselTemplate = newData.isBaselTemplate();
                }
                if (newData.isUgcConversion() != null) {
                    isUgcConversion = newData.isUgcConversion();
                }
                if (newData.getOriginalMediaId() != null) {
                    originalMediaId = newData.getOriginalMediaId();
                }
                // This type takes its merged values through the constructor rather than field
                // writes. The argument order is flag, UGC flag, then media id.
                BaselTemplateInfoForIgAppImpl impl1 = new BaselTemplateInfoForIgAppImpl(isBaselTemplate, isUgcConversion, originalMediaId);
                newData = impl1;
            }
            result.baselTemplateInfoForIgApp = newData;
        }

        // The single pivot flag keeps its old value unless the new flag is non-null.
        if (newInfo.getBaselTemplatePivotPage() != null) {
            BaselTemplatePivotPage newData = newInfo.getBaselTemplatePivotPage();
            BaselTemplatePivotPage existingData = result.baselTemplatePivotPage;
            if (existingData != null && newData != null) {
                Boolean hasPivot = existingData.hasPivot();
                if (newData.hasPivot() != null) {
                    hasPivot = newData.hasPivot();
                }
                BaselTemplatePivotPageImpl impl2 = new BaselTemplatePivotPageImpl("XDTBaselTemplatePivotPage");
                newData = impl2;
                impl2.hasPivot = hasPivot;
            }
            result.baselTemplatePivotPage = newData;
        }

        // The largest nested merge. Most list fields are replaced whole when the new side has
        // them. Composition metadata and attribution info are merged one level deeper. Every field
        // is collected into locals first, and the model is built in one constructor call.
        if (newInfo.getBaselVideoCompositionModel() != null) {
            BaselVideoCompositionModel newData = newInfo.getBaselVideoCompositionModel();
            BaselVideoCompositionModel existingData = result.baselVideoCompositionModel;
            if (existingData != null && newData != null) {
                // Every field is read from the existing model before any new value is considered,
                // so each local starts as the old value and is overwritten only by non-null new
                // data.
                List videoTracksList = existingData.getVideoTracks();
                BaselVideoCompositionMetadata compositionMetaData = existingData.getCompositionMetadata();
                List compositionVideoTracks = existingData.getCompositionVideoTracks();
                List videoSegments = existingData.getVideoSegments();
                BaselTemplateAttributionInfo attributionInfo = existingData.getAttributionInfo();
                List CNVideoSegmentTemplates = existingData.getVideoSegmentTemplates();
                String spriteSheetType = existingData.getSpriteSheetType();
                List templateStickers = existingData.getTemplateStickers();
                List captions = existingData.getCaptions();
                existingData.getLyricsCaptions();
                if (newData.getVideoTracks() != null) {
                    videoTracksList = newData.getVideoTracks();
                }
                if (newData.getCompositionMetadata() != null) {
                    // Composition metadata has only a frame rate. A non-null new frame rate wins,
                    // and a null one keeps the existing rate in a freshly built metadata object.
                    BaselVideoCompositionMetadata newMetadata = newData.getCompositionMetadata();
                    if (compositionMetaData != null && newMetadata != null) {
                        // For example, an existing rate of 30 merged with a new metadata whose
                        // rate is null yields a new metadata object with rate 30.
                        Integer frameRate = compositionMetaData.getFrameRate();
                        if (newMetadata.getFrameRate() != null) {
                            frameRate = newMetadata.getFrameRate();
                        }
                        BaselVideoCompositionMetadataImpl metadataImpl = new BaselVideoCompositionMetadataImpl("XDTBaselVideoCompositionMetadata");
                        newMetadata = metadataImpl;
                        metadataImpl.frameRate = frameRate;
                    }
                    compositionMetaData = newMetadata;
                }
                if (newData.getCompositionVideoTracks() != null) {
                    compositionVideoTracks = newData.getCompositionVideoTracks();
                }
                if (newData.getVideoSegments() != null) {
                    videoSegments = newData.getVideoSegments();
                }
                if (newData.getAttributionInfo() != null) {
                    // Attribution info merges its template id and template name independently, so
                    // a new object carrying only a name keeps the old id.
                    BaselTemplateAttributionInfo newAttributionInfo = newData.getAttributionInfo();
                    if (attributionInfo != null && newAttributionInfo != null) {
                        String originalTemplateId = attributionInfo.getOriginalTemplateId();
                        String originalTemplateName = attributionInfo.getOriginalTemplateName();
                        if (newAttributionInfo.getOriginalTemplateId() != null) {
                            originalTemplateId = newAttributionInfo.getOriginalTemplateId();
                        }
                        if (newAttributionInfo.getOriginalTemplateName() != null) {
                            originalTemplateName = newAttributionInfo.getOriginalTemplateName();
                        }
                        BaselTemplateAttributionInfoImpl attributionImpl = new BaselTemplateAttributionInfoImpl("XDTBaselTemplateAttributionInfo");
                        newAttributionInfo = attributionImpl;
                        attributionImpl.originalTemplateId = originalTemplateId;
                        attributionImpl.originalTemplateName = originalTemplateName;
                    }
                    attributionInfo = newAttributionInfo;
                }
                // The segment templates, sprite sheet type, stickers and captions below all follow
                // the plain non-null-wins rule.
                if (newData.getVideoSegmentTemplates() != null) {
                    CNVideoSegmentTemplates = newData.getVideoSegmentTemplates();
                }
                if (newData.getSpriteSheetType() != null) {
                    spriteSheetType = newData.getSpriteSheetType();
                }
                if (newData.getTemplateStickers() != null) {
                    templateStickers = newData.getTemplateStickers();
                }
                if (newData.getCaptions() != null) {
                    captions = newData.getCaptions();
                }
                // Lyrics captions are always taken from the new model.
                List lyricsCaptions = newData.getLyricsCaptions();
                // The constructor order differs from the order the fields were read: attribution,
                // metadata, sprite sheet type, then the list fields. Several arguments share the
                // raw List type, so swapping two of them would still compile and would silently
                // misplace data.
                BaselVideoCompositionModelImpl impl3 = new BaselVideoCompositionModelImpl(attributionInfo, compositionMetaData, spriteSheetType, videoTracksList, compositionVideoTracks, videoSegments, CNVideoSegmentTemplates, templateStickers, captions, lyricsCaptions);
                newData = impl3;
            }
            result.baselVideoCompositionModel = newData;
        }

        // When both tag infos exist, the branded-content flag is always the new side's value, and
        // it is placed in a fresh object.
        if (newInfo.getBrandedContentTagInfo() != null) {
            ClipsBrandedContentTagInfo newData = newInfo.getBrandedContentTagInfo();
            ClipsBrandedContentTagInfo existingData = result.brandedContentTagInfo;
            if (existingData != null && newData != null) {
                existingData.isBrandedContent();
                boolean isBrandedContent = newData.isBrandedContent();
                ClipsBrandedContentTagInfoImpl obj5 = new ClipsBrandedContentTagInfoImpl("XDTClipsBrandedContentTagInfo");
                newData = obj5;
                obj5.brandedContent = isBrandedContent;
            }
            result.brandedContentTagInfo = newData;
        }

        // When both sides exist, the display text always comes from the new info and passes
        // through NullChecks.checkNotNull before being stored in a fresh object.
        if (newInfo.getBreakingContentInfo() != null) {
            ClipsBreakingContentInfo newData = newInfo.getBreakingContentInfo();
            ClipsBreakingContentInfo existingData = result.breakingContentInfo;
            if (existingData != null && newData != null) {
                existingData.getDisplayText();
                String breakingContentHashtag = newData.getDisplayText();
                NullChecks.checkNotNull(breakingContentHashtag);
                ClipsBreakingContentInfoImpl obj6 = new ClipsBreakingContentInfoImpl("XDTClipsBreakingContentInfo");
                newData = obj6;
                obj6.displayText = breakingContentHashtag;
            }
            result.breakingContentInfo = newData;
        }

        // Same treatment as the breaking content info above: the new display text is used and
        // checked through NullChecks.checkNotNull.
        if (newInfo.getBreakingCreatorInfo() != null) {
            ClipsBreakingCreatorInfo newData = newInfo.getBreakingCreatorInfo();
            ClipsBreakingCreatorInfo existingData = result.breakingCreatorInfo;
            if (existingData != null && newData != null) {
                existingData.getDisplayText();
                String breakingCreatorUsername = newData.getDisplayText();
                NullChecks.checkNotNull(breakingCreatorUsername);
                ClipsBreakingCreatorInfoImpl impl4 = new ClipsBreakingCreatorInfoImpl("XDTClipsBreakingCreatorInfo");
                newData = impl4;
                impl4.displayText = breakingCreatorUsername;
            }
            result.breakingCreatorInfo = newData;
        }

        // The challenge name in the merged object always comes from the new info.
        if (newInfo.getChallengeInfo() != null) {
            ClipsChallengeInfo newData = newInfo.getChallengeInfo();
            ClipsChallengeInfo existingData = result.challengeInfo;
            if (existingData != null && newData != null) {
                existingData.getChallengeName();
                String challengeName = newData.getChallengeName();
                NullChecks.checkNotNull(challengeName);
                ClipsChallengeInfoImpl obj7 = new ClipsChallengeInfoImpl("XDTClipsChallengeInfo");
                newData = obj7;
                obj7.challengeName = challengeName;
            }
            result.challengeInfo = newData;
        }

        // The layout type is a single value, replaced whenever the new source sets it.
        if (newInfo.getLayoutType() != null) {
            result.layoutType = newInfo.getLayoutType();
        }

        // Content appreciation merges two levels deep. The enabled flag always comes from the new
        // info. The entry point container is merged slot by slot (header, body, footer, sidebar),
        // and each slot keeps its existing object unless the new container fills it.
        if (newInfo.getContentAppreciationInfo() != null) {
            ClipsContentAppreciationInfo newData = newInfo.getContentAppreciationInfo();
            ClipsContentAppreciationInfo existingData = result.contentAppreciationInfo;
            if (existingData != null && newData != null) {
                existingData.isEnabled();
                LayoutState2 currentLayout = existingData.getEntryPointContainer();
                // The enabled value read here is the new side's, and it is stored regardless of
                // the existing flag.
                boolean isEnabled = newData.isEnabled();
                if (newData.getEntryPointContainer() != null) {
                    LayoutState2 newLayout = newData.getEntryPointContainer();
                    if (currentLayout != null && newLayout != null) {
                        // The four slots of the existing container seed the merge. A slot missing
                        // on the new side keeps this existing object.
                        AppreciationCommentEntryObject currentHeader = currentLayout.getHeader();
                        AppreciationOverFlowEntryObject currentButton = currentLayout.getBody();
                        AppreciationPillEntryObject currentPill = currentLayout.getFooter();
                        AppreciationUFIEntryObject currentSidebar = currentLayout.getSidebar();
                        if (newLayout.getHeader() != null) {
                            AppreciationCommentEntryObject newHeader = newLayout.getHeader();
                            // When both headers exist, the rebuilt header carries only the new
                            // action type. When the existing header is absent, the new header is
                            // used as is.
                            if (currentHeader != null && newHeader != null) {
                                currentHeader.getActionType();
                                UnknownEnumValue type = newHeader.getActionType();
                                NullChecks.checkNotNull(type);
                                AppreciationCommentEntryObjectImpl obj8 = new AppreciationCommentEntryObjectImpl("XDTAppreciationCommentEntryObject");
                                newHeader = obj8;
                                obj8.actionType = type;
                            }
                            currentHeader = newHeader;
                        }
                        if (newLayout.getBody() != null) {
                            AppreciationOverFlowEntryObject newButton = newLayout.getBody();
                            // The body slot follows the header's rule: the new action type is
                            // copied into a fresh object.
                            if (currentButton != null && newButton != null) {
                                currentButton.getActionType();
                                UnknownEnumValue type = newButton.getActionType();
                                NullChecks.checkNotNull(type);
                                AppreciationOverFlowEntryObjectImpl obj9 = new AppreciationOverFlowEntryObjectImpl("XDTAppreciationOverFlowEntryObject");
                                newButton = obj9;
                                obj9.actionType = type;
                            }
                            currentButton = newButton;
                        }
                        if (newLayout.getFooter() != null) {
                            AppreciationPillEntryObject newPill = newLayout.getFooter();
                            // The footer pill carries two values, action type and pill content.
                            // Both come from the new pill, and each passes through
                            // NullChecks.checkNotNull.
                            if (currentPill != null && newPill != null) {
                                currentPill.getActionType();
                                currentPill.getPillContent();
                                UnknownEnumValue type = newPill.getActionType();
                                NullChecks.checkNotNull(type);
                                PillContent newPillText = newPill.getPillContent();
                                NullChecks.checkNotNull(newPillText);
                                AppreciationPillEntryObjectImpl obj10 = new AppreciationPillEntryObjectImpl("XDTAppreciationPillEntryObject");
                                newPill = obj10;
                                obj10.actionType = type;
                                obj10.pillContent = newPillText;
                            }
                            currentPill = newPill;
                        }
                        if (newLayout.getSidebar() != null) {
                            AppreciationUFIEntryObject newSidebar = newLayout.getSidebar();
                            // For the sidebar, both the action and the height are taken from the
                            // new entry. The height lands in the object's height field.
                            if (currentSidebar != null && newSidebar != null) {
                                currentSidebar.getAction();
                                currentSidebar.getHeight();
                                AppreciationAction sidebarType = newSidebar.getAction();
                                NullChecks.checkNotNull(sidebarType);
                                int sidebarWidth = newSidebar.getHeight();
                                AppreciationUFIEntryObjectImpl obj11 = new AppreciationUFIEntryObjectImpl("XDTAppreciationUFIEntryObject");
                                newSidebar = obj11;
                                obj11.action = sidebarType;
                                obj11.height = sidebarWidth;
                            }
                            currentSidebar = newSidebar;
                        }
                        // The rebuilt container holds each slot's merged or carried-over object.
                        // This type is a container class rather than an Impl like the others, and
                        // its fields are assigned directly in the same way.
                        AppreciationEntryPointContainer container = new AppreciationEntryPointContainer("XDTAppreciationEntryPointContainer");
                        newLayout = container;
                        container.header = currentHeader;
                        container.body = currentButton;
                        container.footer = currentPill;
                        container.sidebar = currentSidebar;
                    }
                    currentLayout = newLayout;
                }
                // The rebuilt appreciation info pairs the new enabled flag with the merged
                // container, which is stored in its value field.
                ClipsContentAppreciationInfoImpl obj12 = new ClipsContentAppreciationInfoImpl("XDTClipsContentAppreciationInfo");
                newData = obj12;
                obj12.enabled = isEnabled;
                obj12.value = currentLayout;
            }
            result.contentAppreciationInfo = newData;
        }

        // Only the title and destination keep their old values when the new side leaves them null.
        // The remaining highlight fields follow the existing comment below.
        if (newInfo.getContextualHighlightInfo() != null) {
            ContextualHighlightInfoIntf newData = newInfo.getContextualHighlightInfo();
            ContextualHighlightInfoIntf existingData = result.contextualHighlightInfo;
            if (existingData != null && newData != null) {
                String title = existingData.getTitle();
                ContextualDestination destination = existingData.getDestination();
                existingData.getDestinationLink();
                existingData.getTrackingToken();
                existingData.getScene();
                if (newData.getTitle() != null) {
                    title = newData.getTitle();
                }
                if (newData.getDestination() != null) {
                    destination = newData.getDestination();
                }
                // Link, token and scene are always taken from the new info.
                String destinationLink = newData.getDestinationLink();
                String trackingToken = newData.getTrackingToken();
                ContextualHighlightScene scene = newData.getScene();
                NullChecks.checkNotNull(scene);
                // The highlight is built through a constructor whose order is destination, scene,
                // title, link, token. This differs from the order the locals were read.
                newData = new ContextualHighlightInfo(destination, scene, title, destinationLink, trackingToken);
            }
            result.contextualHighlightInfo = newData;
        }

        // Cutout sticker info is replaced whole. The map serializer writes it as a model list.
        if (newInfo.getCutoutStickerInfo() != null) {
            result.cutoutStickerInfo = newInfo.getCutoutStickerInfo();
        }

        // The cache flag, like the fields in the run below, is replaced directly when the new
        // source sets it, with no nested merge.
        if (newInfo.getDisableUseInClipsClientCache() != null) {
            result.disableUseInClipsClientCache = newInfo.getDisableUseInClipsClientCache();
        }

        // The external media list is replaced whole when the new side has one. A null list on the
        // new side keeps the existing list.
        if (newInfo.getExternalMediaInfo() != null) {
            ClipsExternalMediaInfo newData = newInfo.getExternalMediaInfo();
            ClipsExternalMediaInfo existingData = result.externalMediaInfo;
            if (existingData != null && newData != null) {
                List externalMediaList = existingData.getMediaList();
                if (newData.getMediaList() != null) {
                    externalMediaList = newData.getMediaList();
                }
                ClipsExternalMediaInfoImpl obj13 = new ClipsExternalMediaInfoImpl("XDTClipsExternalMediaInfo");
                newData = obj13;
                obj13.mediaList = externalMediaList;
            }
            result.externalMediaInfo = newData;
        }

        // These plain values all use the same rule: any non-null new value overwrites the
        // builder's copy from oldInfo.
        if (newInfo.getFeaturedLabel() != null) {
            result.featuredLabel = newInfo.getFeaturedLabel();
        }

        if (newInfo.getHighIntentFollowEligible() != null) {
            result.highIntentFollowEligible = newInfo.getHighIntentFollowEligible();
        }

        if (newInfo.isFanClubPromoVideo() != null) {
            result.isFanClubPromoVideo = newInfo.isFanClubPromoVideo();
        }

        if (newInfo.isFanClubWelcomeVideo() != null) {
            result.isFanClubWelcomeVideo = newInfo.isFanClubWelcomeVideo();
        }

        if (newInfo.isPublicChatWelcomeVideo() != null) {
            result.isPublicChatWelcomeVideo = newInfo.isPublicChatWelcomeVideo();
        }

        if (newInfo.isSharedToFb() != null) {
            result.isSharedToFb = newInfo.isSharedToFb();
        }

        // Mashup info is merged by MashupInfoMerger when both sides exist. Otherwise the new value
        // is stored as is, like every other nested field.
        if (newInfo.getMashupInfo() != null) {
            MashupInfo newData = newInfo.getMashupInfo();
            MashupInfo existingData = result.mashupInfo;
            if (existingData != null && newData != null) {
                newData = MashupInfoMerger.mergeMashupInfo(existingData, newData);
            }
            result.mashupInfo = newData;
        }

        // The version always comes from the new info. The item list keeps the existing list unless
        // the new list is non-null. For example, an existing (1, A) merged with a new (2, null)
        // gives (2, A).
        if (newInfo.getMerchandisingPillInfo() != null) {
            ClipsMerchandisingPillInfo newData = newInfo.getMerchandisingPillInfo();
            ClipsMerchandisingPillInfo existingData = result.merchandisingPillInfo;
            if (existingData != null && newData != null) {
                existingData.getVersion();
                List items = existingData.getItems();
                int version = newData.getVersion();
                if (newData.getItems() != null) {
                    items = newData.getItems();
                }
                ClipsMerchandisingPillInfoImpl obj14 = new ClipsMerchandisingPillInfoImpl("XDTClipsMerchandisingPillInfo");
                newData = obj14;
                obj14.version = version;
                obj14.items = items;
            }
            result.merchandisingPillInfo = newData;
        }

        // When both sides exist, the mimickable item list always comes from the new info and
        // passes through NullChecks.checkNotNull.
        if (newInfo.getMimicryKitInfo() != null) {
            ClipsMimicryKitInfo newData = newInfo.getMimicryKitInfo();
            ClipsMimicryKitInfo existingData = result.mimicryKitInfo;
            if (existingData != null && newData != null) {
                existingData.getMimickableItems();
                List mimickableItems = newData.getMimickableItems();
                NullChecks.checkNotNull(mimickableItems);
                ClipsMimicryKitInfoImpl obj15 = new ClipsMimicryKitInfoImpl("XDTClipsMimicryKitInfo");
                newData = obj15;
                obj15.mimickableItems = mimickableItems;
            }
            result.mimicryKitInfo = newData;
        }

        if (newInfo.getMusicCanonicalId() != null) {
            result.musicCanonicalId = newInfo.getMusicCanonicalId();
        }

        // Music info is delegated to MusicInfoMerger when both sides exist.
        if (newInfo.getMusicInfo() != null) {
            MusicInfo newData = newInfo.getMusicInfo();
            MusicInfo existingData = result.musicInfo;
            if (existingData != null && newData != null) {
                newData = MusicInfoMerger.mergeMusicInfo(existingData, newData);
            }
            result.musicInfo = newData;
        }

        // The show count and last-shown timestamp are both taken from the new info as a pair, so
        // the merged object never mixes an old count with a new timestamp.
        if (newInfo.getNuxInfo() != null) {
            ClipNuxInfo newData = newInfo.getNuxInfo();
            ClipNuxInfo existingData = result.nuxInfo;
            if (existingData != null && newData != null) {
                existingData.getShowCount();
                existingData.getLastShownTimestamp();
                int newUpsellShowCount = newData.getShowCount();
                long lastShownTimestamp = newData.getLastShownTimestamp();
                ClipNuxInfoImpl obj16 = new ClipNuxInfoImpl("XDTClipNuxInfo");
                newData = obj16;
                obj16.showCount = newUpsellShowCount;
                obj16.lastShownTimestamp = lastShownTimestamp;
            }
            result.nuxInfo = newData;
        }

        if (newInfo.getOriginalSoundInfo() != null) {
            // Original sound info is replaced as a whole through the builder's setter rather than
            // a direct field write, and it has no nested merge here.
            result.setOriginalSoundInfo(newInfo.getOriginalSoundInfo());
        }

        // Originality info has seven fields. Five merge as plain values, and the follow-button and
        // source-media objects are merged one level deeper. Each local starts from the existing
        // value.
        if (newInfo.getOriginalityInfo() != null) {
            OriginalityInfo newData = newInfo.getOriginalityInfo();
            OriginalityInfo existingData = result.originalityInfo;
            if (existingData != null && newData != null) {
                Boolean hasBeenPostedBefore = existingData.getHasBeenPostedBefore();
                String labelText = existingData.getLabelText();
                Boolean isReposted = existingData.getIsReposted();
                Boolean isReused = existingData.getIsReused();
                OriginalityFollowButtonInfo followButtonInfo = existingData.getFollowButtonInfo();
                OriginalitySourceMediaInfo sourceMediaInfo = existingData.getSourceMediaInfo();
                String sourceText = existingData.getSourceText();
                if (newData.getHasBeenPostedBefore() != null) {
                    hasBeenPostedBefore = newData.getHasBeenPostedBefore();
                }
                if (newData.getLabelText() != null) {
                    labelText = newData.getLabelText();
                }
                if (newData.getIsReposted() != null) {
                    isReposted = newData.getIsReposted();
                }
                if (newData.getIsReused() != null) {
                    isReused = newData.getIsReused();
                }
                if (newData.getFollowButtonInfo() != null) {
                    // The follow-button merge keeps the following flag and the show flag
                    // independently, so a new object setting only the show flag preserves the old
                    // following flag.
                    OriginalityFollowButtonInfo newFollowButtonInfo = newData.getFollowButtonInfo();
                    if (followButtonInfo != null && newFollowButtonInfo != null) {
                        Boolean isFollowing = followButtonInfo.isFollowing();
                        Boolean showFollowButton = followButtonInfo.getShowFollowButton();
                        if (newFollowButtonInfo.isFollowing() != null) {
                            isFollowing = newFollowButtonInfo.isFollowing();
                        }
                        if (newFollowButtonInfo.getShowFollowButton() != null) {
                            showFollowButton = newFollowButtonInfo.getShowFollowButton();
                        }
                        OriginalityFollowButtonInfoImpl impl6 = new OriginalityFollowButtonInfoImpl("XDTOriginalityFollowButtonInfo");
                        newFollowButtonInfo = impl6;
                        impl6.following = isFollowing;
                        impl6.showFollowButton = showFollowButton;
                    }
                    followButtonInfo = newFollowButtonInfo;
                }
                if (newData.getSourceMediaInfo() != null) {
                    OriginalitySourceMediaInfo newSourceMediaInfo = newData.getSourceMediaInfo();
                    // The source-media merge keeps the old owner id and user unless the new side
                    // supplies non-null ones. The new user is fetched once into a local before
                    // being compared.
                    if (sourceMediaInfo != null && newSourceMediaInfo != null) {
                        String ownerId = sourceMediaInfo.getOwnerId();
                        LinkedAccount user = sourceMediaInfo.getUser();
                        if (newSourceMediaInfo.getOwnerId() != null) {
                            ownerId = newSourceMediaInfo.getOwnerId();
                        }
                        LinkedAccount newUser = newSourceMediaInfo.getUser();
                        if (newUser != null) {
                            user = newUser;
                        }
                        OriginalitySourceMediaInfoImpl impl7 = new OriginalitySourceMediaInfoImpl("XDTROriginalitySourceMediaInfo");
                        newSourceMediaInfo = impl7;
                        impl7.ownerId = ownerId;
                        impl7.user = user;
                    }
                    sourceMediaInfo = newSourceMediaInfo;
                }
                if (newData.getSourceText() != null) {
                    sourceText = newData.getSourceText();
                }
                // All seven merged values are copied into a fresh originality object, so neither
                // input's object is shared by the result at this level.
                OriginalityInfoImpl impl8 = new OriginalityInfoImpl("XDTOriginalityInfo");
                newData = impl8;
                impl8.hasBeenPostedBefore = hasBeenPostedBefore;
                impl8.labelText = labelText;
                impl8.isReposted = isReposted;
                impl8.isReused = isReused;
                impl8.followButtonInfo = followButtonInfo;
                impl8.sourceMediaInfo = sourceMediaInfo;
                impl8.sourceText = sourceText;
            }
            result.originalityInfo = newData;
        }

        if (newInfo.getProfessionalClipsUpsellType() != null) {
            result.professionalClipsUpsellType = newInfo.getProfessionalClipsUpsellType();
        }

        if (newInfo.getReusableTextAttributeString() != null) {
            result.reusableTextAttributeString = newInfo.getReusableTextAttributeString();
        }

        if (newInfo.getReusableTextInfo() != null) {
            result.reusableTextInfo = newInfo.getReusableTextInfo();
        }

        // Shopping info is merged by ClipsShoppingInfoMerger when both sides exist.
        if (newInfo.getShoppingInfo() != null) {
            ClipsShoppingInfoIntf newData = newInfo.getShoppingInfo();
            ClipsShoppingInfoIntf existingData = result.shoppingInfo;
            if (existingData != null && newData != null) {
                newData = ClipsShoppingInfoMerger.mergeShoppingInfo(existingData, newData);
            }
            result.shoppingInfo = newData;
        }

        // This top-level flag is separate from the show flag inside the achievements info merged
        // above. Each is merged on its own, so the two can end up with different values.
        if (newInfo.getShowAchievements() != null) {
            result.showAchievements = newInfo.getShowAchievements();
        }

        if (newInfo.getShowTips() != null) {
            result.showTips = newInfo.getShowTips();
        }

        // Template info is merged by ClipsTemplateMerger when both sides exist.
        if (newInfo.getTemplateInfo() != null) {
            ClipsTemplateInfo newData = newInfo.getTemplateInfo();
            ClipsTemplateInfo existingData = result.templateInfo;
            if (existingData != null && newData != null) {
                newData = ClipsTemplateMerger.mergeTemplateInfo(existingData, newData);
            }
            result.templateInfo = newData;
        }

        // Viewer interaction settings are merged by ViewerInteractionSettingsMerger when both
        // sides exist.
        if (newInfo.getViewerInteractionSettings() != null) {
            ViewerInteractionSettings newData = newInfo.getViewerInteractionSettings();
            ViewerInteractionSettings existingData = result.viewerInteractionSettings;
            if (existingData != null && newData != null) {
                newData = ViewerInteractionSettingsMerger.mergeViewerInteractionSettings(existingData, newData);
            }
            result.viewerInteractionSettings = newData;
        }

        // The builder turns the merged fields into the returned model. Fields never set by newInfo
        // still hold the values copied from oldInfo.
        return result.build();
    }

    /** Returns the field of {@code source} identified by the numeric field id. */
    public static Object getClipsInfoField(ClipsInfoSource source, int field) {
        // Each case maps one integer id to one getter on the source. The ids are fixed constants
        // compared exactly and are not computed here, so callers must pass one of the listed
        // values. The cases appear in ascending numeric order.
        switch (field) {
            case -2101878632:
                return source.getProfessionalClipsUpsellType();
            case -2003368305:
                return source.getAdditionalAudioInfo();
            case -1977325147:
                return source.getAssetRecommendationInfo();
            case -1919345731:
                return source.getViewerInteractionSettings();
            case -1903327430:
                return source.getShowTips();
            case -1848173724:
                return source.getMimicryKitInfo();
            case -1807676148:
                return source.getBaselVideoCompositionModel();
            case -1777287968:
                return source.getAudioRankingInfo();
            case -1648702171:
                return source.getShoppingInfo();
            case -1574173540:
                return source.getNuxInfo();
            case -1430549093:
                // Flag getters like this one return their value boxed as an Object, so the caller
                // must cast to read it.
                return source.isSharedToFb();
            case -1296255283:
                return source.getBaselTemplatePivotPage();
            case -1255143223:
                return source.getMashupInfo();
            case -1203018013:
                return source.isFanClubPromoVideo();
            case -972691210:
                return source.isFanClubWelcomeVideo();
            case -868996171:
                return source.getDisableUseInClipsClientCache();
            case -853294554:
                return source.getBaselTemplateInfoForIgApp();
            case -780321144:
                return source.getMusicInfo();
            case -674115137:
                return source.getLayoutType();
            case -606554222:
                return source.getReusableTextAttributeString();
            case -208443098:
                return source.getShowAchievements();
            case -180351661:
                return source.getTemplateInfo();
            case -26040313:
                return source.getContextualHighlightInfo();
            case 77953264:
                return source.getBreakingContentInfo();
            case 319613552:
                return source.getOriginalityInfo();
            case 452501036:
                return source.getReusableTextInfo();
            case 456993778:
                return source.getBrandedContentTagInfo();
            case 458796615:
                return source.getBaselReusableElements();
            case 602859274:
                return source.getChallengeInfo();
            case 773495299:
                return source.getCutoutStickerInfo();
            case 835063916:
                return source.getContentAppreciationInfo();
            case 858181173:
                return source.getMerchandisingPillInfo();
            case 942813469:
                return source.getExternalMediaInfo();
            case 1001495785:
                return source.getAchievementsInfo();
            case 1082512652:
                return source.getOriginalSoundInfo();
            case 1139251232:
                return source.getMusicCanonicalId();
            case 1214203287:
                return source.getAudioEncodingNoAudioLibrary();
            case 1341613631:
                return source.getHighIntentFollowEligible();
            case 1549378051:
                return source.getAudioType();
            case 1935181085:
                return source.getBreakingCreatorInfo();
            case 1946971043:
                return source.getFeaturedLabel();
            case 1980945272:
                return source.isPublicChatWelcomeVideo();
            default:
                // Any id not listed above reaches this branch. The error built by
                // FieldErrors.unknownField is thrown, so the method never returns null for an
                // unknown id.
                throw FieldErrors.unknownField(field);
        }
    }

    /** Serializes the set fields of {@code source} into a map keyed by their API names. */
    public static Map buildClipsInfoMap(TraversalOptions options, ClipsInfoSource source) {
        // The map is created according to the traversal options, and every key below is written
        // into it before the final build.
        AbstractMap result = MapBuilders.createMap(options);

        // Keys are written in alphabetical order of their API names. Nested models go through
        // putModelIfPresent and simple values through putIfNotNull, with the field name as the
        // key.
        GraphQLModelHelpers.putModelIfPresent(source.getAchievementsInfo(), "achievements_info", result);
        GraphQLModelHelpers.putModelIfPresent(source.getAdditionalAudioInfo(), "additional_audio_info", result);
        GraphQLModelHelpers.putModelIfPresent(source.getAssetRecommendationInfo(), "asset_recommendation_info", result);
        GraphQLModelHelpers.putIfNotNull("audio_encoding_no_audio_library", source.getAudioEncodingNoAudioLibrary(), result);
        GraphQLModelHelpers.putModelIfPresent(source.getAudioRankingInfo(), "audio_ranking_info", result);

        // Enum fields get an explicit null check and are written through MapUtils.putEnumValue
        // rather than the model helpers.
        UnknownEnumValue4 audioType = source.getAudioType();
        if (audioType != null) {
            MapUtils.putEnumValue(audioType, "audio_type", result);
        }

        GraphQLModelHelpers.putModelIfPresent(source.getBaselReusableElements(), "basel_reusable_elements", result);
        GraphQLModelHelpers.putModelIfPresent(source.getBaselTemplateInfoForIgApp(), "basel_template_info_for_ig_app", result);
        GraphQLModelHelpers.putModelIfPresent(source.getBaselTemplatePivotPage(), "basel_template_pivot_page", result);
        GraphQLModelHelpers.putModelIfPresent(source.getBaselVideoCompositionModel(), "basel_video_composition_model", result);
        GraphQLModelHelpers.putModelIfPresent(source.getBrandedContentTagInfo(), "branded_content_tag_info", result);
        GraphQLModelHelpers.putModelIfPresent(source.getBreakingContentInfo(), "breaking_content_info", result);
        GraphQLModelHelpers.putModelIfPresent(source.getBreakingCreatorInfo(), "breaking_creator_info", result);
        GraphQLModelHelpers.putModelIfPresent(source.getChallengeInfo(), "challenge_info", result);

        // The layout type is handled like the audio type, except that its key comes from
        // StringTable2 rather than a literal.
        ClipsLayoutType layoutType = source.getLayoutType();
        if (layoutType != null) {
            MapUtils.putEnumValue(layoutType, StringTable2.getString(6), result);
        }

        GraphQLModelHelpers.putModelIfPresent(source.getContentAppreciationInfo(), "content_appreciation_info", result);
        GraphQLModelHelpers.putModelIfPresent(source.getContextualHighlightInfo(), "contextual_highlight_info", result);
        // Cutout sticker info is a list of models, so it uses the list helper instead of the
        // single-model one.
        GraphQLModelHelpers.putModelListIfPresent("cutout_sticker_info", source.getCutoutStickerInfo(), result);
        GraphQLModelHelpers.putIfNotNull("disable_use_in_clips_client_cache", source.getDisableUseInClipsClientCache(), result);
        GraphQLModelHelpers.putModelIfPresent(source.getExternalMediaInfo(), "external_media_info", result);
        GraphQLModelHelpers.putIfNotNull("featured_label", source.getFeaturedLabel(), result);
        GraphQLModelHelpers.putIfNotNull("high_intent_follow_eligible", source.getHighIntentFollowEligible(), result);
        GraphQLModelHelpers.putIfNotNull("is_fan_club_promo_video", source.isFanClubPromoVideo(), result);
        GraphQLModelHelpers.putIfNotNull("is_fan_club_welcome_video", source.isFanClubWelcomeVideo(), result);
        GraphQLModelHelpers.putIfNotNull("is_public_chat_welcome_video", source.isPublicChatWelcomeVideo(), result);
        GraphQLModelHelpers.putIfNotNull("is_shared_to_fb", source.isSharedToFb(), result);
        // Mashup, music, original sound, originality and shopping info use putResolvedIfPresent,
        // which also receives the traversal options, so these nested values are written under the
        // same options as the outer map.
        GraphQLModelHelpers.putResolvedIfPresent(source.getMashupInfo(), options, "mashup_info", result);
        GraphQLModelHelpers.putModelIfPresent(source.getMerchandisingPillInfo(), "merchandising_pill_info", result);
        GraphQLModelHelpers.putModelIfPresent(source.getMimicryKitInfo(), "mimicry_kit_info", result);
        GraphQLModelHelpers.putIfNotNull("music_canonical_id", source.getMusicCanonicalId(), result);
        GraphQLModelHelpers.putResolvedIfPresent(source.getMusicInfo(), options, "music_info", result);
        GraphQLModelHelpers.putModelIfPresent(source.getNuxInfo(), "nux_info", result);
        GraphQLModelHelpers.putResolvedIfPresent(source.getOriginalSoundInfo(), options, "original_sound_info", result);
        GraphQLModelHelpers.putResolvedIfPresent(source.getOriginalityInfo(), options, "originality_info", result);

        // The upsell type is written with a direct put. Its string form is passed through
        // NumberParser.fromString, and that result is stored under the key, unlike the other
        // enums.
        ProfessionalClipsUpsellType upsellType = source.getProfessionalClipsUpsellType();
        if (upsellType != null) {
            result.put("professional_clips_upsell_type", NumberParser.fromString(upsellType.toString()));
        }

        GraphQLModelHelpers.putIfNotNull("reusable_text_attribute_string", source.getReusableTextAttributeString(), result);
        GraphQLModelHelpers.putModelListIfPresent("reusable_text_info", source.getReusableTextInfo(), result);
        GraphQLModelHelpers.putResolvedIfPresent(source.getShoppingInfo(), options, "shopping_info", result);
        GraphQLModelHelpers.putIfNotNull("show_achievements", source.getShowAchievements(), result);
        GraphQLModelHelpers.putIfNotNull("show_tips", source.getShowTips(), result);
        GraphQLModelHelpers.putModelIfPresent(source.getTemplateInfo(), "template_info", result);

        // Viewer interaction settings are written through SerializationHelpers.putUnlockedValue,
        // the only field serialized that way.
        ViewerInteractionSettings remix = source.getViewerInteractionSettings();
        if (remix != null) {
            SerializationHelpers.putUnlockedValue(remix, "viewer_interaction_settings", result);
        }

        // The mutable map is handed to MapFactory.build, and the map that call produces is what
        // the caller receives.
        return MapFactory.build(result);
    }
}
