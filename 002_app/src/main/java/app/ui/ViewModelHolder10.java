/*
 * Holds one TypeaheadScreenViewModel reference, fixed at construction.
 */
package app.ui;

import com.dalnera.barcelona.search.typeahead.viewmodel.TypeaheadScreenViewModel;

public final class ViewModelHolder10 {
    public final TypeaheadScreenViewModel viewModel;

    public ViewModelHolder10(TypeaheadScreenViewModel typeaheadScreenViewModel) {
        this.viewModel = typeaheadScreenViewModel;
    }
}
