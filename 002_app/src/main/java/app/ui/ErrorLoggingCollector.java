/*
 * Runs one of three suspending bodies, picked by variant, that each take a flow collector and a
 * second value and push their result into that collector. Variants 0 and 1 take a Throwable,
 * report it through the owner's error logger and emit a single payload. Any other variant takes a
 * query string and collects an address autocomplete flow into the collector. invoke builds a fresh
 * instance for each call, stores the two arguments in the shared fields and runs invokeSuspend,
 * which clears those fields before it can suspend.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorLoggingCollector extends SuspendLambda implements Function3 {
	/**
	 * Resume point: 0 on the first run, 1 after the single suspension. Every body treats any
	 * nonzero value as a resume, rethrows a failure if there is one and returns Unit.
	 */
	public int label;
	/**
	 * Downstream collector set by invoke. It is nulled before suspending so the instance does not
	 * hold it while waiting.
	 */
	public Object collector;
	public Object argument;
	// Selects which of the merged coroutine bodies this instance runs.
	public final int variant;
	/**
	 * Receiver whose type depends on variant: ResourceGate for 0, ProductContext for 1 and
	 * AddressAutocompleteInteractor for any other value.
	 */
	public final Object owner;

	public ErrorLoggingCollector(Object owner, Continuation completion, int variant) {
		super(3, completion);
		this.variant = variant;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		// Variant 0 stays 0, 1 stays 1 and every other value becomes 2, which invokeSuspend
		// handles the same as any value other than 0 and 1.
		int kind = this.variant;
		Continuation completion = (Continuation)p3;
		int nextVariant;
		Object target;
		if (kind != 0) {
			nextVariant = 1;
			target = this.owner;
			if (kind != 1) {
				nextVariant = 2;
			}
		} else {
			target = this.owner;
			nextVariant = 0;
		}
		// A new instance per call leaves this one untouched, so it can be invoked again. The third
		// argument is the continuation that receives the result.
		ErrorLoggingCollector next = new ErrorLoggingCollector(target, completion, nextVariant);
		next.collector = p1;
		next.argument = p2;
		return next.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object value) {
		int kind = this.variant;
		Object first = this.collector;
		FlowCollector6 flowCollector;
		CoroutineSingletons suspended;
		Object outcome;
		ErrorPayload payload;
		if (kind != 0) {
			flowCollector = (FlowCollector6) first;
			if (kind != 1) {
				Object second = this.argument;
				suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				// A nonzero label means collectInto suspended earlier and has now finished, so
				// only a failure remains to be rethrown.
				if (this.label != 0) {
					ResultKt.throwOnFailure(value);
					return Unit.INSTANCE;
				}
				ResultKt.throwOnFailure(value);
				String query = (String) second;
				AddressAutocompleteInteractor interactor = (AddressAutocompleteInteractor) this.owner;
				NullChecks.checkParameter(query, 0);
				OperationFlowStep flow;
				// A blank query such as "  " yields an empty-state source and sends no request.
				if (StringUtils3.isBlank(query)) {
					SearchQueryState2 emptyState = SearchQueryState2.EMPTY;
					flow = new EmptyPageSource(emptyState, 7);
				} else {
					if (interactor.shouldLog()) {
						interactor.logger.log("address_autocompletion_graphql_request", "click", null);
					}
					String adId = interactor.adId;
					UserSession session = interactor.session;
					NullChecks.checkParameter(adId, 0);
					NullChecks.checkNotNullValue(session);
					GraphQLParams variables = ParamsFactory.newParams();
					GraphQLParams extraParams = ParamsFactory.newParams();
					// The mutation's variables are the interactor's ad id and the typed text.
					variables.put("ad_id", adId);
					variables.put("street_address", query);
					GraphQLExecutor executor = SessionExecutors.forSession(session);
					QueryContext context = CommonFactory.newQueryContext();
					TreeMap variablesMap = ComposerUtils.toTreeMap(variables);
					TreeMap extraMap = ComposerUtils.toTreeMap(extraParams);
					AddressQueryParams parser = AddressQueryParams.INSTANCE;
					QueryFlowSource source = GraphQLRequestFactory.createRequest(executor,
							GraphQLRequestFactory2.create(context, "LeadGenAddressAutoCompleteSuggestionsMutation",
							"xfb_lead_gen_address_autocomplete_suggestions", ComposerUtils.emptyList(), variablesMap, extraMap, parser));
					MappedFlow mapped = FlowBuilder4.createFlowStep(new ProductListCall(22, null), source);
					FlowMapper2 mapper = new FlowMapper2(mapped, 7);
					flow = FlowBuilder.combine(new AddressFetchAction(interactor, query, null, 7), mapper);
				}
				// References are cleared and the resume label is set before the call that may
				// suspend, so a resume takes the label != 0 path above.
				this.collector = null;
				this.argument = null;
				this.label = 1;
				outcome = Collect.collectInto(this, flow, flowCollector);
			} else {
				Throwable error = (Throwable) this.argument;
				suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				if (this.label != 0) {
					ResultKt.throwOnFailure(value);
					return Unit.INSTANCE;
				}
				ResultKt.throwOnFailure(value);
				((ProductContext) this.owner).errorLogger.reportError("OxygenInstallSDK_UnexpectedException", error);
				payload = null;
				this.collector = null;
				this.argument = null;
				this.label = 1;
				// Variant 1 emits null as its single value, while variant 0 emits a new
				// ErrorPayload.
				outcome = flowCollector.emit(payload, this);
			}
		} else {
			flowCollector = (FlowCollector6) first;
			Throwable error = (Throwable) this.argument;
			suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			if (this.label != 0) {
				ResultKt.throwOnFailure(value);
				return Unit.INSTANCE;
			}
			ResultKt.throwOnFailure(value);
			((ResourceGate) this.owner).logger.reportError("OxygenInstallSDK_UnexpectedException", error);
			payload = new ErrorPayload();
			this.collector = null;
			this.argument = null;
			this.label = 1;
			outcome = flowCollector.emit(payload, this);
		}
		// COROUTINE_SUSPENDED is passed up unchanged so the caller waits. Any other outcome means
		// the emit or collect completed without suspending.
		if (outcome == suspended) {
			return suspended;
		}
		return Unit.INSTANCE;
	}
}
