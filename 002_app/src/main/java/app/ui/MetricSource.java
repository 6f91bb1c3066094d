/*
 * Describes a named numeric field by min, max, step and a required flag.
 */
package app.ui;

public interface MetricSource extends BaseValueSource {

    String getName();

    Integer getMin();

    Integer getMax();

    Integer getStep();

    Boolean isRequired();
}
