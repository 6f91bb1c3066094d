/*
 * Packs many one-argument callbacks into one Function1 class. Each instance stores an integer kind
 * and two captured objects. invoke() switches on kind to pick a body; larger bodies live in static
 * helpers that take the instance and the argument. Each body casts firstValue and secondValue to
 * the types that kind expects, so the kind and the stored objects must match when the instance is
 * built. Most bodies return Unit; some return a disposable-like object or a new lambda. Cases 5
 * and 26 instead break to a shared tail, which forwards the argument to secondValue when it is a
 * non-null Function1.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.facebook.payments.dcp.xapp.billingclient.impl.auto.DcpAutoBillingClient$awaitOperation$2$2$1;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.ui.ComposerTextFieldKt;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Any kind that no case matches reaches the default branch of invoke(). That covers negative kinds
 * and kinds above 53, and the default branch treats firstValue as a SuspendFunction2 and
 * secondValue as its second argument.
 */
public final class LambdaCapture37 extends LambdaBase implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * Runtime type depends on kind and is checked only by a cast inside invoke() or a helper, so a
     * wrong pairing throws ClassCastException on the first call, not at construction.
     */
    public final Object firstValue;
    public final Object secondValue;

    /**
     * Stores the function in firstValue and the holder in secondValue. Kind 4 is the exception: it
     * swaps them because case 4 reads the StateHolder31 from firstValue and the callback from
     * secondValue.
     */
    public LambdaCapture37(StateHolder31 stateHolder, Function1 function, int kind) {
        super(1);
        this.kind = kind;
        if (kind != 4) {
            this.firstValue = function;
            this.secondValue = stateHolder;
        } else {
            this.secondValue = function;
            this.firstValue = stateHolder;
        }
    }

    /**
     * Stores both values in the order given with no swapping, so the caller must pass them in the
     * order the chosen case reads them.
     */
    public LambdaCapture37(int kind, Object firstValue, Object secondValue) {
        super(1);
        this.kind = kind;
        this.secondValue = secondValue;
        this.firstValue = firstValue;
    }

    /**
     * Only kind 5 swaps. Case 5 writes the argument into the MutableState in firstValue, and the
     * shared tail then hands it to the Function1 in secondValue.
     */
    public LambdaCapture37(MutableState mutableState, Function1 function, int i) {
        super(1);
        this.kind = i;
        if (i != 5) {
            this.firstValue = function;
            this.secondValue = mutableState;
        } else {
            this.secondValue = function;
            this.firstValue = mutableState;
        }
    }

    /**
     * Kind 13 swaps so that case 13 finds the list in firstValue and the callback in secondValue.
     */
    public LambdaCapture37(Function1 function, SubListableList subListableList, int i) {
        super(1);
        this.kind = i;
        if (i != 13) {
            this.firstValue = function;
            this.secondValue = subListableList;
        } else {
            this.secondValue = function;
            this.firstValue = subListableList;
        }
    }

    /**
     * Sends an action through the dispatcher in firstValue, labelled with the label of the
     * PermalinkModel in secondValue. The item's user id and media id go in as identifiers.
     */
    public static Object applyFollowAction(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        Item4 item4 = (Item4) obj2;
        Preconditions.checkIndex(item4, 0);
        ActionHolder actionHolder = (ActionHolder) lambdaCapture37.firstValue;
        String str = ((PermalinkModel) lambdaCapture37.secondValue).label;
        Preconditions.checkIndex(str, 1);
        CardModel3 resolveFollowState = FollowStateMapper.resolveFollowState(item4.state, item4.isPrivate, false);
        // The boolean argument is true only when the mapped state is FOLLOW or FOLLOW_BACK. A
        // mapped FOLLOW_BACK gives true; any other mapped value, null included, gives false.
        actionHolder.dispatcher.sendAction(EntryPoint5.DEFAULT_SOURCE, null, item4.userId, str, null, null, item4.mediaId, null, null, (resolveFollowState == CardModel3.FOLLOW || resolveFollowState == CardModel3.FOLLOW_BACK), true, false, false);
        return Unit.INSTANCE;
    }

    /**
     * Converts the argument to a long and reports a tap with it through the
     * CommentsActionDelegate. It reports only when the tag found under Tag6.PERMALINK for the list
     * state is non-null and non-empty; otherwise it does nothing and still returns Unit.
     */
    @NeverInline
    public static Object reportPermalink(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        long j = CollectionUtils4.toLong(obj2);
        String findTag = TagHelper.findTag(((LazyListState) lambdaCapture37.secondValue).A03(), Tag6.PERMALINK);
        if (findTag != null && findTag.length() != 0) {
            ((CommentsActionDelegate) lambdaCapture37.firstValue).reportTap(findTag, j);
        }
        return Unit.INSTANCE;
    }

    /**
     * Works like reportPermalink, but looks up the SERP tag and reports through the
     * AmaCaptionHandler in firstValue.
     */
    @NeverInline
    public static Object reportSerp(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        long j = CollectionUtils4.toLong(obj2);
        String findTag = TagHelper.findTag(((LazyListState) lambdaCapture37.secondValue).A03(), Tag6.SERP);
        if (findTag != null && findTag.length() != 0) {
            ((AmaCaptionHandler) lambdaCapture37.firstValue).reportTap(findTag, j);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads position, item id, item type, section id and section name from the TextBlock2 in
     * firstValue. It logs a swipe reveal with these and the argument converted to a string,
     * through the handler in secondValue.
     */
    @NeverInline
    public static Object submitRowEvent(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        String stringValue = CollectionUtils4.toStringValue(obj2);
        ((ActivityFeedActionHandler) lambdaCapture37.secondValue).logSwipeReveal(((TextBlock2) ((Block) lambdaCapture37.firstValue)).position, ((TextBlock2) ((Block) lambdaCapture37.firstValue)).itemId, ((TextBlock2) ((Block) lambdaCapture37.firstValue)).itemType, ((TextBlock2) ((Block) lambdaCapture37.firstValue)).sectionId, ((TextBlock2) ((Block) lambdaCapture37.firstValue)).sectionName, stringValue);
        return Unit.INSTANCE;
    }

    /**
     * Passes the same TextBlock2 fields as submitRowEvent, but logs a swipe initiation instead of
     * a reveal.
     */
    @NeverInline
    public static Object submitRowEventAlt(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        String stringValue = CollectionUtils4.toStringValue(obj2);
        ((ActivityFeedActionHandler) lambdaCapture37.secondValue).logSwipeInitiate(((TextBlock2) ((Block) lambdaCapture37.firstValue)).position, ((TextBlock2) ((Block) lambdaCapture37.firstValue)).itemId, ((TextBlock2) ((Block) lambdaCapture37.firstValue)).itemType, ((TextBlock2) ((Block) lambdaCapture37.firstValue)).sectionId, ((TextBlock2) ((Block) lambdaCapture37.firstValue)).sectionName, stringValue);
        return Unit.INSTANCE;
    }

    /**
     * Only null-checks the argument. It passes the content value of the FeedItemEntry in
     * secondValue to the callback in firstValue and returns a ComposerHelpers result instead of
     * Unit.
     */
    @NeverInline
    public static Object notifySelection(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        Preconditions.requireNonNull(obj2);
        ((Function1) lambdaCapture37.firstValue).invoke(((FeedItemEntry) ((FeedItemMarker) lambdaCapture37.secondValue)).content.value);
        return ComposerHelpers.createResult(1068);
    }

    /**
     * Logs a swipe reveal for a SimpleSwipeEventData block. The third and fourth slots get null,
     * and the item type goes in the fifth slot, where submitRowEvent passes the section name.
     */
    @NeverInline
    public static Object submitSheetEvent(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        String stringValue = CollectionUtils4.toStringValue(obj2);
        ((ActivityFeedActionHandler) lambdaCapture37.secondValue).logSwipeReveal(((SimpleSwipeEventData) ((Block) lambdaCapture37.firstValue)).position, ((SimpleSwipeEventData) ((Block) lambdaCapture37.firstValue)).itemId, null, null, ((SimpleSwipeEventData) ((Block) lambdaCapture37.firstValue)).itemType, stringValue);
        return Unit.INSTANCE;
    }

    /**
     * Initiation counterpart of submitSheetEvent, with the same argument layout.
     */
    @NeverInline
    public static Object submitSheetEventAlt(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        String stringValue = CollectionUtils4.toStringValue(obj2);
        ((ActivityFeedActionHandler) lambdaCapture37.secondValue).logSwipeInitiate(((SimpleSwipeEventData) ((Block) lambdaCapture37.firstValue)).position, ((SimpleSwipeEventData) ((Block) lambdaCapture37.firstValue)).itemId, null, null, ((SimpleSwipeEventData) ((Block) lambdaCapture37.firstValue)).itemType, stringValue);
        return Unit.INSTANCE;
    }

    /**
     * Uses the same argument layout as submitSheetEvent but reads a SwipeEventData block.
     */
    @NeverInline
    public static Object submitTextEvent(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        String stringValue = CollectionUtils4.toStringValue(obj2);
        ((ActivityFeedActionHandler) lambdaCapture37.secondValue).logSwipeReveal(((SwipeEventData) ((Block) lambdaCapture37.firstValue)).position, ((SwipeEventData) ((Block) lambdaCapture37.firstValue)).itemId, null, null, ((SwipeEventData) ((Block) lambdaCapture37.firstValue)).itemType, stringValue);
        return Unit.INSTANCE;
    }

    /**
     * Initiation counterpart of submitTextEvent.
     */
    @NeverInline
    public static Object submitTextEventAlt(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        String stringValue = CollectionUtils4.toStringValue(obj2);
        ((ActivityFeedActionHandler) lambdaCapture37.secondValue).logSwipeInitiate(((SwipeEventData) ((Block) lambdaCapture37.firstValue)).position, ((SwipeEventData) ((Block) lambdaCapture37.firstValue)).itemId, null, null, ((SwipeEventData) ((Block) lambdaCapture37.firstValue)).itemType, stringValue);
        return Unit.INSTANCE;
    }

    /**
     * Null-checks the argument and then ignores it. It logs an action tap with the ModuleInfo in
     * firstValue and the UserSession in secondValue.
     */
    @NeverInline
    public static Object attachSession(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        Preconditions.requireNonNull(obj2);
        CohostEventLogger.INSTANCE.logActionTap((ModuleInfo) lambdaCapture37.firstValue, (UserSession) lambdaCapture37.secondValue);
        return ComposerHelpers.createResult(1079);
    }

    /**
     * Converts the argument to a character offset, finds the URL annotation at that offset and
     * passes the parsed Uri to the optional callback in secondValue. If any link in that chain is
     * missing, uri stays null and no callback runs.
     */
    public static Object openUri(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        int i = CollectionUtils4.toInt(obj2);
        AnnotatedText annotatedText = (AnnotatedText) lambdaCapture37.firstValue;
        // Only the first item returned by slice(i, i) is used; a null first item leaves uri null.
        ResultWrapper7 resultWrapper7 = (ResultWrapper7) ListUtils4.firstItem(annotatedText.slice(i, i));
        android.net.Uri uri = null;
        if (resultWrapper7 != null) {
            UrlAnnotation urlAnnotation = (UrlAnnotation) resultWrapper7.payload;
            if (urlAnnotation != null) {
                String str = urlAnnotation.url;
                if (str != null) {
                    uri = android.net.Uri.parse(str);
                    Preconditions.checkNotNullValue(uri);
                }
            }
        }
        Function1 function1 = (Function1) lambdaCapture37.secondValue;
        // The callback in secondValue may itself be null, so both it and uri are checked.
        if (function1 != null && uri != null) {
            function1.invoke(uri);
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets alpha to one minus the ratio of progress to total, coerced between 0 and 1. For
     * example, progress 30 with total 120 gives a ratio of 0.25 and alpha 0.75.
     */
    public static Object applyFadeOut(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        DrawScope3 drawScope3 = (DrawScope3) obj2;
        Preconditions.requireNonNull(drawScope3);
        float readTotal = HashUtils3.readTotal((StateHolder31) lambdaCapture37.secondValue);
        // A total of zero or less skips the division and forces the ratio to 0, which leaves alpha
        // at 1 rather than dividing by zero.
        float coerceInFloat = readTotal <= 0.0f ? 0.0f : CoerceKt.coerceInFloat(HashUtils3.readProgress((Function0) lambdaCapture37.firstValue) / readTotal, 0.0f, 1.0f);
        drawScope3.setAlpha(1.0f - coerceInFloat);
        return Unit.INSTANCE;
    }

    /**
     * Reads progress once and uses it twice. Scale on both axes is the animator's current value
     * times Easing.lerpFloat(0.85, 1.0, progress), and alpha is progress passed through
     * coerceToUnitFloat.
     */
    public static Object applyScale(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        DrawScope3 drawScope3 = (DrawScope3) obj2;
        Preconditions.requireNonNull(drawScope3);
        float readProgress = HashUtils3.readProgress((Function0) lambdaCapture37.firstValue);
        float lerpFloat = Animator4.currentValue((Animator4) lambdaCapture37.secondValue) * Easing.lerpFloat(0.85f, 1.0f, readProgress);
        drawScope3.setScaleX(lerpFloat);
        drawScope3.setScaleY(lerpFloat);
        drawScope3.setAlpha(CoerceKt.coerceToUnitFloat(readProgress));
        return Unit.INSTANCE;
    }

    /**
     * Proceeds only when isWithinBounds accepts offset i for the current text. It then builds a
     * new TextFieldValue that keeps the text and selection and passes the collapsed range (i, i)
     * as the third constructor argument; otherwise the callback is not called.
     */
    public static Object handleTextSelectionChange(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        int i = CollectionUtils4.toInt(obj2);
        TextFieldValue textFieldValue = (TextFieldValue) lambdaCapture37.secondValue;
        if (ComposerTextFieldKt.isWithinBounds(textFieldValue.text.text, i)) {
            ((Function1) lambdaCapture37.firstValue).invoke(new TextFieldValue(textFieldValue.text, textFieldValue.selection, TextRangeFactory.create(i, i)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs only when the block carries a timestamp. The timestamp is sent as the decimal string of
     * its long value, so 1700 becomes "1700".
     */
    public static Object logActivityNotification(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        TextBlock2 textBlock2 = (TextBlock2) obj2;
        Preconditions.requireNonNull(textBlock2);
        Number number = textBlock2.timestamp;
        if (number != null) {
            ChatEventLogger.INSTANCE.logEvent(ThreadNavigator.ACTIVITY_FEED_NOTIFICATION.getName(), (ModuleInfo) lambdaCapture37.firstValue, (UserSession) lambdaCapture37.secondValue, String.valueOf(number.longValue()));
        }
        return Unit.INSTANCE;
    }

    /**
     * When the argument counts as a success, it awaits the value held in firstValue. On every
     * path, including a rethrown exception, isReady on the controller in secondValue ends false.
     */
    @NeverInline
    public static Object runWithFlagReset(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        // A non-success argument skips the await and goes straight to clearing the flag.
        if (CollectionUtils4.isSuccess(obj2)) {
            try {
                CollectionUtils4.awaitResult(lambdaCapture37.firstValue);
            } catch (Throwable th) {
                ((InlineComposerController) lambdaCapture37.secondValue).isReady = false;
                // The flag was cleared just above, so a failed await still leaves isReady false
                // before the exception propagates.
                throw th;
            }
        }
        ((InlineComposerController) lambdaCapture37.secondValue).isReady = false;
        return Unit.INSTANCE;
    }

    /**
     * Copies the attachment with the linked account's id, profile URL and cover image URL filled
     * in. It sends the copy with the attachment's original text through the handler in
     * secondValue.
     */
    public static Object sendAttachmentCard(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        CommunityTemplateCardAttachment communityTemplateCardAttachment = (CommunityTemplateCardAttachment) obj2;
        Preconditions.requireNonNull(communityTemplateCardAttachment);
        String str = communityTemplateCardAttachment.text;
        LinkedAccount linkedAccount = (LinkedAccount) lambdaCapture37.firstValue;
        ((ActionHandler15) lambdaCapture37.secondValue).send(CommunityTemplateCardAttachment.copy(communityTemplateCardAttachment, null, null, null, null, linkedAccount.getId(), linkedAccount.account.profileUrl, ImageUrlFactory2.resolveCover(linkedAccount).image.url, null, 130175), EntryPointSource2.DEFAULT, str);
        return Unit.INSTANCE;
    }

    /**
     * Chooses where the reply state comes from. With useCache set, it takes the controller's
     * current state. With z true, it schedules a ScopedLazyFactory through runWhenReady, then
     * takes the controller state and returns null early if there is none. Otherwise it builds a
     * ReplyTarget from the session's draft text and saved flag. A non-null target becomes a LEGACY
     * REPLY ActionTarget2 carrying its text.
     */
    public final ActionTarget2 buildReplyTarget(boolean z) {
        ComposerViewModel composerViewModel = (ComposerViewModel) this.firstValue;
        ReplyTarget replyTarget = null;
        if (((ItemHolder11) this.secondValue).state.useCache) {
            // In the cache path a null state does not return early; it falls through to the final
            // check and yields null.
            replyTarget = composerViewModel.controller.createState();
        } else {
            PermalinkController permalinkController = composerViewModel.controller;
            if (z) {
                permalinkController.runWhenReady(new ScopedLazyFactory(0));
                replyTarget = permalinkController.createState();
                if (replyTarget == null) {
                    return null;
                }
            } else {
                // This branch always builds a new ReplyTarget, so this path never returns null.
                ComposerSession composerSession = InlineComposerController.getOrCreateSession(permalinkController.viewModel);
                String str = composerSession.draftText;
                boolean z2 = composerSession.isSaved;
                Preconditions.checkIndex(str, 0);
                replyTarget = new ReplyTarget();
                replyTarget.text = str;
                replyTarget.hasDraft = z2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        }
        ActionTarget2 actionTarget2 = replyTarget != null ? new ActionTarget2(PersonaSurfaceGroup.LEGACY, ReplyKind.REPLY, replyTarget.text, 0) : null;
        return actionTarget2;
    }

    /**
     * If the MutableState already holds a string equal to the new text, it clears the state to
     * null and skips the callback. Otherwise, including when the state is null, it forwards the
     * new value to the callback in firstValue. For example, state "abc" with new text "abc" clears
     * the state, while new text "abd" calls the callback.
     */
    public static Object toggleSelection(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        TextFieldValue textFieldValue = (TextFieldValue) obj2;
        Preconditions.requireNonNull(textFieldValue);
        MutableState mutableState = (MutableState) lambdaCapture37.secondValue;
        String value = (String) mutableState.getValue();
        if (value == null || !value.equals(textFieldValue.text.text)) {
            ((Function1) lambdaCapture37.firstValue).invoke(textFieldValue);
            return Unit.INSTANCE;
        }
        mutableState.setValue(null);
        return Unit.INSTANCE;
    }

    /**
     * Converts the view's size to an IntSize, then to Dp with the Density in firstValue. It stores
     * that value boxed as a float in the MutableState in secondValue.
     */
    @NeverInline
    public static Object updateDragOffset(Object obj, Object obj2) {
        LambdaCapture37 lambdaCapture37 = (LambdaCapture37) obj;
        AttachableView attachableView = (AttachableView) obj2;
        Preconditions.requireNonNull(attachableView);
        ((MutableState) lambdaCapture37.secondValue).setValue(ImageUrlFactory.boxFloat(((Density) lambdaCapture37.firstValue).toDp(ComposeUtils.toIntSize(attachableView.getSize()))));
        return Unit.INSTANCE;
    }

    /**
     * Each case assumes the field types its constructor call stored and its own argument type.
     * Cases that return a value end the call there; only cases 5 and 26 reach the tail after the
     * switch.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Launches a suspend block through the ContentFetcher; the block carries the record
            // and the callback from secondValue.
            case 0:
                ResultRecord resultRecord = (ResultRecord) obj;
                Preconditions.requireNonNull(resultRecord);
                ((ContentFetcher) this.firstValue).launch(new DcpAutoBillingClient$awaitOperation$2$2$1(resultRecord, null, (Function1) this.secondValue));
                return Unit.INSTANCE;
            case 1:
                Preconditions.checkIndex(obj, 0);
                ((ContentFetcher) this.firstValue).launch(new AnchoredDragSuspendLambda(this.secondValue, obj, null, 3));
                return Unit.INSTANCE;
            case 2:
                return openUri(this, obj);
            // Ignores the argument. It tells the callback whether the anchored state's A0C value
            // is END_ACTIONS and returns NoOpDisposable3(0).
            case 3:
                ((Function1) this.firstValue).invoke(((AnchoredDraggableState) this.secondValue).A0C.getValue() == AnchoredValue.END_ACTIONS);
                return new NoOpDisposable3(0);
            // Depends on the kind-4 swap in the first constructor, which puts the StateHolder31 in
            // firstValue.
            case 4:
                ((Function1) this.secondValue).invoke(((StateHolder31) this.firstValue).getValue());
                return new NoOpDisposable3(1);
            // Writes the argument into the state, then the tail passes the same argument to
            // secondValue.
            case 5:
                Preconditions.requireNonNull(obj);
                ((MutableState) this.firstValue).setValue(obj);
                break;
            case 6:
                return submitRowEvent(this, obj);
            case 7:
                return submitRowEventAlt(this, obj);
            case 8:
                return submitSheetEvent(this, obj);
            case 9:
                return submitSheetEventAlt(this, obj);
            case 10:
                return submitTextEvent(this, obj);
            case 11:
                return submitTextEventAlt(this, obj);
            case 12:
                return logActivityNotification(this, obj);
            // The argument is an index into the list; an index outside it makes get throw before
            // the callback runs. Index 2 passes the third element.
            case 13:
                int intValue = ((Number) obj).intValue();
                ((Function1) this.secondValue).invoke(((List) this.firstValue).get(intValue));
                return Unit.INSTANCE;
            case 14:
                Preconditions.requireNonNull(obj);
                ((EventDispatcher) this.firstValue).onEvent.invoke(this.secondValue, obj);
                return Unit.INSTANCE;
            case 15:
                Preconditions.requireNonNull(obj);
                ((EventDispatcher) this.firstValue).onEvent.invoke(this.secondValue, obj);
                return Unit.INSTANCE;
            // Same as cases 14 and 15, except that it calls onAlternate instead of onEvent.
            case 16:
                Preconditions.requireNonNull(obj);
                ((EventDispatcher) this.firstValue).onAlternate.invoke(this.secondValue, obj);
                return Unit.INSTANCE;
            case 17:
                return toggleSelection(this, obj);
            case 18:
                return runWithFlagReset(this, obj);
            // Sets the state before calling the callback, so anything that reads that state during
            // the callback sees the new value.
            case 19:
                Preconditions.checkIndex(obj, 0);
                ((MutableState) this.secondValue).setValue(obj);
                ((Function1) this.firstValue).invoke(obj);
                return Unit.INSTANCE;
            case 20:
                return handleTextSelectionChange(this, obj);
            // Ignores the argument, marks the repository active and sets the MutableState to
            // false.
            case 21:
                ((CityBadgeRepository) this.firstValue).setActive(true);
                ((MutableState) this.secondValue).setValue(false);
                return Unit.INSTANCE;
            case 22:
                ((SuspendFunction2) this.secondValue).invoke(((MediaItemModel) ((FeedItem3) this.firstValue)).position, obj);
                return Unit.INSTANCE;
            case 23:
                return applyScale(this, obj);
            // Writes ScrollableLyricsCard into the state only when secondValue is null.
            case 24:
                if (this.secondValue == null) {
                    ((MutableState) this.firstValue).setValue(MusicCardStyle.ScrollableLyricsCard);
                }
                return new NoOpDisposable3(5);
            // Adds one to the count when the selection has items; otherwise it writes the same
            // count back. Count 3 with two selected items becomes 4.
            case 25:
                FlowSource3 flowSource3 = (FlowSource3) this.firstValue;
                int count = flowSource3.getCount();
                flowSource3.setCount(!((SelectionState) this.secondValue).items.isEmpty() ? count + 1 : count);
                return new NoOpDisposable3(6);
            // Stores the argument in the holder and breaks to the tail, which forwards it to
            // secondValue if that is non-null.
            case 26:
                Preconditions.checkIndex(obj, 0);
                ((ValueHolder30) this.firstValue).value = obj;
                break;
            // The argument is unboxed, so a null or non-Boolean argument throws before
            // buildReplyTarget runs.
            case 27:
                return buildReplyTarget(((Boolean) obj).booleanValue());
            // Publishes secondValue as DefaultValueProvider.current before returning a
            // ScopedDisposable that holds both captured values.
            case 28:
                DefaultValueProvider.current = this.secondValue;
                return new ScopedDisposable(4, this.secondValue, this.firstValue);
            // Registers an observer wrapping the controller on the owner's lifecycle. The returned
            // ScopedDisposable keeps both the observer and the owner.
            case 29:
                ShareSheetController shareSheetController = (ShareSheetController) this.secondValue;
                LifecycleEventHandler2 lifecycleEventHandler2 = new LifecycleEventHandler2(shareSheetController);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.firstValue;
                lifecycleOwner.getLifecycle().addObserver(lifecycleEventHandler2);
                return new ScopedDisposable(5, lifecycleEventHandler2, lifecycleOwner);
            case 30:
                return applyFollowAction(this, obj);
            case 31:
                return reportPermalink(this, obj);
            case 32:
                ShareLaunchData shareLaunchData = (ShareLaunchData) obj;
                Preconditions.requireNonNull(shareLaunchData);
                ((ShareSheetController) this.secondValue).show((Context) this.firstValue, shareLaunchData);
                return Unit.INSTANCE;
            case 33:
                ShareLaunchData shareLaunchData2 = (ShareLaunchData) obj;
                Preconditions.requireNonNull(shareLaunchData2);
                ((ShareSheetController) this.secondValue).show((Context) this.firstValue, shareLaunchData2);
                return Unit.INSTANCE;
            case 34:
                ((Function0) this.secondValue).invoke();
                ((Function0) this.firstValue).invoke();
                return new NoOpDisposable3(20);
            // The controller must actually be a FeedViewModel3, or the cast throws. Counts below
            // 1000000000 are submitted with 1000 as the second value and a true flag; other counts
            // repeat the count with false. Count 42 gives ScrollConfig(42, 1000, contains, true).
            case 35:
                ShareSheetController shareSheetController2 = (ShareSheetController) this.secondValue;
                KeyHolder5 keyHolder5 = (KeyHolder5) this.firstValue;
                FeedViewModel3 feedViewModel3 = (FeedViewModel3) shareSheetController2;
                TrendSyncer trendSyncer = feedViewModel3.trendSyncer;
                String str3 = keyHolder5.key;
                int i2 = keyHolder5.count;
                // The known-tag check uses the key passed through trimToPrefix with '_', not the
                // raw key.
                boolean contains = feedViewModel3.knownTags.contains(StringUtils2.trimToPrefix(str3, str3, '_'));
                int i3 = i2;
                boolean z = false;
                if (i2 < 1000000000) {
                    z = true;
                    i3 = 1000;
                }
                trendSyncer.submit(new ScrollConfig(i2, i3, contains, z), str3);
                return new ScopedDisposable(6, shareSheetController2, keyHolder5);
            // Collects the non-null titles into a new list in the original order and passes it to
            // the callback. Titles "a", null, "b" yield ["a", "b"].
            case 36:
                Preconditions.requireNonNull(obj);
                Function1 function1 = (Function1) this.firstValue;
                List list = (List) this.secondValue;
                ArrayList arrayList = new ArrayList();
                for (BadgeModel5 badgeModel5 : (List<BadgeModel5>) list) {
                    String title = badgeModel5.title;
                    if (title != null) {
                        arrayList.add(title);
                    }
                }
                function1.invoke(arrayList);
                ChainedCall chainedCall = new ChainedCall(1046);
                return new SuspendResult(chainedCall);
            case 37:
                ((SuspendFunction2) this.firstValue).invoke(((Number) obj).intValue(), ((CityBadgeViewModel) ((FeedItemMarker) this.secondValue)).label);
                return Unit.INSTANCE;
            case 38:
                return notifySelection(this, obj);
            case 39:
                return applyFadeOut(this, obj);
            case 40:
                return updateDragOffset(this, obj);
            case 41:
                return attachSession(this, obj);
            case 42:
                Preconditions.requireNonNull(obj);
                ((SuspendFunction2) this.firstValue).invoke(obj, ((ItemEvent) this.secondValue).item);
                return Unit.INSTANCE;
            // Cases 43 and 44 return a LambdaCapture38 with the captured values in swapped order,
            // differing only in kind.
            case 43:
                return new LambdaCapture38(6, this.secondValue, this.firstValue);
            case 44:
                return new LambdaCapture38(7, this.secondValue, this.firstValue);
            // The callback is optional here, and the returned LambdaCapture40 is built from it
            // even when it is null.
            case 45:
                Function1 function12 = (Function1) this.firstValue;
                if (function12 != null) {
                    function12.invoke(((SerpStateBundle) this.secondValue).state);
                }
                return new LambdaCapture40(function12, 7);
            // Unlike cases 45 and 47, this callback is not null-checked, so a null firstValue
            // throws.
            case 46:
                Function1 function13 = (Function1) this.firstValue;
                function13.invoke(this.secondValue);
                return new LambdaCapture39(function13, 12);
            case 47:
                Function1 function14 = (Function1) this.secondValue;
                if (function14 != null) {
                    function14.invoke(this.firstValue);
                }
                return new LambdaCapture39(function14, 13);
            case 48:
                Function1 function15 = (Function1) this.firstValue;
                function15.invoke(((SerpUiState) ((StateHolder31) this.secondValue).getValue()).emptyState);
                return new TaggedDisposable(function15, 7);
            case 49:
                return sendAttachmentCard(this, obj);
            case 50:
                return reportSerp(this, obj);
            case 51:
                ((Function1) this.firstValue).invoke(((TypeaheadItem) ((SelectableItem) this.secondValue)).value);
                return Unit.INSTANCE;
            // Adds a SwitchLifecycleObserver around secondValue to the owner's lifecycle. It
            // returns a SnapshotChildTask holding the observer, the owner and secondValue.
            case 52:
                SwitchLifecycleObserver switchLifecycleObserver = new SwitchLifecycleObserver(this.secondValue, 15);
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) this.firstValue;
                lifecycleOwner2.getLifecycle().addObserver(switchLifecycleObserver);
                return new SnapshotChildTask(4, switchLifecycleObserver, lifecycleOwner2, this.secondValue);
            case 53:
                Preconditions.requireNonNull(obj);
                ((Function0) this.secondValue).invoke();
                return new SuspendResult(new CompositionHook(this.firstValue, 658));
            // Handles every kind the cases above do not match.
            default:
                Preconditions.checkIndex(obj, 0);
                ((SuspendFunction2) this.firstValue).invoke(obj, this.secondValue);
                return Unit.INSTANCE;
        }
        // Reached only through the breaks in cases 5 and 26.
        Function1 function16 = (Function1) this.secondValue;
        if (function16 != null) {
            function16.invoke(obj);
        }
        return Unit.INSTANCE;
    }
}
