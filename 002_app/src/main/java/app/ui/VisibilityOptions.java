/*
 * Holds one fixed list pairing the show, hide and hide-for-30-days choices each with an int, in
 * that order.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class VisibilityOptions {
    public static final List OPTIONS = Arrays.asList(ComposeRenderHelpers.boxWithInt(LoginResult.SHOW, 2131970807), ComposeRenderHelpers.boxWithInt(LoginResult.HIDE, 2131970806), ComposeRenderHelpers.boxWithInt(LoginResult.HIDE_FOR_30_DAYS, 2131970804));
}
