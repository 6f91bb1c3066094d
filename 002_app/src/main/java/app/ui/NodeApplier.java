/*
 * Contract for applying structural edits to a node tree by index, bracketed by begin and end
 * hooks, together with root access and attach and detach callbacks.
 */
package app.ui;

/**
 * Used to update a tree of nodes.
 */
public interface NodeApplier {
    Object getRoot();

    void setRoot(Object newRoot);

    void insertChild(int index, Object instance);

    void removeNode(int index, Object instance);

    void moveNodes(int from, int to, int count);

    void onBeginChanges();

    void onEndChanges();

    void removeNodes(int index, int count);

    void onAttach();

    void onDetach();
    void add(Object instance, ApplyBlock block);
    void clear();
}
