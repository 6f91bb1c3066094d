/*
 * Renders an onboarding terms screen as a column. It starts with a header bar wired to onBack and
 * an optional title and subtitle, then shows one body chosen by the mode value. Mode 0 shows a
 * progress indicator; mode 1 shows the terms list, optional allow and secondary buttons, and an
 * effect carrying onShown; mode 2 shows a fallback view wired to onFallbackAction; any other mode
 * throws. Content packs per-parameter change bits into two ints, skips work when the skip test
 * finds nothing changed, and hands TermsText its own flags by shifting slots down. Both functions
 * register a restart block holding their inputs.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class OnboardingTermsUi {
    /**
     * changed and changed1 hold caller-known change state in 3-bit slots, with two bits used per
     * slot starting at bit 1, and defaults marks which parameters take default values. Slots in
     * dirty are onBack 0, onAllow 1, onSecondary 2, onTermsLinkClick 3, onShown 4,
     * onFallbackAction 5, modifier 6, termsItems 7, title 8 and subtitle 9. Slots in dirty1 are
     * allowText 0, secondaryText 1, enabled 2 and mode 3.
     */
    public static final void Content(UiComposer composer, UiModifier modifier, Integer mode, String title,
            String subtitle, String allowText, String secondaryText, Function0 onBack, Function0 onAllow,
            Function0 onSecondary, Function0 onShown, Function0 onFallbackAction, Function1 onTermsLinkClick,
            ItemList termsItems, int changed, int changed1, int defaults, boolean enabled) {
        UiModifier resolvedModifier = modifier;
        Integer resolvedMode = mode;
        String resolvedTitle = title;
        String resolvedSubtitle = subtitle;
        String resolvedAllowText = allowText;
        String resolvedSecondaryText = secondaryText;
        ItemList resolvedItems = termsItems;
        // All six callbacks go through argument-check helpers before the restart group opens.
        ArgChecks.checkNotNullAt(onBack, 0);
        CallbackChecks.validateCallbacks(1, onAllow, onSecondary, onTermsLinkClick);
        ArgChecks.checkNotNull(onShown);
        ArgChecks.requireNotNull(onFallbackAction);
        // Both the compose branch and the skip branch reach endRestartGroup at the end, which this
        // start must be paired with.
        composer.startRestartGroup(-865548366);
        // Collect change bits for every parameter the caller has not already reported
        int dirty;
        // Slot 0 occupies bits 1–2 (mask 6). The composer is asked only when the caller left the
        // slot at 0; otherwise the caller's bits are kept unchanged.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceSlot0(composer, onBack) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, onAllow);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedSlot2(composer, onSecondary);
        }
        // This is bit 10, the lower bit of dirty1's slot 3, used below as the answer for an
        // unchanged mode; bit 11 (2048) marks it changed.
        int unchangedBits = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, onTermsLinkClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedSlot4(composer, onShown);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot5(composer, onFallbackAction);
        }
        // A defaulted parameter gets both bits of its slot set, here 0x180000 for slot 6. The skip
        // test below then sees its lower bit set, exactly as for an unchanged value, and the
        // composer is never asked about it.
        int modifierDefault = defaults & 0x40;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeBits.changedSlot6(composer, modifier);
        }
        int itemsDefault = defaults & 0x80;
        // 12582912 is 0xc00000, both bits of slot 7, which marks termsItems as defaulted. When it
        // is not defaulted, the variable is overwritten with the composer's answer.
        int itemsBits = 12582912;
        if (itemsDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                itemsBits = ComposeChangeBits.changedSlot7(composer, termsItems);
                dirty |= itemsBits;
            }
        } else {
            dirty |= itemsBits;
        }
        int titleDefault = defaults & 0x100;
        // 100663296 is 0x6000000, both bits of slot 8 (title). The next block uses 805306368,
        // which is 0x30000000, both bits of slot 9 (subtitle).
        int titleBits = 100663296;
        if (titleDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                titleBits = ComposeChangeBits.changedSlot8(composer, title);
                dirty |= titleBits;
            }
        } else {
            dirty |= titleBits;
        }
        int subtitleDefault = defaults & 0x200;
        int subtitleBits = 805306368;
        if (subtitleDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                subtitleDefault = 0;
                subtitleBits = ComposeChangeBits.changedSlot9(composer, subtitle);
                dirty |= subtitleBits;
            }
        } else {
            dirty |= subtitleBits;
        }
        int allowTextDefault = defaults & 0x400;
        int dirty1;
        if (allowTextDefault != 0) {
            // dirty1 starts from changed1. A defaulted allowText forces slot 0 to 6, the both-bits
            // marker, without asking the composer.
            dirty1 = changed1 | 6;
        } else {
            allowTextDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ChangeFlags.changedSlot0(composer, allowText);
            } else {
                dirty1 = changed1;
            }
        }
        int secondaryTextDefault = defaults & 0x800;
        if (secondaryTextDefault != 0) {
            dirty1 |= 0x30;
        } else {
            secondaryTextDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ChangeFlags.changedSlot1(composer, secondaryText);
            }
        }
        int enabledDefault = defaults & 0x1000;
        if (enabledDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ValueChangeBits.changedBooleanSlot2(composer, enabled);
        }
        int modeDefault = defaults & 0x2000;
        if (modeDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // The boxed mode is turned into a key and compared as an int. A change sets bit 11
            // (2048); no change sets bit 10 (1024).
            dirty1 |= composer.changedInt(ComposeHelpers.keyOf(mode)) ? 2048 : unchangedBits;
        }
        boolean hasChanges;
        // Skip test: mask 0x12492493 keeps bit 0 plus the lower bit of each of the ten slots, and
        // 306783378 (0x12492492) needs every lower bit set with bit 0 clear. Example: if every
        // parameter is unchanged this matches, so dirty1 decides. If allowText reports a change,
        // its slot holds 4 instead of 2, so bit 1 of dirty1 is clear, dirty1 & 0x493 no longer
        // equals 1170, and hasChanges becomes true.
        if ((dirty & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((dirty1 & 0x493) != 1170) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        // shouldCompose gets both dirty and the computed flag. When it returns false, the whole
        // body is skipped through skipToGroupEnd.
        if (SkipChecks.shouldCompose(composer, dirty, hasChanges)) {
            // Apply the defaults requested through the defaults mask
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.Companion;
            }
            if (itemsDefault != 0) {
                resolvedItems = ItemLists.emptyItems;
            }
            if (titleDefault != 0) {
                resolvedTitle = null;
            }
            if (subtitleDefault != 0) {
                resolvedSubtitle = null;
            }
            if (allowTextDefault != 0) {
                resolvedAllowText = null;
            }
            if (secondaryTextDefault != 0) {
                resolvedSecondaryText = null;
            }
            // enabled is replaced through maskedOrValue, which is passed its default bit (0x1000)
            // and the caller's value.
            enabled = ComposeUtils.maskedOrValue(enabledDefault, enabled);
            if (modeDefault != 0) {
                resolvedMode = IntegerDefaults.defaultStep;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1066109897);
            }
            // The root is a column whose chain puts the caller's modifier before fill-size.
            FillModifier fillSize = FillModifiers.FILL_SIZE;
            UiModifier columnModifier = resolvedModifier.then(fillSize);
            VerticalArrangement arrangement = Arrangements.VERTICAL_DEFAULT;
            HorizontalAlignment alignment = HorizontalAlignments.COLUMN_DEFAULT;
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, composer, alignment);
            int keyHash = ComposeHelpers.currentKeyHash(composer);
            ComposerImplementation composerImpl = (ComposerImplementation) composer;
            LocalMap localMap = ComposerImplementation.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierChain.materialize(composer, columnModifier);
            Function0 nodeConstructor = NodeOps.CONSTRUCTOR;
            // Node creation needs an applier. Without one, the helper is called and an exception
            // is thrown before any node is made.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // After createNode, the setters run as a chain in which each call returns the setter
            // for the next property: measure policy, then local map, then key hash, then modifier.
            // The box nodes in the mode branches reuse these same setter objects, so this chain
            // has to run before them.
            ComposerSetter.createNode(composer, composerImpl, nodeConstructor);
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeSetter setLocalMap = ComposeUtils.setMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeChangeBits.setLocalMap(composer, localMap, setLocalMap, keyHash);
            Function1 keyHashUpdate = NodeOps.KEY_HASH_UPDATE;
            NodeSetter setModifier = ComposeHelpers.modifierSetter(composer, materialized, keyHashUpdate);
            ColumnScopeHolder column = ColumnScopeHolder.INSTANCE;
            // The header's second action is remembered. While the slot holds the EMPTY marker, a
            // callback is created through rememberCallbackAt; later passes read the stored one
            // back.
            Object rememberedHeaderAction = composer.rememberedValue();
            Object emptyMarker = ComposeMarkers.EMPTY;
            Function0 headerAction = (Function0) (rememberedHeaderAction == emptyMarker
                    ? RememberedLambdas.rememberCallbackAt(composer, 959) : rememberedHeaderAction);
            UiModifierCompanion companion = UiModifier.Companion;
            FillModifier fillWidth = FillModifiers.FILL_WIDTH;
            // dirty & 0xe forwards onBack's slot-0 bits as the header's first-slot flags; the
            // other flag bits are fixed constants.
            HeaderBar.render(composer, fillWidth, onBack, headerAction, null, dirty & 0xe | 0x61b0, 104, false, false,
                    false);
            if (resolvedTitle != null) {
                // A present title and an absent title use different replace-group keys. The absent
                // branch still opens and closes an empty group, so both branches leave a group at
                // this position.
                composer.startReplaceGroup(-1205802214);
                float space10 = TdsSpacing.space10;
                UiModifier paddedTitle = PaddingModifiers.padInsets(fillWidth, space10, TdsSpacing.space2, space10,
                        TdsSpacing.space2_5);
                Object titleSemantics = composer.rememberedValue();
                // The semantics block is remembered the same way as the header action and created
                // only while the slot is EMPTY.
                UiModifier titleModifier = ComposeUtils.withSemantics(paddedTitle,
                        titleSemantics == emptyMarker ? RememberedLambdas.rememberSemanticsBlock(composer, 174)
                                : titleSemantics, false);
                long titleSize = TextUnits.sp(28);
                TextWeights titleWeight = TextWeights.HEADLINE;
                TextStyleSpec headline = ComposeUtils.headlineStyle(composer);
                long lineHeight = TextUnits.sp(32);
                TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
                long unspecifiedColor = ColorValues.UNSPECIFIED;
                long unspecifiedUnit;
                long unspecifiedUnit2 = unspecifiedUnit = TextUnitValues.UNSPECIFIED;
                // The headline style is merged with a spec carrying the unspecified color and unit
                // constants plus a 32sp value, and the title itself is 28sp. dirty >> 24 & 0xe
                // moves title's slot 8 (bits 25–26) down to bits 1–2 for the text call.
                TextComposables.renderText(composer, titleModifier,
                        headline.merge(new TextStyleSpec(null, null, null, null, null, null, 0, 0, unspecifiedColor,
                                unspecifiedUnit2, unspecifiedUnit, unspecifiedColor, lineHeight)),
                        titleWeight, resolvedTitle, 3, dirty >> 24 & 0xe | 0x30c00, 48980, 0L, titleSize);
                ComposerImplementation.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1205052634);
                ComposerImplementation.endGroup(composerImpl, false);
            }
            if (resolvedSubtitle != null) {
                composer.startReplaceGroup(-1205001670);
                float space10 = TdsSpacing.space10;
                UiModifier paddedSubtitle = PaddingModifiers.padInsets(fillWidth, space10, TdsSpacing.space0_5,
                        space10, TdsSpacing.space2_5);
                Object subtitleSemantics = composer.rememberedValue();
                UiModifier subtitleModifier = ComposeUtils.withSemantics(paddedSubtitle,
                        subtitleSemantics == emptyMarker ? RememberedLambdas.rememberSemanticsBlock(composer, 175)
                                : subtitleSemantics, false);
                long subtitleColor = ComposeUtils.secondaryTextColor(composer);
                // dirty >> 27 & 0xe moves subtitle's slot 9 (bits 28–29) down to bits 1–2. The
                // color comes from the composer's secondary text color.
                TextComposables.renderSecondaryText(composer, subtitleModifier, ComposeUtils.bodyStyle(composer),
                        resolvedSubtitle, dirty >> 27 & 0xe, subtitleColor);
                ComposerImplementation.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1204492154);
                ComposerImplementation.endGroup(composerImpl, false);
            }
            // After defaults, resolvedMode must be non-null because it is unboxed here. Its value
            // picks the body: 0 for progress, 1 for terms, 2 for fallback.
            int intValue = resolvedMode.intValue();
            if (intValue != 0) {
                if (intValue == 1) {
                    composer.startReplaceGroup(-1203971354);
                    // The terms box is aligned in the column at full width and padded 60 when
                    // there is no subtitle, 30 when there is one.
                    UiModifier centered = PaddingModifiers.paddingOf(
                            ModifierHelpers.alignInColumn(column, companion, fillWidth),
                            resolvedSubtitle == null ? 60.0F : 30.0F);
                    LayoutPolicy boxPolicy = ComposeUtils.boxMeasurePolicy(false);
                    int boxKeyHash = ComposeHelpers.currentKeyHash(composer);
                    LocalMap boxLocalMap = ComposerImplementation.currentLocalMap(composerImpl);
                    UiModifier boxModifier = ModifierChain.materialize(composer, centered);
                    ComposerSetter.createNode(composer, composerImpl, nodeConstructor);
                    // The box reuses the root column's setters, and its key hash goes through
                    // updateKeyHash rather than a plain set.
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, boxLocalMap, setLocalMap);
                    ComposeHelpers.updateKeyHash(composer, keyHashUpdate, setKeyHash, boxKeyHash);
                    BoxScopeHolder box = LayoutHelpers.setBoxModifier(composer, boxModifier, setModifier);
                    Unit unit = Unit.INSTANCE;
                    // dirty & 0xe000 isolates onShown's slot 4. When that slot reports a change,
                    // or nothing is remembered yet, a new EffectLambda wrapping onShown replaces
                    // the stored one. It is then launched with Unit as its key.
                    boolean shownChanged = ValueChangeBits.changedSlot4Flag(dirty & 0xe000);
                    Object effect = composer.rememberedValue();
                    if (shownChanged || effect == emptyMarker) {
                        effect = new EffectLambda(onShown, null, 35);
                        composer.updateRememberedValue(effect);
                    }
                    ComposeUtils.launchedEffect(composer, effect, unit);
                    UiModifier termsModifier = LayoutHelpers.alignInBox(box, fillWidth);
                    // shifted & 0x70 moves onTermsLinkClick's slot 3 (bits 10–11) to bits 4–5,
                    // which is TermsText's slot 1. dirty >> 15 & 0x380 moves termsItems' slot 7
                    // (bits 22–23) to bits 7–8, its slot 2. Slot 0 stays 0, so TermsText asks the
                    // composer about the modifier itself.
                    int shifted = dirty >> 6;
                    TermsText(composer, termsModifier, onTermsLinkClick, resolvedItems,
                            shifted & 0x70 | dirty >> 15 & 0x380);
                    // Passing true closes the box node opened by createNode; the replace groups
                    // close with false.
                    ComposerImplementation.endGroup(composerImpl, true);
                    if (resolvedAllowText != null) {
                        composer.startReplaceGroup(-1203215450);
                        // dirty >> 3 & 0xe brings onAllow's slot 1 (bits 4–5) down to bits 1–2.
                        // dirty1 << 6 & 0xe000 lifts enabled's dirty1 slot 2 (bits 7–8) to bits
                        // 13–14.
                        PrimaryButtons.render(composer,
                                TestTags.testTag(column.align(alignment, fillWidth), "onboarding_terms_allow_button"),
                                resolvedAllowText, onAllow,
                                LayoutHelpers.combineFlags(dirty1, dirty >> 3 & 0xe) | dirty1 << 6 & 0xe000, 8,
                                false, enabled);
                        ComposerImplementation.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-1202846426);
                        ComposerImplementation.endGroup(composerImpl, false);
                    }
                    if (resolvedSecondaryText != null) {
                        composer.startReplaceGroup(-1202790533);
                        // shifted & 0xe is dirty >> 6 masked, which carries onSecondary's slot 2
                        // (bits 7–8) to bits 1–2.
                        SecondaryButtons.render(composer,
                                column.align(alignment,
                                        ModifierHelpers.wrapLayout(InsetModifiers.apply(composer, null, companion, 1))),
                                ButtonPalettes.secondary(composer), resolvedSecondaryText, onSecondary,
                                LayoutHelpers.combineFlagsWith(shifted & 0xe, 1572864, dirty1));
                        ComposerImplementation.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-1202349434);
                        ComposerImplementation.endGroup(composerImpl, false);
                    }
                } else {
                    if (intValue != 2) {
                        // Any mode other than 0, 1 or 2 ends here with a thrown error.
                        throw ComposeErrors.unexpectedBranch(composer, composerImpl, 1762263092, false);
                    }
                    composer.startReplaceGroup(-1204250757);
                    UiModifier weighted = column.weighted(companion);
                    LayoutPolicy boxPolicy = ComposeUtils.boxMeasurePolicy(false);
                    int boxKeyHash = ComposeHelpers.currentKeyHash(composer);
                    LocalMap boxLocalMap = ComposerImplementation.currentLocalMap(composerImpl);
                    UiModifier boxModifier = ModifierChain.materialize(composer, weighted);
                    ComposerSetter.createNode(composer, composerImpl, nodeConstructor);
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, boxLocalMap, setLocalMap);
                    ComposeHelpers.updateKeyHash(composer, keyHashUpdate, setKeyHash, boxKeyHash);
                    NodeUpdater.set(composer, boxModifier, setModifier);
                    // dirty >> 15 & 0xe carries onFallbackAction's slot 5 (bits 16–17) to bits
                    // 1–2.
                    FallbackViews.render(composer, fillSize, onFallbackAction, dirty >> 15 & 0xe | 0x30, 0);
                    ComposerImplementation.endGroup(composerImpl, true);
                }
            } else {
                composer.startReplaceGroup(-1204428046);
                UiModifier weighted = column.weighted(companion);
                LayoutPolicy boxPolicy = ComposeUtils.boxMeasurePolicy(false);
                int boxKeyHash = ComposeHelpers.currentKeyHash(composer);
                LocalMap boxLocalMap = ComposerImplementation.currentLocalMap(composerImpl);
                UiModifier boxModifier = ModifierChain.materialize(composer, weighted);
                ComposerSetter.createNode(composer, composerImpl, nodeConstructor);
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, boxLocalMap, setLocalMap);
                ComposeHelpers.updateKeyHash(composer, keyHashUpdate, setKeyHash, boxKeyHash);
                // Mode 0 builds the same weighted box as mode 2, but fills it with a progress
                // indicator.
                ProgressIndicators.show(composer, BoxHelpers.fillBox(composer, fillWidth, boxModifier, setModifier));
                ComposerImplementation.endGroup(composerImpl, true);
            }
            // This closes the root column node; the trace end fires only when the helper returns
            // true.
            if (ComposeHelpers.endGroupsTraced(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-1354772313);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // This runs on both paths. The restart block stores the resolved values together with the
        // original changed, changed1 and defaults, so on a re-run the same default rules apply
        // again.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TermsScopeUpdate(resolvedModifier, resolvedMode, resolvedTitle,
                    resolvedSubtitle, resolvedAllowText, resolvedSecondaryText, onBack, onAllow, onSecondary, onShown,
                    onFallbackAction, onTermsLinkClick, resolvedItems, changed, changed1, defaults, enabled);
        }
    }

    /**
     * Shows the terms items in a lazy column tagged terms_content, sized from the given modifier.
     * The change slots are modifier 0, onTermsLinkClick 1 and termsItems 2.
     */
    public static final void TermsText(UiComposer composer, UiModifier modifier, Function1 onTermsLinkClick,
            ItemList termsItems, int changed) {
        composer.startRestartGroup(-95531921);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, onTermsLinkClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, termsItems);
        }
        // This is the same skip rule for three slots: 0x93 keeps bit 0 and bits 1, 4 and 7, and
        // 146 (0x92) needs each of those lower bits set with bit 0 clear.
        if (SkipChecks.shouldCompose(composer, dirty, SkipChecks.differs(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(654742047);
            }
            UiModifier listModifier = SizeModifiers.sized(modifier, 34.0F, TdsSpacing.space4);
            // The content lambda is rebuilt only on first composition or when onTermsLinkClick or
            // termsItems is flagged changed; otherwise the remembered instance is passed to the
            // list again.
            boolean inputsChanged = BoxHelpers.changedSlot1Flag(dirty) | ModifierHelpers.changedSlot2Flag(dirty);
            Object content = composer.rememberedValue();
            if (inputsChanged || content == ComposeMarkers.EMPTY) {
                content = new RenderTask(onTermsLinkClick, termsItems, 18);
                composer.updateRememberedValue(content);
            }
            ContentContainer.lazyColumn(composer, listModifier, "terms_content", (Function1) content);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1001407585);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original changed value, not dirty.
            endRestartGroup.block = ScopeUpdates.create(modifier, onTermsLinkClick, termsItems, changed, 33);
        }
    }
}
