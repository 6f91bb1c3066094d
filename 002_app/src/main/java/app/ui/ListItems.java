/*
 * Draws a list row whose content depends on an integer mode. Mode 0 shows a loading box, mode 1
 * shows an enabled text row that calls the click action, and mode 2 shows a dimmed text row that
 * can be clickable only through its trailing action. renderSelectableRow resolves defaulted
 * parameters, picks typography and text color from whether the layout is compact, opens a layout
 * node, and then either builds the loading box or hands off to renderLabeledText. Both composable
 * methods first compute a dirty mask from the caller's change flags, run their body only when that
 * mask allows, and on exit register a restart lambda holding the current arguments. The two small
 * wrappers only fix which parameters count as defaulted.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ListItems {
    /**
     * The i argument carries the caller's per-parameter change bits in three-bit slots: mask 6 for
     * the mode, 0x30 for the modifier, 0x180 for click, 0xc00 for trailing and 0x6000 for text. A
     * zero slot means the caller gave no information, so that value is compared against the
     * composition here and the result is ORed into dirty.
     */
    public static final void renderSelectableRow(UiComposer composer, Modifier3 mod, Integer arrangement, String text,
            Function0 clickAction, Function0 trailingAction, int i, int i2) {
        Modifier3 modifier = mod;
        String currentText = text;
        Function0 trailing = trailingAction;
        Function0 click = clickAction;
        AlphaModifiers.checkIndex(arrangement, 0);
        composer.startRestartGroup(2056476474);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ComposeSupport.changedInt(composer, arrangement.intValue()) | i;
        } else {
            dirty = i;
        }
        // Bits of i2 mark parameters that were left at their defaults.
        int modifierDefault = i2 & 2;
        // A defaulted parameter gets both low bits of its slot set (for example 0x30), so no
        // comparison against the composition is made for it.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, mod);
        }
        int clickDefault = i2 & 4;
        if (clickDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= ChangedFlags.changedSlot2(composer, clickAction);
        }
        int trailingDefault = i2 & 8;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= DirtyFlags.changedValueSlot3(composer, trailingAction);
        }
        int textDefault = i2 & 0x10;
        if (textDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= DirtyFlags.changedStringSlot4(composer, text);
        }
        // The body runs only when shouldExecute allows it for this dirty mask. Otherwise
        // skipToGroupEnd keeps the previous output.
        if (ComposeChecks.shouldExecute(composer, dirty, DirtyFlags.hasChangedParams5(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.EMPTY;
            }
            // A defaulted click is replaced by a lambda kept in the composition. On the first pass
            // the slot holds the empty marker and the lambda is created; later passes reuse the
            // stored one, so its identity stays stable.
            if (clickDefault != 0) {
                Object remembered = composer.rememberedValue();
                click = (Function0) (remembered == AnalyticsLogger9.empty
                        ? RememberSupport.rememberFunction0(composer, 66) : remembered);
            }
            // resolvedText stays null when the text was defaulted. That null later selects the
            // fallback string resource instead of caller text.
            String resolvedText = null;
            if (trailingDefault != 0) {
                trailing = null;
            }
            if (textDefault == 0) {
                resolvedText = currentText;
            }
            if (PagingBuilder.isTraceInProgress()) {
                PagingBuilder.traceEventStart(1581434625);
            }
            // The compact check reads the current value of LocalAnimationHandler from this
            // composition.
            LocalKey local = AnimationHandlerLocalKt.LocalAnimationHandler;
            UiComposerImpl impl = (UiComposerImpl) composer;
            TextStyle5 style;
            long color;
            // Compact layouts use the label style with the compact text color, and other layouts
            // use the body style with the secondary text color. Each branch closes one group, and
            // the shared endGroup below closes one more, so the group nesting must stay balanced
            // if a branch is edited.
            if (ComposeComponents.isCompactLayout(composer, (LayoutContext) LocalReader.consume(local, impl))) {
                style = LayoutSupport.compactTypography(composer, 1077436637).labelStyle;
                UiComposerImpl.endGroup(impl, false);
                color = ComposeExtras.compactTextColor(composer, 1077577563);
            } else {
                style = RememberSupport.typographyStyles(composer, 1077485524).bodyStyle;
                UiComposerImpl.endGroup(impl, false);
                color = LayoutSupport.colorsInGroup(composer, 1077628186).secondaryText;
            }
            UiComposerImpl.endGroup(impl, false);
            LayoutPolicy policy = LayoutSupport.boxPolicy(false);
            int keyHash = LayoutSupport.keyHashOf(CompositeKeys.currentKey(composer));
            LocalMap localMap = UiComposerImpl.currentLocalMap(impl);
            Modifier3 materialized = ModifierChain.materializeModifier(composer, modifier);
            Function0 constructor = EmptyLambda.constructNode;
            // A composer without an applier cannot host nodes, so this fails before any node is
            // started.
            if (impl.applier == null) {
                CompositeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeSupport.startNode(composer, impl, constructor);
            BiBlock policySetter = EmptyLambda.setMeasurePolicy;
            BiBlock localMapSetter = LayoutSupport.applyPolicy(composer, policy, policySetter);
            BiBlock keyHashSetter = DirtyFlags.applyLocals(composer, localMap, localMapSetter, keyHash);
            Function1 setCompositeKeyHash = EmptyLambda.setCompositeKeyHash;
            BiBlock modifierSetter = NodeUpdates.prepareModifier(composer, materialized, setCompositeKeyHash);
            // The mode comes from arrangement. Value 0 takes the else branch (the loading box),
            // values 1 and 2 build text rows, and any other value throws.
            int mode = arrangement.intValue();
            if (mode != 0) {
                int flags;
                int defaults;
                Function0 leading;
                Function0 trailingInRow;
                boolean enabled;
                if (mode != 1) {
                    if (mode != 2) {
                        throw WhenErrors.noBranch(composer, impl, -393006616, false);
                    }
                    composer.startReplaceableGroup(-392998000);
                    // Shifting left by one slot (<< 3) moves the row's bits into
                    // renderLabeledText's positions. The trailing bits (0xc00) land in 0x6000 and
                    // the text bits (0x6000) land in 0x70000, and 6 marks the enabled slot, which
                    // is a constant here.
                    int shifted = dirty << 3;
                    flags = 0xe000 & shifted | 6 | shifted & 0x70000;
                    // defaults = 8 marks the leading action as defaulted, so renderLabeledText
                    // supplies its own remembered lambda. This row's trailing action is then the
                    // only thing that can make the disabled label clickable.
                    defaults = 8;
                    leading = null;
                    trailingInRow = trailing;
                    enabled = false;
                } else {
                    composer.startReplaceableGroup(-393005569);
                    // This uses the same shift as mode 2, but keeps the click bits (0x180 shifted
                    // to 0xc00) for the leading slot. defaults = 16 marks the trailing action as
                    // defaulted, so it becomes null.
                    int shifted = dirty << 3;
                    flags = PaddingSupport.combineFlags(6, shifted & 0x1c00, shifted, 458752);
                    defaults = 16;
                    trailingInRow = null;
                    leading = click;
                    enabled = true;
                }
                renderLabeledText(composer, style, resolvedText, leading, trailingInRow, flags, defaults, color, enabled);
            } else {
                // The loading box draws the text with alpha 0, so it still takes its space, and
                // draws a spinner after it. The row's size therefore stays the same as that of a
                // text row.
                composer.startReplaceableGroup(-392989696);
                Alignment alignment = Alignments.boxAlignment;
                ModifierCompanion empty = Modifier3.EMPTY;
                LayoutPolicy boxPolicy = BoxPolicies.forAlignment(alignment, false);
                int boxKeyHash = NodeUpdates.currentKeyHash(composer);
                LocalMap boxLocals = UiComposerImpl.currentLocalMap(impl);
                Modifier3 boxModifier = ModifierChain.materializeModifier(composer, empty);
                NodeSupport.startNode(composer, impl, constructor);
                NodeSetters.set(composer, boxPolicy, policySetter);
                NodeSetters.set(composer, boxLocals, localMapSetter);
                NodeUpdates.applyKeyHash(composer, setCompositeKeyHash, keyHashSetter, boxKeyHash);
                NodeSetters.set(composer, boxModifier, modifierSetter);
                String label;
                // Without caller text, the label falls back to the string resource whose id is
                // passed here, and that label still sizes the invisible text.
                if (resolvedText == null) {
                    composer.startReplaceableGroup(46762520);
                    label = RememberSupport.stringInGroup(composer, impl, 2131953363, false);
                } else {
                    label = TextSupport.stringInGroup(composer, impl, resolvedText, 46762148, false);
                }
                TextViews.basicText(composer, ModifierEffects.withAlpha(empty, 0.0F), style, label);
                ProgressViews.spinner(composer, ProgressStyles.current(composer));
                UiComposerImpl.endGroup(impl, true);
            }
            // This closes the open groups and node, and its result decides whether a trace event
            // must be ended.
            if (NodeUpdates.endGroupsAndCheckTrace(impl, false, true)) {
                PagingBuilder.traceEventEnd(-800149635);
            }
            // Storing the resolved text means a restart passes null again when the text was
            // defaulted, and the default bit in i2 still applies.
            currentText = resolvedText;
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block is set to re-run this row with the
        // captured arguments, including the click as it was resolved.
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ListUpdateLambda(arrangement, click, modifier, trailing, currentText, i, i2, 2);
        }
    }

    /**
     * i2 = 24 sets bits 0x8 and 0x10, so trailing and text are defaulted. The row gets no trailing
     * action and shows the fallback label, while modifier and click come from the caller.
     */
    public static final void renderSelectableRowDefault(UiComposer composer, Modifier3 modifier, Integer num,
            Function0 function0) {
        renderSelectableRow(composer, modifier, num, null, function0, null, 0, 24);
    }

    /**
     * The slots in i are 6 for enabled, 0x30 for style, 0x180 for size, 0xc00 for leading, 0x6000
     * for trailing and 0x30000 for title. Bits 8, 0x10 and 0x20 of i2 default leading, trailing
     * and title. When called from renderSelectableRow, size holds the chosen text color.
     */
    public static final void renderLabeledText(UiComposer composer, TextStyle5 style, String title,
            Function0 leadingAction, Function0 trailingAction, int i, int i2, long size, boolean enabled) {
        Function0 trailing = trailingAction;
        Function0 leading = leadingAction;
        composer.startRestartGroup(1796105029);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ComposeSupport.changedBoolean(composer, enabled) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, style);
        }
        if ((i & 0x180) == 0) {
            dirty |= ComposeSupport.changedLong(composer, size);
        }
        int leadingDefault = i2 & 8;
        if (leadingDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= DirtyFlags.changedValueSlot3(composer, leadingAction);
        }
        int trailingDefault = i2 & 0x10;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= ChangedFlags.changedSlot4(composer, trailingAction);
        }
        int titleDefault = i2 & 0x20;
        // 196608 is 0x30000, the title slot's marker that is ORed in when the title is defaulted.
        int titleFlags = 196608;
        String currentTitle = title;
        if (titleDefault == 0) {
            if ((i & 0x30000) == 0) {
                titleFlags = DirtyFlags.changedStringSlot5(composer, title);
                dirty |= titleFlags;
            }
        } else {
            dirty |= titleFlags;
        }
        boolean matched = true;
        String resolvedTitle;
        // 0x12493 keeps bit 0 plus the lowest bit of each of the six slots, and 74898 (0x12492) is
        // the same pattern without bit 0. bitsDiffer reports whether the masked bits depart from
        // it.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.bitsDiffer(dirty & 0x12493, 74898))) {
            if (leadingDefault != 0) {
                Object remembered = composer.rememberedValue();
                leading = (Function0) (remembered == AnalyticsLogger9.empty
                        ? RememberSupport.rememberFunction0(composer, 65) : remembered);
            }
            resolvedTitle = null;
            if (trailingDefault != 0) {
                trailing = null;
            }
            if (titleDefault == 0) {
                resolvedTitle = currentTitle;
            }
            if (PagingBuilder.isTraceInProgress()) {
                PagingBuilder.traceEventStart(1067301580);
            }
            String label;
            // A null title, whether from the default bit or from the caller, falls back to the
            // same string resource id used by the loading box.
            if (resolvedTitle == null) {
                composer.startReplaceableGroup(-519913129);
                label = StringResources.resource(composer, 2131953363, false);
            } else {
                NodeUpdates.startEndGroup(composer, -519913501, false);
                label = resolvedTitle;
            }
            Modifier3 modifier = Modifier3.EMPTY;
            // Disabling only dims the modifier here; whether a click is accepted is decided
            // separately below.
            if (!enabled) {
                modifier = ModifierEffects.dimmed(modifier);
            }
            // A disabled row stays clickable only when it has a trailing action.
            boolean clickEnabled;
            if (!enabled) {
                clickEnabled = false;
                if (trailing != null) {
                    clickEnabled = true;
                }
            } else {
                clickEnabled = true;
            }
            ClickRole role = ClickRole.BUTTON;
            CornerShape shape = LayoutSupport.roundedCorners(0);
            // The click handler is rebuilt when slot0Changed or slot3Changed reports a change, or
            // when the trailing slot equals 16384 (0x4000) exactly. matched is always true, so the
            // last term is just that comparison.
            boolean changed = DirtyFlags.slot0Changed(dirty) | DirtyFlags.slot3Changed(dirty)
                    | ((dirty & 0xe000) != 16384 ? false : matched);
            // On the first pass the slot holds the empty marker, so a handler capturing leading,
            // trailing and enabled is created and stored. Later passes reuse it until the check
            // above forces a rebuild.
            Object onClick = composer.rememberedValue();
            if (changed || onClick == AnalyticsLogger9.empty) {
                onClick = new AddRateLambda(leading, trailing, 3, enabled);
                composer.updateRememberedValue(onClick);
            }
            // dirty & 0x380 passes the size bits through in the same slot. dirty << 9 & 0xe000
            // moves the style bits from 0x70 to 0xe000 for coloredText's slots; for example, 0x30
            // becomes 0x6000.
            TextViews.coloredText(composer, Clickables.clickable(role, modifier, shape, (Function0) onClick, clickEnabled),
                    style, label, dirty & 0x380, dirty << 9 & 0xe000, size);
            if (PagingBuilder.isTraceInProgress()) {
                PagingBuilder.traceEventEnd(1367531207);
            }
        } else {
            // When the body is skipped, the caller's title is kept so that the restart lambda
            // still carries it.
            composer.skipToGroupEnd();
            resolvedTitle = currentTitle;
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ListUpdateLambda1(trailing, style, leading, resolvedTitle, i, i2, 0, size, enabled);
        }
    }

    /**
     * i2 = 26 (0x2 | 0x8 | 0x10) defaults the modifier, trailing action and text, so only the mode
     * and click come from the caller.
     */
    public static final void renderSelectableRowSimple(UiComposer composer, Integer num, Function0 function0) {
        renderSelectableRow(composer, null, num, null, function0, null, 0, 26);
    }
}
