/*
 * Serves two pager callbacks chosen by kind. A nonzero kind emits two composable children into the
 * given registry. Kind 0 tags a semantics receiver with the title and gives it previous and next
 * accessibility actions for the pager.
 */
package app.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerArrowLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final Object pages;
    public final String previousLabel;
    public final Object visibleState;
    public final Object selected;
    public final String nextLabel;
    public final Object scope;
    public final Object pagerState;
    public final String title;

    public PagerArrowLambda(Object pages, Object scope, Object visibleState, Object pagerState, Object selected,
            String previousLabel, String nextLabel, String title, int kind) {
        super(1);
        this.kind = kind;
        this.pagerState = pagerState;
        this.previousLabel = previousLabel;
        this.visibleState = visibleState;
        this.selected = selected;
        this.nextLabel = nextLabel;
        this.scope = scope;
        this.pages = pages;
        this.title = title;
    }

    @Override
    public final Object invoke(Object o) {
        if (kind != 0) {
            ListenerRegistry5 registry = (ListenerRegistry5) o;
            NullChecks.requireNonNull(registry);
            // The children are emitted in order: first one holding the previous label, then one
            // holding the remaining captured fields and the next label.
            ComposeModifierHelpers.emitIndexedValue(registry, new ComposeDispatchLambda(this.visibleState, this.pagerState, this.previousLabel, 27), -388423543);
            ComposeModifierHelpers.emitIndexedValue(registry, new HatchConnectorContent(this.pages, this.scope, this.visibleState, this.pagerState, this.selected, this.nextLabel, this.title, 3), 348476466);
            return Unit.INSTANCE;
        }
        Input2 receiver = (Input2) o;
        NullChecks.requireNonNull(receiver);
        NodeProps.setTag(receiver, this.title);
        Object selectedItem = this.selected;
        PagerState state = (PagerState) this.pagerState;
        List list = (List) this.pages;
        MutableState mutableState = (MutableState) this.visibleState;
        String str = this.previousLabel;
        String str2 = this.nextLabel;
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.scope;
        CappedList mutableList = ComposeUtils.newCappedList();
        // Arrow actions are offered only when the visible state reports a change and nothing is
        // selected. Each action is a PreloadTask on the captured scope that steps by -1 or +1.
        if (HashUtils3.hasChanged(mutableState) && selectedItem == null) {
            // The page reported by A09() picks the arrows. With three pages, 0 gives only next, 2
            // gives both, and 3 gives only previous.
            if (state.A09() > 0) {
                PreloadTask previousAction = new PreloadTask(state, coroutineScopeHolder, -1, 35);
                mutableList.add(new AccessibilityActionEntry(str, previousAction));
            }
            if (state.A09() < ChangeTracker2.size(list)) {
                PreloadTask nextAction = new PreloadTask(state, coroutineScopeHolder, 1, 35);
                mutableList.add(new AccessibilityActionEntry(str2, nextAction));
            }
        }
        // The list is set even when it is empty, so a selected item leaves the receiver with no
        // arrow actions.
        NodeProps.setAccessibilityActions(receiver, ListFactory2.toList(mutableList));
        return Unit.INSTANCE;
    }
}
