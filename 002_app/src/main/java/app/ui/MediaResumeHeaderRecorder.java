/*
 * Two-argument callback that binds a HatchMediaResume with its data source, cache store, listener,
 * start offset and total length. It forwards each header map it receives to
 * HatchMediaResume.recordHeaders together with the int argument.
 */
package app.ui;

import com.meta.hatch.network.HatchMediaResume;

import java.util.Map;

import kotlin.Unit;

public final class MediaResumeHeaderRecorder extends FunctionReferenceBase implements TwoArgFunction {
    public final FlagHolder3 dataSource;
    public final ChildCounter cacheStore;
    public final long startOffset;
    public final ValueHolder4 listener;
    public final HatchMediaResume resume;
    public final long totalLength;

    public MediaResumeHeaderRecorder(HatchMediaResume resume, FlagHolder3 dataSource, ChildCounter cacheStore, ValueHolder4 listener, long startOffset, long totalLength) {
        super(2, ConversionSuspender.class, "recordHeaders",
                "download_6cTIijc$recordHeaders(Lkotlin/jvm/internal/Ref$BooleanRef;Lkotlin/jvm/internal/Ref$IntRef;JLkotlin/jvm/internal/Ref$ObjectRef;Lcom/meta/hatch/network/HatchMediaResume;JILjava/util/Map;)V",
                0);
        this.dataSource = dataSource;
        this.cacheStore = cacheStore;
        this.startOffset = startOffset;
        this.listener = listener;
        this.resume = resume;
        this.totalLength = totalLength;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The boxed int and the map are the only per-call inputs; everything else is fixed at
        // construction.
        int unboxInt = ComposerUtils.toInt(p1);
        Map map = (Map) p2;
        Preconditions.requireNonNullValue(map);
        HatchMediaResume resume = this.resume;
        FlagHolder3 dataSource = this.dataSource;
        ChildCounter cacheStore = this.cacheStore;
        long startOffset = this.startOffset;
        ValueHolder4 valueHolder4 = this.listener;
        long totalLength = this.totalLength;
        // Argument order differs from the field order: the map comes second, and the int sits
        // between the listener and startOffset.
        HatchMediaResume.recordHeaders(resume, map, dataSource, cacheStore, valueHolder4, unboxInt, startOffset, totalLength);
        // Returns Unit, so callers get no result from the recording.
        return Unit.INSTANCE;
    }
}
