/*
 * Renders action-sheet rows as composable functions that write straight into a UiComposer slot
 * table. formatLabel builds an item's text. ActionSheetItem lays out an icon box, a text column
 * and a trailing control in one row. ActionSheetOption wraps its content in a bordered surface
 * with remembered color, image and shape state. ActionSheetItem also calls ActionSheetSubtitle,
 * ActionSheetFooter and ActionSheetBadge. Each composable opens a restart group, folds
 * per-parameter change bits into a dirty mask, then composes or skips to the group end, and
 * registers a restarter holding its arguments. Group starts and ends must pair in the same order
 * on every pass, so each branch opens its own keyed group even when it emits nothing.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.compose.core.theme.BasePrismColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ActionSheetComponents {

    /**
     * Returns the resource prefix joined with the item label. When rawLabel is not blank, the
     * label is formatted with rawLabel through a string resource; when it is blank or empty,
     * state.label is used as is. Each branch opens a group under its own key, so the slot table
     * stays aligned whichever branch a later pass takes.
     */
    public static final String formatLabel(UiComposer composer, ActionSheetItemState state, int prefixResId) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.start(-187419451);
        }
        String prefix = StringResourceHelper.getStringResource(composer, prefixResId);
        String rawLabel = state.rawLabel;
        String label;
        if (!BlankChecks.isBlank(rawLabel)) {
            composer.startReplaceableGroup(-2097932459);
            label = ComposeExtras.getStringWithArg(composer, state.label, rawLabel, 2131952858);
            ComposeSupport.endGroup(composer, false);
        } else {
            GroupHelpers.startGroup(composer, -2097927288);
            label = state.label;
            ComposeSupport.endGroup(composer, false);
        }
        String result = LabelJoiner.join(prefix, label);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.end(635767859);
        }
        return result;
    }

    /**
     * Draws one row with three parts: a centered box holding the image, an optional indicator ring
     * and the icon; a weighted column holding the label, an optional subtitle and an optional
     * badge; and a trailing element chosen by options.layoutType. changed and changed1 carry the
     * states the caller already knows, in three-bit slots. Bit 0x1000 of defaults marks the
     * modifier as omitted. checked feeds the badge rule, the footer's state text and its border.
     */
    public static final void ActionSheetItem(UiComposer composer, UiModifier modifier, UiColor background,
            ActionSheetStyle style, ActionSheetSpacing spacing, ActionSheetConfig options, ActionSheetItemState state,
            Function0 onBadgeClick, Function0 onTrailingClick, Function0 onBadgeLongClick, Function1 onImageEvent,
            Function1 onBadgeEvent, Function1 onBadgeSecondaryEvent, int changed, int changed1, int defaults,
            boolean checked) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(1226024755);
        // Change-detection bits for each parameter
        int dirty;
        // Each parameter owns a three-bit slot in dirty. state is at mask 6, spacing at 0x30,
        // onBadgeClick at 0x180, and so on up to onBadgeLongClick at 0x30000000. When the caller
        // left a slot at zero, the composer is asked whether that value changed; otherwise the
        // caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.objectSlot0(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.objectSlot1(composer, spacing);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyFlags.functionSlot2(composer, onBadgeClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.objectSlot3(composer, style);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= SlotFlags.objectSlot4(composer, options);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= PrimitiveFlags.booleanSlot5(composer, checked);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= SlotFlags.functionSlot6(composer, onTrailingClick);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= SlotFlags.functionSlot7(composer, onImageEvent);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= SlotFlags.objectSlot8(composer, background);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= SlotFlags.functionSlot9(composer, onBadgeLongClick);
        }
        // dirty1 holds the slots that no longer fit in dirty: onBadgeEvent at 6,
        // onBadgeSecondaryEvent at 0x30 and the modifier at 0x180.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | DirtyFlags.functionSlot0(composer, onBadgeEvent);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= LambdaFlags.functionSlot1(composer, onBadgeSecondaryEvent);
        }
        // When the modifier is omitted, its slot is filled with 0x180 so no comparison is made.
        // UiModifier.empty replaces it only once the body actually runs.
        int modifierDefault = defaults & 0x1000;
        if (modifierDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= SlotFlags.objectSlot2(composer, modifier);
        }
        boolean mustCompose;
        // Skipping is allowed only when bit 0 is clear and the low bit of every slot is set. dirty
        // masked by 0x12492493 must equal 0x12492492 (306783378), and dirty1 masked by 0x93 must
        // equal 0x92 (146). For example, a spacing slot of 0x20 instead of 0x10 clears bit 4 and
        // forces the body to run.
        if ((dirty & 0x12492493) == 306783378) {
            mustCompose = false;
            if ((dirty1 & 0x93) != 146) {
                mustCompose = true;
            }
        } else {
            mustCompose = true;
        }
        // shouldCompose picks between running the body and skipToGroupEnd, which keeps what the
        // previous pass emitted for this group.
        if (ComposeChecks.shouldCompose(composer, dirty, mustCompose)) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.empty;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1155140594);
            }
            // The outer row node is emitted by hand: its measure policy, locals, key hash and
            // materialized modifier are set on the new node through setter callbacks. The
            // callbacks returned here are reused for the nested box and column nodes, so this
            // sequence must run first.
            LayoutPolicy rowPolicy = LayoutHelpers.rowPolicy(composer);
            int keyHash = ComposeSupport.hashOf(ComposerKeys.currentKey(composer));
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(impl);
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, currentModifier);
            Function0 constructor = NodeSetters.constructor;
            // Without an applier no node can be inserted, so the problem is reported and an
            // exception is thrown before startNode runs.
            if (impl.applier == null) {
                ComposerKeys.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, impl, constructor);
            BinaryCallback setPolicy = NodeSetters.setMeasurePolicy;
            BinaryCallback setLocals = ComposeSupport.setPolicy(composer, rowPolicy, setPolicy);
            BinaryCallback setKeyHash = SlotFlags.applyLocals(composer, locals, setLocals, keyHash);
            Function1 keyHashHook = NodeSetters.keyHashHook;
            BinaryCallback setModifier = GroupHelpers.applyModifier(composer, rowModifier, keyHashHook);
            RowLayoutScope rowScope = RowLayoutScope.instance;
            Alignment alignment = Alignments.center;
            EmptyModifier emptyModifier = UiModifier.empty;
            LayoutPolicy boxPolicy = BoxLayouts.policy(alignment, false);
            int boxKeyHash = GroupHelpers.keyHash(composer);
            LocalValues boxLocals = UiComposerImpl.currentLocals(impl);
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            NodeHelpers.startNode(composer, impl, constructor);
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            GroupHelpers.setKeyHash(composer, keyHashHook, setKeyHash, boxKeyHash);
            NodeUpdater.set(composer, boxModifier, setModifier);
            boolean hasIcon;
            float iconSize;
            // With options.hasIcon the icon slot is a fixed 40-unit square; otherwise its width
            // comes from abc_dropdownitem_icon_width. Both branches open and close a group of
            // their own, even the one that reads no resource.
            if (hasIcon = options.hasIcon) {
                composer.startReplaceableGroup(2065052264);
                UiComposerImpl.endGroup(impl, false);
                iconSize = 40.0F;
            } else {
                composer.startReplaceableGroup(2065054164);
                iconSize = Dimens.resource(composer, R.dimen.abc_dropdownitem_icon_width);
                UiComposerImpl.endGroup(impl, false);
            }
            ImageUrl imageUrl = state.imageUrl;
            PersistentItemList imageUrls;
            // A null imageUrl, or a null result from listOf, falls back to the empty persistent
            // list, so the divider gets a non-null list that is possibly empty.
            if (imageUrl == null || (imageUrls = ListFactory.listOf(new ImageUrl[]{imageUrl})) == null) {
                imageUrls = EmptyPersistentList.empty;
            }
            float borderWidth = Dimens.borderWidth(composer);
            float dividerPadding;
            long dividerColor;
            // A hidden divider gets zero padding and an unspecified color. A visible one reads the
            // top-margin dimension and the theme's divider color, and closes a group after
            // themeColors, which takes a group key. The hidden branch opens and closes two groups
            // to match the visible branch's shape.
            if (options.dividerHidden) {
                composer.startReplaceableGroup(2065068895);
                UiComposerImpl.endGroup(impl, false);
                dividerPadding = 0.0F;
                composer.startReplaceableGroup(2065075144);
                UiComposerImpl.endGroup(impl, false);
                dividerColor = UiColor.unspecified;
            } else {
                composer.startReplaceableGroup(2065069912);
                dividerPadding = Dimens.resource(composer, R.dimen.action_sheet_divider_margin_top);
                UiComposerImpl.endGroup(impl, false);
                dividerColor = ComposeSupport.themeColors(composer, 2065076874).dividerColor;
                UiComposerImpl.endGroup(impl, false);
            }
            RoundedShape noShape = null;
            // Bundles the icon size, border width and divider padding and color into the single
            // metrics object handed to ActionSheetDivider.
            ActionSheetMetrics metrics = new ActionSheetMetrics(iconSize, borderWidth, dividerPadding, dividerColor);
            // The active-icon content is remembered under its own key with the computed iconSize.
            // The same iconSize therefore sizes both the icon block and the indicator ring below.
            ComposableBlock activeIcon = ComposableBlocks.remember(composer, new ActiveIconContent(iconSize, 1), 346181602);
            int imageFlags;
            // Shifting dirty right by 12 moves the onImageEvent slot from bits 22–23 to bits
            // 10–11, which mask 0x1c00 keeps for the divider call. The same shifted value later
            // gives ActionSheetFooter its options slot (bits 13–14 become 1–2) and its checked
            // slot (bits 16–17 become 4–5).
            int shiftedDirty = imageFlags = dirty >> 12;
            ActionSheetDivider.ActionSheetDivider(composer, null, metrics, onImageEvent, activeIcon, imageUrls,
                    imageFlags & 0x1c00 | 0x6000, 36, false);
            // With an icon, an iconSize box gets a border-width ring in the theme's indicator
            // color, and the subtitle icon is centered over it. dirty >> 9 moves style from bits
            // 10–11 to bits 1–2 and options from bits 13–14 to bits 4–5. These are
            // ActionSheetSubtitle's first two slots; 0x180 is added for its modifier slot.
            if (hasIcon) {
                UiModifier indicatorModifier = ModifierGroups.sizedInGroup(composer, emptyModifier, iconSize, -405993635);
                long indicatorColor = ThemeColors.current(composer).indicatorColor;
                BoxLayouts.box(composer, ComposeExtras.border(indicatorModifier, Dimens.borderWidth(composer), indicatorColor), 0);
                UiModifier centered = SizeModifiers.wrapContent(emptyModifier);
                int styleFlags = dirty >> 9;
                ActionSheetSubtitle(composer, centered, style, options, styleFlags & 0xe | 0x180 | styleFlags & 0x70, 0);
                // Closes the group opened by sizedInGroup, which received its own key; the no-icon
                // branch opens and closes an empty group in its place.
                UiComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceableGroup(-405401659);
                UiComposerImpl.endGroup(impl, false);
            }
            // The true flag ends the box node's group, so the spacer and the column that follow
            // become further children of the row.
            UiComposerImpl.endGroup(impl, true);
            ComposeSupport.spacer(composer, emptyModifier, Dimens.spacing(composer));
            VerticalArrangement arrangement = Arrangements.spaceAround;
            // The column takes the remaining row width through the row scope's weighted modifier
            // and uses spaceAround arrangement for its children.
            UiModifier columnModifier = rowScope.weighted(emptyModifier);
            LayoutPolicy columnPolicy = ModifierHelpers.columnPolicy(arrangement, composer);
            int columnKeyHash = GroupHelpers.keyHash(composer);
            LocalValues columnLocals = UiComposerImpl.currentLocals(impl);
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeHelpers.startNode(composer, impl, constructor);
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            GroupHelpers.setKeyHash(composer, keyHashHook, setKeyHash, columnKeyHash);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            boolean highlighted;
            // highlighted is true only when the style is both selected and enabled. A selected but
            // disabled style gives false, and so does any unselected style.
            if (style.selected) {
                boolean enabled = style.enabled;
                highlighted = true;
                if (!enabled) {
                    highlighted = false;
                }
            } else {
                highlighted = false;
            }
            String label = state.label;
            boolean bold = state.isBold;
            boolean italic = state.isItalic;
            boolean emphasized = options.emphasized;
            // The label is drawn with the item's bold and italic flags. The options.emphasized
            // flag travels in a FlaggedRefKey, and highlighted tints the text.
            ActionSheetLabel.render(composer, null, new FlaggedRefKey(null, emphasized), label, 0, 226, 0L, bold, italic,
                    highlighted, false, false);
            // isCompact compares selectionState with the compact constant by value. A badge needs
            // four things: selectionState differs from the zero constant, the row is either not
            // compact or is checked, badgeCount is positive, and spacing is present. For example,
            // a compact, unchecked row with count 3 gets no badge.
            Integer selectionState = options.selectionState;
            Integer compactValue;
            Integer compactState = compactValue = IntConstants.compact;
            boolean isCompact = ComposeChecks.sameValue(selectionState, compactValue);
            int showBadge;
            if (selectionState != IntConstants.zero && (!isCompact || checked) && state.badgeCount > 0) {
                showBadge = 1;
                if (spacing == null) {
                    showBadge = 0;
                }
            } else {
                showBadge = 0;
            }
            String subtitle;
            // The subtitle uses rawLabel. It appears only when the config does not hide it,
            // rawLabel is not blank, and the row is not a compact one that already shows a badge.
            if (!options.subtitleHidden && !BlankChecks.isBlank(subtitle = state.rawLabel) && (!isCompact || showBadge == 0)) {
                composer.startReplaceableGroup(1374193560);
                ActionSheetTextBlock.ActionSheetTextBlock(composer, null, null, subtitle, 0, 54, 0L, false, highlighted);
                UiComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceableGroup(1374313685);
                UiComposerImpl.endGroup(impl, false);
            }
            if (showBadge != 0) {
                composer.startReplaceableGroup(1374398811);
                SchemeColors schemeColors = ColorSchemes.resolve(composer, options.colorScheme);
                int count = state.badgeCount;
                ImmutableItemList items = state.items;
                // spacing is dereferenced only in this branch. showBadge is zero whenever spacing
                // is null, so here spacing is known to be non-null.
                int topSpacing = spacing.topSpacing;
                int middleSpacing = spacing.middleSpacing;
                int bottomSpacing = spacing.bottomSpacing;
                NullChecks.checkItems(items, 1);
                // The badge layout copies the count, the items and the three spacing values into
                // one object, which is filled completely before the volatile write that follows.
                ActionSheetLayout layout = new ActionSheetLayout();
                layout.count = count;
                layout.items = items;
                layout.topSpacing = topSpacing;
                layout.middleSpacing = middleSpacing;
                layout.bottomSpacing = bottomSpacing;
                // Writing this volatile after the field assignments orders those plain writes
                // before any later action, for readers that read the same volatile.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                long accentColor = schemeColors.accentColor;
                // A compact badge gets a 16-unit rounded shape; otherwise the border shape stays
                // null.
                RoundedShape badgeShape = isCompact ? ComposeSupport.roundedShape(16.0F) : noShape;
                ActionSheetBorderData border = new ActionSheetBorderData();
                // The border is 4.5 units wide, inset 5 units, and drawn in the scheme's accent
                // color over the background passed in.
                border.width = 4.5F;
                border.color = accentColor;
                border.inset = 5.0F;
                border.background = background;
                border.shape = badgeShape;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                UiModifier badgeModifier;
                // A compact badge is 20 units tall with 6.5 units of horizontal padding. A regular
                // badge uses the theme spacing as padding and is 9 units tall, twice the 4.5
                // border width.
                if (isCompact) {
                    composer.startReplaceableGroup(1375710700);
                    UiComposerImpl.endGroup(impl, false);
                    badgeModifier = SizeModifiers.withHeight(Paddings.horizontal(SizeModifiers.defaultModifier, 6.5F), 20.0F);
                } else {
                    badgeModifier = SizeModifiers.withHeight(Paddings.horizontal(ModifierHelpers.startGroupModifier(composer, 1375916602),
                            Dimens.spacing(composer)), 4.5F * 2.0F);
                    UiComposerImpl.endGroup(impl, false);
                }
                // dirty >> 3 & 0x70 moves onBadgeClick from bits 7–8 to bits 4–5. dirty1 << 15
                // moves onBadgeEvent from bits 1–2 to bits 16–17, which 0x70000 keeps. These are
                // combined into the badge renderer's change flags.
                int badgeFlags = ComposeSupport.combineFlags(dirty >> 15, dirty >> 3 & 0x70);
                int shiftedDirty1 = dirty1 << 15;
                ActionSheetBadge.render(composer, badgeModifier, schemeColors, border, layout, onBadgeClick, onBadgeLongClick,
                        onBadgeEvent, onBadgeSecondaryEvent,
                        LayoutHelpers.combineFlags(badgeFlags, 0x70000 & shiftedDirty1, shiftedDirty1), 0);
            } else {
                // The no-badge branch opens a group that the shared endGroup below closes, so both
                // branches leave exactly one group to close.
                composer.startReplaceableGroup(1376145909);
            }
            UiComposerImpl.endGroup(impl, false);
            // The true flag ends the column node's group before the trailing spacer is added to
            // the row.
            UiComposerImpl.endGroup(impl, true);
            ComposeSupport.spacer(composer, emptyModifier, Dimens.spacing(composer));
            // layoutType 0 draws a sized subtitle icon, 1 draws a trailing footer toggle, and 2
            // emits an empty group. Any other value throws, after the composer is handed over for
            // cleanup.
            int layoutType = options.layoutType.intValue();
            if (layoutType != 0) {
                if (layoutType != 1) {
                    if (layoutType != 2) {
                        throw WhenExceptions.unexpected(composer, impl, 1200769971, false);
                    }
                    composer.startReplaceableGroup(1200825083);
                } else {
                    composer.startReplaceableGroup(-1430775057);
                    // A trailingIconRes of -1 means no trailing icon; that case only opens the
                    // group that the shared endGroup closes.
                    if (options.trailingIconRes != -1) {
                        composer.startReplaceableGroup(-1430717645);
                        String description = StringResourceHelper.getStringResource(composer, 2131952833);
                        int stateResId;
                        // The state text resource is chosen by checked. stringAndEndGroup reads
                        // that string and closes the group opened in whichever branch ran.
                        if (checked) {
                            composer.startReplaceableGroup(1200780176);
                            stateResId = 2131952099;
                        } else {
                            composer.startReplaceableGroup(1200782641);
                            stateResId = 2131952098;
                        }
                        String stateDescription = LayoutHelpers.stringAndEndGroup(composer, impl, stateResId, false);
                        composer.startReplaceableGroup(1200796824);
                        UiModifier clickable = Clickables.onClick(emptyModifier, onTrailingClick);
                        // The clickable trailing area gets start padding equal to the theme
                        // spacing unless selectionState is the compact constant.
                        UiModifier trailingModifier = selectionState != compactState
                                ? clickable.then(Paddings.start(emptyModifier, Dimens.spacing(composer))) : clickable;
                        UiComposerImpl.endGroup(impl, false);
                        // The accessibility description is rebuilt when either string changed or
                        // no value is stored yet. Otherwise the remembered one is attached, so
                        // unchanged text does not allocate again.
                        boolean descriptionChanged = ComposeChecks.changedEither(composer, description, stateDescription);
                        Object remembered = composer.rememberedValue();
                        ActionSheetFooter(composer, ComposeSupport.withDescription(trailingModifier,
                                descriptionChanged || remembered == Sentinels.empty
                                        ? RememberHelpers.rememberDescription(composer, description, stateDescription, 26)
                                        : remembered),
                                options, shiftedDirty & 0x7e, 0, checked);
                    } else {
                        composer.startReplaceableGroup(-1429464501);
                    }
                    UiComposerImpl.endGroup(impl, false);
                }
            } else {
                composer.startReplaceableGroup(1200816482);
                // layoutType 0 draws the subtitle icon in a square sized by
                // abc_dialog_padding_material. dirty >> 9 & 0x7e passes the style and options
                // slots through.
                ActionSheetSubtitle(composer, SizeModifiers.withSize(emptyModifier, Dimens.resource(composer, R.dimen.abc_dialog_padding_material)),
                        style, options, dirty >> 9 & 0x7e, 0);
            }
            if (GroupHelpers.endNodeAndIsTracing(impl, false, true)) {
                ComposerTracing.end(1669350482);
            }
        } else {
            // When nothing relevant changed, the whole row group is skipped and the previous
            // output stays in place.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The restarter replays
        // the call with the same callbacks, flags and checked value, and with the modifier already
        // resolved from its default.
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionSheetItemRestarter(currentModifier, background, style, spacing, options, state,
                    onBadgeClick, onTrailingClick, onBadgeLongClick, onImageEvent, onBadgeEvent, onBadgeSecondaryEvent,
                    changed, changed1, defaults, 1, checked);
        }
    }

    /**
     * Wraps the option's content in a rounded, bordered, elevated surface. The surface color, the
     * image state and the corner shape are remembered between passes. onClick and onDismiss are
     * required. Sixteen bits of defaults, from 0x20 to 0x20000, mark which other parameters were
     * omitted, and each omitted value is replaced before the content block is built.
     */
    public static final void ActionSheetOption(UiComposer composer, UiModifier modifier, ActionSheetStyle style,
            ActionSheetSpacing spacing, ActionSheetConfig options, ActionSheetItemState state, String primaryText,
            String secondaryText, Function0 onClick, Function0 onDismiss, Function0 onLongClick,
            Function0 onSecondaryClick, Function0 onImageClick, Function0 onBadgeClick, Function1 onSelect,
            Function1 onBadgeEvent, BinaryCallback onItemsChanged, ImmutableItemList items, int changed, int changed1,
            int defaults, boolean checked) {
        ActionSheetSpacing currentSpacing = spacing;
        UiModifier currentModifier = modifier;
        Function0 currentOnLongClick = onLongClick;
        Function0 currentOnSecondaryClick = onSecondaryClick;
        Function1 currentOnSelect = onSelect;
        BinaryCallback currentOnItemsChanged = onItemsChanged;
        Function0 currentOnImageClick = onImageClick;
        ImmutableItemList currentItems = items;
        String currentPrimaryText = primaryText;
        String currentSecondaryText = secondaryText;
        Function1 currentOnBadgeEvent = onBadgeEvent;
        Function0 currentOnBadgeClick = onBadgeClick;
        // paramsChecked is computed from state and style before the restart group opens, and later
        // feeds the semantics modifier. onClick and onDismiss are null-checked first of all.
        boolean paramsChecked = ComposeChecks.checkParams(state, style);
        NullChecks.checkAction(onClick);
        NullChecks.checkSecondAction(onDismiss);
        composer.startRestartGroup(-1623514292);
        // Change-detection bits for each parameter
        int dirty;
        // dirty holds slots for state (6), style (0x30), options (0x180), onClick (0xc00),
        // onDismiss (0x6000), modifier (0x30000), spacing (0x180000), onLongClick (0xc00000),
        // onSecondaryClick (0x6000000) and onSelect (0x30000000).
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.objectSlot0(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.objectSlot1(composer, style);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.objectSlot2(composer, options);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.functionSlot3(composer, onClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= DirtyFlags.functionSlot4(composer, onDismiss);
        }
        int modifierDefault = defaults & 0x20;
        // 196608 is 0x30000, 100663296 is 0x6000000 and 805306368 is 0x30000000: the filled slot
        // patterns used for omitted parameters. slot5Bits is reused below for secondaryText's slot
        // in dirty1.
        int slot5Bits = 196608;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= SlotFlags.objectSlot5(composer, modifier);
        }
        int spacingDefault = defaults & 0x40;
        if (spacingDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= SlotFlags.objectSlot6(composer, spacing);
        }
        int longClickDefault;
        if ((longClickDefault = defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= SlotFlags.functionSlot7(composer, onLongClick);
        }
        int secondaryClickDefault = defaults & 0x100;
        int slot8Bits = 100663296;
        if (secondaryClickDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                slot8Bits = SlotFlags.functionSlot8(composer, onSecondaryClick);
                dirty |= slot8Bits;
            }
        } else {
            dirty |= slot8Bits;
        }
        int selectDefault = defaults & 0x200;
        int slot9Bits = 805306368;
        if (selectDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                selectDefault = 0;
                slot9Bits = SlotFlags.functionSlot9(composer, onSelect);
                dirty |= slot9Bits;
            }
        } else {
            dirty |= slot9Bits;
        }
        // dirty1 holds slots for onItemsChanged (6), onImageClick (0x30), checked (0x180), items
        // (0xc00), primaryText (0x6000), secondaryText (0x30000), onBadgeEvent (0x180000) and
        // onBadgeClick (0xc00000).
        int itemsChangedDefault = defaults & 0x400;
        int dirty1;
        if (itemsChangedDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            itemsChangedDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | DirtyFlags.functionSlot0(composer, onItemsChanged);
            } else {
                dirty1 = changed1;
            }
        }
        int imageClickDefault = defaults & 0x800;
        if (imageClickDefault != 0) {
            dirty1 |= 0x30;
        } else {
            imageClickDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= SlotFlags.functionSlot1(composer, onImageClick);
            }
        }
        int checkedDefault;
        if ((checkedDefault = defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= PrimitiveFlags.booleanSlot2(composer, checked);
        }
        int itemsDefault;
        if ((itemsDefault = defaults & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= SlotFlags.objectSlot3(composer, items);
        }
        int primaryTextDefault;
        if ((primaryTextDefault = defaults & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= GroupHelpers.stringSlot4(composer, primaryText);
        }
        int secondaryTextDefault = defaults & 0x8000;
        if (secondaryTextDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                slot5Bits = SlotFlags.objectSlot5(composer, secondaryText);
                dirty1 |= slot5Bits;
            }
        } else {
            dirty1 |= slot5Bits;
        }
        int badgeEventDefault = defaults & 0x10000;
        if (badgeEventDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= SlotFlags.functionSlot6(composer, onBadgeEvent);
        }
        int badgeClickDefault = defaults & 0x20000;
        if (badgeClickDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= SlotFlags.functionSlot7(composer, onBadgeClick);
        }
        boolean mustCompose;
        // As in ActionSheetItem, skipping needs bit 0 clear and each slot's low bit set. dirty1
        // uses mask 0x492493 and target 0x492492 (4793490) to cover its eight slots.
        if ((0x12492493 & dirty) == 306783378) {
            mustCompose = false;
            if ((0x492493 & dirty1) != 4793490) {
                mustCompose = true;
            }
        } else {
            mustCompose = true;
        }
        if (ComposeChecks.shouldCompose(composer, dirty, mustCompose)) {
            // Defaults are applied in parameter order. Each remembered default reads the next
            // slot, so reordering these blocks would pair slots with the wrong values. Default
            // lambdas are created on the first pass, stored, and reused afterwards.
            if (modifierDefault != 0) {
                currentModifier = UiModifier.empty;
            }
            if (spacingDefault != 0) {
                currentSpacing = null;
            }
            if (longClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnLongClick = (Function0) (remembered == Sentinels.empty ? RememberHelpers.rememberDefault(composer, 146) : remembered);
            }
            if (secondaryClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnSecondaryClick = (Function0) (remembered == Sentinels.empty ? ComposeExtras.rememberDefaultAction(composer, 160) : remembered);
            }
            if (selectDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnSelect = (Function1) (remembered == Sentinels.empty ? ComposeExtras.rememberDefaultCallback(composer, 139) : remembered);
            }
            // The default onItemsChanged callback is built and stored only when its slot is still
            // empty, so later passes get the same instance back.
            if (itemsChangedDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == Sentinels.empty) {
                    remembered = LambdaFactory.create(82);
                    composer.updateRememberedValue(remembered);
                }
                currentOnItemsChanged = (BinaryCallback) remembered;
            }
            if (imageClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnImageClick = (Function0) (remembered == Sentinels.empty ? DefaultLambdas.rememberAction(composer, 161) : remembered);
            }
            // checked, primaryText and secondaryText fall back to their defaults only when the
            // matching defaults bit is set.
            checked = ComposeSupport.defaultBoolean(checkedDefault, checked);
            if (itemsDefault != 0) {
                currentItems = EmptyPersistentList.empty;
            }
            currentPrimaryText = ComposeSupport.defaultString(primaryText, primaryTextDefault);
            currentSecondaryText = ComposeSupport.defaultString(secondaryText, secondaryTextDefault);
            if (badgeEventDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnBadgeEvent = (Function1) (remembered == Sentinels.empty ? DefaultLambdas.rememberCallback(composer, 181) : remembered);
            }
            if (badgeClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnBadgeClick = (Function0) (remembered == Sentinels.empty ? ComposeExtras.rememberDefaultAction(composer, 162) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(640557018);
            }
            // surfaceArgb is taken before any compositing, so the content receives the original
            // surface ARGB. When the theme mode is not enabled, the 60% black overlay resource is
            // composited over the surface color used below.
            long surfaceColor = ThemeColors.current(composer).surfaceColor;
            int surfaceArgb = ColorMath.toArgb(surfaceColor);
            long overlayColor = ColorResources.colorResource(composer, R.color.bds_black_60_transparent);
            if (!((ThemeMode) LocalReader.read(ThemeModeLocal.key, (UiComposerImpl) composer)).enabled) {
                surfaceColor = ColorMath.compositeOver(overlayColor, surfaceColor);
            }
            ImageUrl imageUrl = state.imageUrl;
            // colorState is recreated, holding the current surface color, when either the image
            // URL or the surface color changed. Otherwise the same state object is kept.
            boolean colorChanged = GroupHelpers.changedBoth(composer, imageUrl, surfaceColor);
            Object remembered = composer.rememberedValue();
            MutableState colorState = (MutableState) (colorChanged || remembered == Sentinels.empty
                    ? DirtyFlags.rememberState(composer, ComposeSupport.colorValue(surfaceColor)) : remembered);
            // imageState starts as null and is replaced with a fresh null state whenever imageUrl
            // changes.
            boolean urlChanged = composer.changed(imageUrl);
            Object remembered1 = composer.rememberedValue();
            MutableState imageState = (MutableState) (urlChanged || remembered1 == Sentinels.empty
                    ? DirtyFlags.rememberState(composer, null) : remembered1);
            // The rounded shape is rebuilt only when the corner radius changes, and serves as both
            // the border outline and the surface shape.
            float cornerRadius = Dimens.cornerRadius(composer);
            boolean radiusChanged = composer.changedFloat(cornerRadius);
            Object remembered2 = composer.rememberedValue();
            if (radiusChanged || remembered2 == Sentinels.empty) {
                remembered2 = Shapes.rounded(cornerRadius);
                composer.updateRememberedValue(remembered2);
            }
            CornerShape shape = (CornerShape) remembered2;
            // The border width comes from the action_sheet_divider_margin_top dimension and its
            // color from the theme's outline color.
            UiModifier bordered = Borders.border(currentModifier, shape, Dimens.resource(composer, R.dimen.action_sheet_divider_margin_top),
                    ThemeColors.current(composer).outlineColor);
            Object remembered3 = composer.rememberedValue();
            // The semantics lambda is remembered once, and paramsChecked is passed next to it.
            UiModifier semantics = SemanticsModifiers.withSemantics(bordered,
                    (Function1) (remembered3 == Sentinels.empty ? LayoutHelpers.rememberDefault(composer, 284) : remembered3), paramsChecked);
            // The container color is read from colorState instead of surfaceColor, so content that
            // writes to colorState can change the surface behind it.
            long containerColor = ((UiColor) colorState.getValue()).value;
            float elevation = Dimens.resource(composer, R.dimen.abc_control_corner_material);
            // The content block is remembered under its own key. It receives both state holders,
            // all resolved callbacks and texts, surfaceArgb, the overlay color and checked.
            // Elevation comes from abc_control_corner_material.
            SurfaceLayout.render(null, composer, semantics, shape,
                    ComposableBlocks.remember(composer,
                    new ActionSheetOptionContent(colorState, imageState, style, currentSpacing, options, state,
                    currentPrimaryText, currentSecondaryText, currentOnBadgeClick, currentOnLongClick, currentOnImageClick,
                    currentOnSecondaryClick, onClick, onDismiss, currentOnBadgeEvent, currentOnSelect,
                    currentOnItemsChanged, currentItems, surfaceArgb, overlayColor, checked), 1477890126), elevation,
                    1572864, 24, containerColor, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(303336969);
            }
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter replays the call with the resolved spacing, modifier, texts and
            // callbacks together with the original flags, so a restart keeps the values the body
            // used.
            scope.block = new ActionSheetOptionRestarter(currentModifier, style, currentSpacing, options, state,
                    currentPrimaryText, currentSecondaryText, onClick, onDismiss, currentOnLongClick,
                    currentOnSecondaryClick, currentOnImageClick, currentOnBadgeClick, currentOnSelect,
                    currentOnBadgeEvent, currentOnItemsChanged, currentItems, changed, changed1, defaults, checked);
        }
    }

    /**
     * Draws the active or inactive icon from the config, depending on whether the style is
     * selected. A disabled style tints it with the 50% white constant instead of the theme color.
     * The slots are style (6), options (0x30) and modifier (0x180); bit 4 of defaults marks the
     * modifier as omitted.
     */
    public static final void ActionSheetSubtitle(UiComposer composer, UiModifier modifier, ActionSheetStyle style,
            ActionSheetConfig options, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(137615341);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.objectSlot0(composer, style) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.objectSlot1(composer, options);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.objectSlot2(composer, modifier);
        }
        // differs(dirty & 0x93, 146) requires composition unless bit 0 is clear and bits 1, 4 and
        // 7 are all set.
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.empty;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1215546372);
            }
            IconPainter painter = Painters.fromResource(composer, style.selected ? options.activeIcon : options.inactiveIcon);
            long tint;
            if (style.enabled) {
                // The enabled branch opens a group to read the theme tint and closes it here. The
                // disabled branch opens and closes a group of its own, so group counts match.
                tint = RememberHelpers.startGroupColor(composer, -895630888);
                ComposeSupport.endGroup(composer, false);
            } else {
                GroupHelpers.startAndEndGroup(composer, -895629503, false);
                tint = BasePrismColors.WHITE_50_TRANSPARENT;
            }
            // dirty & 0x380 passes the modifier slot through unchanged, and 8 sets the top bit of
            // the icon call's first slot.
            IconViews.icon(composer, currentModifier, painter, dirty & 0x380 | 8, tint);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-1852830586);
            }
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StyleConfigRestartLambda(changed, defaults, 28, style, options, currentModifier);
        }
    }

    /**
     * Draws the config's icon centered in a square of add_account_icon_circle_radius. The square
     * gets a themed background and inner padding when options.backgroundShape is set. The icon may
     * show a pressed state when options.showBadge is set. The slots are options (6) and modifier
     * (0x30); bit 2 of defaults marks the modifier as omitted.
     */
    public static final void ActionSheetButton(UiComposer composer, UiModifier modifier, ActionSheetConfig options,
            int changed, int defaults) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(1331909663);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.objectSlot0(composer, options) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.objectSlot1(composer, modifier);
        }
        // Composition is skipped only when dirty masked by 0x13 equals 0x12 (18), meaning bit 0 is
        // clear and both slot low bits are set.
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.empty;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-340087490);
            }
            Alignment alignment = Alignments.center;
            LayoutPolicy outerPolicy = BoxLayouts.policy(alignment, false);
            int keyHash = ComposeSupport.hashOf(ComposerKeys.currentKey(composer));
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(impl);
            UiModifier outerModifier = ModifierMaterializer.materialize(composer, currentModifier);
            Function0 constructor = NodeSetters.constructor;
            if (impl.applier == null) {
                ComposerKeys.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, impl, constructor);
            BinaryCallback setPolicy = NodeSetters.setMeasurePolicy;
            BinaryCallback setLocals = ComposeSupport.setPolicy(composer, outerPolicy, setPolicy);
            BinaryCallback setKeyHash = SlotFlags.applyLocals(composer, locals, setLocals, keyHash);
            Function1 keyHashHook = NodeSetters.keyHashHook;
            BinaryCallback setModifier = GroupHelpers.applyModifier(composer, outerModifier, keyHashHook);
            UiShape backgroundShape = options.backgroundShape;
            // hasBackground decides three things together: the shaped badge background, the icon
            // tint source and the inner padding. A null shape leaves all three on their fallbacks.
            boolean hasBackground = ComposeChecks.isNotNull(backgroundShape);
            EmptyModifier emptyModifier = UiModifier.empty;
            UiModifier sized = SizeModifiers.withSize(emptyModifier, Dimens.resource(composer, R.dimen.add_account_icon_circle_radius));
            UiModifier backgroundModifier;
            if (hasBackground) {
                backgroundModifier = Backgrounds.shaped(emptyModifier, backgroundShape, ComposeSupport.themeColors(composer, -904293565).badgeBackground);
                UiComposerImpl.endGroup(impl, false);
            } else {
                // The fallback opens and closes a group around the empty modifier, matching the
                // group the background branch closes after themeColors.
                backgroundModifier = ModifierFallbacks.groupedModifier(composer, impl, emptyModifier, -904287455, false);
            }
            UiModifier innerModifier = sized.then(backgroundModifier);
            LayoutPolicy innerPolicy = BoxLayouts.policy(alignment, false);
            int innerKeyHash = GroupHelpers.keyHash(composer);
            LocalValues innerLocals = UiComposerImpl.currentLocals(impl);
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            NodeHelpers.startNode(composer, impl, constructor);
            NodeUpdater.set(composer, innerPolicy, setPolicy);
            NodeUpdater.set(composer, innerLocals, setLocals);
            GroupHelpers.setKeyHash(composer, keyHashHook, setKeyHash, innerKeyHash);
            NodeUpdater.set(composer, innerMaterialized, setModifier);
            boolean pressed;
            // pressed stays false unless the badge is shown and readFlag reports interactive. Only
            // then is the remembered interaction source collected as a boolean.
            if (options.showBadge) {
                composer.startReplaceableGroup(1051586657);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(1412488950);
                }
                pressed = false;
                composer.startReplaceableGroup(-893481834);
                boolean interactive = RememberHelpers.readFlag(composer);
                UiComposerImpl.endGroup(impl, false);
                if (interactive) {
                    Object remembered = ComposeSupport.startAndRemembered(composer, -893479747);
                    pressed = PrimitiveFlags.collectBoolean(composer, remembered == Sentinels.empty ? LayoutHelpers.rememberInteraction(composer, 188) : remembered);
                } else {
                    composer.startReplaceableGroup(-1928067144);
                }
                if (ComposerTracing.endGroupAndIsTracing(impl, false)) {
                    ComposerTracing.end(-1189849481);
                }
                UiComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceableGroup(-1760550764);
                UiComposerImpl.endGroup(impl, false);
                pressed = false;
            }
            IconPainter painter = Painters.fromResource(composer, options.iconRes);
            // With a background the tint is the theme's icon tint; without one it is read through
            // startGroupColor. Either way, the group is closed on the next line.
            long tint = hasBackground ? ComposeSupport.themeColors(composer, 1051592221).iconTint : RememberHelpers.startGroupColor(composer, 1051593214);
            UiComposerImpl.endGroup(impl, false);
            UiModifier iconModifier;
            if (hasBackground) {
                composer.startReplaceableGroup(1051596202);
                // With a background the icon is inset on all sides by
                // abc_button_inset_vertical_material; otherwise a grouped empty modifier keeps the
                // group structure equal.
                iconModifier = Paddings.all(emptyModifier, Dimens.resource(composer, R.dimen.abc_button_inset_vertical_material));
                UiComposerImpl.endGroup(impl, false);
            } else {
                iconModifier = ModifierFallbacks.groupedModifier(composer, impl, emptyModifier, 1051600539, false);
            }
            IconViews.badgedIcon(composer, iconModifier, painter, null, null, 8, 18, tint, pressed);
            if (SlotFlags.endNodeAndIsTracing(impl)) {
                ComposerTracing.end(-238476853);
            }
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = ModifierHelpers.restartLambda(options, currentModifier, changed, defaults, 172);
        }
    }

    /**
     * Draws the trailing toggle icon from options.trailingIconRes inside a box. When checked, the
     * box gets a 5-unit border and the icon uses the theme's icon tint. The slots are options (6),
     * checked (0x30) and modifier (0x180); bit 2 of defaults marks the modifier as omitted.
     */
    public static final void ActionSheetFooter(UiComposer composer, UiModifier modifier, ActionSheetConfig options,
            int changed, int defaults, boolean checked) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-1842771415);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.objectSlot0(composer, options) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= PrimitiveFlags.booleanSlot1(composer, checked);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.objectSlot2(composer, modifier);
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.empty;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-662464599);
            }
            // The border decision sits in its own group, which endGroupAndCast closes before the
            // box node is started.
            composer.startReplaceableGroup(-1376798558);
            UiModifier outlined = checked
                    ? currentModifier.then(ComposeExtras.border(UiModifier.empty, 5.0F, ModifierHelpers.borderColor(composer)))
                    : currentModifier;
            UiComposerImpl impl = ComposeSupport.endGroupAndCast(composer, false);
            LayoutPolicy boxPolicy = ComposeSupport.boxPolicy(false);
            int keyHash = ComposerKeys.currentKeyHash(composer);
            LocalValues locals = UiComposerImpl.currentLocals(impl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, outlined);
            Function0 constructor = NodeSetters.constructor;
            if (impl.applier == null) {
                ComposerKeys.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, impl, constructor);
            // setAll applies the box policy, the locals, the materialized modifier and the key
            // hash in one call, instead of the four separate setters used by the other layouts.
            NodeUpdater.setAll(composer, boxPolicy, locals, materialized, keyHash);
            IconPainter painter = Painters.fromResource(composer, options.trailingIconRes);
            long tint = checked ? ComposeSupport.themeColors(composer, -769091559).iconTint : RememberHelpers.startGroupColor(composer, -769090566);
            // The icon is sized by abc_dialog_padding_material, the same dimension ActionSheetItem
            // uses for its layoutType 0 icon.
            IconViews.smallIcon(composer, SizeModifiers.withSize(ModifierGroups.endGroupModifier(impl, false),
                    Dimens.resource(composer, R.dimen.abc_dialog_padding_material)), painter, tint);
            if (ComposerTracing.endNodeAndIsTracing(impl)) {
                ComposerTracing.end(-324795677);
            }
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConfigFlagRestartLambda(changed, defaults, 82, options, currentModifier, checked);
        }
    }

    /**
     * Builds an icon spec from the item state and spacing, then draws it in a row whose height and
     * vertical padding depend on the color scheme. The slots run from state (6) to inset
     * (0x6000000). spacing is dereferenced without a null check, so callers must pass a non-null
     * value.
     */
    public static final void ActionSheetIcon(UiComposer composer, ActionSheetSpacing spacing, ActionSheetConfig options,
            ActionSheetItemState state, SchemeColors colors, Function0 onClick, Function0 onLongClick,
            Function1 onSelect, Function1 onEvent, float inset, int changed) {
        composer.startRestartGroup(-607155262);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.objectSlot0(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.objectSlot1(composer, spacing);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyFlags.functionSlot2(composer, onClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.objectSlot3(composer, options);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= SlotFlags.objectSlot4(composer, colors);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= SlotFlags.functionSlot5(composer, onLongClick);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= SlotFlags.functionSlot6(composer, onSelect);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= SlotFlags.functionSlot7(composer, onEvent);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= PrimitiveFlags.floatSlot8(composer, inset);
        }
        if (ComposeChecks.shouldCompose(composer, dirty, SkipChecks.shouldRecompose(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-1484576474);
            }
            // The scheme's ordinal maps 0 to the zero constant and 1 to the one constant; any
            // other ordinal throws.
            int colorMode = ModifierGroups.ordinalOf(options.colorScheme);
            Integer mode;
            if (colorMode != 0) {
                if (colorMode != 1) {
                    throw ComposeChecks.noWhenBranchMatched();
                }
                mode = IntConstants.one;
            } else {
                mode = IntConstants.zero;
            }
            float height;
            float bottomInset;
            float topInset;
            // Mode 1 uses fixed sizes, giving a row of 56 + 20 + 28 = 104 units. Mode 0 uses a
            // 64-unit height with inset above and twice inset below; for example, inset 8 gives 64
            // + 8 + 16 = 88 units.
            if (mode.intValue() != 0) {
                height = 56.0F;
                bottomInset = 28.0F;
                topInset = 20.0F;
            } else {
                height = 64.0F;
                bottomInset = 2.0F * inset;
                topInset = inset;
            }
            int count = state.badgeCount;
            ImmutableItemList items = state.items;
            int topSpacing = spacing.topSpacing;
            int middleSpacing = spacing.middleSpacing;
            int bottomSpacing = spacing.bottomSpacing;
            ImmutableItemList extraItems = spacing.extraItems;
            NullChecks.checkList(items);
            // The spec copies the count, items, three spacing values and extraItems, and is filled
            // completely before the volatile write.
            ActionSheetIconSpec spec = new ActionSheetIconSpec();
            spec.count = count;
            spec.items = items;
            spec.topSpacing = topSpacing;
            spec.middleSpacing = middleSpacing;
            spec.bottomSpacing = bottomSpacing;
            spec.extraItems = extraItems;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Only vertical padding is set; the same top and bottom insets are also added to the
            // row height, so the padding does not shrink the 56 or 64 content height.
            Insets padding = new Insets(0.0F, topInset, 0.0F, bottomInset);
            UiModifier rowModifier = SizeModifiers.withHeight(SizeModifiers.defaultModifier, height + topInset + bottomInset);
            // dirty << 3 and the shifted slot pieces remap this call's change bits onto the icon
            // renderer's parameter order, which starts with padding instead of state.
            int shiftedDirty = dirty << 3;
            ActionSheetIcon.ActionSheetIcon(padding, composer, rowModifier, colors, spec, mode, onClick, onLongClick, onSelect, onEvent,
                    FlagMath.combine(shiftedDirty, ModifierFallbacks.combineFlags(shiftedDirty, dirty >> 3 & 0x70 | dirty >> 6 & 0x380)), 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-834468845);
            }
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter captures every argument plus changed, so a recomposed scope redraws
            // with the same inset and callbacks.
            scope.block = new ActionSheetIconRestarter(onEvent, spacing, onSelect, onLongClick, colors, state, onClick, options, inset, changed, 1);
        }
    }
}
