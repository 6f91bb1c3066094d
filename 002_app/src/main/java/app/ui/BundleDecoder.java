/*
 * Reads values out of an Android Bundle, one descriptor element at a time, for kotlinx
 * serialization. decodeCollectionSize moves to the next element whose name is a key in the bundle
 * and records it in index and currentKey. decodeNonNullValue then reads that key through the
 * ElementReader registered in bundleHolder.typeMap. It must therefore run only after a successful
 * decodeCollectionSize call.
 */
package app.ui;

import android.os.BaseBundle;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BundleDecoder extends AbstractValueDecoder {
    /**
     * Position of the last element handed out; each search starts at index + 1.
     */
    public int index;
    public BundleReadState bundleHolder;
    public String currentKey;
    public JsonConfig serialModule;

    /**
     * Fails with the "Unexpected null value" message when typeMap has no reader for currentKey or
     * the reader returns null for it.
     */
    public static final Object decodeNonNullValue(BundleDecoder decoder) {
        BundleReadState holder = decoder.bundleHolder;
        String key = decoder.currentKey;
        Preconditions.requireNonNull(key);
        ElementReader reader = (ElementReader) holder.typeMap.get(key);
        if (reader != null) {
            Object value = reader.read(holder.bundle, key);
            if (value != null) {
                return value;
            }
        }
        throw CollectionUtils4.illegalArgument(StringUtils.concat("Unexpected null value for non-nullable argument ", decoder.currentKey));
    }

    // Advances to the next descriptor element whose name is present in the bundle; -1 when none remain.
    @Override
    public final int decodeCollectionSize(SerialDescriptor descriptor) {
        Preconditions.requireNonNull(descriptor);
        int candidate = index;
        String name;
        BaseBundle bundle;
        do {
            // Example: with index 2 and five elements, only positions 3 and 4 are tried; if
            // neither name is in the bundle, candidate reaches 5 and -1 is returned.
            candidate++;
            if (candidate >= descriptor.getElementsCount()) {
                return -1;
            }
            name = descriptor.getElementName(candidate);
            BundleReadState holder = bundleHolder;
            Preconditions.requireNonNull(name);
            bundle = holder.bundle;
            Preconditions.requireNonNull(bundle);
        } while (!bundle.containsKey(name));
        // index and currentKey change only when a present element is found, never on the -1 path.
        index = candidate;
        currentKey = name;
        return candidate;
    }

    @Override
    public final JsonConfig getSerialModule() {
        return serialModule;
    }
}
