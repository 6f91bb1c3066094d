/*
 * Adds two annotations to a config event: a skipped count, and a string form of an exception
 * captured at construction.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FailureLogger extends LambdaBase implements Function1 {
    public final int skipped;
    public final Exception error;

    public FailureLogger(Exception exc, int i) {
        super(1);
        this.skipped = i;
        this.error = exc;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfigEvent event = (ConfigEvent) obj;
        // The event is null-checked before any annotation is written.
        Preconditions.requireNonNull(event);
        event.annotateInt("skipped", this.skipped);
        // The exception is passed through CollectionUtils4.describeException, and the event
        // receives only the resulting string.
        event.annotateString("error", CollectionUtils4.describeException(this.error));
        return Unit.INSTANCE;
    }
}
