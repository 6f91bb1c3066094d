/*
 * Rebuilds a two-section list from section data. The first section holds GraphQL-backed results,
 * grouped into one section model. The second has one bound row per item. Each section gets its own
 * header string. The adapter is cleared first and committed once at the end, so each call replaces
 * all of the content.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.ArrayList;
import java.util.List;

public final class ProductSectionAdapter extends SectionedAdapter {
    public Context context;

    public SecondaryItemBinder secondaryItemBinder;
    public ResultBinder resultBinder;
    public SectionModel sectionModel;
    public HeaderBinder secondHeaderBinder;
    public HeaderBinder firstHeaderBinder;

    public final void bindSections(SectionData sectionData) {
        clearItems();
        List firstItems = sectionData.getFirstItems();
        // Null item lists count as empty, and an empty section adds neither a header nor any rows.
        if (firstItems == null) {
            firstItems = EmptyList2.EMPTY;
        }
        List secondItems = sectionData.getSecondItems();
        if (secondItems == null) {
            secondItems = EmptyList2.EMPTY;
        }
        if (!firstItems.isEmpty()) {
            String string = this.context.getString(2131964616);
            addModel(this.firstHeaderBinder, string);
            SectionModel model = this.sectionModel;
            ArrayList arrayList = ListFactory2.copyList(firstItems);
            for (BaseValueSource baseSource : (List<BaseValueSource>) firstItems) {
                Preconditions.requireNonNull(baseSource);
                // Each item's data is read with the same type id and caller tag that build its
                // component config; all the wrappers go into the one shared section model, which
                // is added as a single row.
                GraphQLData data = baseSource.getGraphQLData(-914426815, "itas-android");
                ComponentContext3 componentContext = CollectionUtils4.buildConfig(data, "itas-android", -914426815);
                arrayList.add(new Listener6(componentContext, data));
            }
            model.items = arrayList;
            addModel(this.resultBinder, model);
        }
        if (!secondItems.isEmpty()) {
            String string2 = this.context.getString(2131964610);
            addModel(this.secondHeaderBinder, string2);
            for (Object obj : secondItems) {
                addModel(this.secondaryItemBinder, obj);
            }
        }
        commitUpdate();
    }
}
