/*
 * Renders a selectable action button and a container that hosts a group of them, written against a
 * composer that tracks groups, remembered values and restart scopes. Each composable method first
 * folds its integer flag arguments into change bits, three bits per parameter. It then asks the
 * composer whether work is needed, and otherwise skips to the group end. ActionButtonGroup wraps
 * its content lambda and hands it to ButtonContainer, which draws the styled background and
 * invokes that content. ActionButton builds a row with an optional icon box and a label whose
 * colors depend on the selected flag z, and every method ends by registering a restart lambda that
 * re-invokes it with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class ActionButton2 {
    /**
     * Colors used by ActionButtonGroup when the caller defaults its colors argument; built once in
     * the static initializer below.
     */
    public static final ActionButtonColors defaultStyle;

    /**
     * Parameter i carries caller-supplied change bits and i2 marks defaulted parameters: bit 8 for
     * modifier and bit 16 for function3. Change slots are str at mask 6, z at 48, colors at 384,
     * modifier at 3072, function3 at 24576 and function0 at 196608. A slot is only compared
     * against the composer when the caller left its bits clear.
     */
    public static final void ActionButton(ActionButtonColors colors, UiComposer composer2, Modifier3 modifier, String str, Function0 function0, Function3 function3, int i, int i2, boolean z) {
        Modifier3 modifier2 = modifier;
        Function3 function32 = function3;
        composer2.startRestartGroup(-2001167027);
        int changedFlags;
        if ((i & 6) == 0) {
            changedFlags = ChangeBits.changedSlot0(composer2, str) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= ComposerFlags.boolChangeFlag16(composer2, z);
        }
        if ((i & 384) == 0) {
            changedFlags |= ComposerHelpers.changedSlot2(composer2, colors);
        }
        // A defaulted modifier gets both bits of its slot set instead of a comparison, because the
        // passed value is replaced by Modifier3.Companion below anyway.
        if ((i2 & 8) != 0) {
            changedFlags |= 3072;
        } else if ((i & 3072) == 0) {
            changedFlags |= ComposerHelpers.changedSlot3(composer2, modifier);
        }
        if ((i2 & 16) != 0) {
            changedFlags |= 24576;
        } else if ((i & 24576) == 0) {
            changedFlags |= ChangeBits.changedSlot4(composer2, function3);
        }
        if ((i & 196608) == 0) {
            changedFlags |= ComposerHelpers.changedSlot5(composer2, function0);
        }
        // Default substitution happens only on this path; on the skip path the passed modifier and
        // function3 are kept and handed to the restart lambda as given.
        if (ComposerUtils.shouldRecompose(composer2, changedFlags, ComposerHelpers.hasSixParamChanges(changedFlags))) {
            if ((i2 & 8) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if ((i2 & 16) != 0) {
                function32 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1753537715);
            }
            AlignmentKey alignmentKey = ActionButtonTokens.contentAlignment;
            CornerSpec spacing = PaddingFactory.create(12.0f);
            // 458752 masks bits 16 to 18, the function0 slot, and the slot is compared with
            // 131072, bit 17 inside it. So the click action is rebuilt when z or function0
            // changed, and otherwise reused unless the slot still holds the empty marker.
            boolean shouldRebuild = ComposerFlags.isSlot1Changed(changedFlags) | ComposerFlags.flagEquals(458752, changedFlags, 131072);
            Object rememberedValue = composer2.rememberedValue();
            if (shouldRebuild || rememberedValue == ComposerEmpty.MARKER) {
                // The action captures function0 and z, which is why both appear in the rebuild
                // test above.
                rememberedValue = new OnClickAction(0, function0, z);
                composer2.updateRememberedValue(rememberedValue);
            }
            // The selectable modifier receives the label str and z, then passes through wrapWidth
            // and sizeIn with the limits 112, 48, 280 and 48 before wrapButton.
            Modifier3 buttonModifier = ModifierWrappers.wrapButton(SizeModifiers.sizeIn(ImageUrlFactory.wrapWidth(ChangeTracker2.selectable(modifier2, null, rememberedValue, str, z)), 112.0f, 48.0f, 280.0f, 48.0f));
            LayoutPolicy layoutPolicy = BoxLayout2.rowPolicy(spacing, composer2, alignmentKey);
            int keyHash = NodeHelpers.compositeKeyHash(composer2);
            UiComposerImpl composerImpl = (UiComposerImpl) composer2;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer2, buttonModifier);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            // A composer without a node applier cannot create nodes, so the method reports it and
            // throws before any node is emitted.
            if (composerImpl.nodeApplier == null) {
                ComposeNodes.reportInvalidApplier();
                throw ErrorHelper.createAndThrow();
            }
            // Each setter helper applies one property to the new row node and returns the callback
            // used for the next one; the callbacks captured here are reused unchanged for the icon
            // node.
            NodeCreation.createOrReuseNode(composer2, composerImpl, constructor);
            BinaryCallback setPolicy = UiNodeSetters.SET_POLICY;
            BinaryCallback setLocals = ImageUrlFactory.setPolicy(composer2, layoutPolicy, setPolicy);
            BinaryCallback setKeyHash = ComposerHelpers.setLocalsAndKeyHash(composer2, locals, setLocals, keyHash);
            Function1 keyHashHook = UiNodeSetters.KEY_HASH_HOOK;
            BinaryCallback setModifier = NodeHelpers.applyModifier(composer2, materialized, keyHashHook);
            ButtonRowScope rowScope = ButtonRowScope.INSTANCE;
            // The null branch opens a replace group keyed -1597947094 and the icon branch passes
            // the neighbouring key -1597947093 while building its modifier; the endGroup after the
            // branch closes whichever was opened.
            if (function32 == null) {
                composer2.startReplaceGroup(-1597947094);
            } else {
                Modifier3 iconModifier = SizeModifiers.constrainSize(ImageUrlFactory.startGroupModifier(composer2, -1597947093), 24.0f, Float.NaN, 24.0f, 24.0f);
                LayoutPolicy iconPolicy = ImageUrlFactory.boxPolicy(false);
                int iconKeyHash = NodeHelpers.compositeKeyHash(composer2);
                LocalValues iconLocals = UiComposerImpl.currentLocals(composerImpl);
                Modifier3 iconMaterialized = ModifierChain.materialize(composer2, iconModifier);
                NodeCreation.createOrReuseNode(composer2, composerImpl, constructor);
                NodeUpdater.set(composer2, iconPolicy, setPolicy);
                NodeUpdater.set(composer2, iconLocals, setLocals);
                NodeHelpers.setKeyHash(composer2, keyHashHook, setKeyHash, iconKeyHash);
                NodeUpdater.set(composer2, iconMaterialized, setModifier);
                // The icon content receives selectedIconColor when z is true and iconColor
                // otherwise, and endGroup(true) then closes the icon node.
                ImageUrlFactory.provideContent(ImageUrlFactory.contentColorValue(z ? colors.selectedIconColor : colors.iconColor), composer2, function32, 0);
                UiComposerImpl.endGroup(composerImpl, true);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Label color follows the same rule as the icon; size, weight, letter spacing and line
            // height come from ActionButtonTokens.
            long textColor = z ? colors.selectedTextColor : colors.textColor;
            long fontSize = ActionButtonTokens.labelFontSize;
            FontWeightSpec fontWeight = ActionButtonTokens.labelFontWeight;
            long letterSpacing = ActionButtonTokens.labelLetterSpacing;
            long lineHeight = ActionButtonTokens.labelLineHeight;
            TextStyle5 defaultTextStyle = TextStyle5.DEFAULT;
            long unspecifiedColor = ColorValue3.unspecified;
            TextStyle5 textStyle = new TextStyle5(null, null, null, fontWeight, null, null, 5, 0, textColor, fontSize, lineHeight, unspecifiedColor, letterSpacing);
            // The label is placed with rowScope.weighted and receives changedFlags reshaped by
            // shiftFlags so its change bits line up with the text call's parameters.
            TextRenderer2.text(composer2, rowScope.weighted(Modifier3.Companion), textStyle, str, 1, ChangeTracker2.shiftFlags(changedFlags), 952);
            if (ComposerTracing.endAndCheckTracing(composerImpl, true)) {
                ComposerTracing.endTrace(-30328820);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that replays this call with the original flags and the
        // possibly defaulted modifier and icon.
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionButtonRestart(colors, modifier2, str, function0, function32, i, i2, z);
        }
    }

    /**
     * Bit 1 of i2 defaults modifier and bit 2 defaults colors to defaultStyle; change slots are
     * modifier at 6, colors at 48 and function1 at 384.
     */
    public static final void ActionButtonGroup(ActionButtonColors colors, UiComposer composer2, Modifier3 modifier, Function1 function1, int i, int i2) {
        int i3;
        Modifier3 modifier2 = modifier;
        ActionButtonColors colors2 = colors;
        composer2.startRestartGroup(-625529233);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = ChangeBits.changedSlot0(composer2, modifier) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangeBits.changedSlot1(composer2, colors);
        }
        if ((i & 384) == 0) {
            i3 |= ChangeBits.changedSlot2(composer2, function1);
        }
        if (ComposerUtils.shouldRecompose(composer2, i3, ComposerHelpers.hasThreeParamChanges(i3))) {
            if ((i2 & 1) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if ((i2 & 2) != 0) {
                colors2 = defaultStyle;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-468029395);
            }
            // function1 and colors2 are wrapped in a remembered lambda that becomes
            // ButtonContainer's content. (i3 >> 3) & 14 moves the colors bits 4 to 6 down to bits
            // 1 to 3, the container's colors slot, and 384 fills slot 2 for the lambda.
            ButtonContainer(colors2, composer2, modifier2, ComposableLambdas.remember(composer2, new ButtonContentLambda(0, colors2, function1), -250345048), FlagMath.combine(i3, ((i3 >> 3) & 14) | 384), 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-2109965385);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives colors2, so a call that defaulted its colors replays
            // with defaultStyle itself.
            endRestartGroup.block = new ButtonRestartLambda(i, i2, 1, colors2, modifier2, function1);
        }
    }

    /**
     * Change slots are colors at 6, modifier at 48 and function3 at 384; bit 2 of i2 defaults the
     * modifier.
     */
    public static final void ButtonContainer(ActionButtonColors colors, UiComposer composer2, Modifier3 modifier, Function3 function3, int i, int i2) {
        int i3;
        Modifier3 modifier2 = modifier;
        composer2.startRestartGroup(-527864079);
        if ((i & 6) == 0) {
            i3 = ChangeBits.changedSlot0(composer2, colors) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangeBits.changedSlot1(composer2, modifier);
        }
        if ((i & 384) == 0) {
            i3 |= ChangeBits.changedSlot2(composer2, function3);
        }
        // 147 selects bit 0 and the low bit of each of the three slots; the second argument is
        // false only when that selection equals 146, meaning bit 0 clear and bits 1, 4 and 7 set.
        if (ComposerUtils.shouldRecompose(composer2, i3, ComposerUtils.notEqual(i3 & 147, 146))) {
            if ((i2 & 2) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(131035031);
            }
            AlignmentKey alignmentKey = ActionButtonTokens.contentAlignment;
            // The caller's modifier gets the default shape with value 3.0, a containerColor
            // background, then group and wrapContainer, and the whole chain is remembered.
            Modifier3 containerModifier = SessionProvider2.rememberModifier(composer2, ModifierWrappers.wrapContainer(GroupModifiers.group(ImageUrlFactory.background(SpacingModifiers.styled(modifier2, CornerShapes.defaultShape(), 3.0f), colors.containerColor))), true);
            // function3's change bits 7 to 9 move up to bits 10 to 12 here, and the shift by 6 at
            // the content call brings them down to bits 4 to 6.
            int i5 = (i3 << 3) & 7168;
            LayoutPolicy layoutPolicy = BoxPolicies.defaultPolicy(composer2, 0);
            int keyHash = ComposeNodes.currentKeyHash(composer2);
            UiComposerImpl composerImpl = (UiComposerImpl) composer2;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer2, containerModifier);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            if (composerImpl.nodeApplier == null) {
                ComposeNodes.reportInvalidApplier();
                throw ErrorHelper.createAndThrow();
            }
            NodeCreation.createOrReuseNode(composer2, composerImpl, constructor);
            // All four node properties are applied in one call here, unlike ActionButton, which
            // chains individual setters.
            NodeUpdater.setAll(composer2, layoutPolicy, locals, materialized, keyHash);
            // Content runs inside the container node with ColumnScopeHolder as its receiver.
            ComposerFlags.invokeScopedContent(ColumnScopeHolder.INSTANCE, composer2, function3, i5 >> 6);
            if (ComposerTracing.endAndCheckTracing(composerImpl, true)) {
                ComposerTracing.endTrace(623615841);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ButtonRestartLambda(i, i2, 0, modifier2, colors, function3);
        }
    }

    static {
        // The default palette uses backgroundColor for the container, full contentColor for the
        // selected state and a dimmed contentColor for both unselected text and icon.
        long j = ColorValue3.backgroundColor;
        long j2 = ColorValue3.contentColor;
        long dimmedText = ColorValue3.dimmed(j2);
        long dimmedIcon = ColorValue3.dimmed(j2);
        ActionButtonColors colors = new ActionButtonColors();
        colors.containerColor = j;
        colors.selectedTextColor = j2;
        colors.selectedIconColor = j2;
        colors.textColor = dimmedText;
        colors.iconColor = dimmedIcon;
        // The volatile write comes before defaultStyle is assigned, so under the Java memory model
        // the field stores above are ordered ahead of publishing the object.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        defaultStyle = colors;
    }
}
