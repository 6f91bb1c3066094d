/*
 * Runnable that delivers a finished buffer list. When run, it builds the held
 * ImmutableList.Builder and passes the list, together with the PeriodInfo, to the dispatcher's
 * bufferListener.onBuffersReady.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public final class BuilderFlusher
implements Runnable {
    public final ImmutableList.Builder bufferBuilder;
    public final PeriodInfo mediaPeriodInfoHolder;
    public final BufferDispatcher dispatcher;

    public BuilderFlusher(BufferDispatcher bufferDispatcher, PeriodInfo periodInfo, ImmutableList.Builder builder) {
        this.dispatcher = bufferDispatcher;
        this.bufferBuilder = builder;
        this.mediaPeriodInfoHolder = periodInfo;
    }

    @Override
    public final void run() {
        BufferDispatcher bufferDispatcher = this.dispatcher;
        ImmutableList.Builder builder = this.bufferBuilder;
        PeriodInfo periodInfo = this.mediaPeriodInfoHolder;
        // build() runs here rather than in the constructor, so items added to the builder before
        // the task runs are in the delivered list.
        bufferDispatcher.bufferListener.onBuffersReady(periodInfo, builder.build());
    }
}
