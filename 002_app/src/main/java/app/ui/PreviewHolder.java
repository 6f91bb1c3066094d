/*
 * Groups a preview's texture view, renderer, frame layout and controller as plain public fields.
 */
package app.ui;

import com.dalnera.creation.base.ui.ConstrainedTextureView;
import com.dalnera.ui.widget.framelayout.MediaFrameLayout;

public final class PreviewHolder {
    public ConstrainedTextureView textureView;
    public TextureRenderer renderer;
    public MediaFrameLayout frameLayout;
    public PreviewView controller;
}
