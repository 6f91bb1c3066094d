/*
 * Pairs two strings through StorageWrapper, adding no fields or behaviour.
 */
package app.ui;

public final class StringPairRecordB extends StorageWrapper {
    public StringPairRecordB(String first, String second) {
        super(first, second);
    }
}
