/*
 * Marker interface that adds nothing to GraphQLQuery; implementers only inherit its contract.
 */
package app.ui;

public abstract interface CancellableHandle extends GraphQLQuery {
}
