/*
 * Bundles many zero-argument callbacks into one Function0 class: each instance holds a receiver
 * object and an integer kind, and invoke switches on that kind to run one action against the
 * receiver. The constructor looks up the owner class, method name, JVM signature and a flag for
 * the kind through the static info table and hands them, with the receiver, to the _4fM
 * superclass, so the info cases and the invoke cases have to stay aligned kind by kind. Most
 * invoke cases either call one method on the receiver or run a longer body here. Many of those
 * bodies replace a state value by reading it, building a modified copy and calling ANV again until
 * it returns true. Void targets return Unit.INSTANCE, while kinds 24 and 25, 30 and 70 return a
 * value or null.
 */
package app.ui;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.dalnera.barcelona.share.viewmodel.FbStoryPreviewViewModel;
import com.dalnera.basel.common.pagination.manager.PaginationManagerImpl;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.shopping.model.PdpAction;
import com.meta.hatch.shopping.model.PdpActionIntent;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ShoppingAddToCartTarget;
import com.meta.hatch.shopping.model.ShoppingCartItem;
import com.meta.hatch.ui.ccv.HatchCcvViewModel;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.actions.HatchCustomConnectorAuthViewModel$submitOAuth$2;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartRepository;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X.ARP;
import X.C3U;
import X.C4S;
import X._0ha;
import X._0of;
import X._2bt;
import X._2cc;
import X._2ch;
import X._2ci;
import X._4eN;
import X._4fM;
import X._4fZ;

/**
 * kind is final, so an instance runs the same action every time invoke is called.
 */
public final class CallbackReference extends _4fM implements Function0 {
    /**
     * Index of the action; it picks both the info row passed to the superclass and the branch
     * taken in invoke.
     */
    public final int kind;

    /**
     * Pass a kind that matches the receiver's type: invoke casts receiver to the class that kind
     * expects, so a mismatched receiver fails with ClassCastException when invoke runs, not at
     * construction.
     */
    public CallbackReference(Object receiver, int i) {
        // info(i) is called four times because a super call must be the first statement, which
        // leaves no place to keep the array in a local; each call builds a fresh array, and
        // element 3 is unboxed from Integer back to int.
        super(0, receiver, (Class) info(i)[0], (String) info(i)[1], (String) info(i)[2], ((Integer) info(i)[3]).intValue());
        this.kind = i;
    }

    // Owner class, method name, JVM signature and flags of the referenced method for each kind.
    private static Object[] info(int i) {
        // Kinds that share a target are stacked as fall-through labels, e.g. 21, 22 and 23 all
        // name ThumbnailBuilder.retry. Every kind with no label, 70 included, gets the default
        // row, the only one whose flag is 1.
        switch (i) {
            case 0:
                return info(ReplyApprovalsViewModel.class, "dismissApproveIgnoredConfirmationDialog", "dismissApproveIgnoredConfirmationDialog()V", 0);
            case 1:
                return info(FbStoryPreviewViewModel.class, "cancelPreview", "cancelPreview()V", 0);
            case 2:
                return info(FbStoryPreviewViewModel.class, "sendFbStoryInApp", "sendFbStoryInApp()V", 0);
            case 3:
                return info(FbStoryPreviewViewModel.class, "goToFacebookWithStory", "goToFacebookWithStory()V", 0);
            case 4:
                return info(FormSubmitter.class, "submit", "submit()V", 0);
            case 5:
                return info(BrowserPanel.class, "expandBrowser", "expandBrowser()V", 0);
            case 6:
                return info(BrowserPanel.class, "collapseBrowser", "collapseBrowser()V", 0);
            case 7:
                return info(SuggestionState.class, "tryAgainClick", "tryAgainClick()V", 0);
            case 8:
                return info(PagedListController.class, "loadMore", "loadMore()V", 0);
            case 9:
                return info(PagedListController.class, "retry", "retry()V", 0);
            case 10:
                return info(DoneClickHandler.class, "onDoneClick", "onDoneClick()V", 0);
            case 11:
                return info(FoundingMemberBadge.class, "onRetry", "onRetry()V", 0);
            case 12:
                return info(FeedController.class, "fetchNextPage", "fetchNextPage()V", 0);
            case 13:
                return info(FeedController.class, "refreshFeed", "refreshFeed()V", 0);
            case 14:
            case 15:
                return info(DebugMenuController.class, "onReportBugClicked", "onReportBugClicked()V", 0);
            case 16:
                return info(DebugMenuController.class, "onDogfoodingAssistantClicked", "onDogfoodingAssistantClicked()V", 0);
            case 17:
                return info(DebugMenuController.class, "onDeveloperOptionsClicked", "onDeveloperOptionsClicked()V", 0);
            case 18:
            case 19:
                return info(PaginationManagerImpl.class, "retry", "retry()V", 0);
            case 20:
                return info(HatchSession.class, "markRead", "markRead()V", 0);
            case 21:
            case 22:
            case 23:
                return info(ThumbnailBuilder.class, "retry", "retry()V", 0);
            case 24:
            case 25:
                // Apart from kind 30 and the default row, this is the only signature with a
                // non-void return; invoke returns the Closeable or null for these kinds.
                return info(HatchSession.class, "holdUnlessClosed", "holdUnlessClosed()Ljava/io/Closeable;", 0);
            case 26:
                return info(HatchCcvViewModel.class, "onCardNumberBlur", "onCardNumberBlur()V", 0);
            case 27:
                return info(HatchCcvViewModel.class, "onExpiryBlur", "onExpiryBlur()V", 0);
            case 28:
                return info(HatchCcvViewModel.class, "onSecurityCodeBlur", "onSecurityCodeBlur()V", 0);
            case 29:
                return info(HatchCcvViewModel.class, "onZipBlur", "onZipBlur()V", 0);
            case 30:
                return info(HatchBrowserController.class, "captureClipboardMenuContext", "captureClipboardMenuContext()Lkotlin/jvm/functions/Function0;", 0);
            case 31:
                return info(HatchBrowserController.class, "dismissClipboardMenu", "dismissClipboardMenu()V", 0);
            case 32:
                return info(CustomConnectorAuthViewModel.class, "onCloseClick", "onCloseClick()V", 0);
            case 33:
                return info(CustomConnectorAuthViewModel.class, "onAddClick", "onAddClick()V", 0);
            case 34:
                return info(CustomConnectorAuthViewModel.class, "onCancelClick", "onCancelClick()V", 0);
            case 35:
                return info(CustomConnectorAuthViewModel.class, "onPrivacyLearnMoreClick", "onPrivacyLearnMoreClick()V", 0);
            case 36:
                return info(ProductDetailsViewModel.class, "onAddToCartDismissHandled", "onAddToCartDismissHandled()V", 0);
            case 37:
                return info(ProductDetailsViewModel.class, "onFooterActionTapped", "onFooterActionTapped()V", 0);
            case 38:
                return info(HatchShoppingCartViewModel.class, "onRetry", "onRetry()V", 0);
            case 39:
                return info(HatchShoppingCartViewModel.class, "onCheckout", "onCheckout()V", 0);
            case 40:
                return info(HatchShoppingCartViewModel.class, "onUpdateCart", "onUpdateCart()V", 0);
            case 41:
                return info(HatchShoppingCartViewModel.class, "onCheckUpdate", "onCheckUpdate()V", 0);
            case 42:
            case 44:
                return info(ShoppingResultsViewModel.class, "onRetry", "onRetry()V", 0);
            case 43:
                return info(ShoppingResultsViewModel.class, "onLoadMore", "onLoadMore()V", 0);
            case 45:
                return info(HatchConnectorViewModel.class, "connect", "connect()V", 0);
            case 46:
                return info(HatchConnectorViewModel.class, "retry", "retry()V", 0);
            case 47:
                return info(HatchConnectorViewModel.class, "onAccountLinkDismissed", "onAccountLinkDismissed()V", 0);
            case 48:
                return info(ShoppingNavigationController.class, "onAddToCartDismissHandled", "onAddToCartDismissHandled()V", 0);
            case 49:
                return info(ShoppingNavigationController.class, "onAddToCartTapped", "onAddToCartTapped()V", 0);
            case 50:
                return info(Closer.class, "close", "close()V", 0);
            case 51:
                return info(HatchPermissionMessageEditorViewModel.class, "reload", "reload()V", 0);
            case 52:
                return info(ChatSession2.class, "onMoreOptionsOpened", "onMoreOptionsOpened()V", 0);
            case 53:
                return info(HatchChatViewModel.class, "stopDictation", "stopDictation()V", 0);
            case 54:
                return info(HatchChatViewModel.class, "retryHistoryLoad", "retryHistoryLoad$fbandroid_java_com_meta_hatch_ui_chat_view_view()V", 0);
            case 55:
                return info(ReloadHandler.class, "reload", "reload()V", 0);
            case 56:
            case 58:
                return info(NavigationController.class, "popToRoot", "popToRoot()V", 0);
            case 57:
                return info(HatchChatClient.class, "refreshIdentity", "refreshIdentity()V", 0);
            case 59:
            case 62:
                return info(AttachmentDownloadViewModel.class, "downloadLaunched", "downloadLaunched()V", 0);
            case 60:
            case 63:
                return info(AttachmentDownloadViewModel.class, "downloadPickerUnavailable", "downloadPickerUnavailable()V", 0);
            case 61:
            case 64:
                return info(AttachmentDownloadViewModel.class, "savedToDownloadsShown", "savedToDownloadsShown()V", 0);
            case 65:
                return info(HatchFileViewerViewModel.class, "save", "save()V", 0);
            case 66:
                return info(HatchFileViewerViewModel.class, "retry", "retry()V", 0);
            case 67:
            case 69:
                return info(IdeaCardNavigator.class, "loadIdeasIfNeeded", "loadIdeasIfNeeded()V", 0);
            case 68:
                return info(IdeaCardNavigator.class, "loadMoreIdeas", "loadMoreIdeas()V", 0);
            default:
                return info(CacheRequests.class, "isDocumentOnStage", "isDocumentOnStage(Lcom/meta/hatch/ui/library/spaces/repo/HtmlSpacesWebViewSession;)Z", 1);
        }
    }

    /**
     * Packs the four values in the order the constructor reads them back: index 0 class, 1 name, 2
     * signature, 3 boxed flag.
     */
    private static Object[] info(Class cls, String str, String str2, int i) {
        return new Object[]{cls, str, str2, Integer.valueOf(i)};
    }

    /**
     * Runs the action chosen by kind against receiver, cast to the type that kind expects, and
     * returns Unit.INSTANCE for every target whose signature returns void.
     */
    @Override
    public final Object invoke() {
        // Kinds 21 to 23 have no label here, so they reach the default branch, which runs the
        // ThumbnailBuilder retry body their info row names.
        switch (this.kind) {
            case 0:
                ((ReplyApprovalsViewModel) this.receiver).dismissApproveIgnoredConfirmationDialog();
                return Unit.INSTANCE;
            case 1:
                // The three FbStoryPreviewViewModel cases each log a share-preview event under the
                // surface name fb_story and then apply the same copyState call to stateFlow.
                FbStoryPreviewViewModel fbStoryPreviewViewModel = (FbStoryPreviewViewModel) this.receiver;
                UserSession userSession = fbStoryPreviewViewModel.session;
                ShareLogger2.logExternalSharePreviewCancel(fbStoryPreviewViewModel.adContext, userSession, fbStoryPreviewViewModel.storyId, "fb_story", null);
                ARP stateFlow1 = fbStoryPreviewViewModel.stateFlow;
                Object value1;
                // Reread-and-retry loop: each attempt reads the current value and builds the copy
                // from it, and the loop ends only when ANV returns true for that pair of value
                // read and copy.
                do {
                    value1 = stateFlow1.getValue();
                } while (!stateFlow1.ANV(value1, FbStoryState.copyState((FbStoryState) value1, ViewModelReadOnlyProvider.VALUE_N, null, 254)));
                return Unit.INSTANCE;
            case 2:
                FbStoryPreviewViewModel fbStoryPreviewViewModel2 = (FbStoryPreviewViewModel) this.receiver;
                UserSession userSession2 = fbStoryPreviewViewModel2.session;
                AdClickContext adClickContext2 = fbStoryPreviewViewModel2.adContext;
                String str2 = fbStoryPreviewViewModel2.storyId;
                ShareLogger2.logExternalSharePreviewAdd(adClickContext2, userSession2, str2, "fb_story", null);
                // A fresh random UUID is joined with the separator "-" and "fb_story_" plus the
                // story id, so each call yields a different code; the same string goes into the
                // posted request and into the task launched below.
                String joinWithSeparator = HashUtils3.joinWithSeparator(UUID.randomUUID(), "-", CollectionUtils4.concatString("fb_story_", str2));
                EventBus6 eventBus6 = fbStoryPreviewViewModel2.eventBus;
                StoryRequest storyRequest = new StoryRequest();
                storyRequest.type = ViewModelReadOnlyProvider.VALUE_0;
                storyRequest.code = joinWithSeparator;
                storyRequest.storyId = str2;
                storyRequest.extra = null;
                // The volatile write comes after the plain field stores and before post, so under
                // the Java memory model those stores happen-before any later read that sees this
                // volatile write; keep it ahead of handing the request over.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventBus6.post(storyRequest);
                ARP stateFlow2 = fbStoryPreviewViewModel2.stateFlow;
                Object value2;
                do {
                    value2 = stateFlow2.getValue();
                } while (!stateFlow2.ANV(value2, FbStoryState.copyState((FbStoryState) value2, ViewModelReadOnlyProvider.VALUE_N, null, 254)));
                // The task is launched only after the state update, with the view model, the same
                // request code and the scope _0of.A00 returns for this view model.
                SuspendActionLambda.launchTaskDetached(fbStoryPreviewViewModel2, joinWithSeparator, _0of.A00(fbStoryPreviewViewModel2), 29);
                return Unit.INSTANCE;
            case 3:
                FbStoryPreviewViewModel fbStoryPreviewViewModel3 = (FbStoryPreviewViewModel) this.receiver;
                UserSession userSession3 = fbStoryPreviewViewModel3.session;
                AdClickContext adClickContext3 = fbStoryPreviewViewModel3.adContext;
                String str3 = fbStoryPreviewViewModel3.storyId;
                ShareLogger2.logExternalSharePreviewOpenApp(adClickContext3, userSession3, str3, "fb_story", null);
                // Besides the open-app share event, this case also logs a view with an UNKNOWN
                // attribution type, the view model's showLink flag and two trailing booleans fixed
                // to true.
                AnalyticsEmitter analyticsEmitter = fbStoryPreviewViewModel3.analytics;
                boolean z3 = fbStoryPreviewViewModel3.showLink;
                analyticsEmitter.logView(adClickContext3, AttributionType.UNKNOWN, null, str3, null, null, null, null, z3, true, true);
                ARP stateFlow3 = fbStoryPreviewViewModel3.stateFlow;
                Object value3;
                do {
                    value3 = stateFlow3.getValue();
                } while (!stateFlow3.ANV(value3, FbStoryState.copyState((FbStoryState) value3, ViewModelReadOnlyProvider.VALUE_N, null, 254)));
                return Unit.INSTANCE;
            case 4:
                ((FormSubmitter) this.receiver).submit();
                return Unit.INSTANCE;
            case 5:
                ((BrowserPanel) this.receiver).expandBrowser();
                return Unit.INSTANCE;
            case 6:
                // Collapsing only clears the panel's pending flag through setFlag; nothing else on
                // the panel is changed here.
                CollectionUtils4.setFlag(((BrowserPanel) this.receiver).pending, false);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7, 8, 9 and 55 cast the receiver to _0ha and start their work in the scope
                // that _0of.A00 returns for it.
                _0ha viewModel = (_0ha) this.receiver;
                CollectionUtils4.launchIn(new ProfileSuspendLambda(viewModel, null, 5), _0of.A00(viewModel));
                return Unit.INSTANCE;
            case 8:
                _0ha viewModel2 = (_0ha) this.receiver;
                // Kinds 8 and 9 differ only in the trailing int handed to startWithDefaultScope,
                // 61 versus 62.
                ThreadTaskA.startWithDefaultScope(viewModel2, _0of.A00(viewModel2), 61);
                return Unit.INSTANCE;
            case 9:
                _0ha viewModel3 = (_0ha) this.receiver;
                ThreadTaskA.startWithDefaultScope(viewModel3, _0of.A00(viewModel3), 62);
                return Unit.INSTANCE;
            case 10:
                DoneClickHandler doneClickHandler = (DoneClickHandler) this.receiver;
                ARP stateFlow4 = doneClickHandler.stateFlow;
                // Nothing happens when actionLabel is null; otherwise the label and secondaryText
                // are taken from the state as it is before the update below.
                String actionLabel = ((DoneState) stateFlow4.getValue()).actionLabel;
                if (actionLabel != null) {
                    String secondaryText = ((DoneState) stateFlow4.getValue()).secondaryText;
                    Object value4;
                    DoneState doneState;
                    // Rebuilds DoneState copying every field except the seventh constructor
                    // argument, which is forced to true; the copy is rebuilt from a fresh read on
                    // each retry.
                    do {
                        value4 = stateFlow4.getValue();
                        doneState = (DoneState) value4;
                    } while (!stateFlow4.ANV(value4, new DoneState(doneState.media, doneState.status, doneState.title, doneState.secondaryText, doneState.actionLabel, doneState.style, true, doneState.enabled)));
                    // Launched after the state change, carrying the label and secondary text
                    // captured earlier rather than values from the updated state.
                    CollectionUtils4.launchIn(new NameEditCallbackBase(doneClickHandler, actionLabel, secondaryText, null, 10), _0of.A00(doneClickHandler));
                }
                return Unit.INSTANCE;
            case 11:
                FoundingMemberBadge.handleRetry((FoundingMemberBadge) this.receiver);
                return Unit.INSTANCE;
            case 12:
                ((FeedController) this.receiver).pager.fetchNext();
                return Unit.INSTANCE;
            case 13:
                ((FeedController) this.receiver).pager.refresh();
                return Unit.INSTANCE;
            case 14:
            case 15:
                ((DebugMenuController) this.receiver).onReportBugClicked();
                return Unit.INSTANCE;
            case 16:
                ((DebugMenuController) this.receiver).onDogfoodingAssistantClicked();
                return Unit.INSTANCE;
            case 17:
                ((DebugMenuController) this.receiver).onDeveloperOptionsClicked();
                return Unit.INSTANCE;
            case 18:
            case 19:
                ((PaginationManagerImpl) this.receiver).retry();
                return Unit.INSTANCE;
            case 20:
                HatchSession hatchSession = (HatchSession) this.receiver;
                // The isClosed check and the publish on closedFlag happen together under
                // hatchSession.lock; returning from inside the block releases the lock, and a
                // session already closed returns before any disconnect.
                synchronized (hatchSession.lock) {
                    if (ComposeHelpers2.getBoolValue(hatchSession.isClosed)) {
                        return Unit.INSTANCE;
                    }
                    hatchSession.closedFlag.publish(null);
                }
                // disconnect runs after leaving the synchronized block, so the lock is not held
                // while the connection call runs.
                hatchSession.sessionManager.connection.disconnect();
                return Unit.INSTANCE;
            case 24:
            case 25:
                HatchSession hatchSession2 = (HatchSession) this.receiver;
                // A closed session returns null without acquiring a hold.
                if (ComposeHelpers2.getBoolValue(hatchSession2.isClosed)) {
                    return null;
                }
                // isClosed is checked again after hold() because the session may close while the
                // hold is being taken; in that case the fresh hold is closed at once and null is
                // returned, so a caller gets a hold only when both checks saw an open session.
                Closeable hold = hatchSession2.sessionManager.hold();
                if (ComposeHelpers2.getBoolValue(hatchSession2.isClosed)) {
                    try {
                        hold.close();
                    } catch (IOException e) {
                        // close can throw IOException, which invoke cannot declare; rethrow passes
                        // the same exception on unchecked, and the throw keyword ends this branch
                        // for the compiler.
                        throw rethrow(e);
                    }
                    return null;
                }
                return hold;
            case 26:
                // The four blur cases each rebuild one field item of CcvState from the current
                // state and write it back through the ANV retry loop; the int constants given to
                // copy and withZip are passed as they stand.
                ARP stateFlow6 = ((HatchCcvViewModel) this.receiver).stateFlow;
                Object value6;
                CcvState ccvState;
                // The card number item is rebuilt from both the entered number and the brand held
                // in the same state.
                do {
                    value6 = stateFlow6.getValue();
                    ccvState = (CcvState) value6;
                } while (!stateFlow6.ANV(value6, CcvState.withCardNumber(CcvItemFactory.create(CcvBuilder.buildCardNumber(ccvState.cardNumber, ccvState.brand)), ccvState)));
                return Unit.INSTANCE;
            case 27:
                ARP stateFlow7 = ((HatchCcvViewModel) this.receiver).stateFlow;
                Object value7;
                CcvState ccvState2;
                do {
                    value7 = stateFlow7.getValue();
                    ccvState2 = (CcvState) value7;
                } while (!stateFlow7.ANV(value7, CcvState.copy(null, CcvItemFactory.create(CcvBuilder.buildExpiry(ccvState2.expiry)), null, null, ccvState2, null, null, 134217471)));
                return Unit.INSTANCE;
            case 28:
                ARP stateFlow8 = ((HatchCcvViewModel) this.receiver).stateFlow;
                Object value8;
                CcvState ccvState3;
                // The security code item is built from the code together with the card number, so
                // both come from the same state read.
                do {
                    value8 = stateFlow8.getValue();
                    ccvState3 = (CcvState) value8;
                } while (!stateFlow8.ANV(value8, CcvState.copy(null, null, CcvItemFactory.create(CcvBuilder.buildSecurityCode(ccvState3.securityCode, ccvState3.cardNumber)), null, ccvState3, null, null, 134217215)));
                return Unit.INSTANCE;
            case 29:
                ARP stateFlow9 = ((HatchCcvViewModel) this.receiver).stateFlow;
                Object value9;
                CcvState ccvState4;
                String zipLabel;
                CcvItem zipItem;
                // zipLabel is reset to null at the start of every attempt so a label from an
                // earlier failed attempt never carries into the next one.
                do {
                    value9 = stateFlow9.getValue();
                    ccvState4 = (CcvState) value9;
                    // buildZip returns two parts: A00 holds the zip item and A01 the validation,
                    // and either may be null; a null item part yields a null zipItem, and a null
                    // validation leaves zipLabel null.
                    C3U buildZip = CcvBuilder.buildZip(ccvState4.address, ccvState4.zip);
                    CcvItem ccvItem = (CcvItem) buildZip.A00;
                    ZipValidation zipValidation = (ZipValidation) buildZip.A01;
                    zipLabel = null;
                    zipItem = ccvItem != null ? CcvItemFactory.create(ccvItem) : null;
                    if (zipValidation != null) {
                        zipLabel = zipValidation.label;
                    }
                } while (!stateFlow9.ANV(value9, CcvState.withZip(zipItem, ccvState4, zipLabel, 134214655)));
                return Unit.INSTANCE;
            case 30:
                HatchBrowserController hatchBrowserController = (HatchBrowserController) this.receiver;
                // Width and height counters and the tag are read once, before the lambda is built,
                // and stay fixed for that lambda.
                int i2 = hatchBrowserController.widthCounter.get();
                int i3 = hatchBrowserController.heightCounter.get();
                String str4 = hatchBrowserController.tag;
                ClipboardMenuLambda clipboardMenuLambda = new ClipboardMenuLambda(hatchBrowserController, str4, i2, i3, 0);
                // The lambda is invoked once right away; only when that call yields true is the
                // same lambda returned for later use, otherwise null is returned.
                if (!CollectionUtils4.isTrue(clipboardMenuLambda.invoke())) {
                    return null;
                }
                return clipboardMenuLambda;
            case 31:
                ((HatchBrowserController) this.receiver).menu.dismiss(null);
                return Unit.INSTANCE;
            case 32:
                CustomConnectorAuthViewModel authViewModel = (CustomConnectorAuthViewModel) this.receiver;
                // Close and cancel differ only in the event name logged before finish; both log
                // against the view model's origin with no extras.
                authViewModel.logger.logEvent(AnalyticsEventName.CLOSE_CLICK, authViewModel.origin, null);
                CustomConnectorAuthViewModel.finish(authViewModel);
                return Unit.INSTANCE;
            case 33:
                CustomConnectorAuthViewModel authViewModel2 = (CustomConnectorAuthViewModel) this.receiver;
                ConnectorAuth connectorAuth = authViewModel2.authConfig;
                // The add click does nothing unless an auth config exists and the form state is
                // cached and not logged; a null config or any other state returns Unit.INSTANCE
                // without logging.
                if (connectorAuth != null) {
                    AuthFormState authFormState = (AuthFormState) authViewModel2.stateFlow.getValue();
                    if (authFormState.isCached && !authFormState.isLogged) {
                        AnalyticsLogger6 analyticsLogger6 = authViewModel2.logger;
                        HatchSkillOAuthOrigin hatchSkillOAuthOrigin = authViewModel2.origin;
                        AnalyticsEventName analyticsEventName = AnalyticsEventName.ADD_CLICK;
                        Number number = authViewModel2.authType;
                        Map authFlowExtras;
                        // authType maps to the auth_flow_type extra: 0 gives api_key, 1 gives
                        // direct_oauth, any other value throws, and a null authType logs the event
                        // with no extras.
                        if (number != null) {
                            int intValue = number.intValue();
                            String authFlowType;
                            if (intValue != 0) {
                                if (intValue != 1) {
                                    throw CollectionUtils4.createUnsupported();
                                }
                                authFlowType = "direct_oauth";
                            } else {
                                authFlowType = "api_key";
                            }
                            authFlowExtras = MapFactory2.singletonMap("auth_flow_type", authFlowType);
                        } else {
                            authFlowExtras = null;
                        }
                        analyticsLogger6.logEvent(analyticsEventName, hatchSkillOAuthOrigin, authFlowExtras);
                        _2cc submitAction;
                        // The config type picks both the validation and the submit action; a type
                        // that is neither ApiKeyAuth nor OAuthAuth throws after the click has
                        // already been logged.
                        if (connectorAuth instanceof ApiKeyAuth) {
                            ApiKeyConfig apiKeyConfig = ((ApiKeyAuth) connectorAuth).config;
                            String apiKey = authFormState.token;
                            // A token that is empty after trimming fails validation: the failure
                            // goes to the form's telemetry and the method returns without changing
                            // state or submitting.
                            if (ComposeUtils.trimString(apiKey).length() == 0) {
                                Integer apiKeyError = ViewModelReadOnlyProvider.VALUE_1E;
                                FormHolder formHolder = authViewModel2.formHolder;
                                // Telemetry is skipped when there is no form holder or the
                                // registry has none for it; the failed validation still stops the
                                // submit either way.
                                if (formHolder != null) {
                                    String apiKeyErrorName = ObjectHelpers.toLowerCaseLocale(ErrorCodes2.getName(apiKeyError));
                                    FlowTelemetry apiKeyTelemetry = TelemetryRegistry.of(formHolder);
                                    if (apiKeyTelemetry != null) {
                                        apiKeyTelemetry.logStep("credential_validation_failed");
                                        // compareAndSet from false to true lets only the first
                                        // validation failure per telemetry object add
                                        // first_error_type; later failures still log the step.
                                        if (apiKeyTelemetry.firstErrorLogged.compareAndSet(false, true)) {
                                            apiKeyTelemetry.annotate("first_error_type", apiKeyErrorName);
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                            submitAction = new HatchFlowContinuation2(authViewModel2, apiKeyConfig, apiKey, null, 1);
                        } else {
                            if (!(connectorAuth instanceof OAuthAuth)) {
                                throw CollectionUtils4.createUnsupported();
                            }
                            OAuthConfigHolder oAuthConfigHolder = ((OAuthAuth) connectorAuth).holder;
                            String clientId = authFormState.clientId;
                            String clientSecret = authFormState.clientSecret;
                            ClientConfig clientConfig = oAuthConfigHolder.config.clientConfig;
                            ClientAuthMethod authMethod = clientConfig.getAuthMethod();
                            // The client id is checked first, so a blank id stops here whatever
                            // the auth method.
                            if (ComposeUtils.trimString(clientId).length() == 0) {
                                Integer clientIdError = ViewModelReadOnlyProvider.VALUE_2;
                                FormHolder formHolder2 = authViewModel2.formHolder;
                                if (formHolder2 != null) {
                                    String clientIdErrorName = ObjectHelpers.toLowerCaseLocale(ErrorCodes.getName(clientIdError));
                                    FlowTelemetry clientIdTelemetry = TelemetryRegistry.of(formHolder2);
                                    if (clientIdTelemetry != null) {
                                        clientIdTelemetry.logStep("credential_validation_failed");
                                        if (AtomicFlags.setOnce(clientIdTelemetry.firstErrorLogged)) {
                                            clientIdTelemetry.annotate("first_error_type", clientIdErrorName);
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            } else if ((authMethod != ClientAuthMethod.CLIENT_SECRET_POST && authMethod != ClientAuthMethod.CLIENT_SECRET_BASIC) || ComposeUtils.trimString(clientSecret).length() != 0) {
                                submitAction = new HatchCustomConnectorAuthViewModel$submitOAuth$2(authViewModel2, oAuthConfigHolder, clientConfig, clientId, clientSecret, null);
                            } else {
                                Integer clientSecretError = ViewModelReadOnlyProvider.VALUE_3;
                                FormHolder formHolder3 = authViewModel2.formHolder;
                                if (formHolder3 != null) {
                                    String clientSecretErrorName = ObjectHelpers.toLowerCaseLocale(ErrorCodes.getName(clientSecretError));
                                    FlowTelemetry clientSecretTelemetry = TelemetryRegistry.of(formHolder3);
                                    if (clientSecretTelemetry != null) {
                                        clientSecretTelemetry.logStep("credential_validation_failed");
                                        if (AtomicFlags.setOnce(clientSecretTelemetry.firstErrorLogged)) {
                                            clientSecretTelemetry.annotate("first_error_type", clientSecretErrorName);
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        ARP stateFlow10 = authViewModel2.stateFlow;
                        Object value10;
                        AuthFormState submittedState;
                        // Once validation passes, the state is copied with the seventh argument
                        // forced true and the ninth forced false, then passed through
                        // withSubmitState before being offered to ANV.
                        do {
                            value10 = stateFlow10.getValue();
                            submittedState = (AuthFormState) value10;
                        } while (!stateFlow10.ANV(value10, CustomConnectorAuthViewModel.withSubmitState(new AuthFormState(submittedState.errorType, submittedState.endpoint, submittedState.token, submittedState.clientId, submittedState.clientSecret, submittedState.isExpanded, true, submittedState.isValid, false, submittedState.isCached))));
                        // credential_submitted is logged after the state change and before the
                        // submit action is launched.
                        FormHolder formHolder4 = authViewModel2.formHolder;
                        if (formHolder4 != null) {
                            FlowTelemetry submittedTelemetry = TelemetryRegistry.of(formHolder4);
                            if (submittedTelemetry != null) {
                                submittedTelemetry.logStep("credential_submitted");
                            }
                        }
                        // Both submit actions go through the same launch, with the view model, its
                        // scope from _0of.A00 and the trailing 34.
                        FileUploadAction.launch(submitAction, authViewModel2, _0of.A00(authViewModel2), 34);
                    }
                }
                return Unit.INSTANCE;
            case 34:
                CustomConnectorAuthViewModel authViewModel3 = (CustomConnectorAuthViewModel) this.receiver;
                authViewModel3.logger.logEvent(AnalyticsEventName.CANCEL_CLICK, authViewModel3.origin, null);
                CustomConnectorAuthViewModel.finish(authViewModel3);
                return Unit.INSTANCE;
            case 35:
                CustomConnectorAuthViewModel authViewModel4 = (CustomConnectorAuthViewModel) this.receiver;
                // Unlike close and cancel, this only logs the event with extras built from a fixed
                // type; the view model is not finished.
                authViewModel4.logger.logEvent(AnalyticsEventName.PRIVACY_LEARN_MORE_CLICK, authViewModel4.origin, EventExtras.forType(ViewModelReadOnlyProvider.VALUE_15));
                return Unit.INSTANCE;
            case 36:
                ARP stateFlow11 = ((ProductDetailsViewModel) this.receiver).presentationState;
                Object value11;
                // The whole change is delegated to copyWithMask with the current value and a fixed
                // mask, retried until ANV accepts it.
                do {
                    value11 = stateFlow11.getValue();
                } while (!stateFlow11.ANV(value11, ProductDetailsState.copyWithMask((ProductDetailsState) value11, 16776959)));
                return Unit.INSTANCE;
            case 37:
                ProductDetailsViewModel productDetailsViewModel = (ProductDetailsViewModel) this.receiver;
                PdpAction primaryAction = ((ProductDetailsState) productDetailsViewModel.uiState.getValue()).actions.primary;
                // A missing primary action gives a null intent; only the add-to-cart and view-cart
                // intents lead to a call, and any other intent is ignored.
                PdpActionIntent pdpActionIntent = primaryAction != null ? primaryAction.intent : null;
                if (C4S.areEqual(pdpActionIntent, AddToCartIntent.INSTANCE)) {
                    productDetailsViewModel.addToCart();
                } else if (C4S.areEqual(pdpActionIntent, ViewCartIntent.INSTANCE)) {
                    productDetailsViewModel.viewCart();
                }
                return Unit.INSTANCE;
            case 38:
                HatchShoppingCartViewModel hatchShoppingCartViewModel = (HatchShoppingCartViewModel) this.receiver;
                ARP stateFlow12 = hatchShoppingCartViewModel.stateFlow;
                // Retry acts only on an empty-cart source that is not already loading, so a tap
                // after the loading state below is written starts no second reload.
                CartSource source2 = ((CartState) stateFlow12.getValue()).source;
                if (source2 instanceof CartEmptyState) {
                    CartEmptyState cartEmptyState = (CartEmptyState) source2;
                    if (!cartEmptyState.isLoading) {
                        // Pending work is cancelled before the loading state is written and before
                        // the reload starts.
                        HatchShoppingCartViewModel.cancelPending(hatchShoppingCartViewModel);
                        Object value12;
                        CartState cartState;
                        CartEmptyState cartEmptyState2;
                        do {
                            value12 = stateFlow12.getValue();
                            cartState = (CartState) value12;
                            // hasError comes from the source read before the loop, not from the
                            // value reread on each attempt; the new empty state is otherwise fresh
                            // with isLoading true.
                            boolean z4 = cartEmptyState.hasError;
                            cartEmptyState2 = new CartEmptyState();
                            cartEmptyState2.isLoading = true;
                            cartEmptyState2.hasError = z4;
                            // As in the story request, the volatile write follows the field stores
                            // of the new object before it is offered to ANV.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } while (!stateFlow12.ANV(value12, CartState.copyWithSource(cartEmptyState2, cartState, 4093)));
                        HatchShoppingCartViewModel.reloadCart(hatchShoppingCartViewModel);
                    }
                }
                return Unit.INSTANCE;
            case 39:
                HatchShoppingCartViewModel hatchShoppingCartViewModel2 = (HatchShoppingCartViewModel) this.receiver;
                CartState cartState2 = (CartState) hatchShoppingCartViewModel2.stateFlow.getValue();
                CartSource source3 = cartState2.source;
                // Checkout needs a cart-item source, a non-empty cart, a status equal to the
                // VALUE_0 constant and a cart id; failing any check does nothing.
                if (source3 instanceof CartItemBuilder) {
                    CartItemBuilder cartItemBuilder = (CartItemBuilder) source3;
                    if (!cartState2.isEmpty()) {
                        Integer checkoutStatus = ViewModelReadOnlyProvider.VALUE_0;
                        if (cartItemBuilder.status() == checkoutStatus) {
                            String str9 = hatchShoppingCartViewModel2.cartArgs.cartId;
                            if (str9 != null) {
                                // The same request id goes both to the analytics event and to the
                                // checkout continuation.
                                String newRequestId = ViewUtils.newRequestId();
                                CartLogData cartLogData = hatchShoppingCartViewModel2.buildCardData(cartState2);
                                CartAnalyticsFactory.logCartEvent(hatchShoppingCartViewModel2.analytics, cartLogData, ViewModelReadOnlyProvider.VALUE_1, checkoutStatus, null, newRequestId);
                                // runOperation gets the checkout status constant and a
                                // continuation carrying the builder, view model, cart id and
                                // request id.
                                HatchShoppingCartViewModel.runOperation(hatchShoppingCartViewModel2, checkoutStatus, new HatchFlowContinuation(cartItemBuilder, hatchShoppingCartViewModel2, str9, newRequestId, null, 1));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 40:
                HatchShoppingCartViewModel hatchShoppingCartViewModel3 = (HatchShoppingCartViewModel) this.receiver;
                CartState cartState3 = (CartState) hatchShoppingCartViewModel3.stateFlow.getValue();
                CartSource source4 = cartState3.source;
                if (source4 instanceof CartItemBuilder) {
                    CartItemBuilder cartItemBuilder2 = (CartItemBuilder) source4;
                    if (!cartState3.isEmpty()) {
                        Integer updateStatus = ViewModelReadOnlyProvider.VALUE_1;
                        // Update follows the same checks as checkout but needs the status to be
                        // the VALUE_1 constant.
                        if (cartItemBuilder2.status() == updateStatus) {
                            String str10 = hatchShoppingCartViewModel3.cartArgs.cartId;
                            if (str10 != null) {
                                CartDetails cartDetails = cartItemBuilder2.details;
                                List list = cartDetails.cart.items;
                                // Only cart items with an entry in pendingQuantities are
                                // collected, keyed by productId; e.g. items A and B with pending
                                // {A=3} give a single entry A to 3, and an empty pending map gives
                                // an empty list.
                                ArrayList changedQuantities = CollectionUtils4.newArrayList();
                                for (ShoppingCartItem item : (List<ShoppingCartItem>) list) {
                                    Map pendingQuantities = cartItemBuilder2.pendingQuantities;
                                    String str11 = item.productId;
                                    Object quantity = pendingQuantities.get(str11);
                                    if (quantity != null) {
                                        ComposeUtils.addEntry(str11, quantity, changedQuantities);
                                    }
                                }
                                CartLogData cartLogData2 = hatchShoppingCartViewModel3.buildCardData(cartState3);
                                // The changes are logged, with a new request id, before any update
                                // is attempted, on both branches below.
                                CartAnalyticsFactory.logCartEvent(hatchShoppingCartViewModel3.analytics, cartLogData2, ViewModelReadOnlyProvider.VALUE_N, null, ViewUtils.toUnmodifiable(changedQuantities), ViewUtils.newRequestId());
                                // An updatable cart is updated here through the repository with a
                                // token read from tokenProvider at call time; otherwise the change
                                // list goes to runOperation inside a continuation.
                                if (cartDetails.isUpdatable) {
                                    HatchShoppingCartRepository hatchShoppingCartRepository = hatchShoppingCartViewModel3.repo;
                                    ArrayList updateItems = ListFactory2.newArrayListFrom(changedQuantities);
                                    Iterator it3 = changedQuantities.iterator();
                                    while (it3.hasNext()) {
                                        // Each entry yields a product id and a quantity converted
                                        // by toQuantity; every UpdateItem is built with no
                                        // variant.
                                        C3U entry = ObjectHelpers.nextEntry(it3);
                                        String str12 = (String) entry.A00;
                                        int quantity2 = NumberHelpers.toQuantity(entry.A01, str12);
                                        UpdateItem updateItem = new UpdateItem();
                                        updateItem.productId = str12;
                                        updateItem.quantity = quantity2;
                                        updateItem.variant = null;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        updateItems.add(updateItem);
                                    }
                                    UpdateResult updateCart = hatchShoppingCartRepository.updateCart(cartDetails, str10, (String) hatchShoppingCartViewModel3.tokenProvider.invoke(), updateItems);
                                    // A null result shows the error string resource and resets the
                                    // status; a non-null result is applied to the view model.
                                    if (updateCart == null) {
                                        HatchShoppingCartViewModel.showError(hatchShoppingCartViewModel3, 2131962911);
                                        HatchShoppingCartViewModel.resetStatus(hatchShoppingCartViewModel3);
                                    } else {
                                        HatchShoppingCartViewModel.applyUpdate(hatchShoppingCartViewModel3, updateCart);
                                    }
                                } else {
                                    HatchShoppingCartViewModel.runOperation(hatchShoppingCartViewModel3, updateStatus, new HatchFlowContinuation2(changedQuantities, cartItemBuilder2, hatchShoppingCartViewModel3, str10, null, 2));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 41:
                HatchShoppingCartViewModel hatchShoppingCartViewModel4 = (HatchShoppingCartViewModel) this.receiver;
                // The cached update is applied only while status is the VALUE_1 constant, a cart
                // id exists, and the repository cache holds an entry for that id with no error and
                // a result.
                if (((CartState) hatchShoppingCartViewModel4.stateFlow.getValue()).status == ViewModelReadOnlyProvider.VALUE_1) {
                    String str13 = hatchShoppingCartViewModel4.cartArgs.cartId;
                    if (str13 != null) {
                        UpdateHolder updateHolder = (UpdateHolder) ComposeHelpers2.getMapValue(str13, hatchShoppingCartViewModel4.repo.cache);
                        if (updateHolder != null && updateHolder.error == null) {
                            UpdateResult updateResult = updateHolder.result;
                            if (updateResult != null) {
                                // Pending work is cancelled before the cached result is applied.
                                HatchShoppingCartViewModel.cancelPending(hatchShoppingCartViewModel4);
                                HatchShoppingCartViewModel.applyUpdate(hatchShoppingCartViewModel4, updateResult);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 42:
            case 44:
                ShoppingResultsViewModel shoppingResultsViewModel = (ShoppingResultsViewModel) this.receiver;
                ARP stateFlow13 = shoppingResultsViewModel.stateFlow;
                ShoppingResultsState shoppingResultsState = (ShoppingResultsState) stateFlow13.getValue();
                PagingCursor pagingCursor = shoppingResultsState.cursor;
                // With more pages available, the cursor is cleared and the final flag set before
                // publishing; without a cursor or more pages, publishing happens only when
                // loadingState is the VALUE_C constant.
                if (pagingCursor != null && pagingCursor.hasMore) {
                    Object value13;
                    ShoppingResultsState previousState;
                    // The new state copies every field from the reread value except the cursor,
                    // set to null, and the final argument, set to true.
                    do {
                        value13 = stateFlow13.getValue();
                        previousState = (ShoppingResultsState) value13;
                    } while (!stateFlow13.ANV(value13, new ShoppingResultsState(previousState.attribution, null, previousState.products, previousState.suggestions, previousState.layout, previousState.loadingState, previousState.query, previousState.title, previousState.listing, true)));
                    ShoppingResultsViewModel.publishShoppingResults(shoppingResultsViewModel);
                    return Unit.INSTANCE;
                }
                if (shoppingResultsState.loadingState == ViewModelReadOnlyProvider.VALUE_C) {
                    ShoppingResultsViewModel.publishShoppingResults(shoppingResultsViewModel);
                }
                return Unit.INSTANCE;
            case 43:
                ShoppingResultsViewModel shoppingResultsViewModel2 = (ShoppingResultsViewModel) this.receiver;
                // Load more publishes only when loadingState is the VALUE_0 constant; any other
                // loading state is ignored.
                if (((ShoppingResultsState) shoppingResultsViewModel2.stateFlow.getValue()).loadingState == ViewModelReadOnlyProvider.VALUE_0) {
                    ShoppingResultsViewModel.publishShoppingResults(shoppingResultsViewModel2);
                }
                return Unit.INSTANCE;
            case 45:
                HatchConnectorViewModel hatchConnectorViewModel = (HatchConnectorViewModel) this.receiver;
                // Nothing is logged or started unless the current state allows connecting.
                if (HatchConnectorViewModel.currentState(hatchConnectorViewModel).canConnect()) {
                    HatchConnectorViewModel.logEvent(AnalyticsEventName.CONSENT_ACCEPTED, hatchConnectorViewModel);
                    FormHolder formHolder5 = hatchConnectorViewModel.connectorSession;
                    C4S.A0Y(formHolder5);
                    FlowTelemetry consentTelemetry = TelemetryRegistry.of(formHolder5);
                    if (consentTelemetry != null) {
                        consentTelemetry.logStep("consent_accepted");
                    }
                    // startFlow gets the VALUE_C status and a callback from Callbacks.create with
                    // tag 28, the same pair the retry case uses when a connector is already
                    // present.
                    HatchConnectorViewModel.startFlow(hatchConnectorViewModel, ViewModelReadOnlyProvider.VALUE_C, Callbacks.create(hatchConnectorViewModel, null, 28));
                }
                return Unit.INSTANCE;
            case 46:
                HatchConnectorViewModel hatchConnectorViewModel2 = (HatchConnectorViewModel) this.receiver;
                _4fZ activeJob = hatchConnectorViewModel2.job;
                // Retry is ignored while a job exists and its DCc returns true, or while isBusy
                // reports the view model busy.
                if ((activeJob == null || !activeJob.DCc()) && !HatchConnectorViewModel.isBusy(hatchConnectorViewModel2)) {
                    // The error and the loading flag are reset before a new flow starts.
                    HatchConnectorViewModel.resetError(hatchConnectorViewModel2);
                    hatchConnectorViewModel2.loading = false;
                    Integer flowStatus;
                    Function1 flowAction;
                    // A connector-type config with no connector loaded yet reloads the connector
                    // with VALUE_0; every other case repeats the connect flow. Calling equals on
                    // the literal tolerates a null type.
                    if ("connector".equals(hatchConnectorViewModel2.config.type) && HatchConnectorViewModel.currentState(hatchConnectorViewModel2).connector == null) {
                        flowStatus = ViewModelReadOnlyProvider.VALUE_0;
                        flowAction = new ConnectorLoadLambda(hatchConnectorViewModel2, null, true);
                    } else {
                        flowStatus = ViewModelReadOnlyProvider.VALUE_C;
                        flowAction = Callbacks.create(hatchConnectorViewModel2, null, 28);
                    }
                    HatchConnectorViewModel.startFlow(hatchConnectorViewModel2, flowStatus, flowAction);
                }
                return Unit.INSTANCE;
            case 47:
                HatchConnectorViewModel hatchConnectorViewModel3 = (HatchConnectorViewModel) this.receiver;
                ConnectorRequest connectorRequest = HatchConnectorViewModel.currentState(hatchConnectorViewModel3).connector;
                if (connectorRequest != null) {
                    String connectorName = connectorRequest.name;
                    if (connectorName != null) {
                        HatchConnectorCatalogRepository hatchConnectorCatalogRepository = (HatchConnectorCatalogRepository) hatchConnectorViewModel3.repo.state.getValue();
                        TelemetryRegistry telemetryRegistry = hatchConnectorViewModel3.callback;
                        FormHolder formHolder6 = hatchConnectorViewModel3.connectorSession;
                        // getProviderConfig is checked first, so a name without provider config is
                        // never added to known, and the fetch starts only when known.add returns
                        // true for the name.
                        if (ConnectorLookup.getProviderConfig(connectorName) != null && hatchConnectorCatalogRepository.known.add(connectorName)) {
                            // The fetch runs in the repository's own scope with the UNDISPATCHED
                            // option, carrying the form holder, the callback, the repository and
                            // the connector name.
                            _2ci.A04(_2bt.A00, new CatalogFetchLambda(formHolder6, telemetryRegistry, hatchConnectorCatalogRepository, connectorName, null, 40), hatchConnectorCatalogRepository.scope, _2ch.UNDISPATCHED);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 48:
                ARP stateFlow14 = ((ShoppingNavigationController) this.receiver).stateFlow;
                Object value14;
                ProductDetailsUiState dismissedState;
                // Dismissal copies the presentation, list, selection, loading and error fields
                // into a new state and sets isDone to false.
                do {
                    value14 = stateFlow14.getValue();
                    ProductDetailsUiState previousUiState = (ProductDetailsUiState) value14;
                    dismissedState = new ProductDetailsUiState();
                    dismissedState.presentation = previousUiState.presentation;
                    dismissedState.list = previousUiState.list;
                    dismissedState.selection = previousUiState.selection;
                    dismissedState.isLoading = previousUiState.isLoading;
                    dismissedState.hasError = previousUiState.hasError;
                    dismissedState.isDone = false;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } while (!stateFlow14.ANV(value14, dismissedState));
                return Unit.INSTANCE;
            case 49:
                ShoppingNavigationController shoppingNavigationController = (ShoppingNavigationController) this.receiver;
                ARP stateFlow15 = shoppingNavigationController.stateFlow;
                ProductDetailsUiState productDetailsUiState = (ProductDetailsUiState) stateFlow15.getValue();
                // Taps are ignored while a previous add is loading or when no add-to-cart target
                // is set.
                if (!productDetailsUiState.isLoading) {
                    ShoppingAddToCartTarget addToCartTarget = shoppingNavigationController.target.target;
                    if (addToCartTarget != null) {
                        AnalyticsLogger6 analyticsLogger62 = shoppingNavigationController.logger;
                        AnalyticsEventName analyticsEventName2 = AnalyticsEventName.ADD_TO_CART_TAP;
                        AnalyticsEventParams analyticsEventParams = shoppingNavigationController.eventParams;
                        String str15 = analyticsEventParams.productId;
                        ProductDetailsPresentation presentation = productDetailsUiState.presentation;
                        String title = presentation.info.title;
                        // The tap is logged with the product id from the event params plus the
                        // presentation ids and title.
                        analyticsLogger62.logEventWithId(analyticsEventName2, str15, analyticsEventParams.build(presentation.ids, title, _4eN.A00));
                        Object value15;
                        ProductDetailsUiState addingState;
                        // isLoading is set and hasError cleared before the launch, so a tap that
                        // reads the updated state is stopped by the loading check above.
                        do {
                            value15 = stateFlow15.getValue();
                            ProductDetailsUiState previousUiState2 = (ProductDetailsUiState) value15;
                            addingState = new ProductDetailsUiState();
                            addingState.presentation = previousUiState2.presentation;
                            addingState.list = previousUiState2.list;
                            addingState.selection = previousUiState2.selection;
                            addingState.isLoading = true;
                            addingState.hasError = false;
                            addingState.isDone = previousUiState2.isDone;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } while (!stateFlow15.ANV(value15, addingState));
                        // The launch receives the target, the controller, its scope from _0of.A00
                        // and the trailing 57.
                        FileUploadAction.launch(addToCartTarget, shoppingNavigationController, _0of.A00(shoppingNavigationController), 57);
                    }
                }
                return Unit.INSTANCE;
            case 50:
                ((Closer) this.receiver).close();
                return Unit.INSTANCE;
            case 51:
                ((HatchPermissionMessageEditorViewModel) this.receiver).reload();
                return Unit.INSTANCE;
            case 52:
                // Only the more-options event is logged for the chat session; no state is changed.
                ChatSession2.logEvent(AnalyticsEventName.MORE_OPTIONS_OPENED, (ChatSession2) this.receiver);
                return Unit.INSTANCE;
            case 53:
                HatchChatViewModel hatchChatViewModel = (HatchChatViewModel) this.receiver;
                // Nothing happens unless isTopLevel(VALUE_0) holds; the logged event always marks
                // is_primary_thread as true.
                if (hatchChatViewModel.isTopLevel(ViewModelReadOnlyProvider.VALUE_0)) {
                    hatchChatViewModel.analytics.logEventWithExtras(AnalyticsEventName.STOP_DICTATION, MapFactory2.singletonMap("is_primary_thread", "true"));
                    Context context2 = hatchChatViewModel.context;
                    C4S.A0Y(context2);
                    // The instanceof test also covers a null service, so the speech work is
                    // skipped when no AccessibilityManager is returned.
                    Object systemService = context2.getSystemService("accessibility");
                    // Speech work runs only with touch exploration on; the previous speechJob gets
                    // ALA(null) before the new job replaces it in the same field.
                    if ((systemService instanceof AccessibilityManager) && ((AccessibilityManager) systemService).isTouchExplorationEnabled()) {
                        _4fZ speechJob = hatchChatViewModel.speechJob;
                        if (speechJob != null) {
                            speechJob.ALA(null);
                        }
                        hatchChatViewModel.speechJob = ObjectHelpers.launchCoroutine(ViewModelTasks.createLambda(hatchChatViewModel, null, 7), _0of.A00(hatchChatViewModel));
                    }
                }
                return Unit.INSTANCE;
            case 54:
                HatchChatViewModel hatchChatViewModel2 = (HatchChatViewModel) this.receiver;
                // runHistoryRetry receives a HistoryRetryLambda bound to this view model with tag
                // 9.
                hatchChatViewModel2.runHistoryRetry(new HistoryRetryLambda(hatchChatViewModel2, null, 9));
                return Unit.INSTANCE;
            case 55:
                _0ha viewModel4 = (_0ha) this.receiver;
                ViewModelTasks.launch(viewModel4, _0of.A00(viewModel4), 21);
                return Unit.INSTANCE;
            case 56:
            case 58:
                ((NavigationController) this.receiver).popToRoot();
                return Unit.INSTANCE;
            case 57:
                HatchChatClient hatchChatClient = (HatchChatClient) this.receiver;
                // The identity refresh is launched in the client's own scope field rather than one
                // from _0of.A00.
                ClientTasks.launch(hatchChatClient, hatchChatClient.scope, 28);
                return Unit.INSTANCE;
            case 59:
            case 62:
                ((AttachmentDownloadViewModel) this.receiver).downloadLaunched();
                return Unit.INSTANCE;
            case 60:
            case 63:
                ((AttachmentDownloadViewModel) this.receiver).downloadPickerUnavailable();
                return Unit.INSTANCE;
            case 61:
            case 64:
                ((AttachmentDownloadViewModel) this.receiver).savedToDownloadsShown();
                return Unit.INSTANCE;
            case 65:
                HatchFileViewerViewModel hatchFileViewerViewModel = (HatchFileViewerViewModel) this.receiver;
                FileViewerState fileViewerState = (FileViewerState) hatchFileViewerViewModel.stateFlow.getValue();
                // Save needs no save in progress, a loaded state without error, and a path that
                // notEqualsString reports as differing from the name; action 83 is logged before
                // the save is launched with the state snapshot.
                if (!hatchFileViewerViewModel.isSaving.get() && fileViewerState.loaded && !fileViewerState.hasError && StringChecks.notEqualsString(fileViewerState.path, fileViewerState.name)) {
                    HatchFileViewerViewModel.logAction(hatchFileViewerViewModel, 83);
                    CollectionUtils4.launchIn(new FileSaveLambda(hatchFileViewerViewModel, null, fileViewerState, 41), _0of.A00(hatchFileViewerViewModel));
                }
                return Unit.INSTANCE;
            case 66:
                HatchFileViewerViewModel hatchFileViewerViewModel2 = (HatchFileViewerViewModel) this.receiver;
                // Retry needs no save in progress and a ready state; otherwise it does nothing.
                if (!hatchFileViewerViewModel2.isSaving.get() && ((FileViewerState) hatchFileViewerViewModel2.stateFlow.getValue()).ready) {
                    String str16 = hatchFileViewerViewModel2.file.path;
                    // With no file path the retry counter is bumped through the same
                    // reread-and-ANV loop, e.g. 2 becomes 3; with a path, action 82 is logged and
                    // a task is launched for that path.
                    if (str16 == null) {
                        ARP retryCounter = hatchFileViewerViewModel2.retryCounter;
                        Object value16;
                        do {
                            value16 = retryCounter.getValue();
                        } while (!retryCounter.ANV(value16, CollectionUtils4.intValueOf(value16) + 1));
                    } else {
                        HatchFileViewerViewModel.logAction(hatchFileViewerViewModel2, 82);
                        SuspendActionLambda.launchTaskDetached(hatchFileViewerViewModel2, str16, _0of.A00(hatchFileViewerViewModel2), 59);
                    }
                }
                return Unit.INSTANCE;
            case 67:
            case 69:
                ((IdeaCardNavigator) this.receiver).loadIdeasIfNeeded();
                return Unit.INSTANCE;
            case 68:
                IdeaCardNavigator ideaCardNavigator = (IdeaCardNavigator) this.receiver;
                _4fZ activeJob3 = ideaCardNavigator.job;
                // Loading more is skipped while a job reports DCc true, when hasMore is false, or
                // when the load state is LOADING, REFRESHING, REFRESH_SILENTLY or LOADING_MORE.
                if (activeJob3 == null || !activeJob3.DCc()) {
                    ARP stateFlow17 = ideaCardNavigator.stateFlow;
                    IdeaCardState ideaCardState = (IdeaCardState) stateFlow17.getValue();
                    if (ideaCardState.hasMore) {
                        IdeaLoadState ideaLoadState = ideaCardState.loadState;
                        if (ideaLoadState != IdeaLoadState.LOADING && ideaLoadState != IdeaLoadState.REFRESHING && ideaLoadState != IdeaLoadState.REFRESH_SILENTLY && ideaLoadState != IdeaLoadState.LOADING_MORE) {
                            Object value17;
                            // tryUpdate with LOADING_MORE is retried against fresh values until it
                            // reports success, before any job starts.
                            do {
                                value17 = stateFlow17.getValue();
                            } while (!IdeaCardState.tryUpdate(IdeaLoadState.LOADING_MORE, (IdeaCardState) value17, value17, stateFlow17));
                            // The new job is stored in job, so the next call sees it through the
                            // DCc check.
                            ideaCardNavigator.job = ObjectHelpers.launchCoroutine(ViewModelTasks.createLambda(ideaCardNavigator, null, 32), _0of.A00(ideaCardNavigator));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 70:
                // The boolean from isDocumentOnStage is returned boxed instead of Unit.
                return CacheRequests.isDocumentOnStage((ContentCache) this.receiver);
            default:
                ThumbnailBuilder thumbnailBuilder = (ThumbnailBuilder) this.receiver;
                // The previous extras are released before the field is overwritten, since after
                // that this code keeps no reference to them.
                ComposerLambdaFactory.releaseResource(thumbnailBuilder.extras);
                ARP primaryLink = thumbnailBuilder.primaryLink;
                // The new job runs RetryLoadLambda in a scope built from the builder, a freshly
                // built thumbnail and primaryLink, and is stored back into extras.
                thumbnailBuilder.extras = ObjectHelpers.launchCoroutine(new RetryLoadLambda(thumbnailBuilder, null, 50), SessionProvider5.createScope(thumbnailBuilder, ThumbnailBuilder.buildThumbnail(thumbnailBuilder), primaryLink));
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed; the
        // cast is erased at runtime and the original exception object propagates, while the
        // declared return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
