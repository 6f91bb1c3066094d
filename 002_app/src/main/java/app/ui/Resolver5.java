/*
 * Resolves a single ResolveRequest into one ResolvedValue for the caller.
 */
package app.ui;

public interface Resolver5 {
    ResolvedValue resolve(ResolveRequest resolveRequest);
}
