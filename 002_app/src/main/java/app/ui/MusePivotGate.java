/*
 * Decides whether muse pivots should be shown for a session, and checks whether a search grid unit
 * carries muse mid-scroll suggestions. shouldShowMusePivots passes two config gates, seeds a
 * PivotStateBuilder with a named state for every check, then runs membership, preview, mode,
 * install and count checks until one yields a PivotResult. Each check records its outcome in the
 * same builder, so the result carries a trace of what was evaluated. An override string may then
 * be attached before the method returns the inverse of the result's valid flag.
 * hasMuseMidScrollSuggestions walks nested GraphQL data and needs no shared state.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public abstract class MusePivotGate {
    /**
     * Returns false straight away when either gate fails, without building any state; otherwise it
     * returns the negation of the final result's valid flag.
     */
    public static final boolean shouldShowMusePivots(Context context, UserSession userSession) {
        if (CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36334130539034471L)) {
            ExperimentGroup scope = ExperimentGroup.MUSE_PIVOTS_SCOPE;
            // The second gate requires "ig_serp_muse_pivots" to appear in the list read under the
            // muse scope; the same lookup is repeated below to set dedicatedMember.
            if (ConfigLists.containsValue("ig_serp_muse_pivots",
                    ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).CjR(scope, 36895027499632484L))) {
                PivotChannel channel = PivotChannel.MUSE_PIVOTS;
                PivotStateBuilder pivotStateBuilder = new PivotStateBuilder(0);
                EvaluationState notApplicable = EvaluationState.NOT_APPLICABLE;
                // Seeds the iOS-side checks as NOT_APPLICABLE with no value; in each nested
                // putAndNext the innermost key is applied first, and the whole chain is registered
                // under "ios_channel_enabled".
                pivotStateBuilder.addState(StateHelpers.putAndNext(pivotStateBuilder,
                        StateHelpers.putAndNext(pivotStateBuilder, StateValue.of(notApplicable, null), notApplicable, "ios_muse_has_vm"),
                        notApplicable, "ios_muse_without_vm"), "ios_channel_enabled");
                // Every Android check starts out as not evaluated.
                EvaluationState notEvaluated = EvaluationState.NOT_EVALUATED;
                // Seeds every Android check name under "in_app_reg_enabled"; later steps record
                // real outcomes under some of these same names, such as "dedicated_membership" and
                // "app_installed".
                pivotStateBuilder.addState(StateHelpers.putAndNext(pivotStateBuilder,
                        StateHelpers.putAndNext(pivotStateBuilder,
                        StateHelpers.putAndNext(pivotStateBuilder,
                        StateHelpers.putAndNext(pivotStateBuilder,
                        StateHelpers.putAndNext(pivotStateBuilder,
                        StateHelpers.putAndNext(pivotStateBuilder,
                        StateHelpers.putAndNext(pivotStateBuilder,
                        StateHelpers.putAndNext(pivotStateBuilder,
                        StateHelpers.putAndNext(pivotStateBuilder,
                        StateHelpers.putAndNext(pivotStateBuilder,
                        StateHelpers.putAndNext(pivotStateBuilder, StateHelpers.putAndNext(pivotStateBuilder, StateValue.of(notEvaluated, null), notEvaluated, "dedicated_membership"), notEvaluated, "t1_membership"),
                        notEvaluated, "t2_membership"), notEvaluated, "shared_profile"), notEvaluated, "shared_profile_cache_fresh"), notEvaluated,
                        "channel_available"), notEvaluated, "igd_first"), notEvaluated, "android_registered_capability"), notEvaluated,
                        "android_preview_present"), notEvaluated, "app_installed"), notEvaluated, "registration_eligible"), notEvaluated,
                        "registration_cache_fresh"), "in_app_reg_enabled");
                StateContainer snapshotState = new StateGroup(0);
                snapshotState.put(notEvaluated, "state");
                pivotStateBuilder.addState(snapshotState, "snapshot_cache_state");
                // A volatile write, which under the Java memory model orders the builder writes
                // above before any later write.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                boolean dedicatedMember = ConfigLists.containsValue("ig_serp_muse_pivots",
                        ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).CjR(scope, 36895027499632484L));
                Boolean bool = dedicatedMember;
                EvaluationState evaluated = EvaluationState.EVALUATED;
                pivotStateBuilder.addState(StateValue.of(evaluated, bool), "dedicated_membership");
                PivotResult result;
                // Every path through this labeled block assigns result once; break resolve jumps
                // past the remaining checks straight to the override step.
                resolve: {
                    // A non-member ends with no category and the NOT_DEDICATED_MEMBER reason.
                    if (!dedicatedMember) {
                        result = PivotResults.of((PivotCategory) null, PivotReason.NOT_DEDICATED_MEMBER, pivotStateBuilder);
                    } else {
                        boolean t1Member = ConfigLists.containsValue("ig_serp_muse_pivots",
                                ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).CjR(scope, 36895027500287846L));
                        pivotStateBuilder.addState(StateValue.of(evaluated, t1Member), "t1_membership");
                        // A failed T1 check is tolerated when the key is on
                        // PivotResults.allowList.
                        if (!t1Member && !ListUtils4.contains(PivotResults.allowList, "ig_serp_muse_pivots")) {
                            result = new PivotResult((PivotCategory) null, PivotReason.NOT_T1_MEMBER, pivotStateBuilder, (String) null, true);
                        } else {
                            if (PivotChecks.checkPreviewState(pivotStateBuilder, evaluated, channel, userSession)) {
                                // A null answer from the preview check is recorded as UNKNOWN, not
                                // NOT_EVALUATED.
                                Boolean previewPresent = (Boolean) channel.previewPresentCheck.invoke(context, userSession);
                                pivotStateBuilder.addState(StateValue.of(previewPresent == null ? EvaluationState.UNKNOWN : evaluated, previewPresent), "android_preview_present");
                                // Only an explicit true ends the evaluation; false or null falls
                                // through to mode resolution.
                                if (CollectionUtils4.isBooleanEqual(previewPresent, true)) {
                                    result = PivotResults.of((PivotCategory) null, PivotReason.PREVIEW_PRESENT, pivotStateBuilder);
                                    break resolve;
                                }
                            }
                            PivotMode pivotMode = PivotResolver.resolveMode(pivotStateBuilder, userSession, channel);
                            PivotReason pivotReason;
                            PivotCategory pivotCategory;
                            // Any mode other than WITH_VM or WITHOUT_VM, null included, takes the
                            // install and count branch.
                            if (pivotMode != PivotMode.WITH_VM && pivotMode != PivotMode.WITHOUT_VM) {
                                Boolean appInstalled = (Boolean) channel.appInstalledCheck.invoke(context);
                                // Here a null answer is recorded as NOT_EVALUATED, unlike the
                                // preview check above.
                                pivotStateBuilder.addState(StateValue.of(appInstalled == null ? notEvaluated : evaluated, appInstalled), "app_installed");
                                if (CollectionUtils4.isBooleanEqual(appInstalled, true)) {
                                    pivotReason = PivotReason.APP_INSTALLED;
                                    pivotCategory = PivotCategory.APP_INSTALLED;
                                } else {
                                    // Maps the count to a category: 0 gives COUNT_ZERO, or
                                    // COUNT_ZERO_GATED when the gate below is on; 1 gives
                                    // COUNT_ONE; any other value, such as 2 or -1, gives
                                    // COUNT_OTHER.
                                    int intValue = PivotResolver.resolveCount(pivotStateBuilder, userSession, channel).intValue();
                                    if (intValue != 0) {
                                        if (intValue != 1) {
                                            pivotReason = PivotReason.COUNT_OTHER;
                                            pivotCategory = PivotCategory.COUNT_OTHER;
                                        } else {
                                            pivotReason = PivotReason.COUNT_ONE;
                                            pivotCategory = PivotCategory.COUNT_ONE;
                                        }
                                    } else {
                                        // When this config flag is on, a zero count returns its
                                        // gated result at once instead of reaching the shared
                                        // constructor call below.
                                        if (ObjectHelpers.getMobileConfigBool(scope, MobileConfigProvider.getConfig(userSession, false), 36332077547090381L)) {
                                            result = PivotResults.of(PivotCategory.COUNT_ZERO, PivotReason.COUNT_ZERO_GATED, pivotStateBuilder);
                                            break resolve;
                                        }
                                        pivotReason = PivotReason.COUNT_ZERO;
                                        pivotCategory = PivotCategory.COUNT_ZERO;
                                    }
                                }
                            } else {
                                // The VM check is three-valued: true, null (unknown), or false,
                                // and each value leads to its own reason.
                                Boolean hasVm = PivotResolver.resolveVm(pivotStateBuilder, userSession, channel);
                                if (CollectionUtils4.isBooleanEqual(hasVm, true)) {
                                    pivotReason = PivotReason.HAS_VM;
                                    pivotCategory = PivotCategory.VM_CHECKED;
                                } else if (hasVm == null) {
                                    pivotReason = PivotReason.VM_UNKNOWN;
                                    pivotCategory = PivotCategory.VM_CHECKED;
                                } else {
                                    // A Boolean that is neither true nor null must be false, so
                                    // this throw cannot fire for a Boolean value.
                                    if (!hasVm.equals(false)) {
                                        throw CollectionUtils4.unexpectedValue();
                                    }
                                    // The preview state is checked a second time here, after the
                                    // VM result is known; the outcome picks between the preview
                                    // and no-preview categories.
                                    if (!PivotChecks.checkPreviewState(pivotStateBuilder, evaluated, channel, userSession)) {
                                        pivotReason = PivotReason.NO_VM_NO_PREVIEW;
                                        pivotCategory = PivotCategory.NO_VM_NO_PREVIEW;
                                    } else {
                                        // Uses the same config flag as the zero-count gate, so one
                                        // setting turns on both gated outcomes.
                                        if (ObjectHelpers.getMobileConfigBool(scope, MobileConfigProvider.getConfig(userSession, false), 36332077547090381L)) {
                                            result = PivotResults.of(PivotCategory.NO_VM_PREVIEW, PivotReason.NO_VM_PREVIEW_GATED, pivotStateBuilder);
                                            break resolve;
                                        }
                                        pivotReason = PivotReason.NO_VM_PREVIEW;
                                        pivotCategory = PivotCategory.NO_VM_PREVIEW;
                                    }
                                }
                            }
                            // Shared exit for every non-gated branch, passing true as the last
                            // constructor argument.
                            result = new PivotResult(pivotCategory, pivotReason, pivotStateBuilder, (String) null, true);
                        }
                    }
                }
                // A null return means no override applies and the result is kept as it is.
                String applyOverride = PivotOverrides.applyOverride(userSession, "ig_serp_muse_pivots", result);
                if (applyOverride != null) {
                    // Only the string slot changes; valid, reason, category and state are copied
                    // from the existing result.
                    boolean valid = result.valid;
                    PivotReason reason = result.reason;
                    PivotCategory category = result.category;
                    PivotStateBuilder state = result.state;
                    result = new PivotResult(category, reason, state, applyOverride, valid);
                }
                // The method returns true exactly when the final result's valid flag is false.
                return !result.valid;
            }
        }
        return false;
    }

    /**
     * Returns true only when the unit is non-null, holds mid-scroll suggestions data with an owner
     * whose flag is set, and has a non-empty suggestion list of type MUSE; any missing link
     * returns false.
     */
    public static final boolean hasMuseMidScrollSuggestions(SerpGridUnit serpGridUnit) {
        if (serpGridUnit != null) {
            // A typed lookup by the given type name; null means the unit is not a mid-scroll
            // suggestions unit.
            GraphQLData unitData = serpGridUnit.innerData.ETd(-2000185029, "XDTTopSerpMidScrollSuggestionsUnit");
            if (unitData != null) {
                GraphQLData ownerData = unitData.ETj_2(-783559607);
                OwnerNode owner = new MediaOwnerNode(ownerData).getOwner();
                // The owner must exist and its boolean field must be true before its suggestions
                // are read.
                if (owner != null && owner.innerData.B0p(1428368112)) {
                    SuggestionsNode suggestions = owner.getSuggestions();
                    // Values the client does not recognize read as
                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so they never match MUSE.
                    if (suggestions != null && suggestions.innerData.C4y(SuggestionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1295308055) == SuggestionType.MUSE
                            && !suggestions.getSuggestions().isEmpty()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
