/*
 * Mutable holder of an enabled flag, a file pair and auxiliary state.
 */
package app.ui;

public final class FileStateHolder {
    public boolean enabled;
    public AuxiliaryState secondary;
    public FilePair primary;
}
