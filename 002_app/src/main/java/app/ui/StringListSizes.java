/*
 * Adds each NameEntry's name size to a running total. Entries go through
 * NullChecks.requireNonNull, and a null name adds 0 rather than being sized.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

// Computes the serialized size of a NameList.
public abstract class StringListSizes {
    public static final int computeSize(NameList nameList) {
        int size = 0;
        for (int i = 0; i < nameList.names.size(); i++) {
            NameEntry nameEntry = (NameEntry) nameList.names.get(i);
            NullChecks.requireNonNull(nameEntry);
            String str = nameEntry.name;
            size = ChampionFlowHelper.addSizes(size, (str != null ? CodedOutputStream.A07(str) : 0) + 0);
        }
        return size;
    }
}
