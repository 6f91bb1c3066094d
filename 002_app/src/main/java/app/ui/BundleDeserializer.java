/*
 * Rebuilds a typed object from saved Bundle state. deserializeWith reads the scope's bundle,
 * copies the destination's argument values into an ordered map, and hands both to a fresh
 * BundleDecoder that the serializer chosen for the class key then reads. deserializeAs is a
 * shortcut that builds that key from a Class.
 */
package app.ui;

import android.os.Bundle;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;

import redex.$StoreFenceHelper;

public abstract class BundleDeserializer {
    public static Object deserializeAs(ComposeScopeKey composeScopeKey, Class cls) {
        return deserializeWith(composeScopeKey, new ClassKeyFactory(cls));
    }

    public static final Object deserializeWith(ComposeScopeKey composeScopeKey, ClassKey2 classKey) {
        Preconditions.checkParameterNotNull(composeScopeKey, 0);
        Bundle bundle = composeScopeKey.stateHolder.readBundle();
        if (bundle == null) {
            // With no saved bundle an empty one is used, so decoding still runs but finds no
            // stored values.
            bundle = BundleFactory.create(Arrays.copyOf(new Pair2[0], 0));
        }
        java.util.Map map = MapFactory.asMap(((EntryRecord) composeScopeKey.entry).destination.argumentMap);
        int capacity = MapCapacity.forSize(map.size());
        // LinkedHashMap keeps the argument order, and each entry maps an argument name to its
        // ConfigValue's value rather than to the ConfigValue itself.
        AbstractMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator iterator = CollectionUtils4.entryIterator(map);
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
            linkedHashMap.put(entry.getKey(), ((ConfigValue) entry.getValue()).value);
        }
        ValueDeserializer deserializer = ClassNames2.serializerFor(classKey);
        Preconditions.checkNotNull(bundle);
        BundleDecoder decoder = new BundleDecoder();
        decoder.index = -1;
        decoder.currentKey = "";
        decoder.serialModule = DefaultModules.EMPTY;
        BundleReadState state = new BundleReadState(0);
        state.bundle = bundle;
        state.typeMap = linkedHashMap;
        // These volatile writes follow the filling of the read state, so its fields are published
        // before the decoder holds it and reads from it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        decoder.bundleHolder = state;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return deserializer.deserialize(decoder);
    }
}
