/*
 * Draws a broadcast action bar as a composable: it works out change bits for each parameter, fills
 * in defaulted parameters, and keeps a countdown to targetTime. The parameters go into three
 * change words. Unless every word says nothing changed, the body resolves defaults. It then
 * remembers a clock and a timer effect keyed on targetTime and formats the remaining time as text.
 * After that it picks one of three layouts: a compact row, a spectator prompt with a
 * "become_participant" link, or the general header-plus-controls layout. Every path closes the
 * restart group it opened and stores a RenderBlock with the resolved arguments so the scope can
 * run render again.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the shared spacing token and the single static render entry point; no instance state is
 * kept here.
 */
public abstract class BroadcastActionBar {
    /**
     * Used as the middle padding argument, between the two 22.0F values, for the standalone
     * countdown text in the general layout.
     */
    public static final float Spacing = TdsSpacing.space4;

    /**
     * changedFlags, changedFlags1 and changedFlags2 carry the caller's change bits for three
     * groups of parameter slots, and each gets a matching local word below. defaultFlags has one
     * bit per parameter that should take its default value. onHostAction must not be null. The
     * composer must be inside a composition, because groups, remembered slots and nodes are all
     * read and written through it.
     */
    public static final void render(AppComposer composer,
                                    Modifier2 modifier,
                                    SpectatorVisibility spectatorVisibility,
                                    String title,
                                    Function0 onHostAction,
                                    Function0 onAction,
                                    Function0 userClick,
                                    Function0 hostClick,
                                    Function0 moderatorClick,
                                    Function0 editClick,
                                    Function0 primaryClick,
                                    Function0 secondaryClick,
                                    Function0 tertiaryClick,
                                    Function1 editSubmit,
                                    int count,
                                    int secondCount,
                                    int changedFlags,
                                    int changedFlags1,
                                    int changedFlags2,
                                    int defaultFlags,
                                    long targetTime,
                                    boolean isJoined,
                                    boolean showDivider,
                                    boolean isApproved,
                                    boolean hideTitle,
                                    boolean isLoading,
                                    boolean isCompact,
                                    boolean canBecomeParticipant,
                                    boolean isEditing,
                                    boolean hideAction,
                                    boolean isPending,
                                    boolean isMuted,
                                    boolean isHandRaised,
                                    boolean isRecording,
                                    boolean isHighlighted) {
        // These locals start as the raw arguments and are replaced by resolved defaults below.
        // They, not the parameters, are what the layouts and every RenderBlock receive.
        Modifier2 emptyMod = modifier;
        String titleRes = title;
        Function0 onUserClick = userClick;
        Function0 onHostClick = hostClick;
        Function0 onModeratorClick = moderatorClick;
        Function0 onEditClick = editClick;
        Function0 onPrimary3 = primaryClick;
        Function0 onSecondary2 = secondaryClick;
        Function0 onTertiary2 = tertiaryClick;
        Function1 onEditSubmit = editSubmit;
        // The null check runs before startRestartGroup, so a failing check leaves no group open on
        // the composer.
        NullChecks.checkNotNull(onHostAction);
        // Opens the restart group. Every path below reaches endRestartGroup, and the shape of the
        // slots depends on that pairing.
        composer.startRestartGroup(1191451134);
        // Build the changed bits for each parameter slot
        int changed;
        if ((changedFlags & 6) == 0) {
            changed = LongFlagUtils.changedLong(composer, targetTime) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // The visibility enum is compared through its ordinal int rather than as an object.
            changed |= ChangeFlagUtils.changedIntAt1(composer, ComposeUtils.ordinalOf(spectatorVisibility));
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= FunctionFlagUtils.changedAt2(composer, onHostAction);
        }
        Function0 actionCallback = onAction;
        if ((changedFlags & 0xc00) == 0) {
            changed |= ObjectFlagUtils.changedAt3(composer, onAction);
        }
        if ((changedFlags & 0x6000) == 0) {
            changed |= ChangeFlagUtils.changedBooleanAt4(composer, isJoined);
        }
        // A defaulted parameter gets both slot bits set without asking the composer, because its
        // real value is only decided after the skip check.
        int modifierDefault = defaultFlags & 0x20;
        if (modifierDefault != 0) {
            changed |= 0x30000;
        } else if ((changedFlags & 0x30000) == 0) {
            changed |= ObjectFlagUtils.changedModifierAt5(composer, modifier);
        }
        int showDividerDefault = defaultFlags & 0x40;
        // 1572864 is 0x180000, the both-bits value for slot 6 of the third word. It is OR'd in
        // only when tertiaryClick is defaulted; if tertiaryClick is not defaulted but the caller's
        // bits are set, nothing is added.
        int tertiaryFlag = 1572864;
        if (showDividerDefault != 0) {
            changed |= 0x180000;
        } else if ((changedFlags & 0x180000) == 0) {
            changed |= ChangeFlagUtils.changedBooleanAt6(composer, showDivider);
        }
        // 12582912 is 0xC00000, the both-bits value for slot 7, used for isHighlighted the same
        // way as tertiaryFlag.
        int highlightedFlag = 12582912;
        int isApprovedDefault;
        if ((isApprovedDefault = defaultFlags & 0x80) != 0) {
            changed |= 0xc00000;
        } else if ((changedFlags & 0xc00000) == 0) {
            changed |= ChangeFlagUtils.changedBooleanAt7(composer, isApproved);
        }
        int hideTitleDefault = defaultFlags & 0x100;
        // 100663296 is 0x6000000, the both-bits value for slot 8, used for title.
        int titleFlag = 100663296;
        if (hideTitleDefault != 0) {
            changed |= 0x6000000;
        } else if ((changedFlags & 0x6000000) == 0) {
            hideTitleDefault = 0;
            changed |= ChangeFlagUtils.changedBooleanAt8(composer, hideTitle);
        }
        int isLoadingDefault = defaultFlags & 0x200;
        // 805306368 is 0x30000000, the both-bits value for slot 9, used for editSubmit.
        int editSubmitFlag = 805306368;
        if (isLoadingDefault != 0) {
            changed |= 0x30000000;
        } else if ((changedFlags & 0x30000000) == 0) {
            isLoadingDefault = 0;
            changed |= ObjectFlagUtils.changedBooleanAt9(composer, isLoading);
        }
        int isCompactDefault = defaultFlags & 0x400;
        // The second word starts from changedFlags1 and holds isCompact through editClick in slots
        // 0 to 9, starting again at mask 6.
        int changed2Base;
        if (isCompactDefault != 0) {
            changed2Base = changedFlags1 | 6;
        } else {
            isCompactDefault = 0;
            if ((changedFlags1 & 6) == 0) {
                changed2Base = changedFlags1 | ChangeFlagUtils.changedBooleanAt0(composer, isCompact);
            } else {
                changed2Base = changedFlags1;
            }
        }
        int canBecomeParticipantDefault = defaultFlags & 0x800;
        if (canBecomeParticipantDefault != 0) {
            changed2Base |= 0x30;
        } else {
            canBecomeParticipantDefault = 0;
            if ((changedFlags1 & 0x30) == 0) {
                changed2Base |= ChangeFlagUtils.changedBooleanAt1(composer, canBecomeParticipant);
            }
        }
        int userClickDefault;
        if ((userClickDefault = defaultFlags & 0x1000) != 0) {
            changed2Base |= 0x180;
        } else if ((changedFlags1 & 0x180) == 0) {
            changed2Base |= FunctionFlagUtils.changedAt2(composer, userClick);
        }
        int hostClickDefault;
        if ((hostClickDefault = defaultFlags & 0x2000) != 0) {
            changed2Base |= 0xc00;
        } else if ((changedFlags1 & 0xc00) == 0) {
            changed2Base |= ObjectFlagUtils.changedAt3(composer, hostClick);
        }
        // The moderatorClick slot is set to both bits up front and undone on the next lines when
        // that parameter is not defaulted.
        int changed2 = changed2Base | 0x6000;
        int moderatorClickDefault;
        if ((moderatorClickDefault = defaultFlags & 0x4000) == 0) {
            changed2 = changed2Base;
            if ((changedFlags1 & 0x6000) == 0) {
                changed2 = changed2Base | FunctionFlagUtils.changedAt4(composer, moderatorClick);
            }
        }
        int isEditingDefault = defaultFlags & 0x8000;
        if (isEditingDefault != 0) {
            changed2 |= 0x30000;
        } else if ((changedFlags1 & 0x30000) == 0) {
            changed2 |= ChangeFlagUtils.changedBooleanAt5(composer, isEditing);
        }
        int hideActionDefault = defaultFlags & 0x10000;
        if (hideActionDefault != 0) {
            changed2 |= 0x180000;
        } else if ((changedFlags1 & 0x180000) == 0) {
            changed2 |= ChangeFlagUtils.changedBooleanAt6(composer, hideAction);
        }
        int isPendingDefault = defaultFlags & 0x20000;
        if (isPendingDefault != 0) {
            changed2 |= 0xc00000;
        } else if ((changedFlags1 & 0xc00000) == 0) {
            changed2 |= ChangeFlagUtils.changedBooleanAt7(composer, isPending);
        }
        int countDefault = defaultFlags & 0x40000;
        if (countDefault != 0) {
            changed2 |= 0x6000000;
        } else if ((changedFlags1 & 0x6000000) == 0) {
            changed2 |= ChangeFlagUtils.changedIntAt8(composer, count);
        }
        int editClickDefault = defaultFlags & 0x80000;
        if (editClickDefault != 0) {
            changed2 |= 0x30000000;
        } else if ((changedFlags1 & 0x30000000) == 0) {
            changed2 |= ObjectFlagUtils.changedAt9(composer, editClick);
        }
        int primaryClickDefault = defaultFlags & 0x100000;
        // The third word starts from changedFlags2 and holds primaryClick through editSubmit,
        // again in slots 0 to 9.
        int changed3;
        if (primaryClickDefault != 0) {
            changed3 = changedFlags2 | 6;
        } else if ((changedFlags2 & 6) == 0) {
            changed3 = changedFlags2 | FunctionFlagUtils.changedAt0(composer, primaryClick);
        } else {
            changed3 = changedFlags2;
        }
        int isMutedDefault = defaultFlags & 0x200000;
        if (isMutedDefault != 0) {
            changed3 |= 0x30;
        } else if ((changedFlags2 & 0x30) == 0) {
            changed3 |= ChangeFlagUtils.changedBooleanAt1(composer, isMuted);
        }
        int isHandRaisedDefault = defaultFlags & 0x400000;
        if (isHandRaisedDefault != 0) {
            changed3 |= 0x180;
        } else if ((changedFlags2 & 0x180) == 0) {
            changed3 |= ChangeFlagUtils.changedBooleanAt2(composer, isHandRaised);
        }
        int isRecordingDefault = defaultFlags & 0x800000;
        if (isRecordingDefault != 0) {
            changed3 |= 0xc00;
        } else if ((changedFlags2 & 0xc00) == 0) {
            changed3 |= ChangeFlagUtils.changedBooleanAt3(composer, isRecording);
        }
        int secondCountDefault = defaultFlags & 0x1000000;
        if (secondCountDefault != 0) {
            changed3 |= 0x6000;
        } else if ((changedFlags2 & 0x6000) == 0) {
            changed3 |= ChangeFlagUtils.changedIntAt4(composer, secondCount);
        }
        int secondaryClickDefault = defaultFlags & 0x2000000;
        if (secondaryClickDefault != 0) {
            changed3 |= 0x30000;
        } else if ((changedFlags2 & 0x30000) == 0) {
            changed3 |= ObjectFlagUtils.changedObjectAt5(composer, secondaryClick);
        }
        int tertiaryClickDefault = defaultFlags & 0x4000000;
        if (tertiaryClickDefault == 0) {
            if ((changedFlags2 & 0x180000) == 0) {
                tertiaryFlag = ObjectFlagUtils.changedAt6(composer, tertiaryClick);
                changed3 |= tertiaryFlag;
            }
        } else {
            changed3 |= tertiaryFlag;
        }
        int isHighlightedDefault = defaultFlags & 0x8000000;
        if (isHighlightedDefault == 0) {
            if ((changedFlags2 & 0xc00000) == 0) {
                highlightedFlag = ChangeFlagUtils.changedBooleanAt7(composer, isHighlighted);
                changed3 |= highlightedFlag;
            }
        } else {
            changed3 |= highlightedFlag;
        }
        int titleDefault = defaultFlags & 0x10000000;
        if (titleDefault == 0) {
            if ((changedFlags2 & 0x6000000) == 0) {
                titleFlag = ObjectFlagUtils.changedStringAt8(composer, title);
                changed3 |= titleFlag;
            }
        } else {
            changed3 |= titleFlag;
        }
        int editSubmitDefault = defaultFlags & 0x20000000;
        if (editSubmitDefault == 0) {
            if ((changedFlags2 & 0x30000000) == 0) {
                editSubmitFlag = ObjectFlagUtils.changedAt9(composer, editSubmit);
                changed3 |= editSubmitFlag;
            }
        } else {
            changed3 |= editSubmitFlag;
        }
        boolean shouldCompose;
        // shouldCompose is false only when each of the three words, masked by the same constant,
        // equals the same fixed value. If any one word differs, the body runs; for example, a
        // match in the first two words and a mismatch in the third still gives true.
        if ((changed & 0x12492493) == 306783378 && (0x12492493 & changed2) == 306783378) {
            shouldCompose = false;
            if ((changed3 & 0x12492493) != 306783378) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        ScopeUpdate updateScope;
        RenderBlock restartBlock;
        // The composer gets the final say through shouldExecute, which is given the first word and
        // the decision; when it declines, the body is skipped with skipToGroupEnd.
        if (ComposeChecks.shouldExecute(composer, changed, shouldCompose)) {
            // Resolve default parameter values
            if (modifierDefault != 0) {
                // A defaulted modifier becomes Modifier2.EMPTY and a defaulted showDivider becomes
                // true. The other parameters are resolved through DefaultUtils using the default
                // bits captured above, in parameter order.
                emptyMod = Modifier2.EMPTY;
            }
            if (showDividerDefault != 0) {
                showDivider = true;
            }
            isApproved = DefaultUtils.booleanOrDefault(isApprovedDefault, isApproved);
            hideTitle = DefaultUtils.booleanOrDefault(hideTitleDefault, hideTitle);
            isLoading = DefaultUtils.booleanOrDefault(isLoadingDefault, isLoading);
            isCompact = DefaultUtils.booleanOrDefault(isCompactDefault, isCompact);
            canBecomeParticipant = DefaultUtils.booleanOrDefault(canBecomeParticipantDefault, canBecomeParticipant);
            if (userClickDefault != 0) {
                // Each rememberedValue call reads the next slot, so the order of these calls must
                // not change between compositions. The marker SlotMarker.EMPTY means nothing is
                // stored yet and a default lambda is created with a fixed key; otherwise the
                // stored lambda is reused, so a default callback keeps its identity across
                // recompositions.
                Object slot = composer.rememberedValue();
                onUserClick = (Function0) (slot == SlotMarker.EMPTY ? LambdaUtils.rememberDefaultLambda(composer, 824) : slot);
            }
            if (hostClickDefault != 0) {
                Object slot = composer.rememberedValue();
                onHostClick = (Function0) (slot == SlotMarker.EMPTY ? ComposeUtils.rememberDefaultAction(composer, 825) : slot);
            }
            if (moderatorClickDefault != 0) {
                Object slot = composer.rememberedValue();
                onModeratorClick = (Function0) (slot == SlotMarker.EMPTY ? ComposeUtils.rememberDefaultAction(composer, 826) : slot);
            }
            isEditing = DefaultUtils.booleanOrDefault(isEditingDefault, isEditing);
            hideAction = DefaultUtils.booleanOrDefault(hideActionDefault, hideAction);
            isPending = DefaultUtils.booleanOrDefault(isPendingDefault, isPending);
            // intOrDefault and stringOrDefault take the value first and the default bit second,
            // which is the reverse of booleanOrDefault.
            count = IntDefaults.intOrDefault(count, countDefault);
            if (editClickDefault != 0) {
                Object slot = composer.rememberedValue();
                onEditClick = (Function0) (slot == SlotMarker.EMPTY ? LambdaUtils.rememberDefaultLambda(composer, 827) : slot);
            }
            if (primaryClickDefault != 0) {
                Object slot = composer.rememberedValue();
                onPrimary3 = (Function0) (slot == SlotMarker.EMPTY ? ComposeUtils.rememberDefaultAction(composer, 828) : slot);
            }
            isMuted = DefaultUtils.booleanOrDefault(isMutedDefault, isMuted);
            isHandRaised = DefaultUtils.booleanOrDefault(isHandRaisedDefault, isHandRaised);
            isRecording = DefaultUtils.booleanOrDefault(isRecordingDefault, isRecording);
            secondCount = IntDefaults.intOrDefault(secondCount, secondCountDefault);
            if (secondaryClickDefault != 0) {
                Object slot = composer.rememberedValue();
                onSecondary2 = (Function0) (slot == SlotMarker.EMPTY ? LambdaUtils.rememberDefaultLambda(composer, 829) : slot);
            }
            if (tertiaryClickDefault != 0) {
                Object slot = composer.rememberedValue();
                onTertiary2 = (Function0) (slot == SlotMarker.EMPTY ? ComposeUtils.rememberDefaultAction(composer, 830) : slot);
            }
            isHighlighted = DefaultUtils.booleanOrDefault(isHighlightedDefault, isHighlighted);
            titleRes = DefaultUtils.stringOrDefault(title, titleDefault);
            if (editSubmitDefault != 0) {
                Object slot = composer.rememberedValue();
                // editSubmit is the only Function1 callback, and its default comes from
                // rememberDefaultCallback rather than the Function0 helpers.
                onEditSubmit = (Function1) (slot == SlotMarker.EMPTY ? ComposeUtils.rememberDefaultCallback(composer, 111) : slot);
            }
            // Tracing is started only when a trace is in progress. Each layout path ends it with
            // its own traceEventEnd after closing its groups.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1949387588);
            }
            Object rememberedState = composer.rememberedValue();
            Object empty = SlotMarker.EMPTY;
            // The clock is created once, seeded with ChangeFlagUtils.currentTime(), and then read
            // back from its slot on every later composition.
            ClockProvider2 now = (ClockProvider2) (rememberedState == empty ? StateFactory.rememberState(composer, ChangeFlagUtils.currentTime()) : rememberedState);
            // For example, targetTime 10000 and now() 4000 give a delta of 6000 and sign 1. A
            // target equal to now gives 0 and 0, and a past target gives a negative delta and sign
            // -1. The sign and the delta together make the signed duration passed to the
            // formatter.
            long timeDelta = targetTime - now.now();
            long durSign = DurationUtils.signedDuration(timeDelta < 0L ? -1 : timeDelta == 0L ? 0 : 1, timeDelta);
            LocalKey contextKey = ContextLocals.LOCAL_CONTEXT;
            ComposerState composerState = (ComposerState) composer;
            // The context key is registered on the composer state before LocalContext is consumed.
            // The Context that comes back is only used to format the countdown.
            LocalReader.registerLocal(contextKey, composerState);
            Context context = ChangeFlagUtils.consumeLocal(AndroidCompositionLocals_androidKt.getLocalContext(), composerState);
            Long boxedTargetTime = targetTime;
            // Slot 0 of the first word holds targetTime. The timer effect is rebuilt with the
            // remembered clock and the new target only when that slot reports a change, or on the
            // first composition; otherwise the stored effect is launched again, keyed on the boxed
            // target.
            boolean targetChanged = ObjectFlagUtils.isChangedAt0(changed);
            Object timerEffect = composer.rememberedValue();
            if (targetChanged || timerEffect == empty) {
                timerEffect = new TimerEffectBlock(now, null, 8, targetTime);
                composer.updateRememberedValue(timerEffect);
            }
            DefaultUtils.launchEffect(composer, timerEffect, boxedTargetTime);
            // Formatting uses the signed duration from the remembered clock together with
            // System.currentTimeMillis() read at this moment, and the result is passed through
            // TimeFormatter with the same Context.
            String formattedCountdown = TimeFormatter.format(context, DurationFormatter.DEFAULT.format(context, durSign, System.currentTimeMillis(), false));
            // CHAT_HOST counts both as host and as speaker; the host check comes first in the
            // label logic, so host labels win. hasSpeakingRights is true for any non-null
            // visibility.
            boolean isHost = spectatorVisibility == SpectatorVisibility.THREAD_CREATOR || spectatorVisibility == SpectatorVisibility.CHAT_HOST;
            boolean canJoinAsSpeaker = spectatorVisibility == SpectatorVisibility.PUBLIC_SPEAKER || spectatorVisibility == SpectatorVisibility.CHAT_HOST;
            boolean hasSpeakingRights = spectatorVisibility != null;
            // If any of these five flags is set, the header uses five lines instead of three and
            // keeps the default vertical alignment.
            boolean editingActive = isEditing || hideAction || isPending || isRecording || isHighlighted;
            // The compact row is used only when visibility is null, the user has joined and
            // isCompact is set. The nested merge calls move this call's change bits into the slot
            // positions that CompactActionRow expects.
            if (!hasSpeakingRights && isJoined && isCompact) {
                // Compact single-row layout
                composer.startReplaceGroup(913611284);
                CompactActionRow.render(composer, emptyMod, formattedCountdown, onUserClick, onAction, onSecondary2, onTertiary2,
                        LongFlagUtils.mergeShifted(changed3 << 6,
                        DefaultUtils.mergeLow(changed3 << 9, DefaultUtils.mergeHigh(changed >> 12, LambdaUtils.mergeBits(changed >> 9, MiscUtils.mergeCompactFlags(changed, changed2 >> 6 & 0xe))))), 0, showDivider,
                        isLoading, isRecording);
                if (ComposeTracing.closeGroupTraced(composerState, false)) {
                    ComposeTracing.traceEventEnd(-289861230);
                }
                // Each path ends the restart group itself. When a scope comes back, it stores a
                // RenderBlock holding the resolved locals, the original flag words and an extra
                // int: 0 on this path, 1 and 2 on the others.
                updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    restartBlock = new RenderBlock(emptyMod, spectatorVisibility, titleRes, onHostAction, onAction, onUserClick, onHostClick, onModeratorClick,
                            onEditClick, onPrimary3, onSecondary2, onTertiary2, onEditSubmit, count, secondCount, changedFlags, changedFlags1, changedFlags2, defaultFlags, 0, targetTime, isJoined, showDivider, isApproved, hideTitle,
                            isLoading, isCompact, canBecomeParticipant, isEditing, hideAction, isPending, isMuted, isHandRaised, isRecording, isHighlighted);
                    updateScope.block = restartBlock;
                    return;
                }
                return;
            }
            // Opens and at once closes an empty group with its own key, so the group structure
            // records that the compact branch was passed over.
            composer.startReplaceGroup(914057188);
            ComposerState.endGroup(composerState, false);
            // The spectator prompt is chosen only for PUBLIC_SPECTATOR with canBecomeParticipant
            // set. A PUBLIC_SPECTATOR without that flag falls through to the general layout.
            if (spectatorVisibility == SpectatorVisibility.PUBLIC_SPECTATOR && canBecomeParticipant) {
                // Spectator prompt with a "become participant" link
                composer.startReplaceGroup(914267306);
                // The prompt text is added first and the link text second, so the link annotation
                // covers only the second string.
                String promptText = StringResources.getString(composer, 2131954705);
                String linkText = StringResources.getString(composer, 2131954702);
                composer.startReplaceGroup(-1771617433);
                TextBuilder textBuilder = ChangeFlagUtils.newTextBuilder(promptText);
                DefaultUtils.prepareBuilder(textBuilder);
                long linkColor = LayoutUtils.currentLinkColor(composer);
                long noColor = ColorDefaults.NONE;
                long noUnit = SpanDefaults.NONE;
                // The span style sets only the link color; every other style field is null or a
                // NONE default.
                SpanStyleHolder linkStyle = MiscUtils.styleOf(new TextSpanStyle(null, null, null, null, null, null, null, null, null, null, linkColor, noColor, noColor, noUnit));
                // Slot 3 of the second word is hostClick. The ParticipationAction wrapping the
                // resolved onHostClick is rebuilt only when that slot reports a change, or when no
                // action has been stored yet.
                boolean hostClickChanged = ObjectFlagUtils.isChangedAt3(changed2);
                Object participationAction = composer.rememberedValue();
                if (hostClickChanged || participationAction == empty) {
                    participationAction = new ParticipationAction(onHostClick, 13);
                    composer.updateRememberedValue(participationAction);
                }
                // pushAction opens an annotated range tagged "become_participant" that carries the
                // action and the link style. If append throws, the range is popped so the builder
                // is not left with an open annotation.
                int annotationIndex = ActionRegistry.pushAction(textBuilder, (ActionCallback2) participationAction, linkStyle, "become_participant");
                try {
                    textBuilder.append(linkText);
                } catch (Throwable e) {
                    textBuilder.pop(annotationIndex);
                    throw e;
                }
                // Closes the annotation opened by pushAction and builds the text that the header
                // displays.
                AnnotatedText annotatedText = MiscUtils.popAndBuild(textBuilder, annotationIndex);
                ComposerState.endGroup(composerState, false);
                HorizontalArrangement rowArrangement = Arrangements.ROW_START;
                VerticalAlignment verticalAlignment = Alignments.DEFAULT_VERTICAL;
                LayoutPolicy rowPolicy = RowLayout.rememberRowPolicy(rowArrangement, composer, verticalAlignment, 0);
                int rowKey = DefaultUtils.compositeKeyHash(CompositeKeys.currentKey(composer));
                LocalMap rowLocals = ComposerState.currentLocalMap(composerState);
                Modifier2 rowModifier = ModifierChain.materialize(composer, emptyMod);
                Function0 nodeConstructor = NodeOps.CONSTRUCTOR;
                // A node can only be started when the composer has an applier; with none, the code
                // throws before any node is created.
                if (composerState.applier == null) {
                    CompositeKeys.invalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeCreator.startNode(composer, composerState, nodeConstructor);
                NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                // Each setter call applies one property to the new row node and returns the setter
                // for the next property: measure policy, then local map, then composite key, then
                // modifier.
                NodeSetter setLocalMap = DefaultUtils.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
                NodeSetter setCompositeKey = ObjectFlagUtils.applyLocalMap(composer, rowLocals, setLocalMap, rowKey);
                Function1 keyUpdater = NodeOps.KEY_UPDATER;
                NodeSetter setModifier = ComposeUtils.prepareModifier(composer, rowModifier, keyUpdater);
                // Both branches open a replace group with a different key, so switching
                // showDivider replaces the content instead of reusing mismatched slots.
                if (showDivider) {
                    composer.startReplaceGroup(-956924335);
                    Divider3.render(composer);
                    ComposerState.endGroup(composerState, false);
                } else {
                    composer.startReplaceGroup(-956898388);
                    ComposerState.endGroup(composerState, false);
                }
                // Nesting is row, then outer column, then inner column. The inner column takes the
                // modifier that comes back from applying the outer column's modifier.
                HorizontalAlignment columnAlignment = Alignments.DEFAULT_HORIZONTAL;
                EmptyModifier companion = Modifier2.EMPTY;
                VerticalArrangement columnArrangement = Arrangements.COLUMN_TOP;
                LayoutPolicy columnPolicy = ColumnLayout.rememberPolicy(columnArrangement, composer, columnAlignment);
                int columnKey = ComposeUtils.currentCompositeKey(composer);
                LocalMap columnLocals = ComposerState.currentLocalMap(composerState);
                Modifier2 columnModifier = ModifierChain.materialize(composer, companion);
                NodeCreator.startNode(composer, composerState, nodeConstructor);
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, columnLocals, setLocalMap);
                ComposeUtils.applyCompositeKey(composer, keyUpdater, setCompositeKey, columnKey);
                Modifier2 innerModifier = ModifierUtils.applyModifier(composer, companion, columnModifier, setModifier);
                LayoutPolicy innerPolicy = LayoutUtils.rememberColumnPolicy(columnArrangement, composer, 0);
                int innerKey = ComposeUtils.currentCompositeKey(composer);
                LocalMap innerLocals = ComposerState.currentLocalMap(composerState);
                Modifier2 innerMaterialized = ModifierChain.materialize(composer, innerModifier);
                NodeCreator.startNode(composer, composerState, nodeConstructor);
                NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, innerLocals, setLocalMap);
                ComposeUtils.applyCompositeKey(composer, keyUpdater, setCompositeKey, innerKey);
                NodeUpdater.set(composer, innerMaterialized, setModifier);
                FillWidthModifier fillWidth = FillModifiers.FILL_MAX_WIDTH;
                // For example, with isEditing, hideAction, isPending, isRecording and
                // isHighlighted all false, the header gets 3 lines and the alternate vertical
                // alignment; if any one is set, it gets 5 lines and the default alignment.
                int lineCount = 5;
                if (!editingActive) {
                    lineCount = 3;
                    verticalAlignment = Alignments.ALTERNATE_VERTICAL;
                }
                ActionHeader.renderAnnotated(composer, verticalAlignment, fillWidth, annotatedText, formattedCountdown, lineCount, 24582, 996, !editingActive);
                // Passing true closes the inner column node that holds the header.
                ComposerState.endGroup(composerState, true);
                // The controls sit in the outer column, below the inner one, padded by 8.0F and
                // TdsSpacing.space5.
                Modifier2 controlsModifier = LayoutUtils.padding(companion, 8.0F, TdsSpacing.space5);
                // In this path the controls get no host, edit or primary callbacks and a count of
                // 0. The shifted words re-pack the title, moderator, secondary, tertiary,
                // editSubmit and secondCount change bits into the callee's slots.
                int shifted3 = changed3 >> 3;
                int shifted12 = changed3 >> 12;
                ActionControls.render(composer, controlsModifier, titleRes, onModeratorClick, onSecondary2, onTertiary2, null, null, null, null, onEditSubmit, 0, secondCount,
                        DefaultUtils.mergeHigh(changed3 << 9, changed2 >> 15 & 0xe | changed3 & 0x70 | shifted3 & 0x380 | shifted12 & 0x1c00),
                        shifted3 & 0xe000000 | LongFlagUtils.mergeMasked(changed3 >> 6, BitUtils.mergeControlFlags(changed3 >> 21, shifted12 & 0xe, changed2)), 754624, isEditing, isMuted, isRecording,
                        isHighlighted, isHandRaised, false, false, false);
                // First closes the outer column; closeAndCheckTrace then closes the row and
                // reports whether tracing needs ending.
                ComposerState.endGroup(composerState, true);
                if (ComposeUtils.closeAndCheckTrace(composerState, true, false)) {
                    ComposeTracing.traceEventEnd(1925695795);
                }
                updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    restartBlock = new RenderBlock(emptyMod, spectatorVisibility, titleRes, onHostAction, onAction, onUserClick, onHostClick, onModeratorClick,
                            onEditClick, onPrimary3, onSecondary2, onTertiary2, onEditSubmit, count, secondCount, changedFlags, changedFlags1, changedFlags2, defaultFlags, 1, targetTime, isJoined, showDivider, isApproved, hideTitle,
                            isLoading, isCompact, canBecomeParticipant, isEditing, hideAction, isPending, isMuted, isHandRaised, isRecording, isHighlighted);
                    updateScope.block = restartBlock;
                    return;
                }
                return;
            }
            // Another empty group with its own key, recording that the spectator prompt was not
            // chosen on this path.
            composer.startReplaceGroup(916260420);
            ComposerState.endGroup(composerState, false);
            String joinLabel;
            int labelRes;
            // For a host, hideTitle removes the join label. Otherwise the label depends on
            // isPending without isApproved. For example, a host with isPending true and isApproved
            // false gets the first resource, and with isApproved true gets the second.
            if (isHost) {
                if (hideTitle) {
                    composer.startReplaceGroup(916334943);
                    ComposerState.endGroup(composerState, false);
                    joinLabel = null;
                } else {
                    if (isPending && !isApproved) {
                        composer.startReplaceGroup(-1771552963);
                        labelRes = 2131954614;
                    } else {
                        composer.startReplaceGroup(-1771547948);
                        labelRes = 2131954610;
                    }
                    joinLabel = LambdaUtils.stringResource(composer, composerState, labelRes, false);
                }
            } else {
                // For non-hosts, speakers get one label, any other non-null visibility gets
                // another, and a null visibility picks between two by isJoined. A non-null
                // visibility and a null, not-joined case load the same resource under different
                // group keys.
                if (canJoinAsSpeaker) {
                    composer.startReplaceGroup(-1771544505);
                    labelRes = 2131954615;
                } else {
                    int labelGroupKey;
                    if (hasSpeakingRights) {
                        labelGroupKey = -1771540950;
                        composer.startReplaceGroup(labelGroupKey);
                        labelRes = 2131954616;
                    } else {
                        labelGroupKey = -1771534070;
                        if (isJoined) {
                            composer.startReplaceGroup(-1771537015);
                            labelRes = 2131954617;
                        } else {
                            composer.startReplaceGroup(labelGroupKey);
                            labelRes = 2131954616;
                        }
                    }
                }
                joinLabel = LambdaUtils.stringResource(composer, composerState, labelRes, false);
            }
            String actionLabel;
            // Sets actionLabel and actionCallback. A host gets a fixed label and onHostAction. A
            // null visibility keeps onAction, with a label chosen by isJoined. Any other
            // visibility, and any case with hideAction set, gets a null label and a null callback.
            actionLabelBlock:
            {
                int actionGroupKey;
                if (hideAction) {
                    actionGroupKey = 917185087;
                } else {
                    if (isHost) {
                        composer.startReplaceGroup(-1771527459);
                        actionLabel = LambdaUtils.stringResource(composer, composerState, 2131969725, false);
                        actionCallback = onHostAction;
                        break actionLabelBlock;
                    }
                    if (!hasSpeakingRights) {
                        int actionRes;
                        if (isJoined) {
                            composer.startReplaceGroup(-1771521380);
                            actionRes = 2131954669;
                        } else {
                            composer.startReplaceGroup(-1771518844);
                            actionRes = 2131954668;
                        }
                        actionLabel = LambdaUtils.stringResource(composer, composerState, actionRes, false);
                        break actionLabelBlock;
                    }
                    actionGroupKey = 917371583;
                }
                composer.startReplaceGroup(actionGroupKey);
                ComposerState.endGroup(composerState, false);
                actionLabel = null;
                // A host never reaches this point with hideAction false, because it breaks out
                // earlier. For example, PUBLIC_SPEAKER with hideAction false lands here and ends
                // with a null label and a null callback.
                if (!hideAction) {
                    if (isHost) {
                        actionCallback = onHostAction;
                    } else if (hasSpeakingRights) {
                        actionCallback = null;
                    }
                } else {
                    actionCallback = null;
                }
            }
            HorizontalArrangement rowArrangement = Arrangements.ROW_START;
            VerticalAlignment verticalAlignment = Alignments.DEFAULT_VERTICAL;
            LayoutPolicy rowPolicy = RowLayout.rememberRowPolicy(rowArrangement, composer, verticalAlignment, 0);
            int rowKey = DefaultUtils.compositeKeyHash(CompositeKeys.currentKey(composer));
            LocalMap rowLocals = ComposerState.currentLocalMap(composerState);
            Modifier2 rowModifier = ModifierChain.materialize(composer, emptyMod);
            Function0 nodeConstructor = NodeOps.CONSTRUCTOR;
            // The same applier check as in the spectator path; without an applier no row node can
            // be started.
            if (composerState.applier == null) {
                CompositeKeys.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreator.startNode(composer, composerState, nodeConstructor);
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeSetter setLocalMap = DefaultUtils.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setCompositeKey = ObjectFlagUtils.applyLocalMap(composer, rowLocals, setLocalMap, rowKey);
            Function1 keyUpdater = NodeOps.KEY_UPDATER;
            NodeSetter setModifier = ComposeUtils.prepareModifier(composer, rowModifier, keyUpdater);
            // The divider branches share the single endGroup that follows, because each opens
            // exactly one replace group.
            if (showDivider) {
                composer.startReplaceGroup(-530345149);
                Divider3.render(composer);
            } else {
                composer.startReplaceGroup(-530323046);
            }
            ComposerState.endGroup(composerState, false);
            // The countdown gets its own text line in the row only when the formatted text is not
            // empty and a join label exists. It uses 5 lines while any editing-like flag is set
            // and 3 otherwise.
            if (formattedCountdown.length() > 0 && joinLabel != null) {
                composer.startReplaceGroup(-530242973);
                int countdownLines = editingActive ? 5 : 3;
                long textColor = DefaultUtils.currentTextColor(composer);
                TypographyStyle textStyle = DefaultUtils.currentTextStyle(composer);
                TextRenderer.drawText(composer, PaddingUtils.padding(FillModifiers.FILL_MAX_WIDTH, 22.0F, Spacing, 22.0F), textStyle, formattedCountdown, countdownLines, textColor);
            } else {
                composer.startReplaceGroup(-529753638);
            }
            ComposerState.endGroup(composerState, false);
            HorizontalAlignment columnAlignment = Alignments.DEFAULT_HORIZONTAL;
            EmptyModifier companion = Modifier2.EMPTY;
            VerticalArrangement columnArrangement = Arrangements.COLUMN_TOP;
            LayoutPolicy columnPolicy = ColumnLayout.rememberPolicy(columnArrangement, composer, columnAlignment);
            int columnKey = ComposeUtils.currentCompositeKey(composer);
            LocalMap columnLocals = ComposerState.currentLocalMap(composerState);
            Modifier2 columnModifier = ModifierChain.materialize(composer, companion);
            NodeCreator.startNode(composer, composerState, nodeConstructor);
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocalMap);
            ComposeUtils.applyCompositeKey(composer, keyUpdater, setCompositeKey, columnKey);
            Modifier2 innerModifier = ModifierUtils.applyModifier(composer, companion, columnModifier, setModifier);
            LayoutPolicy innerPolicy = LayoutUtils.rememberColumnPolicy(columnArrangement, composer, 0);
            int innerKey = ComposeUtils.currentCompositeKey(composer);
            LocalMap innerLocals = ComposerState.currentLocalMap(composerState);
            Modifier2 innerMaterialized = ModifierChain.materialize(composer, innerModifier);
            NodeCreator.startNode(composer, composerState, nodeConstructor);
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocals, setLocalMap);
            ComposeUtils.applyCompositeKey(composer, keyUpdater, setCompositeKey, innerKey);
            NodeUpdater.set(composer, innerMaterialized, setModifier);
            // The countdown is shown separately above when a label exists
            if (joinLabel != null) {
                formattedCountdown = null;
            }
            // The header is built with the LARGE size and full width, and the line count and
            // alignment follow the same rule as in the spectator path.
            ActionSize actionSize = ActionSize.LARGE;
            FillWidthModifier fillWidth = FillModifiers.FILL_MAX_WIDTH;
            int lineCount = 5;
            if (!editingActive) {
                lineCount = 3;
                verticalAlignment = Alignments.ALTERNATE_VERTICAL;
            }
            // The header gets the join label, the countdown (null when a label exists), the action
            // label and callback, and isLoading. Only targetTime's first-word bits are shifted
            // into its flags; the rest are fixed.
            ActionHeader.render(composer, verticalAlignment, fillWidth, null, actionSize, joinLabel, formattedCountdown, actionLabel, actionCallback, lineCount, changed >> 3 & 0xe000000 | 0x30006006, 0, 36, false,
                    false, isLoading, !editingActive);
            ComposerState.endGroup(composerState, true);
            Modifier2 controlsModifier = LayoutUtils.padding(companion, 8.0F, TdsSpacing.space5);
            int shifted3 = changed3 >> 3;
            int shifted12 = changed3 >> 12;
            // This is the full controls call: it also gets onHostAction, onEditClick, onPrimary3,
            // count, hideAction and isPending. The merge calls gather bits from all three words
            // into the callee's slot layout.
            ActionControls.render(composer, controlsModifier, titleRes, onModeratorClick, onSecondary2, onTertiary2, onHostAction, onEditClick, onPrimary3, null, onEditSubmit,
                    count, secondCount,
                    DefaultUtils.mergeMid(changed2 << 3,
                    LambdaUtils.mergeWide(changed2,
                    LambdaUtils.mergeTriple(changed2 >> 15 & 0xe | changed3 & 0x70 | shifted3 & 0x380 | shifted12 & 0x1c00, changed3 << 9 & 0x70000, changed2))),
                    shifted3 & 0xe000000 | LambdaUtils.mergeWide(changed3 << 21,
                    LongFlagUtils.mergeMasked(changed3 >> 6, BitUtils.mergeControlFlags(changed3 >> 21, shifted12 & 0xe, changed2)) | 0x70000 & changed << 9 | 0x380000 & changed2 >> 9),
                    524544, isEditing, isMuted, isRecording, isHighlighted, isHandRaised, hideAction, isPending, false);
            // Closes the nested nodes. Unlike the other paths, this one does not return; it falls
            // through to the shared endRestartGroup below.
            if (ComposeUtils.closeNodeAndCheckTrace(composerState, true)) {
                ComposeTracing.traceEventEnd(1433153163);
            }
        } else {
            // When skipping, the composer jumps past the group's stored content, and no defaults
            // are resolved, so the locals still hold the raw arguments.
            composer.skipToGroupEnd();
        }
        // Reached after the general layout and after a skip. A null scope means nothing is stored,
        // so no RenderBlock is needed.
        updateScope = composer.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        // The stored block re-runs render later with these values and the original flag words,
        // passing 2 as its extra int.
        restartBlock = new RenderBlock(emptyMod, spectatorVisibility, titleRes, onHostAction, onAction, onUserClick, onHostClick, onModeratorClick, onEditClick, onPrimary3,
                onSecondary2, onTertiary2, onEditSubmit, count, secondCount, changedFlags, changedFlags1, changedFlags2, defaultFlags, 2, targetTime, isJoined, showDivider, isApproved, hideTitle, isLoading, isCompact, canBecomeParticipant, isEditing, hideAction, isPending,
                isMuted, isHandRaised, isRecording, isHighlighted);
        updateScope.block = restartBlock;
    }
}
