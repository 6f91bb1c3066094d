/*
 * Provides composable dialogs for deleting, moving and renaming a library space, plus a helper
 * that logs space analytics events. Each dialog reads the repository from a composition local and
 * collects its spacesFlow as lifecycle-aware state. It then looks up the space by the key's
 * spaceId and hands titles, a remembered callback and a content lambda to DialogComposables.show.
 * All three share one restart-group shape: compute dirty change bits, run or skip the body, then
 * register a block for recomposition. logSpaceEvent picks screen, entry point and action source
 * from two flags and calls either the logger's full or its basic method.
 */
package app.ui;

import com.meta.hatch.ui.library.HatchLibraryDeleteSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryMoveSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryRenameSpaceKey;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import kotlin.jvm.functions.Function0;

public abstract class LibrarySpaceDialogs {
    /**
     * changed carries per-parameter change bits from the caller, and defaults & 2 marks a modifier
     * left at its default. dirty adds what this call works out for itself.
     */
    public static final void showDeleteSpaceDialog(Composer composer, Modifier3 modifier3, HatchLibraryDeleteSpaceKey hatchLibraryDeleteSpaceKey, int changed, int defaults) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(227242875);
        int dirty;
        // The composer compares the key instance only when the caller left the key's bits (mask 6)
        // unset; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = changed | ChangeFlags.changedInstanceFlags(composer, hatchLibraryDeleteSpaceKey);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // A defaulted modifier is recorded as 0x30. A supplied modifier is compared only when the
        // caller left its bits within 0x30 unset.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedFlags(composer, modifier3);
        }
        // The body runs when shouldExecute allows it for these dirty bits; otherwise
        // skipToGroupEnd keeps what the group emitted last time.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.notEqual(dirty & 0x13, 18))) {
            // The substituted default is also what the restart block below captures.
            if (modifierDefault != 0) {
                modifier = Modifier3.DEFAULT;
            }
            if (Composer5.isTraceInProgress()) {
                Composer5.traceEventStart(-1405598900);
            }
            HatchLibraryRepository repository = ((LibraryCallbacks) CompositionLocals.consume(LibraryComposables.LOCAL_PROVIDER, (ComposerImpl) composer)).repository;
            StateHolder5 collectAsStateWithLifecycle = StateCollector2.collectAsStateWithLifecycle(composer, null, null, repository.spacesFlow, 0, 7);
            Object context = ComposeUtils2.currentContext(composer);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Object rememberedHolder = ComposerFlags.rememberHolder(composer, remembered, empty);
            BreadcrumbManager breadcrumbManager = BreadcrumbLocals.current(composer);
            Object host = ComposeLocals.currentHost(composer);
            Object environment = UiHelpers.currentEnvironment(composer);
            String stringResource = StringResources3.stringResource(composer, 2131962658);
            // entry is null when no space with the key's spaceId is in the current state, and the
            // title and message below both switch on that.
            SpaceState entry = ((FolderViewState) collectAsStateWithLifecycle.getValue()).findEntry(hatchLibraryDeleteSpaceKey.spaceId);
            Object mutableState = ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
            Object coroutineScope = ComposeUtils2.currentScope(composer);
            AnalyticsEventName analyticsEventName;
            // withItems decides which event name the dismiss callback and the content lambda
            // receive.
            if (hatchLibraryDeleteSpaceKey.withItems) {
                analyticsEventName = AnalyticsEventName.DELETE_SPACE_WITH_ITEMS;
            } else {
                analyticsEventName = AnalyticsEventName.DELETE_SPACE;
            }
            // A missing space fills the title's argument with an empty string, and the message
            // then uses a different resource.
            String stringWithArg = ComposeUtils.getStringWithArg(composer, entry != null ? entry.name : "", 2131962582);
            String stringResource_1 = StringResources3.stringResource(composer, entry == null ? 2131962592 : 2131962581);
            boolean invalid = CollectionUtils4.changedOr(composer, context, ComposerFlags.changedEnumOr(composer, analyticsEventName, UiHelpers.changedKKI(composer, coroutineScope, hatchLibraryDeleteSpaceKey, entry)));
            Object onDismiss = composer.rememberedValue();
            // The callback is rebuilt when context, event name, scope, key or entry changed, or on
            // first composition when the slot still holds the empty marker. This keeps the values
            // it captures current.
            if (invalid || onDismiss == empty) {
                onDismiss = new MultiStepInvoker(12, hatchLibraryDeleteSpaceKey, analyticsEventName, coroutineScope, context, mutableState, entry);
                composer.updateRememberedValue(onDismiss);
            }
            // The flags argument shifts the modifier's change bits left by 6 into 0x1c00 and ORs
            // in 0x30000. For a defaulted modifier that is 0x30 << 6 = 0xC00, giving 0x30C00. The
            // trailing 16 goes with the null passed in the sixth position.
            DialogComposables.show(composer, modifier, stringWithArg, stringResource_1, (Function0) onDismiss, null,
                    ComposableLambdaKt.rememberComposableLambda(composer, new DeleteSpaceContent(host, mutableState, analyticsEventName, coroutineScope, environment, hatchLibraryDeleteSpaceKey, entry, repository, context, breadcrumbManager, rememberedHolder, stringResource, 1), 1116158416),
                    dirty << 6 & 0x1c00 | 0x30000, 16);
            if (Composer5.isTraceInProgress()) {
                Composer5.traceEventEnd(1221673569);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, the block built from modifier, key and the original
        // changed and defaults values lets the runtime call this dialog again by itself.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = ComposeUtils2.newHor(modifier, hatchLibraryDeleteSpaceKey, changed, defaults, 42);
        }
    }

    /**
     * Same shape as the delete dialog, but without the analytics choice, and isUpdateNeeded
     * decides from dirty whether the body runs.
     */
    public static final void showMoveSpaceDialog(Composer composer, Modifier3 modifier3, HatchLibraryMoveSpaceKey hatchLibraryMoveSpaceKey, int changed, int defaults) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(1071032135);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceFlags(composer, hatchLibraryMoveSpaceKey) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedFlags(composer, modifier3);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ChangeFlags.isUpdateNeeded(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.DEFAULT;
            }
            if (Composer5.isTraceInProgress()) {
                Composer5.traceEventStart(1712396632);
            }
            HatchLibraryRepository repository = ((LibraryCallbacks) CompositionLocals.consume(LibraryComposables.LOCAL_PROVIDER, (ComposerImpl) composer)).repository;
            StateHolder5 collectAsStateWithLifecycle = StateCollector2.collectAsStateWithLifecycle(composer, null, null, repository.spacesFlow, 0, 7);
            Object context = ComposeUtils2.currentContext(composer);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Object rememberedHolder = ComposerFlags.rememberHolder(composer, remembered, empty);
            // A null entry swaps in a different message resource, and entry, possibly null, is
            // captured by both the callback and the content lambda.
            SpaceState entry = ((FolderViewState) collectAsStateWithLifecycle.getValue()).findEntry(hatchLibraryMoveSpaceKey.spaceId);
            Object coroutineScope = ComposeUtils2.currentScope(composer);
            String stringResource = StringResources3.stringResource(composer, 2131962589);
            String stringResource_1 = StringResources3.stringResource(composer, entry == null ? 2131962592 : 2131962588);
            boolean invalid = CollectionUtils4.changedOr(composer, context, UiHelpers.changedKKI(composer, coroutineScope, hatchLibraryMoveSpaceKey, entry));
            Object onDismiss = composer.rememberedValue();
            // The dismiss callback is rebuilt when context, scope, key or entry changed, or on
            // first composition, so it does not hold an old entry.
            if (invalid || onDismiss == empty) {
                onDismiss = new DispatchLambda(17, entry, hatchLibraryMoveSpaceKey, context, coroutineScope);
                composer.updateRememberedValue(onDismiss);
            }
            DialogComposables.show(composer, modifier, stringResource, stringResource_1, (Function0) onDismiss, null,
                    ComposableLambdaKt.rememberComposableLambda(composer, new SpaceDialogContent(0, rememberedHolder, entry, hatchLibraryMoveSpaceKey, context, coroutineScope, repository), 318038044), dirty << 6 & 0x1c00 | 0x30000,
                    16);
            if (Composer5.isTraceInProgress()) {
                Composer5.traceEventEnd(981148793);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = ComposeUtils2.newHor(modifier, hatchLibraryMoveSpaceKey, changed, defaults, 43);
        }
    }

    /**
     * Unlike the other dialogs, this one also resolves a HatchComposerState view model scoped to
     * the nearest ViewModelStoreOwner. It collects that view model's flow as uiState and launches
     * an effect that is also given the state's pinned value, the key and the context.
     */
    public static final void showRenameSpaceDialog(Composer composer, Modifier3 modifier3, HatchLibraryRenameSpaceKey hatchLibraryRenameSpaceKey, int changed, int defaults) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(1138841441);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceFlags(composer, hatchLibraryRenameSpaceKey) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedFlags(composer, modifier3);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ChangeFlags.isUpdateNeeded(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.DEFAULT;
            }
            if (Composer5.isTraceInProgress()) {
                Composer5.traceEventStart(1919212362);
            }
            HatchLibraryRepository repository = ((LibraryCallbacks) CompositionLocals.consume(LibraryComposables.LOCAL_PROVIDER, (ComposerImpl) composer)).repository;
            StateHolder5 collectAsStateWithLifecycle = StateCollector2.collectAsStateWithLifecycle(composer, null, null, repository.spacesFlow, 0, 7);
            Object context = ComposeUtils2.currentContext(composer);
            SpaceState entry = ((FolderViewState) collectAsStateWithLifecycle.getValue()).findEntry(hatchLibraryRenameSpaceKey.spaceId);
            SpaceViewModelArgs spaceViewModelArgs = new SpaceViewModelArgs();
            spaceViewModelArgs.repository = repository;
            spaceViewModelArgs.key = hatchLibraryRenameSpaceKey;
            ViewModelStoreOwner owner = ComposeUtils.getOwner(composer);
            // Without a ViewModelStoreOwner in composition the view model cannot be scoped, so the
            // dialog throws instead of rendering.
            if (owner == null) {
                throw ImageUrlFactory.illegalState();
            }
            // SpaceViewModelArgs carries the repository and the key into resolution, along with
            // the owner's creation extras and the HatchComposerState class.
            HatchComposerState hatchComposerState = (HatchComposerState) ViewModelResolver.resolve(spaceViewModelArgs, owner, ComposeChangeBits.resolveCreationExtras(owner), null, ObjectHelpers.getOrCreateKotlinClass(HatchComposerState.class));
            StateHolder5 uiStateHolder = StateCollector2.collectAsStateWithLifecycle(composer, null, null, hatchComposerState.flow, 0, 7);
            Object coroutineScope = ComposeUtils2.currentScope(composer);
            Boolean pinned = ((UiState) uiStateHolder.getValue()).pinned;
            boolean effectInvalid = UiHelpers.changedTriple(composer, uiStateHolder, context, hatchLibraryRenameSpaceKey);
            Object effect = composer.rememberedValue();
            // The effect object is rebuilt when uiState, context or key changed, or when the slot
            // still holds the empty marker.
            ComposeUtils2.launchEffect(composer, effectInvalid || effect == EmptyMarker19.EMPTY ? EffectFactory.newEffect(composer, context, hatchLibraryRenameSpaceKey, uiStateHolder, 24) : effect, pinned, hatchLibraryRenameSpaceKey, context);
            String string = StringResources3.stringResource(composer, 2131952921);
            String message;
            ComposerImpl group;
            // With no matching space, the message comes from a resource and no dismiss button is
            // passed. With a match, the message is empty and a dismiss button built from the view
            // model and uiState is passed. Each branch opens its own group key.
            if (entry == null) {
                composer.startReplaceableGroup(-790009961);
                message = StringResources3.stringResource(composer, 2131962592);
                group = ImageUrlFactory.endGroup(composer, false);
            } else {
                group = GroupHelpers.skipGroup(composer, 1279552893, false);
                message = "";
            }
            // Rebuilt when context, scope, key, entry or uiState changed, so the confirm callback
            // captures the current values.
            boolean invalid = CollectionUtils4.changedOr(composer, context, UiHelpers.changedQuad(composer, coroutineScope, hatchLibraryRenameSpaceKey, entry, composer.changed(uiStateHolder)));
            Object onConfirm = composer.rememberedValue();
            if (invalid || onConfirm == EmptyMarker19.EMPTY) {
                onConfirm = new RenameCallback(14, context, entry, uiStateHolder, coroutineScope, hatchLibraryRenameSpaceKey);
                composer.updateRememberedValue(onConfirm);
            }
            Function0 function = (Function0) onConfirm;
            ComposerPromptSink dismissButton;
            if (entry == null) {
                composer.startReplaceableGroup(1279894204);
                ComposerImpl.setRestartFlag(group, false);
                dismissButton = null;
            } else {
                composer.startReplaceableGroup(1279940209);
                dismissButton = ComposerKt.cls(composer, group, new ComposeContentLambda7(27, hatchComposerState, uiStateHolder), 1712429081);
            }
            // The last argument is 0 here, while the other dialogs pass 16 alongside a null sixth
            // argument.
            DialogComposables.show(composer, modifier, string, message, function, dismissButton, ComposableLambdaKt.rememberComposableLambda(composer, new SpaceDialogContent(1, uiStateHolder, coroutineScope, hatchLibraryRenameSpaceKey, hatchComposerState, entry, context), 2027756982),
                    dirty << 6 & 0x1c00 | 0x30000, 0);
            if (Composer5.isTraceInProgress()) {
                Composer5.traceEventEnd(187991429);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = ComposeUtils2.newHor(modifier, hatchLibraryRenameSpaceKey, changed, defaults, 44);
        }
    }

    /**
     * Worked cases: spaceScoped false gives LIBRARY, ARTIFACT_ENTRY, no action source and the map
     * {artifact_type: space}. spaceScoped true with inSpacesTab true gives SPACES, SPACE_AUDIENCE
     * and SPACE_ENTRY. With inSpacesTab false it gives NAV_BAR, LIBRARY_AUDIENCE and
     * LIBRARY_ENTRY.
     */
    public static final void logSpaceEvent(AnalyticsEventName analyticsEventName, AnalyticsLogger6 analyticsLogger6, String str, boolean spaceScoped, boolean fullEvent, boolean inSpacesTab) {
        ChatScreenName chatScreenName;
        if (!spaceScoped) {
            chatScreenName = ChatScreenName.LIBRARY;
        } else if (inSpacesTab) {
            chatScreenName = ChatScreenName.SPACES;
        } else {
            chatScreenName = ChatScreenName.NAV_BAR;
        }
        java.util.Map mapOf = null;
        ChatActionSource chatActionSource;
        ChatEntryPoint chatEntryPoint;
        if (!spaceScoped) {
            chatActionSource = null;
            chatEntryPoint = ChatEntryPoint.ARTIFACT_ENTRY;
            // str is overwritten, so the artifact_type value is "space" whatever id was passed.
            str = "space";
            mapOf = MapFactory2.mapOf("artifact_type", str);
        } else {
            if (inSpacesTab) {
                chatActionSource = ChatActionSource.SPACE_AUDIENCE;
            } else {
                chatActionSource = ChatActionSource.LIBRARY_AUDIENCE;
            }
            if (inSpacesTab) {
                chatEntryPoint = ChatEntryPoint.SPACE_ENTRY;
            } else {
                chatEntryPoint = ChatEntryPoint.LIBRARY_ENTRY;
            }
            // A null id leaves the map null rather than holding a null value.
            if (str != null) {
                mapOf = MapFactory2.mapOf("space_id", str);
            }
        }
        // fullEvent selects logFull, which takes one extra argument passed as null; otherwise
        // logBasic receives the same values.
        if (fullEvent) {
            analyticsLogger6.logFull(analyticsEventName, chatEntryPoint, chatActionSource, chatScreenName, null, mapOf);
            return;
        }
        analyticsLogger6.logBasic(analyticsEventName, chatEntryPoint, chatActionSource, chatScreenName, mapOf);
    }
}
