/*
 * String-typed ParamValueDeserializer that, like ParamsMapHolder, only stores the given param-set
 * deserializer in a final field.
 */
package app.ui;

import com.facebook.graphql.query.GraphQlQueryParamSetDeserializer;

public final class StringParamHolder extends ParamValueDeserializer<String> {
    public final GraphQlQueryParamSetDeserializer deserializer;

    public StringParamHolder(final GraphQlQueryParamSetDeserializer deserializer) {
        this.deserializer = deserializer;
    }
}
