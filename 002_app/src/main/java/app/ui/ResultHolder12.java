/*
 * Mutable holder for a result model and an untyped result value; both start null.
 */
package app.ui;

public final class ResultHolder12 {
    public BinderArguments resultModel;
    public Object resultValue;
    public ResultHolder12() {
        super();
    }
}
