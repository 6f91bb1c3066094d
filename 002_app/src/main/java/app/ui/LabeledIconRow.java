/*
 * Renders a start-padded, vertically centred row: icon content first, then a weighted column
 * holding a title row and an optional subtitle. The title row has the title text plus optional
 * trailing content. Arguments are diffed into one dirty bitmask, and a defaults bitmask marks
 * omitted arguments, which get their values between startDefaults and the end of defaults
 * handling. When nothing changed the body is skipped. The nested nodes reuse the setter chain
 * built for the outer row, and the restart block stores the resolved values.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LabeledIconRow {
    public static final void LabeledIconRowContent(UiComposer composer, UiModifier modifier,
            UiModifier titleModifier, UiModifier subtitleModifier, String title, String subtitle,
            Function1 onTitleLayout, Function1 onSubtitleLayout, BiCallback titleTrailing, BiCallback icon,
            float spacing, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        UiModifier currentTitleModifier = titleModifier;
        UiModifier currentSubtitleModifier = subtitleModifier;
        Function1 currentOnTitleLayout = onTitleLayout;
        Function1 currentOnSubtitleLayout = onSubtitleLayout;
        BiCallback currentTrailing = titleTrailing;
        // Closed by endRestartGroup at the end on both the run and the skip paths.
        composer.startRestartGroup(-1217335198);
        int dirty;
        // Slots in changed: title 0x6, subtitle 0x30, modifier 0x180, spacing 0xc00, titleModifier
        // 0x6000, subtitleModifier 0x30000, onTitleLayout 0x180000, onSubtitleLayout 0xc00000,
        // titleTrailing 0x6000000, icon 0x30000000.
        if ((changed & 6) == 0) {
            dirty = CommonHelpers.changedFlag0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CommonHelpers.changedFlag1(composer, subtitle);
        }
        // Defaults bits: 4 modifier, 8 spacing, 0x10 titleModifier, 0x20 subtitleModifier, 0x40
        // onTitleLayout, 0x80 onSubtitleLayout, 0x100 titleTrailing. An omitted argument gets its
        // whole slot set instead of a comparison.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedFlag2(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            // spacing gets 2048 only when supplied and reported changed. Otherwise it gets 1024,
            // and that includes the omitted case.
            int spacingFlag;
            if ((defaults & 8) == 0) {
                boolean spacingChanged = composer.changed(spacing);
                spacingFlag = 2048;
                if (!spacingChanged) {
                    spacingFlag = 1024;
                }
            } else {
                spacingFlag = 1024;
            }
            dirty |= spacingFlag;
        }
        int titleModifierDefault = defaults & 0x10;
        if (titleModifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedFlag4(composer, titleModifier);
        }
        int subtitleModifierDefault = defaults & 0x20;
        int subtitleModifierFlag = 196608;
        if (subtitleModifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                subtitleModifierFlag = ComposeFlags.changedModifierFlag5(composer, subtitleModifier);
                dirty |= subtitleModifierFlag;
            }
        } else {
            dirty |= subtitleModifierFlag;
        }
        int onTitleLayoutDefault = defaults & 0x40;
        int onTitleLayoutFlag = 1572864;
        if (onTitleLayoutDefault == 0) {
            if ((changed & 0x180000) == 0) {
                onTitleLayoutFlag = ComposeFlags.changedFlag6(composer, onTitleLayout);
                dirty |= onTitleLayoutFlag;
            }
        } else {
            dirty |= onTitleLayoutFlag;
        }
        int onSubtitleLayoutDefault = defaults & 0x80;
        int onSubtitleLayoutFlag = 12582912;
        if (onSubtitleLayoutDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                onSubtitleLayoutDefault = 0;
                onSubtitleLayoutFlag = ComposeFlags.changedFlag7(composer, onSubtitleLayout);
                dirty |= onSubtitleLayoutFlag;
            }
        } else {
            dirty |= onSubtitleLayoutFlag;
        }
        int trailingDefault = defaults & 0x100;
        int trailingFlag = 100663296;
        if (trailingDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                trailingDefault = 0;
                trailingFlag = ComposeFlags.changedFlag8(composer, titleTrailing);
                dirty |= trailingFlag;
            }
        } else {
            dirty |= trailingFlag;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeFlags.changedFlag9(composer, icon);
        }
        if (UtilityHelpers.shouldExecute(composer, dirty, ComposeFlags.hasPendingChanges(dirty))) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, the earlier defaults are kept
            // and dirty is adjusted by defaultsFlags. Otherwise each omitted argument is given its
            // default below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ComposeSupport.defaultsFlags(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    currentModifier = UiModifier.COMPANION;
                }
                if ((defaults & 8) != 0) {
                    // Clearing 0x1c00, spacing's three-bit slot, keeps the default value from
                    // being reported with caller change bits.
                    spacing = TdsSpacing.space2_5;
                    dirty &= ~0x1c00;
                }
                if (titleModifierDefault != 0) {
                    currentTitleModifier = UiModifier.COMPANION;
                }
                if (subtitleModifierDefault != 0) {
                    currentSubtitleModifier = UiModifier.COMPANION;
                }
                if (onTitleLayoutDefault != 0) {
                    // Default layout callbacks are stored in remembered slots. One instance is
                    // created when the slot is EMPTY and reused on later recompositions.
                    Object remembered = composer.rememberedValue();
                    currentOnTitleLayout = (Function1) (remembered == RememberSentinel.EMPTY
                            ? LayoutHelpers.rememberDefaultCallback(composer, 457) : remembered);
                }
                if (onSubtitleLayoutDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    currentOnSubtitleLayout = (Function1) (remembered == RememberSentinel.EMPTY
                            ? LayoutHelpers.rememberDefaultCallback(composer, 458) : remembered);
                }
                if (trailingDefault != 0) {
                    // A null trailing means the title row gets no trailing content.
                    currentTrailing = null;
                }
            }
            if (LayoutHelpers.endDefaultsAndCheckTrace(composer)) {
                Tracing.traceStart(272073519);
            }
            UiModifier rowModifier = StartPadding.paddingStart(currentModifier, TdsSpacing.space4);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICAL;
            LayoutPolicy rowPolicy = LayoutHelpers.alignedRowPolicy(composer, centerVertically, spacing);
            int rowKeyHash = ComposeUtils.toHash(NodeHelpers.currentKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap rowLocals = UiComposerImpl.localMap(composerImpl);
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // A node can only be started with an applier attached. Otherwise an exception is
            // thrown here.
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, constructor);
            // The setters returned by this chain (policy, locals, key hash, modifier) are applied
            // in the same order to the column and title row nodes below.
            BiCallback setPolicy = NodeSetters.SET_POLICY;
            BiCallback setLocals = ComposeUtils.applyPolicy(composer, rowPolicy, setPolicy);
            BiCallback setKeyHash = ComposeFlags.applyLocals(composer, rowLocals, setLocals, rowKeyHash);
            Function1 keyHashBlock = NodeSetters.KEY_HASH_BLOCK;
            BiCallback setModifier = ComposeHelpers.applyModifier(composer, rowMaterialized, keyHashBlock);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Shifting by 27 moves icon's slot to the low field (0x30000000 >> 27 = 0x6), so the
            // content sees its own change bits.
            ComposeHelpers.invokeContent(composer, icon, dirty >> 27);
            EmptyModifier emptyModifier = UiModifier.COMPANION;
            // The weight lets the text column take the width left after the icon.
            UiModifier columnModifier = rowScope.weightModifier(emptyModifier);
            LayoutPolicy columnPolicy = ComposeHelpers.spacedPolicy(composer, TdsSpacing.space0_5, 0);
            int columnKeyHash = ComposeHelpers.nextKeyHash(composer);
            LocalMap columnLocals = UiComposerImpl.localMap(composerImpl);
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeStarter.startNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, columnPolicy, setPolicy);
            NodeUpdates.set(composer, columnLocals, setLocals);
            ComposeHelpers.applyKeyHash(composer, keyHashBlock, setKeyHash, columnKeyHash);
            NodeUpdates.set(composer, columnMaterialized, setModifier);
            // The title row centres its children with space1 between the title and the trailing
            // content.
            LayoutPolicy titleRowPolicy = LayoutHelpers.alignedRowPolicy(composer, centerVertically,
                    TdsSpacing.space1);
            int titleRowKeyHash = ComposeHelpers.nextKeyHash(composer);
            LocalMap titleRowLocals = UiComposerImpl.localMap(composerImpl);
            UiModifier titleRowMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            NodeStarter.startNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, titleRowPolicy, setPolicy);
            NodeUpdates.set(composer, titleRowLocals, setLocals);
            ComposeHelpers.applyKeyHash(composer, keyHashBlock, setKeyHash, titleRowKeyHash);
            NodeUpdates.set(composer, titleRowMaterialized, setModifier);
            long titleColor = ComposeUtils.defaultTextColor(composer);
            TextStyleRef titleStyle = ScopeHelpers.titleStyle(composer);
            // dirty >> 9 & 0x1c00 forwards onTitleLayout's slot (0x180000 >> 9 = 0xc00).
            // titleModifier's bits land outside that mask.
            TextViews.styledText(composer, rowScope.alignModifier(emptyModifier).then(currentTitleModifier),
                    titleStyle, title, currentOnTitleLayout, 1, dirty & 0xe, dirty >> 9 & 0x1c00 | 0x186, 35832,
                    titleColor);
            // With no trailing content an empty replace group with a different key is opened, so
            // endGroup closes a group in both branches.
            if (currentTrailing == null) {
                composer.startReplaceGroup(-1038747275);
            } else {
                composer.startReplaceGroup(659228684);
                // dirty >> 24 brings titleTrailing's slot 0x6000000 down to 0x6.
                ComposeHelpers.invokeContent(composer, currentTrailing, dirty >> 24);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
            // The subtitle is emitted only when non-null and non-empty. Otherwise an empty replace
            // group keeps the group structure the same.
            if (subtitle != null && subtitle.length() != 0) {
                long subtitleColor = ComposeHelpers.groupedTextColor(composer, -88378074);
                TextStyleRef subtitleStyle = ScopeHelpers.bodyStyle(composer);
                // From dirty >> 12, subtitleModifier's 0x30000 becomes 0x30 (kept by 0x70) and
                // onSubtitleLayout's 0xc00000 becomes 0xc00 (kept by 0x1c00). dirty >> 3 & 0xe
                // moves subtitle's bits from 0x30 to 0x6.
                int shiftedDirty = dirty >> 12;
                TextViews.styledText(composer, currentSubtitleModifier, subtitleStyle, subtitle,
                        currentOnSubtitleLayout, 1, dirty >> 3 & 0xe | shiftedDirty & 0x70,
                        shiftedDirty & 0x1c00 | 0x186, 35832, subtitleColor);
            } else {
                composer.startReplaceGroup(-88074150);
            }
            if (ComposeFlags.endGroupAndCheckTrace(composerImpl, true)) {
                Tracing.traceEnd(164957511);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // The block receives the resolved modifiers, layout callbacks, trailing content and
        // spacing rather than the raw arguments, along with the original changed and defaults
        // masks.
        if (scope != null) {
            scope.block = new LabeledIconRowBlock(currentModifier, currentTitleModifier, currentSubtitleModifier,
                    title, subtitle, currentOnTitleLayout, currentOnSubtitleLayout, currentTrailing, icon, spacing,
                    changed, defaults);
        }
    }
}
