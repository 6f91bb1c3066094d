/*
 * Resolves a BlockInput into a BlockResult through one method.
 */
package app.ui;

public interface Resolver3 {
    BlockResult resolve(BlockInput input);
}
