/*
 * Writes the fixed string given at construction as the search session id on every navigation event
 * builder.
 */
package app.ui;

public final class ConstantStringWriter implements EventWriter {
    public final String value;

    @Override
    public final void writeTo(NavigationEventBuilder builder) {
        builder.setSearchSessionId(this.value);
    }

    public ConstantStringWriter(String str) {
        this.value = str;
    }
}
