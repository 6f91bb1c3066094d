/*
 * Draws and handles taps on a clickable text span in one of two modes picked by kind. Kind 0 reads
 * sessionSource as a LinkSource and listener as a Context: it takes the badge colour and, on tap,
 * shows the activity's bottom sheet. Any other kind draws bold text and passes the tap, the view,
 * the session and the URL to listener as a LinkClickHandler. Both modes turn the underline off.
 */
package app.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

public final class FeedLinkSpan extends ClickableSpan {
    public final int kind;
    public final Object sessionSource;
    public final String linkUrl;
    public final Object listener;

    /**
     * Argument order is not field order: the first object becomes listener and the second
     * sessionSource, and both must suit the casts made for the given kind.
     */
    public FeedLinkSpan(Object obj, Object obj2, String str, int i) {
        this.kind = i;
        this.sessionSource = obj2;
        this.linkUrl = str;
        this.listener = obj;
    }

    @Override
    public final void onClick(View textView) {
        switch (this.kind) {
            case 0: {
                final LinkSource linkSource = (LinkSource) this.sessionSource;
                // A missing source or URL makes the tap do nothing.
                if (linkSource != null && this.linkUrl != null) {
                    final BottomSheetBase bottomSheet = BottomSheetBase.from(linkSource.fragment.requireActivity());
                    if (!linkSource.useBottomSheet || bottomSheet == null) {
                        FragmentActivity activity = linkSource.fragment.requireActivity();
                        UserSession session = linkSource.session;
                        new FragmentTransactionHelper(activity, session);
                        throw LayoutInflaterUtils.createErrorWithCode(570);
                    }
                    // The dismiss action is attached before show() so it is in place for the first
                    // dismissal; the sheet must be a BottomSheetNavigator for the cast on the next
                    // line.
                    final SheetDismissAction runner = new SheetDismissAction(linkSource, 0);
                    ((BottomSheetNavigator) bottomSheet).dismissCallback = runner;
                    bottomSheet.show();
                }
                return;
            }
            default: {
                NullChecks.requireNonNull(textView);
                ((LinkClickHandler) this.listener).onLinkClick(this, textView, (UserSession) this.sessionSource, this.linkUrl);
                return;
            }
        }
    }

    @Override
    public final void updateDrawState(final TextPaint paint) {
        NullChecks.checkParameter(paint, 0);
        switch (this.kind) {
            case 0: {
                paint.setUnderlineText(false);
                LayoutInflaterUtils.applyStyle((Context) this.listener, paint, R.color.badge_color);
                return;
            }
            default: {
                paint.setUnderlineText(false);
                paint.setFakeBoldText(true);
                return;
            }
        }
    }
}
