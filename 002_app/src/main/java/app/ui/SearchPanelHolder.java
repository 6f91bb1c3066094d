/*
 * Mutable holder that ties together a recycler view, its listener, the search edit text and a
 * scroll listener.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.ui.widget.searchedittext.SearchEditText;

public final class SearchPanelHolder {
    public RecyclerView recyclerView;
    public SearchPanelListener listener;
    public SearchEditText searchBox;
    public RecyclerScrollListener controller;
}
