/*
 * Compose UI for status indicators, written against the Composer API with explicit change-flag
 * masks and restart groups. AnimatedToggle keeps a remembered MutableTransitionState and launches
 * effects tied to a toggle state and two callbacks. It then shows animated content that enters and
 * exits from the centre. StatusIconForCode maps a small integer code to nothing, to themed content
 * or to a drawable, and delegates drawables to StatusIcon. StatusIcon paints the resource with
 * horizontal padding and the banner tint. Each composable registers a restart block so it can be
 * re-invoked with the same arguments.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class StatusIconKt {

    /**
     * Parameter flags follow Compose's grouping: the lowest bit forces execution, and each
     * parameter then has a 3-bit group (function1 at bits 1–3, function0 at bits 4–6, toggleState
     * at bits 7–9). Within a group, 4, 32 or 256 means changed and 2, 16 or 128 means unchanged.
     */
    public static final void AnimatedToggle(Composer composer, ToggleState toggleState, Function0 function0, Function1 function1, int i) {
        // This value seeds the transition's first target state and is handed to the content
        // lambda.
        int changed = CollectionUtils4.initialFlag(function1, function0) ? 1 : 0;
        composer.startRestartGroup(-2141513305);
        int i2;
        // A zero group in the caller's mask means the caller did not know whether the argument
        // changed, so it is compared here.
        if ((i & 6) == 0) {
            i2 = ParamFlags.firstFlag(composer, function1) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= InstanceParamFlags.secondFlag(composer, function0);
        }
        if ((i & 384) == 0) {
            i2 |= InstanceParamFlags.changed(composer, toggleState, i) ? 256 : 128;
        }
        // Masking with 147 keeps the force bit and the "unchanged" bit of each group. It equals
        // 146 only when all three arguments are known unchanged and nothing forces execution. In
        // that case the body is skipped, for example when i2 is 146.
        if (CollectionUtils4.shouldExecute(composer, i2, CollectionUtils4.notEqual(i2 & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1565770605);
            }
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // This runs only on first composition: the transition starts at false with its target
            // set from the seed flag, so a true seed animates the content in.
            if (rememberedValue == empty) {
                MutableTransitionState newState = new MutableTransitionState(Boolean.FALSE);
                rememberedValue = newState;
                newState.setTargetState(changed != 0);
                composer.updateRememberedValue(rememberedValue);
            }
            final MutableTransitionState mutableTransitionState = (MutableTransitionState) rememberedValue;
            Unit unit = Unit.INSTANCE;
            boolean toggleChanged = (i2 & 896) == 256 || (i2 & 512) != 0 && composer.changedInstance(toggleState);
            // The state effect is rebuilt when the transition object, function1 (its group equals
            // 4) or toggleState changes, and it is then passed to LaunchedEffect with Unit as the
            // key.
            boolean changedInstance = CollectionUtils4.changedAny(composer, mutableTransitionState, CollectionUtils4.isEqual(i2 & 14, 4), toggleChanged);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new ToggleStateEffect(mutableTransitionState, toggleState, function1, null, 6);
                composer.updateRememberedValue(rememberedValue2);
            }
            EffectsKt.LaunchedEffect(composer, rememberedValue2, unit);
            // The callback effect only runs while the transition is neither showing nor heading to show.
            if (!CollectionUtils4.isTrue(mutableTransitionState.getCurrentState()) && !CollectionUtils4.isTrue(mutableTransitionState.getTargetState())) {
                // Separate replace-group keys keep the two branches apart in the slot table. The
                // empty else group keeps the group structure balanced when the effect is absent.
                composer.startReplaceGroup(-378234450);
                // A value of 32 in function0's group means a new callback was passed, so the
                // callback effect is recreated.
                boolean function0Changed = (i2 & 112) == 32;
                Object rememberedValue3 = composer.rememberedValue();
                if (function0Changed || rememberedValue3 == empty) {
                    rememberedValue3 = new ToggleCallbackEffect(function0, null, 4);
                    composer.updateRememberedValue(rememberedValue3);
                }
                EffectsKt.LaunchedEffect(composer, rememberedValue3, unit);
                EffectsKt.endReplaceGroup(composer, false);
            } else {
                composer.startReplaceGroup(-378191205);
                EffectsKt.endReplaceGroup(composer, false);
            }
            EnterAnimation enterAnimation = PagingBuilder.defaultEnter();
            AlignmentValue centerAlignment = AlignmentConstants.centerAlignment;
            // The enter animation is the default plus an offset from the centre alignment, and the
            // exit animation mirrors it. Visibility is driven by the remembered transition state.
            AnimatedContent.animateVisibility(enterAnimation.plus(PagingBuilder.enterOffset(centerAlignment, 9)), ((ExitAnimation) PagingBuilder.defaultExit()).plus(PagingBuilder.exitOffset(centerAlignment, 9)), mutableTransitionState, composer, null, null,
                    ComposableLambdaFactory.composableLambda(composer, new AnimatedToggleContent(changed, toggleState, function1, mutableTransitionState, function0), 1132629967), 200064, 18);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-775202442);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null restart scope means nothing read state here. Otherwise the block re-invokes the
        // composable with the same arguments on recomposition.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsDispatchLambda(i, 5, function0, function1, toggleState);
        }
    }

    /**
     * Here i is a drawable resource id in the first flag group and modifier3 is in the second. In
     * i3, bit 2 means the modifier was not supplied.
     */
    public static final void StatusIcon(Composer composer, Modifier3 modifier3, int i, int i2, int i3) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(304674251);
        int i4;
        if ((i2 & 6) == 0) {
            i4 = IntParamFlags.firstFlag(composer, i) | i2;
        } else {
            i4 = i2;
        }
        int defaultModifier = i3 & 2;
        if (defaultModifier != 0) {
            // A defaulted modifier is flagged as known, so it is never compared and
            // Modifier3.Companion is substituted before use.
            i4 |= 48;
        } else if ((i2 & 48) == 0) {
            i4 |= ParamFlags.secondFlag(composer, modifier3);
        }
        if (CollectionUtils4.shouldExecute(composer, i4, CollectionUtils4.notEqual(i4 & 19, 18))) {
            if (defaultModifier != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-215764982);
            }
            // The id's own flag group (i4 & 14) is forwarded so painterResource can skip its own
            // comparison.
            Painter3 painterResource = IconResources.painterResource(composer, i, i4 & 14);
            // The icon has no content description and takes its tint from the current banner
            // config.
            TextComponents.Icon(composer, SheetModifiers.padHorizontal24(modifier32), painterResource, null, 56, 0, BannerTokens.getBannerConfig(composer).tint);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-13501790);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusIconUpdate(modifier32, i, i2, i3);
        }
    }

    /**
     * Codes are read as follows: null and -1 draw nothing, 0 provides themed content, 1 to 13 pick
     * a drawable, and any other code throws.
     */
    public static final void StatusIconForCode(Composer composer, Modifier3 modifier3, Integer num, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-1718614737);
        int i3;
        if ((i & 6) == 0) {
            // The code is compared through its int value.
            i3 = IntParamFlags.firstFlag(composer, ComposerHelpers.toInt(num)) | i;
        } else {
            i3 = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ParamFlags.secondFlag(composer, modifier3);
        }
        if (CollectionUtils4.shouldExecute(composer, i3, CollectionUtils4.notEqual(i3 & 19, 18))) {
            if (defaultModifier != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(988640171);
            }
            // No code and -1 show nothing; 0 shows themed content; other codes map to an icon.
            if (num == null || num.intValue() == -1) {
                composer.startReplaceGroup(1055313137);
            } else if (num.intValue() == 0) {
                composer.startReplaceGroup(1973650689);
                ComposeContentHost.provideContent(composer, ThemeInputs.INSTANCE.getCurrent(ThemeInputs.DEFAULTS), ComposableLambdaFactory.composableLambda(composer, new ComposeLambda24(modifier32, 18), -748071577));
            } else {
                int i4;
                switch (num.intValue()) {
                    case 1:
                        composer.startReplaceGroup(1973656476);
                        i4 = R.drawable.ic_check_circle;
                        break;
                    case 2:
                        composer.startReplaceGroup(1973660259);
                        i4 = R.drawable.ic_error;
                        break;
                    case 3:
                        composer.startReplaceGroup(1973664041);
                        i4 = R.drawable.ic_heart;
                        break;
                    case 4:
                        composer.startReplaceGroup(1973668030);
                        i4 = R.drawable.ic_shield;
                        break;
                    case 5:
                        composer.startReplaceGroup(1973671752);
                        i4 = R.drawable.ic_rule;
                        break;
                    case 6:
                        composer.startReplaceGroup(1973675806);
                        i4 = R.drawable.ic_shield;
                        break;
                    case 7:
                        composer.startReplaceGroup(1973679615);
                        i4 = R.drawable.ic_storage;
                        break;
                    case 8:
                        composer.startReplaceGroup(1973683456);
                        i4 = 2131235898;
                        break;
                    case 9:
                        composer.startReplaceGroup(1973687292);
                        i4 = 2131235780;
                        break;
                    case 10:
                        composer.startReplaceGroup(1973690846);
                        i4 = R.drawable.ic_api;
                        break;
                    case 11:
                        composer.startReplaceGroup(1973694592);
                        i4 = R.drawable.ic_filter_list;
                        break;
                    case 12:
                        composer.startReplaceGroup(1973698498);
                        i4 = R.drawable.ic_globe;
                        break;
                    case 13:
                        composer.startReplaceGroup(1973702235);
                        i4 = R.drawable.ic_track_changes;
                        break;
                    default:
                        // Codes other than -1 and 0 to 13 reach this point and raise
                        // IllegalStateError.
                        throw IllegalStateError.create(composer, 1973650701, false);
                }
                // The modifier's flag group (i3 & 112) is passed in StatusIcon's matching slot,
                // and the defaults mask is 0, so the resolved modifier is always used.
                StatusIcon(composer, modifier32, i4, i3 & 112, 0);
            }
            if (ComposerHelpers.hasTraceGroup(composer, false)) {
                ComposerTracing.traceEnd(-1006745413);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the resolved modifier, so a restart reuses Modifier3.Companion
            // when the default was taken.
            endRestartGroup.block = new PayloadDispatchLambda(num, i, modifier32, i2, 3);
        }
    }
}
