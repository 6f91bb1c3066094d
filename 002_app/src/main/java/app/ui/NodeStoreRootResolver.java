/*
 * Single-method contract for mapping a node reader to the reader of its root.
 */
package app.ui;

public interface NodeStoreRootResolver {
    PandoNodeReader resolveRoot(PandoNodeReader pandoNodeReader);
}
