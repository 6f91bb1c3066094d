/*
 * Captures the arguments for one UpcomingCommunityProgressBar call so it can be run later as a
 * two-argument function. invoke reads the composer from its two arguments and passes the stored
 * values on. Every field is final, so repeated invocations render with identical inputs. The
 * constructor order and the target function's parameter order differ, so both must be checked when
 * adding a parameter.
 */
package app.ui;

import com.dalnera.barcelona.common.ui.upcomingcommunity.UpcomingCommunityProgressBarKt;

import kotlin.Unit;

public final class UpcomingCommunityProgressBarFunction extends LambdaBase implements TwoArgFunction {
    public final float fraction;
    public final SubListableList leading;
    public final UiModifier modifier;
    public final SubListableList trailing;
    public final boolean showIndicator;
    public final Object state;
    public final boolean animated;
    public final boolean visible;
    public final boolean compact;
    public final int size;
    public final int count;

    /**
     * super(2) declares an arity of two, matching invoke. i becomes size and i2 becomes count, and
     * z through z4 map to showIndicator, animated, visible and compact.
     */
    public UpcomingCommunityProgressBarFunction(UiModifier uiModifier, Object obj, SubListableList leadingList, SubListableList trailingList, float f, int i, int i2, boolean z, boolean z2, boolean z3, boolean z4) {
        super(2);
        this.fraction = f;
        this.leading = leadingList;
        this.modifier = uiModifier;
        this.trailing = trailingList;
        this.showIndicator = z;
        this.state = obj;
        this.animated = z2;
        this.visible = z3;
        this.compact = z4;
        this.size = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = LambdaArgs.composerOf(obj, obj2);
        float f = this.fraction;
        SubListableList leadingList = this.leading;
        SubListableList trailingList = this.trailing;
        // size is passed through BitSpreader.spreadOddBits rather than raw, and count is passed
        // unchanged. The state object goes before the two lists even though the constructor takes
        // it second.
        UpcomingCommunityProgressBarKt.UpcomingCommunityProgressBar(composer, this.modifier, this.state, leadingList, trailingList, f, BitSpreader.spreadOddBits(this.size), this.count, this.showIndicator, this.animated, this.visible, this.compact);
        return Unit.INSTANCE;
    }
}
