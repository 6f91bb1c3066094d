/*
 * Holds the switches, styles, callbacks and identifiers that shape how one rich response is drawn,
 * as a mutable value object whose fields are all public. The no-argument constructor gives every
 * field a default, handing three groups of fields to the static helpers initStreaming,
 * resetSourcesStyle and initLayout; because those helpers are public, they can also set the same
 * groups again on an existing instance. The int constructor leaves all fields at Java defaults,
 * for callers that set everything themselves. Equality, hashing and the text form work value by
 * value over the fields, and four FlagSource getters each report a single boolean to code that
 * only knows that interface.
 */
package app.ui;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Two instances whose fields hold equal values are equal and hash alike, so a config can be
 * compared to spot a change or used as a key; changing any field while the instance sits in a
 * hash-based collection leaves it filed under its old hash.
 */
public final class RichResponseContainerConfig implements FlagSource {
    /**
     * Set only through initLayout; the no-argument constructor passes a VStackUiConfig whose
     * spacing is 3.
     */
    public VStackUiConfig vStackUiConfig;
    /**
     * Reset to null by initLayout, so no text type is chosen for the progress status until a
     * caller sets one; equals compares it by reference.
     */
    public TextType progressStatusTextType;
    /**
     * Read as an int in hashCode and toString, where 1 is labeled INLINE_CHIP and any other value
     * ATTACHMENT_FOOTER; hashCode unboxes it, so it must never be null when the config is hashed.
     */
    public Integer sourcesStyle;
    public String sourceTitle;
    public String sourceSubtitle;
    public String xmaAttachmentFbId;
    /**
     * Starts as the shared empty map passed in by the no-argument constructor through initLayout.
     */
    public Map imageSourceExtras;
    /**
     * Starts as the shared empty set passed in by the no-argument constructor through
     * initStreaming.
     */
    public Set expandedScheduledTaskGroupIds;
    /**
     * Replaced as a whole by initStreaming; equals and hashCode go through this object's own
     * equality and hash.
     */
    public StreamingTextConfig streamingTextConfig;
    public boolean allowStepsWhenStopped;
    public boolean animateProgressPanelSteps;
    public boolean dropLastCardBottomSpacing;
    public boolean enableCommentComponent;
    /**
     * Reported by isVisible, so FlagSource callers see the sources expansion state.
     */
    public boolean sourcesExpanded;
    public boolean sourcesLocked;
    public boolean enableDividerDesignQualityImprovements;
    public boolean enableFdsComponentForPost;
    public boolean enableFdsComponentForReels;
    public boolean enableFileCardDesignQualityImprovements;
    public boolean enableFlatMapPlaceCards;
    public boolean enableFooterCtaDesignQualityImprovements;
    public boolean enableHairlineTeamIconFrame;
    public boolean enableInlineSearchDesignQualityImprovements;
    public boolean enableMapViewportDesignQualityImprovements;
    public boolean enableMetaAIHorizontalDivider;
    public boolean enablePostCaptionDesignQualityImprovements;
    public boolean enableProgressPanelStepDetails;
    /**
     * Derived from an int by initStreaming, true for any nonzero value; the no-argument
     * constructor passes 1, which makes this one of the few flags that default to true.
     */
    public boolean enableScheduledTaskInteractions;
    public boolean enableSeeDetailsDesignQualityImprovements;
    public boolean enableSportsScheduleWidget;
    public boolean enableTwoLineProgressStatus;
    public boolean hidePreviousFollowUpSuggestions;
    public boolean isOutgoingMessage;
    public boolean isResponseStopped;
    public boolean showProgressPanelStepImages;
    public boolean isStreaming;
    public boolean renderTablesAsInlineGrid;
    public TextType textType;
    /**
     * Reported by isEnabled; defaults to true, so a freshly built config reports enabled.
     */
    public boolean enableMediaGrid;
    public boolean enableMediaGridExtras;
    /**
     * Reported by isLocked, not sourcesLocked; a maintainer changing either field should check
     * which one FlagSource callers expect.
     */
    public boolean isCompactLayout;
    public boolean enableUnifiedMediaGrid;
    public boolean enableInlineGeneratedVideo;
    public boolean enableImagineResultStreaming;
    public String imagineResultVideoSourceMessageId;
    public boolean enableSideBySide;
    public boolean enableDoubleTapGesture;
    public boolean enableInlineCitations;
    public String sourcesSubtitleKey;
    public SuspendCallback mediaGridItemAccessibilityDescriptionProvider;
    public SuspendCallback tableColumnAccessibilityDescriptionProvider;
    public SuspendCallback tableRowAccessibilityDescriptionProvider;
    public SuspendCallback reelAccessibilityDescriptionProvider;
    /**
     * Kotlin function types take their arity from the name: Function0 takes no argument, Function1
     * one, Function3 three; all such fields here default to null, meaning no provider or callback.
     */
    public Function3 citationAccessibilityDescriptionProvider;
    public Function1 imagineResultAccessibilityDescriptionProvider;
    public boolean useAccessibilityImprovements;
    public boolean enableRichTextForTableCells;
    public boolean enableInlineLatexFontRelativeSizing;
    /**
     * Nullable boxed float, so null stands apart from any size; equals goes through EqualityChecks
     * rather than a float comparison.
     */
    public Float latexBlockFontSizeSp;
    /**
     * Compared in equals with Float.compare, so two NaN gains count as equal while 0.0F and -0.0F
     * do not.
     */
    public float latexLightModeAlphaGain;
    public float latexDarkModeAlphaGain;
    public boolean enableUnifiedResponseCache;
    public boolean enableEmbeddedScreensChainOfThought;
    public CompactEntityUiConfig compactEntityUiConfig;
    public boolean enableMarkdownStandard;
    public boolean enableGlimmerUi;
    public GlimmerUiConfig glimmerUiConfig;
    public String surfaceKey;
    public boolean isMetaAIResponseCardStreamFinished;
    /**
     * Starts as UNINITIALIZED and is compared by reference, which works for enum-like constants
     * with one instance per value.
     */
    public HatchEnvironment responseState;
    public boolean useMarkdownStandard;
    public String messageKey;
    public Integer turnIndex;
    public String dataTypeKey;
    public String responseOwnerId;
    public String adoptableFromResponseOwnerId;
    public boolean isResponseInProgress;
    public String unifiedResponseJson;
    /**
     * Nullable, so a missing time stays distinct from zero; ttftScale is a plain float that starts
     * at 0.0F.
     */
    public Long ttftMs;
    public float ttftScale;
    /**
     * Reported as-is by the isDismissed getter.
     */
    public boolean isDismissed;
    public boolean isContentClickAccessible;
    public boolean shouldLinkify;
    public boolean shouldLinkifyPhoneNumbers;
    public String promptText;
    public boolean isDynamicGridLayoutEnabled;
    public boolean isPartialGridLockupOnSeeMoreEnabled;
    public Float imagineAspectRatioOverride;
    public Float imagineCornerRadiusDpOverride;
    public PillBackgroundColor followUpSuggestionPillBackgroundColorOverride;
    public Function0 isFollowUpPillDisplayTextEnabled;
    /**
     * Shares the sourcesStyle default and the same reading rule: 1 is labeled FILLED, any other
     * value OUTLINED; hashCode unboxes it, so it must not be null when hashed.
     */
    public Integer connectorCardStyle;
    public Function0 isMetaAIMapInlineCardV2EnabledOverride;
    public Function0 isMetaAIMapCarouselOverlayEnabledOverride;
    public boolean showAIDisclaimer;
    public Function0 onStopGeneration;
    public String stopGenerationContentDescription;
    public Function1 onGarvoriaSectionResolved;
    public SuspendCallback onGarvoriaSectionFailed;
    public boolean enableRichListItemImageCollection;
    public boolean isMuseResponse;

    /**
     * Builds the default configuration: first the nested config objects, each fenced once
     * complete, then every field of this object, with three groups set through the static helpers
     * so that those helpers hold the single definition of each group's defaults.
     */
    public RichResponseContainerConfig() {
        TextType defaultTextType = TextType.DEFAULT;
        // Built with the int constructor, then filled in field by field; the fence after the last
        // write comes before the object is handed to initStreaming.
        StreamingTextConfig defaultStreamingTextConfig = new StreamingTextConfig(0);
        defaultStreamingTextConfig.smoothStreaming = false;
        defaultStreamingTextConfig.fadeInText = false;
        // Minimum and maximum chunk length are both 50 characters, so the two limits start equal.
        defaultStreamingTextConfig.minChunkLength = 50;
        defaultStreamingTextConfig.chunkIntervalMs = 100;
        defaultStreamingTextConfig.chunkOnWordBoundaries = false;
        defaultStreamingTextConfig.lookaheadChunks = 3;
        defaultStreamingTextConfig.maxChunkLength = 50;
        // The largest int, so no int count of characters can exceed this default.
        defaultStreamingTextConfig.maxVisibleChars = Integer.MAX_VALUE;
        defaultStreamingTextConfig.initialDelayMs = 0;
        defaultStreamingTextConfig.flushOnFinish = false;
        // Publishes the fields written above before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The same empty-set instance is handed to every config built this way, rather than a new
        // set each time.
        ImmutableEmptySet emptySet = ImmutableEmptySet.INSTANCE;
        // One Integer value serves as the default for both sourcesStyle and connectorCardStyle;
        // hashCode and toString label each by whether it equals 1.
        Integer defaultStyle = StyleDefaults.DEFAULT;
        VStackUiConfig defaultVStackUiConfig = new VStackUiConfig(0);
        // Spacing 3 is the only value changed from the int constructor's result before it goes
        // into initLayout.
        defaultVStackUiConfig.spacing = 3;
        // The same fence is repeated after each nested config is finished, here after the spacing
        // write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ImmutableEmptyMap emptyMap = ImmutableEmptyMap.INSTANCE;
        // Left at whatever the int constructor produces; no field is changed before it is stored.
        CompactEntityUiConfig defaultCompactEntityUiConfig = new CompactEntityUiConfig(0);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        GlimmerUiConfig defaultGlimmerUiConfig = new GlimmerUiConfig(0);
        // A line count of 4 is the only change made to this nested config before it is stored.
        defaultGlimmerUiConfig.lineCount = 4;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The initial response state; equals compares it by reference and hashCode mixes it as an
        // object.
        HatchEnvironment initialResponseState = HatchEnvironment.UNINITIALIZED;
        isStreaming = false;
        renderTablesAsInlineGrid = false;
        textType = defaultTextType;
        // Media grid, its extras and the unified grid start enabled while the other media switches
        // around them start disabled.
        enableMediaGrid = true;
        enableMediaGridExtras = true;
        isCompactLayout = false;
        enableUnifiedMediaGrid = true;
        enableInlineGeneratedVideo = false;
        enableImagineResultStreaming = false;
        imagineResultVideoSourceMessageId = null;
        enableSideBySide = false;
        enableDoubleTapGesture = false;
        enableInlineCitations = false;
        // Passing 1 sets enableScheduledTaskInteractions to true; the same call clears the
        // design-quality flags, the divider flag and isOutgoingMessage, and stores the empty set
        // and the streaming config built above.
        initStreaming(this, emptySet, defaultStreamingTextConfig, 1);
        sourcesSubtitleKey = null;
        // Sets sourcesStyle to the shared default and clears titles, subtitles, the attachment id,
        // the component flags, the lock and expansion flags and hidePreviousFollowUpSuggestions.
        resetSourcesStyle(this, defaultStyle);
        mediaGridItemAccessibilityDescriptionProvider = null;
        tableColumnAccessibilityDescriptionProvider = null;
        tableRowAccessibilityDescriptionProvider = null;
        reelAccessibilityDescriptionProvider = null;
        citationAccessibilityDescriptionProvider = null;
        imagineResultAccessibilityDescriptionProvider = null;
        useAccessibilityImprovements = false;
        enableRichTextForTableCells = false;
        enableInlineLatexFontRelativeSizing = false;
        latexBlockFontSizeSp = null;
        latexLightModeAlphaGain = 1.0F;
        latexDarkModeAlphaGain = 1.0F;
        enableUnifiedResponseCache = false;
        enableEmbeddedScreensChainOfThought = false;
        // Unlike the other two helpers, initLayout takes the VStackUiConfig first and the config
        // second; swapping arguments here breaks compilation because the types differ.
        initLayout(defaultVStackUiConfig, this, emptyMap);
        compactEntityUiConfig = defaultCompactEntityUiConfig;
        enableMarkdownStandard = false;
        // Glimmer UI starts enabled and is paired with the four-line config built above.
        enableGlimmerUi = true;
        glimmerUiConfig = defaultGlimmerUiConfig;
        surfaceKey = null;
        isMetaAIResponseCardStreamFinished = false;
        responseState = initialResponseState;
        useMarkdownStandard = false;
        messageKey = null;
        turnIndex = null;
        dataTypeKey = null;
        responseOwnerId = null;
        adoptableFromResponseOwnerId = null;
        isResponseInProgress = false;
        unifiedResponseJson = null;
        ttftMs = null;
        // Starts at 0.0F while ttftMs starts null, so the scale has a value before any time is
        // known.
        ttftScale = 0.0F;
        isDismissed = false;
        // Content clicks, linkifying and phone-number linkifying start enabled; they are among the
        // few fields whose default is true.
        isContentClickAccessible = true;
        shouldLinkify = true;
        shouldLinkifyPhoneNumbers = true;
        promptText = null;
        isDynamicGridLayoutEnabled = false;
        isPartialGridLockupOnSeeMoreEnabled = false;
        imagineAspectRatioOverride = null;
        imagineCornerRadiusDpOverride = null;
        followUpSuggestionPillBackgroundColorOverride = null;
        isFollowUpPillDisplayTextEnabled = null;
        // Uses the same default value as sourcesStyle, so connectorCardStyle starts under the same
        // label rule, with 1 meaning FILLED.
        connectorCardStyle = defaultStyle;
        isMetaAIMapInlineCardV2EnabledOverride = null;
        isMetaAIMapCarouselOverlayEnabledOverride = null;
        showAIDisclaimer = false;
        onStopGeneration = null;
        stopGenerationContentDescription = null;
        onGarvoriaSectionResolved = null;
        onGarvoriaSectionFailed = null;
        enableRichListItemImageCollection = false;
        isMuseResponse = false;
        // The last fence follows the last field write, so it covers every assignment made in this
        // constructor.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Clears the progress-panel flags and the stopped-response flags, sets progressStatusTextType
     * to null, and stores the given VStack config and image extras map; it reads no existing
     * field, so calling it again puts the layout group back to these values with the new
     * arguments.
     */
    public static void initLayout(VStackUiConfig vStackUiConfig, RichResponseContainerConfig config, Map imageSourceExtras) {
        config.enableTwoLineProgressStatus = false;
        config.enableProgressPanelStepDetails = false;
        config.animateProgressPanelSteps = false;
        config.showProgressPanelStepImages = false;
        config.isResponseStopped = false;
        config.allowStepsWhenStopped = false;
        config.progressStatusTextType = null;
        config.vStackUiConfig = vStackUiConfig;
        config.imageSourceExtras = imageSourceExtras;
    }

    /**
     * Resets the sources group: lock and expansion go to false, titles, subtitle and attachment id
     * to null, and the component flags and hidePreviousFollowUpSuggestions to false, while
     * sourcesStyle takes the given value; passing null here leaves hashCode unable to unbox it.
     */
    public static void resetSourcesStyle(RichResponseContainerConfig config, Integer sourcesStyle) {
        config.sourcesLocked = false;
        config.sourcesExpanded = false;
        config.sourcesStyle = sourcesStyle;
        config.sourceTitle = null;
        config.sourceSubtitle = null;
        config.xmaAttachmentFbId = null;
        config.enableFdsComponentForReels = false;
        config.enableFdsComponentForPost = false;
        config.enableCommentComponent = false;
        config.hidePreviousFollowUpSuggestions = false;
    }

    /**
     * Clears the divider and design-quality flags, the card-spacing flag and isOutgoingMessage,
     * stores the streaming config and expanded-group set, and turns the int into a flag; for
     * example 1 or -1 gives true and 0 gives false.
     */
    public static void initStreaming(RichResponseContainerConfig config, Set expandedScheduledTaskGroupIds, StreamingTextConfig streamingTextConfig, int scheduledTaskInteractions) {
        config.enableMetaAIHorizontalDivider = false;
        config.enableDividerDesignQualityImprovements = false;
        config.enableFooterCtaDesignQualityImprovements = false;
        config.enableFileCardDesignQualityImprovements = false;
        config.enableInlineSearchDesignQualityImprovements = false;
        config.enablePostCaptionDesignQualityImprovements = false;
        config.enableFlatMapPlaceCards = false;
        config.enableMapViewportDesignQualityImprovements = false;
        config.enableHairlineTeamIconFrame = false;
        config.enableSportsScheduleWidget = false;
        config.enableSeeDetailsDesignQualityImprovements = false;
        config.dropLastCardBottomSpacing = false;
        config.streamingTextConfig = streamingTextConfig;
        config.expandedScheduledTaskGroupIds = expandedScheduledTaskGroupIds;
        config.isOutgoingMessage = false;
        config.enableScheduledTaskInteractions = scheduledTaskInteractions != 0;
    }

    /**
     * FlagSource view of enableMediaGrid; with the no-argument constructor this returns true.
     */
    @Override
    public final boolean isEnabled() {
        return enableMediaGrid;
    }

    /**
     * FlagSource view of sourcesExpanded; resetSourcesStyle sets it to false, so a default config
     * reports not visible.
     */
    @Override
    public final boolean isVisible() {
        return sourcesExpanded;
    }

    /**
     * FlagSource view of isCompactLayout rather than sourcesLocked; a default config reports
     * false.
     */
    @Override
    public final boolean isLocked() {
        return isCompactLayout;
    }

    /**
     * Returns the field of the same name, which starts false in the no-argument constructor.
     */
    @Override
    public final boolean isDismissed() {
        return isDismissed;
    }

    /**
     * A reference match returns true at once; otherwise the other object must be a
     * RichResponseContainerConfig, which rules out null, and every listed field must match, so
     * adding a field means adding it here, in hashCode and in toString.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RichResponseContainerConfig) {
                RichResponseContainerConfig other = (RichResponseContainerConfig) o;
                // Booleans and enum-like constants compare with ==, nullable objects and strings
                // through EqualityChecks, and primitive floats through Float.compare; the first
                // mismatch stops the chain and the method falls through to false.
                if (isStreaming == other.isStreaming && renderTablesAsInlineGrid == other.renderTablesAsInlineGrid
                        && textType == other.textType && enableMediaGrid == other.enableMediaGrid
                        && enableMediaGridExtras == other.enableMediaGridExtras && isCompactLayout == other.isCompactLayout
                        && enableUnifiedMediaGrid == other.enableUnifiedMediaGrid
                        && enableInlineGeneratedVideo == other.enableInlineGeneratedVideo
                        && enableImagineResultStreaming == other.enableImagineResultStreaming
                        && EqualityChecks.areEqual(imagineResultVideoSourceMessageId, other.imagineResultVideoSourceMessageId)
                        && enableSideBySide == other.enableSideBySide
                        && enableDoubleTapGesture == other.enableDoubleTapGesture
                        && enableInlineCitations == other.enableInlineCitations
                        && enableMetaAIHorizontalDivider == other.enableMetaAIHorizontalDivider
                        && enableDividerDesignQualityImprovements == other.enableDividerDesignQualityImprovements
                        && enableFooterCtaDesignQualityImprovements == other.enableFooterCtaDesignQualityImprovements
                        && enableFileCardDesignQualityImprovements == other.enableFileCardDesignQualityImprovements
                        && enableInlineSearchDesignQualityImprovements == other.enableInlineSearchDesignQualityImprovements
                        && enablePostCaptionDesignQualityImprovements == other.enablePostCaptionDesignQualityImprovements
                        && enableFlatMapPlaceCards == other.enableFlatMapPlaceCards
                        && enableMapViewportDesignQualityImprovements == other.enableMapViewportDesignQualityImprovements
                        && enableHairlineTeamIconFrame == other.enableHairlineTeamIconFrame
                        && enableSportsScheduleWidget == other.enableSportsScheduleWidget
                        && enableSeeDetailsDesignQualityImprovements == other.enableSeeDetailsDesignQualityImprovements
                        && dropLastCardBottomSpacing == other.dropLastCardBottomSpacing
                        && EqualityChecks.areEqual(streamingTextConfig, other.streamingTextConfig)
                        && EqualityChecks.areEqual(expandedScheduledTaskGroupIds, other.expandedScheduledTaskGroupIds)
                        && isOutgoingMessage == other.isOutgoingMessage
                        && enableScheduledTaskInteractions == other.enableScheduledTaskInteractions
                        && EqualityChecks.areEqual(sourcesSubtitleKey, other.sourcesSubtitleKey)
                        && sourcesLocked == other.sourcesLocked && sourcesExpanded == other.sourcesExpanded
                        && sourcesStyle == other.sourcesStyle && EqualityChecks.areEqual(sourceTitle, other.sourceTitle)
                        && EqualityChecks.areEqual(sourceSubtitle, other.sourceSubtitle)
                        && EqualityChecks.areEqual(xmaAttachmentFbId, other.xmaAttachmentFbId)
                        && enableFdsComponentForReels == other.enableFdsComponentForReels
                        && enableFdsComponentForPost == other.enableFdsComponentForPost
                        && enableCommentComponent == other.enableCommentComponent
                        && hidePreviousFollowUpSuggestions == other.hidePreviousFollowUpSuggestions
                        && EqualityChecks.areEqual(mediaGridItemAccessibilityDescriptionProvider, other.mediaGridItemAccessibilityDescriptionProvider)
                        && EqualityChecks.areEqual(tableColumnAccessibilityDescriptionProvider, other.tableColumnAccessibilityDescriptionProvider)
                        && EqualityChecks.areEqual(tableRowAccessibilityDescriptionProvider, other.tableRowAccessibilityDescriptionProvider)
                        && EqualityChecks.areEqual(reelAccessibilityDescriptionProvider, other.reelAccessibilityDescriptionProvider)
                        && EqualityChecks.areEqual(citationAccessibilityDescriptionProvider, other.citationAccessibilityDescriptionProvider)
                        && EqualityChecks.areEqual(imagineResultAccessibilityDescriptionProvider, other.imagineResultAccessibilityDescriptionProvider)
                        && useAccessibilityImprovements == other.useAccessibilityImprovements
                        && enableRichTextForTableCells == other.enableRichTextForTableCells
                        && enableInlineLatexFontRelativeSizing == other.enableInlineLatexFontRelativeSizing
                        && EqualityChecks.areEqual(latexBlockFontSizeSp, other.latexBlockFontSizeSp)
                        && Float.compare(latexLightModeAlphaGain, other.latexLightModeAlphaGain) == 0
                        && Float.compare(latexDarkModeAlphaGain, other.latexDarkModeAlphaGain) == 0
                        && enableUnifiedResponseCache == other.enableUnifiedResponseCache
                        && enableEmbeddedScreensChainOfThought == other.enableEmbeddedScreensChainOfThought
                        && enableTwoLineProgressStatus == other.enableTwoLineProgressStatus
                        && enableProgressPanelStepDetails == other.enableProgressPanelStepDetails
                        && animateProgressPanelSteps == other.animateProgressPanelSteps
                        && showProgressPanelStepImages == other.showProgressPanelStepImages
                        && isResponseStopped == other.isResponseStopped
                        && allowStepsWhenStopped == other.allowStepsWhenStopped
                        && progressStatusTextType == other.progressStatusTextType
                        && EqualityChecks.areEqual(vStackUiConfig, other.vStackUiConfig)
                        && EqualityChecks.areEqual(imageSourceExtras, other.imageSourceExtras)
                        && EqualityChecks.areEqual(compactEntityUiConfig, other.compactEntityUiConfig)
                        && enableMarkdownStandard == other.enableMarkdownStandard
                        && enableGlimmerUi == other.enableGlimmerUi
                        && EqualityChecks.areEqual(glimmerUiConfig, other.glimmerUiConfig)
                        && EqualityChecks.areEqual(surfaceKey, other.surfaceKey)
                        && isMetaAIResponseCardStreamFinished == other.isMetaAIResponseCardStreamFinished
                        && responseState == other.responseState && useMarkdownStandard == other.useMarkdownStandard
                        && EqualityChecks.areEqual(messageKey, other.messageKey)
                        && EqualityChecks.areEqual(turnIndex, other.turnIndex)
                        && EqualityChecks.areEqual(dataTypeKey, other.dataTypeKey)
                        && EqualityChecks.areEqual(responseOwnerId, other.responseOwnerId)
                        && EqualityChecks.areEqual(adoptableFromResponseOwnerId, other.adoptableFromResponseOwnerId)
                        && isResponseInProgress == other.isResponseInProgress
                        && EqualityChecks.areEqual(unifiedResponseJson, other.unifiedResponseJson)
                        && EqualityChecks.areEqual(ttftMs, other.ttftMs) && Float.compare(ttftScale, other.ttftScale) == 0
                        && isDismissed == other.isDismissed && isContentClickAccessible == other.isContentClickAccessible
                        && shouldLinkify == other.shouldLinkify
                        && shouldLinkifyPhoneNumbers == other.shouldLinkifyPhoneNumbers
                        && EqualityChecks.areEqual(promptText, other.promptText)
                        && isDynamicGridLayoutEnabled == other.isDynamicGridLayoutEnabled
                        && isPartialGridLockupOnSeeMoreEnabled == other.isPartialGridLockupOnSeeMoreEnabled
                        && EqualityChecks.areEqual(imagineAspectRatioOverride, other.imagineAspectRatioOverride)
                        && EqualityChecks.areEqual(imagineCornerRadiusDpOverride, other.imagineCornerRadiusDpOverride)
                        && followUpSuggestionPillBackgroundColorOverride == other.followUpSuggestionPillBackgroundColorOverride
                        && EqualityChecks.areEqual(isFollowUpPillDisplayTextEnabled, other.isFollowUpPillDisplayTextEnabled)
                        && connectorCardStyle == other.connectorCardStyle
                        && EqualityChecks.areEqual(isMetaAIMapInlineCardV2EnabledOverride, other.isMetaAIMapInlineCardV2EnabledOverride)
                        && EqualityChecks.areEqual(isMetaAIMapCarouselOverlayEnabledOverride, other.isMetaAIMapCarouselOverlayEnabledOverride)
                        && showAIDisclaimer == other.showAIDisclaimer
                        && EqualityChecks.areEqual(onStopGeneration, other.onStopGeneration)
                        && EqualityChecks.areEqual(stopGenerationContentDescription, other.stopGenerationContentDescription)
                        && EqualityChecks.areEqual(onGarvoriaSectionResolved, other.onGarvoriaSectionResolved)
                        && EqualityChecks.areEqual(onGarvoriaSectionFailed, other.onGarvoriaSectionFailed)
                        && enableRichListItemImageCollection == other.enableRichListItemImageCollection
                        && isMuseResponse == other.isMuseResponse) {
                    return true;
                }
            }
            // Reached for null, for another type, or when any field differs.
            return false;
        }
        // Same instance, so no field needs to be compared.
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into one int in a fixed order; the steps written out inline show the
        // pattern of adding a field's hash and multiplying by 31, and int overflow simply wraps
        // around in Java.
        int result = UiHelpers.hashBoolean(isStreaming);
        result = HashUtils.mixBoolean(renderTablesAsInlineGrid, result);
        result = HashMixer.mixObject(textType, result);
        result = HashUtils.mixBoolean(enableMediaGrid, result);
        result = HashUtils.mixBoolean(enableMediaGridExtras, result);
        result = HashUtils.mixBoolean(isCompactLayout, result);
        result = HashUtils.mixBoolean(enableUnifiedMediaGrid, result);
        result = HashUtils.mixBoolean(enableInlineGeneratedVideo, result);
        // The string hash is added to the running value and the sum is multiplied by 31 before the
        // next boolean is mixed in, so the position of each field changes the result.
        result = (HashUtils.mixBoolean(enableImagineResultStreaming, result) + HashUtils.hashString(imagineResultVideoSourceMessageId)) * 31;
        result = HashUtils.mixBoolean(enableSideBySide, result);
        result = HashUtils.mixBoolean(enableDoubleTapGesture, result);
        result = HashUtils.mixBoolean(enableInlineCitations, result);
        result = HashUtils.mixBoolean(enableMetaAIHorizontalDivider, result);
        result = HashUtils.mixBoolean(enableDividerDesignQualityImprovements, result);
        result = HashUtils.mixBoolean(enableFooterCtaDesignQualityImprovements, result);
        result = HashUtils.mixBoolean(enableFileCardDesignQualityImprovements, result);
        result = HashUtils.mixBoolean(enableInlineSearchDesignQualityImprovements, result);
        result = HashUtils.mixBoolean(enablePostCaptionDesignQualityImprovements, result);
        result = HashUtils.mixBoolean(enableFlatMapPlaceCards, result);
        result = HashUtils.mixBoolean(enableMapViewportDesignQualityImprovements, result);
        result = HashUtils.mixBoolean(enableHairlineTeamIconFrame, result);
        result = HashUtils.mixBoolean(enableSportsScheduleWidget, result);
        result = HashUtils.mixBoolean(enableSeeDetailsDesignQualityImprovements, result);
        result = HashUtils.mixBoolean(dropLastCardBottomSpacing, result);
        // The truncation config and quiz state are always null and add nothing but the multipliers.
        result = HashMixer.mixObject(streamingTextConfig, result) * 31 * 31;
        // The expanded-group set goes through its own hash, so two sets holding the same ids hash
        // alike.
        result = HashMixer.mixObject(expandedScheduledTaskGroupIds, result);
        result = HashUtils.mixBoolean(isOutgoingMessage, result);
        result = (HashUtils.mixBoolean(enableScheduledTaskInteractions, result) + HashUtils.hashString(sourcesSubtitleKey)) * 31;
        result = HashUtils.mixBoolean(sourcesLocked, result);
        result = HashUtils.mixBoolean(sourcesExpanded, result);
        // Unboxing sourcesStyle makes a non-null value a precondition of hashing.
        int sourcesStyleValue = sourcesStyle.intValue();
        // The style adds its label's hash plus its number: for 1 it adds the hash of INLINE_CHIP
        // plus 1, and for 2 the hash of ATTACHMENT_FOOTER plus 2, so every distinct value adds a
        // different amount.
        result = ((((result + ((sourcesStyleValue != 1 ? "ATTACHMENT_FOOTER" : "INLINE_CHIP").hashCode() + sourcesStyleValue)) * 31
                + HashUtils.hashString(sourceTitle)) * 31 + HashUtils.hashString(sourceSubtitle)) * 31 + HashUtils.hashString(xmaAttachmentFbId)) * 31;
        result = HashUtils.mixBoolean(enableFdsComponentForReels, result);
        result = HashUtils.mixBoolean(enableFdsComponentForPost, result);
        result = HashUtils.mixBoolean(enableCommentComponent, result);
        // Each accessibility provider adds its hash, or whatever hashNullable yields for a missing
        // one, and each addition is followed by a multiply by 31.
        result = ((((((HashUtils.mixBoolean(hidePreviousFollowUpSuggestions, result) + HashUtils.hashNullable(mediaGridItemAccessibilityDescriptionProvider)) * 31
                + HashUtils.hashNullable(tableColumnAccessibilityDescriptionProvider)) * 31 + HashUtils.hashNullable(tableRowAccessibilityDescriptionProvider)) * 31
                + HashUtils.hashNullable(reelAccessibilityDescriptionProvider)) * 31 + HashUtils.hashNullable(citationAccessibilityDescriptionProvider)) * 31
                + HashUtils.hashNullable(imagineResultAccessibilityDescriptionProvider)) * 31;
        result = HashUtils.mixBoolean(useAccessibilityImprovements, result);
        result = HashUtils.mixBoolean(enableRichTextForTableCells, result);
        // Mixes the boolean, then the nullable block font size, then the light gain and the dark
        // gain, in that order.
        result = HashUtils.mixFloat(HashUtils.mixFloat((HashUtils.mixBoolean(enableInlineLatexFontRelativeSizing, result) + HashUtils.hashNullable(latexBlockFontSizeSp)) * 31, latexLightModeAlphaGain), latexDarkModeAlphaGain);
        result = HashUtils.mixBoolean(enableUnifiedResponseCache, result);
        result = HashUtils.mixBoolean(enableEmbeddedScreensChainOfThought, result);
        result = HashUtils.mixBoolean(enableTwoLineProgressStatus, result);
        result = HashUtils.mixBoolean(enableProgressPanelStepDetails, result);
        result = HashUtils.mixBoolean(animateProgressPanelSteps, result);
        result = HashUtils.mixBoolean(showProgressPanelStepImages, result);
        result = HashUtils.mixBoolean(isResponseStopped, result);
        // progressStatusTextType can be null after initLayout, so it goes through hashNullable.
        result = (HashUtils.mixBoolean(allowStepsWhenStopped, result) + HashUtils.hashNullable(progressStatusTextType)) * 31;
        result = HashMixer.mixObject(vStackUiConfig, result);
        result = HashMixer.mixObject(imageSourceExtras, result);
        result = HashMixer.mixObject(compactEntityUiConfig, result);
        result = HashUtils.mixBoolean(enableMarkdownStandard, result);
        result = HashUtils.mixBoolean(enableGlimmerUi, result);
        result = (HashMixer.mixObject(glimmerUiConfig, result) + HashUtils.hashString(surfaceKey)) * 31;
        result = HashUtils.mixBoolean(isMetaAIResponseCardStreamFinished, result);
        // The response state is folded in as an object after the stream-finished flag.
        result = HashMixer.mixObject(responseState, result);
        // Message key, turn index, data type key and both owner ids are added one by one, each
        // followed by a multiply by 31.
        result = (((((HashUtils.mixBoolean(useMarkdownStandard, result) + HashUtils.hashString(messageKey)) * 31 + HashUtils.hashNullable(turnIndex)) * 31
                + HashUtils.hashString(dataTypeKey)) * 31 + HashUtils.hashString(responseOwnerId)) * 31 + HashUtils.hashString(adoptableFromResponseOwnerId)) * 31;
        result = HashUtils.mixFloat(((HashUtils.mixBoolean(isResponseInProgress, result) + HashUtils.hashString(unifiedResponseJson)) * 31 + HashUtils.hashNullable(ttftMs)) * 31, ttftScale);
        result = HashUtils.mixBoolean(isDismissed, result);
        result = HashUtils.mixBoolean(isContentClickAccessible, result);
        result = HashUtils.mixBoolean(shouldLinkify, result);
        result = (HashUtils.mixBoolean(shouldLinkifyPhoneNumbers, result) + HashUtils.hashString(promptText)) * 31;
        result = HashUtils.mixBoolean(isDynamicGridLayoutEnabled, result);
        result = ((((HashUtils.mixBoolean(isPartialGridLockupOnSeeMoreEnabled, result) + HashUtils.hashNullable(imagineAspectRatioOverride)) * 31
                + HashUtils.hashNullable(imagineCornerRadiusDpOverride)) * 31 + HashUtils.hashNullable(followUpSuggestionPillBackgroundColorOverride)) * 31
                + HashUtils.hashNullable(isFollowUpPillDisplayTextEnabled)) * 31;
        // Unboxing connectorCardStyle makes a non-null value a precondition of hashing, as with
        // sourcesStyle.
        int connectorCardStyleValue = connectorCardStyle.intValue();
        // For 1 it adds the hash of FILLED plus 1; for any other value, say 0, the hash of
        // OUTLINED plus 0.
        result = (((result + ((connectorCardStyleValue != 1 ? "OUTLINED" : "FILLED").hashCode() + connectorCardStyleValue)) * 31
                + HashUtils.hashNullable(isMetaAIMapInlineCardV2EnabledOverride)) * 31 + HashUtils.hashNullable(isMetaAIMapCarouselOverlayEnabledOverride)) * 31;
        // The stop callback, its description and the two section callbacks are folded in the same
        // add-then-multiply pattern.
        result = ((((HashUtils.mixBoolean(showAIDisclaimer, result) + HashUtils.hashNullable(onStopGeneration)) * 31
                + HashUtils.hashString(stopGenerationContentDescription)) * 31 + HashUtils.hashNullable(onGarvoriaSectionResolved)) * 31
                + HashUtils.hashObject(onGarvoriaSectionFailed)) * 31;
        result = HashUtils.mixBoolean(enableRichListItemImageCollection, result);
        // isMuseResponse is the last field folded in; the helper that takes it returns the
        // finished hash.
        return HashMixer.mixFinalBoolean(isMuseResponse, result);
    }

    @Override
    public final String toString() {
        // Builds a single line of the form RichResponseContainerConfig(name=value, ...), writing
        // richResponseTruncationConfig and quizState as null every time; the two style numbers are
        // shown by label, and unlike hashCode a null style is written as null instead of failing.
        return ToStringEnd.finish(", isMuseResponse=",
                ToStringStart.start("RichResponseContainerConfig(isStreaming=", isStreaming).append(", renderTablesAsInlineGrid=").append(renderTablesAsInlineGrid)
                .append(", textType=").append(textType).append(StringTable.get(82)).append(enableMediaGrid).append(StringTable.get(196)).append(enableMediaGridExtras)
                .append(StringTable.get(200)).append(isCompactLayout).append(", enableUnifiedMediaGrid=").append(enableUnifiedMediaGrid)
                .append(", enableInlineGeneratedVideo=").append(enableInlineGeneratedVideo).append(", enableImagineResultStreaming=").append(enableImagineResultStreaming)
                .append(", imagineResultVideoSourceMessageId=").append(imagineResultVideoSourceMessageId).append(", enableSideBySide=").append(enableSideBySide)
                .append(", enableDoubleTapGesture=").append(enableDoubleTapGesture).append(", enableInlineCitations=").append(enableInlineCitations)
                .append(", enableMetaAIHorizontalDivider=").append(enableMetaAIHorizontalDivider)
                .append(", enableDividerDesignQualityImprovements=").append(enableDividerDesignQualityImprovements)
                .append(", enableFooterCtaDesignQualityImprovements=").append(enableFooterCtaDesignQualityImprovements)
                .append(", enableFileCardDesignQualityImprovements=").append(enableFileCardDesignQualityImprovements)
                .append(", enableInlineSearchDesignQualityImprovements=").append(enableInlineSearchDesignQualityImprovements)
                .append(", enablePostCaptionDesignQualityImprovements=").append(enablePostCaptionDesignQualityImprovements)
                .append(", enableFlatMapPlaceCards=").append(enableFlatMapPlaceCards)
                .append(", enableMapViewportDesignQualityImprovements=").append(enableMapViewportDesignQualityImprovements)
                .append(", enableHairlineTeamIconFrame=").append(enableHairlineTeamIconFrame).append(", enableSportsScheduleWidget=")
                .append(enableSportsScheduleWidget).append(", enableSeeDetailsDesignQualityImprovements=").append(enableSeeDetailsDesignQualityImprovements)
                .append(", dropLastCardBottomSpacing=").append(dropLastCardBottomSpacing).append(", streamingTextConfig=").append(streamingTextConfig)
                .append(", richResponseTruncationConfig=").append((Object) null).append(", quizState=")
                .append((Object) null).append(", expandedScheduledTaskGroupIds=").append(expandedScheduledTaskGroupIds)
                .append(", isOutgoingMessage=").append(isOutgoingMessage).append(", enableScheduledTaskInteractions=").append(enableScheduledTaskInteractions)
                .append(StringTable.get(89)).append(sourcesSubtitleKey).append(StringTable.get(199)).append(sourcesLocked).append(StringTable.get(198)).append(sourcesExpanded)
                .append(", sourcesStyle=")
                .append(sourcesStyle != null ? sourcesStyle.intValue() != 1 ? "ATTACHMENT_FOOTER" : "INLINE_CHIP" : "null")
                .append(CommonStringTable.get(351)).append(sourceTitle).append(AuxStringTable.get(5)).append(sourceSubtitle).append(", xmaAttachmentFbId=")
                .append(xmaAttachmentFbId).append(", enableFDSComponentForReels=").append(enableFdsComponentForReels).append(", enableFDSComponentForPost=")
                .append(enableFdsComponentForPost).append(", enableCommentComponent=").append(enableCommentComponent)
                .append(", hidePreviousFollowUpSuggestions=").append(hidePreviousFollowUpSuggestions)
                .append(", mediaGridItemAccessibilityDescriptionProvider=").append(mediaGridItemAccessibilityDescriptionProvider)
                .append(", tableColumnAccessibilityDescriptionProvider=").append(tableColumnAccessibilityDescriptionProvider)
                .append(", tableRowAccessibilityDescriptionProvider=").append(tableRowAccessibilityDescriptionProvider)
                .append(", reelAccessibilityDescriptionProvider=").append(reelAccessibilityDescriptionProvider)
                .append(", citationAccessibilityDescriptionProvider=").append(citationAccessibilityDescriptionProvider)
                .append(", imagineResultAccessibilityDescriptionProvider=").append(imagineResultAccessibilityDescriptionProvider)
                .append(", useAccessibilityImprovements=").append(useAccessibilityImprovements).append(", enableRichTextForTableCells=")
                .append(enableRichTextForTableCells).append(", enableInlineLatexFontRelativeSizing=").append(enableInlineLatexFontRelativeSizing)
                .append(", latexBlockFontSizeSp=").append(latexBlockFontSizeSp).append(", latexLightModeAlphaGain=").append(latexLightModeAlphaGain)
                .append(", latexDarkModeAlphaGain=").append(latexDarkModeAlphaGain).append(", enableUnifiedResponseCache=").append(enableUnifiedResponseCache)
                .append(", enableEmbeddedScreensChainOfThought=").append(enableEmbeddedScreensChainOfThought).append(", enableTwoLineProgressStatus=")
                .append(enableTwoLineProgressStatus).append(", enableProgressPanelStepDetails=").append(enableProgressPanelStepDetails)
                .append(", animateProgressPanelSteps=").append(animateProgressPanelSteps).append(", showProgressPanelStepImages=").append(showProgressPanelStepImages)
                .append(", isResponseStopped=").append(isResponseStopped).append(", allowStepsWhenStopped=").append(allowStepsWhenStopped)
                .append(", progressStatusTextType=").append(progressStatusTextType).append(", vStackUIConfig=").append(vStackUiConfig)
                .append(", imageSourceExtras=").append(imageSourceExtras).append(", compactEntityUIConfig=").append(compactEntityUiConfig)
                .append(ExtraStringTable.get(99)).append(enableMarkdownStandard).append(StringTable.get(197)).append(enableGlimmerUi).append(", glimmerUIConfig=")
                .append(glimmerUiConfig).append(", surfaceKey=").append(surfaceKey).append(", isMetaAIResponseCardStreamFinished=")
                .append(isMetaAIResponseCardStreamFinished).append(StringTable.get(208)).append(responseState).append(", useMarkdownStandard=").append(useMarkdownStandard)
                .append(KeyStringTable.get(2)).append(messageKey).append(", turnIndex=").append(turnIndex).append(NameStringTable.get(23)).append(dataTypeKey)
                .append(", responseOwnerId=").append(responseOwnerId).append(", adoptableFromResponseOwnerId=").append(adoptableFromResponseOwnerId)
                .append(", isResponseInProgress=").append(isResponseInProgress).append(", unifiedResponseJson=").append(unifiedResponseJson)
                .append(", ttftMs=").append(ttftMs).append(StringTable.get(204)).append(ttftScale).append(StringTable.get(203)).append(isDismissed)
                .append(", isContentClickAccessible=").append(isContentClickAccessible).append(", shouldLinkify=").append(shouldLinkify)
                .append(", shouldLinkifyPhoneNumbers=").append(shouldLinkifyPhoneNumbers).append(", promptText=").append(promptText)
                .append(", isDynamicGridLayoutEnabled=").append(isDynamicGridLayoutEnabled).append(", isPartialGridLockupOnSeeMoreEnabled=")
                .append(isPartialGridLockupOnSeeMoreEnabled).append(", imagineAspectRatioOverride=").append(imagineAspectRatioOverride)
                .append(", imagineCornerRadiusDpOverride=").append(imagineCornerRadiusDpOverride)
                .append(", followUpSuggestionPillBackgroundColorOverride=").append(followUpSuggestionPillBackgroundColorOverride)
                .append(", isFollowUpPillDisplayTextEnabled=").append(isFollowUpPillDisplayTextEnabled).append(", connectorCardStyle=")
                .append(connectorCardStyle != null ? connectorCardStyle.intValue() != 1 ? "OUTLINED" : "FILLED" : "null")
                .append(", isMetaAIMapInlineCardV2EnabledOverride=").append(isMetaAIMapInlineCardV2EnabledOverride)
                .append(", isMetaAIMapCarouselOverlayEnabledOverride=").append(isMetaAIMapCarouselOverlayEnabledOverride).append(", showAIDisclaimer=")
                .append(showAIDisclaimer).append(", onStopGeneration=").append(onStopGeneration)
                .append(", stopGenerationContentDescription=").append(stopGenerationContentDescription).append(", onGarvoriaSectionResolved=")
                .append(onGarvoriaSectionResolved).append(", onGarvoriaSectionFailed=").append(onGarvoriaSectionFailed)
                .append(", enableRichListItemImageCollection=").append(enableRichListItemImageCollection), isMuseResponse);
    }

    // Leaves every field at its Java default; callers fill the fields themselves.
    public RichResponseContainerConfig(int unused) {}
}
