/*
 * Records one UI interaction: a target, source and trigger codes, an origin and an optional label,
 * with extras always set to the empty-map singleton. The defaults bits passed to the constructor
 * can replace the origin and drop the label. equals and hashCode cover all six fields.
 */
package app.ui;

import java.util.Map;

public final class InteractionEvent {
    public final Resolver4 target;
    public final Integer source;
    public final Integer trigger;
    public final Map extras;
    public final InteractionOrigin origin;
    public final String label;

    public InteractionEvent(InteractionOrigin origin, Resolver4 target, Integer source, Integer trigger, String label, int defaults) {
        EmptyMapSingleton emptyExtras = EmptyMapSingleton.INSTANCE;
        // Bit 0x10 takes the origin from the target, bit 0x20 drops the label.
        if ((defaults & 0x10) != 0) {
            origin = target.getOrigin();
        }
        String eventLabel = (defaults & 0x20) != 0 ? null : label;
        this.target = target;
        this.source = source;
        this.trigger = trigger;
        this.extras = emptyExtras;
        this.origin = origin;
        this.label = eventLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractionEvent)) {
            return false;
        }
        InteractionEvent event = (InteractionEvent) obj;
        return target.equals(event.target) && source == event.source && trigger == event.trigger && extras.equals(event.extras) && origin.equals(event.origin) && ObjectChecks.areEqual(label, event.label);
    }

    @Override
    public final int hashCode() {
        int targetHash = CollectionUtils4.hashOf(target);
        // source and trigger are unboxed here, so both must be non-null. Each code is hashed
        // together with a name: source 0, 1 or other gives EDITOR, TOOL or SYSTEM, and trigger 1,
        // 2, 3 or other gives TAP, GESTURE, PROGRAMMATIC or INITIALIZE, so source 1 with trigger 2
        // folds in TOOL then GESTURE.
        int sourceValue = source.intValue();
        int sourceHash = HashUtils3.combineNamedValue(sourceValue != 0 ? sourceValue != 1 ? "SYSTEM" : "TOOL" : "EDITOR", sourceValue, targetHash);
        int triggerValue = trigger.intValue();
        int triggerHash = HashUtils3.combineNamedValue(triggerValue != 1 ? triggerValue != 2 ? triggerValue != 3 ? "INITIALIZE" : "PROGRAMMATIC" : "GESTURE"
                : "TAP", triggerValue, sourceHash);
        int extrasHash = CollectionUtils4.combineHash(extras, triggerHash);
        return CollectionUtils4.combineHash(origin, extrasHash) + HashUtils3.hashNullableText(label);
    }
}
