/*
 * Share callbacks. createShareRequest builds a ShareRequest from a FloatTransformer and a name;
 * the other methods report start, data, progress and finish for a ShareSession.
 */
package app.ui;

import java.util.Map;

public interface ShareEventSink {
    ShareRequest createShareRequest(FloatTransformer transformer, String name);

    void onShareData(ShareSession session, Map data, int index);

    void onShareFinish(ShareSession session, int index, boolean success);

    void onShareProgress(ShareSession session, int progress, int total);

    void onShareStart();
}
