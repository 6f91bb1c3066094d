/*
 * Applies a clip Path to drawing within the given DrawContext.
 */
package app.ui;

import android.graphics.Path;

public interface ClipApplier {
    void applyClip(Path path, DrawContext drawContext);
}
