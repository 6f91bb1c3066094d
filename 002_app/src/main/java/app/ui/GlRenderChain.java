/*
 * Supplies a GlFrameBuffer for a render chain, creating it lazily and keeping one buffer for each
 * value of useCachedBuffer. init must run first: it stores the RenderNode that getFrameBuffer2
 * registers each new buffer with, and calling getFrameBuffer2 earlier throws. release clears both
 * buffer references while holding the instance lock, so the next request creates and registers
 * fresh buffers.
 */
package app.ui;

public final class GlRenderChain implements FrameSource2, MarkerInterfaceR {
    public GraphType eglContext;
    public boolean useCachedBuffer;
    public float frameScale;
    public TextureOwner textureOwner;
    /**
     * Stays null until init runs. getFrameBuffer2 checks it on every call.
     */
    public RenderNode frameBuffers = null;
    public GlFrameBuffer cachedFrameBuffer = null;
    public GlFrameBuffer fallbackFrameBuffer = null;

    @Override
    public final void init(RenderNode renderNode) {
        Checks.requireNonNull(renderNode);
        this.frameBuffers = renderNode;
    }

    @Override
    public final void attachSurface(TextureSource textureSource) {
    }

    @Override
    public final synchronized void release() {
        this.cachedFrameBuffer = null;
        this.fallbackFrameBuffer = null;
    }

    @Override
    public final void detach() {
    }

    public static final GlFrameBuffer getFrameBuffer2(GlRenderChain chain) {
        GlFrameBuffer frameBuffer;
        RenderNode renderNode = chain.frameBuffers;
        if (renderNode == null) {
            throw CollectionUtils4.newIllegalStateException("GlRenderChain.init() must be called before getFrameBuffer()");
        }
        // Buffers are created lazily, one per mode, and registered with the render node
        if (chain.useCachedBuffer) {
            frameBuffer = chain.cachedFrameBuffer;
            if (frameBuffer == null) {
                // Both modes call create with true. They differ only in which field caches the
                // result.
                frameBuffer = GlFrameBuffer.create(chain.eglContext, true);
                renderNode.register(frameBuffer);
                chain.cachedFrameBuffer = frameBuffer;
            }
        } else {
            frameBuffer = chain.fallbackFrameBuffer;
            if (frameBuffer == null) {
                GlFrameBuffer created = GlFrameBuffer.create(chain.eglContext, true);
                renderNode.register(created);
                chain.fallbackFrameBuffer = created;
                frameBuffer = created;
            }
        }
        return frameBuffer;
    }
}
