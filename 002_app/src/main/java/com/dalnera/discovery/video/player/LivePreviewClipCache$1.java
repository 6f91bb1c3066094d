/*
 * Deletes each entry directly inside the cache's directory whose last-modified time is before the
 * cutoff captured at construction, as a one-argument suspending function. create copies the
 * captured cache and cutoff into a fresh instance bound to a continuation, and invoke runs that
 * copy.
 */
package com.dalnera.discovery.video.player;

import X.CollectionHelpers;
import X.Continuation;
import X.LivePreviewClipCache;
import X.ResultUnwrapper;
import X.SuspendLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LivePreviewClipCache$1 extends SuspendLambda implements Function1 {
    public final LivePreviewClipCache this$0;
    public final long val$cutoffTime;

    public LivePreviewClipCache$1(LivePreviewClipCache j, Continuation continuation, long l) {
        super(1, continuation);
        this.this$0 = j;
        this.val$cutoffTime = l;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        LivePreviewClipCache j = this.this$0;
        long l = this.val$cutoffTime;
        return new LivePreviewClipCache$1(j, continuation, l);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LivePreviewClipCache$1) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUnwrapper.unwrap(obj);
        File[] listFiles = this.this$0.cacheDir.listFiles();
        // listFiles gives null when the path is not a directory or cannot be read, and then
        // nothing is deleted.
        if (listFiles != null) {
            long lastModified = this.val$cutoffTime;
            // Old entries are collected first and deleted in a second pass. Delete results are
            // ignored, so an entry that cannot be removed stays.
            ArrayList oldFiles = CollectionHelpers.newArrayList();
            for (File file2 : listFiles) {
                // The comparison is strict, so a file stamped exactly at the cutoff is kept.
                if (file2.lastModified() < lastModified) {
                    oldFiles.add(file2);
                }
            }
            Iterator it = oldFiles.iterator();
            while (it.hasNext()) {
                ((File) it.next()).delete();
            }
        }
        return Unit.INSTANCE;
    }
}
