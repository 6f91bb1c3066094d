/*
 * Routes search submissions and text changes to one of four targets, picked by switchId. 0 is a
 * typeahead target, 1 a TypeaheadHeader, 2 a SearchFragment, and any other value the default
 * fragment. Each branch casts target to its own type, so the id and target must agree or a
 * ClassCastException follows. Typeahead results go through the view model's typeaheadManager. In
 * the default branch, a feature flag decides between navigating directly and sending a request to
 * the current UI state.
 */
package app.ui;

import android.widget.TextView;

import com.dalnera.ui.widget.searchedittext.SearchEditText;
import com.dalnera.ui.widget.typeahead.TypeaheadHeader;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SearchEventRouter implements SearchTextListener {
	public final int switchId;
	public final Object target;

	public SearchEventRouter(Object _target, int _switchId) {
		this.switchId = _switchId;
		this.target = _target;
	}

	@Override
	public final void onSearchQuery(SearchEditText _field, String _query) {
		switch(this.switchId) {
			case 0:
				// Submitting reruns the search with the stored queryText, not the submitted
				// string, after logging that the query was cleared.
				TypeaheadTarget typeTarget = (TypeaheadTarget)this.target;
				TypeaheadController controller = typeTarget.controller;
				String query = typeTarget.queryText;
				Preconditions.requireNonNull(query);
				controller.analytics.onQueryCleared();
				TypeaheadManager manager = controller.viewModel.typeaheadManager;
				if(manager == null) {
					// A missing manager is a hard failure: the helper call is followed by an
					// unconditional throw.
					Preconditions.requireInitialized("typeaheadManager");
					throw ExceptionFactory.createAndThrow();
				}

				manager.search(query);
				return;
			case 1:
				Preconditions.requireNonNullValue(_query);
				TypeaheadHeader header = (TypeaheadHeader)this.target;
				TextViewListener headerListener = header.delegate;
				String normalized = HashUtil2.normalize(_query);
				// The normalized query goes to the delegate only when both are non-null; the
				// keyboard is dismissed either way.
				if(normalized != null && headerListener != null) {
					headerListener.onStringReceived(normalized);
				}

				SearchEditText headerField = header.searchEditText;
				if(headerField != null) {
					headerField.dismissKeyboard();
					return;
				}

				Preconditions.requireInitialized("searchEditText");
				throw ExceptionFactory.createAndThrow();
			case 2:
				Preconditions.requireNonNull(_field);
				SearchFragment fragment = (SearchFragment)this.target;
				String searchString = _field.getSearchString();
				// The fragment takes the field's current search string; with no field bound, the
				// branch ends without dismissing anything.
				fragment.setSearchString(searchString);
				SearchEditText searchField = fragment.searchEditText;
				if(searchField != null) {
					searchField.dismissKeyboard();
					return;
				}
				break;
			default:
				Preconditions.requireNonNullValue(_query);
				MetaSearchFragment ad = (MetaSearchFragment)this.target;
				SearchEditText searchText = ad.searchEditText;
				if(searchText != null) {
					// Submitting turns off the field's end emoji button before any routing.
					searchText.setEndEmojiButtonEnabled(false);
				}

				boolean enabled = FeatureChecker2.instance.isEnabled(MetaSearchFragment.getUserSession(ad));
				Object request;
				Function1 function;
				// An empty submit works on the prefilled query, and a typed submit on the typed
				// text.
				if(_query.length() == 0) {
					if(!enabled) {
						String previousQuery = ad.prefilledQuery;
						// With the flag off, an empty submit navigates only when a non-empty
						// prefilled query exists, and otherwise does nothing.
						if(previousQuery != null && previousQuery.length() != 0) {
							MetaSearchFragment.navigateToSerpOrProfile(ad, previousQuery);
						}
						return;
					}

					NullStateResultsBuilder searchView = MetaSearchFragment.getSearchViewModel(ad);
					String previousQuery = ad.prefilledQuery;
					boolean returnToPrevious = ad.returnToPrevious;
					// The request uses whatever UI state the flow holds at this moment.
					SearchUiState state = (SearchUiState)searchView.viewState.stateFlow.getValue();
					KeywordRequest ks = new KeywordRequest();
					request = ks;
					ks.query = previousQuery;
					ks.returnToPrevious = returnToPrevious;
					$StoreFenceHelper.DUMMY_VOLATILE = 0;
					function = state.onKeywordRequest;
				} else {
					if(!enabled) {
						MetaSearchFragment.navigateToSerpOrProfile(ad, _query);
						return;
					}

					NullStateResultsBuilder searchView = MetaSearchFragment.getSearchViewModel(ad);
					boolean returnToPrevious = ad.returnToPrevious;
					SearchUiState state = (SearchUiState)searchView.viewState.stateFlow.getValue();
					TypeaheadRequest ts = new TypeaheadRequest();
					request = ts;
					ts.query = _query;
					ts.returnToPrevious = returnToPrevious;
					$StoreFenceHelper.DUMMY_VOLATILE = 0;
					function = state.onTypeaheadRequest;
				}

				// A state without a handler drops the request silently.
				if(function != null) {
					function.invoke(request);
				}
		}

	}

	@Override
	public final void onSearchTextChanged(SearchEditText _field, CharSequence _text) {
		switch(this.switchId) {
			case 0:
				Preconditions.requireNonNull(_field);
				// A null normalized text becomes empty, so the length and equality checks below
				// never see null.
				String textChanged = HashUtil2.normalize(_field.getTextForSearch());
				if(textChanged == null) {
					textChanged = "";
				}

				TypeaheadTarget typeTarget = (TypeaheadTarget)this.target;
				// queryNotified makes onQueryStarted fire once, on the first non-empty text.
				if(!typeTarget.queryNotified && textChanged.length() > 0) {
					TypeaheadController starter = typeTarget.controller;
					starter.analytics.onQueryStarted();
					typeTarget.queryNotified = true;
				}

				// Repeated events with unchanged text return here without touching the view model.
				if(!textChanged.equals(typeTarget.queryText)) {
					typeTarget.queryText = textChanged;
					TypeaheadController controller = typeTarget.controller;
					int len = textChanged.length();
					ProfilePicViewModelHolder vm = controller.viewModel;
					Integer type;
					if(len == 0) {
						// Clearing the text with no results switches to the search entry type with
						// an empty list and wipes recent and suggested items. With results present
						// it switches to the clear type and rebuilds the entries.
						if(vm.results.isEmpty()) {
							type = Constants2.ENTRY_TYPE_SEARCH;
							vm.setEntries(type, EmptyList2.EMPTY);
							ProfilePicViewModelHolder.clear(vm);
							vm.recentItems.clear();
							vm.suggestedItems.clear();
							return;
						}

						type = Constants2.ENTRY_TYPE_CLEAR;
						vm.setEntries(type, ProfilePicViewModelHolder.buildEntries(vm));
						return;
					}

					TypeaheadManager manager = vm.typeaheadManager;
					if(manager != null) {
						manager.search(textChanged);
						return;
					}

					Preconditions.requireInitialized("typeaheadManager");
					throw ExceptionFactory.createAndThrow();
				}
				break;
			case 1:
				Preconditions.requireNonNull(_field);
				TypeaheadHeader header = (TypeaheadHeader)this.target;
				TextViewListener textListener = header.delegate;
				String text = HashUtil2.normalize(_field.getSearchString());
				// Null text or a missing delegate drops the change.
				if(text != null && textListener != null) {
					textListener.onStringReceived(text);
					return;
				}
				break;
			case 2:
				// 0 and 8 match View.VISIBLE and View.GONE.
				int visibility = 0;
				Preconditions.checkIndex(_field, 0);
				String searchString = _field.getSearchString();
				SearchFragment fragment = (SearchFragment)this.target;
				fragment.setSearchString(searchString);
				TextView searchIcon = fragment.searchIcon;
				if(searchIcon != null) {
					int markerId;
					// The icon shows resource text built from the query only when a placeholder is
					// wanted and the query is non-empty; otherwise it is hidden.
					if(fragment.showPlaceholder && searchString.length() > 0) {
						searchIcon.setText(StringResolver2.getString(fragment, searchString, 2131973462));
						markerId = -1912971487;
					} else {
						visibility = 8;
						markerId = 1550762331;
					}

					ViewUtils4.setVisibility(searchIcon, visibility, markerId);
					return;
				}
				break;
			default:
				Preconditions.requireNonNull(_field);
				Preconditions.requireNonNullValue(_text);
				Params defaultParams = Params.DEFAULT;
				String query = _text.toString();
				Params params = new Params(query);
				MetaSearchFragment metaFragment = (MetaSearchFragment)this.target;
				// With the flag on, the wrapped query goes through applySearchState; otherwise it
				// is stored and a typeahead request is made directly.
				if(FeatureChecker2.instance.isEnabled(MetaSearchFragment.getUserSession(metaFragment))) {
					MetaSearchFragment.applySearchState(params, metaFragment);
				} else {
					metaFragment.searchQuery = params.query;
					metaFragment.requestTypeahead();
				}

				// Logging runs only for user-initiated edits with the flag on; after that a
				// missing helper or session id throws.
				if(metaFragment.metaAiEnabled && _field.userInitiated) {
					ViewEventRecorder viewpointRecorder = metaFragment.metaSearchViewpointHelper;
					if(viewpointRecorder == null) {
						Preconditions.requireInitialized("metaSearchViewpointHelper");
						throw ExceptionFactory.createAndThrow();
					}

					Integer source = Constants2.SOURCE_SEARCH;
					String sessionId = metaFragment.searchSessionId;
					if(sessionId == null) {
						throw CollectionUtils4.createException("Required value was null.");
					}

					String currentSearch = _field.getSearchString();
					Preconditions.checkNotNull(currentSearch);
					// Typed and empty searches are logged once each per session.
					String dedupeKey = sessionId;
					if(currentSearch.length() > 0) {
						// Example: session "abc" logs an empty search under "abc" and a typed one
						// under "abc1".
						dedupeKey = sessionId.concat("1");
					}

					ProductRepository seenKeys = viewpointRecorder.nodeFactory;
					if(!seenKeys.contains(dedupeKey)) {
						SearchEvent event = new SearchEvent();
						event.source = source;
						event.sessionId = sessionId;
						event.searchString = currentSearch;
						event.extra = "";
						$StoreFenceHelper.DUMMY_VOLATILE = 0;
						viewpointRecorder.eventSink.log(event, 0);

						// The key is recorded after logging, so later edits in the same session
						// with the same key are skipped.
						seenKeys.put(dedupeKey, System.currentTimeMillis());
					}
				}
		}

	}
}
