/*
 * Forwards page-timing events from a browser fragment to its registered plugin listeners, one
 * event per kind value, and wraps each fan-out in a named trace. invoke casts its two arguments to
 * a BrowserPage and a Number. It then reads the plugin collection for that event from the fragment
 * and calls each listener in iteration order, passing the time as a long. The tracer and the
 * collections are read from the fragment on every call, so listeners added or removed between
 * calls are picked up. Every call returns Unit.INSTANCE.
 */
package app.ui;

import com.facebook.browser.lite.BrowserLiteFragment;

import java.util.AbstractCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrowserLiteEventDispatcher implements ActionTask, BinaryFunction {
    /**
     * Selects the event: 0 and 1 use paintPlugins, and 2, 3 and every other value use
     * landingPagePlugins; any value outside 0 to 3, negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * Typed as Object and cast back to BrowserLiteFragment inside each branch; the constructor
     * only ever stores a BrowserLiteFragment here.
     */
    public final Object fragment;

    public BrowserLiteEventDispatcher(BrowserLiteFragment browserLiteFragment, int i2) {
        this.kind = i2;
        this.fragment = browserLiteFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                BrowserLiteFragment browserLiteFragment = (BrowserLiteFragment) fragment;
                // These casts run before the null check below, so an argument of the wrong type
                // throws ClassCastException even when no plugins are registered; a null time fails
                // only at longValue inside the loop, so it passes when the collection is null or
                // empty.
                BrowserPage page = (BrowserPage) p0;
                Number time = (Number) p1;
                PluginTracer tracer = browserLiteFragment.pluginTracer;
                AbstractCollection plugins = browserLiteFragment.paintPlugins;
                // A null collection skips the event entirely, trace included; an empty one still
                // opens and closes the trace with no listener calls.
                if (plugins != null) {
                    StringBuilder builder = ObjectHelpers.newStringBuilder();
                    // The callback returned by begin is handed to finish after the loop, together
                    // with the same label and builder; finish is not in a finally block, so a
                    // listener that throws leaves it uncalled.
                    Function0 onDone = PluginTracer.begin(tracer, "BLF.plugins.onFirstContentfulPaint", builder);
                    for (PaintListener listener : (AbstractCollection<PaintListener>) plugins) {
                        listener.onFirstContentfulPaint(page, time.longValue());
                    }
                    PluginTraceReporter.finish("BLF.plugins.onFirstContentfulPaint", builder, onDone);
                }
                break;
            }
            // Cases 1 through default repeat case 0's sequence; only the collection, the trace
            // label and the listener method change.
            case 1: {
                BrowserLiteFragment browserLiteFragment = (BrowserLiteFragment) fragment;
                BrowserPage page = (BrowserPage) p0;
                Number time = (Number) p1;
                PluginTracer tracer = browserLiteFragment.pluginTracer;
                AbstractCollection plugins = browserLiteFragment.paintPlugins;
                if (plugins != null) {
                    StringBuilder builder = ObjectHelpers.newStringBuilder();
                    Function0 onDone = PluginTracer.begin(tracer, "BLF.plugins.onLargestContentfulPaint", builder);
                    for (PaintListener listener : (AbstractCollection<PaintListener>) plugins) {
                        listener.onLargestContentfulPaint(page, time.longValue());
                    }
                    PluginTraceReporter.finish("BLF.plugins.onLargestContentfulPaint", builder, onDone);
                }
                break;
            }
            case 2: {
                BrowserLiteFragment browserLiteFragment = (BrowserLiteFragment) fragment;
                BrowserPage page = (BrowserPage) p0;
                Number time = (Number) p1;
                PluginTracer tracer = browserLiteFragment.pluginTracer;
                AbstractCollection plugins = browserLiteFragment.landingPagePlugins;
                if (plugins != null) {
                    StringBuilder builder = ObjectHelpers.newStringBuilder();
                    Function0 onDone = PluginTracer.begin(tracer, "BLF.plugins.onLandingPageDomLoaded", builder);
                    for (LandingPageListener listener : (AbstractCollection<LandingPageListener>) plugins) {
                        listener.onLandingPageDomLoaded(page, time.longValue());
                    }
                    PluginTraceReporter.finish("BLF.plugins.onLandingPageDomLoaded", builder, onDone);
                }
                break;
            }
            case 3: {
                BrowserLiteFragment browserLiteFragment = (BrowserLiteFragment) fragment;
                BrowserPage page = (BrowserPage) p0;
                Number time = (Number) p1;
                PluginTracer tracer = browserLiteFragment.pluginTracer;
                AbstractCollection plugins = browserLiteFragment.landingPagePlugins;
                if (plugins != null) {
                    StringBuilder builder = ObjectHelpers.newStringBuilder();
                    Function0 onDone = PluginTracer.begin(tracer, "BLF.plugins.onLandingPageFirstContentfulPaint",
                            builder);
                    for (LandingPageListener listener : (AbstractCollection<LandingPageListener>) plugins) {
                        listener.onLandingPageFirstContentfulPaint(page, time.longValue());
                    }
                    PluginTraceReporter.finish("BLF.plugins.onLandingPageFirstContentfulPaint", builder, onDone);
                }
                break;
            }
            default: {
                BrowserLiteFragment browserLiteFragment = (BrowserLiteFragment) fragment;
                BrowserPage page = (BrowserPage) p0;
                Number time = (Number) p1;
                PluginTracer tracer = browserLiteFragment.pluginTracer;
                AbstractCollection plugins = browserLiteFragment.landingPagePlugins;
                if (plugins != null) {
                    StringBuilder builder = ObjectHelpers.newStringBuilder();
                    Function0 onDone = PluginTracer.begin(tracer, "BLF.plugins.onLandingPageLargestContentfulPaint",
                            builder);
                    for (LandingPageListener listener : (AbstractCollection<LandingPageListener>) plugins) {
                        listener.onLandingPageLargestContentfulPaint(page, time.longValue());
                    }
                    PluginTraceReporter.finish("BLF.plugins.onLandingPageLargestContentfulPaint", builder, onDone);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
