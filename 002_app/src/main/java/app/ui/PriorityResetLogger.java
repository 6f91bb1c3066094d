/*
 * A tag-selected callback with three paths. Tag 0 records thread-priority values into a string
 * map, and tag 1 annotates an event with a message about a clamped selection span. Other tags
 * build a spec with three eased entries. The constructor swaps the first two arguments for tag 0,
 * so each branch reads the fields it expects.
 */
package app.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import X.C4S;
import X._6jZ;

public final class PriorityResetLogger extends _6jZ implements Function1 {
    public final int $variant;
    public final int $currentThreadPriority;
    public final int $originalThreadPriority;
    public final int $priority;

    /**
     * For tag 0, first is the original priority and second the raised one; every other tag
     * reverses this. The third argument always goes to currentThreadPriority.
     */
    public PriorityResetLogger(int first, int second, int currentThreadPriority, int variant) {
        this.$variant = variant;
        if (variant != 0) {
            this.$priority = first;
            this.$originalThreadPriority = second;
        } else {
            this.$originalThreadPriority = first;
            this.$priority = second;
        }
        this.$currentThreadPriority = currentThreadPriority;
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.$variant;
        if (i != 0) {
            if (i != 1) {
                SpecBuilder specBuilder = (SpecBuilder) obj;
                C4S.A0Y(specBuilder);
                specBuilder.year = 1950;
                Float edgeValue;
                EntryEasing easing;
                float midValue;
                // Tag 2 uses 1 at both ends and 0.3 in the middle. Tags above 2 use 0 at both ends
                // and -6 in the middle. The three entries are paired with priority,
                // originalThreadPriority and currentThreadPriority in that order, and each gets
                // the same easing.
                if (i != 2) {
                    edgeValue = CoreUtils.zeroFloat();
                    SpecEntry firstEntry = specBuilder.A00(edgeValue, this.$priority);
                    easing = AnimationSpecs.A02;
                    firstEntry.A00 = easing;
                    midValue = -6.0f;
                } else {
                    edgeValue = CoreUtils.oneFloat();
                    SpecEntry firstEntry = specBuilder.A00(edgeValue, this.$priority);
                    easing = AnimationSpecs.A02;
                    firstEntry.A00 = easing;
                    midValue = 0.3f;
                }
                SpecEntry midEntry = specBuilder.A00(midValue, this.$originalThreadPriority);
                midEntry.A00 = easing;
                SpecEntry lastEntry = specBuilder.A00(edgeValue, this.$currentThreadPriority);
                lastEntry.A00 = easing;
            } else {
                ConfigEvent configEvent = MathUtil.asProvider(obj);
                // For this tag the three int fields are formatted into the message text.
                configEvent.annotateString("message", StringUtils.A0h("Clamped stale SELECTION span past text end; selStart=", " selEnd=", StringTable5.getString(113), this.$priority, this.$originalThreadPriority, this.$currentThreadPriority));
            }
        } else {
            Map<String, String> map = (Map) obj;
            C4S.A0Y(map);
            // The fixed keys are kept in the same order on every call, and the raised value is
            // logged under raisedThreadPriority.
            map.put("event", "ResettingAfterExternalModification");
            map.put("originalThreadPriority", String.valueOf(this.$originalThreadPriority));
            map.put("raisedThreadPriority", String.valueOf(this.$priority));
            map.put("currentThreadPriority", String.valueOf(this.$currentThreadPriority));
        }
        return Unit.INSTANCE;
    }
}
