/*
 * One-shot pre-draw listener that sets a text view's text with trailing badges. It reserves the
 * width of a space, the crown badge and, if requested, the verified badge, and ellipsizes the text
 * to fit the view's width that is left. It then decorates the text and appends the verified badge
 * span.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.dalnera.barcelona.R;

public final class VerifiedBadgeAppender implements ViewTreeObserver.OnPreDrawListener {
    public final TextView textView;
    public final TextStyle textStyle;
    public final String text;
    public final boolean showVerifiedBadge;

    public VerifiedBadgeAppender(TextView textView, TextStyle textStyle, String str, boolean z) {
        this.textView = textView;
        this.text = str;
        this.textStyle = textStyle;
        this.showVerifiedBadge = z;
    }

    @Override
    public final boolean onPreDraw() {
        TextView textView = this.textView;
        // The listener is removed before any work, so the text is set once, after layout has given
        // the view its width.
        textView.getViewTreeObserver().removeOnPreDrawListener(this);
        TextDecorator textDecorator = TextDecorator.INSTANCE;
        String str = this.text;
        CharSequence charSequence = str;
        boolean z = this.showVerifiedBadge;
        Preconditions.checkIndex(charSequence, 1);
        Drawable drawable = null;
        Context context = ViewUtils.getContext(textView);
        Drawable drawable2 = context.getDrawable(R.drawable.instagram_icons_exceptions_crown_badge_purple_filled_12);
        int i = 0;
        int intrinsicWidth = 0;
        // A missing crown drawable leaves its width at zero. Otherwise the mutated drawable gets
        // bounds of its intrinsic size.
        if (!(drawable2 == null || (drawable = drawable2.mutate()) == null)) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            intrinsicWidth = drawable.getIntrinsicWidth();
        }
        float measureText = textView.getPaint().measureText(" ");
        // The verified badge reserves its own width plus one space, and only when it will be
        // shown.
        if (z) {
            Drawable drawable3 = context.getDrawable(R.drawable.verified_profile);
            if (drawable3 != null) {
                i = drawable3.getIntrinsicWidth();
            }
            i += (int) measureText;
        }
        Rect rect = new Rect();
        Paint paint = textView.getPaint();
        TextMeasureUtils textMeasureUtils = TextMeasureUtils.INSTANCE;
        paint.getTextBounds(str, 0, str.length(), rect);
        // For example, a 300 px view with a 10 px space, a 24 px crown and a 30 px verified
        // allowance leaves 236 px for the text before ellipsizing.
        float f = measureText + intrinsicWidth + i;
        if (rect.width() + f > textView.getWidth()) {
            charSequence = TextUtils.ellipsize(charSequence, textView.getPaint(), textView.getWidth() - f, TextUtils.TruncateAt.END, false, null);
            Preconditions.checkNotNull(charSequence);
        }
        SpannableStringBuilder builder = ObjectHelpers4.newSpannableBuilder(charSequence);
        textDecorator.decorate(context, builder, true, true);
        if (z) {
            // The badge span is placed two characters before the end of the decorated text.
            SpannableUtils.addBadge(context, builder, builder.length() - 2, true);
        }
        textView.setText(builder);
        return true;
    }
}
