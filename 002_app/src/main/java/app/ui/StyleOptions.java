/*
 * Defines two fixed style lists: the three base styles in order, and the same three with the
 * avatar style placed in front.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Arrays;
import java.util.List;

public final class StyleOptions {
    public static final List STYLES = Arrays.asList(StyleType.DEFAULT, StyleType.SUBTLE, StyleType.RAINBOW);
    public static final List STYLES_WITH_AVATAR = ListUtils4.prependToList(StyleType.IG_AVATAR, STYLES);
    public UserSession userSession;
}
