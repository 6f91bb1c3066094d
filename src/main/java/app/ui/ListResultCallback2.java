package app.ui;

import java.util.List;

/**
 * Delivers either a result list or an error throwable.
 */
public interface ListResultCallback2 {
    void onError(Throwable error);
    void onResult(List list);
}
