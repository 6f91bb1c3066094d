/*
 * Renders a loaded image inline in text by handing measuring and drawing to drawableSpan, while
 * acting as the drawable's callback so invalidation and timed frames reach the host view. attach
 * builds an image request from props and the callback host, starts the load at once and only then
 * records the view. detach clears the view and releases handle through the default registry, after
 * which the drawable callbacks do nothing.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.style.ReplacementSpan;
import android.view.View;

import com.facebook.common.callercontext.ContextChain;

import kotlin.jvm.functions.Function0;

public final class GarvoriaRichTextImageSpan extends ReplacementSpan implements Drawable.Callback, SpanLifecycle {
    public static final ContextChain contextChain = new ContextChain(null, "i", "GarvoriaRichTextImageSpan");
    public static final ContextHelper helper = new ContextHelper();
    public Resources resources;
    /**
     * Set by attach and cleared by detach; every drawable callback checks it for null first.
     */
    public View hostView;
    public ImageHandle handle;
    public DrawableReplacementSpan drawableSpan;
    public BinderArguments props;
    public Function0 pendingTask;

    @Override
    public final void attach(View view, CallbackHost host) {
        BinderArguments props = this.props;
        ImageSource source = ImageSources.from(ImageSpanHelper.resolveSource(host, props), null);
        ImageTarget target = ImageSpanHelper.resolveTarget(host, props);
        boolean z = props.getBoolean(74, false);
        ContextChain chain = contextChain;
        ImageAccess access = ImageSpanHelper.resolveAccess(host, props);
        ImageRequest request = ComponentRegistry.getFactory().createRequest(this.resources, null, null, null, target, source, null, z);
        NullChecks.checkNotNull(request);
        ImageLoadAction imageLoadAction = new ImageLoadAction(this, chain, request, access);
        this.pendingTask = imageLoadAction;
        imageLoadAction.invoke();
        // Assigned only after the load has been invoked, so a callback fired during invoke still
        // sees the earlier hostView.
        this.hostView = view;
    }

    @Override
    public final void detach() {
        this.hostView = null;
        ComponentRegistry.getDefault().release(this.handle);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        NullChecks.checkNotNull(canvas);
        NullChecks.checkNotNullArgument(paint);
        // Needs drawableSpan to be set; nothing in this class assigns it.
        this.drawableSpan.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        NullChecks.checkNotNull(paint);
        return this.drawableSpan.getSize(paint, text, start, end, fm);
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        View view = this.hostView;
        if (view != null) {
            // Invalidates the whole host view, not only the drawable's bounds; does nothing while
            // detached.
            ViewUtils.invalidate(view, 820514235);
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable what, long when) {
        NullChecks.checkNotNullCallback(what);
        View view = this.hostView;
        if (view != null) {
            // when is an uptime timestamp, so subtracting the current uptime gives the delay: when
            // 1500 at uptime 1000 posts after 500 ms. While detached the runnable is dropped, not
            // queued.
            view.postDelayed(what, when - SystemClock.uptimeMillis());
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable who) {
        NullChecks.checkNotNullCallback(who);
        View view = this.hostView;
        if (view != null) {
            view.removeCallbacks(who);
        }
    }
}
