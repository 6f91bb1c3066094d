/*
 * Implements three-argument callbacks chosen by kind. Kinds 0 and 1 emit UI through the _0VN
 * passed second, and any other kind records a create-group tap on a community controller. Kinds 0
 * and 1 share one shape: merge a change flag for the first argument into the bit field from the
 * third, call only Erx when shouldSkip returns false, and otherwise emit content between optional
 * trace markers. Every kind returns Unit.
 */
package app.ui;

import X._0VN;

import com.dalnera.barcelona.feed.ui.FeedEmptyLoadingStateKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda5 extends LambdaBase implements Function3 {
	public final int kind;
	public final Object owner;
	public final Object payload;
	/**
	 * The second constructor argument is stored as owner and the first as payload, so callers pass
	 * the payload first.
	 */
	public ComposableLambda5(int i, Object obj, Object obj2) {
		super(3);
		this.kind = i;
		this.owner = obj2;
		this.payload = obj;
	}
	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		_0VN composer;
		int find;
		switch (this.kind) {
			case 0:
				_0VN iface = (_0VN) obj2;
				int cps = CollectionUtils4.asInt(obj3);
				Preconditions.checkIndex(obj, 0);
				// When the bits under mask 6 of the incoming flags are clear, the change state of
				// the first argument is computed and merged in before the skip check.
				if ((cps & 6) == 0) {
					cps |= HashUtils3.changedFlag(iface, obj);
				}
				boolean eq = CollectionUtils4.shouldSkip(iface, cps, HashUtils3.maskOf(cps));
				if (!eq) {
					iface.Erx();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceStart(-950525276);
					}
					// The style is read from the holder in owner on each call, so the empty or
					// loading view reflects its current value.
					FeedStyle feedstyle = ((ListStateHolder) owner).currentStyle();
					FeedPageState feedPageState = (FeedPageState) payload;
					Modifier3 modifier = SizeModifiers.scaleSmall;
					modifier = FeedPageFactory.applyCacheHint(modifier,feedPageState);
					FeedEmptyLoadingStateKt.A01( iface,  modifier,  feedstyle,  null,  null,  null,  0,  28);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEnd(1834524103);
					}
				}
				break;
		case 1:
				composer = (_0VN) obj2;
				find = CollectionUtils4.asInt(obj3);
				Preconditions.checkIndex(obj, 0);
				if ((find & 6) == 0) {
					find |= HashUtils3.changedFlag(composer, obj);
				}
				boolean mask = CollectionUtils4.shouldSkip(composer, find, HashUtils3.maskOf(find));
				if (!mask) {
					composer.Erx();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceStart(-1967389248);
					}
					Spacing spacing = Spacing.EXTRA_LARGE;
					LoadingState loadingstate = (LoadingState) owner;
					// Both branches emit the same large-scale list with extra-large spacing; only
					// while loading does the modifier get the cache hint from the page state in
					// payload.
					if (loadingstate.isLoading) {
						Modifier3 modifier = SizeModifiers.scaleLarge;
						FeedPageState feedPageState = (FeedPageState) payload;
						modifier = FeedPageFactory.applyCacheHint(modifier,feedPageState);
						LazyListHelpers.show( composer,  modifier,  new ScopeJob(spacing),  3);
					} else {
						Modifier3 modifier = SizeModifiers.scaleLarge;
						LazyListHelpers.show( composer,  modifier,  new ScopeJob(spacing),  3);
					}
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEnd(-1227836055);
					}
				}
				break;
		default:
				List list = (List) obj;
				Preconditions.requireNonNull(list);
				// Here the first argument is a non-null list and the other two are strings;
				// trackTap receives them in the opposite order, after the analytics create_chat
				// flag is set to true.
				String storiesUnifiedDirectShareToCreateGroupButtonType = (String) obj2;
				String productSuggestionsViewRequest = (String) obj3;
				CommunityController viewmodel = ((ControllerHolder) owner).controller;
				Scope composeScopeKey = (Scope) payload;
				viewmodel.bindScope(composeScopeKey);
				UnitValue unit = UnitValue.INSTANCE;
				TriggerMap loggingaction_logger =  viewmodel.analytics;
				boolean z = true;
				loggingaction_logger.setFlag( "create_chat",  z);
				viewmodel.trackTap(ThreadNavigator.DEDICATED_CREATE_GROUP_BUTTON,  productSuggestionsViewRequest,  storiesUnifiedDirectShareToCreateGroupButtonType,  null,  null,  list);
		}
		return Unit.INSTANCE;
	}
}
