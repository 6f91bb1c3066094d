/*
 * State for a media worker: a task queue, work and callback threads with their Handlers, a
 * session, a scheduler and an upload callback, all unassigned here.
 */
package app.ui;

import android.os.Handler;
import android.os.HandlerThread;

import com.dalnera.common.session.UserSession;

import java.util.Queue;

public final class ThreadedMediaWorker extends BaseWorker {
    public Queue taskQueue;
    public EventDispatcher2 cache = null;
    public Handler workHandler = null;
    public Handler callbackHandler = null;
    public HandlerThread workThread = null;
    public HandlerThread callbackThread = null;
    public UserSession userSession = null;
    public TaskScheduler scheduler = null;
    public UploadCallback uploadCallback = null;
}
