/*
 * Declares a view of player state: boolean state checks, a current PlaybackStateInfo, and seekTo
 * and setPosition writes. getAt, getLast and getNext each map a long position to a boxed Long, so
 * each can return null. wrapCallback returns a Function0 for the one it is given.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public interface PlayerState5 {
    java.util.Map getExtras();

    PlaybackSource getSource();

    Function0 wrapCallback(Function0 callback);

    Long getAt(long position);

    Long getLast(long position);

    Long getNext(long position);

    PlaybackStateInfo getCurrentState();

    boolean isActive();

    boolean isBuffering();

    boolean isEmpty();

    boolean isFinished();

    boolean isLooping();

    boolean isMuted();

    boolean isReady();

    boolean isSeeking();

    boolean isInRange(long position);

    boolean isPaused();

    boolean isStopped();

    void seekTo(long position);

    void setPosition(long position);
}
