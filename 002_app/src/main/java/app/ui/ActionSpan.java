/*
 * A clickable text span whose click and drawing behavior are chosen by an integer kind fixed at
 * construction. Kind 0 passes a LinkRange's link target to a Function1, kind 3 marks an analytics
 * event on a session, and other kinds log an event on the media of a MediaHolder. The two Object
 * fields are cast differently per kind, so constructor arguments must match the kind used.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ActionSpan extends ClickableSpan {
    public final int kind;
    public final Object windowReplay;
    public final Object callback;
    public final int color;

    public ActionSpan(int color, int kind, Object mediaReport, Object windowReplay) {
        this.kind = kind;
        this.windowReplay = windowReplay;
        this.callback = mediaReport;
        this.color = color;
    }

    @Override
    public final void onClick(View widget) {
        // Kind 0 falls through to the Function1 call at the end, and kind 3 returns early. Every
        // other kind picks an event code in the switch: kinds 1, 2 and 4 are mapped explicitly,
        // and anything else uses the default code.
        int state = kind;
        if (state != 0) {
            if (state == 3) {
                AnalyticsSessionHelper.markEvent(((ModelBase4) callback).session, 296249234);
                return;
            }
            MediaModel4 target = ((MediaHolder) windowReplay).media;
            Preconditions.requireNonNull(target);
            int method;
            switch (state) {
                case 1: method = -904686762; break;
                case 2: method = -914789144; break;
                case 4: method = 1246714105; break;
                default: method = 1843314148; break;
            }
            target.logEvent(method, "itas-android");
            return;
        }
        ((Function1) windowReplay).invoke(((LinkRange) callback).linkTarget);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Nonzero kinds skip ClickableSpan's own styling and only set color and no underline. Kind
        // 0 lets the superclass apply its default link styling first, then overrides color and
        // underline.
        if (kind != 0) {
            Preconditions.checkIndex(ds, 0);
            ds.setUnderlineText(false);
            ds.setColor(color);
            return;
        }
        Preconditions.checkIndex(ds, 0);
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
