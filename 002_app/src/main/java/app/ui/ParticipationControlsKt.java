/*
 * Renders a participation controls section in Compose, choosing among a toggle-options block, a
 * row with a "become participant" link, and a row with a text button; the last two are each
 * followed by an expandable sheet. The function first merges the caller's change flags with its
 * own per-argument comparisons into three dirty masks. It skips the body when every argument is
 * known unchanged, and otherwise fills in defaults for arguments flagged in defaultFlags. It keeps
 * a remembered clock and a timer effect keyed on endTimeMillis, and formats the time left into
 * text. Each path closes the restart group and, when the composer returns a scope, stores a
 * ParticipationControlsUpdater holding the resolved arguments so this function can be rerun by
 * itself.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ParticipationControlsKt {
    /**
     * changedFlags1, changedFlags2 and changedFlags3 each hold a 3-bit state per argument,
     * starting at bit 1, in the order the checks below read them; bit 0 is tested separately by
     * the skip check. defaultFlags has one bit per optional argument, from 16 for modifier up to
     * 8388608 for onExtraActionClicked. A set bit means the passed value is ignored and a default
     * is used instead.
     */
    public static final void renderParticipationControls(Composer composer, Modifier3 modifier,
                                                         ParticipantRole role, String secondsRemaining, Function0 onViewSummaryClicked,
                                                         Function0 onDeclineClicked, Function0 onBecomeParticipantClicked, Function0 onSetNicknameClicked,
                                                         Function0 onPrimaryOptionClicked, Function0 onSecondaryOptionClicked, Function0 onExtraActionClicked,
                                                         Function1 onValueChanged,
                                                         int sheetMode, int changedFlags1, int changedFlags2, int changedFlags3,
                                                         int defaultFlags, long endTimeMillis, boolean isJoined, boolean showDivider,
                                                         boolean isLoading, boolean showToggles, boolean showBecomeParticipant, boolean showSheetSummary,
                                                         boolean showSheetDetails, boolean showSheetFooter, boolean showSheetHeader, boolean showSheetActions,
                                                         boolean isSheetPinned) {

        // Working copies of the arguments: defaults may replace these, while the raw parameters
        // stay available for comparisons and for the updater.
        String editable = secondsRemaining;
        Modifier3 resolvedModifier = modifier;
        Function0 declineAction = onDeclineClicked;
        Function0 becomeParticipantAction = onBecomeParticipantClicked;
        Function0 setNicknameAction = onSetNicknameClicked;
        Function0 primaryOptionAction = onPrimaryOptionClicked;
        Function0 secondaryOptionAction = onSecondaryOptionClicked;
        Function1 valueChangedAction = onValueChanged;
        Function0 extraAction = onExtraActionClicked;
        // Every composer group opened from here on must be closed by endRestartGroup on whichever
        // path is taken; this is why each early return below ends the group itself.
        composer.startRestartGroup(1739027679);

        int changedFlags;
        // A slot the caller already filled is used as is. Only a zero slot (mask 6, bits 1–2, the
        // endTimeMillis slot) makes this function compare the value against the last composition
        // itself.
        if ((changedFlags1 & 6) == 0) {
            changedFlags = ComposeUtils3.changedFlagForLong(composer, endTimeMillis) | changedFlags1;
        } else {
            changedFlags = changedFlags1;
        }

        // The role is compared by its enum ordinal as an int rather than as an object.
        if ((changedFlags1 & 48) == 0) {
            changedFlags |= ComposeHelpers.intChangeFlag16(composer, ComposerHelpers.enumOrdinal(role));
        }

        Function0 viewSummaryAction = onViewSummaryClicked;
        if ((changedFlags1 & 384) == 0) {
            changedFlags |= HashUtils3.changedFunction(composer, onViewSummaryClicked);
        }

        if ((changedFlags1 & 3072) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag1024(composer, isJoined);
        }

        // A defaulted argument has its whole slot forced on. For example, modifier's slot is bits
        // 13–15, and 24576 is 0x6000, a slot state of 0b011. Its low bit is set, which the skip
        // check reads as unchanged, so a default never forces a rerun.
        int modifierDefault = defaultFlags & 16;
        if (modifierDefault != 0) {
            changedFlags |= 24576;
        } else if ((changedFlags1 & 24576) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }

        int showDividerDefault = defaultFlags & 32;
        // The local starts as the full static slot value so the default branch can OR it in
        // directly; it is replaced only when a real comparison runs. The same pattern repeats for
        // the following arguments.
        int showDividerBits = 196608;
        if (showDividerDefault == 0) {
            if ((changedFlags1 & 196608) == 0) {
                showDividerBits = ComposeHelpers.boolChangeFlag65536(composer, showDivider);
                changedFlags |= showDividerBits;
            }
        } else {
            changedFlags |= showDividerBits;
        }

        int isLoadingDefault = defaultFlags & 64;
        int isLoadingBits = 1572864;
        if (isLoadingDefault == 0) {
            if ((changedFlags1 & 1572864) == 0) {
                isLoadingBits = ComposeHelpers.boolChangeFlag524288(composer, isLoading);
                changedFlags |= isLoadingBits;
            }
        } else {
            changedFlags |= isLoadingBits;
        }

        int showTogglesDefault = defaultFlags & 128;
        int showTogglesBits = 12582912;
        if (showTogglesDefault == 0) {
            if ((changedFlags1 & 12582912) == 0) {
                showTogglesBits = ComposeHelpers.boolChangeFlag4194304(composer, showToggles);
                changedFlags |= showTogglesBits;
            }
        } else {
            changedFlags |= showTogglesBits;
        }

        int showBecomeParticipantDefault = defaultFlags & 256;
        int showBecomeParticipantBits = 100663296;
        if (showBecomeParticipantDefault == 0) {
            if ((changedFlags1 & 100663296) == 0) {
                showBecomeParticipantDefault = 0;
                showBecomeParticipantBits = ComposeHelpers.boolChangeFlag33554432(composer, showBecomeParticipant);
                changedFlags |= showBecomeParticipantBits;
            }
        } else {
            changedFlags |= showBecomeParticipantBits;
        }

        int declineDefault = defaultFlags & 512;
        int declineBits = 805306368;
        if (declineDefault == 0) {
            if ((changedFlags1 & 805306368) == 0) {
                declineDefault = 0;
                declineBits = ComposeChangeBits.changedBitForObjectG(composer, onDeclineClicked);
                changedFlags |= declineBits;
            }
        } else {
            changedFlags |= declineBits;
        }

        // From onBecomeParticipantClicked onward, slots come from changedFlags2 and are collected
        // into partialFlags and then secondFlags. The first slot there (mask 6) belongs to this
        // callback, which later decides when the link callback is rebuilt.
        int becomeParticipantDefault = defaultFlags & 1024;
        int partialFlags;
        if (becomeParticipantDefault != 0) {
            partialFlags = changedFlags2 | 6;
        } else {
            becomeParticipantDefault = 0;
            if ((changedFlags2 & 6) == 0) {
                partialFlags = changedFlags2 | HashUtils3.changedFunctionB(composer, onBecomeParticipantClicked);
            } else {
                partialFlags = changedFlags2;
            }
        }

        int setNicknameDefault = defaultFlags & 2048;
        if (setNicknameDefault != 0) {
            partialFlags |= 48;
        } else {
            setNicknameDefault = 0;
            if ((changedFlags2 & 48) == 0) {
                partialFlags |= ComposeChangeBits.changedBitForObjectA(composer, onSetNicknameClicked);
            }
        }

        int showSheetSummaryDefault;
        if ((showSheetSummaryDefault = defaultFlags & 4096) != 0) {
            partialFlags |= 384;
        } else if ((changedFlags2 & 384) == 0) {
            partialFlags |= ComposeHelpers.boolChangeFlag128(composer, showSheetSummary);
        }

        int showSheetDetailsDefault = defaultFlags & 8192;
        if (showSheetDetailsDefault != 0) {
            partialFlags |= 3072;
        } else if ((changedFlags2 & 3072) == 0) {
            partialFlags |= ComposeHelpers.boolChangeFlag1024(composer, showSheetDetails);
        }

        int showSheetFooterDefault = defaultFlags & 16384;
        // secondFlags is primed with the footer's static slot 24576 and reset to plain
        // partialFlags whenever the footer was passed, so the defaulted case needs no separate
        // branch.
        int secondFlags = partialFlags | 24576;
        if (showSheetFooterDefault == 0) {
            secondFlags = partialFlags;
            if ((changedFlags2 & 24576) == 0) {
                secondFlags = ComposeHelpers.boolChangeFlag8192(composer, showSheetFooter) | partialFlags;
            }
        }

        int showSheetHeaderDefault = defaultFlags & 32768;
        int showSheetHeaderBits = 196608;
        if (showSheetHeaderDefault == 0) {
            if ((changedFlags2 & 196608) == 0) {
                showSheetHeaderBits = ComposeHelpers.boolChangeFlag65536(composer, showSheetHeader);
                secondFlags |= showSheetHeaderBits;
            }
        } else {
            secondFlags |= showSheetHeaderBits;
        }

        int sheetModeDefault = defaultFlags & 65536;
        int sheetModeBits = 1572864;
        if (sheetModeDefault == 0) {
            if ((changedFlags2 & 1572864) == 0) {
                sheetModeBits = ComposeHelpers.intChangeFlag524288(composer, sheetMode);
                secondFlags |= sheetModeBits;
            }
        } else {
            secondFlags |= sheetModeBits;
        }

        int primaryOptionDefault = defaultFlags & 131072;
        int primaryOptionBits = 12582912;
        if (primaryOptionDefault == 0) {
            if ((changedFlags2 & 12582912) == 0) {
                primaryOptionBits = ComposeChangeBits.changedBitForObjectE(composer, onPrimaryOptionClicked);
                secondFlags |= primaryOptionBits;
            }
        } else {
            secondFlags |= primaryOptionBits;
        }

        int secondaryOptionDefault = defaultFlags & 262144;
        int secondaryOptionBits = 100663296;
        if (secondaryOptionDefault == 0) {
            if ((changedFlags2 & 100663296) == 0) {
                secondaryOptionBits = ComposeChangeBits.changedBitForObjectF(composer, onSecondaryOptionClicked);
                secondFlags |= secondaryOptionBits;
            }
        } else {
            secondFlags |= secondaryOptionBits;
        }

        int showSheetActionsDefault = defaultFlags & 524288;
        int showSheetActionsBits = 805306368;
        if (showSheetActionsDefault == 0) {
            if ((changedFlags2 & 805306368) == 0) {
                showSheetActionsBits = ComposeChangeBits.changedBitForBoolean(composer, showSheetActions);
                secondFlags |= showSheetActionsBits;
            }
        } else {
            secondFlags |= showSheetActionsBits;
        }

        // The last four arguments, secondsRemaining, onValueChanged, isSheetPinned and
        // onExtraActionClicked, fill slots 1–4 of thirdFlags in that order.
        int secondsRemainingDefault = defaultFlags & 1048576;
        int thirdFlags;
        if (secondsRemainingDefault != 0) {
            thirdFlags = changedFlags3 | 6;
        } else if ((changedFlags3 & 6) == 0) {
            thirdFlags = changedFlags3 | HashUtils3.changedString(composer, secondsRemaining);
        } else {
            thirdFlags = changedFlags3;
        }

        int valueChangedDefault = defaultFlags & 2097152;
        if (valueChangedDefault != 0) {
            thirdFlags |= 48;
        } else if ((changedFlags3 & 48) == 0) {
            thirdFlags |= ComposeChangeBits.changedBitForObjectA(composer, onValueChanged);
        }

        int sheetPinnedDefault = defaultFlags & 4194304;
        // The caller's pinned value is kept here because isSheetPinned is cleared to false during
        // default resolution. It is restored from this copy only when the argument was not
        // defaulted.
        boolean requestedSheetPinned = isSheetPinned;
        if (sheetPinnedDefault != 0) {
            thirdFlags |= 384;
        } else if ((changedFlags3 & 384) == 0) {
            thirdFlags |= ComposeHelpers.boolChangeFlag128(composer, requestedSheetPinned);
        }

        int extraActionDefault = defaultFlags & 8388608;
        if (extraActionDefault != 0) {
            thirdFlags |= 3072;
        } else if ((changedFlags3 & 3072) == 0) {
            thirdFlags |= ComposeChangeBits.changedBitForObjectB(composer, onExtraActionClicked);
        }

        // Recompose unless every parameter is known to be unchanged
        boolean shouldCompose;
        // 306783379 is bit 0 plus the low bit of each of the ten slots (bits 1, 4, …, 28), and
        // 306783378 is the same value without bit 0. 1171 and 1170 do the same for the four slots
        // of thirdFlags. shouldCompose stays false only when all three masks match, so a single
        // slot with a clear low bit, or bit 0 set, forces a run.
        if ((changedFlags & 306783379) == 306783378 && (306783379 & secondFlags) == 306783378) {
            shouldCompose = false;
            if ((thirdFlags & 1171) != 1170) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }

        ScopeUpdate scopeUpdate;
        ParticipationControlsUpdater updater;
        // When this returns false, control goes to skipToGroupEnd below and the previous output is
        // kept. Defaults, remembered values and all child calls are resolved only inside this
        // branch.
        if (CollectionUtils4.shouldRebuild(composer, changedFlags, shouldCompose)) {
            // Fixed defaults: modifier becomes Modifier3.Companion, showDivider becomes true and
            // isLoading becomes false. The other flags, sheetMode and secondsRemaining are
            // resolved through ImageUrlFactory and IntDefaults using their default bit.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (showDividerDefault != 0) {
                showDivider = true;
            }
            if (isLoadingDefault != 0) {
                isLoading = false;
            }
            showToggles = ImageUrlFactory.resolveFlag(showTogglesDefault, showToggles);
            showBecomeParticipant = ImageUrlFactory.resolveFlag(showBecomeParticipantDefault, showBecomeParticipant);
            if (declineDefault != 0) {
                // Each defaulted callback is read from the composer's remembered slot. It is
                // created with its own key only when the slot still holds EmptyMarker19.Empty, so
                // later compositions reuse the same instance. Remembered values are read in slot
                // order, so moving, adding or removing a rememberedValue call among these changes
                // which cached object each cast receives.
                Object cached = composer.rememberedValue();
                declineAction = (Function0) (cached == EmptyMarker19.Empty ? ComposerHelpers.rememberCallback(composer, 831) : cached);
            }
            if (becomeParticipantDefault != 0) {
                Object cached = composer.rememberedValue();
                becomeParticipantAction = (Function0) (cached == EmptyMarker19.Empty ? ComposerHelpers.rememberCallback(composer, 832) : cached);
            }
            if (setNicknameDefault != 0) {
                Object cached = composer.rememberedValue();
                setNicknameAction = (Function0) (cached == EmptyMarker19.Empty ? ComposerHelpers.rememberCallback(composer, 833) : cached);
            }
            showSheetSummary = ImageUrlFactory.resolveFlag(showSheetSummaryDefault, showSheetSummary);
            showSheetDetails = ImageUrlFactory.resolveFlag(showSheetDetailsDefault, showSheetDetails);
            showSheetFooter = ImageUrlFactory.resolveFlag(showSheetFooterDefault, showSheetFooter);
            showSheetHeader = ImageUrlFactory.resolveFlag(showSheetHeaderDefault, showSheetHeader);
            sheetMode = IntDefaults.resolveInt(sheetMode, sheetModeDefault);
            // Pinned defaults to false. The check after the value-changed callback brings back the
            // caller's value whenever the argument was passed.
            isSheetPinned = false;
            if (primaryOptionDefault != 0) {
                Object cached = composer.rememberedValue();
                primaryOptionAction = (Function0) (cached == EmptyMarker19.Empty ? ComposeUtils.rememberLambdaHolder(composer, 834) : cached);
            }
            if (secondaryOptionDefault != 0) {
                Object cached = composer.rememberedValue();
                secondaryOptionAction = (Function0) (cached == EmptyMarker19.Empty ? ComposerHelpers.rememberCallback(composer, 835) : cached);
            }
            showSheetActions = ImageUrlFactory.resolveFlag(showSheetActionsDefault, showSheetActions);
            editable = ImageUrlFactory.resolveString(secondsRemaining, secondsRemainingDefault);
            if (valueChangedDefault != 0) {
                Object cached = composer.rememberedValue();
                valueChangedAction = (Function1) (cached == EmptyMarker19.Empty ? ComposeUtils.rememberFunction1(composer, 112) : cached);
            }
            if (sheetPinnedDefault == 0) {
                isSheetPinned = requestedSheetPinned;
            }
            if (extraActionDefault != 0) {
                Object cached = composer.rememberedValue();
                extraAction = (Function0) (cached == EmptyMarker19.Empty ? ComposerHelpers.rememberCallback(composer, 836) : cached);
            }

            // The trace started here is ended separately in each of the two rendering paths, each
            // with its own key.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-309822272);
            }

            // The clock is remembered across recompositions so that the time left is always
            // measured with the same instance.
            Object cachedClock = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.Empty;
            Clock clock = (Clock) (cachedClock == emptyMarker ? RememberUtils.rememberInstance(composer, ComposeHelpers.newClock()) : cachedClock);
            // The time left is negative once endTimeMillis has passed. For example, endTimeMillis
            // 10000 with currentMillis 4000 gives 6000 and sign 1; currentMillis 12000 gives -2000
            // and sign -1; equal values give 0 and sign 0.
            long remaining = endTimeMillis - clock.currentMillis();
            long signedLong = AnimatorFactory.toSignedLong(
                    remaining < 0L ? -1 : (remaining == 0L ? 0 : 1),
                    remaining
            );

            LocalKey key = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The Android Context read from the composition local is used only to format the
            // time-left text below.
            Context context = ComposeHelpers.contextFromKey(key, composerImpl);

            Long boxedEndTime = endTimeMillis;
            // The timer block is rebuilt when the endTimeMillis slot of changedFlags reports a
            // change, or on first composition. It is then handed to launchedEffect together with
            // the boxed end time, so a new deadline produces a new block while other
            // recompositions reuse the remembered one.
            boolean endTimeChanged = ComposeChangeBits.isFirstSlotChanged(changedFlags);
            Object effectBlock = composer.rememberedValue();
            if (endTimeChanged || effectBlock == emptyMarker) {
                effectBlock = new TimerEffectBlock(clock, null, 9, endTimeMillis);
                composer.updateRememberedValue(effectBlock);
            }
            ImageUrlFactory.launchedEffect(composer, effectBlock, boxedEndTime);

            // shouldCollapse marks the public spectator role. shouldExpand ends up true for any
            // non-null role, so only a null role leaves it false.
            boolean shouldCollapse = (role == ParticipantRole.PUBLIC_SPECTATOR);
            boolean shouldExpand = false;

            if (shouldCollapse || role != null) {
                shouldExpand = true;
            }

            // When none of these four sheet flags is set, the button in either row gets
            // arrangement id 3 and top alignment instead of 5 and center, and its last argument
            // becomes true.
            boolean hasPlaceholderFlags = showSheetSummary || showSheetHeader || showSheetActions || isSheetPinned;

            // The formatted text uses System.currentTimeMillis as its reference time, while
            // signedLong was derived from the remembered clock.
            String remainingText = TimeFormatter.format(context, DurationFormatter.Default.formatDuration(context, signedLong, System.currentTimeMillis()));

            // Toggle path: taken only with a null role, a joined user and showToggles. It renders
            // the toggle options and returns without the expandable sheet.
            if (!shouldExpand && isJoined && showToggles) {
                composer.startReplaceGroup(1480038198);

                // Shifting right by 3 moves every slot down one position, so changedFlags lines up
                // with the callee's argument order. secondFlags & 0xe000000 and 0x1c00000 &
                // secondFlags keep the secondary and primary option slots (bits 25–27 and 22–24)
                // where they are.
                int shiftedFlags = changedFlags >> 3;

                ToggleOptionsSection.renderToggleOptions(
                        composer, resolvedModifier, remainingText, declineAction, onViewSummaryClicked,
                        primaryOptionAction, secondaryOptionAction,
                        secondFlags & 0xe000000 | (ImageUrlFactory.maskFlag(secondFlags << 3,
                                ImageUrlFactory.combineFlags(shiftedFlags, ComposeUtils.mergeChangedFlagsHigh(changedFlags >> 6,
                                        changedFlags >> 27 & 0xe | shiftedFlags & 0x70))) | 0x1c00000 & secondFlags),
                        0, showDivider, isLoading, showSheetHeader
                );

                if (ComposerTracing.shouldTrace(composerImpl, false)) {
                    ComposerTracing.traceEnd(362019764);
                }

                // This path closes the restart group itself and returns, so it never reaches the
                // endRestartGroup at the bottom of the method.
                scopeUpdate = composer.endRestartGroup();

                if (scopeUpdate != null) {
                    // The updater receives the resolved callbacks and values, but the caller's
                    // original flag ints and defaultFlags. This path passes 2 where the other
                    // paths pass 0 and 1.
                    updater = new ParticipationControlsUpdater(resolvedModifier, role, editable, onViewSummaryClicked, declineAction, becomeParticipantAction, setNicknameAction, primaryOptionAction, secondaryOptionAction, extraAction, valueChangedAction, sheetMode, changedFlags1, changedFlags2, changedFlags3, defaultFlags, 2, endTimeMillis, isJoined, showDivider, isLoading, showToggles, showBecomeParticipant, showSheetSummary, showSheetDetails, showSheetFooter, showSheetHeader, showSheetActions, isSheetPinned);
                    scopeUpdate.block = updater;
                    return;
                }
                return;
            }

            // Both remaining paths open this replace group, so they differ only in the nested
            // groups opened below.
            composer.startReplaceGroup(1480481219);
            ComposerImpl.setProgress(composerImpl, false);
            // The time-left subtitle is shown only when the role is null; for any other role it
            // stays null.
            String subtitleText = null;
            if (!shouldExpand) {
                subtitleText = remainingText;
            }

            // Link path: taken for the spectator role with showBecomeParticipant. A prompt string
            // and a link label from string resources are joined into one annotated text whose link
            // runs the become-participant callback.
            if (shouldCollapse && showBecomeParticipant) {
                composer.startReplaceGroup(1480702962);
                String promptText = StringResources3.getString(composer, 2131954705);
                String linkLabel = StringResources3.getString(composer, 2131954702);
                composer.startReplaceGroup(463411912);
                ActionStateHolder builder = ComposeHelpers.newTextBuilder(promptText);
                ImageUrlFactory.prepareBuilder(builder);
                // The link's SpanStyle takes the end padding value, subtleColor twice and
                // highlightColor; every other style field is left null.
                long horizontalPadding = ModifierChain2.getEndPaddingValue(composer);
                long subtleColor = ColorPalette5.subtleColor;
                long highlightColor = ColorValue3.highlightColor;
                TextStyle textStyle = ComposeModifiers.newLayoutHolder(
                        new SpanStyle(
                                null, null, null, null, null, null, null, null, null, null,
                                horizontalPadding, subtleColor, subtleColor, highlightColor
                        )
                );

                // The link callback wrapper is rebuilt when the first slot of secondFlags, the
                // onBecomeParticipantClicked slot, reports a change, so a new callback replaces
                // the old one. Otherwise the remembered wrapper is reused.
                boolean hasCallbackChange = ComposeChangeBits.isFirstSlotChanged(secondFlags);
                Object callbackCache = composer.rememberedValue();
                if (hasCallbackChange || callbackCache == emptyMarker) {
                    callbackCache = new ParticipationAction(becomeParticipantAction, 14);
                    composer.updateRememberedValue(callbackCache);
                }

                // pushLink returns the marker index of the open link. If appending the label
                // throws, that entry is removed before the exception is rethrown, so the builder
                // is not left holding a dangling link.
                int markerIndex = TextLinks.pushLink(builder, (ActionCallback2) callbackCache, textStyle, "become_participant");
                try {
                    builder.alter(linkLabel);
                } catch (Throwable th) {
                    builder.removeEntry(markerIndex);
                    throw th;
                }

                // The annotated text is taken at the same marker index, which closes the link over
                // the appended label.
                AnnotatedText linkText = ComposeModifiers.recordAndGet(builder, markerIndex);

                ComposerImpl.setProgress(composerImpl, false);

                Arrangement3 spacing = AlignmentHelper.defaultArrangement;
                AlignmentKey vertical = AlignmentConstants.centerVertical;

                // The row's measure policy, composite key, current locals and materialized
                // modifier are all gathered before the node is emitted, because the setters below
                // need them.
                MeasurePolicy measurePolicy = AnimationState6.rowPolicy(spacing, composer, vertical, 0);
                int compositeKey = ImageUrlFactory.toHashKey(ComposeNodeHelper.compositeKeyHash(composer));
                PersistentFeedMap currentLocals = ComposerImpl.getCompositionLocals(composerImpl);
                Modifier3 materialized = ModifierMaterializer.materializeModifier(composer, resolvedModifier);

                Function0 setComposeNode = EmptyLambda.noOp;
                // A null pending node is reported and ends composition with an exception before
                // any node value is set.
                if (composerImpl.pendingNode == null) {
                    ComposeNodeHelper.reportMissingNode();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setComposeNode(composer, composerImpl, setComposeNode);

                SuspendFunction2 setNodeValue = EmptyLambda.layoutBlock;
                SuspendFunction2 materializedLambda = ImageUrlFactory.createMeasureLambda(composer, measurePolicy, setNodeValue);
                SuspendFunction2 materializedModifierLambda = ComposeChangeBits.rememberNullableMapping(composer, currentLocals, materializedLambda, compositeKey);

                Function1 updateBlock = EmptyLambda.updateBlock;
                SuspendFunction2 withCurrentValues = ComposerHelpers.rememberModifierBlock(composer, materialized, updateBlock);

                // The divider and no-divider cases use distinct replace-group keys, so flipping
                // showDivider swaps groups instead of misaligning the slots that follow.
                if (showDivider) {
                    composer.startReplaceGroup(-1732087344);
                    AnimationHelper2.renderDivider(composer);
                    ComposerImpl.setProgress(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-1732061397);
                    ComposerImpl.setProgress(composerImpl, false);
                }

                // Inside the row, a column centered horizontally wraps an inner column built with
                // chainedModifier. Each node repeats the same key, locals and modifier setup as
                // the row.
                HorizontalAlignmentKey centerHorizontal = AlignmentConstants.centerHorizontal;
                ModifierCompanion companion = Modifier3.Companion;
                VerticalArrangement columnLayout = AlignmentHelper.columnLayout;
                MeasurePolicy boxPolicy = BoxAlignment2.boxPolicy(columnLayout, composer, centerHorizontal);
                int compositeKey2 = ComposerHelpers.currentCompositeKey(composer);
                PersistentFeedMap compositionLocals2 = ComposerImpl.getCompositionLocals(composerImpl);
                Modifier3 materialized2 = ModifierMaterializer.materializeModifier(composer, companion);

                ComposerSetter.setComposeNode(composer, composerImpl, setComposeNode);
                NodeUpdater3.setNodeValue(composer, boxPolicy, setNodeValue);
                NodeUpdater3.setNodeValue(composer, compositionLocals2, materializedLambda);
                ComposerHelpers.updateWithKey(composer, updateBlock, materializedModifierLambda, compositeKey2);

                // The inner column's modifier is built from the materialized companion and the
                // remembered modifier block through applyClickableModifier.
                Modifier3 chainedModifier = ActionStateHelper.applyClickableModifier(composer, companion, materialized2, withCurrentValues);

                MeasurePolicy columnPolicy = ModifierChain2.rememberLayoutMeasure(columnLayout, composer, 0);
                int compositeKey3 = ComposerHelpers.currentCompositeKey(composer);
                PersistentFeedMap compositionLocals3 = ComposerImpl.getCompositionLocals(composerImpl);
                Modifier3 materialized3 = ModifierMaterializer.materializeModifier(composer, chainedModifier);

                ComposerSetter.setComposeNode(composer, composerImpl, setComposeNode);
                NodeUpdater3.setNodeValue(composer, columnPolicy, setNodeValue);
                NodeUpdater3.setNodeValue(composer, compositionLocals3, materializedLambda);
                ComposerHelpers.updateWithKey(composer, updateBlock, materializedModifierLambda, compositeKey3);
                NodeUpdater3.setNodeValue(composer, materialized3, withCurrentValues);

                Alignment4 scale = SheetModifiers.scaleLarge;

                int arrangementId = 5;
                if (!hasPlaceholderFlags) {
                    arrangementId = 3;
                    vertical = AlignmentConstants.topVertical;
                }

                // The annotated link text goes to renderActionButton, with 24582 and 998 passed as
                // fixed values.
                ParticipationButton.renderActionButton(composer, vertical, scale, linkText, null, arrangementId, 24582, 998, !hasPlaceholderFlags);

                ComposerImpl.setProgress(composerImpl, true);

                // The sheet is placed after the button, with 8.0 and TdsSpacing.space5 passed to
                // paddingStartEnd.
                Modifier3 displayModifier = ModifierChain2.paddingStartEnd(companion, 8.0F, TdsSpacing.space5);
                // These shifts repack slots into the sheet's argument order: << 3 moves a slot up
                // one position, while >> 6 and >> 18 move it down two and six. thirdFlags << 18
                // masked by 0xe000000 moves bits 7–9 (isSheetPinned) to bits 25–27; << 21 with the
                // same mask moves bits 4–6 (onValueChanged) there; and 0x70000000 & thirdShifted
                // moves bits 10–12 (onExtraActionClicked) to bits 28–30.
                int combinedBits = ComposeModifiers.orMaskedBitsC(secondFlags, secondFlags >> 6 & 0x7e);
                int shiftedHigh = secondFlags >> 18;
                int shiftedLow = secondFlags << 3;
                int actionsMask = ComposeModifiers.orMaskedBitsA(shiftedLow, combinedBits | shiftedHigh & 0x1c00);
                int thirdShifted = thirdFlags << 18;

                // The sheet receives null for three callbacks and false for two flags. Every other
                // value comes from the resolved arguments.
                ExpandableSheet.showExpandableSheet(
                        composer, displayModifier, editable, setNicknameAction, primaryOptionAction, secondaryOptionAction,
                        null, null, null, extraAction, valueChangedAction, 0, sheetMode,
                        actionsMask | thirdShifted & 0xe000000,
                        ComposeUtils3.mergeChangedFlagsLow(secondFlags >> 12,
                                ChampionStringHelper.mergeFlags(shiftedHigh, thirdFlags) | shiftedLow & 0x380)
                                | thirdFlags << 21 & 0xe000000 | 0x70000000 & thirdShifted,
                        230080, showSheetSummary, showSheetDetails, showSheetHeader, showSheetActions,
                        showSheetFooter, false, false, isSheetPinned
                );

                ComposerImpl.setProgress(composerImpl, true);

                if (ComposerHelpers.changedBoolFlags(composerImpl, true, false)) {
                    ComposerTracing.traceEnd(-659317919);
                }

                // As in the toggle path, the group is closed here and the method returns; the
                // updater built here passes 0.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    updater = new ParticipationControlsUpdater(resolvedModifier, role, editable, onViewSummaryClicked, declineAction, becomeParticipantAction, setNicknameAction, primaryOptionAction, secondaryOptionAction, extraAction, valueChangedAction, sheetMode, changedFlags1, changedFlags2, changedFlags3, defaultFlags, 0, endTimeMillis, isJoined, showDivider, isLoading, showToggles, showBecomeParticipant, showSheetSummary, showSheetDetails, showSheetFooter, showSheetHeader, showSheetActions, isSheetPinned);
                    scopeUpdate.block = updater;
                    return;
                }
                return;
            }

            // Text-button path: covers every case not handled above, including a null role without
            // the toggle conditions and any non-spectator role.
            composer.startReplaceGroup(1482779683);
            ComposerImpl.setProgress(composerImpl, false);

            String titleText;
            int participantTextId;
            String bodyText;
            // For the spectator role the title comes from a fixed string resource. Because
            // shouldExpand is true for that role, the body ends up null.
            if (shouldCollapse) {
                composer.startReplaceGroup(463475435);
                titleText = ComposeUtils.textResource(composer, composerImpl, 2131954616, false);

                if (!shouldExpand) {
                    if (isJoined) {
                        composer.startReplaceGroup(463489405);
                        participantTextId = 2131954669;
                    } else {
                        composer.startReplaceGroup(463491941);
                        participantTextId = 2131954668;
                    }
                    bodyText = ComposeUtils.textResource(composer, composerImpl, participantTextId, false);
                } else {
                    composer.startReplaceGroup(1483229182);
                    ComposerImpl.setProgress(composerImpl, false);
                    bodyText = null;
                }

            } else if (!shouldExpand) {
                // With a null role, the title and the body text are each read from a resource id
                // chosen by isJoined.
                if (isJoined) {
                    composer.startReplaceGroup(463480330);
                    titleText = ComposeUtils.textResource(composer, composerImpl, 2131954617, false);
                    composer.startReplaceGroup(463489405);
                    participantTextId = 2131954669;
                } else {
                    composer.startReplaceGroup(463483275);
                    titleText = ComposeUtils.textResource(composer, composerImpl, 2131954616, false);
                    composer.startReplaceGroup(463491941);
                    participantTextId = 2131954668;
                }
                bodyText = ComposeUtils.textResource(composer, composerImpl, participantTextId, false);
            } else {
                // For non-spectator roles, the title and the body are both null; empty replace
                // groups keep the group structure the same as in the other branches.
                composer.startReplaceGroup(1482935550);
                ComposerImpl.setProgress(composerImpl, false);
                titleText = null;
                composer.startReplaceGroup(1483229182);
                ComposerImpl.setProgress(composerImpl, false);
                bodyText = null;
            }

            // The spectator role gets no click action on the text button, but the updater still
            // receives the caller's onViewSummaryClicked.
            if (shouldCollapse) {
                viewSummaryAction = null;
            }

            Arrangement3 spacing = AlignmentHelper.defaultArrangement;
            AlignmentKey vertical = AlignmentConstants.centerVertical;

            MeasurePolicy measurePolicy = AnimationState6.rowPolicy(spacing, composer, vertical, 0);
            int compositeKey = ImageUrlFactory.toHashKey(ComposeNodeHelper.compositeKeyHash(composer));
            PersistentFeedMap localPersistent = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materializeModifier(composer, resolvedModifier);

            Function0 setComposeNode = EmptyLambda.noOp;
            if (composerImpl.pendingNode == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposeNode(composer, composerImpl, setComposeNode);

            SuspendFunction2 setNodeValue = EmptyLambda.layoutBlock;
            SuspendFunction2 materializedLambda = ImageUrlFactory.createMeasureLambda(composer, measurePolicy, setNodeValue);
            SuspendFunction2 materializedModifierLambda = ComposeChangeBits.rememberNullableMapping(composer, localPersistent, materializedLambda, compositeKey);

            Function1 updateBlock = EmptyLambda.updateBlock;
            SuspendFunction2 withCurrentValues = ComposerHelpers.rememberModifierBlock(composer, materialized, updateBlock);

            // Each divider case has its own group key; unlike the link path, both share the
            // setProgress call that follows.
            if (showDivider) {
                composer.startReplaceGroup(-1610885822);
                AnimationHelper2.renderDivider(composer);
            } else {
                composer.startReplaceGroup(-1610863719);
            }

            ComposerImpl.setProgress(composerImpl, false);

            HorizontalAlignmentKey centerHorizontal = AlignmentConstants.centerHorizontal;
            ModifierCompanion companion = Modifier3.Companion;
            VerticalArrangement columnLayout = AlignmentHelper.columnLayout;
            MeasurePolicy boxPolicy = BoxAlignment2.boxPolicy(columnLayout, composer, centerHorizontal);
            int compositeKey2 = ComposerHelpers.currentCompositeKey(composer);
            PersistentFeedMap compositionLocals2 = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 materialized2 = ModifierMaterializer.materializeModifier(composer, companion);

            ComposerSetter.setComposeNode(composer, composerImpl, setComposeNode);
            NodeUpdater3.setNodeValue(composer, boxPolicy, setNodeValue);
            NodeUpdater3.setNodeValue(composer, compositionLocals2, materializedLambda);
            ComposerHelpers.updateWithKey(composer, updateBlock, materializedModifierLambda, compositeKey2);

            // This path chains the layout modifier with companion, where the link path used
            // applyClickableModifier.
            Modifier3 chainedModifier = ImageUrlFactory.modifierWithLayout(composer, materialized2, withCurrentValues).then(companion);

            MeasurePolicy columnPolicy = ModifierChain2.rememberLayoutMeasure(columnLayout, composer, 0);
            int compositeKey3 = ComposerHelpers.currentCompositeKey(composer);
            PersistentFeedMap compositionLocals3 = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 materialized3 = ModifierMaterializer.materializeModifier(composer, chainedModifier);

            ComposerSetter.setComposeNode(composer, composerImpl, setComposeNode);
            NodeUpdater3.setNodeValue(composer, columnPolicy, setNodeValue);
            NodeUpdater3.setNodeValue(composer, compositionLocals3, materializedLambda);
            ComposerHelpers.updateWithKey(composer, updateBlock, materializedModifierLambda, compositeKey3);
            NodeUpdater3.setNodeValue(composer, materialized3, withCurrentValues);

            ButtonSize2 size = ButtonSize2.LARGE;
            Alignment4 scale = SheetModifiers.scaleLarge;
            int arrangementId = 5;
            if (!hasPlaceholderFlags) {
                arrangementId = 3;
                vertical = AlignmentConstants.topVertical;
            }

            // changedFlags << 6 & 0xe000000 moves bits 19–21, the isLoading slot, up to bits
            // 25–27. 0x30006006 sets slot states at bits 1–2, 13–14 and 28–29.
            ParticipationButton.renderTextButton(composer, vertical, scale, null, size, titleText, subtitleText, bodyText,
                    viewSummaryAction, arrangementId, changedFlags << 6 & 0xe000000 | 0x30006006, 0, 36, false,
                    false, isLoading, !hasPlaceholderFlags);

            ComposerImpl.setProgress(composerImpl, true);

            Modifier3 displayModifier = ModifierChain2.paddingStartEnd(companion, 8.0F, TdsSpacing.space5);
            int combinedBits = ComposeModifiers.orMaskedBitsC(secondFlags, secondFlags >> 6 & 0x7e);
            int shiftedHigh = secondFlags >> 18;
            int shiftedLow = secondFlags << 3;
            int actionsMask = ComposeModifiers.orMaskedBitsA(shiftedLow, combinedBits | shiftedHigh & 0x1c00);
            int thirdShifted = thirdFlags << 18;

            // The sheet call is identical to the link path's call, including the same repacked
            // flag words and the fixed 230080.
            ExpandableSheet.showExpandableSheet(
                    composer, displayModifier, editable, setNicknameAction, primaryOptionAction, secondaryOptionAction,
                    null, null, null, extraAction, valueChangedAction, 0, sheetMode,
                    actionsMask | thirdShifted & 0xe000000,
                    ComposeUtils3.mergeChangedFlagsLow(secondFlags >> 12,
                            ChampionStringHelper.mergeFlags(shiftedHigh, thirdFlags) | shiftedLow & 0x380)
                            | thirdFlags << 21 & 0xe000000 | 0x70000000 & thirdShifted,
                    230080, showSheetSummary, showSheetDetails, showSheetHeader, showSheetActions,
                    showSheetFooter, false, false, isSheetPinned
            );

            if (ComposerHelpers.changedFlag(composerImpl, true)) {
                ComposerTracing.traceEnd(13729288);
            }
        } else {
            // Skip path: the composer keeps the previous output of this group and no defaults are
            // resolved. The updater below therefore carries the raw arguments.
            composer.skipToGroupEnd();
        }

        // Only the text-button path and the skip path reach this point; the other two paths have
        // already returned.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The updater built here passes 1 as its int argument, along with the same flag ints and
        // values the other two updaters capture.
        updater = new ParticipationControlsUpdater(resolvedModifier, role, editable, onViewSummaryClicked, declineAction, becomeParticipantAction, setNicknameAction, primaryOptionAction, secondaryOptionAction, extraAction, valueChangedAction, sheetMode, changedFlags1, changedFlags2, changedFlags3, defaultFlags, 1, endTimeMillis, isJoined, showDivider, isLoading, showToggles, showBecomeParticipant, showSheetSummary, showSheetDetails, showSheetFooter, showSheetHeader, showSheetActions, isSheetPinned);
        scopeUpdate.block = updater;
    }
}
