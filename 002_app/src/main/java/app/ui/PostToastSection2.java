/*
 * Shows a post list that can raise toasts. showPostToast reads the user session and an
 * AdClickContext from composition locals and uses them to configure a factory. It gets a
 * PostToastViewModel scoped to the current store owner and collects that model's uiState. Inside a
 * box that also hosts toasts, it stacks a header with a delete link (showDeleteAction) and a
 * divider. Below them it shows either showLoadState when the state has no items, or a lazy list of
 * PostListContent that loads more at scroll end. Remembered handlers, callbacks and content are
 * keyed on the controller and the inputs they capture, so they are rebuilt when those change.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class PostToastSection2 {
    public static final void showPostToast(final Composer composer, Modifier2 modifier2, final MessageSender2 onDismissToast,
                                           final ChallengeSender navigator, final Function0 onAfterDelete,
                                           final ItemList2 threadIds, int flags, int defaultFlags) {
        // compositionKey is derived from threadIds and onAfterDelete. It is passed to
        // LazyListStateFactory.create and later to PostListContent.
        int compositionKey = LambdaFactory.sizeForFlag(threadIds, onAfterDelete, 0);
        composer.startRestartGroup(1545391536);
        // Each parameter owns a bit slot in the change flags.
        int changed;
        if ((flags & 6) == 0) {
            changed = ChangeTracker.changedSlot0(composer, threadIds) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 48) == 0) {
            changed |= ChangeTracker.changedSlot1(composer, onDismissToast);
        }
        if ((flags & 384) == 0) {
            changed |= ComposerHelpers.changedSlot2(composer, navigator);
        }
        if ((flags & 3072) == 0) {
            changed |= ComposerHelpers.changedInstanceSlot3(composer, onAfterDelete);
        }
        // True when defaultFlags bit 16 asks for the default modifier. Its slot is then marked
        // without a composer check, and Modifier2.Companion is used.
        boolean modifierProvided = (defaultFlags & 16) != 0;
        if (modifierProvided) {
            changed |= 24576;
        } else if ((flags & 24576) == 0) {
            changed |= ComposerHelpers.changedSlot4(composer, modifier2);
        }

        if (ComposerUtils.shouldRecompose(composer, changed, ComposerHelpers.paramsChanged5(changed))) {
            if (modifierProvided) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-278037414);
            }
            // The session and module are read here for the factory and read again below for the
            // handler and list content.
            LocalKey userSessionKey = UserSessionKey.KEY;
            UserSession session = ThemeProvider.getUserSessionLocal(composer, userSessionKey);
            LocalKey moduleKey = MenuStateKey.KEY;
            ComposerImpl composer2 = (ComposerImpl) composer;
            AdClickContext module = (AdClickContext) CompositionLocalReader.read(moduleKey, composer2);
            Preconditions.checkNotNull(session, 0);
            Preconditions.requireNonNullValue(module);
            // The factory is filled with session, module and threadIds before
            // ViewModelProviders.get receives it, which looks the model up under the store owner.
            PostToastViewModelFactory viewModelFactory = new PostToastViewModelFactory();
            viewModelFactory.userSession = session;
            viewModelFactory.module = module;
            viewModelFactory.items = threadIds;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            StoreOwner owner = LocalStoreOwner.current(composer);
            // Without a store owner no view model can be scoped, so the missingStoreOwner
            // exception is thrown.
            if (owner == null) {
                throw ImageUrlFactory.missingStoreOwner();
            }
            PostToastViewModel controller = (PostToastViewModel) ViewModelProviders.get(viewModelFactory, owner,
                    ComposerHelpers.defaultExtras(owner), null, ClassHelpers.toKClass(PostToastViewModel.class));
            UserSession currentSession = (UserSession) CompositionLocalReader.read(userSessionKey, composer2);
            AdClickContext moduleDup = (AdClickContext) CompositionLocalReader.read(moduleKey, composer2);
            LazyListState lazyListState = LazyListStateFactory.create(
                    composer, 0, 0, compositionKey);
            // state tracks controller.uiState; later reads of items and loadState use its current
            // value.
            StateHolder5 state = StateCollector.collect(composer, null, null, controller.uiState, 0, 7);
            Context localContext = ComposeLambdaCast.getLocalContext(composer);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            // The toast host state is remembered across recompositions, and ThreadToastFactory
            // wraps it into the PostToastHelper used by the action handler.
            ToastHostState hostState = (ToastHostState) BooleanHelper.rememberOrDefault(
                    composer, rememberedValue, empty);
            PostToastHelper toastHelper = ThreadToastFactory.create(composer, hostState, 6);
            boolean controllerChanged = composer.changedInstance(controller);
            // dismissBits is onDismissToast's slot (mask 112). Together with the controller
            // instance, it feeds the handler's invalidation check.
            int dismissBits = changed & 112;
            boolean inputsChanged = controllerChanged | ComposerFlags.isFlag32(dismissBits);
            // The handler is rebuilt when toastHelper, session, module, context, the slot tested
            // by slot3Changed, onDismissToast or the controller changes. Otherwise the remembered
            // one is reused.
            boolean handlerInvalid = ComposerUtils.changedOr(composer, toastHelper,
                    ChangeTracker.changedInstances(composer, currentSession, moduleDup, localContext,
                            ComposerHelpers.slot3Changed(changed) | inputsChanged));
            Object actionHandler = composer.rememberedValue();
            if (handlerInvalid || actionHandler == empty) {
                ViewModelCallback callback = new ViewModelCallback(6, controller, localContext);
                actionHandler = new PostActionHandler(localContext, onDismissToast, toastHelper, navigator, currentSession,
                        moduleDup, null, callback, null, null, null, null, null, 130944,
                        false, false, false);
                composer2.recordSlot(actionHandler);
            }
            boolean lambdaInvalid = composer.changedInstance(controller);
            Object lambda = composer.rememberedValue();
            if (lambdaInvalid || lambda == empty) {
                lambda = LambdaFactory.rememberFunction(composer, controller, 28);
            }
            // Launches an effect on the controller's current toast state value.
            SideEffects.launch(composer, controller.config.toastState.value, 0);

            // The outer box takes a 0.92 fill fraction of the given modifier and uses a
            // non-propagating measure policy.
            Modifier2 modifier = SizeModifiers.fillFraction(ImageUrlFactory.orDefault(modifier2), 0.92F);
            MeasurePolicy2 rowPolicy = ImageUrlFactory.measurePolicy(false);
            int density = ImageUrlFactory.getDensity(
                    CompositionLocals2.currentLocalA(composer));
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composer2);
            Modifier2 modifierChain = ModifierMaterializer.materialize(composer, modifier);
            Function0 factory = ComposeLambdas.NODE_FACTORY;
            // A layout node can only be created with an applier present; without one composition
            // fails here.
            if (composer2.applier == null) {
                CompositionLocals2.fail();
                throw ExceptionFactory2.createAndThrow();
            }

            // Creates the outer box node and installs its measure policy, locals map, composite
            // hash and materialized modifier.
            ComposeNodeSetter.set(composer, composer2, factory);
            NodeSetter policySetter = ComposeLambdas.SET_MEASURE_POLICY;
            NodeSetter localsSetter = ImageUrlFactory.setMeasurePolicy(composer, rowPolicy, policySetter);
            NodeSetter hashSetter = ComposerHelpers.setLocalMap(composer, localMap, localsSetter, density);
            Function1 hashCallback = ComposeLambdas.SET_COMPOSITE_HASH;
            NodeSetter modifierSetter = NodeHelpers.modifierSetter(composer, modifierChain, hashCallback);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            ModifierCompanion companion = Modifier2.Companion;
            FillModifier fillModifier = SizeModifiers.fillMaxSize;
            // An inner node filling the maximum size holds the header, the divider and the body.
            MeasurePolicy2 thread = ComposeFactory.createPolicy(composer, 0);
            int changedBits = NodeHelpers.compositeHash(composer);
            CompositionLocalMap threadLocalMap = ComposerImpl.currentLocalMap(composer2);
            Modifier2 threadChain = ModifierMaterializer.materialize(composer, fillModifier);
            ComposeNodeSetter.set(composer, composer2, factory);
            NodeUpdater.update(composer, thread, policySetter);
            NodeUpdater.update(composer, threadLocalMap, localsSetter);
            NodeHelpers.setHash(composer, hashCallback, hashSetter, changedBits);
            NodeUpdater.update(composer, threadChain, modifierSetter);
            // changed >> 9 & 14 shifts onAfterDelete's slot from bits 10-12 down to bits 1-3, the
            // first slot of showDeleteAction.
            showDeleteAction(composer, onAfterDelete, changed >> 9 & 14);
            Divider3.showDivider(composer);

            // The scroll callback is rebuilt when the remembered controller lambda or the list
            // state changes. It is passed with the session and controller callbacks to
            // showSessionEffects.
            boolean scrollInvalid = ComposerUtils.changedBoth(composer, lambda, lazyListState);
            Object scrollRemembered = composer.rememberedValue();
            Function0 onScroll = (Function0) (scrollInvalid || scrollRemembered == empty
                    ? LambdaFactory.rememberScrollCallback(composer, lazyListState, lambda, 9)
                    : scrollRemembered);
            boolean callbacksInvalid = composer.changed(controller);
            Object callbacks = composer.rememberedValue();
            ComposeLambdaCast.showSessionEffects(composer, currentSession,
                    callbacksInvalid || callbacks == empty ? RememberedCallbacks.create(composer, controller, 0) : callbacks,
                    onScroll);
            LoadState7 loadState = ((PostToastUiState) state.getValue()).loadState;
            // An empty item list selects the load-state branch; each branch opens its own replace
            // group.
            if (((PostToastUiState) state.getValue()).items.isEmpty()) {
                composer.startReplaceGroup(1604893851);
                // The effect is rebuilt when loadState or the controller changes and is launched
                // keyed on loadState. The retry action is rebuilt only when the controller
                // changes.
                boolean effectInvalid = ComposerUtils.changedPair(composer, loadState, controller);
                Object effect = composer.rememberedValue();
                if (effectInvalid || effect == empty) {
                    effect = new ViewModelCallback(5, controller, loadState);
                    composer.updateRememberedValue(effect);
                }
                ImageUrlFactory.launchedEffect(composer, effect, loadState);
                boolean retryInvalid = composer.changed(controller);
                Object retry = composer.rememberedValue();
                showLoadState(composer, loadState, (Function0) (CallableRef) (retryInvalid || retry == empty
                        ? LambdaFactory.rememberAction(composer, controller, 12)
                        : retry), 0);
            } else {
                composer.startReplaceGroup(1605428136);
                // List content is rebuilt when the controller, state holder, module or handler
                // instance changes, or when onDismissToast's slot equals 32.
                boolean contentInvalid = ComposerUtils.changedInstanceOr(composer, controller,
                        ComposerHelpers.changedAll(composer, state, moduleDup, actionHandler),
                        ComposerUtils.isEqual(dismissBits, 32));
                Object content = composer.rememberedValue();
                if (contentInvalid || content == empty) {
                    content = new PostListContent(compositionKey, actionHandler, onDismissToast, controller, moduleDup, state);
                    composer.updateRememberedValue(content);
                }
                // The list fills the box and carries the tag "close-threads-older-posts-content".
                // When scrolling reaches the end, the action remembered as loadMore runs.
                ComposeNavigationHelper.show(lazyListState, composer, fillModifier,
                        "close-threads-older-posts-content", (Function1) content, 48);
                boolean loadMoreInvalid = composer.changed(controller);
                Object loadMore = composer.rememberedValue();
                LoadMoreEffect.onScrollEnd(lazyListState, composer, (Function0) (CallableRef) (loadMoreInvalid || loadMore == empty
                        ? LambdaFactory.rememberAction(composer, controller, 14)
                        : loadMore), 0);
            }
            // Closes the inner node and then the box; the toast host is laid over the box through
            // matchParentSize.
            boolean nodeEnded = NodeHelpers.endNode(composer2, false);
            if (ComposeLambdaCast.endBox(composer, composer2, boxScope.matchParentSize(companion), hostState, nodeEnded)) {
                ComposerTracing.traceEnd(-250083891);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter stores the resolved modifier with the original flags and callbacks.
            endRestartGroup.block = new SectionRestarter(
                    navigator, threadIds, onDismissToast, onAfterDelete, modifier2, defaultFlags, flags, 9);
        }
    }

    /**
     * Picks one of three views from loadState. A retry button shows when refresh or append is
     * Error, and an end text shows when refresh is Loaded and endReached is set. Anything else
     * shows a centered circular progress indicator. For example, refresh Loading with append not
     * Error falls through to the spinner.
     */
    public static final void showLoadState(Composer composer, LoadState7 loadState, Function0 onRetry, int flags) {
        composer.startRestartGroup(-1178202908);
        int changed;
        if ((flags & 6) == 0) {
            changed = ChangeTracker.changedSlot0(composer, loadState) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 48) == 0) {
            changed |= ComposerHelpers.changedInstanceSlot1(composer, onRetry);
        }

        if (ComposerUtils.shouldRecompose(composer, changed, ComposerUtils.changedBitsFor(changed & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1240506444);
            }

            LoadState state = loadState.refresh;
            LoadState error = LoadState.Error;

            if (state != error && loadState.append != error) {
                if (state == LoadState.Loaded && loadState.endReached) {
                    composer.startReplaceGroup(-1369690313);
                    String text = StringResources.get(composer, 2131953345);
                    long color = ImageUrlFactory.secondaryTextColor(composer);
                    TextStyle2 style = ThemeProvider.bodyTextStyle(composer);
                    // The end text uses the secondary text color and space6 padding on all sides
                    // over a full-size surface.
                    TextComposables.text(composer,
                            PaddingModifiers.padAll(ThemeProvider.surfaceModifier(SizeModifiers.fillMaxSize, false),
                                    TdsSpacing.space6),
                            style, text, color);
                } else {
                    long color = ImageUrlFactory.startGroupWithColors(composer, -1369254794).loadingColor;
                    ProgressIndicator.circular(composer,
                            SizeModifiers.centered(ThemeProvider.surfaceModifier(SizeModifiers.fillMaxSize, false)),
                            2.0F, 390, 0, color);
                }
            } else {
                // changed >> 3 & 14 moves onRetry's slot from bits 4-6 down to bits 1-3 before it
                // is passed to RetryButton.show.
                RetryButton.show(composer, ComposerKeys.groupModifier(composer, 1618378514), onRetry,
                        changed >> 3 & 14 | 48, 0);
            }

            if (NodeHelpers.endGroupAndCheck(composer, false)) {
                ComposerTracing.traceEnd(688692207);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope it = composer.endRestartGroup();
        if (it != null) {
            // A non-null scope gets a restart block built from onRetry, loadState and the original
            // flags.
            ImageUrlFactory.setBlock(it, onRetry, loadState, flags, 19);
        }

    }

    /**
     * Draws a full-width header row: a headline-styled title with semantics, and a link-colored
     * clickable text whose click runs onAfterDelete.
     */
    public static final void showDeleteAction(final Composer composer,
                                              final Function0 onAfterDelete, int flags) {
        composer.startRestartGroup(-891166770);

        int changed;
        if ((flags & 6) == 0) {
            changed = ChangeTracker.changedInstanceSlot0(composer, onAfterDelete) | flags;
        } else {
            changed = flags;
        }
        if (ComposerUtils.shouldRecompose(composer, changed, ComposerUtils.changedBitsFor(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(453105664);
            }
            ModifierCompanion companion = Modifier2.Companion;
            Modifier2 headerModifier = SizeModifiers.wrapHeight(SizeModifiers.fillMaxWidth);
            Object policy = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            // HeaderPolicy.INSTANCE is stored only on first composition; later passes reuse the
            // remembered value.
            if (policy == empty) {
                policy = HeaderPolicy.INSTANCE;
                composer.updateRememberedValue(policy);
            }
            int keyHash = CompositionLocals2.currentHash(composer);
            ComposerImpl composer2 = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composer2);
            Modifier2 modifierChain = ModifierMaterializer.materialize(composer, headerModifier);
            Function0 factory = ComposeLambdas.NODE_FACTORY;
            // As in the outer box, creating the row node needs an applier; without one composition
            // fails.
            if (composer2.applier == null) {
                CompositionLocals2.fail();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.set(composer, composer2, factory);
            NodeUpdater.updateAll(composer, policy, localMap, modifierChain, keyHash);
            String title = StringResources.get(composer, 2131953346);
            TextStyle2 titleStyle = Typography2.current(composer).headline;
            Object semantics = composer.rememberedValue();
            TextComposables.styledText(composer,
                    ImageUrlFactory.semanticsModifier(companion,
                            semantics == empty ? ComposeFactory.rememberDefault(composer, 48) : semantics, false),
                    titleStyle, title, 3, 43900);
            String action = StringResources.get(composer, 2131960814);
            TextStyle2 actionStyle = ThemeProvider.bodyTextStyle(composer);
            long actionColor = ImageUrlFactory.linkColor(composer);
            // The clickable modifier is enabled and calls onAfterDelete directly, then padding is
            // applied around the link text.
            TextComposables.clickableText(composer,
                    LinkModifiers.withPadding(LambdaFactory.clickable(companion, null, onAfterDelete, 0, true)),
                    actionStyle, action, actionColor);
            if (ComposerTracing.endNodeAndCheck(composer2, true)) {
                ComposerTracing.traceEnd(-2124974736);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // The restarter reruns this header with the same callback and flags.
        RestartScope clear = composer.endRestartGroup();
        if (clear != null) {
            clear.block = new FunctionRestarter(
                    onAfterDelete, flags, 33);
        }
    }
}
