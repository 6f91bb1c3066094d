/*
 * Renders a Compose confirmation dialog whose title, message and buttons depend on eight flags and
 * an optional timestamp. LeadGenSection first records change bits for every parameter, then
 * decides whether composition can be skipped. When it composes, it applies the defaults selected
 * in `defaults` and picks one DialogState by priority. It builds a DialogContent of title
 * resource, message and one or two buttons for that state, and hands it with a neutral button to
 * ConfirmDialogRenderer.render. When endRestartGroup returns a scope, a LeadGenSectionBlock
 * holding the effective arguments is installed there.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class ComposeDialogKt {
    /**
     * changed and changed1 carry change bits from the caller, one field per parameter. Bits in
     * defaults select parameters that take their default value: 0x10 onNeutral, 0x20 isPending,
     * 0x40 isScheduled, 0x80 timestamp, 0x100 isEligible, 0x200 isBlocked, 0x400 isRestricted and
     * 0x800 isLimited.
     */
    public static final void LeadGenSection(UiComposer composer, Long timestamp, Function0 onDismiss,
            Function0 onPrimary, Function0 onSecondary, Function0 onNeutral, int changed, int changed1, int defaults,
            boolean isEnabled, boolean isPending, boolean isScheduled, boolean isEligible, boolean isBlocked,
            boolean isRestricted, boolean isLimited) {
        // timestamp and onNeutral are copied into locals so that default substitution can replace
        // them and the restart block captures the substituted values, not the raw arguments.
        Number timestampValue = timestamp;
        Object neutralCallback = onNeutral;
        Preconditions.checkIndex(onDismiss, 1);
        Preconditions.checkNotNull(onPrimary);
        Preconditions.checkNotNullValue(onSecondary);
        // This group must be closed by the endRestartGroup call at the end on both the compose and
        // the skip path.
        composer.startRestartGroup(-944936388);
        // Change bits per parameter, as tracked by the composer
        int dirty;
        // Each parameter owns a bit field in dirty. When the caller's bits for that field are
        // zero, the composer is asked whether the value changed; otherwise the caller's bits are
        // kept as given.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.changedFlag(composer.changedBoolean(isEnabled) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // For onDismiss, 32 marks a change and 16 marks no change within the 0x30 field.
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedBitForObject(composer, onPrimary);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onSecondary);
        }
        // A defaulted onNeutral fills its whole 0x6000 field without asking the composer, since
        // the argument will be replaced anyway.
        int defaultNeutral = defaults & 0x10;
        if (defaultNeutral != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeLambdaFactory.booleanChangeBits(composer.changedInstance(onNeutral) ? 1 : 0);
        }
        int defaultPending = defaults & 0x20;
        // pendingBits starts at 196608 (0x30000, the full field) for the defaulted case. If the
        // flag is not defaulted and the caller left the field empty, it becomes 65536 (0x10000)
        // when unchanged or 131072 (0x20000) when changed.
        int pendingBits = 196608;
        if (defaultPending == 0) {
            if ((changed & 0x30000) == 0) {
                boolean pendingChanged = composer.changedBoolean(isPending);
                pendingBits = 65536;
                if (pendingChanged) {
                    pendingBits = 131072;
                }
                dirty |= pendingBits;
            }
        } else {
            dirty |= pendingBits;
        }
        int defaultScheduled = defaults & 0x40;
        // Same scheme in the 0x180000 field: 1572864 when defaulted, 524288 when unchanged and
        // 1048576 when changed.
        int scheduledBits = 1572864;
        if (defaultScheduled == 0) {
            if ((changed & 0x180000) == 0) {
                boolean scheduledChanged = composer.changedBoolean(isScheduled);
                scheduledBits = 524288;
                if (scheduledChanged) {
                    scheduledBits = 1048576;
                }
                dirty |= scheduledBits;
            }
        } else {
            dirty |= scheduledBits;
        }
        // The timestamp is compared with changedValue rather than changedBoolean. Its field
        // 0xc00000 is filled when defaulted, gets 8388608 when changed and 4194304 when unchanged.
        int defaultTimestamp = defaults & 0x80;
        if (defaultTimestamp != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedValue(timestamp) ? 8388608 : 4194304;
        }
        int defaultEligible = defaults & 0x100;
        // Field 0x6000000 for isEligible: 100663296 when defaulted, 33554432 when unchanged and
        // 67108864 when changed.
        int eligibleBits = 100663296;
        if (defaultEligible == 0) {
            if ((changed & 0x6000000) == 0) {
                boolean eligibleChanged = composer.changedBoolean(isEligible);
                eligibleBits = 33554432;
                if (eligibleChanged) {
                    eligibleBits = 67108864;
                }
                dirty |= eligibleBits;
            }
        } else {
            dirty |= eligibleBits;
        }
        int defaultBlocked = defaults & 0x200;
        // Field 0x30000000 for isBlocked: 805306368 when defaulted, 268435456 when unchanged and
        // 536870912 when changed.
        int blockedBits = 805306368;
        if (defaultBlocked == 0) {
            if ((changed & 0x30000000) == 0) {
                defaultBlocked = 0;
                boolean blockedChanged = composer.changedBoolean(isBlocked);
                blockedBits = 268435456;
                if (blockedChanged) {
                    blockedBits = 536870912;
                }
                dirty |= blockedBits;
            }
        } else {
            dirty |= blockedBits;
        }
        int defaultRestricted = defaults & 0x400;
        // isRestricted and isLimited no longer fit in dirty, so their bits go into dirty1, built
        // from changed1. Field 6 is for isRestricted and field 0x30 is for isLimited, and
        // defaulting fills the whole field.
        int dirty1;
        if (defaultRestricted != 0) {
            dirty1 = changed1 | 6;
        } else {
            defaultRestricted = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ComposerHelpers.changedFlag(composer.changedBoolean(isRestricted) ? 1 : 0);
            } else {
                dirty1 = changed1;
            }
        }
        int defaultLimited = defaults & 0x800;
        if (defaultLimited != 0) {
            dirty1 |= 0x30;
        } else {
            defaultLimited = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ComposeChangeFlags.changedBitsForBoolean(composer, isLimited);
            }
        }
        boolean shouldCompose;
        // shouldCompose can be false only when dirty masked with 0x12492493 equals 306783378
        // (0x12492492, lowest bit clear) and dirty1 masked with 0x13 equals 18. Any other pattern
        // forces composition. The result goes to composer.shouldExecute together with dirty's
        // lowest bit.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty1 & 0x13) != 18) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (composer.shouldExecute(dirty & 1, shouldCompose)) {
            // Defaults are applied only on the executing path. A defaulted onNeutral is kept in a
            // remembered slot: a ChainedCall is created and stored only when the slot still holds
            // EmptyMarker19.EMPTY, so later recompositions reuse the same instance.
            if (defaultNeutral != 0) {
                neutralCallback = composer.rememberedValue();
                if (neutralCallback == EmptyMarker19.EMPTY) {
                    neutralCallback = new ChainedCall(243);
                    composer.updateRememberedValue(neutralCallback);
                }
            }
            // Every defaulted flag becomes false and a defaulted timestamp becomes null. These
            // effective values are also what the restart block captures.
            if (defaultPending != 0) {
                isPending = false;
            }
            if (defaultScheduled != 0) {
                isScheduled = false;
            }
            if (defaultTimestamp != 0) {
                timestampValue = null;
            }
            if (defaultEligible != 0) {
                isEligible = false;
            }
            if (defaultBlocked != 0) {
                isBlocked = false;
            }
            if (defaultRestricted != 0) {
                isRestricted = false;
            }
            if (defaultLimited != 0) {
                isLimited = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(896187689);
            }
            Object stateObject;
            DialogState state;
            // Priority is isBlocked, then a false isEnabled, then isRestricted, then isLimited.
            // Scheduled needs isScheduled, a non-null timestamp and isEligible; pending needs
            // isPending and isEligible; anything else is DefaultState. For example,
            // isEnabled=false with isBlocked=true still yields BlockedState, and isScheduled=true
            // with a null timestamp falls through to pending or default.
            if (isBlocked) {
                stateObject = BlockedState.INSTANCE;
                state = (DialogState) stateObject;
            } else if (!isEnabled) {
                stateObject = DisabledState.INSTANCE;
                state = (DialogState) stateObject;
            } else if (isRestricted) {
                stateObject = RestrictedState.INSTANCE;
                state = (DialogState) stateObject;
            } else if (isLimited) {
                stateObject = LimitedState.INSTANCE;
                state = (DialogState) stateObject;
            } else if (isScheduled && timestampValue != null && isEligible) {
                // Only the scheduled state carries data: the timestamp is unboxed into a long on a
                // new ScheduledState, while every other state is a shared INSTANCE.
                long longValue = timestampValue.longValue();
                ScheduledState scheduledState = new ScheduledState();
                state = scheduledState;
                scheduledState.timestamp = longValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                stateObject = isPending && isEligible ? PendingState.INSTANCE : DefaultState.INSTANCE;
                state = (DialogState) stateObject;
            }
            // Each state branch opens its own replace group, reads its strings inside it and
            // closes it with endOptionalGroup before leaving, so the group structure stays
            // balanced whichever state is chosen.
            DialogContent content;
            // changedMarker is set to 1 in every state branch. It is the value neutralChanged
            // takes further down when onNeutral's field shows a change.
            int changedMarker;
            if (state instanceof BlockedState) {
                composer.startReplaceGroup(-1845731641);
                String label = ComposeResources.stringResource(composer, 2131953695);
                Integer style = ButtonStyles.DEFAULT;
                // The primary click callback is obtained again through
                // ComposerHelpers.rememberCallback when isChangedBitsEqualC(dirty) is true or the
                // slot is still empty. Otherwise the remembered instance is reused, which avoids a
                // new lambda on each recomposition.
                boolean primaryChanged = ComposeChangeBits.isChangedBitsEqualC(dirty);
                Object remembered = composer.rememberedValue();
                Function0 onClick = (Function0) (primaryChanged || remembered == EmptyMarker19.EMPTY
                        ? ComposerHelpers.rememberCallback(composer, onPrimary, 237) : remembered);
                // Blocked, disabled, restricted and limited all show a single default-style button
                // with the same label resource, wired to onPrimary. They differ only in the
                // message (absent for blocked and disabled) and the title resource.
                DialogButton button = new DialogButton(style, label, null, onClick, true, false);
                content = new DialogContent(button, null, null, 2131953691);
                DefaultComposer.endOptionalGroup((DefaultComposer) composer, false);
                changedMarker = 1;
            } else if (state instanceof DisabledState) {
                composer.startReplaceGroup(-1845710876);
                String label = ComposeResources.stringResource(composer, 2131953695);
                Integer style = ButtonStyles.DEFAULT;
                boolean primaryChanged = ComposeChangeBits.isChangedBitsEqualC(dirty);
                Object remembered = composer.rememberedValue();
                Function0 onClick = (Function0) (primaryChanged || remembered == EmptyMarker19.EMPTY
                        ? ComposerHelpers.rememberCallback(composer, onPrimary, 238) : remembered);
                DialogButton button = new DialogButton(style, label, null, onClick, true, false);
                content = new DialogContent(button, null, null, 2131953698);
                DefaultComposer.endOptionalGroup((DefaultComposer) composer, false);
                changedMarker = 1;
            } else if (state instanceof RestrictedState) {
                composer.startReplaceGroup(-1845689927);
                String message = ComposeResources.stringResource(composer, 2131953910);
                String label = ComposeResources.stringResource(composer, 2131953695);
                Integer style = ButtonStyles.DEFAULT;
                boolean primaryChanged = ComposeChangeBits.isChangedBitsEqualC(dirty);
                Object remembered = composer.rememberedValue();
                Function0 onClick = (Function0) (primaryChanged || remembered == EmptyMarker19.EMPTY
                        ? ComposerHelpers.rememberCallback(composer, onPrimary, 239) : remembered);
                DialogButton button = new DialogButton(style, label, null, onClick, true, false);
                content = new DialogContent(button, null, message, 2131953698);
                DefaultComposer.endOptionalGroup((DefaultComposer) composer, false);
                changedMarker = 1;
            } else if (!(state instanceof LimitedState)) {
                if (state instanceof ScheduledState) {
                    composer.startReplaceGroup(-1845635680);
                    // The scheduled message takes one format argument: the stored timestamp
                    // formatted by TimeFormatter2.formatRelative with the Context read from the
                    // Android composition local.
                    Object[] formatArgs = new Object[1];
                    CompositionLocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
                    DefaultComposer defaultComposer = (DefaultComposer) composer;
                    Context context = (Context) CompositionLocals.consume(contextKey, defaultComposer);
                    long scheduledTime = ((ScheduledState) state).timestamp;
                    Preconditions.checkIndex(context, 0);
                    formatArgs[0] = TimeFormatter2.formatRelative(context, scheduledTime);
                    changedMarker = 1;
                    String message = ComposeResources.formattedStringResource(composer, formatArgs, 2131953917);
                    String firstLabel = ComposeResources.stringResource(composer, 2131953915);
                    Integer firstStyle = ButtonStyles.DESTRUCTIVE;
                    // In the two-button states, the first button is destructive and calls
                    // onSecondary directly, without remembering; the second is default-style and
                    // goes through the remembered onPrimary callback.
                    DialogButton firstButton = new DialogButton(firstStyle, firstLabel, null, onSecondary, true, false);
                    String secondLabel = ComposeResources.stringResource(composer, 2131953912);
                    Integer secondStyle = ButtonStyles.DEFAULT;
                    boolean primaryChanged = ComposeChangeBits.isChangedBitsEqualC(dirty);
                    Object remembered = composer.rememberedValue();
                    Function0 onClick = (Function0) (primaryChanged || remembered == EmptyMarker19.EMPTY
                            ? ComposerHelpers.rememberCallback(composer, onPrimary, 241) : remembered);
                    DialogButton secondButton = new DialogButton(secondStyle, secondLabel, null, onClick, true, false);
                    content = new DialogContent(firstButton, secondButton, message, 2131953920);
                    DefaultComposer.endOptionalGroup(defaultComposer, false);
                } else {
                    changedMarker = 1;
                    // Pending uses the same two-button layout as scheduled with the same labels,
                    // but its message is a plain string with no timestamp and its title resource
                    // differs.
                    if (state instanceof PendingState) {
                        composer.startReplaceGroup(-1845581513);
                        String message = ComposeResources.stringResource(composer, 2131953918);
                        String firstLabel = ComposeResources.stringResource(composer, 2131953915);
                        Integer firstStyle = ButtonStyles.DESTRUCTIVE;
                        DialogButton firstButton = new DialogButton(firstStyle, firstLabel, null, onSecondary, true,
                                false);
                        String secondLabel = ComposeResources.stringResource(composer, 2131953912);
                        Integer secondStyle = ButtonStyles.DEFAULT;
                        boolean primaryChanged = ComposeChangeBits.isChangedBitsEqualC(dirty);
                        Object remembered = composer.rememberedValue();
                        Function0 onClick = (Function0) (primaryChanged || remembered == EmptyMarker19.EMPTY
                                ? ComposerHelpers.rememberCallback(composer, onPrimary, 242) : remembered);
                        DialogButton secondButton = new DialogButton(secondStyle, secondLabel, null, onClick, true,
                                false);
                        content = new DialogContent(firstButton, secondButton, message, 2131953921);
                        DefaultComposer.endOptionalGroup((DefaultComposer) composer, false);
                    } else {
                        // A state matched by none of the branches opens a group, runs
                        // checkComposition and throws the exception built by
                        // CollectionUtils4.newIllegalStateException, so a new DialogState kind
                        // must get its own branch here.
                        if (!(state instanceof DefaultState)) {
                            composer.startReplaceGroup(-1845727356);
                            DefaultComposer.checkComposition((DefaultComposer) composer);
                            throw CollectionUtils4.newIllegalStateException();
                        }
                        // The default state also has two buttons, but with different message,
                        // label and title resources from pending.
                        composer.startReplaceGroup(-1845536900);
                        String message = ComposeResources.stringResource(composer, 2131953916);
                        String firstLabel = ComposeResources.stringResource(composer, 2131953914);
                        Integer firstStyle = ButtonStyles.DESTRUCTIVE;
                        DialogButton firstButton = new DialogButton(firstStyle, firstLabel, null, onSecondary, true,
                                false);
                        String secondLabel = ComposeResources.stringResource(composer, 2131953911);
                        Integer secondStyle = ButtonStyles.DEFAULT;
                        boolean primaryChanged = ComposeChangeBits.isChangedBitsEqualC(dirty);
                        Object remembered = composer.rememberedValue();
                        Function0 onClick = (Function0) (primaryChanged || remembered == EmptyMarker19.EMPTY
                                ? ComposerHelpers.rememberCallback(composer, onPrimary, 243) : remembered);
                        DialogButton secondButton = new DialogButton(secondStyle, secondLabel, null, onClick, true,
                                false);
                        content = new DialogContent(firstButton, secondButton, message, 2131953919);
                        DefaultComposer.endOptionalGroup((DefaultComposer) composer, false);
                    }
                }
            } else {
                composer.startReplaceGroup(-1845663269);
                String message = ComposeResources.stringResource(composer, 2131953913);
                String label = ComposeResources.stringResource(composer, 2131953695);
                Integer style = ButtonStyles.DEFAULT;
                boolean primaryChanged = ComposeChangeBits.isChangedBitsEqualC(dirty);
                Object remembered = composer.rememberedValue();
                Function0 onClick = (Function0) (primaryChanged || remembered == EmptyMarker19.EMPTY
                        ? ComposerHelpers.rememberCallback(composer, onPrimary, 240) : remembered);
                DialogButton button = new DialogButton(style, label, null, onClick, true, false);
                content = new DialogContent(button, null, message, 2131953698);
                DefaultComposer.endOptionalGroup((DefaultComposer) composer, false);
                changedMarker = 1;
            }
            // This tail is shared by every state: the title is resolved from the chosen content's
            // titleRes, and a neutral button in the SINGLE style is always added beside the
            // content's buttons.
            String title = ComposeResources.stringResource(composer, content.titleRes);
            String message = content.message;
            DialogButton firstButton = content.firstButton;
            DialogButton secondButton = content.secondButton;
            String neutralLabel = ComposeResources.stringResource(composer, 2131953696);
            Integer neutralStyle = ButtonStyles.SINGLE;
            // The mask 0xe000 takes onNeutral's field. Only the value 16384 (0x4000) counts as
            // changed and yields changedMarker (1); 0x2000, or a defaulted 0x6000, yields 0.
            int neutralChanged = (0xe000 & dirty) != 16384 ? 0 : changedMarker;
            Object rememberedNeutral = composer.rememberedValue();
            // The neutral callback wraps neutralCallback in a ForwardingCallback. It is recreated
            // only when onNeutral changed or nothing is remembered yet.
            if (neutralChanged != 0 || rememberedNeutral == EmptyMarker19.EMPTY) {
                rememberedNeutral = new ForwardingCallback(neutralCallback, 236);
                composer.updateRememberedValue(rememberedNeutral);
            }
            Function0 onNeutralClick = (Function0) rememberedNeutral;
            // `dirty >> 3 & 0xe` moves onDismiss's change bits from bits 4–6 of dirty down to bits
            // 1–3 of the renderer's flags, which are then ORed with 0xc00000. secondButton and
            // message may be null for the single-button states.
            ConfirmDialogRenderer.render(composer, firstButton, secondButton,
                    new DialogButton(neutralStyle, neutralLabel, null, onNeutralClick, true, false), null, title,
                    message, null, null, null, null, onDismiss, null, dirty >> 3 & 0xe | 0xc00000, 0, 261952, false,
                    true, false, false, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1707859543);
            }
        } else {
            // On the skip path no state is evaluated and no defaults are applied; the composer
            // moves past the group's content.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the block stores the effective neutralCallback, timestampValue
        // and flags together with the original changed, changed1 and defaults, so that rerunning
        // it can invoke LeadGenSection again with the same arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LeadGenSectionBlock(onDismiss, onPrimary, onSecondary, neutralCallback,
                    timestampValue, changed, changed1, defaults, 1, isPending, isLimited, isEnabled, isBlocked,
                    isRestricted, isScheduled, isEligible);
        }
    }
}
