/*
 * Provides a camera preview view backed by a TextureView that is created lazily, and tells
 * registered surface consumers about the view, the surface and its size. getOrCreateView builds
 * the view once while holding the instance lock and passes it to every consumer registered at that
 * moment. attachTo replays the current view, surface and size to a consumer that is already
 * registered. The view, surface, width and height fields are volatile and are read here without
 * locking.
 */
package app.ui;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import java.util.List;

public final class TextureViewSurface extends BaseHandler implements CameraPreviewComponent {
    public final ListenerRegistry consumers;
    public volatile int height;
    public volatile SurfaceRef surface;
    public final TextureView.SurfaceTextureListener surfaceListener;
    public volatile TextureView textureView;
    /**
     * This runs after super(config) returns, so BaseHandler's constructor must already have set
     * provider.
     */
    public final Context context = super.provider.getContext();
    public volatile int width;

    public TextureViewSurface(ConfigProvider config) {
        super(config);
        Preconditions.requireNotNull(this.context);
        this.consumers = new ListenerRegistry();
        // The listener handed to the TextureView is created once and receives this instance.
        this.surfaceListener = new SurfaceListenerImpl(this, 2);
    }

    @Override
    public void attachTo(SurfaceConsumer consumer) {
        Preconditions.requireNonNull(consumer);
        // Only consumers already added through addConsumer receive the current state; other
        // consumers are ignored.
        if (this.consumers.contains(consumer)) {
            if (this.textureView != null) {
                consumer.setTextureView(this.textureView);
            }
            SurfaceRef surfaceRef = this.surface;
            if (surfaceRef != null) {
                consumer.setSurface(surfaceRef);
                int height = this.height;
                int width = this.width;
                // The size is sent only when both dimensions are positive, and setSize takes
                // height before width.
                if (height > 0 && width > 0) {
                    consumer.setSize(height, width);
                }
            }
        }
    }

    @Override
    public View getView() {
        return getOrCreateView();
    }

    @Override
    public ComponentKey getComponentKey() {
        return CameraPreviewComponent.KEY;
    }

    @Override
    public synchronized View getOrCreateView() {
        TextureView view = this.textureView;
        if (view == null) {
            view = new TextureView(this.context);
            view.setSurfaceTextureListener(this.surfaceListener);
            this.textureView = view;
            // Consumers added after this point do not get the view here; attachTo delivers it to
            // them.
            for (SurfaceConsumer consumer : (List<SurfaceConsumer>) this.consumers.items) {
                consumer.setTextureView(this.textureView);
            }
        }
        return view;
    }

    @Override
    public boolean hasView() {
        return this.textureView != null;
    }

    @Override
    public void addConsumer(SurfaceConsumer consumer) {
        Preconditions.requireNonNull(consumer);
        this.consumers.add(consumer);
    }
}
