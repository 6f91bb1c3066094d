/*
 * Logs the time elapsed since startTime on a new marker session, submits a ManagerTask built from
 * that session to the manager's executor, and then completes the manager's deferred with Unit so
 * anything awaiting it can continue. create and invoke build and start a fresh instance that
 * carries the same manager and startTime.
 */
package com.dalnera.odml.p13n;

import X.CollectionHelpers;
import X.LookupHelper;
import X.Marker;
import X.SuspendLambda;
import X.Continuation;
import X.ResultUtils;
import X.AdDeferred;
import X.ManagerTask;
import X.Function2;
import X.MarkerSession;
import X.MarkerLoggerHolder;
import X.PersonalizationManager;

import java.util.Map;

import kotlin.Unit;

public final class PersonalizationManager$initializeV2$1 extends SuspendLambda implements Function2 {
	public final PersonalizationManager manager;
	public final long startTime;

	public PersonalizationManager$initializeV2$1(PersonalizationManager manager, Continuation continuation, long startTime) {
		this.manager = manager;
		this.startTime = startTime;
		super(2, continuation);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		PersonalizationManager manager = this.manager;
		long startTime = this.startTime;
		return new PersonalizationManager$initializeV2$1(manager, continuation, startTime);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((PersonalizationManager$initializeV2$1) CollectionHelpers.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultUtils.unwrap(obj);
		PersonalizationManager manager = this.manager;
		MarkerLoggerHolder logger = (MarkerLoggerHolder) manager.logger.getValue();
		MarkerSession session = new MarkerSession(logger, 719784456);
		// For example, a startTime of 1000 and a clock reading of 1250 give 250.
		long elapsed = manager.clock.now() - startTime;
		String key = LookupHelper.lookupString(759);
		((Marker) session.markerHolder.lazyLogger.getValue()).markerAnnotate(719784456, session.markerId, key, elapsed);
		Map map = PersonalizationManager.buildMap(manager, session);
		// The executor runs this task, so it may still be pending when the deferred below
		// completes.
		manager.executor.execute(new ManagerTask(38, map, manager, session));
		AdDeferred deferred = manager.deferred;
		Unit unit = Unit.INSTANCE;
		deferred.complete(unit);
		return unit;
	}
}
