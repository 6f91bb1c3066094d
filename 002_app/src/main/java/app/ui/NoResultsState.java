/*
 * Shared view state named "no_results_found" with the default kind, held as one prebuilt INSTANCE.
 */
package app.ui;

public final class NoResultsState extends ViewStateBase {
    public static final NoResultsState INSTANCE;

    static {
        INSTANCE = new NoResultsState();
    }

    public NoResultsState() {
        super();
        name = "no_results_found";
        type = Constants2.DEFAULT_KIND;
    }
}
