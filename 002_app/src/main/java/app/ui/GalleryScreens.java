/*
 * Renders a media gallery picker screen through direct Compose runtime calls. Each public method
 * opens a restart group and folds per-parameter change bits into a dirty mask. It then runs or
 * skips its body and registers a restart block that holds its original arguments.
 * renderGalleryScreen is the entry point: it collects the view model's UI state flow and from it
 * chooses a header, a grid area or a permission prompt, a selection bar (renderGalleryContent), a
 * media-type selector (renderMediaActions), a tab row, header text, a preview overlay and a
 * cooldown banner (showCooldownBanner). The view model and the collected state are shared by all
 * of these.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.compose.core.theme.BasePrismColors;
import com.dalnera.compose.core.theme.BasePrismColorsV2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static composable functions and has no instance state, so every piece of state lives
 * either in composer slots or in the view model.
 */
public abstract class GalleryScreens {
    /**
     * Shows a blocking dialog while cooldownMillis is positive, and a toast once the remembered
     * elapsed flag reads true. The flag is handed to a DelayedStateEffect along with the duration,
     * and that effect is launched with Unit as its key argument.
     */
    public static final void showCooldownBanner(ComposerHandle composer, int changed, long cooldownMillis) {
        composer.startRestartGroup(856938343);
        int dirty;
        // A zero field in changed means the caller did not report whether cooldownMillis changed.
        // In that case the method compares the long against its stored copy itself and merges the
        // result into dirty.
        if ((changed & 6) == 0) {
            dirty = BooleanHelper.changedLongBits(composer, cooldownMillis) | changed;
        } else {
            dirty = changed;
        }
        // When shouldExecute returns false, the whole body is skipped through skipToGroupEnd and
        // the output from the previous composition is kept.
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.bitsMasked(dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1079380559);
            }
            Object slot = composer.rememberedValue();
            Object empty = EmptyMarker.instance;
            // The elapsed flag is created only while the slot still holds the empty marker, so
            // later calls reuse it even if cooldownMillis changes. Example: a first call with 0
            // starts it true, and a first call with 5000 starts it false.
            MutableState elapsed = (MutableState) (slot == empty
                    ? UiHelpers.rememberBooleanState(composer, cooldownMillis <= 0L) : slot);
            Unit unit = Unit.INSTANCE;
            boolean millisChanged = ComposeEnvironment.isFirstParamChanged(dirty);
            Object effectSlot = composer.rememberedValue();
            // The effect instance is rebuilt when the first-parameter bit reports a new millis
            // value, or on first composition. An unchanged duration keeps the same instance.
            if (millisChanged || effectSlot == empty) {
                effectSlot = new DelayedStateEffect(elapsed, null, 10, cooldownMillis);
                composer.updateRememberedValue(effectSlot);
            }
            EffectHelpers.launchEffect(composer, effectSlot, unit);
            // A positive cooldown shows the dialog with all three options false and a remembered
            // no-op as its dismiss callback. A zero or negative cooldown takes the empty replace
            // group instead.
            if (cooldownMillis > 0L) {
                Object dismissSlot = EffectHelpers.startGroupRemembered(composer, -235221301);
                Function0 onDismiss = (Function0) (dismissSlot == empty
                        ? ComposeUtils.rememberNoOp(composer, 1281) : dismissSlot);
                DialogHost.show(composer, new DialogOptions(false, false, false), onDismiss,
                        CooldownDialogContent.INSTANCE, 438);
            } else {
                composer.startReplaceGroup(-234775397);
            }
            ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
            // The elapsed state is read here inside composition, so this branch follows that
            // state's value on each pass. The toast text comes from a string resource.
            if (BooleanHelper.readBooleanState(composerImpl, elapsed, false)) {
                composer.startReplaceGroup(-234753263);
                MessageToast.show(composer, StringResources.stringResource(composer, 2131961655), 0, 0);
            } else {
                composer.startReplaceGroup(-234651397);
            }
            if (ComposerTracing.traceEnabledFor(composerImpl, false)) {
                ComposerTracing.traceEventEnd(-1339318723);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the block
        // captures cooldownMillis and the caller's original changed value, so a restart reruns
        // with the same inputs.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CooldownBannerUpdate(cooldownMillis, changed, 5);
        }
    }

    /**
     * Draws SelectedMediaBar for the current selection. It passes four callbacks bound to the view
     * model: a confirm action that also captures the context and str, an item handler, a
     * two-argument handler and a one-argument callback. Each parameter owns a three-bit field in
     * dirty: view model 0xe, uiState 0x70, str 0x380, onDone 0x1c00, modifier 0xe000.
     */
    public static final void renderGalleryContent(ComposerHandle composer, Modifier3 modifier,
            GalleryViewModel galleryViewModel, GalleryUiState uiState, String str, Function1 onDone, int changed,
            int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(-800314477);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedInstanceBits(composer, galleryViewModel) | changed;
        } else {
            dirty = changed;
        }
        // uiState is compared through changedUiState, which also receives the caller's changed
        // mask. Its boolean result goes through toBitInt before being merged into dirty.
        if ((changed & 0x30) == 0) {
            dirty |= ComposerUtils.toBitInt(ComposeChangeBits.changedUiState(composer, uiState, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBits256(composer, str);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBits2048(composer, onDone);
        }
        // Bit 0x10 of defaults marks the modifier as omitted. Its field is then forced to 0x6000
        // without any comparison, and the body substitutes Modifier3.Companion.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBits16384(composer, modifier);
        }
        if (ComposerUtils.shouldExecute(composer, dirty, ComposeChangeBits.needsRecomposeFive(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-591823174);
            }
            Object context = StateReaders.localContext(composer);
            // Both selectedItems and isBusy come from the uiState argument, not from a collected
            // state, so the bar shows the snapshot the caller passed in.
            ImmutableItems selectedItems = uiState.selectedItems;
            // modelBits isolates the view model's field. Every remembered callback below keys on
            // masksEqual(modelBits, 4), so they are all rebuilt together when that check holds.
            int modelBits = dirty & 0xe;
            // The confirm action captures the context, the view model and str. It is rebuilt when
            // the context instance changes, when the model check holds, or when the third
            // parameter's field reports a change.
            boolean confirmChanged = ComposerUtils.changedInstanceOr(composer, context,
                    ComposerUtils.masksEqual(modelBits, 4)) | BooleanHelper.isThirdParamChanged(dirty);
            Object confirmSlot = composer.rememberedValue();
            if (confirmChanged || confirmSlot == EmptyMarker.instance) {
                confirmSlot = new ContextStringAction(context, galleryViewModel, str, 19);
                composer.updateRememberedValue(confirmSlot);
            }
            Function0 primaryAction = (Function0) confirmSlot;
            boolean busy = uiState.isBusy;
            boolean itemHandlerChanged = ComposerUtils.masksEqual(modelBits, 4);
            Object itemHandlerSlot = composer.rememberedValue();
            Function1 itemHandler = (Function1) (itemHandlerChanged || itemHandlerSlot == EmptyMarker.instance
                    ? LambdaFactory.rememberHandler(composer, galleryViewModel, 43) : itemHandlerSlot);
            boolean pairHandlerChanged = ComposerUtils.masksEqual(modelBits, 4);
            Object pairHandlerSlot = composer.rememberedValue();
            if (pairHandlerChanged || pairHandlerSlot == EmptyMarker.instance) {
                pairHandlerSlot = new ModelBiHandler(galleryViewModel, 20);
                composer.updateRememberedValue(pairHandlerSlot);
            }
            BiHandler pairHandler = (BiHandler) pairHandlerSlot;
            boolean callbackChanged = ComposeHelpers.isFlagFour(modelBits);
            Object callbackSlot = composer.rememberedValue();
            if (callbackChanged || callbackSlot == EmptyMarker.instance) {
                callbackSlot = new ModelCallback(galleryViewModel, 25);
                composer.updateRememberedValue(callbackSlot);
            }
            // dirty << 6 & 0x3f0000 moves onDone's field (0x1c00) to 0x70000 and the modifier's
            // field (0xe000) to 0x380000. This hands those change bits on to the bar and drops all
            // the other fields.
            SelectedMediaBar.render(composer, resolvedModifier, primaryAction, itemHandler, onDone,
                    (Function1) callbackSlot, pairHandler, selectedItems, dirty << 6 & 0x3f0000, 0, busy);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-146763323);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block captures the resolved modifier together with the original defaults mask.
            // On a rerun the defaults bit is still set, so Modifier3.Companion is substituted
            // again.
            scopeUpdate.block = new GalleryContentUpdate(galleryViewModel, onDone, resolvedModifier, uiState, str,
                    changed, defaults, 37);
        }
    }

    /**
     * Builds media-type entries for TabSelector: photo, video, an optional favorites entry and an
     * album entry. Each entry has an index, a string resource, an icon and a remembered action. An
     * entry counts as selected when uiState.selectedLabel equals the resolved text of its own
     * resource. A null selectedLabel therefore selects none. contentOffset and expanded are
     * forwarded unchanged, and function0 is wrapped into two remembered lambdas.
     */
    public static final void renderMediaActions(ComposerHandle composer, Modifier3 modifier,
            GalleryViewModel galleryViewModel, GalleryUiState uiState, Function0 function0, int changed, int defaults,
            long contentOffset, boolean expanded) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(-244603114);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.boolChangeFlag2(composer, expanded) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerUtils.toBitInt(ComposeChangeBits.changedUiState(composer, uiState, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBits256(composer, galleryViewModel);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBits2048(composer, function0);
        }
        // Bit 0x10 of defaults marks the modifier as omitted and forces its change field to
        // 0x6000. Otherwise the modifier is compared only when the caller left that field zero.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBits16384(composer, modifier);
        }
        // contentOffset uses field 0x70000. With defaults bit 0x20 set it counts as unchanged
        // (0x10000) without a comparison. Otherwise changedLong chooses between 0x20000 (changed)
        // and 0x10000 (same).
        if ((0x30000 & changed) == 0) {
            int offsetBits;
            if ((defaults & 0x20) == 0) {
                boolean offsetChanged = composer.changedLong(contentOffset);
                offsetBits = 131072;
                if (!offsetChanged) {
                    offsetBits = 65536;
                }
            } else {
                offsetBits = 65536;
            }
            dirty |= offsetBits;
        }
        int noChange = 0;
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.bitsMasked(0x12493 & dirty, 74898))) {
            // Inside the defaults section, bit 1 of changed together with valid defaults means the
            // caller already resolved them. skipDefaults then adjusts dirty and the passed values
            // stand. Otherwise omitted values are filled in here.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = DefaultsHelper.skipDefaults(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier3.Companion;
                }
                // Clearing 0x70000 drops contentOffset's change field before the offset is forced
                // to 0, so the default value is not reported as a change.
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    contentOffset = 0L;
                }
            }
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.traceEventStart(380735684);
            }
            Object context = StateReaders.localContext(composer);
            composer.startReplaceGroup(1159621328);
            EntryList entries = ComposeUtils.newEntryList();
            PhotoEntry photoEntry = new PhotoEntry(0, 2131952668, R.drawable.instagram_photo_outline_24);
            String selectedLabel = uiState.selectedLabel;
            boolean photoSelected = KotlinChecks.areEqual(selectedLabel,
                    StringResources.stringResource(composer, 2131952668));
            // modelBits is the view model's field (0x380 in this method). The photo, video and
            // favorites actions are rebuilt when flagsAreSet reports it. Each is a ModelAction
            // with its own numeric selector: 4, 5 and 6.
            int modelBits = dirty & 0x380;
            boolean photoChanged = BooleanHelper.flagsAreSet(modelBits);
            Object photoSlot = composer.rememberedValue();
            if (photoChanged || photoSlot == EmptyMarker.instance) {
                photoSlot = new ModelAction(galleryViewModel, 4);
                composer.updateRememberedValue(photoSlot);
            }
            // addGalleryEntry appends in call order, so a list position matches the index given to
            // each entry only while these calls keep their sequence.
            addGalleryEntry(photoEntry, entries, (Function0) photoSlot, photoSelected);
            VideoEntry videoEntry = new VideoEntry(1, 2131952669, R.drawable.instagram_video_chat_pano_outline_24);
            boolean videoSelected = KotlinChecks.areEqual(selectedLabel,
                    StringResources.stringResource(composer, 2131952669));
            boolean videoChanged = BooleanHelper.flagsAreSet(modelBits);
            Object videoSlot = composer.rememberedValue();
            if (videoChanged || videoSlot == EmptyMarker.instance) {
                videoSlot = new ModelAction(galleryViewModel, 5);
                composer.updateRememberedValue(videoSlot);
            }
            addGalleryEntry(videoEntry, entries, (Function0) videoSlot, videoSelected);
            ComposerHandleImpl groupComposer;
            int albumIndex;
            // When favorites are shown, that entry takes index 2 and the album entry moves to 3.
            // Without favorites the album entry is 2, so indices stay contiguous from 0 either
            // way.
            if (uiState.showFavorites) {
                composer.startReplaceGroup(1861170554);
                FavoriteEntry favoriteEntry = new FavoriteEntry(2, 2131952664, R.drawable.instagram_heart_outline_24);
                boolean favoriteSelected = KotlinChecks.areEqual(selectedLabel,
                        StringResources.stringResource(composer, 2131952664));
                boolean favoriteChanged = BooleanHelper.flagsAreSet(modelBits);
                Object favoriteSlot = composer.rememberedValue();
                if (favoriteChanged || favoriteSlot == EmptyMarker.instance) {
                    favoriteSlot = new ModelAction(galleryViewModel, 6);
                    composer.updateRememberedValue(favoriteSlot);
                }
                addGalleryEntry(favoriteEntry, entries, (Function0) favoriteSlot, favoriteSelected);
                // Whichever branch runs, groupComposer is the handle that toImmutable receives
                // below when it wraps the finished list.
                groupComposer = EffectHelpers.endGroupAndGet(composer, false);
                albumIndex = 3;
            } else {
                albumIndex = 2;
                groupComposer = ComposerHelpers.startAndEndGroup(composer, 1861514592, false);
            }
            AlbumEntry albumEntry = new AlbumEntry(albumIndex, 2131964026,
                    R.drawable.instagram_photo_gallery_outline_24);
            boolean albumSelected = KotlinChecks.areEqual(selectedLabel,
                    StringResources.stringResource(composer, 2131964026));
            // The album action also captures the context, so it is rebuilt on a context instance
            // change as well as on the view model check.
            boolean albumChanged = ComposerUtils.changedInstanceOr(composer, context,
                    BooleanHelper.flagsAreSet(modelBits));
            Object albumSlot = composer.rememberedValue();
            if (albumChanged || albumSlot == EmptyMarker.instance) {
                albumSlot = new SelectorAction(8, context, galleryViewModel);
                composer.updateRememberedValue(albumSlot);
            }
            addGalleryEntry(albumEntry, entries, (Function0) albumSlot, albumSelected);
            ImmutableItems items = UiBuilders.toImmutable(groupComposer, ListFactory.toList(entries));
            // callbackBits isolates function0's field. Both wrapping lambdas, tagged 685 and 686,
            // are rebuilt when that field equals 2048, or on first composition.
            int callbackBits = dirty & 0x1c00;
            boolean firstChanged = ComposeHelpers.isFlag2048(callbackBits);
            Object firstSlot = composer.rememberedValue();
            Function0 onFirst = (Function0) (firstChanged || firstSlot == EmptyMarker.instance
                    ? ComposeUtils.rememberLambda(composer, function0, 685) : firstSlot);
            int secondChanged = callbackBits == 2048 ? 1 : noChange;
            Object secondSlot = composer.rememberedValue();
            // The selector's changed mask is this method's dirty merged with shiftFlags(dirty, 8).
            // The contentOffset and expanded values pass through unchanged.
            TabSelector.render(composer, resolvedModifier, onFirst,
                    (Function0) (secondChanged != 0 || secondSlot == EmptyMarker.instance
                            ? ComposeUtils.rememberLambda(composer, function0, 686) : secondSlot),
                    items, ComposeChangeBits.mergeFlags(dirty, LayoutNodes.shiftFlags(dirty, 8)), 0, contentOffset,
                    expanded);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(39519152);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new MediaActionsUpdate(resolvedModifier, galleryViewModel, function0, uiState, changed,
                    defaults, 5, contentOffset, expanded);
        }
    }

    /**
     * Resolves omitted arguments and collects the view model's state flows. It launches
     * state-driven effects, then builds nested layout nodes: a full-size root box, and inside it a
     * column holding a header and either the grid area or a permission prompt. A preview overlay,
     * the message host and the cooldown banner follow. Defaults bits: 0x20 modifier, 0x40
     * preselect, 0x80 done, 0x100 slot handler. Change fields: view model 0xe, onClose 0x70,
     * onItemsPicked 0x380, onItemClick 0x1c00, str 0xe000, modifier 0x70000, preselect 0x380000,
     * done 0x1c00000, slot 0xe000000.
     */
    public static final void renderGalleryScreen(ComposerHandle composer, Modifier3 modifier,
            GalleryViewModel galleryViewModel, String str, Function0 onClose, Function1 onItemsPicked,
            Function1 onItemClick, Function1 preselectHandler, Function1 doneHandler, Function1 slotHandler,
            int changed, int defaults) {
        Function1 onPreselect = preselectHandler;
        Modifier3 resolvedModifier = modifier;
        Function1 onDone = doneHandler;
        Object onSlotAction = slotHandler;
        // Both values are computed before the restart group opens and are not part of dirty.
        // notNullFlag is 1 only when bothNotNull reports true for the view model and onClose, and
        // it is reused below as a boolean argument to dialogs, headers and group ends. minColumns
        // is the floor for the grid's column count.
        int notNullFlag = ComposerUtils.bothNotNull(galleryViewModel, onClose) ? 1 : 0;
        int minColumns = EffectReaders.checkNotNullReturning(onItemsPicked, onItemClick, 2);
        composer.startRestartGroup(795451271);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedInstanceBits(composer, galleryViewModel) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBits32(composer, onClose);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedFunctionBits(composer, onItemsPicked);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBits2048(composer, onItemClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBits16384(composer, str);
        }
        // The modifier, preselect and done handlers share one pattern. When a defaults bit is set,
        // the field is forced to a fixed value instead of compared: 196608 is 0x30000, 1572864 is
        // 0x180000 and 12582912 is 0xc00000.
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedBits131072(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int preselectDefault = defaults & 0x40;
        int preselectBits = 1572864;
        if (preselectDefault == 0) {
            if ((0x180000 & changed) == 0) {
                preselectBits = ComposeChangeBits.changedBits1048576(composer, preselectHandler);
                dirty |= preselectBits;
            }
        } else {
            dirty |= preselectBits;
        }
        int doneDefault = defaults & 0x80;
        int doneBits = 12582912;
        if (doneDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                doneBits = ComposeChangeBits.changedBits8388608(composer, doneHandler);
                dirty |= doneBits;
            }
        } else {
            dirty |= doneBits;
        }
        // The slot handler records 0x4000000 for changed and 0x2000000 for same, and a defaulted
        // slot handler always counts as same.
        if ((changed & 0x6000000) == 0) {
            int slotBits;
            if ((defaults & 0x100) == 0) {
                boolean slotChanged = composer.changedObject(slotHandler);
                slotBits = 67108864;
                if (!slotChanged) {
                    slotBits = 33554432;
                }
            } else {
                slotBits = 33554432;
            }
            dirty |= slotBits;
        }
        if (ComposerUtils.shouldExecute(composer, dirty, ComposeChangeBits.needsRecomposeNine(dirty))) {
            composer.startDefaults();
            // When the caller already resolved defaults, the defaults section is skipped and the
            // passed values are kept. A defaulted slot handler still has its change field
            // (0x0e000000) cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier3.Companion;
                }
                if (preselectDefault != 0) {
                    // An omitted preselect handler becomes null. ListSelectionEffect and
                    // FolderSelectHandler below both receive it in that state.
                    onPreselect = null;
                }
                if (doneDefault != 0) {
                    // An omitted done handler becomes a remembered default function. It is created
                    // only on the first composition and then reused.
                    Object doneSlot = composer.rememberedValue();
                    onDone = (Function1) (doneSlot == EmptyMarker.instance
                            ? ComposeUtils.rememberDefaultFunc(composer, 385) : doneSlot);
                }
                // An omitted slot handler becomes a ModelSelectionCallback with selector 29 on the
                // view model, rebuilt when the model check holds. Its change field is then
                // cleared, since the value is produced here.
                if ((defaults & 0x100) != 0) {
                    boolean modelChanged = ComposeHelpers.maskedEquals(dirty, 4);
                    onSlotAction = composer.rememberedValue();
                    if (modelChanged || onSlotAction == EmptyMarker.instance) {
                        ModelSelectionCallback selectionCallback;
                        onSlotAction = selectionCallback = new ModelSelectionCallback(galleryViewModel, 29);
                        composer.updateRememberedValue(selectionCallback);
                    }
                    dirty &= 0xf1ffffff;
                }
            }
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.traceEventStart(1523221644);
            }
            Object lifecycleOwner = LayoutNodes.localLifecycleOwner(composer);
            Object context = StateReaders.localContext(composer);
            // uiStateHolder is the source of GalleryUiState for the rest of the body. The
            // readStateValue, readStateInGroup and getValue reads below all go through it.
            ComposeState uiStateHolder = StateCollector.collectAsState(composer, null, null,
                    galleryViewModel.uiStateFlow, 0, 7);
            Object scope = StateReaders.localScope(composer);
            // selectionEnabled is read from the view model once per composition, not from
            // collected state. It keys the bottom padding, feeds the selection header and gates
            // the selection bar.
            boolean selectionEnabled = galleryViewModel.isSelectionEnabled();
            int modelBits = dirty & 0xe;
            boolean startChanged = ComposerUtils.masksEqual(modelBits, 4);
            Object startSlot = composer.rememberedValue();
            // The start effect is rebuilt when the model check holds and is launched with the view
            // model as its key argument.
            if (startChanged || startSlot == EmptyMarker.instance) {
                startSlot = new StateEffect(galleryViewModel, null, 26);
                composer.updateRememberedValue(startSlot);
            }
            EffectHelpers.launchEffect(composer, startSlot, galleryViewModel);
            ComposeState slotVisible = StateCollector.collectAsState(composer, null, null,
                    galleryViewModel.slotVisibleFlow, 0, 7);
            Object expandedSlot = composer.rememberedValue();
            Object empty = EmptyMarker.instance;
            // expandedState starts false. It is shared by the dropdown header's toggle lambda and
            // the media-actions lambda in the immersive layout below, and its value feeds
            // renderMediaActions' expanded flag.
            MutableState expandedState = (MutableState) ComposeChangeBits.rememberBooleanState(composer, expandedSlot,
                    empty, false);
            // Each message text is wrapped in a remembered, updated state. The effects below take
            // these states as arguments and use them among their change keys.
            MutableState firstMessage = MutableStateFactory.rememberUpdated(composer,
                    StringResources.stringResource(composer, 2131961688));
            MutableState secondMessage = MutableStateFactory.rememberUpdated(composer,
                    StringResources.stringResource(composer, 2131961693));
            MutableState thirdMessage = MutableStateFactory.rememberUpdated(composer,
                    StringResources.stringResource(composer, 2131961629));
            MutableState fourthMessage = MutableStateFactory.rememberUpdated(composer,
                    StringResources.stringResource(composer, 2131961630));
            // The message host is created only on the first composition. It is shared by every
            // message effect and by MessageHost.render near the end.
            Object hostSlot = composer.rememberedValue();
            if (hostSlot == empty) {
                hostSlot = new DeferredState();
                ((ComposerHandleImpl) composer).updateCachedValue(hostSlot);
            }
            DeferredState messageHost = (DeferredState) hostSlot;
            // closeBits shifts onClose's field (0x70) down to 0xe. That is the position
            // EmptyHeader receives in its mask.
            int closeBits = dirty >> 3 & 0xe;
            MutableState currentOnClose = MutableStateFactory.rememberUpdated(composer, onClose);
            // The result effect captures the context, the third and fourth messages, the current
            // onClose, the scope and the view model. It is rebuilt when any of them changes and is
            // launched with the view model and scope as key arguments.
            boolean resultChanged = ComposeChangeBits.changedInstances(composer, thirdMessage, context, currentOnClose,
                    ComposeUtils.changedPairFlag(composer, fourthMessage, composer.changedObject(scope),
                            ComposerUtils.masksEqual(modelBits, 4)));
            Object resultSlot = composer.rememberedValue();
            if (resultChanged || resultSlot == empty) {
                resultSlot = new ResultEffect(context, fourthMessage, thirdMessage, currentOnClose, scope,
                        galleryViewModel, null, 4);
                composer.updateRememberedValue(resultSlot);
            }
            EffectHelpers.launchEffectWithKeys(composer, resultSlot, galleryViewModel, scope);
            // Each message effect pairs one source with the shared host. The first two use string
            // states, the third uses the composition-local value read just below, and each is
            // rebuilt when its source or the model check changes.
            boolean firstChanged = ComposerUtils.changedOr(composer, firstMessage,
                    ComposerUtils.masksEqual(modelBits, 4));
            Object firstSlot = composer.rememberedValue();
            if (firstChanged || firstSlot == empty) {
                firstSlot = new MessageEffect(firstMessage, messageHost, galleryViewModel, null, 24);
                composer.updateRememberedValue(firstSlot);
            }
            EffectHelpers.launchEffect(composer, firstSlot, galleryViewModel);
            boolean secondChanged = ComposerUtils.changedOr(composer, secondMessage,
                    ComposerUtils.masksEqual(modelBits, 4));
            Object secondSlot = composer.rememberedValue();
            if (secondChanged || secondSlot == empty) {
                secondSlot = new MessageEffect(secondMessage, messageHost, galleryViewModel, null, 25);
                composer.updateRememberedValue(secondSlot);
            }
            EffectHelpers.launchEffect(composer, secondSlot, galleryViewModel);
            CompositionLocalKey localKey = AndroidCompositionLocals_androidKt.A04;
            ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
            Object localValue = CompositionLocals.readLocal(localKey, composerImpl);
            boolean localChanged = ComposerUtils.changedInstanceOr(composer, localValue,
                    ComposerUtils.masksEqual(modelBits, 4));
            Object localSlot = composer.rememberedValue();
            if (localChanged || localSlot == empty) {
                localSlot = new MessageEffect(localValue, messageHost, galleryViewModel, null, 26);
                composer.updateRememberedValue(localSlot);
            }
            EffectHelpers.launchEffect(composer, localSlot, galleryViewModel);
            // The dual effect takes both the third and fourth message states. It is rebuilt when
            // either changes or the model check holds.
            boolean dualChanged = ChangeBits.changedStates(composer, fourthMessage, thirdMessage,
                    ComposerUtils.masksEqual(modelBits, 4));
            Object dualSlot = composer.rememberedValue();
            if (dualChanged || dualSlot == empty) {
                dualSlot = new DualMessageEffect(thirdMessage, galleryViewModel, messageHost, fourthMessage, null, 10);
                composer.updateRememberedValue(dualSlot);
            }
            EffectHelpers.launchEffect(composer, dualSlot, galleryViewModel);
            // bottomPadding is a derived state over the lifecycle owner, collected state, view
            // model and selectionEnabled. It is recreated only when the lifecycle owner instance
            // or selectionEnabled changes, and is read later as the grid's bottom padding.
            boolean derivedChanged = ChangeChecks.changedInstanceOrBool(composer, lifecycleOwner, selectionEnabled);
            Object derivedSlot = composer.rememberedValue();
            ComposeState bottomPadding = (ComposeState) (derivedChanged || derivedSlot == empty
                    ? ComposeUtils.rememberDerivedState(composer,
                            new DerivedUiState(18, lifecycleOwner, uiStateHolder, galleryViewModel, selectionEnabled))
                    : derivedSlot);
            Unit unit = Unit.INSTANCE;
            boolean blockChanged = ComposerUtils.changedInstanceOrFlags(composer, context,
                    composer.changedObject(scope), ComposerUtils.masksEqual(modelBits, 4));
            Object blockSlot = composer.rememberedValue();
            if (blockChanged || blockSlot == empty) {
                blockSlot = new EffectBlock(context, galleryViewModel, scope, null, 66);
                composer.updateRememberedValue(blockSlot);
            }
            // launchAndRead starts EffectBlock and yields the current GalleryUiState. When its
            // load state is a PendingState, a remembered effect bound to the context and view
            // model runs inside its own group.
            if (((GalleryUiState) EffectReaders.launchAndRead(composer, uiStateHolder, blockSlot, unit))
                    .loadState instanceof PendingState) {
                boolean pendingChanged = ComposeUtils.startGroupChangedInstance(composer, context, 1959754224)
                        | ComposerUtils.masksEqual(modelBits, 4);
                Object pendingSlot = composer.rememberedValue();
                EffectHelpers.runEffect(composer, pendingChanged || pendingSlot == empty
                        ? EffectReaders.rememberEffect(composer, context, galleryViewModel, 31) : pendingSlot, unit);
            } else {
                composer.startReplaceGroup(1960195323);
            }
            // The error dialog branch remembers its own visibility flag, starting false, and
            // launches a StateEffect on it. The dialog itself appears only once that flag reads
            // true.
            if (((GalleryUiState) StateReaders.readStateValue(composerImpl, uiStateHolder, false)).showErrorDialog) {
                composer.startReplaceGroup(1960254285);
                MutableState dialogVisible = (MutableState) ComposeChangeBits.rememberBooleanStateFromSlot(composer,
                        empty, false);
                Object dialogSlot = composer.rememberedValue();
                if (dialogSlot == empty) {
                    dialogSlot = new StateEffect(dialogVisible, null, 25);
                    composer.updateRememberedValue(dialogSlot);
                }
                EffectHelpers.launchEffect(composer, dialogSlot, unit);
                if (ChangeBits.stateValueTrue(dialogVisible)) {
                    composer.startReplaceGroup(1960537470);
                    String title = StringResources.stringResource(composer, 2131961655);
                    String actionLabel = StringResources.stringResource(composer, 2131957664);
                    boolean actionChanged = ComposerUtils.masksEqual(modelBits, 4);
                    Object actionSlot = composer.rememberedValue();
                    if (actionChanged || actionSlot == empty) {
                        actionSlot = new ModelAction(galleryViewModel, 7);
                        composer.updateRememberedValue(actionSlot);
                    }
                    // The confirm button and the dismiss callback are separate ModelAction
                    // instances, with selectors 7 and 8. Both are rebuilt when the model check
                    // holds.
                    DialogButtonConfig button = UiHelpers.createNamedAction(actionLabel, (Function0) actionSlot,
                            notNullFlag != 0);
                    boolean dismissChanged = ComposerUtils.masksEqual(modelBits, 4);
                    Object dismissSlot = composer.rememberedValue();
                    if (dismissChanged || dismissSlot == empty) {
                        dismissSlot = new ModelAction(galleryViewModel, 8);
                        composer.updateRememberedValue(dismissSlot);
                    }
                    ConfirmDialog.show(composer, button, null, null, null, title, null, null, null, null, null,
                            (Function0) dismissSlot, null, 0, 54, 259060, false, false, false, notNullFlag != 0,
                            notNullFlag != 0, false);
                } else {
                    composer.startReplaceGroup(1961032571);
                }
                ComposerHandleImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1961036539);
            }
            // Pagination is a derived selection over the collected state, created once. A null
            // value draws nothing, and any other value is handed to PaginationRenderer.
            Object paginationSlot = GroupHelpers.endGroupAndRemembered(composer, composerImpl, false);
            PaginationInfo pagination = (PaginationInfo) ComposerUtils.readValue(paginationSlot == empty
                    ? ComposeUtils.rememberDerivedState(composer, new StateSelectorFunction(uiStateHolder, 32))
                    : paginationSlot);
            if (pagination != null) {
                composer.startReplaceGroup(1961185060);
                PaginationRenderer.render(composer, pagination, 0);
            } else {
                composer.startReplaceGroup(1961237915);
            }
            List preselected = ((GalleryUiState) StateReaders.readStateValue(composerImpl, uiStateHolder, false))
                    .preselected;
            // A null preselected list opens an empty group. Otherwise ListSelectionEffect gets the
            // list, the state, the preselect handler (possibly null) and onItemsPicked, and is
            // rebuilt when changedListFlag or lambdaSlotChanged reports a change.
            if (preselected == null) {
                composer.startReplaceGroup(1961285933);
            } else {
                composer.startReplaceGroup(1961285934);
                boolean listChanged = BooleanHelper.changedListFlag(composer, uiStateHolder, preselected,
                        ComposeChangeBits.functionSlotChanged(dirty));
                boolean preselectChanged = ComposeChangeBits.lambdaSlotChanged(dirty) | listChanged;
                Object preselectSlot = composer.rememberedValue();
                if (preselectChanged || preselectSlot == empty) {
                    preselectSlot = new ListSelectionEffect(10, preselected, uiStateHolder, onPreselect,
                            onItemsPicked);
                    composer.updateRememberedValue(preselectSlot);
                }
                EffectHelpers.runEffect(composer, preselectSlot, unit);
            }
            ComposerHandleImpl.endGroup(composerImpl, false);
            Modifier3 fillModifier = SizeModifiers.fillMax;
            Modifier3 rootModifier = resolvedModifier.then(fillModifier);
            Alignment alignment = AlignmentConstants.defaultAlignment;
            LayoutPolicy rootPolicy = BoxLayout.measurePolicyFor(alignment, false);
            int rootHash = EffectHelpers.hashOf(ComposeNodeHelper.compoundKey(composer));
            LocalsMap rootLocals = ComposerHandleImpl.currentLocals(composerImpl);
            Modifier3 rootMaterialized = ModifierChain.materialize(composer, rootModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // Creating a layout node needs a node applier. Without one, the call reports an
            // invalid applier and throws, so nothing below runs.
            if (composerImpl.nodeApplier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The root node is created and then gets its measure policy, locals, composite hash
            // and materialized modifier in that order. The setters returned along the way are
            // reused for every nested node below.
            NodeFactory.createNode(composer, composerImpl, constructor);
            BiHandler setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            BiHandler setLocals = EffectHelpers.applyMeasurePolicy(composer, rootPolicy, setMeasurePolicy);
            BiHandler setCompositeHash = ComposeChangeBits.applyLocals(composer, rootLocals, setLocals, rootHash);
            Function1 hashApplier = NodeOps.SET_HASH;
            BiHandler setModifier = ComposerHelpers.applyCompositeHash(composer, rootMaterialized, hashApplier);
            Modifier3 contentModifier = Modifier3.Companion;
            Modifier3 baseModifier = contentModifier;
            boolean immersive;
            // immersive is read once from a view-model field and reused for the header, the body
            // and the folder-picker choice. In immersive mode the column gets a black background
            // and a remembered no-op click handler.
            if (immersive = galleryViewModel.isImmersive) {
                composer.startReplaceGroup(-1494046425);
                Modifier3 blackBackground = EffectHelpers.background(contentModifier, BasePrismColorsV2.BLACK);
                Object clickSlot = composer.rememberedValue();
                contentModifier = UiBuilders.withClickHandler(blackBackground,
                        clickSlot == empty ? ComposeUtils.rememberNoOp(composer, 1280) : clickSlot);
                ComposerHandleImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1493860053);
                ComposerHandleImpl.endGroup(composerImpl, false);
            }
            // The column node fills the size and carries the immersive modifier when it is set.
            // columnScope later aligns the permission prompt inside it.
            Modifier3 columnModifier = fillModifier.then(contentModifier);
            LayoutPolicy columnPolicy = ComposeUtils.defaultMeasurePolicy(composer, 0);
            int columnHash = ComposerHelpers.currentHash(composer);
            LocalsMap columnLocals = ComposerHandleImpl.currentLocals(composerImpl);
            Modifier3 columnMaterialized = ModifierChain.materialize(composer, columnModifier);
            NodeFactory.createNode(composer, composerImpl, constructor);
            NodeUpdater.update(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.update(composer, columnLocals, setLocals);
            ComposerHelpers.updateCompositeHash(composer, hashApplier, setCompositeHash, columnHash);
            BoxContentScope columnScope = LayoutNodes.applyBoxModifier(composer, columnMaterialized, setModifier);
            ComposableSlot headerSlot;
            // headerSlot is non-null only while slotVisible reads true. Each header variant below
            // receives it, except EmptyHeader in immersive mode, which gets null.
            if (ChangeBits.stateIsTrue(slotVisible)) {
                composer.startReplaceGroup(-560600367);
                headerSlot = ComposeEnvironment.rememberSlot(composer, composerImpl,
                        new SlotContent(12, onSlotAction, galleryViewModel), 1287953503);
            } else {
                composer.startReplaceGroup(-560280199);
                ComposerHandleImpl.endGroup(composerImpl, false);
                headerSlot = null;
            }
            GalleryUiState headerState = (GalleryUiState) uiStateHolder.getValue();
            KotlinChecks.checkNotNullValue(headerState, 0);
            LoadState loadState = headerState.loadState;
            EmptyState emptyState = EmptyState.INSTANCE;
            // Empty and blocked load states get EmptyHeader, and any other state gets a full
            // header. Immersive with a tab row shows TabbedHeader, but only when selectedLabel is
            // non-null. Immersive without a tab row shows TitleHeader. Non-immersive shows
            // SelectionHeader.
            if (!KotlinChecks.areEqual(loadState, emptyState) && !(loadState instanceof BlockedState)) {
                composer.startReplaceGroup(-559848586);
                if (immersive) {
                    composer.startReplaceGroup(-559841859);
                    if (galleryViewModel.showsTabRow) {
                        String label = ((GalleryUiState) StateReaders.readStateInGroup(composer, uiStateHolder,
                                -559750936)).selectedLabel;
                        if (label == null) {
                            composer.startReplaceGroup(-559750937);
                            ComposerHandleImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(-559750936);
                            TabbedHeader.render(composer, null,
                                    ComposableLambdas.composableLambda(composer, new DismissContent(onClose, 4),
                                            -783968184),
                                    ComposableLambdas.composableLambda(composer,
                                            new PermissionContent(context, galleryViewModel, label, 5), 232251943),
                                    ComposableLambdas.composableLambda(composer, new SlotWrapper(headerSlot, 32),
                                            1248472070),
                                    3504, notNullFlag);
                            ComposerHandleImpl.endGroup(composerImpl, false);
                        }
                    } else {
                        composer.startReplaceGroup(-558541936);
                        TitleHeader.render(composer, null, StringResources.stringResource(composer, 2131961656), null,
                                onClose, headerSlot, dirty & 0x70, 28, false);
                    }
                    ComposerHandleImpl.endGroup(composerImpl, false);
                    ComposerHandleImpl.endGroup(composerImpl, false);
                } else {
                    String label = ((GalleryUiState) StateReaders.readStateInGroup(composer, uiStateHolder,
                            -558246847)).selectedLabel;
                    // The label click action captures the context, the view model and str. It is
                    // rebuilt on a context instance change, the model check, or str's change
                    // field.
                    boolean labelChanged = StateReaders.changedInstanceOr(composer, context,
                            ComposerUtils.masksEqual(modelBits, 4)) | ComposeChangeBits.textSlotChanged(dirty);
                    Object labelSlot = composer.rememberedValue();
                    if (labelChanged || labelSlot == empty) {
                        labelSlot = new ContextStringAction(context, galleryViewModel, str, 18);
                        composer.updateRememberedValue(labelSlot);
                    }
                    Function0 onLabelClick = (Function0) labelSlot;
                    boolean albumChanged = StateReaders.changedInstanceOr(composer, context,
                            ComposerUtils.masksEqual(modelBits, 4));
                    Object albumSlot = composer.rememberedValue();
                    if (albumChanged || albumSlot == empty) {
                        albumSlot = new SelectorAction(10, context, galleryViewModel);
                        composer.updateRememberedValue(albumSlot);
                    }
                    Function0 onAlbumClick = (Function0) albumSlot;
                    boolean busy = ((GalleryUiState) uiStateHolder.getValue()).isBusy;
                    // The last four booleans are notNullFlag, the busy flag, the inverse of
                    // selectionEnabled, and false.
                    SelectionHeader.render(composer, null, label, StringResources.stringResource(composer, 2131961616),
                            null, null, null, onClose, onLabelClick, onAlbumClick, headerSlot, 0.0F,
                            dirty & 0x70 | 0x6000, 0, 27400, notNullFlag != 0, busy, !selectionEnabled, false);
                    ComposerHandleImpl.endGroup(composerImpl, false);
                }
                ComposerHandleImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-560196251);
                EmptyHeader.render(composer, null, onClose, immersive ? null : headerSlot, closeBits, 2);
                ComposerHandleImpl.endGroup(composerImpl, false);
            }
            // 1.5dp is converted to whole pixels by the current density; at density 2.0 it becomes
            // 3 px. The value goes to the grid's SelectionCallback and is one of its rebuild keys.
            int dividerPx = ComposeEnvironment.localDensity(composer).roundToPx(1.5F);
            GalleryUiState bodyState = (GalleryUiState) uiStateHolder.getValue();
            KotlinChecks.checkNotNullValue(bodyState, 0);
            LoadState bodyLoadState = bodyState.loadState;
            // The body applies the same empty-or-blocked test as the header. Other states get the
            // grid area, while empty or blocked states get the permission prompt.
            if (!KotlinChecks.areEqual(bodyLoadState, emptyState) && !(bodyLoadState instanceof BlockedState)) {
                // The loading indicator appears only for LoadingState. The grid area below is
                // still composed alongside it.
                if (KotlinChecks.areEqual(((GalleryUiState) StateReaders.readStateInGroup(composer, uiStateHolder,
                        -555962922)).loadState, LoadingState.INSTANCE)) {
                    composer.startReplaceGroup(-556035710);
                    LoadingIndicator.render(composer, 0);
                } else {
                    composer.startReplaceGroup(-555984777);
                }
                ComposerHandleImpl.endGroup(composerImpl, false);
                if (immersive) {
                    composer.startReplaceGroup(-555923521);
                    // Immersive without a tab row shows a 10dp-padded box holding a dropdown
                    // header and media actions, drawn only when selectedLabel is non-null.
                    // Immersive with a tab row shows renderTabRow for the current tab instead.
                    if (!galleryViewModel.showsTabRow) {
                        composer.startReplaceGroup(-555865861);
                        Modifier3 paddedModifier = PaddingModifiers.padding(baseModifier, 10.0F);
                        LayoutPolicy actionsPolicy = BoxLayout.measurePolicyFor(alignment, false);
                        int actionsHash = ComposerHelpers.currentHash(composer);
                        LocalsMap actionsLocals = ComposerHandleImpl.currentLocals(composerImpl);
                        Modifier3 actionsMaterialized = ModifierChain.materialize(composer, paddedModifier);
                        NodeFactory.createNode(composer, composerImpl, constructor);
                        NodeUpdater.update(composer, actionsPolicy, setMeasurePolicy);
                        NodeUpdater.update(composer, actionsLocals, setLocals);
                        ComposerHelpers.updateCompositeHash(composer, hashApplier, setCompositeHash, actionsHash);
                        NodeUpdater.update(composer, actionsMaterialized, setModifier);
                        String label = ((GalleryUiState) uiStateHolder.getValue()).selectedLabel;
                        if (label == null) {
                            composer.startReplaceGroup(-1702655602);
                            ComposerHandleImpl.endGroup(composerImpl, false);
                        } else {
                            Object toggleSlot = EffectHelpers.startGroupRemembered(composer, -1702655601);
                            DropdownHeader.render(composer, null, label, (Function0) (toggleSlot == empty
                                    ? ComposeUtils.rememberStateLambda(composer, expandedState, 371) : toggleSlot),
                                    48, 4);
                            boolean expanded = ChangeBits.stateValueTrue(expandedState);
                            GalleryUiState currentState = (GalleryUiState) uiStateHolder.getValue();
                            Object collapseSlot = composer.rememberedValue();
                            // dirty << 6 & 0x380 moves this screen's view model field (0xe) into
                            // renderMediaActions' view model field. 0x30c40 presets its uiState,
                            // function0 and contentOffset fields, so it does not compare them.
                            // defaults 16 selects the default modifier, and the offset packs 8 and
                            // 28.
                            renderMediaActions(composer, null, galleryViewModel, currentState,
                                    (Function0) (collapseSlot == empty
                                            ? ComposeUtils.rememberStateLambda(composer, expandedState, 372)
                                            : collapseSlot),
                                    dirty << 6 & 0x380 | 0x30c40, 16, UiHelpers.packFloats(8.0F, 28.0F), expanded);
                            ComposerHandleImpl.endGroup(composerImpl, false);
                        }
                        ComposerHandleImpl.endGroup(composerImpl, notNullFlag != 0);
                        ComposerHandleImpl.endGroup(composerImpl, false);
                    } else {
                        GalleryTab tab = ((GalleryUiState) StateReaders.readStateInGroup(composer, uiStateHolder,
                                -555183861)).tab;
                        boolean tabChanged = ComposerUtils.masksEqual(modelBits, 4);
                        Object tabSlot = composer.rememberedValue();
                        if (tabChanged || tabSlot == empty) {
                            tabSlot = new ModelSelectionCallback(galleryViewModel, 28);
                            composer.updateRememberedValue(tabSlot);
                        }
                        renderTabRow(composer, null, tab, (Function1) tabSlot, 0, 4);
                        ComposerHandleImpl.endGroup(composerImpl, false);
                    }
                    ComposerHandleImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-555070153);
                    ComposerHandleImpl.endGroup(composerImpl, false);
                }
                // The column count is recomputed only when the screen width in dp changes. Worked
                // example: 800dp gives (800 - 40 + 12) / 192 = 772 / 192 ≈ 4.02. 300dp gives 272 /
                // 192 ≈ 1.42, and when the converted value is below minColumns, 3 is stored
                // instead.
                float screenWidth = ComposeEnvironment.localConfiguration(composer).screenWidthDp;
                boolean widthChanged = composer.changedFloat(screenWidth);
                Object columnsSlot = composer.rememberedValue();
                if (widthChanged || columnsSlot == empty) {
                    // Columns of 180dp with 12dp gaps that fit between 20dp side margins.
                    int fitted = GroupHelpers.toIntValue((screenWidth - 20.0F * 2.0F + 12.0F) / (180.0F + 12.0F));
                    columnsSlot = StateReaders.rememberInt(composer, fitted < minColumns ? 3 : fitted);
                }
                int columns = ComposerUtils.toInt(columnsSlot);
                LayoutPolicy gridPolicy = BoxLayout.measurePolicyFor(alignment, false);
                int gridHash = ComposerHelpers.currentHash(composer);
                LocalsMap gridLocals = ComposerHandleImpl.currentLocals(composerImpl);
                Modifier3 gridMaterialized = ModifierChain.materialize(composer, fillModifier);
                NodeFactory.createNode(composer, composerImpl, constructor);
                NodeUpdater.update(composer, gridPolicy, setMeasurePolicy);
                NodeUpdater.update(composer, gridLocals, setLocals);
                ComposerHelpers.updateCompositeHash(composer, hashApplier, setCompositeHash, gridHash);
                AlignedScope gridScope = LayoutNodes.applyAlignedModifier(composer, gridMaterialized, setModifier);
                composer.startReplaceGroup(1916534067);
                ComposerHandleImpl.endGroup(composerImpl, false);
                ShapeSpec rectShape = Shapes.RECT;
                // The grid is clipped to a rectangle, tagged for tests, and padded by the current
                // value of the bottomPadding derived state.
                Modifier3 gridModifier = PaddingModifiers.paddingWith(
                        TestTags.tag(ClipHelper.clip(fillModifier, rectShape), "gallery_screen_android_view"),
                        ComposeEnvironment.readFloatState(bottomPadding));
                // SelectionCallback captures the view model, column count, onItemClick and divider
                // size. It is rebuilt when the divider size, column count, model check or handler
                // field changes.
                boolean gridChanged = BooleanHelper.changedIntFlag(composer, null, dividerPx,
                        composer.changedInt(columns) | ComposerUtils.masksEqual(modelBits, 4)
                                | ComposeChangeBits.handlerSlotChanged(dirty));
                Object gridSlot = composer.rememberedValue();
                if (gridChanged || gridSlot == empty) {
                    gridSlot = new SelectionCallback(galleryViewModel, columns, onItemClick, dividerPx, 5);
                    composer.updateRememberedValue(gridSlot);
                }
                Function1 onGridEvent = (Function1) gridSlot;
                boolean spanChanged = composer.changedInt(columns);
                Object spanSlot = composer.rememberedValue();
                if (spanChanged || spanSlot == empty) {
                    // GridSpanLambda depends only on the column count, so it is rebuilt only when
                    // that count changes.
                    spanSlot = new GridSpanLambda(columns, 12);
                    composer.updateRememberedValue(spanSlot);
                }
                GalleryGrid.render(composer, gridModifier, onGridEvent, (Function1) spanSlot);
                composer.startReplaceGroup(1918083448);
                // While showDimOverlay is set, a semi-transparent black box covers the grid. It is
                // emitted after the grid, so it is drawn above it.
                if (((GalleryUiState) StateReaders.readStateValue(composerImpl, uiStateHolder, false))
                        .showDimOverlay) {
                    composer.startReplaceGroup(1918128615);
                    BoxLayout.box(composer, BackgroundModifier.background(fillModifier, rectShape,
                            BasePrismColors.BLACK_50_TRANSPARENT), 0);
                    ComposerHandleImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1918237208);
                    ComposerHandleImpl.endGroup(composerImpl, false);
                }
                // A non-null headerText is drawn by renderHeaderText, aligned inside the grid box.
                // A null value opens an empty group.
                String headerText = ((GalleryUiState) uiStateHolder.getValue()).headerText;
                if (headerText == null) {
                    composer.startReplaceGroup(1918278840);
                    ComposerHandleImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1918278841);
                    renderHeaderText(composer, LayoutNodes.alignIn(gridScope, baseModifier), headerText, 0, 0);
                    ComposerHandleImpl.endGroup(composerImpl, false);
                }
                // The grid box ends with exactly one of three things: FolderPicker in immersive
                // mode, the selection bar when items are selected and selection is enabled, or an
                // empty group.
                if (immersive) {
                    composer.startReplaceGroup(1918468344);
                    Modifier3 pickerModifier = LayoutNodes.alignIn(gridScope, baseModifier);
                    // The folder handler captures the context, preselect handler, state, view
                    // model and str. It is rebuilt on a context change, a state or callback-field
                    // change, the model check, or str's change field.
                    boolean folderChanged = ComposerUtils.changedInstanceOrFlags(composer, context,
                            ComposerUtils.changedOr(composer, uiStateHolder,
                                    ComposeChangeBits.callbackSlotChanged(dirty)),
                            ComposerUtils.masksEqual(modelBits, 4)) | ComposeChangeBits.textSlotChanged(dirty);
                    Object folderSlot = composer.rememberedValue();
                    if (folderChanged || folderSlot == empty) {
                        folderSlot = new FolderSelectHandler(context, onPreselect, uiStateHolder, galleryViewModel,
                                str, 11);
                        composer.updateRememberedValue(folderSlot);
                    }
                    Function1 onFolderSelect = (Function1) folderSlot;
                    FilterData filterData = ((GalleryUiState) uiStateHolder.getValue()).filterData;
                    boolean pairChanged = ComposerUtils.masksEqual(modelBits, 4);
                    Object pairSlot = composer.rememberedValue();
                    if (pairChanged || pairSlot == empty) {
                        pairSlot = new ModelBiHandler(galleryViewModel, 19);
                        composer.updateRememberedValue(pairSlot);
                    }
                    BiHandler pairHandler = (BiHandler) pairSlot;
                    boolean handlerChanged = ComposerUtils.masksEqual(modelBits, 4);
                    Object handlerSlot = composer.rememberedValue();
                    Function1 itemHandler = (Function1) (handlerChanged || handlerSlot == empty
                            ? LambdaFactory.rememberHandler(composer, galleryViewModel, 42) : handlerSlot);
                    boolean showsTabRow = galleryViewModel.showsTabRow;
                    boolean callbackChanged = ComposerUtils.masksEqual(modelBits, 4);
                    Object callbackSlot = composer.rememberedValue();
                    if (callbackChanged || callbackSlot == empty) {
                        callbackSlot = new ModelCallback(galleryViewModel, 24);
                        composer.updateRememberedValue(callbackSlot);
                    }
                    FolderPicker.render(composer, pickerModifier, filterData, onFolderSelect, itemHandler,
                            (Function1) callbackSlot, pairHandler, 512, 0, showsTabRow);
                    ComposerHandleImpl.endGroup(composerImpl, false);
                } else if (!((GalleryUiState) uiStateHolder.getValue()).selectedItems.isEmpty() && selectionEnabled) {
                    GalleryUiState currentState = (GalleryUiState) StateReaders.readStateInGroup(composer,
                            uiStateHolder, 1919536976);
                    // The mask keeps the view model field in place and sets 0x40 in the uiState
                    // field. It moves str (0xe000) down to 0x380 and onDone (0x1c00000) down to
                    // 0x1c00, the positions renderGalleryContent reads. defaults 0 keeps the
                    // aligned modifier passed here.
                    renderGalleryContent(composer, LayoutNodes.alignIn(gridScope, baseModifier), galleryViewModel,
                            currentState, str, onDone,
                            modelBits | 0x40 | dirty >> 6 & 0x380 | dirty >> 12 & 0x1c00, 0);
                    ComposerHandleImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1919821432);
                    ComposerHandleImpl.endGroup(composerImpl, false);
                }
                ComposerHandleImpl.endGroup(composerImpl, notNullFlag != 0);
                ComposerHandleImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-557261357);
                // For an empty or blocked state, a box aligned in the column holds a permission
                // prompt. Its request callback captures the context, state and view model, and the
                // selection bar can still be drawn inside the same box.
                Modifier3 promptModifier = columnScope.align(fillModifier);
                LayoutPolicy promptPolicy = BoxLayout.measurePolicyFor(alignment, false);
                int promptHash = ComposerHelpers.currentHash(composer);
                LocalsMap promptLocals = ComposerHandleImpl.currentLocals(composerImpl);
                Modifier3 promptMaterialized = ModifierChain.materialize(composer, promptModifier);
                NodeFactory.createNode(composer, composerImpl, constructor);
                NodeUpdater.update(composer, promptPolicy, setMeasurePolicy);
                NodeUpdater.update(composer, promptLocals, setLocals);
                ComposerHelpers.updateCompositeHash(composer, hashApplier, setCompositeHash, promptHash);
                AlignedScope promptScope = LayoutNodes.applyAlignedModifier(composer, promptMaterialized,
                        setModifier);
                boolean requestChanged = ComposerUtils.changedInstanceOrFlags(composer, context,
                        composer.changedInstance(uiStateHolder), ComposerUtils.masksEqual(modelBits, 4));
                Object requestSlot = composer.rememberedValue();
                if (requestChanged || requestSlot == empty) {
                    requestSlot = new ItemActionCallback(22, context, uiStateHolder, galleryViewModel);
                    composer.updateRememberedValue(requestSlot);
                }
                Function0 onRequest = (Function0) requestSlot;
                PermissionPrompt.render(composer, fillModifier, IntConstants.DEFAULT_MODE, onRequest, 432, 0);
                if (!((GalleryUiState) uiStateHolder.getValue()).selectedItems.isEmpty() && selectionEnabled) {
                    GalleryUiState currentState = (GalleryUiState) StateReaders.readStateInGroup(composer,
                            uiStateHolder, 828252423);
                    renderGalleryContent(composer, LayoutNodes.alignIn(promptScope, baseModifier), galleryViewModel,
                            currentState, str, onDone,
                            modelBits | 0x40 | dirty >> 6 & 0x380 | dirty >> 12 & 0x1c00, 0);
                } else {
                    composer.startReplaceGroup(828536879);
                }
                DefaultsHelper.endBoxGroups(composerImpl, notNullFlag != 0);
            }
            ComposerHandleImpl.endGroup(composerImpl, notNullFlag != 0);
            Object densityValue = LayoutNodes.localDensityValue(composer);
            // The preview keeps its last non-null item. shownItem is overwritten only when
            // latestItem is non-null, so when previewItem becomes null the visibility transition
            // still has an item to draw while it hides.
            GalleryItem previewItem = ((GalleryUiState) uiStateHolder.getValue()).previewItem;
            boolean previewChanged = ComposerUtils.changedStatePair(composer, uiStateHolder, densityValue);
            Object previewSlot = composer.rememberedValue();
            GalleryItem latestItem = ((GalleryUiState) EffectReaders.launchAndRead(composer, uiStateHolder,
                    previewChanged || previewSlot == empty
                            ? EffectFactory.rememberEffectBlock(composer, densityValue, uiStateHolder, 62)
                            : previewSlot,
                    previewItem)).previewItem;
            MutableState shownItem = (MutableState) ComposeChangeBits.rememberState(composer, empty, latestItem);
            if (latestItem != null) {
                shownItem.setValue(latestItem);
            }
            PreviewController previewController = PreviewControllers.remember(composer, notNullFlag);
            boolean previewVisible = ComposerUtils.isNotNull(((GalleryUiState) uiStateHolder.getValue()).previewItem);
            // Visibility follows whether previewItem is non-null. Enter and exit each combine a
            // fade with a scale transition that uses 0.9.
            Animations.animatedVisibility(Transitions.enterFade().plus(Transitions.enterScale(0.9F, 5, 0L)),
                    Transitions.exitFade().plus(Transitions.exitScale(0.9F, 5, 0L)), composer,
                    ComposableLambdas.composableLambda(composer,
                            new PreviewContent(19, shownItem, galleryViewModel, uiStateHolder, previewController),
                            -376932631),
                    previewVisible);
            // MessageHost renders the same host instance that the message effects above received.
            MessageHost.render(composer, fillModifier, messageHost, 54, 0);
            // The banner is composed only while showCooldown is set. It is called with changed 0,
            // so showCooldownBanner compares the millis value itself.
            if (((GalleryUiState) uiStateHolder.getValue()).showCooldown) {
                showCooldownBanner(composer, 0, ((GalleryUiState) StateReaders.readStateInGroup(composer,
                        uiStateHolder, -1482489966)).cooldownMillis);
            } else {
                composer.startReplaceGroup(-1482414047);
            }
            if (ComposerHelpers.endAndCheckTrace(composerImpl, false, notNullFlag != 0)) {
                ComposerTracing.traceEventEnd(431276393);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block captures the resolved handlers and modifier along with the original
            // changed and defaults values. A restart therefore receives any values filled in from
            // defaults.
            scopeUpdate.block = new GalleryScreenUpdate(onItemsPicked, onSlotAction, onPreselect, onItemClick,
                    galleryViewModel, onClose, onDone, resolvedModifier, str, changed, defaults, 0);
        }
    }

    /**
     * Shows three segmented tabs whose labels are remembered once from string resources. The
     * selected index is galleryTab.ordinal(), so GalleryTab's declaration order must match the
     * label order. For example, ordinal 0 highlights the first label. Selection goes through
     * TabSelectHandler, which captures the labels and onTabSelected.
     */
    public static final void renderTabRow(ComposerHandle composer, Modifier3 modifier, GalleryTab galleryTab,
            Function1 onTabSelected, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(432510604);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChangeBits.changedBits4(composer, galleryTab) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBits32(composer, onTabSelected);
        }
        // Defaults bit 4 marks the modifier as omitted and forces its field to 0x180. The body
        // then starts from Modifier3.Companion, and the row is made full width either way.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBits256(composer, modifier);
        }
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.bitsMasked(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2061221411);
            }
            Object slot = composer.rememberedValue();
            Object empty = EmptyMarker.instance;
            ImmutableItems labels = (ImmutableItems) (slot == empty
                    ? UiBuilders.rememberArray(composer,
                            new TabLabel[]{TabLabel.of(2131961657), TabLabel.of(2131961659), TabLabel.of(2131961658)})
                    : slot);
            int selectedIndex = galleryTab.ordinal();
            long color = UiBuilders.contentColor(composer);
            Integer mode = IntConstants.DEFAULT_MODE;
            Modifier3 rowModifier = EffectHelpers.fillWidth(resolvedModifier);
            boolean callbackChanged = ComposeEnvironment.isSecondParamChanged(dirty);
            Object selectSlot = composer.rememberedValue();
            // The handler is rebuilt when onTabSelected's change field reports a change, or on
            // first composition. The labels array is never rebuilt.
            if (callbackChanged || selectSlot == empty) {
                selectSlot = new TabSelectHandler(13, labels, onTabSelected);
                composer.updateRememberedValue(selectSlot);
            }
            SegmentedTabs.render(composer, rowModifier, mode, (Function1) selectSlot, labels, selectedIndex, 24624, 0,
                    color);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1296913089);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TabRowUpdate(changed, defaults, 181, onTabSelected, resolvedModifier, galleryTab);
        }
    }

    /**
     * Draws text in a full-width row that gets modifierWithLongColor, 32dp of padding and a
     * centered arrangement, using the body text style. Defaults bit 1 marks an omitted modifier,
     * which forces its change field to 6.
     */
    public static final void renderHeaderText(ComposerHandle composer, Modifier3 modifier, String text, int changed,
            int defaults) {
        composer.startRestartGroup(1005634471);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | ChangeBits.changedInstanceBits(composer, modifier);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedStringBits(composer, text);
        }
        if (ComposerUtils.shouldExecute(composer, dirty, ChangeBits.changeMaskOk(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-767042331);
            }
            Modifier3 paddedModifier = PaddingModifiers.padding(
                    ComposeHelpers.modifierWithLongColor(composer, EffectHelpers.fillWidth(modifier)), 32.0F);
            LayoutPolicy policy = StateReaders.rowMeasurePolicy(Arrangements.centered, composer, 6);
            int hash = ComposeNodeHelper.compoundHash(composer);
            ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
            LocalsMap locals = ComposerHandleImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, paddedModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // This node is created only when a node applier is present. Otherwise the call reports
            // an invalid applier and throws.
            if (composerImpl.nodeApplier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeFactory.createNode(composer, composerImpl, constructor);
            // updateAll applies the policy, locals, materialized modifier and hash to the node
            // just created. The text is emitted as the node's only content.
            NodeUpdater.updateAll(composer, policy, locals, materialized, hash);
            TextComposables.text(composer, EffectHelpers.bodyTextStyle(composer), text, dirty);
            if (ComposerTracing.traceEnabledAfterNode(composerImpl)) {
                ComposerTracing.traceEventEnd(-276623418);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block receives modifier after any substitution with Modifier3.Companion,
            // together with the original changed and defaults values.
            scopeUpdate.block = UiHelpers.headerTextUpdate(modifier, text, changed, defaults, 71);
        }
    }

    /**
     * Draws a labeled folder-icon button that starts a picker. It remembers a launching flag that
     * starts false, and two result launchers: one for FilesContract and one for MediaContract.
     * Each launcher's handler holds that flag and onFilesPicked. The click callback receives both
     * launchers plus mimeTypes, allowMultiple, onLaunch and the flag. Change fields: mimeTypes
     * 0xe, allowMultiple 0x70, onLaunch 0x380, onFilesPicked 0x1c00.
     */
    public static final void renderFilesButton(ComposerHandle composer, Function0 onLaunch, Function1 onFilesPicked,
            String[] mimeTypes, int changed, boolean allowMultiple) {
        composer.startRestartGroup(-781864971);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedArrayBits(composer, mimeTypes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, allowMultiple);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedFunctionBits(composer, onLaunch);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBits2048(composer, onFilesPicked);
        }
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.bitsMasked(dirty & 0x493, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(632986433);
            }
            Object context = StateReaders.localContext(composer);
            Object slot = composer.rememberedValue();
            Object empty = EmptyMarker.instance;
            MutableState launching = (MutableState) ComposeChangeBits.rememberBooleanState(composer, slot, empty,
                    false);
            FilesContract filesContract = new FilesContract(0);
            // pickedBits isolates onFilesPicked's field. Both result handlers are rebuilt when it
            // equals 2048, so each one always holds the current callback.
            int pickedBits = dirty & 0x1c00;
            boolean filesChanged = ComposerUtils.masksEqual(pickedBits, 2048);
            Object filesSlot = composer.rememberedValue();
            if (filesChanged || filesSlot == empty) {
                filesSlot = new FilesResultHandler(launching, onFilesPicked, 77);
                composer.updateRememberedValue(filesSlot);
            }
            ResultLauncher filesLauncher = Launchers.rememberLauncher(filesContract, composer, (Function1) filesSlot);
            MediaContract mediaContract = new MediaContract(0);
            boolean mediaChanged = ComposerUtils.masksEqual(pickedBits, 2048);
            Object mediaSlot = composer.rememberedValue();
            if (mediaChanged || mediaSlot == empty) {
                mediaSlot = new MediaResultHandler(launching, onFilesPicked, 48);
                composer.updateRememberedValue(mediaSlot);
            }
            ResultLauncher mediaLauncher = Launchers.rememberLauncher(mediaContract, composer, (Function1) mediaSlot);
            String label = StringResources.stringResource(composer, 2131961621);
            Modifier3 buttonModifier = TestTags.tag(Modifier3.Companion, "gallery_files_button");
            // The click callback is rebuilt when the context instance changes, when
            // changedLaunchers reports a change in either launcher or mimeTypes, or when the
            // lambda or flag fields change.
            boolean clickChanged = ComposerUtils.changedInstanceOr(composer, context,
                    UiHelpers.changedLaunchers(composer, filesLauncher, mimeTypes, mediaLauncher,
                            ComposeChangeBits.lambdaSlotChanged(dirty) | ComposeChangeBits.flagSlotChanged(dirty)));
            Object clickSlot = composer.rememberedValue();
            if (clickChanged || clickSlot == empty) {
                clickSlot = new FilesButtonCallback(context, launching, onLaunch, mediaLauncher, filesLauncher,
                        mimeTypes, 5, allowMultiple);
                composer.updateRememberedValue(clickSlot);
            }
            LabeledIconButton.render(composer, buttonModifier, label, (Function0) clickSlot, null, 0.0F,
                    R.drawable.edits_icons_2_0_folder_outline, 384, 496, 0L, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1190306807);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new FilesButtonUpdate(onFilesPicked, mimeTypes, onLaunch, changed, 24, allowMultiple);
        }
    }

    /**
     * Wraps one entry, its selected flag and its action into a new EntryItem and appends it to
     * list. The action is wrapped in an EntryClick with the fixed tag 684. Each call adds exactly
     * one item, so list order is call order. The list must accept EntryItem values and allow add.
     */
    public static final void addGalleryEntry(GalleryEntry galleryEntry, List list, Function0 function0, boolean z) {
        EntryClick onClick = new EntryClick(function0, 684);
        EntryItem entryItem = new EntryItem();
        entryItem.item = galleryEntry;
        entryItem.flag = z;
        entryItem.callback = onClick;
        // Volatile write publishes the fields before the item is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        list.add(entryItem);
    }
}
