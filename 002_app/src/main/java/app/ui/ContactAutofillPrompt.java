/*
 * Turns a list of contact entries into params for a contact soft keyboard fragment, then shows,
 * hides or leaves that keyboard, logging an outcome on most paths. presentContacts is the entry
 * point: it checks a chain of preconditions (focused web view, enabled flag, non-empty list,
 * Garvoria tree, container view), maps the field's autocomplete token to a field type, caps the
 * entries, builds the params map and pushes it to the fragment. It then shows the container and
 * the prompt, or logs why not. refreshKeyboardContainer hides the container and is the exit for
 * several failure paths; the fragment and container are cached in fields across calls.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the contact autofill soft keyboard. It attaches the Garvoria fragment once, then builds its
 * params from contact entries on each call.
 */
public final class ContactAutofillPrompt {
      public Context context;
      public View rootView;
      /**
       * Cached container view, filled lazily from rootView; it stays null if findViewById finds
       * nothing, which makes presentContacts log NOT_READY.
       */
      public FrameLayout keyboardContainer;
      public FragmentHost fragmentHost;
      /**
       * hostState supplies the focus, session id and settings used for logging and showing the
       * keyboard, while autofillState supplies the form context, section type and enablement
       * checks.
       */
      public InspectorState hostState;
      public InspectorState autofillState;
      /**
       * Created on the first call that gets past the tree check and reused afterwards; nothing
       * here clears it.
       */
      public AutofillContactSoftKeyboardFragment softKeyboardFragment;
      public UserSession userSession;
      /**
       * Must be non-null for presentContacts to build the fragment; when null the call logs
       * NOT_READY and stops.
       */
      public String garvoriaTree;
      /**
       * When false, presentContacts logs AUTOFILL_DISABLED and returns before looking at the
       * entries.
       */
      public boolean autofillEnabled;

      /**
       * Hides the keyboard container. The view is looked up only while hostState is attached and
       * nothing is cached yet, so when the host is not attached and no container was cached
       * earlier, this does nothing.
       */
      public final void refreshKeyboardContainer() {
            if (InspectorState.isAttached(this.hostState) && this.keyboardContainer == null) {
                  this.keyboardContainer = (FrameLayout) this.rootView.findViewById(R.id.iab_autofill_contact_soft_keyboard_container);
            }
            FrameLayout frameLayout = this.keyboardContainer;
            if (frameLayout != null) {
                  ViewUtils4.setGone(frameLayout, 182198962);
            }
      }

      /**
       * Handles one prompt request with the candidate contact entries. Exits are checked in order,
       * and each early exit logs one outcome through Analytics2 except the web-view mismatch,
       * which only hides the container.
       */
      public final void presentContacts(List list) {
            InspectorState inspectorState = this.autofillState;
            // This form context, from autofillState's focus, is used for the outcome logs up to
            // the Garvoria tree check; later logs use hostState's focus instead.
            FormContext formContext = inspectorState.getState(true).focus.formContext;
            InspectorState inspectorState2 = this.autofillState;
            // With this feature on, if a web view has focus and it is not the current one, the
            // keyboard is hidden and the call returns without logging an outcome; a null focused
            // web view passes.
            if (FormState3.isFeatureEnabled(inspectorState2.settingsSource, true)) {
                  PaymentState paymentState = inspectorState2.sessionState;
                  WebViewRef webViewRef = paymentState.focusedWebView;
                  if (webViewRef != null && !webViewRef.equals(paymentState.currentWebView)) {
                        refreshKeyboardContainer();
                        return;
                  }
            }
            if (!this.autofillEnabled) {
                  // The session event is logged only when the SUPPRESS_PROMPT gate reads false;
                  // AUTOFILL_DISABLED is logged either way, and the container is left as it is.
                  if (!SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) inspectorState.settingsSource, AutofillFieldKey.SUPPRESS_PROMPT, true)) {
                        SessionEvents.log(inspectorState, inspectorState.sessionState.currentWebView, 0, 14, 0L);
                  }
                  Analytics2.logOutcome(formContext, inspectorState, Constants2.AUTOFILL_DISABLED, null);
                  return;
            }
            // An empty input list hides the keyboard and logs NO_ENTRIES before any config or view
            // work.
            if (list.isEmpty()) {
                  Analytics2.logOutcome(formContext, inspectorState, Constants2.NO_ENTRIES, null);
                  refreshKeyboardContainer();
                  return;
            }
            FormState3 formState3 = inspectorState.settingsSource;
            String autocomplete = PaymentFieldFilter.getAutocomplete(inspectorState.getState(true), formContext.fieldId);
            // A field without an autocomplete value is treated as the empty token, which falls
            // through to OTHER_FIELD below.
            if (autocomplete == null) {
                  autocomplete = "";
            }
            Checks.checkIndex(formState3, 0);
            SessionMobileConfigParams configParams = (SessionMobileConfigParams) formState3;
            // Normalization runs only when its gate is on; with the gate off, the raw token must
            // equal one of the strings below exactly to match.
            if (SessionMobileConfigParams.readGatedBool(configParams, AutofillFieldKey.NORMALIZE_AUTOCOMPLETE, true)) {
                  autocomplete = PaymentFieldFilter.normalizeAutocomplete(autocomplete);
            }
            Integer fieldType;
            // Two-step string switch: the hash picks a candidate and equals confirms it, leaving c
            // at 65535 for unknown tokens or for a different string with the same hash. For
            // example "tel" hashes to 114715, passes equals and sets c to 4.
            int hashCode = autocomplete.hashCode();
            char c = 65535;
            switch (hashCode) {
                  case -2099439185:
                        if (autocomplete.equals("postal-code")) {
                              c = '\r';
                              break;
                        }
                        break;
                  case -1835714652:
                        if (autocomplete.equals("address-line1")) {
                              c = 6;
                              break;
                        }
                        break;
                  case -1835714651:
                        if (autocomplete.equals("address-line2")) {
                              c = 7;
                              break;
                        }
                        break;
                  case -1835714650:
                        if (autocomplete.equals("address-line3")) {
                              c = 8;
                              break;
                        }
                        break;
                  case -1734292773:
                        if (autocomplete.equals("given-name")) {
                              c = 3;
                              break;
                        }
                        break;
                  case -1076033242:
                        if (autocomplete.equals("address-level1")) {
                              c = 9;
                              break;
                        }
                        break;
                  case -1076033241:
                        if (autocomplete.equals("address-level2")) {
                              c = 10;
                              break;
                        }
                        break;
                  case -1044725932:
                        if (autocomplete.equals("family-name")) {
                              c = 2;
                              break;
                        }
                        break;
                  case 114715:
                        if (autocomplete.equals("tel")) {
                              c = 4;
                              break;
                        }
                        break;
                  case 3373707:
                        if (autocomplete.equals("name")) {
                              c = 0;
                              break;
                        }
                        break;
                  case 96619420:
                        if (autocomplete.equals("email")) {
                              c = 5;
                              break;
                        }
                        break;
                  case 547769304:
                        if (autocomplete.equals("cc-name")) {
                              c = 1;
                              break;
                        }
                        break;
                  case 957831062:
                        if (autocomplete.equals("country")) {
                              c = '\f';
                              break;
                        }
                        break;
                  case 1132403754:
                        if (autocomplete.equals("street-address")) {
                              c = '\b';
                              break;
                        }
                        break;
            }
            // Groups the tokens into field types: name, cc-name, family-name and given-name give
            // THREE; tel gives TWO; email gives ZERO; the address-line tokens, street-address,
            // address-level1, address-level2, country and postal-code give ONE; anything else,
            // including the empty token, gives OTHER_FIELD.
            switch (c) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                        fieldType = Constants2.THREE;
                        break;
                  case 4:
                        fieldType = Constants2.TWO;
                        break;
                  case 5:
                        fieldType = Constants2.ZERO;
                        break;
                  case 6:
                  case 7:
                  case '\b':
                  case '\t':
                  case '\n':
                  case 11:
                  case '\f':
                  case '\r':
                        fieldType = Constants2.ONE;
                        break;
                  default:
                        fieldType = Constants2.OTHER_FIELD;
                        break;
            }
            // Caps the entries to a count read from the session's config through
            // CollectionUtils4.readInt; only this capped list is used from here on.
            List entries = ListUtils4.take(list, CollectionUtils4.readInt(CollectionUtils4.configContext(configParams.userSession, false), 36596295356648140L));
            Checks.checkIndex(entries, 0);
            // Without a Garvoria tree, NOT_READY is logged on the host focus, and no view lookup or
            // fragment work happens.
            if (this.garvoriaTree == null) {
                  InspectorState host = this.hostState;
                  FieldFocus hostFocus = host.getState(true).focus;
                  Analytics2.logOutcome(hostFocus.formContext, host, Constants2.NOT_READY, null);
                  return;
            }
            // Unlike refreshKeyboardContainer, this lookup does not wait for hostState to be
            // attached.
            if (this.keyboardContainer == null) {
                  this.keyboardContainer = (FrameLayout) this.rootView.findViewById(R.id.iab_autofill_contact_soft_keyboard_container);
            }
            // The fragment is created only once. Its arguments carry the session token and, when
            // present, the Garvoria tree. It is stored after commit, so later calls reuse it and only
            // update params.
            if (this.softKeyboardFragment == null) {
                  UserSession session = this.userSession;
                  String tree = this.garvoriaTree;
                  Checks.checkIndex(session, 0);
                  AutofillContactSoftKeyboardFragment autofillContactSoftKeyboardFragment = new AutofillContactSoftKeyboardFragment();
                  Bundle bundle = ObjectHelpers.newBundle();
                  bundle.putString("IgSessionManager.SESSION_TOKEN_KEY", session.token);
                  if (tree != null) {
                        bundle.putString("garvoria_tree", tree);
                  }
                  autofillContactSoftKeyboardFragment.setArguments(bundle);
                  FragmentOps fragmentOps = PaintFactory.beginTransaction(this.fragmentHost);
                  fragmentOps.replace(autofillContactSoftKeyboardFragment, R.id.iab_autofill_contact_soft_keyboard_container);
                  fragmentOps.commit(true, true);
                  this.softKeyboardFragment = autofillContactSoftKeyboardFragment;
            }
            // From here on, outcomes are logged against hostState's focus rather than
            // autofillState's.
            InspectorState host = this.hostState;
            FieldFocus focus = host.getState(true).focus;
            // The container can still be null if rootView lacks the view id; then NOT_READY is
            // logged and the keyboard hidden, while the fragment stays cached for the next call.
            if (this.keyboardContainer == null || this.softKeyboardFragment == null) {
                  Analytics2.logOutcome(focus.formContext, host, Constants2.NOT_READY, null);
                  refreshKeyboardContainer();
                  return;
            }
            // Checked again because these are the capped entries, which can differ from the list
            // tested at the start.
            if (entries.isEmpty()) {
                  Analytics2.logOutcome(focus.formContext, host, Constants2.NO_ENTRIES, null);
                  refreshKeyboardContainer();
                  return;
            }
            InspectorState inspectorState3 = this.autofillState;
            // The accept callback wraps the capped entries and this prompt; its mode is 0 on a
            // payment form section and 1 otherwise.
            NavigationLambda2 navigationLambda2 = PaymentSections.isPaymentForm(inspectorState3, InspectorState.getSection(inspectorState3, true).type) ? new NavigationLambda2(0, entries, this) : new NavigationLambda2(1, entries, this);
            NamedValue acceptEntry = CollectionUtils4.pair("on_accept_contact_autofill", new GarvoriaCallback(navigationLambda2));
            Object contactData;
            if (entries.isEmpty()) {
                  contactData = EmptyList2.INSTANCE;
            } else {
                  // Each entry becomes a string map with the same fixed keys, so the fragment sees
                  // every key for every contact: a null model or a null field is sent as an empty
                  // string. ent_id comes from the model itself rather than its data.
                  ArrayList contactList = ComposerHelpers.newArrayListFor(entries);
                  contactData = contactList;
                  Iterator iterator = entries.iterator();
                  while (iterator.hasNext()) {
                        ContactEntryModel model = PaintFactory.nextContact(iterator);
                        String name = model != null ? model.data.name : null;
                        contactList.add(MapFactory.mapOf(
                                    CollectionUtils4.pair("name", name == null ? "" : name),
                                    CollectionUtils4.pair("family_name", model == null || model.data.familyName == null ? "" : model.data.familyName),
                                    CollectionUtils4.pair("given_name", model == null || model.data.givenName == null ? "" : model.data.givenName),
                                    CollectionUtils4.pair("tel", model == null || model.data.tel == null ? "" : model.data.tel),
                                    CollectionUtils4.pair("tel_country_code", model == null || model.data.telCountryCode == null ? "" : model.data.telCountryCode),
                                    CollectionUtils4.pair("tel_national", model == null || model.data.telNational == null ? "" : model.data.telNational),
                                    CollectionUtils4.pair("tel_area_code", model == null || model.data.telAreaCode == null ? "" : model.data.telAreaCode),
                                    CollectionUtils4.pair("tel_local", model == null || model.data.telLocal == null ? "" : model.data.telLocal),
                                    CollectionUtils4.pair("tel_local_prefix", model == null || model.data.telLocalPrefix == null ? "" : model.data.telLocalPrefix),
                                    CollectionUtils4.pair("tel_local_suffix", model == null || model.data.telLocalSuffix == null ? "" : model.data.telLocalSuffix),
                                    CollectionUtils4.pair(StringConstants.lookupString(22), model == null || model.data.lookupKeyValue == null ? "" : model.data.lookupKeyValue),
                                    CollectionUtils4.pair("country", model == null || model.data.country == null ? "" : model.data.country),
                                    CollectionUtils4.pair("street_address", model == null || model.data.streetAddress == null ? "" : model.data.streetAddress),
                                    CollectionUtils4.pair("address_line1", model == null || model.data.addressLine1 == null ? "" : model.data.addressLine1),
                                    CollectionUtils4.pair("address_line2", model == null || model.data.addressLine2 == null ? "" : model.data.addressLine2),
                                    CollectionUtils4.pair("address_line3", model == null || model.data.addressLine3 == null ? "" : model.data.addressLine3),
                                    CollectionUtils4.pair("address_level1", model == null || model.data.addressLevel1 == null ? "" : model.data.addressLevel1),
                                    CollectionUtils4.pair("address_level2", model == null || model.data.addressLevel2 == null ? "" : model.data.addressLevel2),
                                    CollectionUtils4.pair("address_level3", model == null || model.data.addressLevel3 == null ? "" : model.data.addressLevel3),
                                    CollectionUtils4.pair("address_level4", model == null || model.data.addressLevel4 == null ? "" : model.data.addressLevel4),
                                    CollectionUtils4.pair("email", model == null || model.data.email == null ? "" : model.data.email),
                                    CollectionUtils4.pair("ent_id", model == null || model.entId == null ? "" : model.entId)));
                  }
            }
            NamedValue contactDataEntry = CollectionUtils4.pair("contact_data", contactData);
            boolean showKeyboard = true;
            NamedValue sessionEntry = CollectionUtils4.pair("iab_session_id", InspectorState.getSessionId(host));
            int intValue = fieldType.intValue();
            // The field type's int value picks the label sent to the fragment: 0 is email, 1
            // address, 2 tel, 3 name, and any other value gives an empty string.
            String requestedField = intValue != 0 ? intValue != 1 ? intValue != 2 ? intValue != 3 ? "" : "name" : "tel" : "address" : "email";
            NamedValue requestedEntry = CollectionUtils4.pair("form_field_requested", requestedField);
            MultiActionFunction1 multiActionFunction1 = new MultiActionFunction1(this, 5);
            // Five params reach the fragment: the accept callback, the contact maps, the hostState
            // session id, the requested field label and a callback for opening browser settings.
            Map buildMapOfFive = ViewUtils3.buildMapOfFive(acceptEntry, contactDataEntry, sessionEntry, requestedEntry, CollectionUtils4.pair("open_browser_settings", new GarvoriaCallback(multiActionFunction1)));
            AutofillContactSoftKeyboardFragment autofillContactSoftKeyboardFragment2 = this.softKeyboardFragment;
            if (autofillContactSoftKeyboardFragment2 != null) {
                  // The params are pushed into the screen controller only if it already exists.
                  // Otherwise they stay in garvoriaParams.
                  autofillContactSoftKeyboardFragment2.garvoriaParams = buildMapOfFive;
                  GarvoriaScreenController garvoriaScreenController = autofillContactSoftKeyboardFragment2.screenController;
                  if (garvoriaScreenController != null) {
                        garvoriaScreenController.update(true, buildMapOfFive);
                  }
            }
            // A field without keyboard support still gets the keyboard on a payment form;
            // otherwise showKeyboard is cleared and the call ends with NOT_SHOWN, unless the
            // container is already visible.
            if (!PaymentFieldFilter.supportsKeyboard(host.settingsSource, host.getState(true), focus.formContext.fieldId)) {
                  InspectorState inspectorState4 = this.autofillState;
                  if (!PaymentSections.isPaymentForm(inspectorState4, InspectorState.getSection(inspectorState4, true).type)) {
                        showKeyboard = false;
                  }
            }
            Integer outcome;
            FrameLayout frameLayout = this.keyboardContainer;
            // Visibility 0 is View.VISIBLE: a keyboard already on screen is not shown again, and
            // ALREADY_VISIBLE is logged even though its params were just updated above.
            if (frameLayout != null && frameLayout.getVisibility() == 0) {
                  outcome = Constants2.ALREADY_VISIBLE;
            } else {
                  if (showKeyboard) {
                        FrameLayout frameLayout2 = this.keyboardContainer;
                        if (frameLayout2 != null && frameLayout2.getVisibility() == 0) {
                              return;
                        }
                        FrameLayout frameLayout3 = this.keyboardContainer;
                        if (frameLayout3 != null) {
                              ViewUtils4.setVisibility(frameLayout3, 0, -389663089);
                        }
                        FrameLayout frameLayout4 = this.keyboardContainer;
                        if (frameLayout4 != null) {
                              InspectorState inspectorState5 = this.hostState;
                              // Pads only the bottom, by InsetCalculator's bottom inset; without
                              // the gate, the root insets or the host context, whatever padding an
                              // earlier call set is kept.
                              if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) inspectorState5.settingsSource, AutofillFieldKey.APPLY_KEYBOARD_INSETS, true)) {
                                    InsetsSnapshot insets = InsetsUtils.getInsets(this.rootView);
                                    if (insets != null) {
                                          Context hostContext = inspectorState5.context;
                                          if (hostContext != null) {
                                                frameLayout4.setPadding(0, 0, 0, InsetCalculator.getBottomInset(hostContext, insets));
                                          }
                                    }
                              }
                        }
                        InspectorState inspectorState6 = this.autofillState;
                        // The section type decides the prompt kind: payment forms log through
                        // PaymentPrompts, while contact forms report a PROMPTED_AUTOFILL event
                        // with the number of capped entries and their description merged into the
                        // base log params.
                        boolean isPayment = PaymentSections.isPaymentForm(inspectorState6, InspectorState.getSection(inspectorState6, true).type);
                        PaymentPromptType paymentPromptType = isPayment ? PaymentPromptType.Payment : PaymentPromptType.Contact;
                        if (isPayment) {
                              PaymentPrompts.logShown(host);
                        } else {
                              NamedValue countEntry = CollectionUtils4.pair("num_contact_entries", String.valueOf(entries.size()));
                              Map createMapOfOne = CommonUtils.createMapOfOne("available_entry", FieldListProvider.describeEntries(entries), countEntry);
                              PaymentFormState defaultState = host.defaultState;
                              PaymentState paymentState2 = host.sessionState;
                              LinkedHashMap logParams = MapFactory.merge(AutofillLogParams.base(paymentState2, defaultState), createMapOfOne);
                              String label = PhoneNumberHelper.toLabel(paymentState2.source);
                              PaymentPromptType contactType = PaymentPromptType.Contact;
                              EventReporter.report(new AutofillLogEvent(null, null, null, null, null, null, null, null, label, "CONTACT_AUTOFILL", logParams, false), PaintFactory.createPromptType(contactType, null, Constants2.ZERO, Constants2.ONE), host, "PROMPTED_AUTOFILL", "CONTACT_AUTOFILL");
                        }
                        FieldFocus hostFocus = host.getState(true).focus;
                        PaymentFormState hostFormState = host.getState(true);
                        // Skips the impression when the field supports the inline prompt and the
                        // experiment group for Constants2.THREE is control, or when the field
                        // supports its own prompt and the SUPPRESS_PROMPT gate is on; otherwise
                        // one impression is logged for the chosen prompt type.
                        if ((!PaymentFieldFilter.supportsInlinePrompt(hostFocus.formContext, hostFormState) || !"control".equals(ExperimentGroups.groupFor(Constants2.THREE)))
                                    && (!PaymentFieldFilter.supportsFieldPrompt(host.getState(true), hostFocus.formContext.fieldId) || !SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) host.settingsSource, AutofillFieldKey.SUPPRESS_PROMPT, true))) {
                              Integer first = Constants2.ZERO;
                              Integer second = Constants2.ONE;
                              PromptImpressions.log(PaintFactory.createPromptType(paymentPromptType, null, first, second), host, second);
                        }
                        InspectorState inspectorState7 = this.autofillState;
                        PromptTypeModel promptTypeModel = PaintFactory.createPromptType(PromptFactory.promptTypeFor(inspectorState7), null, Constants2.ZERO, Constants2.ONE);
                        // Showing the prompt ends the call; no outcome goes to Analytics2 on this
                        // path.
                        PaymentPromptHelper.show(inspectorState7.getState(true).focus.formContext, promptTypeModel, inspectorState7, null, EmptyParams.INSTANCE, true);
                        return;
                  }
                  // Reached when the container is not visible and the keyboard was ruled out
                  // above.
                  outcome = Constants2.NOT_SHOWN;
            }
            // Only ALREADY_VISIBLE and NOT_SHOWN reach this final log.
            Analytics2.logOutcome(focus.formContext, host, outcome, null);
      }
}
