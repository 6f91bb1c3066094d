/*
 * Runs one of several captured tasks when invoked: the constructor fixes a case index and three
 * captured objects, and invoke casts those objects to whatever the chosen case needs. Cases 0 and
 * 5 each build a column container of rows. Case 1 registers a JSON-LD extraction request, logs it
 * and hands a script run to the handler's runner. Case 2 logs which structured-data fields changed
 * and launches a tracked task. Any other index, including 3 and 4, removes inbox threads that
 * match a thread status.
 */
package app.ui;

import android.content.Context;

import com.facebook.browser.lite.extensions.innerframe.OnStructuredDataChangeHandler;
import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class DispatchingAction extends LambdaBase implements Function0 {
	public final int caseIndex;
	public final Object captured2;
	public final Object captured1;
	public final Object captured0;
	/**
	 * The parameters come in the order captured0, captured2, captured1, which differs from the
	 * field order, so callers must pass objects in the parameter order.
	 */
	public DispatchingAction(int caseIndex, Object captured0, Object captured2, Object captured1) {
		super(0);
		this.caseIndex = caseIndex;
		this.captured2 = captured2;
		this.captured1 = captured1;
		this.captured0 = captured0;
	}

	@Override
	public final Object invoke() {
		try {
			return switch (caseIndex) {
				case 0 -> {
					ControlHolder holder = (ControlHolder) captured2;
					AnimTarget target = (AnimTarget) captured0;
					Function0 action = (Function0) captured1;
					Modifier2 modifier = Modifier2.DEFAULT;
					ArrayList out = CollectionUtils4.newArrayList();

					InspectorState m = holder.data;
					// The enabled flag is read once here for the sheet row; the footer row below
					// checks the target again on its own.
					boolean enabled = BooleanUtils.isEnabled(target);

					Preconditions.requireNonNull(m);
					Preconditions.requireNonNullFunction(action);

					SheetRow sheetRow = new SheetRow();
					sheetRow.state = m;
					sheetRow.enabled = enabled;
					sheetRow.onClick = action;
					$StoreFenceHelper.DUMMY_VOLATILE = 0;
					out.add(sheetRow);

					// The footer row is added only when the target is enabled, so the column holds
					// either one row or two.
					if (BooleanUtils.isEnabled(target)) {
						FooterRow footerRow = new FooterRow();
						footerRow.state = m;
						$StoreFenceHelper.DUMMY_VOLATILE = 0;
						out.add(footerRow);
					}

					yield new FlexColumnContainer(modifier, null, null, null, null, out, false);
				}

				case 1 -> {
					InnerFrameExtensions extensions = (InnerFrameExtensions) captured2;
					Tracer tracer = extensions.tracer;
					TraceSpan span;
					// Without a tracer no span is created, and every later use of the span is
					// guarded against null.
					if (tracer != null) {
						span = new TraceSpan(tracer, "extract_jsonld_data", null, 0);
					} else {
						span = null;
					}
					ExtractJSONLDDataHandler handler = (ExtractJSONLDDataHandler) extensions.jsonLdHandler.getValue();
					List values = (List) captured1;
					JsonLdCallback callback = (JsonLdCallback) captured0;
					String requestId = IdGenerator.newRequestId();
					// A null list is treated as empty, so the request still goes out with an empty
					// value list.
					List source = values == null ? EmptyListHolder.EMPTY : values;

					// Keep only the non-empty entries
					ArrayList nonEmpty = CollectionUtils4.newArrayList();
					Iterator iterator = source.iterator();
					while (iterator.hasNext()) {
						String item = CommonUtils.nextString(iterator);
						if (item.length() != 0) {
							nonEmpty.add(item);
						}
					}

					String payload;
					// With no non-empty strings the payload is an empty string, and the log call
					// below then passes null in its place. For example, ["", "a"] keeps only "a"
					// and gives the JSON array text of that single element.
					if (nonEmpty.isEmpty()) {
						payload = "";
					} else {
						payload = CollectionUtils4.asString(new JSONArray(nonEmpty));
					}

					AbstractMap pending = handler.pendingRequests;
					JsonLdRequest request = new JsonLdRequest();
					request.id = requestId;
					request.values = nonEmpty;
					request.callback = callback;
					request.span = span;
					$StoreFenceHelper.DUMMY_VOLATILE = 0;
					// The request is stored under the same id that the script request and
					// JsonLdResultCallback receive.
					pending.put(requestId, request);

					// A logging failure is caught and only warned about, so the script run below
					// still starts.
					try {
						handler.eventLogger.log(ExtractJSONLDDataHandler.EVENT_TYPE, null, "jsonld", requestId, "extractJSONLDData",
							payload.length() != 0 ? payload : null, null, null);
					} catch (Throwable e) {
						LogUtils.warn("ExtractJSONLDDataHandler", e, "JSON-LD trace logging failed");
					}
					// The span is finished here, right after logging and before the script runs.
					if (span != null) {
						span.finish();
					}

					ScriptRunner runner = handler.scriptRunner;
					Integer mode = Constants2.SUCCESS;
					Context context = handler.context;
					Preconditions.requireNonNull(context);
					ScriptRequest scriptRequest = new ScriptRequest();
					scriptRequest.id = requestId;
					scriptRequest.payload = payload;
					scriptRequest.context = context;
					$StoreFenceHelper.DUMMY_VOLATILE = 0;
					runner.run(new JsonLdResultCallback(handler, span, requestId), scriptRequest, mode);

					yield Unit.INSTANCE;
				}

				case 2 -> {
					OnStructuredDataChangeHandler handler =
						(OnStructuredDataChangeHandler) ((InnerFrameExtensions) captured2).structuredDataHandler.getValue();
					Set fields = (Set) captured1;
					StructuredDataListener listener = (StructuredDataListener) captured0;

					// An empty field set logs nothing and launches no task, but invoke still
					// returns Unit.
					if (!fields.isEmpty()) {
						String requestId = IdGenerator.newRequestId();
						ExtensionEventLogger eventLogger = handler.eventLogger;
						ExtensionEventType type = ExtensionEventType.CATALOG_STRUCTURED_DATA;
						JSONObject object = BundleUtils2.newJsonObject();
						AbstractCollection names = CollectionSizing.newListFor(fields);
						for (StructuredDataField field : (Set<StructuredDataField>) fields) {
							names.add(field.name());
						}
						// Produces an object of the form {"fields": [...]} that holds each field's
						// enum name.
						String payload = object.put("fields", new JSONArray(names)).toString();
						String url = handler.pageState.currentUrl();
						eventLogger.log(type, null, StringTable5.getString(175), requestId, StringTable5.getString(266), payload, url, null);

						AbstractMap jobs = handler.pendingJobs;
						TaskScope scope = handler.scope;
						// The launched job is kept in pendingJobs under the request id that was
						// logged above.
						jobs.put(requestId, BundleUtils2.launch(
							new StructuredDataChangeTask(listener, handler, requestId, fields, null), scope));
					}

					yield Unit.INSTANCE;
				}

				case 5 -> {
					Modifier2 base = Modifier2.DEFAULT;
					HeaderState header = (HeaderState) captured0;
					// The modifier gets an animation key only when the header has an animation;
					// otherwise it gets a null key.
					Modifier2 modifier = base.withKey(header.animation != null
						? AnimationKeyFactory.createKey(((BuildContext) captured1).navContext, base, KeyScope.GLOBAL, "header_animation_key")
						: null);

					ContextHolder ctx = (ContextHolder) captured2;
					ArrayList children = CollectionUtils4.newArrayList();

					ControllerHolder controller = ctx.controller;
					Preconditions.requireNonNullValue(controller);

					ActionButtonNode node = new ActionButtonNode();
					node.header = header;
					node.controller = controller;
					$StoreFenceHelper.DUMMY_VOLATILE = 0;
					children.add(node);

					yield new FlexColumnContainer(modifier, null, null, null, null, children, false);
				}

				default -> {
					CollectionUtils4.consume(captured1);
					InboxRepository repo = (InboxRepository) captured2;
					String target = ((ThreadStatus) captured0).name();

					// Every thread that the tagged predicate matches for this status name is
					// removed from the repository's list in place.
					repo.threads.removeIf(new TaggedPredicate(target, 3));

					yield Unit.INSTANCE;
				}
			};
		} catch (Throwable thrown) {
			// Any throwable from a case leaves invoke unchanged and unwrapped, checked ones
			// included.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions unchanged without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
