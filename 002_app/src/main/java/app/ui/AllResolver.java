/*
 * Resolves a ResolveQuery into a list of all matching results.
 */
package app.ui;

import java.util.List;

public interface AllResolver {
    List resolveAll(ResolveQuery resolveQuery);
}
