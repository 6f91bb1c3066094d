/*
 * Composable header that crossfades on a visibility flag, animates size changes, and becomes
 * clickable only when a click handler is supplied. It computes per-argument change bits and
 * resolves defaults for the modifier, visibility, style and click handler. It also remembers
 * whether this title is being shown for the first time, then hands everything to a content lambda.
 * The restart block captures the resolved values with the original flags.
 */
package app.ui;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class YourAlgoPreferencesHeaderKt {
    /**
     * Shared across all calls; add returns true only for a title not yet in the set, and that
     * result drives the first-shown flag.
     */
    public static final Set pendingKeys = ObjectHelpers.newLinkedHashSet();

    public static final void renderYourAlgoPreferencesHeader(UiComposer composer, UiModifier modifier,
            HeaderTextStyle textStyle, String title, Function0 onClick, Function1 onAction, int changed, int defaults,
            boolean visible) {
        UiModifier resolvedModifier = modifier;
        HeaderTextStyle resolvedStyle = textStyle;
        Preconditions.checkParameter(title, 0);
        composer.startRestartGroup(2123884322);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = StateHelpers.changedObjectBits(composer, title) | changed;
        } else {
            dirty = changed;
        }
        // Bits in defaults mark omitted arguments: 2 for the modifier, 8 for visible, 0x10 for the
        // text style and 0x20 for the click handler; an omitted modifier, visible or click handler
        // sets its whole field in dirty (0x30, 0xc00, 0x30000).
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= StateHelpers.changedModifierBits(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= StateHelpers.changedFunction(composer, onAction);
        }
        int visibleDefault = defaults & 8;
        if (visibleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedBooleanBits(composer, visible);
        }
        if ((changed & 0x6000) == 0) {
            // The style field gets 0x4000 when a supplied style changed and 0x2000 otherwise,
            // which includes the case where the style is omitted.
            int styleBits;
            if ((defaults & 0x10) == 0) {
                boolean styleChanged = composer.changed(textStyle);
                styleBits = 16384;
                if (!styleChanged) {
                    styleBits = 8192;
                }
            } else {
                styleBits = 8192;
            }
            dirty |= styleBits;
        }
        int onClickDefault = defaults & 0x20;
        int onClickBits = 196608;
        Function0 onClickArg = onClick;
        if (onClickDefault == 0) {
            if ((0x30000 & changed) == 0) {
                onClickBits = ComposeChangeBits.changedFunctionBits(composer, onClick);
                dirty |= onClickBits;
            }
        } else {
            dirty |= onClickBits;
        }
        Function0 clickHandler;
        if (GroupUtils.shouldExecute(composer, dirty, ComposeChangeBits.shouldRecompose(dirty))) {
            composer.startDefaults();
            // When (changed & 1) is set and the composer is not skipping, defaultsChangedBits
            // adjusts dirty instead; otherwise each omitted argument is replaced here with an
            // empty modifier, hidden state, the default style or no click handler.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                dirty = ComposeHelpers.defaultsChangedBits(composer, defaults, dirty);
                clickHandler = onClickArg;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = UiModifier.EMPTY;
                }
                if (visibleDefault != 0) {
                    visible = false;
                }
                if ((defaults & 0x10) != 0) {
                    resolvedStyle = CommonFactories.defaultHeaderStyle(composer);
                    // Clears the whole style field, 0xe000, once the default style replaces what
                    // the caller passed.
                    dirty &= ~0xe000;
                }
                clickHandler = null;
                if (onClickDefault == 0) {
                    clickHandler = onClickArg;
                }
            }
            if (ComposeUtils.isTraceActive(composer)) {
                ComposerTracing.traceEventStart(-610069904);
            }
            // The first-shown result is remembered and recomputed only when the title's change
            // bits report a change, so later recompositions keep the first answer.
            boolean keyChanged = ComposeChangeBits.isKeyChanged(dirty);
            Object remembered = composer.rememberedValue();
            // true only the first time this title is shown
            boolean firstShown = GroupUtils.toBoolean(keyChanged || remembered == RememberSentinel.EMPTY
                    ? EffectHelpers.rememberBoolean(composer, pendingKeys.add(title)) : remembered);
            GroupState group;
            String clickLabel;
            // Without a click handler there is no click label and the group is empty; with one, a
            // click label string is loaded inside its own replace group.
            if (clickHandler == null) {
                group = ReplaceGroups.emptyGroup(composer, -819918779, false);
                clickLabel = null;
            } else {
                composer.startReplaceGroup(-819918778);
                clickLabel = StringResources.getString(composer, 2131957815);
                group = EffectHelpers.endGroupState(composer, false);
            }
            Boolean visibleKey = visible;
            EasingCurve easing = EasingCurves.STANDARD;
            UiModifier animatedModifier = SizeAnimations.animateContentSize(EffectHelpers.tween(easing, 300, 0),
                    resolvedModifier, null);
            UiModifier clickModifier;
            if (clickHandler != null) {
                // Each branch consumes the group state from above: the click path finishes it
                // after building clickable, and the other path passes it to noClickModifier.
                InteractionTracker interaction = EffectHelpers.rememberInteraction(composer, 943393151);
                clickModifier = ClickModifiers.clickable((IndicationSource) ComposeChangeBits.currentIndication(composer),
                        interaction, clickHandler);
                GroupState.finish(group, false);
            } else {
                clickModifier = ComposeUtils.noClickModifier(composer, group, 943400778, false);
            }
            UiModifier headerModifier = animatedModifier.then(clickModifier);
            // dirty >> 9 & 0xe moves the visible field into the crossfade's first field, so 0xc00
            // becomes 0x6, and 0x6d80 supplies fixed flags for the rest.
            CrossfadeHelpers.crossfade(EffectHelpers.tween(easing, 300, 0), composer, headerModifier, visibleKey,
                    "YourAlgoPreferencesHeaderCrossfade",
                    ComposableLambdas.composableLambdaInstance(composer,
                            new HeaderContentLambda(resolvedStyle, onAction, title, clickLabel, 0, firstShown), -130267645),
                    dirty >> 9 & 0xe | 0x6d80, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(114592218);
            }
        } else {
            composer.skipToGroupEnd();
            // On a skip the caller's own handler is kept, so the restart block re-invokes with the
            // original argument.
            clickHandler = onClickArg;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HeaderRestartLambda(resolvedStyle, resolvedModifier, onAction, clickHandler, title,
                    changed, defaults, 32, visible);
        }
    }
}
