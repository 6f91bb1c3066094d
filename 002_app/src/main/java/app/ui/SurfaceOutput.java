/*
 * A Releasable2 with a mutable Surface, built either with no arguments or from a Size and an int
 * passed straight to the superclass.
 */
package app.ui;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutput extends Releasable2 {
    public Surface surface;

    public SurfaceOutput() {
    }

    public SurfaceOutput(Size size, int i) {
        super(size, i);
    }
}
