/*
 * Renders one of five composable bodies, picked by caseIndex when the object is built. The ten
 * captured fields change meaning from case to case, so each case casts them to its own types.
 * Every case reads change bits from the third argument and asks the composer whether it may skip.
 * If it may not skip, the case runs its work between optional tracing start and end calls. Cached
 * values are read with rememberedValue and rebuilt only when an input changed or the slot is still
 * empty. The default case wraps a new instance with caseIndex 3 as the slot of a button layout.
 */
package app.ui;

import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Passes arity 3 to the base class. invoke receives an item or query, the composer, and the boxed
 * change bits, in that order.
 */
public final class LambdaBarcelonaContent extends LambdaBase implements Function3 {
	/**
	 * Any value other than 0 to 3 falls through to the default branch, which builds a case-3
	 * instance.
	 */
	public final int caseIndex;
	public final Object model;
	public final Object onAction;
	/**
	 * Means something different in each case. Case 0 picks the podcast preview over the author
	 * row. Case 1 decides whether a dismiss callback is built. Case 2 passes it as the compact
	 * flag. Case 3 forwards it as the enabled state. The default case passes it on to the nested
	 * case-3 instance.
	 */
	public final boolean enabled;
	public final Object onDismiss;
	public final Object viewModel;
	public final Object state;
	public final Object config;
	public final Object callback;
	public final Object scope;

	/**
	 * The parameter order differs from the field order. The default case calls this constructor
	 * positionally, so reordering parameters would silently swap the captured values.
	 */
	public LambdaBarcelonaContent(Object scope, Object model, Object viewModel, Object state,
	                       Object onAction, Object callback, Object onDismiss,
	                       Object config, int caseIndex, boolean enabled) {
		super(3);
		this.caseIndex = caseIndex;
		this.model = model;
		this.onAction = onAction;
		this.enabled = enabled;
		this.onDismiss = onDismiss;
		this.viewModel = viewModel;
		this.state = state;
		this.config = config;
		this.callback = callback;
		this.scope = scope;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		int changed;
		UiComposer composer;
		switch (this.caseIndex) {
			case 0: {
				FeedItemModel model = (FeedItemModel) p1;
				composer = (UiComposer) p2;
				// Unboxes the change bits that the caller passed in the third argument.
				changed = CollectionUtils4.changedBitsOf(p3);
				Preconditions.checkIndex(model, 0);
				// Mask 6 holds the change state of the first argument. When those bits are clear,
				// the caller made no statement, so the composer compares the item itself and ORs
				// the result in.
				if ((changed & 6) == 0) {
					changed |= HashUtils3.changedObject(composer, model);
				}
				// When skipRecompose returns false, the whole group is skipped and the previous
				// output stays on screen.
				if (!CollectionUtils4.skipRecompose(composer, changed, HashUtils3.maskOf(changed))) {
					composer.skipCurrentGroup();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.start(855898331);
					}
					if (this.enabled) {
						composer.startReplaceableGroup(805054289);
						// An episode in onDismiss takes priority over a show in model. When both
						// are null, only an empty group is opened and nothing is rendered.
						PodcastEpisodePreviewModel episode = (PodcastEpisodePreviewModel) this.onDismiss;
						preview: {
							MediaSource3 mediaSource;
							if (episode != null) {
								mediaSource = new EpisodePreviewContent(episode);
							} else {
								PodcastShowPreviewModel show = (PodcastShowPreviewModel) this.model;
								if (show == null) {
									composer.startReplaceableGroup(805276806);
									// Leaving the labelled block still reaches the endGroup after
									// it, so the group opened just above is closed.
									break preview;
								}
								mediaSource = new ShowPreviewContent(show);
							}
							// The empty case uses a different group key from the filled one, so
							// the composer can tell the two shapes apart between recompositions.
							composer.startReplaceableGroup(805276807);
							String subtitle = mediaSource.getSubtitle();
							String headline = mediaSource.getTitle();
							ImageUrl thumbnail = mediaSource.getImage();
							String cta = mediaSource.getUrl();
							// Stays null when the source has no url, which leaves the row without
							// a click action.
							Function0 onOpen = null;
							if (cta != null) {
								composer.startReplaceableGroup(-1434299817);
								// The cached open action depends on callback, the url, state and
								// viewModel. A change in any of the four rebuilds it.
								boolean changedTriad = UiHelpers.changedIIII(composer, this.callback, cta, this.state, this.viewModel);
								Object action = composer.rememberedValue();
								// EmptyMarker19.Empty marks a slot that was never written, so the
								// first composition always creates the action.
								if (changedTriad || action == EmptyMarker19.Empty) {
									action = new SwitchableAction(
											this.callback, this.viewModel, this.state, cta, 4
									);
									composer.updateRememberedValue(action);
								}
								onOpen = (Function0) action;
								ImageUrlFactory.endGroup(composer, false);
							} else {
								// Keeps the group structure of the no-url branch in step with the
								// url branch.
								ComposerHelpers.replaceGroup(composer, -1434299818, false);
							}
							// The modifier starts from the item argument, and space3 padding is
							// then added on top.
							UiModifier baseModifier = ComposeUtils3.fillMaxSizeModifier(model);
							UiModifier itemModifier = PaddingModifiers.withPadding(baseModifier, TdsSpacing.space3);
							PreviewRow.render(composer, itemModifier, thumbnail, subtitle, headline, onOpen, 0, 0);
						}
						// Closes the group opened when the preview path began.
						ImageUrlFactory.endGroup(composer, false);
					} else {
						// On the non-preview path, config holds the author. A null author yields
						// an empty group.
						AuthorHolder authorHolder = (AuthorHolder) this.config;
						if (authorHolder != null) {
							composer.startReplaceableGroup(806188579);
							// The key is the id that the tray view model returns for the pager's
							// current page. Moving to another page therefore creates a new loader.
							String loaderKey = ((TrayViewModel) this.viewModel).getIdAt(((PagerHolder) this.scope).state.currentPage());
							boolean keyChanged = composer.changed(loaderKey);
							UserSession session = (UserSession) this.onAction;
							Object loader = composer.rememberedValue();
							// The loader is created from the session and the key, then stored in
							// the slot so recompositions on the same page reuse it.
							if (keyChanged || loader == EmptyMarker19.Empty) {
								loader = AuthorLoader.create(session, loaderKey);
								composer.updateRememberedValue(loader);
							}
							AuthorLoader authorLoader = (AuthorLoader) loader;
							GlimmerAuthorModel author = authorHolder.author;
							UiModifier baseModifier = ComposeUtils3.fillMaxSizeModifier(model);
							UiModifier spaced = AlignmentHelper.withSpace4Padding(baseModifier);
							String authorName = null;
							// Two group keys separate a missing loader from one whose label is
							// read. With no loader, the row gets a null name.
							if (authorLoader == null) {
								composer.startReplaceableGroup(806612379);
							} else {
								composer.startReplaceableGroup(806612380);
								authorName = AuthorLabelHelper.label(composer, authorLoader);
							}
							ImageUrlFactory.endGroup(composer, false);
							AuthorRow.render(composer, spaced, author, authorName, 0, 0);
						} else {
							composer.startReplaceableGroup(806669079);
						}
					}
					// endIfTracing also receives the composer before the tracing end call is made.
					if (ComposerHelpers.endIfTracing(composer, false)) {
						ComposerTracing.end(-1005313111);
					}
				}
				return Unit.INSTANCE;
			}
			case 1: {
				composer = (UiComposer) p2;
				changed = CollectionUtils4.changedBitsOf(p3);
				// Unlike cases 0 and 2, this case does not compare the first argument. The skip
				// check combines the change bits with p1 directly.
				if (!CollectionUtils4.skipRecompose(composer, changed, UiHelpers.isNotFlagSet16Copy(changed, p1))) {
					composer.skipCurrentGroup();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.start(31893902);
					}
					// The host carries the item list that is handed to the share card.
					ModalHost host = (ModalHost) this.model;
					SubListableList items = host.items;
					ModalBottomSheetState sheetState = (ModalBottomSheetState) this.onAction;
					boolean visible = false;
					SheetVisibility currentVisibility = sheetState.A01();
					SheetVisibility hidden = SheetVisibility.Hidden;
					// Visible only while neither the current nor the target sheet value is hidden.
					if (currentVisibility != hidden && sheetState.A02() != hidden) {
						visible = true;
					}
					boolean dismissEnabled = this.enabled;
					Function0 onDismiss = null;
					// A dismiss callback is built only when enabled is true. Otherwise the share
					// card receives null.
					if (dismissEnabled) {
						composer.startReplaceableGroup(-653960414);
						Object dismiss = this.onDismiss;
						Object item = this.viewModel;
						boolean itemChanged = composer.changedInstance(item);
						Object action = this.state;
						boolean actionChanged = CollectionUtils4.changedWithFlag(composer, action, itemChanged);
						// The change flags are chained, so the cached dismiss action is rebuilt if
						// host, dismiss, item or action changed.
						boolean anyChanged = ComposeUtils.changedTriple(composer, host, composer.changed(dismiss), actionChanged);
						Object remembered = composer.rememberedValue();
						if (anyChanged || remembered == EmptyMarker19.Empty) {
							remembered = new ActionLambda22(5, action, host, dismiss, item);
							composer.updateRememberedValue(remembered);
						}
						onDismiss = (Function0) remembered;
						ImageUrlFactory.endGroup(composer, false);
					} else {
						ComposerHelpers.replaceGroup(composer, -653564668, false);
					}
					CoroutineScopeHolder sheetScope = (CoroutineScopeHolder) this.config;
					// The hide-sheet value depends only on the sheet scope and the sheet state.
					boolean scopeStateTogether = ComposeHelpers.changedTwoObjects(composer, sheetScope, sheetState);
					Object hideSheet = composer.rememberedValue();
					if (scopeStateTogether || hideSheet == EmptyMarker19.Empty) {
						hideSheet = ComposeHelpers2.rememberSheetState(composer, sheetState, sheetScope, 24);
					}
					Object callback = this.callback;
					Object item = this.viewModel;
					boolean itemChanged = composer.changedInstance(item);
					Object action = this.state;
					// Sheet scope, sheet state, item, action, outer scope and callback are folded
					// into a single flag. A change in any of the six rebuilds the inner content.
					boolean sheetChanged = ComposeChangeBits.anyChangedObjectsWithFlagsA(composer, sheetScope, sheetState, itemChanged, composer.changed(action));
					Object outerScope = this.scope;
					boolean pairChanged = HashUtils3.changedPair(composer, outerScope, callback, sheetChanged);
					Object innerContent = composer.rememberedValue();
					if (pairChanged || innerContent == EmptyMarker19.Empty) {
						innerContent = new ChipArgs(6, callback, outerScope, sheetState, sheetScope, action, item);
						composer.updateRememberedValue(innerContent);
					}
					// Passes the visibility, hide, dismiss and content callbacks together with the
					// host's items to the share card.
					ShareCardLayoutKt.renderShareCard(composer, null, (Function0) hideSheet, onDismiss, null, (Function1) innerContent, items, 0, 152, false, visible);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.end(-1123452310);
					}
				}
				return Unit.INSTANCE;
			}
			case 2: {
				// In this case the first argument is the query string.
				String query = (String) p1;
				composer = (UiComposer) p2;
				changed = CollectionUtils4.changedBitsOf(p3);
				// As in case 0, the query is compared only when the caller left its change bits
				// unset.
				Preconditions.checkIndex(query, 0);
				if ((changed & 6) == 0) {
					changed |= HashUtils3.changedObject(composer, query);
				}
				if (!CollectionUtils4.skipRecompose(composer, changed, HashUtils3.maskOf(changed))) {
					composer.skipCurrentGroup();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.start(451926911);
					}
					boolean compactBottomSheet = this.enabled;
					Alignment5 alignment5 = (Alignment5) this.onAction;
					ActionHandler15 actionHandler = (ActionHandler15) this.viewModel;
					CommunityController apiService = (CommunityController) this.callback;
					Function1 onSelectAccount = null;
					Function0 onConfirmClose = null;
					// The cached refresh callback depends only on viewModel.
					boolean handlerChanged = composer.changed(actionHandler);
					Object remembered = composer.rememberedValue();
					if (handlerChanged || remembered == EmptyMarker19.Empty) {
						remembered = ComposeLambdaFactory.rememberFunction(composer, actionHandler, 32);
					}
					Function1 onRefreshTokenExpired = (Function1) remembered;

					Function0 onBack = (Function0) this.onDismiss;
					Object shareHandler = this.state;
					// Five callbacks below are all derived from the same handler in state. Each is
					// rebuilt only when that handler changed.
					boolean retryChanged = composer.changed(shareHandler);
					Object rememberedCallback = composer.rememberedValue();
					if (retryChanged || rememberedCallback == EmptyMarker19.Empty) {
						rememberedCallback = ComposeHelpers2.createValueHolder(composer, shareHandler, 12);
					}
					CallbackRef onRetry = (CallbackRef) rememberedCallback;

					boolean postCreationChanged = composer.changed(shareHandler);
					Object rememberedCallback2 = composer.rememberedValue();
					if (postCreationChanged || rememberedCallback2 == EmptyMarker19.Empty) {
						rememberedCallback2 = ComposeHelpers2.createValueBox(composer, shareHandler, 1);
					}
					Function0 onPostCreation = (Function0) rememberedCallback2;

					boolean accountSwitchChanged = composer.changed(shareHandler);
					Object rememberedCallback3 = composer.rememberedValue();
					if (accountSwitchChanged || rememberedCallback3 == EmptyMarker19.Empty) {
						rememberedCallback3 = SessionProvider5.rememberValueCell(composer, shareHandler, 2);
					}
					Function0 onAccountSwitch = (Function0) rememberedCallback3;

					boolean createAccountChanged = composer.changed(shareHandler);
					Object rememberedAction = composer.rememberedValue();
					if (createAccountChanged || rememberedAction == EmptyMarker19.Empty) {
						rememberedAction = new DispatchFunction13(shareHandler, 29);
						composer.updateRememberedValue(rememberedAction);
					}
					Function0 onCreateAccount = (Function0) rememberedAction;

					boolean selectionChanged = composer.changed(shareHandler);
					Object rememberedSelection = composer.rememberedValue();
					if (selectionChanged || rememberedSelection == EmptyMarker19.Empty) {
						rememberedSelection = ComposeLambdaFactory.rememberFunction1(composer, shareHandler, 27);
					}
					Function1 onResolveSelection = (Function1) rememberedSelection;
					// Account selection and close confirmation are supplied only when config's
					// item is CLOSE_THREADS. Otherwise both stay null.
					if (((SelectionState) this.config).item == FeatureFlag2.CLOSE_THREADS) {
						onSelectAccount = (Function1) this.model;
						onConfirmClose = (Function0) this.scope;
					}
					// changed & 14 keeps only the change bits of the first argument, the query,
					// and forwards them to the content.
					ThreadFilterContent.render(composer, SheetModifiers.scaleSmall, null, null, alignment5, actionHandler, apiService, null, query, onBack, onPostCreation, onAccountSwitch,
							onCreateAccount, onConfirmClose, null, null, null, null, onRefreshTokenExpired, onResolveSelection, onSelectAccount, null, null, null,
							onRetry, null, null, changed & 14, 24576, 0, 0, 2147450880, 511, compactBottomSheet, false, false,
							false, false, false, false, false, false, false, false, false, false, false);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.end(1394661323);
					}
				}
				return Unit.INSTANCE;
			}
			case 3: {
				composer = (UiComposer) p2;
				changed = CollectionUtils4.changedBitsOf(p3);
				// The first argument is checked but not compared. Only changed & 0x11 feeds the
				// skip decision.
				Preconditions.checkIndex(p1, 0);
				if (!CollectionUtils4.skipRecompose(composer, changed, CollectionUtils4.maskBits(changed & 0x11, 16))) {
					composer.skipCurrentGroup();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.start(-1032362541);
					}
					// The editor state supplies both the header shown in the panel and the
					// attachments listed below it.
					EditorState editorState = (EditorState) this.viewModel;
					EditorHeader header = editorState.header;
					Function1 onChange = (Function1) this.onDismiss;
					boolean enabled = this.enabled;
					// The trailing content gets the enabled flag and is wrapped as a composable
					// lambda.
					ComposableContent trailing = ComposableLambdaFactory.composableLambda(composer, new EnabledContent(enabled, 14), 2009068124);
					EditorSelection selection = (EditorSelection) this.config;
					// A non-null selection switches the panel to the selected-item action list.
					// Null uses the default list.
					SubListableList actions = selection != null ? EditorPanel.selectedActions : EditorPanel.defaultActions;
					EditorPanel.render(composer, null, null, header, selection, (Function0) this.scope, (Function0) this.model, (Function0) this.state, onChange,
							(Function1) this.callback, trailing, actions, 1597440, 0, 132, enabled, true);
					// The attachment row is rendered below the panel and uses onAction as its
					// callback.
					AttachmentRow.render(composer, null, editorState.attachments, (Function1) this.onAction, 0, 4, enabled);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.end(-1474086354);
					}
				}
				return Unit.INSTANCE;
			}
			default: {
				composer = (UiComposer) p2;
				changed = CollectionUtils4.changedBitsOf(p3);
				Preconditions.checkIndex(p1, 0);
				if (!CollectionUtils4.skipRecompose(composer, changed, CollectionUtils4.maskBits(changed & 0x11, 16))) {
					composer.skipCurrentGroup();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.start(-1920922647);
					}
					// Each captured field is passed into the same field of the new case-3
					// instance, so case 3 reads exactly the values this instance holds.
					Object captionContent = this.viewModel;
					Object bottomBar = this.onDismiss;
					boolean showNextButton = this.enabled;
					Object next = this.config;
					Object backNavigation = this.scope;
					Object showBackButton = this.model;
					Object content = this.state;
					Object table = this.callback;
					Object scaffoldModifier = this.onAction;
					ComposableContent slot = ComposableLambdaFactory.composableLambda(
							composer, new LambdaBarcelonaContent(backNavigation, showBackButton, captionContent, content, scaffoldModifier, table, bottomBar, next, 3, showNextButton), 1753842856
					);
					// The case-3 instance becomes the slot of the button layout.
					ButtonLayout.render(composer, null, slot, 0.0F, 24960, 11, false, true);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.end(699543892);
					}
				}
				return Unit.INSTANCE;
			}
		}
	}
}
