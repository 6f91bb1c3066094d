/*
 * Renders an account section through four composable steps that share one change-tracking scheme.
 * renderCard picks renderCompact or renderContent depending on compact, and re-packs its change
 * flags into each callee's layout. renderSection wraps the data in a box node and a themed surface
 * whose content object captures every argument. renderContent draws either a retry button or the
 * account list with its title, header and footer. Each step opens a restart group, folds
 * per-parameter change flags into dirty words, and skips its body when nothing relevant changed.
 * On exit it stores a restart object holding the resolved arguments, so an invalidated scope runs
 * again with the same inputs.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static render steps and declares no fields, so every value travels through parameters
 * and composer slots.
 */
public abstract class SectionRenderer2 {
    /**
     * Each parameter owns a three-bit slot in changed or changed1: slot k uses bits 3k+1 to 3k+3,
     * and its two low bits (mask 6 for slot 0, 0x30 for slot 1, and so on) hold the change state.
     * A slot is computed here only when the caller left both of those bits zero. Bits in defaults
     * mark parameters that must be replaced by default values before use. Slots in dirty: 0 style,
     * 1 kind, 2 items, 3 onAccountClick, 4 onFooterClick, 5 onHeaderClick, 6 largeTitle, 7
     * modifier, 8 compact, 9 onShowAll.
     */
    public static final void renderCard(UiComposer composer, Modifier3 modifier, ItemStyle2 style, Integer kind, String title,
            String subtitle, Function0 onAccountClick, Function0 onFooterClick, Function0 onHeaderClick,
            Function0 onShowAll, Function0 onCompactClick, Function0 onRetry, Function1 onCompactItem,
            Function1 onAppear, SubListableList items, int changed, int changed1, int defaults, boolean largeTitle,
            boolean compact, boolean showActions) {
        // Working copies that default resolution may overwrite. The untouched originals are still
        // the ones fed to the change checks, and the copies are what the restart object captures.
        String currentSubtitle = subtitle;
        Modifier3 currentModifier = modifier;
        String currentTitle = title;
        Function0 currentOnRetry = onRetry;
        // Opens the restart group closed by endRestartGroup below; both the compose path and the
        // skip path reach that call.
        composer.startRestartGroup(-1417964446);
        // Collect change flags for every parameter the caller has not already marked
        int dirty;
        // Example: with changed = 0 the style slot is computed from the composer; with changed = 2
        // the caller's bits are kept and the composer is not asked.
        if ((changed & 6) == 0) {
            dirty = ParamBits.anyAt0(composer, style) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= IntegerBits.integerAt1(composer, kind);
        }
        if ((changed & 0x180) == 0) {
            // The item list's change test yields a boolean, which is turned into 1 or 0 before
            // being shaped into slot-2 bits; changed is passed along as well.
            dirty |= SlotBits.instanceBitsAt2(ComposeBits.instanceChangedAt2(composer, items, changed) ? 1 : 0);
        }
        // 1024 is 0x400, the lower state bit of slot 3. It is used for the title slot of dirty1 at
        // the title check below, when composer.changed(title) reports no change; 2048 (0x800)
        // marks a change instead.
        int unchangedTextBits = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeBits.lambdaAt3(composer, onAccountClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ParamBits.lambdaAt4(composer, onFooterClick);
        }
        // 196608 is 0x30000, both state bits of slot 5. It is written into dirty1 when showActions
        // is defaulted and is replaced by the computed bits otherwise.
        int showActionsBits = 196608;
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeBits.lambdaAt5(composer, onHeaderClick);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ValueBits.boolAt6(composer, largeTitle);
        }
        // The defaults flag 0x80 marks the modifier. When it is set, 12582912 (0xc00000, both bits
        // of slot 7) is ORed in, so a defaulted modifier counts as settled and never blocks
        // skipping.
        int modifierDefault = defaults & 0x80;
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                modifierBits = ComposeBits.modifierAt7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // Slot 8 holds compact, which decides the branch below, so a change to it forces
        // recomposition.
        if ((changed & 0x6000000) == 0) {
            dirty |= ValueBits.boolAt8(composer, compact);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeBits.lambdaAt9(composer, onShowAll);
        }
        int dirty1;
        // Slots in dirty1: 0 onCompactItem, 1 onCompactClick, 2 onAppear, 3 title, 4 subtitle, 5
        // showActions, 6 onRetry.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ParamBits.anyAt0(composer, onCompactItem);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeBits.lambdaAt1(composer, onCompactClick);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ParamBits.lambdaAt2(composer, onAppear);
        }
        int titleDefault = defaults & 0x2000;
        // A defaulted title sets both bits of slot 3 (0xc00); otherwise its change test picks
        // 0x800 or 0x400.
        if (titleDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(title) ? 2048 : unchangedTextBits;
        }
        int subtitleDefault = defaults & 0x4000;
        if (subtitleDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= ComposeValues.textAt4(composer, subtitle);
        }
        int showActionsDefault = defaults & 0x8000;
        if (showActionsDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                showActionsBits = ValueBits.boolAt5(composer, showActions);
                dirty1 |= showActionsBits;
            }
        } else {
            dirty1 |= showActionsBits;
        }
        // The defaults flag 0x10000 marks onRetry; when it is set, both bits of slot 6 (0x180000)
        // are written.
        int retryDefault = defaults & 0x10000;
        if (retryDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= ComposeBits.lambdaAt6(composer, onRetry);
        }
        boolean shouldCompose;
        // 0x12492493 selects bit 0 plus the lower state bit of each of the ten slots, and
        // 306783378 is 0x12492492, the same bits without bit 0. Skipping is possible only when bit
        // 0 is clear and every slot has that lower bit set. dirty1 must then also match on slots 0
        // to 6 (0x92493 against 599186, which is 0x92492); any mismatch forces composition.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((0x92493 & dirty1) != 599186) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        // Composition runs when this returns true; otherwise the group is skipped at
        // skipToGroupEnd and the previous output stays.
        if (ComposeChecks.shouldCompose(composer, dirty, shouldCompose)) {
            // Defaults are resolved only on the compose path, so the restart object captures the
            // substituted values rather than the raw arguments.
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            currentTitle = ComposeArgs.stringOrNull(title, titleDefault);
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            showActions = ComposeArgs.booleanOrFalse(showActionsDefault, showActions);
            // A defaulted onRetry reuses the lambda stored in the current composer slot. A new one
            // is built through rememberLambda only when the slot holds SlotMarkers.EMPTY, so the
            // same lambda instance survives recompositions.
            if (retryDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnRetry = (Function0) (remembered == SlotMarkers.EMPTY
                        ? ComposeFactories.rememberLambda(composer, 600) : remembered);
            }
            // Tracing calls are paired: traceStart here and traceEnd after the branch, each gated
            // on its own check.
            if (CompositionTrace.isTracing()) {
                CompositionTrace.traceStart(1048593104);
            }
            // Both branches open a replace group under their own key so the composer can tell the
            // compact layout apart from the full one.
            if (compact) {
                composer.startReplaceGroup(-1574622956);
                // The flags are re-packed into renderCompact's slots. For example, dirty >> 6 &
                // 0xe moves items from slot 2 into slot 0, dirty >> 18 & 0x70 moves the modifier
                // from slot 7 into slot 1, dirty >> 21 & 0x380 moves onShowAll from slot 9 into
                // slot 2, and dirty1 << 6 & 0x70000 moves title from dirty1 slot 3 into slot 5.
                renderCompact(composer, currentModifier, currentTitle, onShowAll, onCompactClick, onCompactItem, items,
                        dirty1 << 6 & 0x70000 | BitMixer.combineShifted(dirty1 << 9,
                                dirty >> 21 & 0x380 | (0 | dirty >> 6 & 0xe | dirty >> 18 & 0x70)),
                        0);
            } else {
                composer.startReplaceGroup(-1574210315);
                // The first packed word for renderContent is assembled through the combiner
                // helpers from shifted dirty and dirty1. The second is traced in the call: dirty1
                // >> 15 & 0xe moves showActions from slot 5 into slot 0, dirty >> 24 & 0x70 moves
                // onShowAll from slot 9 into slot 1, and dirty1 >> 12 & 0x380 moves onRetry from
                // slot 6 into slot 2.
                int baseBits = ComposeShifts.combineBase(dirty1, dirty & 0xe);
                int dirtyShl3 = dirty << 3;
                int packed = ComposeArgs.combineHigh(dirtyShl3,
                        ComposeBits.combineLow(dirtyShl3, ComposeFactories.combineMid(dirtyShl3, baseBits)));
                int dirty1Shl15 = dirty1 << 15;
                // Passes 0 for defaults, so renderContent takes each argument exactly as resolved
                // here; dirty >> 12 & 0x1c00 carries the modifier from slot 7 into renderContent's
                // changed1 slot 3.
                renderContent(composer, currentModifier, style, kind, currentTitle, currentSubtitle, onAccountClick,
                        onFooterClick, onHeaderClick, onShowAll, currentOnRetry, onAppear, items,
                        ComposeArgs.combineTop(dirty1Shl15, ComposeArgs.combineUpper(dirty << 6, packed | 0x1c00000 & dirty1Shl15)),
                        dirty1 >> 12 & 0x380 | (dirty1 >> 15 & 0xe | dirty >> 24 & 0x70) | dirty >> 12 & 0x1c00, 0,
                        largeTitle, showActions);
            }
            if (ComposeValues.shouldEndTrace(composer)) {
                CompositionTrace.traceEnd(-548786925);
            }
        } else {
            // On a skip, no default resolution happens, so the restart object gets the arguments
            // as they came in.
            composer.skipToGroupEnd();
        }
        // Restart with the same arguments when the scope is invalidated
        RestartScope scope = composer.endRestartGroup();
        // A null scope means nothing can invalidate this group, so no restart block is needed.
        // Otherwise the block re-invokes this step with the captured values and the original
        // changed, changed1 and defaults words.
        if (scope != null) {
            scope.updateBlock = new RenderCardRestart(currentModifier, style, kind, onAccountClick, onFooterClick,
                    onHeaderClick, onShowAll, onCompactClick, currentOnRetry, onCompactItem, onAppear, items,
                    currentTitle, currentSubtitle, changed, changed1, defaults, 0, largeTitle, compact, showActions);
        }
    }

    /**
     * Slots in dirty: 0 style, 1 suppressHighlight, 2 kind, 3 items, 4 onAccountClick, 5
     * onFooterClick, 6 onHeaderClick, 7 modifier, 8 largeTitle, 9 onShowAll. Slots in dirty1 and
     * dirty2: 0 onCompactItem, 1 onCompactClick, 2 onAppear, 3 compact, 4 title, 5 subtitle, 6
     * showActions, 7 onRetry.
     */
    public static final void renderSection(UiComposer composer, Modifier3 modifier, ItemStyle2 style, Integer kind,
            String title, String subtitle, Function0 onAccountClick, Function0 onFooterClick, Function0 onHeaderClick,
            Function0 onShowAll, Function0 onCompactClick, Function0 onRetry, Function1 onCompactItem,
            Function1 onAppear, SubListableList items, int changed, int changed1, int defaults,
            boolean suppressHighlight, boolean largeTitle, boolean compact, boolean showActions) {
        Modifier3 currentModifier = modifier;
        String currentTitle = title;
        String currentSubtitle = subtitle;
        Function0 currentOnRetry = onRetry;
        // The argument checks run before the restart group opens, so a failing check throws
        // without leaving a group unbalanced.
        ParamChecks.checkParam(style, 0);
        MultiParamChecks.checkAll(kind, items, onAccountClick, onFooterClick, onHeaderClick);
        ParamChecks.checkCallback(onCompactItem);
        ParamChecks.checkAction(onCompactClick);
        ParamChecks.checkListener(onAppear);
        composer.startRestartGroup(-912850093);
        // Collect change flags for every parameter the caller has not already marked
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ParamBits.anyAt0(composer, style) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ValueBits.boolAt1(composer, suppressHighlight);
        }
        if ((changed & 0x180) == 0) {
            // kind is unboxed with intValue, so its slot tracks the numeric value.
            dirty |= ValueBits.intAt2(composer, kind.intValue());
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChecks.instanceBitsAt3(ComposeBits.instanceChangedAt3(composer, items, changed) ? 1 : 0);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ParamBits.lambdaAt4(composer, onAccountClick);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeBits.lambdaAt5(composer, onFooterClick);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeBits.lambdaAt6(composer, onHeaderClick);
        }
        // The defaults flag 0x80 marks the modifier; when it is set, slot 7 gets both bits
        // (0xc00000) instead of a computed state.
        int modifierDefault = defaults & 0x80;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            modifierDefault = 0;
            dirty |= ComposeBits.modifierAt7(composer, modifier);
        }
        int largeTitleDefault = defaults & 0x100;
        // 100663296 is 0x6000000, both state bits of slot 8, used when largeTitle is defaulted
        // (defaults flag 0x100).
        int largeTitleBits = 100663296;
        if (largeTitleDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                largeTitleDefault = 0;
                largeTitleBits = ValueBits.boolAt8(composer, largeTitle);
                dirty |= largeTitleBits;
            }
        } else {
            dirty |= largeTitleBits;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeBits.lambdaAt9(composer, onShowAll);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeNodes.lambdaAt0(composer, onCompactItem);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= SlotBits.lambdaAt1(composer, onCompactClick);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ValueBits.lambdaAt2(composer, onAppear);
        }
        int compactDefault = defaults & 0x2000;
        if (compactDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ValueBits.boolAt3(composer, compact);
        }
        int titleDefault = defaults & 0x4000;
        // dirty2 starts with both bits of slot 4 set for a defaulted title (flag 0x4000) and falls
        // back to dirty1 plus the computed title bits when title is given.
        int dirty2 = dirty1 | 0x6000;
        if (titleDefault == 0) {
            dirty2 = dirty1;
            if ((changed1 & 0x6000) == 0) {
                dirty2 = dirty1 | ComposeValues.textAt4(composer, title);
            }
        }
        int subtitleDefault = defaults & 0x8000;
        if (subtitleDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty2 |= ComposeBits.textAt5(composer, subtitle);
        }
        int showActionsDefault = defaults & 0x10000;
        if (showActionsDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty2 |= ValueBits.boolAt6(composer, showActions);
        }
        int retryDefault = defaults & 0x20000;
        if (retryDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty2 |= ComposeBits.lambdaAt7(composer, onRetry);
        }
        boolean shouldCompose;
        // The same lower-bit test as in renderCard, over ten slots of dirty. For dirty2 it covers
        // slots 0 to 7: 0x492493 against 4793490, which is 0x492492.
        if ((0x12492493 & dirty) == 306783378) {
            shouldCompose = false;
            if ((0x492493 & dirty2) != 4793490) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (ComposeChecks.shouldCompose(composer, dirty, shouldCompose)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            // Each defaulted boolean and string is resolved through its defaults flag: largeTitle
            // 0x100, compact 0x2000, title 0x4000, subtitle 0x8000, showActions 0x10000.
            largeTitle = ComposeArgs.booleanOrFalse(largeTitleDefault, largeTitle);
            compact = ComposeArgs.booleanOrFalse(compactDefault, compact);
            currentTitle = ComposeArgs.stringOrNull(title, titleDefault);
            currentSubtitle = ComposeArgs.stringOrNull(subtitle, subtitleDefault);
            showActions = ComposeArgs.booleanOrFalse(showActionsDefault, showActions);
            if (retryDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnRetry = (Function0) (remembered == SlotMarkers.EMPTY
                        ? ComposeFactories.rememberLambda(composer, 599) : remembered);
            }
            if (CompositionTrace.isTracing()) {
                CompositionTrace.traceStart(2021203017);
            }
            // Builds the outer box node: a box policy with default alignment, the composite hash,
            // the current locals and the materialized modifier are fetched first. createNode needs
            // a non-null applier, so a missing applier throws before any node is made.
            LayoutPolicy policy = BoxPolicies.boxPolicy(Alignments.DEFAULT, false);
            int compositeHash = ComposeNodeOps.currentHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, currentModifier);
            Function0 nodeFactory = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeOps.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeCreator.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.apply(composer, policy, locals, materialized, compositeHash);
            boolean highlighted;
            // highlighted is true only when highlighting is not suppressed, kind is not
            // StateValues.PLAIN_STATE and style.highlighted equals true. Example:
            // suppressHighlight false, a non-plain kind and highlighted true give true; any other
            // combination gives false.
            if (!suppressHighlight && kind != StateValues.PLAIN_STATE) {
                boolean flagged = ComposeChecks.equalsValue(style.highlighted, true);
                highlighted = true;
                if (!flagged) {
                    highlighted = false;
                }
            } else {
                highlighted = false;
            }
            // The section body is handed over as a content object holding every resolved argument,
            // so the themed surface decides when that body is composed.
            ThemedSurface.render(Themes.primary(), Themes.secondary(), composer,
                    LambdaFactory.composable(composer,
                    new SectionContent(style, kind, currentTitle, currentSubtitle, onAccountClick, onHeaderClick,
                    onFooterClick, onShowAll, onCompactClick, currentOnRetry, onCompactItem, onAppear, items,
                    largeTitle, compact, showActions), -1576012623), highlighted);
            if (CompositionTrace.endAndCheck(composerImpl, true)) {
                CompositionTrace.traceEnd(-34596566);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Restart with the same arguments when the scope is invalidated
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderSectionRestart(currentModifier, style, kind, currentTitle, currentSubtitle,
                    onAccountClick, onFooterClick, onHeaderClick, onShowAll, onCompactClick, currentOnRetry,
                    onCompactItem, onAppear, items, changed, changed1, defaults, suppressHighlight, largeTitle, compact,
                    showActions);
        }
    }

    /**
     * Slots in dirty: 0 style, 1 title, 2 kind, 3 items, 4 onAccountClick, 5 onFooterClick, 6
     * onHeaderClick, 7 onAppear, 8 largeTitle. Slots in dirty1: 0 showActions, 1 onShowAll, 2
     * onRetry, 3 modifier. Defaults flags: 0x200 subtitle, 0x400 showActions, 0x800 onShowAll,
     * 0x1000 onRetry, 0x2000 modifier.
     */
    public static final void renderContent(UiComposer composer, Modifier3 modifier, ItemStyle2 style, Integer kind,
            String title, String subtitle, Function0 onAccountClick, Function0 onFooterClick, Function0 onHeaderClick,
            Function0 onShowAll, Function0 onRetry, Function1 onAppear, SubListableList items, int changed,
            int changed1, int defaults, boolean largeTitle, boolean showActions) {
        Modifier3 currentModifier = modifier;
        String currentSubtitle = subtitle;
        Function0 currentOnShowAll = onShowAll;
        Function0 currentOnRetry = onRetry;
        composer.startRestartGroup(-1767401499);
        // Collect change flags for every parameter the caller has not already marked
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ParamBits.anyAt0(composer, style) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ParamBits.anyAt1(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ValueBits.intAt2(composer, kind.intValue());
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChecks.instanceBitsAt3(ComposeBits.instanceChangedAt3(composer, items, changed) ? 1 : 0);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ParamBits.lambdaAt4(composer, onAccountClick);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeBits.lambdaAt5(composer, onFooterClick);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeBits.lambdaAt6(composer, onHeaderClick);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeBits.lambdaAt7(composer, onAppear);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ValueBits.boolAt8(composer, largeTitle);
        }
        int showActionsDefault = defaults & 0x400;
        int dirty1;
        // A defaulted showActions sets both bits of slot 0 (6) and skips the composer query.
        if (showActionsDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ValueBits.boolAt0(composer, showActions);
        } else {
            dirty1 = changed1;
        }
        int showAllDefault = defaults & 0x800;
        if (showAllDefault != 0) {
            dirty1 |= 0x30;
        } else {
            showAllDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ComposeBits.lambdaAt1(composer, onShowAll);
            }
        }
        int retryDefault = defaults & 0x1000;
        if (retryDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ParamBits.lambdaAt2(composer, onRetry);
        }
        int modifierDefault = defaults & 0x2000;
        if (modifierDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeValues.modifierAt3(composer, modifier);
        }
        boolean shouldCompose;
        // Skipping needs the lower state bit in all nine dirty slots (0x2492493 against 38347922,
        // which is 0x2492492) and in the four dirty1 slots (0x493 against 1170, which is 0x492).
        if ((dirty & 0x2492493) == 38347922) {
            shouldCompose = false;
            if ((dirty1 & 0x493) != 1170) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (ComposeChecks.shouldCompose(composer, dirty, shouldCompose)) {
            // subtitle has no change slot of its own; it is resolved here only through defaults
            // flag 0x200.
            currentSubtitle = ComposeArgs.stringOrNull(subtitle, defaults & 0x200);
            showActions = ComposeArgs.booleanOrFalse(showActionsDefault, showActions);
            // The remembered reads happen in a fixed order, onShowAll before onRetry, so each
            // default lambda keeps its own composer slot from one composition to the next.
            if (showAllDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnShowAll = (Function0) (remembered == SlotMarkers.EMPTY
                        ? ComposeFactories.rememberLambda(composer, 601) : remembered);
            }
            if (retryDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnRetry = (Function0) (remembered == SlotMarkers.EMPTY
                        ? ComposeFactories.rememberLambda(composer, 602) : remembered);
            }
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (CompositionTrace.isTracing()) {
                CompositionTrace.traceStart(-672582893);
            }
            // The header and footer strings are read once from style. The header is drawn only
            // when both of its strings are non-null, and the same rule applies to the footer.
            String headerTitle = style.headerTitle;
            String headerBody = style.headerBody;
            String footerTitle = style.footerTitle;
            String footerBody = style.footerBody;
            // The scroll position and the local context value are read before the branch split;
            // both feed the scroll-observer lambda further down.
            ScrollPosition scrollPosition = Scrolling.remember(composer, 0, 1);
            CompositionKey localKey = Locals.LOCAL_CONTEXT;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            Object localValue = LocalReader.read(localKey, composerImpl);
            // The retry layout is used only when actions are shown and kind is
            // StateValues.RETRY_STATE; otherwise kind's ordinal selects the layout.
            if (showActions && kind == StateValues.RETRY_STATE) {
                composer.startReplaceGroup(-652878046);
                // The click handler around the container is rebuilt when onAppear's slot 7 is
                // dirty or nothing has been remembered yet; otherwise the stored handler is
                // reused.
                boolean appearChanged = ComposeBits.isDirtyAt7(dirty);
                Object remembered = composer.rememberedValue();
                Modifier3 retryModifier = ComposeArgs.thenClickable(currentModifier,
                        appearChanged || remembered == SlotMarkers.EMPTY
                                ? ComposeValues.newClickHandler(composer, onAppear, 101) : remembered);
                LayoutPolicy policy = ComposeFactories.measurePolicy(composer, 0);
                int compositeHash = ComposeNodeOps.currentHash(composer);
                LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
                Modifier3 materialized = ModifierMaterializer.materialize(composer, retryModifier);
                Function0 nodeFactory = NodeFactory.CONSTRUCTOR;
                // Same applier guard as elsewhere: createNode must not run without an applier.
                if (composerImpl.applier == null) {
                    ComposeNodeOps.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeCreator.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.apply(composer, policy, locals, materialized, compositeHash);
                String retryLabel = Strings.resource(composer, 2131954010);
                // dirty1 >> 3 & 0x70 moves onRetry's state from slot 2 into slot 1. The added
                // 0x180 sets both bits of slot 2, marking that argument as settled.
                ActionButton.render(composer, FillModifiers.FILL_WIDTH, retryLabel, currentOnRetry,
                        dirty1 >> 3 & 0x70 | 0x180, 0);
                // Closes the node opened for the retry container.
                UiComposerImpl.endGroup(composerImpl, true);
            } else {
                // Ordinals 0 and 1 draw the account layout and ordinal 2 draws nothing but an
                // empty group; any other ordinal throws through WhenErrors.noBranch.
                int ordinal = ComposeEnums.ordinal(composer, kind, -652324541);
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw WhenErrors.noBranch(composer, composerImpl, -1960705377, false);
                    }
                    composer.startReplaceGroup(-1960706935);
                } else {
                    composer.startReplaceGroup(-652160396);
                    int anySelected;
                    found: {
                        notFound: {
                            // anySelected becomes 1 at the first AccountInfo whose isSelected is
                            // true, and 0 when items is an empty Collection (no iteration happens)
                            // or when the iterator runs out. Example: for an unselected item
                            // followed by a selected one, the second next() ends the loop with 1.
                            // Each element is cast to AccountInfo.
                            if (!(items instanceof Collection) || !items.isEmpty()) {
                                Iterator iterator = items.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break notFound;
                                    }
                                } while (!((AccountInfo) iterator.next()).isSelected);
                                anySelected = 1;
                                break found;
                            }
                        }
                        anySelected = 0;
                    }
                    Modifier3 footerModifier;
                    int emptyGroupKey;
                    // The selection layout is drawn only when actions are shown and no account is
                    // selected; every other case falls through to the scrollable layout.
                    if (showActions && anySelected == 0) {
                        composer.startReplaceGroup(-652052423);
                        // Keeps the items whose isSelected is false, in order. Because this branch
                        // runs only when nothing is selected, the filter keeps every item.
                        ArrayList unselected = ComposeChecks.newArrayList();
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            Object next;
                            Object element = next = iterator.next();
                            if (!((AccountInfo) next).isSelected) {
                                unselected.add(element);
                            }
                        }
                        String heading;
                        // With a null title the heading comes from a string resource; otherwise
                        // the given title is shown.
                        if (title == null) {
                            composer.startReplaceGroup(-1960691960);
                            heading = ComposeFactories.stringResource(composer, composerImpl, 2131954009, false);
                        } else {
                            heading = ComposeShifts.passThroughText(composer, composerImpl, title, -1960692239, false);
                        }
                        LayoutPolicy policy = ComposeFactories.measurePolicy(composer, 0);
                        int compositeHash = ComposeNodeOps.currentHash(composer);
                        LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
                        Modifier3 materialized = ModifierMaterializer.materialize(composer, currentModifier);
                        Function0 nodeFactory = NodeFactory.CONSTRUCTOR;
                        if (composerImpl.applier == null) {
                            ComposeNodeOps.invalidApplier();
                            throw Failures.createAndThrow();
                        }
                        NodeCreator.createNode(composer, composerImpl, nodeFactory);
                        NodeUpdater.apply(composer, policy, locals, materialized, compositeHash);
                        FillModifier fillWidth = FillModifiers.FILL_WIDTH;
                        SectionTitle.render(composer, fillWidth, heading, 48, 0);
                        // Without any unselected item only an empty group is opened, so the group
                        // structure stays the same.
                        if (!unselected.isEmpty()) {
                            composer.startReplaceGroup(-897247076);
                            SubListableList visibleItems = ListConversions.wrap(unselected);
                            Function0 rowAction;
                            // A single account gets a remembered wrapper around onAccountClick,
                            // rebuilt when onAccountClick's slot 4 is dirty. Several accounts use
                            // currentOnShowAll as the row action.
                            if (unselected.size() == 1) {
                                composer.startReplaceGroup(-897063742);
                                boolean accountClickChanged = ComposeBits.isDirtyAt4(dirty);
                                Object remembered = composer.rememberedValue();
                                rowAction = ComposeGroups.endGroupAction(composerImpl,
                                        accountClickChanged || remembered == SlotMarkers.EMPTY
                                                ? ComposeValues.newWrappedAction(composer, onAccountClick, 403)
                                                : remembered,
                                        false);
                            } else {
                                composer.startReplaceGroup(-896977748);
                                UiComposerImpl.endGroup(composerImpl, false);
                                rowAction = currentOnShowAll;
                            }
                            // 384 is 0x180, both bits of slot 2, marking the item list as settled
                            // for the row.
                            AccountRow.render(composer, fillWidth, rowAction, visibleItems, 384, 0);
                        } else {
                            composer.startReplaceGroup(-896825197);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        // The footer is drawn only when both of its strings are non-null. Its top
                        // padding is 16 when a row was drawn above it and 0 otherwise.
                        if (footerTitle == null || footerBody == null) {
                            emptyGroupKey = -896351021;
                            composer.startReplaceGroup(emptyGroupKey);
                        } else {
                            composer.startReplaceGroup(-896731577);
                            footerModifier = Paddings.top(fillWidth, !unselected.isEmpty() ? 16.0F : 0.0F);
                            // dirty >> 15 & 0xe moves onFooterClick's state from slot 5 into slot
                            // 0 of the footer's flags.
                            FooterNote.render(composer, footerModifier, footerTitle, footerBody, onFooterClick,
                                    dirty >> 15 & 0xe, 0);
                        }
                    } else {
                        // Scrollable layout: the modifier gets the remembered scroll position,
                        // then an observer lambda.
                        composer.startReplaceGroup(-650658601);
                        Modifier3 scrollModifier = Scrolling.scrollable(scrollPosition, currentModifier, true);
                        // The observer is rebuilt when onAppear's slot 7 is dirty, when the local
                        // value or the scroll position changed, or when the slot is empty. It is
                        // then stored with updateRememberedValue so later compositions reuse it.
                        boolean positionChanged = ComposeChecks.changedPair(composer, localValue, scrollPosition);
                        boolean needsCallback = ComposeBits.isDirtyAt7(dirty) | positionChanged;
                        Object remembered = composer.rememberedValue();
                        if (needsCallback || remembered == SlotMarkers.EMPTY) {
                            remembered = new IndexedLambda(8, onAppear, scrollPosition, localValue);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier3 observedModifier = ModifierHooks.attach(scrollModifier, (Function1) remembered);
                        LayoutPolicy policy = ComposeFactories.measurePolicy(composer, 0);
                        int compositeHash = ComposeNodeOps.currentHash(composer);
                        LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
                        Modifier3 materialized = ModifierMaterializer.materialize(composer, observedModifier);
                        Function0 nodeFactory = NodeFactory.CONSTRUCTOR;
                        if (composerImpl.applier == null) {
                            ComposeNodeOps.invalidApplier();
                            throw Failures.createAndThrow();
                        }
                        NodeCreator.createNode(composer, composerImpl, nodeFactory);
                        NodeUpdater.apply(composer, policy, locals, materialized, compositeHash);
                        // A null title opens an empty group instead. largeTitle picks the large
                        // text with 60 as the last padding argument; otherwise the regular section
                        // title is used.
                        if (title != null) {
                            composer.startReplaceGroup(-300673334);
                            if (largeTitle) {
                                TitleText.large(composer,
                                        Paddings.of(ComposeArgs.groupModifier(composer, -300624044), 0.0F, 0.0F, 0.0F, 60.0F),
                                        ComposeGroups.titleStyle(composer), title, ComposeShifts.textBits(dirty));
                            } else {
                                SectionTitle.render(composer, ComposeGroups.groupModifier(composer, -300375858), title,
                                        ComposeShifts.textBits(dirty), 0);
                            }
                            UiComposerImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(-300256260);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        // The header wraps items and becomes clickable through a handler around
                        // onHeaderClick, rebuilt when slot 6 is dirty. dirty >> 12 & 0xe moves
                        // onAccountClick's state from slot 4 into slot 0 of the header's flags.
                        if (headerTitle != null && headerBody != null) {
                            composer.startReplaceGroup(-300163725);
                            SubListableList visibleItems = ListConversions.wrap(items);
                            FillModifier fillWidth = FillModifiers.FILL_WIDTH;
                            boolean headerClickChanged = ComposeBits.isDirtyAt6(dirty);
                            Object rememberedHandler = composer.rememberedValue();
                            AccountHeader.render(composer, ComposeArgs.thenClickable(fillWidth,
                                    headerClickChanged || rememberedHandler == SlotMarkers.EMPTY
                                            ? ComposeFactories.newTapHandler(composer, onHeaderClick, 102)
                                            : rememberedHandler),
                                    headerTitle, headerBody, onAccountClick, visibleItems, dirty >> 12 & 0xe, 96, false,
                                    false);
                        } else {
                            composer.startReplaceGroup(-299570788);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        if (footerTitle == null || footerBody == null) {
                            emptyGroupKey = -299181924;
                            composer.startReplaceGroup(emptyGroupKey);
                        } else {
                            // Footer padding uses TdsSpacing.space2 as its second argument,
                            // separating the footer from the list above it.
                            footerModifier = Paddings.of(ComposeGroups.groupModifier(composer, -299479834), 0.0F,
                                    TdsSpacing.space2, 0.0F, 0.0F);
                            FooterNote.render(composer, footerModifier, footerTitle, footerBody, onFooterClick,
                                    dirty >> 15 & 0xe, 0);
                        }
                    }
                    // Closes the node created in whichever of the two list layouts ran; each of
                    // them creates exactly one node before this point.
                    ComposeNodes.closeNode(composerImpl, true);
                }
                // Ends the replace group opened for the chosen ordinal branch.
                UiComposerImpl.endGroup(composerImpl, false);
            }
            if (CompositionTrace.endAndCheck(composerImpl, false)) {
                CompositionTrace.traceEnd(1768530999);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Restart with the same arguments when the scope is invalidated
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // title is captured as given, because renderContent has no default for it.
            scope.updateBlock = new RenderContentRestart(currentModifier, style, kind, title, currentSubtitle,
                    onAccountClick, onFooterClick, onHeaderClick, currentOnShowAll, currentOnRetry, onAppear, items,
                    changed, changed1, defaults, largeTitle, showActions);
        }
    }

    /**
     * Slots in dirty: 0 items, 1 modifier, 2 onShowAll, 3 onCompactItem, 4 onCompactClick, 5
     * title. Defaults flags: 2 modifier, 0x20 title.
     */
    public static final void renderCompact(UiComposer composer, Modifier3 modifier, String title, Function0 onShowAll,
            Function0 onCompactClick, Function1 onCompactItem, SubListableList items, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        String currentTitle = title;
        composer.startRestartGroup(49959350);
        // Collect change flags for every parameter the caller has not already marked
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeValues.instanceBitsAt0(ComposeBits.instanceChangedAt0(composer, items, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // A defaulted modifier sets both bits of slot 1 (0x30) and is replaced by
        // Modifier3.Companion once composition runs.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ParamBits.anyAt1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ParamBits.lambdaAt2(composer, onShowAll);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeBits.lambdaAt3(composer, onCompactItem);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ParamBits.lambdaAt4(composer, onCompactClick);
        }
        int titleDefault = defaults & 0x20;
        // 196608 is 0x30000, both bits of slot 5, used when title is defaulted.
        int titleBits = 196608;
        if (titleDefault == 0) {
            if ((0x30000 & changed) == 0) {
                titleBits = ComposeBits.textAt5(composer, title);
                dirty |= titleBits;
            }
        } else {
            dirty |= titleBits;
        }
        // Unlike the other steps, the skip decision comes entirely from ComposeBits.hasChanges on
        // dirty.
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeBits.hasChanges(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            currentTitle = ComposeArgs.stringOrNull(title, titleDefault);
            if (CompositionTrace.isTracing()) {
                CompositionTrace.traceStart(2093139781);
            }
            // The flags handed to CompactSection come from dirty combined with its shifted copies
            // through the combiner helpers.
            CompactSection.render(composer, currentModifier, currentTitle, onShowAll, onCompactClick, onCompactItem,
                    items, ComposeArgs.combineWith(dirty, BitMixer.combineShifted(dirty << 9, dirty >> 6 & 0x3fe)), 0);
            if (CompositionTrace.isTracing()) {
                CompositionTrace.traceEnd(852351719);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Restart with the same arguments when the scope is invalidated
        RestartScope scope = composer.endRestartGroup();
        // As in the other steps, a non-null scope gets a restart object holding the resolved
        // modifier and title and the original changed and defaults words.
        if (scope != null) {
            scope.updateBlock = new SectionRestartLambda(currentModifier, currentTitle, onShowAll, onCompactClick,
                    onCompactItem, items, changed, defaults, 18);
        }
    }
}
