/*
 * Contract returning the int index of a given object.
 */
package app.ui;

public interface IndexLocator {
    int indexOf(Object obj);
}
