/*
 * Composes a row whose six optional parts are switched on by boolean flags and emitted in this
 * order: a leading icon button, a first count button, a main icon button with an optional spacer,
 * a second count button, a trailing icon button and a text content block. Change detection spans
 * two masks. dirty holds eight flags, the modifier and firstCount, and dirty1 holds secondCount,
 * the text and the eight callbacks. Omitted callbacks come from the composer's remembered slots,
 * and each exit registers a restart block when the composer returns a scope.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ExpandableSheet {
    public static final void render(Composer composer, Modifier3 modifier, String text, Function0 onMain,
            Function0 onSecondCount, Function0 onSecondCountClick, Function0 onLeading, Function0 onFirstCount,
            Function0 onFirstCountClick, Function0 onTrailing, Function1 onTextChange, int firstCount,
            int secondCount, int changed, int changed1, int defaults, boolean showMain, boolean showMainLabel,
            boolean showSecondCount, boolean showTextField, boolean mainDisabled, boolean showLeading,
            boolean showFirstCount, boolean showTrailing) {
        // Working copies of the arguments that defaults may replace; the restart blocks capture
        // these copies rather than the raw parameters.
        String currentText = text;
        Modifier3 currentModifier = modifier;
        Function0 mainAction = onMain;
        Function0 secondCountAction = onSecondCount;
        Function0 secondCountClick = onSecondCountClick;
        Function0 leadingAction = onLeading;
        Function0 firstCountAction = onFirstCount;
        Function0 firstCountClick = onFirstCountClick;
        Function1 textChangeAction = onTextChange;
        Function0 trailingAction = onTrailing;
        composer.startRestartGroup(546611258);
        int dirty;
        // Each parameter owns a three-bit slot starting at bit 3i+1 of its mask; when the caller
        // left bits 1 and 2 of showMain's slot at zero, the composer compares the value itself and
        // its answer is OR-ed in.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, showMain) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, showMainLabel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedSlot2(composer, showSecondCount);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangedFlags.changedSlot3(composer, showTextField);
        }
        // Each defaulted parameter from here on gets its whole slot set instead of a comparison;
        // the defaults bits run upward from 0x10 for the modifier to 0x80000 for onTrailing.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedSlot4(composer, modifier);
        }
        int mainDisabledDefault = defaults & 0x20;
        // 196608 is 0x30000 and 1572864 is 0x180000, the masks of slot 5 and slot 6; they are
        // reused below as the bits set into dirty1 for a defaulted onLeading and onFirstCount.
        int slot5Bits = 196608;
        if (mainDisabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ChangedFlags.changedSlot5(composer, mainDisabled);
        }
        int showLeadingDefault = defaults & 0x40;
        int slot6Bits = 1572864;
        if (showLeadingDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ChangedFlags.changedSlot6(composer, showLeading);
        }
        int showFirstCountDefault;
        if ((showFirstCountDefault = defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ChangedFlags.changedSlot7(composer, showFirstCount);
        }
        int showTrailingDefault = defaults & 0x100;
        if (showTrailingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= ChangedFlags.changedSlot8(composer, showTrailing);
        }
        int firstCountDefault = defaults & 0x200;
        if (firstCountDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            firstCountDefault = 0;
            dirty |= ComposerHelpers.changedIntSlot9(composer, firstCount);
        }
        int secondCountDefault = defaults & 0x400;
        int dirty1;
        if (secondCountDefault != 0) {
            // secondCount is slot 0 of the second mask, so its default sets bits 1 and 2 of
            // dirty1, the same value 6 used for showMain in dirty.
            dirty1 = changed1 | 6;
        } else {
            secondCountDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ChangedFlags.changedIntSlot0(composer, secondCount);
            } else {
                dirty1 = changed1;
            }
        }
        int textDefault = defaults & 0x800;
        if (textDefault != 0) {
            dirty1 |= 0x30;
        } else {
            textDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ChangedObjects.changedSlot1(composer, text);
            }
        }
        int mainActionDefault = defaults & 0x1000;
        if (mainActionDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ChangedObjects.changedSlot2(composer, onMain);
        }
        int secondCountActionDefault = defaults & 0x2000;
        if (secondCountActionDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposerHelpers.changedSlot3(composer, onSecondCount);
        }
        int secondCountClickDefault = defaults & 0x4000;
        if (secondCountClickDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= ChangedFunctions.changedSlot4(composer, onSecondCountClick);
        }
        int leadingActionDefault = defaults & 0x8000;
        // When onLeading is supplied, slot5Bits is overwritten with the composer's answer before
        // being OR-ed in; when it is defaulted, the preset 0x30000 is used.
        if (leadingActionDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                slot5Bits = ComposerHelpers.changedSlot5(composer, onLeading);
                dirty1 |= slot5Bits;
            }
        } else {
            dirty1 |= slot5Bits;
        }
        int firstCountActionDefault = defaults & 0x10000;
        if (firstCountActionDefault == 0) {
            if ((changed1 & 0x180000) == 0) {
                slot6Bits = ComposerHelpers.changedSlot6(composer, onFirstCount);
                dirty1 |= slot6Bits;
            }
        } else {
            dirty1 |= slot6Bits;
        }
        int firstCountClickDefault = defaults & 0x20000;
        if (firstCountClickDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ComposerHelpers.changedSlot7(composer, onFirstCountClick);
        }
        int textChangeDefault = defaults & 0x40000;
        if (textChangeDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= ComposerHelpers.changedSlot8(composer, onTextChange);
        }
        int trailingActionDefault = defaults & 0x80000;
        if (trailingActionDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= ComposerHelpers.changedSlot9(composer, onTrailing);
        }
        boolean hasChanges;
        // 0x12492493 selects bit 0 plus the lowest bit of each of the ten slots (bits 1, 4, 7 up
        // to 28), and 306783378 is that mask without bit 0; hasChanges stays false only when dirty
        // and dirty1 both match it exactly.
        if ((dirty & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((0x12492493 & dirty1) != 306783378) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        ScopeUpdate scope;
        ComposeBlock block;
        // Defaults are applied only inside this branch; on the skip path the working copies keep
        // the raw arguments and go into the restart block as they are.
        if (ContextShould.shouldRecompose(composer, dirty, hasChanges)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            mainDisabled = ImageUrlFactory.applyDefault(mainDisabledDefault, mainDisabled);
            // An omitted showLeading or showFirstCount resolves to false, so those parts stay
            // hidden unless asked for; mainDisabled and showTrailing go through a helper instead.
            if (showLeadingDefault != 0) {
                showLeading = false;
            }
            if (showFirstCountDefault != 0) {
                showFirstCount = false;
            }
            showTrailing = ImageUrlFactory.applyDefault(showTrailingDefault, showTrailing);
            firstCount = Defaults.applyIntDefault(firstCount, firstCountDefault);
            secondCount = Defaults.applyIntDefault(secondCount, secondCountDefault);
            // An omitted text becomes null and is passed on as null to the text content block.
            if (textDefault != 0) {
                currentText = null;
            }
            // A defaulted callback reuses the value in the composer's next remembered slot and
            // builds a new one only while that slot is still EmptySlot.INSTANCE; these reads run
            // in a fixed sequence, so adding, removing or reordering one shifts the slots read by
            // the rest.
            if (mainActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                mainAction = (Function0) (remembered == EmptySlot.INSTANCE
                        ? ComposeUtils.rememberFunction0(composer, 789) : remembered);
            }
            if (secondCountActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                secondCountAction = (Function0) (remembered == EmptySlot.INSTANCE
                        ? ChangeTracker2.rememberAction(composer, 792) : remembered);
            }
            if (secondCountClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                secondCountClick = (Function0) (remembered == EmptySlot.INSTANCE
                        ? ChangeTracker2.rememberAction(composer, 793) : remembered);
            }
            if (leadingActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                leadingAction = (Function0) (remembered == EmptySlot.INSTANCE
                        ? ComposeUtils.rememberFunction0(composer, 794) : remembered);
            }
            if (firstCountActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                firstCountAction = (Function0) (remembered == EmptySlot.INSTANCE
                        ? ChangeTracker2.rememberAction(composer, 795) : remembered);
            }
            if (firstCountClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                firstCountClick = (Function0) (remembered == EmptySlot.INSTANCE
                        ? ComposeUtils.rememberFunction0(composer, 796) : remembered);
            }
            if (textChangeDefault != 0) {
                Object remembered = composer.rememberedValue();
                textChangeAction = (Function1) (remembered == EmptySlot.INSTANCE
                        ? ChangeTracker2.rememberContent(composer, 106) : remembered);
            }
            if (trailingActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                trailingAction = (Function0) (remembered == EmptySlot.INSTANCE
                        ? ComposeUtils.rememberFunction0(composer, 797) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(2103125500);
            }
            // Nothing to show: finish the restart group without emitting a layout.
            if (!showMain && !showSecondCount && !showTextField && !showLeading && !showFirstCount
                    && !showTrailing) {
                // The trace section is closed here because the tracing end further down is never
                // reached on this early return.
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1762578527);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // Unlike the normal exit, this restart block receives showMainLabel and
                    // mainDisabled but none of the six visibility flags.
                    block = new CompactSheetRestart(currentModifier, currentText, mainAction, secondCountAction,
                            secondCountClick, leadingAction, firstCountAction, firstCountClick, trailingAction,
                            textChangeAction, firstCount, secondCount, changed, changed1, defaults, showMainLabel,
                            mainDisabled);
                    scope.block = block;
                    return;
                }
                return;
            }
            // The row's policy, key hash, local map and modifier are gathered first and applied
            // right after startNode; a null applier makes the method throw before any node is
            // begun.
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start(), composer,
                    Alignments.CENTER_VERTICAL, 48);
            int keyHash = ImageUrlFactory.keyOf(ComposeNodeHelper.getKeyHash(composer));
            ComposerInstance composerImpl = (ComposerInstance) composer;
            LocalMap localMap = ComposerInstance.currentLocalMap(composerImpl);
            Modifier3 rowModifier = ModifierChain.apply(composer, currentModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNotInitialized();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            ComposeBlock setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // Each setter call returns the block used by the next step, and setMeasurePolicy,
            // setLocals, setKeyHash and setModifier are kept for the nested main box.
            ComposeBlock setLocals = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            ComposeBlock setKeyHash = ComposerHelpers.applyLocals(composer, localMap, setLocals, keyHash);
            Function1 updateAction = NodeSetters.UPDATE_ACTION;
            ComposeBlock setModifier = ChangeTracker2.prepareModifier(composer, rowModifier, updateAction);
            // Each optional part is bracketed the same way: both branches begin with their own
            // group key, and the shared endGroup after the if/else closes it, so a hidden part
            // leaves an empty group in place.
            if (showLeading) {
                composer.startReplaceableGroup(-157984873);
                // dirty1 >> 15 & 0xe moves onLeading's bits from slot 5 (bits 16 to 18) down to
                // bits 1 to 3, and 0x30000000 sets bits 28 and 29 outright.
                SheetButtons.iconButton(composer, null, leadingAction, null, null, IconStyles.LEADING, 0.0F, 0, 0,
                        dirty1 >> 15 & 0xe | 0x30000000, 510, 0L, false);
            } else {
                composer.startReplaceableGroup(-157687924);
            }
            ComposerInstance.endGroup(composerImpl, false);
            if (showFirstCount) {
                EmptyModifier groupModifier = ImageUrlFactory.startGroup(composer, -157630295);
                // The click modifier is rebuilt when the helper reports a change in dirty1 or the
                // remembered slot is empty; otherwise the remembered one is reused.
                boolean clickChanged = ComposerHelpers.changedBitForEnumOrdinalWide(dirty1);
                Object remembered = composer.rememberedValue();
                // dirty1 >> 18 & 0xe brings onFirstCount from slot 6 (bits 19 to 21) down to bits
                // 1 to 3, and 0x1c00000 & dirty >> 6 moves firstCount from slot 9 (bits 28 to 30)
                // to bits 22 to 24.
                SheetButtons.countButton(composer, ImageUrlFactory.withAction(groupModifier,
                        clickChanged || remembered == EmptySlot.INSTANCE
                                ? ChangeTracker2.rememberComposable(composer, firstCountClick, 113) : remembered),
                        firstCountAction, IconStyles.FIRST_COUNT, firstCount,
                        dirty1 >> 18 & 0xe | 0x30000000 | 0x1c00000 & dirty >> 6);
            } else {
                composer.startReplaceableGroup(-157135380);
            }
            ComposerInstance.endGroup(composerImpl, false);
            if (showMain) {
                EmptyModifier mainModifier = ImageUrlFactory.startGroup(composer, -157083889);
                // The main part is its own nested node with a box policy that reuses the row's
                // setter blocks; the button's last argument is the negation of mainDisabled, and
                // dirty1 >> 6 & 0xe forwards onMain from slot 2.
                MeasurePolicy boxPolicy = ImageUrlFactory.boxMeasurePolicy(false);
                int boxKeyHash = ChangeTracker2.currentChangedBits(composer);
                LocalMap boxLocals = ComposerInstance.currentLocalMap(composerImpl);
                Modifier3 boxModifier = ModifierChain.apply(composer, mainModifier);
                NodeCreation.startNode(composer, composerImpl, constructor);
                NodeUpdater.setPolicy(composer, boxPolicy, setMeasurePolicy);
                NodeUpdater.setLocalMap(composer, boxLocals, setLocals);
                ChangeTracker2.updateKeyHash(composer, updateAction, setKeyHash, boxKeyHash);
                ContentScope contentScope = ScopeHelpers.applyModifier(composer, boxModifier, setModifier);
                SheetButtons.iconButton(composer, null, mainAction, null, null, IconStyles.MAIN, 0.0F, 0, 0,
                        dirty1 >> 6 & 0xe | 0x30000000, 494, 0L, !mainDisabled);
                // The 16.0F spacer follows the main button inside the box; when showMainLabel is
                // false an empty group takes its place before endNode closes the box.
                if (showMainLabel) {
                    SpacerBox.draw(composer, ChangeTracker2.buildArrangement(contentScope, composer, mainModifier,
                            86863303), 16.0F, 48, 0);
                } else {
                    composer.startReplaceableGroup(86953637);
                }
                ChangeTracker2.endNode(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-156625492);
            }
            ComposerInstance.endGroup(composerImpl, false);
            if (showSecondCount) {
                EmptyModifier groupModifier = ImageUrlFactory.startGroup(composer, -156578713);
                // 57344 is 0xE000, the three bits of dirty1 slot 4 that hold onSecondCountClick's
                // change state.
                boolean clickChanged = ComposeModifiers2.rememberActionCallable(dirty1, 57344);
                Object remembered = composer.rememberedValue();
                // dirty1 << 21 lifts secondCount from slot 0 (bits 1 to 3) to bits 22 to 24, and
                // dirty1 >> 9 & 0xe brings onSecondCount down from slot 3.
                SheetButtons.countButton(composer, ImageUrlFactory.withAction(groupModifier,
                        clickChanged || remembered == EmptySlot.INSTANCE
                                ? ComposeUtils.rememberFunction(composer, secondCountClick, 114) : remembered),
                        secondCountAction, IconStyles.SECOND_COUNT, secondCount,
                        ComposeUtils.combineFlags(dirty1 << 21, dirty1 >> 9 & 0xe | 0x30000000));
            } else {
                composer.startReplaceableGroup(-156081876);
            }
            ComposerInstance.endGroup(composerImpl, false);
            if (showTrailing) {
                composer.startReplaceableGroup(-156028122);
                // dirty1 >> 27 & 0xe forwards onTrailing's bits from slot 9 (bits 28 to 30) to
                // bits 1 to 3.
                SheetButtons.iconButton(composer, null, trailingAction, null, null, IconStyles.TRAILING, 0.0F, 0, 0,
                        dirty1 >> 27 & 0xe | 0x30000000, 510, 0L, false);
            } else {
                composer.startReplaceableGroup(-155561076);
            }
            ComposerInstance.endGroup(composerImpl, false);
            if (showTextField) {
                // dirty1 >> 21 & 0x70 moves onTextChange from slot 8 (bits 25 to 27) into bits 4
                // to 6.
                StyledSheetContent.render(composer, null, currentText, textChangeAction,
                        GroupFlags.startGroupFlags(composer, -155524992, dirty1) | dirty1 >> 21 & 0x70, 4);
            } else {
                composer.startReplaceableGroup(-155390452);
            }
            if (ComposerHelpers.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.endTracing(-1208191529);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block stores the working copies, resolved only if the compose branch ran,
        // alongside the original changed, changed1 and defaults masks.
        block = new ExpandableSheetRestart(currentModifier, currentText, mainAction, secondCountAction,
                secondCountClick, leadingAction, firstCountAction, firstCountClick, trailingAction, textChangeAction,
                firstCount, secondCount, changed, changed1, defaults, showMain, showMainLabel, showSecondCount,
                showTextField, mainDisabled, showLeading, showFirstCount, showTrailing);
        scope.block = block;
    }
}
