/*
 * Stores everything ComposeComponents.bottomSheet needs and replays that call each time invoke
 * receives its two arguments, which are turned into a Composer first. The stored values are
 * titles, two button labels with their handlers, a three-argument content function and an enabled
 * flag.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BottomSheetLambda extends LambdaBase implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function3 content;
    public final int spacing;
    public final boolean enabled;

    /**
     * super(2) matches the two-argument invoke; the constructor's parameter order equals the order
     * passed to bottomSheet, except that spacing goes through BitSpreader.spreadOddBits first.
     */
    public BottomSheetLambda(String title, String subtitle, String primaryLabel, String secondaryLabel, Function0 onPrimary, Function0 onSecondary, Function3 content, int spacing, boolean isEnabled) {
        super(2);
        this.enabled = isEnabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = CollectionUtils4.asComposer(p1, p2);
        ComposeComponents.bottomSheet(composer, this.title, this.subtitle, this.primaryLabel, this.secondaryLabel, this.onPrimary, this.onSecondary, this.content, BitSpreader.spreadOddBits(this.spacing), this.enabled);
        return Unit.INSTANCE;
    }
}
