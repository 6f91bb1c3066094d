/*
 * Measures a float value from a MeasureContext and a MeasureSpec.
 */
package app.ui;

public interface Measurer {
    float measure(MeasureContext measureContext, MeasureSpec measureSpec);
}
