/*
 * Draws one selectable-list item according to its runtime type. A StateSelectableItem becomes a
 * compact feed post row labelled with the current analytics module name. A ListSelectableItem
 * becomes a compact suggested-users list. Any other item draws nothing but still opens a group.
 * Captured handlers are wrapped in adapter lambdas that are remembered in the composer and rebuilt
 * only when the wrapped handler changes.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateDispatchLambda extends LambdaBase implements AnimatedContent2 {
    public final AmaCaptionHandler captionHandler;
    public final ActionHandler15 actionHandler;
    public final Function0 clickCallback;
    public final QuadFunction primaryItemHandler;
    public final QuadFunction secondaryItemHandler;
    public final SuspendFunction2 itemAction;
    public final SuspendFunction2 listAction;
    public final float padding;

    public StateDispatchLambda(AmaCaptionHandler captionHandler, ActionHandler15 actionHandler, Function0 function, SuspendFunction2 itemAction, SuspendFunction2 listAction, QuadFunction primaryItemHandler, QuadFunction secondaryItemHandler, float f) {
        super(5);
        this.captionHandler = captionHandler;
        this.actionHandler = actionHandler;
        this.clickCallback = function;
        this.primaryItemHandler = primaryItemHandler;
        this.secondaryItemHandler = secondaryItemHandler;
        this.itemAction = itemAction;
        this.listAction = listAction;
        this.padding = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ((Number) obj2).intValue();
        SelectableItem selectableItem = (SelectableItem) obj3;
        _0VN composer = (_0VN) obj4;
        int flags = CollectionUtils4.unboxInt(obj5);
        // isSame is 1 when the first argument equals the item; it is passed twice to the list and
        // again when the group is closed.
        int isSame = ComposeHelpers.areEqual(obj, selectableItem) ? 1 : 0;
        // Only slot 2 (0x180) is filled from the item, and only when the caller left it zero; the
        // other slots keep the bits passed in.
        if ((flags & 0x180) == 0) {
            flags |= ObjectChangeFlags.slot2(composer, selectableItem);
        }
        // The third argument is false only when flags & 0x481 equals 0x480 (1152): bit 0 clear and
        // bits 0x80 and 0x400 set. For example, 0x480 gives false and 0x481 gives true.
        if (CollectionUtils4.shouldRun(composer, flags, CollectionUtils4.notEqual(flags & 0x481, 1152))) {
            if (_0WT.A02()) {
                _0WT.A01(207277660);
            }
            if (selectableItem instanceof StateSelectableItem) {
                composer.EtM(-1668975938);
                ListItem9 listItem9 = ((StateSelectableItem) selectableItem).item;
                // The module name comes from whichever AnalyticsLogger10 the composition currently
                // provides through AnalyticsModuleLocal, cast before getModuleName is read.
                String moduleName = ((AnalyticsLogger10) ComposeHelpers.currentValue(AnalyticsModuleLocal.LOCAL, composer)).getModuleName();
                FeedPostRowKt.FeedPostRowCompact(composer, SheetModifiers.scaleLarge, this.captionHandler, listItem9, this.actionHandler, moduleName);
            } else if (selectableItem instanceof ListSelectableItem) {
                composer.EtM(-1668573062);
                SubListableList subListableList = ((ListSelectableItem) selectableItem).items;
                Function0 function0 = this.clickCallback;
                boolean changed = composer.ALi(function0);
                Object rememberedValue = composer.EUR();
                // Each adapter is rebuilt only when composer.ALi reports its handler changed or
                // the slot still holds _0WH.A00. Otherwise the stored instance is reused, keeping
                // the same lambda object across passes.
                if (changed || rememberedValue == _0WH.A00) {
                    rememberedValue = new SwitchLambda22(function0, 123);
                    composer.EzV(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                QuadFunction quadFunction = this.primaryItemHandler;
                boolean changed2 = composer.ALi(quadFunction);
                Object rememberedValue2 = composer.EUR();
                if (changed2 || rememberedValue2 == _0WH.A00) {
                    rememberedValue2 = new ListItemThunk(quadFunction, 15);
                    composer.EzV(rememberedValue2);
                }
                SuspendFunction2 primaryCallback = (SuspendFunction2) rememberedValue2;
                QuadFunction quadFunction2 = this.secondaryItemHandler;
                boolean changed3 = composer.ALi(quadFunction2);
                Object rememberedValue3 = composer.EUR();
                if (changed3 || rememberedValue3 == _0WH.A00) {
                    rememberedValue3 = new ListItemThunk(quadFunction2, 16);
                    composer.EzV(rememberedValue3);
                }
                SuspendFunction2 secondaryCallback = (SuspendFunction2) rememberedValue3;
                SuspendFunction2 itemAction = this.itemAction;
                boolean changed4 = composer.ALi(itemAction);
                Object rememberedValue4 = composer.EUR();
                if (changed4 || rememberedValue4 == _0WH.A00) {
                    rememberedValue4 = new SwitchLambda11(itemAction, 32);
                    composer.EzV(rememberedValue4);
                }
                SuspendFunction2 itemCallback = (SuspendFunction2) rememberedValue4;
                SuspendFunction2 listAction = this.listAction;
                SheetModifier sheetModifier = SheetModifiers.scaleLarge;
                float f = this.padding;
                // this.padding is applied to the large sheet modifier and is also passed to the
                // list as a separate argument.
                SuggestedUsersRowKt.SuggestedUsersListCompact(composer, SpacingDefaults2.padding(sheetModifier, f), null, null, null, function1, primaryCallback, secondaryCallback, itemCallback, listAction, subListableList, f, isSame, isSame, 67108544);
            } else {
                // Other item types emit only an empty group under their own key.
                composer.EtM(-1667637358);
            }
            // The group is closed with isSame in every branch, including the empty one.
            if (ComposeHelpers.endGroup(composer, isSame != 0)) {
                _0WT.A00(67306295);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
