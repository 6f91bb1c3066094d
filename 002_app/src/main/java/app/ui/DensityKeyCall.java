/*
 * Zero-argument callback holding two ints. With caseIndex 0 it passes them to
 * LogMessages.formatCounts along with the "[BACK_AT_TOP]" text fragments. With any other index it
 * returns a DateParts value built from DRAWABLE_FOR_DENSITY and the two ints.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DensityKeyCall extends LambdaBase implements Function0 {
    public final int postCount;
    public final int instanceKey;
    public final int caseIndex;

    public DensityKeyCall(int postCount, int instanceKey, int caseIndex) {
        super(0);
        this.caseIndex    = caseIndex;
        this.postCount    = postCount;
        this.instanceKey  = instanceKey;
    }

    @Override
    public final Object invoke() {
        // For example, postCount 3 and instanceKey 7 with caseIndex 0 send 3, 7 and the two
        // fragments to formatCounts. With caseIndex 1, DateParts receives the boxed 3 and 7.
        return caseIndex != 0
                ? new DateParts(DensityFlag.DRAWABLE_FOR_DENSITY,
                        Integer.valueOf(postCount),
                        Integer.valueOf(instanceKey))
                : LogMessages.formatCounts(postCount, instanceKey,
                        "[BACK_AT_TOP] head hold posts=",
                        ", instanceKey=");
    }
}
