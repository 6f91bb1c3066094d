/*
 * Captures write counts and a first-write flag, then acts by mode. Mode 0 hands them to a
 * WriteCountSink, mode 1 adds them as annotations to a quicklog EventBuilder, and other modes do
 * nothing.
 */
package app.ui;

import com.facebook.quicklog.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WriteCountLogger extends LambdaBase implements Function1 {
    public final int diskCount;
    public final int extraCount;
    public final boolean isFirstWrite;
    public final int switchCase;
    public final int writtenCount;

    public WriteCountLogger(boolean isFirstWrite, int i, int i2, int extraCount, int switchCase) {
        super(1);
        this.switchCase = switchCase;
        // The meaning of i and i2 depends on the mode. Mode 0 reads i as the disk count and i2 as
        // the written count; other modes read the reverse. For example, arguments (true, 5, 7, 2,
        // 0) give disk 5 and written 7, while mode 1 gives written 5 and disk 7.
        if (switchCase != 0) {
            this.writtenCount = i;
            this.diskCount = i2;
        } else {
            this.diskCount = i;
            this.writtenCount = i2;
        }
        this.extraCount = extraCount;
        this.isFirstWrite = isFirstWrite;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchCase) {
            case 0:
                WriteCountSink writeCountSink = (WriteCountSink) obj;
                NullChecks.checkNotNull(writeCountSink);
                // The sink gets the disk count before the written count.
                writeCountSink.recordCounts(this.diskCount, this.writtenCount, this.extraCount, this.isFirstWrite);
                return Unit.INSTANCE;

            case 1:
                EventBuilder eventBuilder = (EventBuilder) obj;
                NullChecks.checkNotNull(eventBuilder);
                int i = this.writtenCount;
                eventBuilder.annotate("written_count", i);
                eventBuilder.annotate("disk_count", this.diskCount);
                eventBuilder.annotate("extra_count", this.extraCount);
                // Booleans are annotated as 1 or 0. is_empty_write comes from CommonHelpers.isZero
                // on the written count, so a written count of 0 gives 1.
                eventBuilder.annotate("is_first_write", this.isFirstWrite ? 1 : 0);
                eventBuilder.annotate("is_empty_write", CommonHelpers.isZero(i) ? 1 : 0);
                return Unit.INSTANCE;

            // Mode 2 and unknown modes return null instead of Unit.
            case 2:
            default:
                return null;
        }
    }
}
