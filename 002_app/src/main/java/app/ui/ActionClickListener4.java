/*
 * Handles a click for one of two actions chosen by kind, using nine values from the constructor
 * whose meaning depends on that kind. A nonzero kind opens an expanded image preview. Zero either
 * launches the avatar editor, when an experiment flag is on, or logs a plus-button click. Both
 * paths cast controller to ExpandedPreviewController and stop early when it is not enabled. Each
 * path wraps its work in a trace, opened with a branch-specific token and closed with a marker
 * chosen by the outcome.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class ActionClickListener4 implements View.OnClickListener {
  /**
   * kind picks the branch in onClick. The Object fields below are cast to different types in each
   * branch, so a caller must pass values whose types match the kind it gives.
   */
  public final int kind;
  public final Object controller;
  public final Object sourceViewOrSession;
  public final Object holderOrContext;
  public final Object mediaOrLogger;
  public final int position;
  public final Object analyticsModule;
  public final Object sessionOrMedia;
  public final Object imageViewOrId;

  /**
   * Argument order differs from field order: position comes first and controller is seventh.
   */
  public ActionClickListener4(
      int position,
      int kind,
      Object holderOrContext,
      Object mediaOrLogger,
      Object analyticsModule,
      Object sourceViewOrSession,
      Object controller,
      Object sessionOrMedia,
      Object imageViewOrId) {
    this.kind = kind;
    this.controller = controller;
    this.sourceViewOrSession = sourceViewOrSession;
    this.holderOrContext = holderOrContext;
    this.mediaOrLogger = mediaOrLogger;
    this.position = position;
    this.analyticsModule = analyticsModule;
    this.sessionOrMedia = sessionOrMedia;
    this.imageViewOrId = imageViewOrId;
  }

  @Override
  public final void onClick(View view) {
    int traceToken;
    int endMarker;
    // Any nonzero kind takes the preview path; only 0 takes the edit-or-log path.
    if (this.kind != 0) {
      traceToken = TraceTokens.startTrace(295129354);
      ExpandedPreviewController expandedPreviewController = (ExpandedPreviewController) controller;
      if (!expandedPreviewController.enabled) {
        endMarker = 1671127497;
      } else {
        PreviewViewHolder previewViewHolder = (PreviewViewHolder) holderOrContext;
        IgImageView igImageView = (IgImageView) imageViewOrId;
        AnalyticsLogger10 analyticsLogger = (AnalyticsLogger10) analyticsModule;
        Context context = ViewUtils.getContext((View) sourceViewOrSession);
        String value = TreeNode4.readStringValue((ModelBase4) mediaOrLogger);
        // A DispatchTask6 is built from the same position, controller and holder and passed in
        // with the position. Both trailing booleans are false.
        expandedPreviewController.showExpandedPreview(
            context,
            analyticsLogger,
            (UserSession) sessionOrMedia,
            igImageView,
            previewViewHolder,
            value,
            new DispatchTask6(this.position, 25, expandedPreviewController, previewViewHolder),
            this.position,
            false,
            false);
        endMarker = 141623980;
      }
    } else {
      traceToken = TraceTokens.startTrace(-46670723);
      if (!((ExpandedPreviewController) controller).enabled) {
        endMarker = 2121061850;
      } else {
        UserSession userSession = (UserSession) sourceViewOrSession;
        // When the edit-avatar flag is on for this session, launching the editor replaces click
        // logging entirely.
        if (ExperimentGate.isEnabled(userSession, Constants2.EDIT_AVATAR_FLAG)) {
          AvatarEditorLauncher.launch((Context) holderOrContext, userSession, "edit_photo_and_avatar");
          endMarker = 64020433;
        } else {
          ExpandedPictureLogger expandedPictureLogger = (ExpandedPictureLogger) mediaOrLogger;
          // A null logger skips logging, but the branch still records its usual end marker.
          if (expandedPictureLogger != null) {
            AnalyticsLogger10 analyticsLogger = (AnalyticsLogger10) analyticsModule;
            String value = TreeNode4.readStringValue((ModelBase4) sessionOrMedia);
            expandedPictureLogger.logClick(
                analyticsLogger,
                userSession,
                (Long) imageViewOrId,
                value,
                "plus_button",
                this.position);
          }
          endMarker = -2076450068;
        }
      }
    }
    // Runs on every path, closing the trace opened in whichever branch ran with the marker that
    // branch chose.
    TraceTokens.endTrace(endMarker, traceToken);
  }
}
