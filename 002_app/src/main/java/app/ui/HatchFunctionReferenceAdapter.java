/*
 * Runs one of many one-argument operations behind a single Function1, chosen by an integer kind
 * fixed at construction. The constructor passes that kind to referenceOwner, referenceName and
 * referenceSignature, and hands the bound receiver and the results to FunctionReferenceBase to
 * describe the target. invoke switches on the same kind to cast the argument and run the
 * operation. Many branches read an immutable state from a store on the receiver, build a
 * replacement and publish it in a compareAndSet retry loop, so a concurrent writer makes the loop
 * rebuild from fresh data instead of losing an update. Suspending kinds pass a Continuation
 * through and hand back COROUTINE_SUSPENDED when the callee suspends; kinds 49 and 51 go through
 * startOnboarding and startOnboardingAgain, which keep their resume state in a
 * FlowCollectContinuation.
 */
package app.ui;

import android.view.View;

import com.meta.hatch.ui.ccv.HatchCcvViewModel;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.onboarding.HatchOnboardingRepository;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/* Bound one-argument function references; kind selects the referenced member. */
public final class HatchFunctionReferenceAdapter extends FunctionReferenceBase implements Function1 {
    /**
     * Selects the target in all four switches of this class, so a new target needs a matching case
     * in referenceOwner, referenceName, referenceSignature and invoke. Kinds that share a target,
     * such as 0 and 2 or 18, 22 and 23, run the same code in invoke.
     */
    public final int kind;

    /**
     * Arity 1 goes to the base together with the bound object and the metadata derived from i, and
     * the trailing 0 is passed unchanged. Java requires the super call first, so the static
     * helpers take i as a parameter instead of reading this.kind, which is only assigned
     * afterwards.
     */
    public HatchFunctionReferenceAdapter(Object obj, int i) {
        super(1, obj, referenceOwner(i), referenceName(i), referenceSignature(i), 0);
        this.kind = i;
    }

    /**
     * Maps a kind to the class that declares the referenced member. The default branch covers 68
     * and above, which invoke handles as 68, 69 and 70. Owners are not contiguous ranges:
     * HatchChatClient serves 24, 25, 50 and 55, and HatchWidgetViewModel serves 17, 20 and 21.
     * Check this table before assuming a neighbouring kind has the same owner.
     */
    private static Class referenceOwner(int i) {
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
                return DailyContentRefresher.class;
            case 4:
            case 5:
            case 6:
                return HatchMapRetentionPolicy.class;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                return HatchCcvViewModel.class;
            case 12:
            case 13:
                return HatchBrowserController.class;
            case 14:
            case 15:
            case 16:
                return CartPromptController.class;
            case 17:
            case 20:
            case 21:
                return HatchWidgetViewModel.class;
            case 18:
            case 22:
            case 23:
                return ChatActionRouter.class;
            case 19:
                return HatchConnectorViewModel.class;
            case 24:
            case 25:
            case 50:
            case 55:
                return HatchChatClient.class;
            case 26:
            case 27:
                return FlightFareViewModel.class;
            case 28:
                return InlineMathDetector.class;
            case 29:
                return HatchAgentPermissionsRepository.class;
            case 30:
            case 31:
                return HatchPermissionMessageEditorViewModel.class;
            case 32:
                return MarkdownStripper.class;
            case 33:
                return EntryCodec.class;
            case 34:
            case 36:
            case 41:
                return HatchChatViewModel.class;
            case 35:
                return PillMarkdownChecker.class;
            case 37:
                return HatchPaginationState.class;
            case 38:
            case 40:
                return AttachmentDownloadViewModel.class;
            case 39:
                return HatchReactionHandler.class;
            case 42:
            case 43:
                return HatchCategorySearchViewModel.class;
            case 44:
                return SelectionStateHolder.class;
            case 45:
            case 46:
            case 47:
                return HatchFileViewerViewModel.class;
            case 48:
                return HatchComposerState.class;
            case 49:
            case 51:
                return HatchOnboardingRepository.class;
            case 52:
            case 53:
            case 54:
                return HatchOnboardingUiFlowViewModel.class;
            case 56:
                return HatchConnectorRepository.class;
            case 57:
            case 58:
            case 59:
                return HatchConnectorNativeAuthViewModel.class;
            case 60:
            case 61:
            case 62:
                return HatchCredentialsEditViewModel.class;
            case 63:
            case 64:
                return CredentialsFormViewModel.class;
            case 65:
                return HatchConnectedDevicesViewModel.class;
            case 66:
                return AiTrainingViewModel.class;
            case 67:
                return HatchPastedTextViewModel.class;
            default:
                return HatchAgentDetailsViewModel.class;
        }
    }

    /**
     * Dispatches on kind. Targets with no useful result return Unit.INSTANCE, predicates return a
     * boxed Boolean, and suspending targets return the callee's value or COROUTINE_SUSPENDED. Each
     * branch casts its argument without checking it, so a caller that passes the wrong type gets a
     * ClassCastException on that cast. Kinds with no case of their own, including 45 and 46, fall
     * to the default branch at the end.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 forward a View click to a receiver found through
                // IteratorUtils.receiverOf. Kinds 0 and 2 both reach onInfoClick, and 1 and 3 both
                // reach onManageClick.
                View view = (View) obj;
                ((DailyContentRefresher) IteratorUtils.receiverOf(view, this)).onInfoClick(view);
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                ((DailyContentRefresher) IteratorUtils.receiverOf(view2, this)).onManageClick(view2);
                return Unit.INSTANCE;
            case 2:
                View view3 = (View) obj;
                ((DailyContentRefresher) IteratorUtils.receiverOf(view3, this)).onInfoClick(view3);
                return Unit.INSTANCE;
            case 3:
                View view4 = (View) obj;
                ((DailyContentRefresher) IteratorUtils.receiverOf(view4, this)).onManageClick(view4);
                return Unit.INSTANCE;
            case 4:
                // Kinds 4, 5 and 6 share the static isDead check. The bound receiver is not read,
                // and the Boolean result is returned as it is.
                HatchMapState vm = (HatchMapState) obj;
                return HatchMapRetentionPolicy.isDead(vm);
            case 5:
                HatchMapState vm2 = (HatchMapState) obj;
                return HatchMapRetentionPolicy.isDead(vm2);
            case 6:
                HatchMapState vm3 = (HatchMapState) obj;
                return HatchMapRetentionPolicy.isDead(vm3);
            case 7:
                // The pending challenge is taken with getAndSet(null). A second result for the
                // same challenge therefore finds null and leaves everything untouched, so only the
                // first caller goes on to change state or launch work.
                ThreeDsChallengeResult result = (ThreeDsChallengeResult) obj;
                HatchCcvViewModel hatchCcvViewModel = (HatchCcvViewModel) this.receiver;
                Object pendingChallenge = hatchCcvViewModel.pendingChallenge.getAndSet(null);
                if (pendingChallenge != null) {
                    // Before the outcome is examined, the current state is swapped for
                    // CcvState.copyOf of itself with a fixed mask. This swap happens for every
                    // outcome, successful or not.
                    StateStore ccvStates = hatchCcvViewModel.uiState;
                    Object current;
                    // retry until the state swap succeeds
                    while (!ccvStates.compareAndSet(current = ccvStates.getValue(), CcvState.copyOf((CcvState) current, 67108863))) {
                    }
                    // Ordinals 0 and 1 continue the flow by launching CcvCoroutineTask on
                    // ioContext in the view-model scope, carrying the pending challenge. Ordinals
                    // 2, 3 and 4 report a CcvFailure with Constants2.defaultCode. Any other
                    // ordinal throws, so a new result constant needs its own branch here.
                    int ordinal = result.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        Integer failureCode = Constants2.defaultCode;
                        HatchCcvViewModel.handleFailure(new CcvFailure(failureCode, null, null), hatchCcvViewModel);
                    } else {
                        LaunchScope ccvScope = ViewModelScopes.scopeOf(hatchCcvViewModel);
                        CoroutineLauncher.launch(hatchCcvViewModel.ioContext, CcvCoroutineTask.create(pendingChallenge, hatchCcvViewModel, null, 29), ccvScope);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                // Kind 8 formats a card number. It keeps only the digits and infers a brand from
                // them. It then cuts them to the largest entry of the brand's validLengths and
                // splits them into the brand's groupSizes. The result is stored together with a
                // brand error and a re-trimmed security code.
                String cardInput = (String) obj;
                HatchCcvViewModel hatchCcvViewModel2 = (HatchCcvViewModel) this.receiver;
                String cardDigits = InputFilters.digitsOnly(cardInput);
                CardBrand cardBrand = CardBrand.fromNumber(cardDigits);
                // The longest valid length is an upper bound on what is kept. If that length is 16
                // and 19 digits are typed, only the first 16 survive, and typing past the limit
                // leaves the field unchanged.
                String trimmedNumber = StringUtils.firstNChars(cardDigits, CollectionUtils4.asInt(ListUtils4.max(cardBrand.validLengths)));
                int length = trimmedNumber.length();
                String formattedNumber;
                // If no digits remain, grouping is skipped and the empty string is stored. The
                // grouping loop below relies on having at least one digit.
                if (length != 0) {
                    // split the digits into the brand's groups, separated by spaces
                    List groupSizes = cardBrand.groupSizes;
                    // The capacity hint adds the number of groups to the digit count, which leaves
                    // room for the digits plus one separator per group.
                    StringBuilder sb = new StringBuilder(ComposeModifierHelpers.listSizePlus(groupSizes, length));
                    Iterator groupIterator = groupSizes.iterator();
                    int start = 0;
                    while (groupIterator.hasNext()) {
                        int groupSize = BoxingUtils.nextInt(groupIterator);
                        // The loop stops as soon as the digits run out, so a partial number keeps
                        // only the groups it reaches. With groups 4,4,4,4 and the digits 123456,
                        // the result is 1234 56.
                        if (start >= length) {
                            break;
                        }
                        // The first group gets no leading space. end can pass length, and Math.min
                        // clips the last partial group to the digits actually present.
                        if (start > 0) {
                            sb.append(' ');
                        }
                        // Traced with groups 4,6,5 and the 15 digits 123456789012345, the loop
                        // appends 1234, then space and 567890, then space and 12345. start ends at
                        // 15, so the tail check below adds nothing.
                        int end = groupSize + start;
                        sb.append(trimmedNumber, start, Math.min(end, length));
                        start = end;
                    }
                    // Digits beyond the sum of all group sizes are appended after one more space
                    // as a single final block instead of being dropped.
                    if (start < length) {
                        sb.append(' ');
                        sb.append(trimmedNumber, start, length);
                    }
                    formattedNumber = sb.toString();
                } else {
                    formattedNumber = "";
                }
                // The brand is recomputed from the formatted text, so the stored brand matches
                // exactly the digits that were kept after trimming.
                CardBrand formattedBrand = CardBrand.fromNumber(InputFilters.digitsOnly(formattedNumber));
                StateStore cardStates = hatchCcvViewModel2.uiState;
                while (true) {
                    Object value2 = cardStates.getValue();
                    CcvState ccvState = (CcvState) value2;
                    String panDigits = InputFilters.digitsOnly(formattedNumber);
                    // An unsupported brand sets PAN_UNSUPPORTED_BRAND, and a supported one passes
                    // null, which clears an earlier brand error. supportedBrands is read from the
                    // snapshot being replaced, so a retry picks up any concurrent change to it.
                    CcvError brandError = CardBrand.isSupported(panDigits, ccvState.supportedBrands) ? null : CcvError.PAN_UNSUPPORTED_BRAND;
                    String securityCode = ccvState.securityCode;
                    // The stored security code is trimmed again to the new brand's
                    // securityCodeLength, so switching to a brand with a shorter code cuts it:
                    // 1234 with a length of 3 becomes 123. revalidate runs on the new state before
                    // the swap is attempted.
                    if (cardStates.compareAndSet(value2, HatchCcvViewModel.revalidate(CcvState.copyWithCardNumber(brandError, formattedBrand, ccvState, null, formattedNumber,
                            StringUtils.firstNChars(InputFilters.digitsOnly(securityCode), CardBrand.fromNumber(InputFilters.digitsOnly(formattedNumber)).securityCodeLength), 75496810)))) {
                        return Unit.INSTANCE;
                    }
                }
            case 9:
                // Kind 9 normalises an expiry to a month, a slash and a two-digit year. Typing 3
                // into an empty field gives 03, 1225 gives 12/25, and 122025 gives 12/25 because
                // the century is dropped.
                String expiryInput = (String) obj;
                StateStore expiryStates = ((HatchCcvViewModel) this.receiver).uiState;
                while (true) {
                    Object value3 = expiryStates.getValue();
                    CcvState ccvState2 = (CcvState) value3;
                    String previousExpiry = ccvState2.expiry;
                    String expiryDigits = InputFilters.digitsOnly(expiryInput);
                    int expiryLength = expiryDigits.length();
                    // a month starting above 1 gets a leading zero
                    if (expiryLength > InputFilters.digitsOnly(previousExpiry).length() && expiryLength > 0 && expiryDigits.charAt(0) > '1') {
                        expiryDigits = Strings.concat("0", expiryDigits);
                    }
                    // A six-digit entry whose third and fourth digits are 20 keeps its first two
                    // and its last two digits, so 122031 becomes 1231.
                    if (expiryDigits.length() == 6 && expiryDigits.startsWith("20", 2)) {
                        expiryDigits = Strings.concat(StringUtils.firstNChars(expiryDigits, 2), StringUtils.lastNChars(expiryDigits, 2));
                    }
                    // At most four digits are kept, and the slash appears once a third digit
                    // exists: 123 becomes 12/3, while 12 stays 12 with no slash.
                    String expiry = StringUtils.firstNChars(expiryDigits, 4);
                    if (expiry.length() > 2) {
                        expiry = Strings.concatAll(expiry.substring(0, 2), "/", expiry.substring(2));
                    }
                    // Only the expiry argument is set. The nulls and the mask are passed through
                    // to copyWithFields, and the result goes through revalidate before the
                    // compareAndSet.
                    if (expiryStates.compareAndSet(value3, HatchCcvViewModel.revalidate(CcvState.copyWithFields(null, null, ccvState2, expiry, null, null, 75497213)))) {
                        return Unit.INSTANCE;
                    }
                }
            case 10:
                // Kind 10 stores the security code as digits trimmed to the length required by the
                // brand of the current card number. The card number is read again on each retry,
                // so the limit follows the latest number.
                String codeInput = (String) obj;
                StateStore codeStates = ((HatchCcvViewModel) SessionProvider2.receiverOf(codeInput, this)).uiState;
                while (true) {
                    Object value4 = codeStates.getValue();
                    CcvState ccvState3 = (CcvState) value4;
                    String cardNumber = ccvState3.cardNumber;
                    if (codeStates.compareAndSet(value4, HatchCcvViewModel.revalidate(CcvState.copyWithSecurityCode(null, null, null, null, ccvState3,
                            StringUtils.firstNChars(InputFilters.digitsOnly(codeInput), CardBrand.fromNumber(InputFilters.digitsOnly(cardNumber)).securityCodeLength), null, 75496955)))) {
                        return Unit.INSTANCE;
                    }
                }
            case 11:
                // Kind 11 formats a postal code according to the snapshot's countryCode. US keeps
                // up to nine digits with a hyphen after the fifth. CA keeps up to six uppercased
                // letters and digits with a space after the third. Any other country stores the
                // input untouched.
                String zipInput = (String) obj;
                StateStore zipStates = ((HatchCcvViewModel) this.receiver).uiState;
                Object value5;
                CcvState ccvState4;
                String zip;
                do {
                    value5 = zipStates.getValue();
                    ccvState4 = (CcvState) value5;
                    String country = ccvState4.countryCode;
                    zip = zipInput;
                    String zipTail;
                    StringBuilder zipBuilder;
                    String separator;
                    if (country.equals("US")) {
                        zip = StringUtils.firstNChars(InputFilters.digitsOnly(zipInput), 9);
                        // Inside a do-while, continue jumps straight to the compareAndSet
                        // condition, so a short code is stored as filtered with no separator. 1234
                        // stays 1234, while 123456789 becomes 12345-6789.
                        if (zip.length() <= 5) {
                            continue;
                        }
                        String zipHead = zip.substring(0, 5);
                        zipTail = zip.substring(5);
                        zipBuilder = StringBuilders.of(zipHead);
                        separator = "-";
                    } else {
                        // A country other than US or CA also jumps to the swap, with zip still
                        // holding the raw input that was copied above.
                        if (!country.equals("CA")) {
                            continue;
                        }
                        // Example: k1a0b1 becomes K1A0B1 here, and K1A 0B1 once the separator and
                        // tail are appended below.
                        zip = StringUtils.firstNChars(ObjectHelpers.toUpperCase(InputFilters.alphanumericOnly(zipInput)), 6);
                        if (zip.length() <= 3) {
                            continue;
                        }
                        String zipHead = zip.substring(0, 3);
                        zipTail = zip.substring(3);
                        zipBuilder = StringBuilders.of(zipHead);
                        separator = " ";
                    }
                    // Joins the head, the separator and the tail, and the compareAndSet then
                    // stores that string in the zip field.
                    zip = BuilderUtils.appendAll(separator, zipTail, zipBuilder);
                } while (!zipStates.compareAndSet(value5, HatchCcvViewModel.revalidate(CcvState.copyWithFields(null, null, ccvState4, null, zip, null, 75494391))));
                return Unit.INSTANCE;
            case 12:
                // Kind 12 is a static predicate on the exception, and the bound receiver is not
                // read.
                Exception e = (Exception) obj;
                return HatchBrowserController.isTransient(e);
            case 13:
                View view5 = (View) obj;
                ((HatchBrowserController) IteratorUtils.receiverOf(view5, this)).releaseView(view5);
                return Unit.INSTANCE;
            case 14:
                // Kinds 14 to 16 each rebuild AuthCredentials2 with one field replaced by the
                // typed value: the API key, the client id or the client secret. The ninth
                // constructor argument is forced to false in all three. The result goes through
                // normalize before the compareAndSet, and every other field is copied from the
                // snapshot of that attempt.
                String apiKey = (String) obj;
                StateStore apiKeyStates = ((CartPromptController) this.receiver).formState;
                while (true) {
                    Object value6 = apiKeyStates.getValue();
                    AuthCredentials2 bn = (AuthCredentials2) value6;
                    if (apiKeyStates.compareAndSet(value6, CartPromptController.normalize(new AuthCredentials2(bn.authType, bn.token, apiKey, bn.clientId, bn.clientSecret, bn.isDebug, bn.isLogged, bn.isRetryEnabled, false, bn.isCached)))) {
                        return Unit.INSTANCE;
                    }
                }
            case 15:
                String clientId = (String) obj;
                StateStore clientIdStates = ((CartPromptController) this.receiver).formState;
                while (true) {
                    Object value7 = clientIdStates.getValue();
                    AuthCredentials2 bn2 = (AuthCredentials2) value7;
                    if (clientIdStates.compareAndSet(value7, CartPromptController.normalize(new AuthCredentials2(bn2.authType, bn2.token, bn2.apiKey, clientId, bn2.clientSecret, bn2.isDebug, bn2.isLogged, bn2.isRetryEnabled, false, bn2.isCached)))) {
                        return Unit.INSTANCE;
                    }
                }
            case 16:
                String clientSecret = (String) obj;
                StateStore clientSecretStates = ((CartPromptController) this.receiver).formState;
                while (true) {
                    Object value8 = clientSecretStates.getValue();
                    AuthCredentials2 bn3 = (AuthCredentials2) value8;
                    if (clientSecretStates.compareAndSet(value8, CartPromptController.normalize(new AuthCredentials2(bn3.authType, bn3.token, bn3.apiKey, bn3.clientId, clientSecret, bn3.isDebug, bn3.isLogged, bn3.isRetryEnabled, false, bn3.isCached)))) {
                        return Unit.INSTANCE;
                    }
                }
            case 17:
                // Kinds 17 and 20 reach the same send target and run the same code.
                HatchSendMessage message = (HatchSendMessage) obj;
                ((HatchWidgetViewModel) IteratorUtils.receiverOf(message, this)).send(message);
                return Unit.INSTANCE;
            case 18:
                // Kinds 18, 22 and 23 all hand the URL string to the same openLink member of the
                // receiver.
                String url = CollectionUtils4.asString(obj);
                ((ChatActionRouter) this.receiver).openLink$fbandroid_java_com_meta_hatch_ui_chat_actions_actions(url);
                return Unit.INSTANCE;
            case 19:
                // Kind 19 toggles one account in a multi-select connector. It does nothing while
                // the view model is busy or saving, or at a step other than
                // Constants2.defaultCode. It also does nothing when the connector is not
                // multi-select, when the account list is missing, or when accountId is not among
                // the loaded accounts.
                String accountId = CollectionUtils4.asString(obj);
                HatchConnectorViewModel hatchConnectorViewModel = (HatchConnectorViewModel) this.receiver;
                HatchStateHolder value9 = (HatchStateHolder) hatchConnectorViewModel.uiState.getValue();
                if (!HatchConnectorViewModel.isBusy(hatchConnectorViewModel) && value9.step == Constants2.defaultCode && !value9.isSaving) {
                    ConnectorInfo connectorInfo = value9.connectorInfo();
                    if (connectorInfo != null && connectorInfo.multiSelect) {
                        AccountList accountList = value9.accountList;
                        if (accountList != null) {
                            List list = accountList.accounts;
                            // A null or empty account list skips the toggle. A list with no
                            // matching id returns from inside the search loop once hasNext fails.
                            if (list != null && (!(list instanceof Collection) || !list.isEmpty())) {
                                Iterator accountIterator = list.iterator();
                                do {
                                    if (!accountIterator.hasNext()) {
                                        return Unit.INSTANCE;
                                    }
                                } while (!accountId.equals(((ConnectorAccount) accountIterator.next()).id));
                                StateStore selectionStates = hatchConnectorViewModel.mutableUiState;
                                java.util.Set set = value9.selectedAccountIds;
                                // An id already in the set is removed, and any other id is added,
                                // so two calls with the same id cancel out. Every other field is
                                // copied from the snapshot read above.
                                java.util.Set newSelection = set.contains(accountId) ? SetUtils.minus(accountId, set) : SetUtils.plus(accountId, set);
                                Integer step = value9.step;
                                Integer previousStep = value9.previousStep;
                                // This write is a single setValue on mutableUiState, not a
                                // compareAndSet loop, so a change made between the read above and
                                // this write is overwritten.
                                selectionStates.setValue(HatchStateHolder.create(value9.connector, value9.accountList, step, previousStep, newSelection, value9.isSaving, value9.pendingAction));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 20:
                HatchSendMessage message2 = (HatchSendMessage) obj;
                ((HatchWidgetViewModel) IteratorUtils.receiverOf(message2, this)).send(message2);
                return Unit.INSTANCE;
            case 21:
                // Kind 21 hands a HatchTaskCoroutine carrying the argument to launchTask and
                // returns Unit without waiting for any result.
                HatchWidgetViewModel hatchWidgetViewModel = (HatchWidgetViewModel) IteratorUtils.receiverOf(obj, this);
                HatchWidgetViewModel.launchTask(hatchWidgetViewModel, new HatchTaskCoroutine(obj, hatchWidgetViewModel, null, 19));
                return Unit.INSTANCE;
            case 22:
                String url2 = CollectionUtils4.asString(obj);
                ((ChatActionRouter) this.receiver).openLink$fbandroid_java_com_meta_hatch_ui_chat_actions_actions(url2);
                return Unit.INSTANCE;
            case 23:
                String url3 = CollectionUtils4.asString(obj);
                ((ChatActionRouter) this.receiver).openLink$fbandroid_java_com_meta_hatch_ui_chat_actions_actions(url3);
                return Unit.INSTANCE;
            case 24:
                // Kind 24 returns the callee's value directly, COROUTINE_SUSPENDED included, so
                // the caller resumes with whatever fetchAvatarAssets produces.
                Continuation continuation = (Continuation) obj;
                return HatchChatClient.fetchAvatarAssets((HatchChatClient) this.receiver, continuation);
            case 25:
                // Kind 25 writes the flag to isConnecting and to the connection. Only a move to
                // the background, where the flag is false, also starts HatchCoroutineBlock on
                // workScope.
                boolean foreground = CollectionUtils4.asBoolean(obj);
                HatchChatClient hatchChatClient2 = (HatchChatClient) this.receiver;
                ViewUtils.setFlag(hatchChatClient2.isConnecting, foreground);
                hatchChatClient2.connection.setForeground(foreground);
                if (!foreground) {
                    HatchCoroutineBlock.start(hatchChatClient2, hatchChatClient2.workScope, 33);
                }
                return Unit.INSTANCE;
            case 26:
                // Kinds 26 and 27 share selectFare on the same receiver type.
                String fareId = CollectionUtils4.asString(obj);
                ((FlightFareViewModel) this.receiver).selectFare(fareId);
                return Unit.INSTANCE;
            case 27:
                String fareId2 = CollectionUtils4.asString(obj);
                ((FlightFareViewModel) this.receiver).selectFare(fareId2);
                return Unit.INSTANCE;
            case 28:
                // Kind 28 answers whether text may become inline math. Only the text after the
                // first character is examined, and only when it starts with a digit or whitespace.
                // Any other start returns true at once.
                String text = (String) obj;
                boolean canBecomeMath = true;
                String mathRest = StringUtils.after(text, 1);
                char firstChar = StringUtils.charAt(mathRest);
                if (Character.isDigit(firstChar) || CharUtil.isWhitespace(firstChar)) {
                    // When the remainder starts with a digit or whitespace and amountPattern
                    // matches, the text before the match start must match prefixPattern. With no
                    // match, the whole remainder is decided by looksLikeMath.
                    RegexMatch match = InlineMathDetector.amountPattern.find(mathRest, 0);
                    canBecomeMath = match == null ? MathSyntax.looksLikeMath(mathRest)
                            : MathSyntax.prefixPattern.matches(StringUtils.firstNChars(mathRest, ((IndexRange) match.range()).start));
                }
                return canBecomeMath;
            case 29:
                // Kind 29 passes COROUTINE_SUSPENDED through and turns any completed value into
                // Unit, so the repository's own return value is dropped.
                Object objRefreshApprovals = ((HatchAgentPermissionsRepository) this.receiver).refreshApprovals((Continuation) obj);
                return objRefreshApprovals == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefreshApprovals : Unit.INSTANCE;
            case 30:
                // Kind 30 applies the subject only when the current state has a subject field that
                // reports itself editable, and drops the input otherwise. Kind 31 below updates
                // the body with no such check.
                String subject = CollectionUtils4.asString(obj);
                HatchPermissionMessageEditorViewModel hatchPermissionMessageEditorViewModel = (HatchPermissionMessageEditorViewModel) this.receiver;
                EditableField subjectField = ((EditorState) hatchPermissionMessageEditorViewModel.state.getValue()).subjectField;
                if (subjectField != null && subjectField.isEditable()) {
                    HatchPermissionMessageEditorViewModel.update(hatchPermissionMessageEditorViewModel, new DispatchingFunction4(subject, 53));
                }
                return Unit.INSTANCE;
            case 31:
                String body = CollectionUtils4.asString(obj);
                HatchPermissionMessageEditorViewModel.update((HatchPermissionMessageEditorViewModel) this.receiver, new DispatchingFunction4(body, 52));
                return Unit.INSTANCE;
            case 32:
                // Kinds 32 and 33 call static helpers and return their results as they are,
                // without using the bound receiver.
                return MarkdownStripper.stripMarkdown(CollectionUtils4.asString(obj));
            case 33:
                return EntryCodec.restore(obj);
            case 34:
                boolean focused = CollectionUtils4.asBoolean(obj);
                ((HatchChatViewModel) this.receiver).onComposerFocusChanged(focused);
                return Unit.INSTANCE;
            case 35:
                // Kind 35 memoises the render check for each markdown string. The map is locked
                // for the lookup, the computation and the insertion together, so concurrent
                // callers compute a given key once, but every other caller waits while a check
                // runs.
                String pillMarkdown = CollectionUtils4.asString(obj);
                AbstractMap renderCache = ((PillMarkdownChecker) this.receiver).cache;
                Boolean rendersCleanly;
                synchronized (renderCache) {
                    Object cached = renderCache.get(pillMarkdown);
                    // A missing entry and a stored null look the same here, so a key whose check
                    // yields null would be computed again on each call.
                    if (cached == null) {
                        cached = PillMarkdown.rendersCleanly(pillMarkdown);
                        renderCache.put(pillMarkdown, cached);
                    }
                    rendersCleanly = (Boolean) cached;
                }
                return rendersCleanly;
            case 36:
                // Kind 36 drops the new theme mode while isThemeModeLocked reports a lock, and
                // otherwise stores the argument as it is.
                HatchChatViewModel hatchChatViewModel2 = (HatchChatViewModel) IteratorUtils.receiverOf(obj, this);
                if (!HatchChatViewModel.isThemeModeLocked(hatchChatViewModel2)) {
                    hatchChatViewModel2.themeMode.setValue(obj);
                }
                return Unit.INSTANCE;
            case 37:
                // Kind 37 replaces only the page index. Pages, thumbnails and isLoading are copied
                // from the snapshot of each attempt, so a concurrent load flag is kept.
                int page = CollectionUtils4.asInt(obj);
                StateStore pageStates = ((HatchPaginationState) this.receiver).state;
                while (true) {
                    Object value11 = pageStates.getValue();
                    PageState ei = (PageState) value11;
                    ItemCollection pages = ei.pages;
                    boolean isLoading = ei.isLoading;
                    ItemCollection thumbnails = ei.thumbnails;
                    if (pageStates.compareAndSet(value11, new PageState(pages, thumbnails, page, isLoading))) {
                        return Unit.INSTANCE;
                    }
                }
            case 38:
            case 40:
                // Kinds 38 and 40 share saveDownload on the same receiver type.
                android.net.Uri uri = (android.net.Uri) obj;
                ((AttachmentDownloadViewModel) this.receiver).saveDownload(uri);
                return Unit.INSTANCE;
            case 39:
                // Kind 39 launches a HatchCoroutineContinuation carrying the reaction and returns
                // without waiting for it.
                String reaction = CollectionUtils4.asString(obj);
                HatchReactionHandler hatchReactionHandler = (HatchReactionHandler) this.receiver;
                HatchReactionHandler.launch(hatchReactionHandler, new HatchCoroutineContinuation(hatchReactionHandler, reaction, null, 9));
                return Unit.INSTANCE;
            case 41:
                // Kind 41 records first_text_delta_rendered up to twice. The first time is under
                // the request id mapped from the message. The second is under the turn id mapped
                // from that request, or under the request id itself when no turn is mapped.
                ChatPerfLogger perfLogger = ((HatchChatViewModel) IteratorUtils.receiverOf(obj, this)).perfLogger;
                String messageId = ObjectHelpers.lookup(obj, perfLogger.ids.requestIdsByMessage);
                // A message with no request id in requestIdsByMessage records nothing.
                if (messageId != null) {
                    // Each marker is added only when both isTracking and the claim call return
                    // true. The numeric id in each pair of checks matches the one passed to
                    // addMarker.
                    if (ChatPerfLogger.isTracking(perfLogger, messageId, 734857336) && ChatPerfLogger.claimMarker(perfLogger, messageId, "first_text_delta_rendered")) {
                        ChatPerfLogger.addMarker(perfLogger, "first_text_delta_rendered", messageId, 734857336);
                    }
                    String turnId = ObjectHelpers.lookup(messageId, perfLogger.ids.turnIdsByRequest);
                    if (turnId != null) {
                        messageId = turnId;
                    }
                    if (ChatPerfLogger.isTracking(perfLogger, messageId, 734866043) && ChatPerfLogger.claimTurnMarker(perfLogger, messageId, "first_text_delta_rendered")) {
                        ChatPerfLogger.addMarker(perfLogger, "first_text_delta_rendered", messageId, 734866043);
                    }
                }
                return Unit.INSTANCE;
            case 42:
                ((HatchCategorySearchViewModel) IteratorUtils.receiverOf(obj, this)).query.setValue(obj);
                return Unit.INSTANCE;
            case 43:
                int category = CollectionUtils4.asInt(obj);
                ((HatchCategorySearchViewModel) this.receiver).selectedCategory.setValue(category);
                return Unit.INSTANCE;
            case 44:
                // Kind 44 unpacks a width and a height from one long. The ratio is written only
                // when both are positive, which avoids dividing by zero. For example, 1920 by 1080
                // gives about 1.7778 and is stored in errorState.
                long packedSize = ((LongState) obj).value;
                SelectionStateHolder selectionStateHolder = (SelectionStateHolder) this.receiver;
                int width = PackedWidth.of(packedSize);
                if (width > 0) {
                    int height = PackedHeight.of(packedSize);
                    if (height > 0) {
                        Float aspectRatio = (float) width / height;
                        selectionStateHolder.errorState.setValue(aspectRatio);
                    }
                }
                return Unit.INSTANCE;
            case 47:
                // Kind 47 forwards the new content to changeContent.
                String content = CollectionUtils4.asString(obj);
                ((HatchFileViewerViewModel) this.receiver).changeContent(content);
                return Unit.INSTANCE;
            case 48:
                // Kind 48 drops edits while the composer is read-only. Otherwise it builds a new
                // ComposerText with the typed text and the flags from a second read of the state,
                // and publishes it with setValue rather than compareAndSet.
                String draftText = CollectionUtils4.asString(obj);
                StateStore composerStates = ((HatchComposerState) this.receiver).state;
                if (!((ComposerText) composerStates.getValue()).isReadOnly) {
                    ComposerText composerValue = (ComposerText) composerStates.getValue();
                    boolean isReadOnly = composerValue.isReadOnly;
                    boolean isFocused = composerValue.isFocused;
                    ComposerText composerText = new ComposerText();
                    composerText.text = draftText;
                    composerText.isReadOnly = isReadOnly;
                    composerText.isFocused = isFocused;
                    composerStates.setValue(composerText);
                }
                return Unit.INSTANCE;
            case 49:
                // Kinds 49 and 51 go through the continuation helpers at the end of the class,
                // which both call the repository's startOnboarding.
                return startOnboarding((Continuation) obj);
            case 50:
                Continuation continuation2 = (Continuation) obj;
                // Kind 50 passes suspension through and turns a completed connect into Unit,
                // dropping its value.
                return ((HatchChatClient) this.receiver).connect(continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 51:
                return startOnboardingAgain((Continuation) obj);
            case 52:
                // Kind 52 removes every whitespace character before storing the name, so Ada Bot
                // becomes AdaBot. The filtered string is rebuilt on each retry.
                String agentName = (String) obj;
                StateStore agentNameStates = ((HatchOnboardingUiFlowViewModel) SessionProvider2.receiverOf(agentName, this)).uiState;
                while (true) {
                    Object value13 = agentNameStates.getValue();
                    OnboardingUiState2 v = (OnboardingUiState2) value13;
                    StringBuilder sb4 = ObjectHelpers.newStringBuilder();
                    for (int i5 = 0; i5 < agentName.length(); i5++) {
                        char cCharAt2 = agentName.charAt(i5);
                        if (!CharUtil.isWhitespace(cCharAt2)) {
                            sb4.append(cCharAt2);
                        }
                    }
                    if (agentNameStates.compareAndSet(value13, OnboardingUiState2.withAgentName(v, sb4.toString()))) {
                        return Unit.INSTANCE;
                    }
                }
            case 53:
                // Kind 53 stores the suggestion untouched, spaces included, unlike kind 52 which
                // filters typed names.
                String suggestion = (String) obj;
                StateStore suggestionStates = ((HatchOnboardingUiFlowViewModel) SessionProvider2.receiverOf(suggestion, this)).uiState;
                while (true) {
                    Object value14 = suggestionStates.getValue();
                    OnboardingUiState2 v2 = (OnboardingUiState2) value14;
                    if (suggestionStates.compareAndSet(value14, OnboardingUiState2.withAgentName(v2, suggestion))) {
                        return Unit.INSTANCE;
                    }
                }
            case 54:
                String idea = (String) obj;
                StateStore ideaStates = ((HatchOnboardingUiFlowViewModel) this.receiver).uiState;
                while (true) {
                    Object value15 = ideaStates.getValue();
                    OnboardingUiState2 v3 = (OnboardingUiState2) value15;
                    // Kind 54 applies the idea only while the flow is neither submitting nor
                    // finished. Otherwise the unchanged snapshot is swapped in, which succeeds
                    // unless the state changed meanwhile and then ends the loop.
                    if (!v3.isSubmitting && !v3.isFinished) {
                        v3 = OnboardingUiState2.copyWithIdea(null, v3, idea, null, null, 16319);
                    }
                    if (ideaStates.compareAndSet(value15, v3)) {
                        return Unit.INSTANCE;
                    }
                }
            case 55:
                // Kind 55 holds the agentStateMachine lock for the whole update, and does nothing
                // once isClosed is set.
                String localName = CollectionUtils4.asString(obj);
                HatchChatClient hatchChatClient3 = (HatchChatClient) this.receiver;
                synchronized (hatchChatClient3.agentStateMachine) {
                    if (!hatchChatClient3.isClosed) {
                        // The version bump, the lastConnectCallNeeded flag and the published name
                        // all change together inside the same locked block.
                        hatchChatClient3.agentNameVersion += 1L;
                        hatchChatClient3.lastConnectCallNeeded = true;
                        StateStore agentInfoStates = hatchChatClient3.agentInfoFlow;
                        // The new agentInfoFlow value is a copy of activeSessionId's current value
                        // with only the name replaced by localName.
                        BrowserDialogState value16 = (BrowserDialogState) hatchChatClient3.activeSessionId.getValue();
                        agentInfoStates.setValue(BrowserDialogState.copy(value16, value16.agentId, localName, value16.agentAvatar));
                    }
                }
                return Unit.INSTANCE;
            case 56:
                String connectorId = CollectionUtils4.asString(obj);
                // Kind 56 returns the repository's result directly; the recorded signature
                // declares it a Closeable.
                return ((HatchConnectorRepository) this.receiver).retainConnector(connectorId);
            case 57:
                // Kind 57 accepts exactly six characters, each passing Character.isDigit, and only
                // while the state is not submitting. Any other input returns with the state
                // unchanged.
                String pin = (String) obj;
                HatchConnectorNativeAuthViewModel hatchConnectorNativeAuthViewModel = (HatchConnectorNativeAuthViewModel) this.receiver;
                StateStore pinStates = hatchConnectorNativeAuthViewModel.uiState;
                if (!((NativeAuthUiState) pinStates.getValue()).isSubmitting) {
                    int pinLength = pin.length();
                    if (pinLength == 6) {
                        for (int i6 = 0; i6 < pinLength; i6++) {
                            if (!Character.isDigit(pin.charAt(i6))) {
                                return Unit.INSTANCE;
                            }
                        }
                        // The new state is written through setAndGetScope first, and the
                        // ReportLoadingTask carrying the PIN is launched on the scope that call
                        // returns.
                        LaunchScope pinScope = SessionProvider2.setAndGetScope(hatchConnectorNativeAuthViewModel,
                                NativeAuthUiState.copy(ComposeModifierHelpers.getState(pinStates), null, null, null, null, null, null, null, null, 8180, true, true, false), pinStates);
                        CollectionUtils4.launch(new ReportLoadingTask(hatchConnectorNativeAuthViewModel, pin, null, 3), pinScope);
                    }
                }
                return Unit.INSTANCE;
            case 58:
                String phoneInput = (String) obj;
                StateStore phoneStates = ((HatchConnectorNativeAuthViewModel) this.receiver).uiState;
                // Kind 58 ignores phone input while submitting or once a PIN has been requested.
                if (((NativeAuthUiState) phoneStates.getValue()).isSubmitting || ((NativeAuthUiState) phoneStates.getValue()).isPinRequested) {
                    return Unit.INSTANCE;
                }
                // Keeps only the characters for which CharUtil.digitValue gives a number, so (12)
                // 345-6 becomes 123456.
                AbstractCollection phoneDigits = CollectionUtils4.newArrayList();
                for (int i7 = 0; i7 < phoneInput.length(); i7++) {
                    Number digit = CharUtil.digitValue(phoneInput.charAt(i7));
                    if (digit != null) {
                        phoneDigits.add(String.valueOf(digit.intValue()));
                    }
                }
                String phone = ListUtils4.joinToString("", "", "", phoneDigits);
                // A result longer than 15 digits leaves the stored phone unchanged, so extra
                // keystrokes are dropped instead of being truncated.
                if (phone.length() <= 15) {
                    phoneStates.setValue(NativeAuthUiState.copy(ComposeModifierHelpers.getState(phoneStates), null, null, null, null, null, null, phone, null, 7167, false, false, false));
                }
                return Unit.INSTANCE;
            case 59:
                // Kind 59 forwards the code to selectCountry.
                String countryCode = CollectionUtils4.asString(obj);
                ((HatchConnectorNativeAuthViewModel) this.receiver).selectCountry(countryCode);
                return Unit.INSTANCE;
            case 60:
                // Kind 60 edits the website only while linkAccountRequest is null. Kinds 61 to 64
                // update their form fields unconditionally, each tagged with its own constant
                // passed to StringLabel.
                String website = CollectionUtils4.asString(obj);
                HatchCredentialsEditViewModel hatchCredentialsEditViewModel = (HatchCredentialsEditViewModel) this.receiver;
                if (hatchCredentialsEditViewModel.linkAccountRequest == null) {
                    HatchCredentialsEditViewModel.updateForm(hatchCredentialsEditViewModel, new StringLabel(website, 218));
                }
                return Unit.INSTANCE;
            case 61:
                String username = CollectionUtils4.asString(obj);
                HatchCredentialsEditViewModel.updateForm((HatchCredentialsEditViewModel) this.receiver, new StringLabel(username, 217));
                return Unit.INSTANCE;
            case 62:
                String password = CollectionUtils4.asString(obj);
                HatchCredentialsEditViewModel.updateForm((HatchCredentialsEditViewModel) this.receiver, new StringLabel(password, 216));
                return Unit.INSTANCE;
            case 63:
                String username2 = CollectionUtils4.asString(obj);
                CredentialsFormViewModel.updateForm((CredentialsFormViewModel) this.receiver, new StringLabel(username2, 220));
                return Unit.INSTANCE;
            case 64:
                String password2 = CollectionUtils4.asString(obj);
                CredentialsFormViewModel.updateForm((CredentialsFormViewModel) this.receiver, new StringLabel(password2, 219));
                return Unit.INSTANCE;
            case 65:
                // Kind 65 launches a DeviceTaskCoroutine for the given entry on the devices'
                // ioContext within the view-model scope.
                HatchConnectedDevicesViewModel hatchConnectedDevicesViewModel = (HatchConnectedDevicesViewModel) IteratorUtils.receiverOf(obj, this);
                LaunchScope devicesScope = ViewModelScopes.scopeOf(hatchConnectedDevicesViewModel);
                CoroutineLauncher.launch(hatchConnectedDevicesViewModel.devices.ioContext, new DeviceTaskCoroutine(obj, hatchConnectedDevicesViewModel, null, 28), devicesScope);
                return Unit.INSTANCE;
            case 66:
                // Kind 66 launches a ToggleTaskCoroutine carrying the new flag in the receiver's
                // view-model scope.
                boolean trainingEnabled = CollectionUtils4.asBoolean(obj);
                BaseViewModel baseViewModel = (BaseViewModel) this.receiver;
                LaunchScope trainingScope = ViewModelScopes.scopeOf(baseViewModel);
                CollectionUtils4.launch(new ToggleTaskCoroutine(baseViewModel, null, 20, trainingEnabled), trainingScope);
                return Unit.INSTANCE;
            case 67:
                // Kind 67 leaves both the new state and the swap to tryUpdate, passing the
                // snapshot, the text, the store and the snapshot's original. The loop repeats
                // while tryUpdate returns false.
                String pastedText = CollectionUtils4.asString(obj);
                StateStore pastedStates = ((HatchPastedTextViewModel) this.receiver).state;
                while (true) {
                    Object value17 = pastedStates.getValue();
                    PastedTextState pastedState = (PastedTextState) value17;
                    if (PastedTextState.tryUpdate(pastedState, value17, pastedText, pastedStates, pastedState.original)) {
                        return Unit.INSTANCE;
                    }
                }
            case 68:
                // Kinds 68 to 70 cap the name at 200, the email at 320 and the description at 1800
                // characters before storing, copying the other fields from the snapshot. A
                // 250-character name keeps its first 200.
                String name = CollectionUtils4.asString(obj);
                StateStore nameStates = ((HatchAgentDetailsViewModel) this.receiver).state;
                while (true) {
                    Object value18 = nameStates.getValue();
                    AgentDetailsState df0 = (AgentDetailsState) value18;
                    if (nameStates.compareAndSet(value18, AgentDetailsState.create(StringUtils.firstNChars(name, 200), df0.email, df0.avatar, df0.description, df0.connectors, df0.errors, df0.isDirty, df0.isSaving))) {
                        return Unit.INSTANCE;
                    }
                }
            case 69:
                String email = CollectionUtils4.asString(obj);
                StateStore emailStates = ((HatchAgentDetailsViewModel) this.receiver).state;
                while (true) {
                    Object value19 = emailStates.getValue();
                    AgentDetailsState df02 = (AgentDetailsState) value19;
                    if (emailStates.compareAndSet(value19, AgentDetailsState.create(df02.name, StringUtils.firstNChars(email, 320), df02.avatar, df02.description, df02.connectors, df02.errors, df02.isDirty, df02.isSaving))) {
                        return Unit.INSTANCE;
                    }
                }
            case 70:
                String description = CollectionUtils4.asString(obj);
                StateStore descriptionStates = ((HatchAgentDetailsViewModel) this.receiver).state;
                while (true) {
                    Object value20 = descriptionStates.getValue();
                    AgentDetailsState df03 = (AgentDetailsState) value20;
                    if (descriptionStates.compareAndSet(value20, AgentDetailsState.create(df03.name, df03.email, df03.avatar, StringUtils.firstNChars(description, 1800), df03.connectors, df03.errors, df03.isDirty, df03.isSaving))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                // kinds 45 and 46
                return ((HatchFileViewerViewModel) this.receiver).openExternally((Continuation) obj);
        }
    }

    /**
     * Gives the member name recorded for each kind. Kinds that share a member repeat the same
     * name, so 49 and 51 both record startOnboarding. Cases 61 and 63 take their name from
     * ReferenceNames.get(), and the default covers 70 and above.
     */
    private static String referenceName(int i) {
        switch (i) {
            case 0:
            case 2:
                return "onInfoClick";
            case 1:
            case 3:
                return "onManageClick";
            case 4:
            case 5:
            case 6:
                return "isDead";
            case 7:
                return "onThreeDSChallengeFinished";
            case 8:
                return "onCardNumberChange";
            case 9:
                return "onExpiryChange";
            case 10:
                return "onSecurityCodeChange";
            case 11:
                return "onZipChange";
            case 12:
                return "isTransient";
            case 13:
                return "releaseView";
            case 14:
                return "onApiKeyChanged";
            case 15:
                return "onClientIdChanged";
            case 16:
                return "onClientSecretChanged";
            case 17:
            case 20:
                return "send";
            case 18:
            case 22:
            case 23:
                return "openLink";
            case 19:
                return "selectAccount";
            case 21:
                return "previewVoice";
            case 24:
                return "fetchAvatarAssets";
            case 25:
                return "setForeground";
            case 26:
            case 27:
                return "onSelectFare";
            case 28:
                return "canBecomeInlineMath";
            case 29:
                return "refreshApprovals";
            case 30:
                return "updateSubject";
            case 31:
                return "updateBody";
            case 32:
                return "stripMarkdown";
            case 33:
                return "restore";
            case 34:
                return "onComposerFocusChanged";
            case 35:
                return "pillMarkdownRendersCleanly";
            case 36:
                return "setThemeMode";
            case 37:
                return "setPage";
            case 38:
            case 40:
                return "saveDownload";
            case 39:
                return "react";
            case 41:
                return "onFirstTokenRendered";
            case 42:
                return "search";
            case 43:
                return "selectCategory";
            case 44:
                return "onImageSizeDecoded";
            case 45:
            case 46:
                return "openExternally";
            case 47:
                return "changeContent";
            case 48:
                return "change";
            case 49:
            case 51:
                return "startOnboarding";
            case 50:
                return "connect";
            case 52:
                return "onAgentNameChange";
            case 53:
                return "onNameSuggestionSelected";
            case 54:
                return "onIdeaSelected";
            case 55:
                return "applyLocalAgentName";
            case 56:
                return "retainConnector";
            case 57:
                return "submitPin";
            case 58:
                return "changePhoneInput";
            case 59:
                return "selectCountry";
            case 60:
                return "website";
            case 61:
                return ReferenceNames.get();
            case 62:
                return "password";
            case 63:
                return ReferenceNames.get();
            case 64:
                return "password";
            case 65:
                return "dismissDevice";
            case 66:
                return "setAiTrainingEnabled";
            case 67:
                return "onPastedTextChanged";
            case 68:
                return "onNameChange";
            case 69:
                return "onEmailChange";
            default:
                return "onDescriptionChange";
        }
    }

    private static String referenceSignature(int i) {
        switch (i) {
            case 0:
            case 2:
                return "onInfoClick(Landroid/view/View;)V";
            case 1:
            case 3:
                return "onManageClick(Landroid/view/View;)V";
            case 4:
            case 5:
            case 6:
                return "isDead(Lcom/meta/hatch/maps/HatchRetainedMapPresentation;)Z";
            case 7:
                return "onThreeDSChallengeFinished(Lcom/meta/hatch/ccv/nativeflow/HatchThreeDSChallengeResult;)V";
            case 8:
                return "onCardNumberChange(Ljava/lang/String;)V";
            case 9:
                return "onExpiryChange(Ljava/lang/String;)V";
            case 10:
                return "onSecurityCodeChange(Ljava/lang/String;)V";
            case 11:
                return "onZipChange(Ljava/lang/String;)V";
            case 12:
                return "isTransient(Ljava/lang/Exception;)Z";
            case 13:
                return "releaseView(Landroid/view/View;)V";
            case 14:
                return "onApiKeyChanged(Ljava/lang/String;)V";
            case 15:
                return "onClientIdChanged(Ljava/lang/String;)V";
            case 16:
                return "onClientSecretChanged(Ljava/lang/String;)V";
            case 17:
            case 20:
                return "send(Lcom/meta/hatch/model/HatchSendMessage;)V";
            case 18:
            case 22:
            case 23:
                return "openLink$fbandroid_java_com_meta_hatch_ui_chat_actions_actions(Ljava/lang/String;)V";
            case 19:
                return "selectAccount(Ljava/lang/String;)V";
            case 21:
                return "previewVoice(Lcom/meta/hatch/model/VoiceOptionData;)V";
            case 24:
                return "fetchAvatarAssets(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 25:
                return "setForeground(Z)V";
            case 26:
            case 27:
                return "onSelectFare(Ljava/lang/String;)V";
            case 28:
                return "canBecomeInlineMath(Ljava/lang/String;)Z";
            case 29:
                return "refreshApprovals(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 30:
                return "updateSubject(Ljava/lang/String;)V";
            case 31:
                return "updateBody(Ljava/lang/String;)V";
            case 32:
                return "stripMarkdown(Ljava/lang/String;)Ljava/lang/String;";
            case 33:
                return "restore(Ljava/lang/Object;)Landroidx/compose/foundation/text/input/TextFieldState;";
            case 34:
                return "onComposerFocusChanged(Z)V";
            case 35:
                return "pillMarkdownRendersCleanly(Ljava/lang/String;)Z";
            case 36:
                return "setThemeMode(Lcom/meta/hatch/ui/chat/view/HatchChatThemeMode;)V";
            case 37:
                return "setPage(I)V";
            case 38:
            case 40:
                return "saveDownload(Landroid/net/Uri;)V";
            case 39:
                return "react(Ljava/lang/String;)V";
            case 41:
                return "onFirstTokenRendered$fbandroid_java_com_meta_hatch_ui_chat_view_view(Ljava/lang/String;)V";
            case 42:
                return "search(Ljava/lang/String;)V";
            case 43:
                return "selectCategory(I)V";
            case 44:
                return "onImageSizeDecoded-ozmzZPI(J)V";
            case 45:
            case 46:
                return "openExternally(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 47:
                return "changeContent(Ljava/lang/String;)V";
            case 48:
                return "change(Ljava/lang/String;)V";
            case 49:
            case 51:
                return "startOnboarding-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 50:
                return "connect(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 52:
                return "onAgentNameChange(Ljava/lang/String;)V";
            case 53:
                return "onNameSuggestionSelected(Ljava/lang/String;)V";
            case 54:
                return "onIdeaSelected(Ljava/lang/String;)V";
            case 55:
                return "applyLocalAgentName(Ljava/lang/String;)V";
            case 56:
                return "retainConnector(Ljava/lang/String;)Ljava/io/Closeable;";
            case 57:
                return "submitPin(Ljava/lang/String;)V";
            case 58:
                return "changePhoneInput(Ljava/lang/String;)V";
            case 59:
                return "selectCountry(Ljava/lang/String;)V";
            case 60:
                return "website(Ljava/lang/String;)V";
            case 61:
                return "username(Ljava/lang/String;)V";
            case 62:
                return "password(Ljava/lang/String;)V";
            case 63:
                return "username(Ljava/lang/String;)V";
            case 64:
                return "password(Ljava/lang/String;)V";
            case 65:
                return "dismissDevice(Lcom/meta/hatch/ui/settings/devices/data/HatchNodeListEntry;)V";
            case 66:
                return "setAiTrainingEnabled(Z)V";
            case 67:
                return "onPastedTextChanged(Ljava/lang/String;)V";
            case 68:
                return "onNameChange(Ljava/lang/String;)V";
            case 69:
                return "onEmailChange(Ljava/lang/String;)V";
            default:
                return "onDescriptionChange(Ljava/lang/String;)V";
        }
    }

    /* Suspend state machine around the repository's startOnboarding. */
    public final Object startOnboarding(Continuation continuation) {
        // The argument is reused only when it is a FlowCollectContinuation tagged 64 whose caseId
        // has the sign bit set, which marks a resumption of this method. Subtracting
        // Integer.MIN_VALUE clears that bit. Any other continuation is wrapped in a fresh one
        // tagged 64.
        FlowCollectContinuation flowCollectContinuation;
        int i;
        if (continuation instanceof FlowCollectContinuation && (flowCollectContinuation = (FlowCollectContinuation) continuation).kind == 64
                && ((i = flowCollectContinuation.caseId) & Integer.MIN_VALUE) != 0) {
            flowCollectContinuation.caseId = i - Integer.MIN_VALUE;
        } else {
            flowCollectContinuation = new FlowCollectContinuation(this, continuation, 64, 42);
        }
        // On resumption this holds the value the suspended call completed with, and on first entry
        // it is checked by throwOnFailure before any work starts.
        Object result = flowCollectContinuation.receiver;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = flowCollectContinuation.caseId;
        Object objRequireValueOf;
        // caseId 1 means the repository call suspended earlier and has now completed, so its value
        // is taken from the result. Any value other than 0 or 1 throws.
        if (i2 != 0) {
            if (i2 != 1) {
                throw CollectionUtils4.unreachableState();
            }
            objRequireValueOf = MapUtils.requireValueOf(result);
        } else {
            // caseId is set to 1 before the call, so that after a suspension the resumed run takes
            // the branch above instead of calling the repository again.
            ResultUtils.throwOnFailure(result);
            HatchOnboardingRepository hatchOnboardingRepository = (HatchOnboardingRepository) this.receiver;
            flowCollectContinuation.caseId = 1;
            objRequireValueOf = hatchOnboardingRepository.startOnboarding(flowCollectContinuation);
            if (objRequireValueOf == suspended) {
                return suspended;
            }
        }
        // Both the direct path and the resumed path wrap the repository's value through
        // IteratorUtils.newCell before returning it.
        return IteratorUtils.newCell(objRequireValueOf);
    }

    /**
     * Follows the same steps as startOnboarding but tags its continuation 65, so a continuation
     * made by one method is never taken up by the other. Both call the repository's
     * startOnboarding.
     */
    public final Object startOnboardingAgain(Continuation continuation) {
        FlowCollectContinuation flowCollectContinuation;
        int i;
        if (continuation instanceof FlowCollectContinuation && (flowCollectContinuation = (FlowCollectContinuation) continuation).kind == 65
                && ((i = flowCollectContinuation.caseId) & Integer.MIN_VALUE) != 0) {
            flowCollectContinuation.caseId = i - Integer.MIN_VALUE;
        } else {
            flowCollectContinuation = new FlowCollectContinuation(this, continuation, 65, 42);
        }
        Object result = flowCollectContinuation.receiver;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = flowCollectContinuation.caseId;
        Object objRequireValueOf;
        if (i2 != 0) {
            if (i2 != 1) {
                throw CollectionUtils4.unreachableState();
            }
            objRequireValueOf = MapUtils.requireValueOf(result);
        } else {
            ResultUtils.throwOnFailure(result);
            HatchOnboardingRepository hatchOnboardingRepository = (HatchOnboardingRepository) this.receiver;
            flowCollectContinuation.caseId = 1;
            objRequireValueOf = hatchOnboardingRepository.startOnboarding(flowCollectContinuation);
            if (objRequireValueOf == suspended) {
                return suspended;
            }
        }
        return IteratorUtils.newCell(objRequireValueOf);
    }
}
