/*
 * Forwards a tap on a medium to the preview helper, together with the stored view holder, options,
 * viewer state and flag, inside a trace.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;

/**
 * Click listener that hands the tapped medium to
 * {@link MediaPreviewHelper#dispatchPreviewWithFlag}.
 */
public final class MediaSelectClickListener implements View.OnClickListener {

	public final Medium medium;
	public final UserSession session;
	public final NoticeCardViewHolder listener;
	public final MediaOptions options;
	public final MediaViewerState sheet;
	public final boolean flag;

	/**
	 * Parameter order differs from field assignment order; callers pass medium, session, holder,
	 * options, viewer state, then flag.
	 */
	public MediaSelectClickListener(Medium medium, UserSession session, NoticeCardViewHolder listener, MediaOptions options, MediaViewerState sheet, boolean flag) {
		this.medium = medium;
		this.flag = flag;
		this.session = session;
		this.listener = listener;
		this.options = options;
		this.sheet = sheet;
	}

	@Override
	public void onClick(View v) {
		int token = TraceUtils.beginTrace(-1666240768);
		MediaOptions options = this.options;
		NoticeCardViewHolder listener = this.listener;
		Medium medium = this.medium;
		boolean flag = this.flag;
		// The flag is passed last and unchanged, so the helper alone decides how it alters the
		// preview.
		MediaPreviewHelper.dispatchPreviewWithFlag(medium, listener, options, sheet, flag);
		TraceUtils.endTrace(-2133294211, token);
	}
}
