/*
 * Returns a new LegacyRenderer on each call, with its own pixel buffer and playingItemIndex set to
 * -1. It does this in the same way for previews and full renders.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import redex.$StoreFenceHelper;

public final class SimpleRenderFactory implements RendererFactory {
    public SimpleRenderFactory() {}

    @Override
    public final Renderer createRenderer(MediaComposition composition, boolean isPreview) {
        PixelBuffer frameSource = new PixelBuffer();
        LegacyRenderer render = new LegacyRenderer();
        render.pixelBuffer = frameSource;
        render.playingItemIndex = -1L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return render;
    }

    public SimpleRenderFactory(int variant) {}
}
