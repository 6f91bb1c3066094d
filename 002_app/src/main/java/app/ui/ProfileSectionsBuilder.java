/*
 * Adds entries to a lazy list or sectioned feed from ten untyped captured values and one string,
 * with the layout chosen by kind. Kind 0 adds post-activity rows driven by the state in param8.
 * Kind 1 adds one paged block of following-graph tabs. Any other kind adds one section per
 * nonempty task list. Each branch casts the param fields to the types it needs, so callers must
 * fill the slots to suit the kind they pass; a mismatch only throws ClassCastException once invoke
 * runs.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileSectionsBuilder
extends LambdaBase
implements Function1 {
    /**
     * Chooses the branch in invoke: 0, 1, or any other value for the task-category sections.
     */
    public final int kind;
    /**
     * The param fields have no fixed type. For example, param8 is a List in the default branch but
     * a StateHolder5 in kinds 0 and 1, and param6 is a Function1 in the default branch but a
     * TaskScope in kind 1.
     */
    public final Object param0;
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final Object param4;
    public final Object param5;
    public final Object param6;
    public final Object param7;
    public final Object param8;
    public final Object param9;
    /**
     * Passed to most row and section lambdas. In kind 0, the likes card, promotion,
     * StringPool-keyed megaphone and post_activity_rows entries do not receive it.
     */
    public final String str0;

    /**
     * Argument positions map to fields out of order: object→param0, object2→param9,
     * object3→param8, object4→param7, object5→param2, object6→param1, object7→param3,
     * object8→param4, object9→param5, object10→param6, and n→kind.
     */
    public ProfileSectionsBuilder(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8, Object object9, Object object10, String string, int n) {
        super(1);
        this.kind = n;
        this.param8 = object3;
        this.param1 = object6;
        this.param0 = object;
        this.param2 = object5;
        this.param5 = object9;
        this.param3 = object7;
        this.param6 = object10;
        this.param4 = object8;
        this.str0 = string;
        this.param9 = object2;
        this.param7 = object4;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                // Default branch: adds up to seven sections in a fixed order, each only when its
                // list is nonempty. The order is upcoming, then a looked-up category, then daily,
                // interval, weekly, monthly and yearly. All but upcoming use the task_category
                // content type and share the Function1 in param6.
                SerpSectionBuilderSink builder = (SerpSectionBuilderSink) object;
                ArgChecks.checkNotNull(builder);
                List list = (List) this.param8;
                if (!list.isEmpty()) {
                    String string = this.str0;
                    Object value2 = this.param2;
                    Object value5 = this.param5;
                    // Unlike the other sections, upcoming takes the plain List in param8 together
                    // with param2 and param5, and uses "upcoming" as its content type.
                    builder.addSection("upcoming", "upcoming", ComposableLambdaFactory.create(new SelectionCallback(value2, list, value5, string, 23), 809397742));
                }
                ItemList2 itemList = (ItemList2) this.param7;
                if (!itemList.isEmpty()) {
                    String string = this.str0;
                    Function1 function1 = (Function1) this.param6;
                    ComposedContent content = ComposableLambdaFactory.create(new ComposeDispatchLambda(string, function1, itemList, 31), 2113740503);
                    // This section's key comes from StringTable.lookup(1393) instead of a literal,
                    // while its content type matches the other task categories.
                    builder.addSection(StringTable.lookup(1393), "task_category", content);
                }
                ItemList2 itemList2 = (ItemList2) this.param0;
                if (!itemList2.isEmpty()) {
                    String string = this.str0;
                    Function1 function1 = (Function1) this.param6;
                    builder.addSection("daily", "task_category", ComposableLambdaFactory.create(new ComposeDispatchLambda(string, function1, itemList2, 32), 1686470774));
                }
                ItemList2 itemList3 = (ItemList2) this.param3;
                if (!itemList3.isEmpty()) {
                    String string = this.str0;
                    Function1 function1 = (Function1) this.param6;
                    builder.addSection("interval", "task_category", ComposableLambdaFactory.create(new ComposeDispatchLambda(string, function1, itemList3, 33), 1259201045));
                }
                ItemList2 itemList4 = (ItemList2) this.param9;
                if (!itemList4.isEmpty()) {
                    String string = this.str0;
                    Function1 function1 = (Function1) this.param6;
                    builder.addSection("weekly", "task_category", ComposableLambdaFactory.create(new ComposeDispatchLambda(string, function1, itemList4, 34), 831931316));
                }
                ItemList2 itemList5 = (ItemList2) this.param4;
                if (!itemList5.isEmpty()) {
                    String string = this.str0;
                    Function1 function1 = (Function1) this.param6;
                    builder.addSection("monthly", "task_category", ComposableLambdaFactory.create(new ComposeDispatchLambda(string, function1, itemList5, 35), 404661587));
                }
                ItemList2 itemList6 = (ItemList2) this.param1;
                if (!itemList6.isEmpty()) {
                    String string = this.str0;
                    Function1 function1 = (Function1) this.param6;
                    builder.addSection("yearly", "task_category", ComposableLambdaFactory.create(new ComposeDispatchLambda(string, function1, itemList6, 36), -22608142));
                }
            } else {
                // Kind 1 adds a single paged block keyed following_graph_tabs. Its items are the
                // tabItems of the ErrorState7 currently held by param8, and every other captured
                // value goes to the tab lambda.
                SetTracker tracker = ScopeCasts.asSetTracker(object);
                StateHolder5 stateHolder5 = (StateHolder5) this.param8;
                // The holder's value must be an ErrorState7 at this point; the holder itself is
                // also handed to the lambda.
                ItemList2 tabItems = ((ErrorState7) stateHolder5.getValue()).tabItems;
                ItemKey key = new ItemKey(38);
                ListPaginationSpec listPaginationSpec = ImageUrlFactory.paginationSpec(179);
                FeedScope feedScope = (FeedScope) this.param1;
                Context context = (Context) this.param0;
                ChallengeSender challengeSender = (ChallengeSender) this.param2;
                Function1 function1 = (Function1) this.param5;
                Function0 function0 = (Function0) this.param3;
                TaskScope taskScope = (TaskScope) this.param6;
                Function0 function02 = (Function0) this.param4;
                String string = this.str0;
                MutableState mutableState = (MutableState) this.param9;
                ComposerSettings composerSettings = (ComposerSettings) this.param7;
                tracker.addPagedItems("following_graph_tabs", listPaginationSpec, key,
                        ComposableLambdaFactory.create(new FollowingTabsLambda(context, mutableState, stateHolder5, composerSettings, challengeSender, feedScope, string, function0, function02, function1, taskScope),
                        44701139), tabItems);
            }
        } else {
            // Kind 0 adds rows in this order: likes_from_ig_card, post_activity_megaphone,
            // post_preview, magic_word_recs_map, the row keyed by StringPool.lookup(164), views,
            // one row per activity action, fediverse_likes_info, and the post_activity_rows block.
            // Only post_preview and the rows block are added unconditionally.
            SetTracker tracker = ScopeCasts.asSetTracker(object);
            StateHolder5 stateHolder5 = (StateHolder5) this.param8;
            // readState is called afresh for each check rather than cached in a local. Each
            // addItem call here passes the same string as key, content type and third argument.
            if (ModifierChain2.readState(stateHolder5).cardTypes.contains(CardType.LIKES_FROM_IG)) {
                Object likesValue = this.param1;
                tracker.addItem("likes_from_ig_card", "likes_from_ig_card", "likes_from_ig_card",
                        ComposableLambdaFactory.create(new CardContentLambda(likesValue, 4), 1795514141));
            }
            QuickPromotionHandler promotionHandler = (QuickPromotionHandler) this.param7;
            // The promotion row appears only while the handler's stateFlow value is non-null; that
            // value and the handler are both passed to the row lambda.
            Object promotion = promotionHandler.stateFlow.getValue();
            if (promotion != null) {
                tracker.addItem("post_activity_megaphone", "post_activity_megaphone", "post_activity_megaphone",
                        ComposableLambdaFactory.create(new ComposeLambda18(12, promotion, promotionHandler), 378855036));
            }
            Object value1 = this.param1;
            Object value5 = this.param5;
            Object value2 = this.param2;
            Object value6 = this.param6;
            String string = this.str0;
            Object value9 = this.param9;
            Object value0 = this.param0;
            Object value3 = this.param3;
            // post_preview is added on every invoke of this branch, regardless of the state flags.
            tracker.addItem("post_preview", "post_preview", "post_preview",
                    ComposableLambdaFactory.create(new RestyleViewerLambda(value0, stateHolder5, value6, value1, value9, value2, value5, value3, string, 2), -2071665470));
            FilterType2 attachments = ModifierChain2.readState(stateHolder5).attachments;
            if (attachments != null) {
                int badgeCount = attachments.badgeCount;
                // Null attachments or a badgeCount of zero or less skip this row; with a
                // badgeCount of 3, the renderer receives 3 as its count.
                if (badgeCount > 0) {
                    tracker.addItem("magic_word_recs_map", "magic_word_recs_map", "magic_word_recs_map",
                            ComposableLambdaFactory.create(new ActionBarRenderer(value2, stateHolder5, value6, string, badgeCount, 0), -355888492));
                }
            }
            if (ModifierChain2.readState(stateHolder5).hasMegaphone) {
                Object value4 = this.param4;
                ComposedContent content = ComposableLambdaFactory.create(new ComposeLambda18(13, value4, stateHolder5), 879791445);
                // The looked-up string serves as key, content type and third argument alike.
                String itemKey = StringPool.lookup(164);
                tracker.addItem(itemKey, itemKey, itemKey, content);
            }
            if (ModifierChain2.readState(stateHolder5).hasViews) {
                tracker.addItem("views", "views", "views", ComposableLambdaFactory.create(new SelectionCallback(value0, stateHolder5, value6, string, 4), 2115471382));
            }
            // Adds one row per element of activityRows, keyed by the action's label; the like,
            // reply and share counts are read from the state on each pass.
            for (PostActivityActionType actionType : (Iterable<PostActivityActionType>) ModifierChain2.readState(stateHolder5).activityRows) {
                int likeCount = ModifierChain2.readState(stateHolder5).likeCount;
                int replyCount = ModifierChain2.readState(stateHolder5).replyCount;
                int shareCount = ModifierChain2.readState(stateHolder5).shareCount;
                // Ordinals 0, 1 and 2 use ActionBarRenderer variants 1, 2 and 3 with likeCount,
                // replyCount and shareCount respectively. Ordinals 3 and 4 use SelectionCallback
                // variants 5 and 6.
                int ordinal = actionType.ordinal();
                String label;
                ActionBarRenderer renderer;
                int hash;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    // Reached only for an ordinal above 4, which throws instead of
                                    // dropping the row.
                                    throw ComposerUtils.noWhenBranch();
                                }
                                String rowLabel = actionType.label;
                                CollectionUtils.addKeyedItem(tracker, new SelectionCallback(value0, stateHolder5, value6, string, 6), rowLabel, -967225419);
                                // continue skips the shared addKeyedItem at the loop end, since
                                // ordinals 3 and 4 have already added their row.
                                continue;
                            }
                            String rowLabel = actionType.label;
                            CollectionUtils.addKeyedItem(tracker, new SelectionCallback(value0, stateHolder5, value6, string, 5), rowLabel, 846948950);
                            continue;
                        }
                        label = actionType.label;
                        renderer = new ActionBarRenderer(value0, stateHolder5, value6, string, shareCount, 3);
                        hash = -1633843977;
                    } else {
                        label = actionType.label;
                        renderer = new ActionBarRenderer(value0, stateHolder5, value6, string, replyCount, 2);
                        hash = 180330392;
                    }
                } else {
                    label = actionType.label;
                    renderer = new ActionBarRenderer(value0, stateHolder5, value6, string, likeCount, 1);
                    hash = 725040943;
                }
                // Shared add for ordinals 0 to 2, using the label, renderer and hash chosen in the
                // branch above.
                CollectionUtils.addKeyedItem(tracker, renderer, label, hash);
            }
            FediverseLikesInfo fediverseLikes = ModifierChain2.readState(stateHolder5).fediverseLikes;
            // Added only when the state carries fediverse likes info, which is passed to the
            // renderer.
            if (fediverseLikes != null) {
                tracker.addItem("fediverse_likes_info", "fediverse_likes_info", "fediverse_likes_info",
                        ComposableLambdaFactory.create(new ProductSheetRenderer(value0, stateHolder5, fediverseLikes, value9, value2, string, 0), -1048321601));
            }
            ItemList2 contentItems = ModifierChain2.readState(stateHolder5).contentItems;
            // contentItems become the post_activity_rows block, added last; addRows is called even
            // when the list is empty, with its spec from ExperimentArgs.forTag(344).
            ListSectionHelper.addRows(tracker, "post_activity_rows", ExperimentArgs.forTag(344), ComposableLambdaFactory.create(new PostActivityRowsLambda(0, value0, value2, value6, value1, value5), 1914397625), contentItems);
        }
        return Unit.INSTANCE;
    }
}
