/*
 * Handles the callbacks of one network request in two modes chosen by caseId. With caseId 0 it
 * drives a registration screen: context is a FragmentHost, host a RegistrationFragment and extras
 * a RegFlowExtras, and a finished step fills the extras and navigates to the next fragment. With
 * any other caseId, context is a PendingRequests, host an optional ReplyListener and extras a
 * SessionContext6. In that mode, completion posts the response data on an event bus and forwards
 * it to the listener, and stopping drops the request's key. Each callback wraps its work in a
 * TraceMarker begin/end pair.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.registration.model.RegFlowExtras;

import redex.$StoreFenceHelper;

public final class RegistrationStepHandler extends RequestCallback {
    /**
     * 0 selects the registration-screen mode, and every other value selects the reply-listener
     * mode.
     */
    public final int caseId;
    /**
     * These fields are untyped so one class serves both modes. Each callback casts them to the
     * types its caseId expects, so a mismatched object fails with ClassCastException.
     */
    public final Object context;
    /**
     * In the non-zero mode this is the request's key in PendingRequests.entries. On a completed
     * registration step it is copied into RegFlowExtras.
     */
    public final String registrationSource;
    public final Object extras;
    public final Object host;

    public RegistrationStepHandler(Object obj, Object obj2, Object obj3, String str, int i) {
        this.caseId = i;
        this.context = obj3;
        this.registrationSource = str;
        this.extras = obj;
        this.host = obj2;
    }

    @Override
    public final void onStop() {
        // Each branch opens its own trace id and picks the matching end marker, so the single end
        // call at the bottom closes whichever trace was opened.
        int traceId;
        int endMarker;
        // The non-zero mode only removes the request's source key. Mode 0 runs the base stop and
        // hides the loading indicator if the fragment has one.
        if (this.caseId != 0) {
            traceId = TraceMarker.begin(467649188);
            ((PendingRequests) this.context).entries.remove(this.registrationSource);
            endMarker = 166908572;
        } else {
            traceId = TraceMarker.begin(-638751016);
            super.onStop();
            LoadingController loadingController = ((RegistrationFragment) this.host).loadingController;
            if (loadingController != null) {
                loadingController.hide();
            }
            endMarker = -1851791234;
        }
        TraceMarker.end(endMarker, traceId);
    }

    @Override
    public final void onResult(ApiResponse response) {
        int traceId;
        int endMarker;
        if (this.caseId != 0) {
            traceId = UiUtils.beginTrace(response, -372876570);
            ReplyListener replyListener = (ReplyListener) this.host;
            // The listener may be absent, and a null host just skips forwarding.
            if (replyListener != null) {
                replyListener.onThreadEvent(response);
            }
            endMarker = 1100366296;
        } else {
            traceId = UiUtils.beginTrace(response, 277278723);
            super.onResult(response);
            ErrorResponse errorResponse = (ErrorResponse) response.getBody();
            String str = null;
            // The message shown is the server's error text when it is present and non-empty. A
            // missing body, null text or empty text all fall back to the same string resource.
            if (errorResponse == null) {
                str = ((FragmentHost) this.context).fragment.getString(2131966997);
            } else {
                String errorMessage = errorResponse.getErrorMessage();
                if (errorMessage == null || errorMessage.length() == 0) {
                    str = ((FragmentHost) this.context).fragment.getString(2131966997);
                } else {
                    str = errorResponse.getErrorMessage();
                }
            }
            ((RegistrationFragment) this.host).showError(str, StringResolver.INLINE_ERROR);
            endMarker = -287104425;
        }
        TraceMarker.end(endMarker, traceId);
    }

    @Override
    public final void onStepComplete(Object obj) {
        int traceId;
        int endMarker;
        if (this.caseId != 0) {
            traceId = TraceMarker.begin(597844169);
            ApiPayload payload = (ApiPayload) obj;
            int innerTraceId = UiUtils.beginTrace(payload, -1781134037);
            ResponseTree responseTree = payload.getData();
            EventBus4 eventBus = EventBus4.get((SessionContext6) this.extras);
            Checks.checkNotNull(responseTree);
            // The graph data and the config key are built from the same field id and name, so
            // DataFlags pairs the data with the key it was read under.
            GraphQLData graphQLData = responseTree.getFieldData(-822687274, "itas-android");
            ConfigKey2 configKey2 = CollectionUtils4.createConfigKey("itas-android", -822687274);
            DataFlags dataFlags = new DataFlags(configKey2, graphQLData);
            DataHolder4 dataHolder = new DataHolder4();
            dataHolder.payload = dataFlags;
            // This volatile write comes after payload is set and before the holder is posted. It
            // acts as a store fence that orders the payload assignment ahead of the post.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            eventBus.post(dataHolder);
            ReplyListener replyListener = (ReplyListener) this.host;
            if (replyListener != null) {
                replyListener.onReplyEvent(responseTree);
            }
            // The inner trace closes before the outer one at the bottom, so the two traces stay
            // nested.
            TraceMarker.end(-66354819, innerTraceId);
            endMarker = -91488345;
        } else {
            traceId = TraceMarker.begin(62310316);
            GraphQLResponse response = (GraphQLResponse) obj;
            int innerTraceId = TraceMarker.begin(1744991494);
            Checks.checkParameterNotNull(response, 0);
            super.onStepComplete(response);
            TreeNode treeNode = StringResolver2.getResponseTree(response, 1771867643);
            RegFlowExtras regFlowExtras = (RegFlowExtras) this.extras;
            // responseCode comes from the same field that later picks the next screen. stateInfo
            // is carried over from the fragment's current extras, and the channel is SAC in
            // sacMode and EMAIL otherwise.
            regFlowExtras.responseCode = treeNode.getStringField(1357309108);
            regFlowExtras.registrationSource = this.registrationSource;
            RegistrationFragment registrationFragment = (RegistrationFragment) this.host;
            regFlowExtras.stateInfo = registrationFragment.getRegFlowExtras().stateInfo;
            regFlowExtras.setChannel(registrationFragment.sacMode ? SignupChannel.SAC : SignupChannel.EMAIL);
            regFlowExtras.flowStep = FlowStepMapper.map(StringResolver.STEP_SKIPPED);
            FragmentTransactionHelper transaction;
            Bundle bundle;
            Fragment nextFragment;
            // A non-empty code field continues the flow along one of four routes, and an empty one
            // shows MissingCodeFragment. Among the non-empty routes, a non-SAC fragment always
            // goes to EmailCodeFragment before showAlternateStep or autoContinue are checked.
            if (treeNode.getStringField(1357309108).length() > 0) {
                if (!registrationFragment.sacMode) {
                    TokenRegistry.initialize();
                    Bundle arguments = BundleUtils.newBundle();
                    arguments.putParcelable("RegFlowExtras.EXTRA_KEY", regFlowExtras);
                    FragmentHost fragmentHost = (FragmentHost) this.context;
                    SessionHandle session = fragmentHost.session;
                    // The session token put into the arguments is this fixed logged-out marker,
                    // not the host's session.
                    Checks.checkValueNotNull("IgSessionManager.LOGGED_OUT_TOKEN");
                    BundleUtils.putSessionToken(arguments, "IgSessionManager.LOGGED_OUT_TOKEN");
                    Fragment codeFragment = new EmailCodeFragment();
                    codeFragment.setArguments(arguments);
                    transaction = UiUtils.newFragmentNavigation(null, codeFragment, fragmentHost.fragment.requireActivity(), session);
                    transaction.commit();
                } else if (regFlowExtras.showAlternateStep) {
                    // autoContinue is cleared here too, so the extras passed forward on this route
                    // carry it as false.
                    regFlowExtras.autoContinue = false;
                    FragmentHost fragmentHost = (FragmentHost) this.context;
                    transaction = TokenRegistry.newTransaction(fragmentHost.fragment.requireActivity(), fragmentHost.session);
                    bundle = BundleUtils.newBundle();
                    bundle.putParcelable("RegFlowExtras.EXTRA_KEY", regFlowExtras);
                    nextFragment = new AlternateStepFragment(0);
                    nextFragment.setArguments(bundle);
                    transaction.setFragment(null, nextFragment);
                    transaction.commit();
                } else if (regFlowExtras.autoContinue) {
                    // autoContinue is cleared before the extras are stored in pendingExtras and
                    // passed to FlowLauncher, so both see it as false.
                    regFlowExtras.autoContinue = false;
                    registrationFragment.pendingExtras = regFlowExtras;
                    registrationFragment.pendingContinue = true;
                    FragmentHost fragmentHost = (FragmentHost) this.context;
                    SessionHandle session = fragmentHost.session;
                    String entryPoint = regFlowExtras.entryPoint;
                    IgFragment igFragment = fragmentHost.fragment;
                    FragmentComponent component = igFragment.getComponent();
                    FlowLauncher.launch(StringResolver2.newRequestContext(), igFragment, component, session, null, registrationFragment, regFlowExtras, registrationFragment.loadingController, registrationFragment.getModule(), entryPoint, null);
                } else {
                    FragmentHost fragmentHost = (FragmentHost) this.context;
                    transaction = TokenRegistry.newTransaction(fragmentHost.fragment.requireActivity(), fragmentHost.session);
                    bundle = BundleUtils.newBundle();
                    bundle.putParcelable("RegFlowExtras.EXTRA_KEY", regFlowExtras);
                    nextFragment = new NextStepFragment(0);
                    nextFragment.setArguments(bundle);
                    transaction.setFragment(null, nextFragment);
                    transaction.commit();
                }
            } else {
                FragmentHost fragmentHost = (FragmentHost) this.context;
                transaction = BundleUtils.newNavigation(fragmentHost.fragment.requireActivity(), fragmentHost.session);
                TokenRegistry.initialize();
                bundle = BundleUtils.newBundle();
                bundle.putParcelable("RegFlowExtras.EXTRA_KEY", regFlowExtras);
                nextFragment = new MissingCodeFragment(0);
                nextFragment.setArguments(bundle);
                transaction.setFragment(null, nextFragment);
                transaction.commit();
            }
            TraceMarker.end(1858716374, innerTraceId);
            endMarker = 144412892;
        }
        TraceMarker.end(endMarker, traceId);
    }
}
