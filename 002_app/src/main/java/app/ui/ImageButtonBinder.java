/*
 * Binds a clips item's views. It shows a recent-post badge, wires shared click and touch listeners
 * onto the root, the overlay and an image button, and adjusts a bottom margin. Every method reads
 * its views through state holders on ClipsItemHolder.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.imagebutton.IgImageButton;

public abstract class ImageButtonBinder {
    public static final void updateBadgeVisibility(Context context, UserSession userSession, ClipsItemHolder clipsItemHolder, ClipsNode clipsNode, boolean z) {
        BottomSheetHost5 bottomSheetHost5 = (BottomSheetHost5) clipsItemHolder.bubbleState.getValue();
        if (bottomSheetHost5 != null) {
            // 8 and 0 are View.GONE and View.VISIBLE, so the badge stays hidden unless every check
            // below passes.
            int i = 8;
            if (z && CollectionUtils4.getBoolParam(MobileConfigProvider.getConfig(userSession), 36327585009523940L)) {
                long value = HashUtils3.toLongValue(ViewHelper.getSelectedNode(clipsNode).getLongField(-643954005));
                long j = ComposeHelpers.currentTimeSeconds() - value;
                // The badge shows only for a positive timestamp less than 172800 seconds (48
                // hours) old. A post 3600 s old gives j = 3600, so the label is set and the badge
                // becomes visible.
                if (value > 0 && j < 172800) {
                    TextView textView = (TextView) clipsItemHolder.labelState.getValue();
                    if (textView != null) {
                        textView.setText(RelativeTimeFormatter2.INSTANCE.formatRelative(context, value));
                    }
                    i = 0;
                }
            }
            bottomSheetHost5.setVisibility(i);
        }
    }

    public static final void attachTouchListeners(ClipsController clipsController, UserSession userSession, ClipsItemHolder clipsItemHolder, ClipsItem clipsItem, IgImageButton button, ClipsActions clipsActions) {
        Preconditions.checkNotNull(button);
        // One click listener is shared by the root, the overlay and the button, so a tap on any of
        // them runs the same handler. The overlay is bound only when the lookup finds one.
        ClickListener clickListener = new ClickListener(4, clipsItemHolder, clipsController, clipsActions, clipsItem);
        View view = clipsItemHolder.root;
        ClickBinder.bind(clickListener, view);
        View overlayView = PaintFactory.findOverlayView(clipsItemHolder.overlayView);
        if (overlayView != null) {
            ClickBinder.bind(clickListener, overlayView);
        }
        // Root and overlay share this touch listener, while the button gets its own listener that
        // also receives the session.
        TouchListener touchListener = new TouchListener(3, clipsItem, clipsController, clipsActions);
        view.setOnTouchListener(touchListener);
        View overlayView2 = PaintFactory.findOverlayView(clipsItemHolder.overlayView);
        if (overlayView2 != null) {
            overlayView2.setOnTouchListener(touchListener);
        }
        ClickBinder.bind(clickListener, button);
        button.setOnTouchListener(new ButtonTouchListener(0, clipsController, userSession, clipsItem, clipsActions));
    }

    public static final void setBottomMargin(ClipsItemHolder clipsItemHolder, int bottomMargin) {
        ViewGroup.LayoutParams layoutParams = ((BottomSheetHost5) clipsItemHolder.marginState.getValue()).getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Only FrameLayout params are changed, and only when the margin differs, which avoids
            // a needless layout update.
            if (marginLayoutParams.bottomMargin != bottomMargin) {
                marginLayoutParams.bottomMargin = bottomMargin;
                ((BottomSheetHost5) clipsItemHolder.marginState.getValue()).updateLayoutParams(marginLayoutParams);
            }
        }
    }
}
