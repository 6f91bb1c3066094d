/*
 * Mutable holder that exposes one PreferenceEditor2 through a public field.
 */
package app.ui;

public final class ModelHolder4 {
    public PreferenceEditor2 model;
}
