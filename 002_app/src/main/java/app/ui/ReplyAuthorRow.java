/*
 * Row binder whose binding logs a "reply_to_author" share event with the sheet name and the
 * resolved content id, leaving the other event fields null.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.session.UserSession;

public final class ReplyAuthorRow extends BaseRowBinder {
    public EmptyHolder13 rowModel;
    public AdClickContext replyContext;
    public UserSession userSession;

    @Override
    public final void bindView(View view) {
        String sheetName = getSheetName();
        String contentId = resolveContentId();
        getTrackingId();
        ShareActions.logEvent(null, null, null, sheetName, "reply_to_author", contentId);
    }
}
