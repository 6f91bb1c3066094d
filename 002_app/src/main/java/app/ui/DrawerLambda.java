/*
 * Packs several unrelated composable calls into one two-argument lambda type, selected by an
 * integer type code. invoke turns its two arguments into a composer, casts first and second to the
 * types the chosen call needs, and passes the stored flags through BitSpreader.spreadOddBits. Each
 * instance carries one type code fixed at construction. The stored objects must match that
 * branch's casts, or invoke fails with a ClassCastException.
 */
package app.ui;

import com.dalnera.barcelona.feedmenu.ui.CustomDrawerState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawerLambda extends LambdaBase implements SuspendFunction2 {
    public final int type;
    public final Object first;
    public final Object second;
    public final int flags;

    @NeverInline
    public DrawerLambda(int flags, int type, Object first, Object second) {
        super(2);
        this.type = type;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Type codes: 0 animates a target, 1 renders trend cards, 2 renders the feed, 3 renders
        // the drawer and 4 applies padding. Any other value renders a text style.
        if (this.type != 0) {
            if (this.type != 1) {
                if (this.type != 2) {
                    if (this.type != 3) {
                        Composer composer = CollectionUtils4.toComposer(p1, p2);
                        if (this.type != 4) {
                            TextComposable.renderTextStyle(composer, (TextStyle5) this.first,
                                    (SuspendFunction2) this.second, BitSpreader.spreadOddBits(this.flags));
                        } else {
                            ChatRowStyle.applyPadding((ModifierScope) this.first, (EdgeInsets2) this.second,
                                    composer, BitSpreader.spreadOddBits(this.flags));
                        }
                    } else {
                        DrawerRenderer.renderDrawer(CollectionUtils4.toComposer(p1, p2),
                                (CustomDrawerState) this.first, (SuspendFunction2) this.second,
                                BitSpreader.spreadOddBits(this.flags));
                    }
                } else {
                    // The feed call takes second ahead of first, so the stored order is reversed
                    // here.
                    FeedRenderer.renderFeed(CollectionUtils4.toComposer(p1, p2),
                            (AnalyticsTracker3) this.second, (Function0) this.first,
                            BitSpreader.spreadOddBits(this.flags));
                }
            } else {
                Composer composer = CollectionUtils4.toComposer(p1, p2);
                TrendCardModel trendCardModel = (TrendCardModel) this.second;
                LazyListHelpers.renderTrendCards(composer, (TrendCardList) this.first,
                        trendCardModel, BitSpreader.spreadOddBits(this.flags));
            }
        } else {
            Composer composer = CollectionUtils4.toComposer(p1, p2);
            AnimateSpecHelper.animate((AnimatedTarget) this.first, composer,
                    (Function0) this.second, BitSpreader.spreadOddBits(this.flags));
        }
        return Unit.INSTANCE;
    }
}
