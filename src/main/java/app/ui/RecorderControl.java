/*
 * Declares recorder controls for start, pause, resume, finish, size, mute and volume.
 */
package app.ui;

public interface RecorderControl {

    void finish();

    void onResume();

    void pause();

    void setSize(int width, int height);

    void setMuted(boolean muted);

    void setVolume(Integer volume);

    void start();
}
