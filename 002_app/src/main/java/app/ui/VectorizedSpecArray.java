/*
 * Precomputes one SpecEntry per index of the context; every entry shares ease and value and takes
 * its duration from getValue at that index. getSpec returns that entry and throws for any index
 * outside 0 to count minus 1.
 */
package app.ui;

public final class VectorizedSpecArray implements SpecProvider2 {
    public final SpecEntry[] specs;

    public VectorizedSpecArray(ActionContext actionContext, final float ease, final float value) {
        super();
        final SpecEntry[] vectorizedSpecs = new SpecEntry[actionContext.getCount()];
        for (int index = 0; index < vectorizedSpecs.length; index++) {
            float duration = actionContext.getValue(index);
            vectorizedSpecs[index] = new SpecEntry(ease, value, duration);
        }
        this.specs = vectorizedSpecs;
    }

    @Override
    public final VectorizedSpec getSpec(final int index) {
        return this.specs[index];
    }
}
