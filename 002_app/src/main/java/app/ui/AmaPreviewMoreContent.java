/*
 * Renders the "more" row of an AMA preview as a three-argument composable body that receives a
 * scope, the composer and packed change bits. When recomposition is needed it builds a padded
 * modifier from the rendered "ama_preview_more" string-table entry and reads the shared state
 * holder. A present, visible value gives clickable "see more" text whose click callback captures
 * the pager and listener. Any other value gives a shimmer placeholder with an error callback and a
 * second pager-bound callback. Callbacks are cached in composer slots and rebuilt only when their
 * captured inputs change or the slot is still empty.
 */
package app.ui;

import com.dalnera.barcelona.feed.ama.data.AmaPreviewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Captured values arrive through the constructor and stay fixed; each invoke reads them again. The
 * base is given arity 3, which matches the three invoke arguments.
 */
public final class AmaPreviewMoreContent extends LambdaBase implements Function3 {

    public final PhotoRenderer resources;
    public final Frame2 localizer;
    public final float padding;
    public final CoroutineScopeHolder listener;
    public final AmaPreviewPager pager;
    /**
     * Read twice per invoke: once to choose between text and placeholder, and once more in the
     * placeholder branch for the disabled flag.
     */
    public final StateHolder31 state;
    public final String title;
    public final String subtitle;

    public AmaPreviewMoreContent(StateHolder31 state, AmaPreviewPager pager, PhotoRenderer resources, Frame2 localizer, String title, String subtitle, CoroutineScopeHolder listener, float padding) {
        super(3);
        this.resources = resources;
        this.localizer = localizer;
        this.padding = padding;
        this.listener = listener;
        this.pager = pager;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        SlotComposer composer = (SlotComposer) object2;
        int changedBits = CollectionUtils4.changedBits(object3);
        // The scope argument must not be null, since its change state is read from the composer
        // just below.
        Preconditions.checkIndex(object, 0);
        // When the caller's bits under mask 6 hold no change information for the scope, the
        // composer compares the scope itself and ORs the result into the bits.
        if ((changedBits & 6) == 0) {
            changedBits |= HashUtils3.changedAny(composer, object);
        }

        // If neither forced recomposition nor the masked change bits ask for work, the composer
        // jumps to the end of this group, so nothing is emitted and no slots are read.
        if (!CollectionUtils4.shouldRecompose(composer, changedBits, CollectionUtils4.maskBits(changedBits & 19, 18))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(132982380);
        }

        Modifier3 paddingModifier = SizeModifiers.padStartRounded(
                resources.render(composer, localizer.stringTable.lookup("ama_preview_more")),
                padding
        );

        StateHolder31 moreState = state;

        float dp = AmaUi.outerSpacing;
        StateValue currentState = (StateValue) moreState.getValue();
        // A null state value counts as not loaded, so it takes the placeholder branch and never
        // reaches the click text.
        boolean isLoaded = currentState != null && currentState.visible;

        if (isLoaded) {
            composer.startReplaceableGroup(1136739247);

            String seeMoreText = StringResources3.getString(composer, 2131968602);
            CoroutineScopeHolder clickListener = listener;

            boolean callbackChanged = composer.changedInstance(clickListener);
            AmaPreviewPager loadedPager = pager;
            // The change flags are chained: pagerChanged is true when either the listener instance
            // or the pager differs from what the composer holds, so a change in either captured
            // value forces a new callback.
            boolean pagerChanged = CollectionUtils4.changedFlagged(composer, loadedPager, callbackChanged);
            Object previousGroup = composer.nextSlot();
            // EMPTY marks a slot that has never been written, so the first composition always
            // builds a callback.
            if (pagerChanged || previousGroup == EmptyMarker19.EMPTY) {
                previousGroup = ComposeLambdaFactory.createLambda(composer, loadedPager, clickListener, 17);
            }

            TextComposable.renderText(
                    composer,
                    ComposeUtils2.addSpace4(
                            ClickableModifier2.clickable(paddingModifier, null, null, (Function0) previousGroup, true)),
                    BannerTokens.getBannerStyle(composer).dimensions,
                    seeMoreText,
                    BannerTokens.getBannerConfig(composer).textStyle
            );
        } else {
            // This chain starts from the state holder and folds in the title and subtitle, so a
            // change to any of the three rebuilds the error callback.
            boolean errorChanged = ComposeUtils.changedStateInt(composer, moreState, 1137153934);
            String loadingTitle = title;
            boolean titleChanged = CollectionUtils4.changedValue(composer, loadingTitle, errorChanged);
            String loadingSubtitle = subtitle;
            boolean subtitleChanged = CollectionUtils4.changedValue(composer, loadingSubtitle, titleChanged);

            Object retryAction = composer.nextSlot();
            Object retryLambda = retryAction;
            if (subtitleChanged || retryAction == EmptyMarker19.EMPTY) {
                retryAction = new ErrorCallback2(
                        loadingTitle, loadingSubtitle, 11, moreState
                );
                // Written back to the slot so later recompositions with unchanged inputs reuse the
                // same callback instance.
                composer.updateValue(retryAction);
                retryLambda = retryAction;
            }

            Modifier3 shimmerModifier = ImageUrlFactory.withClickHandler(
                    paddingModifier,
                    retryLambda,
                    false
            );

            StateValue loadingState = (StateValue) moreState.getValue();
            // Shimmer runs unless a value is present and marked disabled; for example, a null
            // value gives isRetryActive false and isShimmering true.
            boolean isRetryActive = loadingState != null && loadingState.disabled;
            boolean isShimmering = !isRetryActive;

            // The same listener-then-pager chain as the loaded branch, but it builds a separate
            // callback from its own slot.
            boolean loadingCallbackChanged = composer.changedInstance(listener);
            AmaPreviewPager retryPager = pager;
            boolean loadingPagerChanged = CollectionUtils4.changedFlagged(composer, retryPager, loadingCallbackChanged);
            Object retryAction2 = composer.nextSlot();
            Object slot = retryAction2;
            if (loadingPagerChanged || retryAction2 == EmptyMarker19.EMPTY) {
                slot = ComposeLambdaFactory.createLambda(composer, retryPager, listener, 18);
            }

            // The placeholder gets the padded modifier with the error handler attached, the
            // subtitle text, the pager callback and the shimmer flag.
            ShimmerPlaceholders.ShimmerPlaceholder(
                    composer,
                    shimmerModifier,
                    loadingSubtitle,
                    (Function0) slot,
                    0,
                    0,
                    isShimmering
            );
        }

        // Trace closing is gated by a separate composer check from the opening one, so both sides
        // of the trace follow the composer's own flags.
        if (ComposerHelpers.changedFlagFalse(composer, false)) {
            ComposerTracing.traceEnd(1633992492);
        }
        return Unit.INSTANCE;
    }
}
