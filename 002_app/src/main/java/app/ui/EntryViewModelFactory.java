/*
 * Returns a new EntryViewModel on each call; neither constructor keeps any state.
 */
package app.ui;

public final class EntryViewModelFactory extends ModelFactoryBase {
    public EntryViewModelFactory() {}

    @Override
    public final BaseViewModel createViewModel() {
        return new EntryViewModel();
    }

    public EntryViewModelFactory(int i) {}
}
