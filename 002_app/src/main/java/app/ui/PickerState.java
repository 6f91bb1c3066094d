/*
 * Plain mutable holder for a picker's music data source, primary and secondary track selections,
 * playback state, mode, items and completion callback.
 */
package app.ui;

import com.dalnera.music.common.model.MusicDataSource;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PickerState {
    public MusicDataSource musicDataSource;
    public Selection2 primaryTrack;
    public Selection2 secondaryTrack;
    public Source4 playbackState;
    public Integer mode;
    public List items;
    public Function0 onComplete;
}
