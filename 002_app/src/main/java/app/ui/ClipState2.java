/*
 * Declares clip playback state: a mode, a count, an index, a playback cursor and a reset.
 */
package app.ui;

public interface ClipState2 {
   void setMode(PlaybackMode mode);

   int getCount();

   void reset();

   void setPlaybackCursor(Cursor2 cursor);

   int getIndex();

   Cursor2 getPlaybackCursor();
}
