/*
 * Connects a promotion rendered from a Garvoria source to a QuickPromotionDelegate. The
 * constructor hands this object to the loader as its listener, and the loader then calls onAction,
 * onSecondaryAction or onDismiss. onAction first offers the action to the optional callback
 * through dispatchAction, then falls back to the delegate's showPromo, onCloseRequested or
 * onUnhandled. callback has to be assigned before actions arrive; while it is null every dispatch
 * fails and only the delegate paths run.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.garvoria.GarvoriaParseResult;

/**
 * Bridges a Garvoria-rendered promotion to the quick promotion delegate. actionHandled is set once
 * any action or dismiss path has run, including paths that end up doing nothing.
 */
public final class GarvoriaPromoDelegate implements PromoCallback {
    public final PromotionModel promotion;
    public final QuickPromotionDelegate quickPromotionDelegate;
    public boolean actionHandled;
    public final java.util.Map params;
    public final GarvoriaActionHandler garvoriaHost;
    /**
     * Optional receiver of button URLs; a StoryShareLauncher value gets an extra launch step
     * before it is invoked.
     */
    public Function2 callback;

    public GarvoriaPromoDelegate(Context context, GarvoriaActionHandler actionHandler, QuickPromotionDelegate quickPromotionDelegate, QuickPromotionAction action, GarvoriaLoader loader, java.util.Map extraParams) {
        Preconditions.requireNonNullValue(quickPromotionDelegate);
        this.garvoriaHost = actionHandler;
        this.quickPromotionDelegate = quickPromotionDelegate;
        this.params = extraParams;
        this.promotion = action;
        GarvoriaSource source = action.content.getGarvoriaSource();
        // With no Garvoria source the loader only shows its empty state, and this delegate is never
        // passed to it as a listener.
        if (source == null) {
            loader.showEmpty();
        } else {
            loader.load(GarvoriaScreenController.create(context, GarvoriaParseResult.fromSource(source), this.garvoriaHost).build(), this);
        }
    }

    /**
     * Returns true only when the callback accepts the action, and in that case hides all
     * promotions before invoking the callback with the URL and view. A StoryShareLauncher whose
     * launch returns null is refused unless the URL is a story-share URL, so the caller falls
     * back.
     */
    private final boolean dispatchAction(QPView view, String actionUrl) {
        Function2 dispatchCallback = this.callback;
        if (dispatchCallback != null) {
            if (dispatchCallback instanceof StoryShareLauncher) {
                StoryShareLauncher launcher = (StoryShareLauncher) dispatchCallback;
                Preconditions.checkIndex(actionUrl, 0);
                Object result = StoryShareLauncher.launch(launcher, view, actionUrl);
                if (result == null && !ShareToStoryRouter.isStoryShareUrl(actionUrl)) {
                    return false;
                }
            }
            this.actionHandled = true;
            this.quickPromotionDelegate.hideAll();
            dispatchCallback.invoke(actionUrl, view);
            return true;
        }
        return false;
    }

    @Override
    public final void onAction(QPView view, String actionUrl) {
        Preconditions.requireNonNull(view);
        QPView dismissButton = QPView.DISMISS;
        // Dismiss taps and null or empty URLs go straight to the shared handling further down.
        if (view != dismissButton && actionUrl != null && actionUrl.length() != 0) {
            boolean isStoryShare = (this.callback instanceof StoryShareLauncher);
            if (dispatchAction(view, actionUrl)) {
                return;
            }
            PromotionModel event = this.promotion;
            QuickPromotionAction action = (event instanceof QuickPromotionAction) ? (QuickPromotionAction) event : null;
            // A story-share callback that refused a non-quick-promotion event ends here, marking
            // the action handled and doing nothing else.
            if (action == null && isStoryShare) {
                this.actionHandled = true;
                return;
            }
            if (action != null) {
                // Only the primary and secondary buttons can lack a configured action.
                boolean actionUrlMissing = false;
                int kind = view.ordinal();
                if (kind != 2) {
                    if (kind == 3) {
                        PromoContent content = action.content;
                        actionUrlMissing = content == null || content.secondaryButton == null;
                    }
                } else {
                    PromoContent content = action.content;
                    actionUrlMissing = content == null || content.primaryButton == null;
                }
                // For example, a tap on the view with ordinal 2 whose promotion has no
                // primaryButton goes to showPromo with the original URL instead of retrying with a
                // button label.
                if (isStoryShare || actionUrlMissing) {
                    this.actionHandled = true;
                    this.quickPromotionDelegate.showPromo(view, action, actionUrl, this.params);
                    return;
                }
            }
        }
        // Reached for dismiss, empty URLs and all remaining cases; any view other than PRIMARY
        // reads the secondary button here. If the callback refuses the button label, or is null,
        // the delegate gets onUnhandled.
        this.actionHandled = true;
        if (view == dismissButton) {
            this.quickPromotionDelegate.onCloseRequested(this.promotion);
        } else {
            String url = "";
            PromotionModel event = this.promotion;
            if (event instanceof QuickPromotionAction) {
                QuickPromotionAction action = (QuickPromotionAction) event;
                QPView primaryButton = QPView.PRIMARY;
                PromoButton promoButton = view == primaryButton ? action.content.primaryButton : action.content.secondaryButton;
                if (promoButton != null) {
                    String label = promoButton.label;
                    if (label == null) {
                        label = url;
                    }
                    url = label;
                }
            }
            if (!dispatchAction(view, url)) {
                this.quickPromotionDelegate.onUnhandled(view, event, this.params);
            }
        }
    }

    @Override
    public final void onSecondaryAction(QPView view) {
        Preconditions.requireNonNull(view);
        // Always marks the action handled and forwards the stored promotion, with no callback
        // involved.
        this.actionHandled = true;
        this.quickPromotionDelegate.onSecondaryEvent(view, this.promotion);
    }

    @Override
    public final void onDismiss() {
        // Only hides promotions; unlike the other paths it leaves actionHandled unchanged.
        this.quickPromotionDelegate.hideAll();
    }
}
