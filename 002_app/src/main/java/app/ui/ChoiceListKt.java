/*
 * Builds a selectable choice row in Jetpack Compose: a fixed-height horizontal row with an
 * optional clickable leading icon, a weighted box holding a title slot and a subtitle slot, and a
 * trailing row of per-item content. Several entry points lead to one renderer. The ChoiceRow
 * overloads call ChoiceRowDetailed, which calls ChoiceRowActions, which calls ChoiceRowContent
 * with chipLayout false. ChoiceChip calls ChoiceRowContent directly with chipLayout true. Each
 * composable opens a restart group, builds a change mask from the caller's flags, resolves
 * defaulted parameters, then either emits content or skips to the group end, and finally registers
 * a restart block that re-invokes it with the resolved arguments. ChoiceItemContent renders one
 * trailing item as text or as a tinted icon.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composables and no fields, so everything persisted between compositions lives
 * in the composer's groups and remembered values.
 */
public abstract class ChoiceListKt {

    /**
     * Renders the chip variant. label becomes the title slot, the subtitle slot is
     * EmptySlot.empty, and isActive is forwarded as ChoiceRowContent's highlighted argument with
     * chipLayout true. In defaultsMask, bit 4 defaults modifier to Modifier3.Companion, bit 8
     * defaults menuStates to null and bit 0x10 defaults isActive to false.
     */
    public static final void ChoiceChip(
            Composer composer, Modifier3 modifier, ChoiceIcon leadingIcon,
            String label, SubListableList menuStates, int flags, int defaultsMask, boolean isActive
    ) {
        // These are working copies that defaulting may overwrite; the change checks below still
        // read the caller's original arguments.
        SubListableList chipStates = menuStates;
        Modifier3 chipModifier = modifier;
        composer.startRestartGroup(20079804);
        // Each parameter owns a group of bits in the change mask; defaulted ones are marked as static.
        int dirty;
        // When the caller left slot 0's bits (0x6) clear, the composer is asked whether
        // leadingIcon changed; otherwise the caller's known bits are copied from flags without a
        // check.
        if ((flags & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, leadingIcon) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, label);
        }
        // Example: defaultsMask 4 sets both modifier bits 0x180 without asking the composer,
        // because the default is the same constant on every run.
        int modifierDefault = defaultsMask & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= ComposeSupport.changedSlot2(composer, modifier);
        }
        int statesDefault = defaultsMask & 8;
        if (statesDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= ComposeSupport.changedSlot3(composer, menuStates);
        }
        int activeDefault = defaultsMask & 0x10;
        if (activeDefault != 0) {
            dirty |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            dirty |= FlagBits.changedBooleanSlot4(composer, isActive);
        }
        // Content is emitted only when this mask-based check passes; otherwise skipToGroupEnd
        // keeps what the previous composition emitted for this group.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeSupport.hasChangesOf5(dirty))) {
            // Defaults are applied only in the executing branch. On skip the working copies keep
            // the caller's values, and the restart block captures those.
            if (modifierDefault != 0) {
                chipModifier = Modifier3.Companion;
            }
            if (statesDefault != 0) {
                chipStates = null;
            }
            if (activeDefault != 0) {
                isActive = false;
            }
            // Trace start and end are paired and run only while tracing is active, so the extra
            // calls cost nothing otherwise.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1711187003);
            }
            // The flag word maps ChoiceChip's bit groups onto ChoiceRowContent's. dirty & 0xe
            // keeps slot 0 (leadingIcon, passed as option). dirty << 6 masked with 0x70000 moves
            // slot 3, menuStates (0xc00), into slot 5, skuCodes (0x30000). dirty << 12 moves slot
            // 4, isActive (0x6000), into slot 8 (0x6000000), the highlighted slot.
            ChoiceRowContent(composer, chipModifier, leadingIcon, null, null, null,
                    ComposableLambdas.remember(composer, new ShoppingCartSectionContent(label, 40), 1498940746),
                    EmptySlot.empty, chipStates,
                    ImageUrlFactory.combineFlags(dirty << 12,
                            ComposeBridge.packFlagsWithKey(dirty & 0xe, 819489840, dirty) | 0x70000 & dirty << 6),
                    isActive, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(651557730);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the block lets the runtime re-run this chip alone
        // with the captured arguments and the original flags.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // chipModifier and chipStates are captured after defaulting, so a restart reuses the
            // values this pass resolved.
            endRestartGroup.block = new ActionLambda(leadingIcon, chipModifier, chipStates, label, flags, defaultsMask, 27, isActive);
        }
    }

    /**
     * Flags 48 (0x30) mark slot 1, the null label, as static. Defaults 504 (0x1F8 =
     * 0x100+0x80+0x40+0x20+0x10+0x8) default every optional slot except modifier (bit 4), which
     * the caller supplies.
     */
    public static final void ChoiceRow(Composer composer, Modifier3 modifier, ChoiceOption option) {
        ChoiceRowDetailed(composer, modifier, option, null, null, null, null, null, null, 48, 504, false);
    }

    /**
     * Adapts the string-based API to ChoiceRowActions. label and contentDescription are each
     * wrapped in a remembered ShoppingCartSectionContent lambda and passed as the two slot
     * arguments. checked becomes choiceActive, onClick becomes onLongClick, and the
     * SubListableList onLongClick becomes the trailing items. Default bits in defaults2 are 4
     * modifier, 8 contentDescription, 0x10 onClickLabel, 0x20 items, 0x40 checked, 0x80 onClick
     * and 0x100 highlighted.
     */
    public static final void ChoiceRowDetailed(Composer composer, Modifier3 modifier, ChoiceOption option, Boolean checked,
            String label, String contentDescription, Function0 onClickLabel, Function1 onClick,
            SubListableList onLongClick, int flags, int defaults2, boolean highlighted) {
        Modifier3 rowModifier = modifier;
        Boolean checkedValue = checked;
        String description = contentDescription;
        Function0 clickLabel = onClickLabel;
        SubListableList items = onLongClick;
        // Follows the same per-slot protocol as ChoiceChip, extended to slots 0 through 8.
        composer.startRestartGroup(1688773934);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, option) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, label);
        }
        int modifierDefault = defaults2 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= ComposeSupport.changedSlot2(composer, modifier);
        }
        int descriptionDefault = defaults2 & 8;
        if (descriptionDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= ComposeSupport.changedSlot3(composer, contentDescription);
        }
        int clickLabelDefault = defaults2 & 0x10;
        if (clickLabelDefault != 0) {
            dirty |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            dirty |= ChangeBits.changedSlot4(composer, onClickLabel);
        }
        int itemsDefault = defaults2 & 0x20;
        // 196608 is 0x30000, the full slot-5 bit pair; it is OR-ed in directly when items are
        // defaulted, as 0x180 and 0xc00 are above.
        int itemsBits = 196608;
        if (itemsDefault == 0) {
            if ((0x30000 & flags) == 0) {
                itemsBits = ComposeSupport.changedSlot5(composer, onLongClick);
                dirty |= itemsBits;
            }
        } else {
            dirty |= itemsBits;
        }
        int checkedDefault = defaults2 & 0x40;
        // 1572864 is 0x180000, the full slot-6 pair used for checked.
        int checkedBits = 1572864;
        if (checkedDefault == 0) {
            if ((flags & 0x180000) == 0) {
                checkedBits = ComposeSupport.changedSlot6(composer, checked);
                dirty |= checkedBits;
            }
        } else {
            dirty |= checkedBits;
        }
        int clickDefault = defaults2 & 0x80;
        // 12582912 is 0xC00000, the full slot-7 pair used for onClick.
        int clickBits = 12582912;
        Function1 clickHandler = onClick;
        if (clickDefault == 0) {
            if ((flags & 0xc00000) == 0) {
                clickDefault = 0;
                clickBits = ComposeSupport.changedSlot7(composer, onClick);
                dirty |= clickBits;
            }
        } else {
            dirty |= clickBits;
        }
        int highlightDefault = defaults2 & 0x100;
        // 100663296 is 0x6000000, the full slot-8 pair used for highlighted.
        int highlightBits = 100663296;
        if (highlightDefault == 0) {
            if ((flags & 0x6000000) == 0) {
                highlightDefault = 0;
                highlightBits = FlagBits.changedBooleanSlot8(composer, highlighted);
                dirty |= highlightBits;
            }
        } else {
            dirty |= highlightBits;
        }
        Function1 resolvedClick;
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeSupport.hasChangesOf9(dirty))) {
            if (modifierDefault != 0) {
                rowModifier = Modifier3.Companion;
            }
            // resolvedClick starts as null and takes onClick only when bit 0x80 is clear, so a
            // defaulted onClick reaches the row as null.
            resolvedClick = null;
            if (descriptionDefault != 0) {
                description = null;
            }
            if (clickLabelDefault != 0) {
                clickLabel = null;
            }
            if (itemsDefault != 0) {
                items = null;
            }
            if (checkedDefault != 0) {
                checkedValue = null;
            }
            if (clickDefault == 0) {
                resolvedClick = clickHandler;
            }
            highlighted = ImageUrlFactory.orFalseIfDefault(highlightDefault, highlighted);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1469647193);
            }
            // Flags keep dirty & 0xe (option) and dirty & 0x380 (modifier) and add the constant
            // 0xc30. That constant marks slots 1 and 3 as static because both arguments are the
            // remembered lambdas created here. The packing helpers merge the higher slots.
            ChoiceRowActions(composer, rowModifier, option, checkedValue, clickLabel, resolvedClick,
                    ComposableLambdas.remember(composer, new ShoppingCartSectionContent(label, 38), -1980779854),
                    ComposableLambdas.remember(composer, new ShoppingCartSectionContent(description, 39), 608057840),
                    items,
                    ImageUrlFactory.combineFlags(dirty, ComposeSupport.packMiddleFlags(dirty,
                            ComposeBridge.packLowFlags(dirty, dirty & 0xe | 0xc30 | dirty & 0x380))),
                    0, highlighted);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1776508418);
            }
        } else {
            composer.skipToGroupEnd();
            // On skip the handler is taken as passed, without applying the 0x80 default, before it
            // is captured for restart.
            resolvedClick = clickHandler;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChoiceRowDetailedUpdate(checkedValue, clickLabel, items, resolvedClick, option,
                    rowModifier, label, description, flags, defaults2, 2, highlighted);
        }
    }

    /**
     * Resolves slot-based parameters and forwards them in order to ChoiceRowContent with
     * chipLayout false. Defaulting leadingIcon (bit 8) substitutes EmptySlot.emptyStub rather than
     * null. The other defaults (bits 0x10, 0x20, 0x40, 0x80) become null, and modifier becomes
     * Modifier3.Companion.
     */
    public static final void ChoiceRowActions(Composer composer, Modifier3 modifier, ChoiceOption option, Boolean choiceActive,
            Function0 onClickLabel, Function1 onLongClick, SuspendFunction2 chips2, SuspendFunction2 leadingIcon,
            SubListableList headerSlot, int flags, int defaults2, boolean highlighted) {
        Boolean activeValue = choiceActive;
        Function0 clickLabel = onClickLabel;
        SuspendFunction2 iconSlot = leadingIcon;
        SubListableList items = headerSlot;
        Modifier3 rowModifier = modifier;
        composer.startRestartGroup(17613882);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, option) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ComposeSupport.changedInstanceSlot1(composer, chips2);
        }
        int modifierDefault = defaults2 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= ComposeSupport.changedSlot2(composer, modifier);
        }
        int iconDefault = defaults2 & 8;
        if (iconDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= ComposeSupport.changedInstanceSlot3(composer, leadingIcon);
        }
        int clickLabelDefault = defaults2 & 0x10;
        if (clickLabelDefault != 0) {
            dirty |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            dirty |= ChangeBits.changedSlot4(composer, onClickLabel);
        }
        int itemsDefault = defaults2 & 0x20;
        int itemsBits = 196608;
        if (itemsDefault == 0) {
            if ((0x30000 & flags) == 0) {
                itemsBits = ComposeSupport.changedSlot5(composer, headerSlot);
                dirty |= itemsBits;
            }
        } else {
            dirty |= itemsBits;
        }
        int activeDefault = defaults2 & 0x40;
        int activeBits = 1572864;
        if (activeDefault == 0) {
            if ((flags & 0x180000) == 0) {
                activeBits = ComposeSupport.changedSlot6(composer, choiceActive);
                dirty |= activeBits;
            }
        } else {
            dirty |= activeBits;
        }
        int longClickDefault = defaults2 & 0x80;
        int longClickBits = 12582912;
        Function1 longClickHandler = onLongClick;
        if (longClickDefault == 0) {
            if ((flags & 0xc00000) == 0) {
                longClickDefault = 0;
                longClickBits = ComposeSupport.changedSlot7(composer, onLongClick);
                dirty |= longClickBits;
            }
        } else {
            dirty |= longClickBits;
        }
        int highlightDefault = defaults2 & 0x100;
        int highlightBits = 100663296;
        if (highlightDefault == 0) {
            if ((flags & 0x6000000) == 0) {
                highlightDefault = 0;
                highlightBits = FlagBits.changedBooleanSlot8(composer, highlighted);
                dirty |= highlightBits;
            }
        } else {
            dirty |= highlightBits;
        }
        Function1 resolvedLongClick;
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeSupport.hasChangesOf9(dirty))) {
            if (modifierDefault != 0) {
                rowModifier = Modifier3.Companion;
            }
            if (iconDefault != 0) {
                iconSlot = EmptySlot.emptyStub;
            }
            // resolvedLongClick stays null when bit 0x80 defaults it and otherwise takes
            // onLongClick.
            resolvedLongClick = null;
            if (clickLabelDefault != 0) {
                clickLabel = null;
            }
            if (itemsDefault != 0) {
                items = null;
            }
            if (activeDefault != 0) {
                activeValue = null;
            }
            if (longClickDefault == 0) {
                resolvedLongClick = longClickHandler;
            }
            highlighted = ImageUrlFactory.orFalseIfDefault(highlightDefault, highlighted);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(3649563);
            }
            // 0x30000000 marks slot 9, chipLayout, as static because it is the literal false here.
            ChoiceRowContent(composer, rowModifier, option, activeValue, clickLabel, resolvedLongClick, chips2, iconSlot, items,
                    ImageUrlFactory.combineFlags(dirty, ComposeSupport.packMiddleFlags(dirty,
                            ComposeBridge.packLowFlags(dirty, FlagBits.packUpperFlags(dirty, dirty & 0xe | 0x30000000)))),
                    highlighted, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1778258837);
            }
        } else {
            composer.skipToGroupEnd();
            // On skip the handler is taken as passed, matching ChoiceRowDetailed's skip path.
            resolvedLongClick = longClickHandler;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchFunction22(option, rowModifier, items, clickLabel, iconSlot, resolvedLongClick,
                    activeValue, chips2, flags, defaults2, 7, highlighted);
        }
    }

    /**
     * Emits the layout: an outer row holding an optional leading icon, a weighted box with the
     * type (title) and humanType (subtitle) slots, and a trailing row that iterates skuCodes. It
     * has no defaults mask, so every argument is explicit. Flag slots 0 to 9 are option, type,
     * modifier, humanType, onClickLabel, skuCodes, choiceActive, onLongClick, highlighted and
     * chipLayout.
     */
    public static final void ChoiceRowContent(Composer composer, Modifier3 modifier, ChoiceOption option, Boolean choiceActive,
            Function0 onClickLabel, Function1 onLongClick, SuspendFunction2 type, SuspendFunction2 humanType,
            SubListableList skuCodes, int flags, boolean highlighted, boolean chipLayout) {
        composer.startRestartGroup(-199786016);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, option) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ComposeSupport.changedInstanceSlot1(composer, type);
        }
        if ((flags & 0x180) == 0) {
            dirty |= ComposeSupport.changedSlot2(composer, modifier);
        }
        if ((flags & 0xc00) == 0) {
            dirty |= ComposeSupport.changedInstanceSlot3(composer, humanType);
        }
        if ((flags & 0x6000) == 0) {
            dirty |= ChangeBits.changedSlot4(composer, onClickLabel);
        }
        if ((0x30000 & flags) == 0) {
            dirty |= ComposeSupport.changedSlot5(composer, skuCodes);
        }
        if ((0x180000 & flags) == 0) {
            dirty |= ComposeSupport.changedSlot6(composer, choiceActive);
        }
        if ((0xc00000 & flags) == 0) {
            dirty |= ComposeSupport.changedSlot7(composer, onLongClick);
        }
        if ((0x6000000 & flags) == 0) {
            dirty |= FlagBits.changedBooleanSlot8(composer, highlighted);
        }
        if ((0x30000000 & flags) == 0) {
            dirty |= ComposeSupport.changedBooleanSlot9(composer, chipLayout);
        }
        // 0x12492493 keeps bit 0 plus the low bit of each 3-bit slot from 0 to 9. 306783378 is
        // 0x12492492, the pattern with every slot's low bit set and bit 0 clear, and the masked
        // value is compared against it.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.differs(0x12492493 & dirty, 306783378))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1939802283);
            }
            Modifier3 baseModifier = ImageUrlFactory.wrapModifier(modifier);
            // highlighted changes only the modifier chain, not the row's children. The row is then
            // padded 8 at start and end and fixed at a height of 56.
            Modifier3 rowModifier = SizeModifiers.heightOf(PaddingModifiers.paddingStartEnd(
                    highlighted ? baseModifier.then(ButtonColorHelper.highlightModifier(Modifier3.Companion)) : baseModifier,
                    8.0F, 0.0F), 56.0F);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            HorizontalArrangement startArrangement = Arrangements.Start;
            LayoutPolicy rowPolicy = RowLayouts.rowPolicy(startArrangement, composer, centerVertically, 48);
            int keyHash = ImageUrlFactory.hashToInt(ComposeNodes.compositeKeyHash(composer));
            ComposerStateHolder holder = (ComposerStateHolder) composer;
            LocalsMap locals = ComposerStateHolder.currentLocals(holder);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeSetters.constructor;
            // Nodes cannot be inserted without an applier, so this path ends in a throw before any
            // node is started.
            if (holder.applier == null) {
                ComposeNodes.invalidApplier();
                throw Unreachable.createAndThrow();
            }
            // Outer row node: measure policy, locals, key hash and modifier are applied in turn.
            NodeOps.startNode(composer, holder, constructor);
            SuspendFunction2 setPolicy = NodeSetters.setMeasurePolicy;
            SuspendFunction2 setLocals = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, setPolicy);
            SuspendFunction2 setKeyHash = ComposeSupport.applyLocals(composer, locals, setLocals, keyHash);
            Function1 deactivatedCheck = NodeSetters.deactivatedCheck;
            SuspendFunction2 setModifier = ComposeBridge.applyKeyCheck(composer, deactivatedCheck);
            RowContentScope rowScope = ImageUrlFactory.applyModifierInRow(composer, materialized, setModifier);
            // localState wraps the current value of the composition local; the icon's click lambda
            // below is rebuilt when it changes.
            MutableState localState = StateHelpers.rememberUpdated(composer,
                    LocalReader.current(AndroidCompositionLocals_androidKt.A01, holder));
            boolean withoutIcon;
            // PlainChoice options get no leading icon, and withoutIcon records this for the
            // trailing row's width rule. Both branches open replace groups with distinct keys so
            // the composer can tell which shape was emitted.
            if (!(withoutIcon = option instanceof PlainChoice)) {
                composer.startReplaceGroup(-533786436);
                int iconRes = option.getIconRes();
                withoutIcon = false;
                IconPainter painter = PainterResources.painter(composer, iconRes);
                String description = StringResources.load(composer, option.getDescriptionRes());
                // The icon footprint is 8 start padding + 24 width + 24 end padding = 56.
                Modifier3 iconModifier = SizeModifiers.width(
                        PaddingModifiers.paddingEach(Modifier3.Companion, 8.0F, 0.0F, 24.0F, 0.0F), 24.0F);
                ArrangementSpec role = ArrangementSpec.Default;
                IndicationRef indication = ImageUrlFactory.indicationOf(0);
                // The click lambda is rebuilt when localState or option (slot 0) changed, or when
                // nothing is remembered yet; otherwise the remembered instance is reused.
                boolean stateChanged = ComposeChecks.changedOr(composer, localState, ComposeSupport.isSlot0Changed(dirty));
                Object remembered = composer.rememberedValue();
                ButtonHelper.drawPainter(composer,
                        ImageUrlFactory.clickableWith(role, iconModifier, indication,
                                stateChanged || remembered == ComposerSentinels.Empty
                                        ? LambdaFactory.rememberStateLambda(composer, localState, option, 44)
                                        : remembered),
                        painter, IconScales.Fit, description, 24584, 40, 0L, false);
            } else {
                composer.startReplaceGroup(-532892706);
            }
            ModifierCompanion companion = ComposeBridge.endGroupReturningModifier(holder, false);
            Modifier3 weighted = rowScope.fillRemaining(companion);
            // In the non-chip layout the box gets an extra start padding of 8. Chips omit it and
            // center the box content instead, as the alignment below shows.
            Modifier3 boxModifier = !chipLayout
                    ? weighted.then(PaddingModifiers.paddingEach(companion, 8.0F, 0.0F, 0.0F, 0.0F))
                    : weighted;
            Object rememberedSource = composer.rememberedValue();
            Object empty = ComposerSentinels.Empty;
            // The interaction source is reused from the remembered slot when one is present;
            // otherwise it is created through rememberInteractions.
            Modifier3 interactiveModifier = ImageUrlFactory.withInteraction(boxModifier,
                    rememberedSource == empty ? ComposeRemember.rememberInteractions(composer, 262) : rememberedSource, true);
            LayoutPolicy boxPolicy = LayoutShortcuts.alignedBoxPolicy(composer,
                    chipLayout ? Alignments.CenterAlignment : Alignments.StartAlignment, 0);
            int boxKeyHash = ComposeKeys.currentKeyHash(composer);
            LocalsMap boxLocals = ComposerStateHolder.currentLocals(holder);
            Modifier3 boxMaterialized = ModifierMaterializer.materialize(composer, interactiveModifier);
            // The box node repeats the outer row's setter sequence with its own policy, locals,
            // key hash and modifier.
            NodeOps.startNode(composer, holder, constructor);
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            ComposeKeys.updateKeyHash(composer, deactivatedCheck, setKeyHash, boxKeyHash);
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            LocalKey styleLocal = TextContent.LocalStyle;
            LocalBinding titleStyle = styleLocal.provides(LayoutShortcuts.titleStyle(composer));
            LocalKey colorLocal = ContentColors.LocalColor;
            LocalBinding[] titleLocals = LocalBindings.pairWith(colorLocal, titleStyle,
                    ImageUrlFactory.boxColor(ImageUrlFactory.titleColor(composer)));
            // The title slot renders under the title text style and color locals, and
            // SlotClickLambda receives onClickLabel and type together.
            LocalProviders.provide(composer,
                    ComposableLambdas.remember(composer, new SlotClickLambda(13, onClickLabel, type), -550900742),
                    titleLocals, 48);
            LocalBinding[] subtitleLocals = LocalBindings.pairWith(colorLocal,
                    styleLocal.provides(ImageUrlFactory.subtitleStyle(composer)),
                    ImageUrlFactory.boxColor(ImageUrlFactory.subtitleColor(composer)));
            // The subtitle slot humanType gets the subtitle style and color, so the two slots
            // differ only in the locals they see.
            LocalProviders.provide(composer,
                    ComposableLambdas.remember(composer, new SlotContentLambda(humanType, 16), -1652555279),
                    subtitleLocals, 48);
            // Closes the box node before the trailing row starts, which makes the trailing row a
            // sibling of the box inside the outer row.
            ComposerStateHolder.endGroup(holder, true);
            // A chip with no trailing items but with a leading icon reserves 8 + 24 + 24 = 56
            // here, the leading icon's footprint, so the centered box has equal widths on both
            // sides. Every case then adds an end padding of 8.
            Modifier3 trailingModifier = PaddingModifiers.paddingEach(
                    chipLayout && skuCodes == null && !withoutIcon ? SizeModifiers.width(companion, 8.0F + 24.0F + 24.0F) : companion,
                    0.0F, 0.0F, 8.0F, 0.0F);
            LayoutPolicy trailingPolicy = RowLayouts.rowPolicy(startArrangement, composer, centerVertically, 48);
            int trailingKeyHash = ComposeKeys.currentKeyHash(composer);
            LocalsMap trailingLocals = ComposerStateHolder.currentLocals(holder);
            Modifier3 trailingMaterialized = ModifierMaterializer.materialize(composer, trailingModifier);
            NodeOps.startNode(composer, holder, constructor);
            NodeUpdater.set(composer, trailingPolicy, setPolicy);
            NodeUpdater.set(composer, trailingLocals, setLocals);
            ComposeKeys.updateKeyHash(composer, deactivatedCheck, setKeyHash, trailingKeyHash);
            NodeUpdater.set(composer, trailingMaterialized, setModifier);
            // Null skuCodes emits an empty replace group instead of iterating.
            if (skuCodes != null) {
                Iterator iterator = ComposeRemember.iterate(composer, skuCodes, 1301683451);
                while (iterator.hasNext()) {
                    ChoiceItem item = (ChoiceItem) iterator.next();
                    // Null choiceActive counts as false, so only Boolean.TRUE switches items into
                    // checkbox mode.
                    if (choiceActive != null && choiceActive) {
                        composer.startReplaceGroup(1315035863);
                        Modifier3 checkboxBox = SizeModifiers.exactHeight(SizeModifiers.width(companion, 24.0F), 24.0F);
                        LayoutPolicy checkboxPolicy = ImageUrlFactory.boxLayoutPolicy(false);
                        int checkboxKeyHash = ComposeKeys.currentKeyHash(composer);
                        LocalsMap checkboxLocals = ComposerStateHolder.currentLocals(holder);
                        Modifier3 checkboxMaterialized = ModifierMaterializer.materialize(composer, checkboxBox);
                        NodeOps.startNode(composer, holder, constructor);
                        NodeUpdater.set(composer, checkboxPolicy, setPolicy);
                        NodeUpdater.set(composer, checkboxLocals, setLocals);
                        ComposeKeys.updateKeyHash(composer, deactivatedCheck, setKeyHash, checkboxKeyHash);
                        NodeUpdater.set(composer, checkboxMaterialized, setModifier);
                        Modifier3 checkboxModifier = SizeModifiers.width(SizeModifiers.exactHeight(companion, 24.0F), 24.0F);
                        // The checkbox callback wraps onLongClick and is rebuilt only when
                        // onLongClick's slot-7 bits report a change or nothing is remembered yet.
                        boolean callbackChanged = ComposeSupport.isSlot7Changed(dirty);
                        Object checkCallback = composer.rememberedValue();
                        if (callbackChanged || checkCallback == empty) {
                            checkCallback = new CheckChangeLambda(onLongClick, 61);
                            composer.updateRememberedValue(checkCallback);
                        }
                        Toggles.checkbox(composer, checkboxModifier, (Function1) checkCallback, null, 48, 4);
                        boolean enabled;
                        // In checkbox mode enabled reads ChoiceTextEntry.enabled directly and
                        // treats any other item type as enabled, whereas ChoiceItemContent asks
                        // item.isEnabled().
                        if (item instanceof ChoiceTextEntry) {
                            enabled = ((ChoiceTextEntry) item).enabled;
                        } else {
                            enabled = true;
                        }
                        Modifier3 itemModifier = companion;
                        if (!enabled) {
                            itemModifier = AlphaModifiers.withDefaultAlpha(companion);
                        }
                        Modifier3 contentModifier = ChampionFlowHelper.buildChoice(ArrangementSpec.Default, itemModifier,
                                item.content(), 0, enabled);
                        // Only icon entries draw content beside the checkbox; other types emit an
                        // empty group so both cases have the same group nesting.
                        if (item instanceof ChoiceIconEntry) {
                            composer.startReplaceGroup(1937967176);
                            ChoiceIconEntry iconEntry = (ChoiceIconEntry) item;
                            ButtonHelper.drawIcon(composer, contentModifier, iconEntry.icon, iconEntry.iconLabel);
                            ComposerStateHolder.endGroup(holder, false);
                        } else {
                            composer.startReplaceGroup(1938170908);
                            ComposerStateHolder.endGroup(holder, false);
                        }
                        // Closes the checkbox box node and then the item's replace group; continue
                        // then skips the non-checkbox path.
                        ComposerStateHolder.endGroup(holder, true);
                        ComposerStateHolder.endGroup(holder, false);
                        continue;
                    }
                    // Outside checkbox mode each item is delegated to ChoiceItemContent with flags
                    // 0, so that call computes its own change state.
                    composer.startReplaceGroup(1316184196);
                    ChoiceItemContent(composer, item, 0);
                    ComposerStateHolder.endGroup(holder, false);
                }
            } else {
                composer.startReplaceGroup(1316253946);
            }
            if (ComposeSupport.endAndCheckTracing(holder, true)) {
                ComposerTracing.traceEnd(689958708);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the caller's original modifier, not the padded one, so a
            // restart rebuilds the modifier chain from the same input.
            scopeUpdate.block = new ChoiceRowContentUpdate(modifier, option, choiceActive, onClickLabel, onLongClick, type,
                    humanType, skuCodes, flags, highlighted, chipLayout);
        }
    }

    /**
     * contentDescription is passed in ChoiceRowDetailed's label position, so it shows as the
     * title, and defaults 504 null out the description slot.
     */
    public static final void ChoiceRowTitled(Composer composer, Modifier3 modifier, ChoiceOption option, String contentDescription) {
        ChoiceRowDetailed(composer, modifier, option, null, contentDescription, null, null, null, null, 48, 504, false);
    }

    /**
     * Works like ChoiceRowTitled but uses the caller's flags and defaults2, so each slot falls
     * back to its default only where the caller's bits ask for it.
     */
    public static final void ChoiceRowSized(Composer composer, Modifier3 modifier, ChoiceOption option, String contentDescription,
            int flags, int defaults2) {
        ChoiceRowDetailed(composer, modifier, option, null, contentDescription, null, null, null, null, flags, defaults2, false);
    }

    /**
     * menuStates goes into ChoiceRowDetailed's onLongClick position and so becomes the trailing
     * items. It takes effect only if defaultsMask leaves bit 0x20 clear, because otherwise it is
     * replaced by null.
     */
    public static final void ChoiceRowWithIcon(Composer composer, Modifier3 modifier, ChoiceOption option,
            String contentDescription, SubListableList menuStates, int flags, int defaultsMask) {
        ChoiceRowDetailed(composer, modifier, option, null, contentDescription, null, null, null, menuStates, flags,
                defaultsMask, false);
    }

    /**
     * Draws one trailing item with padding 24 on all sides, dimmed through default alpha when
     * item.isEnabled() is false. Text entries use the body style and a color chosen by their flag.
     * Icon entries use their tint or else a theme color. Any other ChoiceItem type throws.
     */
    public static final void ChoiceItemContent(Composer composer, ChoiceItem item, int flags) {
        composer.startRestartGroup(-382689569);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, item) | flags;
        } else {
            dirty = flags;
        }
        // Only slot 0 and bit 0 matter: dirty & 3 is compared against 2, which is slot 0's low bit
        // with bit 0 clear.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.differs(dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-553364802);
            }
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 padded = PaddingModifiers.paddingAll(companion, 24.0F);
            boolean enabled = item.isEnabled();
            Modifier3 itemModifier = !enabled ? padded.then(AlphaModifiers.withDefaultAlpha(companion)) : padded;
            Modifier3 contentModifier = ChampionFlowHelper.buildChoice(ArrangementSpec.Default, itemModifier, item.content(), 0,
                    enabled);
            ComposerStateHolder holder;
            if (item instanceof ChoiceTextEntry) {
                composer.startReplaceGroup(-1861248199);
                ChoiceTextEntry textEntry = (ChoiceTextEntry) item;
                String text = textEntry.text;
                TextStyleRef style = Typographies.current(composer).body;
                Number flag = textEntry.flag;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(816330430);
                }
                // A nonzero flag selects the theme color and zero uses the looked-up content
                // color; for example, flag 1 takes the themeColor branch.
                long color = flag.intValue() != 0
                        ? ComposeKeys.themeColor(composer, -2002040525)
                        : ImageUrlFactory.lookupItem(composer, -2002043442).contentColor;
                holder = (ComposerStateHolder) composer;
                if (ComposerTracing.endGroupAndIsTracing(holder, false)) {
                    ComposerTracing.traceEnd(-1242170612);
                }
                TextContent.text(composer, contentModifier, style, text, color);
            } else {
                if (!(item instanceof ChoiceIconEntry)) {
                    throw BranchErrors.noBranch(composer, 1602527475, false);
                }
                composer.startReplaceGroup(-1860986869);
                ChoiceIconEntry iconEntry = (ChoiceIconEntry) item;
                TintColor tint = iconEntry.color;
                long color;
                // A null tint falls back to a theme color, and both branches close a group so the
                // nesting matches either way.
                if (tint == null) {
                    color = ComposeKeys.themeColor(composer, 1602536081);
                    holder = (ComposerStateHolder) composer;
                    ComposerStateHolder.endGroup(holder, false);
                } else {
                    holder = LayoutShortcuts.startGroupForComposer(composer, 1602535182);
                    ComposerStateHolder.endGroup(holder, false);
                    color = tint.value;
                }
                composer.startReplaceGroup(-1859516012);
                ButtonHelper.drawIconWithTint(composer, contentModifier, iconEntry.icon, iconEntry.iconLabel, color);
                ComposerStateHolder.endGroup(holder, false);
            }
            if (ComposerTracing.endGroupAndIsTracing(holder, false)) {
                ComposerTracing.traceEnd(-738824737);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-invokes this composable with the same item and the original
            // flags.
            ComposeRemember.setRestartBlock(scopeUpdate, item, flags, 55);
        }
    }
}
