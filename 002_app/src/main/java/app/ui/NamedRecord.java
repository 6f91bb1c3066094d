/*
 * An abstract base holding a key and a name. The name is served as the tag, and createRecord
 * builds a StateId whose data carries the key.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class NamedRecord implements IdSource {
    public final String key;
    public final String name;

    public NamedRecord(String str, String str2) {
        this.key = str;
        this.name = str2;
    }

    /**
     * Pairs the value, placed first, with a newly created record. Each call builds a separate
     * StateId.
     */
    public static Pair2 wrapValue(NamedRecord namedRecord, Object obj) {
        return new Pair2(obj, namedRecord.createRecord());
    }

    public final StateId createRecord() {
        String str = this.key;
        LazyValue3[] fields = StateId.FIELDS;
        StateIdData idData = new StateIdData();
        idData.key = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        StateId stateId = new StateId();
        stateId.data = idData;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return stateId;
    }

    @Override
    public final String getTag() {
        return this.name;
    }
}
