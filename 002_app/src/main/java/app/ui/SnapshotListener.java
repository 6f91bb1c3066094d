/*
 * Callback that receives an Attachable2 each time a snapshot is taken.
 */
package app.ui;

public interface SnapshotListener {
    void onSnapshot(Attachable2 attachable2);
}
