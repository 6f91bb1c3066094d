/*
 * Immutable pairing of a processing outcome with a name. The name must be non-null, and the
 * outcome is not checked.
 */
package app.ui;

public final class NamedBinding {
    public final ProcessingOutcome binding;
    public final String name;

    public NamedBinding(ProcessingOutcome processingOutcome, String str) {
        Preconditions.requireNonNull(str);
        this.name = str;
        this.binding = processingOutcome;
    }
}
