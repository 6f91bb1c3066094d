/*
 * Holds the arguments of a ConsentComposables.ActionRow call and replays it when invoked with the
 * two values that CollectionUtils4.asComposer turns into a Composer; each call recomposes with the
 * same stored ad model, action, texts, click handler and host.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRowLambda extends LambdaBase implements SuspendFunction2 {
    public final AdModel2 adModel;
    public final String title;
    public final String subtitle;
    public final Action action;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 onClick;
    public final GarvoriaHost host;
    public final int spacing;

    public ActionRowLambda(AdModel2 adModel, Action action, String title, String subtitle, Function0 onClick, GarvoriaHost host, int spacing, boolean firstFlag, boolean secondFlag) {
        super(2);
        this.title = title;
        this.adModel = adModel;
        this.subtitle = subtitle;
        this.action = action;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onClick = onClick;
        this.host = host;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = CollectionUtils4.asComposer(p1, p2);
        // Only spacing is changed, through BitSpreader.spreadOddBits, before the call; the two
        // booleans go last, with firstFlag before secondFlag.
        ConsentComposables.ActionRow(composer, this.adModel, this.action, this.title, this.subtitle, this.onClick, this.host, BitSpreader.spreadOddBits(this.spacing), this.firstFlag, this.secondFlag);
        return Unit.INSTANCE;
    }
}
