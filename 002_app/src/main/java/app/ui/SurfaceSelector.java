/*
 * Returns UpsellShapes.rounded when the session's gatekeeper check for a fixed feature id passes,
 * and DefaultShapes.defaultShape otherwise.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SurfaceSelector {
    public static final ShapeSpec2 selectVariant(UserSession session) {
        return ComposerUtils.isFeatureEnabled(ComposerUtils.getGatekeepers(session), 36324033070909743L) ? UpsellShapes.rounded : DefaultShapes.defaultShape;
    }
}
