/*
 * Declares an observer registry that adds and removes ApiResponse observers, pushes batch and
 * change notifications, finishes and resets.
 */
package app.ui;

import java.util.Map;

public interface TransferObserver {
    void addObserver(ApiResponse apiResponseAdd);

    void notifyBatch(FeedResponse feedResponse, Map map, boolean flag);

    void notifyChanged(SectionModel2 sectionModel2, boolean flag);

    void onFinish();

    void removeObserver(ApiResponse apiResponseAdd);

    void reset();
}
