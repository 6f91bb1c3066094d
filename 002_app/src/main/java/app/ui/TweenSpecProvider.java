/*
 * Supplies the same VectorizedSpec for every index, ignoring the index passed to getSpec.
 */
package app.ui;

public final class TweenSpecProvider implements SpecProvider2 {
    public final VectorizedSpec spec;

    public TweenSpecProvider(VectorizedSpec vectorizedSpec) {
        this.spec = vectorizedSpec;
    }

    @Override
    public final VectorizedSpec getSpec(int index) {
        return this.spec;
    }
}
