/*
 * Turns a frame's "fromage" JSON message into form actions and form elements, then announces them
 * and updates the cached per-frame session. ingestFromage parses the message, builds typed action
 * and element lists, and dispatches a frame event plus an optional submit event. After that it
 * refreshes the cached field snapshot, appends elements and records each action on the frame's
 * FromageSession, guarding that state with its lock. The other static helpers use the same
 * InspectorState to register call listeners, check for fillable fields, and test whether autofill
 * is visible.
 */
package app.ui;

import android.content.Intent;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class FromageIngestor {

  public int actionCount;
  public List callListeners;
  public List expressionTypes;
  public AutofillState formState;
  public WebViewRef frame;
  public Intent intent;
  public InspectorState session;

  public static final ExpressionType FACTORY = new ExpressionTypeImpl();

  public static final void ingestFromage(
    final TitledAction titledAction,
    final FromageIngestor ingestor,
    final JSONObject config)
  {
    if (titledAction == null) {
      return;
    }
    // A missing action or frame ends ingestion before the config is read, so nothing is dispatched
    // or cached.
    final WebViewRef framee = titledAction.getFrame();
    if (framee == null) { return; }
    try {
      final InspectorState state = ingestor.session;
      // The message may be a JSON object or a JSON string; any other type, or a string that fails
      // to parse, leaves cfg null and the method returns silently.
      Object json = config.opt("message");
      JSONObject cfg = null;
      if (json instanceof JSONObject) {
        cfg = (JSONObject)json;
      } else if (json instanceof String) {
        Object value3;
        try {
          value3 = ObjectHelpers.parseJsonObject((String)json);
        } catch (Throwable e) {
          value3 = ObjectHelpers.newWrappedError(e);
        }
        if (!(value3 instanceof ResultFailure)) {
          json = (JSONObject) value3;
          cfg = (JSONObject) json;
        }
      } else { return; }
      if (cfg == null) { return; }
      // Only messages carrying elements, actions or a true submit flag go on; for example
      // {"fromageDidSubmit": false} alone is ignored.
      if (!cfg.has("fromageElements") &&
        !cfg.has("fromageActions") &&
        !cfg.optBoolean("fromageDidSubmit", false)) {
        return;
      }
      final JSONArray actionArray = cfg.optJSONArray("fromageActions");
      final List actions;
      if (actionArray == null) {
        actions = EmptyList2.INSTANCE;
      } else {
        final ArrayList parsedActions = CommonHelpers.newArrayList();
        actions = parsedActions;
        final int actionTotal = actionArray.length();
        for (int i = 0; i < actionTotal; i++) {
          final JSONObject actionJson = actionArray.optJSONObject(i);
          if (actionJson != null) {
            final String id = actionJson.optString("fromageId");
            // Entries with an empty or missing fromageId are dropped, and unknown action codes
            // become UNKNOWN rather than failing.
            if (SizeHelpers.lengthOf(id) != 0) {
              final int code = actionJson.optInt("actionType");
              FormActionType type = (FormActionType) CollectionHelpers.getByIntKey(ActionTypeCodes.BY_CODE, code);
              if (type == null) {
                type = FormActionType.UNKNOWN;
              }
              final InputEvent2 action = new InputEvent2();
              action.fromageId = id;
              action.type = type;
              action.details = null;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              parsedActions.add(action);
            }
          }
        }
      }
      final boolean didSubmit = cfg.optBoolean("fromageDidSubmit", false);
      boolean hasEvent = false;
      // The scan stops at the first SUBMIT action, so hasEvent records whether any action
      // submitted the form, separately from the page's own didSubmit flag.
      if (!(actions instanceof Collection) || !CollectionHelpers.isEmpty(actions)) {
        for (Iterator iter = actions.iterator(); iter.hasNext();) {
          if (((InputEvent2) iter.next()).type == FormActionType.SUBMIT) {
            hasEvent = true;
            break;
          }
        }
      }
      // The frame event goes out whenever the key check passed, even when both lists are empty and
      // even if no cached session exists for the frame.
      FormEventBus.dispatch(state, framee, new SwitchLambda7(1, actions, state, cfg, didSubmit));
      if (didSubmit ||hasEvent) {
        // The submit event is frame-less and sent only if the page reported a submit or a SUBMIT
        // action was seen.
        FormEventBus.dispatch(state, null, new SubmitEvent(didSubmit, hasEvent, 0));
      }
      // Everything below mutates the cached session, so a frame without one still gets its events
      // but no stored state.
      final FromageSession fs =
        ingestor.session.getCachedConfig(framee);
      if (fs == null) {
        return;
      }
      final JSONArray dataList = cfg.optJSONArray("fromageElements");
      final int actionCapacity = SizeHelpers.mapCapacity(actions);
      // Maps each fromageId to its action type, with capacity floored at 16; for a repeated id the
      // later action wins, so [A FILL, A SUBMIT] maps A to SUBMIT.
      final AbstractMap typeByFromageId = ObjectHelpers.newMap(actionCapacity < 16 ? 16 : actionCapacity);
      for (Object item : actions) {
        final InputEvent2 action = (InputEvent2) item;
        typeByFromageId.put(action.fromageId, action.type);
      }
      List results;
      if (dataList == null)  {
        results = EmptyList2.INSTANCE;
      } else {
        final ArrayList elements = CommonHelpers.newArrayList();
        results = elements;
        int idx = 0, end = dataList.length();
        while (idx < end) {
          JSONObject json2 = dataList.optJSONObject(idx);
          if (json2 != null) {
            final String id = json2.optString("fromageId");
            if (SizeHelpers.lengthOf(id) != 0) {
              final JSONObject info = json2.optJSONObject("elementInfo");
              final ElementClassification classification =
                ElementClassifier.classify(json2.optString("classification"));
              // An element's interaction comes from the action sharing its fromageId; elements
              // with no matching action default to BETA.
              final FormActionType type = (FormActionType) typeByFromageId.get(id);
              final Integer selector;
              if (type != null) {
                switch (type.ordinal()) {
                  case -1:
                  case 0:
                    selector = Constants2.BETA;
                    break;
                  case 1:
                  case 3:
                    selector = Constants2.EPSILON;
                    break;
                  case 2:
                    selector = Constants2.ALPHA;
                    break;
                  case 4:
                    selector = Constants2.ETA;
                    break;
                  case 5:
                    selector = Constants2.ZETA;
                    break;
                  case 6:
                    selector = Constants2.GAMMA;
                    break;
                  default:
                    throw CommonHelpers.noWhenBranchMatched();
                }
              } else {
                selector = Constants2.BETA;
              }
              // Missing or empty element info entries are stored as null.
              String htmlId = info == null ? null : info.optString("id");
              if (htmlId == null || htmlId.length() == 0) {
                htmlId = null;
              }
              String aria = info == null ? null : info.optString("aria");
              if (aria == null || aria.length() == 0) {
                aria = null;
              }
              String value = info == null ? null : info.optString("value");
              if (value == null || value.length() == 0) {
                value = null;
              }
              final FormElement elem = new FormElement();
              // The element is keyed by its fromageId in both id fields; htmlId keeps the page's
              // own id attribute separately.
              elem.elementId = elem.fromageId = id;
              elem.classification = classification;
              elem.interaction = selector;
              elem.htmlId = htmlId;
              elem.ariaLabel = aria;
              elem.value = value;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              elements.add(elem);
            }
          }
          idx++;
        }
      }
      boolean hasField = false;
      if ((!(results instanceof Collection) || !CollectionHelpers.isEmpty(results))) {
        for (Iterator iter2 = results.iterator(); iter2.hasNext();) {
          if (((FormElement) iter2.next()).value != null) {
            hasField = true;
            break;
          }
        }
      }
      // The field cache is rebuilt from the current field source only when at least one parsed
      // element carries a value.
      if (hasField) {
        List cacheFields = FieldCache.collectFields(state, state.fieldSource.current());
        ArrayList cacheFields2 = ListFactory2.newSizedList(cacheFields);
        for (Iterator iter3 = cacheFields.iterator(); iter3.hasNext();) {
          cacheFields2.add(ElementMapper.toFormField(IteratorHelpers.next(iter3)));
        }
        // Fields and their snapshot are replaced together under the session lock so readers
        // holding that lock never see one updated without the other.
        synchronized (fs.lock) {
          fs.fields = cacheFields2;
          fs.fieldSnapshot = FieldSnapshots.of(cacheFields2);
        }
      }
      for (Iterator resultIter = results.iterator(); resultIter.hasNext();) {
        FormElement element = (FormElement) resultIter.next();
        // Elements are appended, not replaced, so they accumulate across successive messages for
        // the same frame.
        synchronized (fs.lock) {
          fs.elements.add(element);
        }
      }
      final int resultCapacity = SizeHelpers.mapCapacity(results);
      // Lookup used only for FILL actions; a repeated fromageId keeps the last element parsed.
      AbstractMap formElementById = ObjectHelpers.newMap(resultCapacity < 16 ? 16 : resultCapacity);
      for (Iterator resultIter2 = results.iterator(); resultIter2.hasNext();) {
        FormElement element2 = (FormElement) resultIter2.next();
        formElementById.put(element2.fromageId, element2);
      }
      for (Iterator actionIter = actions.iterator(); actionIter.hasNext();) {
        InputEvent2 action = (InputEvent2) actionIter.next();
        final FormActionType type = action.type;
        FormElement queryElement = null;
        // Only FILL actions are paired with their element; other types, or a FILL with no matching
        // element, are recorded with a null element.
        if (type == FormActionType.FILL) {
          queryElement = (FormElement) formElementById.get(action.fromageId);
        }
        fs.recordAction(type, queryElement, action.fromageId);
      }
    } catch (Exception ex) {
      // Any Exception raised after the frame check is logged and swallowed, so callers see no
      // failure and changes already made to the session stay in place.
      Logger9.logError("AutofillSharedJSBridgeProxy",
        "Exception ingesting Fromage rows", ex);
    }
  }

  public static final void registerCallListener2(
    final CallCallback callback,
    final ResourceCache cache,
    final FromageIngestor ingestor,
    final String selector)
  {
    // With the feature on, registration goes through the cache and the returned handle is kept in
    // callListeners; otherwise each scope of every expression type is bound to the callback
    // directly in cache.listeners under a scope-and-selector key.
    if (InspectorState.isFeatureEnabled(ingestor.session)) {
      ingestor.callListeners.add(cache
      .register(callback, ingestor.frame, selector,
        ingestor.expressionTypes));
    } else {
      final List expressionFactories = ingestor.expressionTypes;
      // The non-empty requirement applies only to this direct path; the cache-register path passes
      // the list through unchecked.
      if (expressionFactories.isEmpty()) {
        throw CommonHelpers.illegalState(
          "registerCallListener() requires at least one expression type.");
      }
      final AbstractCollection scopes = ListFactory2.newSizedList(expressionFactories);
      for (Iterator iter = expressionFactories.iterator(); iter.hasNext();) {
        scopes.add(((ExpressionType) iter.next()).getScopes());
      }
      for (Iterator iter2 = ListHelpers.flatten(scopes).iterator(); iter2.hasNext();) {
        ScriptScope scope = (ScriptScope) iter2.next();
        cache.listeners.put(new ListenerEntry(scope, selector), callback);
      }
    }
  }

  public static final boolean checkEmptyField(
    final TitledAction titledAction,
    final FromageIngestor FromageIngestor2)
  {
    // A null action gives a null frame, which is still passed to the fillable-field check.
    final WebViewRef framee = titledAction != null ? titledAction.getFrame() : null;
    final InspectorState state = FromageIngestor2.session;
    final boolean hasFields = FieldValidator.hasFillableFields(state, framee);
    // An empty-field click is reported to analytics only when nothing is fillable; the check's
    // result is returned unchanged either way.
    if (!hasFields) {
      final FormContext context = new FormContext(ScanParams.ContactEmptyFieldClick, Constants2.ALPHA);
      Analytics2.log(context, state, Constants2.DELTA, null);
    }
    return hasFields;
  }

  public static final boolean canAutofill(final FromageIngestor FromageIngestor2) {
    final InspectorState state = FromageIngestor2.session;
    final FormState3 s = state.settingsSource;
    final PromptConfig pc = state.sessionState.promptConfig;
    // Visibility depends on the settings source, the session's prompt config, and a value combined
    // from both.
    final boolean visibleForState = VisibilityCheck.isVisibleForState(s, pc,
      CommonHelpers.combine(s, pc));

    return visibleForState;
  }


}
