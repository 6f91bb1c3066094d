package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

/**
 * Creates an ArrayList from a context, two strings, a set and options, and reports its list type.
 */
public interface ListFactory {
    ArrayList createList(Context context, String first, String second, Set set, ListOptions options);

    Integer getListType();
}
