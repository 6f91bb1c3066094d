package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class WeakCallbackList {
    public final ArrayList refs = CollectionUtils4.newArrayList();

    // Removes an entry by moving the last entry into its slot.
    public static final void removeSwapLast(WeakCallbackList weakCallbackList, int i) {
        ArrayList list = weakCallbackList.refs;
        int size = list.size() - 1;
        if (i != size) {
            Object obj = list.get(size);
            Reference reference = (Reference) obj;
            list.set(i, reference);
            CallbackEntry entry = (CallbackEntry) reference.get();
            if (entry != null) {
                entry.listIndex = i;
            }
        }
        list.remove(size);
    }

    // Follows the drawable callback chain up to eight levels to find the hosting view.
    public static final View findHostView(Drawable drawable) {
        Drawable.Callback obj = drawable.getCallback();
        for (int i = 0; i < 8; i++) {
            if (obj instanceof View) {
                return (View) obj;
            }
            // A null callback or one that is neither a View nor a Drawable ends the search. More
            // than eight levels also gives null.
            if (!(obj instanceof Drawable)) {
                return null;
            }
            obj = ((Drawable) obj).getCallback();
        }
        return null;
    }
}
