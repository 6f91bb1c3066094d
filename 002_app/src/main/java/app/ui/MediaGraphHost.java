/*
 * Hosts a MediaGraph on a render node's looper: it binds the graph to the RenderNode, forwards
 * per-node settings to it, and renders it while reporting start, end, skip and error to a
 * ProviderHolder1 observer. Node settings are kept in pendingNodes so applyGraph can replay them
 * onto any graph set later. Graph swaps requested off the looper travel as message 4, and
 * handleMessage also starts, pauses and stops the render node for messages 1 to 3. render2 throws
 * unless it is called on that looper.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;

import java.lang.ref.WeakReference;

public final class MediaGraphHost implements Handler.Callback {

    public final Handler handler;
    public MediaGraph mediaGraph;
    public final ErrorReporter errorReporter;
    public final ProviderHolder1 renderObserver;
    public final boolean singleThreaded;
    public final RenderNode renderThread;
    /**
     * Latest settings per node id; a later setGraphNode for the same id replaces the earlier
     * entry.
     */
    public final SparseArray pendingNodes = new SparseArray<>();

    public MediaGraphHost(ErrorReporter errorReporter, RenderNode renderThread, ProviderHolder1 obf, boolean isSingleGraph) {
        // Built on the render node's looper, so this host's messages and the same-looper checks
        // below refer to the render thread.
        Handler handler = new Handler(renderThread.handler.getLooper(), this);
        this.handler = handler;
        this.renderThread = renderThread;
        this.renderObserver = obf;
        obf.attach(this);
        this.errorReporter = errorReporter;
        this.singleThreaded = isSingleGraph;
        Thread thread = handler.getLooper().getThread();
        WeakReference newWeakReference = ObjectHelpers.newWeakReference(this);
        WeakUncaughtHandler weakUncaughtHandler = new WeakUncaughtHandler();
        weakUncaughtHandler.owner = newWeakReference;
        // The render thread's uncaught-exception handler holds this host only weakly, so the
        // handler alone does not keep the host from being collected.
        thread.setUncaughtExceptionHandler(weakUncaughtHandler);
    }

    // swaps the active graph and replays the stored node settings onto it
    private void applyGraph(MediaGraph mediaGraph) {
        MediaGraph existingMediaGraph = this.mediaGraph;

        if (existingMediaGraph != mediaGraph) {
            if (existingMediaGraph != null) {
                // The old graph is unbound before the new one is bound; passing null only unbinds.
                renderThread.unbind(existingMediaGraph);
            }

            this.mediaGraph = mediaGraph;

            if (mediaGraph != null) {
                RenderNode renderNode = renderThread;
                renderNode.bind(this.mediaGraph);
            }

            MediaGraph graph = this.mediaGraph;
            if (graph != null) {
                SparseArray array = pendingNodes;
                int size = array.size();

                for(int i = 0; i < size; i++) {
                    final int graphNodeId = array.keyAt(i);
                    PendingGraphNode gb = (PendingGraphNode)array.valueAt(i);
                    graph.updateNode(graphNodeId,
                        gb.arg1,
                        gb.arg2,
                        gb.flag,
                        gb.arg3,
                        gb.arg4
                        );
                }
            }
        }
    }

    public final void setGraphNode(int i, int i1, int i2, boolean b, int i3, int i4) {
        SparseArray array = pendingNodes;
        PendingGraphNode gb = new PendingGraphNode();
        gb.arg1 = i1;
        gb.arg2 = i2;
        gb.arg3 = i3;
        gb.arg4 = i4;
        gb.flag = b;
        // Stored even when there is no graph yet, so applyGraph can apply it when one arrives.
        array.put(i, gb);
        MediaGraph graph = mediaGraph;
        if (graph != null) {
            try {
                graph.updateNode(i, i1, i2, b, i3, i4);
            }
            catch (Exception e) {
                // A failing live update goes to the observer instead of the caller; the stored
                // settings are kept.
                renderObserver.onError(e);
            }
        }
    }

    public final void updateGraph(MediaGraph graph) {
        Handler handler = this.handler;

        if (handler.getLooper() == Looper.myLooper()) {
            applyGraph(graph);
        } else {
            Handler handler1 = renderThread.handler;
            // Queued as message 4, carrying the graph as obj (or no obj for null), which
            // handleMessage passes to applyGraph on the render thread.
            handler.sendMessage(
                 graph != null ? Message.obtain(handler1, 4, graph ) : Message.obtain(handler1, 4)
            );
        }
    }

    public final void render2(RenderTarget renderTarget, Long timestamp) {
        if (handler.getLooper() == Looper.myLooper()) {
            if (!renderThread.isReady()) {
                // When the render node is not ready, the frame is reported as disabled and skipped
                // without touching the graph.
                errorReporter.report(RenderError.RENDERER_DISABLED);
                renderObserver.onSkipped();
                return;
            }
            ProviderHolder1 obf = renderObserver;
            obf.onRenderStart(timestamp);
            boolean failed = false;
            try {
                try {
                    MetricsLogger2.beginSection("MediaGraphHost.mMediaGraph.render()");
                    mediaGraph.render(renderTarget.toRenderTarget(), timestamp);
                } catch (Exception e) {
                    obf.onError(e);
                    failed = true;
                }
            } catch (Throwable t) {
                MetricsLogger2.endSection();
                throw t;
            }
            // listeners only run after a successful render
            if (!failed) {
                MetricsLogger2.endSection();
                MetricsLogger2.beginSection("MediaGraphHost.mMediaGraph.render().listeners()");
                obf.onRenderEnd(timestamp);
            }
            // Closes whichever section is still open: the render section after a failure, or the
            // listeners section after success.
            MetricsLogger2.endSection();
            return;
        }

        errorReporter.report(RenderError.OFF_RENDER_THREAD);
        throw CollectionUtils4.illegalState("render() can be only called if you already are in the render thread");
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            renderThread.start();
            renderObserver.onResume(this);
        } else if (what == 2) {
            renderObserver.onPause(this);
            renderThread.pause();
        } else if (what == 3) {
            ProviderHolder1 obf = renderObserver;
            obf.detach(this);
            renderThread.stop();
            mediaGraph = null;
            obf.release();
        } else if (what == 4) {
            applyGraph((MediaGraph)message.obj );
        }

        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
