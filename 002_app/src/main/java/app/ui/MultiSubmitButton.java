/*
 * Composes a surface for choosing among media items and submitting them. The items are reduced to
 * a list alongside a hash set of their actions, and the actions of that list form an immutable
 * list. A remembered mutable state is filtered against those actions to give the current
 * selection. The selection size picks the button label and the partial-selection flag, and all of
 * it, with a width derived from the screen, goes to a remembered content lambda drawn by
 * SurfaceRenderer.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class MultiSubmitButton {
    /**
     * Change bits for the first ten tracked arguments live in i, those for suspendFunction24 and
     * modifier in i2, and i3 marks defaulted arguments.
     */
    public static final void renderMultiSubmit(Composer composer, Modifier3 modifier, Integer num, Function0 function0, Function0 function02, Function1 function1, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, SuspendFunction2 suspendFunction23, SuspendFunction2 suspendFunction24, Function3 function3, ItemList2 items, int i, int i2, int i3, boolean z) {
        Modifier3 modifier2 = modifier;
        Preconditions.checkNotNullValue(items, 0);
        Preconditions.checkNotNullFunction(function0);
        ActionStateHelper.checkNonNullTriple(function02, suspendFunction2, function1);
        ActionStateHelper.checkFieldsTriple(function3, suspendFunction22, suspendFunction23);
        Preconditions.checkNotNullValue(suspendFunction24, 10);
        composer.startRestartGroup(432227690);
        // Each parameter owns a few bits recording whether it changed since the last composition.
        int changed;
        // Slots in i run from items at 0x6 through num, function0, z, function02,
        // suspendFunction2, function1, function3 and suspendFunction22 to suspendFunction23 at
        // 0x30000000, each three bits above the last.
        if ((i & 6) == 0) {
            changed = ChangeTracker.changedObject(composer, items) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= SharedHelpers.numberBitSize(composer, num);
        }
        if ((i & 0x180) == 0) {
            changed |= ChangeTracker.changedFunctionB(composer, function0);
        }
        if ((i & 0xc00) == 0) {
            changed |= ComposeHelpers.boolChangeFlag1024(composer, z);
        }
        if ((i & 0x6000) == 0) {
            changed |= ChangeTracker.changedFunction2(composer, function02);
        }
        if ((0x30000 & i) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectC(composer, suspendFunction2);
        }
        if ((0x180000 & i) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectD(composer, function1);
        }
        if ((0xc00000 & i) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectE(composer, function3);
        }
        if ((0x6000000 & i) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectF(composer, suspendFunction22);
        }
        if ((0x30000000 & i) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectG(composer, suspendFunction23);
        }
        int changed2;
        if ((i2 & 6) == 0) {
            changed2 = i2 | ChangeTracker.changedObject(composer, suspendFunction24);
        } else {
            changed2 = i2;
        }
        // Bit 0x800 of i3 means modifier was omitted; its slot in i2 is then marked and
        // Modifier3.Companion is used once composing starts.
        int defaultModifier = i3 & 0x800;
        if (defaultModifier != 0) {
            changed2 |= 0x30;
        } else if ((i2 & 0x30) == 0) {
            // Otherwise 32 records a changed modifier and 16 an unchanged one.
            changed2 |= composer.changed(modifier) ? 32 : 16;
        }
        boolean z2 = false;
        // 306783378 is 0x12492492 and 18 is 0x12, each its mask without the lowest bit; a mismatch
        // in either word sets z2, which goes to shouldRender.
        if ((changed & 0x12492493) != 306783378 || (changed2 & 0x13) != 18) {
            z2 = true;
        }
        if (CollectionUtils4.shouldRender(composer, changed, z2)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (Tracing.isEnabled()) {
                Tracing.beginSection(298912210);
            }
            Object[] objArr = new Object[0];
            Object objRememberedValue = composer.rememberedValue();
            Object emptyValue = ComposerEmpty.EMPTY;
            // The initializer is built only when no value was remembered yet; later passes hand
            // back the remembered value, and an empty argument array is passed.
            MutableState state = ComposeFactory.rememberObjectListWithArgs(composer, objRememberedValue == emptyValue ? SessionProvider5.newStateInitializer(composer, 50) : objRememberedValue, objArr);
            boolean zChangedInstance = composer.changed(items);
            Object objRememberedValue2 = composer.rememberedValue();
            // Rebuilt only when the items instance changes or on the first pass; each item's
            // action, the item, the set and the list go to addToBothCollections together.
            if (zChangedInstance || objRememberedValue2 == emptyValue) {
                HashSet hashSetNewHashSet = ObjectHelpers.newHashSet();
                ArrayList arrayListNewArrayList = CollectionUtils4.newArrayList();
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    ComposeHelpers.addToBothCollections(((MediaItem13) item).getAction(), item, hashSetNewHashSet, arrayListNewArrayList);
                }
                objRememberedValue2 = ComposeFactory.rememberListHolder(composer, arrayListNewArrayList);
            }
            ItemList2 uniqueItems = (ItemList2) objRememberedValue2;
            boolean zChangedInstance2 = composer.changed(uniqueItems);
            Object objRememberedValue3 = composer.rememberedValue();
            // Collects the action of every list item, in list order, into an immutable list.
            if (zChangedInstance2 || objRememberedValue3 == emptyValue) {
                AbstractCollection collectionNewCollectionFrom = GroupUtils.newCollectionFrom(uniqueItems);
                Iterator it = uniqueItems.iterator();
                while (it.hasNext()) {
                    collectionNewCollectionFrom.add(((MediaItem13) it.next()).getAction());
                }
                objRememberedValue3 = ImmutableList2.create(collectionNewCollectionFrom);
                composer.updateRememberedValue(objRememberedValue3);
            }
            EventPayload2 eventPayload2 = (EventPayload2) objRememberedValue3;
            // The selection is rebuilt when state's value or the action list changes, so it is
            // rechecked when actions leave the list; each state entry is passed with eventPayload2
            // to addIfInSet.
            boolean zChanged = CollectionUtils4.valueChanged(composer, state.getValue(), eventPayload2);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged || objRememberedValue4 == emptyValue) {
                List listState = ModifierChain2.getListState(state);
                ArrayList arrayListNewArrayList2 = CollectionUtils4.newArrayList();
                Iterator it2 = listState.iterator();
                while (it2.hasNext()) {
                    ModelFactories.addIfInSet(arrayListNewArrayList2, it2, eventPayload2);
                }
                objRememberedValue4 = ImmutableList2.create(arrayListNewArrayList2);
                composer.updateRememberedValue(objRememberedValue4);
            }
            EventPayload2 eventPayload22 = (EventPayload2) objRememberedValue4;
            Preconditions.checkNotNullValue(eventPayload22, 0);
            boolean zIsEmpty = eventPayload22.isEmpty();
            int size = eventPayload22.size();
            int size2 = uniqueItems.size();
            // Only part of the items is selected.
            boolean z4 = 1 <= size && size < size2;
            String str;
            // An empty selection uses one fixed string; otherwise a present function0 shows a
            // plural label with the count, and its absence a second fixed string.
            if (zIsEmpty) {
                composer.startReplaceGroup(-1240972700);
                str = ActionStateHelper.getStringAndUpdate(composer, 2131964203, false);
            } else {
                if (ChangeTracker.hasFunction(function0)) {
                    composer.startReplaceGroup(-1240966822);
                    int count = eventPayload22.size();
                    // The size is given both as the plural quantity and as the format argument,
                    // e.g. 3 picks the plural form for 3 and fills in 3.
                    str = SessionProvider5.pluralString(composer, eventPayload22.size(), R.plurals.lead_ads_multi_submit_continue_with_businesses_button, count);
                } else {
                    composer.startReplaceGroup(-1240958334);
                    str = StringResources3.getString(composer, 2131964193);
                }
                // One close serves both inner branches, each of which opened its own replace
                // group.
                ImageUrlFactory.endBoolean(composer, false);
            }
            // Screen width in dp minus 32, at least 1, e.g. 360 gives 328 and 20 gives 1 instead
            // of -12.
            float f = ComposeChangeBits.coerceAtLeast(ModifierChain2.subtract(SessionProvider5.currentConfiguration(composer).screenWidthDp, 32.0F), 1.0F).value;
            Modifier3 modifier3 = ModifierChain2.wrapModifier(modifier2);
            long l = ImageUrlFactory.getCurrentLong(composer);
            // The content lambda is remembered under a fixed key and receives the state, the
            // selection, the action list and both computed flags.
            SurfaceRenderer.render(null, composer, modifier3, null,
                    LambdaFactory.rememberLambda(composer,
                    new MultiSubmitContent(state, num, str, function02, function1, suspendFunction23, suspendFunction24, suspendFunction22, suspendFunction2, function3, uniqueItems, eventPayload22,
                    eventPayload2, f, z, z4, zIsEmpty), -1597924244), 0.0F, 1572864, 58, l, 0L);
            if (Tracing.isEnabled()) {
                Tracing.endSection(-1093827639);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // When invalidated, the restart block re-runs this function with the captured
            // arguments.
            scopeUpdateEndRestartGroup.block = new MultiSubmitRestart(modifier2, num, suspendFunction23, function0, function02, function3, suspendFunction2, suspendFunction24, function1, suspendFunction22, items, i, i2,
                    i3, 3, z);
        }
    }
}
