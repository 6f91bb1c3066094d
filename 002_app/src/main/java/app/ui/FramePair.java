/*
 * Mutable pair holding one ConfigReader2 and one EditorProvider, both null until assigned.
 */
package app.ui;

public final class FramePair {
    public ConfigReader2 first;
    public EditorProvider second;
}
