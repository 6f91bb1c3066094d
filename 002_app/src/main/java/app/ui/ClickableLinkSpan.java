/*
 * Link span that takes its text color and click behavior from a binder. onBind resolves a color
 * and installs a click handler, and onUnbind clears both. onClick and updateDrawState act only on
 * what the last bind left. Between onUnbind and the next onBind, clicks do nothing and the paint
 * color is left unchanged.
 */
package app.ui;

import android.text.TextPaint;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickableLinkSpan extends LinkSpan implements Bindable {
    public final boolean underline;
    public Integer color;
    public Function1 clickHandler;
    public final BinderArguments primaryNode;
    public final BinderArguments fallbackNode;
    public final Expression styleSpec;

    public ClickableLinkSpan(BinderArguments primaryNode, BinderArguments fallbackNode,
                             Expression styleSpec, String url, String label, boolean underline) {
        // colorEnabled starts false, so updateDrawState leaves the paint alone until it is turned
        // on.
        super.colorEnabled = false;
        super.url = url;
        super.label = label;
        this.styleSpec = styleSpec;
        this.primaryNode = primaryNode;
        this.fallbackNode = fallbackNode;
        this.underline = underline;
    }

    @Override
    public void onBind(View view, BinderContext binderContext) {
        BinderArguments node = this.primaryNode;
        Preconditions.checkIndex(node, 0);
        BinderArguments child = node.getChild(71);
        // If the primary node has no child 71, color becomes null and no color is applied.
        this.color = child != null
                ? ColorResolver.resolveColor(child, binderContext, 0)
                : null;
        this.clickHandler = new CallbackFunction(2, binderContext, this);
    }

    @Override
    public void onUnbind() {
        this.clickHandler = null;
        this.color = null;
    }

    @Override
    public void onClick(View widget) {
        Preconditions.requireNonNull(widget);
        Function1 handler = this.clickHandler;
        if (handler != null) {
            handler.invoke(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Preconditions.requireNonNull(ds);
        if (!super.colorEnabled) {
            return;
        }
        Number c = this.color;
        if (c != null) {
            int colorInt = c.intValue();
            // A resolved value of 0 is treated like no color, so the paint keeps its current
            // color.
            if (colorInt != 0) {
                ds.setColor(colorInt);
            }
        }
    }
}
