/*
 * Contract for a host that hands out its SourceHandle via getSource.
 */
package app.ui;

public interface HostActivity {
    SourceHandle getSource();
}
