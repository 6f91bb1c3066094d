/*
 * Function reference bound to a NavigationHost2 that handles a click on a tag typeahead result. It
 * converts the tag's id string to a Long, passes the tag data to the composer view model's
 * typeahead use case and then updates the UI state. When the session's badge experiment is off,
 * nothing happens after the argument checks.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;

public final class TagResultClickHandler extends FunctionReferenceBase implements ComposableFunction4 {
    public TagResultClickHandler(final Object owner) {
        super(4, owner, NavigationHost2.class, "onTagTypeaheadResultClicked", "onTagTypeaheadResultClicked(ILcom/dalnera/barcelona/creation/typeahead/model/TypeaheadSearchResult$Tag;Ljava/util/List;Lcom/dalnera/barcelona/creation/typeahead/model/TypeaheadSearchTagCategory;)V", 0);
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3) {
        final int intValue = ((Number) p0).intValue();
        NullChecks.requireNonNullValue(p1);
        NullChecks.requireNotNull(p2);
        final PermalinkController controller = ((NavigationHost2) receiver).permalinkController;

        final TypeaheadTag tag = (TypeaheadTag) p1;
        final String title = tag.name;
        final String id = tag.idString;
        Long tagId = null;
        if (id != null) {
            // A null id string leaves tagId null; any other id is parsed in base 10.
            tagId = NumberParser2.parseLong(id, 10);
        }

        final ActivityModel option = tag.category;
        final ComposerViewModel2 viewModel = controller.viewModel;

        if (!BadgeExperiments.isEnabled(viewModel.userSession)) {
            return Unit.INSTANCE;
        }

        viewModel.typeaheadUseCase.onTagSelected(
            null,
            viewModel.responseSink,
            option,
            tagId,
            title,
            (List) p2,
            viewModel.draftBuilder,
            intValue
        );

        final UiStateHolder stateHolder = viewModel.stateHolder;

        // Retry until the reduced state is applied atomically
        Object oldVal;
        do {
            // If accept fails because the stored value is no longer oldVal, the reduced state is
            // rebuilt from the newer value, so a concurrent update is not overwritten.
            oldVal = stateHolder.getValue();
        } while (!stateHolder.accept(
            oldVal, ReducerState.reduce$default(
                null,
                (ReducerState) oldVal,
                null, null, null, 4087,
                true, false, false, false
            )
        ));

        return Unit.INSTANCE;
    }
}
