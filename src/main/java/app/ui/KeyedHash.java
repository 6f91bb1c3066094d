/*
 * Interface whose only member redeclares Object.hashCode and adds no other methods.
 */
package app.ui;

public interface KeyedHash {
    @Override
    int hashCode();
}
