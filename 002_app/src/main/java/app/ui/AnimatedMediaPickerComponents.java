/*
 * Jetpack Compose UI for a searchable animated-media picker. SearchBar draws a search icon and
 * text field inside a clipped box, and GifThumbnail draws one tile with an icon, an optional label
 * and a GIF preview. AnimatedMediaPicker remembers focus, press, dismissal and selection state,
 * launches effects keyed on whether the picker is active, finds the selected item, and hands
 * everything to PickerContent. Each function follows the same sequence: open a restart group,
 * merge per-argument change bits into `dirty`, then either render or skip to the group end. It
 * finally closes the group and stores a restart object that can call it again with the same
 * arguments. SearchBar and GifThumbnail both clip to the shared `shape`.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and shared styling values, and is never instantiated.
 */
public abstract class AnimatedMediaPickerComponents {
    /**
     * Clip shape shared by the search bar box and every thumbnail tile, so both have the same
     * corner style.
     */
    public static final BackgroundColor shape = TdsShape.large;
    /**
     * Computed once when the class loads. SearchBar passes it when building its inner row
     * modifier.
     */
    public static final float itemSize = ImageUrlFactory.dimenFromPair(44.0F, 16.0F);

    public static final void SearchBar(ComposeContext composer, UiModifier modifier, ClickHandler clickHandler, String text,
            Function0 onFocusChanged, Function0 onClick, Function1 onTextChange, float padding, int changed,
            int defaultMask, boolean clickable) {
        UiModifier actualModifier = modifier;
        // Fails fast on null callbacks before any composer group is opened, so a failure leaves no
        // group half-open.
        ComposeArgs.checkNotNull(onFocusChanged, onClick, clickHandler);
        composer.startRestartGroup(1499361769);
        // Each parameter owns a 3-bit slot in `changed` and `dirty`, shifted by 3 per slot: text
        // is 0x6, onTextChange 0x30, clickable 0x180, padding 0xc00, onFocusChanged 0x6000,
        // onClick 0x30000, clickHandler 0x180000, modifier 0xc00000. A slot the caller left at
        // zero is filled by asking the composer whether that argument changed.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeBits.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, onTextChange);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedBooleanSlot2(composer, clickable);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedFloatSlot3(composer, padding);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeBits.changedSlot4(composer, onFocusChanged);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot5(composer, onClick);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot6(composer, clickHandler);
        }
        // Bit 0x80 of defaultMask means the caller omitted `modifier`. In that case slot 7 is
        // forced to 12582912, which is 0xc00000, the full modifier slot, and the modifier is
        // replaced by UiModifier.Companion inside the body.
        int modifierDefault = defaultMask & 0x80;
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                modifierBits = ComposeChangeBits.changedModifierSlot7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // When no argument changed and the composer can skip, the whole body is bypassed through
        // skipToGroupEnd further down.
        if (ComposerUtils.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentH(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-327419488);
            }
            String placeholder = StringResources.stringResource(composer, 2131953790);
            Alignment alignment = AlignmentConstants.boxAlignment;
            // The layout callback captures both padding and onFocusChanged. It is rebuilt when
            // either slot reports a change, or on first composition when the slot still holds
            // EMPTY. Otherwise a stale padding or focus handler would be kept.
            boolean paddingChanged = ComposeChangeBits.isSlot3Changed(dirty);
            int focusBits = 0xe000 & dirty;
            boolean layoutKeyChanged = paddingChanged | ComposeFlags.isSlot4Changed(focusBits);
            Object layoutCallback = composer.rememberedValue();
            if (layoutKeyChanged || layoutCallback == EmptyMarker.EMPTY) {
                layoutCallback = new FloatThresholdCallback(onFocusChanged, padding, 2);
                composer.updateRememberedValue(layoutCallback);
            }
            // Outer container order: the layout callback is attached first, then the shape clip,
            // then the start padding value read from the composer.
            UiModifier container = ImageUrlFactory.combine(
                    ClipHelper.clipToShape(ModifierChain.applyOnLayout(actualModifier, layoutCallback), shape),
                    PaddingHelper.getStartPaddingValue(composer));
            UiModifier contentModifier;
            UiModifier clickModifier;
            ComposerRuntime runtime;
            // In clickable mode the whole box handles clicks through onClick and carries the
            // placeholder as a remembered tag, and the text field below is made non-editable. Both
            // branches produce a ComposerRuntime, which the node setup needs.
            if (clickable) {
                contentModifier = ImageUrlFactory.startGroupModifier(composer, -172428568);
                UiModifier clickableModifier = ClickableModifier.applyClickable(ThemeDefaults.defaultShape, contentModifier, onClick);
                boolean placeholderChanged = composer.changed(placeholder);
                Object placeholderBlock = composer.rememberedValue();
                // The tagged placeholder value is rebuilt only when the placeholder string changes
                // or nothing is remembered yet.
                clickModifier = ImageUrlFactory.applyValue(clickableModifier, placeholderChanged || placeholderBlock == EmptyMarker.EMPTY
                        ? ComposerHelpers.rememberTaggedKey(composer, placeholder, 17) : placeholderBlock);
                runtime = ImageUrlFactory.makeComposerFlag(composer, false);
            } else {
                runtime = ComposerHelpers.makeComposerKey(composer, -172004953, false);
                clickModifier = UiModifier.Companion;
                contentModifier = clickModifier;
            }
            UiModifier boxModifier = container.then(clickModifier);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(alignment, false);
            int boxHash = ImageUrlFactory.toCompositionHash(ComposeNodeHelper.currentCompositionHash(composer));
            PersistentFeedMap boxLocals = ComposerRuntime.getCompositionLocalMap(runtime);
            UiModifier boxComposed = ModifierMaterializer.composedModifier(composer, boxModifier);
            Function0 nodeFactory = EmptyLambda.emptyBlock;
            // Emitting a node needs an applier. Without one, the code reports it and throws before
            // any node factory is set.
            if (runtime.applier == null) {
                ComposeNodeHelper.checkNodeCreated();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, runtime, nodeFactory);
            NodeSetter measureSetter = EmptyLambda.measureBlock;
            // The setters built here for the box are reused for the inner row node, so both nodes
            // are updated through the same lambdas.
            NodeSetter localsSetter = ImageUrlFactory.createLayoutLambda(composer, boxPolicy, measureSetter);
            NodeSetter hashSetter = ComposeChangeBits.rememberNullableMapping(composer, boxLocals, localsSetter, boxHash);
            Function1 keySetter = EmptyLambda.contentBlock;
            NodeSetter modifierSetter = ComposerHelpers.updateNodeFunction(composer, boxComposed, keySetter);
            // The inner row is vertically centred, gets `padding` on both horizontal sides, and is
            // then combined with itemSize.
            UiModifier rowModifier = PaddingModifiers.withPadding(SheetModifiers.padHorizontal20(
                    SheetModifiers.verticalAlignModifier(AlignmentConstants.verticalCenter, contentModifier, true), padding), itemSize);
            // Children of the row (the icon and the text field) are separated by the
            // TdsSpacing.space1_5 gap.
            LayoutPolicy rowPolicy = ComposeUtils.createSpacedPolicy(composer, AlignmentConstants.arrangement, TdsSpacing.space1_5);
            int rowHash = ComposerHelpers.currentCompositeKey(composer);
            PersistentFeedMap rowLocals = ComposerRuntime.getCompositionLocalMap(runtime);
            UiModifier rowComposed = ModifierMaterializer.composedModifier(composer, rowModifier);
            ComposerSetter.setNodeFactory(composer, runtime, nodeFactory);
            NodeUpdater.updateNode(composer, rowPolicy, measureSetter);
            NodeUpdater.updateNode(composer, rowLocals, localsSetter);
            ComposerHelpers.updateNode(composer, keySetter, hashSetter, rowHash);
            Alpha rowScope = ImageUrlFactory.createColumnScope(composer, rowComposed, modifierSetter);
            // The magnifying-glass outline icon is tinted with the long colour value currently
            // held by the composer.
            IconPainter painter = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_magnifying_glass_outline_24, 0, false);
            long iconTint = ImageUrlFactory.currentLongValue(composer);
            IconRenderer.renderIcon(composer, SheetModifiers.padHorizontal16(contentModifier), painter, iconTint);
            // The field accepts typing only when the bar is not clickable. A clickable bar acts as
            // a button that triggers onClick.
            boolean editable = !clickable;
            UiModifier fieldBase = ModifierFactory.applyBorder(rowScope.columnAlign(contentModifier), clickHandler);
            // Reuses slot-4 bits from `focusBits`. The focus callback is re-remembered only when
            // onFocusChanged changes.
            boolean focusChanged = ComposeFlags.isSlot4Changed(focusBits);
            Object focusCallback = composer.rememberedValue();
            UiModifier fieldModifier = ImageUrlFactory.applyCallback(fieldBase, focusChanged || focusCallback == EmptyMarker.EMPTY
                    ? SharedHelpers.rememberObjectIntBox(composer, onFocusChanged, 22) : focusCallback);
            TextStyleSpec textStyle = TextStyleSpec.createTextStyle(ImageUrlFactory.currentTextStyle(composer), ImageUrlFactory.currentFloatValue(composer));
            TextColorValue textColor = ComposeModifiers.colorFromLong(ImageUrlFactory.currentColorValue(composer));
            // The text field receives `text` and onTextChange, so the caller owns the text state.
            // The placeholder content is remembered per `text`, and `dirty & 0xe` forwards the
            // text slot's change bits to the field.
            TextFields.textField(null, null, new TextFieldConfig(null, null, null, -1, 0, 7), composer, fieldModifier, textColor, textStyle, null, text,
                    onTextChange, null, LambdaFactory.rememberLambda(composer, new PlaceholderContent(text, 2), -804601758), 0, 0,
                    ModifierChain.combineFlags(dirty & 0xe, 102236160, dirty), 196608, 16016, editable, false, true);
            if (ComposerHelpers.endAndCheckTracing(runtime, true)) {
                ComposerTracing.traceEventEnd(2067319599);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composer may need to re-run this function later. The restart
        // object receives the resolved modifier and the original change and default masks.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchBarRestart(actualModifier, clickHandler, text, onFocusChanged, onClick, onTextChange, padding, changed,
                    defaultMask, clickable);
        }
    }

    public static final void GifThumbnail(ComposeContext composer, UiModifier modifier, AnimatedMediaItem item, AnimatedMediaPickerResult result,
            Function0 onClick, int changed, int defaultMask, boolean selected) {
        UiModifier actualModifier = modifier;
        NullChecks.checkNotNull(onClick);
        composer.startRestartGroup(441451429);
        // Slots here: item 0x6, result 0x30, selected 0x180, onClick 0xc00, modifier 0x6000. A
        // missing modifier (defaultMask bit 0x10) sets the whole 0x6000 slot and later becomes
        // UiModifier.Companion.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeBits.changedSlot0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeBits.changedSlot1(composer, result);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedBooleanSlot2(composer, selected);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedFunctionSlot3(composer, onClick);
        }
        int modifierDefault = defaultMask & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedModifierSlot4(composer, modifier);
        }
        if (ComposerUtils.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentF(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1352709046);
            }
            // The tile size is set first, then the shared shape clip and the start padding are
            // applied on top of it.
            UiModifier sized = SheetModifiers.padSymmetricRounded(actualModifier, 68.0F, 44.0F);
            BackgroundColor tileShape = shape;
            UiModifier container = ImageUrlFactory.combine(ClipHelper.clipToShape(sized, tileShape), PaddingHelper.getStartPaddingValue(composer));
            UiModifier contentModifier;
            UiModifier borderModifier;
            ComposerRuntime runtime;
            // A selected tile gets a 1.5-wide border in the tile shape, using the current float
            // value from the composer. An unselected tile gets no border and an empty content
            // modifier.
            if (selected) {
                contentModifier = ImageUrlFactory.startGroupModifier(composer, 90087332);
                borderModifier = BorderModifiers.applyBackground(contentModifier, tileShape, 1.5F, ImageUrlFactory.currentFloatValue(composer));
                runtime = ImageUrlFactory.makeComposerFlag(composer, false);
            } else {
                runtime = ComposerHelpers.makeComposerKey(composer, 90303371, false);
                borderModifier = UiModifier.Companion;
                contentModifier = borderModifier;
            }
            UiModifier bordered = container.then(borderModifier);
            // Clicks are attached after the border, so the clickable area covers the bordered
            // tile.
            UiModifier clickableModifier = ClickableModifier.applyClickable(ThemeDefaults.defaultShape, bordered, onClick);
            // The item callback depends only on `item`. It is rebuilt when the item slot changes,
            // which keeps the tile's attached block in step with the current item.
            boolean itemChanged = ComposeChangeBits.isSlot0Changed(dirty);
            Object itemCallback = composer.rememberedValue();
            if (itemChanged || itemCallback == EmptyMarker.EMPTY) {
                itemCallback = new MediaItemCallback(item, 17);
                composer.updateRememberedValue(itemCallback);
            }
            UiModifier rowModifier = ImageUrlFactory.applyBlock(clickableModifier, itemCallback, true);
            ArrangementSpec arrangement = AlignmentConstants.arrangement;
            // Tile contents are laid out as a row aligned to LayoutAlignments.center, using
            // AlignmentConstants.arrangement.
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(LayoutAlignments.center, composer, arrangement);
            int rowHash = ComposeNodeHelper.getCompositionHash(composer);
            PersistentFeedMap rowLocals = ComposerRuntime.getCompositionLocalMap(runtime);
            UiModifier rowComposed = ModifierMaterializer.composedModifier(composer, rowModifier);
            Function0 nodeFactory = EmptyLambda.emptyBlock;
            if (runtime.applier == null) {
                ComposeNodeHelper.checkNodeCreated();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, runtime, nodeFactory);
            NodeUpdater.updateNodeAll(composer, rowPolicy, rowLocals, rowComposed, rowHash);
            IconPainter painter = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_magnifying_glass_outline_24, 0, false);
            long iconTint = ImageUrlFactory.currentLongValue(composer);
            // The icon is drawn at 0.4 alpha with 32 of horizontal padding, followed by a
            // TdsSpacing.space1 spacer before the label or preview.
            IconRenderer.renderIcon(composer, AlphaModifiers.withAlpha(SheetModifiers.padHorizontal32(contentModifier), 0.4F), painter, iconTint);
            ImageUrlFactory.addSpacer(composer, contentModifier, TdsSpacing.space1);
            // Without a `result`, only the item's text label is shown. With a result, the label
            // stands in until the GIF has loaded.
            if (result != null) {
                composer.startReplaceableGroup(888457726);
                // The loaded flag is keyed on the item's query key. A new query key creates a
                // fresh false state, so the label shows again and the preview is hidden until the
                // new GIF loads.
                boolean keyChanged = composer.changed(item.queryKey);
                Object loadedValue = composer.rememberedValue();
                MutableState loaded = (MutableState) (keyChanged || loadedValue == EmptyMarker.EMPTY
                        ? StateHelpers.rememberBooleanState(composer, false) : loadedValue);
                GifUrlImpl gifUrl = result.gifUrl;
                float width = gifUrl.widthChecked();
                float height = gifUrl.heightChecked();
                // Example: a 200 by 100 GIF gives 2.0. A zero, negative or NaN size, or a
                // non-finite quotient such as x/0, falls back to the square ratio.
                float aspectRatio = width / height;
                // Fall back to a square ratio when the size is missing or not finite
                if (!(width > 0.0F) || !(height > 0.0F) || !(Math.abs(aspectRatio) <= Float.MAX_VALUE) || !(aspectRatio > 0.0F)) {
                    aspectRatio = 1.0F;
                }
                String label;
                // The label is shown only while the GIF has not loaded and the item has a non-null
                // displayText. The label is rendered on a single line.
                if (!ComposeBits.readBooleanState(loaded) && (label = item.displayText) != null) {
                    composer.startReplaceableGroup(888921052);
                    LabelText.render(composer, null, LabelStyles.standard, label, 1, 806879232, 1470, 0L);
                    ComposerRuntime.endBoundary(runtime, false);
                } else {
                    composer.startReplaceableGroup(889010425);
                    ComposerRuntime.endBoundary(runtime, false);
                }
                // The resolved URL is cached and recomputed when gifUrl, the media id or the
                // resolve flag changes. When resolution is off, null is stored and passed to the
                // renderer.
                boolean resolve = MediaUrlResolver.shouldResolveUrl(composer);
                String mediaId = result.id;
                boolean urlKeyChanged = ChangeHelpers.changedImplOrFlag(composer, gifUrl, composer.changed(mediaId), resolve);
                Object resolvedUrl = composer.rememberedValue();
                if (urlKeyChanged || resolvedUrl == EmptyMarker.EMPTY) {
                    if (resolve) {
                        resolvedUrl = MediaUrlResolver.resolveUrl(gifUrl, mediaId);
                    } else {
                        resolvedUrl = null;
                    }
                    composer.updateRememberedValue(resolvedUrl);
                }
                ImageUrl url = (ImageUrl) resolvedUrl;
                ImageScale scale = ImageScales.defaultChoice;
                // Keep the preview invisible until it has loaded
                UiModifier gifModifier = SheetModifiers.sizeHeight56(contentModifier)
                        .then(!ComposeBits.readBooleanState(loaded) ? AlphaModifiers.withAlpha(contentModifier, 0.0F) : contentModifier);
                // The callback handed to the GIF renderer is built around the `loaded` state and
                // re-remembered only when that state object changes.
                boolean stateChanged = composer.changed(loaded);
                Object onLoaded = composer.rememberedValue();
                // The renderer receives the resolved URL, the raw gifUrl, the media id and the
                // computed aspect ratio, laid out at the sizeHeight56 height.
                GifRenderer.renderGifAtSize(composer, gifModifier, scale, url, gifUrl, mediaId, null,
                        (Function0) (stateChanged || onLoaded == EmptyMarker.EMPTY ? ComposerHelpers.rememberFunctionState(composer, loaded, 57) : onLoaded),
                        null, aspectRatio, 100666368, 24288);
            } else {
                // No-result path: the same single-line label, or an empty replaceable group when
                // displayText is null. The distinct group keys keep the two shapes apart.
                String label = item.displayText;
                if (label != null) {
                    composer.startReplaceableGroup(889782976);
                    LabelText.render(composer, null, LabelStyles.standard, label, 1, 806879232, 1470, 0L);
                } else {
                    composer.startReplaceableGroup(889868505);
                }
            }
            if (ComposerHelpers.endGroupsAndCheckTracing(runtime, false, true)) {
                ComposerTracing.traceEventEnd(-1522151509);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The item, modifier, result and callback are captured, so a restart redraws the same
            // tile.
            scope.block = new GifThumbnailRestart(item, actualModifier, result, onClick, changed, defaultMask, 5, selected);
        }
    }

    public static final void AnimatedMediaPicker(ComposeContext composer, UiModifier modifier, String selectedKey, Function1 onSelect,
            MediaItemList items, int changed, int defaultMask, boolean expanded) {
        UiModifier actualModifier = modifier;
        composer.startRestartGroup(-1260216610);
        // Slots here: selectedKey 0x6, onSelect 0x30, items 0x180, modifier 0xc00, expanded
        // 0x6000. defaultMask bit 8 defaults the modifier, and bit 0x10 defaults `expanded` to
        // false.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeBits.changedSlot0(composer, selectedKey) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, onSelect);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, items);
        }
        int modifierDefault = defaultMask & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedModifierSlot3(composer, modifier);
        }
        int expandedDefault = defaultMask & 0x10;
        if (expandedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedBooleanSlot4(composer, expanded);
        }
        ScopeUpdate scope;
        int restartKind;
        // Both exits, the empty-list return and the normal end, leave this block with a scope and
        // a restartKind (2 or 3). The single assignment below then installs the restart object.
        restart: {
            if (ComposerUtils.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentF(dirty))) {
                if (modifierDefault != 0) {
                    actualModifier = UiModifier.Companion;
                }
                if (expandedDefault != 0) {
                    expanded = false;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(932596060);
                }
                // Nothing to show without items
                if (items.isEmpty()) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1792433110);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 2;
                        break restart;
                    }
                    return;
                }
                Object current = composer.rememberedValue();
                Object empty = EmptyMarker.EMPTY;
                MutableState focusedState = (MutableState) ComposeChangeBits.rememberStateFrom(composer, current, empty, false);
                MutableState pressedState = (MutableState) ComposeChangeBits.rememberState(composer, empty, false);
                // 57344 is 0xE000, the expanded slot, compared with 16384 (0x4000). When this
                // holds, or on first composition, a new false dismissed state is remembered.
                boolean expandedChanged = ComposeFlags.maskEquals(dirty, 57344, 16384);
                Object expandedValue = composer.rememberedValue();
                MutableState dismissedState = (MutableState) (expandedChanged || expandedValue == empty
                        ? StateHelpers.rememberBooleanState(composer, false) : expandedValue);
                // The holder, the plain remembered object, the nullable selection state and the
                // click handler are each created once and survive recomposition.
                StateHolder holder = (StateHolder) ComposeChangeBits.rememberHolder(composer, composer.rememberedValue(), empty);
                Object remembered = ComposeChangeBits.rememberObject(composer, empty);
                MutableState selectionState = (MutableState) ComposeChangeBits.rememberNullableState(composer, empty, null);
                ClickHandler clickHandler = (ClickHandler) ComposeFlags.rememberClickHandler(composer, composer.rememberedValue(), empty);
                InputController inputController = (InputController) ComposerHelpers.currentLocal(UiLocals.inputController, composer);
                LazyListState listState = ListStates.rememberListState(composer);
                // The picker is active when it is expanded and not dismissed, or else when it is
                // focused. Example: expanded true and dismissed false gives true; expanded false
                // and focused true gives true; every other case gives false.
                boolean active;
                if (!expanded || ComposeBits.readBooleanState(dismissedState)) {
                    boolean focused = ComposeBits.readBooleanState(focusedState);
                    active = false;
                    if (focused) {
                        active = true;
                    }
                } else {
                    active = true;
                }
                boolean rememberedChanged = composer.changedInstance(remembered);
                Object selectCallback = composer.rememberedValue();
                // The selection callback is rebuilt only when the remembered object instance
                // changes. It captures the holder and the selection state.
                if (rememberedChanged || selectCallback == empty) {
                    selectCallback = new SelectionCallback(3, holder, selectionState, remembered);
                    composer.updateRememberedValue(selectCallback);
                }
                Function1 onItemSelected = (Function1) selectCallback;
                boolean controllerChanged = composer.changedInstance(inputController);
                Object dismissCallback = composer.rememberedValue();
                // The dismiss callback captures the current input controller and the focus state,
                // so it is rebuilt when the controller changes.
                if (controllerChanged || dismissCallback == empty) {
                    dismissCallback = new DismissCallback(focusedState, inputController, 6);
                    composer.updateRememberedValue(dismissCallback);
                }
                Function0 onDismiss = (Function0) dismissCallback;
                Boolean activeKey = active;
                // Keyed on `active`, so the effect restarts each time the picker turns active or
                // inactive. A new onItemSelected instance also rebuilds it.
                boolean activeEffectChanged = ComposeArgs.changedInstanceOrFlag(composer, onItemSelected, active);
                Object activeEffect = composer.rememberedValue();
                if (activeEffectChanged || activeEffect == empty) {
                    activeEffect = new ActiveEffect(onItemSelected, null, 1, active);
                    composer.updateRememberedValue(activeEffect);
                }
                ImageUrlFactory.launchEffect(composer, activeEffect, activeKey);
                Object pressedValue = pressedState.getValue();
                boolean activeChanged = composer.changedBoolean(active);
                Object pressEffect = composer.rememberedValue();
                // The press effect is keyed on both `active` and the current pressed value, so a
                // change in either one restarts it.
                if (activeChanged || pressEffect == empty) {
                    pressEffect = new InteractionEffect(pressedState, clickHandler, null, 4, active);
                    composer.updateRememberedValue(pressEffect);
                }
                ImageUrlFactory.launchEffectWithKeys(composer, pressEffect, activeKey, pressedValue);
                Unit unit = Unit.INSTANCE;
                // The scroll effect is launched with the Unit key, so key changes do not restart
                // it. Only the remembered effect object is rebuilt when listState or onDismiss
                // change.
                boolean scrollChanged = ComposerUtils.changedEither(composer, listState, onDismiss);
                Object scrollEffect = composer.rememberedValue();
                if (scrollChanged || scrollEffect == empty) {
                    scrollEffect = new ScrollEffect(focusedState, listState, onDismiss, null, 16);
                    composer.updateRememberedValue(scrollEffect);
                }
                ImageUrlFactory.launchEffect(composer, scrollEffect, unit);
                // Linear search for the first item whose queryKey equals selectedKey, ignoring
                // case. Items with a null key are skipped, and no match leaves null. Example: with
                // keys null, "Dogs", "CATS" and selectedKey "cats", the third item is chosen. A
                // null selectedKey never matches, because equalsIgnoreCase(null) is false.
                Iterator iterator = items.iterator();
                Object candidate;
                String key;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    key = ((AnimatedMediaItem) candidate).queryKey;
                } while (key == null || !key.equalsIgnoreCase(selectedKey));
                AnimatedMediaItem selectedItem = (AnimatedMediaItem) candidate;
                // All remembered states, callbacks, the found item and the raw arguments are
                // passed together to PickerContent, which renders inside the wrapped modifier.
                if (ComposeFlags.composeContent(composer, ImageUrlFactory.wrapModifier(actualModifier),
                        new PickerContent(listState, holder, dismissedState, selectionState, focusedState, pressedState, clickHandler, selectedItem,
                        selectedKey, onDismiss, onItemSelected, onSelect, items, expanded, active), -395699384)) {
                    ComposerTracing.traceEventEnd(43711292);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 3;
        }
        // The resolved modifier and the restart kind are recorded, so the composer can call the
        // picker again with the same items, callback and flags.
        scope.block = new AnimatedMediaPickerRestart(items, onSelect, actualModifier, selectedKey, changed, defaultMask, restartKind, expanded);
    }
}
