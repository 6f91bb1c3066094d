/*
 * Immutable holder for four result metadata values, all set in the constructor; the no-argument
 * constructor leaves every value null.
 */
package app.ui;

public final class ResultMetadata {
    public final String _typename;
    public final String modelApiId;
    public final Boolean required;
    public final String searchable;

    public ResultMetadata() {
        this(null, null, null, null);
    }

    public ResultMetadata(String typename, String modelApiId, Boolean required, String searchable) {
        _typename = typename;
        this.modelApiId = modelApiId;
        this.required = required;
        this.searchable = searchable;
    }
}
