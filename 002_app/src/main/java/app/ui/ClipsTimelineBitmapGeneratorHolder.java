/*
 * Keeps one ClipsTimelineBitmapGenerator reference in a final field that only the constructor
 * assigns.
 */
package app.ui;

public final class ClipsTimelineBitmapGeneratorHolder {
    public final ClipsTimelineBitmapGenerator bitmapGenerator;

    public ClipsTimelineBitmapGeneratorHolder(ClipsTimelineBitmapGenerator clipsTimelineBitmapGenerator) {
        this.bitmapGenerator = clipsTimelineBitmapGenerator;
    }
}
