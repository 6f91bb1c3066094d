/*
 * Mutable settings holder for a media picker: the loader manager and media loader are fixed at
 * construction, and every other field is assigned later. Media kind defaults to photo-and-video
 * and auto-select to true, while the other flags start false.
 */
package app.ui;

import androidx.loader.app.LoaderManager;

import com.dalnera.common.session.UserSession;

public final class ComposerState6 {
    public PickerCallback callback;
    public boolean allowVideo;
    public MediaKind mediaType = MediaKind.PHOTO_AND_VIDEO;
    public MediaPicker picker;
    public final LoaderManager loaderManager;
    public SourceKind sourceType;
    public UserSession session;
    public boolean multiSelect;
    public final MediaLoader mediaLoader;
    public boolean autoSelect = true;
    public boolean cropEnabled;

    public ComposerState6(LoaderManager loaderManager, MediaLoader mediaLoader) {
        this.loaderManager = loaderManager;
        this.mediaLoader = mediaLoader;
    }
}
