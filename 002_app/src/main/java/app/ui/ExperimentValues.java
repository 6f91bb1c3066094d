/*
 * Resolves the offline experiment store once, during class initialization, and derives its values/
 * and exposed/ children from it. The two getters then walk values/ndx_fdid_holdout/fdid/ down to
 * one key and return that key's string.
 */
package app.ui;

/**
 * Offline experiment stores and the ndx_fdid_holdout values read from them.
 */
public abstract class ExperimentValues {
    public static final ExperimentStore offlineExperimentStore;

    public static final ExperimentStore valuesStore;

    public static final ExperimentStore exposedStore;

    public static final String getLastExposeTime() {
        String value = valuesStore.child("ndx_fdid_holdout/").child("fdid/").child("last_expose_time").value();
        Preconditions.requireNonNullValue(value);
        return value;
    }

    public static final String getUnitSegment() {
        String value = valuesStore.child("ndx_fdid_holdout/").child("fdid/").child("unit_segment").value();
        Preconditions.requireNonNullValue(value);
        return value;
    }

    static {
        // The final static fields are assigned here in order, because both children are derived
        // from offlineExperimentStore.
        ServiceLocator2 locator = ServiceLocator2.INSTANCE;

        Object store = locator.lookup("offlineexperiment/");
        offlineExperimentStore = (ExperimentStore) store;
        store = offlineExperimentStore.child("values/");
        valuesStore = (ExperimentStore) store;
        store = offlineExperimentStore.child("exposed/");
        exposedStore = (ExperimentStore) store;
    }
}
