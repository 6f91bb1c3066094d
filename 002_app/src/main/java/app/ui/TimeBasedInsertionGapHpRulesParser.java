/*
 * Converts a time-based insertion rules dictionary to and from JSON. writeRulesToJson walks the
 * dictionary's getters and emits one JSON object, leaving out every null field and every null list
 * element. unsafeParseFromJson reads such an object field by field into locals and only at the end
 * builds a TimeBasedInsertionGapHpRulesClientDictImpl from them. The five threshold lists use the
 * same shape in both directions: an array of small objects holding an int ("hp" or "gap") plus an
 * optional double "time_threshold". Element parsing is handed to one parser singleton per element
 * type.
 */
package app.ui;

import com.dalnera.api.schemas.HpAndTimeThreshold;
import com.dalnera.api.schemas.PushDownGapAndThreshold;
import com.dalnera.api.schemas.PushDownHPAndThreshold;
import com.dalnera.api.schemas.PushUpGapAndThreshold;
import com.dalnera.api.schemas.PushUpHPAndThreshold;
import com.dalnera.api.schemas.TimeBasedInsertionGapHpRulesClientDict;
import com.dalnera.api.schemas.TimeBasedInsertionGapHpRulesClientDictImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Stateless, so the shared INSTANCE can serve any number of writes and parses.
 */
public final class TimeBasedInsertionGapHpRulesParser extends BaseJsonParser
        implements JsonParser3 {
    /**
     * Built through the int constructor, which does nothing different from the no-argument one.
     */
    public static final TimeBasedInsertionGapHpRulesParser
            INSTANCE = new TimeBasedInsertionGapHpRulesParser(0);

    /**
     * Shared by all five list writers, so each element object gets the same optional key; a null
     * Number writes nothing, while 1.5 writes "time_threshold": 1.5.
     */
    public static void writeTimeThreshold(JsonWriter3 generator, Number number) {
        if (number != null) {
            generator.writeDoubleField("time_threshold",
                    number.doubleValue());
        }
    }

    /**
     * Writes the whole object between one start/end pair; each nested list block must end with
     * writeEndArray, so an array opened for a field is closed before the next field starts.
     */
    public static void writeRulesToJson(JsonWriter3 generator,
                                        TimeBasedInsertionGapHpRulesClientDict object) {
        generator.writeStartObject();
        // A null flag is left out entirely instead of being written as false, so the reader's
        // field stays null.
        Boolean enableGapPushDown = object.getEnableGapPushDown();
        if (enableGapPushDown != null) {
            generator.writeBooleanField("enable_gap_push_down", enableGapPushDown);
        }
        Boolean enableGapPushUp = object.getEnableGapPushUp();
        if (enableGapPushUp != null) {
            generator.writeBooleanField("enable_gap_push_up", enableGapPushUp);
        }
        Boolean enableHpPushDown = object.getEnableHpPushDown();
        if (enableHpPushDown != null) {
            generator.writeBooleanField("enable_hp_push_down", enableHpPushDown);
        }
        Boolean enableHpPushUp = object.getEnableHpPushUp();
        if (enableHpPushUp != null) {
            generator.writeBooleanField("enable_hp_push_up", enableHpPushUp);
        }
        List hpAndTimeThresholdList = object.getHpAndTimeThresholdList();
        if (hpAndTimeThresholdList != null) {
            // The returned iterator drives the element loop, and the writeEndArray after the loop
            // closes the array begun for this field name.
            Iterator it = ViewHelpers2.fillAndIterate(generator, "hp_and_time_threshold_list", hpAndTimeThresholdList);
            while (it.hasNext()) {
                HpAndTimeThreshold hpAndTimeThreshold = (HpAndTimeThreshold) it.next();
                // Null elements are dropped, so a list [a, null, b] is written as two objects.
                if (hpAndTimeThreshold != null) {
                    generator.writeStartObject();
                    Number hp = hpAndTimeThreshold.getHp();
                    if (hp != null) {
                        // intValue truncates, so an hp held as 2.7 is written as 2.
                        generator.writeIntField("hp",
                                hp.intValue());
                    }
                    PositionChangeType positionChangeType = hpAndTimeThreshold.getPositionChangeType();
                    if (positionChangeType != null) {
                        ViewHelpers2.putObjectAsString(generator,
                                positionChangeType, "position_change_type");
                    }
                    writeTimeThreshold(generator, hpAndTimeThreshold.getTimeThreshold());
                    generator.writeEndObject();
                }
            }
            generator.writeEndArray();
        }
        // The four lists below repeat the element pattern above, differing only in the field name
        // and whether the int key is "gap" or "hp".
        List pushDownGapList = object.getPushDownGapAndThreshold();
        if (pushDownGapList != null) {
            Iterator it = ViewHelpers2.fillAndIterate(generator, "push_down_gap_and_threshold", pushDownGapList);
            while (it.hasNext()) {
                PushDownGapAndThreshold pushDownGapAndThreshold = (PushDownGapAndThreshold) it.next();
                if (pushDownGapAndThreshold != null) {
                    generator.writeStartObject();
                    Number gap = pushDownGapAndThreshold.getGap();
                    if (gap != null) {
                        generator.writeIntField("gap",
                                gap.intValue());
                    }
                    writeTimeThreshold(generator, pushDownGapAndThreshold.getTimeThreshold());
                    generator.writeEndObject();
                }
            }
            generator.writeEndArray();
        }
        List pushDownHpList = object.getPushDownHpAndThreshold();
        if (pushDownHpList != null) {
            Iterator it = ViewHelpers2.fillAndIterate(generator, "push_down_hp_and_threshold", pushDownHpList);
            while (it.hasNext()) {
                PushDownHPAndThreshold pushDownHPAndThreshold = (PushDownHPAndThreshold) it.next();
                if (pushDownHPAndThreshold != null) {
                    generator.writeStartObject();
                    Number hp = pushDownHPAndThreshold.getHp();
                    if (hp != null) {
                        generator.writeIntField("hp",
                                hp.intValue());
                    }
                    writeTimeThreshold(generator, pushDownHPAndThreshold.getTimeThreshold());
                    generator.writeEndObject();
                }
            }
            generator.writeEndArray();
        }
        List pushUpGapList = object.getPushUpGapAndThreshold();
        if (pushUpGapList != null) {
            Iterator it = ViewHelpers2.fillAndIterate(generator, "push_up_gap_and_threshold", pushUpGapList);
            while (it.hasNext()) {
                PushUpGapAndThreshold pushUpGapAndThreshold = (PushUpGapAndThreshold) it.next();
                if (pushUpGapAndThreshold != null) {
                    generator.writeStartObject();
                    Number gap = pushUpGapAndThreshold.getGap();
                    if (gap != null) {
                        generator.writeIntField("gap",
                                gap.intValue());
                    }
                    writeTimeThreshold(generator, pushUpGapAndThreshold.getTimeThreshold());
                    generator.writeEndObject();
                }
            }
            generator.writeEndArray();
        }
        List pushUpHpList = object.getPushUpHpAndThreshold();
        if (pushUpHpList != null) {
            Iterator it = ViewHelpers2.fillAndIterate(generator, "push_up_hp_and_threshold", pushUpHpList);
            while (it.hasNext()) {
                PushUpHPAndThreshold pushUpHPAndThreshold = (PushUpHPAndThreshold) it.next();
                if (pushUpHPAndThreshold != null) {
                    generator.writeStartObject();
                    Number hp = pushUpHPAndThreshold.getHp();
                    if (hp != null) {
                        generator.writeIntField("hp",
                                hp.intValue());
                    }
                    writeTimeThreshold(generator, pushUpHPAndThreshold.getTimeThreshold());
                    generator.writeEndObject();
                }
            }
            generator.writeEndArray();
        }
        // The key comes from the same string table entry the parser matches against, so writing
        // and reading stay paired.
        Number numericSetting = object.getNumericSetting();
        if (numericSetting != null) {
            int value = numericSetting.intValue();
            generator.writeIntField(StringTable3.lookupString(85),
                    value);
        }
        generator.writeEndObject();
    }

    /**
     * Both constructors are empty; the int one exists only to build INSTANCE.
     */
    public TimeBasedInsertionGapHpRulesParser() {
    }

    /**
     * Returns null instead of throwing when the current token does not open an object, so a JSON
     * null or an array in this position yields no dictionary.
     */
    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        JsonToken currentToken = CollectionUtils4.getCurrentToken(parser);
        if (currentToken != JsonToken.START_OBJECT) {
            // Skipping the value keeps the parser positioned for whoever continues reading the
            // enclosing structure.
            parser.skipChildren();
            return null;
        }
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        ArrayList arrayList3 = null;
        // The numbered flags do not follow field order: bool1 is enable_hp_push_up, bool2
        // enable_hp_push_down, bool3 enable_gap_push_down, bool4 enable_gap_push_up, as the
        // assignments before the return confirm.
        Boolean bool1 = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        Boolean bool4 = null;
        ArrayList arrayList4 = null;
        ArrayList arrayList5 = null;
        Integer num = null;
        // Each pass reads one field name and its value; fields absent from the input keep their
        // null start values.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String str = JsonFieldReader.readFieldName(parser);
            // Dispatches on the name's hash first, and each case then confirms the exact name,
            // either by equals or inside the helper, so a different name with a colliding hash
            // falls through without effect.
            switch (str.hashCode()) {
                case -1556590149:
                    if (str.equals("push_up_gap_and_threshold")) {
                        // Any non-array value, including an explicit null, sets the list to null;
                        // a repeated field replaces the earlier list with a freshly parsed one.
                        if (parser.currentToken() == JsonToken.START_ARRAY) {
                            arrayList4 = CollectionUtils4.newArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                // Null entries inside the array are skipped, matching the writer,
                                // which also never emits null elements.
                                if (parser.currentToken() != JsonToken.VALUE_NULL) {
                                    BaseJsonParser.parseIntoList(parser, PushUpGapAndThresholdParser.INSTANCE, arrayList4);
                                }
                            }
                        } else {
                            arrayList4 = null;
                        }
                    }
                    break;
                case -1082474588:
                    if (str.equals("push_down_hp_and_threshold")) {
                        if (parser.currentToken() == JsonToken.START_ARRAY) {
                            arrayList2 = CollectionUtils4.newArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                if (parser.currentToken() != JsonToken.VALUE_NULL) {
                                    BaseJsonParser.parseIntoList(parser, PushDownHpAndThresholdParser.INSTANCE, arrayList2);
                                }
                            }
                        } else {
                            arrayList2 = null;
                        }
                    }
                    break;
                case -952888859:
                    // The helper receives the current value, so it can return it unchanged when
                    // the name does not actually match.
                    bool1 = ViewHelpers2.getBooleanIfEqual(parser, bool1, "enable_hp_push_up", str);
                    break;
                case -898663060:
                    bool2 = ViewHelpers2.getBooleanIfEqual(parser, bool2, "enable_hp_push_down", str);
                    break;
                case -753514747:
                    if (str.equals("hp_and_time_threshold_list")) {
                        if (parser.currentToken() == JsonToken.START_ARRAY) {
                            arrayList = CollectionUtils4.newArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                if (parser.currentToken() != JsonToken.VALUE_NULL) {
                                    BaseJsonParser.parseIntoList(parser, HpAndTimeThresholdParser.INSTANCE, arrayList);
                                }
                            }
                        } else {
                            arrayList = null;
                        }
                    }
                    break;
                case 189045442:
                    bool3 = ViewHelpers2.getBooleanIfEqual(parser, bool3, "enable_gap_push_down", str);
                    break;
                case 675056827:
                    bool4 = ViewHelpers2.getBooleanIfEqual(parser, bool4, "enable_gap_push_up", str);
                    break;
                case 1540828952:
                    // Same pattern as the flags, with the field name taken from the string table
                    // entry used by the writer.
                    num = BaseJsonParser.getIntegerIfEqual(parser, num, StringTable3.lookupString(85), str);
                    break;
                case 1728489154:
                    if (str.equals("push_down_gap_and_threshold")) {
                        if (parser.currentToken() == JsonToken.START_ARRAY) {
                            arrayList3 = CollectionUtils4.newArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                if (parser.currentToken() != JsonToken.VALUE_NULL) {
                                    BaseJsonParser.parseIntoList(parser, PushDownGapAndThresholdParser.INSTANCE, arrayList3);
                                }
                            }
                        } else {
                            arrayList3 = null;
                        }
                    }
                    break;
                case 2136691083:
                    if (str.equals("push_up_hp_and_threshold")) {
                        if (parser.currentToken() == JsonToken.START_ARRAY) {
                            arrayList5 = CollectionUtils4.newArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                if (parser.currentToken() != JsonToken.VALUE_NULL) {
                                    BaseJsonParser.parseIntoList(parser, PushUpHpAndThresholdParser.INSTANCE, arrayList5);
                                }
                            }
                        } else {
                            arrayList5 = null;
                        }
                    }
                    break;
                // Unknown names do nothing here; their values are consumed by the skipChildren
                // call below.
                default:
            }
            // For a nested object or array this skips the whole value; after a list case the
            // current token is already END_ARRAY, so nothing more is skipped.
            parser.skipChildren();
        }
        // The object is built only after the closing brace, so a partly read input never produces
        // a half-filled dictionary.
        TimeBasedInsertionGapHpRulesClientDictImpl impl = new TimeBasedInsertionGapHpRulesClientDictImpl("XDTTimeBasedInsertionGapHpRulesClientDict");
        impl.enableGapPushDown = bool3;
        impl.enableGapPushUp = bool4;
        impl.enableHpPushDown = bool2;
        impl.enableHpPushUp = bool1;
        impl.hpAndTimeThresholdList = arrayList;
        impl.pushDownGapAndThreshold = arrayList3;
        impl.pushDownHpAndThreshold = arrayList2;
        impl.pushUpGapAndThreshold = arrayList4;
        impl.pushUpHpAndThreshold = arrayList5;
        impl.numericSetting = num;
        // Store fence before the parsed object is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }

    /**
     * Does nothing with its argument; it only provides the constructor used for INSTANCE.
     */
    public TimeBasedInsertionGapHpRulesParser(int i) {
    }
}
