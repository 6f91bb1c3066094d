/*
 * Runs a visual search for the controller's selected image region. It trims the query and swaps in
 * a string resource when nothing but whitespace is left. It then builds a search request from the
 * session, entry point, selected item keys, region id, media id, image size and the region's
 * bounds relative to its image. The request gets this runnable's callback and is scheduled through
 * the controller's loader manager. With no region selected, it shows an error and posts a reset
 * instead.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.RectF;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ImageSearchRunnable implements Runnable {
    public final SearchResultCallback callback;
    public final ImageSearchController context;

    public ImageSearchRunnable(SearchResultCallback searchResultCallback, ImageSearchController imageSearchController) {
        this.context = imageSearchController;
        this.callback = searchResultCallback;
    }

    @Override
    public final void run() {
        ImageSearchController controller = this.context;
        ImageRenderer4 imageRenderer4 = controller.searchState;
        String str = imageRenderer4.query;
        // start and end are inclusive indices. The loop moves start right past leading whitespace,
        // then moves end left past trailing whitespace. For "  cat " it ends with start 2 and end
        // 4. For "  " start passes end, at 2 and 1, so the range is empty.
        int end = str.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Skip leading and trailing whitespace of the query
        while (start <= end) {
            boolean isWhitespace = ActionBarUtils.isWhitespaceAt(str, startFound ? end : start);
            if (startFound) {
                if (!isWhitespace) {
                    break;
                }
                end--;
            } else if (isWhitespace) {
                start++;
            } else {
                startFound = true;
            }
        }
        // Only an empty or all-whitespace query is replaced by the string resource; a non-blank
        // query is sent as the original, untrimmed str.
        if (ActionBarUtils.trimmedRange(str, end, start).length() == 0) {
            str = ContextUtils.getString(controller.context.getResources(), 2131963143);
        }
        ImageRegion region = imageRenderer4.selectedRegion;
        // Without a selected region nothing is requested: an error is shown on the main thread and
        // a reset is posted to run later.
        if (region == null) {
            MainThreadPoster.runOnMainThread(new ShowSearchErrorRunnable(controller));
            MainThreadPoster.postToMainThread(new ResetSearchRunnable(controller));
            return;
        }
        VisualSearchApi visualSearchApi = VisualSearchApi.INSTANCE;
        UserSession userSession = controller.session;
        SearchEntryPoint entryPoint = controller.entryPoint;
        Set selectedKeys = imageRenderer4.selectedItems.keySet();
        ImageRegion currentRegion = imageRenderer4.selectedRegion;
        String regionId = currentRegion != null ? currentRegion.regionId : null;
        String mediaId = region.mediaId;
        ImageUrl regionImageUrl = region.imageUrl;
        int height = regionImageUrl.getHeight();
        int width = regionImageUrl.getWidth();
        ImageRegion boundsRegion = imageRenderer4.selectedRegion;
        if (boundsRegion == null) {
            throw ContextUtils.newNullException();
        }
        Float[] fArr = new Float[4];
        Rect rect = boundsRegion.bounds;
        ImageUrl imageUrl = boundsRegion.imageUrl;
        // The bounds enter the request as four floats in left, top, right, bottom order, computed
        // from the region's rect against its image width and height.
        RectF relativeBounds = RectUtils.toRelativeRect(rect, imageUrl.getWidth(), imageUrl.getHeight());
        fArr[0] = Float.valueOf(relativeBounds.left);
        fArr[1] = Float.valueOf(relativeBounds.top);
        fArr[2] = Float.valueOf(relativeBounds.right);
        fArr[3] = Float.valueOf(relativeBounds.bottom);
        List asList = Arrays.asList(fArr);
        ApiRequest2 searchRequest = visualSearchApi.createSearchRequest(controller.requester, entryPoint, userSession, str, regionId, mediaId, null, asList, selectedKeys, height, width);
        // The callback is attached before the request is scheduled, so the scheduled request
        // already carries it.
        searchRequest.callback = this.callback;
        LoaderAttacher.schedule(controller.context, controller.loaderManager, searchRequest);
    }
}
