/*
 * Stateless type whose shared INSTANCE uses the int constructor; that constructor ignores its
 * argument.
 */
package app.ui;

public final class EmptyPreviewModel {
    public static final EmptyPreviewModel INSTANCE = new EmptyPreviewModel(0);

    public EmptyPreviewModel() {
    }

    public EmptyPreviewModel(int i) {
    }
}
