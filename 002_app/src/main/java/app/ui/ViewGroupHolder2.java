/*
 * Mutable record tying a container ViewGroup to a listener, a context, an adapter and a raw item
 * list.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewGroupHolder2 {
    public ViewGroup container;

    public ExpressionTab listener;

    public Context context;

    public ItemAdapter adapter;

    public ArrayList items;
}
