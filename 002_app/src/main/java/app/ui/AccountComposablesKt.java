/*
 * Draws an account card and, inside it, a badge row whose badge can show a count and can expand.
 * renderAccountCard builds a padded, shadowed, clipped card box. The box holds a spaced node with
 * a title row, which calls renderCityBadgeRow and holds texts chosen by z and an optional link
 * block, then a button, with a clickable close icon placed in the box after them. Both functions
 * fold the caller's change mask with the composer's own checks, skip the body when the result
 * allows it, and on exit store a block that can repeat the call with the same arguments. Node
 * starts and group ends must stay paired in order, because the composer tracks its position by
 * group.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.local.ui.badge.CityBadgeKt;
import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AccountComposablesKt {
    /**
     * Parameters use 3-bit slots in i: str at 0x6, str2 at 0x30, linkSpec at 0x180, z at 0xc00,
     * modifier at 0x6000, function0 at 0x30000 and function02 at 0x180000. Bit 0x10 of i2 means
     * modifier was left out. function0 is the button's click and function02 is the close icon's
     * click.
     */
    public static final void renderAccountCard(UiComposer composer, UiModifier modifier, LinkSpec linkSpec, String str, String str2,
            Function0 function0, Function0 function02, int i, int i2, boolean z) {
        UiModifier modifier2 = modifier;
        // stringsFlag is 1 only when hasBoth accepts str and str2. The node ends and the button
        // modifier below take it as their flag argument.
        int stringsFlag = GroupHelpers.hasBoth(str, str2) ? 1 : 0;
        composer.startRestartGroup(-802535537);
        int i3;
        // A slot that is zero in i is unknown to the caller, so the composer is asked and its bits
        // are ORed in. A nonzero slot is kept as given.
        if ((i & 6) == 0) {
            i3 = ChangeHelpers.changedBits4(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ChangeHelpers.changedBits32(composer, str2);
        }
        if ((i & 0x180) == 0) {
            i3 |= ChangeHelpers.changedBits256(composer, linkSpec);
        }
        if ((i & 0xc00) == 0) {
            i3 |= ParamHelpers.changedFlag2048(composer, z);
        }
        int defaultModifier = i2 & 0x10;
        // When the caller left modifier out, its slot is filled with 0x6000 instead of asking the
        // composer. For example, i2 = 0x10 gives defaultModifier 16, and modifier2 becomes
        // UiModifier.Companion once the body runs.
        if (defaultModifier != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= FlagHelpers.changedBits16384(composer, modifier);
        }
        if ((0x30000 & i) == 0) {
            i3 |= FlagHelpers.changedBits131072(composer, function0);
        }
        if ((0x180000 & i) == 0) {
            i3 |= FlagHelpers.changedBits1048576(composer, function02);
        }
        // The body runs only when shouldCompose allows it; otherwise skipToGroupEnd reuses what
        // was emitted before.
        if (GroupHelpers.shouldCompose(composer, i3, FlagHelpers.shouldRecomposeCard(i3))) {
            if (defaultModifier != 0) {
                modifier2 = UiModifier.Companion;
            }
            if (TraceHelpers.isTraceInProgress()) {
                TraceHelpers.traceEventStart(-1094537501);
            }
            ShapeToken xLarge = TdsShape.xLarge;
            float space4 = TdsSpacing.space4;
            // Padding comes first, so the shadow, clip and background all sit inside a space4
            // inset of the caller's modifier. Clipping before the background keeps the surface
            // colour within the xLarge corners.
            UiModifier cardModifier = ThemeHelpers.background(
                    ClipModifiers.clip(ParamHelpers.shadow(PaddingModifiers.padAll(modifier2, space4), xLarge, TdsElevation.level2), xLarge),
                    UiHelpers.surfaceColor(composer));
            LayoutPolicy cardPolicy = ThemeHelpers.cardBoxPolicy(false);
            int cardKeyHash = ThemeHelpers.toInt(CompositionKeys.compositeKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap cardLocals = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier cardMaterialized = ModifierChain.materialize(composer, cardModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // A node cannot be created without an applier, so the call fails here before any node
            // is started.
            if (composerImpl.applier == null) {
                CompositionKeys.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The card box node starts here and stays open until endNodeAndCheckTrace near the
            // end. Everything emitted in between becomes its content.
            NodeHelper.createOrReuse(composer, composerImpl, constructor);
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            // The setters taken here are reused for the spaced, title and close nodes below. Each
            // of those repeats the same order: create or reuse, then set the policy, locals, key
            // hash and modifier.
            NodeSetter setLocals = NodeSetters.setPolicyAndLocals(composer, cardPolicy, cardLocals, setPolicy);
            Integer keyHashValue = cardKeyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1 keyHashBlock = NodeOps.KEY_HASH_BLOCK;
            NodeSetter setModifier = ComposerHelpers.applyModifier(composer, cardMaterialized, keyHashBlock);
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            ModifierCompanion companion = UiModifier.Companion;
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // This full-width node is padded by space4 and spaces its children by space4. It holds
            // the title row and the button.
            UiModifier rowModifier = PaddingModifiers.padAll(fillWidth, space4);
            LayoutPolicy rowPolicy = ComposerHelpers.createSpacedPolicy(composer, space4, 0);
            int rowKeyHash = ComposerHelpers.keyHash(composer);
            LocalMap rowLocals = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            NodeHelper.createOrReuse(composer, composerImpl, constructor);
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            ComposerHelpers.applyKeyHash(composer, keyHashBlock, setKeyHash, rowKeyHash);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            VerticalAlignment centerVertical = Alignments.CENTER_VERTICAL;
            // The title row centres its children with CENTER_VERTICAL and fills the width.
            LayoutPolicy titlePolicy = RowPolicies.create(LayoutHelpers.startArrangement(), composer, centerVertical, 48);
            int titleKeyHash = ComposerHelpers.keyHash(composer);
            LocalMap titleLocals = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier titleMaterialized = ModifierChain.materialize(composer, fillWidth);
            NodeHelper.createOrReuse(composer, composerImpl, constructor);
            NodeUpdater.set(composer, titlePolicy, setPolicy);
            NodeUpdater.set(composer, titleLocals, setLocals);
            ComposerHelpers.applyKeyHash(composer, keyHashBlock, setKeyHash, titleKeyHash);
            NodeUpdater.set(composer, titleMaterialized, setModifier);
            // Masking with 0x7e forwards only the str and str2 slots, which sit at the same
            // positions in renderCityBadgeRow's mask. The default mask 0 means the padded modifier
            // is used as given.
            renderCityBadgeRow(composer, PaddingModifiers.padInsets(companion, 0.0F, 0.0F, 0.0F, TdsSpacing.space2_5), str, str2, i3 & 0x7e, 0);
            String title = ComposeUtils.stringResource(composer, str2, 2131954800);
            TextStyleSpec titleStyle = TypographyHelpers.emphasisStyle(composer);
            long titleColor = ThemeHelpers.titleColor(composer);
            TextViews.titleText(composer, PaddingModifiers.paddingSymmetricBy(fillWidth, TdsSpacing.space3, 0.0F), titleStyle, title, titleColor);
            String subtitle;
            // Each branch opens a replace group with its own key, and both close at the shared
            // endGroup below. Switching z therefore swaps the subtitle group instead of reusing
            // the other branch's slots.
            if (z) {
                composer.startReplaceGroup(463475438);
                subtitle = ComposeUtils.stringResource(composer, str2, 2131954796);
            } else {
                composer.startReplaceGroup(463595377);
                subtitle = StringResources.stringResource(composer, 2131954797);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            TextViews.bodyText(composer, fillWidth, LayoutHelpers.captionStyle(composer), subtitle, ThemeHelpers.secondaryColor(composer));
            // A null linkSpec still opens an empty group, so the following endGroup always has a
            // group to close.
            if (linkSpec == null) {
                composer.startReplaceGroup(463928657);
            } else {
                composer.startReplaceGroup(463928658);
                SeenRenderer.render(composer, PaddingModifiers.padInsets(companion, 0.0F, TdsSpacing.space2, 0.0F, 0.0F), linkSpec, 0, 8,
                        UiHelpers.surfaceColor(composer), false);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // This closes the title row node, so the badge row, both texts and the link block are
            // its children.
            UiComposerImpl.endGroup(composerImpl, stringsFlag != 0);
            int buttonResId;
            // The button label is chosen by z in separate replace groups, as the subtitle was.
            if (z) {
                composer.startReplaceGroup(1091716947);
                buttonResId = 2131954794;
            } else {
                composer.startReplaceGroup(1091822285);
                buttonResId = 2131954795;
            }
            String buttonText = ComposeUtils.stringResourceInGroup(composer, composerImpl, buttonResId, false);
            ButtonColorSet colors = ButtonColorFactory.defaultColors(composer);
            TextStyleSpec buttonStyle = TypographyHelpers.emphasisStyle(composer);
            ActionButton.renderButton(composer, ButtonModifiers.create(composer, null, companion, stringsFlag), buttonStyle, colors, buttonText,
                    function0, i3 >> 15 & 0xe);
            // This closes the spaced node, leaving only the card box open for the close icon.
            UiComposerImpl.endGroup(composerImpl, stringsFlag != 0);
            // The close target is aligned inside the card box, padded by space0_5 and widened to
            // the minimum touch size, and it calls function02 when clicked. It is a later child of
            // the box than the spaced node.
            UiModifier closeModifier = ParamHelpers.clickable(
                    SizeModifiers.minimumTouchSize(PaddingModifiers.padAll(ThemeHelpers.alignInBox(boxScope, companion), TdsSpacing.space0_5)),
                    function02, 0);
            LayoutPolicy closePolicy = ThemeHelpers.iconBoxPolicy(false);
            int closeKeyHash = ComposerHelpers.keyHash(composer);
            LocalMap closeLocals = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier closeMaterialized = ModifierChain.materialize(composer, closeModifier);
            NodeHelper.createOrReuse(composer, composerImpl, constructor);
            NodeUpdater.set(composer, closePolicy, setPolicy);
            NodeUpdater.set(composer, closeLocals, setLocals);
            ComposerHelpers.applyKeyHash(composer, keyHashBlock, setKeyHash, closeKeyHash);
            NodeUpdater.set(composer, closeMaterialized, setModifier);
            IconPainter closeIcon = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_x_filled_24, 0, false);
            String closeDescription = StringResources.stringResource(composer, 2131954798);
            IconViews.describedIcon(composer, SizeModifiers.iconSize(companion), closeIcon, closeDescription, ThemeHelpers.secondaryColor(composer));
            // This ends the card box node. Tracing is closed only when it was started above.
            if (ComposerHelpers.endNodeAndCheckTrace(composerImpl, stringsFlag != 0)) {
                TraceHelpers.traceEventEnd(1331179754);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block built from the original arguments, including the masks i
        // and i2, so the same call can be made again.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SearchBarArgs(modifier2, function02, function0, linkSpec, str, str2, i, i2, 3, z);
        }
    }

    /**
     * Slots are str at 0x6, str2 at 0x30 and modifier at 0x180. Bit 4 of i2 means modifier was
     * left out.
     */
    public static final void renderCityBadgeRow(UiComposer composer, UiModifier modifier, String str, String str2, int i, int i2) {
        UiModifier modifier2 = modifier;
        composer.startRestartGroup(1764585314);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangeHelpers.changedBits4(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ChangeHelpers.changedBits32(composer, str2);
        }
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= FlagHelpers.changedBits256(composer, modifier);
        }
        // (i3 & 0x93) equals 146 only when bits 0x2, 0x10 and 0x80 are set and bit 0 is clear. Any
        // other value makes differs true and forces the body to run.
        if (GroupHelpers.shouldCompose(composer, i3, GroupHelpers.differs(i3 & 0x93, 146))) {
            if (defaultModifier != 0) {
                modifier2 = UiModifier.Companion;
            }
            if (TraceHelpers.isTraceInProgress()) {
                TraceHelpers.traceEventStart(-234592433);
            }
            // When suppressed is true, the badge is hidden even while visibleState is true.
            boolean suppressed = BadgeStateReader.read(composer);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.Empty;
            // visibleState starts false, is remembered once, and is handed to the event handler
            // attached to the badge modifier below.
            MutableState visibleState = (MutableState) FlagHelpers.rememberFalseState(composer, remembered, empty, false);
            // strBits is str's slot. A value of 4 rebuilds the counter and expandedState, so both
            // start again from 0 and false.
            int strBits = i3 & 0xe;
            boolean strChanged = GroupHelpers.isEqual(strBits, 4);
            Object remembered2 = composer.rememberedValue();
            FlowSource counter = (FlowSource) (strChanged || remembered2 == empty ? ComposerHelpers.createFlowSource(composer, 0) : remembered2);
            boolean strChanged2 = GroupHelpers.isEqual(strBits, 4);
            Object remembered3 = composer.rememberedValue();
            MutableState expandedState = (MutableState) (strChanged2 || remembered3 == empty ? StateHelpers.rememberBooleanState(composer, false) : remembered3);
            boolean showBadge;
            // showBadge is true only when visibleState is true and suppressed is false. For
            // example, visible and suppressed together give false.
            if (ChangeHelpers.readBoolean(visibleState)) {
                showBadge = true;
                if (suppressed) {
                    showBadge = false;
                }
            } else {
                showBadge = false;
            }
            Boolean showBadgeKey = showBadge;
            Object expandedValue = expandedState.getValue();
            // The sync handler is rebuilt when counter, expandedState or showBadge changes. The
            // effect is keyed on showBadge, str and the current expanded value.
            boolean effectChanged = ChangeHelpers.changedAll(composer, counter, expandedState, composer.changed(showBadge));
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new SyncHandler(expandedState, counter, null, 8, showBadge);
                composer.updateRememberedValue(effect);
            }
            UiHelpers.launchEffect(composer, effect, showBadgeKey, str, expandedValue);
            Integer badgeVariant = BadgeVariants.PRIMARY;
            String description = StringResources.formattedStringResource(composer, new Object[]{str2}, 2131954778);
            // The count is drawn only for a shown badge with a positive count. A count of 0 leaves
            // showCount false even when showBadge is true.
            boolean showCount = showBadge && counter.count() > 0;
            int count = counter.count();
            Object remembered5 = composer.rememberedValue();
            // The event handler is built only when nothing is remembered yet and is never rebuilt
            // afterwards.
            UiModifier badgeModifier = ModifierCallbacks.onEvent(modifier2,
                    (Function1) (remembered5 == empty ? ComposeUtils.rememberStateClick(composer, visibleState, 152) : remembered5));
            // The expand action is rebuilt when expandedState is a different object, as happens
            // after strBits equals 4.
            boolean expandedChanged = composer.changedObject(expandedState);
            Object remembered6 = composer.rememberedValue();
            CityBadgeKt.renderCityBadge(composer, badgeModifier, null, badgeVariant, str, description,
                    (Function0) (expandedChanged || remembered6 == empty ? ComposerHelpers.rememberStateAction(composer, expandedState, 281) : remembered6),
                    null, count, strBits | 0x30, 704, showCount, false);
            if (TraceHelpers.isTraceInProgress()) {
                TraceHelpers.traceEventEnd(-1282878845);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // This stores a block with the original arguments on the scope for a later repeat of
            // this call.
            scopeUpdate.block = new ChampionInfoLambda(modifier2, str, str2, i, i2, 13);
        }
    }
}
