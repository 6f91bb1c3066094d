/*
 * Composes a developer screen that shows either a detail view or, before one is chosen, a loading
 * message, an error message or a navigable list. It remembers a session-scoped coroutine holder, a
 * loading flag that starts true, an error state, a screen-value state, a detail state and an
 * integer counter that starts at 0. The counter keys the rebuild of the DevToolArgs object passed
 * to the list content. A CaptureCoroutine object, rebuilt when the session or density changes,
 * receives the loading, error and screen-value states and is passed to rememberEffect. The
 * branches then read those states to decide what to draw.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.debug.devtoolv2.DevToolV2Service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class DevToolV2Composables {
    /**
     * The only inputs are the composer and the caller's change flags. When shouldRecompose reports
     * no work, the whole body is skipped with skipToGroupEnd. In both cases the restart scope
     * returned by endRestartGroup is set up at the end.
     */
    public static final void DevToolV2Screen(final Composer composer, final int changedFlags) {
        composer.startRestartGroup(816437306);
        if (CollectionUtils4.shouldRecompose(composer, changedFlags, ModelHelpers.isNonZero(changedFlags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-656456064);
            }
            final UserSession session = ComposeLambdaFactory.getSession(composer);
            // Screen density is rounded up to a whole number, so a density of 2.625 becomes 3 and
            // 1.0 stays 1. The same value goes into DevToolArgs, CaptureCoroutine and
            // DevToolV2Service.
            final int density = (int) Math.ceil(SessionProvider5.getContext(composer).getResources().getDisplayMetrics().density);
            final Object rememberedValue = composer.rememberedValue();
            final Object empty = EmptyMarker19.EMPTY;
            final CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) ComposeHelpers.rememberSessionOr(composer, rememberedValue, empty);
            final MutableState rememberMutableOr = (MutableState) BooleanHelper.rememberMutableOr(composer, composer.rememberedValue(), empty, null);
            // The loading flag starts as true, so the first composition takes the "Loading..."
            // branch until something sets it to false.
            final MutableState rememberBooleanStateCached = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, empty, true);
            final MutableState rememberMutableState = (MutableState) ComposeChangeBits.rememberMutableState(composer, empty, null);
            final MutableState rememberMutableState2 = (MutableState) ComposeChangeBits.rememberMutableState(composer, empty, null);
            // The counter starts at 0. Its value is read with composer.changed, and any change
            // forces a new DevToolArgs object below, even when the remembered one is still
            // present.
            final FlowSource3 rememberIntState = (FlowSource3) ComposeChangeBits.rememberIntState(composer, empty, 0);
            final boolean changed = composer.changed(rememberIntState.getIntValue());
            Object rememberedValue2 = composer.rememberedValue();
            // The args object is rebuilt on the first composition (remembered slot still EMPTY) or
            // when the counter has changed. Each rebuild gets a fresh items collection.
            if (changed || rememberedValue2 == empty) {
                Preconditions.checkIndex(session, 0);
                Preconditions.checkNotNull(coroutineScopeHolder);
                final DevToolArgs value2 = new DevToolArgs();
                rememberedValue2 = value2;
                value2.session = session;
                value2.density = density;
                value2.scope = coroutineScopeHolder;
                value2.items = CollectionUtils4.newCollection();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).updateValue(rememberedValue2);
            }
            final Integer integer = ComposeUtils.toInteger(rememberIntState);
            // The CaptureCoroutine object is recreated only when the session or the density
            // differs from the last composition. A counter change alone does not recreate it.
            final boolean changedObjectOrInt = ActionStateHelper.changedObjectOrInt(composer, session, density);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedObjectOrInt || rememberedValue3 == empty) {
                rememberedValue3 = new CaptureCoroutine(rememberBooleanStateCached, rememberMutableState, rememberMutableOr, session, null, density);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The remembered effect object is passed together with the counter's value as an
            // Integer.
            ImageUrlFactory.rememberEffect(composer, rememberedValue3, integer);
            final ModifierCompanion modifierCompanion = Modifier3.Companion;
            final Alignment4 scaleSmall = SizeModifiers.scaleSmall;
            final Modifier3 sizeOf = ImageUrlFactory.sizeOf(scaleSmall, ColorValue3.BACKGROUND);
            final Modifier3 withPadding = PaddingModifiers.withPadding(sizeOf);
            final MeasurePolicy createMeasurePolicy = ImageUrlFactory.createMeasurePolicy(false);
            final int compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            final ComposerImpl composerImpl = (ComposerImpl) composer;
            final PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            final Modifier3 materialize = ModifierChain.materialize(composer, withPadding);
            final Function0 empty_LAMBDA = EmptyLambda.EMPTY;
            // A node cannot be emitted without an applier, so a missing one ends composition with
            // an exception here rather than failing later during the node update.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setValue(composer, composerImpl, empty_LAMBDA);
            NodeUpdater3.update(composer, createMeasurePolicy, compositionLocalMap, materialize, compositeKeyHash);
            final ArrangementHolder arrangement = ArrangementHolder.DEFAULT;
            // A non-null detail state takes precedence over every other branch. The loading flag,
            // the error and the list are not consulted while it is set.
            final DevToolState state_ = (DevToolState) rememberMutableState2.getValue();
            if (state_ != null) {
                composer.startReplaceableGroup(1335929722);
                // The mode shown in the detail screen comes from collecting state_.stateSource, so
                // the detail screen recomposes as that source emits.
                final StateHolder31 collectState = StateCollector2.collectState(composer, null, null, state_.stateSource, 0, 7);
                // A new DevToolV2Service is constructed on every recomposition of this branch; it
                // is not remembered.
                final DevToolV2Service devToolV2Service = new DevToolV2Service(session, density);
                final QuickPromotionDetailsModel details = state_.details;
                final DevToolV2Mode mode = (DevToolV2Mode) collectState.getValue();
                final Object rememberFunction = composer.rememberedValue();
                // The trailing Function0 is built once from the detail state and then reused from
                // the remembered slot.
                QuickPromotionDetailsUi.QuickPromotionDetailsScreen(composer, details, devToolV2Service, mode, (Function0) (rememberFunction == empty ? ComposeUtils.rememberFunction(composer, rememberMutableState2, 481) : rememberFunction), 4480);
                ComposerImpl.closeGroup(composerImpl, false);
                composer.startReplaceableGroup(1012928542);
            }
            else {
                composer.startReplaceableGroup(1335929721);
                ComposerImpl.closeGroup(composerImpl, false);
                composer.startReplaceableGroup(1336434650);
                // Precedence is loading first, then error, then list. With loading true and an
                // error also set, only "Loading..." is drawn.
                if (HashUtils3.isTrue(rememberBooleanStateCached)) {
                    composer.startReplaceableGroup(377615235);
                    final long sp18 = TextUnitKt.getSp18();
                    final long color_PRIMARY = ColorValue3.COLOR_PRIMARY;
                    final TextStyle5 default1 = TextStyle5.DEFAULT;
                    final long background = ColorPalette5.BACKGROUND;
                    final long color_SECONDARY = ColorValue3.COLOR_SECONDARY;
                    final TextStyle5 textStyle5 = new TextStyle5(null, null, null, null, null, null, 0, 0, color_PRIMARY, sp18, background, color_SECONDARY, background);
                    TextRenderer2.renderText(composer, IteratorUtils.applyPaddingStart(arrangement, modifierCompanion), textStyle5, "Loading...");
                }
                else if (rememberMutableState.getValue() != null) {
                    composer.startReplaceableGroup(377877154);
                    final String string = ModifierChain2.getStringState(rememberMutableState);
                    // The displayed error is a fixed prefix from StringTable followed by the
                    // string read from the error state.
                    final String concat = StringUtils.concat(StringTable.get(802), string);
                    final long sp19 = TextUnitKt.getSp18();
                    final long color_ERROR = ColorValue3.COLOR_ERROR;
                    final TextStyle5 default2 = TextStyle5.DEFAULT;
                    final long background2 = ColorPalette5.BACKGROUND;
                    final long color_SECONDARY2 = ColorValue3.COLOR_SECONDARY;
                    final TextStyle5 textStyle6 = new TextStyle5(null, null, null, null, null, null, 0, 0, color_ERROR, sp19, background2, color_SECONDARY2, background2);
                    TextRenderer2.renderTextValue(composer, IteratorUtils.applyPaddingStart(arrangement, modifierCompanion), textStyle6, concat);
                }
                else {
                    composer.startReplaceableGroup(378219921);
                    final Object screenValue = rememberMutableOr.getValue();
                    // With no screen value yet, this group draws nothing, so the screen stays
                    // blank below the layout.
                    if (screenValue == null) {
                        composer.startReplaceableGroup(378219920);
                    }
                    else {
                        composer.startReplaceableGroup(378219921);
                        // The content lambda is rebuilt when either the screen value or the
                        // current args object changes. Because the args object is replaced on each
                        // counter change, bumping the counter also produces a new lambda.
                        final boolean changedTwoObjects = ComposeHelpers.changedTwoObjects(composer, screenValue, rememberedValue2);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changedTwoObjects || rememberedValue4 == empty) {
                            rememberedValue4 = new DevToolScreenContentLambda(14, screenValue, rememberMutableState2, rememberedValue2, rememberIntState);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        // The list content is shown under the route name
                        // "quick_promotion_dev_tool_v2", with the remembered lambda as its
                        // content.
                        ComposeNavigationHelper.showScreen(composer, scaleSmall, "quick_promotion_dev_tool_v2", (Function1) rememberedValue4);
                    }
                    ComposerImpl.closeGroup(composerImpl, false);
                }
                ComposerImpl.closeGroup(composerImpl, false);
            }
            if (ChangeTracker2.shouldEnd(composerImpl, false, true)) {
                ComposerTracing.traceEnd(1763250064);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // The restart scope is given the original changedFlags, so a later restart re-enters this
        // method with the same flags.
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ModifierChain2.setRangeInfo(endRestartGroup, changedFlags, 89);
        }
    }
}
