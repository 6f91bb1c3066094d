/*
 * Draws icon buttons with an optional label and click handling. iconButtonWithLabel and
 * customIconButtonWithLabel first resolve default arguments from their defaults bitmask. They then
 * remap their change bits to iconAndLabel's parameter order and delegate to it, passing the icon
 * as a remembered, tinted content lambda. iconAndLabel builds two nested boxes. The outer box is
 * centered and carries the clickable and label semantics. The inner box is square, sized from
 * minSize, faded when disabled and given an optional rounded background, and it hosts the content.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class LabeledIconButtons {
    public static final void iconButtonWithLabel(ClickSource clickSource, Composer composer, Modifier modifier,
            IconPainter painter, Integer minSize, String label, Function0 onClick, int changed, int defaults, long tint,
            boolean showBackground, boolean enabled) {
        ClickSource currentSource = clickSource;
        IconPainter backgroundSource = painter;
        Function0 currentOnClick = onClick;
        Modifier currentModifier = modifier;
        // The painter and minSize are checked before composition because both are used
        // unconditionally later: minSize is unboxed.
        NullChecks.requirePainter(painter);
        NullChecks.requireInteger(minSize);
        composer.startGroup(392328591);
        int dirty;
        // Each parameter takes three bits of dirty, starting at bit 1. The painter uses slot 0,
        // tint slot 1, minSize slot 2, showBackground slot 3, label slot 4, modifier slot 5,
        // enabled slot 6, onClick slot 7 and clickSource slot 8.
        if ((changed & 6) == 0) {
            dirty = NodeSupport.flagSlot0(ComposeFlags.changedPainterSlot0(composer, painter, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ValueFlags.changedLongSlot1(composer, tint);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ValueFlags.changedIntSlot2(composer, minSize.intValue());
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ValueFlags.changedBooleanSlot3(composer, showBackground);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedSlot4(composer, label);
        }
        // Bits 0x20, 0x40, 0x80 and 0x100 of defaults mark modifier, enabled, onClick and
        // clickSource as omitted. An omitted argument gets fixed change bits instead of being
        // compared with the previous pass.
        int modifierDefault = defaults & 0x20;
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlag = ComposeFlags.changedSlot5(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        int enabledDefault = defaults & 0x40;
        int enabledFlag = 1572864;
        if (enabledDefault == 0) {
            if ((0x180000 & changed) == 0) {
                enabledFlag = ValueFlags.changedBooleanSlot6(composer, enabled);
                dirty |= enabledFlag;
            }
        } else {
            dirty |= enabledFlag;
        }
        int onClickDefault = defaults & 0x80;
        if (onClickDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ComposeFlags.changedSlot7(composer, onClick);
        }
        int sourceDefault = defaults & 0x100;
        int sourceFlag = 100663296;
        if (sourceDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                sourceDefault = 0;
                sourceFlag = ComposeFlags.changedSlot8(composer, clickSource);
                dirty |= sourceFlag;
            }
        } else {
            dirty |= sourceFlag;
        }
        if (ComposeSupport.shouldCompose(composer, dirty, ComposeFlags.anyChangedOf9(dirty))) {
            // Defaults are resolved only when the body runs. An omitted modifier becomes the empty
            // modifier and an omitted click source becomes null.
            if (modifierDefault != 0) {
                currentModifier = Modifier.COMPANION;
            }
            enabled = ModifierSupport.withDefault(enabledDefault, enabled);
            currentOnClick = StateSupport.withDefaultFunction(onClick, onClickDefault);
            if (sourceDefault != 0) {
                currentSource = null;
            }
            if (Tracing.isTracing()) {
                Tracing.beginTrace(-1029439918);
            }
            // The painter doubles as the marker for drawing the background.
            IconPainter backgroundPainter = showBackground ? backgroundSource : null;
            // The painter and tint are wrapped in a remembered content lambda, so iconAndLabel
            // draws the icon without knowing about painters or tints.
            ContentLambda iconContent = ComposableLambdas.rememberLambda(composer, new TintedContent(painter, tint, 4), 1470189253);
            // Shifting right by 6 moves minSize's bits from slot 2 to slot 0, which is where
            // iconAndLabel expects minSize. The mask 0xe keeps just those bits, and the constants
            // add fixed flags for the content lambda and the painter slot.
            int shifted = dirty >> 6;
            iconAndLabel(currentSource, composer, currentModifier, backgroundPainter, minSize, label, currentOnClick, iconContent,
                    ModifierSupport.finishFlags(shifted,
                            ComposeFlags.shiftFlags(shifted, StateSupport.maskFlags(shifted, shifted & 0xe | 0xc00000 | 0x40))),
                    enabled);
            if (Tracing.isTracing()) {
                Tracing.endTrace(718641607);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores the resolved modifier, source and click callback, together
            // with the original defaults bits, so a restart resolves them the same way.
            restartScope.block = new IconButtonWithLabelRestart(currentSource, currentModifier, painter, minSize, currentOnClick,
                    label, changed, defaults, 2, tint, showBackground, enabled);
        }
    }

    public static final void iconAndLabel(ClickSource clickSource, Composer composer, Modifier modifier, IconPainter painter,
            Integer minSize, String label, Function0 onClick, TwoArgFunction content, int changed, boolean enabled) {
        composer.startGroup(-338680801);
        int dirty;
        // In this method slot 0 is minSize, slot 1 is the background painter, slot 2 is the label,
        // slot 3 the modifier, slot 4 enabled, slot 5 onClick, slot 6 the click source and slot 7
        // the content.
        if ((changed & 6) == 0) {
            dirty = ValueFlags.changedIntSlot0(composer, minSize.intValue()) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSupport.flagSlot1(ComposeFlags.changedPainterSlot1(composer, painter, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedSlot2(composer, label);
        }
        Modifier currentModifier = modifier;
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedSlot3(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ValueFlags.changedBooleanSlot4(composer, enabled);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeFlags.instanceChangedSlot5(composer, onClick);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeFlags.changedSlot6(composer, clickSource);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeFlags.changedSlot7(composer, content);
        }
        if (ComposeSupport.shouldCompose(composer, dirty, ComposeFlags.anyChangedOf8(dirty))) {
            if (Tracing.isTracing()) {
                Tracing.beginTrace(399824336);
            }
            long backgroundColor = Themes.colors(composer).buttonBackground;
            // Disabled buttons are drawn faded.
            float alpha = 0.4F;
            // The chosen alpha is applied later as an alpha layer on the inner box only, so it
            // fades the content and background but leaves the outer click target's alpha
            // unchanged.
            if (enabled) {
                alpha = 1.0F;
            }
            // A painter counts as changed either when its slot bits say so, or when they are
            // uncertain and the composer reports a difference. That result feeds into the check on
            // the theme color.
            boolean colorChanged = ModifierSupport.changedColor(composer, backgroundColor,
                    (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changed(painter));
            boolean backgroundChanged = ComposeFlags.slot0Changed(dirty) | colorChanged;
            Object background = composer.rememberedValue();
            // The background modifier is rebuilt when minSize, the painter or the color changes. A
            // null painter gives no background at all. Otherwise the corner radius is one eighth
            // of the size, so a size of 40 dp gives a radius of 5.
            if (backgroundChanged || background == ComposerSlots.EMPTY) {
                if (painter == null) {
                    background = Modifier.COMPANION;
                } else {
                    float radius = IconSizes.dpFor(minSize) * 0.125F;
                    background = DrawModifiers.drawBehind(Modifier.COMPANION, new RoundedBackground(backgroundColor, 9, radius));
                }
                composer.updateRememberedValue(background);
            }
            Modifier backgroundModifier = (Modifier) background;
            // The click and semantics modifiers are added conditionally, so they sit in a
            // replaceable group that keeps later slots stable when either condition changes.
            composer.startReplaceableGroup(945321836);
            if (onClick != null) {
                // The clickable gets a 48 by 48 touch target whatever minSize is. It shows the
                // default indication only when enabled, and a disabled button stays in the layout
                // but does not react.
                Modifier touchTarget = SheetModifiers.withSize(Modifier.COMPANION, 48.0F, 48.0F);
                currentModifier = modifier.then(Clickables.clickable(enabled ? Indications.DEFAULT : null, clickSource,
                        touchTarget, ModifierSupport.role(0), null, onClick, enabled));
            }
            if (label != null) {
                ModifierCompanion modifierCompanion = Modifier.COMPANION;
                boolean labelChanged = composer.changed(label);
                Object semantics = composer.rememberedValue();
                // The label is attached as semantics on the outer box. The remembered semantics
                // block is rebuilt only when the label string changes.
                currentModifier = currentModifier.then(ModifierSupport.semantics(modifierCompanion,
                        labelChanged || semantics == ComposerSlots.EMPTY
                                ? NodeSupport.rememberLabelSemantics(composer, label, 138)
                                : semantics,
                        true));
            }
            ComposerState composerState = (ComposerState) composer;
            ComposerState.endGroup(composerState, false);
            // The outer box is centered and carries the clickable and semantics modifiers. The
            // node setters created here are reused below for the inner box.
            Alignment alignment = Alignments.center;
            LayoutPolicy outerPolicy = BoxPolicies.boxPolicy(alignment, false);
            int outerKeyHash = NodeSupport.compositeKeyHash(composer);
            LocalsMap outerLocals = ComposerState.currentLocals(composerState);
            Modifier outerMaterialized = ModifierMaterializer.materialize(composer, currentModifier);
            Function0 constructor = NodeOps.constructor;
            if (composerState.applier == null) {
                ComposeErrors.invalidApplier();
                throw Thrower.createAndThrow();
            }
            NodeCreation.startNode(composer, composerState, constructor);
            TwoArgFunction policySetter = NodeOps.policySetter;
            TwoArgFunction localsSetter = ModifierSupport.applyPolicy(composer, outerPolicy, policySetter);
            TwoArgFunction keyHashSetter = ComposeFlags.applyLocals(composer, outerLocals, localsSetter, outerKeyHash);
            Function1 keyHashUpdater = NodeOps.keyHashUpdater;
            TwoArgFunction modifierSetter = NodeSupport.applyModifier(composer, outerMaterialized, keyHashUpdater);
            // The inner box is square at the size for minSize, then faded by alpha, then given the
            // background. This order determines which modifiers the alpha layer covers.
            Modifier sizedModifier = SheetModifiers.withSquareSize(Modifier.COMPANION, IconSizes.dpFor(minSize));
            boolean alphaChanged = composer.changedFloat(alpha);
            Object alphaBlock = composer.rememberedValue();
            Modifier innerModifier = ModifierSupport.alphaLayer(sizedModifier,
                    alphaChanged || alphaBlock == ComposerSlots.EMPTY
                            ? LayerSupport.rememberAlphaBlock(composer, alpha, 42)
                            : alphaBlock).then(backgroundModifier);
            LayoutPolicy innerPolicy = BoxPolicies.boxPolicy(alignment, false);
            int innerKeyHash = NodeSupport.compositeKeyHash(composer);
            LocalsMap innerLocals = ComposerState.currentLocals(composerState);
            Modifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            NodeCreation.startNode(composer, composerState, constructor);
            NodeUpdates.set(composer, innerPolicy, policySetter);
            NodeUpdates.set(composer, innerLocals, localsSetter);
            // The inner node receives its policy, locals, key hash and materialized modifier
            // through the same setters created for the outer node.
            NodeSupport.applyKeyHash(composer, keyHashUpdater, keyHashSetter, innerKeyHash);
            NodeUpdates.set(composer, innerMaterialized, modifierSetter);
            // dirty >> 21 moves the content's slot-7 bits into slot 0 when the content lambda is
            // invoked inside the inner box.
            GroupEnds.endNodeWithContent(composerState, composer, content, dirty >> 21, true);
            // Closing here ends both the inner and the outer node that were started above.
            if (Tracing.closeGroupAndIsTracing(composerState, true)) {
                Tracing.endTrace(1677374948);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new IconAndLabelRestart(clickSource, modifier, painter, minSize, onClick, content, label,
                    changed, 1, enabled);
        }
    }

    public static final void customIconButtonWithLabel(ClickSource clickSource, Composer composer, Modifier modifier,
            Integer minSize, String label, Function0 onClick, Function3 content, int changed, int defaults, long tint,
            boolean enabled) {
        Modifier currentModifier = modifier;
        Function0 currentOnClick = onClick;
        composer.startGroup(-660888046);
        int dirty;
        // In this variant slot 0 is tint, slot 1 minSize, slot 2 label, slot 3 modifier, slot 4
        // enabled, slot 5 onClick, slot 6 click source and slot 7 content. Bits 8, 0x10, 0x20 and
        // 0x40 of defaults mark the modifier, enabled, onClick and source as omitted.
        if ((changed & 6) == 0) {
            dirty = ColorFlags.changedLongSlot0(composer, tint) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= StateReads.changedIntegerSlot1(composer, minSize);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedSlot2(composer, label);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedSlot3(composer, modifier);
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ValueFlags.changedBooleanSlot4(composer, enabled);
        }
        int onClickDefault = defaults & 0x20;
        int onClickFlag = 196608;
        if (onClickDefault == 0) {
            if ((0x30000 & changed) == 0) {
                onClickFlag = ComposeFlags.instanceChangedSlot5(composer, onClick);
                dirty |= onClickFlag;
            }
        } else {
            dirty |= onClickFlag;
        }
        int sourceDefault = defaults & 0x40;
        int sourceFlag = 1572864;
        ClickSource originalSource = clickSource;
        if (sourceDefault == 0) {
            if ((changed & 0x180000) == 0) {
                sourceFlag = ComposeFlags.changedSlot6(composer, clickSource);
                dirty |= sourceFlag;
            }
        } else {
            dirty |= sourceFlag;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeFlags.changedSlot7(composer, content);
        }
        ClickSource currentSource;
        if (ComposeSupport.shouldCompose(composer, dirty, ComposeFlags.anyChangedOf8WithDefaults(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.COMPANION;
            }
            enabled = ModifierSupport.withDefault(enabledDefault, enabled);
            // The source starts as null and takes the caller's value only when it was not omitted.
            // An omitted onClick becomes null, which makes iconAndLabel add no clickable.
            currentSource = null;
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            if (sourceDefault == 0) {
                currentSource = originalSource;
            }
            if (Tracing.isTracing()) {
                Tracing.beginTrace(-2025592023);
            }
            // A null painter means no background is drawn. dirty >> 3 & 0xe moves minSize's bits
            // from slot 1 to slot 0, and 0xc00030 adds fixed flags for the null painter slot and
            // the content lambda.
            iconAndLabel(currentSource, composer, currentModifier, null, minSize, label, currentOnClick,
                    ComposableLambdas.rememberLambda(composer, new TintedContent(content, tint, 5), -1094781880),
                    ModifierSupport.finishFlags(dirty,
                            ComposeFlags.shiftFlags(dirty, StateSupport.maskFlags(dirty, dirty >> 3 & 0xe | 0xc00030))),
                    enabled);
            if (Tracing.isTracing()) {
                Tracing.endTrace(643763580);
            }
        } else {
            composer.skipToGroupEnd();
            // When composition is skipped the defaults are not re-resolved, so the restart block
            // receives the source as the caller passed it.
            currentSource = originalSource;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CustomIconButtonRestart(currentSource, currentModifier, minSize, currentOnClick, content,
                    label, changed, defaults, 2, tint, enabled);
        }
    }
}
