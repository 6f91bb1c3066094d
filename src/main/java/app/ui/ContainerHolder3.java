/*
 * Mutable holder pairing a ViewGroup container with an int count.
 */
package app.ui;

import android.view.ViewGroup;

public final class ContainerHolder3 {
    public int count;
    public ViewGroup container;
    public ContainerHolder3() {
    }
}
