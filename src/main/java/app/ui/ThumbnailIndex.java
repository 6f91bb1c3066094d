/*
 * Plain holder with the same fields as PreviewIndex in a different order.
 */
package app.ui;

import android.content.Context;

import java.util.BitSet;
import java.util.Map;

public final class ThumbnailIndex {

    public BitSet seen;

    public Map byPath;

    public Map byDate;

    public Context context;

    public Map byId;

    public int count;
}
