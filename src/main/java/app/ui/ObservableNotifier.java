/*
 * Marks itself changed before each notifyObservers, because Observable otherwise skips notifying.
 * The int constructor ignores its argument.
 */
package app.ui;

import java.util.Observable;

public final class ObservableNotifier extends Observable {
    public ObservableNotifier() {}

    @Override
    public final void notifyObservers(Object arg) {
        super.setChanged();
        super.notifyObservers(arg);
    }

    public ObservableNotifier(int i) {}
}
