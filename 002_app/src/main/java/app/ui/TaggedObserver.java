/*
 * Dispatches each value from an observed source to one of eighteen handlers chosen by the integer
 * `kind`, reading `firstArg` and `secondArg` with whatever casts that handler needs. Kinds 0 to 2
 * turn FetchResult values into prompts or callbacks, kinds 3 and 4 recompute an AutofillOption,
 * and kinds 5 to 14 update install, consent and feed fragments and their views. Kinds 15 and 16
 * hand the observer itself to an A08 call once a condition is met, and any other kind drives the
 * commerce page: list diffing, prefetch, analytics, CTA binding and retry or click navigation.
 * `subscribe` builds the observer and registers it through `liveData.A06`. The observer's own
 * fields are final; all mutable state lives in the fragments, coordinators and holders passed in
 * as arguments.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetor.w3c.CardDetails;
import com.dalnera.barcelona.R;
import com.dalnera.commercepage.fragment.CommercePageViewModel;
import com.dalnera.commercepage.fragment.CommunityReelsPrefetch;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.user.model.Product;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Observer whose handling of each value is selected by `kind`; the two arguments are interpreted per kind.
public final class TaggedObserver implements Observer3 {

    /**
     * Chooses the branch in onChanged; values 0 to 16 have their own cases, and every other value,
     * negative ones included, falls to the default commerce-page handler, which expects
     * ShareStateBase values and a CommercePageFragment in `secondArg`.
     */
    public final int kind;
    /**
     * Typed per kind: an InspectorState holder, a callback, a fragment or another observer. For
     * kinds 6 to 14 it is always a fragment.
     */
    public final Object secondArg;
    /**
     * Typed per kind as well; for most view kinds (6, 7, 9 to 14) it is the view or TextView to
     * update, in kind 8 it goes to ActionLambda13, and in kinds 3, 4, 5 and 16 it is a `_0kq`
     * receiving calls.
     */
    public final Object firstArg;

    /**
     * Parameter order is kind, first, second, unlike `subscribe`, which takes first, second, kind;
     * nothing is validated here, so a wrong pairing only surfaces as a ClassCastException when the
     * first value arrives.
     */
    public TaggedObserver(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Wraps the arguments in a new observer and passes the lifecycle owner and that observer to
     * `liveData.A06`; each call creates a separate instance, so subscribing twice gives two
     * independent observers.
     */
    public static void subscribe(_00V lifecycleOwner, _0kq liveData, Object firstArg, Object secondArg, int kind) {
        liveData.A06(lifecycleOwner, new TaggedObserver(kind, firstArg, secondArg));
    }

    /**
     * Each case casts `value` to the type its source emits, so an unexpected type throws
     * ClassCastException; no case catches that except kind 14, whose body is wrapped in try
     * blocks.
     */
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            // Three outcomes: a confirmation prompt on success with a present value, a generic or
            // try-again error prompt depending on `secondArg`, or nothing.
            case 0: {
                FetchResult result = (FetchResult) value;
                // Success alone is not enough; the value must also pass Preconditions.isPresent,
                // otherwise control goes on to the loading/default check below.
                if (FetchResult.isSuccess(result) && Preconditions.isPresent(result.value)) {
                    InspectorState state = (InspectorState) this.firstArg;
                    PromptHolder promptHolder = state.stateFactory;

                    Context context = state.context;
                    // A null context means nothing is shown, since every prompt text is loaded
                    // through Context.getString.
                    if (context != null) {
                        // The dismiss action gets ActionDispatcher26 with code 3; the error paths
                        // below use code 2, so the code tells the dispatcher which prompt it
                        // closes.
                        promptHolder.showPrompt(state, context.getString(R.string.bratetor_updated_upi_id_and_try_again_message), CollectionUtils4.wrapAction(context.getString(R.string.bratetor_dismiss), new ActionDispatcher26(state, promptHolder, 3)), null, null, null);
                        return;
                    }

                    return;
                }

                // Only results that are loading, or whose value equals
                // ComposeUtils.getDefaultValue(), get past this point; every other non-success
                // result is dropped without a prompt.
                if (!FetchResult.isLoading(result) && !Preconditions.areEqual(result.value, ComposeUtils.getDefaultValue())) {
                    return;
                }

                Object obj = this.secondArg;
                // Compared by identity, not equals, against the two Constants2 values; if
                // `secondArg` is one of them the retry prompt below is shown, otherwise the plain
                // error message.
                if (obj != Constants2.CONSTANT_B && obj != Constants2.CONSTANT_A) {
                    InspectorState state = (InspectorState) this.firstArg;
                    PromptHolder promptHolder = state.stateFactory;

                    Context context = state.context;
                    if (context != null) {
                        // The message depends on gated flag flag31 read from settingsSource with
                        // default true: true picks the generic ads error string, false the
                        // try-again string. Neither prompt has an action.
                        promptHolder.showPrompt(state, context.getString(SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) state.settingsSource, UploadExperimentFlags.flag31, true) ? R.string.bratetor_ads_error_message_generic : R.string.bratetor_ads_error_message_try_again), null, null, null, null);
                        return;
                    }

                    return;
                }

                InspectorState state = (InspectorState) this.firstArg;
                PromptHolder promptHolder = state.stateFactory;
                Context context = state.context;
                if (context != null) {
                    // Both ClickAction5 actions get the same state and `obj`, differing only in
                    // their first argument (7 or 8), so the handler can tell the two buttons
                    // apart.
                    promptHolder.showPrompt(state, context.getString(R.string.bratetor_try_again_message), CollectionUtils4.wrapAction(context.getString(R.string.bratetor_dismiss), new ActionDispatcher26(state, promptHolder, 2)), new ClickAction5(7, state, obj), new ClickAction5(8, state, obj), null);
                    return;
                }

                return;
            }
            case 1: {
                // Exactly one of the two callbacks runs for each value: `secondArg` with the
                // payload on success, `firstArg` with an ErrorResult on any other state, loading
                // included.
                FetchResult rVar2 = (FetchResult) value;
                Function1 callback;
                Object parseQueryParams;
                if (FetchResult.isSuccess(rVar2)) {
                    callback = (Function1) this.secondArg;
                    parseQueryParams = rVar2.value;
                    // getClass throws NullPointerException when the success value is null, so a
                    // null payload never reaches the success callback.
                    parseQueryParams.getClass();
                } else {
                    callback = (Function1) this.firstArg;
                    // The error text is StringTable4 entry 214, paired with a fixed second string.
                    String message = StringTable4.lookupString(214);
                    parseQueryParams = new ErrorResult(message, "PTT generation failed");
                }
                callback.invoke(parseQueryParams);
                return;
            }
            case 2: {
                FetchResult rVar3 = (FetchResult) value;
                // Non-success results and successes without a present value do nothing, with no
                // error prompt.
                if (FetchResult.isSuccess(rVar3) && Preconditions.isPresent(rVar3.value)) {
                    CardDetailsLongCallback callbacks = (CardDetailsLongCallback) this.secondArg;
                    InspectorState state = callbacks.inspector;
                    PromptHolder promptHolder = state.stateFactory;

                    CardDetails card = (CardDetails) this.firstArg;
                    Context context = state.context;
                    if (context != null) {
                        Object serializer = CardDetailsFactory.serializer;
                        // Fails fast if `firstArg` holds no card, before any card field is read.
                        Preconditions.checkNotNull(card);
                        // The brand comes first from brandCode; only when that resolves to UNKNOWN
                        // is the card number tried, so a recognised brand code takes priority over
                        // the number.
                        CardType cardType = CardType.fromCode(card.brandCode);
                        if (cardType == CardType.UNKNOWN) {
                            cardType = CardType.fromNumber(card.cardNumber);
                        }

                        String brandLabel = cardType.label;
                        // lastFourDigits wins when set; otherwise the label is taken from
                        // cardNumber with StringTruncator.lastChars and 4, and it stays null when
                        // both fields are null.
                        String cardLabel = card.lastFourDigits;
                        if (cardLabel == null) {
                            String cardNumber = card.cardNumber;
                            cardLabel = cardNumber != null ? StringTruncator.lastChars(cardNumber, 4) : null;
                        }

                        // `_0L4.A0e` receives the context, the brand label, the card label
                        // (possibly null) and the consent message resource; its result is the
                        // prompt text.
                        String promptMessage = _0L4.A0e(context, brandLabel, cardLabel, R.string.bratetor_frictionless_consent_message);
                        // Dismiss action code 5 identifies this consent prompt to
                        // ActionDispatcher26.
                        promptHolder.showPrompt(state, promptMessage, CollectionUtils4.wrapAction(context.getString(R.string.bratetor_dismiss), new ActionDispatcher26(state, promptHolder, 5)), null, null, null);
                        return;
                    }

                    return;
                }

                return;
            }
            case 3: {
                // Runs when the save-CVV choice changes and reads the selected card from
                // `callbacks`; kind 4 runs the same decision when the selection changes.
                Boolean boolValue = (Boolean) value;
                _0kq liveData = (_0kq) this.firstArg;
                CardDetailsLongCallback callbacks = (CardDetailsLongCallback) this.secondArg;
                InspectorState state = callbacks.inspector;
                Preconditions.checkNotNullValue(boolValue);
                boolean saveCvv = boolValue;
                List transactionDetails = callbacks.cards;
                // A null selection reads as 0, so the first card is used until an index is
                // emitted; an empty card list makes the get below throw IndexOutOfBoundsException.
                Number indexValue = (Number) callbacks.selectedIndex.A02();
                int index = 0;
                if (indexValue != null) {
                    index = indexValue.intValue();
                }

                CardDetails card = (CardDetails) transactionDetails.get(index);
                // Whether the card matches the inspector's current card feeds combineFlags
                // together with the card's cvvPresent flag; the combined flag marks a card that
                // cannot be offered CVV saving.
                boolean cvvRequired = ComposerHelpers.isSameCard(state, card);
                boolean hasValidCvv = CollectionUtils4.combineFlags(card.cvvPresent, cvvRequired);
                // Decision table: with a matching vault card, the result is WithSavedCvv only if
                // the combined flag is false and status consent is granted. Without one, the
                // result is NotEligible if the flag is set or ads consent is missing, otherwise
                // AndSaveCvv or WithoutSavingCvv by the new choice. Example: no vault match, flag
                // false, ads consent granted, choice true gives AutofillAndSaveCvv.
                AutofillOption option = (VaultCardMatcher.hasMatchingVaultCard(state, card) ? (hasValidCvv || !ConsentPolicy.isStatusGranted(state, true)) ? AutofillOption.AutofillCvvSaveNotEligible : AutofillOption.AutofillWithSavedCvv : (hasValidCvv || !ConsentPolicy.isAdsConsentGranted(state, true)) ? AutofillOption.AutofillCvvSaveNotEligible : saveCvv ? AutofillOption.AutofillAndSaveCvv : AutofillOption.AutofillWithoutSavingCvv);
                // The computed option is handed to `liveData.A0B`; nothing else is kept here.
                liveData.A0B(option);
                return;
            }
            case 4: {
                // Same decision as kind 3, but the index is the new value and the save-CVV choice
                // is read from callbacks.saveCvv; StringResolver2.isTrue treats its Boolean,
                // possibly null, as the flag. Both copies of the ternary must change together, or
                // the option would depend on which input changed last.
                Number numberValue = (Number) value;
                _0kq liveData = (_0kq) this.firstArg;
                CardDetailsLongCallback callbacks = (CardDetailsLongCallback) this.secondArg;
                InspectorState state = callbacks.inspector;
                boolean saveCvv = StringResolver2.isTrue((Boolean) callbacks.saveCvv.A02());
                List transactionDetails = callbacks.cards;
                Preconditions.checkNotNullValue(numberValue);
                // The index is used as is; a value outside the card list throws
                // IndexOutOfBoundsException.
                int filterIndex = numberValue.intValue();
                CardDetails filteredCardData = (CardDetails) transactionDetails.get(filterIndex);
                boolean isSameCard = ComposerHelpers.isSameCard(state, filteredCardData);
                boolean hasValidIndex = CollectionUtils4.combineFlags(filteredCardData.cvvPresent, isSameCard);
                AutofillOption option = (VaultCardMatcher.hasMatchingVaultCard(state, filteredCardData) ? (hasValidIndex || !ConsentPolicy.isStatusGranted(state, true)) ? AutofillOption.AutofillCvvSaveNotEligible : AutofillOption.AutofillWithSavedCvv : (hasValidIndex || !ConsentPolicy.isAdsConsentGranted(state, true)) ? AutofillOption.AutofillCvvSaveNotEligible : saveCvv ? AutofillOption.AutofillAndSaveCvv : AutofillOption.AutofillWithoutSavingCvv);
                liveData.A0B(option);
                return;
            }
            case 5: {
                ResultHolder6 result = (ResultHolder6) value;
                Preconditions.checkNotNull(result);
                // The callback gets result.value only when the flag converts to true, and null
                // otherwise; it runs before `firstArg` receives HatchServiceLocator.INSTANCE
                // through A05.
                boolean authResult = ComposeLambdaFactory.toBoolean(result.flag);
                ((Function1) this.secondArg).invoke(authResult ? result.value : null);
                ((_0kq) this.firstArg).A05(HatchServiceLocator.INSTANCE);
                return;
            }
            case 6: {
                ConnectionKind connectionKind = (ConnectionKind) value;
                // Only ReadyState2 values update the size label; every other connection kind is
                // ignored.
                if (connectionKind instanceof ReadyState2) {
                    HatchFullScreenInstallFragment thisRef = (HatchFullScreenInstallFragment) this.secondArg;
                    // getContext returns null once the fragment is detached, and then no label is
                    // built.
                    Context context = thisRef.getContext();
                    if (context != null) {
                        FileSizeLabel sizeLabel = new FileSizeLabel(context, (ReadyState2) connectionKind);
                        TextView targetView = (TextView) this.firstArg;
                        // Posting defers the text change to the view's message queue, so
                        // TextRunnable applies it after any pending layout work on that view.
                        targetView.post(new TextRunnable(targetView, thisRef, sizeLabel));
                        return;
                    }

                    return;
                }

                return;
            }
            case 7: {
                UiEvent uiEvent = (UiEvent) value;
                HatchFullScreenInstallFragment hatchFullscreenFragment = (HatchFullScreenInstallFragment) this.secondArg;
                // ContentState2 values either build a preview or fall back to the empty state;
                // loading also shows the empty state, and error or null only rebinds the subtitle.
                if (uiEvent instanceof ContentState2) {
                    ContentState2 contentState = (ContentState2) uiEvent;
                    List contentList = contentState.items;
                    // An empty item list skips straight to the empty state at the end of this
                    // case.
                    if (!(contentList instanceof Collection) || !contentList.isEmpty()) {
                        Iterator iterator = contentList.iterator();
                        boolean validContent = false;
                        while (iterator.hasNext()) {
                            // Looks for one non-blank item; if every item is blank the empty state
                            // is applied and the subtitle rebound.
                            if (!StringUtils2.isBlank(CollectionUtils4.nextValue(iterator))) {
                                validContent = true;
                                break;
                            }
                        }

                        if (!validContent) {
                            HatchFullScreenInstallFragment.applyState(EmptyState5.INSTANCE, hatchFullscreenFragment);
                            HatchFullScreenInstallFragment.bindSubtitle((View) this.firstArg, hatchFullscreenFragment);
                            return;
                        }

                        // A missing install sheet variant means STANDARD, which never qualifies
                        // for the preview below.
                        AvatarStyle style = HatchFullScreenInstallFragment.getInstallSheetVariant(hatchFullscreenFragment);
                        if (style == null) {
                            style = AvatarStyle.STANDARD;
                        }

                        List contentItems = contentState.pairs;
                        // Keeps only pairs whose label and value are both non-null and non-blank;
                        // ListFactory3 is given the source list, presumably to size the new list.
                        AbstractCollection activeList = ListFactory3.newEmptyList(contentItems);
                        for (Object listItem : contentItems) {
                            StringPair stringPair = (StringPair) listItem;
                            String first = stringPair.label;
                            if (first != null && !StringUtils2.isBlank(first)) {
                                String second = stringPair.value;
                                if (second != null && !StringUtils2.isBlank(second)) {
                                    activeList.add(listItem);
                                }
                            }
                        }

                        // At most the first five valid pairs become avatars.
                        List avatarList = ListUtils4.takeFirst(activeList, 5);
                        // A preview needs a social style and at least two avatars. Example:
                        // SOCIAL_WORDMARK with three valid pairs shows a three-avatar preview,
                        // while one valid pair, or the STANDARD style, falls through to the empty
                        // state below.
                        if ((style == AvatarStyle.SOCIAL_AVATAR || style == AvatarStyle.SOCIAL_WORDMARK) && avatarList.size() >= 2) {
                            Integer count = contentState.count;

                            String title = contentState.title;
                            // The title must be present once a preview is to be built; a null
                            // title throws here.
                            Preconditions.checkNotNullExpression(title);
                            PreviewState previewState = new PreviewState();
                            previewState.style = style;
                            previewState.avatars = avatarList;
                            previewState.count = count;
                            previewState.title = title;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            HatchFullScreenInstallFragment.applyState(previewState, hatchFullscreenFragment);
                            HatchFullScreenInstallFragment.bindSubtitle((View) this.firstArg, hatchFullscreenFragment);
                            return;
                        }
                    }
                } else if (!Preconditions.areEqual(uiEvent, LoadingState14.INSTANCE)) {
                    // Anything that is not ContentState2, LoadingState14, ErrorState5 or null is
                    // treated as an impossible state and throws.
                    if (!Preconditions.areEqual(uiEvent, ErrorState5.INSTANCE) && uiEvent != null) {
                        throw CollectionUtils4.unexpectedState();
                    }
                    // Error and null only rebind the subtitle and keep whatever state was applied
                    // before.
                    HatchFullScreenInstallFragment.bindSubtitle((View) this.firstArg, hatchFullscreenFragment);
                    return;
                }

                // Reached for loading events and for content that yields no preview: the empty
                // state is applied, then the subtitle is rebound.
                HatchFullScreenInstallFragment.applyState(EmptyState5.INSTANCE, hatchFullscreenFragment);
                HatchFullScreenInstallFragment.bindSubtitle((View) this.firstArg, hatchFullscreenFragment);
                return;
            }
            case 8: {
                ConnectionKind installStateEvent = (ConnectionKind) value;
                // On ReadyState2 the sheet callbacks are reset before anything is reported, and
                // the ready event itself reports no status.
                if (installStateEvent instanceof ReadyState2) {
                    ViewHelpers3.getSheetCallbacks(((HatchFullScreenInstallFragment) this.secondArg).installViewModel).reset();
                }

                HatchFullScreenInstallFragment fragment = (HatchFullScreenInstallFragment) this.secondArg;
                // Done after the instanceof test above, which is simply false for null; from here
                // a null event throws.
                Preconditions.checkNotNullValue(installStateEvent);
                // Maps the event to a handoff status: AdtWrapperB to SUCCEEDED, ErrorTypeProvider
                // to FAILED with its error type name, CancelledState to CANCELLED, InstallingState
                // to STARTED; any other kind reports nothing.
                if (installStateEvent instanceof AdtWrapperB) {
                    SheetCallbacks2 callbacks = ViewHelpers3.getSheetCallbacks(fragment.installViewModel);
                    HandoffStatus status = HandoffStatus.SUCCEEDED;
                    callbacks.reportStatus(status, null);
                } else if (installStateEvent instanceof ErrorTypeProvider) {
                    ViewHelpers3.getSheetCallbacks(fragment.installViewModel).reportStatus(HandoffStatus.FAILED, ((ErrorTypeProvider) installStateEvent).getErrorType().name());
                } else if (installStateEvent instanceof CancelledState) {
                    SheetCallbacks2 callbacks = ViewHelpers3.getSheetCallbacks(fragment.installViewModel);
                    HandoffStatus status = HandoffStatus.CANCELLED;
                    callbacks.reportStatus(status, null);
                } else if (installStateEvent instanceof InstallingState) {
                    SheetCallbacks2 callbacks = ViewHelpers3.getSheetCallbacks(fragment.installViewModel);
                    HandoffStatus status = HandoffStatus.STARTED;
                    callbacks.reportStatus(status, null);
                }

                Object target = this.firstArg;
                // Runs for every event that gets this far, whatever status (if any) was reported;
                // runSafely wraps ActionLambda13 built from `firstArg` and the fragment.
                HatchFullScreenInstallFragment.runSafely(fragment, new ActionLambda13(1, target, fragment));
                return;
            }
            case 9: {
                ConnectionKind connectionKind3 = (ConnectionKind) value;
                // Same ready-only filter as kind 6, but for the Silverstone fragment and with the
                // views looked up by id inside `firstArg`.
                if (connectionKind3 instanceof ReadyState2) {
                    SilverstoneInstallFragment installFragment = (SilverstoneInstallFragment) this.secondArg;
                    Context context = installFragment.getContext();
                    if (context != null) {
                        FileSizeLabel sizeLabel = new FileSizeLabel(context, (ReadyState2) connectionKind3);
                        View mView = (View) this.firstArg;
                        // The estimated-size text is set and made visible only if that view exists
                        // in the layout.
                        TextView textView = ObjectHelpers.findTextView(mView, R.id.estimated_size_text);
                        if (textView != null) {
                            textView.setText(StringResolver2.resolveString(installFragment, sizeLabel.sizeDetail, R.string.silverstone_estimated_file_size));
                            ViewUtils4.setVisibility(textView, 0, 677816393);
                        }

                        // The mobile-data text is set through a post on the checkbox, so it runs
                        // after the current frame; without the checkbox nothing is posted.
                        View checkbox = mView.findViewById(R.id.mobile_data_check_box);
                        if (checkbox != null) {
                            checkbox.post(new SetMobileDataTextRunnable(mView, installFragment));
                            return;
                        }

                        return;
                    }

                    return;
                }

                return;
            }
            case 10: {
                ListResult user3 = (ListResult) value;
                // A null list result is ignored; otherwise the facepile is bound into `firstArg`
                // for the Silverstone fragment.
                if (user3 != null) {
                    SilverstoneInstallFragment installFragment = (SilverstoneInstallFragment) this.secondArg;
                    SilverstoneInstallFragment.bindFacepile((View) this.firstArg, installFragment, user3);
                    return;
                }

                return;
            }
            case 11: {
                ConnectionKind connectionKind5 = (ConnectionKind) value;
                // Same as kind 6 with TextRunnable2 in place of TextRunnable, for the Silverstone
                // fragment.
                if (connectionKind5 instanceof ReadyState2) {
                    SilverstoneInstallFragment thisIgSf = (SilverstoneInstallFragment) this.secondArg;
                    Context thisContext = thisIgSf.getContext();
                    if (thisContext != null) {
                        FileSizeLabel sizeLabel = new FileSizeLabel(thisContext, (ReadyState2) connectionKind5);
                        TextView thisIgSfView = (TextView) this.firstArg;
                        thisIgSfView.post(new TextRunnable2(thisIgSfView, thisIgSf, sizeLabel));
                        return;
                    }

                    return;
                }

                return;
            }
            case 12:
                // The emitted value is ignored; every emission sets the TextView text to the
                // fix-feed button string through the fragment.
                ViewUtils.setTextResource((TextView) this.firstArg, (Fragment) this.secondArg, R.string.igpt_page_feed_button_fix_feed);
                return;
            case 13: {
                Ordinal state = (Ordinal) value;
                if (state != null) {
                    // ordinal -1 and a null state are ignored, 0 hides the view, 1 and 2 show it
                    // and dispatch a status event, and any other ordinal throws.
                    int ordinal = state.ordinal();
                    if (ordinal != -1) {
                        if (ordinal != 0) {
                            if (ordinal != 1 && ordinal != 2) {
                                throw CollectionUtils4.unexpectedState();
                            }
                            // Showing the view also dispatches a StatusEvent carrying
                            // Constants2.CONSTANT_A to the data saver view model's support status.
                            ViewUtils4.setVisibility((View) this.firstArg, 0, -1713711955);
                            SupportStatus supportStatus = PaintFactory.getSupportStatus(((MobileDataConsentFragment) this.secondArg).dataSaverViewModel);
                            Integer status = Constants2.CONSTANT_A;
                            supportStatus.dispatch(new StatusEvent(status));
                            return;
                        }
                        ViewUtils4.hide((View) this.firstArg, 1839442214);
                        return;
                    }
                }
                return;
            }
            case 14: {
                ListResult facepileResult = (ListResult) value;
                // Any Throwable from setup, including the ClassCastException below, is reported
                // against the data saver view model instead of escaping the observer.
                try {
                    MobileDataConsentFragment fragment = (MobileDataConsentFragment) this.secondArg;
                    ViewIds stateViewIds = StateProvider.of(fragment.stateViewModel).viewIds;
                    Fragment parentFragment = fragment.mParentFragment;
                    // The views listener can only come from a parent that is an
                    // InstallSheetFragment; any other parent, or none, leaves it null and the case
                    // ends without binding.
                    InstallSheetFragment installSheetFragment = (parentFragment instanceof InstallSheetFragment) ? (InstallSheetFragment) parentFragment : null;

                    ViewsListener viewsListener = null;
                    if (installSheetFragment != null) {
                        // The cast assumes every InstallSheetFragment is a BaseFullScreenFragment;
                        // otherwise it throws and the outer catch reports it.
                        BaseFullScreenFragment fragment2 = (BaseFullScreenFragment) installSheetFragment;
                        if (fragment2 instanceof IgVibesFullScreenInstallFragment) {
                            // IgVibes supplies its viewsListener and Silverstone its
                            // ctaController; any other full-screen fragment gives no listener.
                            viewsListener = ((IgVibesFullScreenInstallFragment) fragment2).viewsListener;
                        } else {
                            if (fragment2 instanceof SilverstoneInstallFragment) {
                                viewsListener = ((SilverstoneInstallFragment) fragment2).ctaController;
                            } else {
                                viewsListener = null;
                            }

                        }
                    }

                    // View ids, a list result and a listener are all required; if any is missing
                    // the fragment keeps its previous viewModelFactory.
                    if ((stateViewIds != null) && (facepileResult != null) && (viewsListener != null)) {
                        ViewBinderSet lazy = new ViewBinderSet();
                        lazy.fragment = fragment;
                        lazy.listener = viewsListener;

                        // Two lazily resolved binders are built from the same ViewBinderSet: one
                        // for StateProvider using supplier 1, one for SupportStatus using supplier
                        // 0.
                        LazyValue3 lazy2 = StringResolver2.lazyOf(new ViewStubSupplier(lazy, 1), 76);
                        ClassKey classKey = ObjectHelpers.newClassHolder(StateProvider.class);
                        ViewModelFactoryLambda factory = ViewModelFactoryLambda.create(lazy2, 42);
                        ViewModelFactoryLambda factory2 = ViewModelFactoryLambda.create(lazy2, 43);
                        lazy.stateProvider = PaintFactory.createBinder(factory, PaintFactory.lazyBinding(lazy2, fragment, 8), factory2, classKey);

                        lazy2 = StringResolver2.lazyOf(new ViewStubSupplier(lazy, 0), 77);
                        ClassKey statusClassKey = ObjectHelpers.newClassHolder(SupportStatus.class);
                        factory = ViewModelFactoryLambda.create(lazy2, 44);
                        factory2 = ViewModelFactoryLambda.create(lazy2, 45);
                        lazy.supportStatus = PaintFactory.createBinder(factory, PaintFactory.lazyBinding(lazy2, fragment, 9), factory2, statusClassKey);

                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        try {
                            // Installed on the fragment before any view work, so it stays in place
                            // even if a later step throws and is reported.
                            fragment.viewModelFactory = lazy;
                            View mView = (View) this.firstArg;
                            Context requireContext = fragment.requireContext();

                            int count = facepileResult.count;
                            // A zero count or an empty user list leaves the views untouched and
                            // dispatches no events.
                            if (count != 0) {
                                List<UserItem> friendsUsers = facepileResult.users;
                                if (!friendsUsers.isEmpty()) {
                                    SupportStatus supportStatus = PaintFactory.getSupportStatus(lazy.supportStatus);
                                    // The consent event goes out before any view is looked up, so
                                    // it is sent even if a view turns out to be missing.
                                    supportStatus.dispatch(ConsentEvent.INSTANCE);

                                    ViewIds viewIds = StateProvider.of(lazy.stateProvider).viewIds;
                                    if (viewIds != null) {
                                        // The primary view found by id is kept on the binder set
                                        // and made visible before the facepile is filled.
                                        View findView = ViewUtils.findView(mView, viewIds.primaryViewId);
                                        lazy.primaryView = findView;

                                        ViewUtils4.setVisibility(findView, 0, 1821682048);
                                        lazy.facepileView = ViewUtils.findView(mView, viewIds.facepileViewId);
                                        lazy.contextTextView = (TextView) ViewUtils.findView(mView, viewIds.contextTextId);
                                        ArrayList userImageUris = CollectionUtils4.newArrayList();
                                        // Users without an image URL are left out of the facepile
                                        // images but still count towards the text chosen below.
                                        for (UserItem friendsUser : friendsUsers) {
                                            String uri = friendsUser.url;
                                            if (uri != null) {
                                                userImageUris.add(UriParser.toUri(uri));
                                            }
                                        }

                                        ViewsListener viewsListener2 = lazy.listener;
                                        View facepileView = lazy.facepileView;
                                        // A missing facepile view is reported and then thrown; the
                                        // inner catch below reports the exception.
                                        if (facepileView == null) {
                                            Preconditions.reportMissing("facepileView");
                                            throw ExceptionFactory.createAndThrow();
                                        }

                                        viewsListener2.onViewsChanged(facepileView, userImageUris);

                                        int textResId;
                                        String ctaText;
                                        // The format depends on the user-list size: one label for
                                        // 1; two labels for 2 and for 3; for more, two labels plus
                                        // count - 2. Example: count 7 with five users passes 5 as
                                        // the third argument.
                                        if (friendsUsers.size() == 1) {
                                            textResId = viewIds.oneFormatId;
                                            ctaText = requireContext.getString(textResId, ViewHelpers3.getUserLabel(friendsUsers, 0));
                                        } else if (friendsUsers.size() == 2) {
                                            textResId = viewIds.twoFormatId;
                                            ctaText = requireContext.getString(textResId, ViewHelpers3.getUserLabel(friendsUsers, 0), ViewHelpers3.getUserLabel(friendsUsers, 1));
                                        } else if (friendsUsers.size() == 3) {
                                            textResId = viewIds.threeFormatId;
                                            ctaText = requireContext.getString(textResId, ViewHelpers3.getUserLabel(friendsUsers, 0), ViewHelpers3.getUserLabel(friendsUsers, 1));
                                        } else {
                                            textResId = viewIds.manyFormatId;
                                            ctaText = requireContext.getString(textResId, ViewHelpers3.getUserLabel(friendsUsers, 0), ViewHelpers3.getUserLabel(friendsUsers, 1), count - 2);
                                        }

                                        SpannableString spannableString = new SpannableString(ctaText);

                                        // Only the first two users' names can be emphasised,
                                        // matching the two labels placed in the text.
                                        List topFriends = ListUtils4.takeFirst(friendsUsers, 2);
                                        ArrayList<String> validUserNames = CollectionUtils4.newArrayList();
                                        Iterator it2 = topFriends.iterator();
                                        while (it2.hasNext()) {
                                            ViewHelpers4.addNonNullIds(validUserNames, it2);
                                        }

                                        Iterator<String> nameIterator = validUserNames.iterator();
                                        while (nameIterator.hasNext()) {
                                            String username = nameIterator.next();
                                            // Searches from index 0; a name not found (negative
                                            // index) gets no span, and a name occurring twice is
                                            // styled only at its first match.
                                            int index = StringUtils2.indexOf(ctaText, username, 0, false);
                                            if (index >= 0) {
                                                // StyleSpan(1) is Typeface.BOLD, and flag 33 is
                                                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
                                                // at either edge is not styled; the span covers
                                                // exactly the name.
                                                spannableString.setSpan(new StyleSpan(1), index, username.length() + index, 33);
                                            }

                                        }

                                        TextView textView2 = lazy.contextTextView;
                                        if (textView2 != null) {
                                            textView2.setText(spannableString);

                                            SupportStatus supportStatus2 = PaintFactory.getSupportStatus(lazy.supportStatus);
                                            // The total count goes into the event as a string
                                            // under totalOnboardedUsers, e.g. count 7 gives "7".
                                            java.util.Map map = MapFactory2.singletonMap("totalOnboardedUsers", String.valueOf(count));
                                            supportStatus2.dispatch(new FacepileAction(map));
                                            return;
                                        }

                                        // Reached only when the context text view is missing; it
                                        // is reported and thrown, and the inner catch reports it
                                        // like any other failure.
                                        Preconditions.reportMissing("facepileContextTextView");
                                        throw ExceptionFactory.createAndThrow();
                                    }

                                    return;
                                }
                            }

                            return;
                        } catch (Throwable th) {
                            ErrorReporter6.report(th, ((MobileDataConsentFragment) this.secondArg).dataSaverViewModel);
                            return;
                        }

                    }

                    return;
                } catch (Throwable th) {
                    ErrorReporter6.report(th, ((MobileDataConsentFragment) this.secondArg).dataSaverViewModel);
                    return;
                }
            }
            case 15: {
                ConnectionKind updateWithOldValue = (ConnectionKind) value;
                Preconditions.checkIndex(updateWithOldValue, 0);
                FlagHolder20 flagHolder = (FlagHolder20) this.firstArg;
                // `handled` splits two phases: before it is set, a ProgressFloat triggers the
                // dismiss and keeps the observer; after it is set, the next value ends
                // observation.
                if (flagHolder.handled) {
                    if (updateWithOldValue instanceof ReadyState2) {
                        SupportStatus liveELB = (SupportStatus) this.secondArg;
                        SelectionListener3 selectionResult = (SelectionListener3) updateWithOldValue;
                        // The pending flag is set before the listener runs, so code reacting to
                        // the selection change already sees it.
                        liveELB.pending = true;
                        selectionResult.onSelectionChanged(liveELB.selection, true);
                    }

                } else if (updateWithOldValue instanceof ProgressFloat) {
                    ((DismissListener4) updateWithOldValue).onDismiss();
                    flagHolder.handled = true;
                    return;
                }

                SupportStatus liveELB = (SupportStatus) this.secondArg;
                // Reached after the handled phase and also for any non-ProgressFloat value before
                // it; the SupportStatus is marked inactive and this observer is passed to its
                // liveData.A08.
                liveELB.active = false;
                liveELB.liveData.A08(this);
                return;
            }
            case 16: {
                FetchResult r4 = (FetchResult) value;
                // Only success or loading results are acted on; errors leave this observer in
                // place.
                if (FetchResult.isSuccess(r4) || FetchResult.isLoading(r4)) {
                    ((_0kq) this.firstArg).A08(this);
                    ((Observer3) this.secondArg).onChanged(r4);
                    // A08 receives this observer before the value is forwarded, so the wrapped
                    // observer in `secondArg` gets this one result from here.
                    return;
                }

                return;
            }
            // CheckoutResultWrapper updates the commerce page; FeedRetry and FeedClick trigger
            // single-shot navigation; any other ShareStateBase is ignored.
            default: {
                ShareStateBase updatedResult = (ShareStateBase) value;
                if (updatedResult instanceof CheckoutResultWrapper) {
                    CommercePageFragment commercePageFragment = (CommercePageFragment) this.secondArg;
                    CheckoutResultWrapper result = (CheckoutResultWrapper) updatedResult;
                    MediaModel4 mediaModel = commercePageFragment.media;
                    // Media must be set before results arrive; a missing model is reported and
                    // thrown.
                    if (mediaModel == null) {
                        Preconditions.reportMissing("media");
                        throw ExceptionFactory.createAndThrow();
                    }

                    // The node and field it reads feed ItasConfig, which is later reused for the
                    // grid flag, the posted feed update and the CTA config.
                    TreeNode4 ig = mediaModel.getNode(708075411, "itas-android");
                    TreeNode4 shoppingField = ig.withFieldAt(-1924137435);
                    ItasConfig commerceConfig = new ItasConfig(shoppingField);
                    // Allowing ads also sets isCarouselEntry, and no branch here clears it again.
                    commercePageFragment.isAdsAllowed = result.adsAllowed;
                    if (commercePageFragment.isAdsAllowed) {
                        commercePageFragment.isCarouselEntry = true;
                    }

                    commercePageFragment.isStoryViewerOpen = result.storyOpen;
                    // isIgPdpFlow is true only for a non-chained page where the native unified
                    // grid module is enabled or organic grid products exist.
                    commercePageFragment.isIgPdpFlow = !commercePageFragment.isChainedPdp && (TrackingResolver.isEnabled(ModuleType.NATIVE_UNIFIED_GRID, commerceConfig) || (commercePageFragment.organicGridProducts != null));
                    if (commercePageFragment.isIgPdpFlow) {
                        RecyclerView animatedView = commercePageFragment.recyclerView;
                        // The RecyclerView's A0K is read; if it is a BaseDragHelper, dragging is
                        // turned off for the grid flow.
                        Object itemAnimator = animatedView != null ? animatedView.A0K : null;

                        BaseDragHelper bst = null;
                        if (itemAnimator instanceof BaseDragHelper) {
                            bst = (BaseDragHelper) itemAnimator;
                        }

                        if (bst != null) {
                            bst.canDrag = false;
                        }
                    }

                    RecyclerView recyclerView = commercePageFragment.recyclerView;
                    if (recyclerView != null) {
                        CardController cardController = commercePageFragment.cardController;
                        if (cardController == null) {
                            // A controller is built at most once, only in the grid flow and when
                            // watch-and-browse is eligible; once it exists, later results post a
                            // ResumeRunnable instead.
                            if (commercePageFragment.isIgPdpFlow && CommercePageFragment.isWatchAndBrowseEligible(commercePageFragment)) {
                                boolean isEligible = EligibilityChecker4.INSTANCE.isEligible(AppContextProvider.getContext(), ObjectHelpers.getUserSession(commercePageFragment.userSessionLazy));

                                CoroutineScope2 viewCoroutineScope = ViewUtils.getLifecycleScope(commercePageFragment);

                                StatefulProvider stateFactory = new StatefulProvider(commercePageFragment, 2);
                                ActionDispatcher22 dispatcherFactory = PaintFactory.createDispatcher(commercePageFragment, 47);

                                GridSetup configCalculator = new GridSetup(commercePageFragment, null, isEligible);
                                EffectHandler scrollListener = new EffectHandler(26, commercePageFragment, isEligible);
                                BoundListener2 viewAttachListener = new BoundListener2(commercePageFragment, 36);
                                MultiArityFunctionRef viewDetachListener = new MultiArityFunctionRef(commercePageFragment, 11);

                                CardController controller = new CardController();
                                controller.scope = viewCoroutineScope;
                                controller.provider = stateFactory;
                                controller.dispatcher = dispatcherFactory;
                                controller.setup = configCalculator;
                                controller.effect = scrollListener;
                                // The controller waits 500 ms, given as a long.
                                controller.delayMs = 500L;
                                controller.action = viewAttachListener;
                                controller.reference = viewDetachListener;

                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // Stored before the scroll adapter is added, so the next result
                                // finds a non-null controller and takes the resume path.
                                commercePageFragment.cardController = controller;

                                ScrollAdapter scrollAdapter = new ScrollAdapter(controller, 10);
                                // The adapter is added to the RecyclerView through A13 and kept on
                                // the fragment as secondaryRecyclerListener.
                                recyclerView.A13(scrollAdapter);
                                commercePageFragment.secondaryRecyclerListener = scrollAdapter;

                                // Start is posted so it runs after the RecyclerView's current
                                // layout pass.
                                recyclerView.post(new StartRunnable(controller, commercePageFragment));
                            }

                        } else {
                            recyclerView.post(new ResumeRunnable(cardController, commercePageFragment));
                        }

                    }

                    List gridChildView = result.items;
                    // A Product is built once from the first ProductCardItem, only when none is
                    // set yet and productItemId is known; the id is turned into a string, e.g. 42
                    // becomes "42".
                    if (commercePageFragment.product == null) {
                        Number productItemId = commercePageFragment.productItemId;
                        if (productItemId != null) {
                            long itemId = productItemId.longValue();
                            Iterator it3 = gridChildView.iterator();
                            Object selectedProductCard = null;
                            while (it3.hasNext()) {
                                Object maybeProductCard = it3.next();
                                if (maybeProductCard instanceof ProductCardItem) {
                                    selectedProductCard = maybeProductCard;
                                    break;
                                }
                            }

                            if (selectedProductCard instanceof ProductCardItem) {
                                ProductCardItem productCard = (ProductCardItem) selectedProductCard;
                                if (productCard != null) {
                                    commercePageFragment.product = new Product(null, null, String.valueOf(itemId), productCard.productName, null);
                                }
                            }
                        }
                    }

                    boolean assetHasNext = gridChildView instanceof Collection;

                    boolean lastPageParam = false;
                    // Only the first ProductMediaItem matters. lastPageParam is true only on the
                    // result where morphDone flips from false to true, and false on every later
                    // result.
                    if (!(assetHasNext) || !gridChildView.isEmpty()) {
                        Iterator iterator = gridChildView.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next() instanceof ProductMediaItem) {
                                MorphCoordinator coordinator = commercePageFragment.morphCoordinator;
                                if (coordinator == null) {
                                    Preconditions.reportMissing("morphCoordinator");
                                    throw ExceptionFactory.createAndThrow();
                                }

                                boolean done = coordinator.morphDone;
                                lastPageParam = !done;
                                if (!done) {
                                    boolean animated = true;
                                    coordinator.morphDone = true;
                                    // Animation is turned off only when the feature flag is set
                                    // and the sheet exists, is open and is already animating.
                                    if (HashUtils3.isFlagSet(coordinator.featureEnabled)) {
                                        BottomSheetBase sheet = (BottomSheetBase) coordinator.sheetProvider.invoke();
                                        if (sheet != null && !sheet.isClosed() && sheet.isAnimating()) {
                                            animated = false;
                                        }
                                    }
                                    coordinator.animated = animated;
                                }

                                break;
                            }

                        }

                    }

                    // The adapter is required; LayoutInflaterUtils.assertNotReached marks its
                    // absence as impossible before throwing.
                    MiniPdpAdapter adapter = commercePageFragment.adapter;
                    if (adapter == null) {
                        LayoutInflaterUtils.assertNotReached();
                        throw ExceptionFactory.createAndThrow();
                    }

                    List oldItems = adapter.items;
                    // The adapter gets a fresh copy of the items before diffing, and the old list
                    // is kept only for the diff callback.
                    ArrayList newItems = (ArrayList) (adapter.items = ObjectHelpers.newArrayList(gridChildView));

                    Preconditions.checkIndex(oldItems, 0);
                    DiffCallback diffCallback = new DiffCallback();
                    diffCallback.oldItems = oldItems;
                    diffCallback.newItems = newItems;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    // The diff compares the old and new lists and applies the updates to the
                    // adapter, so only changed rows are rebound.
                    DiffCalculator.calculate(diffCallback, true).dispatchUpdatesTo(adapter);
                    // Only the first UgcItem in the adapter's items drives prefetching; the loop
                    // stops after it.
                    for (Object nextItem : adapter.items) {
                        if (nextItem instanceof UgcItem) {
                            UgcItem ugc = (UgcItem) nextItem;
                            if (ugc == null) {
                                continue;
                            }

                            Fragment fragment = adapter.fragment;
                            // Prefetch starts only while the adapter's fragment has a view, whose
                            // lifecycle scope owns the job.
                            if (fragment.mView != null) {
                                CommunityReelsPrefetch prefetch = adapter.reelsPrefetch;
                                CoroutineScope2 coroutineScope = ViewUtils.getLifecycleScope(fragment);

                                List users = ugc.users;
                                ArrayList newMediaIds = ListFactory2.copyList(users);
                                Iterator it4 = users.iterator();
                                while (it4.hasNext()) {
                                    newMediaIds.add(((UserRef) it4.next()).id);
                                }

                                if (!newMediaIds.isEmpty()) {
                                    // A new job starts when the id list changed, no job exists,
                                    // the job was cancelled, or the prefetch was marked stale;
                                    // identical ids with a live job are left alone.
                                    if (!newMediaIds.equals(prefetch.cachedIds) || (prefetch.pendingJob == null) || prefetch.pendingJob.isCancelled() || prefetch.stale) {
                                        // The previous job is taken out of its slot and passed to
                                        // the new task, so the task can deal with it.
                                        _2cf previousJob = ComposeHelpers2.clearSlot(prefetch.pendingJob);

                                        prefetch.cachedIds = newMediaIds;
                                        prefetch.stale = false;
                                        CQl prefetchTask = new CQl(newMediaIds, prefetch, previousJob, 41);
                                        // The job handle is stored for the comparison on the next
                                        // result.
                                        prefetch.pendingJob = CoroutineLauncher.launch(_2bt.A00, prefetchTask, coroutineScope);
                                    }

                                }

                            }

                            break;
                        }

                    }

                    // Only the first ProductCardItem is considered; null or blank titles, and
                    // titles equal to the current override, change nothing.
                    for (Object nextItem : gridChildView) {
                        if (nextItem instanceof ProductCardItem) {
                            ProductCardItem productCard = (ProductCardItem) nextItem;
                            if (productCard == null) {
                                continue;
                            }

                            String cardTitle = productCard.title;
                            if (cardTitle == null) {
                                continue;
                            }

                            if (!StringUtils2.isBlank(cardTitle) && !cardTitle.equals(commercePageFragment.titleOverride)) {
                                commercePageFragment.titleOverride = cardTitle;
                                if (CommercePageFragment.shouldShowHeader(commercePageFragment)) {
                                    // Looks for the first SourceProvider2 in the sequence built
                                    // from the parent fragment; if none, the activity is tried,
                                    // and only a SourceProvider2 host has its header refreshed.
                                    Iterator iterator = IteratorUtils.sequenceOf(commercePageFragment.mParentFragment, new Offset3(125)).iterator();
                                    Object next;
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            next = null;
                                            break;
                                        }

                                        next = iterator.next();
                                        if (next instanceof SourceProvider2) {
                                            break;
                                        }

                                    }

                                    Object host = (Fragment) next;
                                    if (host == null) {
                                        host = commercePageFragment.getActivity();
                                    }

                                    if (host instanceof SourceProvider2) {
                                        SourceProvider2 sourceProvider = (SourceProvider2) host;
                                        if (sourceProvider != null) {
                                            ActionBarBuilder headerDelegate = sourceProvider.getSource();
                                            if (headerDelegate != null) {
                                                headerDelegate.refresh();
                                            }

                                        }

                                    }

                                }
                            }

                            break;
                        }

                    }

                    boolean containsPromoBanner = false;
                    if (!(assetHasNext) || !gridChildView.isEmpty()) {
                        Iterator it7 = gridChildView.iterator();
                        while (it7.hasNext()) {
                            if (it7.next() instanceof PromoBannerItem) {
                                containsPromoBanner = true;
                                break;
                            }

                        }

                    }

                    // isFragmentHidden ends up true exactly when the list holds a PromoBannerItem;
                    // the field is written only when it changes.
                    if (containsPromoBanner != commercePageFragment.isFragmentHidden) {
                        commercePageFragment.isFragmentHidden = containsPromoBanner;
                    }

                    // A0m(0) is called on the RecyclerView for ads-allowed pages outside the grid
                    // flow, or until hasTrackedExit is set.
                    if ((commercePageFragment.isAdsAllowed && !commercePageFragment.isIgPdpFlow) || !commercePageFragment.hasTrackedExit) {
                        RecyclerView scrollTarget = commercePageFragment.recyclerView;
                        if (scrollTarget != null) {
                            scrollTarget.A0m(0);
                        }

                    }

                    List compactView = result.items;
                    // hasTrackedExit is set once a non-empty list without ShimmerItem arrives and
                    // is never cleared here, so placeholder lists do not count.
                    if (!compactView.isEmpty()) {
                        boolean hasShimmerContent = false;
                        if (!(compactView instanceof Collection) || !compactView.isEmpty()) {
                            Iterator it9 = compactView.iterator();
                            while (it9.hasNext()) {
                                if (it9.next() instanceof ShimmerItem) {
                                    hasShimmerContent = true;
                                    break;
                                }

                            }

                        }

                        if (!hasShimmerContent) {
                            commercePageFragment.hasTrackedExit = true;
                        }

                    }

                    View feedView = commercePageFragment.recyclerView;
                    if (feedView != null) {
                        // The feed update is posted with the shared config and the morph flag, so
                        // it runs after the diff has been applied to the views.
                        feedView.post(new FeedUpdateRunnable(commerceConfig, commercePageFragment, lastPageParam));
                    }

                    // First-render work runs once per fragment, guarded by hasRenderedContent and
                    // needing result.firstRender.
                    if (!commercePageFragment.hasRenderedContent && result.firstRender) {
                        commercePageFragment.hasRenderedContent = true;

                        MiniPdpAdapter adapter2 = commercePageFragment.adapter;
                        if (adapter2 == null) {
                            LayoutInflaterUtils.assertNotReached();
                            throw ExceptionFactory.createAndThrow();
                        }

                        LazyValue3 analyticsLazy = commercePageFragment.analyticsLazy;
                        // The same lazily created logger goes to the adapter and gets a new
                        // session id before PDP_OPEN is logged.
                        adapter2.product = (AnalyticsLogger) analyticsLazy.getValue();

                        AnalyticsLogger analytics = (AnalyticsLogger) analyticsLazy.getValue();
                        analytics.sessionId = StringResolver2.newId();

                        AnalyticsAction action = AnalyticsAction.PDP_OPEN;
                        java.util.Map attributesMap;
                        Boolean prefetchCondition = analytics.prefetchComplete;
                        // PREFETCH_COMPLETE is attached only when the logger knows the prefetch
                        // state; otherwise the fallback map `_4eN.A00` is used.
                        if (prefetchCondition != null) {
                            boolean prefetchStatus = prefetchCondition.booleanValue();
                            attributesMap = MapFactory2.singletonMap(AnalyticsField.PREFETCH_COMPLETE, String.valueOf(prefetchStatus));
                            if (attributesMap == null) {
                                attributesMap = _4eN.A00;
                            }

                        } else {
                            attributesMap = _4eN.A00;
                        }

                        AnalyticsLogger.log(null, null, action, analytics, attributesMap);

                        // If a signal info sheet restored under this tag reports visibility, both
                        // through its argument and its field, the disclaimer tap is replayed.
                        Fragment signalInfoSheet = commercePageFragment.getChildFragmentManager().findFragmentByTag("mini_pdp_signal_info_sheet");
                        if (signalInfoSheet instanceof SignalInfoSheet) {
                            SignalInfoSheet sheet = (SignalInfoSheet) signalInfoSheet;
                            if (sheet != null) {
                                BaseBundle arguments = sheet.mArguments;
                                if ((arguments != null) && arguments.getBoolean("signal_info_sheet_reports_visibility") && sheet.reportsVisibility) {
                                    commercePageFragment.onAiDisclaimerTapped(null);
                                }

                            }

                        }

                        CommercePageViewModel model = commercePageFragment.viewModel;
                        if (model == null) {
                            Preconditions.reportMissing("viewModel");
                            throw ExceptionFactory.createAndThrow();
                        }

                        // Marks tti_end on the view model's metrics once, together with PDP_OPEN.
                        ReportStep.recordEvent(model.metrics, "tti_end");

                    }

                    // Separately guarded by hasPendingRefresh: a first-render result with shimmer
                    // placeholders records nothing, and code 2 is recorded the first time one
                    // arrives without them.
                    if (!commercePageFragment.hasPendingRefresh && result.firstRender) {
                        List gridList = result.items;
                        boolean containsShimmerItem = false;
                        if (!(gridList instanceof Collection) || !gridList.isEmpty()) {
                            Iterator it10 = gridList.iterator();
                            while (it10.hasNext()) {
                                if (it10.next() instanceof ShimmerItem) {
                                    containsShimmerItem = true;
                                    break;
                                }

                            }

                        }

                        if (!containsShimmerItem) {
                            commercePageFragment.hasPendingRefresh = true;

                            CommercePageViewModel model = commercePageFragment.viewModel;
                            if (model == null) {
                                Preconditions.reportMissing("viewModel");
                                throw ExceptionFactory.createAndThrow();
                            }

                            ReportStep.recordCode(model.metrics, (short) 2);
                        }

                    }

                    AtcCoordinator coordinator = commercePageFragment.atcCoordinator;
                    if (coordinator == null) {
                        Preconditions.reportMissing("atcCoordinator");
                        throw ExceptionFactory.createAndThrow();
                    }

                    CheckoutResult checkoutResult = result.checkoutResult;
                    AgenticCheckoutResult agenticCheckoutResult = checkoutResult instanceof AgenticCheckoutResult ? (AgenticCheckoutResult) checkoutResult : null;

                    // agenticActive is sticky: once an AGENTIC_ATC source is seen it stays true,
                    // and the sheet is refreshed on every later result.
                    coordinator.agenticActive = coordinator.agenticActive || "AGENTIC_ATC".equals(agenticCheckoutResult != null ? agenticCheckoutResult.atcSource : null);
                    if (coordinator.agenticActive) {
                        coordinator.sheet.refresh();
                    }

                    // The sheet state is copied only from agentic results; other results leave the
                    // previous value.
                    if (checkoutResult instanceof AgenticCheckoutResult) {
                        AgenticCheckoutResult agenticCheckoutResult2 = (AgenticCheckoutResult) checkoutResult;
                        if (agenticCheckoutResult2 != null) {
                            commercePageFragment.sheetState = agenticCheckoutResult2.sheetState;
                        }

                    }

                    // Every checkout result must be one of three kinds: CtaResultItem gets a
                    // static CTA, AgenticCheckoutResult is bound with params, and PlainCtaResult
                    // may queue a fallback; anything else throws.
                    if (checkoutResult instanceof CtaResultItem) {
                        CtaCoordinator headerController = commercePageFragment.headerController;
                        if (headerController == null) {
                            Preconditions.reportMissing("ctaCoordinator");
                            throw ExceptionFactory.createAndThrow();
                        }

                        CtaResultItem result3 = (CtaResultItem) checkoutResult;
                        Preconditions.checkIndex(result3, 0);
                        // Pending state is cleared and reset before a new static CTA is built, so
                        // a CTA from a previous result is not kept.
                        headerController.pendingView = null;

                        CtaCoordinator.resetState(headerController);
                        View parentView = null;
                        // With the flag set, the parent comes from a BottomSheetNavigator
                        // container; otherwise it is the dual CTA container in the fragment's own
                        // view. Either lookup may give null.
                        if (HashUtils3.isFlagSet(headerController.flagProvider)) {

                            Object container = headerController.containerProvider.invoke();
                            if (container instanceof BottomSheetNavigator) {
                                BottomSheetNavigator navigator = (BottomSheetNavigator) container;
                                if (navigator != null) {
                                    parentView = navigator.getContainerView();
                                }

                            }

                        } else {
                            View mView = headerController.fragment.mView;
                            if (mView != null) {
                                parentView = mView.findViewById(R.id.commerce_page_dual_cta_container);
                            }

                        }

                        ViewGroup groupView = (ViewGroup) parentView;
                        CtaCoordinator.prepare(headerController);

                        // Inflated without attaching; it is added to the parent only when one was
                        // found, so a null parent leaves the CTA built and bound but outside any
                        // view.
                        View inflatedCta = headerController.staticCta = LayoutInflater.from(headerController.fragment.requireContext())
                                .inflate(R.layout.commerce_page_static_cta, groupView, false);

                        if (parentView != null) {
                            ShimmerAdapterHelper.addView(inflatedCta, groupView);
                        }

                        CtaCoordinator.bindView(headerController.staticCta, headerController);

                        View staticSheetView = headerController.staticCta;
                        if (staticSheetView != null) {
                            IgdsButton staticButton = (IgdsButton) staticSheetView.findViewById(R.id.cta_button);
                            if (staticButton != null) {
                                MiniPdpAdapter adapterInternal = (MiniPdpAdapter) headerController.adapterProvider.invoke();
                                adapterInternal.bindCtaLabel(staticButton, CtaAction.VIEW_ON_WEBSITE);
                                String label = result3.label;
                                String formattedLabel;
                                if (label != null) {
                                    formattedLabel = LabelFormatter.format(label);
                                } else {
                                    formattedLabel = null;
                                }
                                Context context = headerController.fragment.requireContext();
                                // Labels of up to 15 characters are formatted into a resource;
                                // longer or missing labels use a default string. Example: "Shop"
                                // has 4 characters and is used, a 20-character label is not.
                                staticButton.setText(formattedLabel != null && formattedLabel.length() <= 15
                                        ? StringResolver2.formatResource(context, formattedLabel, 2131960798) : context.getString(2131960797));

                                // The click listener gets the button, the coordinator and this
                                // result, so the click acts on this result's data.
                                ClickBinder.bind(new MultiActionClickListener2(10, staticButton, headerController, result3), staticButton);

                                headerController.actionButton = staticButton;
                                // Records the button and its target, with VIEW_ON_WEBSITE as the
                                // action, on the coordinator.
                                headerController.actionTarget = ActionTarget.VIEW_ON_WEBSITE;
                            }

                        }

                        View staticContainer = headerController.staticCta;
                        if (staticContainer != null) {
                            ViewUtils4.setVisibility(staticContainer, 0, -159058107);
                        }

                    } else if (checkoutResult instanceof AgenticCheckoutResult) {
                        CtaCoordinator headerController = commercePageFragment.headerController;
                        if (headerController == null) {
                            Preconditions.reportMissing("ctaCoordinator");
                            throw ExceptionFactory.createAndThrow();
                        }

                        // Agentic params come from another field of the same node used for
                        // ItasConfig.
                        TreeNode4 detailsParam = ig.withFieldAt(-1796371094);
                        ItasAndroidParamE e = new ItasAndroidParamE(detailsParam);

                        headerController.bindAgentic((AgenticCheckoutResult) checkoutResult, e);

                    } else {
                        if (!(checkoutResult instanceof PlainCtaResult)) {
                            throw CollectionUtils4.unexpectedState();
                        }
                        if (commercePageFragment.organicGridProducts != null) {
                            CtaCoordinator headerController = commercePageFragment.headerController;
                            if (headerController == null) {
                                Preconditions.reportMissing("ctaCoordinator");
                                throw ExceptionFactory.createAndThrow();
                            }

                            if (headerController.staticCta == null) {
                                // A fallback dispatcher is queued only for organic grid pages that
                                // have no static CTA yet.
                                headerController.pendingFallback = PaintFactory.createDispatcher(commercePageFragment, 48);
                            }

                        }

                    }

                    // In the grid flow the static CTA just shown for a CtaResultItem is hidden
                    // again and the shared config is bound instead.
                    if ((result.checkoutResult instanceof CtaResultItem) && commercePageFragment.isIgPdpFlow) {
                        CtaCoordinator headerController = commercePageFragment.headerController;
                        if (headerController == null) {
                            Preconditions.reportMissing("ctaCoordinator");
                            throw ExceptionFactory.createAndThrow();
                        }

                        View view = headerController.staticCta;
                        if (view != null) {
                            ViewUtils4.hide(view, 1446254882);
                        }

                        CtaCoordinator headerController2 = commercePageFragment.headerController;
                        if (headerController2 == null) {
                            Preconditions.reportMissing("ctaCoordinator");
                            throw ExceptionFactory.createAndThrow();
                        }

                        headerController2.bindConfig(commerceConfig, null);
                    }

                    // The coordinator is required even at the end, so a missing one fails on every
                    // result, whatever its kind.
                    CtaCoordinator headerController = commercePageFragment.headerController;
                    if (headerController == null) {
                        Preconditions.reportMissing("ctaCoordinator");
                        throw ExceptionFactory.createAndThrow();
                    }

                    View staticCta = headerController.staticCta;
                    if (staticCta != null) {
                        staticCta.getVisibility();
                    }

                    return;
                }

                CommercePageFragment ns;
                View mView;
                Function0 function;
                if (updatedResult instanceof FeedRetry) {
                    ns = (CommercePageFragment) this.secondArg;

                    // A destination fallback key takes priority: the first retry sets an empty
                    // fragment result under that key and the rest are ignored; no navigation
                    // function runs.
                    String destinationCardFallbackRequestKey = ns.destinationCardFallbackRequestKey;
                    if (destinationCardFallbackRequestKey != null) {
                        if (ns.shouldReloadOnResume) {
                            return;
                        }
                        ns.shouldReloadOnResume = true;
                        FragmentManagerCompat parentFragmentManager = ns.getParentFragmentManager();
                        parentFragmentManager.setFragmentResult(destinationCardFallbackRequestKey, Bundle.EMPTY);
                        return;
                    }

                    // A chained page pops itself off the back stack before delivering the empty
                    // result under the fallback key.
                    String chainedPdpFallbackRequestKey = ns.chainedPdpFallbackRequestKey;
                    if (chainedPdpFallbackRequestKey != null) {
                        if (ns.shouldReloadOnResume) {
                            return;
                        }
                        ns.shouldReloadOnResume = true;
                        FragmentManagerCompat parentFragmentManager = ns.getParentFragmentManager();
                        parentFragmentManager.popBackStack();
                        parentFragmentManager.setFragmentResult(chainedPdpFallbackRequestKey, Bundle.EMPTY);
                        return;
                    }

                    Product taggedProduct;
                    // With the product picker on and a tagged product found, the retry switches
                    // product; otherwise it opens fallbackUrl, then linkData.url, and does nothing
                    // when both are null.
                    if (ns.shouldShowProductPicker && (taggedProduct = CommercePageFragment.findTaggedProduct(ns)) != null) {
                        mView = (View) this.firstArg;
                        function = new SwitchCallbackA(22, taggedProduct, ns);
                    } else {
                        String switchedUrl = ns.fallbackUrl;
                        if (switchedUrl == null) {
                            LinkData3 u = ns.linkData;
                            if (u == null) {
                                Preconditions.reportMissing("linkData");
                                throw ExceptionFactory.createAndThrow();
                            }

                            switchedUrl = u.url;
                            if (switchedUrl == null) {
                                return;
                            }

                        }

                        mView = (View) this.firstArg;
                        function = new FeedMultiTaskThunk(mView, ns, switchedUrl, 22);
                    }
                } else {
                    // FeedClick uses LambdaDispatcher2 on the view; other ShareStateBase types end
                    // here.
                    if (!(updatedResult instanceof FeedClick)) {
                        return;
                    }
                    ns = (CommercePageFragment) this.secondArg;
                    mView = (View) this.firstArg;
                    function = new LambdaDispatcher2(mView, 7);
                }

                // The flag is set before the function runs, so retries or clicks arriving later
                // are ignored until something clears shouldReloadOnResume.
                if (!ns.shouldReloadOnResume) {
                    ns.shouldReloadOnResume = true;
                    function.invoke();
                    FragmentActivity activity = ns.getActivity();
                    // The activity is read right after the function runs and passed to
                    // SettleRunnable, posted on the view; it may be null if the fragment is
                    // detached.
                    mView.post(new SettleRunnable(activity, ns));
                    return;
                }

                return;
            }
        }
    }
}
