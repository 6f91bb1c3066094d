/*
 * Declares playback queries for playing, muted, buffering, position and size, plus pause.
 */
package app.ui;

public interface PlayerState4 {

   boolean isPlaying();

   void pause();

   boolean isMuted();

   int getPosition();

   boolean isBuffering();

   int getWidth();

   int getHeight();


}
