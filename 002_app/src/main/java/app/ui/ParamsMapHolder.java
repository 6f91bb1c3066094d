/*
 * Map-typed ParamValueDeserializer that only keeps the given param-set deserializer in a public
 * final field and declares no parsing of its own.
 */
package app.ui;

import com.facebook.graphql.query.GraphQlQueryParamSetDeserializer;

public final class ParamsMapHolder extends ParamValueDeserializer<java.util.Map<String, Object>> {
    public final GraphQlQueryParamSetDeserializer deserializer;

    public ParamsMapHolder(final GraphQlQueryParamSetDeserializer deserializer) {
        this.deserializer = deserializer;
    }
}
