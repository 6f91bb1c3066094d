/*
 * Group table contract: startGroup and endGroup bracket keyed groups; indexOf returns a nullable
 * Integer.
 */
package app.ui;

public interface ComposeGroupTable {
    Integer indexOf(ScopeUpdate update, Object key);

    void startGroup(Object key);

    void endGroup();
}
