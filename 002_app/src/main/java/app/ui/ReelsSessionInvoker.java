/*
 * Runs one composition pass for a bound item: when the composer does not skip, it derives label,
 * send, mutuals and badge flags from the source state, the user session and several remote config
 * gates. Two derived values are cached in the composer's remembered slots. Everything is then
 * passed, with the constructor's keys and booleans, to a ComposableContent lambda that is created
 * and invoked at once. Fields are set once in the constructor and only read in invoke. Replace
 * groups and remembered slots are opened and read in a fixed order, so each pass lines up with the
 * slots written by the previous one.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Composable lambda: resolves the display state of the bound item and hands it to the content lambda.
public final class ReelsSessionInvoker extends LambdaBase
        implements Function3 {

    public final ContentAlignment           environment;
    public final ComposerMode2              dataProvider;
    public final ActionDispatcher4          repository;
    public final ComposerState7             source;
    public final BindingRequest             renderer;
    public final MessageSender2             callbackHolder;
    public final com.dalnera.common.session.UserSession userSession;
    public final AdClickContext             moduleContext;
    public final String                     entryPoint;
    public final String                     titleKey;
    public final String                     subtitleKey;
    public final String                     actionKey;
    public final String                     countKey;
    public final String                     tokenKey;
    public final String                     labelKey;
    public final String                     contentKey;
    public final String                     analyticsKey;
    public final String                     trackingKey;
    public final String                     extraKey;
    public final boolean                    forceEnabled;
    public final boolean                    forceRefresh;
    public final boolean                    isPrimary;
    public final boolean                    allowsPlayback;
    public final boolean                    hasOverlay;
    public final boolean                    isMuted;
    public final boolean                    showsBadge;
    public final boolean                    isCompact;
    public final boolean                    isDismissible;

    public ReelsSessionInvoker(
            ContentAlignment           environment,
            ComposerMode2              dataProvider,
            ActionDispatcher4          repository,
            ComposerState7             source,
            BindingRequest             renderer,
            MessageSender2             callbackHolder,
            com.dalnera.common.session.UserSession userSession,
            AdClickContext             moduleContext,
            String                     entryPoint,
            String                     titleKey,
            String                     subtitleKey,
            String                     actionKey,
            String                     countKey,
            String                     tokenKey,
            String                     labelKey,
            String                     contentKey,
            String                     analyticsKey,
            String                     trackingKey,
            String                     extraKey,
            boolean                    forceEnabled,
            boolean                    forceRefresh,
            boolean                    isPrimary,
            boolean                    allowsPlayback,
            boolean                    hasOverlay,
            boolean                    isMuted,
            boolean                    showsBadge,
            boolean                    isCompact,
            boolean                    isDismissible) {
        // The 3 matches the three arguments that invoke receives.
        super(3);
        this.environment   = environment;
        this.dataProvider  = dataProvider;
        this.repository    = repository;
        this.source        = source;
        this.renderer      = renderer;
        this.callbackHolder = callbackHolder;
        this.userSession   = userSession;
        this.moduleContext = moduleContext;
        this.entryPoint    = entryPoint;
        this.titleKey      = titleKey;
        this.subtitleKey   = subtitleKey;
        this.actionKey     = actionKey;
        this.countKey      = countKey;
        this.tokenKey      = tokenKey;
        this.labelKey      = labelKey;
        this.contentKey    = contentKey;
        this.analyticsKey  = analyticsKey;
        this.trackingKey   = trackingKey;
        this.extraKey      = extraKey;
        this.forceEnabled  = forceEnabled;
        this.forceRefresh  = forceRefresh;
        this.isPrimary     = isPrimary;
        this.allowsPlayback = allowsPlayback;
        this.hasOverlay    = hasOverlay;
        this.isMuted       = isMuted;
        this.showsBadge    = showsBadge;
        this.isCompact     = isCompact;
        this.isDismissible = isDismissible;
    }

    @Override
    public final Object invoke(Object slotBar, Object composerObj, Object changedObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        int changed = ComposerUtils.intValue(changedObj);
        Preconditions.checkIndex(slotBar, 0);
        // Declared outside the branch and set to 1 only when forceEnabled is true and the display
        // mode is STATE_ENABLED; it later chooses the gate key.
        int enabledState = 0;

        // The body runs only when shouldExecute allows it, given whether bits 0x11 of changed
        // differ from 16; otherwise the else branch skips the whole group and the previous output
        // stays.
        if (ComposerUtils.shouldExecute(composer, changed, ComposerUtils.differs(changed & 0x11, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-716140834);
            }

            boolean isEnabled = forceEnabled;
            ComposerState7 st = source;
            // Example: forceEnabled true and mode STATE_ENABLED gives false; forceEnabled false
            // with hidden true gives false; forceEnabled false with hidden false gives true.
            boolean canCreate = true;
            if (isEnabled && st.getDisplayState().mode
                    == IntConstants.STATE_ENABLED) {
                canCreate = false;
            } else if (st.getDisplayState().hidden) {
                canCreate = false;
            }

            composer.startReplaceGroup(472362934);
            Boolean isDraftLabel = null;
            // Ends as null when the label is not shown or no condition matches, as STATE_NONE when
            // the hide-restore value is true, or as STATE_ENABLED when the enabled, unlocked and
            // flag checks all pass.
            Integer showDraftOrPrivacy = null;
            if (((ComposerHolder) st).showsLabel) {
                if (((ComposerHolder) st).isExpanded) {
                    composer.startReplaceGroup(1758446062);
                    GroupComposer.endReplaceGroup((GroupComposer) composer, false);
                    if (isEnabled
                            && st.getDisplayState().mode == IntConstants.STATE_ENABLED
                            && !((ComposerHolder) st).settings.isLocked
                            && ComposerUtils.isFlagEnabled(
                                    ComposerUtils.sessionConfig(userSession, false),
                                    36328413937623216L)) {
                        showDraftOrPrivacy = IntConstants.STATE_ENABLED;
                    }
                } else {
                    composer.startReplaceGroup(472366023);
                    Object cachedHideRestore = composer.rememberedValue();
                    // EMPTY means nothing has been stored in this slot yet, so the ValueLambda is
                    // built on the first pass and reused after that.
                    if (cachedHideRestore == ComposerEmpty.EMPTY) {
                        cachedHideRestore = new ValueLambda(68);
                        composer.updateRememberedValue(cachedHideRestore);
                    }
                    boolean isHideRestore = ComposerUtils.isTrue(
                            StateReader2.rememberSessionValue(
                                    composer, (Function1) cachedHideRestore));
                    GroupComposer.endReplaceGroup((GroupComposer) composer, false);
                    // When hide-restore is true the enabled checks are skipped and the value
                    // becomes STATE_NONE.
                    if (!isHideRestore) {
                        if (isEnabled
                                && st.getDisplayState().mode == IntConstants.STATE_ENABLED
                                && !((ComposerHolder) st).settings.isLocked
                                && ComposerUtils.isFlagEnabled(
                                        ComposerUtils.sessionConfig(userSession, false),
                                        36328413937623216L)) {
                            showDraftOrPrivacy = IntConstants.STATE_ENABLED;
                        }
                    } else {
                        showDraftOrPrivacy = IntConstants.STATE_NONE;
                    }
                }
            }
            GroupComposer groupComposer = (GroupComposer) composer;
            GroupComposer.endReplaceGroup(groupComposer, false);

            // Both branches open a group with a different key, so the slot for isPostSaved exists
            // only while showDraftOrPrivacy is non-null.
            if (showDraftOrPrivacy != null) {
                composer.startReplaceGroup(1759056922);
                boolean isPostSaved = ShoppingBottomBar.isPostSaved(composer, entryPoint);
                GroupComposer.endReplaceGroup(groupComposer, false);
                isDraftLabel = isPostSaved;
            } else {
                composer.startReplaceGroup(1759131228);
                GroupComposer.endReplaceGroup(groupComposer, false);
            }

            boolean mutualsNoAction;
            // True only when the item is enabled, owned by the session user, not pinned and the
            // gate is on; if any check fails the result is false.
            if (isEnabled
                    && st.getDisplayState().mode == IntConstants.STATE_ENABLED
                    && Preconditions.areEqual(
                            ((ComposerHolder) st).ownerId, userSession.userId)
                    && !((ComposerHolder) st).settings.isPinned
                    && ComposerUtils.isFlagEnabled(
                            ExperimentGate3.getConfig(userSession, false),
                            36329393191806345L)) {
                mutualsNoAction = true;
            } else {
                mutualsNoAction = false;
            }

            boolean isOwner = Preconditions.areEqual(
                    ((ComposerHolder) st).ownerId, userSession.userId);
            // Worked cases: null gives false, STATE_NONE gives true, STATE_ENABLED gives true
            // unless mutualsNoAction is true, in which case it gives false.
            boolean canSend = ComposerUtils.sameValue(showDraftOrPrivacy, IntConstants.STATE_NONE)
                    || (ComposerUtils.sameValue(showDraftOrPrivacy, IntConstants.STATE_ENABLED)
                            && !mutualsNoAction);
            boolean effectiveSend = canSend;
            // The resolver reads the share target from the composition local and combines it with
            // label state, badge state, ownership and the send decision; its toggled and refs
            // results feed labelFlag and showMessageFlag.
            LayoutConfig layout = ExperimentStateResolver.resolveExperiment(
                    composer,
                    (ShareTarget) CompositionLocalReader.read(
                            LocalsProvider.localKey,
                            groupComposer),
                    ((ComposerHolder) st).labelState, 0, effectiveSend,
                    ((ComposerHolder) st).iconBadgeState,
                    isOwner, ComposerUtils.orDefault(isDraftLabel, true));
            boolean labelFlag = layout.toggled;
            Integer showMessageFlag = layout.refs;
            boolean showMutuals;
            // Only read from its own gate when mutualsNoAction is true; in every other case it is
            // false.
            if (mutualsNoAction) {
                showMutuals = ComposerUtils.isFlagEnabled(
                        ExperimentGate3.getConfig(userSession, false),
                        36329393191937419L);
            } else {
                showMutuals = false;
            }

            boolean playing = ((ComposerHolder) st).playing;
            if (isEnabled && st.getDisplayState().mode == IntConstants.STATE_ENABLED) {
                enabledState = 1;
            }
            // Checks whether the current module name is in the set of text feed modules; this only
            // matters below when enabledState is 0.
            boolean isTextFeedModule =
                    ShoppingBottomBar.TEXT_FEED_MODULES.contains(moduleContext.getModuleName());

            // Picks which gate decides between the immediate and the deferred state.
            Integer showMutualsImmediately = null;
            // Needs playing plus either the enabled state or a text feed module; otherwise
            // showMutualsImmediately stays null.
            if (playing && (enabledState != 0 || isTextFeedModule)) {
                ExperimentConfig config = ExperimentGate3.getConfig(userSession, false);
                // Example: with enabledState 1 the first key is read; with enabledState 0 and a
                // text feed module the second key is read.
                long gateKey = enabledState != 0 ? 36334096179296090L : 36334096179361627L;
                MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) config;
                if (context.getBoolean(gateKey)) {
                    // Read only after the chosen gate passes; it turns the default STATE_NONE into
                    // STATE_ENABLED.
                    boolean enabledImmediately = context.getBoolean(36334096179427164L);
                    showMutualsImmediately = IntConstants.STATE_NONE;
                    if (enabledImmediately) {
                        showMutualsImmediately = IntConstants.STATE_ENABLED;
                    }
                }
            }

            boolean badgeEnabled = ((ComposerHolder) st).badgeEnabled;
            LayoutFlags flags;
            // The flags are recomputed when the session or badgeEnabled reports a change, or when
            // the slot is still EMPTY; otherwise the stored LayoutFlags are reused.
            boolean cachedHasBadge = ComposerUtils.changedOr(
                    composer, userSession, composer.changed(badgeEnabled));
            Object cachedHasBadgeValue = composer.rememberedValue();
            if (cachedHasBadge || cachedHasBadgeValue == ComposerEmpty.EMPTY) {
                SessionFlagHook hasBadge = new SessionFlagHook(userSession, 278);
                SessionFlagHook isQuickMessage = new SessionFlagHook(userSession, 279);
                // Example: badgeEnabled true and the first hook true gives LayoutFlags(true, the
                // second hook's value); any other combination gives LayoutFlags(false, false).
                if (badgeEnabled && ComposerUtils.isTrue(hasBadge.invoke())) {
                    boolean qm = ComposerUtils.isTrue(isQuickMessage.invoke());
                    flags = new LayoutFlags(true, qm);
                } else {
                    flags = new LayoutFlags(false, false);
                }
                composer.updateRememberedValue(flags);
            } else {
                flags = (LayoutFlags) cachedHasBadgeValue;
            }

            // The change checks for source, repository, entryPoint and forceRefresh are chained
            // into one result, and that result decides whether the stored handler is replaced.
            boolean changedDelegate = composer.changed(source);
            boolean needNewHandler = ComposerUtils.changedOr(composer, repository, changedDelegate);
            needNewHandler = ComposerUtils.changedOr(composer, entryPoint, needNewHandler);
            boolean changedForce = LambdaBase.changedAny(composer, forceRefresh, needNewHandler);
            Object clickHandlerObj = composer.rememberedValue();
            // A new CallbackLambda is stored only on a change or on the first pass, so later
            // passes reuse the same handler instance.
            if (changedForce || clickHandlerObj == ComposerEmpty.EMPTY) {
                clickHandlerObj = new CallbackLambda(repository, source, entryPoint, 3, forceRefresh);
                composer.updateRememberedValue(clickHandlerObj);
            }
            Function0 clickHandler = (Function0) clickHandlerObj;

            // forceEnabled is passed in the isEnabled position, next to the derived flags, the
            // cached LayoutFlags and the cached click handler; the content lambda is created and
            // invoked in the same step.
            ComposableLambdaFactory.create(
                    composer,
                    new ComposableContent(
                            environment, dataProvider, repository, source,
                            renderer, callbackHolder, flags, userSession,
                            moduleContext, isDraftLabel, showMessageFlag,
                            showDraftOrPrivacy,
                            showMutualsImmediately, entryPoint, titleKey,
                            subtitleKey, actionKey, countKey, tokenKey,
                            labelKey, contentKey, analyticsKey, trackingKey,
                            extraKey, clickHandler, isPrimary, isEnabled,
                            showMutuals, allowsPlayback, canCreate, hasOverlay,
                            isMuted, showsBadge, forceRefresh, isCompact, isDismissible,
                            labelFlag, mutualsNoAction),
                    -34015639).invoke(composer);

            // Uses the same active-tracing check as the start call, so an end is written only when
            // tracing is on.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(160089923);
            }

        } else {
            // Skipping keeps the group's existing slots and output without running any of the
            // derivation above.
            composer.skipCurrentGroup();
        }
        // The result is Unit on both the run and skip paths.
        return Unit.INSTANCE;
    }
}
