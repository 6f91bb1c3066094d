/*
 * Supplier whose get result depends on the tag fixed at construction: 0 reads an experiment value,
 * 1 creates DefaultValues, and any other tag returns a two-style resource array.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class SwitchSupplier implements Supplier2 {
    public final int tag;

    public SwitchSupplier(int i) {
        this.tag = i;
    }

    @Override
    public final Object get() {
        switch (this.tag) {
            case 0:
                return ExperimentLauncher.getValue(163860);
            case 1:
                return DefaultValues.create();
            default:
                return new int[]{R.style.IgvrPanorama, R.style.IgvrSemanticColorsDark};
        }
    }
}
