/*
 * Holds what a list row needs to show Compose content for a user session: the ComposeView, a
 * visibility flag and a cache key.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.dalnera.common.session.UserSession;

public final class ComposeUserViewHolder extends BaseViewHolder {
    public ComposeView composeView;
    public boolean isVisible;
    public String cacheKey;
    public UserSession userSession;

    public ComposeUserViewHolder(View view) {
        super(view);
    }
}
