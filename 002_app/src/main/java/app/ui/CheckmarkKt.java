/*
 * Draws a composable check mark in one of several renderings, chosen by a style value, per-session
 * config flags and the checked state. checkMark resolves defaulted parameters and packs the
 * changed state of its parameters into a dirty mask. It then tries the toggle variant or the
 * clickable variant for the matching style. If neither runs, it falls back to its own drawing:
 * checkIcon or defaultBadge when checked, and an empty bordered shape when unchecked. Each entry
 * point wraps its work in a restart group and, on exit, stores a restart block that holds its
 * arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CheckmarkKt {
    /**
     * Parameters that should use their default value are marked in defaults, one bit each: 1
     * modifier, 4 onClick, 8 enabled, 0x10 interactionSource, 0x20 style and 0x40 size; checked
     * has no default. changed and the local dirty share a layout of three bits per parameter:
     * modifier at mask 6, checked 0x30, onClick 0x180, enabled 0xc00, interactionSource 0x6000,
     * style 0x30000 and size 0x180000. A slot already set in changed is used as is. Otherwise the
     * composer is asked whether that value differs from the previous composition.
     */
    public static final void checkMark(ClickInteractionSource interactionSource, UiComposer composer, UiModifier modifier,
            Integer style, Function0 onClick, float size, int changed, int defaults, boolean checked, boolean enabled) {
        Function0 onClickValue = onClick;
        UiModifier modifierValue = modifier;
        int enabledFlag = enabled ? 1 : 0;
        ClickInteractionSource sourceValue = interactionSource;
        Integer styleValue = style;
        composer.startRestartGroup(2121410311);
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted modifier fills its slot with 6 immediately, so no comparison is made for it.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedChecks.changedBits(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.changedBoolean(composer, checked);
        }
        int onClickDefault = defaults & 4;
        if (onClickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedChecks.changedInstanceBits(composer, onClick);
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangedBits.changedBooleanSlot3(composer, enabled);
        }
        int sourceDefault = defaults & 0x10;
        if (sourceDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeDefaults.changedSlot4(composer, interactionSource);
        }
        int styleDefault = defaults & 0x20;
        // A defaulted style or size fills its whole slot (196608 is 0x30000 and 1572864 is
        // 0x180000). Otherwise the slot is compared only when changed leaves it empty.
        int styleBits = 196608;
        if (styleDefault == 0) {
            if ((changed & 0x30000) == 0) {
                styleBits = ChangedBits.changedIntSlot5(composer, BitOps.unbox(style));
                dirty |= styleBits;
            }
        } else {
            dirty |= styleBits;
        }
        int sizeDefault = defaults & 0x40;
        int sizeBits = 1572864;
        if (sizeDefault == 0) {
            if ((changed & 0x180000) == 0) {
                sizeBits = ChangedBits.changedFloatSlot6(composer, size);
                dirty |= sizeBits;
            }
        } else {
            dirty |= sizeBits;
        }
        RestartScope scope;
        CheckMarkRestartBlock restartBlock;
        // When the composer allows skipping, the else branch jumps to the group end. In both cases
        // a restart block is stored at the bottom.
        if (CoreHelpers.shouldCompose(composer, dirty, ComposeDefaults.hasWork(dirty))) {
            // Defaults are applied only inside this branch. After a skip, the restart block
            // therefore receives the arguments exactly as passed, together with the original
            // changed and defaults masks.
            if (modifierDefault != 0) {
                modifierValue = UiModifier.EMPTY;
            }
            if (onClickDefault != 0) {
                onClickValue = null;
            }
            enabledFlag = UiHelpers.defaultTrue(enabledDefault, enabled) ? 1 : 0;
            if (sourceDefault != 0) {
                sourceValue = (ClickInteractionSource) ComposeDefaults.rememberInteractionSource(composer);
            }
            if (styleDefault != 0) {
                styleValue = IntegerValues.FIRST;
            }
            if (sizeDefault != 0) {
                // With the default size of 24, checkIcon later draws a 16-unit icon.
                size = 24.0F;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(-411442078);
            }
            UiComposerImpl composerImpl;
            // Each style first tries its experiment variant, gated by a per-session config flag.
            if (styleValue == IntegerValues.SECOND) {
                // style is compared by reference against the shared IntegerValues constants, not
                // with equals.
                composer.startReplaceGroup(-1434143850);
                LocalKey sessionKey = SessionLocals.CURRENT;
                composerImpl = (UiComposerImpl) composer;
                SessionBase session = (SessionBase) LocalReader.read(sessionKey, composerImpl);
                if (TraceGroups.shouldTrace(0, session)) {
                    TraceHelper.traceStart(-161595471);
                }
                boolean toggleVariantEnabled;
                // The flag is read only for a UserSession. Any other session, or a null one,
                // leaves this variant off.
                if (session instanceof UserSession) {
                    boolean flag = CoreHelpers.readBooleanFlag(ConfigProvider.forSession(session, false), 36330076091607251L);
                    toggleVariantEnabled = true;
                    if (!flag) {
                        toggleVariantEnabled = false;
                    }
                } else {
                    toggleVariantEnabled = false;
                }
                boolean useToggleVariant = RememberedFlag.remember(composer, toggleVariantEnabled);
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceEnd(1394139673);
                }
                UiComposerImpl.endReplaceGroup(composerImpl, false);
                // When used, the toggle variant replaces all the drawing below. The method closes
                // its restart group and returns, so the clickable variant and the fallback never
                // run.
                if (useToggleVariant) {
                    composer.startReplaceGroup(-1508726217);
                    Function1 onCheckedChange;
                    // A null onClick gives the toggle a null callback. Each case still opens and
                    // closes its own group.
                    if (onClickValue == null) {
                        composer.startReplaceGroup(-1508542791);
                        UiComposerImpl.endReplaceGroup(composerImpl, false);
                        onCheckedChange = null;
                    } else {
                        boolean clickChanged = GroupSupport.startGroupChanged(composer, onClickValue, -1508542790);
                        Object remembered = composer.rememberedValue();
                        // The wrapping Function1 is rebuilt only when onClick changed or nothing
                        // is stored yet. Otherwise the stored instance is reused across
                        // recompositions.
                        onCheckedChange = (Function1) (clickChanged || remembered == RememberSentinel.EMPTY
                                ? RememberedLambdas.rememberLambda(composer, onClickValue, 58) : remembered);
                        UiComposerImpl.endReplaceGroup(composerImpl, false);
                    }
                    // Shifting dirty right by 3 moves each slot down one position, and the 0x38e
                    // mask keeps the checked and enabled slots. For example, checked at 0x30
                    // becomes 6 and enabled at 0xc00 becomes 0x180.
                    ToggleCheckMark.render(composer, SizeModifiers.size(modifierValue, size), onCheckedChange,
                            dirty >> 3 & 0x38e, 0, checked, enabledFlag != 0);
                    if (TraceHelper.endGroupAndCheckTracing(composerImpl, false)) {
                        TraceHelper.traceEnd(-357827348);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        // The integer just before checked is 0 here, 1 on the clickable path and 2
                        // at the end of the method. It is the only argument that differs between
                        // the three restart blocks.
                        restartBlock = new CheckMarkRestartBlock(sourceValue, modifierValue, styleValue, onClickValue, size,
                                changed, defaults, 0, checked, enabledFlag != 0);
                        scope.block = restartBlock;
                        return;
                    }
                    return;
                }
            } else {
                // Styles other than SECOND open and close an empty group here, so this position
                // holds one group whichever branch runs. This branch also obtains composerImpl,
                // which the later steps use.
                composerImpl = ScopeHelpers.startReplaceGroupImpl(composer, -1508785153);
                UiComposerImpl.endReplaceGroup(composerImpl, false);
            }
            composer.startReplaceGroup(-1508414853);
            UiComposerImpl.endReplaceGroup(composerImpl, false);
            // FIRST follows the same pattern with its own config flag. A flag that is off, or a
            // session that is not a UserSession, falls through to the built-in drawing.
            if (styleValue == IntegerValues.FIRST) {
                composer.startReplaceGroup(-1434129479);
                SessionBase session = (SessionBase) LocalReader.read(SessionLocals.CURRENT, composerImpl);
                if (TraceGroups.shouldTrace(0, session)) {
                    TraceHelper.traceStart(-968991875);
                }
                boolean clickableVariantEnabled;
                if (session instanceof UserSession) {
                    boolean flag = CoreHelpers.readBooleanFlag(ConfigProvider.forSession(session, false), 36330076091738325L);
                    clickableVariantEnabled = true;
                    if (!flag) {
                        clickableVariantEnabled = false;
                    }
                } else {
                    clickableVariantEnabled = false;
                }
                boolean useClickableVariant = RememberedFlag.remember(composer, clickableVariantEnabled);
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceEnd(1830538226);
                }
                UiComposerImpl.endReplaceGroup(composerImpl, false);
                if (useClickableVariant) {
                    composer.startReplaceGroup(-1508278453);
                    int shifted = dirty >> 3;
                    // Unlike the toggle path, onClick is passed unwrapped, together with the
                    // resolved interaction source.
                    ClickableCheckMark.render(sourceValue, composer, modifierValue, onClickValue, size,
                            shifted & 0x70000 | (dirty & 0xe000 | GroupSupport.mergeFlags(dirty, BitOps.combineFlags(shifted, dirty))),
                            0, checked, enabledFlag != 0);
                    if (TraceHelper.endGroupAndCheckTracing(composerImpl, false)) {
                        TraceHelper.traceEnd(-1518937808);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartBlock = new CheckMarkRestartBlock(sourceValue, modifierValue, styleValue, onClickValue, size,
                                changed, defaults, 1, checked, enabledFlag != 0);
                        scope.block = restartBlock;
                        return;
                    }
                    return;
                }
            } else {
                composer.startReplaceGroup(-1508339652);
                UiComposerImpl.endReplaceGroup(composerImpl, false);
            }
            composer.startReplaceGroup(-1507986309);
            UiComposerImpl.endReplaceGroup(composerImpl, false);
            // The modifier is sized first and then given an alpha derived from enabledFlag, which
            // is how the disabled state shows.
            UiModifier sizedModifier = AlphaModifiers.withAlpha(SizeModifiers.size(modifierValue, size),
                    OutlinedHelpers.enabledAlpha(enabledFlag));
            boolean clickChanged = ComposeDefaults.onClickChanged(dirty);
            Object remembered = composer.rememberedValue();
            // As on the toggle path, the Function1 passed to toggleable is rebuilt only when
            // onClick changed or nothing is remembered, here with 59 in place of 58.
            UiModifier toggleModifier = ToggleModifiers.toggleable(null, sourceValue, sizedModifier, null,
                    (Function1) (clickChanged || remembered == RememberSentinel.EMPTY
                            ? RememberedLambdas.rememberLambda(composer, onClickValue, 59) : remembered),
                    checked, enabledFlag != 0);
            if (checked) {
                // The style is turned into an index: 0 draws defaultBadge, 1 draws checkIcon, and
                // any other index throws the error built by UnexpectedBranch.
                int styleIndex = TraceGroups.startGroupAndGetIndex(composer, styleValue, -1507562136);
                if (styleIndex != 0) {
                    if (styleIndex != 1) {
                        throw UnexpectedBranch.create(composer, composerImpl, -1434104358, false);
                    }
                    composer.startReplaceGroup(-1434100055);
                    // dirty >> 18 & 0xe moves the size slot into checkIcon's first slot; for
                    // example, 0x180000 >> 18 is 6.
                    checkIcon(composer, toggleModifier, size, dirty >> 18 & 0xe, 0);
                } else {
                    composer.startReplaceGroup(-1434102895);
                    defaultBadge(composer, toggleModifier, 0);
                }
                UiComposerImpl.endReplaceGroup(composerImpl, false);
            } else {
                // Whatever the style, an unchecked mark is an empty box outlined with
                // TdsShape.full in the theme's border color.
                long borderColor = UiHelpers.themeColors(composer, -1507346500).borderColor;
                EmptyBox.render(composer, ShapeModifiers.border(toggleModifier, TdsShape.full, borderColor));
            }
            if (TraceHelper.endGroupAndCheckTracing(composerImpl, false)) {
                TraceHelper.traceEnd(309531522);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Both the fallback drawing and a skip end here, and store a block carrying 2.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartBlock = new CheckMarkRestartBlock(sourceValue, modifierValue, styleValue, onClickValue, size, changed,
                defaults, 2, checked, enabledFlag != 0);
        scope.block = restartBlock;
    }

    /**
     * Draws the check glyph centred in a box filled with the primary color. size uses slot 0 of
     * changed (mask 6) and modifier uses slot 1 (0x30). Bit 2 of defaults marks modifier as
     * defaulted; checkMark passes 0, so it always supplies its own modifier.
     */
    public static final void checkIcon(UiComposer composer, UiModifier modifier, float size, int changed, int defaults) {
        UiModifier modifierValue = modifier;
        composer.startRestartGroup(-91249504);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.changedFloat(composer, size) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedChecks.changedBitsSlot1(composer, modifier);
        }
        if (CoreHelpers.shouldCompose(composer, dirty, CoreHelpers.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifierValue = UiModifier.EMPTY;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(1371621766);
            }
            // The icon leaves 4 units of padding on each side.
            float iconSize = DpValues.of(size - 4.0F * 2.0F).value;
            UiModifier background = UiHelpers.withBackground(modifierValue, UiHelpers.primaryColor(composer));
            MeasurePolicyHandle measurePolicy = UiHelpers.boxMeasurePolicy(false);
            int keyHash = LayoutNodes.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, background);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // When applier is null, invalidApplier is called and the error from ErrorFactory is
            // thrown before any node is created.
            if (composerImpl.applier == null) {
                LayoutNodes.invalidApplier();
                throw ErrorFactory.createAndThrow();
            }
            // The node is created before update assigns its measure policy, locals, materialized
            // modifier and key hash. The icon is then emitted inside it, and
            // endNodeAndCheckTracing closes the node.
            NodeCreation.create(composer, composerImpl, constructor);
            NodeUpdater.update(composer, measurePolicy, locals, materialized, keyHash);
            BoxScopeHandle boxScope = BoxScopeHandle.INSTANCE;
            PainterHandle painter = PainterResources.load(composer, R.drawable.barcelona_outline_check_24, 0, false);
            TintedIcon.render(composer, SizeModifiers.size(ScopeHelpers.alignCenter(boxScope, UiModifier.EMPTY), iconSize),
                    painter, UiHelpers.iconColor(composer));
            if (TraceHelper.endNodeAndCheckTracing(composerImpl)) {
                TraceHelper.traceEnd(-124907874);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the resolved modifier (UiModifier.EMPTY when defaulted) together
            // with the original masks.
            scope.block = new CheckIconRestartBlock(modifierValue, size, changed, defaults, 1);
        }
    }

    /**
     * Draws a TdsShape.full shape with an 8-unit primary-color border on modifier. With a single
     * parameter, only slot 0 of changed (mask 6) is used.
     */
    public static final void defaultBadge(UiComposer composer, UiModifier modifier, int changed) {
        composer.startRestartGroup(-276321064);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedChecks.changedBits(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (CoreHelpers.shouldCompose(composer, dirty, ChangedBits.hasWorkSingleParam(dirty))) {
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(-1335455211);
            }
            long color = UiHelpers.primaryColor(composer);
            ShapeHandle full = TdsShape.full;
            if (LayoutHelpers.endAndCheckTracing(composer,
                    ShapeBoxes.render(composer, ShapeModifiers.borderWithWidth(modifier, full, 8.0F, color), full))) {
                TraceHelper.traceEnd(1826716574);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            GroupSupport.setRestartBlock(scope, modifier, changed, 36);
        }
    }

    /**
     * defaults 89 is 0x59, which is 1 + 8 + 0x10 + 0x40. So modifier, enabled, interaction source
     * and size are defaulted: the null modifier becomes UiModifier.EMPTY, the null source becomes
     * a remembered one, and size becomes 24. enabled is resolved by UiHelpers.defaultTrue from its
     * default bit. changed 196608 (0x30000) fills the style slot, so style is never compared.
     */
    public static final void checkMarkWithDefaults(UiComposer composer, Integer style, Function0 onClick, boolean checked) {
        checkMark(null, composer, null, style, onClick, 0.0F, 196608, 89, checked, false);
    }
}
