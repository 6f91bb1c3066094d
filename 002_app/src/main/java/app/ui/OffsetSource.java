/*
 * A coroutine scope holder that exposes a readable and writable long offset.
 */
package app.ui;

public interface OffsetSource extends CoroutineScopeHolder {
    long getOffset();

    void setOffset(long j);
}
