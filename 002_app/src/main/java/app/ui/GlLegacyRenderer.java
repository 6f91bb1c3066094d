/*
 * Render stage that keeps a TextureSource and points a RenderPass, plus an optional
 * RenderDelegate, at that source's render target. attachSurface binds both to the target. detach
 * unbinds both and drops the surface. init and release do nothing. Equality, hashing and the
 * string form depend only on the delegate, so two renderers with equal or both-null delegates are
 * equal whatever surfaces they hold.
 */
package app.ui;

public final class GlLegacyRenderer implements FrameSource2, MarkerInterfaceR {
    public final RendererBackend backend;
    /**
     * Optional. When it is null, attachSurface and detach act on the render pass alone.
     */
    public RenderDelegate delegate;
    public final FramebufferPass framebufferPass;
    public final RenderPass renderPass;
    public final MutableVideoFrame transformState;
    public boolean initialized = false;
    public TextureSource surface = null;
    public int width = 0;
    public int height = 0;

    public GlLegacyRenderer() {
        this(new DefaultRendererBackend());
    }

    public GlLegacyRenderer(RendererBackend rendererBackend) {
        this.backend = rendererBackend;
        // All three matrix fields reference the one shared IDENTITY_MATRIX array. Changing one of
        // them in place would change the others and the constant.
        float[] identity = MutableVideoFrame.IDENTITY_MATRIX;
        MutableVideoFrame mutableVideoFrame = new MutableVideoFrame(0);
        mutableVideoFrame.rgbTexture = null;
        mutableVideoFrame.mvpMatrix = identity;
        mutableVideoFrame.stMatrix = identity;
        mutableVideoFrame.texMatrix = identity;
        this.transformState = mutableVideoFrame;
        this.renderPass = new RenderPass(true);
        this.framebufferPass = new FramebufferPass();
    }

    @Override
    public final void init(RenderNode renderNode) {
    }

    @Override
    public final void attachSurface(TextureSource textureSource) {
        Checks.requireNonNull(textureSource);
        this.surface = textureSource;
        // The delegate is bound before the pass takes the target, and each reads getRenderTarget
        // separately.
        RenderDelegate renderDelegate = this.delegate;
        if (renderDelegate != null) {
            RenderTarget target = textureSource.getRenderTarget();
            Checks.checkNotNull(target);
            renderDelegate.bind(target);
        }
        RenderPass pass = this.renderPass;
        RenderTarget passTarget = textureSource.getRenderTarget();
        Checks.checkNotNull(passTarget);
        pass.renderTarget = passTarget;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void detach() {
        RenderDelegate renderDelegate = this.delegate;
        if (renderDelegate != null) {
            renderDelegate.unbind();
        }
        this.renderPass.unbind();
        this.surface = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !HashUtils3.isSameClass(this, obj)) {
            return false;
        }
        GlLegacyRenderer glLegacyRenderer = (GlLegacyRenderer) obj;
        RenderDelegate ownDelegate = this.delegate;
        RenderDelegate otherDelegate = glLegacyRenderer.delegate;
        // Null-safe comparison: two null delegates count as equal.
        return ownDelegate == otherDelegate || (ownDelegate != null && ownDelegate.equals(otherDelegate));
    }

    @Override
    public final int hashCode() {
        RenderDelegate renderDelegate = this.delegate;
        if (renderDelegate != null) {
            return renderDelegate.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return HashUtils3.wrapToString("GlLegacyRenderer(", this.delegate);
    }
}
