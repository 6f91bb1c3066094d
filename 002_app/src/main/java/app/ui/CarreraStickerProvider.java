/*
 * Supplies the interactive sticker hooks for the Carrera sticker type. getInteractiveItems turns
 * the item collection stored in a reel node's interactive extras into CarreraStickerKey results.
 * getInteractiveState builds the same kind of result from an Interactive's geometry, sticker id,
 * and Carrera title and subtitle. Both paths wrap a ReelStickerModel created with the same context
 * arguments, so the two outputs have one shape. The remaining overrides return fixed answers: not
 * enabled, no content, one sticker type, and every pair of lists reported as matching.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class CarreraStickerProvider implements InteractiveSource {
    /**
     * Shared instance; the int constructor ignores its argument.
     */
    public static final CarreraStickerProvider INSTANCE = new CarreraStickerProvider(0);
    public static final StickerType STICKER_TYPE = StickerType.CARRERA_STICKER;
    public static final Set STICKER_TYPES = Collections.singleton(CarreraStickerProvider.STICKER_TYPE);

    public CarreraStickerProvider() {
    }

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        NullChecks.checkNotNull(reelItemHolder);
        ExtraKey extraKey = InteractiveExtras.KEY;
        InteractiveExtras interactiveExtras = (InteractiveExtras) reelItemHolder.node.getExtra(extraKey);
        // Null, not an empty list, is returned when the node has no interactive extras or the
        // extras hold no item collection.
        if (interactiveExtras != null) {
            AbstractCollection items = interactiveExtras.getItems();
            if (items != null) {
                ArrayList arrayListNewArrayList = ListFactory2.newArrayList(items);
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    // Each item's field is required: checkNotNull throws on a missing one, which
                    // aborts the whole list rather than skipping that item.
                    TreeNode4 treeNode4 = ViewUtils.nextNode(iterator).withFieldAt(1570380215);
                    NullChecks.checkNotNull(treeNode4);
                    ComponentContext3 componentContext3 = CollectionUtils4.createContext("itas-android", -1931744907);
                    ReelStickerModel reelStickerModel = new ReelStickerModel(componentContext3, treeNode4);
                    CarreraStickerKey carreraStickerKey = new CarreraStickerKey();
                    carreraStickerKey.source = reelStickerModel;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayListNewArrayList.add(carreraStickerKey);
                }
                return arrayListNewArrayList;
            }
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        NullChecks.checkNotNull(interactive);
        float f = interactive.x;
        float f2 = interactive.y;
        float f3 = interactive.width;
        float f4 = interactive.height;
        float f5 = interactive.rotation;
        int i2 = interactive.z;
        String str = interactive.stickerId;
        String str2 = interactive.carreraTitle;
        String str3 = interactive.carreraSubtitle;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Arguments are positional: height, rotation, width, x, y, then z widened to Double (z 3
        // becomes 3.0), followed later by title, subtitle and sticker id; reordering them would
        // swap geometry values.
        StickerBuilder stickerBuilder = new StickerBuilder(null, Double.valueOf(f4), Double.valueOf(f5), Double.valueOf(f3), Double.valueOf(f), Double.valueOf(f2), Double.valueOf(i2), null, null, null, null, null, null, str2, str3, null, str, null, null);
        GraphQLData graphQLDataBuildData = stickerBuilder.buildData(-1931744907, "itas-android");
        NullChecks.checkNotNull(graphQLDataBuildData);
        ComponentContext3 componentContext3 = CollectionUtils4.createContext("itas-android", -1931744907);
        ReelStickerModel reelStickerModel = new ReelStickerModel(componentContext3, graphQLDataBuildData);
        CarreraStickerKey carreraStickerKey = new CarreraStickerKey();
        carreraStickerKey.source = reelStickerModel;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return carreraStickerKey;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    @Override
    public final Set getActiveIds() {
        // Returns the shared immutable singleton, so callers cannot add types to it.
        return STICKER_TYPES;
    }

    @Override
    public final Set getPendingIds() {
        return ParcelListReader.singletonSet(this);
    }

    @Override
    public final StickerType getInteractiveStats() {
        return STICKER_TYPE;
    }

    @Override
    public final boolean hasInteractiveContent() {
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        // Acceptance is decided entirely by InteractiveFilter, given this provider.
        return InteractiveFilter.isInteractiveSupported(interactive, this);
    }

    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        // Every pair of lists is reported as matching without inspecting either list.
        return true;
    }

    public CarreraStickerProvider(int i) {
    }
}
