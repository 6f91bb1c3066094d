/*
 * A clickable span with two behaviors selected by kind. Kind 0 passes uxNext to the Function1
 * stored in callback; any other kind dispatches the click target of the SpanHost held in uxiState.
 * Drawing always removes the underline, and kind 0 also applies default link styling and then a
 * themed link color.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function1;

public final class ClickableActionSpan extends ClickableSpan {
    public final int kind;
    public final Object callback;
    public final Object uxNext;
    public final Object uxiState;

    public ClickableActionSpan(int kind, Object uxNext, Object uxiState, Object callback) {
        this.kind = kind;
        this.callback = callback;
        this.uxNext = uxNext;
        this.uxiState = uxiState;
    }

    @Override
    public final void onClick(View widget) {
        if (kind != 0) {
            ClickDispatcher.dispatch(((SpanHost) uxiState).clickTarget);
            return;
        }
        ((Function1) callback).invoke(uxNext);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        if (kind != 0) {
            Preconditions.checkIndex(ds, 0);
            ds.setUnderlineText(false);
            return;
        }
        Preconditions.checkIndex(ds, 0);
        super.updateDrawState(ds);
        // For kind 0, uxiState must be a View because its context is used to resolve the link
        // color attribute. For other kinds, onClick casts the same field to SpanHost instead.
        ds.setColor(StringResolver2.resolveColor(ViewUtils.contextOf((View) uxiState), R.attr.igds_color_text_and_icon_link));
        ds.setUnderlineText(false);
    }
}
