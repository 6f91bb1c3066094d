/*
 * Returns the query variables by treating itself as a QueryVariablesHolder and reading its field.
 */
package app.ui;

import com.facebook.pando.QueryVariablesJNI;

public abstract class QueryVariablesHolder2 {
    public QueryVariablesJNI getQueryVariables() {
        return ((QueryVariablesHolder) this).variables;
    }
}
