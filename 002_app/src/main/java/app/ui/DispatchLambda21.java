/*
 * Packs many unrelated one-argument callbacks into a single Function1, picking the behaviour at
 * call time from the kind number fixed at construction and the target object captured with it.
 * Each branch casts both the incoming argument and the target to the types that branch expects, so
 * a kind must only be paired with a target of the matching type. Most branches take a UI node, set
 * text, checked state, content descriptions or handlers on it from fields of the target, and
 * return Unit.INSTANCE. The touch branches return a Boolean instead, and some of them update the
 * SwipeGestureTracker or ConnectionManager held as the target.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.bratetor.w3c.CardDetails;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardPrompt;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardSticker;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.meta.hatch.model.AvatarSharePresentationData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda21 extends LambdaBase implements Function1 {
    /**
     * Selects the switch branch in invoke. Because it is final, one instance keeps a single
     * behaviour for its whole life.
     */
    public final int kind;
    /**
     * Context object for the chosen branch, read as a different type per kind. A mismatched
     * pairing shows up only as a ClassCastException when invoke runs, not at construction.
     */
    public final Object target;

    /**
     * General constructor. Nothing is checked here, so the caller alone keeps the kind and the
     * target type consistent.
     */
    public DispatchLambda21(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Overload typed for a KeyedEntry2 target. It stores the same two fields as the general
     * constructor, so for a given kind the resulting object behaves identically.
     */
    public DispatchLambda21(KeyedEntry2 keyedEntry2, int i) {
        super(1);
        this.kind = i;
        this.target = keyedEntry2;
    }

    /**
     * Runs the branch selected by kind on obj. The return value depends on the branch: UI branches
     * give Unit.INSTANCE, touch branches give a Boolean, and kinds 8, 10 and 11 return a newly
     * built model object.
     */
    @Override
    public final Object invoke(Object obj) {
        Input2 asPlaceholder;
        Input2 input2;
        String resolveString;
        String contentDescription;
        switch (this.kind) {
            case 0:
                input2 = (Input2) obj;
                // Same two-step sequence as case 39, scope preparation followed by the action. The
                // two differ only in the id passed to ClickAction10 and in the null check that
                // case 39 adds.
                NodeProps.prepareScope(input2, 0);
                NodeProps.runAction(input2, null, new ClickAction10(this.target, 0));
                return Unit.INSTANCE;
            case 1:
                // Ignores obj and only refreshes the InspectorState target.
                InstagramLoadGates2.refresh((InspectorState) this.target);
                return Unit.INSTANCE;
            case 8:
                ContactEntryModel contactEntryModel = (ContactEntryModel) obj;
                // Builds a wrapper from the model, the holder's state and the fixed PRIMARY key.
                // Case 10 builds the same type but takes the source and the priority from a
                // ConfigRequestFactory instead.
                Preconditions.checkParameterIsNotNull(contactEntryModel, 0);
                ContactHolder contactHolder = (ContactHolder) this.target;
                return new ContactEntryWrapper(contactEntryModel, contactHolder.state, IntegerKeys.PRIMARY, false);
            case 9:
                TouchEventTarget touchEventTarget = (TouchEventTarget) obj;
                Preconditions.checkParameterIsNotNull(touchEventTarget, 0);
                ConnectionManager connectionManager = (ConnectionManager) this.target;
                boolean active;
                // The connection is marked active while the touch is in progress. Action 0
                // (ACTION_DOWN) and action 2 (ACTION_MOVE) give true; any other action, for
                // example 1 (ACTION_UP) or 3 (ACTION_CANCEL), gives false. Whatever the action,
                // the branch returns false to its caller.
                if (touchEventTarget.getMotionEvent().getAction() != 0) {
                    int i2 = touchEventTarget.getMotionEvent().getAction();
                    active = i2 == 2;
                } else {
                    active = true;
                }
                connectionManager.setActive(active);
                return false;
            case 10:
                ContactEntryModel contactEntryModel2 = (ContactEntryModel) obj;
                Preconditions.checkParameterIsNotNull(contactEntryModel2, 0);
                ConfigRequestFactory configRequestFactory = (ConfigRequestFactory) this.target;
                InspectorState sourceProvider = configRequestFactory.sourceProvider;
                Integer priority = configRequestFactory.priority;
                return new ContactEntryWrapper(contactEntryModel2, sourceProvider, priority, false);
            case 11:
                CardDetails cardDetails = (CardDetails) obj;
                Preconditions.checkParameterIsNotNull(cardDetails, 0);
                CardBinding cardBinding = (CardBinding) this.target;
                InspectorState inspectorState = cardBinding.state;
                // The && short-circuits, so the vault matcher is consulted only once consent is
                // granted. Without consent, hasMatchingCard is false and no matching work is done.
                Boolean hasMatchingCard = ConsentPolicy.isStatusGranted(inspectorState, false) && VaultCardMatcher.hasMatchingVaultCard(inspectorState, cardDetails);
                boolean showDetails = cardBinding.showDetails;
                boolean showSummary = cardBinding.showSummary;
                return new CardSubmission(inspectorState, cardDetails, hasMatchingCard, showDetails, showSummary, false);
            case 12:
                input2 = NodeCasts.asPlaceholder(obj);
                Object primaryValue = this.target;
                // A null target stops here, before anything is written under the primary key.
                Preconditions.requireNonNullValue(primaryValue);
                input2.setProperty(ClickKey.primaryKey, primaryValue);
                return Unit.INSTANCE;
            case 13:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                boolean isToday = ((PlaceHoursDay) this.target).isToday;
                asPlaceholder.setProperty(PlaceHours.placeHoursIsTodayTag, isToday);
                return Unit.INSTANCE;
            case 14:
                input2 = (Input2) obj;
                InteropUtils.dispatchPfEvent(input2);
                // Cases 14, 18 and 64 all launch with the target and differ in the id passed.
                // Cases 14 and 64 run dispatchPfEvent first, while case 18 launches directly on
                // the cast node.
                ThreadsComponent.launch(input2, this.target, 173);
                return Unit.INSTANCE;
            case 15:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                resolveString = ((CommunityTemplateCardSticker) this.target).label;
                // A null sticker label leaves the node's text unset. Case 16 has no such check and
                // passes its prompt label straight to setText.
                if (resolveString != null) {
                    NodeProps.setText(asPlaceholder, resolveString);
                }
                return Unit.INSTANCE;
            case 16:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                resolveString = ((CommunityTemplateCardPrompt) this.target).label;
                NodeProps.setText(asPlaceholder, resolveString);
                return Unit.INSTANCE;
            case 17:
                input2 = (Input2) obj;
                Preconditions.checkParameterIsNotNull(input2, 0);
                resolveString = ((AnimatedMediaItem) this.target).mimeType;
                NodeProps.setText(input2, resolveString);
                // applyDefaults runs after the text is set, and cases 26 and 61 to 63 follow the
                // same order.
                NodeProps.applyDefaults(input2, 0);
                return Unit.INSTANCE;
            case 18:
                input2 = NodeCasts.asPlaceholder(obj);
                ThreadsComponent.launch(input2, this.target, 204);
                return Unit.INSTANCE;
            case 19:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                // The checked flag comes straight from isSlotChanged, called on the target with
                // the PRIMARY key.
                boolean slotChanged = CollectionUtils4.isSlotChanged(this.target, IntegerKeys.PRIMARY);
                NodeProps.setChecked(asPlaceholder, slotChanged);
                return Unit.INSTANCE;
            case 20:
            case 21:
            case 29:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                // Three kinds share this branch, and each of them expects the target to be an
                // AnnotatedText itself. Kinds 22 and 23 instead read the AnnotatedText from a
                // DualPaneState.
                NodeProps.setAnnotatedText(asPlaceholder, (AnnotatedText) this.target);
                return Unit.INSTANCE;
            case 22:
            case 23:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                NodeProps.setAnnotatedText(asPlaceholder, ((DualPaneState) this.target).annotatedText);
                return Unit.INSTANCE;
            case 24:
                ViewTab viewTab = (ViewTab) obj;
                Preconditions.checkParameterIsNotNull(viewTab, 0);
                Function1 function1 = (Function1) this.target;
                CommentsFilter filter;
                // ViewTab ordinals 0, 2, 3 and 4 all map to Top, and only ordinal 1 maps to
                // Recent. For example, a tab with ordinal 3 invokes the callback with Top. Any
                // other ordinal throws before the callback runs.
                int ordinal = viewTab.ordinal();
                if (ordinal == 0 || ordinal == 4 || ordinal == 3) {
                    filter = CommentsFilter.Top;
                } else if (ordinal == 1) {
                    filter = CommentsFilter.Recent;
                } else {
                    if (ordinal != 2) {
                        throw CollectionUtils4.unexpectedState();
                    }
                    filter = CommentsFilter.Top;
                }
                function1.invoke(filter);
                return Unit.INSTANCE;
            case 25:
                CommentsFilter commentsFilter = (CommentsFilter) obj;
                Preconditions.requireNonNull(commentsFilter);
                FeedController2 feedController2 = ((MainFeedViewModel) this.target).feedController;
                // Only ordinals 0 and 1 are accepted: 0 gives SORT_TOP and 1 gives SORT_RECENT.
                // Any further constant added to CommentsFilter throws here until it is given a
                // mapping.
                int ordinal2 = commentsFilter.ordinal();
                FeedSortOrder sortOrder;
                if (ordinal2 == 0) {
                    sortOrder = FeedSortOrder.SORT_TOP;
                } else {
                    if (ordinal2 != 1) {
                        throw CollectionUtils4.unexpectedState();
                    }
                    sortOrder = FeedSortOrder.SORT_RECENT;
                }
                FeedController2.applySort(sortOrder, feedController2);
                return Unit.INSTANCE;
            case 26:
                input2 = (Input2) obj;
                Preconditions.checkParameterIsNotNull(input2, 0);
                resolveString = ((Countdown) this.target).text;
                // A null countdown text is replaced by an empty string, so setText is given a
                // non-null value on this path.
                if (resolveString == null) {
                    resolveString = "";
                }
                NodeProps.setText(input2, resolveString);
                NodeProps.applyDefaults(input2, 0);
                return Unit.INSTANCE;
            case 27:
            case 44:
            case 50:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                Boolean bool = (Boolean) this.target;
                // Shared by three kinds. A null Boolean target leaves the checked state untouched
                // rather than setting it to false.
                if (bool != null) {
                    NodeProps.setChecked(asPlaceholder, bool.booleanValue());
                }
                return Unit.INSTANCE;
            case 28:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                Object specValue = ((ContentSpec) this.target).value;
                asPlaceholder.setProperty(PropertyKeys.labelKey, specValue);
                return Unit.INSTANCE;
            case 30:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                contentDescription = ((MuteState) this.target).muteLabel;
                NodeProps.setContentDescription(asPlaceholder, contentDescription);
                return Unit.INSTANCE;
            case 31:
                // Maps MuteChoice ordinals 0 to 5 onto the six callbacks; for example, ordinal 2
                // runs onMute8Hours. An ordinal outside 0 to 5 throws before any callback runs,
                // including onDone.
                int ordinal3 = EnumOrdinals.ordinalOf((MuteChoice) obj);
                MuteActions muteActions = (MuteActions) this.target;
                Function0 muteAction;
                if (ordinal3 == 0) {
                    muteAction = muteActions.onUnmute;
                } else if (ordinal3 == 1) {
                    muteAction = muteActions.onMute1Hour;
                } else if (ordinal3 == 2) {
                    muteAction = muteActions.onMute8Hours;
                } else if (ordinal3 == 3) {
                    muteAction = muteActions.onMute24Hours;
                } else if (ordinal3 == 4) {
                    muteAction = muteActions.onMuteUntilChanged;
                } else {
                    if (ordinal3 != 5) {
                        throw CollectionUtils4.unexpectedState();
                    }
                    muteAction = muteActions.onMuteCancel;
                }
                muteAction.invoke();
                // onDone runs after whichever mute callback was picked, so it comes after that
                // choice's effect.
                muteActions.onDone.invoke();
                return Unit.INSTANCE;
            case 32:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                // Uses the same ordinal order as case 31 to give each MuteOption a content
                // description string; ordinal 3, for instance, yields the 24-hour label. An
                // ordinal outside 0 to 5 throws, so this table and the one in case 31 must grow
                // together.
                int ordinal4 = ((MuteOption) this.target).ordinal();
                if (ordinal4 == 0) {
                    contentDescription = "thread_action_unmute";
                } else if (ordinal4 == 1) {
                    contentDescription = "thread_action_mute_1_hour";
                } else if (ordinal4 == 2) {
                    contentDescription = "thread_action_mute_8_hours";
                } else if (ordinal4 == 3) {
                    contentDescription = "thread_action_mute_24_hours";
                } else if (ordinal4 == 4) {
                    contentDescription = "thread_action_mute_until_changed";
                } else {
                    if (ordinal4 != 5) {
                        throw CollectionUtils4.unexpectedState();
                    }
                    contentDescription = "thread_action_mute_cancel";
                }
                NodeProps.setContentDescription(asPlaceholder, contentDescription);
                return Unit.INSTANCE;
            case 33:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                // The selection handler is a DeferredAction2 that wraps the target with id 17.
                NodeProps.setOnSelect(asPlaceholder, new DeferredAction2(this.target, 17));
                return Unit.INSTANCE;
            case 34:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                CaptionState captionState = (CaptionState) this.target;
                resolveString = captionState.text;
                // When the caption's own text is null, the fallback text is used instead. The
                // fallback itself is passed on without a check.
                if (resolveString == null) {
                    resolveString = captionState.fallbackText;
                }
                NodeProps.setText(asPlaceholder, resolveString);
                return Unit.INSTANCE;
            case 35:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                // Cases 35 and 36 differ only in the id given to DelayedCallback: 37 here and 38
                // in case 36.
                asPlaceholder.setProperty(Announcer.callbackKey, new DelayedCallback(this.target, 37));
                return Unit.INSTANCE;
            case 36:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                asPlaceholder.setProperty(Announcer.callbackKey, new DelayedCallback(this.target, 38));
                return Unit.INSTANCE;
            case 37:
                Input2 asPlaceholder2 = NodeCasts.asPlaceholder(obj);
                String timestampKey = ((KeyedEntry2) this.target).key;
                // The key must be non-null, so a missing key throws here and never reaches the
                // description.
                Preconditions.requireNonNull(timestampKey);
                // The description is the fixed prefix followed by the key; a key of abc, for
                // example, gives text_composer_transcript_timestamp_abc.
                NodeProps.setContentDescription(asPlaceholder2, StringHelpers.concat("text_composer_transcript_timestamp_", timestampKey));
                Announcer.announce(asPlaceholder2, "Select this caption and seek to its start");
                return Unit.INSTANCE;
            case 38:
                Input2 asPlaceholder3 = NodeCasts.asPlaceholder(obj);
                String rowKey = ((KeyedEntry2) this.target).key;
                Preconditions.requireNonNull(rowKey);
                NodeProps.setContentDescription(asPlaceholder3, StringHelpers.concat("text_composer_transcript_row_", rowKey));
                Announcer.announce(asPlaceholder3, "Edit caption row");
                // Unlike case 37, this branch also sets the announcer label property to a fixed
                // string after the announcement.
                asPlaceholder3.setProperty(Announcer.labelKey, "\u200b");
                return Unit.INSTANCE;
            case 39:
                input2 = (Input2) obj;
                Preconditions.checkParameterIsNotNull(input2, 0);
                NodeProps.prepareScope(input2, 0);
                NodeProps.runAction(input2, null, new ClickAction10(this.target, 59));
                return Unit.INSTANCE;
            case 40:
                input2 = (Input2) obj;
                // The target is stored as-is under the action key. There is no null check, in
                // contrast to case 54.
                input2.setProperty(ActionKeys.actionKey, this.target);
                return Unit.INSTANCE;
            case 41:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                Announcer.announce(asPlaceholder, ((SubtitleState) this.target).text);
                return Unit.INSTANCE;
            case 42:
                input2 = (Input2) obj;
                InteropUtils.dispatchPfEvent(input2);
                // The label names the action a tap would take: an expanded overlay offers Collapse
                // and a collapsed one offers Expand.
                if (((CrosspostState) this.target).expanded) {
                    resolveString = "Collapse crossposting debug overlay";
                } else {
                    resolveString = "Expand crossposting debug overlay";
                }
                NodeProps.setText(input2, resolveString);
                return Unit.INSTANCE;
            case 43:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                resolveString = ((QuestShelfHeader) this.target).title;
                NodeProps.setText(asPlaceholder, resolveString);
                return Unit.INSTANCE;
            case 45:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                // The target is compared by reference against LoadState4.FINAL. Every other value,
                // null included, hides the node, and this branch has no path that shows it again.
                if (this.target != LoadState4.FINAL) {
                    NodeProps.hide(asPlaceholder);
                }
                return Unit.INSTANCE;
            case 46:
                NodeProps.setItems(NodeCasts.asPlaceholder(obj), (List) this.target);
                return Unit.INSTANCE;
            case 47:
                TouchState dismissTouch = (TouchState) obj;
                Preconditions.checkParameterIsNotNull(dismissTouch, 0);
                MotionEvent motionEvent = dismissTouch.downEvent;
                if (motionEvent == null) {
                    // A missing down event is treated as uninitialised state and throws instead of
                    // being ignored.
                    Preconditions.requireInitialized("motionEvent");
                    throw ExceptionFactory.createAndThrow();
                }
                // Only action 1 (ACTION_UP) triggers the dismissal. The branch returns false for
                // every action.
                if (motionEvent.getAction() == 1) {
                    ((ThoughtBubbleComponent) this.target).onDismiss.invoke();
                }
                return false;
            case 48:
                Input2 asPlaceholder4 = NodeCasts.asPlaceholder(obj);
                // The count wrapper is built from the list size and a fixed 1; a list of 5 items,
                // for instance, yields CountWrapper(5, 1).
                int listSize = ListSizes.listSize((List) this.target);
                CountWrapper countWrapper = new CountWrapper(listSize, 1);
                asPlaceholder4.setProperty(PropertyKeys.countKey, countWrapper);
                return Unit.INSTANCE;
            case 49:
                input2 = NodeCasts.asPlaceholder(obj);
                input2.setProperty(PropertyKeys.valueKey, this.target);
                return Unit.INSTANCE;
            case 51:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                AvatarSharePresentationData presentationData = (AvatarSharePresentationData) this.target;
                resolveString = presentationData.displayText;
                // Falls back to fallbackText when displayText is null, in the same way case 34
                // handles captions.
                if (resolveString == null) {
                    resolveString = presentationData.fallbackText;
                }
                NodeProps.setText(asPlaceholder, resolveString);
                return Unit.INSTANCE;
            case 52:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                Boolean enabled = ((FlagState) this.target).enabled;
                // A null enabled flag leaves the checked state untouched, as in cases 27, 44 and
                // 50.
                if (enabled != null) {
                    NodeProps.setChecked(asPlaceholder, enabled.booleanValue());
                }
                return Unit.INSTANCE;
            case 53:
                int ordinal5 = EnumOrdinals.ordinalOf((DirectionEvent) obj);
                // Ordinal 0 passes through without invoking the callback, 1 sends UP and 2 sends
                // DOWN. Any other ordinal throws.
                if (ordinal5 != 0) {
                    if (ordinal5 == 1) {
                        ((Function1) this.target).invoke(ScrollDirection.UP);
                    } else {
                        if (ordinal5 != 2) {
                            throw CollectionUtils4.unexpectedState();
                        }
                        ((Function1) this.target).invoke(ScrollDirection.DOWN);
                    }
                }
                return Unit.INSTANCE;
            case 54:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                Object optionalValue = this.target;
                // Unlike case 49, a null target is skipped, so no null is written under the value
                // key.
                if (optionalValue != null) {
                    asPlaceholder.setProperty(PropertyKeys.valueKey, optionalValue);
                }
                return Unit.INSTANCE;
            case 55:
                input2 = (Input2) obj;
                InteropUtils.dispatchPfEvent(input2);
                resolveString = ((CommentCardModel) this.target).text;
                NodeProps.setText(input2, resolveString);
                return Unit.INSTANCE;
            case 56:
                input2 = (Input2) obj;
                InteropUtils.dispatchPfEvent(input2);
                resolveString = ((SubtitleHolder) this.target).text;
                NodeProps.setText(input2, resolveString);
                return Unit.INSTANCE;
            case 57:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                // Installs a click handler that wraps the target with id 69, and passes null as
                // the second argument to setOnClick.
                NodeProps.setOnClick(asPlaceholder, null, new ViewCallback2(this.target, 69));
                return Unit.INSTANCE;
            // Kinds 58, 59 and 60 ignore obj entirely. They only forward start, end or cancel to
            // the TransitionListener target.
            case 58:
                ((TransitionListener) this.target).onStart();
                return Unit.INSTANCE;
            case 59:
                ((TransitionListener) this.target).onEnd();
                return Unit.INSTANCE;
            case 60:
                ((TransitionListener) this.target).onCancel();
                return Unit.INSTANCE;
            case 61:
                input2 = (Input2) obj;
                Preconditions.checkParameterIsNotNull(input2, 0);
                resolveString = ((ReplyState2) this.target).text;
                NodeProps.setText(input2, resolveString);
                NodeProps.applyDefaults(input2, 0);
                return Unit.INSTANCE;
            case 62:
                input2 = (Input2) obj;
                Preconditions.checkParameterIsNotNull(input2, 0);
                resolveString = ((ThemeState) this.target).themeName;
                NodeProps.setText(input2, resolveString);
                NodeProps.applyDefaults(input2, 0);
                return Unit.INSTANCE;
            case 63:
                input2 = (Input2) obj;
                Preconditions.checkParameterIsNotNull(input2, 0);
                resolveString = ((NameState) this.target).name;
                NodeProps.setText(input2, resolveString);
                NodeProps.applyDefaults(input2, 0);
                return Unit.INSTANCE;
            case 64:
                input2 = (Input2) obj;
                InteropUtils.dispatchPfEvent(input2);
                ThreadsComponent.launch(input2, this.target, 1394);
                return Unit.INSTANCE;
            case 65:
                asPlaceholder = NodeCasts.asPlaceholder(obj);
                resolveString = ((PageStripItem) this.target).title;
                NodeProps.setText(asPlaceholder, resolveString);
                return Unit.INSTANCE;
            case 66:
                TouchEventTarget touchEventTarget2 = (TouchEventTarget) obj;
                Preconditions.requireNonNull(touchEventTarget2);
                // The layout's textStyle function decides the result. It receives the view and
                // motion event from the event target, and whatever it returns is passed back
                // unchanged.
                return ((OptionListLayout) this.target).textStyle.invoke(touchEventTarget2.getView(), touchEventTarget2.getMotionEvent());
            case 67:
                TouchState touchState = (TouchState) obj;
                Preconditions.requireNonNull(touchState);
                SwipeGestureTracker swipeGestureTracker = (SwipeGestureTracker) this.target;
                View view2 = touchState.touchTarget;
                // Both the view and the down event must be present. If either is missing the
                // branch throws, and the tracker is left unchanged.
                if (view2 == null) {
                    Preconditions.requireInitialized("view");
                    throw ExceptionFactory.createAndThrow();
                }
                MotionEvent motionEvent2 = touchState.downEvent;
                if (motionEvent2 == null) {
                    Preconditions.requireInitialized("motionEvent");
                    throw ExceptionFactory.createAndThrow();
                }
                // Touch slop is resolved lazily from the first touched view
                if (swipeGestureTracker.touchSlop < 0) {
                    // A negative touchSlop marks it as unset. Once the scaled slop for the touched
                    // view's context is written, it is no longer negative, so later events skip
                    // this lookup.
                    swipeGestureTracker.touchSlop = ViewConfiguration.get(view2.getContext()).getScaledTouchSlop();
                }
                // Masked actions: 0 starts tracking, 1 (up) and 3 (cancel) end it, and 2 feeds the
                // velocity tracker and decides the result. Down, up and cancel all return false,
                // so only a move can return true.
                int action3 = motionEvent2.getActionMasked();
                if (action3 == 0) {
                    SwipeGestureTracker.onTouchDown(motionEvent2, view2, swipeGestureTracker);
                } else if (action3 == 1 || action3 == 3) {
                    SwipeGestureTracker.onTouchUp(motionEvent2, swipeGestureTracker);
                } else if (action3 == 2) {
                    VelocityTracker velocityTracker = swipeGestureTracker.velocityTracker;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(motionEvent2);
                    }
                    // A move returns true when a drag is already under way, or when classifyMove
                    // reports PRIMARY. While not dragging, a move classified as anything else
                    // returns false.
                    if (!swipeGestureTracker.isDragging && SwipeGestureTracker.classifyMove(motionEvent2, swipeGestureTracker) != IntegerKeys.PRIMARY) {
                        return false;
                    }
                    return true;
                }
                return false;
            case 68:
                TouchEventTarget touchEventTarget3 = (TouchEventTarget) obj;
                Preconditions.requireNonNull(touchEventTarget3);
                SwipeGestureTracker swipeGestureTracker2 = (SwipeGestureTracker) this.target;
                View view3 = touchEventTarget3.getView();
                MotionEvent motionEvent3 = touchEventTarget3.getMotionEvent();
                // Touch slop is resolved lazily from the first touched view
                if (swipeGestureTracker2.touchSlop < 0) {
                    swipeGestureTracker2.touchSlop = ViewConfiguration.get(view3.getContext()).getScaledTouchSlop();
                }
                int action4 = motionEvent3.getActionMasked();
                // Unlike case 67, a down event returns true here, and up or cancel return
                // onTouchUp's own result.
                if (action4 == 0) {
                    SwipeGestureTracker.onTouchDown(motionEvent3, view3, swipeGestureTracker2);
                    return true;
                }
                if (action4 != 1) {
                    if (action4 != 2) {
                        if (action4 != 3) {
                            return false;
                        }
                        return SwipeGestureTracker.onTouchUp(motionEvent3, swipeGestureTracker2);
                    }
                    VelocityTracker velocityTracker2 = swipeGestureTracker2.velocityTracker;
                    if (velocityTracker2 != null) {
                        velocityTracker2.addMovement(motionEvent3);
                    }
                    // Before dragging starts, any move not classified as SECONDARY returns true,
                    // and only a SECONDARY move returns false. This is the reverse of case 67,
                    // which tests for PRIMARY.
                    if (!swipeGestureTracker2.isDragging) {
                        if (SwipeGestureTracker.classifyMove(motionEvent3, swipeGestureTracker2) != IntegerKeys.SECONDARY) {
                            return true;
                        }
                        return false;
                    }
                    // Once dragging, the swipe state receives payload 139 and the move is reported
                    // as handled.
                    SwipeState swipeState = swipeGestureTracker2.swipeState;
                    motionEvent3.getX();
                    SwipeState.setPayload(swipeState, 139);
                    motionEvent3.getX();
                    return true;
                }
                return SwipeGestureTracker.onTouchUp(motionEvent3, swipeGestureTracker2);
            case 69:
                TouchState touchState2 = (TouchState) obj;
                Preconditions.requireNonNull(touchState2);
                TouchHandler touchHandler = (TouchHandler) this.target;
                // Same presence checks as case 67, after which the handler's result is returned
                // directly.
                View view4 = touchState2.touchTarget;
                if (view4 == null) {
                    Preconditions.requireInitialized("view");
                    throw ExceptionFactory.createAndThrow();
                }
                MotionEvent motionEvent4 = touchState2.downEvent;
                if (motionEvent4 == null) {
                    Preconditions.requireInitialized("motionEvent");
                    throw ExceptionFactory.createAndThrow();
                }
                return touchHandler.invoke(view4, motionEvent4);
            default:
                // Any kind without its own case lands here, including 2 to 7. Such a kind must
                // therefore be paired with a ConnectionManager target and called with a
                // TouchEventHolder argument.
                TouchEventHolder touchEventHolder = (TouchEventHolder) obj;
                Preconditions.requireNonNull(touchEventHolder);
                ((ConnectionManager) this.target).setActive(touchEventHolder.getEvent());
                return Unit.INSTANCE;
        }
    }
}
