/*
 * A Releasable2 built from a Size with the fixed value 34, which also keeps the OutputSpec it was
 * given.
 */
package app.ui;

import android.util.Size;

public final class SizedOutputHolder extends Releasable2 {
    public final OutputSpec outputHolder;

    public SizedOutputHolder(Size size, OutputSpec outputSpec) {
        super(size, 34);
        this.outputHolder = outputSpec;
    }
}
