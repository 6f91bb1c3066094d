/*
 * Decides whether a wrapped model is allowed: at least one of two boolean fields must be true, and
 * a third field, read through a different function object, must also be true.
 */
package app.ui;

public abstract class AmaFlagCheckerB {
    public static final boolean isAllowed(AmaModelWrapperB model) {
        FieldReader2 reader = model.innerData.getFieldOrNull(1281371946);
        if (reader == null) {
            Preconditions.checkNotNull(reader);
            throw ExceptionFactory2.createAndThrow();
        }

        boolean condition = ((Boolean) reader.applyFunction(reader, new DefaultRbFactory(5), 121611997)).booleanValue()
                || ((Boolean) reader.applyFunction(reader, new DefaultRbFactory(4), 498589791)).booleanValue();

        // Because && short-circuits, the third read happens only when one of the first two fields
        // was true.
        return condition
                && ((Boolean) reader.applyFunction(reader, new SwitchLambda13(9), 1374958782)).booleanValue();
    }
}
