/*
 * Builds a GraphQL query for the garvoria_action root from two parameter maps that start empty and
 * are read at build time. useGarvoriaRoot changes only which client context
 * MapUtils.getClientContext returns. The operation name, the root field and GarvoriaResponseMapper
 * stay fixed.
 */
package app.ui;

import java.util.ArrayList;
import java.util.TreeMap;

public final class GarvoriaActionRootQuery implements QueryBuilder {
    public final QueryParamMap argumentMap;
    public final QueryParamMap flagMap;
    public boolean useGarvoriaRoot;

    public GarvoriaActionRootQuery() {
        this.argumentMap = ObjectHelpers.newEmptyHolder();
        this.flagMap = ObjectHelpers.newEmptyHolder();
    }

    @Override
    public final GraphQLQuery build() {
        ClientContext ctx = MapUtils.getClientContext(useGarvoriaRoot);
        TreeMap arguments = CollectionUtils4.toTreeMap(argumentMap);
        TreeMap flags = CollectionUtils4.toTreeMap(flagMap);
        ArrayList deps = CollectionUtils4.newEmptyList();
        GarvoriaResponseMapper mapper = GarvoriaResponseMapper.INSTANCE;
        return PandoRequestFactory.buildRequest(ctx, "GarvoriaActionRootQuery", "garvoria_action", deps, arguments, flags, mapper);
    }
}
