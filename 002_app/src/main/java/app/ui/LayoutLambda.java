/*
 * One lambda class whose kind picks one of three compose calls at invoke time: 0 goes to
 * IconComposer.compose, 1 to AnimatedContent.showItem for a feed item, and any other value to
 * AnimatedContent.show for a column scope. Its untyped fields are cast to the types each branch
 * needs, so the caller must pair kind with matching arguments or the cast fails with
 * ClassCastException.
 */
package app.ui;

import X._0VN;
import X._4pC;
import X._4pE;
import X.kpk;

import androidx.compose.ui.Alignment;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LayoutLambda extends LambdaBase implements kpk {
    public final int kind;
    public final Object layout;
    public final Object state;
    public final Object modifier;
    public final Object alignment;
    public final Object content;
    public final String tag;
    public final Object slot;
    public final int width;
    public final int height;

    @NeverInline
    public LayoutLambda(Object alignment, Object content, Object state, Object layout, Object modifier, Object slot, String tag, int width, int height, int kind) {
        super(2);
        this.kind = kind;
        this.layout = layout;
        this.state = state;
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
        this.tag = tag;
        this.slot = slot;
        this.width = width;
        this.height = height;
    }

    public final Object invoke(Object p1, Object p2) {
        _0VN composer = CollectionUtils4.composerOf(p1, p2);
        switch (this.kind) {
            case 0:
                // Here state and content are both cast to Function1 and slot to QuadFunction,
                // whereas the other two branches read state as a DurationFloat and slot as a
                // Function3.
                IconComposer.compose(composer, (Alignment) this.alignment, (Modifier3) this.modifier, this.layout, this.tag, (Function1) this.state, (Function1) this.content, (QuadFunction) this.slot, DimensionUtils.spreadOddBits(this.width), this.height);
                break;
            case 1:
                FeedItemModel2 feedItemModel2 = (FeedItemModel2) this.layout;
                DurationFloat durationFloat = (DurationFloat) this.state;
                AnimatedContent.showItem((_4pC) this.alignment, (_4pE) this.content, durationFloat, feedItemModel2, composer, (Modifier3) this.modifier, this.tag, (Function3) this.slot, DimensionUtils.spreadOddBits(this.width), this.height);
                break;
            default:
                ColumnScope2 columnScope2 = (ColumnScope2) this.layout;
                DurationFloat durationFloat2 = (DurationFloat) this.state;
                AnimatedContent.show((_4pC) this.alignment, (_4pE) this.content, durationFloat2, columnScope2, composer, (Modifier3) this.modifier, this.tag, (Function3) this.slot, DimensionUtils.spreadOddBits(this.width), this.height);
                break;
        }
        return Unit.INSTANCE;
    }
}
