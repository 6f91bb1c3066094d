/*
 * Holds a render layout and an override map, with a companion default instance.
 */
package app.ui;

public final class RenderState2 {
    public static final RenderStateCompanion defaultInstance = new RenderStateCompanion(0);
    public RenderLayout layout;
    public AiConsentPrefsFactory overrideMap;
}
