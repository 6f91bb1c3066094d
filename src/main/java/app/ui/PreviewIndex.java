/*
 * Plain holder for a context, three maps, a seen BitSet and a count.
 */
package app.ui;

import android.content.Context;

import java.util.BitSet;
import java.util.Map;

public final class PreviewIndex {

    public Context context;

    public Map byPath;

    public Map byDate;

    public Map byId;

    public BitSet seen;

    public int count;
}
