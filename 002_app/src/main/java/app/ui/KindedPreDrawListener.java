/*
 * Single pre-draw listener class whose kind field selects one of eight one-off jobs, each casting
 * first and second to the types that job expects. Most jobs unregister the listener from their
 * view at the start, so they run once on the first frame after layout; kind 6 unregisters only
 * after its title view first becomes visible, kind 7 only once its view has a nonzero width, and
 * kind 5 never does. Jobs include measuring a view's screen rectangle for a fullscreen binder,
 * showing a tooltip, refreshing a reply hint, binding or loading images, and impression logging.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.dalnera.common.ui.base.IgEditText;
import com.dalnera.common.ui.base.IgSimpleImageView;

public final class KindedPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public KindedPreDrawListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onPreDraw() {
        // Any kind outside 0 to 7 returns false, which cancels the current draw; the other paths
        // return true unless kind 2's hint check fails.
        switch (kind) {
            case 0:
                View view = (View) second;
                PaintFactory.removePreDrawListener(view, this);
                int[] location = PaintFactory.newLocationBuffer();
                view.getLocationOnScreen(location);
                FullscreenBinder binder = (FullscreenBinder) first;
                // windowRect holds the view's screen bounds, with the bottom taken from
                // getBottomBound rather than top plus height.
                binder.windowRect.set(location[0], location[1], location[0] + view.getWidth(), PaintFactory.getBottomBound(view, location[1]));
                float fractionOfHeight = ViewUtils3.fractionOfHeight(ObjectHelpers2.getViewWidth(view), view);
                // The target height is the container width divided by the fractionOfHeight value,
                // then centered: a 1080 by 1920 container with fraction 0.75 gives height 1440,
                // top 240 and targetRect (0, 240, 1080, 1680).
                float viewWidth = ObjectHelpers2.getViewWidth(binder.container) / fractionOfHeight;
                float top = (ViewMathUtils.getViewHeight(binder.container) - viewWidth) * 0.5f;
                binder.targetRect.set(0.0f, top, ObjectHelpers2.getViewWidth(binder.container), top + viewWidth);
                return true;
            case 1:
                View view2 = (View) first;
                PaintFactory.removePreDrawListener(view2, this);
                View rootView = view2.getRootView();
                // The tooltip attaches to the root view group; a root that isn't a ViewGroup shows
                // nothing, and the listener has already been removed.
                if (!(rootView instanceof ViewGroup)) {
                    break;
                }
                ViewGroup group = (ViewGroup) rootView;

                Context context = ViewUtils.getContext(view2);
                BinderArguments binderArguments = (BinderArguments) second;

                TooltipText tooltipText = new TooltipText(ParcelBooleanReader.readString(binderArguments, "", 35));
                TooltipPopup tooltipPopup = new TooltipPopup(context, group, tooltipText);
                tooltipPopup.anchor(view2);
                String placement = binderArguments.getPlacement();
                // Only the exact placement "up_center" picks the up-center arrow; null or any
                // other value uses the default arrow.
                tooltipPopup.setArrow((placement != null && placement.equals("up_center")) ? Constants2.ARROW_UP_CENTER : Constants2.ARROW_DEFAULT);
                String colorScheme = binderArguments.getColorScheme();
                // The dark scheme is forced only for "always_dark"; otherwise the popup keeps
                // whatever scheme it had.
                if (colorScheme != null && colorScheme.equals("always_dark")) {
                    tooltipPopup.colorScheme = ColorScheme.DARK;
                }
                tooltipPopup.build().show(null);
                break;
            case 2:
                ReplyComposerController composer = (ReplyComposerController) second;
                IgEditText igEditText = composer.replyMessage;
                // replyMessage must be set before this frame; a null field fails with its name.
                if (igEditText == null) {
                    Preconditions.fail("replyMessage");
                    throw ExceptionFactory.createAndThrow();
                }
                PaintFactory.removePreDrawListener(igEditText, this);
                // When getBooleanOr reports reply disabled, the hint is not updated and the frame
                // draws normally.
                if (!CollectionUtils4.getBooleanOr(composer.replyEnabled, false)) {
                    break;
                }

                ReplyComposerController.updateReply(composer);

                TextView textView = composer.replyMessage;
                if (textView == null) {
                    Preconditions.fail("replyMessage");
                    throw ExceptionFactory.createAndThrow();
                }
                String hintString;
                CharSequence hint = textView.getHint();
                hintString = hint != null ? hint.toString() : null;

                // The result gates this frame: a hint that differs, after updateReply, from
                // first's string form makes the pass return false and skip drawing.
                return Preconditions.areEqual(hintString, (first == null) ? null : first.toString());
            case 3:
                IgSimpleImageView igSimpleImageView = (IgSimpleImageView) second;
                PaintFactory.removePreDrawListener(igSimpleImageView, this);
                // Binding runs a single time, on the first frame after the image view has been
                // laid out.
                ImageBinder.bind(igSimpleImageView, (ImageBinder) first);
                break;
            case 4:
                PaintFactory.removePreDrawListener((View) second, this);

                ImageBinder imageBinder = (ImageBinder) first;
                imageBinder.prepare();
                ImageBinder.startLoad(imageBinder);
                ImageBinder.finish(imageBinder);
                return true;
            case 5:
                ScrollToTopHost viewModel = ((ScrollToTopHost) first);
                ScrollToTopHost.prepare(viewModel);
                // prepare runs every frame, but pendingScroll and the impression are set only
                // while the view is attached; the listener stays registered and so retries on
                // later frames.
                if (!((View) second).isAttachedToWindow()) {
                    return true;
                }

                viewModel.pendingScroll = true;
                viewModel.listener.onImpression();
                return true;
            case 6:
                LeadFormFooterBinder footerBinder = (LeadFormFooterBinder) first;
                // titleHasLink acts as a done flag here: once set, later frames return at once
                // without logging again.
                boolean titlePending = !footerBinder.titleHasLink;
                if (!titlePending) {
                    return true;
                }
                if (!ViewVisibilityChecker.INSTANCE.isViewVisible(((LeadFormPageBinder) footerBinder).scrollBounds, footerBinder.titleView)) {
                    return true;
                }

                footerBinder.titleHasLink = true;
                PaintFactory.removePreDrawListener(footerBinder.titleView, this);
                // The impression is logged at most once per binder, with the form's session id and
                // entry point.
                ContentInfo info = ((LeadGenFormPresenter) second).controller.state.formInfo;
                info.logger.logEvent(info.sessionId, info.entryPoint, "business_reply_time_impression", "impression");
                return true;
            case 7:
                View view3 = (View) first;
                // A zero width leaves the listener registered to check again on the next frame;
                // the first nonzero width notifies and unregisters.
                if (view3.getWidth() > 0) {
                    CollectionUtils4.notifyVisible(second);
                    PaintFactory.removePreDrawListener(view3, this);
                }
                break;
            default:
                return false;
        }
        return true;
    }
}
