/*
 * Creates a ContentUpdatesSuspender over the repository field, which is passed as is and must be
 * set before createState runs.
 */
package app.ui;

public final class ListStateProvider extends ModelFactoryBase {
    public PagedRosterSource repository;

    @Override
    public final ViewModelBase createState() {
        PagedRosterSource pagedRosterSource = this.repository;
        return new ContentUpdatesSuspender(pagedRosterSource);
    }
}
