/*
 * Runs one of many unrelated single-argument actions, chosen by the branch number fixed at
 * construction, against the captured object and sometimes the invoke argument. Each branch casts
 * captured, and often p1, to the type it expects, so whoever builds an instance must pair each
 * branch number with an object of that type or invoke throws ClassCastException. Side-effect
 * branches fall through to return Unit.INSTANCE. Other branches return a value directly: a wrapped
 * result, a rebuilt state object, a new callback object bound to captured, or captured itself.
 * Branch numbers with no case, such as 39, 46, 47, 63 to 65 and anything above 67, do nothing and
 * return Unit.INSTANCE.
 */
package app.ui;

import com.dalnera.barcelona.messaging.chat.ui.message.unifiedresponse.richtext.BcnCitationLinkItem;
import com.dalnera.creation.channels.model.AddChannelsRowChannelInfo;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLoggerImpl;

import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.Currency;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both fields are final and set once in the constructor, so an instance keeps the same behaviour
 * for its whole life.
 */
public final class SwitchingCallback extends LambdaBase implements Function1 {

    /**
     * Selects the case taken in invoke. A number with no matching case quietly yields
     * Unit.INSTANCE.
     */
    public final int branch;
    /**
     * Object bound at creation. Its runtime type must match the cast made by the chosen branch.
     * Only branch 57 tests it for null; branches 19 and 48 hand it back as is.
     */
    public final Object captured;

    public SwitchingCallback(final Object captured, final int branch) {
        super(1);
        this.branch = branch;
        this.captured = captured;
    }

    @Override
    public final Object invoke(final Object p1) {
        // Cases that end in break share the final return of Unit.INSTANCE. Cases that return early
        // give their own value instead.
        switch (branch) {
            // Branches 0 and 1 behave identically and only ask the holder's presenter to refresh.
            case 0:
            case 1:
                ((ChatHolder) captured).presenter.refresh();
                break;
            case 2:
                ((EventBinder) captured).listener.onAdded((StringEscaper) p1);
                break;
            case 6:
            case 7:
                ((CancelableTask) captured).cancel();
                break;
            case 3:
                ((EventBinder) captured).listener.onUpdated((StringEscaper) p1);
                break;
            case 4:
                ((EventBinder) captured).listener.onRemoved((StringEscaper) p1);
                break;
            // The reported flag makes the NOT_PRESENTED state reach the callback at most once per
            // PresentationCallback, however often this runs. The wrapped result is still returned
            // on every call.
            case 12: {
                final PresentationCallback presentation = (PresentationCallback) captured;
                final PresentationState state = PresentationState.NOT_PRESENTED;
                if (!presentation.reported) {
                    presentation.reported = true;
                    presentation.callback.invoke(state);
                }
                return ResultWrapperA.wrap(0);
            }
            case 5:
                ((EventBinder) captured).observer.accept((StringEscaper) p1);
                break;
            // The argument is checked before the cast, so a null marker fails here rather than
            // inside the logger's start.
            case 8:
                ArgChecks.requireNonNull(p1);
                ((FOAMessagingPerformanceLoggerImpl) captured).start((Marker9) p1);
                break;
            // Branches 9 and 10 run the same pending action and differ only in the wrapped value
            // they return.
            case 9:
                TaskDispatcher.run((PendingAction) captured);
                return ResultWrapperB.wrap(68);
            // Builds and returns a new callback bound to the same captured object without running
            // anything now. The number given to the new object picks its own behaviour, as it does
            // for branches 18, 26 to 31, 58 and 59.
            case 13:
                return new LambdaFactory(captured, 9);
            case 10:
                TaskDispatcher.run((PendingAction) captured);
                return ResultWrapperB.wrap(69);
            case 11:
                ((PendingDispatcher) captured).dispatch();
                break;
            // Keeps the secondary part of the incoming pair, replaces the first part with the
            // holder's block, and passes false as the third value.
            case 14:
                ArgChecks.checkIndex(p1, 0);
                return new StatePair(((BlockHolder) captured).block,
                        ((StatePair) p1).secondary, false);
            case 18:
                return new LambdaFactory(captured, 12);
            case 15:
                ((PermissionToggle) captured).update(false);
                return ResultWrapperA.wrap(8);
            // Branches 15 and 16 both switch the permission toggle off and differ only in the
            // wrapped value they return.
            case 16:
                ((PermissionToggle) captured).update(false);
                return ResultWrapperA.wrap(9);
            // Setting both minimum and maximum fraction digits to the currency default pins the
            // decimals exactly. With a default of 2, for example, 5 prints with two decimals and
            // 1.005 is rounded to two. The formatter passed in is changed in place and nothing is
            // returned beyond Unit.
            case 17:
                ArgChecks.requireNonNull(p1);
                final Currency currency = (Currency) captured;
                final NumberFormat numberFormat = (NumberFormat) p1;
                numberFormat.setMinimumFractionDigits(currency.getDefaultFractionDigits());
                numberFormat.setMaximumFractionDigits(currency.getDefaultFractionDigits());
                break;
            // Returns captured unchanged for any argument, so the callback acts as a constant
            // function. Branch 48 does the same.
            case 19:
                return captured;
            // Branches 20 and 25 are identical. Only when isChanged reports the pending value as
            // changed are two coroutines launched in the gesture's own scope. Otherwise nothing
            // starts.
            case 20: {
                final GestureState gesture = (GestureState) captured;
                if (HashUtils3.isChanged(gesture.pending)) {
                    final CoroutineScopeHolder scope = gesture.scopeHolder;
                    CoroutineLauncher.launch(LaunchContexts.defaults,
                            new CoroutineStateMachine3(gesture, null, 50), scope);
                    CoroutineLauncher.launch(LaunchContexts.defaults,
                            new HatchBackgroundTask(gesture, null, 44), scope);
                }
                break;
            }
            case 25: {
                final GestureState gesture2 = (GestureState) captured;
                if (HashUtils3.isChanged(gesture2.pending)) {
                    final CoroutineScopeHolder scope2 = gesture2.scopeHolder;
                    CoroutineLauncher.launch(LaunchContexts.defaults,
                            new CoroutineStateMachine3(gesture2, null, 50), scope2);
                    CoroutineLauncher.launch(LaunchContexts.defaults,
                            new HatchBackgroundTask(gesture2, null, 44), scope2);
                }
                break;
            }
            // The counter goes up by one on every invocation, before the returned action is
            // created around that same counter.
            case 21: {
                final Counter counter = (Counter) captured;
                counter.count++;
                return new DisposableAction2(counter, 15);
            }
            // Branches 22 to 24 each produce a copy through copyWith. The integer passed along is
            // used unchanged by copyWith. Here the captured options are applied to the incoming
            // state, with false as the last value.
            case 22:
                ArgChecks.checkIndex(p1, 0);
                return FileViewerState.copyWith((ViewerOptions) captured,
                        (FileViewerState) p1, 65279, false);
            case 23:
                ArgChecks.checkIndex(p1, 0);
                // This time the captured state is the base and only the mode comes from the
                // argument.
                return FileViewerState.copyWith(null, (FileViewerState) captured,
                        32767, ((FileViewerState) p1).mode);
            case 24:
                ArgChecks.checkIndex(p1, 0);
                // The holder's current state is the base, while the path and mode are taken from
                // the argument.
                return FileViewerState.copyWith(((FileViewerState) p1).path,
                        ((FileViewerHolder) captured).state, 32511, ((FileViewerState) p1).mode);
            case 26:
                return new DisposableAction2(captured, 19);
            case 27:
                return new LambdaFactory(captured, 19);
            case 28:
                return new DisposeDispatcher(captured, 12);
            case 29:
                return new DisposableAction2(captured, 20);
            case 30:
                return new DisposableAction2(captured, 21);
            case 31:
                return new DisposeDispatcher(captured, 14);
            case 32:
                ((PlaybackStateHolder) captured).failIfActive();
                return ResultWrapperA.wrap(55);
            // If the incoming state lacks details, or its details lack a token, it is returned
            // unchanged. Otherwise a new state is built with the captured token, the existing
            // details, null in the third slot, and every other field copied across.
            case 33: {
                final CredentialDetailsState state = (CredentialDetailsState) p1;
                ArgChecks.requireNonNull(p1);
                final CredentialsDraft currentDetails = state.details;
                if (currentDetails == null || currentDetails.token == null) {
                    return p1;
                }
                final CredentialsToken credentialsToken = (CredentialsToken) captured;
                final boolean isVerified = state.isVerified;
                final boolean loading = state.isLoading;
                final String title = state.title;
                final String subtitle = state.subtitle;
                final boolean isDismissible = state.isDismissible;
                // The title must be present before the new state is built, while the subtitle may
                // be null.
                ArgChecks.requireNotNull(title);
                return new CredentialDetailsState(credentialsToken, currentDetails, null, title,
                        subtitle, isVerified, loading, isDismissible);
            }
            // The first call only sets refreshed. From then on, while refreshed is set, each call
            // first asks for a refresh with false.
            case 34: {
                final CredentialsViewModel viewModel = (CredentialsViewModel) captured;
                if (viewModel.refreshed) {
                    CredentialsViewModel.requestRefresh(viewModel, false);
                }
                viewModel.refreshed = true;
                return ResultWrapperA.wrap(62);
            }
            // Branches 35 and 36 apply the same permission request, with true and false
            // respectively.
            case 35:
                ArgChecks.requireNonNull(p1);
                ((PermissionSettingChangeHandler) captured).applyPermission((PermissionRequest) p1, true);
                break;
            case 36:
                ArgChecks.checkIndex(p1, 0);
                ((PermissionSettingChangeHandler) captured).applyPermission((PermissionRequest) p1, false);
                break;
            case 37:
                ArgChecks.requireNonNull(p1);
                EventDispatcher.dispatch((EventPayload) p1, (EventDispatcher) captured);
                break;
            // These four branches only insist that the argument is non-null and otherwise do
            // nothing.
            case 38:
            case 42:
            case 43:
            case 50:
                ArgChecks.requireNonNull(p1);
                break;
            // Branches 40 and 41 turn search sources into citation link items and pass them to the
            // holder's callback. Nothing is built when the callback is null. Sources with no URI
            // are skipped, and so are repeats of a URI already seen, so the first source for each
            // URI wins and order is kept.
            case 40:
            case 41: {
                final SearchResultSectionContent sectionContent = (SearchResultSectionContent) p1;
                ArgChecks.requireNonNull(p1);
                final Function1 callback = ((SectionCallbackHolder) captured).callback;
                if (callback != null) {
                    final List sources = sectionContent.sources;
                    final AbstractCollection seenUrls = ObjectHelpers.newLinkedHashSet();
                    final AbstractCollection result = CollectionUtils4.newList();
                    for (final AssetQueryInfo source : (List<AssetQueryInfo>) sources) {
                        final android.net.Uri uri = source.uri;
                        if (uri == null) {
                            continue;
                        }
                        final String uriString = uri.toString();
                        if (uriString == null) {
                            continue;
                        }
                        // The insertion-ordered set's add returns false for a URI string already
                        // taken, which drops the duplicate.
                        if (!seenUrls.add(uriString)) {
                            continue;
                        }
                        final String fallbackTitle = source.fallbackTitle;
                        final String title = source.label;
                        String resolvedTitle = title;
                        if (title == null || StringUtils2.isBlank(title)) {
                            if (fallbackTitle == null || StringUtils2.isBlank(fallbackTitle)) {
                                resolvedTitle = uriString;
                            } else {
                                resolvedTitle = fallbackTitle;
                            }
                        }
                        final String imageUrl;
                        final UnifiedMediaImage image = source.image;
                        if (image != null) {
                            imageUrl = UnifiedMediaImage.buildMediaUrl(image);
                        } else {
                            imageUrl = null;
                        }
                        final Integer rank = source.rank;
                        result.add(new BcnCitationLinkItem(resolvedTitle, uriString, fallbackTitle, rank, imageUrl));
                    }
                    final List immutableList = ImmutableListFactory.copyOf(result);
                    // An empty list, because every source was skipped, means the callback is not
                    // called at all.
                    if (!immutableList.isEmpty()) {
                        callback.invoke(immutableList);
                    }
                }
                break;
            }
            case 44:
                ((VisibilityListener) captured).onShown();
                break;
            case 45:
                ((VisibilityListener) captured).onHidden();
                break;
            case 48:
                return captured;
            case 49:
                ((VRDialogFragment) captured).canDismiss();
                break;
            // The new state takes its mode from captured and carries hasMore and isSelected over
            // from the incoming state. Visibility depends on the mode's enum position, so
            // reordering the ViewMode constants changes the result.
            case 51: {
                final ListingState state2 = (ListingState) p1;
                ArgChecks.requireNonNull(p1);
                final ViewMode mode = (ViewMode) captured;
                final boolean isContentVisible;
                // Ordinals 3 through 12 make content visible, and every other ordinal hides it.
                // For example, ordinal 5 gives true and ordinal 1 gives false.
                switch (mode.ordinal()) {
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        isContentVisible = true;
                        break;
                    default:
                        isContentVisible = false;
                        break;
                }
                final boolean hasMore = state2.hasMore;
                final boolean isSelected = state2.isSelected;
                return new ListingState(mode, isContentVisible, hasMore, isSelected);
            }
            case 52:
                ((ChannelRowHolder) captured).channelInfo = (AddChannelsRowChannelInfo) p1;
                break;
            // Branches 54 and 56 both stop playback.
            case 54:
            case 56:
                ((PlaybackControls2) captured).onStop();
                break;
            case 53:
                ((PlaybackControls2) captured).onStart();
                break;
            case 55:
                ((PlaybackControls2) captured).onReset();
                break;
            // Logs a camera tool impression once per item id and feed type within a session. It
            // stops early when there is no request, when the builder's session id differs from the
            // store's label, or when this item was already recorded for the feed type.
            case 57: {
                final String itemId = CollectionUtils4.asString(p1);
                final FeedRequest feedRequest = (FeedRequest) captured;
                if (feedRequest == null) {
                    break;
                }
                final FeedRequestBuilder builder = feedRequest.builder;
                final FeedType feedType = builder.feedType;
                final KeyedValueStore keyedValueStore = feedRequest.store;
                final String cameraSessionId = builder.cameraSessionId;
                ArgChecks.requireNonNull(cameraSessionId);
                ArgChecks.requireNonNullValue(feedType);
                // Only entries for the session named by the store's label are tracked. A request
                // from another session neither records nor logs anything.
                if (!cameraSessionId.equals(keyedValueStore.label)) {
                    break;
                }
                final Map map = keyedValueStore.entries;
                Set set;
                // The per-feed-type set is created lazily and kept in the shared map, so later
                // calls for the same feed type reuse it.
                if ((set = (Set) map.get(feedType)) == null) {
                    set = (Set) ObjectHelpers.newLinkedHashSet();
                    map.put(feedType, set);
                }
                // The item id is recorded before the sampling check. An unsampled item is
                // therefore still treated as seen and never logged on a later call.
                if (!set.add(itemId)) {
                    break;
                }
                final NavigationEventBuilder event = NavigationEventBuilder.forIgCameraUiToolImpression(((SessionDataSource) feedRequest.context.session).primaryStore);
                if (ObjectHelpers.isSampled(event)) {
                    event.setEntryValue(AdsTargetId.ENTRY_VALUE);
                    event.putString("camera_session_id", builder.cameraSessionId);
                    event.setCameraDestination(builder.feedType);
                    event.setEntryPoint(builder.entryPoint);
                    event.setEventType(1);
                    event.putStringValue(builder.mediaType, "media_type");
                    event.setModule(builder.module);
                    event.setNavChain(builder.navChain);
                    event.setSurface();
                    ViewMathUtils.setSurfaceElementField(ChatTarget.SURFACE_ELEMENT, event);
                    event.logEvent();
                    break;
                }
                break;
            }
            case 58:
                return new DisposableAction2(captured, 26);
            case 59:
                return new DisposableAction2(captured, 31);
            case 60:
                ((ListConfig) captured).observer.onChanged(null);
                break;
            case 61:
                ((ToggleState) captured).enabled = false;
                ToggleState.notifyChanged((ToggleState) captured);
                break;
            case 62:
                ((ToggleState) captured).enabled = true;
                ToggleState.notifyChanged((ToggleState) captured);
                break;
            case 66: {
                // stop runs before release, so playback ends before the player's resources are
                // freed.
                final MediaPlayback player = (MediaPlayback) captured;
                player.stop();
                player.release();
                break;
            }
            case 67:
                // Returns whatever the holder contains, ignoring the argument.
                return ((ValueHolder) captured).value;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
