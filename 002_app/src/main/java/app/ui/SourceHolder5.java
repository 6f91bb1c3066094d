/*
 * Adapts a JSON data object to StringSource by holding it unchanged.
 */
package app.ui;

public final class SourceHolder5 implements StringSource {
    public final JsonData source;

    public SourceHolder5(JsonData jsonSource) {
        this.source = jsonSource;
    }
}
