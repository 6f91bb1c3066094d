/*
 * Runnable that resolves the manager's catalogListenerLazy, casts the value to CatalogListener and
 * passes Constants2.ACTIVE to onCatalogVersion. It changes no other manager state.
 */
package app.ui;

import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl;

public final class TimeSpentPauseTask implements Runnable {
    public final InstagramTimeSpentManagerImpl manager;

    public TimeSpentPauseTask(InstagramTimeSpentManagerImpl instagramTimeSpentManagerImpl) {
        this.manager = instagramTimeSpentManagerImpl;
    }

    @Override
    public final void run() {
        ((CatalogListener) this.manager.catalogListenerLazy.getValue()).onCatalogVersion(Constants2.ACTIVE);
    }
}
