/*
 * A SessionLauncher whose launch ignores all of its arguments and does nothing; INSTANCE is a
 * shared copy built with the int constructor.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class NoOpListener7 implements SessionLauncher {
    public static final NoOpListener7 INSTANCE = new NoOpListener7(0);

    public NoOpListener7() {
    }

    @Override
    public final void launch(Context context, UserSession session, PendingMedia item, boolean generativeFill) {
    }

    public NoOpListener7(int i) {
    }
}
