/*
 * Singly linked key-value node chained through next; both constructors leave every field null.
 */
package app.ui;

public final class LinkedEntry {

    public String key;
    public LinkedEntry next;
    public Object value;

    public LinkedEntry() {}

    public LinkedEntry(int ignored) {}
}
