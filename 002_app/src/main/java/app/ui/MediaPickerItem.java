/*
 * Composes one media picker row. A clickable row with button role and toggle semantics holds a
 * full-width thumbnail of imageUrl, followed by a centred column with a selection indicator and
 * the title text. onClick serves both the row click, labelled by clickLabel, and the indicator.
 * Seven parameter fields are gathered into flags, and parts of that word are shifted into the flag
 * arguments of the thumbnail, indicator and title.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MediaPickerItem {
    public static final void renderMediaPickerItem(Composer composer, Modifier3 modifier, ImageUrl imageUrl,
            String title, String clickLabel, Function0 onClick, int changedFlags, int defaultFlags, boolean selected,
            boolean showOverlay) {
        Modifier3 itemModifier = modifier;
        int argsChecked = ComposeFlags.checkArgPair(title, clickLabel) ? 1 : 0;
        // onClick is checked before the group opens. title and clickLabel go through checkArgPair,
        // and its 0/1 result is passed on at the end and to the restarter.
        Preconditions.checkNotNullFunction(onClick);
        composer.startRestartGroup(-745585323);
        int flags;
        // Fields are 6 for title, 0x30 for clickLabel, 0x180 for selected, 0xc00 for showOverlay,
        // 0x6000 for imageUrl, 0x30000 for modifier and 0x180000 for onClick.
        if ((changedFlags & 6) == 0) {
            flags = ChangeFlags.changedStringSlot0(composer, title) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= ChangeFlags.changedStringSlot1(composer, clickLabel);
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= ComposeHelpers.changedFlagsSlot2(composer, selected);
        }
        if ((changedFlags & 0xc00) == 0) {
            flags |= ComposeHelpers.changedFlagsSlot3(composer, showOverlay);
        }
        if ((changedFlags & 0x6000) == 0) {
            flags |= ComposeChangeBits.changedInstanceSlot4(composer, imageUrl);
        }
        // The 0x20 bit of defaultFlags marks modifier as not supplied. modifierFlags then stays
        // 196608 (0x30000, both bits of the modifier field) and is added without consulting the
        // composer.
        int modifierDefault = defaultFlags & 0x20;
        int modifierFlags = 196608;
        // When modifier was supplied and the caller already filled its field, flags keeps the
        // caller's bits and modifierFlags goes unused.
        if (modifierDefault == 0) {
            if ((0x30000 & changedFlags) == 0) {
                modifierFlags = ComposeChangeBits.changedInstanceSlot5(composer, modifier);
                flags |= modifierFlags;
            }
        } else {
            flags |= modifierFlags;
        }
        if ((0x180000 & changedFlags) == 0) {
            flags |= ComposeChangeBits.changedInstanceSlot6(composer, onClick);
        }
        if (ComposeFlags.shouldCompose(composer, flags, ComposeChangeBits.hasChanges7(flags))) {
            if (modifierDefault != 0) {
                itemModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1381477790);
            }
            // selectedChanged is true only when the selected field equals exactly 0x100. For
            // example, 0x80 or 0x180 reuse the remembered toggle semantics unless the slot is
            // empty.
            int selectedFlags = flags & 0x380;
            boolean selectedChanged = ComposeFlags.isEqual(selectedFlags, 256);
            Object semanticsLambda = composer.rememberedValue();
            // Semantics wrap itemModifier first; clickableWithRole then adds the button role,
            // clickLabel and onClick on top.
            Modifier3 clickableModifier = TextAction.clickableWithRole(null,
                    ModifierProvider.semantics(itemModifier, (Function1) (selectedChanged
                            || semanticsLambda == EmptyMarker19.EMPTY
                                    ? NodeHelpers.rememberToggleSemantics(composer, 5, selected) : semanticsLambda),
                            false),
                    Roles.button(), clickLabel, onClick);
            VerticalAlignment verticalAlignment = AlignmentConstants.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutHelpers.spacedArrangement(), composer,
                    verticalAlignment, 48);
            int rowKeyHash = UiDefaults.keyHash(ComposeNodeHelper.currentKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap rowLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 rowModifier = ModifierChain.materialize(composer, clickableModifier);
            Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
            // Nodes are emitted only when the composer has an applier; otherwise an exception is
            // thrown before the row is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeFactoryHelper.createNode(composer, composerImpl, nodeConstructor);
            ComposeNodeFactory setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeFactory setLocalMap = UiDefaults.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            ComposeNodeFactory setKeyHash = ComposeChangeBits.applyLocalMap(composer, rowLocals, setLocalMap,
                    rowKeyHash);
            Function1 keyHashUpdater = NodeSetters.UPDATE_HASH;
            // The setter values returned while configuring the row are reused, in order, for the
            // nested column below.
            ComposeNodeFactory setModifier = NodeHelpers.applyModifier(composer, rowModifier, keyHashUpdater);
            EmptyModifier emptyModifier = Modifier3.EMPTY;
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // flags >> 9 moves showOverlay's field (0xe00) to 0x7 and imageUrl's field (0xe000) to
            // 0x70. The thumbnail receives the first masked to 0xe, the second at 0x70, the
            // selected field unshifted at 0x380, plus 0xc00. For example, imageUrl bits 0x4000
            // become 0x20.
            int shiftedFlags = flags >> 9;
            ThumbnailImage.render(composer, fillWidth, imageUrl,
                    shiftedFlags & 0x70 | (shiftedFlags & 0xe | 0xc00) | selectedFlags, 0, showOverlay, selected);
            HorizontalAlignment horizontalAlignment = AlignmentConstants.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(ComposeModifiers.startArrangement(),
                    composer, horizontalAlignment, 48);
            int columnKeyHash = NodeHelpers.currentKeyHash(composer);
            CompositionLocalMap columnLocals = ComposerImpl.currentLocalMap(composerImpl);
            // The column has no modifier beyond the empty one, so the row's clickable modifier
            // alone covers the item.
            Modifier3 columnModifier = ModifierChain.materialize(composer, emptyModifier);
            NodeFactoryHelper.createNode(composer, composerImpl, nodeConstructor);
            NodeUpdater.update(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.update(composer, columnLocals, setLocalMap);
            NodeHelpers.applyKeyHash(composer, keyHashUpdater, setKeyHash, columnKeyHash);
            NodeUpdater.update(composer, columnModifier, setModifier);
            // The indicator's click lambda is created once, when the slot holds the empty marker,
            // and reused afterwards.
            Object clickLambda = composer.rememberedValue();
            // Indicator flags are built in two parts. flags >> 3 & 0x70 moves selected's field
            // into 0x70, and flags >> 12 & 0x380 moves onClick's field (0x380000) into 0x380. For
            // example, selected bits 0x100 become 0x20.
            SelectionIndicator.render(null, composer, UiDefaults.clickableWith(emptyModifier,
                    clickLambda == EmptyMarker19.EMPTY ? RememberHelpers.rememberClickLambda(composer, 57) : clickLambda,
                    false), null, onClick, 0.0F, flags >> 3 & 0x70 | flags >> 12 & 0x380, 120, selected, false);
            // Only title's field (flags & 0xe) is forwarded to the text.
            TextComposable2.bodyText(composer, ComposeModifiers.bodyTextStyle(composer), title, flags & 0xe);
            if (NodeHelpers.finishNodeIsTracing(composerImpl, argsChecked != 0)) {
                ComposerTracing.traceEnd(1688346639);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // If the body ran with a defaulted modifier, itemModifier is already EMPTY when the
            // restarter receives it.
            scopeUpdate.block = new MediaPickerItemRestarter(itemModifier, imageUrl, title, clickLabel, onClick,
                    changedFlags, defaultFlags, argsChecked, selected, showOverlay);
        }
    }
}
