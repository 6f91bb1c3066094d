/*
 * Draws a clickable row made of an optional leading icon, a label that takes the remaining width,
 * and an optional trailing icon. A small badge dot can sit on the leading icon. renderStatusRow
 * chooses what to show from a StatusState: a progress indicator while loading, plain label text,
 * or renderLabeledIcon in an accent or secondary color. renderLabeledIcon lets its enabled,
 * checked, trailing icon and badge parameters be defaulted through bits in defaults. It builds a
 * changed mask for each parameter, so it can skip work when nothing changed. The two static
 * integer sets are built once, when the class is loaded.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class StatusIconComposables {
    public static final java.util.Set defaultSizes;
    public static final java.util.Set alternateSizes;

    static {
        // The boxed values assigned to the second, third and fourth elements are reused as the
        // elements of alternateSizes. That set therefore holds the last three values of
        // defaultSizes, without the 1.
        Integer[] integers = new Integer[4];
        integers[0] = 1;
        Integer second = integers[1] = 2;
        Integer third = integers[2] = BoxedInts.third();
        Integer fourth = integers[3] = BoxedIntsCache.fourth();
        defaultSizes = SetHelpers.setOf(integers);
        alternateSizes = SetHelpers.setOf(new Integer[]{second, third, fourth});
    }

    /**
     * In defaults, bit 0x20 defaults enabled, 0x40 defaults checked to null, 0x80 defaults the
     * trailing icon to null, and 0x100 defaults showBadge. The label and onClick are required.
     * iconTint colors the leading icon, while textColor colors both the label and the trailing
     * icon.
     */
    public static final void renderLabeledIcon(Composer composer, Painter3 leadingIcon, Painter3 trailingIcon, Boolean checked,
            String label, Function0 onClick, int changed, int defaults, long iconTint, long textColor, boolean enabled,
            boolean showBadge) {
        Painter3 trailing = trailingIcon;
        composer.startRestartGroup(-533857527);
        // Collect the changed bits of every parameter that the caller did not already mark
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlags(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The leading icon is compared by ComposeCalls.isChanged, and the result goes into
            // slot 0x30 as a single bit shifted by 3.
            dirty |= GroupFlags.changedBitShift3(ComposeCalls.isChanged(composer, leadingIcon, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= PrimitiveFlags.longFlagsShift6(composer, iconTint);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= PrimitiveFlags.longFlagsShift9(composer, textColor);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedFlagsShift12(composer, onClick);
        }
        int enabledDefault = defaults & 0x20;
        // The default flag 196608 equals the slot mask 0x30000. A defaulted enabled therefore
        // fills its whole slot without any comparison. The checked, trailing and badge slots below
        // follow the same rule with 0x180000, 0xC00000 and 0x6000000.
        int enabledFlag = 196608;
        if (enabledDefault == 0) {
            if ((0x30000 & changed) == 0) {
                enabledFlag = PrimitiveFlags.booleanFlagsShift15(composer, enabled);
                dirty |= enabledFlag;
            }
        } else {
            dirty |= enabledFlag;
        }
        int checkedDefault = defaults & 0x40;
        int checkedFlag = 1572864;
        if (checkedDefault == 0) {
            if ((changed & 0x180000) == 0) {
                checkedFlag = ComposeCalls.objectFlagsShift18(composer, checked);
                dirty |= checkedFlag;
            }
        } else {
            dirty |= checkedFlag;
        }
        int trailingDefault = defaults & 0x80;
        int trailingFlag = 12582912;
        if (trailingDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                // The trailing icon is compared with the extra mask 16777216. The result becomes a
                // single bit shifted into slot 0xC00000.
                trailingFlag = ComposeSupport.changedBitShift21(
                        ComposeCalls.isChangedMasked(composer, trailingIcon, changed, 16777216) ? 1 : 0);
                dirty |= trailingFlag;
            }
        } else {
            dirty |= trailingFlag;
        }
        int badgeDefault = defaults & 0x100;
        int badgeFlag = 100663296;
        if (badgeDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                badgeDefault = 0;
                badgeFlag = PrimitiveFlags.booleanFlagsShift24(composer, showBadge);
                dirty |= badgeFlag;
            }
        } else {
            dirty |= badgeFlag;
        }
        if (GroupFlags.shouldCompose(composer, dirty, GroupFlags.differs(dirty & 0x2492493, 38347922))) {
            // The defaults are resolved only when the body actually runs. The restart block at the
            // end therefore sees the resolved values for enabled, checked, trailing and showBadge.
            enabled = ComposeShortcuts.resolveEnabled(enabledDefault, enabled);
            if (checkedDefault != 0) {
                checked = null;
            }
            if (trailingDefault != 0) {
                trailing = null;
            }
            showBadge = ComposeShortcuts.resolveShowBadge(badgeDefault, showBadge);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(1547896659);
            }
            ModifierCompanion modifier = Modifier3.Companion;
            // When enabled is false, clicks are turned off and the whole row is drawn at alpha
            // 0.4. The row wraps its content width and is padded by space4 and space2_5.
            Modifier3 clickableModifier = ClickableModifiers.clickable(SizeModifiers.wrapContentWidth(SizeModifiers.DEFAULT),
                    null, onClick, 0, enabled);
            // The semantics lambda captures checked. It is rebuilt only when the checked slot
            // changes, or on the first composition.
            boolean checkedChanged = ComposeCalls.paramChangedAt18(dirty);
            Object cachedSemantics = composer.rememberedValue();
            Modifier3 rowModifier = PaddingModifiers.padding(AlphaModifiers.withAlpha(ComposeShortcuts.semantics(clickableModifier,
                    checkedChanged || cachedSemantics == ComposerConstants.EMPTY
                            ? ClickableModifiers.semanticsLambda(composer, checked, 27) : cachedSemantics, false),
                    enabled ? 1.0F : 0.4F), TdsSpacing.space4, TdsSpacing.space2_5);
            // The row's children are centred vertically and separated by space3.
            MeasurePolicy rowPolicy = LayoutShortcuts.rowPolicyWithSpacing(composer, AlignmentConstants.CENTER_VERTICALLY,
                    TdsSpacing.space3);
            int keyHash = ComposeShortcuts.keyHashOf(NodeSupport.keySource(composer));
            ComposerImpl impl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.getLocalMap(impl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (impl.applier == null) {
                NodeSupport.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            NodeCreation.startNode(composer, impl, constructor);
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeSetter setLocals = ComposeShortcuts.setMeasurePolicy(composer, rowPolicy, setPolicy);
            NodeSetter setKeyHash = ComposeCalls.setLocalsAndKeyHash(composer, localMap, setLocals, keyHash);
            Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
            NodeSetter setModifier = ComposeSupport.prepareModifierSetter(composer, materialized, keyHashUpdate);
            RowScopeModifiers rowScope = RowScopeModifiers.INSTANCE;
            // Each of the three branches, icon with badge, icon without badge and no icon, opens
            // its own replace group key. This keeps the slot layout of one branch from being
            // reused by another.
            if (leadingIcon != null) {
                composer.startReplaceGroup(26698723);
                MeasurePolicy boxPolicy = ComposeShortcuts.boxPolicy(false);
                int boxKeyHash = ComposeSupport.currentKeyHash(composer);
                CompositionLocalMap boxLocals = ComposerImpl.getLocalMap(impl);
                Modifier3 boxModifier = ModifierMaterializer.materialize(composer, modifier);
                NodeCreation.startNode(composer, impl, constructor);
                NodeUpdater.set(composer, boxPolicy, setPolicy);
                NodeUpdater.set(composer, boxLocals, setLocals);
                ComposeSupport.updateKeyHash(composer, keyHashUpdate, setKeyHash, boxKeyHash);
                BoxContentScope boxScope = ScopeSupport.setModifierInBox(composer, boxModifier, setModifier);
                IconComposables.renderIcon(composer, SizeModifiers.iconSize(modifier), leadingIcon, null,
                        ComposeExtras.combineFlags(440, dirty >> 3 & 0xe, dirty), 0, iconTint);
                if (showBadge) {
                    // Small dot drawn over the top corner of the leading icon
                    BoxComposables.renderBox(composer,
                            ComposeShortcuts.circleBackground(SizeModifiers.squareSize(OffsetModifiers.offset(
                                    ComposeSupport.alignInScope(boxScope, composer, modifier, 1165369078), 2.0F, -2.0F), 8.0F),
                            ThemeProvider.colors(composer).badgeColor), 0);
                    ComposerImpl.endGroup(impl, false);
                } else {
                    composer.startReplaceGroup(1165613172);
                    ComposerImpl.endGroup(impl, false);
                }
                NodeClosing.endNode(impl, false);
            } else {
                composer.startReplaceGroup(27146549);
                ComposerImpl.endGroup(impl, false);
            }
            // The label takes the row weight, which keeps the trailing icon at the end however
            // long the label is.
            TextComposables.renderText(composer, rowScope.weight(modifier), TextStyleTokens.LABEL, label, 1,
                    ScopeSupport.mergeFlags(dirty, dirty & 0xe | 0x30180000), 1464, textColor);
            if (trailing != null) {
                composer.startReplaceGroup(27343027);
                // The trailing icon uses textColor, not iconTint, so it matches the label. Its
                // slot bits are taken from offset 21 in dirty.
                IconComposables.renderIcon(composer, SizeModifiers.iconSize(modifier), trailing, null,
                        ComposeBits.combineFlagsAt21(440, dirty >> 21 & 0xe, dirty), 0, textColor);
            } else {
                composer.startReplaceGroup(27498709);
            }
            if (ComposeSupport.endAndCheckTrace(impl, false, true)) {
                Tracing.traceEventEnd(1975253827);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures trailing, checked, enabled and showBadge after defaults were
            // resolved, together with the original changed and defaults values.
            scope.block = new LabeledIconRecomposer(leadingIcon, trailing, checked, label, onClick, changed, defaults, iconTint,
                    textColor, enabled, showBadge);
        }
    }

    /**
     * The state is checked in order of precedence: isLoading first, then isPlainText, then the
     * labeled icon row. state must not be null, because its fields are read without a check.
     */
    public static final void renderStatusRow(Composer composer, StatusState state, Function0 onClick, int changed) {
        composer.startRestartGroup(1855596532);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlags(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeCalls.lambdaFlagsShift3(composer, onClick);
        }
        if (GroupFlags.shouldCompose(composer, dirty, GroupFlags.differs(dirty & 0x13, 18))) {
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(374615091);
            }
            if (state.isLoading) {
                // The progress indicator is padded by space1 on all sides, fills the width and
                // wraps its own size inside that space.
                ComposeSupport.progressIndicator(composer, SizeModifiers.wrapContentSize(ComposeShortcuts.fillMaxWidth(
                        PaddingModifiers.paddingAll(ComposeShortcuts.startGroupModifier(composer, 816843031), TdsSpacing.space1))),
                        0, ComposeBits.spinnerColor(composer));
            } else if (state.isPlainText) {
                composer.startReplaceGroup(-447442490);
                String label = state.label;
                TextComposables.renderText(composer, ModifierDefaults.fillWidth(Modifier3.Companion), TextStyleTokens.STATUS,
                        label, 1, 806879232, 1464, ComposeShortcuts.primaryTextColor(composer));
            } else {
                composer.startReplaceGroup(-447131064);
                long color;
                // A highlighted state uses the accent color, and any other state uses the
                // secondary color. The same value is passed as both iconTint and textColor.
                if (state.isHighlighted) {
                    color = ComposeShortcuts.startGroupColors(composer, 816862307).accentColor;
                } else {
                    color = ComposeExtras.startGroupSecondaryColor(composer, 816863487);
                }
                ComposeShortcuts.closeGroup(composer, false);
                String label = state.label;
                Painter3 leadingIcon = state.leadingIcon;
                boolean enabled = state.isEnabled;
                Boolean checked = state.checked;
                // The defaults value 256 sets only the showBadge bit, so the false passed here is
                // resolved as a default. Checked and the trailing icon are passed directly from
                // the state.
                renderLabeledIcon(composer, leadingIcon, state.trailingIcon, checked, label, onClick,
                        0x1000000 | (ComposeBits.shiftFlags(dirty) | 0x40), 256, color, color, enabled, false);
            }
            if (ComposeSupport.endGroupAndCheckTrace(composer, false)) {
                Tracing.traceEventEnd(647635504);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures onClick, state and the original changed value, so a
            // restart runs the same branch selection again.
            ComposeShortcuts.setLambdaStateBlock(scope, onClick, state, changed, 82);
        }
    }
}
