/*
 * Contract for an object that accepts and removes Listener6 listeners and can be given a name.
 */
package app.ui;

public interface ListenerHost {
    void addListener(Listener6 releaseListener);
    void removeListener(Listener6 releaseListener);
    void setName(String label);
}
