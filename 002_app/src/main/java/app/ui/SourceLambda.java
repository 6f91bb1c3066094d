/*
 * SourceLambda packs many small one-argument callbacks into one Function1 class. Each instance
 * holds an integer tag $t and two captured objects, first and second, and invoke() switches on the
 * tag to decide how to cast those slots and what to do with the argument. Tags with no case in
 * invoke() fall through to invokeRemaining, and several tags hand off to static helpers that take
 * the instance as an Object and read its two slots. Side-effect callbacks return Unit.INSTANCE,
 * while the others return an effect or result object built from the captured values or the
 * callee's own result. Only the constructors write the slots, so the tag passed at construction
 * fixes both the behavior and which object each slot must hold.
 */
package app.ui;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.PopupWindow;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.login.navigation.key.AccountSwitchKey;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.basel.text.composer.view.NewTextPreviewImageView;
import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.model.LeadGenCustomDisclaimerCheckbox;
import com.dalnera.mediapublisher.model.PublishStatusWatchMethod;
import com.dalnera.pendingmedia.service.igapi.AsyncPublishHelper;
import com.meta.maps.display.fancypins.FancyPinsPlugin;
import com.meta.maps.fancypins.FancyPinEngine;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SourceLambda extends LambdaBase implements Function1 {
    /**
     * Picks the branch that invoke() or invokeRemaining runs. Each branch casts first and second
     * to its own expected types, so an instance built with a tag and slots that do not match fails
     * with ClassCastException when it is invoked.
     */
    public final int $t;
    /**
     * Captured values for the selected branch. Their types and roles depend entirely on $t: some
     * branches use first as the receiver, while others pass it as an argument.
     */
    public final Object first;
    public final Object second;

    /**
     * Generic constructor: stores the second parameter into first and the third into second, with
     * no reordering by tag.
     */
    public SourceLambda(int i, Object first, Object obj) {
        super(1);
        this.$t = i;
        this.second = obj;
        this.first = first;
    }

    /**
     * Tag 20 stores the Function1 in second and the suspend function in first, the reverse of
     * every other tag. Case 20 in invoke relies on this: it calls the Function1 from second when
     * it is non-null and otherwise calls the suspend function from first.
     */
    public SourceLambda(Function1 function1, SuspendFunction2 suspendFunction2, int i) {
        super(1);
        this.$t = i;
        if (i != 20) {
            this.second = suspendFunction2;
            this.first = function1;
            return;
        }
        this.second = function1;
        this.first = suspendFunction2;
    }

    /**
     * Tag 22 is the only tag that swaps the slots here: it puts the suspend function in first and
     * the Function0 in second, which is the layout case 22 reads. Case 60 reads the default
     * layout, with the Function0 in first.
     */
    public SourceLambda(Function0 function0, SuspendFunction2 suspendFunction2, int i) {
        super(1);
        this.$t = i;
        if (i != 22) {
            this.first = function0;
            this.second = suspendFunction2;
            return;
        }
        this.first = suspendFunction2;
        this.second = function0;
    }

    /**
     * Tag 44 keeps the TabItem in first and the suspend function in second, matching case 44,
     * which calls second with first and the argument. Every other tag gets the reverse layout.
     */
    public SourceLambda(TabItem tabItem, SuspendFunction2 suspendFunction2, int i) {
        super(1);
        this.$t = i;
        if (i != 44) {
            this.first = suspendFunction2;
            this.second = tabItem;
        } else {
            this.second = suspendFunction2;
            this.first = tabItem;
        }
    }

    // Handles the lambda types that invoke() does not handle itself.
    public static Object invokeRemaining(int type, Object target, Object value) {
        // A tag with no case here returns null rather than throwing, so an unknown tag produces no
        // error.
        switch (type) {
            case 58: {
                SourceLambda lambda = (SourceLambda) target;
                MediaEntry entry = (MediaEntry) value;
                NullChecks.checkNotNull(entry);
                ValueState valueState = (ValueState) lambda.first;
                FeatureConfig config = FeatureConfigs.DEFAULT;
                boolean booleanValue = (Boolean) valueState.getValue();
                UserSession session = (UserSession) lambda.second;
                Owner owner = entry.getOwner();
                // Yields true whenever the entry has no owner. Otherwise the session's filter must
                // be enabled, and either the captured flag is set or the owner does not match the
                // session. For example, an owner that matches the session with the flag false
                // gives false even when the filter is enabled.
                return owner == null || (booleanValue || !AuthorFilter.INSTANCE.matches(owner, session)) && AuthorFilter.INSTANCE.isEnabled(session);
            }
            case 60: {
                SourceLambda lambda = (SourceLambda) target;
                // Runs the Function0 before the suspend function, which receives the value and
                // null as its second argument.
                NullChecks.checkNotNull(value);
                ((Function0) lambda.first).invoke();
                ((SuspendFunction2) lambda.second).invoke(value, null);
                return Unit.INSTANCE;
            }
            case 61: {
                SourceLambda lambda = (SourceLambda) target;
                AudienceType audienceType = (AudienceType) value;
                // Stores the new audience in the shared state before the callback runs, so the
                // callback observes the updated audience.
                NullChecks.checkNotNull(audienceType);
                ((AudienceState) lambda.second).setAudience(audienceType);
                ((Function1) lambda.first).invoke(audienceType);
                return Unit.INSTANCE;
            }
            case 62: {
                SourceLambda lambda = (SourceLambda) target;
                Boolean enabled = (Boolean) value;
                // Unboxing means a null argument throws NullPointerException here. The state is
                // updated before the Boolean is forwarded to the callback.
                boolean booleanValue = enabled;
                ((AudienceState) lambda.second).setEnabled(booleanValue);
                ((Function1) lambda.first).invoke(enabled);
                return Unit.INSTANCE;
            }
            case 63: {
                SourceLambda lambda = (SourceLambda) target;
                EditableTextState state = (EditableTextState) lambda.first;
                String text = state.getText().toString();
                String newText = ((TextValue) lambda.second).annotatedText.text;
                // Writes only when the text differs, so an editor that already holds the same text
                // is not touched again.
                if (!NullChecks.areEqual(text, newText)) {
                    TextStateUtils.replaceText(state, newText);
                }
                return new DisposeResult(61);
            }
            case 64: {
                SourceLambda lambda = (SourceLambda) target;
                String userId = (String) value;
                NullChecks.checkNotNull(userId);
                KeyResolver resolver = (KeyResolver) lambda.first;
                AccountSwitchKey key = new AccountSwitchKey();
                // The resolved key carries the chosen user id, and the same id is passed to the
                // switcher along with the captured session.
                key.userId = userId;
                // A write to a volatile field follows the key's field store. Under the Java memory
                // model, this orders that store before any later read of the volatile field.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                AccountSwitcher.launch(resolver.resolve(key), (UserSession) lambda.second, userId);
                return Unit.INSTANCE;
            }
            case 65: {
                // Tags 65 to 71 all call a captured suspend function but differ in which slot
                // holds it and in argument order. Here the value comes first and the captured
                // object second.
                SourceLambda lambda = (SourceLambda) target;
                NullChecks.checkNotNull(value);
                ((SuspendFunction2) lambda.second).invoke(value, lambda.first);
                return Unit.INSTANCE;
            }
            case 66: {
                // Passes only the checkbox id, not the checkbox itself, followed by the raw value,
                // which is not null-checked.
                SourceLambda lambda = (SourceLambda) target;
                ((SuspendFunction2) lambda.second).invoke(((LeadGenCustomDisclaimerCheckbox) lambda.first).id, value);
                return Unit.INSTANCE;
            }
            // Tags 67 and 68 share this body: first holds the function, and second is passed ahead
            // of the value.
            case 67:
            case 68: {
                SourceLambda lambda = (SourceLambda) target;
                NullChecks.checkNotNull(value);
                ((SuspendFunction2) lambda.first).invoke(lambda.second, value);
                return Unit.INSTANCE;
            }
            // Tags 69 and 92 share this body and skip the null check on the value.
            case 69:
            case 92: {
                SourceLambda lambda = (SourceLambda) target;
                ((SuspendFunction2) lambda.second).invoke(lambda.first, value);
                return Unit.INSTANCE;
            }
            case 70: {
                SourceLambda lambda = (SourceLambda) target;
                TextPreview preview = (TextPreview) lambda.first;
                // Only the NewTextPreviewImageView implementation receives the session. Any other
                // preview is left untouched, but the same effect result is still returned.
                if (preview instanceof NewTextPreviewImageView) {
                    ((NewTextPreviewImageView) preview).setUserSession((UserSession) lambda.second);
                }
                return new EffectResult(4);
            }
            case 71: {
                SourceLambda lambda = (SourceLambda) target;
                NullChecks.checkNotNull(value);
                ((SuspendFunction2) lambda.second).invoke(lambda.first, value);
                return Unit.INSTANCE;
            }
            case 72: {
                SourceLambda lambda = (SourceLambda) target;
                EditableTextState state = (EditableTextState) lambda.first;
                String text = state.getText().toString();
                TextValue textValue = (TextValue) lambda.second;
                String newText = textValue.annotatedText.text;
                // Edits when either the text or the selection differs, so a change to the
                // selection alone still reaches the editor.
                if (!NullChecks.areEqual(text, newText) || state.getSelection() != textValue.selection) {
                    TextEditBuffer buffer = state.startEdit();
                    // The whole buffer, from 0 to its current length, is replaced, then the
                    // selection is set and the edit committed. finishEdit sits in finally, so the
                    // edit session is closed even if replace or commit throws.
                    try {
                        buffer.replace(newText, 0, buffer.contents.length());
                        buffer.setSelection(textValue.selection);
                        state.commitEdit(buffer);
                    } finally {
                        state.finishEdit();
                    }
                }
                return new EffectResult(9);
            }
            case 73: {
                SourceLambda lambda = (SourceLambda) target;
                TextValue textValue = (TextValue) value;
                NullChecks.checkNotNull(textValue);
                String text = textValue.annotatedText.text;
                // Input of 80 characters or more is dropped: neither the state nor the callback is
                // updated, so the field keeps its previous value. For example, a 79-character
                // value is stored and forwarded, while an 80-character one is ignored.
                if (text.length() < 80) {
                    ((MutableState) lambda.first).setValue(textValue);
                    ((Function1) lambda.second).invoke(text);
                }
                return Unit.INSTANCE;
            }
            case 74: {
                // Removes the captured Runnable from the view's message queue, so a pending post
                // of it no longer runs.
                SourceLambda lambda = (SourceLambda) target;
                ((View) lambda.second).removeCallbacks((Runnable) lambda.first);
                return Unit.INSTANCE;
            }
            case 75: {
                SourceLambda lambda = (SourceLambda) target;
                NullChecks.checkNotNull(value);
                SuspendFunction2 onItemClick = ((ReviewsPresenter) lambda.second).onItemClick;
                // The click handler is optional, and a click is ignored when it is absent. When
                // present, the handler receives the value and the review item's id.
                if (onItemClick != null) {
                    onItemClick.invoke(value, ((ReviewItem) lambda.first).id);
                }
                return Unit.INSTANCE;
            }
            case 76: {
                SourceLambda lambda = (SourceLambda) target;
                String filter = (String) value;
                ReviewsPresenter presenter = (ReviewsPresenter) lambda.second;
                ReviewQuery query = (ReviewQuery) lambda.first;
                long cursor = query.cursor;
                // The raw filter, which may be null, goes to shouldLoadReviews, but the loader
                // receives "all_reviews" in place of null. A missing loader skips loading without
                // error.
                if (ReviewsPresenter.shouldLoadReviews(presenter, query.entityId, query.entityType, filter, cursor)) {
                    ReviewsLoader loader = presenter.reviewsLoader;
                    if (loader != null) {
                        loader.loadReviews(filter == null ? "all_reviews" : filter);
                    }
                }
                return Unit.INSTANCE;
            }
            case 78: {
                SourceLambda lambda = (SourceLambda) target;
                // Reads the suspend function from the state at call time, so the latest stored
                // function is used rather than one fixed when this lambda was built.
                NullChecks.checkNotNull(value);
                ((SuspendFunction2) ((ValueState) lambda.first).getValue()).invoke(lambda.second, value);
                return Unit.INSTANCE;
            }
            case 79: {
                // Detaches the captured layout-change listener from the view.
                SourceLambda lambda = (SourceLambda) target;
                ((View) lambda.second).removeOnLayoutChangeListener((LayoutChangeListener) lambda.first);
                return Unit.INSTANCE;
            }
            case 80: {
                SourceLambda lambda = (SourceLambda) target;
                // The session is refreshed only for a non-null result, but the holder's callback
                // always receives the value, including null.
                if (value != null) {
                    UserSession session = (UserSession) lambda.second;
                    new SessionRefresher(session).run();
                }
                ((Function1) ((ResultCallbackHolder) lambda.first).callback).invoke(value);
                return Unit.INSTANCE;
            }
            case 81: {
                SourceLambda lambda = (SourceLambda) target;
                String text = ((ItemState) lambda.second).text;
                MutableState state = (MutableState) lambda.first;
                // When the item text differs from the state, the state is replaced with a
                // TextValue whose selection is collapsed at the end. For a 5-character text, the
                // range is packed from 5 and 5.
                if (!NullChecks.areEqual(text, ((TextValue) state.getValue()).annotatedText.text)) {
                    int length = text.length();
                    long selection = TextRanges.pack(length, length);
                    state.setValue(new TextValue(text, selection));
                }
                return new EffectResult(28);
            }
            case 82: {
                SourceLambda lambda = (SourceLambda) target;
                InviteContext inviteContext = (InviteContext) value;
                NullChecks.checkNotNull(inviteContext);
                return InviteMessages.build((UserSession) lambda.second, (MediaSource) lambda.first, inviteContext);
            }
            case 83: {
                SourceLambda lambda = (SourceLambda) target;
                View view = (View) value;
                NullChecks.checkNotNull(view);
                SharedElementHolder holder = (SharedElementHolder) lambda.second;
                View previousView = holder.view;
                // changed is computed before the holder is updated. When the same view arrives
                // again, nothing is cleared or attached.
                boolean changed = previousView != view;
                if (previousView != view) {
                    // Clears the transition name of the view being replaced before the holder
                    // switches to the new view.
                    if (previousView != null) {
                        previousView.setTransitionName(null);
                    }
                    holder.view = view;
                }
                if (changed) {
                    TransitionState transitionState = (TransitionState) lambda.first;
                    TransitionSpec spec = TransitionDefaults.SPEC;
                    NullChecks.checkNotNull(transitionState);
                    SharedElements.attach(view, null, spec, transitionState, "FriendMapEventBottomSheet");
                }
                return Unit.INSTANCE;
            }
            case 84: {
                SourceLambda lambda = (SourceLambda) target;
                MutableState state = (MutableState) lambda.first;
                // Starts playback only while the state flag is false. The effect result, holding
                // the state and the controller, is returned in both cases.
                if (!(Boolean) state.getValue()) {
                    ((PlaybackController) lambda.second).start();
                }
                Object controller = lambda.second;
                return new PairEffectResult(64, state, controller);
            }
            case 85: {
                SourceLambda lambda = (SourceLambda) target;
                NullChecks.checkNotNull(value);
                ((SuspendFunction2) lambda.second).invoke(value, lambda.first);
                return Unit.INSTANCE;
            }
            case 86: {
                SourceLambda lambda = (SourceLambda) target;
                Boolean checked = (Boolean) value;
                boolean booleanValue = checked;
                LeadGenCiqHolder holder = (LeadGenCiqHolder) lambda.second;
                StateMap checkedById = holder.checkedById;
                String id = ((LeadGenCustomDisclaimerCheckbox) lambda.first).id;
                // Records the new checked value under the checkbox id.
                checkedById.put(id, checked);
                StateMap errorsById = holder.errorsById;
                Boolean hadError = (Boolean) errorsById.get(id);
                // An error stays set only if it was set and the box is now unchecked. Checking the
                // box clears it, and a missing entry becomes false. For example, hadError true
                // with checked true stores false.
                errorsById.put(id, hadError != null && hadError && !booleanValue);
                return Unit.INSTANCE;
            }
            case 87: {
                // Calls the dependencies' callback with the table's payload and the raw value.
                SourceLambda lambda = (SourceLambda) target;
                ((ViewerDependencies) lambda.second).callback.invoke(((ConstraintTable) lambda.first).payload, value);
                return Unit.INSTANCE;
            }
            case 88: {
                SourceLambda lambda = (SourceLambda) target;
                boolean booleanValue = (Boolean) value;
                ViewerDependencies viewerDependencies = (ViewerDependencies) lambda.second;
                UserSession userSession = viewerDependencies.session;
                PublishStore store = viewerDependencies.store;
                ConstraintTable constraintTable = (ConstraintTable) lambda.first;
                NullChecks.checkNotNullArgument(userSession, 0);
                NullChecks.checkNotNullValue(store);
                // A true value skips the live path entirely and goes straight to the REST
                // requester.
                if (!booleanValue) {
                    boolean shouldRetry = ((PublishSettings) constraintTable.settings).shouldRetry;
                    // When live publishing is allowed, the result is a watcher set to LIVE_QUERY
                    // with a callback bound to the session. Otherwise, including when the value is
                    // true, a REST requester holding the session and store is returned.
                    if (AsyncPublishHelper.canPublishLive(userSession, new SessionLambda(userSession, 16), 0, shouldRetry)) {
                        SessionCallback callback = new SessionCallback(userSession, 36);
                        PublishStatusWatcher watcher = new PublishStatusWatcher();
                        watcher.userSession = userSession;
                        watcher.callback = callback;
                        watcher.watchMethod = PublishStatusWatchMethod.LIVE_QUERY;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return watcher;
                    }
                }
                PublishStatusRequester requester = new PublishStatusRequester();
                requester.userSession = userSession;
                requester.store = store;
                requester.watchMethod = PublishStatusWatchMethod.REST;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return requester;
            }
            case 89: {
                SourceLambda lambda = (SourceLambda) target;
                NullChecks.checkNotNull(value);
                ((ActionButtonSpec) lambda.second).clickHandler.invoke(lambda.first, value);
                return Unit.INSTANCE;
            }
            case 90: {
                SourceLambda lambda = (SourceLambda) target;
                // Dismisses the popup before passing the value on.
                NullChecks.checkNotNull(value);
                ((PopupWindow) lambda.second).dismiss();
                ((Function1) lambda.first).invoke(value);
                return Unit.INSTANCE;
            }
            case 91: {
                // Passes the upload's local path, not the params object, ahead of the value.
                SourceLambda lambda = (SourceLambda) target;
                ((SuspendFunction2) lambda.second).invoke(((MediaUploadParams) lambda.first).localPath, value);
                return Unit.INSTANCE;
            }
            case 93: {
                SourceLambda lambda = (SourceLambda) target;
                CacheState cacheState = (CacheState) lambda.second;
                SnapshotStateList items = cacheState.items;
                Object item = lambda.first;
                // Appends the captured item to the snapshot list on every call, so two calls add
                // it twice.
                items.add(item);
                return new PairEffectResult(70, item, cacheState);
            }
            case 94: {
                SourceLambda lambda = (SourceLambda) target;
                ClipTimelineIndex timelineIndex = (ClipTimelineIndex) lambda.second;
                ClipEntry entry = (ClipEntry) lambda.first;
                NullChecks.checkNotNull(entry);
                // Assigns the current counter and then increments it, so entries get consecutive
                // indexes. With nextIndex 3, the entry gets 3 and the counter becomes 4.
                entry.index = timelineIndex.nextIndex++;
                StateMap groups = timelineIndex.groups;
                String groupKey = entry.groupKey;
                Object group = groups.get(groupKey);
                // Groups are created lazily: the first entry for a key creates and stores a new
                // snapshot list, and later entries append to it.
                if (group == null) {
                    group = new SnapshotStateList<>();
                    groups.put(groupKey, group);
                }
                ((SnapshotStateList) group).add(entry);
                return new EntryEffectResult(1, entry, timelineIndex);
            }
            case 95: {
                SourceLambda lambda = (SourceLambda) target;
                View view = (View) lambda.second;
                ValueState valueState = (ValueState) lambda.first;
                ViewStateRunnable runnable = new ViewStateRunnable(view, valueState);
                // The runnable is posted to run later on the view's thread, and both the view and
                // the runnable go into the result.
                view.post(runnable);
                return new ViewEffectResult(11, view, runnable);
            }
            case 96: {
                // A null value makes the callback receive a bitmap decoded synchronously on the
                // calling thread from the photo file. BitmapFactory.decodeFile returns null when
                // the file cannot be decoded, so the callback may still receive null.
                SourceLambda lambda = (SourceLambda) target;
                ((Function1) lambda.first)
                        .invoke(value == null ? BitmapFactory.decodeFile(((PhotoSource) lambda.second).file.getPath()) : value);
                return Unit.INSTANCE;
            }
            case 97: {
                SourceLambda lambda = (SourceLambda) target;
                NameEditState nameEditState = (NameEditState) lambda.second;
                // The fallback name is the target's name followed by " me".
                String defaultName = StringConcat.concat(nameEditState.target.details.name, " me");
                // When the state text is not blank, the callback gets the normalized entered text
                // plus " me"; otherwise it gets the fallback.
                String enteredText = ((TextValue) nameEditState.state.getValue()).annotatedText.text;
                ((Function1) lambda.first)
                        .invoke(!TextChecks.isBlank(StateValues.getText(nameEditState.state)) ? StringConcat.concat(TextFormatting.normalize(enteredText), " me") : defaultName);
                return Unit.INSTANCE;
            }
            case 98: {
                SourceLambda lambda = (SourceLambda) target;
                SelectionState selectionState = (SelectionState) lambda.first;
                Selection selection = (Selection) lambda.second;
                SelectionItem item;
                // A null selection is treated as no item.
                if (selection != null) {
                    item = selection.item;
                } else {
                    item = null;
                }
                MutableState selectedState = selectionState.selected;
                SelectionItem selected = (SelectionItem) selectedState.getValue();
                // Nothing happens when nothing is selected.
                if (selected != null) {
                    boolean sameAsSelected = item != null && SelectionItems.isSame(selected, item);
                    MutableState pendingState = selectionState.pending;
                    SelectionItem pending = (SelectionItem) pendingState.getValue();
                    // Both states are cleared when the new item matches the selected one, or when
                    // a pending item exists and the new item is null or differs from it. For
                    // example, with A selected and B pending, item B keeps both, while item C or
                    // null clears both.
                    boolean differsFromPending = !(pending == null || item != null && SelectionItems.isSame(item, pending));
                    if (sameAsSelected || differsFromPending) {
                        selectedState.setValue(null);
                        pendingState.setValue(null);
                    }
                }
                return new SelectionEffectResult(9);
            }
            case 99: {
                SourceLambda lambda = (SourceLambda) target;
                ActionHost host = (ActionHost) lambda.second;
                Object owner = lambda.first;
                // Replaces any earlier primary callback on the host; each call installs a fresh
                // one bound to first.
                host.primaryCallback = new PrimaryCallback(owner, 41);
                return new HostEffectResult(host, 27);
            }
            case 100: {
                SourceLambda lambda = (SourceLambda) target;
                ActionHost host = (ActionHost) lambda.second;
                Object owner = lambda.first;
                // Same pattern as tag 99, but it fills the secondary callback slot.
                host.secondaryCallback = new SecondaryCallback(owner, 43);
                return new HostEffectResult(host, 28);
            }
            case 101: {
                SourceLambda lambda = (SourceLambda) target;
                boolean booleanValue = (Boolean) value;
                OverlayController controller = (OverlayController) lambda.second;
                View view = controller.getView();
                OverlayItem item = (OverlayItem) lambda.first;
                // The view update is posted rather than run inline, and it carries the controller,
                // the item and the flag.
                view.post(new OverlayUpdateRunnable(controller, item, booleanValue));
                return Unit.INSTANCE;
            }
            case 102: {
                SourceLambda lambda = (SourceLambda) target;
                NullChecks.checkNotNull(value);
                OverlayActions actions = ((OverlayHost) lambda.second).actions;
                SuspendFunction2 onAction = actions.onAction;
                OverlayController controller = (OverlayController) lambda.first;
                // The action gets the value and whether the controller has an anchor. When the
                // controller dismisses on action, onDismiss runs after the action, and the
                // action's result is returned either way.
                Object result = onAction.invoke(value, controller.anchor != null);
                if (controller.isDismissOnAction()) {
                    actions.onDismiss.invoke();
                    return result;
                }
                return result;
            }
            default:
                return null;
        }
    }

    /**
     * Copies the item's text into the state as a fresh TextValue only when it differs, so
     * unchanged text causes no state write. The dispose result is returned either way.
     */
    @NeverInline
    public static Object syncStateText(Object obj) {
        SourceLambda lambda = (SourceLambda) obj;
        MutableState state = (MutableState) lambda.first;
        String text = StateValues.getText(state);
        String newText = ((TextItem) lambda.second).text;
        if (!NullChecks.areEqual(text, newText)) {
            state.setValue(TextValueFactory.create(newText));
        }
        return DisposeResult.of(44);
    }

    /**
     * Loads items for the page through the view model's loader. Sizes below 1,000,000,000 are
     * capped: the limit becomes 1000 and the capped flag is set, so a page size of 20 yields
     * parameters 20, 1000, false, true. Larger sizes use the size itself as the limit, with capped
     * false.
     */
    public static Object requestProfileItems(Object obj) {
        SourceLambda lambda = (SourceLambda) obj;
        ProfileViewModel model = (ProfileViewModel) lambda.second;
        FeedPage page = (FeedPage) lambda.first;
        ItemLoader loader = model.itemLoader;
        String id = page.id;
        int size = page.size;
        boolean capped = false;
        int limit = size;
        if (size < 1000000000) {
            capped = true;
            limit = 1000;
        }
        loader.load(new LoadParams(size, limit, false, capped), id);
        return new PairEffectResult(48, page, model);
    }

    /**
     * Same text copy as case 63: replaces the editor text only when it differs from the
     * TextValue's text.
     */
    @NeverInline
    public static Object syncEditorText(Object obj) {
        SourceLambda lambda = (SourceLambda) obj;
        EditableTextState state = (EditableTextState) lambda.first;
        String text = EditableTexts.getText(state);
        String newText = ((TextValue) lambda.second).annotatedText.text;
        if (!NullChecks.areEqual(text, newText)) {
            TextStateUtils.replaceText(state, newText);
        }
        return TextEffectResult.of(20);
    }

    /**
     * Identical to syncEditorText except for the tag of the returned effect result.
     */
    @NeverInline
    public static Object syncEditorTextVariant(Object obj) {
        SourceLambda lambda = (SourceLambda) obj;
        EditableTextState state = (EditableTextState) lambda.first;
        String text = EditableTexts.getText(state);
        String newText = ((TextValue) lambda.second).annotatedText.text;
        if (!NullChecks.areEqual(text, newText)) {
            TextStateUtils.replaceText(state, newText);
        }
        return TextEffectResult.of(27);
    }

    /**
     * Creates a controller for the captured view and binds it through the factory when one is
     * present. Binding happens before showRootUiController runs, and a null factory just skips
     * binding.
     */
    @NeverInline
    public static Object createViewController(Object obj) {
        SourceLambda lambda = (SourceLambda) obj;
        View view = (View) lambda.first;
        UiController controller = new ViewUiController(view);
        Factory factory = (Factory) lambda.second;
        if (factory != null) {
            factory.bind(view, controller);
        }
        controller.showRootUiController();
        return HolderEffectResult.create(controller, 5);
    }

    /**
     * Installs three callbacks on the composer view that share the same props and owner and differ
     * only in their tag. It then sets focusability from a boolean prop that defaults to true.
     */
    public static Object configureView(Object obj, Object value) {
        SourceLambda lambda = (SourceLambda) obj;
        ComposerView composerView = (ComposerView) value;
        NullChecks.checkNotNull(composerView);
        ComponentProps props = (ComponentProps) lambda.first;
        Object owner = lambda.second;
        composerView.onTap = new PropsCallback(14, props, owner);
        composerView.onLongPress = new PropsCallback(15, props, owner);
        composerView.onDoubleTap = new PropsCallback(16, props, owner);
        composerView.setFocusable(props.getBoolean(46, true));
        return Unit.INSTANCE;
    }

    /**
     * Writes the converted second value into the store for the captured session and returns a
     * result carrying the argument and the session. A null argument fails the check before the
     * store is touched.
     */
    @NeverInline
    public static Object updateSessionStore(Object obj, Object value) {
        SourceLambda lambda = (SourceLambda) obj;
        NullChecks.checkNotNull(value);
        UserSession session = (UserSession) lambda.first;
        SessionStore.getInstance(session).value = ValueConverters.convert(lambda.second);
        return new SessionEffectResult(0, value, session);
    }

    /**
     * Any value other than true counts as a dismissal: the event is logged with the user id, and
     * the cover photo session's start time is reset to 0. The selector's visible flag is cleared
     * in every case.
     */
    public static Object onCoverPhotoSelectorResult(Object obj, Object value) {
        SourceLambda lambda = (SourceLambda) obj;
        if (!Values.isTrue(value)) {
            ProfileViewModel model = (ProfileViewModel) lambda.second;
            ProfileEventLogger.logEvent(model.logger, "edit_profile_cover_photo_selector_dismiss", model.userSession.userId, null);
            model.coverPhotoSession.startTime = 0L;
        }
        Values.setBoolean(((CoverPhotoSelectorState) lambda.first).visible, false);
        return Unit.INSTANCE;
    }

    /**
     * Wraps the value in a payload lambda and dispatches a request addressed to the props' target
     * id.
     */
    public static Object dispatchRequest(Object obj, Object value) {
        SourceLambda lambda = (SourceLambda) obj;
        NullChecks.checkNotNull(value);
        Dispatcher dispatcher = ((DispatcherHolder) lambda.second).dispatcher;
        int targetId = ((ComponentProps) lambda.first).targetId;
        PayloadLambda payload = new PayloadLambda(value, 2);
        DispatchRequest request = new DispatchRequest();
        request.targetId = targetId;
        request.payload = payload;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dispatcher.dispatch(request);
        return Unit.INSTANCE;
    }

    /**
     * A long-timeout spec gets 120 and any other spec gets 10 as the timeout argument. The
     * loader's return value is passed back unchanged.
     */
    public static Object loadWithTimeout(Object obj, Object value) {
        SourceLambda lambda = (SourceLambda) obj;
        TargetContext context = (TargetContext) value;
        NullChecks.checkNotNull(context);
        RequestLoader loader = ((RequestOwner) lambda.second).loader;
        RequestSpec spec = (RequestSpec) lambda.first;
        return loader.load(context, spec.key, spec.params, spec.longTimeout ? 120 : 10, -1L);
    }

    /**
     * Tags handled here are run inline or sent to the static helpers. Any other tag, including 58,
     * 60 to 76 and 78 to 102, goes to invokeRemaining.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.$t;
        switch (i) {
            case 0:
                return dispatchRequest(this, obj);
            case 1:
                return configureView(this, obj);
            case 2:
                NullChecks.checkNotNull(obj);
                ((SuspendFunction2) this.first).invoke(this.second, obj);
                return Unit.INSTANCE;
            // Sets the cluster zoom delta on the engine first, then asks the plugin for an update,
            // so the update runs after the new delta is in place.
            case 3:
                ((FancyPinEngine) this.first).setClusterFormationZoomDelta((Double) obj);
                ((FancyPinsPlugin) this.second).requestUpdate();
                return Unit.INSTANCE;
            case 4:
                // The second argument is "broadcast_fallback" when the value is a different object
                // from second, compared by reference, and null when it is the same instance.
                NullChecks.checkNotNull(obj);
                ((SuspendFunction2) this.first).invoke(obj, obj != this.second ? "broadcast_fallback" : null);
                return Unit.INSTANCE;
            case 5: {
                TargetContext context = (TargetContext) obj;
                NullChecks.checkNotNull(context);
                // Tags 5 and 6 hold their value and integer in opposite slots: tag 5 has the
                // setting in second, while tag 6 has the option in first.
                context.applySetting((SettingValue) this.second, (Integer) this.first);
                return Unit.INSTANCE;
            }
            case 6: {
                TargetContext context = (TargetContext) obj;
                NullChecks.checkNotNull(context);
                context.applyOption((OptionValue) this.first, (Integer) this.second);
                return Unit.INSTANCE;
            }
            case 7:
                return loadWithTimeout(this, obj);
            case 8: {
                TargetContext context = (TargetContext) obj;
                NullChecks.checkNotNull(context);
                ActionDescriptor actionDescriptor = (ActionDescriptor) this.first;
                String str = actionDescriptor.name;
                Object next = this.second;
                // The binding lambda captures the descriptor and second, and the binding uses the
                // descriptor's name.
                BindingLambda bindingLambda = new BindingLambda(29, actionDescriptor, next);
                return new ActionBinding(context, str, bindingLambda);
            }
            case 9:
                BlockSave blockSave = (BlockSave) this.first;
                // The callback runs only when the updated text is longer than the original. Twelve
                // characters against ten fires it; equal lengths do not.
                if (blockSave.updatedText.length() > blockSave.originalText.length()) {
                    ((Function1) this.second).invoke(blockSave);
                }
                return Unit.INSTANCE;
            case 10: {
                Function1 function = (Function1) obj;
                NullChecks.checkNotNull(function);
                return OfferExternalRowState.INSTANCE.fetchAccountStatus((UserSession) this.second, function, (Boolean) this.first);
            }
            case 11:
                return createViewController(this);
            case 12: {
                NavigationHost navigationHost = (NavigationHost) this.first;
                MessageAttachments attachments = (MessageAttachments) this.second;
                // Navigation is skipped when there is no host.
                if (navigationHost != null) {
                    NavigationActions.navigate(navigationHost, attachments.key, StringPool.get(1984), null);
                }
                return Unit.INSTANCE;
            }
            case 13:
            case 15:
            case 16:
                // Unlike most suspend-call tags, 13, 15 and 16 return the function's result
                // instead of Unit.
                NullChecks.checkNotNull(obj);
                return ((SuspendFunction2) this.second).invoke(this.first, obj);
            case 14:
                // Ignores the argument and returns a result built from the two slots.
                return new PairEffectResult(4, this.first, this.second);
            case 17:
                // Reads the current function from the state on each call, as case 78 does, but
                // with the slots reversed.
                NullChecks.checkNotNull(obj);
                ((SuspendFunction2) ((ValueState) this.second).getValue()).invoke(this.first, obj);
                return Unit.INSTANCE;
            case 18: {
                View view = (View) this.second;
                // Cleans up the view first, then returns a result holding first and the view.
                ViewCleaner.cleanupView(view);
                return new ViewEffectResult(3, this.first, view);
            }
            case 19:
                return syncEditorText(this);
            case 20: {
                EntryEvent event = (EntryEvent) obj;
                NullChecks.checkNotNull(event);
                Function1 function = (Function1) this.second;
                // A non-null Function1 takes the whole event, and the suspend function is then not
                // called. Without it, the suspend function gets the event's key and value.
                if (function != null) {
                    function.invoke(event);
                    return Unit.INSTANCE;
                }
                ((SuspendFunction2) this.first).invoke(event.key, event.value);
                return Unit.INSTANCE;
            }
            case 21:
                return syncEditorTextVariant(this);
            case 22:
                // The Function0 is evaluated on every call, so the suspend function always gets
                // its current result.
                NullChecks.checkNotNull(obj);
                ((SuspendFunction2) this.first).invoke(obj, ((Function0) this.second).invoke());
                return Unit.INSTANCE;
            case 23:
                // No null check is done on the argument, and the function's result is returned.
                return ((SuspendFunction2) this.first).invoke(((ValueHolder) this.second).value, obj);
            case 24:
                NullChecks.checkNotNull(obj);
                ((SuspendFunction2) this.first).invoke(obj, this.second);
                return Unit.INSTANCE;
            case 25:
                NullChecks.checkNotNull(obj);
                ((MediaHighlightSessionCleanup) this.second).fileStore.invoke(this.first, obj);
                return Unit.INSTANCE;
            case 26:
                ((SuspendFunction2) this.second).invoke(this.first, obj);
                return Unit.INSTANCE;
            case 27:
                ((SuspendFunction2) this.second).invoke(this.first, obj);
                return Unit.INSTANCE;
            case 28:
                ((SuspendFunction2) this.second).invoke(this.first, obj);
                return Unit.INSTANCE;
            case 29: {
                // Tags 29 and 30 differ only in the third flag passed to handleToggle: true here,
                // false for 30.
                boolean booleanValue = (Boolean) obj;
                ((MainFeedViewModel) this.first).handleToggle((FeedItem) this.second, booleanValue, true, false, false);
                return Unit.INSTANCE;
            }
            case 30: {
                boolean booleanValue = (Boolean) obj;
                ((MainFeedViewModel) this.first).handleToggle((FeedItem) this.second, booleanValue, false, false, false);
                return Unit.INSTANCE;
            }
            case 31: {
                MediaImpression impression = (MediaImpression) obj;
                NullChecks.checkNotNull(impression);
                ((FeedActions) this.first).onMediaImpression((FeedItem) this.second, impression);
                return Unit.INSTANCE;
            }
            case 32: {
                FeedActions feedActions = (FeedActions) this.first;
                FeedPage page = (FeedPage) this.second;
                // Registers the page as a side effect and returns a result pairing the actions
                // with the page.
                feedActions.registerPage(page);
                return new PairEffectResult(25, feedActions, page);
            }
            case 33: {
                String str2 = (String) obj;
                NullChecks.checkNotNull(str2);
                ((FeedActions) this.first).onItemTextSelected((FeedItem) this.second, str2);
                return Unit.INSTANCE;
            }
            case 34: {
                String str2 = (String) obj;
                NullChecks.checkNotNull(str2);
                ((FeedActions) this.first).onItemTextSubmitted((FeedItem) this.second, str2);
                return Unit.INSTANCE;
            }
            case 35:
                NullChecks.checkNotNull(obj);
                ((SuspendFunction2) this.first).invoke(obj, this.second);
                return Unit.INSTANCE;
            case 36: {
                View view = (View) this.second;
                LayoutListener layoutListener = (LayoutListener) this.first;
                // Posts the remover instead of detaching the listener inline, so removal happens
                // later on the view's thread.
                view.post(new ViewDrawListenerRemover(view, layoutListener));
                return Unit.INSTANCE;
            }
            case 37:
                NullChecks.checkNotNull(obj);
                ((SuspendFunction2) this.first).invoke(this.second, obj);
                return Unit.INSTANCE;
            case 38:
                NullChecks.checkNotNull(obj);
                ((SuspendFunction2) this.second).invoke(obj, this.first);
                return Unit.INSTANCE;
            case 39:
                ((Function1) this.second).invoke(((MessageAttachments) this.first).key);
                return Unit.INSTANCE;
            case 40:
                ((SuspendFunction2) this.second).invoke(this.first, obj);
                return Unit.INSTANCE;
            case 41:
                ((SuspendFunction2) this.second).invoke(this.first, obj);
                return Unit.INSTANCE;
            case 42:
                return updateSessionStore(this, obj);
            case 43:
                NullChecks.checkNotNull(obj);
                ((SuspendFunction2) this.first).invoke(obj, this.second);
                return Unit.INSTANCE;
            case 44:
                NullChecks.checkNotNull(obj);
                ((SuspendFunction2) this.second).invoke(this.first, obj);
                return Unit.INSTANCE;
            case 45:
                NullChecks.checkNotNull(obj);
                ((SuspendFunction2) this.first).invoke(this.second, obj);
                return Unit.INSTANCE;
            case 46: {
                String str2 = (String) obj;
                // Tags 46, 48 and 59 store the string in the state before filtering, so the state
                // already holds the string when the filter runs.
                NullChecks.checkNotNull(str2);
                ((MutableState) this.first).setValue(str2);
                ((TextFilter) this.second).filter(str2);
                return Unit.INSTANCE;
            }
            case 47:
                NullChecks.checkNotNull(obj);
                ((SuspendFunction2) this.first).invoke(this.second, obj);
                return Unit.INSTANCE;
            case 48: {
                String str3 = (String) obj;
                NullChecks.checkNotNull(str3);
                ((MutableState) this.first).setValue(str3);
                ((TextFilter) this.second).filter(str3);
                return Unit.INSTANCE;
            }
            case 49:
                NullChecks.checkNotNull(obj);
                ((SuspendFunction2) this.second).invoke(obj, this.first);
                return Unit.INSTANCE;
            case 50:
                ((SuspendFunction2) this.first).invoke(((QuestionItemState) this.second).question, obj);
                return Unit.INSTANCE;
            case 51: {
                MutableState state = (MutableState) this.second;
                Object value = state.getValue();
                // Takes and clears: the state is emptied before the call, so the stored value is
                // consumed once, and a later call with an empty state does nothing.
                state.setValue(null);
                if (value != null) {
                    ((SuspendFunction2) this.first).invoke(value, obj);
                }
                return Unit.INSTANCE;
            }
            case 52:
                return syncStateText(this);
            case 53:
                NullChecks.checkNotNull(obj);
                return ((SuspendFunction2) this.first).invoke(obj, this.second);
            case 54:
                NullChecks.checkNotNull(obj);
                ((SuspendFunction2) this.first).invoke(((ItemReference) this.second).item, obj);
                return Unit.INSTANCE;
            case 55: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.second;
                CallbackSlot slot = profileViewModel.callbackSlot;
                // Replaces the view model's callback slot with one bound to first and the model,
                // then returns a result holding the model.
                slot.callback = new ProfileCallbackLambda(16, this.first, profileViewModel);
                return new HolderEffectResult(profileViewModel, 50);
            }
            case 56:
                return requestProfileItems(this);
            case 57:
                return onCoverPhotoSelectorResult(this, obj);
            case 59: {
                String str4 = (String) obj;
                NullChecks.checkNotNull(str4);
                ((MutableState) this.first).setValue(str4);
                ((TextFilter) this.second).filter(str4);
                return Unit.INSTANCE;
            }
            case 77:
                // Returns whatever the handler's onAction yields, passing the value ahead of the
                // captured first slot.
                NullChecks.checkNotNullArgument(obj, 0);
                return ((ActionHandler) this.second).onAction.invoke(obj, this.first);
            default:
                return invokeRemaining(i, this, obj);
        }
    }
}
