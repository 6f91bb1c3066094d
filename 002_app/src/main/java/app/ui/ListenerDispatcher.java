/*
 * Sends load events out to registered listeners, each paired with the Handler it should be called
 * on. Every dispatch method walks the listener list and passes a task, built from this dispatcher,
 * the listener and any event argument, to Util.A0S along with that listener's handler. Because the
 * list is a CopyOnWriteArrayList, each loop walks a snapshot: listeners added or removed during a
 * dispatch are not seen by that loop and cause no ConcurrentModificationException.
 */
package app.ui;

import android.os.Handler;

import androidx.media3.common.util.Util;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerDispatcher {
    /**
     * Holds HandlerAndListener pairs. The list passed to the constructor is stored as it is, so
     * anyone else holding it can add entries.
     */
    public final CopyOnWriteArrayList listeners;
    public final int mode;
    public final PlaybackInfo owner;

    @NeverInline
    public ListenerDispatcher() {
        // Starts with no owner, an empty list and mode 0.
        this(null, new CopyOnWriteArrayList(), 0);
    }

    public final void dispatchLoadStarted() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            HandlerAndListener entry = (HandlerAndListener) it.next();
            SourceEventListener listener = entry.listener;
            Handler handler = entry.handler;
            Util.A0S(handler, new LoadStartedTask(this, listener));
        }
    }

    public final void dispatchLoadCompleted() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            HandlerAndListener entry = (HandlerAndListener) it.next();
            SourceEventListener listener = entry.listener;
            Handler handler = entry.handler;
            Util.A0S(handler, new LoadCompletedTask(this, listener));
        }
    }

    public final void dispatchLoadCanceled() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            HandlerAndListener entry = (HandlerAndListener) it.next();
            SourceEventListener listener = entry.listener;
            Handler handler = entry.handler;
            Util.A0S(handler, new LoadCanceledTask(this, listener));
        }
    }

    /**
     * The int argument is handed unchanged to each task.
     */
    public final void dispatchUpstreamDiscarded(int i) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            HandlerAndListener entry = (HandlerAndListener) it.next();
            SourceEventListener listener = entry.listener;
            Handler handler = entry.handler;
            Util.A0S(handler, new ProgressDispatchTaskB(this, listener, i));
        }
    }

    public final void dispatchLoadError(Exception exc) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            HandlerAndListener entry = (HandlerAndListener) it.next();
            SourceEventListener listener = entry.listener;
            Handler handler = entry.handler;
            Util.A0S(handler, new ErrorDispatchTask(this, listener, exc));
        }
    }

    @NeverInline
    public ListenerDispatcher(PlaybackInfo playbackInfo, CopyOnWriteArrayList copyOnWriteArrayList, int i) {
        this.listeners = copyOnWriteArrayList;
        this.mode = i;
        this.owner = playbackInfo;
    }
}
