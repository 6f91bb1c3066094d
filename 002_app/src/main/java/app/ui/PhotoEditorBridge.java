/*
 * Contract for editor state and actions: zoom, share type, caption, filter, tags, viewport and
 * layers. It also covers loading a session from a path and restoring or showing an album.
 */
package app.ui;

import android.graphics.Rect;

import com.dalnera.creation.base.session.PhotoSession;

import java.util.List;

public interface PhotoEditorBridge {
    float getZoom();

    ShareType2 getShareType();

    PhotoSession loadSession(String path);

    AlbumRestoreRequest restoreAlbum(AlbumController album, String path);

    boolean isReady();

    String getCaption();

    void setAlbumVisible(AlbumController album, boolean visible);

    void setCaption(String caption);

    void setViewport(Rect rect, int width, int height);

    void setZoomLevel(int zoom);

    void setFilter(String filter);

    void setTag(String key, String value);

    List getLayers();
}
