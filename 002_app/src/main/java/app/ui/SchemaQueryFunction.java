/*
 * Function that ignores its input and runs a query for the stored schema id through the
 * repository's client, returning whatever execute yields. Each apply builds a new request, fetch
 * action and execution context.
 */
package app.ui;

import java.util.function.Function;

public final class SchemaQueryFunction implements Function {
    public final String schemaId;
    public final GraphRepository schemaRepository;

    public SchemaQueryFunction(GraphRepository graphRepository, String str) {
        this.schemaId = str;
        this.schemaRepository = graphRepository;
    }

    @Override
    public final Object apply(Object obj) {
        UserDictBuilder builder = AnalyticsSessionHelper.createUserDictRequest("ig4a-instagram-schema", -439727297);
        UserDictRequest data = new UserDictRequest(builder);
        String id = this.schemaId;
        UserDictBuilder variables = data.builder;
        // The same id is written as the request value and as its id variable, so both read the one
        // string.
        variables.setValue(id);
        variables.setVariable(id, "id", "id");
        GraphRepository repository = this.schemaRepository;
        return AnalyticsSessionHelper.getNestedObject(repository.client).execute(new QueryFetchAction(repository, id), data, ExecutionContext.create(), DefaultResultPolicy.INSTANCE);
    }
}
