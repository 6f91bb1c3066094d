/*
 * Panel and row renderers that record per-parameter change bits, skip their body when nothing
 * relevant changed, and register a restart block so the call can be replayed on recomposition.
 * Most public entry points are thin wrappers around renderPanel with fixed masks. They shift their
 * arguments so the caller's header lands in renderPanel's footer slot and a caller int becomes the
 * defaults mask. renderPanel resolves defaults, picks a background color from the style, remembers
 * a MutableState and hands everything to PanelRenderer inside a PanelLambda. Each renderer opens a
 * restart group first and closes it once on every returning path.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class WidgetUtils {
    /**
     * Passes null as renderPanel's header and moves this header into the footer slot. It fixes
     * renderPanel's changed1 at 6, uses this changed1 as the defaults mask, and starts all three
     * flags as false.
     */
    public static final void renderPanelDefault(Density2 density, UiComposer composer, Modifier3 modifier, PanelStyle style, LabeledText content, Function0 onAction, SuspendFunction2 leadingAction, Function3 header, int changed, int changed1) {
        renderPanel(density, composer, modifier, style, content, onAction, leadingAction, (Function3) null, header, changed, 6, changed1, false, false, false);
    }

    /**
     * Bits of defaults mark defaulted parameters: 1 modifier, 2 density, 4 content, 8
     * leadingAction, 0x10 style, 0x20 header, 0x40 onAction, and 0x80, 0x100 and 0x200 for the
     * three flags. The footer has no default bit; its change bits come from changed1 instead.
     */
    public static final void renderPanel(Density2 density, UiComposer composer, Modifier3 modifier, PanelStyle style, LabeledText content, Function0 onAction, SuspendFunction2 leadingAction, Function3 header, Function3 footer, int changed, int changed1, int defaults, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        // These locals hold the values after default substitution, and the restart block at the
        // end captures them rather than the raw arguments.
        Density2 density2 = density;
        LabeledText content2 = content;
        SuspendFunction2 leadingAction2 = leadingAction;
        Function3 header2 = header;
        Modifier3 modifier2 = modifier;
        PanelStyle style2 = style;
        Function0 onAction2 = onAction;
        // Opens the restart group that endRestartGroup closes at the end of every path.
        composer.startRestartGroup(-208672889);
        // Bits in "dirty" record which parameters changed since the last composition.
        int modifierDefault = defaults & 1;
        int dirty;
        // Each parameter owns a group of bits, three places further left per parameter (6, 0x30,
        // 0x180 and so on). A defaulted parameter gets its whole group set without asking the
        // composer; a group the caller already filled is kept as is. For example, defaults = 1
        // with changed = 0 gives dirty = 6, and changedValue is never called.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedValue(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int densityDefault = defaults & 2;
        if (densityDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedValue2(composer, density);
        }
        int contentDefault = defaults & 4;
        if (contentDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectG(composer, content);
        }
        int leadingDefault = defaults & 8;
        if (leadingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, leadingAction);
        }
        int styleDefault = defaults & 0x10;
        if (styleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= LambdaFactory.boolToInt(ComposeChangeBits.readChangedObjectMaskedD(composer, style, 32768, changed) ? 1 : 0);
        }
        int headerDefault = defaults & 0x20;
        // headerBits starts as the full header group 0x30000 and is used unchanged when the header
        // is defaulted.
        int headerBits = 196608;
        if (headerDefault == 0) {
            if ((changed & 0x30000) == 0) {
                headerBits = ComposeChangeBits.changedBitForObjectC(composer, header);
                dirty |= headerBits;
            }
        } else {
            dirty |= headerBits;
        }
        // onAction is checked only when the caller left its group empty. A defaulted onAction gets
        // 524288, the same bits as an unchanged instance, while a changed instance gets 1048576.
        if ((changed & 0x180000) == 0) {
            int onActionBits;
            if ((defaults & 0x40) == 0) {
                boolean onActionChanged = composer.changedInstance(onAction);
                onActionBits = 1048576;
                if (!onActionChanged) {
                    onActionBits = 524288;
                }
            } else {
                onActionBits = 524288;
            }
            dirty |= onActionBits;
        }
        int firstFlagDefault = defaults & 0x80;
        // The three flags follow the header's pattern: each one's full group (0xc00000, 0x6000000,
        // 0x30000000) is set when defaulted; otherwise the composer is asked only if the caller's
        // group is empty.
        int firstFlagBits = 12582912;
        if (firstFlagDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                firstFlagDefault = 0;
                firstFlagBits = ComposeHelpers.boolChangeFlag4194304(composer, firstFlag);
                dirty |= firstFlagBits;
            }
        } else {
            dirty |= firstFlagBits;
        }
        int secondFlagDefault = defaults & 0x100;
        int secondFlagBits = 100663296;
        if (secondFlagDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                secondFlagDefault = 0;
                secondFlagBits = ComposeHelpers.boolChangeFlag33554432(composer, secondFlag);
                dirty |= secondFlagBits;
            }
        } else {
            dirty |= secondFlagBits;
        }
        int thirdFlagDefault = defaults & 0x200;
        int thirdFlagBits = 805306368;
        if (thirdFlagDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                thirdFlagDefault = 0;
                thirdFlagBits = ComposeChangeBits.changedBitForBoolean(composer, thirdFlag);
                dirty |= thirdFlagBits;
            }
        } else {
            dirty |= thirdFlagBits;
        }
        // Every wrapper passes 6 here, which already fills the footer group, so changedFunction is
        // not called and footerDirty stays 6.
        int footerDirty = (changed1 & 6) == 0 ? changed1 | ChangeTracker.changedFunction(composer, footer) : changed1;
        boolean shouldCompose;
        // On a pattern match, the body runs only if footerDirty's low two bits are not 2. With the
        // wrappers' value of 6, 6 & 3 = 2, so the footer alone never forces a run; any other dirty
        // pattern always runs.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((footerDirty & 3) != 2) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        // A true result runs the body; false skips to the group end and keeps the previous output.
        if (ComposerUtils.shouldSkipChanged(composer, dirty, shouldCompose)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults were
            // resolved earlier. The defaults group is skipped, maskDefaults adjusts dirty, and the
            // locals and flags stay as passed. Otherwise each set defaults bit replaces its local.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = DefaultsHelper.maskDefaults(defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if (densityDefault != 0) {
                    density2 = null;
                }
                if (contentDefault != 0) {
                    content2 = null;
                }
                if (leadingDefault != 0) {
                    leadingAction2 = null;
                }
                if (styleDefault != 0) {
                    // PanelStyles.DEFAULT is one of the only two styles the color lookup below
                    // accepts.
                    style2 = PanelStyles.DEFAULT;
                }
                if (headerDefault != 0) {
                    header2 = null;
                }
                // A defaulted onAction is a remembered lambda keyed on ComposeLocals.currentKey.
                // It is rebuilt when that key instance changes or the slot is still empty. Its
                // change bits are cleared from dirty because the value no longer comes from the
                // caller.
                if ((defaults & 0x40) != 0) {
                    Object key = ComposeLocals.currentKey(composer);
                    boolean keyChanged = composer.changedInstance(key);
                    Object rememberedLambda = composer.rememberedValue();
                    onAction2 = (Function0) (keyChanged || rememberedLambda == EmptySlot.VALUE ? LambdaFactory.rememberLambda(composer, key, 29) : rememberedLambda);
                    dirty &= ~0x380000;
                }
                // Each flag resolves through ComposeDefaultsUtil using its own defaults bit; the
                // first uses a different helper from the other two.
                firstFlag = ComposeDefaultsUtil.resolveBooleanDefault(firstFlagDefault, firstFlag);
                secondFlag = ComposeDefaultsUtil.resolveBooleanOption(secondFlagDefault, secondFlag);
                thirdFlag = ComposeDefaultsUtil.resolveBooleanOption(thirdFlagDefault, thirdFlag);
            }
            if (ComposeUtils.isTraceInProgress(composer)) {
                ComposerTracing.traceBegin(-1569953270);
            }
            ColorPalette colorPalette = SessionProvider2.getColorPalette(composer);
            long backgroundColor;
            // Only two styles are accepted: DEFAULT paints with primaryColor and EMPTY with
            // secondaryColor. Any other style makes the method throw the result of
            // ComposerUtils.unexpectedValue.
            if (ObjectEquality.areEqual(style2, PanelStyles.DEFAULT)) {
                backgroundColor = colorPalette.primaryColor;
            } else {
                if (!ObjectEquality.areEqual(style2, ComposeDefaults2.EMPTY)) {
                    throw ComposerUtils.unexpectedValue();
                }
                backgroundColor = colorPalette.secondaryColor;
            }
            PanelEnvironment environment = SessionProvider2.getEnvironment(composer);
            Object rememberedState = composer.rememberedValue();
            // The state is created once from DefaultsHelper.initialState() while the slot is
            // empty, then reused, so it persists across recompositions of this call site.
            MutableState state = (MutableState) (rememberedState == EmptySlot.VALUE ? ChangeTracker.rememberState(composer, DefaultsHelper.initialState()) : rememberedState);
            // The style's change bits are moved down to the first group for PanelRenderer. For a
            // defaulted style, dirty holds 0x6000, (0x6000 >> 12) & 0xe = 6, and ORing 0x30 gives
            // 0x36.
            PanelRenderer.render(composer, style2,
                    ComposableLambdaFactory.create(composer, new PanelLambda(density2, state, modifier2, environment, content2, onAction2, leadingAction2, header2, footer, backgroundColor, thirdFlag, secondFlag, firstFlag),
                    -1458164255), dirty >> 12 & 0xe | 0x30, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-689878820);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // A non-null scope gets a block that replays this call with the resolved locals and the
        // original changed, changed1 and defaults masks.
        if (endRestartGroup != null) {
            endRestartGroup.block = new PanelRestartLambda(density2, modifier2, style2, content2, onAction2, leadingAction2, header2, footer, changed, changed1, defaults, 2, firstFlag, secondFlag, thirdFlag);
        }
    }

    /**
     * Forwards with no content or leading action, puts the caller's header in renderPanel's footer
     * slot, and uses changed1 as the defaults mask.
     */
    public static final void renderSimplePanel(Density2 density, UiComposer composer, Modifier3 modifier, PanelStyle style, Function0 onAction, Function3 header, int changed, int changed1) {
        renderPanel(density, composer, modifier, style, null, onAction, null, null, header, changed, 6, changed1, false, false, false);
    }

    /**
     * The fixed mask 956 = 512+256+128+32+16+8+4 includes 0x10, so the null style passed here
     * becomes PanelStyles.DEFAULT instead of failing the style check. Bits 1 and 2 are clear, so
     * modifier and density are used as passed.
     */
    public static final void renderEmptyPanel(Density2 density, UiComposer composer, Modifier3 modifier, Function0 onAction, Function3 header, int changed) {
        renderPanel(density, composer, modifier, null, null, onAction, null, null, header, changed, 6, 956, false, false, false);
    }

    /**
     * The mask 942 = 512+256+128+32+8+4+2 lacks 0x10, so the caller's style is kept and must be
     * DEFAULT or EMPTY. Bit 2 defaults the density passed here as null.
     */
    public static final void renderFooter(UiComposer composer, Modifier3 modifier, PanelStyle style, Function0 onAction, Function3 header, int changed) {
        renderPanel(null, composer, modifier, style, null, onAction, null, null, header, changed, 6, 942, false, false, false);
    }

    /**
     * Same as renderFooter, except that the caller's changed1 is the defaults mask; the resulting
     * style still has to pass the style check.
     */
    public static final void renderHeader(UiComposer composer, Modifier3 modifier, PanelStyle style, Function0 onAction, Function3 header, int changed, int changed1) {
        renderPanel(null, composer, modifier, style, null, onAction, null, null, header, changed, 6, changed1, false, false, false);
    }

    public static final void renderIcon(UiComposer composer, Modifier3 modifier, PanelStyle style, Function3 header, int changed) {
        // The caller's changed becomes the defaults mask. 24576 (0x6000) fills the style group of
        // renderPanel's changed, so the style's change is never queried.
        renderPanel(null, composer, modifier, style, null, null, null, null, header, 24576, 6, changed, false, false, false);
    }

    /**
     * content must not be null, because its text and secondaryText fields are read without a
     * check. Bit 2 of changed1 marks the modifier as defaulted.
     */
    public static final void renderLabeledText(UiComposer composer, Modifier3 modifier, LabeledText content, int changed, int changed1) {
        composer.startRestartGroup(-1170487102);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedValue(composer, content) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedValue2(composer, modifier);
        }
        // ComposerUtils.differs compares the masked content and modifier bits with 18, and its
        // result decides whether the body runs or the group is skipped.
        if (ComposerUtils.shouldSkipChanged(composer, dirty, ComposerUtils.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(248065030);
            }
            // The row applies 20 by 16 symmetric padding to the caller's modifier, then
            // defaultSize.
            Modifier3 sizedModifier = SizeModifiers.defaultSize(ModifierChain2.paddingSymmetric(modifier, 20.0F, 16.0F));
            RowLayoutPolicy layoutPolicy = SessionProvider2.getLayoutPolicy(composer);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, sizedModifier);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            // Creating a node requires an applier; without one, validateNodeState runs and the
            // method throws before any node is emitted.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.validateNodeState();
                throw ExceptionFactory.createAndThrow();
            }
            // createNode must come before applyNodeState, which writes the layout policy, locals,
            // materialized modifier and key hash into the new node.
            NodeCreator.createNode(composer, composerImpl, factory);
            NodeUpdater.applyNodeState(composer, layoutPolicy, localMap, materialized, keyHash);
            String text = content.text;
            ModifierCompanion companion = Modifier3.Companion;
            Object rememberedValue = composer.rememberedValue();
            Modifier3 textModifier = ComposeDefaultsUtil.withSemantics(companion, rememberedValue == EmptySlot.VALUE ? ComposeUtils.rememberStringState(composer, 385) : rememberedValue, false);
            TextToken textToken = TextTokens.LABEL_TEXT;
            LabelStyle baseStyle = ComposeLocals.resolveTextToken(composer, textToken).style;
            TextToken colorToken = TextTokens.LABEL_COLOR;
            long color = ColorPalette.colorFor(composer, colorToken);
            TextRenderer2.renderText(composer, textModifier, LabelStyle.withWeightAndColor(baseStyle, FontWeights.EMPHASIS, color), text);
            String secondaryText = content.secondaryText;
            // The null and non-null secondaryText cases use distinct group keys, so the two shapes
            // do not share slots. The secondary line reuses the label token's style and color.
            if (secondaryText == null) {
                composer.startReplaceableGroup(2029034662);
            } else {
                composer.startReplaceableGroup(2029034663);
                ModifierChain2.drawText(composer, TextStyles.resolve(composer, textToken), secondaryText, ColorPalette.colorFor(composer, colorToken));
            }
            if (ComposeChangeBits.endNodeTraced(composerImpl, false)) {
                ComposerTracing.traceEnd(-835948197);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the modifier after default substitution, because the
            // parameter itself was reassigned above.
            endRestartGroup.block = RestartBlocks.labeledTextBlock(content, modifier, changed1, changed, 240);
        }
    }

    /**
     * isSecure chooses between an empty fixed-size box and a clickable, labeled box. Bit 4 of
     * changed1 marks the modifier as defaulted.
     */
    public static final void renderToggleRow(UiComposer composer, Modifier3 modifier, Function0 onAction, int changed, int changed1, boolean isSecure) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(1662886340);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedBoolValue2(composer, isSecure) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onAction);
        }
        int modifierDefault = changed1 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectG(composer, modifier);
        }
        ScopeUpdate endRestartGroup;
        SuspendFunction2 restartBlock;
        if (ComposerUtils.shouldSkipChanged(composer, dirty, ComposerUtils.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(32252251);
            }
            // The plain case draws only a 28-unit fixed-size box and returns early, so it closes
            // the restart group and sets its own block here; it never reaches the shared ending
            // below.
            if (!isSecure) {
                composer.startReplaceableGroup(894303339);
                ComposeDefaultsUtil.fixedSizeBox(composer, modifier2, 28.0F);
                if (ComposerHelpers2.endIfTracing(composer, false)) {
                    ComposerTracing.traceEnd(-74138039);
                }
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartBlock = RestartBlocks.toggleRowBlock(modifier2, onAction, changed, changed1, 241);
                    endRestartGroup.block = restartBlock;
                    return;
                }
                return;
            }
            ComposerHelpers2.startReplaceable(composer, 894352350, false);
            // The label string serves as the click label and as the box's semantics. The semantics
            // value is remembered and rebuilt whenever the string changes.
            String label = StringResources.getString(composer, 2131962280);
            Modifier3 clickableModifier = ClickModifiers.clickable(modifier2, label, onAction);
            boolean labelChanged = composer.changed(label);
            Object rememberedValue = composer.rememberedValue();
            BoxContainer.box(composer,
                    SessionProvider2.background(SizeModifiers.sized(ModifierChain2.paddingFourEdges(ComposeDefaultsUtil.withSemantics(clickableModifier, labelChanged || rememberedValue == EmptySlot.VALUE ? ComposerHelpers2.rememberLabel(composer, label, 207) : rememberedValue, false),
                    8.0F, 10.0F), 38.0F, 6.0F), 8.0F, SessionProvider2.getColorPalette(composer).surfaceColor), 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1964218191);
            }
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restartBlock = new BrowserFooterWrapper(modifier2, onAction, changed, changed1, 119, isSecure);
        endRestartGroup.block = restartBlock;
    }

    public static final void renderDivider(UiComposer composer, Modifier3 modifier, Function0 onAction, Function3 header, int changed) {
        renderPanel(null, composer, modifier, null, null, onAction, null, null, header, changed, 6, 958, false, false, false);
    }

    /**
     * Lays out leading and trailing content in one node, measured by a remembered
     * FlexMeasurePolicy built from disableRipple.
     */
    public static final void renderActionRow(UiComposer composer, Modifier3 modifier, SuspendFunction2 leading, SuspendFunction2 trailing, int changed, boolean disableRipple) {
        composer.startRestartGroup(-1016376149);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedValue(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag2(composer, disableRipple);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedValueB(composer, leading);
        }
        SuspendFunction2 trailing2 = trailing;
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, trailing);
        }
        if (ComposerUtils.shouldSkipChanged(composer, dirty, ComposerUtils.differs(dirty & 0x493, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-841060795);
            }
            // A null trailing is replaced by EmptyBlocks.EMPTY, so the combined list always holds
            // two entries.
            List list = Arrays.asList(new SuspendFunction2[]{leading, trailing == null ? EmptyBlocks.EMPTY : trailing2});
            boolean policyInputChanged = ComposeUtils.hasChangedBit(dirty);
            Object rememberedPolicy = composer.rememberedValue();
            // The policy is rebuilt only when hasChangedBit reports a change or the slot is empty.
            // The holder below is rebuilt only when that policy instance changes, so a steady flag
            // keeps both.
            if (policyInputChanged || rememberedPolicy == EmptySlot.VALUE) {
                rememberedPolicy = new FlexMeasurePolicy(disableRipple);
                composer.updateRememberedValue(rememberedPolicy);
            }
            RemoteMeasurePolicy flexMeasurePolicy = (RemoteMeasurePolicy) rememberedPolicy;
            BadgeContent state = ContentCombiner.combine(list);
            boolean policyChanged = composer.changed(flexMeasurePolicy);
            Object rememberedHolder = composer.rememberedValue();
            if (policyChanged || rememberedHolder == EmptySlot.VALUE) {
                rememberedHolder = new SizeHolderPolicy(flexMeasurePolicy);
                ((UiComposerImpl) composer).recordValue(rememberedHolder);
            }
            int keyHash = ComposerHelpers2.currentHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, modifier);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            // The same applier requirement as in renderLabeledText: without an applier the method
            // throws before creating the node.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.validateNodeState();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreator.createNode(composer, composerImpl, factory);
            NodeUpdater.applyNodeState(composer, rememberedHolder, localMap, materialized, keyHash);
            // The combined content runs after the node is created and updated, and before
            // endNodeAndCheck closes it.
            state.invoke(composer, Integer.valueOf(0));
            if (ComposerTracing.endNodeAndCheck(composerImpl)) {
                ComposerTracing.traceEnd(-1269190701);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original trailing, possibly null, and the
            // substitution above repeats on replay.
            endRestartGroup.block = new ComposeLambdaWrapper2(trailing, leading, modifier, changed, 32, disableRipple);
        }
    }

    /**
     * 959 is renderEmptyPanel's 956 plus 1 and 2, so the null modifier becomes
     * Modifier3.Companion, and density, content and style take their defaults as well.
     */
    public static final void renderSpacer(UiComposer composer, Function0 onAction, Function3 header, int changed) {
        renderPanel(null, composer, null, null, null, onAction, null, null, header, changed, 6, 959, false, false, false);
    }
}
