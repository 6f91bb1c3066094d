/*
 * Renders a chat map scene with Compose-style composable functions. FullscreenMapSelection looks
 * up a HatchMapScene by agenticId. If the scene is missing or maps are disabled, it shows
 * MapFallback. Otherwise it builds a cache, a saved selection, effects and a dismiss handler, and
 * passes a content lambda to MapSheetBody. MapSheetBody lays out a full-size box with map insets
 * and draws ChatMapHeader on top. Every function follows the same protocol: start a restart group,
 * fold parameter changes into dirty bits, either run the body or skip to the group end, then
 * register a restart lambda with the original arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.maps.cache.HatchMapAgenticSceneFlowCache;
import com.meta.hatch.maps.model.HatchMapScene;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.maps.display.SDKInsets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Only a holder for static composables and the shared sheetOffset; nothing here relies on an
 * instance.
 */
public abstract class HatchMapSceneUi {
    // Header height plus the padding above it; the map content starts below this.
    public static final float sheetOffset;

    static {
        // Evaluates to 64. MapSheetBody adds this to the status bar height to get the map's top
        // edge, and passes it as the header's height offset.
        sheetOffset = 16.0F + 48.0F;
    }

    /**
     * Hosts one scene inside a KeyedMapHost. The SceneContentLambda captures onHideMarkers, scene,
     * cache, map context, root, padding and title, and is remembered by the composer. It reruns
     * only when the dirty bits show that one of the seven inputs changed, or when the composer
     * demands it.
     */
    public static final void MapSceneContent(UiComposer composer, MutableState root, UiModifier modifier,
            HatchMapAgenticSceneFlowCache cache, HatchMapScene scene, SDKInsets padding, String title,
            Function1 onHideMarkers, int changed, int changed1) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(-908978725);
        int dirty;
        // Each parameter has its own bit group in changed. A zero group means the caller does not
        // know whether the value changed, so the composer compares it with the stored value and
        // ORs the result into dirty.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.objectSlot0(composer, scene) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.objectSlot1(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.objectSlot2(composer, cache);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.objectSlot3(composer, padding);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= DirtyFlags.instanceSlot4(composer, root);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= DirtyFlags.instanceSlot5(composer, onHideMarkers);
        }
        // A set bit here in changed1 means the caller omitted modifier. Fixed bits are then ORed
        // into dirty instead of comparing, and the modifier is replaced by UiModifier.EMPTY once
        // the body runs.
        int defaultModifier = changed1 & 0x40;
        int modifierFlags = 1572864;
        if (defaultModifier == 0) {
            if ((0x180000 & changed) == 0) {
                modifierFlags = DirtyFlags.objectSlot6(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        // When this is false, skipToGroupEnd reuses the previous output. Nothing below runs,
        // including the map context lookup.
        if (ComposeChecks.shouldRun(composer, dirty, DirtyFlags.hasChanges7(dirty))) {
            if (defaultModifier != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.begin(-1567217403);
            }
            MapContext mapContext = MapHelper.getMapContext(composer);
            // Each title gets its own host key, so a different title yields a separate host. For
            // example, title "Paris" gives "hatch_map:Paris".
            String hostKey = Strings.concat("hatch_map:", title);
            KeyedMapHost.show(composer, resolvedModifier, MapHostDefaults.DEFAULT, hostKey,
                    ComposableLambdas.remember(composer,
                            new SceneContentLambda(onHideMarkers, scene, cache, mapContext, root, padding, title, 10),
                            -503755291),
                    dirty >> 12 & 0x380 | 0x180030);
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.end(-2058999026);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the body may need to rerun later. updateBlock re-invokes this
        // function with the caller's original changed flags, not with dirty, so recomposition
        // restarts only this group.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SceneRestartLambda(padding, cache, scene, resolvedModifier, root, onHideMarkers,
                    title, changed, changed1, 18);
        }
    }

    /**
     * Shows the fullscreen map for one agenticId, or a fallback when no scene is registered or map
     * settings are disabled. The ending has two exits. The fallback path ends the restart group
     * itself and uses restart kind 13. Both the normal path and the skip path end it afterward
     * with kind 14.
     */
    public static final void FullscreenMapSelection(UiComposer composer, UiModifier modifier, String agenticId,
            String title, Function0 onDismiss, int changed, int changed1, boolean isTranslationRequested) {
        UiModifier resolvedModifier = modifier;
        // argsValid holds the result of the null check on agenticId and onDismiss. It is recorded
        // as a flag on each replace group below and forwarded to the saveable state and
        // MapSheetBody.
        int argsValid = ComposeArgs.checkNotNullPair(agenticId, onDismiss) ? 1 : 0;
        composer.startRestartGroup(-498947830);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.objectSlot0(composer, agenticId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.instanceSlot1(composer, onDismiss);
        }
        // Bit 4 of changed1 marks modifier as omitted; in that case it becomes UiModifier.EMPTY
        // when the body runs.
        int defaultModifier = changed1 & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= DirtyFlags.objectSlot2(composer, modifier);
        }
        String titleValue = title;
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.stringSlot3(composer, title);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeArgChecks.booleanSlot4(composer, isTranslationRequested);
        }
        RestartScope scope;
        int restartKind;
        // Labelled blocks route control. break finished jumps past the fallback to the shared
        // end-of-group code. break setRestart jumps straight to storing the restart lambda once
        // the fallback path already holds a scope.
        setRestart: {
            finished: {
                if (ComposeChecks.shouldRun(composer, dirty, ComposeChecks.differs(dirty & 0x2493, 9362))) {
                    if (defaultModifier != 0) {
                        resolvedModifier = UiModifier.EMPTY;
                    }
                    if (CompositionTrace.isEnabled()) {
                        CompositionTrace.begin(418648241);
                    }
                    HatchChatClient client = SemanticsModifierHelper.getHatchClient(composer);
                    // The registry is fetched through the chat client, and its scenes map is keyed
                    // by agenticId. A null result drops through to the fallback group.
                    HatchMapScene scene = (HatchMapScene) ((SceneRegistry) ReflectionHelper.requestWithClass(client,
                            SceneRegistry.class, 507)).scenes.get(agenticId);
                    UiComposerImpl impl;
                    if (scene == null) {
                        impl = GroupHelpers.startFlaggedGroup(composer, 727313112, argsValid != 0);
                    } else {
                        composer.startReplaceGroup(1547482894);
                        // Even with a scene present, disabled map settings send control to the
                        // fallback instead of building the map.
                        boolean mapsDisabled = !LocalValues.mapSettings(composer).enabled;
                        impl = (UiComposerImpl) composer;
                        UiComposerImpl.recordFlag(impl, argsValid != 0);
                        if (!mapsDisabled) {
                            composer.startReplaceGroup(727424568);
                            UiComposerImpl.recordFlag(impl, argsValid != 0);
                            int idFlags = dirty & 0xe;
                            // idFlags keeps only agenticId's bit group of dirty. It is forwarded
                            // to every child composable that takes the id, so they can skip their
                            // own comparison when the id is known to be unchanged.
                            HatchMapAgenticSceneFlowCache cache = SceneCacheFactory.rememberCache(composer, scene,
                                    agenticId, idFlags);
                            Payload payload = PayloadFactory.rememberPayload(composer);
                            String selectionKey = Strings.concat("hatch_fullscreen_map_selection:", agenticId);
                            Object[] keys = {agenticId};
                            boolean titleChanged = ComposeArgs.isTitleChanged(dirty);
                            Object titleSupplier = composer.rememberedValue();
                            // The TitleSupplier is rebuilt only when the title bits show a change
                            // or on first composition. SaveableState is keyed on agenticId, so a
                            // new id starts a fresh selection.
                            if (titleChanged || titleSupplier == RememberSentinel.EMPTY) {
                                titleSupplier = new TitleSupplier(title, 66);
                                composer.updateRememberedValue(titleSupplier);
                            }
                            Object selection = SaveableState.remember(composer, (Function0) titleSupplier, keys,
                                    argsValid);
                            // Called inside this replace group, so the post-exit effect exists
                            // only while the map branch is shown.
                            ObservePostExit(composer, agenticId, idFlags);
                            // The launched effect is rebuilt when selection, payload or
                            // selectionKey change. It is also keyed on agenticId, payload and
                            // selectionKey, so any of them restarts it.
                            boolean selectionChanged = KeyChecks.anyChanged(composer, selection, payload, selectionKey);
                            Object selectionEffect = composer.rememberedValue();
                            EffectHelpers.launchedEffect(composer,
                                    selectionChanged || selectionEffect == RememberSentinel.EMPTY
                                            ? SelectionEffects.rememberEffect(composer, payload, selection,
                                                    selectionKey, 53)
                                            : selectionEffect,
                                    agenticId, payload, selectionKey);
                            HatchChatViewModel viewModel = (HatchChatViewModel) EffectHelpers
                                    .requireHatchChatViewModel(composer);
                            // The handler is recreated when a different view model instance
                            // appears or the id bits change. Otherwise the remembered
                            // SceneSelectionHandler is reused.
                            boolean handlerChanged = composer.changedInstance(viewModel)
                                    | ComposeArgChecks.isFirstChanged(idFlags);
                            Object handler = composer.rememberedValue();
                            if (handlerChanged || handler == RememberSentinel.EMPTY) {
                                handler = new SceneSelectionHandler(viewModel, agenticId, 15);
                                composer.updateRememberedValue(handler);
                            }
                            Function1 onSceneSelected = (Function1) handler;
                            // The title reaches BindSceneState only when isTranslationRequested is
                            // true; otherwise null is passed, and it is also one of the effect's
                            // keys there.
                            BindSceneState(composer, agenticId, isTranslationRequested ? titleValue : null,
                                    onSceneSelected, idFlags);
                            MapContext mapContext = MapHelper.getMapContext(composer);
                            Object[] entryKeys = {agenticId};
                            Object idGenerator = composer.rememberedValue();
                            Object empty = RememberSentinel.EMPTY;
                            // The CacheOptions object is remembered once per composition slot.
                            // rememberWithKeys then derives a value keyed on agenticId, which is
                            // converted to the long used in the logging tag.
                            if (idGenerator == empty) {
                                idGenerator = new CacheOptions(128);
                                composer.updateRememberedValue(idGenerator);
                            }
                            long entryId = ComposeChecks.toLong(
                                    EffectHelpers.rememberWithKeys(composer, idGenerator, entryKeys));
                            boolean dismissChanged = composer.changedInstance(mapContext)
                                    | FlagTests.isDismissChanged(dirty);
                            Object dismissHandler = composer.rememberedValue();
                            // The dismiss callback wraps mapContext and onDismiss. It is rebuilt
                            // when the map context instance changes or the onDismiss bits are
                            // dirty.
                            Function0 dismiss = (Function0) (dismissChanged || dismissHandler == empty
                                    ? DismissHandlers.remember(composer, mapContext, onDismiss, 15)
                                    : dismissHandler);
                            if (CompositionTrace.isEnabled()) {
                                CompositionTrace.begin(-832265624);
                            }
                            UiModifierCompanion companion = UiModifier.EMPTY;
                            HatchOrigin origin = HatchOrigin.CHAT;
                            EntrySurface surface = EntrySurface.CHAT;
                            EntryKinds entryKind = EntryKinds.FULLSCREEN_MAP;
                            // The logging tag combines the id and the entry id. For example, id
                            // "a1" with entryId 7 gives "fullscreenmap:a1:7".
                            UiModifier entryModifier = EntryLogging.rememberEntryModifier(composer, companion,
                                    EntryTags.FULLSCREEN_MAP, origin, entryKind, surface,
                                    Strings.concat4("fullscreenmap:", agenticId, ":", entryId), null, 221622, 15332);
                            if (CompositionTrace.isEnabled()) {
                                CompositionTrace.end(657065082);
                            }
                            // The caller's modifier comes first and entryModifier is appended. The
                            // sheet body gets the wrapped dismiss, and a remembered lambda that
                            // renders the selection with the cache, scene and selection handler.
                            MapSheetBody(composer, resolvedModifier.then(entryModifier), dismiss,
                                    ComposableLambdas.remember(composer,
                                            new SelectionContentLambda(selection, cache, onSceneSelected, scene,
                                                    agenticId, 2),
                                            368496268),
                                    384, argsValid);
                            if (CompositionTrace.isEnabled()) {
                                CompositionTrace.end(60726466);
                            }
                            // Skips the fallback group so the normal path reaches the shared
                            // endRestartGroup below.
                            break finished;
                        }
                    }
                    // No scene for this id, or maps are disabled: show the fallback instead.
                    composer.startReplaceGroup(727367869);
                    // dirty & 0x7e forwards only the bit groups of agenticId and onDismiss, the
                    // two inputs the fallback receives.
                    MapFallback.render(composer, agenticId, onDismiss, dirty & 0x7e);
                    if (CompositionTrace.endGroupAndCheck(impl, argsValid != 0)) {
                        CompositionTrace.end(-2094196781);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 13;
                        break setRestart;
                    }
                    return;
                }
                // Reached when the composer decides nothing changed; the earlier output is kept.
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 14;
        }
        // The lambda gets the original changed and changed1, plus which of the two exits produced
        // the scope.
        scope.updateBlock = new SelectionRestartLambda(resolvedModifier, agenticId, title, onDismiss, changed,
                changed1, restartKind, isTranslationRequested);
    }

    /**
     * Builds a clickable header box. Its semantics use a string resource label and onDismiss, and
     * it contains a full-width HeaderRow that also receives onDismiss. The box node is created or
     * reused, its layout values are set, and then the row is emitted inside it.
     */
    public static final void ChatMapHeader(UiComposer composer, UiModifier modifier, Function0 onDismiss, int changed,
            int changed1) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(259776422);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.instanceSlot0(composer, onDismiss) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of changed1 marks modifier as omitted, matching the pattern in MapSheetBody.
        int defaultModifier = changed1 & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.objectSlot1(composer, modifier);
        }
        if (ComposeChecks.shouldRun(composer, dirty, ComposeChecks.differs(dirty & 0x13, 18))) {
            if (defaultModifier != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.begin(189378777);
            }
            String label = StringResources.get(composer, 2131962280);
            UiModifier paddedModifier = ModifierHelpers.headerPadding(resolvedModifier);
            Object interactions = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            UiModifier clickableModifier = Clickables.clickable(
                    (InteractionTracker) ComposeArgChecks.rememberInteractions(composer, interactions, empty),
                    paddedModifier, LayoutHelpers.indication(0), onDismiss);
            // The semantics block is rebuilt when the label text changes or the onDismiss bits are
            // set; otherwise the remembered block is reused.
            boolean semanticsChanged = composer.changed(label) | ComposeArgChecks.hasFlag(dirty, 4);
            Object semanticsBlock = composer.rememberedValue();
            UiModifier semanticsModifier = LayoutHelpers.semantics(clickableModifier,
                    semanticsChanged || semanticsBlock == empty
                            ? SemanticsLambdas.remember(composer, onDismiss, label, 51)
                            : semanticsBlock);
            LayoutPolicy policy = LayoutHelpers.boxPolicy(false);
            int keyHash = NodeHelpers.compositeKeyHash(composer);
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalMap locals = UiComposerImpl.currentLocalMap(impl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, semanticsModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // A composer without an applier cannot insert nodes, so this throws before any node is
            // created.
            if (impl.applier == null) {
                NodeHelpers.invalidApplier();
                throw Errors.createAndThrow();
            }
            // Ordering matters: the node must exist before setValues writes the policy, locals,
            // modifier and key hash into it.
            NodeInserter.createOrReuse(composer, impl, constructor);
            NodeUpdater.setValues(composer, policy, locals, materialized, keyHash);
            HeaderRow.show(composer, LayoutHelpers.fill(FillWidth.INSTANCE, UiModifier.EMPTY), label, onDismiss,
                    HeaderIcons.DEFAULT, 36.0F, dirty << 3 & 0x70 | 0x6c00, 0);
            if (CompositionTrace.endNodeAndCheck(impl)) {
                CompositionTrace.end(-1098517786);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = EffectHelpers.restartLambda(resolvedModifier, onDismiss, changed, changed1, 186);
        }
    }

    /**
     * Lays out the map sheet as a full-size box. The box holds the caller's content, given map
     * insets and a top padding below the header, with ChatMapHeader aligned to the top centre
     * above it.
     */
    public static final void MapSheetBody(UiComposer composer, UiModifier modifier, Function0 onHideMarkers,
            SheetContent content, int changed, int changed1) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(1704709621);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.instanceSlot0(composer, onHideMarkers) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = changed1 & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.objectSlot1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.objectSlot2(composer, content);
        }
        // Runs only when one of onHideMarkers, modifier or content is dirty, or the composer
        // forces it.
        if (ComposeChecks.shouldRun(composer, dirty, DirtyFlags.hasChanges3(dirty))) {
            if (defaultModifier != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.begin(775895038);
            }
            ScreenDensity density = LocalValues.currentDensity(composer);
            int topInset = WindowInsetsHelper.statusBars(composer).top(density);
            int bottomInset = WindowInsetsHelper.navigationBars(composer).bottom(density);
            float topDp = density.toDp(topInset);
            float offset = sheetOffset;
            // For example, a 24 dp status bar gives 24 + 64 = 88 dp, the top padding and top inset
            // for the map.
            float mapTop = topDp + offset;
            boolean insetsChanged = LocalValues.insetsChanged(composer, bottomInset, composer.changedFloat(mapTop),
                    composer.changed(density));
            Object mapInsets = composer.rememberedValue();
            // The SDKInsets are rebuilt only when the bottom inset, mapTop or density changed, or
            // on first composition.
            if (insetsChanged || mapInsets == RememberSentinel.EMPTY) {
                double top = mapTop;
                // A 48 dp navigation bar gives 60. The first and third values are fixed at 5.
                double bottom = density.toDp(bottomInset) + 12.0;
                mapInsets = new SDKInsets(5.0, top, 5.0, bottom);
                ((UiComposerImpl) composer).updateCachedValue(mapInsets);
            }
            // The box fills the available size, then applies the current style's content padding.
            UiModifier boxModifier = LayoutHelpers.padding(ModifierSize.fillMaxSize(resolvedModifier),
                    LocalValues.currentStyle(composer).contentPadding);
            LayoutPolicy policy = LayoutHelpers.boxPolicy(false);
            int keyHash = NodeHelpers.compositeKeyHash(composer);
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalMap locals = UiComposerImpl.currentLocalMap(impl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            if (impl.applier == null) {
                NodeHelpers.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeInserter.createOrReuse(composer, impl, constructor);
            NodeUpdater.setValues(composer, policy, locals, materialized, keyHash);
            FillWidth fillWidth = FillWidth.INSTANCE;
            // Content is invoked before the header. dirty & 0x380 forwards only content's bit
            // group.
            ContentHelpers.invokeContent(mapInsets, LayoutHelpers.topPadding(mapTop), composer, content,
                    dirty & 0x380);
            // The header fills the width, is padded for the status bar and by 16 on every side,
            // and is given a height of 48 with sheetOffset.
            UiModifier headerModifier = ModifierHelpers.heightWithOffset(
                    LayoutHelpers.paddingAll(
                            InsetModifiers.statusBarsPadding(LayoutHelpers.fill(fillWidth, UiModifier.EMPTY)), 16.0F),
                    48.0F, offset);
            // Emitted after the content, so in the box it draws above the map. onHideMarkers acts
            // as its dismiss action.
            ChatMapHeader(composer, ModifierHelpers.align(Alignments.TOP_CENTER, headerModifier, false),
                    onHideMarkers, dirty & 0xe, 0);
            if (CompositionTrace.endNodeAndCheck(impl)) {
                CompositionTrace.end(-233018012);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SheetRestartLambda(changed, changed1, 40, onHideMarkers, resolvedModifier,
                    content);
        }
    }

    /**
     * Reads whether the chat scope's post-exit state equals PostExit. It then launches a
     * PostExitEffect keyed on metadata, agenticId and that boolean, so a state flip cancels and
     * restarts the effect.
     */
    public static final void ObservePostExit(UiComposer composer, String agenticId, int changed) {
        composer.startRestartGroup(-1397106359);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.objectSlot0(composer, agenticId) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeChecks.shouldRun(composer, dirty, ComposeChecks.differs(dirty & 3, 2))) {
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.begin(-1932471880);
            }
            HatchChatClient client = SemanticsModifierHelper.getHatchClient(composer);
            // The metadata object is requested through the chat client and is part of both the
            // remember check and the effect keys.
            Object metadata = ReflectionHelper.requestWithClass(client, PostExitMetadata.class, 506);
            boolean postExit = ComposeChecks.areEqual(
                    ((ChatScope) Locals.consume(ChatLocals.SCOPE, (UiComposerImpl) composer)).state().postExitState
                            .getValue(),
                    PostExitState.PostExit);
            Boolean postExitKey = postExit;
            boolean effectChanged = SelectionEffects.changedPair(composer, metadata, postExit)
                    | LocalValues.hasFlag(dirty, 4);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == RememberSentinel.EMPTY) {
                effect = new PostExitEffect(metadata, agenticId, 8, postExit);
                composer.updateRememberedValue(effect);
            }
            EffectHelpers.launchedEffect(composer, effect, metadata, agenticId, postExitKey);
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.end(1207031615);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart reinvokes this function with the same agenticId and the caller's changed
            // flags.
            RestartScopes.setStringRestart(scope, agenticId, changed, 34);
        }
    }

    /**
     * Launches a SceneStateSync effect that ties the chat state to the selection callback for one
     * scene id. The effect is rebuilt and relaunched when its inputs change.
     */
    public static final void BindSceneState(UiComposer composer, String agenticId, String title,
            Function1 onSceneSelected, int changed) {
        composer.startRestartGroup(750616285);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.objectSlot0(composer, agenticId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.objectSlot1(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.objectSlot2(composer, onSceneSelected);
        }
        if (ComposeChecks.shouldRun(composer, dirty, ComposeChecks.differs(dirty & 0x93, 146))) {
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.begin(-1926754115);
            }
            Object[] keys = {agenticId};
            Object idGenerator = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // The scene key is remembered with agenticId as its key, so a different id yields a
            // new key and restarts the effect below.
            Object sceneKey = EffectHelpers.rememberWithKeys(composer,
                    idGenerator == empty ? ContentHelpers.rememberIdGenerator(composer, 137) : idGenerator, keys);
            ChatState chatState = ((ChatScope) Locals.consume(ChatLocals.SCOPE, (UiComposerImpl) composer)).state();
            // Holding the callback in updated state lets the running effect call the newest
            // onSceneSelected without being restarted when only the callback changes.
            MutableState latestCallback = UpdatedState.remember(composer, onSceneSelected);
            boolean callbackChanged = LocalValues.isCallbackChanged(dirty);
            boolean syncChanged = DirtyFlags.anyChanged(composer, chatState, latestCallback,
                    composer.changed(sceneKey), callbackChanged);
            Object sync = composer.rememberedValue();
            if (syncChanged || sync == empty) {
                // The sync object is recreated when the chat state, the latest-callback holder or
                // the scene key changes, or when the callback bits are dirty.
                sync = new SceneStateSync(chatState, latestCallback, sceneKey, title, null, 9);
                composer.updateRememberedValue(sync);
            }
            // The effect is keyed on chatState, title and the scene key; changing any of them
            // cancels the running effect and starts a new one.
            EffectHelpers.launchedEffect(composer, sync, chatState, title, sceneKey);
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.end(1194123574);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BindRestartLambda(onSceneSelected, agenticId, title, changed, 8);
        }
    }
}
