/*
 * Implements one-argument callbacks whose behaviour depends on kind. Kind 0 checks a base64 key
 * hash and then either requests with it or rejects. Kind 1 checks a name, an optional key hash and
 * a text payload, and hands the resulting payload or error to RequestRunner. Kind 2 turns a map of
 * card fields into CardDetails, then either binds a matching stored card or sends a payment
 * prompt. Any other kind reports whether the stored card with the given details' id may be
 * offered. Each kind casts target to its own type, so kind and target must agree; only the last
 * kind returns a Boolean, the others Unit.
 */
package app.ui;

import android.util.Base64;

import com.bratetor.w3c.Address;
import com.bratetor.w3c.CardDetails;
import com.bratetor.w3c.W3CCardDetail;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CardLookupAction extends LambdaBase implements Function1 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   /**
    * Object each kind casts to its own type (GarvoriaArgs, PaymentCallbacks or
    * CardDetailsPrimitiveCallback); a mismatch with kind throws ClassCastException in invoke.
    */
   public final Object target;

   public CardLookupAction(Object target, int kind) {
      super(1);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
      case 0: {
         ErrorHandlerCallback callback = (ErrorHandlerCallback) value;
         Preconditions.checkIndex(callback, 0);
         GarvoriaArgs args = (GarvoriaArgs) this.target;
         Object hashArg = args.values[args.offset];
         // Every failed check below breaks out of this block to the one INVALID_PARAM rejection
         // after it. A non-String argument, a length out of range, a forbidden character, a decode
         // error and a non-canonical encoding all end the same way.
         invalid: {
            if (hashArg instanceof String) {
               String hash = (String) hashArg;
               if (hash != null) {
                  KeyPolicy policy = KeyPolicy.DEFAULT;
                  int length = hash.length();
                  // URL-safe base64 without padding or standard alphabet characters
                  if (22 <= length && length < 501 && !StringUtils3.containsChar(hash, '=') && !StringUtils3.containsChar(hash, '+') && !StringUtils3.containsChar(hash, '/')) {
                     byte[] decoded;
                     try {
                        // The same flags are used here and for the re-encoding below, so the
                        // round-trip comparison uses the same alphabet and padding rules.
                        decoded = Base64.decode(hash, 11);
                     } catch (IllegalArgumentException e) {
                        break invalid;
                     }

                     int decodedLength = decoded.length;
                     // The byte bounds match the text bounds: 22 characters carry 132 bits, which
                     // decode to 16 bytes, and 500 characters decode to exactly 375 bytes.
                     // Re-encoding and comparing with the input rejects strings that decode but
                     // are not in canonical form, for example a 22-character string whose last
                     // character sets any of the 4 leftover bits.
                     if (16 <= decodedLength && decodedLength < 376 && hash.equals(Base64.encodeToString(decoded, 11))) {
                        // A null config value means the hash cannot be used. The callback is then
                        // rejected with KEY_ERROR in its own error domain, with the component
                        // detail PLAY_INTEGRITY when DEFAULT_SUBCODE is nonzero and KEYSTORE
                        // otherwise.
                        Object config = ConfigKeys5.get(757).getValue();
                        if (config == null) {
                           Integer errorDomain = callback.errorDomain;
                           Number mode = IntConstants.DEFAULT_SUBCODE;
                           Preconditions.requireNonNull(errorDomain);
                           Integer errorCode = IntConstants.KEY_ERROR;
                           callback.reject(new RequestPair(errorCode, errorDomain)
                                 .withDetail("component", mode.intValue() != 0 ? "PLAY_INTEGRITY" : "KEYSTORE"));
                           return Unit.INSTANCE;
                        }

                        // On success the checked hash and the config go to the request, together
                        // with two Mapping2 instances over the same default policy that differ
                        // only in their second argument.
                        callback.request(null, new DispatchFunction9(hash, config, 0), new Mapping2(policy, 0), new Mapping2(policy, 1));
                        return Unit.INSTANCE;
                     }
                  }
               }
            }
         }

         // Uses the callback's own error domain, unlike kind 1, which reports errors under
         // AttestedDeviceProperties.strongBoxCheck.
         Integer errorCode = IntConstants.INVALID_PARAM;
         Integer errorDomain = callback.errorDomain;
         callback.reject(new RequestPair(errorCode, errorDomain));
         return Unit.INSTANCE;
      }
      case 1: {
         ErrorHandlerCallback callback = (ErrorHandlerCallback) value;
         Preconditions.requireNonNull(callback);
         GarvoriaArgs args = (GarvoriaArgs) this.target;
         Object[] values = args.values;
         int offset = args.offset;
         // The three arguments come from consecutive slots starting at offset: name, then expected
         // key hash, then data.
         Object nameArg = values[offset];
         Object keyHashArg = values[offset + 1];
         Object dataArg = values[offset + 2];
         RequestResult result;
         // The nested blocks separate two outcomes. Leaving built means a PayloadResult is ready.
         // Leaving failed carries a RequestPair error, which is wrapped in a CheckValue below.
         built: {
            RequestPair error;
            failed: {
               if (nameArg instanceof String) {
                  String name = (String) nameArg;
                  if (name != null) {
                     RequestHeader header = new RequestHeader();
                     header.value = name;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     String keyHash;
                     // A missing key hash is allowed and stored as null. Only a present non-String
                     // value fails, and it gets the specific INVALID_PARAM_NAME error naming
                     // expected_public_key_hash rather than the generic one.
                     if (keyHashArg == null) {
                        keyHash = null;
                     } else {
                        if (!(keyHashArg instanceof String)) {
                           Integer errorCode = IntConstants.INVALID_PARAM_NAME;
                           Integer errorDomain = AttestedDeviceProperties.strongBoxCheck;
                           error = new RequestPair(errorCode, errorDomain).withDetail("parameter", "expected_public_key_hash");
                           break failed;
                        }

                        keyHash = (String) keyHashArg;
                     }

                     if (dataArg instanceof String) {
                        String data = (String) dataArg;
                        // Both limits are needed. The character check avoids encoding overlong
                        // strings, and the byte check catches strings of at most 65536 characters
                        // that grow past 65536 bytes in PAYLOAD_CHARSET when characters take more
                        // than one byte.
                        if (data != null && data.length() <= 65536) {
                           byte[] bytes = data.getBytes(TextCharsets.PAYLOAD_CHARSET);
                           if (bytes.length <= 65536) {
                              BytePayload payload = new BytePayload();
                              ((PayloadBase) payload).config = header;
                              $StoreFenceHelper.DUMMY_VOLATILE = 0;
                              payload.key = keyHash;
                              payload.data = bytes;
                              $StoreFenceHelper.DUMMY_VOLATILE = 0;
                              PayloadResult payloadResult = new PayloadResult();
                              result = payloadResult;
                              payloadResult.payload = payload;
                              break built;
                           }
                        }
                     }
                  }
               }

               // Reached when the name is not a String, or when data is missing, not a String, or
               // over either limit.
               Integer errorDomain = AttestedDeviceProperties.strongBoxCheck;
               Integer errorCode = IntConstants.INVALID_PARAM;
               error = new RequestPair(errorCode, errorDomain);
            }

            CheckValue checkValue = new CheckValue();
            result = checkValue;
            checkValue.item = error;
         }

         // Success and failure both pass through RequestRunner.run, so the callback is answered
         // only there, with the result carrying either the payload or the error.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         ContentType contentType = new ContentType(4);
         AttestationPolicy policy = AttestationPolicy.DEFAULT;
         RequestRunner.run(callback, result, new Mapping2(policy, 2), contentType);
         return Unit.INSTANCE;
      }
      case 2: {
         GarvoriaArgs args = (GarvoriaArgs) value;
         if (args != null) {
            Object arg = args.values[args.offset];
            Preconditions.requireNonNullMessage(arg, ArgKeyTable.lookup(69));
            Map map = (Map) arg;
            CardDetailsCodec codec = CardDetailsFactory.codec;
            Preconditions.checkIndex(map, 0);
            // The address fields are read with MapReader.getString and combined into one Address,
            // which becomes the first CardDetails argument.
            String careOf = MapReader.getString("care_of", map);
            String street1 = MapReader.getString("street1", map);
            String street2 = MapReader.getString("street2", map);
            String city = MapReader.getString("city", map);
            String state = MapReader.getString("state", map);
            String zip = MapReader.getString("zip", map);
            String country = MapReader.getString("country", map);
            String addressId = MapReader.getString("id", map);
            Address address = new Address(careOf, city, country, addressId, state, street1, street2, zip);
            String credentialId = MapReader.getString("credential_id", map);
            String associationName = MapReader.getString("card_association_name", map);
            String expiryMonthText = MapReader.getString("expiry_month", map);
            // Expiry texts are converted only when present. An absent key leaves the month or year
            // null; otherwise the value is whatever toIntOrNull returns.
            Integer expiryMonth = expiryMonthText != null ? ExperimentReader.toIntOrNull(expiryMonthText) : null;
            String expiryYearText = MapReader.getString("expiry_year", map);
            Integer expiryYear = expiryYearText != null ? ExperimentReader.toIntOrNull(expiryYearText) : null;
            String lastFourDigits = MapReader.getString("last_four_digits", map);
            String imageUrl = MapReader.getString("card_image_url", map);
            String csc = MapReader.getString("csc", map);
            String cardNumber = MapReader.getString("card_number", map);
            // These two casts require the values to be Boolean or absent; any other type throws
            // ClassCastException here.
            Boolean isDefault = (Boolean) map.get("is_default");
            Boolean isDeviceBound = (Boolean) map.get("is_device_bound");
            String cardName = MapReader.getString("card_name", map);
            Object tokenized = map.get("is_tokenized");
            // is_tokenized counts as null unless it is a Boolean, so only a value matching true
            // gives TOKENIZED. Absent, false or non-Boolean values all give PHYSICAL.
            String cardType = ComposerUtils.matchesBoolean(tokenized instanceof Boolean ? tokenized : null, true) ? "TOKENIZED" : "PHYSICAL";
            CardDetails details = new CardDetails(address, null, null, null, isDeviceBound, isDefault, null, expiryMonth, expiryYear,
                  null, null, associationName, cardType, cardName, imageUrl, null, null, cardNumber, credentialId, csc, lastFourDigits);
            PaymentCallbacks callbacks = (PaymentCallbacks) this.target;
            String cardId = details.id;
            Object match = null;
            InspectorState inspector;
            Integer promptCode;
            // A stored card is bound only when the id is non-empty, autofill is enabled, and a
            // stored card with the same id passes CardMerger.matchesCard. Each of the three
            // failing paths sends the same payment prompt carrying the details built from the map.
            if (cardId != null && cardId.length() != 0) {
               InspectorState current = callbacks.inspector;
               if (AutofillConfig.isEnabled(current.settingsSource, true)) {
                  // The loop keeps the first matching card and stops, so later cards with the same
                  // id are ignored.
                  Iterator iterator = FormState2.iterateCards(current);
                  while (iterator.hasNext()) {
                     Object next = iterator.next();
                     W3CCardDetail candidate = (W3CCardDetail) next;
                     if (cardId.equals(candidate.cardDetails.id) && CardMerger.matchesCard(candidate)) {
                        match = next;
                        break;
                     }
                  }

                  W3CCardDetail detail = (W3CCardDetail) match;
                  if (detail != null) {
                     inspector = callbacks.inspector;
                     FormContext section = InspectorState.getSection(inspector, true);
                     Preconditions.checkNotNull(section);
                     // The stored card's details are bound to the section, not the details built
                     // from the map.
                     SectionBinder.bind(section, inspector, Collections.singletonList(detail.cardDetails), 0, false);
                  } else {
                     inspector = callbacks.inspector;
                     promptCode = IntConstants.PROMPT_CODE;
                     PaymentSender.send(ExperimentReader.createPrompt(PaymentPromptType.Payment, null, promptCode, IntConstants.DEFAULT_SUBCODE), inspector, details, null);
                  }
               } else {
                  inspector = callbacks.inspector;
                  promptCode = IntConstants.PROMPT_CODE;
                  PaymentSender.send(ExperimentReader.createPrompt(PaymentPromptType.Payment, null, promptCode, IntConstants.DEFAULT_SUBCODE), inspector, details, null);
               }
            } else {
               inspector = callbacks.inspector;
               promptCode = IntConstants.PROMPT_CODE;
               PaymentSender.send(ExperimentReader.createPrompt(PaymentPromptType.Payment, null, promptCode, IntConstants.DEFAULT_SUBCODE), inspector, details, null);
            }

            // Whichever branch ran, the default state and, if there is one, the active state are
            // set to PENDING_STATE before onComplete is called.
            Integer pendingState = inspector.defaultState.status.state = IntConstants.PENDING_STATE;
            SessionState2 activeState = inspector.getActiveState();
            if (activeState != null) {
               activeState.status.state = pendingState;
            }

            callbacks.onComplete();
         }

         return Unit.INSTANCE;
      }
      default: {
         CardDetails details = (CardDetails) value;
         Preconditions.checkIndex(details, 0);
         InspectorState inspector = ((CardDetailsPrimitiveCallback) this.target).inspector;
         Preconditions.checkIndex(inspector, 0);
         // The do-while leaves found null when no stored card's id equals details.id, and
         // otherwise stops at the first card that matches.
         Iterator iterator = FormState2.iterateCards(inspector);
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while (!Preconditions.areEqual(((W3CCardDetail) found).cardDetails.id, details.id));

         W3CCardDetail detail = (W3CCardDetail) found;
         boolean eligible;
         if (detail != null) {
            AutofillConfig settings = inspector.settingsSource;
            // The result is true only when a card was found, autofill is enabled,
            // CardMerger.isEligible accepts the card, and the gated flag reads false. For example,
            // a found, enabled, eligible card with the gate on yields false.
            if (AutofillConfig.isEnabled(settings, false) && CardMerger.isEligible(detail)) {
               boolean gated = SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) settings, GateKey.DEFAULT, false);
               eligible = true;
               if (gated) {
                  eligible = false;
               }
            } else {
               eligible = false;
            }
         } else {
            eligible = false;
         }

         return eligible;
      }
      }
   }
}
