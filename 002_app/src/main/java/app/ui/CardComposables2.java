/*
 * Renders an item card and an animated section that wraps card content, both as restartable
 * composable functions driven by a composer. Each function first folds per-parameter change checks
 * into dirty bit masks, three bits per parameter, then either skips to the group end or builds a
 * layout node and its children. renderCard lays out a top-aligned column with an optional title,
 * body action row, footer row and action footer, each guarded by replaceable groups; renderSection
 * places a box and shows content through animated visibility. Both finish by registering a restart
 * block that captures their arguments so the composer can call them again with the same inputs.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CardComposables2 {

    /**
     * Draws the card from the strings in value, with actions acting as a state switch: 2 draws
     * nothing, 0 and 1 draw the column, and any other value throws. changed and changed1 carry
     * change bits the caller already knows, defaults bit 0x400 marks the modifier as omitted, and
     * highlighted and selected switch the title style, the callback choice and the footer
     * visibility.
     */
    public static final void renderCard(Composer composer, Modifier3 modifier, ItemStyle2 value, Integer actions,
            Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiary, Function0 onActionClick,
            Function0 onDismiss, SubListableList visible, int changed, int changed1, int defaults,
            boolean highlighted, boolean selected) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(1503358280);
        int dirty;
        // Each slot is three bits wide (6, 0x30, 0x180, and so on); the composer is only asked
        // about a parameter when the caller left that slot at zero, otherwise the caller's bits
        // are kept as they are.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.instanceChangedAt0(composer, value) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= IntegerFlags.changedAt1(composer, actions);
        }
        if ((changed & 0x180) == 0) {
            // visible is compared with the help of the caller's changed bits and reduced to a
            // single boolean before being placed in slot 2.
            dirty |= SlotBits.flagAt2(DirtyFlags.isChangedAt2(composer, visible, changed) ? 1 : 0);
        }
        Function0 primaryClick = onPrimaryClick;
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.instanceChangedAt3(composer, onPrimaryClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedAt4(composer, onSecondaryClick);
        }
        Function0 tertiaryClick = onTertiary;
        if ((0x30000 & changed) == 0) {
            dirty |= DirtyFlags.changedAt5(composer, onTertiary);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= DirtyFlags.changedAt6(composer, onActionClick);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= DirtyFlags.changedAt7(composer, onDismiss);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposerValues.booleanChangedAt8(composer, highlighted);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= DirtyFlags.booleanChangedAt9(composer, selected);
        }
        // The modifier lives in the second mask because all ten slots of the first mask are used;
        // when it was omitted, its slot is forced to 6 so it is never compared.
        int modifierDefault = defaults & 0x400;
        int dirty1 = modifierDefault != 0 ? changed1 | 6
                : (changed1 & 6) == 0 ? changed1 | ChangedFlags.changedAt0(composer, modifier) : changed1;
        // Skippable only when every slot reports "unchanged".
        boolean shouldRun;
        // The test matches only when every slot in dirty holds the unchanged pattern, and even
        // then the body still runs unless the modifier slot in dirty1 also reports unchanged,
        // which is why shouldRun flips back to true.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 3) != 2) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // shouldExecute has the final say; when it declines, skipToGroupEnd keeps the previously
        // emitted content in place.
        if (ComposeSupport.shouldExecute(composer, dirty, shouldRun)) {
            // An omitted modifier resolves to the empty companion modifier, and this resolved
            // value is the one the restart block later captures.
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1866403829);
            }
            String title = value.title;
            String bodyTitle = value.bodyTitle;
            String bodyText = value.bodyText;
            String footerTitle = value.footerTitle;
            String footerText = value.footerText;
            // actions is unboxed here, so a null actions throws a NullPointerException before
            // anything is drawn.
            int state = actions.intValue();
            // For value 2, only an empty replaceable group is opened, and values outside 0 to 2
            // throw from noBranch.
            if (state != 2) {
                if (state != 1 && state != 0) {
                    throw ComposeErrors.noBranch(composer, 1618322921, false);
                }
                composer.startReplaceableGroup(-1371438558);
                LayoutPolicy policy = ColumnPolicies.columnPolicy(Arrangements.TOP, composer, Alignments.START, 0);
                int keyHash = ComposeCalls.compositeKeyHash(composer);
                ComposerCore core = (ComposerCore) composer;
                CompositionLocals locals = ComposerCore.currentLocals(core);
                Modifier3 materialized = ModifierMaterializer.materialize(composer, currentModifier);
                Function0 factory = NodeFactory.CONSTRUCTOR;
                // The node can only be emitted when the composer has an applier; without one, the
                // call throws before any child is added.
                if (core.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw ApplierErrors.createAndThrow();
                }
                // The column node is created or reused, then its layout policy, composition
                // locals, materialized modifier and key hash are written to it before the children
                // are composed.
                NodeCreation.createOrReuse(composer, core, factory);
                NodeUpdates.update(composer, policy, locals, materialized, keyHash);
                // Each optional section opens groups on both its present and absent branches, and
                // the endGroup calls after it close them, so the group sequence stays aligned
                // across recompositions whether or not the text exists.
                if (title != null) {
                    composer.startReplaceableGroup(2105041287);
                    // Highlighted cards draw the title as plain text padded by space10 and 60,
                    // with a 32 sp size merged over the ambient text style; other cards use the
                    // header text component.
                    if (highlighted) {
                        composer.startReplaceableGroup(2105083633);
                        Modifier3 titleModifier = Paddings.padding(currentModifier, TdsSpacing.space10, 60.0F);
                        long color = FlagOps.defaultColor();
                        TextStyleSpec baseStyle = ComposeExtras.textStyle(composer);
                        long fontSize = TextUnits.sp(32);
                        TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
                        long unsetColor = ColorValues.UNSET;
                        long unsetUnitB;
                        long unsetUnitA = unsetUnitB = TextUnitValues.UNSET;
                        TextKt.text(composer, titleModifier,
                                baseStyle.merge(new TextStyleSpec(null, null, null, null, null, null, 0, 0, unsetColor,
                                        unsetUnitA, unsetUnitB, unsetColor, fontSize)),
                                title, color);
                    } else {
                        HeaderTextKt.headerText(composer, ComposeExtras.startGroupModifier(composer, 2105767493), title,
                                48, 0);
                    }
                    ComposerCore.endGroup(core, false);
                } else {
                    composer.startReplaceableGroup(2105867747);
                }
                ComposerCore.endGroup(core, false);
                // The body row needs both bodyTitle and bodyText, so either one being null hides
                // it.
                if (bodyTitle != null && bodyText != null) {
                    composer.startReplaceableGroup(2105961274);
                    // Selected cards route the row's action to onTertiary and the others to
                    // onPrimaryClick.
                    Function0 action = selected ? tertiaryClick : primaryClick;
                    SubListableList derived = SubLists.derive(visible);
                    ModifierKey key = ModifierKeys.CLICK;
                    // The dismiss wrapper is rebuilt when the onDismiss slot is dirty or nothing
                    // has been remembered yet; otherwise the remembered one is combined with the
                    // click key.
                    boolean dismissChanged = DirtyFlags.isChangedAt7(dirty);
                    Object remembered = composer.rememberedValue();
                    ActionRowKt.actionRow(composer,
                            ComposeGroups.combine(key, dismissChanged || remembered == ComposerCompanion.EMPTY
                                    ? ComposeCalls.rememberCallback(composer, onDismiss, 100) : remembered),
                            bodyTitle, bodyText, action, derived, dirty >> 12 & 0x70000, 0, selected, !highlighted);
                } else {
                    composer.startReplaceableGroup(2106707971);
                }
                ComposerCore.endGroup(core, false);
                // The footer row appears only when both footer strings are present, is padded by
                // space4, and sends its click to onActionClick.
                if (footerTitle != null && footerText != null) {
                    FooterRowKt.footerRow(composer,
                            SpacingModifiers.pad(ComposeExtras.startGroupModifier(composer, 2106794089),
                                    TdsSpacing.space4),
                            footerTitle, footerText, onActionClick, dirty >> 18 & 0xe, 0);
                } else {
                    composer.startReplaceableGroup(2107065091);
                }
                ComposerCore.endGroup(core, false);
                // The action footer wired to onSecondaryClick is drawn only for cards that are not
                // highlighted.
                if (!highlighted) {
                    ActionFooter.render(composer,
                            ComposeGroups.wrap(SpacingModifiers.pad(ComposeGroups.startGroupModifier(composer,
                                    2107102477), TdsSpacing.space6)),
                            onSecondaryClick, dirty >> 12 & 0xe, 0);
                } else {
                    composer.startReplaceableGroup(2107277379);
                }
                ComposerCore.endGroup(core, false);
                // This last endGroup closes the column's node group, after the four child sections
                // have closed theirs.
                ComposerCore.endGroup(core, true);
            } else {
                composer.startReplaceableGroup(1618322508);
            }
            if (ComposeCalls.endGroupAndCheckTrace(composer)) {
                ComposerKt.traceEventEnd(-938749796);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the resolved modifier and the original change and default
            // masks, so a later recomposition of this scope repeats the call with the same inputs.
            endRestartGroup.block = new CardRestart(actions, visible, value, onPrimaryClick, onDismiss, onActionClick,
                    currentModifier, onSecondaryClick, onTertiary, changed, changed1, defaults, 0, selected,
                    highlighted);
        }
    }

    /**
     * Shows card content inside a box through animated visibility, sliding it in from an offset.
     * It checks its reference arguments first, takes an extra collapsed flag, and lets modifier,
     * highlighted and selected be omitted through defaults bits 0x200, 0x400 and 0x800.
     */
    public static final void renderSection(Composer composer, Modifier3 modifier, ItemStyle2 value, Integer actions,
            Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiary, Function0 onActionClick,
            Function0 onDismiss, SubListableList visible, int changed, int changed1, int defaults, boolean collapsed,
            boolean highlighted, boolean selected) {
        Modifier3 currentModifier = modifier;
        Checks.checkParameter(value, 0);
        ParamChecks.checkAllNotNull(actions, visible, onPrimaryClick, onSecondaryClick, onTertiary);
        Checks.checkNotNullParameter(onActionClick);
        Checks.checkNotNullArgument(onDismiss);
        composer.startRestartGroup(109233561);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.instanceChangedAt0(composer, value) | changed;
        } else {
            dirty = changed;
        }
        int selectedChangedBits = 32;
        if ((changed & 0x30) == 0) {
            dirty |= ComposerValues.booleanChangedAt1(composer, collapsed);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerValues.intChangedAt2(composer, actions.intValue());
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeSupport.flagAt3(DirtyFlags.isChangedAt3(composer, visible, changed) ? 1 : 0);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedAt4(composer, onPrimaryClick);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= DirtyFlags.changedAt5(composer, onSecondaryClick);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= DirtyFlags.changedAt6(composer, onTertiary);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= DirtyFlags.changedAt7(composer, onActionClick);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= DirtyFlags.changedAt8(composer, onDismiss);
        }
        // An omitted parameter gets its slot forced to the static pattern instead of being
        // compared; for the modifier, 805306368 fills slot 9.
        int modifierDefault = defaults & 0x200;
        int modifierBits = 805306368;
        if (modifierDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                modifierBits = DirtyFlags.changedAt9(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int highlightedDefault = defaults & 0x400;
        int dirty1;
        if (highlightedDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            highlightedDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ComposerValues.booleanChangedAt0(composer, highlighted);
            } else {
                dirty1 = changed1;
            }
        }
        int selectedDefault = defaults & 0x800;
        if (selectedDefault != 0) {
            dirty1 |= 0x30;
        } else {
            selectedDefault = 0;
            if ((changed1 & 0x30) == 0) {
                // The selected slot gets 16 when the composer reports it unchanged and 32
                // otherwise.
                dirty1 |= !composer.changed(selected) ? 16 : selectedChangedBits;
            }
        }
        // Skippable only when every slot reports "unchanged".
        boolean shouldRun;
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            // Here dirty1 holds two slots, highlighted and selected, and the mask 0x13 checks both
            // against the unchanged pattern.
            if ((dirty1 & 0x13) != 18) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposeSupport.shouldExecute(composer, dirty, shouldRun)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            // Defaults for highlighted and selected are resolved here, after the skip decision,
            // from the masked defaults bits kept above.
            highlighted = ComposeGroups.resolveDefault(highlightedDefault, highlighted);
            selected = ComposeGroups.resolveDefault(selectedDefault, selected);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-231677035);
            }
            LayoutPolicy policy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
            int keyHash = ComposeNodes.compositeKeyHash(composer);
            ComposerCore core = (ComposerCore) composer;
            CompositionLocals locals = ComposerCore.currentLocals(core);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, currentModifier);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            if (core.applier == null) {
                ComposeNodes.invalidApplier();
                throw ApplierErrors.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, core, factory);
            NodeUpdates.update(composer, policy, locals, materialized, keyHash);
            // The slide distance is 50 density units rounded to whole pixels, so it follows the
            // screen density; at density 2 it becomes 100 px.
            int offsetPx = ComposerValues.density(core).roundToPx(50.0F);
            boolean contentVisible;
            // Content is visible only when collapsed is false, actions is not the same object as
            // HIDDEN_STATE (a reference comparison), and value.showContent equals true, so a null
            // showContent also hides it.
            if (!collapsed && actions != IntConstants.HIDDEN_STATE) {
                boolean showContent = ComposeSupport.areEqual(value.showContent, true);
                contentVisible = true;
                if (!showContent) {
                    contentVisible = false;
                }
            } else {
                contentVisible = false;
            }
            EnterSpec enter = Transitions.defaultEnter();
            // The offset lambda is remembered and rebuilt only when offsetPx differs from what the
            // composer saw last, so a density change produces a new slide distance.
            boolean offsetChanged = composer.changed(offsetPx);
            Object offset = composer.rememberedValue();
            if (offsetChanged || offset == ComposerCompanion.EMPTY) {
                offset = new OffsetLambda(offsetPx, 20);
                composer.updateRememberedValue(offset);
            }
            // The content lambda captures every callback and flag, and contentVisible decides
            // whether that content enters or leaves.
            AnimatedVisibilityKt.animatedVisibility(enter, Transitions.offsetEnter((Function1) offset, 1), composer,
                    ComposableLambdas.rememberLambda(composer,
                            new SectionContent(0, onActionClick, actions, onSecondaryClick, onDismiss, value, visible,
                                    onPrimaryClick, onTertiary, highlighted, selected),
                            1898836599),
                    196992, contentVisible);
            if (ComposerKt.checkTrace(core, true)) {
                ComposerKt.traceEventEnd(-211143963);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the resolved modifier together with the original defaults
            // mask and the collapsed, selected and highlighted values.
            endRestartGroup.block = new SectionRestart(currentModifier, onPrimaryClick, value, onSecondaryClick,
                    onActionClick, onTertiary, onDismiss, visible, actions, changed, changed1, defaults, 0, collapsed,
                    selected, highlighted);
        }
    }
}
