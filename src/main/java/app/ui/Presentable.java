package app.ui;

import android.os.Bundle;

/**
 * Describes a named presentable unit with an arguments Bundle and active, ready and dismissed
 * flags.
 */
public interface Presentable {
    String getName();
    boolean isActive();
    boolean isReady();
    Bundle getArguments();
    boolean isDismissed();
}
