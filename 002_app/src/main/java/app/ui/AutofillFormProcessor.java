/*
 * Turns a tree of autofill nodes from a web view into form state for the inspector, then decides
 * whether to dispatch a form event, navigate, or show an autofill prompt. processFormFields works
 * on a node tree it is given. parseAndProcessForm first parses a fresh tree from the web view,
 * then either reuses a FormParseCache result or scans the tree directly and hands it to an
 * asynchronous parse task. Each result is written to the inspector's default state and copied into
 * the active state whenever getActiveState returns one, followed by
 * FormStateMapper.updateFormState. Both methods end with the same value check, event dispatch and
 * navigate-or-prompt choice.
 */
package app.ui;

import android.os.Handler;
import android.view.autofill.AutofillValue;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

public abstract class AutofillFormProcessor {
    /**
     * Events that let parseAndProcessForm go ahead even when the current state holds no section
     * data.
     */
    public static final Set autofillSupportedEvents = CollectionUtils.setOf(new ScanParams[]{ScanParams.ContactEmptyFieldClick, ScanParams.ContactFieldFocus, ScanParams.ProvideViewStructure});

    /**
     * Resolves each child of autofillNode that has a positive priority against the saveable hints,
     * in two passes. The first pass groups field texts by resolved value and picks the focused
     * field; the second builds per-field index records. formContext is used only for logging and
     * the final dispatch.
     */
    public static void processFormFields(FormContext formContext, InspectorState inspectorState, AutofillNode autofillNode, WebViewRef webViewRef) {
        Number number;
        WebViewRef targetWebView = webViewRef;
        // A null webViewRef falls back to the inspector's fallbackKey; if that is null too, the
        // method returns without logging or touching any state.
        if (webViewRef == null) {
            targetWebView = inspectorState.fallbackKey;
            if (targetWebView == null) {
                return;
            }
        }

        // Failed validation only logs an error with the caller's context; no field state is
        // changed.
        if (!FieldValidator.isValid(inspectorState, targetWebView)) {
            Analytics2.log(formContext, inspectorState, Constants2.ERROR, null);
        } else {
            inspectorState.pagerState = autofillNode;
            // Copy of the current hints, taken before any state is written; it is written back as
            // fresh sets near the end.
            HashSet newFields = ValueHelpers.newHashSet(inspectorState.getState(true).fields.hints);
            FormState3 inspectorSettingsSource = inspectorState.settingsSource;
            // When this flag reads false, field indexes and id sets are stored as null instead of
            // their values; it defaults to true.
            boolean readGatedBool = SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) inspectorSettingsSource, FormConfigKeys.STORE_FIELD_IDS, true);
            // Only IN_IAB sessions get a non-null dispatcher passed to the resolver; every other
            // session kind passes null.
            if (inspectorState.sessionState.source.kind == SessionKind.IN_IAB) {
                Tracing.trace(ConfigKeys5.getKeyName(39));
                number = Constants2.ONE;
            } else {
                number = Constants2.ZERO;
            }
            ReferenceDispatcher2 enableHtmlScraping = number.intValue() == 0 ? null : new ReferenceDispatcher2(FieldValueResolver.INSTANCE, 9);
            ComposerState9 autofillDefaultState = inspectorState.defaultState;
            ComposerState9 autofillState = inspectorState.getActiveState();
            // Maps each resolved value to the list of texts of the fields that resolved to it,
            // kept in first-seen order.
            LinkedHashMap resolvedValues = CollectionUtils4.newLinkedHashMap();
            List children = autofillNode.children;
            List unmodifiableChildren = Collections.unmodifiableList(children);
            ArrayList autofillNodes = CollectionUtils4.newArrayList();
            // Children with a priority of zero or below are skipped here and in the second pass.
            for (Object element : unmodifiableChildren) {
                if (((AutofillNode) element).priority > 0) {
                    autofillNodes.add(element);
                }
            }
            for (AutofillNode currentField : (ArrayList<AutofillNode>) autofillNodes) {
                Preconditions.checkNotNull(currentField);
                // A null result leaves the field out of the value map, but the password check
                // below still runs for it.
                String fieldValue = FieldValueResolver.resolveFieldValue(inspectorSettingsSource, currentField, PaymentFieldType.SAVEABLE_HINTS, enableHtmlScraping);
                if (fieldValue != null) {
                    // Each focusable resolved field overwrites value and field, so the last
                    // focusable one in child order wins.
                    if (currentField.focusable) {
                        FormStateFields formFields = autofillDefaultState.fields;
                        formFields.value = fieldValue;
                        formFields.field = currentField;
                        if (autofillState != null) {
                            FormStateFields activeFormFields = autofillState.fields;
                            activeFormFields.value = fieldValue;
                            activeFormFields.field = currentField;
                        }
                    }
                    // Fields resolving to the same value share one list; two such fields give one
                    // map entry holding two texts.
                    List fieldValues = (List) MapUtils.getOrCreateList(fieldValue, resolvedValues);
                    AutofillValue autofillValue = currentField.value;
                    CharSequence[] options = currentField.options;
                    String textValue = null;
                    // A text value contributes its text, and a list value whose index lies inside
                    // options contributes an empty string. Any other case, including a missing
                    // value, adds null, so the list still counts the field.
                    if (autofillValue != null) {
                        if (autofillValue.isText()) {
                            textValue = DataHelpers.getAutofillText(autofillValue);
                        } else if (autofillValue.isList() && options != null && autofillValue.getListValue() < options.length) {
                            textValue = "";
                        }
                    }
                    fieldValues.add(textValue);
                }

                // Runs for every positive-priority child, resolved or not; since each result
                // overwrites the flag, only the last such child decides hasCurrentPassword.
                String resolvedPasswordValue = FieldValueResolver.resolveFieldValue(inspectorSettingsSource, currentField, Collections.singleton("current-password"), null);
                boolean passwordMatched = ListUtils5.containsItem(Collections.singleton("current-password"), resolvedPasswordValue);
                autofillDefaultState.sectionData.hasCurrentPassword = passwordMatched;
                if (autofillState != null) {
                    autofillState.sectionData.hasCurrentPassword = passwordMatched;
                }
            }
            Map immutableResolvedValues = MapFactory.unmodifiableMap(resolvedValues);
            FormStateFields formFields = autofillDefaultState.fields;
            // The default state and, if present, the active state receive the key set of the
            // resolved-value map.
            Set resolvedKeys = immutableResolvedValues.keySet();
            Preconditions.requireNonNull(resolvedKeys);
            formFields.keys = resolvedKeys;
            ComposerState9 activeStateOrNull = inspectorState.getActiveState();
            if (activeStateOrNull != null) {
                Set resolvedKeys2 = immutableResolvedValues.keySet();
                Preconditions.requireNonNull(resolvedKeys2);
                activeStateOrNull.fields.keys = resolvedKeys2;
            }
            List unmodifiableChildren2 = Collections.unmodifiableList(children);
            AbstractCollection fieldMetadata = CollectionUtils4.newArrayList();
            // Second pass over the same children with the same resolver arguments, so it selects
            // the same fields as the first pass but records their index, text and resolved value.
            for (AutofillNode item : (List<AutofillNode>) unmodifiableChildren2) {
                int priority = item.priority;
                if (priority > 0) {
                    // The child's index as a string serves both as the stored field index and as
                    // the first part of each record.
                    String itemIndex = String.valueOf(item.index);
                    String itemValue = FieldValueResolver.resolveFieldValue(inspectorSettingsSource, item, PaymentFieldType.SAVEABLE_HINTS, enableHtmlScraping);
                    if (itemValue != null) {
                        if (item.focusable) {
                            FormStateFields fieldState = autofillDefaultState.fields;
                            // The last focusable resolved field sets the index, or null when the
                            // store flag is off.
                            fieldState.index = !readGatedBool ? null : itemIndex;
                            if (autofillState != null) {
                                autofillState.fields.index = !readGatedBool ? null : itemIndex;
                            }
                        }
                        AutofillValue autofillValue = item.value;
                        CharSequence[] options = item.options;
                        String textValue = null;
                        if (autofillValue != null) {
                            if (autofillValue.isText()) {
                                textValue = DataHelpers.getAutofillText(autofillValue);
                            } else if (autofillValue.isList() && options != null && autofillValue.getListValue() < options.length) {
                                textValue = "";
                            }
                        }
                        // One record per resolved field in child order; the same text rules as in
                        // the first pass apply.
                        fieldMetadata.add(new ThreeStringKey2(itemIndex, textValue, itemValue));
                    }
                }
            }

            Set resolvedIds = ListUtils5.toSet(fieldMetadata);
            FormStateFields activeFieldState = autofillDefaultState.fields;
            // ids is null when the store flag is off, even though records were built.
            activeFieldState.ids = !readGatedBool ? null : resolvedIds;
            ComposerState9 activeStateOrNull2 = inspectorState.getActiveState();
            if (activeStateOrNull2 != null) {
                activeStateOrNull2.fields.ids = !readGatedBool ? null : resolvedIds;
            }

            Set keySet = !readGatedBool ? null : resolvedIds;
            // Passes the value chosen so far, the grouped values and the gated id set; with the
            // flag off, the id set is null.
            FormStateMapper.updateFormState(inspectorState, inspectorState.getState(true).fields.value, immutableResolvedValues, keySet);
            Set targetKeys = ListUtils5.toSet(newFields);
            Preconditions.requireNonNull(targetKeys);
            activeFieldState.hints = targetKeys;
            ComposerState9 activeStateOrNull3 = inspectorState.getActiveState();
            if (activeStateOrNull3 != null) {
                FormStateFields fieldState2 = activeStateOrNull3.fields;
                Set newHints = ListUtils5.toSet(newFields);
                Preconditions.requireNonNull(newHints);
                fieldState2.hints = newHints;
            }

            FormStateFields currentFormState = inspectorState.getState(true).fields;
            // Nothing further happens when no value has been chosen, for example when no focusable
            // field resolved and the state held none before.
            if (currentFormState.value != null) {
                // A complete set of fields fires a form event first; navigation or the prompt
                // follows either way.
                if (PaymentFieldFilter.hasAllFields(inspectorState.getState(true))) {
                    FormEventDispatcher.dispatch(formContext, inspectorState, null);
                }
                // Constants2.ONE is passed as the third argument here; parseAndProcessForm passes
                // the same value to this check.
                if (PaymentFieldFilter.shouldSkipNavigation(inspectorState.settingsSource, inspectorState.getState(true), Constants2.ONE)) {
                    FormNavigator.navigate(formContext, inspectorState);
                } else {
                    AutofillPromptDispatcher.handleAutofillRequest(formContext, inspectorState);
                }
            }
        }
    }

    /**
     * Parses the form behind the web view and fills the same state as processFormFields, either
     * from a cached parse result or from a direct scan followed by an asynchronous parse task.
     * deviceType must be 1 for any work to happen.
     */
    public static void parseAndProcessForm(ScanParams scanParams, InspectorState inspectorState, WebViewRef webViewRef, int deviceType) {
        Number number;
        WebViewRef targetWebView = webViewRef;
        if (webViewRef == null) {
            targetWebView = inspectorState.fallbackKey;
            if (targetWebView == null) {
                return;
            }
        }

        // On failed validation, a new context built from scanParams and Constants2.ONE is logged
        // with the error code.
        if (!FieldValidator.isValid(inspectorState, targetWebView)) {
            Integer number2 = Constants2.ERROR;
            Integer deviceType2 = Constants2.ONE;
            FormContext formContext = new FormContext(scanParams, deviceType2);
            Analytics2.log(formContext, inspectorState, number2, null);
        } else {
            SectionData sectionData = inspectorState.getState(true).sectionData;
            // Section data counts as present when either its object or its longValue is set.
            boolean hasSectionData = !(sectionData.object == null && sectionData.longValue == null);

            // Requires deviceType 1 and either a supported event or existing section data;
            // otherwise the method returns having done nothing.
            if ((autofillSupportedEvents.contains(scanParams) || hasSectionData) && deviceType == 1) {
                Integer number3 = Constants2.ONE;
                FormContext formContext = new FormContext(scanParams, number3);
                FormState3 formSettingsState = inspectorState.settingsSource;
                // Selects the branch below: true, the default, uses FormParseCache; false scans
                // the tree and launches a parse task.
                boolean cacheEnabled = SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) formSettingsState, ParsingConfigKeys.CACHE_PARSED_FORMS, true);
                Preconditions.checkIndex(formSettingsState, 0);
                // The web view must be a WebViewRefImpl, or this cast throws ClassCastException.
                WebViewRefImpl webViewRefImpl = (WebViewRefImpl) targetWebView;
                AutofillNode parsedNode = new AutofillNode();
                // A new, empty node is filled by the parser on every call.
                webViewRefImpl.formParser.parseInto(parsedNode);

                if (cacheEnabled) {
                    Set hintCacheKey = inspectorState.getDefaultState().fields.hints;
                    Integer zeroValue = Constants2.ZERO;
                    Preconditions.checkValueNotNull(hintCacheKey);
                    // The cache key is the identity hash of this call's new node. A stored result
                    // is reused only when the stored hash is non-null and equal to it; otherwise
                    // the form is parsed and both static cache fields are replaced.
                    int cacheHash = System.identityHashCode(parsedNode);
                    FormParseResult cachedParseResult = FormParseCache.cachedResult;
                    if (cachedParseResult == null || (number = FormParseCache.cachedHash) == null || number.intValue() != cacheHash) {
                        cachedParseResult = FormParseCache.parseForm(formSettingsState, parsedNode, zeroValue, hintCacheKey);
                        FormParseCache.cachedResult = cachedParseResult;
                        FormParseCache.cachedHash = cacheHash;
                    }

                    PerfTracker perfTracker = inspectorState.selectionState;
                    // Timing marker for this parse. The tags record the cache flag and the child
                    // count, the points mark the process and check steps, and endMarker closes the
                    // marker.
                    Integer marker = perfTracker.getMarker(772808057, 0);
                    perfTracker.tagMarker(marker, "form_parsing_cached", String.valueOf(cacheEnabled), 772808057);
                    perfTracker.tagMarker(marker, "form_parsing_children", String.valueOf(cachedParseResult.children.size()), 772808057);
                    NavigationBuilder navigationBuilder = inspectorState.gestureB;
                    // When the gate flag is not enabled for the state's gate key, the parsed key
                    // and value maps are applied to the state.
                    if (!GatedFlagCheck.isFlagEnabledForKey(inspectorState, inspectorState.getState(true).meta.gateKey, true)) {
                        PaypalStateHolder paypalStateHolder = PaypalStateHolder.current;
                        boolean hasPaypalToken = paypalStateHolder != null && paypalStateHolder.token != null;
                        Map cachedValueMap = cachedParseResult.valueMap;
                        MapFactory2.applyMapChanges(formContext, inspectorState, cachedParseResult.keyMap, cachedValueMap);
                        // The checkout extra is set only when the holder has a token, the map has
                        // a non-empty "cc-number" value and a navigation builder exists.
                        if (hasPaypalToken) {
                            String cardNumber = BundleUtils2.getStringFromMap("cc-number", cachedValueMap);
                            if (cardNumber != null && cardNumber.length() > 0 && navigationBuilder != null) {
                                navigationBuilder.setExtra("show_intent_for_paypal_checkout", ComposeUtils.trueValue());
                            }
                        }
                    }

                    perfTracker.markPoint("form_parsing_process_form", marker);
                    // Same gate again: parsed fields are copied to the default and active states
                    // only when the flag is not enabled.
                    if (!GatedFlagCheck.isFlagEnabledForKey(inspectorState, inspectorState.getState(true).meta.gateKey, true)) {
                        Map cachedParsedFields = cachedParseResult.parsedMap;
                        FormStateFields formFields = inspectorState.defaultState.fields;
                        formFields.parsedFields = cachedParsedFields;
                        ComposerState9 activeState = inspectorState.getActiveState();
                        if (activeState != null) {
                            FormStateFields baseFields = activeState.fields;
                            baseFields.parsedFields = cachedParsedFields;
                        }
                    }

                    perfTracker.markPoint("form_parsing_luhn_check", marker);
                    perfTracker.endMarker(marker, 772808057, (short) 2);
                    // With no value in the cached result, the fields below keep their old contents
                    // and no dispatch or navigation happens.
                    if (cachedParseResult.value != null) {
                        inspectorState.pagerState = cachedParseResult.selectedNode;
                        // Read from STORE_FIELD_IDS, the same flag processFormFields uses; it
                        // gates the ids and the index below.
                        boolean cacheEnabled2 = SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) inspectorState.settingsSource, FormConfigKeys.STORE_FIELD_IDS, true);
                        ComposerState9 defaultState = inspectorState.defaultState;
                        FormStateFields defaultFormFields = defaultState.fields;
                        // The field map's keys become the stored keys, and the map itself goes to
                        // updateFormState.
                        Map fieldMap = cachedParseResult.fieldMap;
                        Set fieldKeys = fieldMap.keySet();
                        Preconditions.requireNonNull(fieldKeys);
                        defaultFormFields.keys = fieldKeys;
                        ComposerState9 activeState2 = inspectorState.getActiveState();
                        if (activeState2 != null) {
                            FormStateFields activeFormFields = activeState2.fields;
                            Set activeFieldKeys = fieldMap.keySet();
                            Preconditions.requireNonNull(activeFieldKeys);
                            activeFormFields.keys = activeFieldKeys;
                        }

                        String cachedValue = cachedParseResult.value;
                        defaultFormFields.value = cachedValue;
                        ComposerState9 activeState3 = inspectorState.getActiveState();
                        if (activeState3 != null) {
                            activeState3.fields.value = cachedValue;
                        }

                        AutofillNode cachedPrimaryField = cachedParseResult.primaryField;
                        defaultFormFields.field = cachedPrimaryField;
                        ComposerState9 activeState4 = inspectorState.getActiveState();
                        if (activeState4 != null) {
                            activeState4.fields.field = cachedPrimaryField;
                        }

                        Set cachedIds = cachedParseResult.ids;
                        Set gatedIds = !cacheEnabled2 ? null : cachedIds;
                        defaultFormFields.ids = gatedIds;
                        ComposerState9 activeState5 = inspectorState.getActiveState();
                        if (activeState5 != null) {
                            Set activeIds = !cacheEnabled2 ? null : cachedIds;
                            activeState5.fields.ids = activeIds;
                        }

                        String cachedLabel = cachedParseResult.label;
                        // The label is stored as the index; it is null when the label is null or
                        // the store flag is off.
                        String gatedIndex = cachedLabel == null ? null : !cacheEnabled2 ? null : cachedLabel;
                        defaultFormFields.index = gatedIndex;
                        ComposerState9 activeState6 = inspectorState.getActiveState();
                        if (activeState6 != null) {
                            String activeIndex = cachedLabel == null ? null : !cacheEnabled2 ? null : cachedLabel;
                            activeState6.fields.index = activeIndex;
                        }

                        // Unlike in processFormFields, the password flag here comes from the
                        // cached result in one step.
                        boolean hasCurrentPassword = cachedParseResult.hasCurrentPassword;
                        defaultState.sectionData.hasCurrentPassword = hasCurrentPassword;
                        ComposerState9 activeStateForPassword = inspectorState.getActiveState();
                        if (activeStateForPassword != null) {
                            activeStateForPassword.sectionData.hasCurrentPassword = hasCurrentPassword;
                        }

                        Set targetRefs = !cacheEnabled2 ? null : cachedIds;
                        FormStateMapper.updateFormState(inspectorState, cachedValue, fieldMap, targetRefs);
                        Set targetRefs2 = cachedParseResult.hints;
                        Preconditions.requireNonNull(targetRefs2);
                        defaultFormFields.hints = targetRefs2;
                        ComposerState9 activeStateForHints2 = inspectorState.getActiveState();
                        if (activeStateForHints2 != null) {
                            FormStateFields activeFormFields3 = activeStateForHints2.fields;
                            Preconditions.requireNonNull(targetRefs2);
                            activeFormFields3.hints = targetRefs2;
                        }

                        // Same closing sequence as processFormFields, with number3
                        // (Constants2.ONE) passed to the navigation check.
                        InspectorState flowController = inspectorState;
                        String formValue = flowController.getState(true).fields.value;
                        if (formValue != null) {
                            if (PaymentFieldFilter.hasAllFields(flowController.getState(true))) {
                                FormEventDispatcher.dispatch(formContext, flowController, null);
                            }
                            if (PaymentFieldFilter.shouldSkipNavigation(flowController.settingsSource, flowController.getState(true), number3)) {
                                FormNavigator.navigate(formContext, flowController);
                            } else {
                                AutofillPromptDispatcher.handleAutofillRequest(formContext, flowController);
                            }
                        }
                    }
                } else {
                    // Uncached path: scans the fresh tree, builds card field details under the
                    // gate, then starts the parse task.
                    InspectorState flowController = inspectorState;
                    PerfTracker perfTracker = flowController.selectionState;
                    Integer marker = perfTracker.getMarker(772808057, 0);
                    perfTracker.tagMarker(marker, "form_parsing_cached", String.valueOf(cacheEnabled), 772808057);
                    List children = parsedNode.children;
                    perfTracker.tagMarker(marker, "form_parsing_children", String.valueOf(Collections.unmodifiableList(children).size()), 772808057);
                    // The scanner receives the tree and the navigation builder before any card
                    // details are built.
                    FormFieldScanner.scan(formContext, flowController, parsedNode, flowController.gestureB);
                    perfTracker.markPoint("form_parsing_process_form", marker);
                    if (!GatedFlagCheck.isFlagEnabledForKey(flowController, flowController.getState(true).meta.gateKey, true)) {
                        FormStateFields formFields = flowController.defaultState.fields;
                        FormState3 settingsSource = flowController.settingsSource;
                        CardFieldConfig cardFieldConfig = CardFieldDefaults.DEFAULT;
                        Preconditions.checkIndex(settingsSource, 1);
                        LinkedHashMap cardFields = CollectionUtils4.newLinkedHashMap();
                        boolean hasLuhnValue = false;
                        // Builds one CardFieldInfo per child index, from children with a positive
                        // priority, html info and non-empty attributes.
                        for (Object element : Collections.unmodifiableList(children)) {
                            AutofillNode child = (AutofillNode) element;
                            AutofillValue childValue = child.value;
                            // Resolved against the payment hints for every child, but used only
                            // when the child has a positive priority.
                            String resolvedHint = FieldValueResolver.resolveFieldValue(settingsSource, child, PaymentFieldType.PAYMENT_HINTS, null);
                            if (child.priority > 0) {
                                int childIndex = child.index;
                                boolean digitsOnly = false;
                                boolean passesLuhn = false;
                                int textLength = 0;
                                String hintText = null;
                                if (child.htmlInfo != null) {
                                    AbstractMap attributes = NodeAttributes.collect(child);
                                    if (!attributes.isEmpty()) {
                                        String[] autofillHints = child.autofillHints;
                                        String joinedHints;
                                        // A hints array that is null or empty gives null;
                                        // otherwise the hints are joined with single spaces.
                                        if (autofillHints != null && autofillHints.length > 0) {
                                            joinedHints = (String) ArrayUtils.sliceToList(autofillHints, autofillHints.length, 0).stream().collect(Collectors.joining(" "));
                                        } else {
                                            joinedHints = null;
                                        }
                                        CharSequence childHintText = child.hintText;
                                        if (childHintText != null) {
                                            hintText = childHintText.toString();
                                        }
                                        String label = BundleUtils2.getStringValue("label", attributes);
                                        String type = BundleUtils2.getStringValue("type", attributes);
                                        String id = BundleUtils2.getStringValue("id", attributes);
                                        String name = BundleUtils2.getStringValue("name", attributes);
                                        String uaAutofillHints = BundleUtils2.getStringValue("ua-autofill-hints", attributes);
                                        // "Succeeded" when the ua-autofill-hints attribute is
                                        // non-empty, "Failed" when it is missing or empty.
                                        String hintLookupResult = uaAutofillHints != null && uaAutofillHints.length() != 0 ? "Succeeded" : "Failed";
                                        AutofillValue currentValue = child.value;
                                        if (currentValue != null && currentValue.isText()) {
                                            CharSequence textValue = currentValue.getTextValue();
                                            // digitsOnly is true only for non-empty text made of
                                            // digits and spaces. For example, "4111 1111" gives
                                            // true with length 9, while "41-11" gives false; the
                                            // length counts spaces.
                                            if (textValue != null && textValue.length() != 0) {
                                                digitsOnly = true;
                                                for (int i = 0; i < textValue.length(); i++) {
                                                    if (!Character.isDigit(textValue.charAt(i)) && textValue.charAt(i) != ' ') {
                                                        digitsOnly = false;
                                                        break;
                                                    }
                                                }
                                                textLength = textValue.length();
                                            }
                                            String rawText = String.valueOf(textValue);
                                            // The Luhn check runs on the text with spaces removed,
                                            // so grouped card numbers are checked as one digit
                                            // string.
                                            if (LuhnCheck.isValid(BundleUtils2.toRegex(" ").replace(rawText, ""))) {
                                                passesLuhn = true;
                                            }
                                        }
                                        CardFieldInfo cardFieldInfo = new CardFieldInfo(0);
                                        cardFieldInfo.hints = joinedHints;
                                        cardFieldInfo.hintText = hintText;
                                        cardFieldInfo.hintLookupResult = hintLookupResult;
                                        cardFieldInfo.details = null;
                                        cardFieldInfo.type = type;
                                        cardFieldInfo.id = id;
                                        cardFieldInfo.name = name;
                                        cardFieldInfo.autofillHints = uaAutofillHints;
                                        cardFieldInfo.label = label;
                                        // isCardNumber and passesLuhn always hold the same value.
                                        cardFieldInfo.isCardNumber = passesLuhn;
                                        cardFieldInfo.length = textLength;
                                        cardFieldInfo.digitsOnly = digitsOnly;
                                        cardFieldInfo.passesLuhn = passesLuhn;
                                        cardFieldInfo.resolvedHint = resolvedHint;
                                        // Keyed by child index; a later child with an index
                                        // already present does not replace the first entry.
                                        cardFields.putIfAbsent(childIndex, cardFieldInfo);
                                    }
                                }
                                // Set by any positive-priority child whose text passes the Luhn
                                // check, whether or not it produced a card entry.
                                if (childValue != null && childValue.isText() && LuhnCheck.isValid(StringUtils.replace(DataHelpers.getAutofillText(childValue), " ", "", false))) {
                                    hasLuhnValue = true;
                                }
                            }
                        }
                        // Parsed fields stay null unless some value passed the Luhn check and at
                        // least one card entry exists; one entry with no Luhn-valid text still
                        // gives null.
                        formFields.parsedFields = !hasLuhnValue || cardFields.isEmpty() ? null : cardFields;
                        ComposerState9 activeState = flowController.getActiveState();
                        if (activeState != null) {
                            // The active state gets the same map instance as the default state.
                            activeState.fields.parsedFields = formFields.parsedFields;
                        }
                    }

                    perfTracker.markPoint("form_parsing_luhn_check", marker);
                    perfTracker.endMarker(marker, 772808057, (short) 2);
                    // The callback holds the tree, the context, the inspector and the web view for
                    // later use.
                    FormParseCallback parseCallback = new FormParseCallback(1, parsedNode, formContext, flowController, targetWebView);
                    Preconditions.checkIndex(flowController.settingsSource, 0);
                    Handler handler = HandlerUtils.mainHandler();
                    // This future is passed to the parse task launched in the session scope. When
                    // it completes, the HandlerApplyFunction built from the main handler and the
                    // callback is applied asynchronously; the future returned by thenApplyAsync is
                    // not kept.
                    CompletableFuture future = new CompletableFuture<>();
                    future.thenApplyAsync(new HandlerApplyFunction(0, handler, parseCallback));
                    SessionScope scope = flowController.scope;
                    CollectionUtils4.launch(new FormParseTask(flowController, parsedNode, future, null, 0), scope);
                }
            }
        }
    }
}
