/*
 * Builds the animated media picker's content with Compose: a modal bottom sheet, a full-width
 * preview row, a thumbnail row showing the chosen GIF, image or a placeholder followed by
 * captions, and an optional "more" icon button with a popup menu. renderPreviewRow calls
 * renderThumbnails and, when a callback is given, renderMoreButton; renderThumbnails calls
 * renderCaption once per item. Every function follows the same order: open a restart group, build
 * a dirty mask from the capacity and defaults bits, run the body or skip to the group end, then
 * close the group and register a lambda that reruns it with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and no fields or instance state.
 */
public abstract class AnimatedMediaPickerContent2 {

    // Draws a caption: a label line followed by a subtitle line.
    public static final void renderCaption(ComposerHandle composer, Modifier3 modifier, CaptionItem item, int capacity,
            int defaults) {
        // Must stay paired with endRestartGroup below on both the run and skip paths, or the
        // composer's group stack gets out of step.
        composer.startRestartGroup(-1990428249);
        int dirty;
        // When the caller left item's bit group (mask 6) at zero, the change state is unknown, so
        // the composer compares item itself.
        if ((capacity & 6) == 0) {
            dirty = ComposeNodeUtils.changedBits(ComposeChangeUtils.changedCaption(composer, item, capacity) ? 1 : 0)
                    | capacity;
        } else {
            dirty = capacity;
        }
        // Defaults bit 2 means no modifier was passed; marking its group 0x30 treats it as
        // unchanged, and Modifier3.EMPTY is substituted once the body runs.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((capacity & 0x30) == 0) {
            dirty |= ChangeFlagUtils.modifierFlags(composer, modifier);
        }
        // When no relevant parameter changed and the composer allows skipping, the body is
        // bypassed and the previous output is kept through skipToGroupEnd.
        if (SkipUtils.shouldExecute(composer, dirty, SkipUtils.paramsDirty(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceStart(1662760147);
            }
            // With non-null text, textRes is formatted using that text; otherwise textRes is read
            // as a plain string. Each branch uses its own replace-group key so their slots never
            // mix.
            String text = item.text;
            String subtitle;
            if (text != null) {
                composer.startReplaceGroup(-529339493);
                subtitle = ComposeLayoutUtils.formattedString(composer, text, item.textRes);
            } else {
                composer.startReplaceGroup(-529270487);
                subtitle = ResourceStrings.get(composer, item.textRes);
            }
            ComposerSession session = ComposeMisc.startNodeGroup(composer, false);
            // Caption is wrapped to its content width and padded by space2 on every side before
            // being materialized for the column node.
            Modifier3 paddedModifier = Paddings.paddingAll(ComposeMisc.wrapWidth(modifier), TdsSpacing.space2);
            LayoutPolicy policy = ComposeLayoutUtils.columnPolicy(composer, 0);
            int keyHash = CompositeKeys.currentKey(composer);
            LocalValues locals = ComposerSession.currentLocals(session);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 factory = NodeOps.nodeFactory;
            // A node cannot be emitted without an applier, so this path throws instead of creating
            // the column.
            if (session.applier == null) {
                CompositeKeys.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, session, factory);
            NodeUpdater.update(composer, policy, locals, materialized, keyHash);
            // The label is drawn before the subtitle, which fixes their order inside the column:
            // title style and primary color first, subtitle style and secondary color second.
            String label = ResourceStrings.get(composer, item.labelRes);
            long labelColor = ComposeMisc.primaryTextColor(composer);
            TextRenderer.drawText(composer, StyleFlagUtils.titleStyle(composer), label, labelColor);
            long subtitleColor = ComposeMisc.secondaryTextColor(composer);
            TextRenderer.drawText(composer, ThemeUtils.subtitleStyle(composer), subtitle, subtitleColor);
            if (ComposeTracing.endGroupsAndTrace(session, true)) {
                ComposeTracing.traceEnd(930106301);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose on its own, so it receives a lambda that
        // calls renderCaption again with the same modifier, item and bits.
        RecomposeScopeHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = RestartLambdas.caption(modifier, item, defaults, capacity, 40);
        }
    }

    /**
     * Shows a modal bottom sheet whose content gets the sheet state, result, optional onMoreClick,
     * items and a remembered coroutine scope; back presses hide it and an effect keyed on
     * sheetState receives the latest onDismiss.
     */
    public static final void renderBottomSheet(ComposerHandle composer, Modifier3 modifier,
            AnimatedMediaPickerResult result, ModalBottomSheetState sheetState, Function0 onMoreClick,
            Function0 onDismiss, SubListableList items, int capacity, int defaults) {
        Modifier3 sheetModifier = modifier;
        // result, items and sheetState are checked together and onDismiss on its own line;
        // modifier and onMoreClick may be left to defaults.
        MultiChecks.requireNonNull(0, result, items, sheetState);
        Checks.requireNonNullArg(onDismiss);
        composer.startRestartGroup(671407059);
        int dirty;
        if ((capacity & 6) == 0) {
            dirty = ChangeFlagUtils.objectFlags(composer, result) | capacity;
        } else {
            dirty = capacity;
        }
        if ((capacity & 0x30) == 0) {
            dirty |= SkipUtils.listBits(ComposeChangeUtils.changedList(composer, items, capacity) ? 1 : 0);
        }
        if ((capacity & 0x180) == 0) {
            dirty |= GroupHelpers.sheetStateBits(
                    ComposeChangeUtils.changedSheetState(composer, sheetState, capacity) ? 1 : 0);
        }
        // Defaults bit 8 stands for the modifier and bit 0x10 for onMoreClick; each one marks its
        // bit group as unchanged so no comparison is made.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((capacity & 0xc00) == 0) {
            dirty |= ComposeChangeUtils.modifierBitsHigh(composer, modifier);
        }
        int moreDefault = defaults & 0x10;
        if (moreDefault != 0) {
            dirty |= 0x6000;
        } else if ((capacity & 0x6000) == 0) {
            dirty |= ChangeFlagUtils.lambdaFlags(composer, onMoreClick);
        }
        if ((0x30000 & capacity) == 0) {
            dirty |= ComposeChangeUtils.functionBitsHighest(composer, onDismiss);
        }
        if (SkipUtils.shouldExecute(composer, dirty, ComposeChangeUtils.sheetParamsDirty(dirty))) {
            if (modifierDefault != 0) {
                sheetModifier = Modifier3.EMPTY;
            }
            if (moreDefault != 0) {
                // A defaulted onMoreClick becomes null, not a no-op, so code that receives it can
                // test for absence.
                onMoreClick = null;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceStart(-1270549839);
            }
            // The coroutine scope is remembered, so the same scope survives recompositions and is
            // shared by the hide lambda and the sheet content.
            Object remembered = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) ScopeRemember.rememberScope(composer,
                    remembered, empty);
            // Wrapping onDismiss in updated state lets the effect call the newest callback without
            // being rebuilt every time the caller passes a new lambda.
            MutableState currentOnDismiss = UpdatedStates.rememberUpdated(composer, onDismiss);
            int sheetStateBits = dirty & 0x380;
            // sheetState counts as changed when its bit group equals 256 (the caller reported a
            // change) or bit 0x200 is set and the instance differs from the stored one.
            boolean effectChanged = SkipUtils.changedOrForced(composer, currentOnDismiss,
                    sheetStateBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(sheetState));
            Object effect = composer.rememberedValue();
            // The SheetEffect object is rebuilt only on the first composition (empty slot) or when
            // the dismiss state or sheetState changed; otherwise the stored one is reused.
            if (effectChanged || effect == empty) {
                effect = new SheetEffect(sheetState, currentOnDismiss, null, 23);
                composer.updateRememberedValue(effect);
            }
            ComposeMisc.launchEffect(composer, effect, sheetState);
            // Visibility is read on every run, so the back handler is switched on and off as the
            // sheet opens and closes.
            boolean visible = sheetState.isVisible();
            boolean hideChanged = composer.changedInstance(coroutineScope)
                    | (sheetStateBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(sheetState));
            // The stored back lambda is replaced only when the coroutine scope or sheetState
            // changed, keeping it bound to the current scope and state.
            Object onBack = composer.rememberedValue();
            // Back press hides the sheet while it is visible.
            BackPressHandler.register(composer, (Function0) (hideChanged || onBack == empty
                    ? GroupHelpers.hideLambda(composer, sheetState, coroutineScope, 5) : onBack), 0, 0, visible);
            // The sheet's style comes from a composition local, and its background and content
            // colors come from the theme helpers.
            SheetStyle style = (SheetStyle) ComposeNodeUtils.readLocal(SheetLocals.LOCAL_STYLE, composer);
            long background = SheetColors.background(composer);
            long contentColor = ComposeMisc.secondaryTextColor(composer);
            Modifier3 themedModifier = ThemeUtils.sheetModifier(sheetModifier);
            WindowInsetsHandle insets = InsetsProvider.current(composer);
            // The insets element is chained onto the themed modifier, so the sheet respects the
            // window insets read just above.
            Modifier3 insetsModifier = ModifierChains.chain(new InsetsModifierElement(insets, 32), themedModifier);
            // The content lambda is remembered under a fixed key and captures everything the sheet
            // body needs, including the scope used to hide the sheet.
            ComposableContent content = ComposableLambdas.rememberLambda(composer,
                    new SheetContentLambda(2, sheetState, result, onMoreClick, items, coroutineScope), 719494604);
            // The sheet flag argument combines a fixed set of bits with bits taken from dirty, so
            // the sheet sees which inputs changed.
            BottomSheetLayouts.modalSheet(null, composer, insetsModifier, null, style, sheetState,
                    SheetDefaults.DEFAULT, content, 0.0F, 0x8006 | StyleFlagUtils.sheetFlags(dirty), 384, 3688,
                    background, contentColor, 0L, false, false);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEnd(1323087045);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the lambda reruns renderBottomSheet with the same items, state,
            // result, callbacks, modifier and bits.
            restartScope.updateBlock = new BottomSheetRestartLambda(items, sheetState, result, onMoreClick, onDismiss,
                    sheetModifier, defaults, capacity, 10);
        }
    }

    /**
     * Builds a full-width box that holds the thumbnail row, plus the more button when onMoreClick
     * is non-null.
     */
    public static final void renderPreviewRow(ComposerHandle composer, Modifier3 modifier,
            AnimatedMediaPickerResult result, Function0 onMoreClick, SubListableList items, int capacity,
            int defaults) {
        Modifier3 rowModifier = modifier;
        composer.startRestartGroup(-1781490548);
        int dirty;
        if ((capacity & 6) == 0) {
            dirty = ChangeFlagUtils.objectFlags(composer, result) | capacity;
        } else {
            dirty = capacity;
        }
        if ((capacity & 0x30) == 0) {
            dirty |= SkipUtils.listBits(ComposeChangeUtils.changedList(composer, items, capacity) ? 1 : 0);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((capacity & 0x180) == 0) {
            dirty |= ComposeChangeUtils.modifierBits(composer, modifier);
        }
        // onMoreClick's change bits sit in the 0xc00 group here; they are moved down later to fit
        // renderMoreButton's layout.
        if ((capacity & 0xc00) == 0) {
            dirty |= ComposeChangeUtils.functionBitsHigh(composer, onMoreClick);
        }
        if (SkipUtils.shouldExecute(composer, dirty, SkipUtils.paramsDirty(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                rowModifier = Modifier3.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceStart(-410698464);
            }
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            Modifier3 boxModifier = rowModifier.then(fillWidth);
            LayoutPolicy policy = ComposeMisc.boxPolicy(false);
            int keyHash = CompositeKeys.currentKey(composer);
            ComposerSession session = (ComposerSession) composer;
            LocalValues locals = ComposerSession.currentLocals(session);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 factory = NodeOps.nodeFactory;
            if (session.applier == null) {
                CompositeKeys.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, session, factory);
            NodeUpdater.update(composer, policy, locals, materialized, keyHash);
            LayoutScope layoutScope = LayoutScope.INSTANCE;
            EmptyModifier emptyModifier = Modifier3.EMPTY;
            Modifier3 thumbnailsModifier = ThumbnailModifiers.create(composer, fillWidth);
            float space4 = TdsSpacing.space4;
            // result (mask 6) and items (mask 0x30) sit in the same bit groups in
            // renderThumbnails, so dirty & 0xe | dirty & 0x70 passes their change state through
            // unchanged.
            renderThumbnails(composer,
                    Paddings.paddingSides(thumbnailsModifier, space4, TdsSpacing.space3, space4, space4), result,
                    items, dirty & 0xe | dirty & 0x70, 0);
            // An empty replace group on the null branch keeps the group structure the same shape
            // whichever branch runs.
            if (onMoreClick != null) {
                // Shifting right by 6 moves onMoreClick's 0xc00 group into renderMoreButton's 0x30
                // slot: 0xc00 >> 6 = 0x30, and the & 0x70 mask keeps only that group.
                renderMoreButton(composer,
                        Paddings.paddingHorizontal(
                                ComposeNodeUtils.alignModifier(layoutScope, composer, emptyModifier, 357740149),
                                space4),
                        onMoreClick, dirty >> 6 & 0x70, 0);
            } else {
                composer.startReplaceGroup(357889104);
            }
            if (ComposeChangeUtils.endNodeAndTrace(session, false)) {
                ComposeTracing.traceEnd(1273221109);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda reuses rowModifier, so after a defaulted first run later reruns
            // receive Modifier3.EMPTY directly.
            restartScope.updateBlock = new PreviewRowRestartLambda(rowModifier, onMoreClick, result, items, capacity,
                    defaults, 24);
        }
    }

    /**
     * Row with one 96-sized media cell followed by one caption per item. With useGif set it shows
     * an animated image; otherwise, with a URL, a cropped static image; otherwise an empty
     * placeholder box.
     */
    public static final void renderThumbnails(ComposerHandle composer, Modifier3 modifier,
            AnimatedMediaPickerResult result, SubListableList items, int capacity, int defaults) {
        Modifier3 rowModifier = modifier;
        composer.startRestartGroup(-701232105);
        int dirty;
        if ((capacity & 6) == 0) {
            dirty = ChangeFlagUtils.objectFlags(composer, result) | capacity;
        } else {
            dirty = capacity;
        }
        if ((capacity & 0x30) == 0) {
            dirty |= SkipUtils.listBits(ComposeChangeUtils.changedList(composer, items, capacity) ? 1 : 0);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((capacity & 0x180) == 0) {
            dirty |= ComposeChangeUtils.modifierBits(composer, modifier);
        }
        if (SkipUtils.shouldExecute(composer, dirty, SkipUtils.paramsDirty(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                rowModifier = Modifier3.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceStart(-677226188);
            }
            LayoutPolicy policy = ComposeLayoutUtils.rowPolicy(composer);
            int keyHash = ComposeMisc.keyHash(CompositeKeys.currentKeyObject(composer));
            ComposerSession session = (ComposerSession) composer;
            LocalValues locals = ComposerSession.currentLocals(session);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 factory = NodeOps.nodeFactory;
            if (session.applier == null) {
                CompositeKeys.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, session, factory);
            // The measure-policy, locals, key-hash and modifier setters are built once here and
            // reused for the placeholder box node further down.
            NodeSetter setPolicy = NodeOps.setMeasurePolicy;
            NodeSetter setLocals = ComposeMisc.applyPolicy(composer, policy, setPolicy);
            NodeSetter setKeyHash = ComposeChangeUtils.applyLocals(composer, locals, setLocals, keyHash);
            Function1 keyHashFunction = NodeOps.keyHashFunction;
            NodeSetter setModifier = ComposeNodeUtils.applyModifier(composer, materialized, keyHashFunction);
            // result.gifUrl is dereferenced before any branch, so it must be non-null even when
            // useGif is false.
            GifUrlImpl gifUrl = result.gifUrl;
            String url = gifUrl.url;
            boolean previewEnabled = GifPreviewUrls.isEnabled(composer);
            if (result.useGif) {
                composer.startReplaceGroup(-739991556);
                String gifKey = result.gifKey;
                // The preview URL is recomputed only when gifUrl, gifKey or the preview setting
                // changed. It is null whenever previews are disabled, and the animated image then
                // gets only gifUrl.
                boolean changed = ChangeHelpers.changedAny(composer, gifUrl, composer.changed(gifKey), previewEnabled);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == SlotMarkers.EMPTY) {
                    if (previewEnabled) {
                        remembered = GifPreviewUrls.forGif(gifUrl, gifKey);
                    } else {
                        remembered = null;
                    }
                    composer.updateRememberedValue(remembered);
                }
                ImageUrl previewUrl = (ImageUrl) remembered;
                String altText = result.altText;
                // alt text takes priority, and fallbackText is used only when altText is null.
                String description = altText == null ? result.fallbackText : altText;
                AnimatedImages.animatedImage(composer, SizeModifiers.size(Modifier3.EMPTY, 96.0F), previewUrl, gifUrl,
                        gifKey, description, 1.0F, 24960);
                ComposerSession.endReplaceGroup(session, false);
            } else if (url != null) {
                composer.startReplaceGroup(-739456837);
                String gifKey = result.gifKey;
                boolean changed = ChangeHelpers.changedAny(composer, gifUrl, composer.changed(gifKey), previewEnabled);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == SlotMarkers.EMPTY) {
                    // Fall back to the plain URL when no preview URL is available.
                    if (!previewEnabled || (remembered = GifPreviewUrls.forUrl(url, gifKey, (int) gifUrl.getWidth(),
                            (int) gifUrl.getHeight())) == null) {
                        remembered = ComposeMisc.imageUrlOf(url);
                    }
                    composer.updateRememberedValue(remembered);
                }
                ImageUrl previewUrl = (ImageUrl) remembered;
                String altText = result.altText;
                String description = altText == null ? result.fallbackText : altText;
                // Static images use crop scaling, so the 96-sized cell is filled regardless of the
                // source's aspect ratio.
                ScaleMode scaleMode = ScaleModes.CROP;
                Images.image(composer, SizeModifiers.size(Modifier3.EMPTY, 96.0F), scaleMode, previewUrl,
                        description);
                ComposerSession.endReplaceGroup(session, false);
            } else {
                // No media URL: draw an empty placeholder box.
                Modifier3 placeholderModifier = PlaceholderModifiers.placeholderBackground(
                        SizeModifiers.size(ComposeMisc.startGroupModifier(composer, -738808503), 96.0F));
                LayoutPolicy boxPolicy = ComposeMisc.boxPolicy(false);
                int boxKeyHash = ComposeNodeUtils.currentKeyHash(composer);
                LocalValues boxLocals = ComposerSession.currentLocals(session);
                Modifier3 boxMaterialized = ModifierMaterializer.materialize(composer, placeholderModifier);
                // The placeholder node reuses the row's node factory and setter chain, and gets
                // its own policy, locals, key hash and modifier.
                NodeCreation.createOrReuse(composer, session, factory);
                NodeUpdater.apply(composer, boxPolicy, setPolicy);
                NodeUpdater.apply(composer, boxLocals, setLocals);
                ComposeNodeUtils.applyKeyHash(composer, keyHashFunction, setKeyHash, boxKeyHash);
                NodeUpdater.apply(composer, boxMaterialized, setModifier);
                GroupHelpers.endNode(session, false);
            }
            // Captions are emitted after the media cell, in the order the iterator returns the
            // items. Null modifier with defaults 2 makes each caption use EMPTY, and capacity 0
            // makes it check its item itself.
            Iterator iterator = ComposeLayoutUtils.captionIterator(composer, items, 1500190841);
            while (iterator.hasNext()) {
                renderCaption(composer, null, (CaptionItem) iterator.next(), 0, 2);
            }
            if (ComposeChangeUtils.endNodeAndTrace(session, false)) {
                ComposeTracing.traceEnd(2040495860);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ThumbnailsRestartLambda(capacity, defaults, 30, result, items, rowModifier);
        }
    }

    // Icon button that toggles a popup menu holding the extra action.
    public static final void renderMoreButton(ComposerHandle composer, Modifier3 modifier, Function0 onMoreClick,
            int capacity, int defaults) {
        Modifier3 buttonModifier = modifier;
        composer.startRestartGroup(1668637475);
        // Defaults bit 1 marks the modifier as absent, so its group gets 6 and no comparison is
        // needed.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = capacity | 6;
        } else if ((capacity & 6) == 0) {
            dirty = ChangeFlagUtils.objectFlags(composer, modifier) | capacity;
        } else {
            dirty = capacity;
        }
        if ((capacity & 0x30) == 0) {
            dirty |= ComposeChangeUtils.functionBits(composer, onMoreClick);
        }
        if (SkipUtils.shouldExecute(composer, dirty, SkipUtils.paramsDirty(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                buttonModifier = Modifier3.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceStart(1162067891);
            }
            Object remembered = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            // Remembered boolean state, starting false, that decides whether the popup is
            // composed; it survives recompositions.
            MutableState menuVisible = (MutableState) ComposeChangeUtils.rememberState(composer, remembered, empty,
                    false);
            LayoutPolicy policy = ComposeMisc.boxPolicy(false);
            int keyHash = CompositeKeys.currentKey(composer);
            ComposerSession session = (ComposerSession) composer;
            LocalValues locals = ComposerSession.currentLocals(session);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, buttonModifier);
            Function0 factory = NodeOps.nodeFactory;
            if (session.applier == null) {
                CompositeKeys.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, session, factory);
            NodeUpdater.update(composer, policy, locals, materialized, keyHash);
            Object rememberedClick = composer.rememberedValue();
            // The click lambda is built from menuVisible only while the slot is empty, then
            // reused, so the icon button receives a stable instance.
            Function0 onClick = (Function0) (rememberedClick == empty
                    ? ComposeLayoutUtils.stateLambda(composer, menuVisible, 54) : rememberedClick);
            int circleEllipsis = TdsIcons.circleEllipsis;
            String contentDescription = ResourceStrings.get(composer, 2131953364);
            ButtonVariant variant = ButtonVariant.Tertiary;
            IconButtons.iconButton(composer, null, ButtonSize.Medium, variant, contentDescription, onClick,
                    circleEllipsis, 221190, 72, false);
            // The popup is composed only while menuVisible is true. Its dismiss lambda and content
            // both capture the same state, and the content also gets onMoreClick.
            if (ChangeFlagUtils.isTrue(menuVisible)) {
                composer.startReplaceGroup(1973178991);
                Alignment alignment = Alignments.POPUP;
                Object rememberedDismiss = composer.rememberedValue();
                Popups.popup(composer, alignment, null,
                        (Function0) (rememberedDismiss == empty
                                ? ComposeLayoutUtils.stateLambda(composer, menuVisible, 55) : rememberedDismiss),
                        ComposableLambdas.rememberLambda(composer, new MoreMenuContent(0, menuVisible, onMoreClick),
                                1585090949),
                        24966, 10, 0L);
            } else {
                // Empty replace group so the popup-hidden branch keeps the same group structure as
                // the shown branch.
                composer.startReplaceGroup(1973845925);
            }
            if (ComposeChangeUtils.endNodeAndTrace(session, false)) {
                ComposeTracing.traceEnd(549186942);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = RestartLambdas.moreButton(buttonModifier, onMoreClick, capacity, defaults, 39);
        }
    }
}
