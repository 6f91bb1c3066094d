/*
 * Supplies a SourceInfo whenever it is asked for one.
 */
package app.ui;

public interface Provider3 {
    SourceInfo getSource();
}
