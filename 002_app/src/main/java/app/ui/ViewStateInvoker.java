/*
 * Holds a renderer and the arguments for it. On each two-argument invoke it makes a UiComposer
 * from those arguments and calls renderer.render with the scope first, the composer second and the
 * stored values after, then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewStateInvoker extends LambdaBase implements BinaryFunction {
    /**
     * The renderer is called on every invoke, so a null renderer makes invoke throw
     * NullPointerException.
     */
    public final ContentRenderer renderer;
    public final ComposeScope2 scope;
    public final ContentFilter filter;
    public final BoardCallbacks callbacks;
    public final Function0 action;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final BinaryFunction content;
    public final boolean secondFlag;
    public final boolean firstFlag;
    public final int intArg;
    /**
     * These are stored as given. Each invoke spreads changed with BitSpreader.spreadOddBits and
     * defaults with BitSpreader.spreadBits, the same way LayoutInvoker does.
     */
    public final int changed;
    public final int defaults;

    public ViewStateInvoker(ComposeScope2 scope, ContentFilter filter, ContentRenderer renderer, BoardCallbacks callbacks, Function0 action, Function1 firstCallback, Function1 secondCallback, BinaryFunction content, int intArg, int changed, int defaults, boolean firstFlag, boolean secondFlag) {
        super(2);
        this.renderer = renderer;
        this.scope = scope;
        this.filter = filter;
        this.firstFlag = firstFlag;
        this.callbacks = callbacks;
        this.intArg = intArg;
        this.secondFlag = secondFlag;
        this.firstCallback = firstCallback;
        this.action = action;
        this.secondCallback = secondCallback;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer newComposer = CollectionUtils4.newComposer(obj, obj2);
        // firstFlag and secondFlag go last, in the order the constructor takes them, although the
        // fields are declared the other way round.
        this.renderer.render(this.scope, newComposer, this.filter, this.callbacks, this.action, this.firstCallback, this.secondCallback, this.content, this.intArg, BitSpreader.spreadOddBits(this.changed), BitSpreader.spreadBits(this.defaults), this.firstFlag, this.secondFlag);
        return Unit.INSTANCE;
    }
}
