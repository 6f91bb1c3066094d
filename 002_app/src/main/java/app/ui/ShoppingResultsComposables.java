/*
 * Builds the Compose UI for shopping search results: a loading header, a subtitle row, the main
 * results screen, a status banner and retry and see-all rows. Every composable follows one
 * restart-group pattern. It merges the caller's changed bits with its own checks into a dirty mask
 * and skips to the group end when nothing relevant changed. On exit it stores a block on the
 * restart scope that calls it again with the same arguments. ShowShoppingResults remembers a
 * view-model factory, collects the view model's status and scope flows, and derives header,
 * subtitle and attribution content before passing them to Toolbar.renderToolbar. RenderStateBanner
 * calls RenderSeeAllButton for statuses 2 and 3.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;
import com.meta.hatch.ui.chat.actions.HatchProductRepository;
import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and serves as
 * a holder for the composables below.
 */
public abstract class ShoppingResultsComposables {
    // Resolves the header text for the given results title.
    public static final String titleText(Composer composer, ShoppingResultsTitle title) {
        // Each branch opens a replace group under its own key, so switching the title variant
        // replaces the group's slots instead of reusing them. An ItemCountTitle with count 3
        // yields the plural form chosen for three items.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1056575887);
        }
        String text;
        if (title instanceof TextTitle) {
            GroupHelpers.emptyReplaceGroup(composer, 849410148);
            text = ((TextTitle) title).text;
        } else {
            if (title instanceof ItemCountTitle) {
                composer.startReplaceGroup(849411835);
                int count = ((ItemCountTitle) title).count;
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(-1033842689);
                }
                text = PluralResources.pluralStringResource(composer, count, R.plurals.hatch_product_items_count);
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd(1868283535);
                }
            } else {
                // Any ShoppingResultsTitle that is not TextTitle, ItemCountTitle or DefaultTitle
                // throws here, so a new title subtype needs its own branch.
                if (!title.equals(DefaultTitle.INSTANCE)) {
                    GroupHelpers.emptyReplaceGroup(composer, 849408733);
                    throw ComposeChecks.noWhenBranchMatched();
                }
                composer.startReplaceGroup(849414493);
                text = StringResources.stringResource(composer, 2131962762);
            }
            // Closes the replace group opened by the count or default branch. The TextTitle branch
            // never reaches this line.
            LayoutHelpers.endReplaceGroup(composer);
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd(-1862256396);
        }
        return text;
    }

    /**
     * Draws a full-width padded box holding only a loading indicator, with a string resource
     * attached as semantics. Callers can reach it without layout text.
     */
    public static final void RenderHeader(Composer composer, Modifier3 modifier, float padding, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(1903256585);
        int dirty;
        // (changed & 6) == 0 means the caller left padding's slot (bits 1–2) unknown, so the
        // composer compares the float itself.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedFloat(composer, padding) | changed;
        } else {
            dirty = changed;
        }
        // Bit value 2 in defaults means the modifier argument was omitted. Its slot (0x30) is then
        // set in full so the default does not count as a change.
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ParamFlags.changedModifier(composer, modifier);
        }
        // 0x13 covers bits 0, 1 and 4, and 18 is bits 1 and 4. The body is skipped only when both
        // parameter slots carry that settled pattern and the force bit 0 is clear.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x13, 18))) {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1299944050);
            }
            String headerText = StringResources.stringResource(composer, 2131962759);
            Modifier3 paddedModifier = PaddingModifiers.padAll(ComposeHelpers.fillMaxWidth(resolvedModifier), padding);
            // The semantics lambda is rebuilt only when the header string changes or the slot is
            // still empty. Otherwise the remembered lambda is reused, which keeps the modifier
            // chain stable.
            boolean textChanged = composer.changed(headerText);
            Object remembered = composer.rememberedValue();
            Modifier3 semanticsModifier = LayoutHelpers.semantics(paddedModifier,
                    textChanged || remembered == ComposerEmpty.VALUE
                            ? GroupHelpers.rememberSemanticsLambda(composer, headerText, 144) : remembered, false);
            MeasurePolicy measurePolicy = LayoutHelpers.boxMeasurePolicy(false);
            int keyHash = NodeSupport.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentCompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierMaterializer.materialize(composer, semanticsModifier);
            Function0 factory = UiNodeFactory.CONSTRUCTOR;
            // A node can only be inserted when the composer has an applier, so a null applier
            // throws before startNode runs.
            if (composerImpl.applier == null) {
                NodeSupport.invalidApplier();
                throw Thrower.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, factory);
            UiNodeUpdater.update(composer, measurePolicy, localMap, materializedModifier, keyHash);
            HatchViews.loadingIndicator(composer, null, 0, 1);
            if (ComposeTracing.endGroupAndCheckTrace(composerImpl, true)) {
                ComposeTracing.traceEventEnd(-264656885);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read here can invalidate it, so no restart block is needed.
        // Otherwise the block replays with the resolved modifier and the original flag words.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ValueFieldParams(resolvedModifier, padding, changed, defaults, 15);
        }
    }

    /**
     * Lays out a row with a heading-styled title. When titleOnly is false, a body-styled text line
     * follows the title. titleOnly chooses which title string resource is loaded.
     */
    public static final void RenderSubtitle(Composer composer, Modifier3 modifier, float padding, int changed, int defaults,
            boolean titleOnly) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(1492176308);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedFloat(composer, padding) | changed;
        } else {
            dirty = changed;
        }
        // titleOnly occupies the second slot (0x30), so the modifier moves to the third slot
        // (0x180) and its defaults bit becomes 4.
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedBoolean(composer, titleOnly);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedModifierAt6(composer, modifier);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeFlags.isDirty3(dirty))) {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-23192227);
            }
            ColorScheme colorScheme = ThemeHelpers.colorScheme(composer);
            HatchTypography typography = HatchTheme.typography(composer);
            // Padding is applied only as the second of the four side values, with the other three
            // at zero, and the row then wraps its content size.
            Modifier3 rowModifier = PaddingModifiers.wrapContentSize(
                    PaddingModifiers.paddingSides(ComposeHelpers.fillMaxWidth(resolvedModifier), 0.0F, padding, 0.0F, 0.0F));
            MeasurePolicy measurePolicy = ThemeHelpers.rowMeasurePolicy(composer);
            int keyHash = NodeSupport.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentCompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 factory = UiNodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeSupport.invalidApplier();
                throw Thrower.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, factory);
            UiNodeUpdater.update(composer, measurePolicy, localMap, materializedModifier, keyHash);
            String title = StringResources.stringResource(composer, titleOnly ? 2131962760 : 2131962758);
            TextStyle3 titleStyle = typography.titleStyle;
            TextFont font = TextFont.HEADING;
            long onSurface = colorScheme.onSurface;
            Texts.title(composer, TextStyle3.withFont(titleStyle, font, onSurface), title);
            // The two branches use distinct replace-group keys, so toggling titleOnly swaps the
            // group. That way the extra text's slots are dropped or created cleanly.
            if (!titleOnly) {
                composer.startReplaceGroup(-1138628485);
                String number = StringResources.stringResource(composer, 2131962757);
                Texts.body(composer, PaddingModifiers.paddingStartZero(Modifier3.Companion),
                        TextStyle3.withColor(typography.bodyStyle, onSurface), number);
            } else {
                composer.startReplaceGroup(-1138373820);
            }
            if (ComposeFlags.endGroupAndCheckTrace(composerImpl, false)) {
                ComposeTracing.traceEventEnd(180080128);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SubtitleLambda(resolvedModifier, padding, changed, defaults, 2, titleOnly);
        }
    }

    /**
     * Main results screen. payload is compared by instance (first slot) and the modifier sits in
     * the second slot with defaults bit 2.
     */
    public static final void ShowShoppingResults(Composer composer, Modifier3 modifier, HatchShoppingResultsKey payload,
            int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(-1223083807);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ParamFlags.changedInstance(composer, payload) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ParamFlags.changedModifier(composer, modifier);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ParamFlags.isDirty(dirty))) {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1820025402);
            }
            // The chat context supplies both the product cache and the session from which the
            // product repository is looked up.
            HatchChatContext chatContext = HatchLocals.chatContext(composer);
            ProductDetailsCache productDetailsCache = chatContext.productCache;
            HatchProductRepository productRepository = HatchProductRepository.get(chatContext.session);
            Object handler = CompositionHelpers.currentHandler(composer);
            // The factory is rebuilt and stored in the slot table whenever the payload, cache or
            // repository changes, or on first composition. Otherwise the remembered instance is
            // reused.
            boolean factoryChanged = ComposeFlags.changedAny(composer, payload, productDetailsCache, productRepository);
            Object rememberedFactory = composer.rememberedValue();
            if (factoryChanged || rememberedFactory == ComposerEmpty.VALUE) {
                ShoppingResultsViewModelFactory newFactory = new ShoppingResultsViewModelFactory();
                rememberedFactory = newFactory;
                newFactory.key = payload;
                newFactory.productCache = productDetailsCache;
                newFactory.repository = productRepository;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).updateValue(rememberedFactory);
            }
            ViewModelFactory viewModelFactory = (ViewModelFactory) rememberedFactory;
            ViewModelOwner owner = ViewModelOwners.current(composer);
            // A view-model owner must be present in the composition, and a missing owner throws
            // rather than creating the view model elsewhere.
            if (owner == null) {
                throw LayoutHelpers.missingOwnerException();
            }
            ShoppingSearchState vm = (ShoppingSearchState) ViewModels.get(viewModelFactory, owner,
                    ComposeFlags.defaultExtras(owner), null, Reflections.kotlinClass(ShoppingSearchState.class));
            // state tracks vm.status and state2 tracks vm.scope. Both are read below, so an
            // emission on either flow recomposes this function.
            State state = FlowStates.collectAsState(composer, null, null, vm.status, 0, 7);
            State state2 = FlowStates.collectAsState(composer, null, null, vm.scope, 0, 7);
            // hasResults is 1 only for an unsaved state with a non-empty status list. A saved
            // state gives 0 regardless of its list, and so does an empty unsaved one.
            int hasResults;
            if (!((ShoppingResultsState) state.getValue()).saved) {
                boolean empty = ((ShoppingResultsState) state.getValue()).status.isEmpty();
                hasResults = 1;
                if (empty) {
                    hasResults = 0;
                }
            } else {
                hasResults = 0;
            }
            Integer itemCount = ((ShoppingResultsState) state.getValue()).loadingState;
            String subtitle;
            ComposerImpl composerImpl;
            // The count subtitle exists only when loadingState is non-null and there are results.
            // A value of 5 produces the plural form for five items, and every other case ends as
            // the empty string.
            if (itemCount != null && hasResults != 0) {
                int count = ComposeHelpers.startGroupAndUnbox(composer, itemCount, 1613567136);
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(-1033842689);
                }
                subtitle = PluralResources.pluralStringResource(composer, count, R.plurals.hatch_product_items_count);
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd(1868283535);
                }
                composerImpl = LayoutHelpers.endGroupAsImpl(composer, false);
            } else {
                composerImpl = GroupHelpers.emptyGroupAsImpl(composer, 1613567135, false);
                subtitle = null;
            }
            if (subtitle == null) {
                subtitle = "";
            }
            String headerText;
            // Header selection: loading with results uses titleText on the state's title, and
            // loading without results shows payload.query or the empty string. Not loading with
            // results again uses titleText, and not loading without results uses a fixed string
            // resource.
            if (vm.loading) {
                composer.startReplaceGroup(1437527199);
                if (hasResults != 0) {
                    headerText = titleText(composer,
                            ((ShoppingResultsState) ComposeHelpers.startGroupAndRead(composer, state, 1437527911)).title);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1437528842);
                    ComposerImpl.endGroup(composerImpl, false);
                    headerText = payload.query;
                    if (headerText == null) {
                        headerText = "";
                    }
                }
            } else if (hasResults != 0) {
                headerText = titleText(composer,
                        ((ShoppingResultsState) ComposeHelpers.startGroupAndRead(composer, state, 1437530119)).title);
            } else {
                composer.startReplaceGroup(1437530903);
                headerText = StringResources.stringResource(composer, 2131962763);
            }
            ShoppingResultsAttribution sourceAttribution =
                    ((ShoppingResultsState) ComposeHelpers.endGroupAndRead(composerImpl, state, false)).attribution;
            String resolvedUrl;
            // The attribution and its resolved URL are kept only while there are results.
            // Otherwise both become null, so no attribution content is built from them.
            if (sourceAttribution != null && hasResults != 0) {
                resolvedUrl = sourceAttribution.resolvedUrl;
            } else {
                sourceAttribution = null;
                resolvedUrl = null;
            }
            // The full-picker click lambda is rebuilt only when the handler instance changes or
            // the slot is empty.
            boolean handlerChanged = composer.changedInstance(handler);
            Object rememberedClick = composer.rememberedValue();
            Function0 openFullPicker = (Function0) (handlerChanged || rememberedClick == ComposerEmpty.VALUE
                    ? GroupHelpers.rememberHandlerLambda(composer, handler, 99) : rememberedClick);
            // The URL content lambda is always created, even when resolvedUrl is null, and
            // receives that null.
            ComposableLambda urlContent = ComposableLambdas.remember(composer, new ResolvedUrlLambda(resolvedUrl, 8), 2030275046);
            Object scopeValue = state2.getValue();
            ComposableLambda attributionContent;
            // A non-null scope value takes precedence: its lambda becomes the attribution content
            // even when a source attribution exists. With a null scope, content comes from the
            // attribution, or is null if there is none.
            if (scopeValue == null) {
                composer.startReplaceGroup(1614223622);
                ComposerImpl.endGroup(composerImpl, false);
                composer.startReplaceGroup(1614469236);
                if (sourceAttribution == null) {
                    composer.startReplaceGroup(1614469235);
                    ComposerImpl.endGroup(composerImpl, false);
                    attributionContent = null;
                } else {
                    composer.startReplaceGroup(1614469236);
                    attributionContent = ThemeHelpers.rememberComposableAndEnd(composer, composerImpl,
                            new AttributionLambda(32, sourceAttribution, state), -409103805);
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1614223623);
                attributionContent = ThemeHelpers.rememberComposableAndEnd(composer, composerImpl,
                        new ScopeLambda(scopeValue, 48), 859737819);
                composer.startReplaceGroup(1437544976);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // dirty << 3 & 0x380 moves the modifier's slot bits up three places. For example 0x30
            // becomes 0x180, so the toolbar sees the same modifier change state. The
            // results-content lambda captures state, payload and the view model.
            Toolbar.renderToolbar(composer, resolvedModifier, null, null, null, null, null, headerText, subtitle, openFullPicker,
                    null, attributionContent, urlContent,
                    ComposableLambdas.remember(composer, new ResultsContentLambda(21, state, payload, vm), -1013207363), 8.0F, 0,
                    dirty << 3 & 0x380 | 0x30c00, 12582912, 114624, false, false, false);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(908421564);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays the screen with the resolved modifier, the same payload and the original
            // flag words when the scope is invalidated.
            endRestartGroup.block = CompositionHelpers.resultsRestartLambda(resolvedModifier, payload, changed, defaults, 204);
        }
    }

    /**
     * status selects what is drawn. 0 and 1 draw a padded box with a loading indicator, 2 draws a
     * see-all button wired to onSeeAll, and 3 draws a see-all button with no click handler. Any
     * other value throws.
     */
    public static final void RenderStateBanner(Composer composer, Modifier3 modifier, Integer status, Function0 onLoading,
            Function0 onSeeAll, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(720799720);
        int dirty;
        if ((changed & 6) == 0) {
            // status is unboxed here, so the first slot compares its int value.
            dirty = ChangeFlags.changedInt(composer, status.intValue()) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedFunction(composer, onLoading);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ParamFlags.changedFunction(composer, onSeeAll);
        }
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedModifierAt9(composer, modifier);
        }
        // 0x493 covers bits 0, 1, 4, 7 and 10, and 1170 is 0x492. The body is skipped only when
        // all four parameter slots carry the settled pattern and the force bit is clear.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x493, 1170))) {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-2129172984);
            }
            int statusValue = status.intValue();
            if (statusValue != 0 && statusValue != 1) {
                if (statusValue != 2) {
                    if (statusValue != 3) {
                        throw ComposeErrors.unreachable(composer, 1198802162, false);
                    }
                    // Passing 6 sets the whole first slot of RenderSeeAllButton's changed word, so
                    // it skips comparing the null click handler.
                    RenderSeeAllButton(composer, HatchTheme.startGroupWithModifier(composer, resolvedModifier, 1198807826), null, 6, 0);
                } else {
                    // dirty >> 6 & 0xe moves onSeeAll's bits from the third slot into the callee's
                    // first slot. For example 0x180 becomes 6.
                    RenderSeeAllButton(composer, HatchTheme.startGroupWithModifier(composer, resolvedModifier, 1198803541), onSeeAll,
                            dirty >> 6 & 0xe, 0);
                }
            } else {
                composer.startReplaceGroup(-1491507219);
                ComposerImpl composerImpl;
                // Only the SEARCHING value starts an effect, and status is compared with == rather
                // than equals. onLoading goes through UpdatedStates.remember, so the effect reads
                // it from a state holder.
                if (status == HatchFeatureFlags.SEARCHING) {
                    composer.startReplaceGroup(-1491457030);
                    MutableState showRecovery = UpdatedStates.remember(composer, onLoading);
                    Unit unit = Unit.INSTANCE;
                    boolean stateChanged = composer.changed(showRecovery);
                    Object effect = composer.rememberedValue();
                    // The effect object is rebuilt only when the state holder changes. The
                    // launched effect itself is keyed on Unit.INSTANCE.
                    if (stateChanged || effect == ComposerEmpty.VALUE) {
                        effect = EffectLambdas.create(showRecovery, null, 36);
                        composer.updateRememberedValue(effect);
                    }
                    LayoutHelpers.launchedEffect(composer, effect, unit);
                    composerImpl = LayoutHelpers.endGroupAsImpl(composer, false);
                } else {
                    composerImpl = GroupHelpers.emptyGroupAsImpl(composer, -1491334022, false);
                }
                Modifier3 boxModifier = PaddingModifiers.padding(LayoutHelpers.wrapContentWidth(resolvedModifier), 16.0F);
                MeasurePolicy measurePolicy = LayoutHelpers.boxMeasurePolicy(false);
                int keyHash = NodeSupport.currentCompositeKeyHash(composer);
                PersistentCompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
                Modifier3 materializedModifier = ModifierMaterializer.materialize(composer, boxModifier);
                Function0 factory = UiNodeFactory.CONSTRUCTOR;
                if (composerImpl.applier == null) {
                    NodeSupport.invalidApplier();
                    throw Thrower.createAndThrow();
                }
                NodeHelpers.startNode(composer, composerImpl, factory);
                UiNodeUpdater.update(composer, measurePolicy, localMap, materializedModifier, keyHash);
                HatchViews.loadingIndicator(composer, null, 0, 1);
                // Ends the box node before the outer group is closed below. Both the SEARCHING and
                // non-SEARCHING paths reach this line.
                ComposerImpl.endGroup(composerImpl, true);
            }
            if (GroupHelpers.endGroupAndCheckTrace(composer, false)) {
                ComposeTracing.traceEventEnd(-293569518);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays the banner with the same status, callbacks and flag words on invalidation.
            endRestartGroup.block = new GroupImageBlock(resolvedModifier, status, onLoading, onSeeAll, changed, defaults, 185);
        }
    }

    /**
     * Renders an expandable row whose action is built from the navigation controller, the current
     * tracker and query.
     */
    public static final void RenderRetryButton(Composer composer, Modifier3 modifier, String query, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(1090624222);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ParamFlags.changedString(composer, query) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ParamFlags.changedModifier(composer, modifier);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x13, 18))) {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1964257179);
            }
            Object nav = CompositionLocals.consume(NavLocals.CONTROLLER, (ComposerImpl) composer);
            Object tracker = CompositionHelpers.currentTracker(composer);
            String label = StringResources.stringResource(composer, 2131962233);
            // The retry callback is rebuilt when the tracker or navigation controller changes, or
            // when the dirty bits say query changed. Otherwise the remembered callback is reused.
            boolean retryChanged = ChangeFlags.changedEither(composer, tracker, nav) | ThemeHelpers.firstParamChanged(dirty);
            Object rememberedRetry = composer.rememberedValue();
            Function0 onRetry = (Function0) (retryChanged || rememberedRetry == ComposerEmpty.VALUE
                    ? RetryLambdas.create(composer, nav, tracker, query, 18) : rememberedRetry);
            boolean trackerChanged = composer.changedInstance(tracker);
            Object rememberedTarget = composer.rememberedValue();
            // The second callback depends only on the tracker instance, so it has its own
            // remembered slot and update check.
            if (trackerChanged || rememberedTarget == ComposerEmpty.VALUE) {
                rememberedTarget = new TargetCallback(tracker, 14);
                composer.updateRememberedValue(rememberedTarget);
            }
            // dirty << 3 & 0x380 forwards the modifier's bits three places up. A value of 0x30
            // becomes 0x180.
            ExpandableRow2.renderExpandableRow(composer, resolvedModifier, label, onRetry, (Function0) rememberedTarget,
                    dirty << 3 & 0x380, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-151765951);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = HatchLocals.retryRestartLambda(resolvedModifier, query, changed, defaults, 98);
        }
    }

    /**
     * Renders an action button tagged with the SHOPPING_ENTRY action and SHOPPING source. onClick
     * may be null, as RenderStateBanner passes for status 3.
     */
    public static final void RenderSeeAllButton(Composer composer, Modifier3 modifier, Function0 onClick, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(-271117948);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ParamFlags.changedInstance(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ParamFlags.changedModifier(composer, modifier);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ParamFlags.isDirty(dirty))) {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1526553959);
            }
            String label = StringResources.stringResource(composer, 2131962761);
            Source3 source = Source3.SHOPPING;
            Action4 action = Action4.SHOPPING_ENTRY;
            // The changed word shifts the click slot and the modifier slot up three bits and ORs
            // in a fixed constant. For dirty = 0x36, shifted is 0x1b0, giving 0x30 from the click
            // bits and 0x180 from the modifier bits.
            int shifted = dirty << 3;
            HatchViews.actionButton(composer, resolvedModifier, action, source, label, onClick,
                    shifted & 0x70 | 0x186000 | shifted & 0x380);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(784993155);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays the button with the resolved modifier, the same click handler and the
            // original flag words on invalidation.
            endRestartGroup.block = CompositionHelpers.seeAllRestartLambda(resolvedModifier, onClick, changed, defaults, 205);
        }
    }
}
