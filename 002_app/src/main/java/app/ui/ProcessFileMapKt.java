/*
 * Pairs each process with the file path at the same index in a second list, and maps a null path
 * to null.
 */
package app.ui;

import java.util.ArrayList;

public abstract class ProcessFileMapKt {
    public static MutableIndexedMap zipProcessFiles(ArrayList processes, ArrayList newestFilesUploaded) {
        int size = processes.size();
        // Lists of unequal size throw, with both counts in the message.
        if (size != newestFilesUploaded.size()) {
            throw CollectionUtils4.illegalArgument(MessageFormats.twoCounts(size, newestFilesUploaded.size(), "processes has ", "; newestFilesUploaded has "));
        }
        MutableIndexedMap mutableIndexedMap = new MutableIndexedMap(size);
        for (int i = 0; i < size; i++) {
            String str = (String) newestFilesUploaded.get(i);
            // For processes [a, b] and paths ["x", null], a maps to a file for "x" and b maps to
            // null.
            mutableIndexedMap.put(processes.get(i), str != null ? ObjectHelpers.newFileFromPath(str) : null);
        }
        return mutableIndexedMap;
    }
}
