/*
 * Renders one row of the thread composer's bottom bar as a three-argument composable lambda. The
 * constructor captures settings, state holders, callbacks and flags, and invoke replays them into
 * the composer on each pass. invoke first checks the change bits and skips the whole row when
 * nothing it depends on changed. Otherwise it emits a row node, an action button, an audience row
 * when the bar is not at the top, and then either a compact actions strip or the full post editor
 * bottom bar. Each callback handed down is cached in the composer's remembered slots and rebuilt
 * only when the values it is keyed on change. The MutableState fields, the int holder and the
 * thread state holder are read during composition, so their values on a later pass decide which
 * tooltip, audience and flags appear.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.ui.ComposerThreadsFriendsStarConfirmation;
import com.dalnera.barcelona.creation.ui.PostEditorBottomBarKt;
import com.dalnera.barcelona.creation.ui.PostEditorToaster;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kotlin Function3 whose invoke takes a Boolean that picks top or bottom placement, the composer,
 * and an Int of change flags, and returns Unit. All inputs come from final fields set once in the
 * constructor, so changing any captured value needs a new instance.
 */
public final class ThreadsComposerBottomBarContent extends LambdaBase implements Function3 {
    /**
     * First padding value passed with the shared alignment to build the row modifier; the second
     * value is fixed at 0.
     */
    public final float padding;
    /**
     * Handed to the action button that opens the row.
     */
    public final ComposerSettings settings;
    /**
     * Launch scope captured by several remembered callbacks: a new instance rebuilds the scope
     * callback, the consumer, the sheet tap handler and the confirmation callback.
     */
    public final LaunchScope scope;
    /**
     * Together with communityEnabled, communityOnly and hideSuggestion, decides whether
     * THREADS_BUDDIES is in the offered audience list.
     */
    public final boolean buddiesEnabled;
    public final boolean communityEnabled;
    /**
     * When true, the audience list is community members only and the audience model is
     * CommunityMembersOnly, whatever communityEnabled or the thread state say.
     */
    public final boolean communityOnly;
    /**
     * Consulted only when the list is not already fixed by communityOnly or by community with
     * text; when true the list becomes the empty value.
     */
    public final boolean hideSuggestion;
    /**
     * Used both to test for text when choosing audiences and as a captured value and key of the
     * consumer callback.
     */
    public final String inputText;
    public final SuspendAction suspendAction;
    /**
     * Captured by the consumer callback and part of its rebuild keys.
     */
    public final int maxLength;
    public final Function0 onCancel;
    /**
     * Chooses the compact ComposerActions strip instead of the full bottom bar.
     */
    public final boolean showDivider;
    public final Function0 onTap;
    public final NewThreadViewModel viewModel;
    /**
     * When true, community is reported as allowed even if the audience list lacks community
     * members.
     */
    public final boolean allowAll;
    public final Function1 onBuddyClick;
    /**
     * When true, suppresses both close-threads tooltips.
     */
    public final boolean isBusy;
    /**
     * Read as a boolean to choose the alternate close-threads tooltip, and handed to the close
     * callbacks built from it.
     */
    public final MutableState closeThreadsState;
    public final BannerState bannerState;
    public final ComposerMode composerMode;
    /**
     * Required, along with several other conditions, before the community members NUX tooltip is
     * offered.
     */
    public final boolean nuxEnabled;
    /**
     * Compared by reference with DraftSaveParams.EMPTY; the NUX tooltip is not offered when it is
     * that instance.
     */
    public final DraftSaveParams draftParams;
    public final boolean hasReplies;
    /**
     * Once it reads true the community members NUX tooltip is no longer offered; its close
     * callback is built from this state.
     */
    public final MutableState communityNuxState;
    public final boolean isEditMode;
    /**
     * Source of every thread-state value read in invoke; each read goes through
     * MathUtil.getThreadState, except one read of audienceType in the divider branch.
     */
    public final StateHolder5 stateHolder;
    public final UserSession session;
    public final AdClickContext adContext;
    public final Function1 onAudienceSelect;
    public final Function0 onSave;
    public final boolean isEnabled;
    public final boolean isForced;
    public final ComposerThreadsFriendsStarConfirmation friendsStarConfirmation;
    public final ComposerNavigator navigator;
    public final String label;
    public final MentionStore mentionStore;
    public final ComposerRecords records;
    public final ComposerLogger logger;
    public final String entryPoint;
    public final PostEditorToaster toaster;
    /**
     * When it reads true, the bottom bar shows THREADS_BUDDIES as the audience type in place of
     * the thread state's own type.
     */
    public final MutableState useBuddiesState;
    /**
     * Its current int is read on each full-bar pass and passed to the bottom bar.
     */
    public final MutableIntHolder2 intHolder;
    /**
     * When true, suppresses the alternate close-threads tooltip even if closeThreadsState is true.
     */
    public final MutableState closeThreadsDismissed;
    public final ComposerUploader uploader;
    /**
     * Captured by the upload and mention-upload actions but not used as a rebuild key for either.
     */
    public final MutableState uploadState;

    /**
     * Stores every argument unchanged and passes 3 to LambdaBase, matching invoke's three
     * parameters. Argument order differs from field order, so callers must follow this signature
     * rather than the field list.
     */
    public ThreadsComposerBottomBarContent(MutableIntHolder2 intHolder, MutableState closeThreadsState,
            MutableState communityNuxState, MutableState useBuddiesState, MutableState closeThreadsDismissed,
            MutableState uploadState, StateHolder5 stateHolder, ComposerSettings settings, DraftSaveParams draftParams,
            ComposerNavigator navigator, ComposerMode composerMode,
            ComposerThreadsFriendsStarConfirmation friendsStarConfirmation, PostEditorToaster toaster,
            ComposerRecords records, ComposerUploader uploader, NewThreadViewModel viewModel, MentionStore mentionStore,
            BannerState bannerState, ComposerLogger logger, UserSession session, AdClickContext adContext,
            String inputText, String label, String entryPoint, Function0 onCancel, Function0 onTap,
            Function0 onSave, Function1 onBuddyClick, Function1 onAudienceSelect,
            SuspendAction suspendAction, LaunchScope scope, float padding, int maxLength,
            boolean buddiesEnabled, boolean communityEnabled, boolean communityOnly, boolean hideSuggestion,
            boolean showDivider, boolean allowAll, boolean isBusy, boolean nuxEnabled, boolean hasReplies,
            boolean isEditMode, boolean isEnabled, boolean isForced) {
        super(3);
        this.intHolder = intHolder;
        this.closeThreadsState = closeThreadsState;
        this.communityNuxState = communityNuxState;
        this.useBuddiesState = useBuddiesState;
        this.closeThreadsDismissed = closeThreadsDismissed;
        this.uploadState = uploadState;
        this.stateHolder = stateHolder;
        this.settings = settings;
        this.draftParams = draftParams;
        this.navigator = navigator;
        this.composerMode = composerMode;
        this.friendsStarConfirmation = friendsStarConfirmation;
        this.toaster = toaster;
        this.records = records;
        this.uploader = uploader;
        this.viewModel = viewModel;
        this.mentionStore = mentionStore;
        this.bannerState = bannerState;
        this.logger = logger;
        this.session = session;
        this.adContext = adContext;
        this.inputText = inputText;
        this.label = label;
        this.entryPoint = entryPoint;
        this.onCancel = onCancel;
        this.onTap = onTap;
        this.onSave = onSave;
        this.onBuddyClick = onBuddyClick;
        this.onAudienceSelect = onAudienceSelect;
        this.suspendAction = suspendAction;
        this.scope = scope;
        this.padding = padding;
        this.maxLength = maxLength;
        this.buddiesEnabled = buddiesEnabled;
        this.communityEnabled = communityEnabled;
        this.communityOnly = communityOnly;
        this.hideSuggestion = hideSuggestion;
        this.showDivider = showDivider;
        this.allowAll = allowAll;
        this.isBusy = isBusy;
        this.nuxEnabled = nuxEnabled;
        this.hasReplies = hasReplies;
        this.isEditMode = isEditMode;
        this.isEnabled = isEnabled;
        this.isForced = isForced;
    }

    /**
     * Runs one composition pass of the row; the nested branches below decide which groups,
     * callbacks and child composables are emitted.
     */
    @Override
    public final Object invoke(Object flags, Object composerArg, Object changedArg) {
        // True places the row content at the top and leaves out the audience row; false aligns to
        // the bottom and allows it.
        boolean isTop = ComposerUtils.unboxBool(flags);
        UiComposer composer = (UiComposer) composerArg;
        int changedBits = ComposerUtils.unboxInt(changedArg);
        // Bits under mask 6 carry the caller's change state for isTop; when both are clear the
        // caller supplied none, so a flag is computed from the composer here and ORed in before
        // the skip test.
        if ((changedBits & 6) == 0) {
            changedBits |= ComposerFlags.boolChangeFlag2(composer, isTop);
        }
        // If the bits show nothing relevant changed and the composer allows skipping, everything
        // below is bypassed and the else branch skips to the group end.
        if (ComposerUtils.changedAndNotSkipped(composer, changedBits, ChangeTracker.changedBitsMask(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-58177641);
            }
            // This one alignment object is reused for the row modifier, the ComposerActions
            // modifier and the bottom bar's owner modifier.
            ComposeAlignment2 alignment = SizeModifiers.scaleLarge;
            Modifier2 modifier = PaddingModifiers.paddedAligned(alignment, padding, 0.0F);
            VerticalAlignment verticalAlignment = isTop ? Alignment4.TOP : Alignment4.BOTTOM;
            ComposerSettings settings = this.settings;
            LaunchScope scope = this.scope;
            boolean buddiesEnabled = this.buddiesEnabled;
            boolean communityEnabled = this.communityEnabled;
            boolean communityOnly = this.communityOnly;
            boolean hideSuggestion = this.hideSuggestion;
            String inputText = this.inputText;
            SuspendAction suspendAction = this.suspendAction;
            int maxLength = this.maxLength;
            Function0 onCancel = this.onCancel;
            boolean showDivider = this.showDivider;
            Function0 onTap = this.onTap;
            NewThreadViewModel viewModel = this.viewModel;
            boolean allowAll = this.allowAll;
            Function1 onBuddyClick = this.onBuddyClick;
            boolean isBusy = this.isBusy;
            MutableState closeThreadsState = this.closeThreadsState;
            BannerState bannerState = this.bannerState;
            ComposerMode composerMode = this.composerMode;
            boolean nuxEnabled = this.nuxEnabled;
            DraftSaveParams draftParams = this.draftParams;
            boolean hasReplies = this.hasReplies;
            MutableState communityNuxState = this.communityNuxState;
            boolean isEditMode = this.isEditMode;
            StateHolder5 stateHolder = this.stateHolder;
            UserSession session = this.session;
            AdClickContext adContext = this.adContext;
            Function1 onAudienceSelect = this.onAudienceSelect;
            Function0 onSave = this.onSave;
            boolean isEnabled = this.isEnabled;
            boolean isForced = this.isForced;
            ComposerThreadsFriendsStarConfirmation friendsStarConfirmation = this.friendsStarConfirmation;
            ComposerNavigator navigator = this.navigator;
            String label = this.label;
            MentionStore mentionStore = this.mentionStore;
            ComposerRecords records = this.records;
            ComposerLogger logger = this.logger;
            String entryPoint = this.entryPoint;
            PostEditorToaster toaster = this.toaster;
            MutableState useBuddiesState = this.useBuddiesState;
            MutableIntHolder2 intHolder = this.intHolder;
            MutableState closeThreadsDismissed = this.closeThreadsDismissed;
            ComposerUploader uploader = this.uploader;
            MutableState uploadState = this.uploadState;
            // Row measure policy starts children at the start edge and uses the top or bottom
            // vertical alignment picked above.
            LayoutPolicy measurePolicy = RowLayout.rowPolicy(PaddingFactory.alignStart, composer, verticalAlignment, 0);
            int compositeHash = CompositionLocals2.getCompositeHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap localMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 materializedModifier = ModifierChain.materialize(composer, modifier);
            Function0 initBlock = ComposeLambdas.EMPTY;
            // Emitting a node needs an applier; without one the composer reports it and throws, so
            // nothing below runs.
            if (composerImpl.applier == null) {
                CompositionLocals2.reportMissingApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            // The node factory is set before the node is updated with the measure policy,
            // composition locals, materialized modifier and composite hash.
            ComposeNodeSetter.setNodeFactory(composer, composerImpl, initBlock);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materializedModifier, compositeHash);
            composer.startGroup(688913649);
            // The settings action button is emitted as the first child of the row, before any
            // audience or bar content.
            ComposerToolbar.ActionButton(composer, null, settings, 6, 2);
            // Each flag is read separately through getThreadState; these nine feed only the
            // audience-state choice below.
            boolean hasFollowers = MathUtil.getThreadState(stateHolder).hasFollowers;
            boolean followersConfirmed = MathUtil.getThreadState(stateHolder).followersConfirmed;
            boolean isMentioned = MathUtil.getThreadState(stateHolder).isMentioned;
            boolean isCloseFriends = MathUtil.getThreadState(stateHolder).isCloseFriends;
            boolean isEveryone = MathUtil.getThreadState(stateHolder).isEveryone;
            boolean isBuddies = MathUtil.getThreadState(stateHolder).isBuddies;
            boolean isCommunity = MathUtil.getThreadState(stateHolder).isCommunity;
            boolean isCustom = MathUtil.getThreadState(stateHolder).isCustom;
            boolean isNone = MathUtil.getThreadState(stateHolder).isNone;
            // The first matching flag decides which audience row is shown
            audienceBlock: {
                Object stateObj;
                // Priority order is Everyone, Followers (needs both hasFollowers and
                // followersConfirmed), Mentioned, Custom, CloseFriends, Buddies, Community, None.
                // Example: isEveryone false, hasFollowers true but not confirmed, isMentioned true
                // and isCustom true gives Mentioned.
                if (isEveryone) {
                    stateObj = AudienceStateEveryone.INSTANCE;
                } else if (hasFollowers && followersConfirmed) {
                    stateObj = AudienceStateFollowers.INSTANCE;
                } else if (isMentioned) {
                    stateObj = AudienceStateMentioned.INSTANCE;
                } else if (isCustom) {
                    stateObj = AudienceStateCustom.INSTANCE;
                } else if (isCloseFriends) {
                    stateObj = AudienceStateCloseFriends.INSTANCE;
                } else if (isBuddies) {
                    stateObj = AudienceStateBuddies.INSTANCE;
                } else if (isCommunity) {
                    stateObj = AudienceStateCommunity.INSTANCE;
                } else {
                    // With no flag set, isNone included, there is no audience state: an empty
                    // group is opened and closed and the audience row is skipped even when isTop
                    // is false.
                    if (!isNone) {
                        composer.startGroup(689328334);
                        UiComposerImpl.endGroupBlock(composerImpl, false);
                        break audienceBlock;
                    }
                    stateObj = AudienceStateNone.INSTANCE;
                }
                ComposerAudienceState audienceState = (ComposerAudienceState) stateObj;
                // The audience row is built only when isTop is false and a state was chosen; the
                // isTop branch emits an empty group instead.
                if (!isTop) {
                    composer.startGroup(689328335);
                    // The select action is rebuilt when viewModel, adContext, logger, entryPoint,
                    // audienceState or session changes, or when nothing is remembered yet;
                    // otherwise the cached instance is reused so the row keeps a stable callback.
                    boolean sessionChanged = ComposerUtils.changedPair(composer, viewModel,
                            ComposerHelpers.anyChangedObjectsWithFlag(composer, adContext, logger, entryPoint,
                                    ComposerFlags.changedTwoObjects(composer, audienceState, session)));
                    Object ownerObj = composer.rememberedValue();
                    if (sessionChanged || ownerObj == ComposerEmpty.EMPTY) {
                        ownerObj = new AudienceSelectAction(audienceState, session, logger, adContext, viewModel, entryPoint, 4);
                        composer.updateRememberedValue(ownerObj);
                    }
                    Function0 selectCallback = (Function0) ownerObj;
                    Function0 stateCallback;
                    // Each audience state gets its own second callback from
                    // ComposeCallbackProvider with a distinct selector value, rebuilt only when
                    // viewModel changes; each branch reads one remembered slot and wraps the
                    // result through IteratorUtils.wrapFunction.
                    if (audienceState.equals(AudienceStateEveryone.INSTANCE)) {
                        boolean actionChanged = ComposeFactory.changedWithKey(composer, viewModel, -681522166);
                        Object actionObj = composer.rememberedValue();
                        stateCallback = IteratorUtils.wrapFunction(composerImpl,
                                actionChanged || actionObj == ComposerEmpty.EMPTY
                                        ? ComposeCallbackProvider.create(composer, viewModel, 8) : actionObj, false);
                    } else if (audienceState.equals(AudienceStateFollowers.INSTANCE)) {
                        boolean actionChanged = ComposeFactory.changedWithKey(composer, viewModel, -681340537);
                        Object actionObj = composer.rememberedValue();
                        stateCallback = IteratorUtils.wrapFunction(composerImpl,
                                actionChanged || actionObj == ComposerEmpty.EMPTY
                                        ? ComposeCallbackProvider.create(composer, viewModel, 9) : actionObj, false);
                    } else if (audienceState.equals(AudienceStateMentioned.INSTANCE)) {
                        boolean actionChanged = ComposeFactory.changedWithKey(composer, viewModel, -681152956);
                        Object actionObj = composer.rememberedValue();
                        stateCallback = IteratorUtils.wrapFunction(composerImpl,
                                actionChanged || actionObj == ComposerEmpty.EMPTY
                                        ? ComposeCallbackProvider.create(composer, viewModel, 10) : actionObj, false);
                    } else if (audienceState.equals(AudienceStateCloseFriends.INSTANCE)) {
                        boolean actionChanged = ComposeFactory.changedWithKey(composer, viewModel, -680972629);
                        Object actionObj = composer.rememberedValue();
                        stateCallback = IteratorUtils.wrapFunction(composerImpl,
                                actionChanged || actionObj == ComposerEmpty.EMPTY
                                        ? ComposeCallbackProvider.create(composer, viewModel, 11) : actionObj, false);
                    } else if (audienceState.equals(AudienceStateBuddies.INSTANCE)) {
                        boolean actionChanged = ComposeFactory.changedWithKey(composer, viewModel, -680803307);
                        Object actionObj = composer.rememberedValue();
                        stateCallback = IteratorUtils.wrapFunction(composerImpl,
                                actionChanged || actionObj == ComposerEmpty.EMPTY
                                        ? ComposeCallbackProvider.create(composer, viewModel, 12) : actionObj, false);
                    } else if (audienceState.equals(AudienceStateCommunity.INSTANCE)) {
                        boolean actionChanged = ComposeFactory.changedWithKey(composer, viewModel, -680644618);
                        Object actionObj = composer.rememberedValue();
                        stateCallback = IteratorUtils.wrapFunction(composerImpl,
                                actionChanged || actionObj == ComposerEmpty.EMPTY
                                        ? ComposeCallbackProvider.create(composer, viewModel, 13) : actionObj, false);
                    } else if (audienceState.equals(AudienceStateCustom.INSTANCE)) {
                        // Custom needs session, logger and entryPoint besides viewModel, so it
                        // builds a ReplyAudienceAction keyed on all four instead of using the
                        // provider.
                        composer.startGroup(-680468786);
                        boolean actionChanged = ComposerUtils.changedPair(composer, viewModel,
                                MapUtils.changedKKI(composer, session, logger, entryPoint));
                        Object actionObj = composer.rememberedValue();
                        if (actionChanged || actionObj == ComposerEmpty.EMPTY) {
                            actionObj = new ReplyAudienceAction(session, logger, viewModel, entryPoint, 3);
                            composer.updateRememberedValue(actionObj);
                        }
                        stateCallback = IteratorUtils.wrapFunction(composerImpl, actionObj, false);
                    } else {
                        // The branches above cover each of the eight states the selection can
                        // produce, so this throw only guards a state outside that set.
                        if (!audienceState.equals(AudienceStateNone.INSTANCE)) {
                            throw ErrorThrower.throwError(composer, composerImpl, -2100195537, false);
                        }
                        // The None callback has no change key: it is created via createDefault
                        // when the remembered value is empty and reused on later passes.
                        Object actionObj = ImageUrlFactory.rememberNoneUrl(composer, -679831023);
                        stateCallback = IteratorUtils.wrapFunction(composerImpl,
                                actionObj == ComposerEmpty.EMPTY ? ComposeFactory.createDefault(composer, 212) : actionObj, false);
                    }
                    // audienceRow receives the state plus both callbacks; the group opened for the
                    // row is closed right after it.
                    ComposeSpacer4.audienceRow(composer, audienceState, selectCallback, stateCallback, 0);
                    UiComposerImpl.endGroupBlock(composerImpl, false);
                } else {
                    composer.startGroup(689328334);
                    UiComposerImpl.endGroupBlock(composerImpl, false);
                }
            }
            // Keyed on scope alone, though it also captures toaster; it fills three callback
            // positions of ComposerActions and is not used by the full bar.
            boolean scopeChanged = composer.changedInstance(scope);
            Object scopeObj = composer.rememberedValue();
            Function0 scopeCallback = (Function0) (scopeChanged || scopeObj == ComposerEmpty.EMPTY
                    ? LambdaFactory.createCoroutineCallback(composer, scope, toaster, 9) : scopeObj);
            // The audience list is recomputed when inputText, hideSuggestion, communityEnabled,
            // buddiesEnabled or communityOnly changes; otherwise the cached list is reused.
            boolean textChanged = ComposerFlags.changedObjectBoolsOr(composer, inputText, hideSuggestion,
                    ComposerFlags.changedBoolsOr(composer, communityEnabled, composer.changedFlag(buddiesEnabled), communityOnly));
            Object typesCache = composer.rememberedValue();
            // Audience types offered to the bottom bar, recomputed when the inputs change
            if (textChanged || typesCache == ComposerEmpty.EMPTY) {
                boolean hasText = ComposerUtils.isNonNull(inputText);
                typesSelect: {
                    AudienceType[] types;
                    AudienceType type;
                    // Order: communityOnly gives community members; else communityEnabled with
                    // text gives community members; else buddiesEnabled without community gives
                    // buddies; other cases fall to the check below. Example: communityEnabled
                    // true, inputText null, hideSuggestion false, buddiesEnabled true gives
                    // [THREADS_BUDDIES]; the same with hideSuggestion true gives the empty value.
                    if (!communityOnly) {
                        if (!communityEnabled) {
                            if (buddiesEnabled) {
                                types = new AudienceType[1];
                                type = AudienceType.THREADS_BUDDIES;
                                types[0] = type;
                                typesCache = ImmutableList2.of(types);
                                break typesSelect;
                            }
                        } else if (hasText) {
                            types = new AudienceType[1];
                            type = AudienceType.COMMUNITY_MEMBERS_ONLY;
                            types[0] = type;
                            typesCache = ImmutableList2.of(types);
                            break typesSelect;
                        }
                        // Reached when community is enabled without text, or when community and
                        // buddies are both disabled; in the second case !buddiesEnabled makes the
                        // result the empty value.
                        if (hideSuggestion || !buddiesEnabled) {
                            typesCache = ChartDataEmptyState.EMPTY;
                        } else {
                            types = new AudienceType[1];
                            type = AudienceType.THREADS_BUDDIES;
                            types[0] = type;
                            typesCache = ImmutableList2.of(types);
                        }
                    } else {
                        types = new AudienceType[1];
                        type = AudienceType.COMMUNITY_MEMBERS_ONLY;
                        types[0] = type;
                        typesCache = ImmutableList2.of(types);
                    }
                }
                // The chosen list, empty value included, is stored so later passes reuse it until
                // a key changes.
                composer.updateRememberedValue(typesCache);
            }
            // Both list shapes chosen above are read through this cast; later code only asks it
            // whether it contains a given type or passes it on.
            ItemList2 audiences = (ItemList2) typesCache;
            // The consumer is rebuilt when onCancel, maxLength, inputText, suspendAction,
            // communityOnly or scope changes; toaster is captured but is not a key, so a new
            // toaster alone keeps the old consumer.
            boolean refreshOwner = BooleanHelper.changedFunctionAndInt(composer, onCancel, maxLength,
                    ComposerHelpers.anyChangedObjectsWithFlagsB(composer, inputText, suspendAction,
                            composer.changedFlag(communityOnly), composer.changedInstance(scope)));
            Object consumerObj = composer.rememberedValue();
            if (refreshOwner || consumerObj == ComposerEmpty.EMPTY) {
                consumerObj = new ExpandedPictureEntryCallback(toaster, onCancel, suspendAction, scope, inputText,
                        maxLength, 0, communityOnly);
                composer.updateRememberedValue(consumerObj);
            }
            Function1 consumer = (Function1) consumerObj;
            // The divider branch needs only three state flags and a few callbacks; none of the
            // values computed in the else branch are used here.
            if (showDivider) {
                // Buddies is detected from audienceType read through readStateAt, a different read
                // path from the getThreadState calls used elsewhere.
                boolean buddiesActive = ComposerUtils.isEqualTo(
                        ((ThreadState6) ModifierChain2.readStateAt(composer, stateHolder, 695194837)).audienceType,
                        AudienceType.THREADS_BUDDIES);
                boolean hasCustomTitle = MathUtil.getThreadState(stateHolder).hasCustomTitle;
                boolean hasMaxCount = ComposerUtils.isNonNull(MathUtil.getThreadState(stateHolder).maxCount);
                boolean consumerChanged = composer.changed(consumer);
                Object consumerCallbackObj = composer.rememberedValue();
                if (consumerChanged || consumerCallbackObj == ComposerEmpty.EMPTY) {
                    // FunctionAdapter14 wraps the one-argument consumer as a no-argument callback,
                    // rebuilt only when the consumer instance changes.
                    consumerCallbackObj = new FunctionAdapter14(consumer, 14);
                    composer.updateRememberedValue(consumerCallbackObj);
                }
                Function0 consumerCallback = (Function0) consumerCallbackObj;
                boolean viewModelChanged = composer.changed(viewModel);
                Object viewModelObj = composer.rememberedValue();
                // The lambda from createModelLambda, keyed on viewModel, becomes a modifier with
                // the shared alignment; scopeCallback fills three callback positions and onTap
                // one, followed by the three state flags.
                ComposerDivider.ComposerActions(composer,
                        ImageUrlFactory.applyAlignment(alignment,
                                viewModelChanged || viewModelObj == ComposerEmpty.EMPTY
                                        ? LambdaFactory.createModelLambda(composer, viewModel, 4) : viewModelObj),
                        consumerCallback, scopeCallback, scopeCallback, scopeCallback, onTap, 0, 0,
                        buddiesActive, hasCustomTitle, hasMaxCount);
                UiComposerImpl.endGroupBlock(composerImpl, false);
            } else {
                // This branch opens and closes an empty group, then computes every value the full
                // bottom bar takes.
                composer.startGroup(696220224);
                UiComposerImpl.endGroupBlock(composerImpl, false);
                boolean communityAllowed;
                // communityAllowed is true when allowAll is set or the list contains community
                // members; for example allowAll false with the list [THREADS_BUDDIES] gives false.
                if (!allowAll) {
                    boolean containsCommunity = audiences.contains(AudienceType.COMMUNITY_MEMBERS_ONLY);
                    communityAllowed = false;
                    if (containsCommunity) {
                        communityAllowed = true;
                    }
                } else {
                    communityAllowed = true;
                }
                boolean hasCustomLabel = ComposerUtils.isNonNull(MathUtil.getThreadState(stateHolder).customLabel);
                AudienceType audienceType = ChangeTracker.readBoolean(useBuddiesState)
                        ? AudienceType.THREADS_BUDDIES : MathUtil.getThreadState(stateHolder).audienceType;
                boolean notCommunityOnly = !communityOnly;
                AudienceType buddiesType = AudienceType.THREADS_BUDDIES;
                Function1 buddyCallback;
                // A buddy click callback exists only when buddies is among the offered audiences;
                // otherwise null is passed and only an empty group is emitted. AudienceCallback is
                // keyed on onBuddyClick.
                if (audiences.contains(buddiesType)) {
                    boolean buddyChanged = ComposeFactory.changedWithKey(composer, onBuddyClick, 697574242);
                    Object buddyCallbackObj = composer.rememberedValue();
                    if (buddyChanged || buddyCallbackObj == ComposerEmpty.EMPTY) {
                        AudienceCallback audienceCallback;
                        buddyCallbackObj = audienceCallback = new AudienceCallback(onBuddyClick, 14);
                        composer.updateRememberedValue(audienceCallback);
                    }
                    buddyCallback = (Function1) buddyCallbackObj;
                    UiComposerImpl.endGroupBlock(composerImpl, false);
                } else {
                    composer.startGroup(697702954);
                    UiComposerImpl.endGroupBlock(composerImpl, false);
                    buddyCallback = null;
                }
                int intHolderValue = intHolder.getValue();
                // communityOnly forces the CommunityMembersOnly model; otherwise the thread
                // state's own model is used.
                Audience2 audienceModel = communityOnly
                        ? Audience2.CommunityMembersOnly : MathUtil.getThreadState(stateHolder).audienceModel;
                boolean showLockIcon;
                // showLockIcon is true when the thread is locked or pinned.
                if (!MathUtil.getThreadState(stateHolder).isLocked) {
                    boolean isPinned = MathUtil.getThreadState(stateHolder).isPinned;
                    showLockIcon = false;
                    if (isPinned) {
                        showLockIcon = true;
                    }
                } else {
                    showLockIcon = true;
                }
                boolean noTopicLabel;
                // noTopicLabel is true only when a custom title is set but customLabel is null.
                if (MathUtil.getThreadState(stateHolder).hasCustomTitle) {
                    String customLabel = MathUtil.getThreadState(stateHolder).customLabel;
                    noTopicLabel = true;
                    if (customLabel != null) {
                        noTopicLabel = false;
                    }
                } else {
                    noTopicLabel = false;
                }
                boolean isPublic = viewModel.isPublic;
                Integer starIconRes = R.drawable.threads_icons_cotton_tilted_star_outline_24;
                // The star icon is passed only when the thread's audience type is buddies and its
                // starIconRes is non-null; the fixed outline star resource is then used, not the
                // value from the state.
                if (MathUtil.getThreadState(stateHolder).audienceType != buddiesType
                        || MathUtil.getThreadState(stateHolder).starIconRes == null) {
                    starIconRes = null;
                }
                String title = MathUtil.getThreadState(stateHolder).title;
                boolean hasIconOverride;
                // hasIconOverride is true when the thread is anonymous or BooleanHelper2.isTrue
                // reports true for anonymousName.
                if (!MathUtil.getThreadState(stateHolder).isAnonymous) {
                    boolean hasAnonymous = BooleanHelper2.isTrue(MathUtil.getThreadState(stateHolder).anonymousName);
                    hasIconOverride = false;
                    if (hasAnonymous) {
                        hasIconOverride = true;
                    }
                } else {
                    hasIconOverride = true;
                }
                boolean promptChanged = ComposerUtils.changedRefs(composer, viewModel, audiences);
                Object ownerModifierObj = composer.rememberedValue();
                // AudienceFilter is keyed on viewModel and the audience list, so a recomputed list
                // produces a new filter and a new owner modifier.
                if (promptChanged || ownerModifierObj == ComposerEmpty.EMPTY) {
                    ownerModifierObj = new AudienceFilter(0, audiences, viewModel);
                    composer.updateRememberedValue(ownerModifierObj);
                }
                Modifier2 ownerModifier = ImageUrlFactory.applyAlignment(alignment, ownerModifierObj);
                boolean hasSubtitle = ComposerUtils.isNonNull(MathUtil.getThreadState(stateHolder).subtitle);
                boolean showBadge = MathUtil.getThreadState(stateHolder).showBadge;
                boolean allowedFlag = MathUtil.getThreadState(stateHolder).isAllowed();
                boolean isBlocked = MathUtil.getThreadState(stateHolder).isBlocked;
                boolean titlesMatch = Checks.areEqual(MathUtil.getThreadState(stateHolder).title,
                        MathUtil.getThreadState(stateHolder).fallbackTitle);
                boolean isVerified = MathUtil.getThreadState(stateHolder).isVerified;
                boolean hasMissingItems;
                // True only when no selected audience has any of the three icons set
                filterBlock: {
                    // The scans run only when selection is enabled, the view model's filter
                    // rejects the current selection and no selection is pending; otherwise the
                    // flag is false.
                    if (viewModel.isSelectionEnabled
                            && !viewModel.audienceFilter.matches(NewThreadViewModel.getSelectedAudiences(viewModel))
                            && !viewModel.hasPendingSelection()) {
                        ItemList2 first = NewThreadViewModel.getSelectedAudiences(viewModel);
                        scanFirst: {
                            // An empty Collection skips its scan and counts as having no icon set,
                            // so an empty selection under the conditions above yields true. Any
                            // entry with the icon set ends the whole check with false.
                            if (!(first instanceof Collection) || !first.isEmpty()) {
                                Iterator iterator = first.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break scanFirst;
                                    }
                                } while (MathUtil.nextAudienceEntry(iterator).firstIcon == null);
                                hasMissingItems = false;
                                break filterBlock;
                            }
                        }
                        // Same scan for secondIcon; the selected audiences are fetched again for
                        // each scan.
                        ItemList2 second = NewThreadViewModel.getSelectedAudiences(viewModel);
                        scanSecond: {
                            if (!(second instanceof Collection) || !second.isEmpty()) {
                                Iterator iterator = second.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break scanSecond;
                                    }
                                } while (MathUtil.nextAudienceEntry(iterator).secondIcon == null);
                                hasMissingItems = false;
                                break filterBlock;
                            }
                        }
                        // Same scan for thirdIcon; the flag becomes true only after all three
                        // scans find no icon set.
                        ItemList2 third = NewThreadViewModel.getSelectedAudiences(viewModel);
                        scanThird: {
                            if (!(third instanceof Collection) || !third.isEmpty()) {
                                Iterator iterator = third.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break scanThird;
                                    }
                                } while (MathUtil.nextAudienceEntry(iterator).thirdIcon == null);
                                hasMissingItems = false;
                                break filterBlock;
                            }
                        }
                        hasMissingItems = true;
                    } else {
                        hasMissingItems = false;
                    }
                }
                boolean followersFlag = MathUtil.getThreadState(stateHolder).hasFollowers;
                AudienceType currentType = MathUtil.getThreadState(stateHolder).audienceType;
                boolean currentTypeDiffers = false;
                // currentTypeDiffers is true for any audience type other than buddies; for example
                // COMMUNITY_MEMBERS_ONLY gives true.
                Checks.checkParameter(currentType, 0);
                if (currentType != buddiesType) {
                    currentTypeDiffers = true;
                }
                boolean isDraft = MathUtil.getThreadState(stateHolder).isDraft;
                boolean isAccessible = MathUtil.getThreadState(stateHolder).isAccessible;
                HeaderModel header = MathUtil.getThreadState(stateHolder).header;
                // The header reaches the bar only when the session check passes; otherwise null is
                // passed.
                if (!SessionFlagChecker.isEnabled(session)) {
                    header = null;
                }
                Integer maxCount = MathUtil.getThreadState(stateHolder).maxCount;
                ThreadState6 threadState = MathUtil.getThreadState(stateHolder);
                boolean hasItemsFlag;
                // hasItemsFlag needs both hasItems() and a non-empty items list.
                if (threadState.hasItems()) {
                    boolean hasNonEmptyItems = !threadState.items.isEmpty();
                    hasItemsFlag = true;
                    if (!hasNonEmptyItems) {
                        hasItemsFlag = false;
                    }
                } else {
                    hasItemsFlag = false;
                }
                boolean hasPinnedThreads;
                // Gated on the thread's hasItems(), but the emptiness test is on the view model's
                // pinnedThreads, not the thread's items.
                if (MathUtil.getThreadState(stateHolder).hasItems()) {
                    boolean pinnedNonEmpty = ComposerUtils.isNonEmpty(viewModel.pinnedThreads);
                    hasPinnedThreads = true;
                    if (!pinnedNonEmpty) {
                        hasPinnedThreads = false;
                    }
                } else {
                    hasPinnedThreads = false;
                }
                BottomBarAction bottomAction;
                // Tooltip priority: first the close-threads prompt when buddies is offered, the
                // thread has close threads and nothing is busy; then the alternate prompt when
                // closeThreadsState is true and not dismissed; then, in LEGACY entry mode only,
                // the community members NUX; otherwise no tooltip.
                if (audiences.contains(buddiesType) && MathUtil.getThreadState(stateHolder).hasCloseThreads && !isBusy) {
                    composer.startGroup(1269643733);
                    String closeLabel = StringResources.getStringRes(composer, 2131953680);
                    PopupAnchor2 anchor = PopupAnchor2.DOWN_LEFT;
                    boolean closeChanged = ComposerUtils.changedRefs(composer, viewModel, closeThreadsState);
                    Object closeObj = composer.rememberedValue();
                    if (closeChanged || closeObj == ComposerEmpty.EMPTY) {
                        // CloseThreadsAction is keyed on viewModel and closeThreadsState; the
                        // dismiss callback below is keyed on closeThreadsState alone.
                        closeObj = new CloseThreadsAction(1, closeThreadsState, viewModel);
                        composer.updateRememberedValue(closeObj);
                    }
                    Function0 closeAction = (Function0) closeObj;
                    boolean closeStateChanged = composer.changed(closeThreadsState);
                    Object closeStateObj = composer.rememberedValue();
                    Function0 closeDismiss = (Function0) (closeStateChanged || closeStateObj == ComposerEmpty.EMPTY
                            ? ChangeTracker2.rememberCloseCallback(composer, closeThreadsState, 82) : closeStateObj);
                    // Both close-threads tooltips target the buddies audience, anchor DOWN_LEFT
                    // and use the same tag string.
                    bottomAction = new BottomBarAction(buddiesType, anchor, closeLabel, "close_threads", closeAction, closeDismiss);
                    UiComposerImpl.endGroupBlock(composerImpl, false);
                } else if (audiences.contains(buddiesType) && ChangeTracker.readBoolean(closeThreadsState)
                        && !ChangeTracker.readBoolean(closeThreadsDismissed) && !isBusy) {
                    composer.startGroup(1269681151);
                    String closeLabel = StringResources.getStringRes(composer, 2131953678);
                    PopupAnchor2 anchor = PopupAnchor2.DOWN_LEFT;
                    boolean closeChanged2 = composer.changed(closeThreadsState);
                    Object closeObj2 = composer.rememberedValue();
                    Function0 closeAction = (Function0) (closeChanged2 || closeObj2 == ComposerEmpty.EMPTY
                            ? ChangeTracker2.rememberCloseCallback(composer, closeThreadsState, 83) : closeObj2);
                    boolean bannerChanged = composer.changedInstance(bannerState);
                    Object bannerObj = composer.rememberedValue();
                    // The alternate prompt dismisses through the banner callback, rebuilt when the
                    // bannerState instance changes.
                    Function0 bannerAction = (Function0) (bannerChanged || bannerObj == ComposerEmpty.EMPTY
                            ? LambdaFactory.createBannerCallback(composer, bannerState, 3) : bannerObj);
                    bottomAction = new BottomBarAction(buddiesType, anchor, closeLabel, "close_threads", closeAction, bannerAction);
                    UiComposerImpl.endGroupBlock(composerImpl, false);
                } else if ((composerMode != null ? composerMode.state.getValue() : null) == ComposerEntryMode.LEGACY) {
                    boolean nuxSeen = bannerState.prefs.getBoolean("community_member_replies_only_composer_nux_seen", false);
                    boolean communityNuxRead = ChangeTracker.readBoolean(communityNuxState);
                    // The NUX needs nuxEnabled, a seen preference that is false (false when
                    // absent), draftParams not the EMPTY instance, no replies and
                    // communityNuxState still false.
                    if (nuxEnabled && !nuxSeen && draftParams != DraftSaveParams.EMPTY && !hasReplies && !communityNuxRead) {
                        composer.startGroup(1269734221);
                        String communityNuxLabel = StringResources.getStringRes(composer, 2131953681);
                        boolean communityStateChanged = composer.changed(communityNuxState);
                        Object communityObj = composer.rememberedValue();
                        Function0 communityAction = (Function0) (communityStateChanged || communityObj == ComposerEmpty.EMPTY
                                ? ChangeTracker2.rememberCloseCallback(composer, communityNuxState, 84) : communityObj);
                        Checks.checkParameter(communityNuxLabel, 0);
                        Checks.checkParameter(communityAction, 2);
                        AudienceType communityType = AudienceType.COMMUNITY_MEMBERS_ONLY;
                        PopupAnchor2 anchor = PopupAnchor2.DOWN_CENTER;
                        // Dismissal goes through NuxDismissAction on bannerState; this tooltip
                        // anchors DOWN_CENTER and targets community members.
                        NuxDismissAction dismissAction = new NuxDismissAction(bannerState, 5);
                        String dismissKey = StringLookup.getString(739);
                        bottomAction = new BottomBarAction(communityType, anchor, communityNuxLabel, dismissKey,
                                communityAction, dismissAction);
                        UiComposerImpl.endGroupBlock(composerImpl, false);
                    } else {
                        composer.startGroup(707682907);
                        UiComposerImpl.endGroupBlock(composerImpl, false);
                        bottomAction = null;
                    }
                } else {
                    composer.startGroup(707682907);
                    UiComposerImpl.endGroupBlock(composerImpl, false);
                    bottomAction = null;
                }
                // ToggleAudienceAction is keyed on viewModel and stateHolder; the lazy slot and
                // provider callbacks below are keyed on viewModel alone.
                boolean modelChanged = ComposerUtils.changedRefs(composer, viewModel, stateHolder);
                Object modelObj = composer.rememberedValue();
                if (modelChanged || modelObj == ComposerEmpty.EMPTY) {
                    modelObj = new ToggleAudienceAction(7, stateHolder, viewModel);
                    composer.updateRememberedValue(modelObj);
                }
                Function0 modelAction = (Function0) modelObj;
                boolean viewModelUpdated = composer.changed(viewModel);
                Object viewModelCb = composer.rememberedValue();
                Function0 viewModelAction = (Function0) (viewModelUpdated || viewModelCb == ComposerEmpty.EMPTY
                        ? ActionStateHelper.rememberLazySlot(composer, viewModel, 6) : viewModelCb);
                // SheetTapHandler is keyed on scope, session and adContext; it also captures
                // toaster, which is not a key.
                boolean sessionScopeChanged = MapUtils.changedKKI(composer, scope, session, adContext);
                Object sessionObj = composer.rememberedValue();
                if (sessionScopeChanged || sessionObj == ComposerEmpty.EMPTY) {
                    sessionObj = new SheetTapHandler(2, adContext, scope, session, toaster);
                    composer.updateRememberedValue(sessionObj);
                }
                Function0 sessionCallback = (Function0) sessionObj;
                boolean modelAgain = composer.changed(viewModel);
                Object modelCallbackObj = composer.rememberedValue();
                Function0 modelCallbackB = (Function0) (modelAgain || modelCallbackObj == ComposerEmpty.EMPTY
                        ? ComposeCallbackProvider.create(composer, viewModel, 7) : modelCallbackObj);
                // DeferredInvoker2 is rebuilt when isEnabled, isForced, stateHolder, onSave or
                // onAudienceSelect changes.
                boolean enabledChanged = ComposerFlags.changedBoolsOr(composer, isEnabled,
                        ComposerHelpers.anyChangedObjects(composer, stateHolder, onSave, onAudienceSelect), isForced);
                Object enabledObj = composer.rememberedValue();
                if (enabledChanged || enabledObj == ComposerEmpty.EMPTY) {
                    enabledObj = new DeferredInvoker2(stateHolder, onSave, onAudienceSelect, 0, isEnabled, isForced);
                    composer.updateRememberedValue(enabledObj);
                }
                Function0 enabledCallback = (Function0) enabledObj;
                boolean modelAgainB = composer.changed(viewModel);
                Object modelMapObj = composer.rememberedValue();
                if (modelAgainB || modelMapObj == ComposerEmpty.EMPTY) {
                    modelMapObj = new AudienceChangeAction(viewModel, 0);
                    composer.updateRememberedValue(modelMapObj);
                }
                Function1 modelMapFn = (Function1) modelMapObj;
                // ThreadNavAction is keyed on viewModel, scope, friendsStarConfirmation and
                // stateHolder.
                boolean confirmChanged = ComposerHelpers.anyChangedObjectsWithFlag(composer, viewModel, scope,
                        friendsStarConfirmation, composer.changed(stateHolder));
                Object confirmObj = composer.rememberedValue();
                if (confirmChanged || confirmObj == ComposerEmpty.EMPTY) {
                    confirmObj = new ThreadNavAction(2, friendsStarConfirmation, viewModel, scope, stateHolder);
                    composer.updateRememberedValue(confirmObj);
                }
                Function1 confirmCallback = (Function1) confirmObj;
                // UploadAction is keyed only on the key of mentionStore; uploader and uploadState
                // are captured but not compared, so a new uploader alone keeps the cached action.
                boolean keyChanged = composer.changedKey(ChangeTracker2.keyOf(mentionStore));
                Object keyObj = composer.rememberedValue();
                if (keyChanged || keyObj == ComposerEmpty.EMPTY) {
                    keyObj = new UploadAction(4, uploader, mentionStore, uploadState);
                    composer.updateRememberedValue(keyObj);
                }
                Function0 keyCallback = (Function0) keyObj;
                // MentionUploadAction is keyed on bannerState and on the keys of mentionStore and
                // records.
                boolean pairChanged = ComposerUtils.changedWithKeys(composer, bannerState,
                        composer.changedKey(ChangeTracker2.keyOf(mentionStore)),
                        composer.changedKey(ChangeTracker2.keyOf(records)));
                Object pairObj = composer.rememberedValue();
                if (pairChanged || pairObj == ComposerEmpty.EMPTY) {
                    pairObj = new MentionUploadAction(1, records, mentionStore, bannerState, uploader, uploadState);
                    composer.updateRememberedValue(pairObj);
                }
                // Arguments are positional, so the trailing booleans must stay in the order the
                // callee declares. changedBits << 6 & 0x380 moves the isTop change bits from mask
                // 6 into mask 0x380; for example changedBits 4 becomes 256.
                PostEditorBottomBarKt.bottomBar(composer, ownerModifier, audienceType, header, audienceModel,
                        navigator, bottomAction, friendsStarConfirmation, starIconRes, null, maxCount, title, label,
                        onTap, modelAction, viewModelAction, sessionCallback, modelCallbackB, enabledCallback,
                        keyCallback, (Function0) pairObj, consumer, modelMapFn, buddyCallback, confirmCallback,
                        audiences, intHolderValue, 0, changedBits << 6 & 0x380, 0, 0,
                        0, 33587200, 0, showLockIcon, noTopicLabel, isPublic, titlesMatch, isEditMode, isVerified,
                        communityAllowed, isTop, hasCustomLabel, hasIconOverride, hasSubtitle, showBadge, allowedFlag,
                        isBlocked, hasMissingItems, false, followersFlag, currentTypeDiffers, isDraft, isAccessible,
                        hasItemsFlag, hasPinnedThreads, notCommunityOnly);
            }
            // The trace end is guarded by rememberSkipFrameCached, not by isTracingActive as the
            // start was.
            if (ComposerHelpers.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEnd(921791012);
            }
        } else {
            // A skipped pass moves to the end of the current group without emitting anything.
            composer.skipToGroupEnd();
        }
        // Both paths return Unit, the value a Kotlin Function3 with no result hands back.
        return Unit.INSTANCE;
    }
}
