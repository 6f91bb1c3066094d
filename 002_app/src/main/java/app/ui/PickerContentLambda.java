/*
 * Turns a two-argument call into one of five screen renderers, chosen by tag: 0 gives account
 * state, 1 selection content, 2 the session flow, 3 the month grid, and any other value the
 * general screen content. Every branch first turns the two arguments into a Composer through
 * CollectionUtils4.toComposer. It then casts the eight stored slots to the types that renderer
 * takes, passes flags through BitSpreader.spreadOddBits and returns Unit.INSTANCE. The slots are
 * untyped and their names do not match what they hold, so the tag and the slot values must be
 * chosen together at construction.
 */
package app.ui;

import android.app.Activity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PickerContentLambda extends LambdaBase implements SuspendFunction2 {
    public final int tag;
    /**
     * Holds a DayOfWeek only for tag 3. Tag 0 reads it as a LoginErrorState, tags 1 and 2 as a
     * Function0, and other tags as a SuspendFunction2; the other Object slots are reused across
     * tags in the same way.
     */
    public final Object dayOfWeek;
    public final Object activity;
    public final Object onAction;
    public final Object onClose;
    public final Object month;
    public final Object onSelect;
    public final Object onChange;
    public final Object state;
    public final int flags;

    public PickerContentLambda(Object activity, Object dayOfWeek, Object onAction, Object onClose, Object onSelect, Object onChange, Object state, Object month, int flags, int tag) {
        // Passes 2 to the base, matching the two parameters invoke receives.
        super(2);
        this.tag = tag;
        this.dayOfWeek = dayOfWeek;
        this.activity = activity;
        this.onAction = onAction;
        this.onClose = onClose;
        this.month = month;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer;
        // The nested checks fall through to the last else for every tag outside 0 to 3, so an
        // unknown tag renders ScreenContent rather than failing.
        if (this.tag != 0) {
            if (this.tag != 1) {
                if (this.tag != 2) {
                    if (this.tag != 3) {
                        composer = CollectionUtils4.toComposer(first, second);
                        ScreenContent.render(composer, (Modifier) this.activity, (ScreenModel) this.state, (Function0) this.onClose, (Function0) this.onChange, (Function0) this.month, (Function0) this.onAction, (Function1) this.onSelect, (SuspendFunction2) this.dayOfWeek, BitSpreader.spreadOddBits(this.flags));
                    } else {
                        composer = CollectionUtils4.toComposer(first, second);
                        AndroidActions.MonthGrid(composer, (DayOfWeek) this.dayOfWeek, (LocalDate) this.state, (LocalDate) this.onAction, (LocalDate) this.activity, (LocalDate) this.onSelect, (YearMonth) this.month, (Locale) this.onClose, (Function1) this.onChange, BitSpreader.spreadOddBits(this.flags));
                    }
                } else {
                    composer = CollectionUtils4.toComposer(first, second);
                    SessionFlowRenderer.renderSessionFlow(composer, (Modifier) this.activity, (Function0) this.state, (Function0) this.dayOfWeek, (Function0) this.onSelect, (Function0) this.onAction, (Function0) this.month, (Function0) this.onClose, (Function1) this.onChange, BitSpreader.spreadOddBits(this.flags));
                }
            } else {
                composer = CollectionUtils4.toComposer(first, second);
                SelectionContent.renderSelection(composer, (Alignment5) this.state, (ActionHandler15) this.month, (CommunityController) this.activity, (SheetExtra) this.onChange, (Function0) this.onClose, (Function0) this.onSelect, (Function0) this.dayOfWeek, (SuspendFunction2) this.onAction, BitSpreader.spreadOddBits(this.flags));
            }
        } else {
            composer = CollectionUtils4.toComposer(first, second);
            AccountStateContent.showAccountState((Activity) this.activity, composer, (LoginErrorState) this.dayOfWeek, (Function0) this.onAction, (Function0) this.onClose, (Function0) this.onSelect, (Function0) this.onChange, (Function0) this.state, (Function1) this.month, BitSpreader.spreadOddBits(this.flags));
        }
        return Unit.INSTANCE;
    }
}
