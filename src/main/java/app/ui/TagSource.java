/*
 * Single getTag method that returns a String; it matches IdSource's shape exactly.
 */
package app.ui;

public interface TagSource {
    String getTag();
}
