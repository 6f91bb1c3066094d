/*
 * Immutable holder for two strings that the constructor sets once.
 */
package app.ui;

public final class StringPair17 {
    public final String first;
    public final String second;

    public StringPair17(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
