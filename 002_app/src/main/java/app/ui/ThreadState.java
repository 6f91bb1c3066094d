/*
 * Plain holder for a title, status, list of entries and an int index.
 */
package app.ui;

import java.util.List;

public final class ThreadState {
    public String title;
    public StatusValue status;
    public List entries;
    public int index;
}
