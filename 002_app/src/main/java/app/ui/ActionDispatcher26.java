/*
 * Bundles many unrelated zero-argument actions into one callable object whose integer kind picks
 * the action and whose two untyped slots carry that action's inputs. invoke switches on the kind.
 * Its branches variously clear or set a flag and then run a callback, log analytics events, turn a
 * border margin into pixels, pass suggestion metadata to callbacks, or build larger objects: a
 * logger builder, a dispatch result for a rich response, or a screen model wired to a launcher
 * view model. Each kind expects particular runtime types in primary and secondary. A mismatch
 * surfaces as a ClassCastException only when invoke runs, not at construction.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.aspectratioutil.targetviewsizeprovider.NineSixteenLayoutConfigImpl;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.dalnera.ui.widget.drawing.EyedropperColorPickerTool;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Passes 0 to the LambdaBase constructor and implements Function0, so callers invoke it with no
 * arguments. Everything an action needs must already be stored in the three fields when the object
 * is built. The fields are final, so one instance always runs the same action on the same inputs,
 * though the objects they point to may have changed by the time invoke runs.
 */
public final class ActionDispatcher26 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 0, 1 and 6 through 18 have their own cases, with 8 and 9
     * sharing one body. Every other value, including 2 to 5 and negatives, falls to the default
     * branch, which casts secondary to InspectorState.
     */
    public final int kind;
    /**
     * First input of the chosen action, typed as Object because its meaning changes with kind.
     * Examples are a PaymentState for kind 0, an AppBorderSpecs for kinds 6 and 7, a UserSession
     * for kinds 10 and 16, and a LauncherViewModel for kind 18. The cast happens inside invoke.
     */
    public final Object primary;
    /**
     * Second input of the chosen action, likewise cast inside invoke according to kind. For
     * several kinds it is the callback to run after a state change, for example a Function0 for
     * kinds 0 and 13 or a Function1 for kind 14. For kinds 6, 7 and 17 it is the BuildContext used
     * to resolve resources and services.
     */
    public final Object secondary;

    /**
     * General constructor that stores the kind and both inputs exactly as given, without any type
     * or null validation. Whether the inputs match what the kind's branch will cast them to is
     * left to the caller and is only discovered when invoke runs.
     */
    public ActionDispatcher26(int i, Object a, Object b) {
        super(0);
        this.kind = i;
        this.primary = a;
        this.secondary = b;
    }

    /**
     * Constructor for the inspector and prompt pairing. Note that the parameters arrive state
     * first, holder second, but the holder is stored in primary and the state in secondary. That
     * layout is what case 1 and the default branch read, so swapping these assignments would make
     * those casts fail.
     */
    public ActionDispatcher26(InspectorState inspectorState, PromptHolder3 promptHolder3, int i) {
        super(0);
        this.kind = i;
        // Both branches store the holder in primary and the state in secondary, so the resulting
        // layout does not depend on i. Only the kind field records i, and that is what later
        // decides between case 1 and the default branch.
        if (i != 1) {
            this.primary = promptHolder3;
            this.secondary = inspectorState;
        } else {
            this.secondary = inspectorState;
            this.primary = promptHolder3;
        }
    }

    /**
     * Runs the action chosen by kind and returns its result. Most branches return Unit.INSTANCE.
     * Kinds 6 and 7 return a boxed Float pixel size, kind 16 returns a LoggerBuilder, kind 17
     * returns a DispatchResult and kind 18 returns a ScreenModel. Callers that need one of these
     * results must cast the returned Object according to the kind they built.
     */
    @Override
    public final Object invoke() {
        // These two locals are declared once, outside the switch, because cases 6 and 7 both
        // assign them. Java switch cases share one scope, so declaring them inside each case would
        // clash.
        AppBuilder appBuilder;
        BuildContext borderContext;
        switch (this.kind) {
            // Clears the payment flow's active flag before calling the callback in secondary. The
            // callback therefore already sees the flow as inactive if it inspects the state.
            // Reversing the two lines would let it observe the stale active value.
            case 0:
                ((PaymentState) this.primary).flowState.active = false;
                ((Function0) this.secondary).invoke();
                return Unit.INSTANCE;
            // Logs a toast-dismissed-by-bottom-sheet event for the inspector, then drops the
            // pending prompt. The log call reads inspectorState, so it runs first, while the state
            // still reflects what was shown.
            case 1:
                InspectorState inspectorState = (InspectorState) this.secondary;
                ComposerState9 composerState9 = inspectorState.defaultState;
                SessionState sessionState = inspectorState.sessionState;
                // Log dimensions are derived from the session state together with the inspector's
                // default composer state. They are the only real content the event below carries.
                java.util.Map eventLogDimensions = ToastParamsFactory.buildParams(sessionState, composerState9);
                // Every slot of the event is null except the dimensions map and the trailing
                // false, so what this dismissal records depends entirely on the dimensions built
                // from the session and composer state.
                AutofillLogEvent autofillLogEvent = new AutofillLogEvent(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    eventLogDimensions,
                    false
                );
                // The event name string is passed separately from the event object, so the same
                // AutofillLogEvent shape can be logged under different names elsewhere. After
                // logging, the holder's pendingPrompt is set to null so the prompt is no longer
                // pending.
                ToastLogger.log(
                    autofillLogEvent, inspectorState, "AUTOMATIC_CONTACT_UPDATE_TOAST_DISMISS_BY_BOTTOMSHEET");
                ((PromptHolder3) this.primary).pendingPrompt = null;
                return Unit.INSTANCE;
            // Resolves the start-side border margin to pixels. If a spec is set, its slot is
            // resolved through the build context and the result is widened to float. With no spec,
            // the value is 2dp converted by screen density plus 0.5 and is not truncated. For
            // example, density 3.0 gives 2 × 3.0 + 0.5 = 6.5, and density 1.5 gives 3.5. The
            // result is returned boxed as a Float rather than Unit.
            case 6:
                appBuilder = ((AppBorderSpecs) this.primary).marginStart;
                borderContext = (BuildContext) this.secondary;
                // Without an explicit width, fall back to 2dp in pixels
                return appBuilder != null
                    ? (float) borderContext.resolvePixels(appBuilder.slot)
                    : 2.0F * borderContext.services.getResources().getDisplayMetrics().density + 0.5F;
            // Same computation as case 6, but for the end-side margin. A null marginEnd likewise
            // falls back to 2dp in pixels plus 0.5, for example 6.5 at density 3.0, so the start
            // and end defaults always match.
            case 7:
                appBuilder = ((AppBorderSpecs) this.primary).marginEnd;
                borderContext = (BuildContext) this.secondary;
                return appBuilder != null
                    ? (float) borderContext.resolvePixels(appBuilder.slot)
                    : 2.0F * borderContext.services.getResources().getDisplayMetrics().density + 0.5F;
            // Kinds 8 and 9 run the same body. The holder's value is read when invoke runs, not
            // when this object was built, so the updater receives whatever the ValueHolder
            // contains at that moment.
            case 8:
            case 9:
                ((StateUpdater) this.primary).apply(((ValueHolder) this.secondary).value);
                return Unit.INSTANCE;
            // Logs a community suggestion impression for the session in primary, using the
            // community entry point and the shared analytics module of CommunityPickerNuxLogger.
            // It passes a zero integer, a null, and the item id of the CommunityItem in secondary,
            // converted through LayoutInflaterUtils.readString.
            case 10:
                UserSession userSession = (UserSession) this.primary;
                AnalyticsLogger10 analyticsModule = CommunityPickerNuxLogger.analyticsModule;
                CommunityPickerNuxLogger.logSuggestionImpression(
                    EntryPoint.COMMUNITY,
                    analyticsModule,
                    userSession,
                    CoreUtils.zeroInteger(),
                    null,
                    LayoutInflaterUtils.readString(((CommunityItem) this.secondary).itemId));
                return Unit.INSTANCE;
            // Forwards suggestion metadata to a four-argument callback in this order: session id,
            // entry point, a string from StringTable entry 172, and search algorithm. The
            // algorithm goes last, after the table string, so the callback's parameter order must
            // follow this layout.
            case 11:
                QuadFunction quadFunction = (QuadFunction) this.primary;
                String str1 = ((SuggestionInfo) this.secondary).sessionId;
                String str2 = ((SuggestionInfo) this.secondary).entrypoint;
                String str3 = ((SuggestionInfo) this.secondary).searchAlgorithm;
                quadFunction.invoke(str1, str2, StringTable.lookup(172), str3);
                return Unit.INSTANCE;
            // Submits the suggestion info held in a successful search state to the card's onSubmit
            // callback. primary is cast through SuccessState3 and its meta to SerpMeta, so
            // invoking this while the state is not a success state throws ClassCastException.
            // Unlike case 11, only the three metadata values are passed, with no table string.
            case 12:
                LiveChatCreationCard liveChatCreationCard = (LiveChatCreationCard) this.secondary;
                SuggestionInfo suggestionInfo = ((SerpMeta) ((SuccessState3) ((SerpStateValue) this.primary)).meta).info;
                liveChatCreationCard.onSubmit.invoke(suggestionInfo.sessionId, suggestionInfo.entrypoint, suggestionInfo.searchAlgorithm);
                return Unit.INSTANCE;
            // Marks the toggle state enabled before running the callback in secondary, so the
            // callback observes isEnabled == true. This is the mirror image of case 0, which
            // clears a flag before its callback.
            case 13:
                ((ToggleViewModelState) this.primary).state.isEnabled = true;
                ((Function0) this.secondary).invoke();
                return Unit.INSTANCE;
            // Handles a tap toward settings. It first passes the SETTINGS destination's string
            // form to the navigation callback in secondary, then logs an entry for that
            // destination and a settings-tap event.
            case 14:
                Destination destination = Destination.SETTINGS;
                ((Function1) this.secondary).invoke(destination.toString());
                // The toggle state supplies both the session and the source used for the entry
                // log, so a state built for a different screen will log under that screen's
                // source.
                ToggleViewModelState toggleViewModelState = (ToggleViewModelState) this.primary;
                UserSession userSession2 = toggleViewModelState.userSession;
                AnalyticsSessionHelper2.instance.logEntry(destination, toggleViewModelState.source, userSession2);
                // The session's user id is parsed to a long and passed twice. A fresh random UUID
                // string is generated on each tap, so two taps never share that identifier. The
                // remaining arguments are fixed false and 0L values.
                EventLogger8.instance.logThreadsEvent(
                    ThreadsEventType.SETTINGS_TAP,
                    ThreadsAppType.THREADS,
                    userSession2,
                    false,
                    NumberParser.parseLongId(userSession2.userId),
                    NumberParser.parseLongId(userSession2.userId),
                    UUID.randomUUID().toString(),
                    0L,
                    false,
                    false);
                return Unit.INSTANCE;
            // Opens a handler for a description item tapped in the mini PDP adapter. Two strings
            // are resolved from the adapter's activity resources and the item's label is taken
            // from secondary, which must be a DescriptionItem.
            case 15:
                MiniPdpAdapter miniPdpAdapter = (MiniPdpAdapter) this.primary;
                String str4 = ((DescriptionItem) ((ListItem6) this.secondary)).label;
                Context context = miniPdpAdapter.activity;
                String string = context.getString(2131959236);
                String string2 = context.getString(2131959234);
                Function3 function3 = miniPdpAdapter.carouselHandler;
                // A carousel handler, when present, wins and receives the two resource strings
                // followed by the label. Otherwise the pill tap handler is used, and it receives
                // null followed by the two strings, so the label is not passed on that path.
                if (function3 != null) {
                    function3.invoke(string, string2, str4);
                } else {
                    Function3 function32 = miniPdpAdapter.pillTapHandler;
                    if (function32 == null) {
                        // When neither handler is set, a MultiArityFunctionRef bound to the
                        // adapter with selector 8 is created on each invocation and used once. It
                        // is not stored back into pillTapHandler.
                        function32 = new MultiArityFunctionRef(miniPdpAdapter, 8);
                    }
                    function32.invoke(null, string, string2);
                }
                return Unit.INSTANCE;
            // Builds a fresh LoggerBuilder for the session in primary, with its own empty sets and
            // accumulators. Nothing is shared between calls, so each invocation starts counting
            // from zero with a new request id.
            case 16:
                LoggerBuilder loggerBuilder = new LoggerBuilder();
                UserSession userSession3 = (UserSession) this.primary;
                loggerBuilder.session = userSession3;
                loggerBuilder.seenIds = ObjectHelpers.newLinkedHashSet();
                // The ThreadsService is fetched from the session's service registry or created
                // there through ServiceFactory 1518. Repeated builders for the same session may
                // therefore receive the same service instance, while the counters set below stay
                // per builder.
                loggerBuilder.service = (ThreadsService) UserSessionServices.getOrCreate(userSession3, ThreadsService.class, new ServiceFactory(1518));
                // The default id is -1 rather than 0, so code reading the builder can tell "no id
                // set" apart from a real id of zero.
                loggerBuilder.defaultId = -1L;
                AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.secondary;
                loggerBuilder.moduleInfo = analyticsLogger10;
                // The event logger is created from the same analytics module stored in moduleInfo
                // and the same session, so the builder's logger and its recorded module info
                // always agree.
                EventLogger7 eventLogger = EventLoggerFactory.create(analyticsLogger10, userSession3);
                loggerBuilder.logger = eventLogger;
                loggerBuilder.requestId = UUID.randomUUID().toString();
                // Each engagement kind (likes, comments, shares, saves, views, reactions, replies)
                // gets its own new Accumulator. Tags and mentions use new linked hash sets, which
                // preserve insertion order and drop duplicates.
                loggerBuilder.likes = new Accumulator<>();
                loggerBuilder.comments = new Accumulator<>();
                loggerBuilder.shares = new Accumulator<>();
                loggerBuilder.saves = new Accumulator<>();
                loggerBuilder.views = new Accumulator<>();
                loggerBuilder.tags = ObjectHelpers.newLinkedHashSet();
                loggerBuilder.mentions = ObjectHelpers.newLinkedHashSet();
                loggerBuilder.reactions = new Accumulator<>();
                loggerBuilder.replies = new Accumulator<>();
                return loggerBuilder;
            // Prepares a rich response for rendering. It copies the input's container config into
            // a new config that also carries the response environment, builds a text payload from
            // the response id plus a service-provided payload, creates per-response state, and
            // returns the payload together with a dispatch action bound to all of them.
            case 17:
                ResponseInput input = (ResponseInput) this.primary;
                BuildContext buildContext = (BuildContext) this.secondary;

                ResponsePayload payload = input.payload;
                RichResponseContainerConfig config = input.config;
                ResponseEnvironment environment = input.environment;

                // Every config field is first read into a local. The required ones are checked
                // below before the new config object is built, so a missing value fails here and
                // no partially filled config is ever constructed.
                boolean isStreaming = config.isStreaming;
                boolean renderTablesAsInlineGrid = config.renderTablesAsInlineGrid;
                TextType textType = config.textType;
                boolean enableMediaGridFlagL = config.enableMediaGridFlagL;
                boolean enableMediaGridFlagM = config.enableMediaGridFlagM;
                boolean isCompactLayout = config.isCompactLayout;
                boolean enableUnifiedMediaGrid = config.enableUnifiedMediaGrid;
                boolean enableInlineGeneratedVideo = config.enableInlineGeneratedVideo;
                boolean enableImagineResultStreaming = config.enableImagineResultStreaming;
                String imagineResultVideoSourceMessageId = config.imagineResultVideoSourceMessageId;
                boolean enableSideBySide = config.enableSideBySide;
                boolean enableDoubleTapGesture = config.enableDoubleTapGesture;
                boolean enableInlineCitations = config.enableInlineCitations;
                boolean enableMetaAiHorizontalDivider = config.enableMetaAiHorizontalDivider;
                boolean enableDividerDesignQualityImprovements = config.enableDividerDesignQualityImprovements;
                boolean enableFooterCtaDesignQualityImprovements = config.enableFooterCtaDesignQualityImprovements;
                boolean enableFileCardDesignQualityImprovements = config.enableFileCardDesignQualityImprovements;
                boolean enableInlineSearchDesignQualityImprovements = config.enableInlineSearchDesignQualityImprovements;
                boolean enablePostCaptionDesignQualityImprovements = config.enablePostCaptionDesignQualityImprovements;
                boolean enableFlatMapPlaceCards = config.enableFlatMapPlaceCards;
                boolean enableMapViewportDesignQualityImprovements = config.enableMapViewportDesignQualityImprovements;
                boolean enableHairlineTeamIconFrame = config.enableHairlineTeamIconFrame;
                boolean enableSportsScheduleWidget = config.enableSportsScheduleWidget;
                boolean enableSeeDetailsDesignQualityImprovements = config.enableSeeDetailsDesignQualityImprovements;
                boolean dropLastCardBottomSpacing = config.dropLastCardBottomSpacing;
                StreamingTextConfig streamingTextConfig = config.streamingTextConfig;
                java.util.Set expandedScheduledTaskGroupIds = config.expandedScheduledTaskGroupIds;
                boolean isOutgoingMessage = config.isOutgoingMessage;
                boolean enableScheduledTaskInteractions = config.enableScheduledTaskInteractions;
                String sourcesSubtitleKey = config.sourcesSubtitleKey;
                boolean sourcesLocked = config.sourcesLocked;
                boolean sourcesExpanded = config.sourcesExpanded;
                Integer sourcesStyle = config.sourcesStyle;
                String sourceTitle = config.sourceTitle;
                String sourceSubtitle = config.sourceSubtitle;
                String xmaAttachmentFbId = config.xmaAttachmentFbId;
                boolean enableFdsComponentForReels = config.enableFdsComponentForReels;
                boolean enableFdsComponentForPost = config.enableFdsComponentForPost;
                boolean enableCommentComponent = config.enableCommentComponent;
                boolean hidePreviousFollowUpSuggestions = config.hidePreviousFollowUpSuggestions;
                kpk mediaGridItemAccessibilityDescriptionProvider = config.mediaGridItemAccessibilityDescriptionProvider;
                kpk tableColumnAccessibilityDescriptionProvider = config.tableColumnAccessibilityDescriptionProvider;
                kpk tableRowAccessibilityDescriptionProvider = config.tableRowAccessibilityDescriptionProvider;
                kpk reelAccessibilityDescriptionProvider = config.reelAccessibilityDescriptionProvider;
                Function3 citationAccessibilityDescriptionProvider = config.citationAccessibilityDescriptionProvider;
                Function1 imagineResultAccessibilityDescriptionProvider = config.imagineResultAccessibilityDescriptionProvider;
                boolean useAccessibilityImprovements = config.useAccessibilityImprovements;
                boolean enableRichTextForTableCells = config.enableRichTextForTableCells;
                boolean enableInlineLatexFontRelativeSizing = config.enableInlineLatexFontRelativeSizing;
                Float latexBlockFontSizeSp = config.latexBlockFontSizeSp;
                float latexLightModeAlphaGain = config.latexLightModeAlphaGain;
                float latexDarkModeAlphaGain = config.latexDarkModeAlphaGain;
                boolean enableUnifiedResponseCache = config.enableUnifiedResponseCache;
                boolean isCustomFlagU = config.isCustomFlagU;
                boolean enableTwoLineProgressStatus = config.enableTwoLineProgressStatus;
                boolean enableProgressPanelStepDetails = config.enableProgressPanelStepDetails;
                boolean animateProgressPanelSteps = config.animateProgressPanelSteps;
                boolean showProgressPanelStepImages = config.showProgressPanelStepImages;
                boolean isResponseStopped = config.isResponseStopped;
                boolean allowStepsWhenStopped = config.allowStepsWhenStopped;
                TextType progressStatusTextType = config.progressStatusTextType;
                VStackUiConfig vStackUiConfig = config.vStackUiConfig;
                java.util.Map imageSourceExtras = config.imageSourceExtras;
                CompactEntityUiConfig compactEntityUiConfig = config.compactEntityUiConfig;
                boolean enableMarkdownStandard = config.enableMarkdownStandard;
                boolean isCustomFlagO = config.isCustomFlagO;
                GlimmerUiConfig glimmerUiConfig = config.glimmerUiConfig;
                String surfaceKey = config.surfaceKey;
                boolean isMetaAiResponseCardStreamFinished = config.isMetaAiResponseCardStreamFinished;
                boolean useMarkdownStandard = config.useMarkdownStandard;
                String messageKey = config.messageKey;
                Integer turnIndex = config.turnIndex;
                String dataTypeKey = config.dataTypeKey;
                String responseOwnerId = config.responseOwnerId;
                String adoptableFromResponseOwnerId = config.adoptableFromResponseOwnerId;
                boolean isResponseInProgress = config.isResponseInProgress;
                String unifiedResponseJson = config.unifiedResponseJson;
                Long ttftMs = config.ttftMs;
                float ttftScale = config.ttftScale;
                boolean isContentClickAccessible = config.isContentClickAccessible;
                boolean isLinkifyEnabled = config.isLinkifyEnabled;
                boolean shouldLinkify = config.shouldLinkify;
                boolean shouldLinkifyPhoneNumbers = config.shouldLinkifyPhoneNumbers;
                String promptText = config.promptText;
                boolean isDynamicGridLayoutEnabled = config.isDynamicGridLayoutEnabled;
                boolean isPartialGridLockupOnSeeMoreEnabled = config.isPartialGridLockupOnSeeMoreEnabled;
                Float imagineAspectRatioOverride = config.imagineAspectRatioOverride;
                Float imagineCornerRadiusDpOverride = config.imagineCornerRadiusDpOverride;
                PillBackgroundColor followUpSuggestionPillBackgroundColorOverride = config.followUpSuggestionPillBackgroundColorOverride;
                Function0 isFollowUpPillDisplayTextEnabled = config.isFollowUpPillDisplayTextEnabled;
                Integer connectorCardStyle = config.connectorCardStyle;
                Function0 isMetaAiMapInlineCardV2EnabledOverride = config.isMetaAiMapInlineCardV2EnabledOverride;
                Function0 isMetaAiMapCarouselOverlayEnabledOverride = config.isMetaAiMapCarouselOverlayEnabledOverride;
                boolean showAiDisclaimer = config.showAiDisclaimer;
                Function0 onStopGeneration = config.onStopGeneration;
                String stopGenerationContentDescription = config.stopGenerationContentDescription;
                Function1 onGarvoriaSectionResolved = config.onGarvoriaSectionResolved;
                kpk onGarvoriaSectionFailed = config.onGarvoriaSectionFailed;
                boolean isCustomFlagA = config.isCustomFlagA;
                boolean isCustomFlagP = config.isCustomFlagP;

                // Null checks
                NullChecks.checkNotNull(textType);
                // Only these fields, plus textType above, must be non-null. The numeric arguments
                // are passed through to the check helper as given. Other reference fields, such as
                // the accessibility providers, callbacks and string keys, may be null and are
                // copied as is.
                NullChecks.checkNotNullParam(streamingTextConfig, 25);
                NullChecks.checkNotNullParam(expandedScheduledTaskGroupIds, 28);
                NullChecks.checkNotNullParam(sourcesStyle, 34);
                NullChecks.checkNotNullParam(vStackUiConfig, 63);
                NullChecks.checkNotNullParam(imageSourceExtras, 64);
                NullChecks.checkNotNullParam(compactEntityUiConfig, 65);
                NullChecks.checkNotNullParam(glimmerUiConfig, 68);
                NullChecks.checkNotNullParam(environment, 71);
                NullChecks.checkNotNullParam(connectorCardStyle, 93);
                // Copy the config
                RichResponseContainerConfig newConfig = new RichResponseContainerConfig(0);
                newConfig.isStreaming = isStreaming;
                newConfig.renderTablesAsInlineGrid = renderTablesAsInlineGrid;
                newConfig.textType = textType;
                newConfig.enableMediaGridFlagL = enableMediaGridFlagL;
                newConfig.enableMediaGridFlagM = enableMediaGridFlagM;
                newConfig.isCompactLayout = isCompactLayout;
                newConfig.enableUnifiedMediaGrid = enableUnifiedMediaGrid;
                newConfig.enableInlineGeneratedVideo = enableInlineGeneratedVideo;
                newConfig.enableImagineResultStreaming = enableImagineResultStreaming;
                newConfig.imagineResultVideoSourceMessageId = imagineResultVideoSourceMessageId;
                newConfig.enableSideBySide = enableSideBySide;
                newConfig.enableDoubleTapGesture = enableDoubleTapGesture;
                newConfig.enableInlineCitations = enableInlineCitations;
                newConfig.enableMetaAiHorizontalDivider = enableMetaAiHorizontalDivider;
                newConfig.enableDividerDesignQualityImprovements = enableDividerDesignQualityImprovements;
                newConfig.enableFooterCtaDesignQualityImprovements = enableFooterCtaDesignQualityImprovements;
                newConfig.enableFileCardDesignQualityImprovements = enableFileCardDesignQualityImprovements;
                newConfig.enableInlineSearchDesignQualityImprovements = enableInlineSearchDesignQualityImprovements;
                newConfig.enablePostCaptionDesignQualityImprovements = enablePostCaptionDesignQualityImprovements;
                newConfig.enableFlatMapPlaceCards = enableFlatMapPlaceCards;
                newConfig.enableMapViewportDesignQualityImprovements = enableMapViewportDesignQualityImprovements;
                newConfig.enableHairlineTeamIconFrame = enableHairlineTeamIconFrame;
                newConfig.enableSportsScheduleWidget = enableSportsScheduleWidget;
                newConfig.enableSeeDetailsDesignQualityImprovements = enableSeeDetailsDesignQualityImprovements;
                newConfig.dropLastCardBottomSpacing = dropLastCardBottomSpacing;
                newConfig.streamingTextConfig = streamingTextConfig;
                newConfig.expandedScheduledTaskGroupIds = expandedScheduledTaskGroupIds;
                newConfig.isOutgoingMessage = isOutgoingMessage;
                newConfig.enableScheduledTaskInteractions = enableScheduledTaskInteractions;
                newConfig.sourcesSubtitleKey = sourcesSubtitleKey;
                newConfig.sourcesLocked = sourcesLocked;
                newConfig.sourcesExpanded = sourcesExpanded;
                newConfig.sourcesStyle = sourcesStyle;
                newConfig.sourceTitle = sourceTitle;
                newConfig.sourceSubtitle = sourceSubtitle;
                newConfig.xmaAttachmentFbId = xmaAttachmentFbId;
                newConfig.enableFdsComponentForReels = enableFdsComponentForReels;
                newConfig.enableFdsComponentForPost = enableFdsComponentForPost;
                newConfig.enableCommentComponent = enableCommentComponent;
                newConfig.hidePreviousFollowUpSuggestions = hidePreviousFollowUpSuggestions;
                newConfig.mediaGridItemAccessibilityDescriptionProvider = mediaGridItemAccessibilityDescriptionProvider;
                newConfig.tableColumnAccessibilityDescriptionProvider = tableColumnAccessibilityDescriptionProvider;
                newConfig.tableRowAccessibilityDescriptionProvider = tableRowAccessibilityDescriptionProvider;
                newConfig.reelAccessibilityDescriptionProvider = reelAccessibilityDescriptionProvider;
                newConfig.citationAccessibilityDescriptionProvider = citationAccessibilityDescriptionProvider;
                newConfig.imagineResultAccessibilityDescriptionProvider = imagineResultAccessibilityDescriptionProvider;
                newConfig.useAccessibilityImprovements = useAccessibilityImprovements;
                newConfig.enableRichTextForTableCells = enableRichTextForTableCells;
                newConfig.enableInlineLatexFontRelativeSizing = enableInlineLatexFontRelativeSizing;
                newConfig.latexBlockFontSizeSp = latexBlockFontSizeSp;
                newConfig.latexLightModeAlphaGain = latexLightModeAlphaGain;
                newConfig.latexDarkModeAlphaGain = latexDarkModeAlphaGain;
                newConfig.enableUnifiedResponseCache = enableUnifiedResponseCache;
                newConfig.isCustomFlagU = isCustomFlagU;
                newConfig.enableTwoLineProgressStatus = enableTwoLineProgressStatus;
                newConfig.enableProgressPanelStepDetails = enableProgressPanelStepDetails;
                newConfig.animateProgressPanelSteps = animateProgressPanelSteps;
                newConfig.showProgressPanelStepImages = showProgressPanelStepImages;
                newConfig.isResponseStopped = isResponseStopped;
                newConfig.allowStepsWhenStopped = allowStepsWhenStopped;
                newConfig.progressStatusTextType = progressStatusTextType;
                newConfig.vStackUiConfig = vStackUiConfig;
                newConfig.imageSourceExtras = imageSourceExtras;
                newConfig.compactEntityUiConfig = compactEntityUiConfig;
                newConfig.enableMarkdownStandard = enableMarkdownStandard;
                newConfig.isCustomFlagO = isCustomFlagO;
                newConfig.glimmerUiConfig = glimmerUiConfig;
                newConfig.surfaceKey = surfaceKey;
                newConfig.isMetaAiResponseCardStreamFinished = isMetaAiResponseCardStreamFinished;
                newConfig.useMarkdownStandard = useMarkdownStandard;
                newConfig.messageKey = messageKey;
                newConfig.turnIndex = turnIndex;
                newConfig.dataTypeKey = dataTypeKey;
                newConfig.responseOwnerId = responseOwnerId;
                newConfig.adoptableFromResponseOwnerId = adoptableFromResponseOwnerId;
                newConfig.isResponseInProgress = isResponseInProgress;
                newConfig.unifiedResponseJson = unifiedResponseJson;
                newConfig.ttftMs = ttftMs;
                newConfig.ttftScale = ttftScale;
                newConfig.isContentClickAccessible = isContentClickAccessible;
                newConfig.isLinkifyEnabled = isLinkifyEnabled;
                newConfig.shouldLinkify = shouldLinkify;
                newConfig.shouldLinkifyPhoneNumbers = shouldLinkifyPhoneNumbers;
                newConfig.promptText = promptText;
                newConfig.isDynamicGridLayoutEnabled = isDynamicGridLayoutEnabled;
                newConfig.isPartialGridLockupOnSeeMoreEnabled = isPartialGridLockupOnSeeMoreEnabled;
                newConfig.imagineAspectRatioOverride = imagineAspectRatioOverride;
                newConfig.imagineCornerRadiusDpOverride = imagineCornerRadiusDpOverride;
                newConfig.followUpSuggestionPillBackgroundColorOverride = followUpSuggestionPillBackgroundColorOverride;
                newConfig.isFollowUpPillDisplayTextEnabled = isFollowUpPillDisplayTextEnabled;
                newConfig.connectorCardStyle = connectorCardStyle;
                newConfig.isMetaAiMapInlineCardV2EnabledOverride = isMetaAiMapInlineCardV2EnabledOverride;
                newConfig.isMetaAiMapCarouselOverlayEnabledOverride = isMetaAiMapCarouselOverlayEnabledOverride;
                newConfig.showAiDisclaimer = showAiDisclaimer;
                newConfig.onStopGeneration = onStopGeneration;
                newConfig.stopGenerationContentDescription = stopGenerationContentDescription;
                newConfig.onGarvoriaSectionResolved = onGarvoriaSectionResolved;
                newConfig.onGarvoriaSectionFailed = onGarvoriaSectionFailed;
                newConfig.isCustomFlagA = isCustomFlagA;
                newConfig.isCustomFlagP = isCustomFlagP;
                // The environment is stored only on the new config, as responseState. The input
                // config is left untouched, so the same input can be reused with a different
                // environment.
                newConfig.responseState = environment;
                ItemIndex index = input.index;
                // Build textPayload
                TextPayload textPayload = new TextPayload(0);
                // The response id is added to the payload only when it is non-null and non-empty.
                // A null id or an empty string "" both leave the payload without a ResponseId
                // entry.
                String responseId = input.payload.responseId;
                if (responseId != null && !responseId.isEmpty()) {
                    textPayload.put(PayloadKey.ResponseId, responseId);
                }
                // The service-provided TextPayload is merged after the response id has been put,
                // so the merge step runs with that entry already present. Moving the put below the
                // merge would change the order in which the two sources are combined.
                TextPayload servicePayload = (TextPayload) buildContext.services.getService(TextPayload.class);
                textPayload.merge(servicePayload);
                ServiceContext2 serviceContext = input.serviceContext;
                StateHolder16 stateHolder = input.stateHolder;
                List items = payload.items;
                // serviceContext and index are required here, after the payload has been built. A
                // null for either stops the branch before any ResponseState or dispatch action
                // exists.
                NullChecks.requireNonNull(serviceContext);
                NullChecks.checkNotNullArg(index);
                ResponseState responseState = new ResponseState();
                responseState.serviceContext = serviceContext;
                responseState.stateHolder = stateHolder;
                responseState.config = newConfig;
                responseState.index = index;
                responseState.textPayload = textPayload;
                responseState.items = items;
                // Both flags start false with new AtomicBoolean instances for each response. This
                // gives every prepared response its own started and finished markers, which can be
                // flipped atomically by whichever code later runs it.
                responseState.started = new AtomicBoolean(false);
                responseState.finished = new AtomicBoolean(false);
                // The dispatch action is created with kind 19 and receives the new config,
                // payload, index, response state and original input. That gives it everything
                // needed to run the response later without reading this dispatcher again.
                DispatchAction2 dispatchAction = new DispatchAction2(
                    19,
                    newConfig,
                    payload,
                    index,
                    responseState,
                    input
                );
                // The returned result pairs the assembled text payload with the dispatch action.
                // invoke returns it as an Object, so the caller casts it back to DispatchResult.
                DispatchResult dispatchResult = new DispatchResult();
                dispatchResult.payload = textPayload;
                dispatchResult.dispatch = dispatchAction;
                return dispatchResult;
            // Builds a ScreenModel for the launcher view model in primary. Most dependencies come
            // from the view model's static accessors, and new callback objects are bound to it.
            // The DescriptionSource in secondary is the only input not taken from the view model
            // or its context.
            case 18:
                LauncherViewModel viewModel = (LauncherViewModel) this.primary;
                UserSession userSession4 = LauncherViewModel.getUserSession(viewModel);
                CreationSessionHelper creationSessionHelper = LauncherViewModel.getCreationHelper(viewModel);
                IgFragment igFragment = viewModel.getFragment();
                AnalyticsLogger10 moduleInfo = LauncherViewModel.getModuleInfo(viewModel);
                EffectSearch effectSearch = LauncherViewModel.getEffectSearch(viewModel);
                View view = LauncherViewModel.getRootView(viewModel);
                ViewGroup container = LauncherViewModel.getContainer(viewModel);
                NineSixteenLayoutConfigImpl layoutConfigImpl = LauncherViewModel.getLayoutConfig(viewModel);
                LifecycleListener lifecycleListener = LauncherViewModel.getLifecycleListener(viewModel);
                ViewConfig viewConfig = LauncherViewModel.getViewConfig(viewModel);
                MusicPickerController musicPickerController = LauncherViewModel.getMusicPicker(viewModel);
                String entryId = LauncherViewModel.getEntryId(viewModel);
                ObserverHandle observerHandle = LauncherViewModel.getObserverHandle(viewModel);
                ControlsHolder controlsHolder = LauncherViewModel.getControlsHolder(viewModel);
                OverlayHolder overlayHolder = LauncherViewModel.getOverlayHolder(viewModel);
                PreviewHolder previewHolder = LauncherViewModel.getPreviewHolder(viewModel);
                ModeHolder modeHolder = LauncherViewModel.getModeHolder(viewModel);
                SheetHolder sheetHolder = LauncherViewModel.getSheetHolder(viewModel);
                ToolbarHolder toolbarHolder = LauncherViewModel.getToolbarHolder(viewModel);
                TrayHolder trayHolder = LauncherViewModel.getTrayHolder(viewModel);
                // Each callback object here is a new instance bound to the view model with its own
                // selector number. A second invocation therefore yields a screen model whose
                // callbacks are distinct objects from the first, even though they route to the
                // same view model.
                IndexedCallback indexedCallback = new IndexedCallback(viewModel, 12);
                ItemsHolder itemsHolder = LauncherViewModel.getItemsHolder(viewModel);
                ViewModelActionReference viewModelActionReference = new ViewModelActionReference(viewModel, 46);
                BannerHolder bannerHolder = LauncherViewModel.getBannerHolder(viewModel);
                Context context2 = LauncherViewModel.getContext(viewModel);
                context2.getResources().getDimensionPixelSize(R.dimen.asset_picker_video_sticker_width);
                context2.getResources().getDimensionPixelSize(R.dimen.abc_search_view_preferred_width);
                context2.getResources().getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material);
                PanelHolder panelHolder = LauncherViewModel.getPanelHolder(viewModel);
                SelectionController2 selectionController = LauncherViewModel.getSelectionController(viewModel);
                ViewModelActionReference viewModelActionReference2 = new ViewModelActionReference(viewModel, 47);
                LauncherController launcherController = LauncherViewModel.getLauncherController(viewModel);
                MusicSearchViewModel musicSearchViewModel = LauncherViewModel.getMusicSearchViewModel(viewModel);
                TagHolder tagHolder = LauncherViewModel.getTagHolder(viewModel);
                SearchHolder searchHolder = LauncherViewModel.getSearchHolder(viewModel);
                ValueSupplier2 valueSupplier = LauncherViewModel.getSupplier(viewModel);
                PlaceholderBeta placeholder = LauncherViewModel.getPlaceholder(viewModel);
                FooterHolder footerHolder = LauncherViewModel.getFooterHolder(viewModel);
                ObserverHandle observerHandle2 = LauncherViewModel.getObserverHandleB(viewModel);
                HeaderHolder headerHolder = LauncherViewModel.getHeaderHolder(viewModel);
                ObserverHandle observerHandle3 = LauncherViewModel.getObserverHandleC(viewModel);
                ListHolder listHolder = LauncherViewModel.getListHolder(viewModel);
                ScrollHolder scrollHolder = LauncherViewModel.getScrollHolder(viewModel);
                ViewListener viewListener = new ViewListener(viewModel, 3);
                ItemListener itemListener = new ItemListener(viewModel, 6);
                MethodRefAdapter2 methodRefAdapter = new MethodRefAdapter2(viewModel, 43);
                ScrollListener scrollListener = new ScrollListener(viewModel, 2);
                TapListener tapListener = new TapListener(viewModel, 8);
                TapListener tapListener1 = new TapListener(viewModel, 9);
                EditorHolder editorHolder = LauncherViewModel.getEditorHolder(viewModel);
                ImageHolder imageHolder = LauncherViewModel.getImageHolder(viewModel);
                StickerSectionHolder stickerSectionHolder = LauncherViewModel.getStickerSectionHolder(viewModel);
                ClipsAudioStore audioStore = LauncherViewModel.getAudioStore(viewModel);
                context2.getResources().getDimensionPixelSize(R.dimen.avatar_sticker_grid_height_offset);
                PaletteHolder paletteHolder = LauncherViewModel.getPaletteHolder(viewModel);
                EyedropperColorPickerTool colorPickerTool = LauncherViewModel.getColorPicker(viewModel);
                ReviewHolder reviewHolder = LauncherViewModel.getReviewHolder(viewModel);
                TapListener tapListener2 = new TapListener(viewModel, 7);
                DraftStore draftStore = LauncherViewModel.getDraftStore(viewModel);
                ObserverHandle observerHandle4 = LauncherViewModel.getObserverHandleD(viewModel);

                FetchAction fetchAction = new FetchAction(viewModel, 86);
                ComposeLambdaDispatcher composeLambdaDispatcher = new ComposeLambdaDispatcher(viewModel, 44);
                ComposeLambdaDispatcher composeLambdaDispatcher1 = new ComposeLambdaDispatcher(viewModel, 45);
                ComposeLambdaDispatcher composeLambdaDispatcher2 = new ComposeLambdaDispatcher(viewModel, 46);
                ViewModelFactory3 viewModelFactory3 = new ViewModelFactory3(viewModel, 14);
                ActionDispatcher23 actionDispatcher23 = new ActionDispatcher23(viewModel, 6);
                SwitchCallback2 switchCallback2 = new SwitchCallback2(viewModel, 52);
                LazyServiceFactory lazyServiceFactory = new LazyServiceFactory(viewModel, 26);
                FetchAction fetchAction2 = new FetchAction(viewModel, 87);
                BoundListener2 boundListener2 = new BoundListener2(viewModel, 104);
                // secondary must be a DescriptionSource. It is cast here, in the middle of
                // callback construction, and stored unchecked on the screen model.
                DescriptionSource descriptionSource = (DescriptionSource) this.secondary;
                LazyServiceFactory lazyServiceFactory2 = new LazyServiceFactory(viewModel, 27);
                LazyServiceFactory lazyServiceFactory3 = new LazyServiceFactory(viewModel, 28);
                FetchAction fetchAction3 = new FetchAction(viewModel, 88);
                FetchAction fetchAction4 = new FetchAction(viewModel, 89);
                ComposeLambdaDispatcher composeLambdaDispatcher3 = new ComposeLambdaDispatcher(viewModel, 47);
                DispatchLambda30 dispatchLambda = new DispatchLambda30(viewModel, 30);
                BoundListener2 boundListener3 = new BoundListener2(viewModel, 105);
                LazyServiceFactory lazyServiceFactory4 = new LazyServiceFactory(viewModel, 29);
                LazyServiceFactory lazyServiceFactory5 = new LazyServiceFactory(viewModel, 30);
                LazyServiceFactory lazyServiceFactory6 = new LazyServiceFactory(viewModel, 31);
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(viewModel, 47);
                LazyServiceFactory lazyServiceFactory7 = new LazyServiceFactory(viewModel, 32);
                BoundListener2 boundListener4 = new BoundListener2(viewModel, 106);
                LazyServiceFactory lazyServiceFactory8 = new LazyServiceFactory(viewModel, 33);
                FetchAction fetchAction5 = new FetchAction(viewModel, 90);
                DispatchLambda30 dispatchLambda2 = new DispatchLambda30(viewModel, 31);
                FetchAction fetchAction6 = new FetchAction(viewModel, 91);
                DispatchLambda30 dispatchLambda3 = new DispatchLambda30(viewModel, 32);
                SliderLambda sliderLambda = new SliderLambda(viewModel, 16);
                FetchAction fetchAction7 = new FetchAction(viewModel, 92);
                // These checks run after every dependency has been read and every callback
                // created, but before the ScreenModel is constructed. Some values, such as the
                // session, fragment, root view and draft store, are not checked here and may reach
                // the model as null.
                NullChecks.checkNotNullParam(container, 6);
                NullChecks.checkNotNullValue(viewConfig);
                // entryId and observerHandle are checked together through one helper call rather
                // than separately. entryId itself is not assigned to the screen model below.
                SharedHelpers2.checkNotNullPair(entryId, observerHandle);
                NullChecks.checkNotNullParam(controlsHolder, 14);
                NullChecks.checkNotNullParam(overlayHolder, 15);
                NullChecks.checkNotNullParam(previewHolder, 16);
                NullChecks.checkNotNullParam(modeHolder, 17);
                NullChecks.checkNotNullParam(sheetHolder, 18);
                NullChecks.checkNotNullParam(toolbarHolder, 19);
                NullChecks.checkNotNullParam(trayHolder, 22);
                NullChecks.checkNotNullParam(itemsHolder, 24);
                NullChecks.checkNotNullParam(bannerHolder, 30);
                NullChecks.checkNotNullParam(panelHolder, 36);
                NullChecks.checkNotNullParam(selectionController, 37);
                NullChecks.checkNotNullParam(launcherController, 40);
                NullChecks.checkNotNullParam(musicSearchViewModel, 41);
                NullChecks.checkNotNullParam(tagHolder, 42);
                NullChecks.checkNotNullParam(searchHolder, 43);
                NullChecks.checkNotNullParam(placeholder, 45);
                NullChecks.checkNotNullParam(footerHolder, 46);
                NullChecks.checkNotNullParam(observerHandle2, 47);
                NullChecks.checkNotNullParam(headerHolder, 49);
                NullChecks.checkNotNullParam(observerHandle3, 50);
                NullChecks.checkNotNullParam(editorHolder, 62);
                NullChecks.checkNotNullParam(audioStore, 65);
                NullChecks.checkNotNullParam(paletteHolder, 68);
                NullChecks.checkNotNullParam(colorPickerTool, 69);
                // Every checked holder, each read dependency and every created callback is
                // assigned to one field of the new model. Adding a dependency means reading or
                // creating it above and assigning it here, or the model will hold null for it.
                ScreenModel screenModel = new ScreenModel();
                screenModel.userSession = userSession4;
                screenModel.creationHelper = creationSessionHelper;
                screenModel.fragment = igFragment;
                screenModel.moduleInfo = moduleInfo;
                screenModel.effectSearch = effectSearch;
                screenModel.rootView = view;
                screenModel.container = container;
                // The model keeps the view model itself as its owner alongside the callbacks bound
                // to it. Model and callbacks therefore point back to the same instance.
                screenModel.owner = viewModel;
                screenModel.layoutConfig = layoutConfigImpl;
                screenModel.lifecycleListener = lifecycleListener;
                screenModel.viewConfig = viewConfig;
                screenModel.musicPicker = musicPickerController;
                screenModel.observerHandle = observerHandle;
                screenModel.controlsHolder = controlsHolder;
                screenModel.overlayHolder = overlayHolder;
                screenModel.previewHolder = previewHolder;
                screenModel.modeHolder = modeHolder;
                screenModel.sheetHolder = sheetHolder;
                screenModel.toolbarHolder = toolbarHolder;
                screenModel.trayHolder = trayHolder;
                screenModel.indexedCallback = indexedCallback;
                screenModel.itemsHolder = itemsHolder;
                screenModel.fetchAction = fetchAction;
                screenModel.composeDispatcher = composeLambdaDispatcher;
                screenModel.composeDispatcher1 = composeLambdaDispatcher1;
                screenModel.clickAction = viewModelActionReference;
                screenModel.composeDispatcher2 = composeLambdaDispatcher2;
                screenModel.bannerHolder = bannerHolder;
                screenModel.viewModelFactory = viewModelFactory3;
                screenModel.panelHolder = panelHolder;
                screenModel.selectionController = selectionController;
                screenModel.actionDispatcher = actionDispatcher23;
                screenModel.clickAction1 = viewModelActionReference2;
                screenModel.launcherController = launcherController;
                screenModel.musicSearchViewModel = musicSearchViewModel;
                screenModel.tagHolder = tagHolder;
                screenModel.searchHolder = searchHolder;
                screenModel.supplier = valueSupplier;
                screenModel.placeholder = placeholder;
                screenModel.footerHolder = footerHolder;
                screenModel.observerHandleB = observerHandle2;
                screenModel.switchCallback = switchCallback2;
                screenModel.headerHolder = headerHolder;
                screenModel.observerHandleC = observerHandle3;
                screenModel.lazyServiceFactory = lazyServiceFactory;
                screenModel.scrollHolder = scrollHolder;
                screenModel.fetchAction1 = fetchAction2;
                screenModel.boundListener = boundListener2;
                screenModel.viewListener = viewListener;
                screenModel.itemListener = itemListener;
                screenModel.repositoryCallback = methodRefAdapter;
                screenModel.scrollListener = scrollListener;
                screenModel.tapListener = tapListener;
                screenModel.tapListener1 = tapListener1;
                screenModel.editorHolder = editorHolder;
                screenModel.imageHolder = imageHolder;
                screenModel.stickerSectionHolder = stickerSectionHolder;
                screenModel.audioStore = audioStore;
                screenModel.descriptionSource = descriptionSource;
                screenModel.paletteHolder = paletteHolder;
                screenModel.colorPicker = colorPickerTool;
                screenModel.lazyServiceFactory1 = lazyServiceFactory2;
                screenModel.lazyServiceFactory2 = lazyServiceFactory3;
                screenModel.fetchAction2 = fetchAction3;
                screenModel.fetchAction3 = fetchAction4;
                screenModel.reviewHolder = reviewHolder;
                screenModel.tapListener2 = tapListener2;
                screenModel.composeDispatcher3 = composeLambdaDispatcher3;
                screenModel.functionWrapper = dispatchLambda;
                screenModel.boundListener2 = boundListener3;
                screenModel.lazyServiceFactory3 = lazyServiceFactory4;
                screenModel.lazyServiceFactory4 = lazyServiceFactory5;
                screenModel.lazyServiceFactory5 = lazyServiceFactory6;
                screenModel.lambdaDispatcher = lambdaDispatcher2;
                screenModel.lazyServiceFactory6 = lazyServiceFactory7;
                screenModel.draftStore = draftStore;
                screenModel.observerHandleD = observerHandle4;
                screenModel.boundListener3 = boundListener4;
                screenModel.lazyServiceFactory7 = lazyServiceFactory8;
                screenModel.fetchAction4 = fetchAction5;
                screenModel.functionWrapper1 = dispatchLambda2;
                screenModel.fetchAction5 = fetchAction6;
                screenModel.functionWrapper2 = dispatchLambda3;
                screenModel.listHolder = listHolder;
                screenModel.sliderLambda = sliderLambda;
                screenModel.fetchAction6 = fetchAction7;
                // The screen model is returned as the invoke result, and the caller must cast it
                // from Object.
                return screenModel;
            // Reached for kind values 2 to 5 and any other value without a case. secondary must be
            // an InspectorState, as arranged by the inspector constructor, and it is handed to
            // PromptHolder3.process.
            default:
                PromptHolder3.process((InspectorState) this.secondary);
                return Unit.INSTANCE;
        }
    }
}
