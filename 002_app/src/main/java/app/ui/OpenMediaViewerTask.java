/*
 * Opens the media viewer for one image of a chat attachment, unless the holder is closed.
 */
package app.ui;

import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;

import java.util.List;

import X.nai;

public final class OpenMediaViewerTask implements Runnable {
    public final AppViewModelHolder host;
    public final AttachmentRef data;

    public OpenMediaViewerTask(AppViewModelHolder fdf, AttachmentRef attachmentRef) {
        this.host = fdf;
        this.data = attachmentRef;
    }

    @Override
    public final void run() {
        AppViewModelHolder fdf = this.host;
        if (!fdf.closed) {
            // data must be an OpenChatAction, or the cast throws ClassCastException.
            OpenChatAction openChatAction = (OpenChatAction) this.data;
            List list = openChatAction.images;
            int size = list.size();
            int i = openChatAction.index;
            // An index outside the image list opens nothing; with three images, index 3 or -1 is
            // ignored.
            if (i >= 0 && i < size) {
                String str = (String) list.get(i);
                Navigator navigator = fdf.navigator;
                nai[] properties = HatchMediaViewerKey.delegatedProperties;
                String fallback = StringUtils.pickOrDefault(str, str);
                String title = openChatAction.title;
                String caption = openChatAction.caption;
                navigator.dispatchOpen(new HatchMediaViewerKey(null, null, null, str, fallback, "image/*", title, caption, caption, list), false);
            }
        }
    }
}
