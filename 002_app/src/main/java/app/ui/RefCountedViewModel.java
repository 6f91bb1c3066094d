/*
 * Reference-counts the view model's users through acquire and release. Only an acquire that moves
 * the count from 0 to 1 can trigger a catalog refresh, and after the first such transition every
 * later one requests a refresh.
 */
package app.ui;

import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

public abstract class RefCountedViewModel extends BaseViewModel {
    public int activeCount;
    public HatchConnectorCatalogRepository catalogRepository;
    public boolean started;
    public boolean refreshPending;

    /**
     * Runs only while the count is nonzero and a refresh is pending. If the store is already
     * loaded, the flag stays set. Otherwise the flag is cleared and the subclass refresh runs, so
     * any subclass other than HatchConnectorPageViewModel must be a ConnectorRefreshViewModel or
     * the cast fails.
     */
    public static final void refreshIfActive(RefCountedViewModel viewModel) {
        if (viewModel.activeCount != 0 && viewModel.refreshPending) {
            if (viewModel.catalogRepository.store.isLoaded((String)null)) {
                return;
            }

            viewModel.refreshPending = false;
            if (viewModel instanceof HatchConnectorPageViewModel) {
                HatchConnectorPageViewModel.refresh((HatchConnectorPageViewModel)viewModel, false);
               return;
            } else {
               ConnectorRefreshViewModel.refresh((ConnectorRefreshViewModel)viewModel, false);
               return;
            }
        }

    }

    public final void release() {
        // The count never drops below zero, so extra releases are ignored.
        this.activeCount = Math.max(0, this.activeCount - 1);
    }

    public final void acquire() {
        ++this.activeCount;
        if (this.activeCount == 1) {
            boolean refreshFlag;
            if (this.started) {
                refreshFlag = true;
            } else {
                refreshFlag = this.refreshPending;
            }

            this.started = true;
            if (refreshFlag) {
                this.refreshPending = true;
                refreshIfActive(this);
            }
        }

    }
}
