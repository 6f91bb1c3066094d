/*
 * Mutable pair of a main-looper handle and an ArrayList of items; both fields start unset.
 */
package app.ui;

import java.util.ArrayList;

public final class ListHolder {
    public MainLooperHandle owner;
    public ArrayList items;
}
