/*
 * Model wrapper that lazily resolves one child PlanModel from its FieldReader2 and memoizes it for
 * this class under a fixed key.
 */
package app.ui;

public final class CachedPlanStore
extends ModelBase4 {
    public CachedPlanStore(ComponentContext3 componentContext, FieldReader2 fieldReader) {
        super(componentContext, fieldReader);
    }

    // Returns the cached child model, building and caching it on first access.
    public final PlanModel getCachedPlan() {
        FieldReader2 fieldReader = this.reader;
        Class clazz = this.getClass();
        // This key must match the child read and the store below.
        Object cached = fieldReader.getObjectOfType(1052666732, clazz);
        PlanModel planModel = null;
        if (cached != null) {
            // A NullSentinel.INSTANCE hit is returned as null, and the node read is skipped.
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            FieldReader2 childReader = fieldReader.getNodeObject(1052666732);
            if (childReader != null) {
                planModel = new PlanModel(null, childReader);
            }
            cached = planModel;
            // This store also runs for an absent child, with planModel still null.
            fieldReader.storeValue(clazz, planModel, 1052666732);
        }
        return (PlanModel)cached;
    }
}
