/*
 * Four-argument handler for a selected typeahead result: it logs the selection on the view model
 * and then passes the result to the host callback together with a suggestion derived from the tab
 * source.
 */
package app.ui;

import com.dalnera.barcelona.search.typeahead.viewmodel.TypeaheadScreenViewModel;

import kotlin.Unit;

public final class TypeaheadResultHandler extends LambdaBase implements QuadFunction {
    public final TypeaheadScreenViewModel viewModel;
    public final AnalyticsLogger10 analyticsLogger;
    public final GarvoriaHost resultCallback;

    public TypeaheadResultHandler(
            TypeaheadScreenViewModel viewModel,
            AnalyticsLogger10 analyticsLogger,
            GarvoriaHost resultCallback) {
        super(4);
        this.viewModel = viewModel;
        this.analyticsLogger = analyticsLogger;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke(
            Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        TabSource tabSource = (TabSource) obj3;
        int intValue = CollectionUtils4.toInt(obj4);
        // changed comes from comparing the selected string with the second argument, which is also
        // forwarded to the callback as is.
        boolean changed = CollectionUtils4.isChanged(str, obj2);
        Preconditions.requireNonNullArgument(tabSource);
        // Logging happens before the callback runs, so the selection is recorded even if the
        // callback goes on to change screens or state.
        this.viewModel.logResultSelection(tabSource, this.analyticsLogger, str, intValue);
        this.resultCallback.invoke(str, null, obj2, changed, null, TypeaheadSuggestion.toSuggestion(tabSource));
        return Unit.INSTANCE;
    }
}
