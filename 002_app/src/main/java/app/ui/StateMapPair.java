/*
 * Pairs a ViewStateHolder with a HashMap in final fields; neither argument is checked for null.
 */
package app.ui;

import java.util.HashMap;

public final class StateMapPair {
    public final ViewStateHolder stateHolder;
    public final HashMap map;

    public StateMapPair(ViewStateHolder viewStateHolder, HashMap hashMap) {
        this.stateHolder = viewStateHolder;
        this.map = hashMap;
    }
}
