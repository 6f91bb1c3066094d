/*
 * Implements a one-argument Kotlin Function1 whose behavior is fixed by an integer kind chosen at
 * construction. The constructor hands FunctionReferenceBase the arity 1, the bound receiver, and
 * an owner class, member name and JVM descriptor, each looked up from kind by a static helper.
 * invoke switches on kind, casts the single argument, and acts either on the stored receiver or on
 * an owner obtained from the argument and this reference. Most branches return Unit; others return
 * a Boolean, a computed value, null or a coroutine suspension marker. Several branches update a
 * MutableValueFlow with a getValue/accept retry loop, which keeps a concurrent writer from losing
 * the change.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.animatedmedia.model.GifHostSession;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerSelection;
import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feedbackhub.ui.FeedbackHubTabViewModel;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.barcelona.local.data.NearbyPostsRepository;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.genai.c2pa.C2paJni;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Single-argument function reference whose owner, name, signature and body
 * are selected by {@code kind}.
 */
public final class FunctionRefDispatcher extends FunctionReferenceBase implements Function1 {

	/**
	 * Picks the branch in invoke and the metadata passed to the base at construction. It is final,
	 * so one instance keeps one behavior for its whole life. A value with no explicit case falls
	 * to the default branch in invoke and to the default of each lookup helper.
	 */
	public final int kind;

	/**
	 * receiverClass, fieldName and invokeSignature are static, so they can run inside the super
	 * call before kind is assigned. The receiver is held by the base and read back as the receiver
	 * field by the branches that act on a bound object.
	 */
	public FunctionRefDispatcher(final Object receiver, final int kind) {
		// Only logPlacementPageImpression is referenced with flags 1.
		super(1, receiver, receiverClass(kind), fieldName(kind), invokeSignature(kind), kind == 46 ? 1 : 0);
		this.kind = kind;
	}

	/**
	 * Casts the argument to the type the current kind expects, so an argument of the wrong type
	 * fails with ClassCastException. Some branches use the receiver field. Others look up their
	 * owner through IteratorUtils.getReceiverOf or MathUtil.getReceiverWithIndex, passing the
	 * argument and this reference. Unit.INSTANCE is returned wherever the referenced member is
	 * void.
	 */
	@Override
	public final Object invoke(final Object in) {
		final Object raw = in;
		switch (kind) {
			// Appends the argument unchanged to the bound receiver's filterList.
			case 0: ((FilterHost) receiver).filterList.add(raw);
				return Unit.INSTANCE;
			case 1: {
				final ResumeEvent wrapper = (ResumeEvent) raw;
				// The event must be non-null. Its continuation is resumed with null only while it
				// is still active, so a completed or cancelled continuation is never resumed a
				// second time.
				RuntimeChecks.requireNonNull(wrapper);
				final ResumableContinuation cont = wrapper.continuation;
				if (cont.isActive()) cont.resumeWith(null);
				return Unit.INSTANCE;
			}
			// The boxed argument is unwrapped to an int by CollectionUtils4.toInt before it
			// reaches apply.
			case 2: ((OverlayClearer) receiver).apply(CollectionUtils4.toInt(raw));
				return Unit.INSTANCE;
			case 3: {
				final ItemPair pair = (ItemPair) raw;
				RuntimeChecks.requireNonNull(pair);
				// Compares the keys of the pair's first and second ItemHolder and returns the
				// Boolean produced by ListFactory3.equalsValue.
				return ListFactory3.equalsValue(((ItemHolder) pair.first).key, ((ItemHolder) pair.second).key);
			}
			case 4: {
				final PairHolder2 pair = (PairHolder2) raw;
				RuntimeChecks.requireNonNull(pair);
				// The order is reversed here: the pair's second holder is passed as the first
				// argument and its first holder as the second. Both are null-checked before the
				// comparison.
				final ItemHolder a = (ItemHolder) pair.second;
				RuntimeChecks.checkNotNull(a);
				final ItemHolder b = (ItemHolder) pair.first;
				RuntimeChecks.checkNotNull(b);
				return ItemEquivalence.isEquivalent(a, b);
			}
			// Kinds 5 through 11 share one shape. The argument is converted into a config reader
			// and a boolean flag is read under a fixed key, a different key for each kind.
			case 5: return CommonUtils.isMobileConfigEnabled(ConfigReaders.toConfigReader(raw), 36329431845201438L);
			case 6: return CommonUtils.isMobileConfigEnabled(ConfigReaders.toConfigReader(raw), 36329431844808216L);
			case 7: return CommonUtils.isMobileConfigEnabled(ConfigReaders.toConfigReader(raw), 36329431844873753L);
			case 8: return CommonUtils.isMobileConfigEnabled(ConfigReaders.toConfigReader(raw), 36329431844939290L);
			case 9: return CommonUtils.isMobileConfigEnabled(ConfigReaders.toConfigReader(raw), 36329431845398048L);
			case 10: return CommonUtils.isMobileConfigEnabled(ConfigReaders.toConfigReader(raw), 36329431845529122L);
			case 11: return CommonUtils.isMobileConfigEnabled(ConfigReaders.toConfigReader(raw), 36329431845463585L);
			// Uses the same conversion as the flag kinds above, but reads a long setting instead
			// of a boolean.
			case 12: return CollectionUtils4.getConfigLong(ConfigReaders.toConfigReader(raw), 36610906822025023L);
			case 13: {
				final ImageUrl url = (ImageUrl) raw;
				RuntimeChecks.requireNonNull(url);
				// Requires a non-null URL and returns the disk cache key derived from it.
				return DiskCacheKeys.getDiskCacheKey(url);
			}
			case 14: {
				final Object result = ((CloseThreadsRosterRepository) receiver).refresh((CoroutineContinuation) raw);
				// This is a suspending call. When the callee returns the suspension marker, the
				// marker is passed up so the caller suspends as well. Any other result is replaced
				// by Unit, which matches a suspend function that returns nothing.
				return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
			case 15: {
				final String id = (String) raw;
				// Toggles one member of the close-threads list, identified by user id. The view
				// model comes from the bound receiver at index 0, not from the receiver field.
				// Each early return leaves state untouched: when the value is not a UI state, when
				// it is loading, when the list is empty, or when the id is not in the list.
				final CloseThreadsSearchViewModel vm = (CloseThreadsSearchViewModel) MathUtil.getReceiverWithIndex(id, this, 0);
				final MutableValueFlow stateFlow = vm.membersState;
				final Object value = stateFlow.getValue();
				if (!(value instanceof CloseThreadsUiState)) return Unit.INSTANCE;
				final CloseThreadsUiState stateLocal = (CloseThreadsUiState) value;
				if (stateLocal == null || stateLocal.isLoading) return Unit.INSTANCE;
				final List current = stateLocal.members;
				// An empty list cannot contain the id, so the scan below is skipped.
				if (current instanceof Collection && current.isEmpty()) return Unit.INSTANCE;
				boolean exists = false;
				final Iterator iterator = current.iterator();
				while (iterator.hasNext()) {
					if (id.equals(((ScreenParams) iterator.next()).name)) {
						exists = true;
						break;
					}
				}
				if (!exists) return Unit.INSTANCE;
				final CloseFriendsEditorEvent eventName;
				final MemberSelectionEvent analytics;
				// A member who is already selected can always be unselected. A new member can be
				// selected only while memberCount is below 50. Example: with memberCount 50 an
				// unselected id takes the cap-reached branch; with 49 it is selected.
				if (vm.selectedMembers.contains(id) || stateLocal.memberCount < 50) {
					eventName = vm.selectedMembers.contains(id) ? CloseFriendsEditorEvent.UNSELECT_MEMBER : CloseFriendsEditorEvent.SELECT_MEMBER;
					// Search counts as active whenever the query text is non-empty. That decides
					// the click source, whether a search session id is logged, and whether
					// reordering is skipped.
					final boolean isSearchActive = ComposeHelpers.isNonZeroLength(vm.queryText.length());
					// The member counts as already on the list if the id is in the initial
					// selection, in the state's pending ids, or in the view model's pending
					// members.
					final boolean wasInitiallySelected = CloseThreadsSearchViewModel.getInitialSelection(vm).contains(id) || stateLocal.pendingIds.contains(id) || vm.pendingMembers.contains(id);
					List members = current;
					// Without a search, a reordering view model shows unselected members first and
					// pending ones after, so the logged position is measured in that display
					// order. Example: [a, b, c] with b pending becomes [a, c, b], and b's position
					// is 2.
					if (vm.shouldReorder && !isSearchActive) {
						final AbstractCollection selectedMembers = CollectionUtils4.newMutableList();
						final AbstractCollection unselectedMembers = CollectionUtils4.newMutableList();
						for (final Object memberObj : current) {
							final ScreenParams member = (ScreenParams) memberObj;
							if (stateLocal.pendingIds.contains(member.name)) {
								selectedMembers.add(memberObj);
							} else {
								unselectedMembers.add(memberObj);
							}
						}
						// concatLists receives the unselected bucket first and the pending bucket
						// second; both buckets keep the original relative order of their members.
						members = ListUtils4.concatLists(unselectedMembers, selectedMembers);
					}
					// The id is parsed as a base-10 long for the analytics event's user id.
					final Long userIdValue = NumberParser.parseLong(id, 10);
					// Walks the list, possibly reordered, counting members until the id matches.
					// Reaching the end sets -1, which becomes a null position. Example: in [a, c,
					// b], id c stops the count at 1.
					int positionInSearch = 0;
					final Iterator memberIterator = members.iterator();
					while (true) {
						if (!memberIterator.hasNext()) {
							positionInSearch = -1;
							break;
						}
						if (id.equals(((ScreenParams) memberIterator.next()).name)) {
							break;
						}
						positionInSearch++;
					}
					final Integer resultPosition = positionInSearch < 0 ? null : Integer.valueOf(positionInSearch);
					// A search result takes precedence. Otherwise a member already on the list is
					// logged as CURRENT_LIST and any other member as SUGGESTED.
					final SuggestionSource clickSource = isSearchActive ? SuggestionSource.SEARCH_RESULT : (wasInitiallySelected ? SuggestionSource.CURRENT_LIST : SuggestionSource.SUGGESTED);
					// indexOf gives -1 for an id not in memberOrder, and that is turned into null
					// rather than logged as a position.
					final Integer memberPositionObj = vm.memberOrder.indexOf(id);
					final Integer memberPosition = memberPositionObj >= 0 ? memberPositionObj : null;
					// Only an unselect of a member who is still among the pending members is
					// flagged as a pending change.
					final Boolean isPendingChange = eventName == CloseFriendsEditorEvent.UNSELECT_MEMBER && vm.pendingMembers.contains(id);
					final String sessionId = isSearchActive ? vm.searchSessionId : null;
					analytics = new MemberSelectionEvent(clickSource, isPendingChange, resultPosition, memberPosition, null, null, userIdValue, null, sessionId, null);
				} else {
					// At the cap no state changes. The cap event is logged, a
					// MemberCapReachedSignal is emitted on the events flow, and the method
					// returns.
					eventName = CloseFriendsEditorEvent.CAP_REACHED;
					analytics = MemberSelectionEvent.NO_SOURCE;
					CloseThreadsSearchViewModel.emitToggleEvent(eventName, analytics, vm);
					vm.events.emit(MemberCapReachedSignal.INSTANCE);
					return Unit.INSTANCE;
				}
				// The id is removed from the pending members before the selection flips, and
				// hasChanges marks the editor as modified.
				vm.pendingMembers = vm.pendingMembers.withRemoved(id);
				vm.hasChanges = true;
				// The flip reads selectedMembers again, so an id that was present is removed and
				// an absent one is added. listState is then rebuilt from the new set.
				if (vm.selectedMembers.contains(id)) vm.selectedMembers = vm.selectedMembers.withRemoved(id);
				else vm.selectedMembers = vm.selectedMembers.withAdded(id);
				vm.listState = vm.listState.withSelection(vm.selectedMembers);
				// isInitialState is cleared only when it is still set, no more pages can load, and
				// the selection equals the initial one again.
				if (vm.isInitialState && !stateLocal.canLoadMore && RuntimeChecks.areEqual(vm.selectedMembers, CloseThreadsSearchViewModel.getInitialSelection(vm))) {
					vm.isInitialState = false;
				}
				// The new UI state is published before the toggle event is logged. It carries the
				// updated selection, the list state, items rebuilt for the state's current query,
				// and the recomputed has-more value.
				stateFlow.publish(CloseThreadsUiState.copy(stateLocal, null, null, null, vm.selectedMembers, vm.listState, CloseThreadsSearchViewModel.buildItems(vm, stateLocal.query), 8053, false, false, CloseThreadsSearchViewModel.computeHasMore(vm), false, false, false, false));
				CloseThreadsSearchViewModel.emitToggleEvent(eventName, analytics, vm);
				return Unit.INSTANCE;
			}
			case 16: {
				// Receives the index of a member that became visible and may request the next
				// page.
				final int pos = CollectionUtils4.toInt(raw);
				final CloseThreadsSearchViewModel vm = (CloseThreadsSearchViewModel) receiver;
				final Object value = vm.membersState.getValue();
				if (value instanceof CloseThreadsUiState) {
					final CloseThreadsUiState stateLocal = (CloseThreadsUiState) value;
					final boolean isIdle = stateLocal != null && vm.queryText.length() <= 0 && !stateLocal.isLoading && !stateLocal.isRefreshing && !stateLocal.isPaging;
					// Paging starts only when the view is idle: no query text, and not loading,
					// refreshing or paging. More data must also exist, and the position must be
					// within the last five members. Example: with 20 members, position 15 triggers
					// a request and 14 does not.
					if (isIdle && stateLocal.canLoadMore && pos >= stateLocal.members.size() - 5) {
						CloseThreadsSearchViewModel.requestNextPage(vm);
					}
				}
				return Unit.INSTANCE;
			}
			case 17: {
				// Kinds 17 and 18 both take the argument as a string. Kind 17 forwards it directly
				// to the bound view model.
				final String query = CollectionUtils4.toStringValue(raw);
				((CloseThreadsSearchViewModel) receiver).onSearchQueryChanged(query);
				return Unit.INSTANCE;
			}
			case 18: {
				final String query = CollectionUtils4.toStringValue(raw);
				final SearchQueryViewModel vm = (SearchQueryViewModel) receiver;
				final MutableValueFlow stateFlow = vm.queryState;
				Object uiStateRaw;
				// Stores the raw query into queryState, re-reading the current value until accept
				// succeeds. A concurrent update therefore cannot make this write vanish.
				do {
					uiStateRaw = stateFlow.getValue();
				} while (!stateFlow.accept(uiStateRaw, query));
				// Trim characters <= ' ' from both ends to test for a blank query.
				int end = query.length() - 1;
				int startIdx = 0;
				boolean skippingLeading = true;
				// startIdx first moves past leading characters up to and including space. Then end
				// walks back over trailing ones and stops at the first non-blank character.
				// Example: "  ab " gives startIdx 2, end 3 and "ab". "   " ends with startIdx 3
				// and end 2, which gives an empty sequence. An empty query skips the loop and
				// gives subSequence(0, 0).
				while (startIdx <= end) {
					final int result = skippingLeading ? startIdx : end;
					final boolean resultChar = query.charAt(result) <= ' ';
					if (skippingLeading) {
						if (!resultChar) {
							skippingLeading = false;
						} else {
							startIdx++;
						}
					} else {
						if (!resultChar) {
							break;
						}
						end--;
					}
				}
				final CharSequence substring = query.subSequence(startIdx, end + 1);
				// A blank query resets the view model's query to the empty string. Any other query
				// launches the asynchronous task with tag 46 in the view model's scope.
				if (substring.toString().length() == 0) {
					SearchQueryViewModel.setQuery(vm, "");
				} else {
					MultiTaskContinuation3.launchContinuationAsync(vm, StateHolder5.getScope(vm), 46);
				}
				return Unit.INSTANCE;
			}
			case 19: {
				final FeedItemDetails details = (FeedItemDetails) raw;
				// Does nothing unless the logger is tracking, and nothing when no section context
				// resolves for this section.
				final GifPickerSectionLogger logger = (GifPickerSectionLogger) IteratorUtils.getReceiverOf(details, this);
				if (GifPickerSectionLogger.isTracking(logger)) {
					final String sectionName = details.primaryText;
					// The section is treated as search results only when its primary text equals
					// "search_results".
					final SectionContext sectionContext = GifPickerSectionLogger.resolveSection(logger, "search_results".equals(sectionName));
					if (sectionContext != null) {
						final SeenSectionSet seen = logger.seen;
						final String search = details.caption;
						// A null caption is keyed as the empty string, so sections without a
						// caption are still deduplicated.
						final String caption = search == null ? "" : search;
						// The set's add result is the dedupe test. Each caption and section-name
						// key logs at most one impression for the life of the seen set.
						if (seen.keys.add(CollectionUtils4.buildKey(caption, sectionName))) {
							GifPickerSectionLogger.logSectionEvent(logger, details, sectionContext, SectionEventType.SECTION_IMPRESSION);
						}
					}
				}
				return Unit.INSTANCE;
			}
			case 20: {
				// Kinds 20 and 21 only unwrap the argument and forward it to the meme editor's
				// caption setters.
				final String value = CollectionUtils4.toStringValue(raw);
				((ThreadsMemeEditorViewModel) receiver).setCaption(value);
				return Unit.INSTANCE;
			}
			case 21: {
				final boolean value = CollectionUtils4.toBooleanValue(raw);
				((ThreadsMemeEditorViewModel) receiver).setCaptionEditing(value);
				return Unit.INSTANCE;
			}
			case 22: {
				final String query = CollectionUtils4.toStringValue(raw);
				final UserTagController controller = (UserTagController) receiver;
				final MutableValueFlow stateFlow = controller.state;
				final UserTagState state = (UserTagState) stateFlow.getValue();
				// The query is published into state first, with every other field copied, so the
				// state holds the typed text before any results arrive.
				stateFlow.publish(UserTagState.copy(state.item, state.ownerState, query, state.results, state.selection, state.isBusy, state.isFocused));
				// A blank query clears the results.
				if (StringUtils2.isBlank(query)) {
					controller.searchController.clearResults();
				} else {
					// A non-null cached result list for the query is applied directly. Only a null
					// lookup result starts a new search.
					final List cachedResults = controller.searchController.tagRepository.lookup(query).results;
					if (cachedResults != null) {
						UserTagController.applyResults(controller, cachedResults);
					} else {
						controller.searchController.search(query);
					}
				}
				return Unit.INSTANCE;
			}
			case 23: {
				final UserSession session = (UserSession) raw;
				final CutoutExperiment experiment = (CutoutExperiment) IteratorUtils.getReceiverOf(session, this);
				// The owning experiment is taken from this reference and asked whether provenance
				// metadata extraction is enabled for the given session.
				return experiment.isProvenanceMetadataExtractionEnabled(session);
			}
			case 24: {
				final TypeaheadResult result = (TypeaheadResult) raw;
				final EditThreadViewModel vm = (EditThreadViewModel) IteratorUtils.getReceiverOf(result, this);
				// The result is ignored when typeahead is disabled. The banner is passed only when
				// the view model is restricted; otherwise null goes in its place.
				if (!vm.typeaheadDisabled) {
					vm.typeaheadUseCase.handleResult(vm.isRestricted ? vm.banner : null, result, vm.typeaheadSource);
				}
				return Unit.INSTANCE;
			}
			case 25: {
				// The argument is wrapped in a ListenerTask with tag 4, the same tag kind 26 uses,
				// and dispatched as an update to the owning view model.
				EditThreadViewModel.dispatchUpdate((EditThreadViewModel) IteratorUtils.getReceiverOf(raw, this), new ListenerTask(raw, 4));
				return Unit.INSTANCE;
			}
			case 26: {
				final AnimatedMediaPickerResult result = (AnimatedMediaPickerResult) raw;
				final EditThreadViewModel viewModel = (EditThreadViewModel) IteratorUtils.getReceiverOf(result, this);
				final String attachmentId = result.attachment.sourceId;
				// Commits a selected GIF as the custom like. The result is true only when the like
				// was applied and, if the cache key is usable, that key was newly added to the
				// recent ids. Every rejected path returns false.
				if (attachmentId != null && !result.isDisabled) {
					final String gifUrl = result.primaryId;
					if (!StringUtils2.isBlank(gifUrl)) {
						final MutableValueFlow composerStateFlow = viewModel.composerState;
						// Verified, sponsored or read-only composer states refuse the change. Each
						// check re-reads the current flow value.
						if (!((ComposerItemState) composerStateFlow.getValue()).isVerified
								&& !((ComposerItemState) composerStateFlow.getValue()).isSponsored
								&& !((ComposerItemState) composerStateFlow.getValue()).settings.isReadOnly) {
							final GifPickerSelection selection = result.selection;
							final String targetId = selection != null ? selection.targetId : null;
							// The cache key is the selection's target id. When the selection
							// exists but has no target id, the fallback id is used instead.
							// Example: targetId null with fallbackId "f" gives "f"; no selection
							// gives null.
							final String cacheKey = (targetId != null || selection == null) ? targetId : result.fallbackId;
							final boolean cacheKeyValid = cacheKey != null && !StringUtils2.isBlank(cacheKey);
							boolean hasRecentEntry = false;
							// A usable key that is already among the recent ids skips the update
							// entirely, so the result stays false.
							if (!cacheKeyValid || !viewModel.recentIds.ids.contains(cacheKey)) {
								final NamedStringPair paletteUrl = new NamedStringPair(gifUrl, attachmentId);
								EditThreadViewModel.dispatchUpdate(viewModel, new ListenerTask(paletteUrl, 4));
								// The change counts as applied only if the composer title now
								// equals the pair that was dispatched. If the dispatched update
								// did not take effect, nothing is recorded.
								if (RuntimeChecks.areEqual(((ComposerItemState) composerStateFlow.getValue()).settings.title, paletteUrl)) {
									final boolean cacheSuccess = !cacheKeyValid || viewModel.recentIds.ids.add(cacheKey);
									if (cacheSuccess) {
										final AttributionStatus mediaType = GifPickerResultMapper.getMediaType(result);
										// The GIF select action is logged only when all of these
										// hold: a selection exists, the key is usable, the media
										// type is known, the source name is not blank, the
										// result's source id matches the analytics source id, and
										// the mode check against "rendered" and "unattributed"
										// passes.
										if (selection != null && cacheKeyValid && mediaType != null) {
											final String logSources = selection.sourceName;
											if (!StringUtils2.isBlank(logSources) && RuntimeChecks.areEqual(result.sourceId, viewModel.analyticsSourceId)
													&& ListUtils4.containsAny(StringResolver2.listOf("rendered", "unattributed"), selection.mode)) {
												final UserSession session = viewModel.userSession;
												final AnalyticsLogger10 logger = viewModel.analyticsLogger;
												final ComposerToolType sessionType = ComposerToolType.EDIT_COMPOSER_TOOL;
												final GifHostSession hostSession = viewModel.hostSession;
												final GifPickerAction action = GifPickerAction.GIF_SELECT;
												final boolean autoTrim = selection.hasAudio;
												GifPickerHostActionLogger.logHostAction(action, mediaType, sessionType, hostSession, GifPickerResultMapper.toSelectionRecord(selection), logger, session, selection.position, logSources, gifUrl, selection.category, cacheKey, selection.index, autoTrim);
											}
										}
										// hasRecentEntry becomes true once the key step succeeds,
										// whether or not the analytics action was logged.
										hasRecentEntry = true;
									}
								}
							}
							return Boolean.valueOf(hasRecentEntry);
						}
						return Boolean.valueOf(false);
					}
				}
				return Boolean.valueOf(false);
			}
			case 27: {
				final ShareOptions action = (ShareOptions) raw;
				final NewThreadViewModel vm = (NewThreadViewModel) IteratorUtils.getReceiverOf(action, this);
				final ThreadEventLogger threadLogger = vm.threadLogger;
				// The form kind's enum name is turned into a key by StringResolver2.toKey and sent
				// as the single extra value, together with the logger's thread id.
				threadLogger.logger.log(Constants2.EVENT_SURFACE, Constants2.EVENT_ACTION, threadLogger.threadId, Collections.singletonList(StringResolver2.toKey(action.name())));
				return Unit.INSTANCE;
			}
			case 28: {
				final AttachableView view = (AttachableView) raw;
				final SuggestionsState state = (SuggestionsState) IteratorUtils.getReceiverOf(view, this);
				// Records the view as the new anchor on the state, then calls updatePlacement with
				// that state.
				state.anchor = view;
				SuggestionsState.updatePlacement(state);
				return Unit.INSTANCE;
			}
			// Kinds 29 and 33 make the identical call on the bound view model; only their kind
			// differs.
			case 29: return NewThreadViewModel.restoredCityBadgeCard((NewThreadViewModel) receiver, (String) raw);
			case 30: {
				final ActiveState2 state = (ActiveState2) raw;
				final ComposerSession2 session = (ComposerSession2) IteratorUtils.getReceiverOf(state, this);
				session.analytics.log("composer_session_terminal_state", state.name());
				return Unit.INSTANCE;
			}
			// Reported as a constructor reference. It builds the result from the bound view model
			// and the argument string.
			case 31: return MathUtil.newThreadSource((NewThreadViewModel) receiver, CollectionUtils4.toStringValue(raw));
			case 32: {
				final MagicWordModel word = (MagicWordModel) raw;
				final NewThreadViewModel vm = (NewThreadViewModel) IteratorUtils.getReceiverOf(word, this);
				// Resolves the magic word's string resource id through the resources of the owning
				// view model's context.
				return ViewUtils.toPhrase(vm.context.getResources(), word.resId);
			}
			case 33: return NewThreadViewModel.restoredCityBadgeCard((NewThreadViewModel) receiver, (String) raw);
			case 34: {
				// Kinds 34 and 35 pass the suspension marker through and replace other results
				// with Unit, the same way kind 14 does.
				final Object result = ((PagedRosterSource) receiver).loadNextPage((CoroutineContinuation) raw);
				return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
			case 35: {
				final Object result = ((PagedRosterSource) receiver).refresh((CoroutineContinuation) raw);
				return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
			case 36: {
				final EmojiPickerState viewModel = (EmojiPickerState) receiver;
				// Finishing a pick first hides the picker. A non-null item that is not already in
				// the title state's list is then added and the new results are published, so
				// repeated picks add no duplicates.
				CollectionUtils4.setBooleanValue(viewModel.visibleState, false);
				if (raw != null && !ComposeModifierHelpers.getListState(viewModel.titleState).contains(raw)) {
					final AnimatedMediaResults updatedState = ((AnimatedMediaResults) viewModel.titleState.getValue()).withItem(raw);
					viewModel.titleState.publish(updatedState);
				}
				return Unit.INSTANCE;
			}
			case 37: {
				final boolean value = CollectionUtils4.toBooleanValue(raw);
				final TrayViewModel vm = (TrayViewModel) receiver;
				final PendingTask3 timer = vm.timer;
				final Number functionResult = timer.deadline;
				// Follows viewer visibility. Becoming visible sets deadline from the callback only
				// if none is set yet. Becoming hidden clears deadline after adding the callback's
				// current value minus deadline to timestamp.
				if (value) {
					if (functionResult == null) {
						timer.deadline = (Long) timer.callback.invoke();
					}
				} else {
					if (functionResult != null) {
						// Example: deadline 1000 and a callback now yielding 1300 add 300 to
						// timestamp. With no deadline set, nothing is added and deadline stays
						// null.
						timer.timestamp += ModelHelpers.invokeForLong(timer.callback) - functionResult.longValue();
					}
					timer.deadline = null;
				}
				return Unit.INSTANCE;
			}
			case 38: {
				final int replyCount = CollectionUtils4.toInt(raw);
				final TrayViewModel viewModel = (TrayViewModel) receiver;
				// The impression is built only on the DEFAULT surface, and it is logged only when
				// the event is sampled.
				if (viewModel.surfaceType == Constants2.DEFAULT) {
					final UserSession session = viewModel.userSession;
					final ActionBarConfigurable logger = viewModel.analyticsModule;
					final String selectedItem = viewModel.getFocusedId();
					// The reply count from the argument is boxed as a long parameter. The focused
					// id supplies the event's long field.
					final LoggingEvent entry = ObjectHelpers.createEntry(ComposeHelpers2.createSessionAccess(logger, session).newEvent("threads_swarm_impression"), 953);
					if (ObjectHelpers.isSampled(entry)) {
						// A focused id that fails to parse logs 0 instead of skipping the event.
						final Number threadId = ListFactory3.parseLongKey(selectedItem);
						SharedHelpers.setLongField(entry, threadId != null ? threadId.longValue() : 0L);
						entry.putParam("reply_count", ObjectHelpers.boxLong(replyCount));
						AnalyticsSessionHelper.logModuleName(entry, logger);
						entry.logEvent();
					}
				}
				return Unit.INSTANCE;
			}
			case 39: {
				final boolean value = CollectionUtils4.toBooleanValue(raw);
				final PermalinkPodcastCardController controller = (PermalinkPodcastCardController) receiver;
				final ReactionUiState uiState = (ReactionUiState) controller.uiState.getValue();
				// A card whose UI state is not enabled ignores the toggle entirely.
				if (!uiState.isEnabled) return Unit.INSTANCE;
				final MutableValueFlow stateFlow = controller.reactionState;
				Object currentValue;
				ReactionUiState stateLocal;
				// Retries until accept succeeds with a copy that sets only the new value and keeps
				// every other field of the latest reaction state.
				do {
					currentValue = stateFlow.getValue();
					stateLocal = (ReactionUiState) currentValue;
				} while (!stateFlow.accept(currentValue, new ReactionUiState(stateLocal.audience, stateLocal.isMuted, stateLocal.isPinned, stateLocal.isFavorite, stateLocal.isHidden, stateLocal.isSelected, stateLocal.isBusy, stateLocal.isEnabled, value, stateLocal.isEnabledFlag, stateLocal.isCollapsed)));
				// The request is built and launched in the controller's scope only after the local
				// state has been updated.
				final ContentRef3 request = controller.requestHelper.createRequest(controller.threadId, new ReactionAction(controller, null, 1), value);
				final ViewModelScope viewModelScope = StateHolder5.getScope(controller);
				CollectionUtils4.launchIn(new MultiStepCoroutine2(controller, null, request), viewModelScope);
				return Unit.INSTANCE;
			}
			case 40: {
				// Returns the entry in the owner's media cache for the argument.
				return ((CacheBundle) IteratorUtils.getReceiverOf(raw, this)).mediaCache.get(raw);
			}
			case 41: {
				final TypedRef entry = (TypedRef) raw;
				final CommunityCardLogger communityCardLogger = (CommunityCardLogger) IteratorUtils.getReceiverOf(entry, this);
				// The candidate event is logged on every call. The impression event below is
				// logged once per triple of card key, card kind and tag id, because it depends on
				// the set's add result.
				CommunityCardLogger.logCandidateEvent(communityCardLogger, entry, "candidate_impression", null);
				final Set impressionKeys = communityCardLogger.impressionKeys;
				final CommunityCard card = entry.card;
				final String stableId = card.stableId;
				// A null or empty stable id falls back to the card's fallback id for the dedupe
				// key.
				final String cardKey = stableId == null || stableId.length() <= 0 ? card.getFallbackId() : stableId;
				final CardKind cardKind = card.kind;
				final String tagId = entry.communityTag.fbid;
				// A repeated impression of the same triple adds nothing to the set, so no second
				// event is built.
				if (impressionKeys.add(MathUtil.tripleOf(cardKey, cardKind, tagId))) {
					final LoggingEvent event = ObjectHelpers.createEntry(MathUtil.loggerFor(communityCardLogger.loggingSession).newEvent(EventNameStrings.get(11)), 892);
					if (ObjectHelpers.isSampled(event)) {
						AnalyticsSessionHelper.logModuleName(event, communityCardLogger.analyticsLogger);
						event.putEnumParam(EntityType.COMMUNITIES_FOR_YOU, "ent_type");
						event.putParam("ent_fbid", NumberParser.parseDecimalLong(tagId));
						ListFactory3.putPosition(event, entry.position);
						event.putEnumParam(CommunityCardLogger.socialContextTypeOf(entry), "social_context_type");
						event.logEvent();
					}
				}
				return Unit.INSTANCE;
			}
			case 42: {
				final TypedRef entry = (TypedRef) raw;
				final CommunityCardLogger communityCardLogger = (CommunityCardLogger) IteratorUtils.getReceiverOf(entry, this);
				// The dismiss is logged on every call with no dedupe set, unlike the impressions
				// in kind 41.
				CommunityCardLogger.logCandidateEvent(communityCardLogger, entry, "candidate_dismiss", "dismiss");
				final LoggingEvent event = ObjectHelpers.createEntry(MathUtil.loggerFor(communityCardLogger.loggingSession).newEvent("threads_communities_for_you_card_dismiss"), 732);
				if (ObjectHelpers.isSampled(event)) {
					final AnalyticsLogger10 logger = communityCardLogger.analyticsLogger;
					AnalyticsSessionHelper.logModuleName(event, logger);
					SharedHelpers.setLoggerFields(event, logger);
					event.putParam("community_tag_fbid", NumberParser.parseDecimalLong(entry.communityTag.fbid));
					ListFactory3.putPosition(event, entry.position);
					event.putEnumParam(CommunityCardLogger.cardLayoutOf(entry.card), "card_layout");
					event.logEvent();
				}
				return Unit.INSTANCE;
			}
			case 43: {
				// Kinds 43 and 44 forward the tapped key to their owner's itemIndex.
				final String key = CollectionUtils4.toStringValue(raw);
				((TryAgainHandler) receiver).itemIndex.handleKeyTapped(key);
				return Unit.INSTANCE;
			}
			case 44: {
				final String key = CollectionUtils4.toStringValue(raw);
				((FeedbackHubTabViewModel) receiver).itemIndex.handleKeyTapped(key);
				return Unit.INSTANCE;
			}
			case 45: {
				// Publishes the selected tab object itself as the controller's tab state.
				final GizmoController controller = (GizmoController) IteratorUtils.getReceiverOf(raw, this);
				controller.tabState.publish(raw);
				return Unit.INSTANCE;
			}
			case 46: {
				final ItemState create = (ItemState) raw;
				final SessionStateFactory harness = (SessionStateFactory) IteratorUtils.getReceiverOf(create, this);
				// Starts the setup placement step with placement info built from the item state.
				// The remaining arguments are null or the empty parameter instance.
				harness.start(null, PlacementStep.MUSE_PLACEMENT_SETUP, PlacementPageLogger.createPlacementInfo(create), null, PlacementEntryPoint.MUSE_PLACEMENT_SETUP, null, EmptyParams.INSTANCE);
				return Unit.INSTANCE;
			}
			case 47: {
				final RequestKey step = (RequestKey) raw;
				final ViewerReactionController vc = (ViewerReactionController) IteratorUtils.getReceiverOf(step, this);
				// The tap label comes from string table entry 365. The reaction request is
				// launched in the controller's scope only when the factory returns one.
				final String tapLabel = StringTable2.getString(365);
				final BrowserLogEvent event = new BrowserLogEvent(tapLabel);
				final UserSession session = vc.session;
				final String threadId = vc.sourceId;
				final ContentRef3 request = ReactionRequestFactory.create(step, ReactionRequestFactory.resolveKey(event), session, event, threadId);
				if (request != null) {
					ComposeEffectBlock.launch(request, vc, StateHolder5.getScope(vc), 61);
				}
				return Unit.INSTANCE;
			}
			case 48: {
				final FilterSelection selection = (FilterSelection) raw;
				final FollowerGrowthViewModel vm = (FollowerGrowthViewModel) IteratorUtils.getReceiverOf(selection, this);
				final MutableValueFlow stateFlow = vm.state;
				// Selecting the filter that is already selected is a no-op. Otherwise the retry
				// loop replaces only selectedFilter in a copy of the latest state.
				if (((FollowerGrowthState) stateFlow.getValue()).selectedFilter == selection) return Unit.INSTANCE;
				Object uiState;
				FollowerGrowthState stateLocal;
				do {
					uiState = stateFlow.getValue();
					stateLocal = (FollowerGrowthState) uiState;
				} while (!stateFlow.accept(uiState, FollowerGrowthState.copyState(stateLocal.option, stateLocal.ordering, selection, stateLocal.source, stateLocal.audienceA, stateLocal.audienceB)));
				return Unit.INSTANCE;
			}
			// The result is returned as is, so either the suspension marker or the fetched value
			// reaches the caller.
			case 49: return ((NearbyPostsRepository) receiver).fetchNearbyPosts((CoroutineContinuation) raw);
			case 50: {
				// Hands the back-stack entry to the owning navigator's restoreEntry.
				final ComposeScopeKey route = (ComposeScopeKey) raw;
				((AppNavigator) IteratorUtils.getReceiverOf(route, this)).restoreEntry(route);
				return Unit.INSTANCE;
			}
			case 51: {
				final ResultSource handler = (ResultSource) raw;
				final PostNavigationHandler navigator = (PostNavigationHandler) IteratorUtils.getReceiverOf(handler, this);
				// Returns whatever the owning handler builds around the given source.
				return navigator.withNavigator(handler);
			}
			case 52: {
				final ResultSource nav = (ResultSource) raw;
				// Builds a new AppNavigator that keeps the owner's session and both callbacks but
				// takes the given source.
				final AppNavigator navigator = (AppNavigator) IteratorUtils.getReceiverOf(nav, this);
				final UserSession session = navigator.session;
				final Function1 navigateCallback = navigator.navigateCallback;
				final Function3 resultCallback = navigator.resultCallback;
				return new AppNavigator(nav, session, navigateCallback, resultCallback);
			}
			case 53: {
				final ItemState4 content = (ItemState4) raw;
				final ShareIntegrityChecker checker = (ShareIntegrityChecker) IteratorUtils.getReceiverOf(content, this);
				// Sharing needs an Activity. When the context resolves to none, the report click
				// does nothing.
				final Activity activity = ActivityResolver.resolve(checker.context);
				if (activity != null) {
					final IntegrityDelegate delegate = checker.integrityDelegate;
					final String shareText = content.shareText;
					final ChainedCall chainedCall = LayoutInflaterUtils.newChainedCall(554);
					delegate.share(activity, shareText, null, null, EmptyParams.INSTANCE, chainedCall);
				}
				return Unit.INSTANCE;
			}
			case 54: {
				final boolean value = CollectionUtils4.toBooleanValue(raw);
				final ContentUpdatesSuspender suspender = (ContentUpdatesSuspender) receiver;
				// Acts only when the suspended flag changes. Resuming republishes the value held
				// back while updates were suspended.
				if (suspender.suspended != value) {
					suspender.suspended = value;
					if (!value) {
						suspender.stateFlow.publish(suspender.pendingValue);
					}
				}
				return Unit.INSTANCE;
			}
			case 55: {
				final boolean value = CollectionUtils4.toBooleanValue(raw);
				final ContentUpdatesSuspendController controller = (ContentUpdatesSuspendController) receiver;
				final ContentUpdatesSuspender suspender = controller.suspender;
				// Applies the same suspend handling as kind 54 to the controller's suspender, then
				// mirrors the flag into the feed state.
				if (suspender.suspended != value) {
					suspender.suspended = value;
					if (!value) {
						suspender.stateFlow.publish(suspender.pendingValue);
					}
				}
				// On resume, a non-null pending id is published once on pendingIdFlow.
				final SuspendedFeedState feedState = controller.feedState;
				feedState.contentSuspended = value;
				if (!value) {
					final String pendingId = feedState.pendingId;
					if (pendingId != null) {
						feedState.pendingIdFlow.publish(pendingId);
					}
					// The pending id is cleared whether or not it was published, so a later resume
					// does not publish it again.
					feedState.pendingId = null;
				}
				return Unit.INSTANCE;
			}
			case 58: {
				final String name = CollectionUtils4.toStringValue(raw);
				final ProfileNameEditor editor = (ProfileNameEditor) receiver;
				final MutableValueFlow stateFlow = editor.nameState;
				Object currentValue;
				ProfileNameState stateLocal;
				// Retries until a copy carrying the new name is accepted. The first copy argument
				// is null and the other fields are kept from the latest state.
				do {
					currentValue = stateFlow.getValue();
					stateLocal = (ProfileNameState) currentValue;
				} while (!stateFlow.accept(currentValue, ProfileNameState.copy(null, stateLocal.photoUrl, name, stateLocal.isSaving, stateLocal.isValid, stateLocal.error)));
				return Unit.INSTANCE;
			}
			case 59: {
				final MaisaSuggestion suggestion = (MaisaSuggestion) raw;
				final AiConversationUnreadChecker checker = (AiConversationUnreadChecker) IteratorUtils.getReceiverOf(suggestion, this);
				// Asks the owning checker whether the suggestion is unread and returns its answer.
				return checker.isUnread(suggestion);
			}
			case 60: {
				final String threadId = CollectionUtils4.toStringValue(raw);
				((CommunityController) receiver).navigateToCommunityFeed(threadId);
				return Unit.INSTANCE;
			}
			case 61: {
				final UserSession userSession = (UserSession) raw;
				// Shows the setup screen only if a chain of guards passes, and any failure returns
				// with nothing shown. A promotion and a slot must exist, and the session must be
				// the bound one. No second binding may be pending. The context must resolve to a
				// LifecycleHostActivity that is not finishing and is RESUMED, and whose session
				// matches. The target must pass MathUtil.isCurrentUserId, and the gate must be on.
				final MegaphoneState controller = (MegaphoneState) MathUtil.getReceiverWithIndex(userSession, this, 0);
				final Event7 promotion = (Event7) controller.promotionState.getValue();
				if (promotion == null) return Unit.INSTANCE;
				final MuseSetupHandle slot = (MuseSetupHandle) controller.slotState.getValue();
				if (slot == null || userSession != controller.boundSession) return Unit.INSTANCE;
				final PendingReplyTracker tracker = controller.tracker;
				if (tracker.secondPending != null) return Unit.INSTANCE;
				final String promoThreadId = tracker.targetId;
				// The target combines the tracker's target id, the promotion's placement id and a
				// newly generated id.
				final PendingTarget target = new PendingTarget(promoThreadId, ((PlacementPromotion) promotion).placementId, CollectionUtils4.generateId());
				final Context context = controller.context;
				RuntimeChecks.requireNonNullArg(context, 0);
				final Activity activity2 = ActivityResolver.resolve(context);
				if (activity2 == null || !(activity2 instanceof LifecycleHostActivity)) return Unit.INSTANCE;
				final LifecycleTracker lifecycleTracker = MathUtil.getLifecycle2(activity2);
				if (lifecycleTracker == null || activity2.isFinishing()) return Unit.INSTANCE;
				if (lifecycleTracker.getCurrentState() != LifecycleState.RESUMED) return Unit.INSTANCE;
				if (AccountCheckRegistry.INSTANCE.sessionFor(activity2) != userSession) return Unit.INSTANCE;
				final String threadId = target.key;
				if (!MathUtil.isCurrentUserId(userSession, threadId) || !ContextUtils.isTrue(MobileConfigProvider.getGate(userSession, false))) return Unit.INSTANCE;
				((MuseSetupStore) CollectionUtils4.getService(userSession, MuseSetupStore.class, new ServiceFactory(89))).entryPoint = InboxSource.DM_SETUP_CARD;
				// The entry point is set on the session's setup store before the slot is shown.
				slot.show(null, target);
				// The binding is recorded only if no other binding arrived during the show and the
				// tracker still targets the same id.
				if (tracker.secondPending == null && threadId.equals(tracker.targetId)) {
					final PendingBinding binding = new PendingBinding();
					binding.target = target;
					binding.promotion = promotion;
					// This volatile write sits between filling in the binding's fields and storing
					// the binding in tracker.secondPending.
					$StoreFenceHelper.DUMMY_VOLATILE = 0;
					tracker.secondPending = binding;
				}
				return Unit.INSTANCE;
			}
			case 62: {
				final DismissEvent event = (DismissEvent) raw;
				final MegaphoneState controller = (MegaphoneState) this.receiver;
				final Activity activity = ActivityResolver.resolve(controller.context);
				// Compares the resolved activity's session with the bound one. With no activity,
				// null is compared instead.
				final boolean sessionMatches = CollectionUtils4.areSameSession(activity != null ? AccountCheckRegistry.INSTANCE.sessionFor(activity) : null, controller.boundSession);
				// A consumed result always clears secondPending. It is promoted to firstPending
				// only when the sessions match and its target equals the event's target, which
				// must be non-null.
				if (event != null && event.consumed) {
					final PendingReplyTracker tracker = controller.tracker;
					final PendingTarget target = event.target;
					RuntimeChecks.requireNonNull(target);
					final PendingBinding pendingSecond = tracker.secondPending;
					if (pendingSecond != null) {
						tracker.secondPending = null;
						if (sessionMatches && target.equals(pendingSecond.target)) {
							tracker.firstPending = pendingSecond;
						}
					}
				} else {
					// Any other result also clears secondPending. A session mismatch clears
					// pendingItem and firstPending too.
					final PendingReplyTracker tracker = controller.tracker;
					final PendingTarget dismissTarget = event != null ? event.target : null;
					final PendingBinding pendingSecond = tracker.secondPending;
					if (pendingSecond != null) {
						tracker.secondPending = null;
						if (!sessionMatches) {
							tracker.pendingItem = null;
							tracker.firstPending = null;
						} else if (dismissTarget != null && dismissTarget.equals(pendingSecond.target)) {
							tracker.pendingItem = dismissTarget;
							final Event7 dismissPromotion = pendingSecond.promotion;
							if (dismissPromotion != null) {
								controller.pendingAnchor = dismissPromotion;
								MegaphoneState.showMegaphone(controller);
							}
						}
					}
				}
				return Unit.INSTANCE;
			}
			case 63: {
				final String value = CollectionUtils4.toStringValue(raw);
				final ItemPoster poster = ((ConfigHolderC) receiver).postProcessor;
				final LaunchScope scope = poster.scope;
				// Launches a PosterTask with tag 23 for the value in the poster's own scope.
				CollectionUtils4.launchIn(new PosterTask(poster, value, null, 23), scope);
				return Unit.INSTANCE;
			}
			case 64: {
				final boolean cacheHit = CollectionUtils4.toBooleanValue(raw);
				// Builds a load marker from the permalink model and, when a coordinator exists,
				// from its state's source. true is reported through onLoadRequested and false
				// through onLoadResult.
				final ConfigHolderC handler = (ConfigHolderC) (ShareEventHandler) receiver;
				final PermalinkModel model = ConfigHolderC.buildPermalinkModel(handler);
				final PermalinkScreenCoordinator coordinator = ConfigHolderC.getCoordinator(handler);
				final LoadMarker marker = LoadMarkerFactory.create(coordinator != null ? coordinator.state.source : null, model);
				final LoadMarkerTracker tracker = handler.loadTracker;
				if (cacheHit) {
					tracker.onLoadRequested(marker);
				} else {
					tracker.onLoadResult(marker);
				}
				return Unit.INSTANCE;
			}
			case 65: {
				final String hashtag = CollectionUtils4.toStringValue(raw);
				return ((TrendStore) receiver).getTopicCommunityInfo(hashtag);
			}
			case 66: {
				final AdRowInput input = (AdRowInput) raw;
				// Builds an ad thread only when the input group's first entry has a
				// TextAppInfoImpl source. A missing first entry or any other source is reported
				// without an exception, and the method returns null.
				final OrganicRowsReuse reuse = (OrganicRowsReuse) MathUtil.getReceiverWithIndex(input, this, 0);
				final ItemGroup3 group = input.group;
				final ItemEntry2 firstEntry = ListFactory3.firstItem(group);
				final ItemSource4 rawSource = firstEntry != null ? firstEntry.source : null;
				if (rawSource instanceof TextAppInfoImpl) {
					final TextAppInfoImpl source = (TextAppInfoImpl) rawSource;
					// The source media is prefetched before the container is built.
					reuse.cache.prefetch(source.media);
					final String threadKey = input.threadKey;
					final ThreadSourceType type = ThreadSourceType.DEFAULT;
					final Boolean isPodcast = false;
					// The ad entry wraps the source with the DEFAULT type, false for the podcast
					// flag, an empty child list and every trailing flag set to false.
					final ItemEntry2 adEntry = new ItemEntry2(null, null, type, source, null, isPodcast, null, null, null, EmptyList2.INSTANCE, false, false, false, false, false, false, false, false, false);
					final String rowImageUrl = ListFactory3.getUrlString(source.media);
					final List threadChildren = Collections.singletonList(adEntry);
					final ItemGroup3 adGroup = new ItemGroup3(GroupKind.THREAD, null, null, null, null, rowImageUrl, null, null, threadChildren);
					final ThreadLocation threadLocation = new ThreadLocation(adGroup, Constants2.DEFAULT, threadKey, null);
					// The final container copies the ad group using the original group's sort key,
					// so the ad sorts where the input group did.
					final ItemGroup3 adThreadStyle = ItemGroup3.copyWith(threadLocation.container, group.sortKey, null, 447);
					return new ThreadLocation(adThreadStyle, threadLocation.source, threadLocation.userId, null);
				}
				ErrorReporter3.INSTANCE.reportWithoutError(Constants2.ERROR_LEVEL, "PermalinkAdsRowCoordinator.buildAdThreadContainer missing media post", new ItemClickAction(input, 22));
				return null;
			}
			case 67: {
				final File file = (File) raw;
				RuntimeChecks.requireNonNull(file);
				final String filePath = SharedHelpers.getFilePath(file);
				// The result is MathUtil.negate of whether the JPEG metadata inspection of the
				// file's path reports c2paPresence as "absent".
				final boolean isAbsent = "absent".equals(new C2paJni().inspectJpegMetadata(filePath).c2paPresence);
				return MathUtil.negate(isAbsent);
			}
			case 68: {
				final SportTeamShareCardModel res = (SportTeamShareCardModel) raw;
				((ProfileEditorViewModel) receiver).selectSportTeamProfileFlair(res);
				return Unit.INSTANCE;
			}
			case 69: {
				final Boolean value = (Boolean) raw;
				final boolean booleanValue = value;
				final ProfileEditorViewModel viewModel = (ProfileEditorViewModel) receiver;
				final HomeCoverState coverState = (HomeCoverState) viewModel.homeCoverState.getValue();
				final Boolean defaultValue = coverState.pendingSetting;
				// The choice is applied only when it differs from the effective setting, which is
				// the pending one if set and otherwise the saved one. Example: pending null, saved
				// true, and true chosen does nothing.
				if (!value.equals(defaultValue != null ? defaultValue : coverState.savedSetting)) {
					viewModel.applyHomeCoverSetting(booleanValue);
				}
				return Unit.INSTANCE;
			}
			case 70: {
				final boolean value = CollectionUtils4.toBooleanValue(raw);
				final ProfileEditorViewModel viewModel = (ProfileEditorViewModel) receiver;
				// Closing the menu with false logs a dismiss event for the profile's user id. In
				// both cases the retry loop then publishes a masked copy of the cover photo state.
				if (!value) {
					ProfileEventLogger.logEvent(viewModel.eventLogger, "edit_profile_cover_photo_selector_dismiss", viewModel.profile.userId, null);
				}
				final MutableValueFlow stateFlow = viewModel.stateFlow;
				Object updatedState;
				do {
					updatedState = stateFlow.getValue();
				} while (!stateFlow.accept(updatedState, CoverPhotoState.copy((CoverPhotoState) updatedState, 16379)));
				return Unit.INSTANCE;
			}
			default: {
				// Every kind without its own case ends here, including 56 and 57, and the
				// unwrapped boolean is forwarded to the bound ActionSet2.
				final boolean value = CollectionUtils4.toBooleanValue(raw);
				((ActionSet2) receiver).navigateToSuggestedUsersSheet(value);
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Returns the owner class reported for each kind. Several kinds share an owner, and any kind
	 * not listed gets ProfileEditorViewModel.
	 */
	private static Class receiverClass(final int k) {
		switch (k) {
			case 0: return FilterHost.class;
			case 1: return WebMcpToolsHost.class;
			case 2: return OverlayClearer.class;
			case 3: return SectionDiffCallbacks.class;
			case 4: return SectionDiffCallbacks.class;
			case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: return EmptyMarkerA2.class;
			case 13: return DiskCacheKeys.class;
			case 14: return CloseThreadsRosterRepository.class;
			case 15: case 16: case 17: return CloseThreadsSearchViewModel.class;
			case 18: return SearchQueryViewModel.class;
			case 19: return GifPickerSectionLogger.class;
			case 20: case 21: return ThreadsMemeEditorViewModel.class;
			case 22: return UserTagController.class;
			case 23: return CutoutExperiment.class;
			case 24: case 25: case 26: return EditThreadViewModel.class;
			case 27: return NewThreadViewModel.class;
			case 28: return SuggestionsState.class;
			case 29: case 32: case 33: return NewThreadViewModel.class;
			case 30: return ComposerSession2.class;
			case 31: return ThreadController2.class;
			case 34: case 35: return PagedRosterSource.class;
			case 36: return EmojiPickerState.class;
			case 37: case 38: return TrayViewModel.class;
			case 39: return PermalinkPodcastCardController.class;
			case 40: return CacheBundle.class;
			case 41: return CommunityCardLogger.class;
			case 42: return CommunityCardLogger.class;
			case 43: return TryAgainHandler.class;
			case 44: return FeedbackHubTabViewModel.class;
			case 45: return GizmoController.class;
			case 46: return PlacementPageLogger.class;
			case 47: return ViewerReactionController.class;
			case 48: return FollowerGrowthViewModel.class;
			case 49: return NearbyPostsRepository.class;
			case 50: return AppNavigator.class;
			case 51: return PostNavigationHandler.class;
			case 52: return AppNavigator.class;
			case 53: return ShareIntegrityChecker.class;
			case 54: return ContentUpdatesSuspender.class;
			case 55: return ContentUpdatesSuspendController.class;
			case 56: case 57: return ActionSet2.class;
			case 58: return ProfileNameEditor.class;
			case 59: return AiConversationUnreadChecker.class;
			case 60: return CommunityController.class;
			case 61: case 62: return MegaphoneState.class;
			case 63: return ConfigHolderC.class;
			case 64: return ShareEventHandler.class;
			case 65: return TrendStore.class;
			case 66: return OrganicRowsReuse.class;
			case 67: return RawBytesPolicy.class;
			case 68: case 69: return ProfileEditorViewModel.class;
			default: return ProfileEditorViewModel.class;
		}
	}

	/**
	 * Returns the member name reported for each kind. Kinds 29 and 33 share a name, as do 56 and
	 * 57, and any unlisted kind gets dismissCoverPhotoMenu.
	 */
	private static String fieldName(final int k) {
		switch (k) {
			case 0: return "addFilter";
			case 1: return "getWebMCPTools";
			case 2: return "apply";
			case 3: return "isSameID";
			case 4: return "isChildEquivalent";
			case 5: return "enableAsyncSession";
			case 6: return "enableFineGrainedDwell";
			case 7: return "enableRevisitLogging";
			case 8: return "enableVpvRevisitLogging";
			case 9: return "enableClickLogging";
			case 10: return "enableClickReturnSuppression";
			case 11: return "enableCommentLogging";
			case 12: return "vpvRevisitMinDwellMs";
			case 13: return "getDiskCacheKey";
			case 14: return "refresh";
			case 15: return "toggleMember";
			case 16: return "onMemberVisible";
			case 17: return "onSearchQueryChanged";
			case 18: return "updateSearchQuery";
			case 19: return "onSectionVisible";
			case 20: return "setCaption";
			case 21: return "setCaptionEditing";
			case 22: return "onUserQuery";
			case 23: return "isProvenanceMetadataExtractionEnabled";
			case 24: return "onCashtagTypeaheadResultClicked";
			case 25: return "setCustomLike";
			case 26: return "commitCustomLikeGif";
			case 27: return "onThreadsFriendsApplicationFormShown";
			case 28: return "placeContainer";
			case 29: case 33: return "restoredCityBadgeCard";
			case 30: return "saveTerminalState";
			case 31: return "<init>";
			case 32: return "magicWordPhrase";
			case 34: return "loadNextPage";
			case 35: return "refresh";
			case 36: return "finishPickingEmoji";
			case 37: return "onViewerVisibilityChanged";
			case 38: return "logMediaHighlightsReplyPreviewImpression";
			case 39: return "updatePermalinkPodcastCardSetting";
			case 40: return "getMediaById";
			case 41: return "logCardImpression";
			case 42: return "logCardDismiss";
			case 43: return "onRowOnScreenAfterNewList";
			case 44: return "onRowOnScreenAfterNewList";
			case 45: return "onTabSelected";
			case 46: return "logPlacementPageImpression";
			case 47: return "onRemoveViewerReaction";
			case 48: return "selectFollowerGrowthFilter";
			case 49: return "fetchNearbyPosts";
			case 50: return "popBackStack";
			case 51: return "withNavControllerResolver";
			case 52: return "withNavControllerResolver";
			case 53: return "onReportClick";
			case 54: return "setContentUpdatesSuspended";
			case 55: return "setContentUpdatesSuspended";
			case 56: case 57: return "navigateToSuggestedUsersSheet";
			case 58: return "onNameChanged";
			case 59: return "isUnread";
			case 60: return "navigateToCommunityFeed";
			case 61: return "openMuseSetup";
			case 62: return "onMuseSetupResult";
			case 63: return "onSelfPostNotificationEnableRequested";
			case 64: return "logReplyShimmerImpression";
			case 65: return "getTopicCommunityInfo";
			case 66: return "buildAdThreadContainer";
			case 67: return "requiresRawBytes";
			case 68: return "selectSportTeamProfileFlair";
			case 69: return "onHomeCoverSettingSheetDone";
			default: return "dismissCoverPhotoMenu";
		}
	}

	/**
	 * Returns the JVM descriptor reported for each kind; the cases are not in numeric order. Kind
	 * 17's descriptor is read from SignatureStrings, and any unlisted kind gets
	 * dismissCoverPhotoMenu(Z)V.
	 */
	private static String invokeSignature(final int k) {
		switch (k) {
			case 0: return "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V";
			case 2: return "apply(I)V";
			case 15: return "toggleMember(Ljava/lang/String;)V";
			case 16: return "onMemberVisible(I)V";
			case 36: return "finishPickingEmoji(Ljava/lang/String;)V";
			case 39: return "updatePermalinkPodcastCardSetting(Z)V";
			case 60: return "navigateToCommunityFeed(Ljava/lang/String;)V";
			case 65: return "getTopicCommunityInfo(Ljava/lang/String;)Lcom/dalnera/barcelona/topics/model/TopicCommunityInfo;";
			case 68: return "selectSportTeamProfileFlair(Lcom/dalnera/barcelona/profile/publicviews/model/SportTeamShareCardModel;)V";
			case 29: case 33: return "restoredCityBadgeCard(Ljava/lang/String;)Lcom/dalnera/barcelona/local/data/CityBadgeCard;";
			case 34: return "loadNextPage(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
			case 35: return "refresh(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
			case 40: return "getMediaById(Ljava/lang/String;)Lcom/dalnera/feed/media/Media;";
			case 1: return "getWebMCPTools(Lcom/facebook/browser/common/innerframe/IABInnerFrameGetWebMCPToolsCallback;)V";
			case 3: return "isSameID(Lcom/facebook/litho/sections/common/OnCheckIsSameItemEvent;)Z";
			case 4: return "isChildEquivalent(Lcom/facebook/litho/sections/common/OnCheckIsSameContentEvent;)Z";
			case 23: return "isProvenanceMetadataExtractionEnabled(Lcom/dalnera/common/session/UserSession;)Z";
			case 52: return "withNavControllerResolver(Lcom/dalnera/barcelona/navigation/routes/NavControllerResolver;)Lcom/dalnera/barcelona/mainactivity/compose/commongraph/DefaultCommonGraphNavigationHandler;";
			case 51: return "withNavControllerResolver(Lcom/dalnera/barcelona/navigation/routes/NavControllerResolver;)Lcom/dalnera/barcelona/navigation/routes/DefaultPostNavigationHandler;";
			case 47: return "onRemoveViewerReaction(Lcom/dalnera/barcelona/feed/model/ViewerLikeSlotHighlight;)V";
			case 50: return "popBackStack(Landroidx/navigation/NavBackStackEntry;)V";
			case 5: return "enableAsyncSession(Lcom/dalnera/common/session/UserSession;)Z";
			case 6: return "enableFineGrainedDwell(Lcom/dalnera/common/session/UserSession;)Z";
			case 7: return "enableRevisitLogging(Lcom/dalnera/common/session/UserSession;)Z";
			case 8: return "enableVpvRevisitLogging(Lcom/dalnera/common/session/UserSession;)Z";
			case 9: return "enableClickLogging(Lcom/dalnera/common/session/UserSession;)Z";
			case 10: return "enableClickReturnSuppression(Lcom/dalnera/common/session/UserSession;)Z";
			case 11: return "enableCommentLogging(Lcom/dalnera/common/session/UserSession;)Z";
			case 12: return "vpvRevisitMinDwellMs(Lcom/dalnera/common/session/UserSession;)J";
			case 13: return "getDiskCacheKey(Lcom/dalnera/common/typedurl/ImageUrl;)Ljava/lang/String;";
			case 41: return "logCardImpression(Lcom/dalnera/barcelona/feed/model/CommunityInFeedCardEvent;)V";
			case 42: return "logCardDismiss(Lcom/dalnera/barcelona/feed/model/CommunityInFeedCardEvent;)V";
			case 43: return "onRowOnScreenAfterNewList(Ljava/lang/String;)V";
			case 44: return "onRowOnScreenAfterNewList(Ljava/lang/String;)V";
			case 32: return "magicWordPhrase(Lcom/dalnera/barcelona/creation/typeahead/model/ComposerMagicWord;)Ljava/lang/String;";
			case 20: return "setCaption(Ljava/lang/String;)V";
			case 21: return "setCaptionEditing(Z)V";
			case 22: return "onUserQuery(Ljava/lang/String;)V";
			case 31: return "<init>(Lcom/dalnera/barcelona/creation/viewmodel/NewThreadViewModel;Ljava/lang/String;)V";
			case 30: return "saveTerminalState(Lcom/dalnera/barcelona/creation/model/ComposerSessionTerminalState;)V";
			case 17: return SignatureStrings.get(65);
			case 56: case 57: return "navigateToSuggestedUsersSheet(Z)V";
			case 14: return "refresh(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
			case 54: return "setContentUpdatesSuspended(Z)V";
			case 55: return "setContentUpdatesSuspended(Z)V";
			case 18: return "updateSearchQuery(Ljava/lang/String;)V";
			case 38: return "logMediaHighlightsReplyPreviewImpression(I)V";
			case 19: return "onSectionVisible(Lcom/dalnera/barcelona/creation/animatedmedia/model/GifPickerSectionContext;)V";
			case 37: return "onViewerVisibilityChanged(Z)V";
			case 58: return "onNameChanged(Ljava/lang/String;)V";
			case 63: return "onSelfPostNotificationEnableRequested(Ljava/lang/String;)V";
			case 53: return "onReportClick(Lcom/dalnera/barcelona/closethreads/data/CloseThreadsFeedCard;)V";
			case 64: return "logReplyShimmerImpression(Z)V";
			case 69: return "onHomeCoverSettingSheetDone(Z)V";
			case 62: return "onMuseSetupResult(Lcom/dalnera/barcelona/hatch/BcnMuseSetupActivity$Result;)V";
			case 59: return "isUnread(Lcom/facebook/arctextaisdk/mdcore/models/AISDKConversationSummary;)Z";
			case 67: return "requiresRawBytes(Ljava/io/File;)Z";
			case 66: return "buildAdThreadContainer(Lcom/dalnera/barcelona/sponsored/permalink/data/remote/ThreadsPermalinkAd;)Lcom/dalnera/barcelona/thread/ThreadContainer;";
			case 26: return "commitCustomLikeGif(Lcom/dalnera/barcelona/creation/animatedmedia/model/AnimatedMediaPickerResult;)Z";
			case 25: return "setCustomLike(Lcom/dalnera/barcelona/creation/model/ComposerCustomLike;)V";
			case 48: return "selectFollowerGrowthFilter(Lcom/dalnera/barcelona/insights/model/InsightsFollowerGrowthFilter;)V";
			case 24: return "onCashtagTypeaheadResultClicked(Lcom/dalnera/barcelona/creation/typeahead/model/TypeaheadSearchResult$Stock;)V";
			case 27: return "onThreadsFriendsApplicationFormShown(Lcom/dalnera/barcelona/closethreads/application/model/ThreadsFriendsApplicationKind;)V";
			case 45: return "onTabSelected(Lcom/dalnera/barcelona/glimmer/browse/GizmoPocketsTab;)V";
			case 28: return "placeContainer(Landroidx/compose/ui/layout/LayoutCoordinates;)V";
			case 46: return "logPlacementPageImpression(Lcom/dalnera/barcelona/hatch/session/BcnHatchHostLogger;Lcom/dalnera/barcelona/hatch/placement/BcnMusePlacementStep;)V";
			case 49: return "fetchNearbyPosts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
			case 61: return "openMuseSetup(Lcom/dalnera/common/session/UserSession;)V";
			default: return "dismissCoverPhotoMenu(Z)V";
		}
	}
}
