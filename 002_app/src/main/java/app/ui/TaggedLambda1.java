/*
 * A one-argument function whose $$arity tag picks the action and whose $mirror flag steers it. The
 * actions are: cancel a coroutine scope unless mirrored, set a graphics scale to -1 when mirrored
 * and 1 otherwise, rebuild a live chat state, or raise a style's line limit. Tags above 5 fall to
 * the style case.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedLambda1 extends LambdaBase implements Function1 {
    public final int $$arity;
    public final boolean $mirror;

    public TaggedLambda1(boolean z, int i) {
        super(1);
        this.$$arity = i;
        this.$mirror = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($$arity) {
            case 0:
                CoroutineScopeType coroutineScopeType = (CoroutineScopeType) obj;
                Preconditions.requireNonNull(coroutineScopeType);
                // The scope is cancelled only when $mirror is false; mirrored calls leave it
                // untouched.
                if (!this.$mirror) {
                    Coroutines.cancel(coroutineScopeType);
                }
                return Unit.INSTANCE;
            case 1:
                GraphicsScope graphicsScope = (GraphicsScope) obj;
                Preconditions.requireNonNull(graphicsScope);
                // The scale is negated only when $mirror is true; cases 2, 3 and 5 repeat the same
                // rule.
                graphicsScope.setScale(!this.$mirror ? 1.0f : -1.0f);
                return Unit.INSTANCE;
            case 2:
                GraphicsScope graphicsScope2 = (GraphicsScope) obj;
                Preconditions.checkIndex(graphicsScope2, 0);
                graphicsScope2.setScale(!this.$mirror ? 1.0f : -1.0f);
                return Unit.INSTANCE;
            case 3:
                GraphicsScope graphicsScope3 = (GraphicsScope) obj;
                Preconditions.requireNonNull(graphicsScope3);
                graphicsScope3.setScale(!this.$mirror ? 1.0f : -1.0f);
                return Unit.INSTANCE;
            case 4:
                SerpLiveChatState serpLiveChatState = (SerpLiveChatState) obj;
                Preconditions.checkIndex(serpLiveChatState, 0);
                // Without $mirror, the copy loses its label and is disabled; with it, both carry
                // over. The literal false and true are set whatever the input holds, while id,
                // items and expanded are copied.
                String labelText = this.$mirror ? serpLiveChatState.label : null;
                boolean z = this.$mirror;
                ItemList2 itemList2 = serpLiveChatState.items;
                return SerpLiveChatState.create(serpLiveChatState.id, labelText, itemList2, z && serpLiveChatState.enabled, false, true, serpLiveChatState.expanded);
            case 5:
                GraphicsScope graphicsScope4 = (GraphicsScope) obj;
                Preconditions.requireNonNull(graphicsScope4);
                graphicsScope4.setScale(!this.$mirror ? 1.0f : -1.0f);
                return Unit.INSTANCE;
            default:
                ViewStyleHolder viewStyleHolder = (ViewStyleHolder) obj;
                Preconditions.checkIndex(viewStyleHolder, 0);
                // Only mirrored calls replace the style. The new config equals the old one except
                // for maxLines, which grows by one, so 3 becomes 4. The constructor takes the
                // three color lists first, so the arguments are reordered relative to the reads
                // above.
                if (this.$mirror) {
                    ViewStyleConfig viewStyleConfig = viewStyleHolder.style;
                    int i = viewStyleConfig.maxLines + 1;
                    boolean z2 = viewStyleConfig.showHeader;
                    boolean z3 = viewStyleConfig.showFooter;
                    boolean z4 = viewStyleConfig.compact;
                    ItemList2 itemList22 = viewStyleConfig.primaryColor;
                    boolean z5 = viewStyleConfig.animated;
                    boolean z6 = viewStyleConfig.bold;
                    boolean z7 = viewStyleConfig.visible;
                    ItemList2 itemList23 = viewStyleConfig.secondaryColor;
                    int i2 = viewStyleConfig.minWidth;
                    int i3 = viewStyleConfig.minHeight;
                    int i4 = viewStyleConfig.padding;
                    boolean z8 = viewStyleConfig.clickable;
                    boolean z9 = viewStyleConfig.enabled;
                    ItemList2 itemList24 = viewStyleConfig.tertiaryColor;
                    boolean z10 = viewStyleConfig.selected;
                    boolean z11 = viewStyleConfig.dismissible;
                    boolean z12 = viewStyleConfig.elevated;
                    viewStyleHolder.style = new ViewStyleConfig(itemList22, itemList23, itemList24, i, i2, i3, i4, z2, z3, z4, z5, z6, z7, z8, z9, z10, z11, z12);
                }
                return Unit.INSTANCE;
        }
    }
}
