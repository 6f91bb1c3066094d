/*
 * Renders one row of a folder tree. The index picks a pair of a FolderEvent and an int from items.
 * The row's checked, expanded, child-count, renaming and bulk states come from looking up the
 * event's path in the shared MutableState sets and map. A remembered AnimationState4, keyed on the
 * path, is created from the negated renaming flag, and a ThreadVisibilityCallback keyed on that
 * state and the bulk flag is run with the path. All of it goes into a ContentLambda6 inside a
 * ShapedBox, which is told whether the row is last in allItems.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;
import java.util.Set;

import X._0VN;
import X._6lZ;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FolderTreeItemContent implements QuadFunction {

    public final List items;
    /**
     * Used only to find the last index, and the row index from items is compared against it; with
     * 5 entries in allItems, only index 4 is marked last.
     */
    public final List allItems;
    /**
     * Checked and expanded hold Sets of paths, childrenByPath holds a Map from path to List, and
     * renaming and bulk are read as strings; other value types fail the casts.
     */
    public final MutableState checkedPaths;
    public final MutableState expandedPaths;
    public final MutableState childrenByPath;
    public final MutableState renamingPath;
    public final MutableState bulkPath;
    public final AnalyticsLogger6 logger;
    public final Function1 nodeFlags;
    public final Function1 menuState;
    public final Function1 nodeHeight;
    public final Function1 verticalPadding;
    public final Function1 onLayout;

    public FolderTreeItemContent(MutableState mutableState, MutableState mutableState2,
            MutableState mutableState3, MutableState mutableState4,
            MutableState mutableState5, AnalyticsLogger6 logger,
            List list, List list2, Function1 function1, Function1 function12,
            Function1 function13, Function1 function14, Function1 function15) {
        this.items = list;
        this.allItems = list2;
        this.checkedPaths = mutableState;
        this.expandedPaths = mutableState2;
        this.childrenByPath = mutableState3;
        this.renamingPath = mutableState4;
        this.bulkPath = mutableState5;
        this.logger = logger;
        this.nodeFlags = function1;
        this.menuState = function12;
        this.nodeHeight = function13;
        this.verticalPadding = function14;
        this.onLayout = function15;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int i;
        int intValue = CollectionUtils4.unboxIndex(p1);
        _0VN composer = (_0VN) p2;
        int intValue2 = CollectionUtils4.unboxIndex(p3);
        // Collect the change flags for the item and its index.
        if ((intValue2 & 6) == 0) {
            i = intValue2 | HashUtils3.changedValue(composer, p0);
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= ComposeHelpers.intChangeFlag16(composer, intValue);
        }
        if (CollectionUtils4.shouldRecompose(composer, i, CollectionUtils4.isMaskEqual(i & 147, 146))) {
            if (ComposerTracing.isTracingActive()) ComposerTracing.startTracing(-133900589);
            Pair2 pair2 = (Pair2) this.items.get(intValue);
            composer.EtM(-955779849);
            FolderEvent folderEvent = (FolderEvent) pair2.first;
            int intValueSecond = CollectionUtils4.unboxIndex(pair2.second);
            boolean isLast = CollectionUtils4.isIndexEqual(intValue, ChangeTracker2.lastIndex(this.allItems));
            // Only SELECTABLE events count as checked, even when their path is in the set.
            boolean isChecked = folderEvent.kind == Constants2.SELECTABLE && ((Set) this.checkedPaths.getValue()).contains(folderEvent.path);
            boolean isExpanded = ((Set) this.expandedPaths.getValue()).contains(folderEvent.path);
            List list = (List) ((Map) this.childrenByPath.getValue()).get(folderEvent.path);
            // A path absent from the map leaves childCount null, which is distinct from 0 for an
            // empty list.
            Integer childCount = list != null ? ViewUtils.sizeOf(list) : null;
            String r = ComposeModifierHelpers.getStringState(this.renamingPath);
            boolean changedPath = composer.ALi(folderEvent.path);
            Object isBusy = composer.EUR();
            // Remembered per path only, so a new renamingPath leaves this flag unchanged until the
            // path key changes or the slot is empty. The added slash keeps a sibling such as a/bc
            // from matching renaming path a/b.
            if (changedPath || isBusy == EmptyMarker19.EMPTY) {
                boolean z = false;
                if (r != null) {
                    z = ViewUtils.regionMatches(folderEvent.path, 0, r + "/");
                }
                isBusy = ImageUrlFactory.rememberBool(composer, z);
            }
            boolean isRenaming = CollectionUtils4.unboxBool(isBusy);
            String resolve = ComposeModifierHelpers.getStringState(this.bulkPath);
            // Same slash test for the bulk path, but computed fresh on every pass.
            boolean isBulk = resolve != null && ViewUtils.regionMatches(folderEvent.path, 0, resolve + "/");
            boolean changedPath2 = composer.ALi(folderEvent.path);
            Object create = composer.EUR();
            // Also keyed on the path alone, so the state keeps its first value when renaming later
            // changes.
            if (changedPath2 || create == EmptyMarker19.EMPTY) {
                create = new AnimationState4(!isRenaming);
                ((_6lZ) composer).A0a(create);
            }
            AnimationState4 animationState4 = (AnimationState4) create;
            boolean changedExpanded = ComposeHelpers2.changedObjectFirst(composer, animationState4, isBulk);
            Object content = composer.EUR();
            if (changedExpanded || content == EmptyMarker19.EMPTY) {
                content = new ThreadVisibilityCallback(animationState4, 44, isBulk);
                composer.EzV(content);
            }
            // The callback runs keyed by the path and the bulk flag.
            ComposeUtils2.runWithTwoArgs(composer, content, folderEvent.path, (Object) isBulk);

            AnalyticsLogger6 logger = this.logger;
            Function1 nodeFlags = this.nodeFlags;
            Function1 menuState = this.menuState;
            Function1 nodeHeight = this.nodeHeight;
            Function1 verticalPadding = this.verticalPadding;
            Function1 onLayout = this.onLayout;
            // ContentLambda6 gets the pair's int, the checked and expanded flags, the child count
            // and the five callbacks; ShapedBox gets isLast.
            FieldSupport.ShapedBox(composer, null, ComposableLambdaFactory.create(composer,
                    new ContentLambda6(animationState4, logger, folderEvent, childCount, nodeFlags, menuState, nodeHeight, verticalPadding, onLayout,
                            intValueSecond, isChecked, isExpanded),
                    -1455761810), 3078, 4, false, isLast);

            if (ChangeTracker2.hasRestartFlag(composer, false)) ComposerTracing.endTracing(374316999);
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
