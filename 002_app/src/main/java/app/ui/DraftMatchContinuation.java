/*
 * A two-argument suspend lambda whose kind picks one of three jobs on the value in data. Kinds 0
 * and 1 read a GraphQL child tree from a BindingResult payload, parse it into a DraftParseResult
 * and return it only when it matches the pending task. Any other kind publishes a draft state to
 * the owning DraftStore. create copies the instance for each call and puts the incoming value in
 * data, which invokeSuspend then reads.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.leadads.model.LeadGenMuseDraftPendingTask;

import kotlin.Unit;

public final class DraftMatchContinuation extends BaseSuspendLambda implements SuspendBiFunction {
	public final int kind;
	public final Object owner;
	public final Object task;
	public Object data;

	public DraftMatchContinuation(Object task, Object owner, CoroutineContinuation completion, int kind) {
		super(2, completion);
		this.kind = kind;
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
		int kind = this.kind;
		Object owner = this.owner;
		Object task = this.task;
		// Kinds above 1 collapse to 2. data is set here rather than in the constructor, so an
		// instance built directly has null data.
		DraftMatchContinuation continuation = new DraftMatchContinuation(task, owner, completion, kind != 0 ? (kind != 1 ? 2 : 1) : 0);
		continuation.data = value;
		return continuation;
	}

	@Override
	public final Object invoke(Object value, Object scope) {
		return ((DraftMatchContinuation) SuspendHelpers.createSuspend(scope, value, this)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		int kind = this.kind;
		if (kind != 0) {
			if (kind != 1) {
				// Kind 2: data holds an Action, and task is read as a DraftPayload here rather
				// than as a pending task.
				Action action = (Action) this.data;
				ResultUtils.throwOnFailure(obj);
				if (action instanceof InviteHolder) {
					DraftUpdate holder = (DraftUpdate) ((InviteHolder) action).payload;
					DraftStore draftStore = (DraftStore) this.owner;
					StoreFactory companion = DraftStore.FACTORY;
					// A flagged DraftUpdate publishes its own value. An unflagged update, or any
					// action that is not an InviteHolder, publishes the normalized task instead.
					if (holder.flag) {
						draftStore.stateFlow.publish(holder.value);
					} else {
						draftStore.stateFlow.publish(DraftStore.normalize((DraftPayload) this.task));
					}
				} else {
					DraftStore draftStore2 = (DraftStore) this.owner;
					draftStore2.stateFlow.publish(DraftStore.normalize((DraftPayload) this.task));
				}
				return Unit.INSTANCE;
			} else {
				BindingResult bindingResult = (BindingResult) this.data;
				ResultUtils.throwOnFailure(obj);
				PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) bindingResult.getPayload();
				// With no payload there is nothing to match, so the lambda yields null.
				if (pluginDataWrapper == null) {
					return null;
				}
				GraphQLData graphQLData = pluginDataWrapper.innerData;
				Class modelClass = pluginDataWrapper.getClass();
				int i = -1024781668;
				// The data's cache is checked first. On a miss the child tree is wrapped if it
				// exists, and the result, even null, is written back under the same key and class.
				Object cached = graphQLData.getCachedModel(i, modelClass);
				PluginDataWrapper wrapper = null;
				if (cached == null) {
					GraphQLData childData = graphQLData.getChildTree(i);
					if (childData != null) {
						wrapper = new DataWrapperA(childData);
					}
					cached = wrapper;
					graphQLData.cacheModel(modelClass, wrapper, i);
				}
				// A NullSentinel read from the cache is treated as a missing child.
				if (cached == NullSentinel.INSTANCE) {
					cached = null;
				}
				wrapper = (PluginDataWrapper) cached;
				if (wrapper != null) {
					StickerData stickerData = new StickerData(wrapper.innerData.getRequiredChildTree(-307374878));
					StickerModelParser parser = StickerModelParser.INSTANCE;
					DraftParseResult parse = parser.parseStickerData(stickerData);
					if (parse != null) {
						LeadGenMuseDraftPendingTask task = (LeadGenMuseDraftPendingTask) this.task;
						// All four ids, draftId, formId, pageId and userId, must equal the task's;
						// a mismatch in any of them falls through to the final null.
						if (Checks.areEqual(parse.draftId, task.draftId) && Checks.areEqual(parse.formId, task.formId) && Checks.areEqual(parse.pageId, task.pageId)) {
							if (Checks.areEqual(parse.userId, task.userId)) {
								return parse;
							}
						}
					}
				}
			}
		} else {
			// Kind 0 follows the same steps as kind 1, but with a different cache key and
			// DataWrapperB as the child wrapper.
			BindingResult bindingResult = (BindingResult) this.data;
			ResultUtils.throwOnFailure(obj);
			PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) bindingResult.getPayload();
			if (pluginDataWrapper == null) {
				return null;
			}
			GraphQLData graphQLData = pluginDataWrapper.innerData;
			Class modelClass = pluginDataWrapper.getClass();
			int i = 1662984114;
			Object cached = graphQLData.getCachedModel(i, modelClass);
			PluginDataWrapper wrapper = null;
			if (cached == null) {
				GraphQLData childData = graphQLData.getChildTree(i);
				if (childData != null) {
					wrapper = new DataWrapperB(childData);
				}
				cached = wrapper;
				graphQLData.cacheModel(modelClass, wrapper, i);
			}
			if (cached == NullSentinel.INSTANCE) {
				cached = null;
			}
			wrapper = (PluginDataWrapper) cached;
			if (wrapper != null) {
				StickerData stickerData = new StickerData(wrapper.innerData.getRequiredChildTree(-307374878));
				StickerModelParser parser = StickerModelParser.INSTANCE;
				DraftParseResult parse = parser.parseStickerData(stickerData);
				if (parse != null) {
					LeadGenMuseDraftPendingTask task = (LeadGenMuseDraftPendingTask) this.task;
					if (Checks.areEqual(parse.draftId, task.draftId) && Checks.areEqual(parse.formId, task.formId) && Checks.areEqual(parse.pageId, task.pageId)) {
						if (Checks.areEqual(parse.userId, task.userId)) {
							return parse;
						}
					}
				}
			}
		}
		return null;
	}
}
