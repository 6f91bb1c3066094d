/*
 * Fixed set of twelve resource value kinds, NONE through DRAWABLE, with no data of their own.
 */
package app.ui;

public enum ResourceType {
    NONE, STRING, STRING_ARRAY, INT, INT_ARRAY, BOOL, COLOR, DIMEN_SIZE, DIMEN_OFFSET, DIMEN_TEXT, FLOAT, DRAWABLE;

    private ResourceType() {
    }
}
