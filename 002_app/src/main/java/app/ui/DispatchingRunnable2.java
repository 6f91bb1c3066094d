/*
 * Runs one of several captured tasks when invoked, picking the task by case index and casting
 * three captured objects. Case 0 decides whether to show a contact autofill prompt, using usage
 * state, throttling and gating, and then logs the outcome. Cases 1 and 2 build a nested JSON tree:
 * case 1 makes sure a child object exists for an entry and records it in a shared map, and case 2
 * writes a converted value, removing the key again when conversion fails. Case 3 removes an
 * expired registry entry under its lock. Case 4 logs the known uids, case 5 logs isolation
 * counters and then applies settings state, and the default case settles a follow-list refresh.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.errorreporting.field.ReportFieldString;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.settings2.core.viewmodel.SettingsValueIsolation;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchingRunnable2 extends LambdaBase implements Function0 {
	public final int caseIndex;

	public final Object captured0;
	public final Object captured1;
	public final Object captured2;
	/**
	 * The parameters come in the order captured1, captured0, captured2, which differs from the
	 * field order.
	 */
	public DispatchingRunnable2(int caseIndex, Object captured1, Object captured0, Object captured2) {
		super(0);
		this.caseIndex = caseIndex;
		this.captured0 = captured0;
		this.captured1 = captured1;
		this.captured2 = captured2;
	}

	@Override
	public final Object invoke() {
		try {
			return switch (caseIndex) {
				case 0 -> {
					final InspectorState core = (InspectorState) captured0;
					final FormContext ctx = (FormContext) captured1;
					final Integer section = (Integer) captured2;

					final Integer sectionIndex = ctx.sectionIndex;
					final List entries = PhoneNumberHelper.collectContacts(core, sectionIndex,
						PhoneNumberHelper.countContacts(core, sectionIndex));
					// With no contact entries, the code logs a failure, closes the prompt state
					// and schedules a dismissal, then stops.
					if (entries.isEmpty()) {
						Analytics2.logResult(ctx, core, Constants2.FAILED, null);
						PromptLogger.logState(core, Constants2.NONE);
						UiExecutor.execute(new DismissRunnable(core));
						yield Unit.INSTANCE;
					}

					final Integer initialUsage = AutofillGate.resolveUsage(ctx, core);
					final FormState3 settings = core.settingsSource;
					core.eventSink.logEvent(settings, "iab_autofill_contact_usage_prompt", core.sessionState.config.eventSource);

					// When the resolved usage is success, the prompt is shown directly and all
					// gating below is skipped; a missing renderer is logged as not shown.
					if (initialUsage == Constants2.SUCCESS) {
						final ContactAutofillPrompt renderer = core.renderer;
						if (renderer == null) {
							Analytics2.logResult(ctx, core, Constants2.NOT_SHOWN, null);
						} else {
							final FormState3 flags = core.settingsSource;
							final boolean allow = FormState3.isEnabledFor(flags, true);
							// The web view is handed to the task only when the settings allow it;
							// otherwise the task gets null.
							final WebViewRef web = allow ? core.sessionState.webView : null;

							final ShowContactPromptTask task = new ShowContactPromptTask(ctx, core, renderer, web);
							final long delay = flags.getDelayMs();

							// On the main thread the task runs at once and the delay is ignored;
							// from any other thread it is posted with that delay.
							if (CommonUtils.isMainThread()) task.run();
							else UiExecutor.mainHandler.postDelayed(task, delay);
						}
						yield Unit.INSTANCE;
					}

					// Normal gating below
					final ActionMarker marker = core.selectionState;
					marker.addAnnotation(section, StringConstants2.getStringByIndex(73), "CONTACT_AUTOFILL", 772805755);

					final long now = SystemClock.elapsedRealtime();
					final String mode = core.getState(true).trigger.source;
					// A click or focusin trigger, in any letter case, counts as user-driven, and a
					// null trigger source does not.
					final boolean userDriven = mode != null &&
						(mode.equalsIgnoreCase("click") || mode.equalsIgnoreCase("focusin"));

					final SessionMobileConfigParams cfg = (SessionMobileConfigParams) settings;

					final boolean mustShow = SessionMobileConfigParams.readGatedBool(cfg, AutofillFieldKey.PHONE, true)
						|| SessionMobileConfigParams.readGatedBool(cfg, AutofillFieldKey.EMAIL, true)
						|| cfg.enabledFlag || userDriven;

					final long lastPromptAt = core.getState(true).timing.lastPromptMs;
					// Skip a prompt that follows the previous one too closely unless something forces it
					final boolean throttled = (!mustShow)
						&& sectionIndex == Constants2.MODE_PROMPTED
						&& (now - lastPromptAt) < 2000L;

					if (throttled) {
						Analytics2.logResult(ctx, core, Constants2.SKIPPED, null);
						marker.addAnnotation(section, "prompt_name", "NO_PROMPTED_AUTOFILL", 772805755);
						marker.markPoint(section, 772805755, (short) 2);
						yield Unit.INSTANCE;
					}

					final PromptDecision decision =
						AutofillGate.decide(AutofillEntityType.Contact, core, core.getState(true).data.fields);

					if (!decision.allowed) {
						Analytics2.logResult(ctx, core, decision.reason != null ? decision.reason : Constants2.DEFAULT, null);
						PromptLogger.logState(core, Constants2.STEP_CLOSE);
						yield Unit.INSTANCE;
					}

					// The gate value is narrowed to int and caps how many entries reach the sheet.
					final int maxEntries = (int) CollectionUtils4.getGateLong(
						CollectionUtils4.sessionKeyFor(cfg.userSession),
						36596295356648140L
					);

					final List trimmed = ListUtils4.take(entries, maxEntries);
					Preconditions.checkIndex(trimmed, 1);

					// This can still be empty if the cap is zero or less, and that case is
					// reported as an error and logged as empty.
					if (trimmed.isEmpty()) {
						ErrorReporter4.report(core.animator, "We cannot call showContactUsageBottomsheet for an empty list of contact entries.");
						Analytics2.logResult(ctx, core, Constants2.EMPTY, null);
						yield Unit.INSTANCE;
					}

					final Set fieldsA = PaymentFieldFilter.filterSet(ctx, core.getState(true));
					final Set fieldsB = PaymentFieldFilter.filterByType(core.getState(true), sectionIndex);
					final String labelText = PaymentFieldFilter.getLabel(core.getState(true), sectionIndex);
					final ComposerState9 state = core.getState(true);

					Preconditions.requireNonNull(state);
					// Only section indexes 0 and 1 have an action text; any other index throws.
					final String actionText = switch (sectionIndex) {
						case 0 -> state.config.defaultAction;
						case 1 -> state.config.altAction;
						default -> throw CollectionUtils4.createUnsupported();
					};

					final HashMap extras = MapFactory.newHashMap();
					extras.put("num_contact_entries", String.valueOf(trimmed.size()));
					extras.put("available_entry", FieldListProvider.toFieldList(trimmed));

					final AutofillEventLogger log = core.mediaProvider.create("PROMPTED_AUTOFILL");
					log.labelOverride = labelText;
					log.fieldsA = FieldJoiner.joinFields(fieldsA);
					log.fieldsB = FieldJoiner.joinFields(fieldsB);
					log.entrySource = PhoneNumberHelper.getSource(core.sessionState.contactSource);
					log.defaultLabel = actionText;
					log.count = trimmed.size();
					log.timingLabel = core.getState(true).timing.label;
					log.isEnabled = InspectorState.isEnabled(core);

					core.getState(true);
					Preconditions.requireNonNull(extras);

					final Map mergedExtras = log.extras;
					// The logger's extras map is created only if it is missing, so extras already
					// present are kept and merged with the new counts.
					if (mergedExtras == null) {
						log.extras = MapFactory.newHashMap();
					}
					log.extras.putAll(extras);

					// The sheet is shown from the UI executor with the trimmed entries, after all
					// logging fields are set.
					UiExecutor.execute(new ContactSheetRunnable(ctx, core, log, sectionIndex, section, trimmed));
					yield Unit.INSTANCE;
				}

				case 1 -> {
					final AbstractMap parentMap = (AbstractMap) captured2;
					final JSONObject obj = (JSONObject) captured1;
					final TreeEntry entry = (TreeEntry) captured0;

					// A null name falls back to fallbackName; cases 1 and 2 both pick the key this
					// way.
					final String name = entry.name != null ? entry.name : entry.fallbackName;
					// An existing key is left untouched. Otherwise the same new child object goes
					// into both the JSON object and parentMap, so the two refer to one instance.
					if (!obj.has(name)) {
						final JSONObject child = BundleUtils2.newJsonObject();
						obj.put(name, child);
						parentMap.put(name, child);
					}
					yield Unit.INSTANCE;
				}

				case 2 -> {
					final DefaultTreeConfig conv = DefaultTreeConfig.DEFAULT;
					final JSONObject obj = (JSONObject) captured1;
					final TreeEntry entry = (TreeEntry) captured0;
					final AbstractMap parentMap = (AbstractMap) captured2;

					final String name = entry.name != null ? entry.name : entry.fallbackName;

					try {
						final Object converted = DefaultTreeConfig.convert(conv, entry.value);
						obj.put(name, converted);
					} catch (JSONException e) {
						// Drop the entry if it still holds the value kept in the map.
						int ignored = (obj.opt(name) == parentMap.get(name)) ? 1 : 0;
						if (ignored != 0) {
							obj.remove(name);
						}
					}
					yield Unit.INSTANCE;
				}

				case 3 -> {
					final MemoryTrimRegistry reg = (MemoryTrimRegistry) captured2;
					final String key = ((KeyHolder) captured1).key;
					final Object value = captured0;
					final ReportFieldString reportField = MemoryTrimRegistry.errorField;

					try {
						synchronized (reg.lock) {
							final AbstractMap entries = reg.entries;
							// The entry is removed only if the key still maps to this exact value
							// object, so an entry registered again under the same key with a new
							// value is kept. Removal, the pending cleanup and the trim all happen
							// while the lock is held.
							if (entries.get(key) == value) {
								entries.remove(key);
								reg.pending.remove(value);
								MemoryTrimRegistry.trim(reg);
							}
						}
					} catch (RuntimeException e) {
						Logger3.logError(e, "registry_expireHandOff");
					}
					yield Unit.INSTANCE;
				}

				case 4 -> {
					final EventLogger log = (EventLogger) captured2;
					final EventSource src = (EventSource) captured0;
					Integer tag = Constants2.LOG_TAG;
					UidHolder uidHolder = (UidHolder) captured1;
					HashMap extras = MapFactory.newHashMap();
					AbstractMap uidMap = uidHolder.uidMap;
					// For keys a and b this logs the set's text form, such as "[a, b]" in the
					// map's iteration order, along with a count of "2".
					extras.put("uids", uidMap.keySet().toString());
					extras.put("uids_count", String.valueOf(uidMap.keySet().size()));
					EventLogger.log(src, log, tag, extras, true);
					yield Unit.INSTANCE;
				}

				case 5 -> {
					final SettingsValueIsolation isolation = (SettingsValueIsolation) captured0;
					if (isolation != null) {
						final SettingsScreenViewModel model = (SettingsScreenViewModel) captured1;
						int droppedRows;
						int droppedSections;
						int emptiedValues;
						int keptLastGood;
						int defaultSectionOrder;
						List failedParts;
						int distinctFailedParts;
						String firstFailedPart;
						String firstError;
						// All counters are copied under the isolation lock so that the annotations
						// report one consistent snapshot; the logging below runs outside the lock.
						synchronized (isolation.lock) {
							droppedRows = isolation.droppedRows;
							droppedSections = isolation.droppedSections;
							emptiedValues = isolation.emptiedValues;
							keptLastGood = isolation.keptLastGood;
							defaultSectionOrder = isolation.usedDefaultSectionOrder ? 1 : 0;
							final AbstractCollection parts = isolation.failedParts;
							// At most the first 10 failed parts are listed, while the distinct
							// count uses the full size. For example, 13 failed parts give 10 names
							// and a count of 13.
							failedParts = ListUtils4.take(parts, 10);
							distinctFailedParts = parts.size();
							firstFailedPart = isolation.firstFailedPart;
							final Exception error = isolation.firstError;
							String errorText;
							if (error != null && (errorText = error.toString()) != null) {
								// The error text is truncated to 500 characters before it is
								// annotated.
								firstError = Strings2.truncate(errorText, 500);
							} else {
								firstError = null;
							}
							Preconditions.requireNonNullResult(failedParts);
						}

						// Annotate the screen's perf marker with what the isolation dropped
						final ScreenLoadTracker tracker = model.loadTracker;
						final LoggerProvider provider = tracker.loggerProvider;
						final PerfLogger perfLogger = PerfLoggers.from(provider);
						final int instanceKey = tracker.instanceKey;
						perfLogger.markerAnnotate(827064321, instanceKey, "isolated_dropped_rows", droppedRows);
						PerfLoggers.from(provider).markerAnnotate(827064321, instanceKey, "isolated_dropped_sections", droppedSections);
						PerfLoggers.from(provider).markerAnnotate(827064321, instanceKey, "isolated_emptied_values", emptiedValues);
						PerfLoggers.from(provider).markerAnnotate(827064321, instanceKey, "isolated_kept_last_good", keptLastGood);
						PerfLoggers.from(provider)
							.markerAnnotate(827064321, instanceKey, "isolated_default_section_order", defaultSectionOrder);
						PerfLoggers.from(provider)
							.markerAnnotate(827064321, instanceKey, "isolated_distinct_failed_parts", distinctFailedParts);
						// These last three annotations are written only when there is something to
						// record.
						if (!failedParts.isEmpty()) {
							PerfLoggers.from(provider)
								.markerAnnotate(827064321, instanceKey, "isolated_failed_parts",
									StringJoiner2.join(",", failedParts));
						}
						if (firstFailedPart != null) {
							PerfLoggers.from(provider)
								.markerAnnotate(827064321, instanceKey, "isolated_first_failed_part", firstFailedPart);
						}
						if (firstError != null) {
							PerfLoggers.from(provider).markerAnnotate(827064321, instanceKey, "isolated_first_error", firstError);
						}
					}
					((SettingsScreenViewModel) captured1).applyState((SettingsScreenState) captured2, null, true);
					yield Unit.INSTANCE;
				}

				default -> {
					final FollowListFragment fragment = (FollowListFragment) captured2;
					final MutableLiveData24 tokenHolder = (MutableLiveData24) captured1;

					// Only the request whose token is still pending, compared by identity, is
					// handled; a stale completion does nothing. The token is cleared before the
					// state is checked.
					if (fragment.pendingToken == tokenHolder.value) {
						fragment.pendingToken = null;

						final boolean hasView = fragment.mView != null;
						final FollowState state = fragment.stateHolder;

						// A refresh needs a view, an active state that is not loading, and a first
						// payload item equal to captured0. An active state that fails these checks
						// is reset instead, and an inactive state is left alone.
						if (hasView && state.isActive && !state.isLoading && Preconditions.areEqual(ListUtils4.firstItem(state.payload), captured0)) {
							FollowListFragment.refreshFollowState(fragment, false);
						} else if (state.isActive) {
							FollowListFragment.resetFollowState(fragment);
						}
					}
					yield Unit.INSTANCE;
				}
			};
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions unchanged without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
