/*
 * Dispatches one of five composable feed calls from a single two-argument lambda, chosen by the
 * type code fixed at construction. invoke converts its arguments into a composer, casts the stored
 * first and second objects for the selected call, and spreads the stored flags with
 * BitSpreader.spreadOddBits. The stored objects must suit the casts of their branch.
 */
package app.ui;

import com.dalnera.barcelona.feed.ui.MainFeedScreenKt;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedScreenLambda2 extends LambdaBase implements SuspendFunction2 {
    public final int type;
    public final Object first;
    public final Object second;
    public final int flags;

    @NeverInline
    public FeedScreenLambda2(int flags, int type, Object first, Object second) {
        super(2);
        this.type = type;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Type 0 renders the spacer, 1 the feed header, 2 the data source and 3 the banner. Any
        // other value renders the feed holder.
        if (this.type != 0) {
            if (this.type != 1) {
                if (this.type != 2) {
                    Composer composer = CollectionUtils4.toComposer(p1, p2);
                    if (this.type != 3) {
                        ScrollController2 scrollController2 = (ScrollController2) this.first;
                        FeedHolderRenderer.render(composer, (HolderData) this.second,
                                scrollController2, BitSpreader.spreadOddBits(this.flags));
                    } else {
                        BannerSpecs.render(composer, (BannerConfig) this.first,
                                (SuspendFunction2) this.second, BitSpreader.spreadOddBits(this.flags));
                    }
                } else {
                    Composer composer = CollectionUtils4.toComposer(p1, p2);
                    DataSourceRenderer.render((DataSource3) this.first, composer,
                            (DataSourceConfig) this.second, BitSpreader.spreadOddBits(this.flags));
                }
            } else {
                // The header call receives second before first.
                MainFeedScreenKt.renderFeedHeader(CollectionUtils4.toComposer(p1, p2),
                        (Function0) this.second, (Function0) this.first,
                        BitSpreader.spreadOddBits(this.flags));
            }
        } else {
            Composer composer = CollectionUtils4.toComposer(p1, p2);
            PostContentRenderer2.renderSpacer((FeedItemModel2) this.first, composer,
                    (HeaderParams) this.second, BitSpreader.spreadOddBits(this.flags));
        }
        return Unit.INSTANCE;
    }
}
