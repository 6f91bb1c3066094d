/*
 * Holds every argument of one SheetContentComposables.sheetContent call so the call can be
 * replayed later with the same values. The constructor copies each argument into a final field.
 * invoke converts its two untyped arguments into a Composer, then calls sheetContent with that
 * composer followed by the stored fields. The four changed masks are the only values altered on
 * the way: the first via ChangedFlagUpdates.forceChanged and the other three via
 * ChangedFlagUpdates.updateChanged. The bottom sheet state, lists, callbacks and flags pass
 * through as stored.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetContentInvoker extends Lambda implements SuspendFunction2 {
    /**
     * Actions and handlers are declared out of sequence here. The call in invoke passes all
     * actions first in numeric order, then all handlers.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    /**
     * Three nested content values, passed together after the eighth handler and before items; the
     * invoker never runs them.
     */
    public final SuspendFunction2 firstContent;
    public final SuspendFunction2 secondContent;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final SuspendFunction2 thirdContent;
    public final Function1 fifthHandler;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final ShareMessageBuilder shareMessageBuilder;
    public final Modifier modifier;
    public final Function1 sixthHandler;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    public final Function1 seventhHandler;
    public final Function0 tenthAction;
    public final Function0 eleventhAction;
    public final Function0 twelfthAction;
    public final Function0 thirteenthAction;
    public final Function0 fourteenthAction;
    public final Function0 fifteenthAction;
    /**
     * The three flags are declared apart but are passed together as the last three arguments, from
     * first to third.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 sixteenthAction;
    public final Function0 seventeenthAction;
    public final Function0 eighteenthAction;
    public final Function0 nineteenthAction;
    public final boolean thirdFlag;
    public final SubListableList items;
    public final CartAnalytics cartAnalytics;
    public final Function1 eighthHandler;
    /**
     * The bottom sheet state is the third argument of sheetContent, after the share message
     * builder. This class only passes the reference on and never reads it.
     */
    public final ModalBottomSheetState sheetState;
    /**
     * Captured change masks. sheetContent gets what the ChangedFlagUpdates calls in invoke return,
     * not these raw ints.
     */
    public final int changed;
    public final int changedSecond;
    public final int changedThird;
    public final int changedFourth;
    /**
     * Default masks go through unchanged.
     */
    public final int defaults;
    public final int defaultsSecond;

    /**
     * Parameter order matches sheetContent's argument list after the composer: modifier, share
     * message builder, sheet state, nineteen actions, eight handlers, three contents, items, cart
     * analytics, six masks and three flags. A new argument must sit at the same position here and
     * in invoke, or two values of the same type, such as two actions, would silently swap. The
     * order of field declarations is irrelevant.
     */
    public SheetContentInvoker(Modifier modifier, ShareMessageBuilder shareMessageBuilder,
            ModalBottomSheetState sheetState, Function0 firstAction, Function0 secondAction, Function0 thirdAction,
            Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction,
            Function0 eighthAction, Function0 ninthAction, Function0 tenthAction, Function0 eleventhAction,
            Function0 twelfthAction, Function0 thirteenthAction, Function0 fourteenthAction,
            Function0 fifteenthAction, Function0 sixteenthAction, Function0 seventeenthAction,
            Function0 eighteenthAction, Function0 nineteenthAction, Function1 firstHandler, Function1 secondHandler,
            Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, Function1 sixthHandler,
            Function1 seventhHandler, Function1 eighthHandler, SuspendFunction2 firstContent,
            SuspendFunction2 secondContent, SuspendFunction2 thirdContent, SubListableList items,
            CartAnalytics cartAnalytics, int changed, int changedSecond, int changedThird, int changedFourth,
            int defaults, int defaultsSecond, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        // Passes 2 to the superclass, the number of arguments invoke takes.
        super(2);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.thirdContent = thirdContent;
        this.fifthHandler = fifthHandler;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.shareMessageBuilder = shareMessageBuilder;
        this.modifier = modifier;
        this.sixthHandler = sixthHandler;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.seventhHandler = seventhHandler;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
        this.twelfthAction = twelfthAction;
        this.thirteenthAction = thirteenthAction;
        this.fourteenthAction = fourteenthAction;
        this.fifteenthAction = fifteenthAction;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.sixteenthAction = sixteenthAction;
        this.seventeenthAction = seventeenthAction;
        this.eighteenthAction = eighteenthAction;
        this.nineteenthAction = nineteenthAction;
        this.thirdFlag = thirdFlag;
        this.items = items;
        this.cartAnalytics = cartAnalytics;
        this.eighthHandler = eighthHandler;
        this.sheetState = sheetState;
        this.changed = changed;
        this.changedSecond = changedSecond;
        this.changedThird = changedThird;
        this.changedFourth = changedFourth;
        this.defaults = defaults;
        this.defaultsSecond = defaultsSecond;
    }

    /**
     * Converts the arguments with CollectionUtils4.composerFromArgs and runs sheetContent again
     * with every stored field. Exceptions from sheetContent propagate; otherwise the result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = CollectionUtils4.composerFromArgs(composerArg, flagsArg);
        SheetContentComposables.sheetContent(composer, modifier, shareMessageBuilder, sheetState, firstAction,
                secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction,
                ninthAction, tenthAction, eleventhAction, twelfthAction, thirteenthAction, fourteenthAction,
                fifteenthAction, sixteenthAction, seventeenthAction, eighteenthAction, nineteenthAction,
                firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler,
                seventhHandler, eighthHandler, firstContent, secondContent, thirdContent, items, cartAnalytics,
                ChangedFlagUpdates.forceChanged(changed), ChangedFlagUpdates.updateChanged(changedSecond),
                ChangedFlagUpdates.updateChanged(changedThird), ChangedFlagUpdates.updateChanged(changedFourth),
                defaults, defaultsSecond, firstFlag, secondFlag, thirdFlag);
        return Unit.INSTANCE;
    }
}
