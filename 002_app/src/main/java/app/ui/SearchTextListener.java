/*
 * Callback pair for a SearchEditText: one for a submitted query, one for each text change.
 */
package app.ui;

import com.dalnera.ui.widget.searchedittext.SearchEditText;

public interface SearchTextListener {
  void onSearchSubmitted(SearchEditText searchEditText, String query);

  void onSearchTextChanged(SearchEditText searchEditText, CharSequence text);
}
