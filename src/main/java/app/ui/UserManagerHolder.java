/*
 * Static UserManager slot; the volatile flag makes its writes visible across threads.
 */
package app.ui;

import android.os.UserManager;

public final class UserManagerHolder {
    public static UserManager userManager;
    public static volatile boolean initialized;
}
