/*
 * Coordinates a board preview between a FramePipeline and the pipeline's shared GestureState.
 * render computes a zoom and passes it on only while the enabled holder is true. commitFrame
 * consumes the pipeline's pending config: when the board, zoom and current read still match the
 * gesture state, it records a new read, schedules a committed frame request and dispatches one
 * frame result. Otherwise it releases the pending renderer and resets the gesture state.
 * onCaptureRequest stores a request for the active board and dispatches the collected results. In
 * each method here the gesture state is changed only inside a block synchronized on it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class PreviewController {
    public final FramePipeline framePipeline;
    public final ValueHolder zoomState;
    public final ValueHolder enabledState;

    public PreviewController(ValueHolder zoomState, ValueHolder enabledState, FramePipeline framePipeline) {
        this.framePipeline = framePipeline;
        this.zoomState = zoomState;
        this.enabledState = enabledState;
    }

    public final Object render(BoardState boardState, TaskContext context, float scale) {
        FramePipeline pipeline = this.framePipeline;
        // The zoom is computed even when preview is disabled; in that case the pipeline simply
        // receives null in place of the zoom spec.
        ZoomSpec zoomSpec = ZoomMath.computeZoom(boardState, scale, CommonUtils.toFloat(zoomState.getValue()), 2.0F);
        return pipeline.renderBoard(boardState, !CommonUtils.toBoolean(enabledState.getValue()) ? null : zoomSpec, context, scale);
    }

    public final boolean commitFrame(BoardState boardState) {
        FramePipeline pipeline = this.framePipeline;
        List frameResults = null;
        long frameId = 0L;
        // The pending read and config are cleared before anything is checked, so each pending
        // config is consumed by exactly one commitFrame call whatever the outcome.
        pipeline.pendingRead = null;
        RenderConfig renderConfig = pipeline.pendingConfig;
        pipeline.pendingConfig = null;
        if (renderConfig != null) {
            if (boardState != null) {
                GestureState gestureState = pipeline.gestureState;
                ReadState readState = renderConfig.metricsSource;
                float scaleFactor = renderConfig.scaleFactor;
                CarouselState renderer = renderConfig.renderer;
                Set selectedIds = renderer.selectedIds;
                boolean committed = false;
                synchronized (gestureState) {
                    gestureState.active = false;
                    gestureState.pendingRequest = null;
                    gestureState.pendingFrame = null;
                    // A commit needs the read's board to equal the given board, the config's
                    // scaleFactor to equal the gesture zoom exactly (float equality), and no
                    // pending load or commit. Any failure resets the gesture state.
                    if (readState.board.equals(boardState) && scaleFactor == gestureState.zoom && gestureState.pendingLoad == null && gestureState.pendingCommit == null) {
                        ReadState currentRead = gestureState.currentRead;
                        // The current read must also refer to the same board id. A null current
                        // read counts as a null id, which matches only a board whose id is null.
                        if (Checks.areEqual(currentRead != null ? currentRead.board.getBoardId() : null, boardState.getBoardId())) {
                            ReadState newRead = new ReadState(boardState, readState.renderMode, readState.extras);
                            gestureState.readState = newRead;
                            gestureState.activeRead = newRead;
                            gestureState.selectedIds = selectedIds;
                            BoardState board = newRead.board;
                            gestureState.lastId = board.getBoardId();
                            List pages = board.pages;
                            ArrayList uris = ListFactory.newArrayList(pages);
                            // Each page's content is added to uris in page order.
                            for (BoardPage page : (List<BoardPage>) pages) {
                                uris.add(page.content);
                            }
                            gestureState.uris = uris;
                            // The counter is incremented before use, so each frame request carries
                            // a new counter value; the request's id then becomes the key for every
                            // cache entry below.
                            long counter = gestureState.counter += 1L;
                            FrameRequest frameRequest = new FrameRequest(newRead, scaleFactor, counter);
                            boolean isEmptyList = CommonUtils.isEmptyList(gestureState.list);
                            GestureState.schedule(frameRequest, gestureState, isEmptyList);
                            frameRequest.started = true;
                            frameRequest.committed = true;
                            frameId = frameRequest.id;
                            FrameResult frameResult = new FrameResult();
                            frameResult.id = frameId;
                            frameResult.zoom = scaleFactor;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            frameResults = Collections.singletonList(frameResult);
                            committed = true;
                        } else {
                            gestureState.reset();
                        }
                    } else {
                        gestureState.reset();
                    }
                }
                // The caches and the render-mode map are filled after the lock is released, all
                // under the same frame id. Dispatch then receives the single-element result list.
                if (committed) {
                    FrameCaches caches = pipeline.caches;
                    Long key = frameId;
                    caches.renderers.put(key, renderer);
                    caches.boards.put(key, boardState);
                    pipeline.renderModes.put(key, readState.renderMode);
                    FramePipeline.dispatch(pipeline, frameResults);
                    return true;
                }
            }
            // With a null board or a mismatch nothing is stored in the caches, so the config's
            // renderer is released here.
            CarouselState pendingRenderer = renderConfig.renderer;
            if (pendingRenderer != null) {
                pendingRenderer.release();
            }
        }
        // Every path that does not commit ends here, including the one with no pending config: the
        // state is marked aborted and reset, and false is returned.
        GestureState state = pipeline.gestureState;
        synchronized (state) {
            state.active = false;
            state.pendingRequest = null;
            state.pendingFrame = null;
            state.aborted = true;
            state.reset();
        }
        return false;
    }

    public final void onCaptureRequest(CaptureRequest captureRequest) {
        FramePipeline pipeline = this.framePipeline;
        GestureState gestureState = pipeline.gestureState;
        List list;
        synchronized (gestureState) {
            // A request is stored only while a gesture is active and the current read's board id
            // matches the request target. Otherwise an empty list is dispatched, so dispatch runs
            // exactly once per call, outside the lock.
            if (gestureState.active) {
                ReadState readState = gestureState.currentRead;
                if (Checks.areEqual(readState != null ? readState.board.getBoardId() : null, captureRequest.target.getBoardId())) {
                    gestureState.pendingRequest = captureRequest;
                    // Results are collected into a capped list and made immutable before the lock
                    // is released.
                    CappedList newCappedList = ComposeUtils.newCappedList();
                    GestureState.collect(gestureState, newCappedList);
                    list = ListFactory.toImmutable(newCappedList);
                } else {
                    list = EmptyLists.INSTANCE;
                }
            } else {
                list = EmptyLists.INSTANCE;
            }
        }
        FramePipeline.dispatch(pipeline, list);
    }
}
