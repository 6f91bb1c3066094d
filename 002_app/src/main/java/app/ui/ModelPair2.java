/*
 * Mutable holder for a DataSource5 and a Marker7, both null until set.
 */
package app.ui;

public final class ModelPair2 {
    public DataSource5 first;
    public Marker7 second;

    public ModelPair2() {}

    public ModelPair2(int i) {}
}
