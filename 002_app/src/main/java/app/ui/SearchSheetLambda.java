/*
 * Renders the entity search sheet from a title, subtitle, content state and view model, building
 * its callbacks in composer-remembered slots. Each slot is read with rememberedValue and replaced
 * only when its key changed or the slot is still empty, so the same callback objects survive
 * recompositions. The five remember steps must keep their order, because the composer returns
 * remembered values by call position. The callbacks, the view model's challenge sender and a
 * modifier carrying the expand-on-scroll setting all go to EntitySearchSheet.render.
 */
package app.ui;

import com.dalnera.barcelona.mainactivity.compose.commongraph.destinations.search.EntitySearchSheetDestination$ExpandOnScrollUp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchSheetLambda extends LambdaBase implements ComposableFunction4 {
    public final String title;
    public final String subtitle;
    public final SearchContentState contentState;
    public final SearchViewModel viewModel;
    public final BundleReader callback;
    public final EntitySearchSheetDestination$ExpandOnScrollUp expandOnScroll;

    public SearchSheetLambda(final BundleReader callback, final EntitySearchSheetDestination$ExpandOnScrollUp expandOnScrollUp, final SearchViewModel viewModel, final SearchContentState contentState, final String title, final String subtitle) {
        super(4);
        this.title = title;
        this.subtitle = subtitle;
        this.contentState = contentState;
        this.viewModel = viewModel;
        this.callback = callback;
        this.expandOnScroll = expandOnScrollUp;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4) {
        final Composer composer = ComposerUtils.asComposer(p3, p4);
        if (ComposeTracing.isTracingActive()) {
            ComposeTracing.traceStart(-1666920441);
        }
        final String title = this.title;
        final String subtitle = this.subtitle;
        final SearchContentState contentState = this.contentState;
        final SearchViewModel viewModel = this.viewModel;
        final ChallengeSender a02 = viewModel.challengeSender;
        // Keyed on the view model's identity through changedInstance, so a new view model instance
        // gets a new DispatchLambda27.
        final boolean ali = composer.changedInstance(viewModel);
        Object m = composer.rememberedValue();
        if (ali || m == ComposerEmpty.EMPTY) {
            m = new DispatchLambda27(viewModel, 11);
            composer.updateRememberedValue(m);
        }
        final ComposableFunction4 function4 = (ComposableFunction4) m;
        final EventLogger9 a03 = viewModel.eventLogger;
        // These three callbacks are keyed on the event logger through changed. They differ only in
        // the class and integer passed to their constructors.
        final boolean ali2 = composer.changed(a03);
        Object m2 = composer.rememberedValue();
        if (ali2 || m2 == ComposerEmpty.EMPTY) {
            m2 = new MultiTargetFunctionAdapter(a03, 9);
            composer.updateRememberedValue(m2);
        }
        final Function3 function5 = (Function3) (FunctionReferenceBase) m2;
        final boolean ali3 = composer.changed(a03);
        Object m3 = composer.rememberedValue();
        if (ali3 || m3 == ComposerEmpty.EMPTY) {
            m3 = new MultiTargetFunctionAdapter(a03, 10);
            composer.updateRememberedValue(m3);
        }
        final Function3 function6 = (Function3) (FunctionReferenceBase) m3;
        final boolean ali4 = composer.changed(a03);
        Object m4 = composer.rememberedValue();
        if (ali4 || m4 == ComposerEmpty.EMPTY) {
            m4 = new FunctionRefDispatcher(a03, 56);
            composer.updateRememberedValue(m4);
        }
        final Function1 function7 = (Function1) (FunctionReferenceBase) m4;
        final boolean ali5 = composer.changedInstance(viewModel);
        final BundleReader callback = this.callback;
        // The click handler is rebuilt when changedOr reports a change to the callback, combined
        // with the earlier view model identity check.
        final boolean a1Q = ComposerUtils.changedOr(composer, callback, ali5);
        Object m5 = composer.rememberedValue();
        if (a1Q || m5 == ComposerEmpty.EMPTY) {
            m5 = new ClickHandler9(47, callback, viewModel);
            composer.updateRememberedValue(m5);
        }
        final Function0 function8 = (Function0) m5;
        // The callbacks are passed in a different order from how they were built: click handler,
        // Function1, the two Function3 values, then the ComposableFunction4.
        EntitySearchSheet.render(composer, ModifierChain3.build(Modifier2.Companion, this.expandOnScroll, null), contentState, a02, title, subtitle, function8, function7, function5, function6, function4, 0, 0);
        if (ComposeTracing.isTracingActive()) {
            ComposeTracing.traceEnd(-654272909);
        }
        return Unit.INSTANCE;
    }
}
