/*
 * Mutable configuration for a refreshable list. It holds bind and refresh callbacks, five
 * IntegerBox styles, a retry count, the items, a renderer and a handler, plus three shared
 * timeouts.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FeedRefreshConfig extends BaseState {
    /**
     * The timeouts come from SpacingFactory.ofInt with 15, 6 and 60; their unit is whatever that
     * factory yields.
     */
    public static final long TIMEOUT_MEDIUM = SpacingFactory.ofInt(15);
    public static final long TIMEOUT_SHORT = SpacingFactory.ofInt(6);
    public static final long TIMEOUT_LONG = SpacingFactory.ofInt(60);
    public Function3 onBind;
    public Function0 onRefresh;
    public InspectorState layout;
    public IntegerBox headerStyle;
    public IntegerBox bodyStyle;
    public IntegerBox footerStyle;
    public IntegerBox emptyStyle;
    public IntegerBox errorStyle;
    public int retryCount;
    public List items;
    public ComponentDescriptor style;
    public FeedRenderer renderer;
    public SessionCache5 handler;
}
