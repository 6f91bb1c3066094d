/*
 * Keeps one PreloadClaim, given at construction, in a final field.
 */
package app.ui;

public final class LayoutHolder2 {

    public final PreloadClaim layoutSource;

    public LayoutHolder2(PreloadClaim layoutSource) {
        this.layoutSource = layoutSource;
    }
}
