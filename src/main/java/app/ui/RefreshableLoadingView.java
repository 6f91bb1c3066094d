/*
 * Contract to set a loading flag and hand over a refresh click listener.
 */
package app.ui;

import android.view.View;

public interface RefreshableLoadingView {
    void setIsLoading(boolean isLoading);

    void setupAndEnableRefresh(View.OnClickListener onRetry);
}
