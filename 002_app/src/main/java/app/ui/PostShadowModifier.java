/*
 * Builds a modifier that draws a post shadow behind the content by wrapping a PostShadowDrawer in
 * ModifierFactory2.drawBehind. shadowPainter must be non-null, and the other values are passed
 * through, reordered to match the drawer's constructor.
 */
package app.ui;

public abstract class PostShadowModifier {
    public static final Modifier3 createShadowModifier(Modifier3 modifier, Painter3 shadowPainter, ComposeFloatHolder dx, ComposeFloatHolder dy, float elevation, float shadowRadius, float shadowOffsetY, float cornerRadius, long backgroundColor, long parentHairlineColor, long contentBackgroundColor) {
        NullChecks.checkNotNullParameter(shadowPainter, 1);
        return ModifierFactory2.drawBehind(modifier, new PostShadowDrawer(shadowPainter, dx, dy, shadowOffsetY, elevation, cornerRadius, shadowRadius, parentHairlineColor, contentBackgroundColor, backgroundColor));
    }
}
