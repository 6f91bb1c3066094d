/*
 * Holds a kind and four untyped values, and invoke() either opens a consent UI for the current
 * flow (kinds 0, 1 and 2) or builds consent requests against a per-session repository (any other
 * kind). The three UI kinds share one sequence: read the current flow name, find its activity,
 * create a prompt id, register it with MultiValueStringRegistry, store a PromptEntry under it,
 * then show a fragment whose arguments carry the prompt id, flow name and a config value. Kind 0
 * opens a bottom sheet and kind 2 a full screen, both by a back-stacked replace of
 * android.R.id.content, while kind 1 shows its fragment through a task run on the UI thread. A
 * missing flow name returns quietly, and a flow name with no activity throws
 * IllegalStateException.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

// Opens a consent prompt for the active flow, or builds consent requests, selected by kind.
public final class ConsentPromptLauncher extends LambdaBase implements Function0 {
    public final int kind;
    /**
     * The field names fit kinds 0 to 2. The default kind reuses the four slots for other types:
     * promptArgs holds the ConsentDataHolder, extras and parseResult the two ConsentRequests, and
     * dispatcher the UserSession.
     */
    public final Object parseResult;
    public final Object promptArgs;
    public final Object extras;
    public final Object dispatcher;


    /**
     * Parameter order differs from field order, with extras and dispatcher ahead of parseResult
     * and promptArgs, so callers must follow the parameter list.
     */
    @NeverInline
    public ConsentPromptLauncher(final int kind, final Object extras, final Object dispatcher, final Object parseResult, final Object promptArgs) {
        super(0);
        this.kind = kind;
        this.parseResult = parseResult;
        this.promptArgs = promptArgs;
        this.extras = extras;
        this.dispatcher = dispatcher;
    }

    /**
     * Builds a PromptEntry from the parse result, binder arguments and params and stores it in
     * registry under promptId. The UI kinds pass a HashMap, so an entry already under that id is
     * replaced.
     */
    public static void registerConsentPrompt(ConsentParams consentParams, GarvoriaParseResult result, BinderArguments binderArguments, Object promptId, AbstractMap registry) {
        PromptEntry promptEntry = new PromptEntry();
        promptEntry.parseResult = result;
        promptEntry.binderArguments = binderArguments;
        promptEntry.params = consentParams;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        registry.put(promptId, promptEntry);

        EventLogger10.markStep(106);

    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Full-screen variant. The caller's extras are copied in first and the fixed keys
            // written afterwards, so prompt_id, flow_name and the config value win over same-named
            // extras.
            case 2: {
                final Dispatcher3 dispatcher3 = (Dispatcher3) this.dispatcher;
                final GarvoriaParseResult garvoriaParseResult = (GarvoriaParseResult) this.parseResult;
                final BinderArguments binderArguments = (BinderArguments) this.promptArgs;
                final Bundle bundle = (Bundle) this.extras;
                final String s = (String) RegistryHolder4.INSTANCE.currentFlowName();
                // With no current flow there is nothing to attach to, so this returns before any
                // id is created or registered.
                if (s == null) {
                    return Unit.INSTANCE;
                }
                final FragmentActivity fragmentActivity = (FragmentActivity) ActivityRegistry.INSTANCE.getActivity(s);
                if (fragmentActivity != null) {
                    final String newPromptId = ViewUtils.newPromptId();
                    // Registration happens before the fragment is built, so the id placed in its
                    // arguments already maps to a stored entry when the transaction commits.
                    MultiValueStringRegistry.register(newPromptId, s);
                    final HashMap reverseLookup = MultiValueStringRegistry.reverseLookup;
                    registerConsentPrompt(ConsentParams.create(dispatcher3, binderArguments, 35), garvoriaParseResult, binderArguments, newPromptId, reverseLookup);
                    final ConsentScreenFragment screenFragment = new ConsentScreenFragment();
                    final Bundle newBundle = BundleUtils2.newBundle();
                    newBundle.putAll(bundle);
                    newBundle.putString("prompt_id", newPromptId);
                    newBundle.putString("flow_name", PromptDisplayHelper.firstOrNullValue(s));
                    newBundle.putString("consent_prompt_config_enum", binderArguments.getConfigValue(54));
                    screenFragment.setArguments(newBundle);
                    final FragmentManagerCompat fragmentStore = BundleUtils2.getFragmentStore(fragmentActivity);
                    final FragmentOps fragmentOps = new FragmentOps(fragmentStore);
                    // Replaces whatever fills the activity's content view and adds the transaction
                    // to the back stack under a null name.
                    fragmentOps.replaceFragment(screenFragment, "consent_screen", android.R.id.content);
                    fragmentOps.reorderingAllowed = true;
                    fragmentOps.addToBackStack(null);
                    fragmentOps.commit();
                    return Unit.INSTANCE;
                }
                // Reached when a flow name exists but no activity is registered for it.
                throw CollectionUtils4.newIllegalState("No active consent flow is opened!");
            }
            // Bottom-sheet variant with the same steps as kind 2, except that the params are
            // created with three ids instead of one, the config value is read under a different
            // key, and the transaction tag is consent_bottom_sheet.
            case 0: {
                final Dispatcher3 dispatcher3 = (Dispatcher3) this.dispatcher;
                final GarvoriaParseResult garvoriaParseResult = (GarvoriaParseResult) this.parseResult;
                final BinderArguments binderArguments = (BinderArguments) this.promptArgs;
                final Bundle bundle = (Bundle) this.extras;
                final String s = (String) RegistryHolder4.INSTANCE.currentFlowName();
                if (s == null) {
                    return Unit.INSTANCE;
                }
                final FragmentActivity fragmentActivity = (FragmentActivity) ActivityRegistry.INSTANCE.getActivity(s);
                if (fragmentActivity != null) {
                    final String newPromptId = ViewUtils.newPromptId();
                    MultiValueStringRegistry.register(newPromptId, s);
                    final HashMap reverseLookup = MultiValueStringRegistry.reverseLookup;
                    registerConsentPrompt(ConsentParams.create(dispatcher3, binderArguments, 35, 41, 40), garvoriaParseResult, binderArguments, newPromptId, reverseLookup);
                    final ConsentSheetFragment consentSheetFragment = new ConsentSheetFragment();
                    final Bundle newBundle = BundleUtils2.newBundle();
                    newBundle.putAll(bundle);
                    newBundle.putString("prompt_id", newPromptId);
                    newBundle.putString("flow_name", PromptDisplayHelper.firstOrNullValue(s));
                    newBundle.putString("consent_prompt_config_enum", binderArguments.getConfigValue(55));
                    consentSheetFragment.setArguments(newBundle);
                    final FragmentManagerCompat fragmentStore = BundleUtils2.getFragmentStore(fragmentActivity);
                    final FragmentOps fragmentOps = new FragmentOps(fragmentStore);
                    fragmentOps.replaceFragment(consentSheetFragment, "consent_bottom_sheet", android.R.id.content);
                    fragmentOps.reorderingAllowed = true;
                    fragmentOps.addToBackStack(null);
                    fragmentOps.commit();
                    return Unit.INSTANCE;
                }
                throw CollectionUtils4.newIllegalState("No active consent flow is opened!");
            }
            // Differs from kinds 0 and 2 in three ways. The caller's extras are added last, so
            // they override prompt_id, flow_name and the config value. A null binderArguments
            // gives a null config value instead of a failure. The fragment is handed to a task on
            // the activity's UI thread rather than committed here.
            case 1: {
                final Dispatcher3 dispatcher3 = (Dispatcher3) this.dispatcher;
                final GarvoriaParseResult garvoriaParseResult = (GarvoriaParseResult) this.parseResult;
                final BinderArguments binderArguments = (BinderArguments) this.promptArgs;
                final Bundle bundle = (Bundle) this.extras;
                final String s = (String) RegistryHolder4.INSTANCE.currentFlowName();
                if (s != null) {
                    final FragmentActivity fragmentActivity = (FragmentActivity) ActivityRegistry.INSTANCE.getActivity(s);
                    if (fragmentActivity != null) {
                        final String newPromptId = ViewUtils.newPromptId();
                        MultiValueStringRegistry.register(newPromptId, s);
                        final HashMap reverseLookup = MultiValueStringRegistry.reverseLookup;
                        registerConsentPrompt(ConsentParams.create(dispatcher3, binderArguments, 36), garvoriaParseResult, binderArguments, newPromptId, reverseLookup);
                        final ConsentPromptFragment promptFragment = new ConsentPromptFragment();
                        final Bundle newBundle = BundleUtils2.newBundle();
                        newBundle.putString("prompt_id", newPromptId);
                        newBundle.putString("flow_name", PromptDisplayHelper.firstOrNullValue(s));
                        String configEnum = null;
                        if (binderArguments != null) {
                            configEnum = binderArguments.getConfigValue(54);
                        }
                        newBundle.putString("consent_prompt_config_enum", configEnum);
                        newBundle.putAll(bundle);
                        promptFragment.setArguments(newBundle);
                        final ShowFragmentTask showTask = new ShowFragmentTask(promptFragment, fragmentActivity);
                        fragmentActivity.runOnUiThread(showTask);
                        return Unit.INSTANCE;
                    } else {
                        throw CollectionUtils4.newIllegalState("No active consent flow is opened!");
                    }
                }
                // A missing flow name returns quietly, as in kinds 0 and 2.
                return Unit.INSTANCE;
            }
            // Gets or creates the session's ConsentRepository, then passes both requests, the
            // default repository, the holder's data and two fixed filter lists to
            // ConsentBuilder.build; nothing is shown, and the result is Unit.
            default: {
                final ConsentDataHolder consentDataHolder = (ConsentDataHolder) this.promptArgs;
                final ConsentRequest firstRequest = (ConsentRequest) this.extras;
                final ConsentRequest secondRequest = (ConsentRequest) this.parseResult;
                final Class<ConsentRepository> clazz = ConsentRepository.class;
                final UserSession session = (UserSession) this.dispatcher;
                final ConsentRepository consentRepository = (ConsentRepository) CollectionUtils4.getOrCreate(session, clazz, new RepositoryFactory(session, 37));
                final List filters = Arrays.asList(new ConsentFilter(ExperimentPairA.experimentAlphaId), new ConsentFilter(ExperimentPairA.experimentBetaId), new ConsentFilter(FilterSourceC.KEY));
                final ConsentRepository defaultRepository = ConsentDefaults.defaultRepository();
                final List extraFilters = Arrays.asList(new ConsentFilter(ExperimentPairB.experimentGammaId), new ConsentFilter(ExperimentPairB.experimentDeltaId));
                ConsentBuilder.build(firstRequest, secondRequest, consentRepository, defaultRepository, consentDataHolder.data, session, Constants2.listMode, filters, extraFilters, 1536);
                return Unit.INSTANCE;
            }
        }

    }
}
