/*
 * Passes two strings unchanged to the StorageWrapper constructor and adds nothing else.
 */
package app.ui;

public final class StringPairRecordA extends StorageWrapper {
    public StringPairRecordA(String first, String second) {
        super(first, second);
    }
}
