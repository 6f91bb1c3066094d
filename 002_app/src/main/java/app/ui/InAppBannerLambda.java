/*
 * Composes an in-app notification banner from the BannerData held in a MutableState, and emits
 * only an empty group when that state holds null. On each run it remembers an animator and a drag
 * offset keyed on the banner title, a coroutine scope, drag handlers and a dismiss callback, then
 * launches an effect keyed on title, count and visibility. It builds a modifier chain around these
 * values and passes it, with theme colors and a row-content lambda, to DrawHelpers.render. Each
 * remembered value is reused until one of its keys changes or its slot is still empty.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import com.dalnera.barcelona.messaging.inappbanner.InAppNotificationBannerKt$InAppNotificationBanner$6$1$1$1;
import com.dalnera.barcelona.messaging.inappbanner.InAppNotificationBannerKt$InAppNotificationBanner$6$1$3$1;
import com.dalnera.barcelona.messaging.inappbanner.InAppNotificationBannerKt$InAppNotificationBanner$6$1$4$1;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds the values the banner body needs; apart from state, every field is read only after the
 * banner data is known to be non-null.
 */
public final class InAppBannerLambda extends LambdaBase implements Function3 {
    /**
     * Holds the current BannerData or null; when it is null, invoke emits an empty group.
     */
    public final MutableState state;
    public final Function0 onDismiss;
    public final boolean visible;
    public final long durationMs;
    public final StateHolder31 holder;
    public final StateHolder31 secondHolder;
    /**
     * Feeds both the drag handler and the row content, so a change here rebuilds the drag handler.
     */
    public final boolean autoHide;
    public final Function1 onItemAction;
    public final RowModifier modifier;
    public final Function0 onClick;

    /**
     * Parameters arrive in a different order from the fields, so callers must follow this
     * signature rather than the field list.
     */
    public InAppBannerLambda(MutableState mutableState, StateHolder31 stateHolder31, StateHolder31 stateHolder312, RowModifier rowModifier, Function0 function0, Function0 function02, Function1 function1, long j, boolean z, boolean z2) {
        super(3);
        this.state = mutableState;
        this.onDismiss = function0;
        this.visible = z;
        this.durationMs = j;
        this.holder = stateHolder31;
        this.secondHolder = stateHolder312;
        this.autoHide = z2;
        this.onItemAction = function1;
        this.modifier = rowModifier;
        this.onClick = function02;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UiComposer composer = (UiComposer) p2;
        int intValue = ((Number) p3).intValue();
        // p1 is used only by this check and is otherwise ignored.
        Preconditions.checkIndex(p1, 0);
        // The mask 17 keeps bits 0 and 4 of the changed flags. A masked value of 16 passes false
        // as the second argument, while 17 or 0 passes true. When shouldExecute returns false, the
        // whole body is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1268745472);
            }
            MutableState state = this.state;
            float elevation = BannerDefaults.elevation;
            BannerData bannerData = (BannerData) state.getValue();
            // Both branches open a group, each under a different key, so an empty banner and a
            // shown banner occupy distinct groups. The single endGroup after the branch closes
            // whichever group was opened.
            if (bannerData == null) {
                composer.startReplaceableGroup(770905677);
            } else {
                composer.startReplaceableGroup(770905678);
                Function0 onDismiss = this.onDismiss;
                boolean visible = this.visible;
                long durationMs = this.durationMs;
                StateHolder31 holder = this.holder;
                StateHolder31 secondHolder = this.secondHolder;
                boolean autoHide = this.autoHide;
                Function1 onItemAction = this.onItemAction;
                RowModifier modifier = this.modifier;
                Function0 onClick = this.onClick;
                String title = bannerData.title;
                // The animator is recreated whenever the title changes, so a new banner never
                // inherits the previous banner's animation.
                boolean z1 = composer.changed(title);
                Object rememberedValue = composer.rememberedValue();
                if (z1 || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = FloatRange3.create();
                    composer.updateRememberedValue(rememberedValue);
                }
                Animator4 overshootAnimator = (Animator4) rememberedValue;
                // The coroutine scope has no key and is created once, on the first run, when the
                // slot is empty.
                Object coroutineScope = composer.rememberedValue();
                if (coroutineScope == EmptyMarker19.EMPTY) {
                    coroutineScope = ComposerEffect.rememberScope(composer, CoroutineContexts.dispatcher);
                    composer.updateRememberedValue(coroutineScope);
                }
                // A title change also resets the drag offset to 0.0f, which drops any drag left
                // over from the previous banner.
                z1 = composer.changed(title);
                rememberedValue = composer.rememberedValue();
                if (z1 || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = new ParcelableSnapshotMutableFloatState(0.0f);
                    composer.updateRememberedValue(rememberedValue);
                }
                final MutableDurationScale dragOffset = (MutableDurationScale) rememberedValue;

                DensityInfo density = (DensityInfo) CompositionLocalConsumer.read(DensityLocals.local, UiComposerImpl.currentNode((UiComposerImpl) composer));
                // The threshold and the maximum drag are computed from 50 and 80 through the
                // current density on every run. Both are keys of the drag handler below, so a
                // density change rebuilds that handler.
                float dismissThresholdPx = density.dpToPx(50f);
                float maxDragPx = density.dpToPx(80f);

                // The drag handler is keyed on this state holder rather than on onDismiss itself.
                MutableState currentOnDismiss = MutableStateFactory.rememberState(composer, onDismiss);

                boolean z2 = composer.changed(dragOffset) | composer.changedInstance(coroutineScope) | composer.changedInstance(overshootAnimator);
                rememberedValue = composer.rememberedValue();
                if (z2 || rememberedValue == EmptyMarker19.EMPTY) {
                    // Captures the scope, the offset and the animator, so it is rebuilt when any
                    // of the three changes.
                    rememberedValue = new DragCallback(5, coroutineScope, dragOffset, overshootAnimator);
                    composer.updateRememberedValue(rememberedValue);
                }
                ChatArgs scrollState = ComposerScrollState.rememberScrollState(composer, (Function1) rememberedValue);

                Integer count = bannerData.count;
                Boolean visibleKey = visible;
                // These keys decide only when the effect block object is rebuilt; the effect
                // itself is keyed by title, count and visibleKey at launchEffect.
                z2 = composer.changed(visible) | composer.changed(durationMs) | composer.changed(holder);
                rememberedValue = composer.rememberedValue();
                if (z2 || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = new InAppNotificationBannerKt$InAppNotificationBanner$6$1$1$1(holder, null, durationMs, visible);
                    composer.updateRememberedValue(rememberedValue);
                }
                ComposerEffect.launchEffect(composer, title, count, visibleKey, (TwoArgFunction) rememberedValue);

                ShapeSpec shape = TdsShape.large;
                long surface = ThemeProvider2.colorsOf(composer).surface;
                long onSurface = ThemeProvider2.colorsOf(composer).onSurface;

                Modifier3 baseModifier = PaddingModifiers.padHorizontal(SheetModifiers.scaleLarge, TdsSpacing.space4, 0f);

                z2 = composer.changedInstance(overshootAnimator);
                rememberedValue = composer.rememberedValue();
                if (z2 || rememberedValue == EmptyMarker19.EMPTY) {
                    // Wraps the animator into the function given to the offset modifier, and is
                    // rebuilt only when the animator instance changes.
                    rememberedValue = new ActionAdapter(overshootAnimator, 47);
                    composer.updateRememberedValue(rememberedValue);
                }
                Modifier3 mod1 = OffsetModifier.offset(baseModifier, (Function1) rememberedValue);

                long transparent = ColorConstants.color;
                Modifier3 mod2 = BorderModifiers.border(mod1, shape, 12f, transparent, transparent, false);

                z2 = composer.changed(dragOffset);
                rememberedValue = composer.rememberedValue();
                if (z2 || rememberedValue == EmptyMarker19.EMPTY) {
                    // Depends only on dragOffset and is passed to scrollable as the first of its
                    // two handlers.
                    rememberedValue = new InAppNotificationBannerKt$InAppNotificationBanner$6$1$3$1(dragOffset, null);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function3 enterTransition = (Function3) rememberedValue;

                // Every non-null value the drag handler captures is a key here, so a change in any
                // of them replaces the handler with one that holds current values.
                z2 = composer.changedInstance(overshootAnimator)
                        | composer.changed(dismissThresholdPx)
                        | composer.changed(secondHolder)
                        | composer.changed(holder)
                        | composer.changed(autoHide)
                        | composer.changed(dragOffset)
                        | composer.changed(maxDragPx)
                        | composer.changed(currentOnDismiss);
                rememberedValue = composer.rememberedValue();
                if (z2 || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = new InAppNotificationBannerKt$InAppNotificationBanner$6$1$4$1(overshootAnimator, dragOffset, secondHolder, holder, currentOnDismiss, null, dismissThresholdPx, maxDragPx, autoHide);
                    composer.updateRememberedValue(rememberedValue);
                }

                // Modifiers are chained as padding, offset, border, scroll handling, clip and
                // click. Each call wraps the previous result, so reordering these lines changes
                // the chain.
                Modifier3 scrolled = ComposerScrollState.scrollable(scrollState, mod2, enterTransition, (Function3) rememberedValue, true);
                Modifier3 withClip = ClipHelper.clip(scrolled, shape);

                // The click action captures bannerData and onItemAction, so it is rebuilt when
                // either of them changes.
                z2 = composer.changed(onItemAction) | composer.changed(bannerData);
                rememberedValue = composer.rememberedValue();
                if (z2 || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = new MultiActionTask(10, bannerData, onItemAction);
                    composer.updateRememberedValue(rememberedValue);
                }
                Modifier3 withClick = ClickableModifier2.clickable(withClip, null, null, (Function0) rememberedValue, true);

                // The row-content lambda captures bannerData, modifier, onClick and autoHide. It
                // is drawn with the theme's surface and onSurface colors inside the shaped,
                // clickable modifier.
                DrawHelpers.render(null, composer, withClick, shape, ComposableLambdaFactory.composableLambda(composer, new ChatRowContent(bannerData, modifier, onClick, autoHide), -1378830740), 0.0f, 12779520, 80, surface, onSurface, false);
            }
            UiComposerImpl.endGroup((UiComposerImpl) composer, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1711760289);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
