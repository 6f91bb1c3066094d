/*
 * Long-click listener that dispatches on kind to one of four actions, casting its four untyped
 * arguments differently for each kind. Kind 0 logs the press and opens a media selection sheet.
 * Kind 1 shows an overflow menu anchored at the pressed view, and kind 2 only warns when a draft
 * is not ready. Any other kind posts a preview job to the viewer's handler. Every path except kind
 * 2 returns true and so consumes the press.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.dalnera.common.gallery.Draft;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.jvm.functions.Function0;

import X.C4S;

public final class MultiActionLongClickListener implements View.OnLongClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;
    public MultiActionLongClickListener(final int kind, final Object first, final Object second, final Object third, final Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean onLongClick(final View view) {
        switch (kind) {
            case 0: {
                ClipsPositionLogger.logLongClick(view);
                MediaSelectionSheet.show((Activity) first, (UserSession) second, (List) third, (Function0) fourth);
                break;
            }
            case 1: {
                final OverflowMenuPresenter presenter = (OverflowMenuPresenter) first;
                final OverflowMenuEntry menuEntry = (OverflowMenuEntry) third;
                // The menu's Context comes from the view passed as second, while the pressed view
                // is still the anchor.
                final Context context = ((View) second).getContext();
                final ActionBarConfigurable actionBarConfigurable = (ActionBarConfigurable) fourth;
                C4S.A0a(view);
                presenter.showMenu(context, view, menuEntry, actionBarConfigurable);
                break;
            }
            case 2: {
                final Context context2 = ViewUtils.contextFrom((View) first);
                final MediaItemState mediaItemState = (MediaItemState) second;
                final Draft draft = mediaItemState.draft;
                // A missing draft counts as not ready, which shows the failed-to-load toast.
                boolean ready;
                if (draft != null) {
                    ready = draft.isReady();
                }
                else {
                    ready = false;
                }
                final ViewerMode type = mediaItemState.viewState.data.type;
                C4S.A0c(type, 0);
                if (!ready) {
                    MediaLabelFormatter.showFailedToLoadMediaToast(context2);
                }
                // Kind 2 never consumes the press, whether or not the toast was shown.
                return false;
            }
            default: {
                final MediaViewerState mediaViewerState = (MediaViewerState) first;
                final Medium medium = (Medium) third;
                final PreviewListener previewListener = (PreviewListener) fourth;
                final UserSession userSession = (UserSession) second;
                // The bitmap is read now, on the calling thread, and handed to the runnable, which
                // runs later when the handler processes it.
                final Bitmap drawableBitmap = MediaPreviewHelper.getDrawableBitmap(mediaViewerState);
                mediaViewerState.handler.post(new PreviewRunnable(drawableBitmap, medium, userSession, mediaViewerState, previewListener));
                break;
            }
        }
        return true;
    }
}
