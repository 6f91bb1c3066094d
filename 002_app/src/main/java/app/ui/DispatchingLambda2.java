/*
 * Implements one single-argument function whose behaviour is chosen by caseIndex when it is
 * constructed. Each branch gives its own meaning to the two untyped objects and the two strings it
 * captured, and casts them as needed. The branches dispatch tasks, rebuild a thread item's footer,
 * log analytics events, and walk a cached GraphQL tree to publish reaction users. They also
 * register Compose content, and build a video player view or a JavaScript-enabled web view. Any
 * caseIndex other than 0 through 13 falls to the default web-view branch.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.secure.securewebview.SecureWebView;
import com.dalnera.api.schemas.TextAppTextFragments;
import com.dalnera.barcelona.messaging.modularsync.networkfetcher.BcnMDCoreNetworkFetcher;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.ui.simplevideolayout.SimpleVideoLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * invoke returns Unit for side-effect branches, and a view, navigation target, copied item or
 * disposable where the caller consumes a value.
 */
public final class DispatchingLambda2 extends LambdaBase implements Function1 {
	
	/**
	 * Its role depends on caseIndex: it can be a thread id, title, label, media id, HTML body or
	 * log id.
	 */
	public final String primaryText;
	/**
	 * An untyped capture. It is cast per branch to a MutableState, callback, TagInfo, UserSession,
	 * Context and other types, so a wrong pairing with caseIndex fails at the cast.
	 */
	public final Object ownerRef;
	/**
	 * A second untyped capture, cast per branch in the same way as ownerRef (view model,
	 * dispatcher, fetcher, host list and so on).
	 */
	public final Object extra;
	public final String secondaryText;
	/**
	 * Selects the switch branch in invoke. It is fixed for the life of the instance.
	 */
	public final int caseIndex;

	/**
	 * The parameter order (owner, extra, primary, secondary, index) differs from the field order,
	 * so callers must pass the two objects before the two strings.
	 */
	public DispatchingLambda2(Object owner, Object extra, String primary, String secondary, int caseIndex) {
		super(1);
		this.caseIndex = caseIndex;
		this.ownerRef = owner;
		this.primaryText = primary;
		this.secondaryText = secondary;
		this.extra = extra;
	}

	/**
	 * Records whether a cross-post landing matched, logging either a success or a missing event.
	 * It is called from branch 6 with ownerRef as the boolean state, extra as the profile model,
	 * primaryText as the thread id and secondaryText as the value compared against the composer
	 * timestamp.
	 */
	public final void logCrossPostLanding(ComposerState7 composerState) {
		Preconditions.requireNonNull(composerState);
		MutableState state = (MutableState) this.ownerRef;
		// The guard reads the same state that the end of this method writes. Once a run has stored
		// true, later calls do nothing; after a stored false, the check runs again.
		if (!HashUtils3.isStateTrue(state)) {
			String threadId = this.primaryText;
			if (threadId != null) {
				String authorIdText = this.secondaryText;
				// A null text or the literal "-1" skips the whole check and leaves the state
				// untouched.
				if (authorIdText != null && !authorIdText.equals("-1")) {
					ProfileViewModel model = (ProfileViewModel) this.extra;
					// A thread id that is not a base-10 long yields null here, and the state
					// becomes false without any event being logged.
					Long threadIdLong = NumberParser.parseLong(threadId, 10);
					boolean success;
					if (threadIdLong != null) {
						Number timestamp = composerState.getState().timestamp;
						// Long.parseLong throws NumberFormatException if secondaryText is not
						// numeric. The window is exclusive: timestamp 1000 against "1030" differs
						// by 30 and counts as success, while "1045" differs by 45 and counts as
						// missing. A null timestamp also takes the missing path.
						if (timestamp != null
						    && Math.abs(timestamp.longValue() - Long.parseLong(authorIdText)) < 45L) {
							UserSession session = model.userSession;
							ActionBarConfigurable configurable = model.analyticsModule;
							Long authorId = LayoutInflaterUtils.readAuthorId(model.profileUser);
							NavigationEventBuilder event = ObjectHelpers.createEntry(
							    EventLoggerFactory.create(configurable, session)
							    	.eventNamed("threads_xpost_landing_success"),
							    981
							);
							// The event is only filled and sent when sampling selects it; success
							// is still recorded either way.
							if (ObjectHelpers.isSampled(event)) {
								CoreUtils.setModuleName(event, configurable);
								event.setMediaId(threadIdLong);
								event.putExtra("media_author_id", authorId);
								event.logEvent();
							}
							success = true;
						} else {
							UserSession session = model.userSession;
							ActionBarConfigurable configurable = model.analyticsModule;
							Long authorId = LayoutInflaterUtils.readAuthorId(model.profileUser);
							NavigationEventBuilder event = ObjectHelpers.createEntry(
							    EventLoggerFactory.create(configurable, session)
							    	.eventNamed("threads_xpost_landing_missing"),
							    980
							);
							if (ObjectHelpers.isSampled(event)) {
								CoreUtils.setModuleName(event, configurable);
								// No media id is sent for a miss, but the author id still is.
								event.setMediaId(null);
								event.putExtra("media_author_id", authorId);
								event.logEvent();
							}
							success = false;
						}
					} else {
						success = false;
					}
					// Every path that passes the text checks stores a result, so the guard above
					// sees it on the next call.
					CollectionUtils4.setBoolState(state, success);
				}
			}
		}
	}

	@Override
	public final Object invoke(Object input) {
		// Each case reads the captured fields differently; the comments on each case give the
		// mapping.
		switch (this.caseIndex) {
			case 0: {
				ActionResult result = (ActionResult) input;
				Preconditions.requireNonNull(result);
				ActionDispatcher dispatcher = (ActionDispatcher) this.extra;
				Action3 action = (Action3) this.ownerRef;
				String secondary = this.secondaryText;
				String primary = this.primaryText;
				// The work is handed to UiExecutor, so invoke returns Unit without waiting for the
				// DispatchTask to run.
				UiExecutor.execute(
				    new DispatchTask(result, dispatcher, action, secondary, primary)
				);
				return Unit.INSTANCE;
			}
			case 1: {
				ThreadItem2 data = (ThreadItem2) input;
				Preconditions.checkIndex(data, 0);
				TagInfo tagInfo = (TagInfo) this.ownerRef;
				// The tag's own title wins when a tag is present; primaryText is only the fallback
				// title.
				String title = tagInfo != null ? tagInfo.title : this.primaryText;
				String subtitle = this.secondaryText;
				TopicData topicData = null;
				// Without a tag, topicData stays null and the footer carries only the badge, title
				// and subtitle.
				if (tagInfo != null) {
					String name = tagInfo.name;
					String username = tagInfo.username;
					String id = tagInfo.id;
					Integer count = tagInfo.count;
					String tagline = tagInfo.tagline;
					TextAppTextFragments f1 = tagInfo.primaryFragments;
					// Each fragment group is mapped only when present, so a missing group becomes
					// a null entry rather than an empty one.
					SearchCacheEntry s1 = f1 != null ? TextFragmentsMapper.mapFragments(f1) : null;
					TextAppTextFragments f2 = tagInfo.secondaryFragments;
					SearchCacheEntry s2 = f2 != null ? TextFragmentsMapper.mapFragments(f2) : null;
					TextAppTextFragments f3 = tagInfo.tertiaryFragments;
					SearchCacheEntry s3 = f3 != null ? TextFragmentsMapper.mapFragments(f3) : null;
					String description = tagInfo.description;
					SubListableList topicIds = ImmutableListFactory.of(tagInfo.topics);
					ImageUrl url = tagInfo.imageUrl;
					String thumb = tagInfo.thumbnail;
					String link = tagInfo.link;
					TextAppTextFragments f4 = tagInfo.extraFragments;
					SearchCacheEntry s4 = f4 != null ? TextFragmentsMapper.mapFragments(f4) : null;
					// The constructor receives the mapped groups in the order primary, tertiary,
					// secondary, extra, which differs from the order they were read in.
					topicData = new TopicData(
					    s1, s3, s2, s4, url, count, name, username, id, tagline,
					    description, thumb, link, topicIds
					);
				}
				CommunityBadge2 badge = (CommunityBadge2) this.extra;
				// Returns a new item built by copyWith from data and the new FooterSpec; the
				// remaining object slots are passed as null.
				return ThreadItem2.copyWith(
				    null, null, data, null, null, null, null, null,
				    new FooterSpec(badge, topicData, title, subtitle),
				    -4194305, -1, 511
				);
			}
			case 2: {
				// The state function on ownerRef runs before the host is invoked, so any state
				// change it makes is already in place when the media-viewer flow starts.
				ComposeHelpers.invokeStateFunction(this.ownerRef);
				((GarvoriaHost) CollectionUtils4.asHost(this.extra)).invoke(
				    this.secondaryText, "media_viewer", AiTermsType.MEDIA_VIEWER,
				    this.primaryText, null, null
				);
				return ResettingDisposable.create(37);
			}
			case 3: {
				((RepostViewModel) this.extra).setRepostSource(this.secondaryText);
				((Function1) this.ownerRef).invoke(this.primaryText);
				return Unit.INSTANCE;
			}
			case 4: {
				Preconditions.requireNonNull(input);
				String step = FollowingLogger.lastStepName;
				AccountInfo accountInfo = (AccountInfo) this.extra;
				AnalyticsLogger10 configurable = (AnalyticsLogger10) this.ownerRef;
				String targetIdText = this.secondaryText;
				String followSource = this.primaryText;
				// Logs a follow-prompt impression. The return value at the end of the case is
				// produced whether or not the event is sampled.
				NavigationEventBuilder event = ObjectHelpers.createEntry(
				    ComposeHelpers2.createSessionAccess(configurable, accountInfo)
				    	.eventNamed("barcelona_follow_button_tap_prompt_impression"),
				    73
				);
				if (ObjectHelpers.isSampled(event)) {
					long targetId = 0L;
					Number parsed;
					// A null or non-numeric target id logs 0, for example "abc" gives 0 and "42"
					// gives 42.
					if (targetIdText != null && (parsed = NumberParser.parseLong(targetIdText, 10)) != null) {
						targetId = parsed.longValue();
					}
					event.putExtra("target_id", targetId);
					CoreUtils.setModuleName(event, configurable);
					long sourceId = 0L;
					// The source id is taken from the first part of primaryText and defaults to 0
					// when the text, its first part or its parse is missing.
					if (followSource != null) {
						String part = MediaUtils.getFirstPart(followSource);
						if (part != null) {
							sourceId = CommonUtils.parseLongOrDefault(part, 0L);
						}
					}
					CoreUtils.setLongField(event, sourceId);
					LayoutInflaterUtils.logEvent(event);
					event.logEvent();
				}
				return ComposerHelpers.changeFlagFor(399);
			}
			case 5: {
				// Walks the response tree through the path root, reactor list, reaction summary,
				// entries, reaction and user, collecting messaging users and then publishing a
				// ScreenConfig to the fetcher in ownerRef.
				ServiceResponse response = (ServiceResponse) input;
				Preconditions.requireNonNull(response);
				TreeModel root = (TreeModel) response.getResult();
				String announcement = null;
				// If the root, reactor list or summary is missing, control falls out of these
				// blocks to the log below, and null is published instead of a config.
				if (root != null) {
					GraphQLData rootData = root.innerData;
					Class rootClass = root.getClass();
					// Each level uses the same lookup. BTy returns a wrapper already stored for
					// the field, the NullSentinel marks a stored absence, and a miss builds the
					// wrapper from the raw tree and stores it with ER4 so later reads reuse it.
					Object modelObj = rootData.BTy(577009232, rootClass);
					Object reactorListObj;
					if (modelObj != null) {
						reactorListObj = CollectionUtils4.unwrap(modelObj);
					} else {
						// At the root level the wrapper is built without checking the child tree
						// for null, unlike the deeper levels.
						GraphQLData tree = rootData.CPf(577009232);
						reactorListObj = new ReactorListWrapper(tree);
						rootData.ER4(rootClass, reactorListObj, 577009232);
					}
					TreeModel reactorList = (TreeModel) reactorListObj;
					if (reactorList != null) {
						GraphQLData reactorListData = reactorList.innerData;
						Class reactorListClass = reactorList.getClass();
						modelObj = reactorListData.BTy(-490887577, reactorListClass);
						if (modelObj != null) {
							if (modelObj == NullSentinel.INSTANCE) {
								modelObj = null;
							}
						} else {
							GraphQLData tree = reactorListData.C54(-490887577);
							ReactionSummaryWrapper wrapper = tree != null ? new ReactionSummaryWrapper(tree) : null;
							modelObj = wrapper;
							reactorListData.ER4(reactorListClass, wrapper, -490887577);
						}
						TreeModel reactionSummary = (TreeModel) modelObj;
						if (reactionSummary != null) {
							GraphQLData summaryData = reactionSummary.innerData;
							Class summaryClass = reactionSummary.getClass();
							Object listWrapper = summaryData.BTy(96356950, summaryClass);
							if (listWrapper != null) {
								listWrapper = CollectionUtils4.unwrap(listWrapper);
							} else {
								// On a list miss, each raw entry is wrapped and the wrapped list
								// is cached as a whole.
								AbstractCollection tree = summaryData.CPS(96356950);
								AbstractCollection wrapped = ListFactory2.newList(tree);
								Iterator it = tree.iterator();
								while (it.hasNext()) {
									wrapped.add(new ReactorEntryWrapper((GraphQLData) it.next()));
								}
								listWrapper = TreeListCache.storeList(summaryData, summaryClass, wrapped, 96356950);
							}
							AbstractCollection reactors = LayoutInflaterUtils.asIterable(listWrapper);
							BcnMDCoreNetworkFetcher fetcher = (BcnMDCoreNetworkFetcher) this.extra;
							// Only users that map to a non-null contact are kept, so entries with
							// no reaction or user are dropped silently.
							ArrayList messagingUsers = CollectionUtils4.newArrayList();
							Iterator it = reactors.iterator();
							while (it.hasNext()) {
								TreeModel entry = (TreeModel) it.next();
								GraphQLData entryData = entry.innerData;
								Class entryClass = entry.getClass();
								Object reaction = entryData.BTy(3386882, entryClass);
								if (reaction != null) {
									if (reaction == NullSentinel.INSTANCE) {
										reaction = null;
									}
								} else {
									GraphQLData tree = entryData.C54(3386882);
									ReactionWrapper wrapper = tree != null ? new ReactionWrapper(tree) : null;
									reaction = wrapper;
									entryData.ER4(entryClass, wrapper, 3386882);
								}
								TreeModel reactionWrapper = (TreeModel) reaction;
								if (reactionWrapper != null) {
									GraphQLData reactionData = reactionWrapper.innerData;
									Class reactionClass = reactionWrapper.getClass();
									Object userObj = reactionData.BTy(1080394658, reactionClass);
									if (userObj != null) {
										if (userObj == NullSentinel.INSTANCE) {
											userObj = null;
										}
									} else {
										GraphQLData tree = reactionData.C54(1080394658);
										ReactionUserWrapper wrapper = tree != null ? new ReactionUserWrapper(tree) : null;
										userObj = wrapper;
										reactionData.ER4(reactionClass, wrapper, 1080394658);
									}
									TreeModel userWrapper = (TreeModel) userObj;
									if (userWrapper != null) {
										GraphQLData user = userWrapper.innerData.ETj_2(1084657716);
										SubModelHolder holder = new SubModelHolder(user);
										ContactRecord contact = MessagingUserMapper.createMessagingUser(holder, fetcher.mappingContext);
										if (contact != null) {
											messagingUsers.add(contact);
										}
									}
								}
							}
							Object metaObj = summaryData.BTy(883555422, summaryClass);
							if (metaObj != null) {
								if (metaObj == NullSentinel.INSTANCE) {
									metaObj = null;
								}
							} else {
								GraphQLData tree = summaryData.C54(883555422);
								ReactionMetaWrapper wrapper = tree != null ? new ReactionMetaWrapper(tree) : null;
								metaObj = wrapper;
								summaryData.ER4(summaryClass, wrapper, 883555422);
							}
							TreeModel reactionMeta = (TreeModel) metaObj;
							ReactionStatusWrapper status = null;
							if (reactionMeta != null) {
								// The status exists only when the meta node does.
								GraphQLData tree = reactionMeta.innerData.ETj_2(1280158150);
								status = new ReactionStatusWrapper(tree);
							}
							ContentFetcher fetcherRef = (ContentFetcher) this.ownerRef;
							String threadLabel = this.primaryText;
							reactionSummary.innerData.B0t(94851343);
							boolean enabled = false;
							// Without a status, the config carries a null label and enabled set to
							// false.
							if (status != null) {
								announcement = StatusStateUtils.getStringState(status);
								enabled = InteropUtils.readFlag(status);
							}
							Preconditions.requireNonNull(threadLabel);
							ScreenConfig config = new ScreenConfig();
							config.subtitle = threadLabel;
							config.items = messagingUsers;
							config.label = announcement;
							config.enabled = enabled;
							$StoreFenceHelper.DUMMY_VOLATILE = 0;
							fetcherRef.publish(config);
							return Unit.INSTANCE;
						}
					}
				}
				((BcnMDCoreNetworkFetcher) this.extra).logger.i(
				    "BcnMDCoreNetworkFetcher",
				    CommonStrings.concatTwo(
				        "loadReactionReactors: reactionReactors is null for messageId ",
				        this.secondaryText
				    )
				);
				((ContentFetcher) this.ownerRef).publish(null);
				// Reached only when some level of the tree was absent; the consumer still receives
				// a publish, with null.
				return Unit.INSTANCE;
			}
			case 6: {
				this.logCrossPostLanding((ComposerState7) input);
				return Unit.INSTANCE;
			}
			case 7: {
				Frame2 frame = ComposeUtils2.asCheckedValue(input);
				Object state = this.extra;
				// The null-state item is always emitted first. The second item is added only while
				// the load status is PENDING and primaryText is non-empty.
				frame.item("null_state_text", "null_state_text", "null_state_text",
				    ComposableLambdaFactory.create(
				        new ComposeContentRenderer(state, 18), 122752071
				    ));
				if (state == LoadStatus.PENDING) {
					String label = this.primaryText;
					if (label != null && label.length() != 0) {
						String secondary = this.secondaryText;
						Object owner = this.ownerRef;
						// primaryText only gates this item; the content itself is built from
						// secondaryText and ownerRef.
						BadgeContent content = ComposableLambdaFactory.create(
						    new GarvoriaScreenAction(secondary, owner, 23), 1774244002
						);
						String key = StringTable4.lookupString(350);
						frame.item(key, key, key, content);
					}
				}
				return Unit.INSTANCE;
			}
			case 8: {
				Input2 input2 = ViewMathUtils.asPlaceholder(input);
				String key;
				SwitchedStateAction action;
				PropertyKey propKey;
				// The boolean flow picks one of two pairings: primaryText with action 341 and the
				// first key, or secondaryText with action 342 and the second key.
				if (ComposeUtils3.getBooleanFlow(this.ownerRef)) {
					key = this.primaryText;
					action = SwitchedStateAction.create(this.extra, 341);
					propKey = KeyConstants.first;
				} else {
					key = this.secondaryText;
					action = SwitchedStateAction.create(this.extra, 342);
					propKey = KeyConstants.second;
				}
				input2.register(propKey, new KeyedValue(key, action));
				return Unit.INSTANCE;
			}
			case 9: {
				Context context = (Context) input;
				Preconditions.checkIndex(context, 0);
				SimpleVideoLayout videoLayout = new SimpleVideoLayout(context, null, 0);
				UserSession session = (UserSession) this.ownerRef;
				String mediaId = this.primaryText;
				String url = this.secondaryText;
				// extra must be a MutableState; it receives the player so other code can reach it.
				MutableState state = (MutableState) this.extra;
				VideoPlayer player = PlayerFactory.create(
				    context, session, null, new NoOpPlaybackListener(0), mediaId
				);
				// Autoplay and visible controls are set before the request is attached.
				player.autoPlay = true;
				player.setShowControls(true);
				PlayerParams params = new PlayerParams(url, 0);
				VideoConfigDefaults videoConfig = VideoSourceType.DEFAULT;
				VideoRequest videoRequest = new VideoRequest(videoConfig, null, null, false, false, false);
				// The URL and media id appear both in the player params and in the request itself.
				PlaybackRequest playbackRequest = new PlaybackRequest(
				    videoLayout, videoRequest, null, params, url, mediaId,
				    0.0F, -1, 0, true, false, false, false
				);
				player.setRequest(playbackRequest);
				player.setTag("user_preview_video", false);
				// The player is stored only after it is fully configured; the layout, not the
				// player, is returned as the view.
				state.setValue(player);
				return videoLayout;
			}
			case 10: {
				Activity activity = (Activity) input;
				Preconditions.requireNonNull(activity);
				BottomSheetBase handler = BottomSheetBase.find(activity);
				// When no bottom sheet is open, a new navigation target is returned. The open
				// check assumes the handler found is a BottomSheetNavigator.
				if (handler == null || !((BottomSheetNavigator) handler).isOpen) {
					return NavTarget.create(
					    activity, null, (UserSession) this.extra, this.primaryText, this.secondaryText
					);
				}
				SheetTargetHolder holder = (SheetTargetHolder) this.ownerRef;
				NavTarget target = NavTarget.DEFAULT;
				List targetList = holder.targets;
				// The contains check keeps the default target from being added twice when this
				// runs repeatedly.
				if (!targetList.contains(target)) {
					targetList.add(target);
				}
				return Unit.INSTANCE;
			}
			case 11: {
				ActivationOperation activationOperation = (ActivationOperation) input;
				Preconditions.requireNonNull(activationOperation);
				OnboardingFactLogger logger = (OnboardingFactLogger) this.extra;
				// The counter acts as a budget and is decremented before logging. A counter of 2
				// allows two logs; at 0 nothing is logged.
				int counter = logger.counter;
				if (counter != 0) {
					logger.counter = counter - 1;
					String targetId = this.secondaryText;
					String sourceId = this.primaryText;
					OnboardingFactLogger.logFact(
					    activationOperation, logger, (Integer) this.ownerRef,
					    "operation_end", "onboarding_start", targetId, sourceId, null
					);
				}
				return Unit.INSTANCE;
			}
			case 12: {
				ListenerRegistry5 registry = (ListenerRegistry5) input;
				Preconditions.requireNonNull(registry);
				AnalyticsLogger6 logger = (AnalyticsLogger6) this.ownerRef;
				String placeholderId = this.primaryText;
				NavigationController navController = (NavigationController) this.extra;
				String targetId = this.secondaryText;
				// The logger, controller and both ids are captured in a composable lambda, which
				// is emitted into the registry.
				ComposeModifierHelpers.emitIndexedValue(
				    registry,
				    new ComposeLambda17(logger, navController, placeholderId, targetId, 4),
				    -291232468
				);
				return Unit.INSTANCE;
			}
			case 13: {
				Throwable error = (Throwable) input;
				// The share is still dispatched with secondaryText before the error is logged, so
				// a failure does not stop the share.
				ShareDispatcher.dispatchShare((Context) this.ownerRef, this.secondaryText);
				MetaAiShareAction action = (MetaAiShareAction) this.extra;
				UserSession session = action.userSession;
				// The error is logged through the action's own analytics module and session,
				// together with its share source.
				ShareActions.logError(
				    action.analyticsModule, session, this.primaryText,
				    action.getShareSource(), "meta_ai", error
				);
				return Unit.INSTANCE;
			}
			default: {
				// Builds a web view that either loads an allowed URL directly or shows primaryText
				// as HTML with a Content-Security-Policy injected.
				Context context = (Context) input;
				Preconditions.checkIndex(context, 0);
				SecureWebView webView = new SecureWebView(context);
				String targetUrl = this.secondaryText;
				SubListableList hosts = (SubListableList) this.extra;
				String html = this.primaryText;
				Object owner = this.ownerRef;
				ClickLambda22 clickHandler = new ClickLambda22(owner, 207);
				JsBridge bridge = new JsBridge();
				bridge.handler = clickHandler;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				// The bridge forwards calls from page scripts to the click handler built on
				// ownerRef. It is added before JavaScript is switched on.
				webView.addJavascriptInterface(bridge, StringTable3.lookupString(23));
				webView.getSettings().setJavaScriptEnabled(true);
				// Geolocation, database and DOM storage are turned off, leaving scripting as the
				// only enabled page feature set here.
				webView.getSettings().setGeolocationEnabled(false);
				webView.getSettings().setDatabaseEnabled(false);
				webView.getSettings().setDomStorageEnabled(false);
				ArrayList contentSecurityPolicyUrls = CollectionUtils4.newArrayList();
				ArrayList failedLoadUrls = CollectionUtils4.newArrayList();
				UriOptions uriOptions = new UriOptions(0);
				UrlPolicy policy = new UrlPolicy();
				// The classifier starts with two empty lists, one for policy URLs and one for
				// failed loads.
				webView.A03 = new UrlClassifier(uriOptions, policy, contentSecurityPolicyUrls, failedLoadUrls);
				webView.A04(new Callback12());
				// The host list is also handed to a blocking delegate, in addition to being used
				// for the direct-load check below.
				webView.A05(new BlockingDelegate(hosts));
				webView.setVerticalScrollBarEnabled(false);
				webView.setHorizontalScrollBarEnabled(false);
				ViewUtils4.applyVisibility(null, webView, 2, -1468342297);
				ViewUtils4.applyElevation(webView, 0, -1434411552);
				if (targetUrl != null) {
					Preconditions.checkIndex(hosts, 1);
					// Only load the URL directly when its host is on the allowed list
					boolean allowed;
					try {
						// A URL that fails to parse, or that has no host, counts as not allowed.
						String host = UriParser.parse(targetUrl).getHost();
						allowed = host != null && HostMatcher.matches(host, hosts);
					} catch (Exception ignored) {
						allowed = false;
					}
					// A disallowed URL does not abort; control falls through and the HTML in
					// primaryText is shown instead, so primaryText must be non-null.
					if (allowed) {
						webView.loadUrl(targetUrl);
						return webView;
					}
				}
				Preconditions.checkIndex(hosts, 1);
				// Nothing loads by default; only inline scripts and styles run. Images may come
				// from the given hosts, the default hosts and one further source, and fonts only
				// from data URLs.
				String cspRules = CommonStrings.concatAll(
				    "<meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; script-src 'unsafe-inline'; style-src 'unsafe-inline'; img-src ",
				    MutableCollectionUtilsKt.joinToString(" ", ListUtils4.concat(ListUtils4.concat(hosts, HostMatcher.defaultHosts),
				        ViewUtils.withDefault(StringTable3.lookupString(34), "blob:"))),
				    "; font-src data:;\">"
				);
				RegexMatch headMatch = HostMatcher.headPattern.find(html, 0);
				String updatedHtml;
				if (headMatch != null) {
					// The split lands one character past the start of the match. For example, a
					// match starting at index 5 puts html[0..6) before the policy tag and the rest
					// after it.
					int splitIndex = headMatch.getRange().start + 1;
					String prefix = html.substring(0, splitIndex);
					String suffix = html.substring(splitIndex);
					StringBuilder sb = ParcelObjectReader.newBuilder(prefix);
					updatedHtml = CommonUtils.appendTwo(cspRules, suffix, sb);
				} else {
					RegexMatch bodyMatch = HostMatcher.bodyPattern.find(html, 0);
					if (bodyMatch != null) {
						// With no head match but a body match, a head element is opened at the
						// split point, the policy is placed in it, and a closing string from the
						// table follows before the rest of the page.
						int splitIndex = bodyMatch.getRange().start + 1;
						String prefix = html.substring(0, splitIndex);
						String suffix = html.substring(splitIndex);
						StringBuilder sb = ParcelObjectReader.newBuilder(prefix);
						sb.append("<head>");
						sb.append(cspRules);
						updatedHtml = CommonUtils.appendTwo(StringTable.lookupString(1607), suffix, sb);
					} else {
						// With neither pattern found, the CSP is placed before the HTML, where the
						// parser puts it in an implied head.
						updatedHtml = cspRules + html;
					}
				}
				// A null base URL loads the page without a base origin of its own.
				webView.loadDataWithBaseURL(null, updatedHtml, "text/html", "UTF-8", null);
				return webView;
			}
		}
	}
}
