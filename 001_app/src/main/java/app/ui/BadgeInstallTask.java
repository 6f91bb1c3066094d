/*
 * Wraps a BadgeTapInstaller so that its install() can be deferred to whatever thread runs this
 * task.
 */
package app.ui;

import com.meta.images.debugbadge.tap.BadgeTapInstaller;

public final class BadgeInstallTask implements Runnable {
    public final BadgeTapInstaller installer;

    public BadgeInstallTask(BadgeTapInstaller tapInstaller) {
        this.installer = tapInstaller;
    }

    @Override
    public final void run() {
        this.installer.install();
    }
}
