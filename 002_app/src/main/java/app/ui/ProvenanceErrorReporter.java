/*
 * A function reference that reports its non-null argument as the "reason" entry of a one-entry map
 * under a fixed category, then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProvenanceErrorReporter extends FunctionReferenceBase implements Function1 {

    public static final ProvenanceErrorReporter instance = new ProvenanceErrorReporter();

    public ProvenanceErrorReporter() {
        // An arity-1 reference to ProvenanceReporting.reportProvenanceError, which takes a String.
        super(1, ProvenanceReporting.class, "reportProvenanceError", "reportProvenanceError(Ljava/lang/String;)V", 1);
    }

    @Override
    public Object invoke(Object obj) {
        Preconditions.requireNonNull(obj);

        ErrorReporter7.reportWithMap(
                "ThreadsMessagingVideoProvenance",
                null, MapFactory2.singletonMap("reason", obj));

        return Unit.INSTANCE;
    }
}
