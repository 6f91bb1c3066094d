/*
 * Renders a toolbar inside a modifier scope, called with the scope, a boolean, the Composer and
 * change flags. It reads the list size and whether expandedState currently holds true. It builds
 * an optional item click callback and two modifier callbacks that capture the selection, config,
 * the three MutableState holders and the dismiss and close functions. It applies these callbacks
 * to Modifier3.Companion through the scope, then draws ToolbarLayout.renderLayout with the
 * selected index, the content slot, and one more remembered callback. Each callback is rebuilt
 * only when the values it is keyed on change.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MemeToolbarContent extends LambdaBase implements QuadFunction {
    public final ItemList2 itemList;
    public final Function1 onItemClick;
    public final boolean isSelectable;
    public final ListItem5 selection;
    public final ItemSelector config;
    public final Function1 onDismiss;
    public final int selectedIndex;
    public final SuspendFunction2 contentSlot;
    public final MutableState expandedState;
    public final MutableState anchorState;
    public final Function0 onClose;
    public final MutableState offsetState;

    public MemeToolbarContent(MutableState expandedVisible, MutableState anchorState, MutableState offsetState, ItemSelector config, ListItem5 selection, Function0 onClose, Function1 onItemClick, Function1 onDismiss, SuspendFunction2 contentSlot, ItemList2 itemList, int selectedIndex, boolean isSelectable) {
        super(4);
        this.itemList = itemList;
        this.onItemClick = onItemClick;
        this.isSelectable = isSelectable;
        this.selection = selection;
        this.config = config;
        this.onDismiss = onDismiss;
        this.selectedIndex = selectedIndex;
        this.contentSlot = contentSlot;
        this.expandedState = expandedVisible;
        this.anchorState = anchorState;
        this.onClose = onClose;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ModifierScope modifierScope = (ModifierScope) obj;
        boolean zUnboxBool = CollectionUtils4.unboxBool(obj2);
        Composer composer = (Composer) obj3;
        int iUnboxInt = CollectionUtils4.unboxInt(obj4);
        Preconditions.checkIndex(modifierScope, 0);
        int i;
        // When the scope bits (mask 6) are zero, the composer is asked whether the scope changed.
        // The boolean's bits (mask 48) are handled the same way.
        if ((iUnboxInt & 6) == 0) {
            i = iUnboxInt | HashUtils3.changedModifier(composer, modifierScope);
        } else {
            i = iUnboxInt;
        }
        if ((iUnboxInt & 48) == 0) {
            i |= ComposeHelpers.boolChangeFlag16(composer, zUnboxBool);
        }
        if (CollectionUtils4.shouldRecompose(composer, i, ComposeChangeBits.isChangedBitsDifferentD(i))) {

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(326787730);
            }

            int size = this.itemList.size();

            MutableState mutableState = this.expandedState;
            // Reading expandedState during composition means a change to its value leads to this
            // body running again with the new flag.
            boolean zIsTrueValue = CollectionUtils4.isTrueValue(mutableState.getValue());
            Function1 function1 = this.onItemClick;
            Function0 function0;
            // With no onItemClick, no callback is built and renderLayout receives null. The two
            // branches use different group keys, so their slots never mix.
            if (function1 == null) {
                ComposerHelpers.startGroupIf(composer, -266998615, false);
                function0 = null;
            } else {
                composer.startReplaceableGroup(-266998614);
                ListItem5 listItem5 = this.selection;
                boolean zChangedPair = CollectionUtils4.changedPair(composer, function1, listItem5);
                Object objRememberedValue = composer.rememberedValue();
                if (zChangedPair || objRememberedValue == EmptyMarker19.EMPTY) {
                    objRememberedValue = new ModuleFactory1(11, function1, listItem5);
                    composer.updateRememberedValue(objRememberedValue);
                }

                function0 = (Function0) objRememberedValue;
                ImageUrlFactory.endGroupIf(composer, false);
            }

            ModifierCompanion companion = Modifier3.Companion;
            boolean zChanged = composer.changed(this.isSelectable);

            ListItem5 listItem52 = this.selection;
            // Each changedWithFlag call ORs a new comparison into the previous result, so a change
            // in isSelectable, selection or config rebuilds the callback below.
            boolean zChangedWithFlag = CollectionUtils4.changedWithFlag(composer, listItem52, zChanged);

            ItemSelector itemSelector = this.config;
            boolean zChangedWithFlag2 = CollectionUtils4.changedWithFlag(composer, itemSelector, zChangedWithFlag);

            MutableState mutableState2 = this.anchorState;
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedWithFlag2 || objRememberedValue2 == EmptyMarker19.EMPTY) {
                objRememberedValue2 = new ComposeContentLambda11(26, mutableState, itemSelector, mutableState2, listItem52, this.isSelectable);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function13 = (Function1) objRememberedValue2;
            boolean zChangedObjectFirst = ComposeHelpers2.changedObjectFirst(composer, itemSelector, this.isSelectable);
            Function1 function14 = this.onDismiss;
            // The second callback is keyed on config, isSelectable, onDismiss and selection. The
            // offsetState and onClose it also captures are taken from the composition that built
            // it.
            boolean zChangedMulti = ComposeUtils3.changedMulti(composer, function14, listItem52, zChangedObjectFirst);

            Function0 function02 = this.onClose;
            MutableState mutableState3 = this.offsetState;
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedMulti || objRememberedValue3 == EmptyMarker19.EMPTY) {
                objRememberedValue3 = new ToolbarLambda(mutableState, itemSelector, function14, listItem52, mutableState3, function02, 7, this.isSelectable);
                composer.updateRememberedValue(objRememberedValue3);
            }

            // The remembered no-arg callback and the one-arg callback are applied to the empty
            // companion modifier, with true as the last argument.
            Modifier3 jmApply = modifierScope.apply(companion, (Function0) objRememberedValue3, function13, true);
            int i3 = this.selectedIndex;
            boolean zChangedPair2 = CollectionUtils4.changedPair(composer, function14, listItem52);

            Object objRememberedValue4 = composer.rememberedValue();
            // This dismiss callback is keyed on onDismiss and selection only, so a new selection
            // builds one that targets it.
            if (zChangedPair2 || objRememberedValue4 == EmptyMarker19.EMPTY) {
                objRememberedValue4 = new ModuleFactory1(12, function14, listItem52);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // (i << 6) & 7168 moves the boolean's change bits from positions 4–6 to 10–12. For
            // example, i = 48 becomes 3072, and 3072 & 7168 stays 3072. The list size is counted
            // fresh on each run.
            ToolbarLayout.renderLayout(composer, jmApply, null, listItem52, (Function0) objRememberedValue4, function0, this.contentSlot, i3, size, (i << 6) & 7168, 0, 128, zUnboxBool, zIsTrueValue, this.isSelectable);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(475506336);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
