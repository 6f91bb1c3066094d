/*
 * Reports whether a wrapped model has any of three boolean fields set, all read through one field
 * reader taken from the model's inner data; a missing reader ends in an exception instead of a
 * result.
 */
package app.ui;

public abstract class AmaFlagCheckerA {
    public static final boolean hasAnyFlag(AmaModelWrapperA model) {
        FieldReader2 reader = model.innerData.getFieldOrNull(1331615393);
        if (reader == null) {
            Preconditions.checkNotNull(reader);
            throw ExceptionFactory2.createAndThrow();
        }

        // The || chain stops at the first true value, so later fields are read only while the
        // earlier ones are false.
        return ((Boolean) reader.applyFunction(reader, new DefaultRbFactory(3), 127171878)).booleanValue()
                || ((Boolean) reader.applyFunction(reader, new DefaultRbFactory(1), -440370006)).booleanValue()
                || ((Boolean) reader.applyFunction(reader, new DefaultRbFactory(2), -439897316)).booleanValue();
    }
}
