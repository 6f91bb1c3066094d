/*
 * Builds list content or updates a store, with the behavior chosen by kind. Kind 0 adds suggestion
 * pill items and then a see-more entry. Kind 1 walks a section group and emits optional group
 * headers, one entity entry per item and at most one footer. Any other kind may add entries to a
 * voice option store. The Object fields take different types for each kind, so each branch casts
 * them to what it needs, and a wrong type fails with ClassCastException only when invoke runs.
 */
package app.ui;

import com.meta.hatch.model.HatchWidget;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FooterRowBuilder extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final boolean asRow;
    public final Object tab;
    public final Object emptyText;
    public final Object rowBuilder;
    public final String rowType;
    public final Object event;

    /**
     * Stores the arguments as given; 1 is passed to LambdaBase, matching the single argument that
     * invoke takes.
     */
    public FooterRowBuilder(Object tab, Object event, Object emptyText, Object rowBuilder, String rowType, int kind, boolean asRow) {
        super(1);
        this.kind = kind;
        this.asRow   = asRow;
        this.tab     = tab;
        this.event   = event;
        this.rowType   = rowType;
        this.emptyText = emptyText;
        this.rowBuilder = rowBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // obj is cast to the list scope. event holds the pill items, passed as the last
                // argument to items, and emptyText, rowBuilder and asRow are captured into each
                // pill's content function.
                ListContentScope listScope = ScopeCasts.asListScope(obj);
                LazyGridScope2 pillItems = (LazyGridScope2) this.event;
                MultiDispatchFunction dispatchFunction = new MultiDispatchFunction(22);
                boolean asRow = this.asRow;
                Object emptyText = this.emptyText;
                Object rowBuilder = this.rowBuilder;

                ContentLambda composableLambdaItemContent = ComposableLambdaFactory.create(
                        new SuggestionFunction(emptyText, rowBuilder, 0, asRow),
                        -1692313218
                );
                listScope.items(
                        "your_algo_suggestion_pill_row_items",
                        new BooleanMapper(5),
                        dispatchFunction,
                        composableLambdaItemContent,
                        pillItems
                );

                String rowType = this.rowType;
                Object tab = this.tab;
                ContentLambda composableLambdaItemContent2 = ComposableLambdaFactory.create(
                        new ComposeDispatchLambda(tab, emptyText, rowType, 5),
                        644293039
                );
                // The see_more_trending entry is added after the items call, using tab, emptyText
                // and rowType.
                listScope.item("see_more_trending", "see_more_trending", "see_more_trending", composableLambdaItemContent2);
                return Unit.INSTANCE;
            }
            case 1: {
                ListContentScope listScope2 = ScopeCasts.asListScope(obj);
                SectionGroup contentModel = (SectionGroup) this.event;
                List items = contentModel.items;
                boolean asRow = this.asRow;
                SectionCallbacks callbacks = (SectionCallbacks) this.tab;

                // i is counted by hand so that the header check can read the previous item with
                // items.get(i - 1).
                int i = 0;
                for (Object itemObj : items) {
                    int next = i + 1;
                    // i can only be negative after an int overflow past Integer.MAX_VALUE items,
                    // which throws rather than passing a negative index on.
                    if (i < 0) {
                        CollectionErrors.indexOverflow();
                        throw ErrorHelpers.createAndThrow();
                    }
                    SectionItem entry = (SectionItem) itemObj;
                    Integer groupId = entry.groupId;

                    // A section header starts each new group when shown as a row.
                    if (asRow && groupId != null && (i == 0 || !groupId.equals(((SectionItem) items.get(i - 1)).groupId))) {
                        // For example, groupIds 3, 3, 5 give headers before indexes 0 and 2 only.
                        // Equal ids in a row share one header, a null id never gets one, and with
                        // asRow false no headers are added.
                        String name = entry.name;
                        listScope2.item(
                                "section",
                                "section_" + FormatUtil.format(groupId) + "_" + name,
                                "section",
                                ComposableLambdaFactory.create(
                                        new SectionHeaderFunction(i, 5, groupId, entry),
                                        -1298100878
                                )
                        );
                    }

                    String name = entry.name;
                    // Every item gets an entity entry. A null groupId is written as the text null
                    // in the key, and the first argument is community when asRow is set and
                    // profile otherwise.
                    listScope2.item(
                            asRow ? "community" : "profile",
                            "entity_" + (groupId != null ? FormatUtil.format(groupId) : "null") + "_" + name,
                            "entity",
                            ComposableLambdaFactory.create(
                                    new SectionEntryFunction(entry, contentModel, groupId, callbacks, i, asRow),
                                    479838743
                            )
                    );
                    i = next;
                }

                // The else-if chain adds at most one footer, tested in this order: loading, error,
                // empty, has-more. For example, a model that is loading and also has hasError set
                // shows only the loading entry.
                if (contentModel.isLoading) {
                    String rowType = this.rowType;
                    ContentLambda composableLambdaItemContent2 = ComposableLambdaFactory.create(
                            new LoadingFunction(rowType, 20),
                            1994796136
                    );
                    listScope2.item("loading", "loading", "footer", composableLambdaItemContent2);
                } else if (contentModel.hasError) {
                    // The error case adds two entries, an error message and then a retry button
                    // wired to rowBuilder.
                    listScope2.item("message", "error", "footer", FooterContent.ERROR_MESSAGE);
                    Object rowBuilder = this.rowBuilder;
                    ContentLambda composableLambdaItemContent3 = ComposableLambdaFactory.create(
                            new ClickLambda10(rowBuilder, 9),
                            736961096
                    );
                    listScope2.item("button", "retry", "footer", composableLambdaItemContent3);
                } else if (items.isEmpty() && (!StringUtils3.isNullOrEmpty(contentModel.emptyText) || asRow)) {
                    // The empty message needs no items and either a non-empty emptyText on the
                    // model or asRow; an empty list that fails this falls through to the hasMore
                    // check.
                    listScope2.item("message", "empty", "footer", FooterContent.EMPTY_MESSAGE);
                } else if (contentModel.hasMore) {
                    // The has-more button's click function is built from emptyText. Nothing is
                    // added when none of the four conditions hold.
                    Object emptyText = this.emptyText;
                    ContentLambda composableLambdaItemContent4 = ComposableLambdaFactory.create(
                            new ClickLambda10(emptyText, 10),
                            -1105304113
                    );
                    listScope2.item("button", StringLookup3.lookupString(21), "footer", composableLambdaItemContent4);
                }

                return Unit.INSTANCE;
            }
            default:
                // The add runs only when asRow is false and the profile read from tab is enabled.
                // It adds the rowBuilder collection under rowType and the widget's A06. Either way
                // this branch returns LambdaResults.get(45) rather than Unit.
                if (!this.asRow && ((Profile3) ValueHelpers.readValue(this.tab)).enabled) {
                    ((VoiceOptionStore) this.emptyText).addAll(this.rowType, ((HatchWidget) this.event).A06,
                            (Collection) this.rowBuilder);
                }

                return LambdaResults.get(45);
        }
    }
}
