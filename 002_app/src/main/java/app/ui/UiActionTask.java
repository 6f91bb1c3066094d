/*
 * Each instance runs one fixed UI action, chosen by an integer and applied to one captured object
 * whose type depends on that integer. Side-effect cases return Unit at once: back pops, key
 * dispatches, sheet calls, logging and media-picker launches. Value cases return what they read or
 * build, such as a flow's current value, a config value, a NoTimeout or a list of metric
 * summaries. Selectors 38 to 40 and any other unlisted value fall into the default branch, which
 * reads progress from a nullable ColorState0.
 */
package app.ui;

import com.dalnera.barcelona.creation.mediapicker.config.CreationThreadMediaPickerConfig;
import com.dalnera.barcelona.creation.navigation.key.PartialMediaPermissionsMenuKey;
import com.dalnera.barcelona.creation.navigation.key.SnippetsComposerBottomsheetNUXKey;
import com.dalnera.barcelona.settings.navigation.key.BlockedUserSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.SavedKey;
import com.dalnera.barcelona.settings.navigation.key.YourLikesKey;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Shared callback whose action, and the type of its captured input, are selected by {@code switchingField}.
 * Boolean-producing cases fall through to the boxed result at the end.
 */
public final class UiActionTask extends LambdaBase implements Function0 {

    /**
     * Final and set once in the constructor, so every call to invoke on an instance takes the same
     * branch.
     */
    public final int switchingField;
    /**
     * May be null only in the ColorState0 cases (41, 42 and default), which check for it; cases
     * that read a field or call a method on it need a non-null value of the matching type.
     */
    public final Object capturedInput;

    /**
     * No check ties the input to the selector; a mismatch surfaces as ClassCastException on the
     * first invoke.
     */
    @NeverInline
    public UiActionTask(Object capturedInput, int switchingField) {
        super(0);
        this.switchingField = switchingField;
        this.capturedInput = capturedInput;
    }

    @Override
    public final Object invoke() {
        boolean z;
        Object result;
        AccountSwitcher2 host;
        WizardNavigation wizard;
        EmptyMediaList selection;
        CreationThreadMediaPickerConfig config;
        String entryPoint;
        ActionSet2 logger;
        AccountSwitcher2 target;
        NavigationKey key;
        ActionSet2 presenter;
        ActionSet2 toggle;
        boolean enabled;

        switch (this.switchingField) {
            case 0:
                // True when the emitter's isMainThread reports the current thread as the main
                // thread.
                z = ((MainThreadHost) this.capturedInput).emitter.isMainThread();
                break;
            case 1:
                host = ((BackRoute) this.capturedInput).props;
                host.popBack();
                return Unit.INSTANCE;
            case 2:
                target = ((MediaPermissionsRoute) this.capturedInput).navigation.host;
                key = PartialMediaPermissionsMenuKey.INSTANCE;
                ContextActions.dispatch(target, key);
                return Unit.INSTANCE;
            case 3: {
                ResultSource resultSource = ((BlockedAccountsRoute) this.capturedInput).navigation.resultSource;
                // Case 3 navigates to blocked-user settings through Navigator4, while case 4
                // dispatches the blocked-users menu key from the same result source.
                Navigator4.navigate(BlockedUserSettingsKey.INSTANCE, resultSource);
                return Unit.INSTANCE;
            }
            case 4:
                DispatchHelpers.dispatchFromProvider(((BlockedAccountsRoute) this.capturedInput).navigation.resultSource, BlockedUsersMenuKey.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                target = ((SnippetsComposerRoute) this.capturedInput).navigation.host;
                key = SnippetsComposerBottomsheetNUXKey.INSTANCE;
                ContextActions.dispatch(target, key);
                return Unit.INSTANCE;
            case 6:
                ((ComposeScopeKey) this.capturedInput).getBundle().put(StringLookup3.lookupString(4), null);
                return Unit.INSTANCE;
            case 7:
                ((TopicTagPickerKeyFactory) this.capturedInput).host.show(new LeadAdsActionHandler(3));
                return Unit.INSTANCE;
            case 8:
                ((Function1) this.capturedInput).invoke(SheetPosition.Collapsed);
                return Unit.INSTANCE;
            case 9: {
                long durationMs = ((ComposeColorProvider) this.capturedInput).provider.getDurationMs();
                // Returns the provider's duration in milliseconds wrapped in a NoTimeout value
                // instead of Unit.
                return new NoTimeout(durationMs);
            }
            case 10:
                ((AudioController) this.capturedInput).release();
                return Unit.INSTANCE;
            case 11:
                // Returns the view state's current value directly rather than Unit.
                return ((AudioController) this.capturedInput).viewState.stateFlow.getValue();
            case 12: {
                AudioController controller = (AudioController) this.capturedInput;
                // True when the current flow value equals the controller's initial value, compared
                // with Checks.areEqual.
                z = Checks.areEqual(controller.viewState.currentFlow.getValue(), controller.initialValue);
                break;
            }
            case 13:
                logger = ((ComposerSheetRoute) this.capturedInput).logger;
                // Cases 13, 18 and 45 log the same ama_inline_composer event, each from a
                // different route type.
                logger.logEvent("ama_inline_composer");
                return Unit.INSTANCE;
            case 14:
                ((DearAlgoNuxSheetDestination) this.capturedInput).dependencies.showSheet(SheetType.MIMICRY_BOTTOMSHEET);
                return Unit.INSTANCE;
            case 15:
                ((PostActionRoute) this.capturedInput).sheet.showTombstone(SheetType.NOT_INTERESTED_TOMBSTONE, null, null);
                return Unit.INSTANCE;
            case 16:
                ((PostActionRoute) this.capturedInput).sheet.showMenu(SheetType.POST_OVERFLOW_MENU, true);
                return Unit.INSTANCE;
            case 17:
                ((SheetCloseRoute) this.capturedInput).sheet.dismiss();
                return Unit.INSTANCE;
            case 18:
                logger = ((ThreadComposerRoute) this.capturedInput).logger;
                logger.logEvent("ama_inline_composer");
                return Unit.INSTANCE;
            case 19:
                toggle = ((ThreadComposerRoute) this.capturedInput).logger;
                enabled = true;
                // Cases 19 and 25 share the toggle path and differ only in the flag: 19 passes
                // true, 25 passes false.
                toggle.setEnabled(enabled);
                return Unit.INSTANCE;
            case 20:
                ((ReplySheetRoute) this.capturedInput).sheet.openComposer(null, null, null);
                return Unit.INSTANCE;
            case 21:
                ((FeedModeRoute) this.capturedInput).controller.applyMode(Modes.ALTERNATE);
                return Unit.INSTANCE;
            case 22:
                ((FeedRefreshRoute) this.capturedInput).viewModel.reload();
                return Unit.INSTANCE;
            case 23:
                presenter = ((InsightsRoute) this.capturedInput).presenter;
                presenter.refresh();
                return Unit.INSTANCE;
            case 24:
                ((InsightsRoute) this.capturedInput).insights.showInsights(ThreadNavigator.INSIGHTS_META_AI, Collections.singletonList("900861992856424"));
                return Unit.INSTANCE;
            case 25:
                toggle = ((InsightsPresenterRoute) this.capturedInput).presenter;
                enabled = false;
                toggle.setEnabled(enabled);
                return Unit.INSTANCE;
            case 26:
                presenter = ((InsightsPresenterRoute) this.capturedInput).presenter;
                presenter.refresh();
                return Unit.INSTANCE;
            case 27:
                host = ((DismissRoute) this.capturedInput).host;
                host.popBack();
                return Unit.INSTANCE;
            case 28:
                host = ((CloseSheetRoute) this.capturedInput).host;
                host.popBack();
                return Unit.INSTANCE;
            case 29: {
                AccountSwitcher2 profileHost = ((ProfileRoute) this.capturedInput).props;
                // Builds the insights route by appending true to its query prefix; case 46 builds
                // the same route from a thread-detail host.
                profileHost.navigate(StringConcat.build(StringConcat.append("insights?canShowRecapEntrypoint=", true)));
                return Unit.INSTANCE;
            }
            case 30: {
                AccountSwitcher2 profileHost = ((ProfileRoute) this.capturedInput).props;
                // Passes false for both query parameters, openDirectBioEdit and
                // openCoverPhotoPicker.
                profileHost.navigate(StringConcat.join("my_profile/edit?openDirectBioEdit=", "&openCoverPhotoPicker=", false, false));
                return Unit.INSTANCE;
            }
            case 31:
                DispatchHelpers.dispatchToHolder(((ProfileRoute) this.capturedInput).props, ProfileMenuKey.INSTANCE);
                return Unit.INSTANCE;
            case 32:
                host = ((SheetBackRoute) this.capturedInput).host;
                host.popBack();
                return Unit.INSTANCE;
            case 33:
                host = ((ModalBackRoute) this.capturedInput).host;
                host.popBack();
                return Unit.INSTANCE;
            case 34:
                host = ((OverlayBackRoute) this.capturedInput).host;
                host.popBack();
                return Unit.INSTANCE;
            case 35:
                ((EditorController) this.capturedInput).state.selection.update(null);
                return Unit.INSTANCE;
            case 36:
                ((FeedHeaderRoute) this.capturedInput).actions.openPrimaryAction();
                return Unit.INSTANCE;
            case 37:
                ((FeedHeaderRoute) this.capturedInput).actions.openSecondaryAction();
                return Unit.INSTANCE;
            case 41: {
                ColorState0 state = (ColorState0) this.capturedInput;
                // Passes null to the comparison when there is no state, otherwise the boxed
                // progress, and checks it against 1.0F.
                z = Checks.floatEquals(state != null ? Float.valueOf(state.getProgress()) : null, 1.0F);
                break;
            }
            case 42: {
                ColorState0 state = (ColorState0) this.capturedInput;
                // True only for a non-null state whose progress has reached 1.0F; for example 0.5F
                // gives false and 1.0F gives true.
                if (state != null && state.getProgress() >= 1.0F) {
                    z = true;
                    break;
                }
                z = false;
                break;
            }
            case 43:
                target = ((SettingsNavigator) this.capturedInput).host;
                key = YourLikesKey.INSTANCE;
                ContextActions.dispatch(target, key);
                return Unit.INSTANCE;
            case 44:
                target = ((SettingsNavigator) this.capturedInput).host;
                key = SavedKey.INSTANCE;
                ContextActions.dispatch(target, key);
                return Unit.INSTANCE;
            case 45:
                logger = ((ThreadDetailRoute) this.capturedInput).logger;
                logger.logEvent("ama_inline_composer");
                return Unit.INSTANCE;
            case 46: {
                AccountSwitcher2 detailHost = ((ThreadDetailRoute) this.capturedInput).navigation.host;
                detailHost.navigate(StringConcat.build(StringConcat.append("insights?canShowRecapEntrypoint=", true)));
                return Unit.INSTANCE;
            }
            case 47: {
                wizard = ((PodcastWizardKeyFactory) this.capturedInput).host;
                selection = EmptyMediaList.INSTANCE;
                MediaType mediaType = MediaType.VIDEO_ONLY;
                // Cases 47 and 48 build the same video-only picker config and empty selection,
                // differing only in the entry point string passed to the picker.
                config = new CreationThreadMediaPickerConfig(mediaType, 1, true, true, false);
                entryPoint = "podcast_wizard_transcript_video";
                MediaPickerNavigator.openMediaPicker(wizard.host, config, entryPoint, selection);
                return Unit.INSTANCE;
            }
            case 48: {
                wizard = ((PodcastWizardKeyFactory) this.capturedInput).host;
                selection = EmptyMediaList.INSTANCE;
                MediaType mediaType = MediaType.VIDEO_ONLY;
                config = new CreationThreadMediaPickerConfig(mediaType, 1, true, true, false);
                entryPoint = "podcast_wizard_video";
                MediaPickerNavigator.openMediaPicker(wizard.host, config, entryPoint, selection);
                return Unit.INSTANCE;
            }
            case 49:
                host = ((DialogBackRoute) this.capturedInput).host;
                host.popBack();
                return Unit.INSTANCE;
            case 50:
                // The captured input must be a UserSession; it is cast through SessionProvider
                // before it reaches the factory.
                return PandoConsistencyHolder.factory.create((UserSession) (SessionProvider) this.capturedInput).getPandoConsistency();
            case 51:
                // Returns the long value LoadGate reads from the session config for this fixed
                // key; case 52 reads a boolean the same way.
                return LoadGate.getLongValue(LoadGate.getConfig(((ConfigSessionHolder) this.capturedInput).session), 36606809422699156L);
            case 52:
                z = LoadGate.getBooleanValue(LoadGate.getConfig(((ConfigSessionHolder) this.capturedInput).session), 36325334446067586L);
                break;
            case 53:
                ((PlaybackHost) this.capturedInput).player.stop();
                return Unit.INSTANCE;
            case 54: {
                MetricsAggregator aggregator = (MetricsAggregator) this.capturedInput;
                // Values come from the aggregator's metricRows map, and each is converted with
                // MetricsAggregator.toRow before being added to rows.
                Collection entries = aggregator.metricRows.values();
                ArrayList rows = ListFactory2.newArrayList(entries);
                for (MetricEntry entry : (Collection<MetricEntry>) entries) {
                    rows.add(MetricsAggregator.toRow(entry, aggregator));
                }
                ArrayList summaries = ListFactory2.newArrayList(rows);
                result = summaries;
                for (MetricRow row : (ArrayList<MetricRow>) rows) {
                    String name = row.name;
                    int count = row.count;
                    String label = row.label;
                    // Each row's name, count and label are copied into a new MetricSummary.
                    MetricSummary summary = new MetricSummary();
                    summary.name = name;
                    summary.count = count;
                    summary.label = label;
                    // Volatile write after the field stores, keeping them ordered before the
                    // summary is added to the list.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    summaries.add(summary);
                }
                // Returns the summaries list, not rows.
                return result;
            }
            default: {
                ColorState0 state = (ColorState0) this.capturedInput;
                // For ordinary values this is the complement of case 42: a null state or progress
                // below 1.0F gives true. A NaN progress fails both tests, so it gives false both
                // here and in case 42.
                if (state != null && !(state.getProgress() < 1.0F)) {
                    z = false;
                    break;
                }
                z = true;
                break;
            }
        }
        // Autoboxes z into a Boolean so the Object-returning invoke can return it.
        result = z;
        return result;
    }
}
