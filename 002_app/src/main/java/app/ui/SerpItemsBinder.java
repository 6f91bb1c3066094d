/*
 * Fills a popup item list. invoke casts its argument to PopupItemList and appends three
 * PopupCallbackHolder entries to its items through addItem. Each entry pairs a keyed composable
 * lambda with the callback for that entry. The first wraps a progress animation in a dispatching
 * lambda with a lazy supplier over ops. The second dispatches on the clip owner with onClick. The
 * third runs an expand animation with an action runner over the decor state.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/*
 * Adds the three popup item entries to the holder's list.
 */
public final class SerpItemsBinder extends LambdaBase implements Function1 {
    /**
     * Fields do not follow the parameter names: source is stored as remote, remote as constraints,
     * owner as modifier, backstack as decor, charPostionInLine as spans and messages as state.
     */
    public SerpItemsBinder(MeasuredItem ops,
                           ItemPlacement iteratorMod,
                           ComposeClipOwner owner,
                           VideoSourceNode source,
                           LayoutSpec remote,
                           MutableState messages,
                           DecorState backstack,
                           Function0 onClick,
                           int selectedValue,
                           long present,
                           long charPostionInLine) {
        super(1);
        this.ops = ops;
        this.onClick = onClick;
        this.remote = source;
        this.selectedValue = selectedValue;
        this.constraints = remote;
        this.present = present;
        this.modifier = owner;
        this.decor = backstack;
        this.spans = charPostionInLine;
        this.iteratorMod = iteratorMod;
        this.state = messages;
    }

    /**
     * Wraps lambda in a composable keyed by key, stores it with callback in a new holder and
     * appends that holder to slot. slot must therefore accept adds, and entries appear in call
     * order.
     */
    public static void addItem(Object lambda, List slot, Function0 callback, int key) {
        Factory factory = ComposableLambdaFactory.composableLambda(lambda, key);
        PopupCallbackHolder holder = new PopupCallbackHolder();
        holder.callback = callback;
        holder.state = factory;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        slot.add(holder);
    }

    @Override
    public final Object invoke(Object arg) {
        PopupItemList holder = (PopupItemList) arg;
        Checks.requireNonNull(holder);

        MeasuredItem stateObj = this.ops;
        LazyValueSupplier slot = new LazyValueSupplier(stateObj, 25);
        VideoSourceNode remote = this.remote;
        int numFlag = this.selectedValue;
        LayoutSpec constraints = this.constraints;
        Function0 cb = this.onClick;
        long present = this.present;
        // onClick serves both as an argument to the progress animation and as the callback of the
        // second entry.
        Factory lambdaItem =
                ComposableLambdaFactory.composableLambda(
                        new ProgressAnimationLambda(remote, constraints, cb, numFlag, present),
                        -596728601);

        List items = holder.items;
        addItem(new DispatchingComposableLambda(0, lambdaItem, stateObj), items, slot, -1067235429);

        ComposeClipOwner modifierObj = this.modifier;
        ComposeLambdaDispatcher dispatcher = new ComposeLambdaDispatcher(modifierObj, 33);
        addItem(dispatcher, items, cb, 1091479593);

        DecorState decorObj = this.decor;
        ActionRunner runner = new ActionRunner(decorObj, 15);
        long charPos = this.spans;
        ItemPlacement iterMod = this.iteratorMod;
        MutableState stateHolder = this.state;
        ExpandAnimationLambda factory = new ExpandAnimationLambda(iterMod, stateHolder, charPos);
        addItem(factory, items, runner, -199172216);
        return Unit.INSTANCE;
    }

    public final MeasuredItem ops;
    public final Function0 onClick;
    public final VideoSourceNode remote;
    public final int selectedValue;
    public final LayoutSpec constraints;
    public final long present;
    public final ComposeClipOwner modifier;
    public final DecorState decor;
    public final long spans;
    public final ItemPlacement iteratorMod;
    public final MutableState state;
}
