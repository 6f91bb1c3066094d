/*
 * Annotates a config event according to kind. Kind 0 records a message that a non-positive sample
 * rate is being coerced. The other kinds record a profile label and the scan limit. Kind 0 returns
 * Unit while the others return the event itself, so callers get different return types depending
 * on kind.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileLogger extends LambdaBase implements Function1 {
    public final int kind;
    public final int scanLimit;

    @NeverInline
    public ProfileLogger(int scanLimit, int kind) {
        super(1);
        this.kind = kind;
        this.scanLimit = scanLimit;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ConfigEvent event = (ConfigEvent) obj;
                Preconditions.requireNonNull(event);
                // joinAround receives the two text fragments and scanLimit. This branch only
                // writes the message and changes no value.
                event.annotateString("message", TextJoiner.joinAround(
                        "user_sample_rate resolved to ", " (<= 0); coercing to 10000", scanLimit));
                return Unit.INSTANCE;
            }
            case 1: {
                ConfigEvent event = (ConfigEvent) obj;
                Preconditions.requireNonNull(event);
                event.annotateString("profile", "e35");
                // The key "scan limit " ends with a space. Both profile branches use that exact
                // key, so readers must match it exactly.
                event.annotateInt("scan limit ", scanLimit);
                return event;
            }
            default: {
                ConfigEvent event = (ConfigEvent) obj;
                Preconditions.requireNonNull(event);
                // Only kind 2 maps to a known profile here.
                event.annotateString("profile", kind != 2 ? "unknown profile" : "e15");
                event.annotateInt("scan limit ", scanLimit);
                return event;
            }
        }
    }
}
