/*
 * Shared view state named "result_list" with the default kind, held as one prebuilt INSTANCE.
 */
package app.ui;

public final class ResultListState extends ViewStateBase {
    public static final ResultListState INSTANCE;

    static {
        INSTANCE = new ResultListState();
    }

    public ResultListState() {
        super();
        name = "result_list";
        type = Constants2.DEFAULT_KIND;
    }
}
