/*
 * Adds the empty-inbox suggestions to a list frame. It first adds a title item whose three
 * identifiers are the same string. It then adds a section built from the suggestions list, passed
 * through SessionProvider5.limit with n, whose content lambda receives the three item callbacks
 * and the boolean flag.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class NullStateSuggestionsRegistrar
{
    public static final void register(final Frame2 frame2, final Function0 function0, final Function1 function2, final Function1 function3, final Function1 function4, final SubListableList subListableList, final int n, final boolean b) {
        frame2.addItem("inbox_null_state_suggestions_title", "inbox_null_state_suggestions_title", "inbox_null_state_suggestions_title", ComposableLambdaFactory.composableLambda(new RefreshLambda2(function0, 2), -2074447294));
        final SubListableList limited = SessionProvider5.limit(subListableList, n);
        final DispatchLambda33 contentType = DispatchLambda33.create(237);
        frame2.addSection("inbox_null_state_suggestions", UiHelpers.contentType(149), contentType, ComposableLambdaFactory.composableLambda(new SuggestionsListener(1, function4, function2, function3, b), -1280922585), limited);
    }
}
