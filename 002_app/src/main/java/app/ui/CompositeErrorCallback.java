/*
 * Handles an error in one of several ways chosen by kind, using three untyped slots and a tag that
 * each branch casts to the types it needs. Kind 0 logs a card event and shows a secure error
 * screen; kinds 1 and 2 report a failed IGDGraphQLNetworkFetcher query, notify its listener and
 * resume the waiting ContentFetcher; kind 3 passes a failed config response to
 * IGZeroHeadersConfigFetch; any other kind opens a three-dot menu. A slot holding an object of
 * another type makes its branch's cast throw ClassCastException.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.bratetor.w3c.CardDetails;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.realtime.modularsync.networkfetcher.IGDGraphQLNetworkFetcher;
import com.dalnera.zero.headers.IGZeroHeadersConfigFetch;

import redex.$StoreFenceHelper;

public final class CompositeErrorCallback implements ErrorHandler3 {
  public final Object second;
  public final Object third;
  public final String tag;
  public final Object first;

	public final int kind;

	/**
	 * Slots are stored as given; nothing checks them until the casts in onError.
	 */
	public CompositeErrorCallback(Object first, Object second, Object third, String str, int kind) {
    this.kind = kind;
		
    this.first = first;
    this.second = second;
    this.third = third;
    this.tag = str;
  }

	/**
	 * Both branches store the same mapping whatever kind is: result in first, request in second,
	 * fetcher in third.
	 */
	public CompositeErrorCallback(FetchRequest fetchRequest, IGDGraphQLNetworkFetcher iGDGraphQLNetworkFetcher, String str, EmptyResult3 emptyResult3, int kind) {
    this.kind = kind;
		if(kind != 1) {
      this.first = emptyResult3;
      this.third = iGDGraphQLNetworkFetcher;
      this.tag = str;
      this.second = fetchRequest;
	}
  else {
    this.third = iGDGraphQLNetworkFetcher;
    this.tag = str;
    this.second = fetchRequest;
    this.first = emptyResult3;
  }
    
  }

	@Override
  public final void onError(Throwable th) {
    // Kind 0 skips this whole chain and falls through to the card error path at the end.
    if(kind != 0) {
      int kind = this.kind;
      if (kind != 1) {
        if (kind != 2) {
          if (kind != 3) {
            // Reached for any kind outside 0 to 3: first is the activity, second the session, and
            // third holds the string value passed on.
            AfsMenuLauncher.launchThreeDotMenu((FragmentActivity) this.first, (UserSession) this.second, (String) ((ValueHolder30) this.third).value, this.tag);
            return;
          } else {
            Preconditions.checkIndex(th, 0);
            IGZeroHeadersConfigFetch iGZeroHeadersConfigFetch = (IGZeroHeadersConfigFetch) this.third;
            FlagHolder20 flagHolder20 = (FlagHolder20) this.second;
            PendingResult pendingResult = (PendingResult) this.first;
            String str = this.tag;
            String message = th.getMessage();
            // The failure becomes an unsuccessful response carrying the throwable's message and no
            // data, so onConfigFetched receives it like any fetch result.
            ZeroHeadersConfigFetchResponse zeroHeadersConfigFetchResponse = new ZeroHeadersConfigFetchResponse();
            zeroHeadersConfigFetchResponse.isSuccess = false;
            zeroHeadersConfigFetchResponse.errorMessage = message;
            zeroHeadersConfigFetchResponse.data = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            IGZeroHeadersConfigFetch.onConfigFetched(iGZeroHeadersConfigFetch, str, pendingResult, flagHolder20, zeroHeadersConfigFetchResponse);
            return;
          }
        } else {
          Preconditions.requireNonNull(th);
          ContentFetcher contentFetcher = (ContentFetcher) this.first;
          // If the fetcher is no longer active, the error is dropped with no logging, listener
          // call or resume.
          if (contentFetcher.isActive()) {
            Logger9.logError("IGDGraphQLNetworkFetcher", "loadThreadByParticipants: query failed", th);
            IGDGraphQLNetworkFetcher iGDGraphQLNetworkFetcher2 = (IGDGraphQLNetworkFetcher) this.third;
            IGDGraphQLNetworkFetcher.reportQueryFailure(iGDGraphQLNetworkFetcher2, "Thread snapshot by participants", "query_failed", this.tag, th);
            FetchListener fetchListener = iGDGraphQLNetworkFetcher2.threadListener;
            if (fetchListener != null) {
              FetchRequest fetchRequest = (FetchRequest) this.second;
              // The listener hears the failure first, then a finish call with a null result and
              // true.
              fetchListener.onFetchFailed(fetchRequest, th);
              fetchListener.onFetchFinished(fetchRequest, null, true);
            }
            // Resumes with null whether or not a listener is set.
            contentFetcher.resume(null);
            return;
          }
          return;
        }
      } else {
        // Unlike kind 2, this path reports and resumes without checking whether the fetcher is
        // active.
        Preconditions.requireNonNull(th);
        Logger9.logError("IGDGraphQLNetworkFetcher", "loadMoreThreadsForFilteredFolder: query failed", th);
        IGDGraphQLNetworkFetcher iGDGraphQLNetworkFetcher3 = (IGDGraphQLNetworkFetcher) this.third;
        IGDGraphQLNetworkFetcher.reportQueryFailure(iGDGraphQLNetworkFetcher3, "Inbox page", "query_failed", this.tag, th);
        FetchListener fetchListener2 = iGDGraphQLNetworkFetcher3.inboxListener;
        if (fetchListener2 != null) {
          fetchListener2.onFetchFailed((FetchRequest) this.second, th);
        }
        if (fetchListener2 != null) {
          fetchListener2.onFetchFinished((FetchRequest) this.second, null, true);
        }
        ((ContentFetcher) this.first).resume(null);
        return;
      }
    }
    Preconditions.requireNonNull(th);
    Integer num = Constants2.PAYMENT_EVENT;
    Integer num2 = Constants2.ERROR_STATE;
    CardDetails cardDetails = (CardDetails) this.second;
    Boolean bool2 = null;
    Boolean bool = null;
    // With no card details both flags stay null and are logged that way; the null card is still
    // passed on to showError.
    if (cardDetails != null) {
      bool = cardDetails.isVerified;
      bool2 = cardDetails.isDefault;
    }
    InspectorState inspectorState = (InspectorState) this.first;
    String str3 = this.tag;
    BindingRequestFactory.logCardEvent(inspectorState, bool, bool2, num, num2, str3, StringTable3.lookupString(536), null);
    SecureScreens secureScreens = SecureScreens.INSTANCE;
    FormContext formContext = (FormContext) this.third;
    // The screen key for the error is derived from the tag.
    String screenKey = SecureScreens.screenKeyFor(str3);
    secureScreens.showError(formContext, screenKey, inspectorState, cardDetails, 2131951986, 2131951926, true);
  }
}
