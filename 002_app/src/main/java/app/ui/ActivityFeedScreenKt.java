/*
 * Composes the activity feed screen. Change masks decide whether the body runs or the group is
 * skipped. When it runs, it builds an ActivityFeedViewModel from the Application, the UserSession
 * and pageKey, and collects the view model's state and refresh flows. It then remembers callbacks
 * and effects, each keyed on the inputs it reads, and works out the footer type and the optional
 * promotion content. Last, it hands everything to FeedContentLambda. Every path passes from
 * startRestartGroup to endRestartGroup, and the restart block it registers re-invokes the method
 * with the same arguments and masks.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActivityFeedScreenKt {
    public static final void renderActivityFeed(ComposerApi composer, MutableState state, Modifier2 modifier,
            MessageSender2 messageSender, ChallengeSender challengeSender, FormValidator formValidator,
            Coordinator2 coordinator, String pageKey, String title, Function1 onAction, Function1 onDismiss,
            Function1 onEmojiSelected, EventHandler onInsiderSheetOpened, EventHandler onDeepLinkOpened,
            EventHandler onSecondaryAction, LinkPreviewHandler linkPreviewHandler, int changed, int changed1,
            int defaultFlags) {
        Modifier2 resolvedModifier = modifier;
        String resolvedTitle = title;
        // paramFlag comes from the onAction/onDismiss pair. It is reused later in the impression
        // log, in FeedRefreshAction and in the dirtyFlag checks that key the effects.
        int paramFlag = ParamHelpers.checkPair(onAction, onDismiss, 1);
        ParamChecks.requireNonNullAt(onEmojiSelected, 5);
        ParamChecks.requireHandler(linkPreviewHandler);
        ParamChecks.requireEventHandler(onSecondaryAction);
        // The matching endRestartGroup at the end of the method is reached from both the run
        // branch and the skip branch. Any early return added between them would leave the group
        // open.
        composer.startRestartGroup(421202838);

        // Dirty bits for the parameters tracked in the first changed mask.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ChangeTracker.stateBits(composer, state);
        } else {
            dirty = changed;
        }
        // changedLow, changedMid and changedHigh hold the "changed" value for their group. For
        // example, the coordinator group gets 32 when composer.changed reports a change and 16
        // when it does not.
        int changedLow = 32;
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSlots.lambdaBits(composer, onAction);
        }
        int changedMid = 256;
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.handlerBits(composer, onInsiderSheetOpened);
        }
        int changedHigh = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeSlots.eventHandlerBits(composer, onDeepLinkOpened);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeTracker.functionBits(composer, onDismiss);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeSlots.callbackBits(composer, onEmojiSelected);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeSlots.senderBits(composer, messageSender);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeSlots.challengeBits(composer, challengeSender);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ComposeSlots.previewBits(composer, linkPreviewHandler);
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= ComposeSlots.secondaryBits(composer, onSecondaryAction);
        }

        // Dirty bits for the parameters tracked in the second changed mask.
        int dirty1;
        // The formValidator check returns a boolean, which toDirtyBits turns into bits for group 0
        // of the second mask.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ParamHelpers.toDirtyBits(ComposeSlots.changedValidator(composer, formValidator, changed1) ? 1 : 0);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.changed(coordinator) ? 16 : changedLow;
        }
        // If bit 0x1000 of defaultFlags is set, the caller omitted modifier. Both bits of the
        // group (0x180) are then set, so the omitted argument never forces a re-run, and the
        // Companion default is substituted later.
        int modifierDefault = defaultFlags & 0x1000;
        if (modifierDefault != 0) {
            dirty1 |= 0x180;
        } else {
            modifierDefault = 0;
            if ((changed1 & 0x180) == 0) {
                dirty1 |= !composer.changed(modifier) ? 128 : changedMid;
            }
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(pageKey) ? 2048 : changedHigh;
        }
        // Bit 0x4000 marks an omitted title. The group becomes 0x6000 and the title is resolved
        // through ImageUrlFactory.defaultTitle once the body runs.
        int titleDefault = defaultFlags & 0x4000;
        if (titleDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= ComposeSlots.stringBits(composer, title);
        }
        // The body may be skipped only when every masked group in both masks shows the "unchanged"
        // pattern: 0x12492492 for dirty and 0x2492 for dirty1. For example, if onAction reported a
        // change, bit 0x20 of dirty stands out from the pattern and shouldRun becomes true.
        boolean shouldRun;
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x2493) != 9362) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }

        // shouldRun and the dirty mask go to ComposerUtils.shouldExecute, whose answer chooses
        // between running the body and skipping to the end of the group.
        if (ComposerUtils.shouldExecute(composer, dirty, shouldRun)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier2.Companion;
            }
            resolvedTitle = ImageUrlFactory.defaultTitle(title, titleDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1887747928);
            }
            // The session and the Application are read from composition locals. The factory
            // therefore builds a view model tied to the current session and to pageKey.
            LocalKey userSessionKey = UserSessionKey.LOCAL;
            ComposerCore composer2 = (ComposerCore) composer;
            UserSession userSession = LocalHelpers.currentUserSession(userSessionKey, composer2);
            LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            Application application = LocalHelpers.requireApplication(LocalHelpers.currentContext(contextKey, composer2));
            ActivityFeedViewModelFactory factory = new ActivityFeedViewModelFactory(application, userSession, pageKey);
            // A missing ViewModelOwner is an error and throws at once. There is no fallback owner.
            ViewModelOwner owner = ComposerLocalProvider.remember(composer);
            if (owner == null) {
                throw ImageUrlFactory.createMissingOwnerException();
            }
            ActivityFeedViewModel viewModel = (ActivityFeedViewModel) ViewModelProvider2.get(factory, owner,
                    ComposeSlots.defaultExtras(owner), null, new ViewModelClassKey(ActivityFeedViewModel.class));
            ViewModelComposition.observeViewModel(composer, viewModel.effectFlow, null, null, 0, 6);
            Context context = LocalHelpers.currentContext(contextKey, composer2);
            ObservedState obs1 = StateCollector.collectAsState(composer, null, null, viewModel.stateFlow, 0, 7);
            ObservedState obs2 = StateCollector.collectAsState(composer, null, null, viewModel.refreshStateFlow, 0, 7);
            boolean composerChanged = composer.changed(viewModel);
            // Remember pattern used throughout: nextSlot returns the stored value, or
            // SlotSentinel.EMPTY on first composition. A new object is created and stored only
            // when its key inputs changed or the slot is empty. Otherwise the stored instance is
            // reused.
            Object composerNext = composer.nextSlot();
            // The load-more callback is rebuilt only when the view model changes.
            // createActivityFeedStates pairs it with the current feedItems from the collected feed
            // state.
            ActivityFeedStateMap explodeState = ActivityFeedStates.createActivityFeedStates(composer,
                    (Function1) (composerChanged || composerNext == SlotSentinel.EMPTY
                            ? RememberHelpers.rememberLoadMore(composer, viewModel, 0) : composerNext),
                    ((FeedState4) obs1.getValue()).feedItems);
            FeedTtrcTracker trcTracker = FooterRenderer.rememberPlaceholderState(null, composer, FeedSource2.ACTIVITY, null, null, 6, 2046, false);
            composer.startReplaceGroup(-1838133684);
            ComposerCore.endGroup(composer2, false);

            composerNext = composer.nextSlot();
            Object empty = SlotSentinel.EMPTY;
            LaunchScope scope = (LaunchScope) LocalHelpers.rememberCoroutineScope(composer, composerNext, empty);
            UserSession userSession2 = LocalHelpers.currentUserSession(userSessionKey, composer2);
            Object res = CompositionLocalReader.readLocal(CompositionLocals.LOCAL_KEY_ONE, composer2);
            LocalKey lifecycleKey = LifecycleKey.localLifecycleOwner;
            LifecycleHost lifecycleOwner = (LifecycleHost) CompositionLocalReader.readLocal(lifecycleKey, composer2);
            LifecycleHandle lifecycle = lifecycleOwner.getLifecycle();

            // insightsModuleInfo wraps the collected feed state. Its module name goes into the
            // impression log, and it is shared by the event logger, the callbacks and the
            // megaphone binding.
            InsightsModuleInfo insightsModuleInfo = new InsightsModuleInfo(obs1);
            ModuleLogger.logImpression(composer, RequestKey.BARCELONA_ACTIVITY, insightsModuleInfo.getModuleName(), 6, paramFlag, false);

            EventLogger11 eventLogger = new EventLogger11(context, userSession2, insightsModuleInfo, onAction, onDismiss,
                    onEmojiSelected, onInsiderSheetOpened, onSecondaryAction, onDeepLinkOpened, linkPreviewHandler);
            // ComposerSettings is created on first composition only and then kept. The same
            // instance is shared by the toast emitter, TextInputSessionLauncher and the feed
            // content.
            composerNext = composer.nextSlot();
            if (composerNext == empty) {
                composerNext = new ComposerSettings();
                composer.updateRememberedValue(composerNext);
            }
            ComposerSettings settings = (ComposerSettings) composerNext;
            // holder is a derived flag, rebuilt when explodeState changes. Its value decides the
            // boolean passed into the pull-refresh state.
            boolean composerChanged2 = composer.changed(explodeState);
            composerNext = composer.nextSlot();
            ObservedState holder = (ObservedState) (composerChanged2 || composerNext == empty
                    ? RememberHelpers.rememberDerived(composer, new FeedFlagLambda(1, explodeState, obs1)) : composerNext);
            boolean needsSeen = ChangeTracker.readBoolean(holder);
            boolean composerChanged3 = composer.changed(viewModel);
            composerNext = composer.nextSlot();
            // The refresh action captures the view model and paramFlag, so it is rebuilt when the
            // view model changes.
            if (composerChanged3 || composerNext == empty) {
                composerNext = new FeedRefreshAction(viewModel, paramFlag);
                composer.updateRememberedValue(composerNext);
            }

            PullRefreshState result = ThreadsStateFactory.create(composer, (Function0) composerNext, needsSeen);
            // toggleVisible is created on first composition only. Its value feeds the scroll-away
            // header state.
            composerNext = composer.nextSlot();
            ObservedState toggleVisible = (ObservedState) (composerNext == empty
                    ? RememberHelpers.rememberDerived(composer, new FeedFlagLambda(0, explodeState, obs1)) : composerNext);
            LocalKey densityKey = CompositionLocals.LOCAL_KEY_TWO;
            // The header distance is 64 - 16 = 48, converted with the current density. At a
            // density of 2.0 this gives 96.
            ScrollAwayHeaderState awayState = ScrollAwayStateFactory.create(composer,
                    LocalHelpers.currentDensity(densityKey, composer2).toPx(64.0F - 16.0F), 0, 10,
                    ChangeTracker.readBoolean(toggleVisible));

            PostToastHelper toastEmitter = ThreadToastFactory.create(composer, settings, 6);
            boolean viewModelChanged = composer.changed(viewModel);
            // senderDirty keeps messageSender's group (0x380000). The bit test against 0x100000
            // adds a messageSender change to the keys of the callbacks and of the text input
            // launcher.
            int senderDirty = dirty & 0x380000;
            boolean composerChanged4 = ChangeTracker.changedTriple(composer, toastEmitter, userSession2, insightsModuleInfo,
                    viewModelChanged | ComposerUtils.hasBits(senderDirty, 1048576));

            composerNext = composer.nextSlot();
            // ActivityFeedCallbacks is rebuilt when the toast emitter, the session,
            // insightsModuleInfo, the view model or messageSender changes. The deep-link lambda
            // and the adapter are created fresh with it.
            if (composerChanged4 || composerNext == empty) {
                DeepLinkLambda deepLink = new DeepLinkLambda(1, viewModel, context);
                MultiTargetFunctionAdapter adapter = new MultiTargetFunctionAdapter(viewModel, 1);
                composerNext = new ActivityFeedCallbacks(context, messageSender, toastEmitter, challengeSender, userSession2, insightsModuleInfo, deepLink, adapter);
                composer.updateRememberedValue(composerNext);
            }

            ActivityFeedCallbacks callbacks = (ActivityFeedCallbacks) composerNext;
            // scrollEnteredOccurred starts as false and is owned by the feed content, which
            // receives it.
            MutableState scrollEnteredOccurred = (MutableState) ComposeSlots.rememberFlagState(composer, empty, false);
            MessageEffects.observe(composer, viewModel.messageController.flow, 0);

            // The title effect is rebuilt when the view model or the title's dirty bits change. It
            // then runs with resolvedTitle as its key.
            boolean composerChanged5 = ComposerUtils.changedAnd(composer, viewModel, ComposeSlots.titleDirty(dirty1));
            composerNext = composer.nextSlot();
            if (composerChanged5 || composerNext == empty) {
                composerNext = new TitleLoadEffect(viewModel, resolvedTitle, null, 0);
                composer.updateRememberedValue(composerNext);
            }
            ImageUrlFactory.sideEffectWithKey(composer, composerNext, resolvedTitle);

            boolean shouldShowFooter;
            // This branch is chosen by a mobile-config flag read from viewModel.configSource. When
            // the flag is on, a DispatchLambda24 effect is bound to lifecycleOwner. In both
            // branches shouldShowFooter starts as false, to be decided below.
            if (ComposerUtils.isFeatureEnabled(ComposerUtils.getMobileConfig(viewModel.configSource, false), 36322375213793351L)) {
                boolean composerChanged7 = ComposerUtils.changedOr(composer, lifecycleOwner,
                        LocalHelpers.changedScope(composer, scope, awayState,
                                ChangeTracker.changedTriple(composer, obs1, viewModel, explodeState,
                                        RememberHelpers.startGroupChanged(composer, obs2, -1834544876) | LocalHelpers.dirtyFlag(dirty, paramFlag))));
                composerNext = composer.nextSlot();
                if (composerChanged7 || composerNext == empty) {
                    composerNext = new DispatchLambda24(1, obs2, awayState, explodeState, scope, lifecycleOwner, viewModel, obs1, state);
                    composer.updateRememberedValue(composerNext);
                }
                ImageUrlFactory.sideEffectDisposable(composer, composerNext, lifecycleOwner);
                shouldShowFooter = false;
                ComposerCore.endGroup(composer2, false);
            } else {
                composer.startReplaceGroup(-1833353236);
                shouldShowFooter = false;
                ComposerCore.endGroup(composer2, false);
            }

            // The deferred action is keyed on the view model and the lifecycle. The disposable
            // effect is tied to that lifecycle.
            boolean composerChanged8 = ComposerUtils.changedPair(composer, viewModel, lifecycle);
            composerNext = composer.nextSlot();
            if (composerChanged8 || composerNext == empty) {
                composerNext = new DeferredAction(5, lifecycle, viewModel);
                composer.updateRememberedValue(composerNext);
            }
            ImageUrlFactory.sideEffectDisposable(composer, composerNext, lifecycle);

            Unit unit = Unit.INSTANCE;
            // The launcher is rebuilt when any of its many inputs change, or when messageSender's
            // bits do. The effect key is the constant Unit.
            boolean composerChanged9 = ComposeSlots.changedQuad(composer, res, context,
                    ComposeSlots.changedTrio(composer, obs1, scope, awayState,
                            ComposerUtils.changedAnd(composer, explodeState, LocalHelpers.dirtyFlag(dirty, paramFlag))),
                    composer.changed(viewModel))
                    | ComposerUtils.hasBits(senderDirty, 1048576);
            composerNext = composer.nextSlot();
            if (composerChanged9 || composerNext == empty) {
                composerNext = new TextInputSessionLauncher(context, state, obs1, toggleVisible, res, explodeState, viewModel, awayState, settings, messageSender, scope, null, 1);
                composer.updateRememberedValue(composerNext);
            }
            ImageUrlFactory.sideEffectWithKey(composer, composerNext, unit);

            // The footer shows only when footerEligible is true and either forceFooter is true or
            // the remembered hook returns true. For example, eligible = true, force = false and
            // hook = false gives no footer.
            boolean isOrganicActivity = ((FeedState4) obs1.getValue()).footerEligible;
            boolean isCombined = ((FeedState4) obs1.getValue()).forceFooter;
            boolean chgUsr = composer.changedInstance(userSession2);
            composerNext = composer.nextSlot();
            // The hook is rebuilt only when the UserSession instance changes.
            if (chgUsr || composerNext == empty) {
                composerNext = new CompositionHook(userSession2, 155);
                composer.updateRememberedValue(composerNext);
            }
            Function0 hookFunction = (Function0) composerNext;
            ParamChecks.requireFunction(hookFunction);
            if (isOrganicActivity && (isCombined || ChangeTracker.isTrueFn(hookFunction))) {
                shouldShowFooter = true;
            }
            boolean verifyFooter = composer.changedBoolean(shouldShowFooter);

            // The footer type is recomputed only when shouldShowFooter flips or on first
            // composition. The two config flags are read only at that moment and checked in order:
            // TOP_CARD, then FOOTER_LARGE, then FOOTER. null means no footer.
            composerNext = composer.nextSlot();
            if (verifyFooter || composerNext == empty) {
                if (shouldShowFooter) {
                    MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) ComposerUtils.getMobileConfig(viewModel.configSource, false);
                    if (mobileConfig.As7(36328534197494085L)) {
                        composerNext = FeedFooterType.TOP_CARD;
                    } else if (mobileConfig.As7(36328534197428548L)) {
                        composerNext = FeedFooterType.FOOTER_LARGE;
                    } else {
                        composerNext = FeedFooterType.FOOTER;
                    }
                } else {
                    composerNext = null;
                }
                composer.updateRememberedValue(composerNext);
            }
            FeedFooterType footerType = (FeedFooterType) composerNext;
            // The top-card footer applies only when the type is TOP_CARD and the current filter is
            // FeedFilter.ALL.
            boolean isTopCardFooter = false;
            if (footerType == FeedFooterType.TOP_CARD) {
                FeedFilter filter = ((FeedState4) obs1.getValue()).filter;

                if (filter == FeedFilter.ALL) {
                    isTopCardFooter = true;
                }
            }

            QuickPromotionSlot slot = QuickPromotionSlot.BARCELONA_ACTIVITY_FEED;
            // i8 keeps the coordinator's dirty group (0x70) from dirty1 and marks group 0 with 6.
            int i8 = dirty1 & 0x70 | 6;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1412467784);
            }
            Object inst1 = CompositionLocalReader.readLocal(contextKey, composer2);
            Object inst2 = CompositionLocalReader.readLocal(userSessionKey, composer2);
            LifecycleHost inst3 = (LifecycleHost) CompositionLocalReader.readLocal(lifecycleKey, composer2);
            LaunchScope scope2 = (LaunchScope) ComposeSlots.rememberScope(composer, empty);
            MutableState selectionHolder = UpdatedStates.rememberUpdated(composer, insightsModuleInfo);
            // The coordinator term is true when its group is 32 (changed). With 16 (unchanged),
            // (0x10 ^ 0x30) = 32 is not above 32 and 0x10 is not 32, so the term is false.
            boolean composerChanged10 = ChangeTracker.changedTriple(composer, inst2, inst3, scope2, composer.changed(inst1))
                    | ((i8 & 0x70 ^ 0x30) > 32 && composer.changed(coordinator) || (i8 & 0x30) == 32);
            // The megaphone handler is rebuilt when the context, the session, the lifecycle owner,
            // the scope or the coordinator changes. The binding reads insightsModuleInfo through
            // rememberUpdated, so the latest value is seen without a rebuild.
            Object megaphoneHandler = composer.nextSlot();
            if (composerChanged10 || megaphoneHandler == empty) {
                StateBinding binding = new StateBinding(selectionHolder);
                FeedCallback feedCallback = new FeedCallback(13, inst1, coordinator, binding, inst2, slot, scope2);
                megaphoneHandler = new MegaphoneHandler(inst3, feedCallback, scope2);
                composer.updateRememberedValue(megaphoneHandler);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1098798167);
            }

            // The promotion state is rebuilt when the handler changes or the int derived from
            // footerType changes.
            boolean footerTypeChanged = ComposerUtils.changedAnd(composer, megaphoneHandler,
                    composer.changedInt(ParamHelpers.ordinalOrMinusOne(footerType)));
            composerNext = composer.nextSlot();
            if (footerTypeChanged || composerNext == empty) {
                ClickHandler8 clickHandler = new ClickHandler8(megaphoneHandler, 1);
                SessionLambda sessionLambda = new SessionLambda(userSession2, 12);
                composerNext = new PromotionStateHolder(clickHandler, sessionLambda);
                composer.updateRememberedValue(composerNext);
            }

            PromotionStateHolder promotionState = (PromotionStateHolder) composerNext;
            boolean composerChanged11 = composer.changed(megaphoneHandler);
            composerNext = composer.nextSlot();
            if (composerChanged11 || composerNext == empty) {
                composerNext = new ClickHandler8(megaphoneHandler, 0);
                composer.updateRememberedValue(composerNext);
            }
            ImageUrlFactory.sideEffectDisposable(composer, composerNext, promotionState);

            // In both branches promotionContent starts as null. The branches differ only in
            // whether the coroutine effect block is recreated. The effect is keyed on the
            // promotion state and the top-card boolean.
            Boolean topCardKey = isTopCardFooter;
            boolean chgBool = ParamHelpers.changedWithFlag(composer, promotionState, isTopCardFooter);
            composerNext = composer.nextSlot();
            ComposableBlock promotionContent;
            if (!chgBool && composerNext != empty) {
                promotionContent = null;
            } else {
                promotionContent = null;
                composerNext = new BooleanCallbackCoroutine(promotionState, null, 0, isTopCardFooter);
                composer.updateRememberedValue(composerNext);
            }
            ImageUrlFactory.sideEffect(composer, composerNext, promotionState, topCardKey);

            // Promotion content is composed only for a top-card footer whose load state is not
            // NONE. Otherwise null is passed to the feed content.
            if (isTopCardFooter && promotionState.loadState.getValue() != PromotionLoadState.NONE) {
                composer.startReplaceGroup(-1827276895);
                promotionContent = ComposableLambdaFactory.composableLambda(composer,
                        new PhotoExportLambda(3, promotionState, viewModel, megaphoneHandler), 1709620828);
                ComposerCore.endGroup(composer2, false);
            } else {
                composer.startReplaceGroup(-1825845098);
                ComposerCore.endGroup(composer2, false);
            }

            // footerTypeInt is reset to a new holder starting at 0 whenever the footer type
            // changes. Together with the density, it feeds the StatusCallback given to the
            // resumed-state helper.
            boolean footerTypeChanged2 = composer.changedInt(ParamHelpers.ordinalOrMinusOne(footerType));
            composerNext = composer.nextSlot();
            MutableIntHolder2 footerTypeInt = (MutableIntHolder2) (footerTypeChanged2 || composerNext == empty
                    ? ParamHelpers.rememberIntHolder(composer, 0) : composerNext);
            Object inst4 = CompositionLocalReader.readLocal(densityKey, composer2);
            boolean onInstc2 = ComposerUtils.changedBoth(composer, inst4, footerTypeInt);
            Object onInst8 = composer.nextSlot();

            if (onInstc2 || onInst8 == empty) {
                onInst8 = new StatusCallback(3, inst4, footerTypeInt);
                composer.updateRememberedValue(onInst8);
            }
            FeedStateHolder feedState = ResumedStateHelper.rememberResumedState(composer, null, (Function1) onInst8, 5, false);
            Modifier2 taggedModifier = TagModifier.tag(ColorResolver.resolve(composer, resolvedModifier), "ActivityFeedScreen");
            long valueNs = ImageUrlFactory.currentTime(composer);
            ComposeContainer.renderWithAlpha(composer, taggedModifier, ComposableLambdaFactory.composableLambda(composer,
                    new FeedContentLambda(footerTypeInt, scrollEnteredOccurred, obs1, holder, eventLogger, callbacks,
                            explodeState, footerType, viewModel, awayState, feedState, settings, messageSender,
                            toastEmitter, trcTracker, challengeSender, formValidator, result, promotionContent, scope),
                    301856774), valueNs);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-162630803);
            }
        } else {
            // When skipping, none of the remembered values above are read or replaced. The slots
            // keep their previous contents.
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when there is nothing to restart. Otherwise the block
        // captures the resolved modifier and title along with the original masks and defaultFlags.
        ScopeUpdate scope3 = composer.endRestartGroup();
        if (scope3 != null) {
            scope3.updateBlock = new ActivityFeedRestart(state, resolvedModifier, messageSender, challengeSender,
                    formValidator, coordinator, onAction, onDismiss, onEmojiSelected, onInsiderSheetOpened,
                    onDeepLinkOpened, onSecondaryAction, linkPreviewHandler, pageKey, resolvedTitle, changed, changed1,
                    defaultFlags, 0);
        }
    }
}
