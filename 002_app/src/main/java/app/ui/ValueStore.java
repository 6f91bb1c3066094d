/*
 * A keyed value store whose entries can be observed through per-key state subjects. Values start
 * from the constructor's map. getOrCreateSubject creates and caches a subject for a key on first
 * request, seeding the key with a default only when it is absent. setValue writes the value, then
 * publishes it to any subject registered for the key in listeners and in subjects.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedHashMap;

public final class ValueStore {
    public final java.util.Map lazyValues;
    public final java.util.Map listeners;
    public final java.util.Map subjects;
    public final java.util.Map values;
    public final ValueFactory factory;

    public ValueStore(java.util.Map map) {
        java.util.Map linkedHashMap = new LinkedHashMap();
        this.values = linkedHashMap;
        java.util.Map linkedHashMap2 = new LinkedHashMap();
        this.lazyValues = linkedHashMap2;
        java.util.Map linkedHashMap3 = new LinkedHashMap();
        this.listeners = linkedHashMap3;
        java.util.Map linkedHashMap4 = new LinkedHashMap();
        this.subjects = linkedHashMap4;
        // putAll copies the initial entries, so later changes to the caller's map are not seen by
        // the store.
        linkedHashMap.putAll(map);
        this.factory = new ValueStoreFactory(this, 4);
    }

    @NeverInline
    public final StateSubject getOrCreateSubject(Object obj, String str) {
        java.util.Map subjectMap = this.subjects;
        Object obj2 = subjectMap.get(str);
        if (obj2 == null) {
            java.util.Map map = this.values;
            // An existing value wins over obj. For example, after setValue("a", 1),
            // getOrCreateSubject(5, "a") wraps 1 and leaves 5 unused.
            if (!map.containsKey(str)) {
                map.put(str, obj);
            }
            obj2 = StateFactory6.wrap(map.get(str));
            subjectMap.put(str, obj2);
        }
        return (StateSubject) obj2;
    }

    public final void setValue(String str, Object obj) {
        NullChecks.checkNotNullParameter(str, 0);
        // The value is stored before publishing, so code reached through publish that reads values
        // sees the new entry.
        this.values.put(str, obj);
        StateSubject subject = (StateSubject) this.listeners.get(str);
        if (subject != null) {
            subject.publish(obj);
        }
        StateSubject subject2 = (StateSubject) this.subjects.get(str);
        if (subject2 != null) {
            subject2.publish(obj);
        }
    }

    public ValueStore() {
        this(EmptyMapHolder.EMPTY);
    }
}
