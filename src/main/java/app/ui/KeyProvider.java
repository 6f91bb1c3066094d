/*
 * Contract exposing a single string key.
 */
package app.ui;

public interface KeyProvider {
    String getKey();
}
