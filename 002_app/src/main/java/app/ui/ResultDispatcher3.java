/*
 * One callback class serving several query results, where the integer kind decides how the data is
 * read and what type listener is cast to. The listener is a Function1 for kinds 0, 6 and 8, an
 * AutofillBinding for 1 to 4, and a BarcelonaCustomInstallActivity for 7; kind 9 and every value
 * not listed cast it to ResumableCallback, and kind 5 only checks the result. The binding kinds
 * read a status enum from a child node specific to each kind, using the cache-or-build lookup, and
 * then either call onError or break out to the shared onComplete.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.oxygen.preloads.integration.install.ig4a.barcelonafullscreen.BarcelonaCustomInstallActivity;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Handles GraphQL query results; the branch taken is selected by kind.
public final class ResultDispatcher3 implements ResultCallback19 {
    /**
     * Must match the listener's real type for the chosen branch; a mismatch throws
     * ClassCastException at the cast.
     */
    public final int kind;
    public final Object listener;

    public ResultDispatcher3(Object listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onResult(BindingResult result) {
        // Assigned only in cases 1 to 4, which are the only paths that break out of the switch to
        // onComplete.
        AutofillBinding binding;
        switch (this.kind) {
            case 0:
                Preconditions.requireNonNull(result);
                // Only a final response from the server produces a callback; cached results and
                // non-final responses return without calling the listener.
                if (result.getCacheStatus() == CacheStatus.FROM_SERVER) {
                    boolean isFinal = result.getResponseState().isFinal;
                    // Starts true and is cleared when the data is null, the child is absent or its
                    // flag is false; for example, a child whose flag reads false gives
                    // FlagResult.value=false.
                    boolean enabled = true;
                    if (isFinal) {
                        Function1 callback = (Function1) this.listener;
                        PluginDataWrapper gql = (PluginDataWrapper) result.getData();
                        if (gql != null) {
                            GraphQLData innerData = gql.innerData;
                            Class type = gql.getClass();
                            // A hit returns the stored wrapper, and NullMarker.INSTANCE counts as
                            // absent; a miss wraps the raw child if present and stores the
                            // outcome, so the raw data is read only once.
                            Object cached = innerData.BTy(-1905001679, type);
                            FeatureStatusNode statusNode = null;
                            if (cached != null) {
                                if (cached == NullMarker.INSTANCE) {
                                    cached = null;
                                }
                            } else {
                                GraphQLData data = innerData.C54(-1905001679);
                                if (data != null) {
                                    statusNode = new FeatureStatusNode(data);
                                }
                                cached = statusNode;
                                innerData.ER4(type, statusNode, -1905001679);
                            }
                            PluginDataWrapper status = (PluginDataWrapper) cached;
                            if (status == null || !status.innerData.B0p(402201541)) {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        FlagResult flagResult = new FlagResult();
                        flagResult.value = enabled;
                        // The write to a volatile field orders the store to value before the
                        // result is passed to the callback.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        callback.invoke(flagResult);
                        return;
                    }
                }
                return;
            case 1:
                {
                    // Kinds 1, 3 and 4 follow one pattern with different child keys and node
                    // types: read the status, call onError unless it is SUCCESS, and otherwise
                    // complete.
                    PluginDataWrapper node = ParcelObjectReader.requireData(result);
                    Enum status;
                    if (node != null) {
                        GraphQLData innerData = node.innerData;
                        Class type = node.getClass();
                        Object cached = innerData.BTy(-676135128, type);
                        StatusResultNode statusNode = null;
                        if (cached != null) {
                            if (cached == NullMarker.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            GraphQLData data = innerData.C54(-676135128);
                            if (data != null) {
                                statusNode = new StatusResultNode(data);
                            }
                            cached = statusNode;
                            innerData.ER4(type, statusNode, -676135128);
                        }
                        PluginDataWrapper response = (PluginDataWrapper) cached;
                        if (response != null) {
                            // A status value this build does not know becomes
                            // ResultStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which then takes the
                            // error path.
                            status = response.innerData.C4y(ResultStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                        } else {
                            status = null;
                        }
                    } else {
                        status = null;
                    }
                    ResultStatus success = ResultStatus.SUCCESS;
                    binding = (AutofillBinding) this.listener;
                    // The comparison is by identity, so a missing node, a missing child and any
                    // non-SUCCESS value all take the error branch, each with the same message.
                    if (status != success) {
                        binding.onError(new Throwable("GraphQL result is null"));
                        return;
                    }
                    // Leaves the switch so that onComplete runs after it.
                    break;
                }
            case 2:
                {
                    PluginDataWrapper node = ParcelObjectReader.requireData(result);
                    // Initialised to null so the comparison below fails whenever the node or its
                    // child is missing.
                    Enum status = null;
                    PluginDataWrapper response;
                    if (node != null) {
                        GraphQLData innerData = node.innerData;
                        Class type = node.getClass();
                        Object cached = innerData.BTy(-1674473201, type);
                        CountedStatusNode statusNode = null;
                        if (cached != null) {
                            if (cached == NullMarker.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            GraphQLData data = innerData.C54(-1674473201);
                            if (data != null) {
                                statusNode = new CountedStatusNode(data);
                            }
                            cached = statusNode;
                            innerData.ER4(type, statusNode, -1674473201);
                        }
                        response = (PluginDataWrapper) cached;
                        if (response != null) {
                            status = response.innerData.C4y(ResultStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                        }
                    } else {
                        response = null;
                    }
                    ResultStatus success = ResultStatus.SUCCESS;
                    binding = (AutofillBinding) this.listener;
                    // status is set only when response is non-null, so a SUCCESS status guarantees
                    // that response can be dereferenced on the next line.
                    if (status == success) {
                        // The integer field is handed to the binding before onComplete, which runs
                        // after the break.
                        binding.applyValue(response.innerData.B0t(94851343));
                        break;
                    }
                    binding.onError(new Throwable("GraphQL result is null"));
                    return;
                }
            case 3:
                {
                    PluginDataWrapper node = ParcelObjectReader.requireData(result);
                    Enum status;
                    if (node != null) {
                        GraphQLData innerData = node.innerData;
                        Class type = node.getClass();
                        // The same lookup under this kind's own key, building a SubmitStatusNode
                        // on a miss.
                        Object cached = innerData.BTy(677696461, type);
                        SubmitStatusNode statusNode = null;
                        if (cached != null) {
                            if (cached == NullMarker.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            GraphQLData data = innerData.C54(677696461);
                            if (data != null) {
                                statusNode = new SubmitStatusNode(data);
                            }
                            cached = statusNode;
                            innerData.ER4(type, statusNode, 677696461);
                        }
                        PluginDataWrapper response = (PluginDataWrapper) cached;
                        if (response != null) {
                            status = response.innerData.C4y(ResultStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                        } else {
                            status = null;
                        }
                    } else {
                        status = null;
                    }
                    ResultStatus success = ResultStatus.SUCCESS;
                    binding = (AutofillBinding) this.listener;
                    if (status != success) {
                        binding.onError(new Throwable("GraphQL result is null"));
                        return;
                    }
                    break;
                }
            case 4:
                {
                    PluginDataWrapper node = ParcelObjectReader.requireData(result);
                    Enum status;
                    if (node != null) {
                        GraphQLData innerData = node.innerData;
                        Class type = node.getClass();
                        // The same lookup under this kind's own key, building an UpdateStatusNode
                        // on a miss.
                        Object cached = innerData.BTy(1197521828, type);
                        UpdateStatusNode statusNode = null;
                        if (cached != null) {
                            if (cached == NullMarker.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            GraphQLData data = innerData.C54(1197521828);
                            if (data != null) {
                                statusNode = new UpdateStatusNode(data);
                            }
                            cached = statusNode;
                            innerData.ER4(type, statusNode, 1197521828);
                        }
                        PluginDataWrapper response = (PluginDataWrapper) cached;
                        if (response != null) {
                            status = response.innerData.C4y(ResultStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                        } else {
                            status = null;
                        }
                    } else {
                        status = null;
                    }
                    ResultStatus success = ResultStatus.SUCCESS;
                    binding = (AutofillBinding) this.listener;
                    if (status != success) {
                        binding.onError(new Throwable("GraphQL result is null"));
                        return;
                    }
                    break;
                }
            case 5:
                // Checks only that the result is non-null; no listener is called for this kind.
                Preconditions.requireNonNull(result);
                return;
            case 6:
                {
                    Preconditions.requireNonNull(result);
                    // Collects credential fields from up to three nested nodes; any level that is
                    // missing leaves its fields null instead of failing.
                    CachedOptionSet outer = (CachedOptionSet) result.getData();
                    String lastFour = null;
                    CachedOptionModelFour opt;
                    PluginDataWrapper optModel;
                    PluginDataWrapper details;
                    CachedOptionModelThree paymentCredential;
                    // opt is assigned inside the condition, so when outer is null or has no cached
                    // option, all three nodes take the else branch and stay null.
                    if (outer != null && (opt = outer.getCachedOption()) != null) {
                        optModel = opt.getOptionModelFour();
                        GraphQLData innerData = opt.innerData;
                        Class type = opt.getClass();
                        Object cached = innerData.BTy(797513165, type);
                        CredentialDetailsNode detailsNode = null;
                        if (cached != null) {
                            if (cached == NullMarker.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            GraphQLData data = innerData.C54(797513165);
                            if (data != null) {
                                detailsNode = new CredentialDetailsNode(data);
                            }
                            cached = detailsNode;
                            innerData.ER4(type, detailsNode, 797513165);
                        }
                        details = (PluginDataWrapper) cached;
                        if (optModel != null) {
                            // Reads the child typed "PAYCloudTokenCredential" and wraps it only
                            // when data is returned.
                            GraphQLData data = optModel.innerData.ETd(-1088816925, "PAYCloudTokenCredential");
                            if (data != null) {
                                paymentCredential = new CachedOptionModelThree(data);
                            } else {
                                paymentCredential = null;
                            }
                        } else {
                            paymentCredential = null;
                        }
                    } else {
                        optModel = null;
                        details = null;
                        paymentCredential = null;
                    }
                    Function1 credCallback = (Function1) this.listener;
                    String tokenId = optModel != null ? optModel.innerData.C51(-1485040125) : null;
                    String tokenValue;
                    // The token value is read first from the inner credential; if that is null or
                    // missing, the field on paymentCredential itself is used instead.
                    if (paymentCredential != null) {
                        PluginDataWrapper credential = paymentCredential.getOptionModelThree();
                        if (credential != null) {
                            tokenValue = credential.innerData.C51(1917252339);
                            if (tokenValue == null) {
                                tokenValue = paymentCredential.innerData.C51(295465566);
                            }
                        } else {
                            tokenValue = paymentCredential.innerData.C51(295465566);
                        }
                    } else {
                        tokenValue = null;
                    }
                    Integer expiryYear;
                    String displayName;
                    // expiryYear is set only when its field has a value; displayName and lastFour
                    // are read whenever details exists, and lastFour stays null when details is
                    // missing.
                    if (details != null && details.innerData.hasFieldValue(1635686852)) {
                        expiryYear = ComposeUtils.getInteger(details.innerData, 1635686852);
                        displayName = details.innerData.C51(-817778335);
                        lastFour = details.innerData.C51(-481040315);
                    } else {
                        expiryYear = null;
                        if (details == null) {
                            displayName = null;
                        } else {
                            displayName = details.innerData.C51(-817778335);
                            lastFour = details.innerData.C51(-481040315);
                        }
                    }
                    PaymentCredentialInfo credInfo = new PaymentCredentialInfo();
                    credInfo.tokenId = tokenId;
                    credInfo.tokenValue = tokenValue;
                    credInfo.expiryYear = expiryYear;
                    credInfo.displayName = displayName;
                    credInfo.lastFour = lastFour;
                    // extra is always null in this branch.
                    credInfo.extra = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    credCallback.invoke(credInfo);
                    return;
                }
            case 7:
                {
                    Preconditions.checkIndex(result, 0);
                    BarcelonaCustomInstallActivity activity = (BarcelonaCustomInstallActivity) this.listener;
                    UserInfoModel userInfoModel = (UserInfoModel) result.getData();
                    // A null user model gives a null field; both fields are assigned before the
                    // static A07 call receives the activity.
                    activity.A01 = userInfoModel != null ? InstallUserInfo.fromModel(userInfoModel) : null;
                    activity.A08 = false;
                    BarcelonaCustomInstallActivity.A07(activity);
                    return;
                }
            case 8:
                {
                    Preconditions.requireNonNull(result);
                    Function1 userCallback = (Function1) this.listener;
                    UserInfoModel userInfoModel2 = (UserInfoModel) result.getData();
                    // A null model is passed on as null rather than skipping the callback.
                    userCallback.invoke(userInfoModel2 != null ? InstallUserInfo.fromModel(userInfoModel2) : null);
                    return;
                }
            case 9:
                // The whole result, not its data, is used to resume the continuation.
                Preconditions.requireNonNull(result);
                ((ResumableCallback) this.listener).resumeWith(result);
                return;
            default:
                // Every kind not matched above, including negative values, is handled like kind 9.
                Preconditions.requireNonNull(result);
                ((ResumableCallback) this.listener).resumeWith(result);
                return;
        }
        // Reached only through a break from cases 1 to 4 after a SUCCESS status.
        binding.onComplete();
    }
}
