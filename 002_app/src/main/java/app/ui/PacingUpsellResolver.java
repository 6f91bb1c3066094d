/*
 * Detects a pacing upsell type in promotion metadata; when one is present, it returns a copy of
 * the action or event that carries a newly generated id. resolveUpsellType is the shared test.
 * Both apply methods treat missing metadata as an empty map and return their input unchanged when
 * no type resolves.
 */
package app.ui;

import java.util.Iterator;

public final class PacingUpsellResolver {
    public static final PacingUpsellResolver instance = new PacingUpsellResolver(0);

    public PacingUpsellResolver() {}

    /**
     * Returns null for a null map, for a missing key and for a value that matches no entry name.
     */
    public static final PacingUpsellType resolveUpsellType(java.util.Map map) {
        if (map != null) {
            Object upsellTypeName = map.get("threads_reachability_global_pacing_upsell_type");
            if (upsellTypeName != null) {
                Object obj = null;
                Iterator it = PacingUpsellType.entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // The match is case-sensitive and takes the first entry whose name equals the
                    // stored value; a value that is not an equal String never matches.
                    if (((PacingUpsellType) next).name().equals(upsellTypeName)) {
                        obj = next;
                        break;
                    }
                }
                return (PacingUpsellType) obj;
            }
        }
        return null;
    }

    public final QuickPromotionAction applyPacingUpsell(QuickPromotionAction quickPromotionAction) {
        java.util.Map map = quickPromotionAction.metadata;
        if (map == null) {
            map = EmptyMap.INSTANCE;
        }
        java.util.Map map2 = map;
        Preconditions.requireNonNull(map2);
        if (resolveUpsellType(map2) == null) {
            return quickPromotionAction;
        }
        // The id is generated per call, so two calls on the same action give copies with different
        // ids.
        String generateId = CollectionUtils4.generateId();
        QuickPromotionAction copy = quickPromotionAction.copy();
        quickPromotionAction.assignId(copy, generateId);
        return copy;
    }

    public final TypedEvent applyPacingUpsellToModel(TypedEvent typedEvent) {
        java.util.Map map = typedEvent.metadata;
        if (map == null) {
            map = EmptyMap.INSTANCE;
        }
        java.util.Map map2 = map;
        Preconditions.requireNonNull(map2);
        if (resolveUpsellType(map2) == null) {
            return typedEvent;
        }
        String generateId = CollectionUtils4.generateId();
        QuickPromotionAction copy = typedEvent.copy();
        typedEvent.assignId(copy, generateId);
        // If the copy is not a TypedEvent, the original event is returned instead.
        return copy instanceof TypedEvent ? (TypedEvent) copy : typedEvent;
    }

    public PacingUpsellResolver(int i) {}
}
