/*
 * Holds one shared dimension value, built from 16.0 when the class loads.
 */
package app.ui;

public abstract class ConstantsHolder {
    public static final EdgeInsets2 dimension = DimensionFactory.create(16.0F);
}
