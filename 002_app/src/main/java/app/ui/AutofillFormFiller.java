/*
 * Fills the form fields of a web view from a map of field types to values, and reports the outcome
 * to a callback and a performance marker. getInstance keeps one filler per view in a shared
 * weak-keyed map, and the filler holds its view only weakly. fillForm asks the view's fill target
 * to collect its fields and classifies each one from its hints or its autocomplete attribute. It
 * passes each requested value through formatValue and resolveAutofillValue to get either text or a
 * list index. All resolved values go to the target in one autofill call, and the callback receives
 * the set of filled types, an empty set or a wrapped error.
 */
package app.ui;

import android.util.Pair;
import android.util.SparseArray;
import android.view.ViewStructure;
import android.view.autofill.AutofillValue;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.DateFormatSymbols;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class AutofillFormFiller {
   /**
    * Separators tried in this order when the html type fixes the year's digit count: "/" first,
    * then no separator.
    */
   public static final List separators;
   /**
    * Attribute names copied, when present, into each field's JSON entry for the marker's "fields"
    * annotation.
    */
   public static final List autofillHints;
   /**
    * Gives every fillForm call its own marker instance id, so overlapping fills log separate
    * markers.
    */
   public static final AtomicInteger fillIdCounter;
   /**
    * Maps each view to its filler. Weak keys let an entry go once the view is otherwise
    * unreachable. The synchronized wrapper is also locked explicitly in getInstance so its
    * check-then-put is atomic.
    */
   public static final Map instances;
   /**
    * Held weakly so the filler does not keep its view alive; once the reference is cleared,
    * fillForm reports an empty set.
    */
   public WeakReference viewRef;

   static {
      Map map = Collections.synchronizedMap(new WeakHashMap<>());
      Preconditions.checkNotNull(map);
      instances = map;
      separators = ViewUtils.listOfStrings("/", "");
      autofillHints = Arrays.asList("autocomplete", "name", "id", "label", "placeholder");
      fillIdCounter = ValueHelpers.newAtomicInteger();
   }

   /**
    * Turns a requested value into the value pushed into one field. Any field type other than 3
    * gets the formatted text. Type 3 gets the index of the first matching option, or null when
    * there are no options or none matches; on null, fillForm leaves the field alone.
    */
   private final AutofillValue resolveAutofillValue(AutofillFieldType type, AutofillField field, String value) {
      String formatted = this.formatValue(type, field, value);
      if (field.fieldType != 3) {
         return AutofillValue.forText(formatted);
      } else {
         CharSequence[] options = field.options;
         if (options == null) {
            return null;
         } else {
            // Candidates are the normalized raw and formatted values. A date field also adds the
            // expanded year, both as plain digits and as formatYear renders it.
            FeatureGateSet candidates = new FeatureGateSet();
            candidates.add(ComposeUtils.normalize(value));
            candidates.add(ComposeUtils.normalize(formatted));
            if (type == AutofillFieldType.DATE_FIELD) {
               Integer parsed = DateFieldParser.parseInteger(ComposeUtils.normalize(value));
               if (parsed != null) {
                  Integer year = DateFieldParser.expandYear(parsed);
                  if (year != null) {
                     int yearNumber = year;
                     candidates.add(String.valueOf(yearNumber));
                     candidates.add(DateFieldParser.formatYear(year));
                  }
               }
            }

            FeatureGateSet uniqueCandidates = CollectionUtil2.toUniqueSet(candidates);
            int index = 0;

            // The index counts every slot, including null options, so it lines up with the options
            // array that AutofillValue.forList refers to.
            for (int count = options.length; index < count; ++index) {
               CharSequence option = options[index];
               if (option != null) {
                  String optionText = option.toString();
                  if (optionText != null) {
                     optionText = ComposeUtils.normalize(optionText);
                     // Options that normalize to null are skipped.
                     if (optionText == null) {
                        continue;
                     }

                     // Leaving this block with a break means the option matched, and its index is
                     // returned; falling through to the continue tries the next option. The tests
                     // run in order: case-insensitive equality with a candidate, then the type's
                     // normalizer if it has one, otherwise the month or year checks.
                     matched: {
                        if (!uniqueCandidates.isEmpty()) {
                           Iterator candidateIterator = uniqueCandidates.iterator();

                           while (true) {
                              if (!candidateIterator.hasNext()) {
                                 break;
                              }

                              String candidate = CollectionUtils4.nextElement(candidateIterator);
                              if (candidate != null && candidate.equalsIgnoreCase(optionText)) {
                                 break matched;
                              }
                           }
                        }

                        Function1 normalizer = normalizerFor(type);
                        if (normalizer != null) {
                           // The normalizer is applied to the raw value, not to the normalized or
                           // formatted one.
                           if (Preconditions.areEqual(normalizer.invoke(optionText), normalizer.invoke(value))) {
                              break matched;
                           }
                        } else {
                           // reading the field forces the class's static initialization
                           EnumPreloadY preload = EnumPreloadY.$redex_init_class;
                           // Ordinal 20 compares months and 21 compares years, the same ordinals
                           // that formatValue renders as a month name and a year.
                           switch (type.ordinal()) {
                              case 20:
                                 Number month = DateFieldParser.parseInteger(ComposeUtils.normalize(value));
                                 if (month == null) {
                                    break;
                                 }

                                 int monthNumber = month.intValue();
                                 // Only values 1 to 12 go on, which also keeps the month-name
                                 // array lookups below in range.
                                 if (1 > monthNumber || monthNumber >= 13) {
                                    break;
                                 }

                                 Number optionMonth = DateFieldParser.parseNumber(optionText);
                                 // A numeric option such as "03" matches value "3" if parseNumber
                                 // reads it as 3.
                                 if (optionMonth != null && optionMonth.intValue() == monthNumber) {
                                    break matched;
                                 }

                                 // Month names are checked in the current locale first, then in
                                 // English. For value "3", an English option "March" or "Mar"
                                 // matches through getMonths or getShortMonths at index 2.
                                 Iterable locales = Arrays.asList(LocaleProvider.getCurrentLocale(), Locale.ENGLISH);
                                 if (locales instanceof Collection && ((Collection)locales).isEmpty()) {
                                    break;
                                 }

                                 Iterator localeIterator = locales.iterator();

                                 while (localeIterator.hasNext()) {
                                    DateFormatSymbols symbols = DateFormatSymbols.getInstance((Locale)localeIterator.next());
                                    String[] months = symbols.getMonths();
                                    if (optionText.equalsIgnoreCase(months[monthNumber - 1])) {
                                       break matched;
                                    }

                                    if (optionText.equalsIgnoreCase(symbols.getShortMonths()[monthNumber - 1])) {
                                       break matched;
                                    }
                                 }
                                 break;
                              case 21:
                                 Integer parsedYear = DateFieldParser.parseInteger(ComposeUtils.normalize(value));
                                 if (parsedYear == null) {
                                    break;
                                 }

                                 Number expandedYear = DateFieldParser.expandYear(parsedYear);
                                 if (expandedYear == null) {
                                    break;
                                 }

                                 int yearNumber = expandedYear.intValue();
                                 Number optionYear = DateFieldParser.parseNumber(optionText);
                                 if (optionYear == null) {
                                    break;
                                 }

                                 int optionYearNumber = optionYear.intValue();
                                 // Both the full year and its last two digits match: if the value
                                 // expands to 2027, options "2027" and "27" both select.
                                 if (optionYearNumber == yearNumber || optionYearNumber == yearNumber % 100) {
                                    break matched;
                                 }
                           }
                        }

                        continue;
                     }

                     // Reached only by leaving the matched block early.
                     return AutofillValue.forList(index);
                  }
               }
            }

            return null;
         }
      }
   }

   /**
    * Returns the filler bound to this view and creates it on first use. The map lock is held
    * across get and put, so two callers for the same view cannot end up with different fillers.
    */
   public static final AutofillFormFiller getInstance(WebViewRef view) {
      Map map = instances;
      synchronized (map) {
         Object existing = map.get(view);
         if (existing == null) {
            AutofillFormFiller filler = new AutofillFormFiller();
            existing = filler;
            filler.viewRef = ObjectHelpers.newWeakReference(view);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            map.put(view, existing);
         }

         return (AutofillFormFiller)existing;
      }
   }

   /**
    * Renders a value for the field by type ordinal: 19 as a month plus a year, 20 as a month name
    * and 21 as a year. Any other type comes back unchanged, as does any value that fails to parse
    * or falls out of range.
    */
   private final String formatValue(AutofillFieldType type, AutofillField field, String value) {
      // reading the field forces the class's static initialization
      EnumPreloadY preload = EnumPreloadY.$redex_init_class;
      String formatted;
      switch (type.ordinal()) {
         case 19: {
            // The value must split on "/" into exactly two parts, month then year, for example
            // "3/27".
            List parts = StringUtils2.split(ComposeUtils.normalize(value), new String[]{"/"}, 0);
            if (parts.size() != 2) {
               return value;
            }

            Integer month = DateFieldParser.parseInteger(ComposeUtils.normalize(ObjectHelpers.getStringAt(parts, 0)));
            if (month == null) {
               return value;
            }

            int monthNumber = month;
            if (1 > monthNumber || monthNumber >= 13) {
               return value;
            }

            String monthText = DateFieldParser.monthName(month);
            if (monthText == null) {
               return value;
            }

            Integer parsedYear = DateFieldParser.parseInteger(ComposeUtils.normalize(ObjectHelpers.getStringAt(parts, 1)));
            if (parsedYear == null) {
               return value;
            }

            Integer year = DateFieldParser.expandYear(parsedYear);
            if (year == null) {
               return value;
            }

            int yearNumber = year;
            HtmlTypeResolver resolver = HtmlTypeResolver.resolver;
            ViewStructure.HtmlInfo info = field.htmlInfo;
            List<Pair<String, String>> attributes;
            String maxLengthText;
            Number maxLength;
            // The html maxlength attribute, read in base 10, limits the rendered length. A
            // missing, unparsable or non-positive value means no limit.
            if (info == null || (attributes = info.getAttributes()) == null
               || (maxLengthText = HtmlTypeResolver.getAttributeValue("maxlength", attributes)) == null
               || (maxLength = NumberParser.parseOrNull(maxLengthText, 10)) == null || maxLength.intValue() <= 0) {
               maxLength = null;
            }

            String htmlType = resolver.getHtmlType(field);
            Integer yearDigits = null;
            if (htmlType != null) {
               // Only the expiry-date html types fix the year at 4 or 2 digits; any other type
               // leaves the choice to maxlength.
               switch (htmlType) {
                  case "HTML_TYPE_CREDIT_CARD_EXP_DATE_4_DIGIT_YEAR":
                  case "CREDIT_CARD_EXP_DATE_4_DIGIT_YEAR":
                     yearDigits = 4;
                     break;
                  case "HTML_TYPE_CREDIT_CARD_EXP_DATE_2_DIGIT_YEAR":
                  case "CREDIT_CARD_EXP_DATE_2_DIGIT_YEAR":
                     yearDigits = 2;
                     break;
               }
            }

            Integer digits = 2;
            Pair2 layout;
            // Picks a separator and a year digit count. With fixed digits, the first separator for
            // which 2 plus its length plus the digits fits maxlength wins. For 2 digits and
            // maxlength 4, "/" needs 5 and is skipped, while "" needs 4 and is used. When nothing
            // fits, the maxlength rules below decide.
            chosen: {
               if (yearDigits != null) {
                  for (Object separator : separators) {
                     String separatorText = (String)separator;
                     if (maxLength != null && separatorText.length() + 2 + yearDigits.intValue() > maxLength.intValue()) {
                        continue;
                     }

                     if (separator != null) {
                        layout = CollectionUtils4.pairOf(separator, yearDigits);
                        break chosen;
                     }
                     break;
                  }
               }

               if (maxLength != null) {
                  int limit = maxLength.intValue();
                  // Limits 1 to 3 fall back to no separator and a 2-digit year.
                  if (limit == 1 || limit == 2 || limit == 3) {
                     layout = CollectionUtils4.pairOf("", digits);
                     break chosen;
                  }
               }

               // Limit 4 gives no separator with 2 digits, 5 gives "/" with 2, and 6 gives no
               // separator with 4. Larger limits, or no limit, give "/" with 4.
               if (maxLength != null) {
                  int limit = maxLength.intValue();
                  if (limit == 4) {
                     layout = CollectionUtils4.pairOf("", digits);
                  } else if (limit == 5) {
                     layout = CollectionUtils4.pairOf("/", digits);
                  } else if (limit == 6) {
                     digits = 4;
                     layout = CollectionUtils4.pairOf("", digits);
                  } else {
                     digits = 4;
                     layout = CollectionUtils4.pairOf("/", digits);
                  }
               } else {
                  digits = 4;
                  layout = CollectionUtils4.pairOf("/", digits);
               }
            }

            // Joins the month text, the separator and the year, which is written in full digits
            // when 4 were chosen and through formatYear otherwise. For example, "3/2027" with
            // maxlength 5 becomes monthName(3) + "/" + formatYear(2027).
            formatted = StringUtils.concatThree(
               monthText,
               (String)layout.first,
               Pair2Utils.unboxInt(layout) == 4 ? String.valueOf(yearNumber) : DateFieldParser.formatYear(year)
            );
            break;
         }
         case 20: {
            Integer month = DateFieldParser.parseInteger(ComposeUtils.normalize(value));
            if (month != null) {
               int monthNumber = month;
               // Only months 1 to 12 are rendered; if monthName returns null, the raw value is
               // used as well.
               if (1 <= monthNumber && monthNumber < 13) {
                  formatted = DateFieldParser.monthName(month);
                  if (formatted == null) {
                     return value;
                  }
                  break;
               }
            }

            return value;
         }
         case 21: {
            Integer parsedYear = DateFieldParser.parseInteger(ComposeUtils.normalize(value));
            if (parsedYear != null) {
               Integer year = DateFieldParser.expandYear(parsedYear);
               if (year != null) {
                  int yearNumber = year;
                  String htmlType = HtmlTypeResolver.resolver.getHtmlType(field);
                  // A 2-digit expiry-year html type gets formatYear. A 4-digit type, any other
                  // html type or no html type gets the full expanded year.
                  if (htmlType != null) {
                     int yearDigits;
                     switch (htmlType) {
                        case "HTML_TYPE_CREDIT_CARD_EXP_4_DIGIT_YEAR":
                        case "CREDIT_CARD_EXP_4_DIGIT_YEAR":
                           yearDigits = 4;
                           break;
                        case "HTML_TYPE_CREDIT_CARD_EXP_2_DIGIT_YEAR":
                        case "CREDIT_CARD_EXP_2_DIGIT_YEAR":
                           yearDigits = 2;
                           break;
                        default:
                           return String.valueOf(yearNumber);
                     }

                     if (CoreUtils.unboxInt(yearDigits) == 2) {
                        return DateFieldParser.formatYear(year);
                     }
                  }

                  return String.valueOf(yearNumber);
               }
            }

            return value;
         }
         default:
            return value;
      }

      return formatted;
   }

   /**
    * Joins the enum names of the given types with commas, in the set's iteration order, for the
    * marker annotations.
    */
   public static final String joinFieldNames(Set types) {
      AbstractCollection names = ListFactory2.newCollectionFrom(types);
      Iterator typeIterator = types.iterator();

      while (typeIterator.hasNext()) {
         names.add(((AutofillFieldType)typeIterator.next()).name());
      }

      return MutableCollectionUtilsKt.joinToString(",", ListUtils4.copyList(names));
   }

   /**
    * Returns a normalizer built with argument 6 for ordinals 34 and 43, and with argument 5 for
    * ordinals 36 and 45. Every other type gets null, which sends resolveAutofillValue on to its
    * month and year checks.
    */
   public static final Function1 normalizerFor(AutofillFieldType type) {
      // reading the field forces the class's static initialization
      EnumPreloadX preload = EnumPreloadX.$redex_init_class;
      switch (type.ordinal()) {
         case 34:
         case 43:
            return new ReferenceDispatcher2(ScaleConfig.INSTANCE, 6);
         case 36:
         case 45:
            return new ReferenceDispatcher2(ScaleConfig.INSTANCE, 5);
         default:
            return null;
      }
   }

   /**
    * Runs one fill pass against the view and reports the outcome through the callback. If the
    * marker was started, it is annotated and ended first.
    */
   public final void fillForm(Map values, Function1 callback) {
      Preconditions.checkIndex(values, 0);
      Map requested = MapFactory.newMapWithKey(AutofillFieldType.UNKNOWN, values);
      LinkedHashSet onPage = ObjectHelpers.newLinkedHashSet();
      JSONArray fieldsJson = ObjectHelpers2.newJsonArray();
      JSONArray dropdownsJson = ObjectHelpers2.newJsonArray();
      int markerInstance = fillIdCounter.incrementAndGet();
      QuickPerformanceLogger qplInstance = QuickPerformanceLoggerProvider.getQPLInstance();
      QuickPerformanceLogger logger = null;
      // If the marker cannot be started, logger stays null and no annotations or end are sent
      // later.
      if (qplInstance != null) {
         try {
            qplInstance.markerStart(519057493, markerInstance);
            logger = qplInstance;
         } catch (Exception e) {
            Logger9.logError("FromageFormApi", "Fromage fill marker could not be started", e);
         }
      }

      Object result;
      try {
         Reference reference = this.viewRef;
         reference.get();
         // Nothing requested, a cleared view, or no resolved field each give an empty set as the
         // result.
         if (!requested.isEmpty()) {
            WebViewRef view = (WebViewRef)reference.get();
            if (view != null) {
               FormWebView webView = (FormWebView)view;
               AutofillField root = new AutofillField();
               FormFillTarget target = webView.formTarget;
               target.collectFields(root);
               SparseArray autofillValues = PaintFactory.newSparseArray();
               LinkedHashSet filled = ObjectHelpers.newLinkedHashSet();
               // result aliases the filled set, so the types added during the loop are what the
               // callback receives.
               result = filled;
               Iterator fieldIterator = Collections.unmodifiableList(root.fields).iterator();

               while (fieldIterator.hasNext()) {
                  AutofillField field = (AutofillField)fieldIterator.next();
                  Preconditions.checkNotNullItem(field);
                  // Only the first 50 fields are described, which keeps the marker annotation
                  // bounded; putOpt skips attributes whose value is null.
                  if (fieldsJson.length() < 50) {
                     JSONObject fieldJson = ObjectHelpers.newJsonObject();
                     fieldJson.putOpt("type_hint", HtmlTypeResolver.resolver.getHtmlType(field));
                     Iterator attributeIterator = autofillHints.iterator();

                     while (attributeIterator.hasNext()) {
                        String attributeName = CollectionUtils4.nextElement(attributeIterator);
                        Preconditions.requireNonNullValue(attributeName);
                        ViewStructure.HtmlInfo info = field.htmlInfo;
                        List<Pair<String, String>> attributes;
                        String attributeValue;
                        if (info != null && (attributes = info.getAttributes()) != null) {
                           attributeValue = HtmlTypeResolver.getAttributeValue(attributeName, attributes);
                        } else {
                           attributeValue = null;
                        }

                        fieldJson.putOpt(attributeName, attributeValue);
                     }

                     fieldsJson.put(fieldJson);
                  }

                  // Only fields with a positive type are classified and filled; other fields may
                  // still appear in the JSON.
                  if (field.fieldType > 0) {
                     Map classMap = ClassificationMap.classes;
                     String[] hints = field.hints;
                     String hint;
                     // The field's hints, joined with spaces, classify it; without hints, its
                     // autocomplete attribute is used.
                     if (hints == null || (hint = ArrayStringUtils.joinToString(" ", "", "", null, hints)) == null) {
                        ViewStructure.HtmlInfo info = field.htmlInfo;
                        if (info != null) {
                           List<Pair<String, String>> attributes = info.getAttributes();
                           if (attributes != null) {
                              hint = HtmlTypeResolver.getAttributeValue("autocomplete", attributes);
                           } else {
                              hint = null;
                           }
                        } else {
                           hint = null;
                        }
                     }

                     AutofillFieldType fieldType = ClassificationMap.classify(hint);
                     // Every classified type is recorded as on the page, whether or not a value
                     // was requested for it.
                     onPage.add(fieldType);
                     String requestedValue = ObjectHelpers.getStringFromMap(fieldType, requested);
                     if (requestedValue != null) {
                        AutofillValue autofillValue = this.resolveAutofillValue(fieldType, field, requestedValue);
                        if (autofillValue != null) {
                           // Values are keyed by field id and sent together below.
                           autofillValues.put(field.id, autofillValue);
                           filled.add(fieldType);
                        }
                     }
                  }
               }

               // The target is called once with every resolved value, and only if at least one
               // field resolved.
               if (!filled.isEmpty()) {
                  target.autofill(autofillValues);
               } else {
                  result = EmptySet2.INSTANCE;
               }
            } else {
               result = EmptySet2.INSTANCE;
            }
         } else {
            result = EmptySet2.INSTANCE;
         }
      } catch (Throwable e) {
         result = ObjectHelpers.newWrappedError(e);
      }

      Set requestedTypes = requested.keySet();
      // A wrapped error gives null here, so "filled" is logged as empty and the marker ends with 3
      // rather than 2.
      Set filledTypes = (Set)(result instanceof Failure4 ? null : result);
      if (logger != null) {
         try {
            logger.markerAnnotate(519057493, markerInstance, "requested", joinFieldNames(requestedTypes));
            logger.markerAnnotate(519057493, markerInstance, "on_page", joinFieldNames(onPage));
            logger.markerAnnotate(519057493, markerInstance, "filled", joinFieldNames(filledTypes == null ? EmptySet2.INSTANCE : filledTypes));
            logger.markerAnnotate(519057493, markerInstance, "helium", false);
            logger.markerAnnotate(519057493, markerInstance, "lane", "framework");
            logger.markerAnnotate(519057493, markerInstance, "fields", CollectionUtils4.toJsonString(fieldsJson));
            logger.markerAnnotate(519057493, markerInstance, "dropdowns", CollectionUtils4.toJsonString(dropdownsJson));
            logger.markerEnd(519057493, markerInstance, filledTypes == null ? (short)3 : (short)2);
         } catch (Exception e) {
            try {
               logger.markerEnd(519057493, markerInstance, (short)3);
            } catch (Throwable endError) {
               ResultUtils.reportThrowable(endError);
            }

            Logger9.logError("FromageFormApi", "Fromage fill marker could not be closed", e);
         }
      }

      // Reached after the marker handling, whether the fill succeeded or failed.
      callback.invoke(new Result4(result));
   }
}
