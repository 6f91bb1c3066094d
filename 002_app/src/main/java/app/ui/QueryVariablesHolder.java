/*
 * Wraps one QueryVariablesJNI object, fixed at construction, as a QueryVariablesHolder2.
 */
package app.ui;

import com.facebook.pando.QueryVariablesJNI;

public final class QueryVariablesHolder extends QueryVariablesHolder2 {
    public final QueryVariablesJNI variables;

    public QueryVariablesHolder(QueryVariablesJNI variables) {
        this.variables = variables;
    }
}
