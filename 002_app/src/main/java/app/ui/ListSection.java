/*
 * Plain holder pairing a CaptureStage header with a list of items.
 */
package app.ui;

import java.util.List;

public final class ListSection {
    public CaptureStage header;
    public List items;
}
