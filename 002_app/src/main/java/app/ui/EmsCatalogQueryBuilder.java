/*
 * Turns an EmsCatalogRequest and an optional trace id into a catalog query request. Request fields
 * go into one parameter map and the trace id into a second. Both maps pass through toSortedMap
 * before they are handed to PandoRequestFactory under the name EMSCatalogQuery.
 */
package app.ui;

import java.util.List;

public final class EmsCatalogQueryBuilder extends FunctionReferenceBase implements BinaryFunction {
    public static final EmsCatalogQueryBuilder INSTANCE = new EmsCatalogQueryBuilder();

    public EmsCatalogQueryBuilder() {
        super(2, EmsCatalogRequestHolder.class, "buildCatalogQuery", "buildCatalogQuery(Lcom/dalnera/ems/graphql/EmsCatalogRequest;Ljava/lang/String;)Lcom/facebook/graphql/query/interfaces/IGraphQLRequest;", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmsCatalogRequest emsCatalogRequest = (EmsCatalogRequest) obj;
        String str = (String) obj2;
        Preconditions.checkIndex(emsCatalogRequest, 0);
        QueryParamMap newQueryParamMap = ObjectHelpers.newQueryParamMap();
        QueryParamMap newQueryParamMap2 = ObjectHelpers.newQueryParamMap();
        // Enum fields are sent by constant name, so renaming an enum constant changes the value
        // that is sent.
        String name = emsCatalogRequest.elementType.name();
        newQueryParamMap.put("element_type", name);
        String name2 = emsCatalogRequest.surface.name();
        newQueryParamMap.put("surface", name2);
        String str2 = emsCatalogRequest.query;
        Preconditions.checkIndex(str2, 0);
        newQueryParamMap.put(StringTable.get(326), str2);
        List list = emsCatalogRequest.list;
        Preconditions.checkIndex(list, 0);
        // The request list is written as one list-valued parameter through putList, not as
        // separate entries.
        newQueryParamMap.putList(StringTable.get(1458), list);
        LayoutInflaterUtils.addExtras(newQueryParamMap, emsCatalogRequest.options);
        // A null trace id leaves the second map empty instead of storing a null value.
        if (str != null) {
            newQueryParamMap2.put("trace_id", str);
        }
        return PandoRequestFactory.create(LayoutInflaterUtils.createClientContext(), "EMSCatalogQuery", "ems_catalog", CollectionUtils4.newEmptyList(), CollectionUtils4.toSortedMap(newQueryParamMap), CollectionUtils4.toSortedMap(newQueryParamMap2), NoOpFormatter.INSTANCE);
    }
}
