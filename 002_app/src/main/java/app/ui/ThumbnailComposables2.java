/*
 * Draws upload cards as restartable composable functions. renderCreationItem and renderSourceItem
 * turn a CreationUpload or a SourceItem into the key, title, subtitle, progress and loading
 * arguments of renderUploadItem. renderUploadItem builds a rounded, clickable card that holds a
 * spinner or a thumbnail, a bottom scrim column with shadowed title, subtitle and an optional
 * progress row, and an action button. The thumbnail comes from renderThumbnail, which falls back
 * to renderSectionHeader when there is no uri. Every function packs per-parameter change bits into
 * dirty words and skips its body when they report no change. After endRestartGroup it stores a
 * recomposer that calls it again with the same arguments.
 */
package app.ui;

import android.content.res.Resources;
import android.net.Uri;

import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ThumbnailComposables2 {
    public static final void renderUploadItem(Uri uri, Composer composer, Modifier3 modifier, SetClearingObserver button,
            Integer progress, Long sizeBytes, String itemKey, String actionLabel, String title, String subtitle,
            Function0 onDismiss, Function0 onPrimaryAction, int changed, int changed1, int defaults, boolean isLoading) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-498156569);
        int dirty;
        // Each parameter owns a group of bits in changed, and this parameter's group sits under
        // mask 6. If the caller left that group zero, the composer compares the value itself and
        // ORs the result into dirty. The same pattern repeats for the later masks 0x30, 0x180, and
        // so on.
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.changedSlot0(composer, itemKey) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.changedSlot1(composer, actionLabel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedSlot2(composer, title);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot3(composer, uri);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedSlot4(composer, subtitle);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChecks.changedBooleanSlot5(composer, isLoading);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeFlags.changedSlot6(composer, sizeBytes);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeFlags.changedSlot7(composer, progress);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot8(composer, onDismiss);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot9(composer, onPrimaryAction);
        }
        // The button and modifier do not fit in the first word, so their change bits go into a
        // second word built from changed1.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | DirtyFlags.changedSlot0(composer, button);
        } else {
            dirty1 = changed1;
        }
        // Bit 0x800 of defaults means the caller omitted the modifier. Its slot is then marked
        // unchanging, and Modifier3.Companion is used inside the body.
        int modifierDefault = defaults & 0x800;
        if (modifierDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= DirtyFlags.changedSlot1(composer, modifier);
        }
        boolean shouldRun;
        // 306783378 is 0x12492492, which is the mask without bit 0. The body may be skipped only
        // when every slot in dirty reads unchanged with bit 0 clear and dirty1 shows the same
        // pattern under 0x13.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x13) != 18) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (CommonChecks.shouldExecute(composer, dirty, shouldRun)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceStart(-321416643);
            }
            RoundedShape cornerShape = ShapeFactory.rounded(12.0F);
            Modifier3 clippedModifier = ModifierClip.clip(BorderModifiers.applyBorder(currentModifier, false), cornerShape);
            long cardColor = ThemeProvider.colors(composer).cardBackground;
            SurfaceShape rectangle = BasicShapes.RECTANGLE;
            Modifier3 clickableModifier = ClickableModifiers.clickable(BackgroundModifiers.withColor(clippedModifier, rectangle, cardColor), null, null, onDismiss, true);
            LayoutPolicy boxPolicy = ComposeUtils.boxPolicy(false);
            int keyHash = ComposeGroups.compositeKeyHash(composer);
            // The composer is also treated as a ComposerState, which is needed for the locals
            // lookup, the applier check and the group-ending calls below.
            ComposerState composerState = (ComposerState) composer;
            LocalsMap locals = ComposerState.localsOf(composerState);
            Modifier3 resolvedModifier = ModifierResolver.resolve(composer, clickableModifier);
            Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            // A node cannot be emitted without an applier, so this throws instead of continuing.
            if (composerState.applier == null) {
                ComposerInternals.invalidApplier();
                throw CrashFactory.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerState, nodeFactory);
            ComposeCallback setPolicy = NodeSetters.SET_MEASURE_POLICY;
            // The setter callbacks returned here are reused below to fill the overlay column node
            // with its own policy, locals, hash and modifier.
            ComposeCallback setLocals = ComposeUtils.setPolicy(composer, boxPolicy, setPolicy);
            ComposeCallback setHash = ComposeFlags.applyLocals(composer, locals, setLocals, keyHash);
            Function1 hashUpdater = NodeSetters.HASH_UPDATER;
            ComposeCallback setModifier = ComposeGroups.prepareModifierSetter(composer, resolvedModifier, hashUpdater);
            BoxLayoutScopeImpl boxScope = BoxLayoutScopeImpl.INSTANCE;
            ColumnLayoutScope columnScope;
            // Each branch opens a group with its own key, so the spinner and the thumbnail keep
            // separate slot state when isLoading flips.
            if (isLoading) {
                columnScope = ComposeUtils.startColumnGroup(composer, -1911302695);
                LoadingIndicators.spinner(composer, FillModifiers.FILL_MAX_SIZE, 6, 0);
                ComposerState.endGroup(composerState, false);
            } else {
                columnScope = ComposeUtils.startColumnGroup(composer, -1911224420);
                FillModifier thumbnailModifier = FillModifiers.FILL_MAX_SIZE;
                // Shifting by 6 moves title's bits (7–9) into slot 0 (0xe) and uri's bits (10–12)
                // into slot 1 (0x70), matching renderThumbnail's parameter order. 0x180 marks the
                // constant fill modifier as unchanging.
                int shifted = dirty >> 6;
                renderThumbnail(uri, composer, thumbnailModifier, title, shifted & 0x70 | (shifted & 0xe | 0x180), 0);
                ComposerState.endGroup(composerState, false);
            }
            // The gradient brush is built once, on the first pass when the slot is empty, and read
            // back from the slot on later recompositions.
            Object remembered = composer.nextSlot();
            if (remembered == SlotSentinel.EMPTY) {
                remembered = GradientBrushes.vertical(ComposeExtras.startColors(), ColorValues.withAlpha(0.76F, ColorValues.BLACK));
                composer.updateValue(remembered);
            }
            BrushRef scrimBrush = (BrushRef) remembered;
            // The overlay column fills the width at the box's bottom, draws the scrim behind
            // itself and adds 12 of padding on each axis.
            Modifier3 overlayModifier = Paddings.symmetric(BackgroundModifiers.withBrush(LayoutScopes.alignBottom(boxScope, FillModifiers.FILL_MAX_WIDTH), scrimBrush, rectangle), 12.0F, 12.0F);
            LayoutPolicy columnPolicy = LayoutScopes.columnPolicy(Arrangements.TOP, composer, 6);
            int columnKeyHash = ComposeGroups.compositeKeyHash(composer);
            LocalsMap columnLocals = ComposerState.localsOf(composerState);
            Modifier3 resolvedOverlay = ModifierResolver.resolve(composer, overlayModifier);
            NodeEmitter.startNode(composer, composerState, nodeFactory);
            NodeUpdates.set(composer, columnPolicy, setPolicy);
            NodeUpdates.set(composer, columnLocals, setLocals);
            ComposeGroups.updateCompositeHash(composer, hashUpdater, setHash, columnKeyHash);
            NodeUpdates.set(composer, resolvedOverlay, setModifier);
            TextStyleRef titleStyle = ComposeUtils.titleStyle(composer);
            ShadowSpec defaultShadow = ShadowSpec.NONE;
            long black = ColorValues.BLACK;
            long titleShadowColor = ColorValues.withAlpha(0.75F, black);
            long shadowOffset = Offsets.pack(0.0F, 1.0F);
            // dirty >> 6 & 0xe hands title's change bits to the text call as its first slot.
            TextComposables.titleText(composer, TextStyleRef.withShadow(new ShadowSpec(titleShadowColor, shadowOffset, 4.0F), titleStyle), title, dirty >> 6 & 0xe, LayoutScopes.titleOptions(composer));
            ComposeUtils.spacer(composer, columnScope, 3.0F);
            TextStyleRef subtitleStyle = ComposeUtils.subtitleStyle(composer);
            long subtitleShadowColor = ColorValues.withAlpha(0.75F, black);
            // dirty >> 12 & 0xe moves subtitle's bits (13–15) into slot 0, and the integer
            // argument depends on isLoading.
            TextComposables.bodyText(composer, null, TextStyleRef.withShadow(new ShadowSpec(subtitleShadowColor, shadowOffset, 4.0F), subtitleStyle), subtitle, isLoading ? 2 : 1, 2, dirty >> 12 & 0xe, 384, 44026,
                    ThemeProvider.colors(composer).secondaryText);
            // Only the loading state adds a spacer and a progress row. The other branch opens an
            // empty replace group, so the single endGroup below matches on both paths.
            if (isLoading) {
                composer.startReplaceGroup(1948409589);
                ComposeUtils.spacer(composer, columnScope, 10.0F);
                // dirty >> 15 and dirty & 0xe carry the change bits of sizeBytes, progress and
                // itemKey to the progress row.
                LoadingIndicators.progressRow(composer, null, progress, sizeBytes, itemKey, ComposeSupport.packFlags(dirty >> 15, dirty & 0xe), 8);
            } else {
                composer.startReplaceGroup(1948657527);
            }
            ComposerState.endGroup(composerState, false);
            // Closes the overlay column node. The action button that follows is therefore a
            // sibling of the column inside the box, not a child of it.
            ComposerState.endGroup(composerState, true);
            // Builds renderActionButton's flags. dirty1 << 6 & 0x380 moves the button's bits to
            // slot 2, dirty & 0x70 keeps actionLabel in slot 1, 6 marks the box scope as
            // unchanging, and dirty >> 18 & 0x1c00 moves onPrimaryAction's bits (28–30) to slot 3.
            renderActionButton(boxScope, composer, button, actionLabel, onPrimaryAction, dirty1 << 6 & 0x380 | (dirty & 0x70 | 6) | dirty >> 18 & 0x1c00);
            if (Tracing.endNodeAndCheckTrace(composerState, true)) {
                Tracing.traceEnd(-475445351);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope was recorded. Otherwise the stored
        // block re-invokes this function with the original changed and defaults values.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new UploadItemRecomposer(uri, currentModifier, button, progress, sizeBytes, itemKey, actionLabel, title, subtitle, onDismiss, onPrimaryAction, changed, changed1, defaults, isLoading);
        }
    }

    public static final void renderThumbnail(Uri uri, Composer composer, Modifier3 modifier, String contentDescription, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        // contentDescription must be non-null, while uri may be null and chooses the fallback
        // path.
        NullChecks.checkParameter(contentDescription, 0);
        composer.startRestartGroup(-348344950);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.changedSlot0(composer, contentDescription) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot1(composer, uri);
        }
        // Bit 4 of defaults means the modifier was omitted, and its slot is then forced to the
        // unchanging pattern 0x180.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedSlot2(composer, modifier);
        }
        ScopeUpdate scopeUpdate;
        ComposeCallback restartBlock;
        if (CommonChecks.shouldExecute(composer, dirty, ComposeFlags.hasChanges3(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceStart(-1017721757);
            }
            // A null uri renders a text header instead. This path returns early, but it still ends
            // the restart group and registers its own restart block so the group structure stays
            // balanced.
            if (uri == null) {
                // Without an image, fall back to a text header.
                composer.startReplaceGroup(-903292886);
                renderSectionHeader(composer, currentModifier, contentDescription, LayoutScopes.headerFlags(dirty, dirty & 0xe), 0);
                if (ComposeGroups.endGroupAndCheckTrace(composer, false)) {
                    Tracing.traceEnd(-1488508009);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartBlock = Recomposers.forModifierAndText(currentModifier, contentDescription, changed, defaults, 81);
                    scopeUpdate.block = restartBlock;
                    return;
                }
                return;
            }
            ComposeGroups.replaceGroupMarker(composer, -903217928, false);
            SimpleImageUrl imageUrl = ComposeUtils.imageUrl(uri.toString());
            // dirty << 3 & 0x70 moves contentDescription's bits from slot 0 to slot 1, dirty &
            // 0x380 keeps the modifier's slot, and 0x6000 marks slot 4 as unchanging. The image is
            // cropped, with the card background color as the final argument.
            ImageViews.image(composer, currentModifier, ContentScales.CROP, imageUrl, contentDescription, dirty << 3 & 0x70 | 0x6000 | dirty & 0x380, 64488, ThemeProvider.colors(composer).cardBackground);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEnd(-1324239158);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartBlock = new ThumbnailRecomposer(uri, currentModifier, contentDescription, changed, defaults, 93);
        scopeUpdate.block = restartBlock;
    }

    public static final void renderActionButton(BoxLayoutScope scope, Composer composer, SetClearingObserver button, String label, Function0 onClick, int changed) {
        // label, button and onClick are all required before any composition work begins.
        ParamChecks.requireAll(label, button, onClick);
        composer.startRestartGroup(1648456915);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.changedSlot0(composer, scope) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.changedSlot1(composer, label);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedSlot2(composer, button);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot3(composer, onClick);
        }
        if (CommonChecks.shouldExecute(composer, dirty, ComposeFlags.hasChanges4(dirty))) {
            if (Tracing.isTraceInProgress()) {
                Tracing.traceStart(1969216769);
            }
            // The movable group is keyed by label, so the button's remembered state follows its
            // label if sibling order changes.
            composer.startMovableGroup(-675832453, label);
            Modifier3 buttonModifier = scope.scopedModifier(Modifier3.Companion);
            LabelChecks.check(label);
            ButtonHost.render(composer, DebouncedButtonSpec.of(buttonModifier, button, label, onClick, 1000L));
            if (ComposeGroups.endAndCheckTrace(composer)) {
                Tracing.traceEnd(215770097);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A restart block is registered only when a scope exists; it reuses the same scope,
        // button, callback and label.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionButtonRecomposer(scope, button, onClick, label, changed, 11);
        }
    }

    public static final void renderCreationItem(Composer composer, Modifier3 modifier, SetClearingObserver button, CreationUpload upload, String actionLabel, Function0 onDismiss, Function0 onPrimaryAction,
            int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        // The label and both callbacks are required, and the button is checked separately.
        ParamChecks.requireAll(actionLabel, onDismiss, onPrimaryAction);
        NullChecks.checkNotNull(button);
        composer.startRestartGroup(1831401704);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.changedSlot0(composer, upload) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.changedSlot1(composer, actionLabel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyFlags.changedInstanceSlot2(composer, onDismiss);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot3(composer, onPrimaryAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedSlot4(composer, button);
        }
        // Bit 0x20 of defaults means the modifier was omitted. 196608 is 0x30000, the unchanging
        // pattern for the modifier's slot 5.
        int modifierDefault = defaults & 0x20;
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlags = ComposeFlags.changedSlot5(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        if (CommonChecks.shouldExecute(composer, dirty, ComposeFlags.hasChanges6(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceStart(1590459836);
            }
            MediaInfo preview = upload.previewMedia();
            MediaInfo result = upload.resultMedia;
            String status;
            // The result's title becomes the status text only when a result exists, it has a title
            // and the upload is COMPLETED. In every other case the status starts as null.
            if (result == null || (status = result.title) == null || upload.status() != UploadStatus.COMPLETED) {
                status = null;
            }
            boolean pending = CommonChecks.objectsEqual(upload.status(), UploadStatus.PENDING);
            // The key is derived from the upload id, so each upload keeps its own progress row
            // state.
            String itemKey = Strings.concat("creation_", upload.id);
            String title;
            // Uses the preview's title when both exist, and otherwise a string resource. Each
            // branch opens its own replace group, which the next line closes.
            if (preview != null && (title = preview.title) != null) {
                composer.startReplaceGroup(-959536653);
            } else {
                composer.startReplaceGroup(-959535382);
                title = StringResources.get(composer, 2131961740);
            }
            ComposerState composerState = ComposeUtils.endGroupAsState(composer, false);
            Uri uri = preview != null ? preview.uri : null;
            // A pending upload shows a resource string as its subtitle. Otherwise a null status
            // becomes an empty string, so renderUploadItem never receives a null subtitle from
            // here.
            if (pending) {
                composer.startReplaceGroup(319330069);
                status = ComposeSupport.stringAndEnd(composer, composerState, 2131961739, false);
            } else {
                composer.startReplaceGroup(319434663);
                ComposerState.endGroup(composerState, false);
                if (status == null) {
                    status = "";
                }
            }
            Long sizeBytes = upload.sizeBytes;
            Integer progress = upload.progress;
            // dirty >> 12 & 0x7e moves the button's bits (13–15) and the modifier's bits (16–18)
            // into slots 0 and 1 of renderUploadItem's second flag word. Passing defaults 0 means
            // the modifier always counts as supplied.
            int shiftedFlags = dirty << 18;
            // pending is passed as isLoading, so a pending upload shows the spinner and progress
            // row instead of its thumbnail.
            renderUploadItem(uri, composer, currentModifier, button, progress, sizeBytes, itemKey, actionLabel, title, status, onDismiss, onPrimaryAction,
                    ComposeUtils.mergeFlags(shiftedFlags, ComposeUtils.maskFlags(shiftedFlags, dirty & 0x70)), dirty >> 12 & 0x7e, 0, pending);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEnd(550069051);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CardRecomposer(currentModifier, upload, onPrimaryAction, onDismiss, button, actionLabel, changed, defaults, 25);
        }
    }

    public static final void renderSourceItem(Composer composer, Modifier3 modifier, SetClearingObserver button, SourceItem source, String actionLabel, Function0 onDismiss, Function0 onPrimaryAction,
            int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        // Same argument checks as renderCreationItem, here requested from index 1.
        ParamChecks.requireAllFrom(1, actionLabel, onDismiss, onPrimaryAction);
        NullChecks.checkNotNull(button);
        composer.startRestartGroup(-59248683);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.changedSlot0(composer, source) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.changedSlot1(composer, actionLabel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyFlags.changedInstanceSlot2(composer, onDismiss);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot3(composer, onPrimaryAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedSlot4(composer, button);
        }
        // Modifier defaulting follows renderCreationItem: 196608, which is 0x30000, is the
        // unchanging pattern for slot 5.
        int modifierDefault = defaults & 0x20;
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlags = ComposeFlags.changedSlot5(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        if (CommonChecks.shouldExecute(composer, dirty, ComposeFlags.hasChanges6(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceStart(1789132325);
            }
            Number count = source.count;
            String subtitle;
            ComposerState composerState;
            // A positive count is formatted with the current resources and locale and inserted
            // into a string resource. If that yields null, the fallback subtitle resource is used
            // under the same group key as the no-count branch.
            if (count != null && count.intValue() > 0) {
                int countValue = ComposeValues.intValueInGroup(composer, count, 154344880);
                Resources resources = ComposeResources.resources(composer);
                subtitle = ComposeSupport.stringWithArg(composer, NumberFormatting.format(resources, countValue, NumberFormatting.locale(resources), 10000, false, true, false), 2131961720);
                composerState = ComposeUtils.endGroupAsState(composer, false);
                if (subtitle != null) {
                    composer.startReplaceGroup(-1103401484);
                } else {
                    composer.startReplaceGroup(-1103386790);
                    subtitle = StringResources.get(composer, 2131961737);
                }
            } else {
                // A null, zero or negative count skips formatting and uses the fallback subtitle
                // directly.
                composerState = ComposeGroups.startReplaceState(composer, 154344879, false);
                composer.startReplaceGroup(-1103386790);
                subtitle = StringResources.get(composer, 2131961737);
            }
            ComposerState.endGroup(composerState, false);
            MediaInfo media = source.media;
            String itemKey = Strings.concat("source_", media.id);
            String title = media.title;
            // Progress and size are null and isLoading is false, so the card always shows a
            // thumbnail and no progress row. 0xdb0000 equals 0x30000 | 0x180000 | 0xc00000 and
            // marks those three constant slots as unchanging.
            renderUploadItem(media.uri, composer, currentModifier, button, null, null, itemKey, actionLabel, title, subtitle, onDismiss, onPrimaryAction,
                    ComposeFlags.combineFlags(dirty << 18, dirty & 0x70 | 0xdb0000), dirty >> 12 & 0x7e, 0, false);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEnd(-1475414802);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CardRecomposer(button, onPrimaryAction, onDismiss, currentModifier, source, actionLabel, changed, defaults, 24);
        }
    }

    public static final void renderSectionHeader(Composer composer, Modifier3 modifier, String text, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(1403999188);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the modifier was omitted, so slot 1 is forced to the unchanging
        // pattern 0x30.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.changedSlot1(composer, modifier);
        }
        // The body runs unless both slots read unchanged with bit 0 clear, which is the case dirty
        // & 0x13 == 18.
        if (CommonChecks.shouldExecute(composer, dirty, CommonChecks.intsDiffer(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceStart(-1386725698);
            }
            Modifier3 paddedModifier = ComposeUtils.paddingStart(currentModifier, ComposeValues.startPadding(composer));
            LayoutPolicy boxPolicy = ComposeUtils.centeredBoxPolicy(false);
            int keyHash = ComposerInternals.currentKeyHash(composer);
            ComposerState composerState = (ComposerState) composer;
            LocalsMap locals = ComposerState.localsOf(composerState);
            Modifier3 resolvedModifier = ModifierResolver.resolve(composer, paddedModifier);
            Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            if (composerState.applier == null) {
                ComposerInternals.invalidApplier();
                throw CrashFactory.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerState, nodeFactory);
            NodeUpdates.applyAll(composer, boxPolicy, locals, resolvedModifier, keyHash);
            // The uppercase text is rebuilt only when the text slot reports a change or nothing
            // has been stored yet, and otherwise it is read back from the slot.
            boolean textChanged = ComposeChecks.lowBitsEqual(dirty, 4);
            Object remembered = composer.nextSlot();
            if (textChanged || remembered == SlotSentinel.EMPTY) {
                String shortened = StringOps.slice(ComposeSupport.normalized(text), 1);
                // Locale.ROOT makes toUpperCase independent of the device locale.
                Locale locale = Locale.ROOT;
                NullChecks.checkValue(locale);
                remembered = shortened.toUpperCase(locale);
                composer.updateValue(remembered);
            }
            String upperText = (String) remembered;
            composer.startReplaceGroup(1231201415);
            // An empty result is replaced by a string resource, so the header never renders blank
            // text.
            String label = upperText.length() == 0 ? StringResources.get(composer, 2131961733) : upperText;
            // endGroupModifier closes the replace group opened just above before the label is
            // padded and drawn.
            TextComposables.label(composer, Paddings.standard(ComposeExtras.endGroupModifier(composerState, false)), ThemeProvider.typography(composer).labelColor, label, 3, ComposeUtils.labelStyle(composer));
            if (Tracing.endNodeAndCheckTrace(composerState, true)) {
                Tracing.traceEnd(-92722986);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = Recomposers.forModifierAndText(currentModifier, text, changed, defaults, 82);
        }
    }
}
