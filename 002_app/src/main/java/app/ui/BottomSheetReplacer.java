/*
 * Replaces the content of a bottom sheet that is already open in the current activity with a newly
 * built screen, using arguments read from the cursor. It reads the binder arguments and a parse
 * result from the cursor and evaluates the arguments' expression into a parameter map. It then
 * builds a screen request with the requested height and hands the new content to the existing
 * sheet. Every path that returns gives null, and a missing screen name, height or evaluated value
 * ends the method without any effect.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;
import com.dalnera.common.garvoria.GarvoriaParseResult;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public abstract class BottomSheetReplacer {
    public static final Object replaceSheetContent(Dispatcher3 dispatcher3, ArrayCursor arrayCursor) {
        BinderArguments binderArguments = (BinderArguments) arrayCursor.values[arrayCursor.index];
        GarvoriaParseResult garvoriaParseResult = (GarvoriaParseResult) arrayCursor.getExtra();
        ViewUtils3.peekAtOffsetTwo(arrayCursor);
        BinderContext binderContext = dispatcher3.binderContext;
        // The binder context, its component and the arguments must all be present; otherwise the
        // method returns null and nothing is built.
        if (binderContext != null && binderContext.component != null && binderArguments != null) {
            String screenId = binderArguments.getScreenName();
            if (screenId == null) {
                return null;
            }
            // A value of -1 here means no height was supplied, and the method returns null rather
            // than building a request without a height.
            int screenHeight = binderArguments.getInt(40, -1);
            if (-1 == screenHeight) {
                return null;
            }
            Expression expression = binderArguments.getExpression();
            Object evaluated = Navigator2.evaluate(dispatcher3, ArrayCursor.EMPTY, expression);
            if (evaluated == null) {
                return null;
            }
            // The cast assumes the expression evaluates to a map, so any other non-null result
            // throws a ClassCastException.
            java.util.Map map = (java.util.Map) evaluated;
            ArrayList list = CollectionUtils4.newArrayList();
            // The request carries the empty list, the evaluated map and the screen height, and
            // every other slot is left null, -1 or false.
            ScreenRequest screenRequest = new ScreenRequest(null, null, null, null, null, null, null, null, null, list, map, null, null, -1, screenHeight, -1L, -1L, false, false);
            AnalyticsLogger9 logger = SessionProvider3.getAnalyticsLogger(dispatcher3);
            RouteParams routeParams = new RouteParams(logger);
            IgGarvoriaScreenConfig igGarvoriaScreenConfig = routeParams.screenConfig;
            igGarvoriaScreenConfig.screenName = screenId;
            String aliasName = binderArguments.getName();
            FragmentActivity fragmentActivity = ViewUtils.getFragmentActivity(dispatcher3);
            NullableConfig nullableConfig = NullableConfig.NONE;
            DefaultProvider2 inputMode = DefaultProvider2.AdjustPan;
            SheetOptions options = new SheetOptions(nullableConfig, null, inputMode);
            options.inputConfig = nullableConfig;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            GarvoriaScreen2 screen = igGarvoriaScreenConfig.createScreen();
            // The sheet is looked up per activity, and when none is found the method throws
            // instead of returning null.
            BottomSheetHolder existing = SheetRegistry.INSTANCE.find(fragmentActivity);
            if (existing != null) {
                String tag = SheetFactory.getTag(existing);
                // The new content is created with the existing sheet's own tag and is swapped in
                // using the AdjustPan options and the argument's name as its alias.
                existing.replaceContent(SheetFactory.create(fragmentActivity, tag, screenRequest, garvoriaParseResult, screen, screenId), options, aliasName);
                return null;
            }
            throw CollectionUtils4.newIllegalArgument("Cannot replace without an existing bottom sheet.");
        }
        return null;
    }
}
