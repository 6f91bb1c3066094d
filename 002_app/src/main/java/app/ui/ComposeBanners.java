/*
 * Two restartable composables: one renders a text field for a banner state holder with a click
 * handler and secondary-colored body text, the other wires a view model to the current user
 * session and shows one-shot messages from its UI state. Each turns its changed and defaults masks
 * into per-parameter flags, skips work when its inputs are unchanged, and sets a restart block
 * holding its arguments. runUserEffect builds the view model from the session and an analytics
 * logger, collects its state flow, and launches an effect only for a message that is present and
 * not yet consumed before it renders its content.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeBanners {
    /**
     * Bit 4 of defaults means the modifier argument is omitted; in that case the method uses
     * UiModifier.Companion and marks the modifier's change slot (0x180) as already settled.
     */
    public static final void renderBanner(BannerStateHolder bannerStateHolder, Composer composer, UiModifier modifier, ClickHandler clickHandler, int changed, int defaults) {
        UiModifier appliedModifier = modifier;
        composer.startRestartGroup(-2093935432);
        int flags;
        if ((changed & 6) == 0) {
            flags = StateHelpers.changedFlag(composer, bannerStateHolder) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= StateHelpers.changedFlagSecond(composer, clickHandler);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= ComposeChangeBits.changedFlagThird(composer, modifier);
        }
        // hasChangesOfThree decides from the three parameter slots whether the body must run; when
        // it does not, the group is skipped and the earlier output is kept.
        if (RuntimeHelpers.shouldExecute(composer, flags, ComposeChangeBits.hasChangesOfThree(flags))) {
            if (defaultModifier != 0) {
                appliedModifier = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(743358190);
            }
            // The click handler is attached to the modifier before it reaches the text field, so
            // the whole field area responds to clicks.
            UiModifier handledModifier = ModifierFactory.withClickHandler(appliedModifier, clickHandler);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1268760751);
            }
            TextStyleSpec baseStyle = ImageUrlFactory.bodyTextStyle(composer);
            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
            long textColor = ImageUrlFactory.secondaryTextColor(composer);
            long unspecified = ColorValue.UNSPECIFIED;
            long defaultColor = ColorConstants.DEFAULT_COLOR;
            // Only the color field of the new spec is set to the secondary text color; the other
            // fields are null or unspecified, so merge keeps the body style's values for them.
            TextStyleSpec style = baseStyle.merge(new TextStyleSpec(null, null, null, null, null, null, 0, 0, textColor, unspecified, unspecified, defaultColor, unspecified));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-849915933);
            }
            TextConfig textConfig = BooleanHelper.currentTextConfig(composer);
            // (flags & 0xe) passes the holder's change bits through, OR'd with a fixed 0x6000000
            // for the other arguments of the field.
            ExpiryTextField.render(null, TextFieldSingleLineLimits.DEFAULT, bannerStateHolder, composer, handledModifier, textConfig, style, (flags & 0xe) | 0x6000000, 30428);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1443611929);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block gets appliedModifier, which equals the default only if the body
            // ran with the default bit set; defaults is passed along too, so a re-run applies the
            // default again.
            scopeUpdate.block = new RestartLambda(changed, defaults, 102, bannerStateHolder, appliedModifier, clickHandler);
        }
    }

    public static final void runUserEffect(Composer composer, Function0 function0, Function1 function1, QuadFunction quadFunction, int changed) {
        // nonNull is 1 when checkNotNullAll returns true and 0 otherwise, and is later passed to
        // the logger check and to the content lambda.
        int nonNull = BooleanHelper.checkNotNullAll(function1, function0, quadFunction) ? 1 : 0;
        composer.startRestartGroup(1509484721);
        int flags;
        if ((changed & 6) == 0) {
            flags = StateHelpers.changedInstanceFlag(composer, function1) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ComposeChangeBits.changedInstanceFlagSecond(composer, function0);
        }
        if ((changed & 0x180) == 0) {
            flags |= StateHelpers.changedInstanceFlagThird(composer, quadFunction);
        }
        if (RuntimeHelpers.shouldExecute(composer, flags, ComposeChangeBits.hasChangesOfThree(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-182924571);
            }
            UserSession userSession = SessionProvider.currentUserSession(composer);
            AnalyticsLogger analyticsLogger = BooleanHelper.analyticsLogger(composer, userSession, 0);
            Preconditions.checkNotNullParameter(analyticsLogger, nonNull);
            // The loader gets the session and analytics logger before being handed to the
            // resolver, which uses it to get the ViewModelHolder for the current owner.
            MediaFeedLoader mediaFeedLoader = new MediaFeedLoader();
            mediaFeedLoader.userSession = userSession;
            mediaFeedLoader.dataSource = analyticsLogger;
            ViewModelOwner owner = ComposeUtils.currentOwner(composer);
            // No view model can be resolved without an owner in the composition, so the method
            // throws here.
            if (owner == null) {
                throw ImageUrlFactory.missingOwnerException();
            }
            ViewModelHolder viewModelHolder = (ViewModelHolder) ViewModelResolver.get(mediaFeedLoader, owner, ComposeChangeBits.defaultExtras(owner), null, ObjectHelpers.kotlinClass(ViewModelHolder.class));
            CollectedState uiState = StateCollector.collectAsState(composer, null, null, viewModelHolder.uiStateFlow, 0, 7);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            Object scope = ComposeHelpers.rememberOrCreate(composer, remembered, empty);
            Unit unit = Unit.INSTANCE;
            Object rememberedEffect = composer.rememberedValue();
            // produceValue takes the collected state and a coroutine effect tied to the remembered
            // scope; the coroutine is created only when no effect is remembered yet. The message
            // field of the resulting UiStateHolder decides which branch follows.
            String message = ((UiStateHolder) ComposeLambdaFactory.produceValue(composer, uiState, rememberedEffect == empty ? LaunchedContinuation.launchCoroutine(composer, scope, 47) : rememberedEffect, unit)).message;
            if (message == null) {
                composer.startReplaceGroup(752419137);
            } else {
                // The effect is launched only for a message that has not been consumed; a consumed
                // or null message opens an empty replace group, so the slot layout stays stable
                // across recompositions.
                if (!((UiStateHolder) LayoutModifiers.readInGroup(composer, uiState, 752419138)).consumed) {
                    composer.startReplaceGroup(-1078856548);
                    boolean anyChanged = StateHelpers.changedAll(composer, uiState, message, BooleanHelper.isCallbackChanged(flags));
                    Object effect = composer.rememberedValue();
                    // The ConsentLambda is rebuilt and stored when the state, the message or the
                    // callback's change bit differs, or when nothing is remembered; otherwise the
                    // stored effect is launched again with the Unit key.
                    if (anyChanged || effect == empty) {
                        effect = new ConsentLambda(quadFunction, uiState, message, 11);
                        composer.updateRememberedValue(effect);
                    }
                    ImageUrlFactory.launchEffect(composer, effect, unit);
                } else {
                    composer.startReplaceGroup(-1078619181);
                }
                ImageUrlFactory.endReplaceGroup(composer, false);
            }
            // Closes the outer replace group opened under one of two keys, depending on whether a
            // message exists.
            ImageUrlFactory.endReplaceGroup(composer, false);
            // The content gets the scope, collected state, both callbacks and the view model
            // holder, so it shares the same state this method reacts to.
            if (BooleanHelper.renderContent(composer, UiHelpers.rememberModifier(composer, UiModifier.Companion), new UserEffectContent(nonNull, scope, uiState, function1, viewModelHolder, function0), 1512519969)) {
                ComposerTracing.traceEventEnd(-847485862);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartCallback(changed, 14, function1, function0, quadFunction);
        }
    }
}
