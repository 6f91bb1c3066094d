/*
 * Converts offsite lead-gen conversion info to and from JSON. serializeConversionInfo writes the
 * whole tree inline: script id and version, then a form_config object holding a context card,
 * disclaimer consents with linked text ranges, questions with fill formats and options, and step
 * actions. After that come is_eligible and a top-level questions list, whose elements are handed
 * to FirstQuestionParser. unsafeParseFromJson reads only the five top-level keys, leaving
 * form_config to FormConfigParser and each question to FirstQuestionParser.INSTANCE, and stores
 * the results in a ConversionInfoModelImpl. Values absent on write are left out and stay null on
 * read.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class OffsiteLeadGenConversionInfoSerializer extends BaseJsonParser implements JsonParser3 {
   public static final OffsiteLeadGenConversionInfoSerializer INSTANCE = new OffsiteLeadGenConversionInfoSerializer(0);

   public OffsiteLeadGenConversionInfoSerializer() {
   }

   /**
    * info must not be null, because its first getter runs right after the object is opened. Every
    * nested object and array is opened and closed within the same branch, so each writeStartObject
    * or beginListField has a matching end call; dropping one would leave the JSON unbalanced.
    */
   public static final void serializeConversionInfo(JsonWriter3 writer, ConversionInfo info) {
      writer.writeStartObject();
      String text = info.getCheckoutEngineScriptId();
      if (text != null) {
         writer.writeStringField("checkout_engine_script_id", text);
      }

      text = info.getCheckoutEngineScriptVersion();
      if (text != null) {
         writer.writeStringField("checkout_engine_script_version", text);
      }

      FormConfig formConfig = info.getFormConfig();
      if (formConfig != null) {
         writer.writeFieldName("form_config");
         writer.writeStartObject();
         ContextCard contextCard = formConfig.getContextCard();
         // One iterator variable serves the content, disclaimer_consents, questions and
         // step_actions arrays in turn, since none of them overlap. Inner lists get their own
         // iterators so that the outer loop's position is not lost.
         Iterator iterator;
         if (contextCard != null) {
            writer.writeFieldName("context_card");
            writer.writeStartObject();
            List content = contextCard.getContent();
            if (content != null) {
               iterator = ViewHelpers2.beginListField(writer, "content", content);

               while(iterator.hasNext()) {
                  // Called once per hasNext check, so the loop relies on writeNextString advancing
                  // the iterator by one element.
                  ViewHelpers2.writeNextString(writer, iterator);
               }

               writer.writeEndArray();
            }

            Number contentStyle = contextCard.getContentStyle();
            if (contentStyle != null) {
               writer.writeIntField("content_style", contentStyle.intValue());
            }

            // The title is handed to putTitleIfNotNull after content_style, so it ends the
            // context_card object.
            ViewHelpers2.putTitleIfNotNull(writer, contextCard.getTitle());
            writer.writeEndObject();
         }

         text = formConfig.getDestinationUrl();
         if (text != null) {
            writer.writeStringField("destination_url", text);
         }

         List consents = formConfig.getDisclaimerConsents();
         if (consents != null) {
            iterator = ViewHelpers2.beginListField(writer, "disclaimer_consents", consents);

            while(iterator.hasNext()) {
               DisclaimerConsent consent = (DisclaimerConsent)iterator.next();
               // Null list elements are skipped entirely, so the written array can be shorter than
               // the list. For example, a list of three with one null writes two objects.
               if (consent != null) {
                  writer.writeStartObject();
                  Number actionType = consent.getActionType();
                  if (actionType != null) {
                     writer.writeIntField("action_type", actionType.intValue());
                  }

                  TextWithLinks body = consent.getBody();
                  if (body != null) {
                     writer.writeFieldName("body");
                     writer.writeStartObject();
                     List ranges = body.getRanges();
                     if (ranges != null) {
                        // Uses its own iterator because the consents loop is still walking the
                        // outer one.
                        Iterator rangeIterator = ViewHelpers2.beginListField(writer, "ranges", ranges);

                        while(rangeIterator.hasNext()) {
                           // Each range element is cast to VideoPreviewState. Its preview source
                           // becomes an entity object holding only the URL; getStartFrame goes
                           // under length and getEndFrame goes under offset.
                           VideoPreviewState range = (VideoPreviewState)rangeIterator.next();
                           if (range != null) {
                              writer.writeStartObject();
                              LinkEntity entity = range.getPreviewSource();
                              if (entity != null) {
                                 writer.writeFieldName("entity");
                                 writer.writeStartObject();
                                 SerializationHelpers.writeUrl(writer, entity.getUrl());
                                 writer.writeEndObject();
                              }

                              Number position = range.getStartFrame();
                              if (position != null) {
                                 writer.writeIntField("length", position.intValue());
                              }

                              position = range.getEndFrame();
                              if (position != null) {
                                 writer.writeIntField("offset", position.intValue());
                              }

                              writer.writeEndObject();
                           }
                        }

                        writer.writeEndArray();
                     }

                     // The body's text is written after its ranges array has closed, inside the
                     // same body object.
                     SerializationHelpers.writeText(writer, body.getText());
                     writer.writeEndObject();
                  }

                  // The three CSS selector strings share one variable, which is reassigned before
                  // each null check.
                  String selector = consent.getCheckboxSelectCssSelector();
                  if (selector != null) {
                     writer.writeStringField("checkbox_select_css_selector", selector);
                  }

                  selector = consent.getCheckboxUnselectCssSelector();
                  if (selector != null) {
                     writer.writeStringField("checkbox_unselect_css_selector", selector);
                  }

                  selector = consent.getCssSelector();
                  if (selector != null) {
                     writer.writeStringField("css_selector", selector);
                  }

                  Boolean flag = consent.getIsCheckedByDefault();
                  if (flag != null) {
                     writer.writeBooleanField("is_checked_by_default", flag);
                  }

                  flag = consent.getIsRequired();
                  if (flag != null) {
                     writer.writeBooleanField("is_required", flag);
                  }

                  // consentNumber is reused for step_index and then type, and each value is
                  // checked for null on its own.
                  Number consentNumber = consent.getStepIndex();
                  if (consentNumber != null) {
                     writer.writeIntField("step_index", consentNumber.intValue());
                  }

                  selector = consent.getTokenKey();
                  if (selector != null) {
                     writer.writeStringField("token_key", selector);
                  }

                  consentNumber = consent.getType();
                  if (consentNumber != null) {
                     writer.writeIntField("type", consentNumber.intValue());
                  }

                  writer.writeEndObject();
               }
            }

            writer.writeEndArray();
         }

         // form_type and post_submit_action share formNumber and are both narrowed to int.
         Number formNumber = formConfig.getFormType();
         if (formNumber != null) {
            writer.writeIntField("form_type", formNumber.intValue());
         }

         formNumber = formConfig.getPostSubmitAction();
         if (formNumber != null) {
            writer.writeIntField("post_submit_action", formNumber.intValue());
         }

         List questions = formConfig.getQuestions();
         if (questions != null) {
            iterator = ViewHelpers2.beginListField(writer, "questions", questions);

            while(iterator.hasNext()) {
               // Same rule as the consents: a null question writes nothing, and the others each
               // become one object.
               Question question = (Question)iterator.next();
               if (question != null) {
                  writer.writeStartObject();
                  String questionText = question.getCountryCode();
                  if (questionText != null) {
                     writer.writeStringField("country_code", questionText);
                  }

                  questionText = question.getCssSelector();
                  if (questionText != null) {
                     writer.writeStringField("css_selector", questionText);
                  }

                  Number fieldType = question.getFieldType();
                  if (fieldType != null) {
                     writer.writeIntField("field_type", fieldType.intValue());
                  }

                  // fill_format becomes a nested object with kind and phone_style, each written
                  // only when non-null.
                  FillFormat fillFormat = question.getFillFormat();
                  if (fillFormat != null) {
                     writer.writeFieldName("fill_format");
                     writer.writeStartObject();
                     Number kind = fillFormat.getKind();
                     if (kind != null) {
                        writer.writeIntField("kind", kind.intValue());
                     }

                     Number phoneStyle = fillFormat.getPhoneStyle();
                     if (phoneStyle != null) {
                        writer.writeIntField("phone_style", phoneStyle.intValue());
                     }

                     writer.writeEndObject();
                  }

                  Number inputType = question.getInputType();
                  if (inputType != null) {
                     writer.writeIntField("input_type", inputType.intValue());
                  }

                  Boolean isRequired = question.getIsRequired();
                  if (isRequired != null) {
                     writer.writeBooleanField("is_required", isRequired);
                  }

                  // The question's description is written through writeLabel, and the same helper
                  // writes each option's description further down.
                  SerializationHelpers.writeLabel(writer, question.getDescription());
                  List options = question.getOptions();
                  if (options != null) {
                     // options and values each use their own iterator, because the questions loop
                     // still holds the shared one.
                     Iterator optionIterator = ViewHelpers2.beginListField(writer, "options", options);

                     while(optionIterator.hasNext()) {
                        QuestionOption option = (QuestionOption)optionIterator.next();
                        if (option != null) {
                           writer.writeStartObject();
                           String optionText = option.getCssSelector();
                           if (optionText != null) {
                              writer.writeStringField("css_selector", optionText);
                           }

                           SerializationHelpers.writeLabel(writer, option.getDescription());
                           optionText = option.getValue();
                           if (optionText != null) {
                              writer.writeStringField("value", optionText);
                           }

                           writer.writeEndObject();
                        }
                     }

                     writer.writeEndArray();
                  }

                  // question_id and step_index follow the options array, keeping the keys of each
                  // question object in alphabetical order.
                  String questionId = question.getQuestionId();
                  if (questionId != null) {
                     writer.writeStringField("question_id", questionId);
                  }

                  Number stepIndex = question.getStepIndex();
                  if (stepIndex != null) {
                     writer.writeIntField("step_index", stepIndex.intValue());
                  }

                  List values = question.getValues();
                  if (values != null) {
                     Iterator valueIterator = ViewHelpers2.beginListField(writer, "values", values);

                     while(valueIterator.hasNext()) {
                        ViewHelpers2.writeNextString(writer, valueIterator);
                     }

                     writer.writeEndArray();
                  }

                  writer.writeEndObject();
               }
            }

            writer.writeEndArray();
         }

         text = formConfig.getSourceUrl();
         if (text != null) {
            writer.writeStringField("source_url", text);
         }

         List stepActions = formConfig.getStepActions();
         if (stepActions != null) {
            iterator = ViewHelpers2.beginListField(writer, "step_actions", stepActions);

            // text is reused for each step's css_selector. It is reassigned before every later
            // read, so no stale value reaches submit_css_selector.
            while(iterator.hasNext()) {
               StepAction stepAction = (StepAction)iterator.next();
               if (stepAction != null) {
                  writer.writeStartObject();
                  Number actionNumber = stepAction.getActionType();
                  if (actionNumber != null) {
                     writer.writeIntField("action_type", actionNumber.intValue());
                  }

                  text = stepAction.getCssSelector();
                  if (text != null) {
                     writer.writeStringField("css_selector", text);
                  }

                  actionNumber = stepAction.getStepIndex();
                  if (actionNumber != null) {
                     writer.writeIntField("step_index", actionNumber.intValue());
                  }

                  writer.writeEndObject();
               }
            }

            writer.writeEndArray();
         }

         text = formConfig.getSubmitCssSelector();
         if (text != null) {
            writer.writeStringField("submit_css_selector", text);
         }

         // Closes form_config, so is_eligible and questions below belong to the outer object.
         writer.writeEndObject();
      }

      Boolean isEligible = info.getIsEligible();
      if (isEligible != null) {
         writer.writeBooleanField("is_eligible", isEligible);
      }

      List infoQuestions = info.getQuestions();
      if (infoQuestions != null) {
         Iterator questionIterator = ViewHelpers2.beginListField(writer, "questions", infoQuestions);

         while(questionIterator.hasNext()) {
            // Each top-level element is cast to ContentInfo3 and written by
            // FirstQuestionParser.serializeQuestion. That is the same class whose INSTANCE parses
            // these elements back.
            FirstQuestionParser.serializeQuestion(writer, (ContentInfo3)questionIterator.next());
         }

         writer.writeEndArray();
      }

      writer.writeEndObject();
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      ConversionInfoModelImpl result;
      // Non-object input, a JSON null included, is skipped as a whole and gives a null result.
      if (CollectionUtils4.nextToken(parser) != JsonToken.START_OBJECT) {
         parser.skipChildren();
         result = null;
      } else {
         // Only the five top-level values are collected here; everything inside form_config is
         // left to FormConfigParser.
         ArrayList questions = null;
         String scriptId = null;
         String scriptVersion = null;
         FormConfigModel formConfig = null;
         Boolean isEligible = null;

         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Dispatches on String.hashCode, and each branch confirms the exact name with equals
            // or the IfKey helper before it stores anything.
            switch(fieldName.hashCode()) {
            case -1892025045:
               scriptId = BaseJsonParser.parseStringIfKey(parser, "checkout_engine_script_id", fieldName, scriptId);
               break;
            case -1782234803:
               if (fieldName.equals("questions")) {
                  // A value that is not an array, such as null, sets questions to null and
                  // replaces any list read earlier.
                  if (parser.nextValueToken() != JsonToken.START_ARRAY) {
                     questions = null;
                  } else {
                     ArrayList items = CollectionUtils4.newArrayList();
                     while(parser.nextToken() != JsonToken.END_ARRAY) {
                        // Null elements are never handed to parseItemsInto, so the list only grows
                        // for non-null entries.
                        if (parser.nextValueToken() != JsonToken.VALUE_NULL) {
                           BaseJsonParser.parseItemsInto(parser, FirstQuestionParser.INSTANCE, items);
                        }
                     }

                     questions = items;
                  }
               }
               break;
            case -943802680:
               scriptVersion = BaseJsonParser.parseStringIfKey(parser, "checkout_engine_script_version", fieldName, scriptVersion);
               break;
            case -788508899:
               if (fieldName.equals("form_config")) {
                  // An explicit null clears form_config. Otherwise FormConfigParser's result is
                  // cast to FormConfigModel and would throw for any other type.
                  if (parser.nextValueToken() == JsonToken.VALUE_NULL) {
                     formConfig = null;
                  } else {
                     formConfig = (FormConfigModel)FormConfigParser.INSTANCE.parseFromJsonParser(parser);
                  }
               }
               break;
            case -634286772:
               isEligible = ViewHelpers2.getBooleanIfEqual(parser, isEligible, "is_eligible", fieldName);
               break;
            default:
               break;
            }

            // Passes over whatever the branch left unread, so the next loop step begins at a field
            // name or the closing brace.
            parser.skipChildren();
         }

         // Fields are filled by position in this mapping: title from the script id, subtitle from
         // the script version, owner from form_config, enabledFlag from is_eligible and items from
         // questions. Keep the mapping intact when editing.
         ConversionInfoModelImpl model = new ConversionInfoModelImpl("XDTIGOffsiteLeadGenBackgroundConversionInfoDict");
         model.title = scriptId;
         model.subtitle = scriptVersion;
         model.owner = formConfig;
         model.enabledFlag = isEligible;
         model.items = questions;
         // Keep this store after all five field assignments, so whatever ordering it gives covers
         // them before the model is returned.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         result = model;
      }

      return result;
   }

   /**
    * INSTANCE is built through this constructor, and its argument is ignored.
    */
   public OffsiteLeadGenConversionInfoSerializer(int unused) {
   }
}
