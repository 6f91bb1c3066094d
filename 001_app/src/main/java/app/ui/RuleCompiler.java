/*
 * Checks parsed rule data (maps, lists, strings, numeric literals) against a fact table and builds
 * typed condition trees and action styles from it. Problems come in two kinds: fatal ones are
 * recorded through RuleErrors.add with a path and stop processing by throwing, while soft ones,
 * such as unknown fact names and unknown keys, are appended as paths to the instance's errors list
 * and processing continues. compileCondition recurses through always, not, all and any down to
 * fact leaves, where operator lookup, value typing by buildScalarOperand and parameter checks
 * happen. factTable must be set before leaves or string lists are compiled, and referencedFacts
 * and errors build up across every call made on one instance. Paths grow by appending .key or
 * [index] to the parent's path.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Compiles rule objects into action styles and conditions, reporting errors by JSON path. */
public final class RuleCompiler {

    /**
     * Fact definitions looked up by name; leaf compilation and validateStringList both dereference
     * it, so it must be set first.
     */
    public FactTable factTable;
    /**
     * Paths of soft problems, such as unknown facts and unknown keys; nothing is thrown when it
     * grows, so callers must inspect it after compiling.
     */
    public ArrayList errors;
    /**
     * Distinct fact names seen in counted leaves; it lives as long as this instance, so the
     * 64-fact limit covers everything compiled with it.
     */
    public HashSet referencedFacts;

    /**
     * Returns obj's position in list when obj is a string found there; otherwise records, at path
     * str, the field label str2, the quoted value or 'a non-string value', and every allowed
     * entry, then stops by throwing.
     */
    public static final int indexOfValue(Object obj, String str, String str2, List list) {
        String strConcat;
        if (obj instanceof String) {
            int iIndexOf = list.indexOf(obj);
            if (iIndexOf >= 0) {
                return iIndexOf;
            }
            strConcat = CommonHelpers.concat("'", CommonHelpers.builderOf(obj, "'"));
        } else {
            strConcat = "a non-string value";
        }
        RuleErrors.add(str, StringConcat.concatAll(str2, " ", strConcat, " is not one of ", JoinUtils.joinToString(" ", list)));
        throw ThrowHelper.createAndThrow();
    }

    public static final ActionStyle parseActionStyle(Object obj, String str, boolean z) {
        // All four fields start at -1, so any field absent from the action object stays -1 in the
        // returned style.
        ActionStyle actionStyle = new ActionStyle(-1, -1, -1, -1);
        // Each recognised key replaces the style with a copy that changes one field; a repeated
        // key simply overwrites the earlier value.
        Iterator itEntrySetIterator = CommonHelpers.entrySetIterator(requireObject(obj, str, "action"));
        while (itEntrySetIterator.hasNext()) {
            Map.Entry entryNextEntry = CommonHelpers.nextEntry(itEntrySetIterator);
            String key = (String) entryNextEntry.getKey();
            Object value = entryNextEntry.getValue();
            String strConcat2 = StringConcat.concat3(str, ".", key);
            // Dispatch compares the key's hash code and then confirms with equals, so a different
            // key that shares a hash falls through to the unknown-field error below.
            int iHashCode = key.hashCode();
            String strConcat;
            if (iHashCode != -1354842676) {
                if (iHashCode != -1354665387) {
                    if (iHashCode != 109399969) {
                        if (iHashCode == 1385652422 && key.equals("routing")) {
                            // Stores the value's position in RoutingOption.NAMES; the third name,
                            // for example, yields 2.
                            int iAccess$indexOfValue = indexOfValue(value, strConcat2, "Routing", RoutingOption.NAMES);
                            actionStyle = new ActionStyle(actionStyle.colour, actionStyle.shape, iAccess$indexOfValue, actionStyle.corner);
                            continue;
                        }
                    } else if (key.equals("shape")) {
                        int iAccess$indexOfValue = indexOfValue(value, strConcat2, "Shape", ShapeOption.NAMES);
                        actionStyle = new ActionStyle(actionStyle.colour, iAccess$indexOfValue, actionStyle.routing, actionStyle.corner);
                        continue;
                    }
                } else if (key.equals("corner")) {
                    int iAccess$indexOfValue;
                    // For the default action (z true) the corner must equal the first position
                    // exactly, and 0 is stored without searching the list.
                    if (z) {
                        // the default action only allows the first corner
                        if (!Equality.areEqual(value, CornerOption.POSITIONS.get(0))) {
                            strConcat = CommonHelpers.concat(" is not allowed in default; only top_right", CommonHelpers.builderWith("Corner ", value instanceof String ? CommonHelpers.concat("'", CommonHelpers.builderOf(value, "'")) : "a non-string value"));
                            RuleErrors.add(strConcat2, strConcat);
                            throw ThrowHelper.createAndThrow();
                        }
                        iAccess$indexOfValue = 0;
                    } else {
                        iAccess$indexOfValue = indexOfValue(value, strConcat2, "Corner", CornerOption.POSITIONS);
                    }
                    actionStyle = new ActionStyle(actionStyle.colour, actionStyle.shape, actionStyle.routing, iAccess$indexOfValue);
                    continue;
                }
            } else if (key.equals("colour")) {
                int iAccess$indexOfValue = indexOfValue(value, strConcat2, "Colour", ColourOption.NAMES);
                actionStyle = new ActionStyle(iAccess$indexOfValue, actionStyle.shape, actionStyle.routing, actionStyle.corner);
                continue;
            }
            // Reached for any key other than colour, shape, routing and corner; the error is
            // recorded at the field's own path, str.key.
            strConcat = CommonHelpers.concat("'; expected colour, shape, routing or corner", CommonHelpers.builderWith("unknown action field '", key));
            RuleErrors.add(strConcat2, strConcat);
            throw ThrowHelper.createAndThrow();
        }
        return actionStyle;
    }

    /** Compiles one condition at nesting depth i; iArr, when given, counts the leaves. */
    public static final Condition compileCondition(RuleCompiler ruleCompiler, Object obj, String str, int[] iArr, int i) {
        // Depth starts at the caller's i and grows by one per not, all or any level, so a
        // condition reached at depth 5 or more is rejected.
        if (i > 4) {
            RuleErrors.add(str, "condition is nested deeper than 4");
            throw ThrowHelper.createAndThrow();
        }
        Map mapRequireObject = requireObject(obj, str, "condition");
        // Collects which top-level condition keys the object holds, to decide which single form it
        // takes.
        AbstractCollection presentKeys = CommonHelpers.newArrayList();
        for (Object conditionKey : RuleErrors.CONDITION_KEYS) {
            if (mapRequireObject.containsKey(conditionKey)) {
                presentKeys.add(conditionKey);
            }
        }
        ArrayList arrayListCollectPresentTopLevelKeys = new ArrayList(presentKeys);
        // any leaf key makes the condition a fact leaf
        for (Object leafKey : RuleErrors.LEAF_KEYS) {
            if (mapRequireObject.containsKey(leafKey)) {
                arrayListCollectPresentTopLevelKeys.add("leaf");
                // Breaking here adds "leaf" once, so fact, op and value together still count as a
                // single form.
                break;
            }
        }
        // Exactly one form is allowed: an empty object gives 0 and, for example, all plus fact
        // gives 2, and both are rejected.
        if (arrayListCollectPresentTopLevelKeys.size() != 1) {
            RuleErrors.add(str, "condition must be exactly one of always, all, any, not or a fact leaf");
            throw ThrowHelper.createAndThrow();
        }
        // Unknown keys are only recorded in errors and do not stop compilation; they are checked
        // after the form count passes.
        collectUnknownKeys(ruleCompiler, str, mapRequireObject, RuleErrors.KNOWN_KEYS);
        String str3 = (String) arrayListCollectPresentTopLevelKeys.get(0);
        if (str3.equals("always")) {
            // always counts as a leaf when a counter is passed, but its value must be true.
            if (MapFlags.isTrue("always", mapRequireObject)) {
                if (iArr != null) {
                    iArr[0] = iArr[0] + 1;
                }
                return AlwaysCondition.INSTANCE;
            }
            RuleErrors.add(StringConcat.concat2(str, ".always"), "always must be true");
            throw ThrowHelper.createAndThrow();
        }
        if (str3.equals("not")) {
            // not adds no leaf itself; its child is compiled one level deeper at path str.not and
            // counts its own leaves.
            Condition condition = compileCondition(ruleCompiler, MapValues.getValue("not", mapRequireObject), StringConcat.concat2(str, ".not"), iArr, i + 1);
            NotCondition notCondition = new NotCondition();
            notCondition.condition = condition;
            return notCondition;
        }
        if (str3.equals("leaf")) {
            // z records whether leaves are being counted; only then do fact names enter
            // referencedFacts and the 64-fact limit apply.
            boolean z = iArr != null;
            if (iArr != null) {
                iArr[0] = iArr[0] + 1;
            }
            Object obj2 = mapRequireObject.get("fact");
            String str4 = obj2 instanceof String ? (String) obj2 : null;
            if (str4 == null || !FactNames.VALIDATOR.isValid(str4)) {
                RuleErrors.add(StringConcat.concat2(str, ".fact"), "fact must be a string matching [a-z0-9_]+");
                throw ThrowHelper.createAndThrow();
            }
            if (z) {
                HashSet hashSet = ruleCompiler.referencedFacts;
                // add returns false for a name already seen, so repeats never trip the limit; the
                // 65th distinct name does.
                if (hashSet.add(str4) && hashSet.size() > 64) {
                    RuleErrors.add(StringConcat.concat2(str, ".fact"), "rules reference more than 64 distinct facts");
                    throw ThrowHelper.createAndThrow();
                }
            }
            FactTable factTable = ruleCompiler.factTable;
            // An unknown fact, or a null table entry, is only recorded in errors; factDef stays
            // null, the ordering type check is skipped, and the value is typed from the literal
            // alone.
            int iIndexOf = factTable.indexOf(str4);
            FactDef factDef;
            if (iIndexOf >= 0) {
                factDef = (FactDef) factTable.facts.get(iIndexOf);
                if (factDef == null) {
                    ruleCompiler.errors.add(StringConcat.concat2(str, ".fact"));
                }
            } else {
                factDef = null;
                ruleCompiler.errors.add(StringConcat.concat2(str, ".fact"));
            }
            Object obj3 = mapRequireObject.get("op");
            String opName = obj3 instanceof String ? (String) obj3 : null;
            Operator operator = null;
            if (opName != null) {
                // Linear search by symbol; a missing or non-string op leaves operator null, and
                // the error then lists every operator's symbol.
                for (Object next : (List) Operator.ALL) {
                    if (opName.equals(((Operator) next).symbol)) {
                        operator = (Operator) next;
                        break;
                    }
                }
            }
            if (operator == null) {
                String opPath = StringConcat.concat2(str, ".op");
                RuleErrors.add(opPath, CommonHelpers.concat(JoinTransform.joinWithTransform(" ", Operator.ALL, new MergedLambda(19)), new StringBuilder("op must be one of ")));
                throw ThrowHelper.createAndThrow();
            }
            String strConcat2 = StringConcat.concat2(str, ".value");
            Object obj4 = mapRequireObject.get("value");
            Operand operandBuildScalarOperand = null;
            // Every operator except EXISTS needs a value; EXISTS takes none or a boolean.
            if (operator != Operator.EXISTS) {
                if (obj4 == null) {
                    RuleErrors.add(strConcat2, CommonHelpers.concat(operator.symbol, new StringBuilder("value is required for op ")));
                    throw ThrowHelper.createAndThrow();
                }
                // Ordering comparisons need an int or float fact, e.g. lt on a string fact is
                // rejected with the fact's type name in lower case.
                if (factDef != null && (operator == Operator.LT || operator == Operator.LE || operator == Operator.GT || operator == Operator.GE)) {
                    Integer num = factDef.type;
                    if (num != IntConstants.INT && num != IntConstants.FLOAT) {
                        String opPath = StringConcat.concat2(str, ".op");
                        String opSymbol = operator.symbol;
                        String typeName = FactTypes.name(num).toLowerCase(Locale.ROOT);
                        StringBuilder builder = CommonHelpers.builderWith("op ", opSymbol);
                        builder.append(" needs an int or float fact; ");
                        builder.append(str4);
                        builder.append(" is ");
                        RuleErrors.add(opPath, CommonHelpers.concat(typeName, builder));
                        throw ThrowHelper.createAndThrow();
                    }
                }
                // IN and NOT_IN take a list whose items are each typed against the fact, with any
                // failure reported at value[index].
                if (operator == Operator.IN || operator == Operator.NOT_IN) {
                    if (!(obj4 instanceof List)) {
                        RuleErrors.add(strConcat2, CommonHelpers.concat(" needs a list value", ParcelObjectReader.newBuilder(operator.symbol)));
                        throw ThrowHelper.createAndThrow();
                    }
                    List list = (List) obj4;
                    ArrayList items = CollectionHelpers.newArrayListFor(list);
                    int index = 0;
                    for (Object item : list) {
                        int nextIndex = index + 1;
                        // index only goes negative after int overflow, which would need more than
                        // Integer.MAX_VALUE items.
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                        RuleErrors.checkValue(item, StringConcat.concatIndexed(index, strConcat2, "[", "]"));
                        if (item == null) {
                            item = NullLiteral.INSTANCE;
                        }
                        Operand itemOperand = buildScalarOperand(factDef, item);
                        if (itemOperand == null) {
                            RuleErrors.add(StringConcat.concatIndexed(index, strConcat2, "[", "]"), describeExpectedValue(factDef));
                            throw ThrowHelper.createAndThrow();
                        }
                        items.add(itemOperand);
                        index = nextIndex;
                    }
                    ListOperand listOperand = new ListOperand();
                    listOperand.items = items;
                    operandBuildScalarOperand = listOperand;
                } else if (obj4 instanceof Map) {
                    Map map = (Map) obj4;
                    Object obj5 = map.get("param");
                    String str5 = obj5 instanceof String ? (String) obj5 : null;
                    if (str5 == null) {
                        RuleErrors.add(StringConcat.concat2(strConcat2, ".param"), "param must be a string");
                        throw ThrowHelper.createAndThrow();
                    }
                    LatencyThresholdParamDef latencyThresholdParamDef = (LatencyThresholdParamDef) LatencyThresholds.thresholdsByKey.get(str5);
                    if (latencyThresholdParamDef == null) {
                        RuleErrors.add(strConcat2, CommonHelpers.concat("'", CommonHelpers.builderWith("unknown param '", str5)));
                        throw ThrowHelper.createAndThrow();
                    }
                    if (factDef != null) {
                        Number numberTypeCode = latencyThresholdParamDef.typeCode;
                        // A nonzero type code counts as FLOAT and zero as INT, and this must equal
                        // the fact's type name; a zero-coded parameter on a float fact is
                        // rejected, for example.
                        String str6 = numberTypeCode.intValue() != 0 ? "FLOAT" : "INT";
                        String strName2 = FactTypes.name(factDef.type);
                        if (!str6.equals(strName2)) {
                            // The message says a 32-bit int only when typeCode is the same object
                            // as IntConstants.INT32, and a number otherwise.
                            String valueKind = numberTypeCode == IntConstants.INT32 ? "a 32-bit int" : "a number";
                            String factName = factDef.name;
                            String typeName = strName2.toLowerCase(Locale.ROOT);
                            StringBuilder builder = CommonHelpers.builderWith("param ", str5);
                            builder.append(" is ");
                            builder.append(valueKind);
                            BuilderAppends.append3("; ", factName, " is ", builder);
                            RuleErrors.add(strConcat2, CommonHelpers.concat(typeName, builder));
                            throw ThrowHelper.createAndThrow();
                        }
                    }
                    // Keys beside param are recorded as soft errors at value.key after the
                    // parameter itself has passed.
                    collectUnknownKeys(ruleCompiler, strConcat2, map, RuleErrors.PARAM_KEYS);
                    ParamOperand paramOperand = new ParamOperand();
                    paramOperand.paramName = str5;
                    operandBuildScalarOperand = paramOperand;
                } else {
                    // Any other value is a scalar literal typed by buildScalarOperand; null from
                    // it means the literal does not fit the fact.
                    RuleErrors.checkValue(obj4, strConcat2);
                    operandBuildScalarOperand = buildScalarOperand(factDef, obj4);
                    if (operandBuildScalarOperand == null) {
                        RuleErrors.add(strConcat2, describeExpectedValue(factDef));
                        throw ThrowHelper.createAndThrow();
                    }
                }
            } else if (obj4 != null) {
                if (!(obj4 instanceof Boolean)) {
                    RuleErrors.add(strConcat2, "exists takes an optional bool value");
                    throw ThrowHelper.createAndThrow();
                }
                boolean zBooleanValue = CommonHelpers.unboxBoolean(obj4);
                BoolOperand boolOperand = new BoolOperand();
                boolOperand.value = zBooleanValue;
                operandBuildScalarOperand = boolOperand;
            }
            FactCondition factCondition = new FactCondition();
            factCondition.fact = str4;
            factCondition.operator = operator;
            factCondition.operand = operandBuildScalarOperand;
            return factCondition;
        }
        // "all" and "any" hold a list of nested conditions
        Object obj2 = mapRequireObject.get(str3);
        List list = obj2 instanceof List ? (List) obj2 : null;
        // all and any need 1 to 16 entries; a missing, non-list, empty or too-long value falls to
        // the error below.
        if (list != null && !list.isEmpty() && list.size() <= 16) {
            ArrayList conditions = CollectionHelpers.newArrayListFor(list);
            int index = 0;
            for (Object item : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw ThrowHelper.createAndThrow();
                }
                if (item == null) {
                    item = NullLiteral.INSTANCE;
                }
                StringBuilder builder = new StringBuilder();
                BuilderAppends.append3(str, ".", str3, builder);
                // Each child is compiled one level deeper with the same leaf counter, at path
                // str.all[index] or str.any[index].
                conditions.add(compileCondition(ruleCompiler, item, CommonHelpers.concat("]", builder.append("[").append(index)), iArr, i + 1));
                index = nextIndex;
            }
            if (str3.equals("all")) {
                AllCondition allCondition = new AllCondition();
                allCondition.conditions = conditions;
                return allCondition;
            }
            AnyCondition anyCondition = new AnyCondition();
            anyCondition.conditions = conditions;
            return anyCondition;
        }
        // Reported at str.all or str.any, e.g. "any needs 1 to 16 conditions".
        RuleErrors.add(StringConcat.concat3(str, ".", str3), str3.concat(" needs 1 to 16 conditions"));
        throw ThrowHelper.createAndThrow();
    }

    /** Returns the operand for obj, or null when it does not fit the fact's type. */
    public static final Operand buildScalarOperand(FactDef factDef, Object obj) {
        // With no fact definition the literal's own kind decides: bool, string, a number whose
        // asNumber is non-null as an int, any other number parsed from its text as a double; other
        // kinds return null.
        if (factDef == null) {
            if (obj instanceof Boolean) {
                boolean zBooleanValue = CommonHelpers.unboxBoolean(obj);
                BoolOperand boolOperand = new BoolOperand();
                boolOperand.value = zBooleanValue;
                return boolOperand;
            }
            if (obj instanceof String) {
                String str = (String) obj;
                StringOperand stringOperand = new StringOperand();
                stringOperand.value = str;
                return stringOperand;
            }
            if (!(obj instanceof NumericValue)) {
                return null;
            }
            NumericValue numericValue2 = (NumericValue) obj;
            Number numberAsNumber = numericValue2.asNumber();
            if (numberAsNumber != null) {
                int iIntValue = numberAsNumber.intValue();
                IntOperand intOperand2 = new IntOperand();
                intOperand2.value = iIntValue;
                return intOperand2;
            }
            double d = Double.parseDouble(numericValue2.text);
            FloatOperand floatOperand = new FloatOperand();
            floatOperand.value = d;
            return floatOperand;
        }
        // Type codes: 0 bool, 1 int, 2 float, 4 string; any other code accepts only a string
        // listed in factDef.values.
        int type = factDef.type.intValue();
        if (type == 0) {
            if (!(obj instanceof Boolean)) {
                return null;
            }
            boolean zBooleanValue2 = CommonHelpers.unboxBoolean(obj);
            BoolOperand boolOperand2 = new BoolOperand();
            boolOperand2.value = zBooleanValue2;
            return boolOperand2;
        }
        if (type == 1) {
            if (!(obj instanceof NumericValue)) {
                return null;
            }
            Number numberAsNumber2 = ((NumericValue) obj).asNumber();
            // An int fact rejects a numeric literal whose asNumber is null, while a float fact
            // parses the text of any numeric literal, so 3 is accepted there as 3.0.
            if (numberAsNumber2 == null) {
                return null;
            }
            int iIntValue2 = numberAsNumber2.intValue();
            IntOperand intOperand3 = new IntOperand();
            intOperand3.value = iIntValue2;
            return intOperand3;
        }
        if (type == 2) {
            if (!(obj instanceof NumericValue)) {
                return null;
            }
            double d2 = Double.parseDouble(((NumericValue) obj).text);
            FloatOperand floatOperand2 = new FloatOperand();
            floatOperand2.value = d2;
            return floatOperand2;
        }
        if (type == 4) {
            if (!(obj instanceof String)) {
                return null;
            }
            String str2 = (String) obj;
            StringOperand stringOperand2 = new StringOperand();
            stringOperand2.value = str2;
            return stringOperand2;
        }
        // For the remaining types, with values [a, b], the string "c" or any non-string yields
        // null.
        if (!(obj instanceof String) || !factDef.values.contains((String) obj)) {
            return null;
        }
        String str3 = (String) obj;
        StringOperand stringOperand3 = new StringOperand();
        stringOperand3.value = str3;
        return stringOperand3;
    }

    /**
     * Builds the hint used when buildScalarOperand rejects a value; its type branches match that
     * method, so the text names what the fact accepts, e.g. "x is an int fact; value must be a
     * 32-bit integer literal".
     */
    public static final String describeExpectedValue(FactDef factDef) {
        if (factDef != null) {
            int type = factDef.type.intValue();
            String name = factDef.name;
            String suffix;
            StringBuilder builder;
            if (type == 0) {
                builder = ParcelObjectReader.newBuilder(name);
                suffix = " is a bool fact; value must be true or false";
            } else if (type == 1) {
                builder = ParcelObjectReader.newBuilder(name);
                suffix = " is an int fact; value must be a 32-bit integer literal";
            } else if (type == 2) {
                builder = ParcelObjectReader.newBuilder(name);
                suffix = " is a float fact; value must be a number";
            } else if (type == 4) {
                builder = ParcelObjectReader.newBuilder(name);
                suffix = " is a string fact; value must be a string";
            } else {
                suffix = JoinUtils.joinToString(" ", factDef.values);
                builder = CommonHelpers.builderWith("value must be one of ", name);
                builder.append("'s values: ");
            }
            return CommonHelpers.concat(suffix, builder);
        }
        return "value must be a bool, number or string";
    }

    /**
     * Returns obj when it is a string and, if list is given, one of its entries; a null list lets
     * any string pass. Otherwise records an error at $.target.str and stops by throwing.
     */
    public static final String requireTargetString(Object obj, String str, List list) {
        if (obj instanceof String) {
            String value = (String) obj;
            if (list == null || list.contains(value)) {
                return value;
            }
        }
        String path = StringConcat.concat2("$.target.", str);
        StringBuilder builder;
        String suffix;
        if (list == null) {
            builder = ParcelObjectReader.newBuilder(str);
            suffix = " must be a string";
        } else {
            suffix = JoinUtils.joinToString(" ", list);
            builder = ParcelObjectReader.newBuilder(str);
            builder.append(" must be one of ");
        }
        RuleErrors.add(path, CommonHelpers.concat(suffix, builder));
        throw ThrowHelper.createAndThrow();
    }

    /** Checks that obj is a list of strings that are values of the named fact, when that fact is known. */
    public static final List validateStringList(RuleCompiler ruleCompiler, Object obj, String str, String factName) {
        // The result keeps the input order; the first non-string or unlisted entry stops with an
        // error at path[index].
        if (!(obj instanceof List)) {
            RuleErrors.add(str, StringConcat.concat3("must be a list of ", factName, " values"));
            throw ThrowHelper.createAndThrow();
        }
        List list = (List) obj;
        FactTable factTable = ruleCompiler.factTable;
        // When the fact is missing from the table factIndex is negative and every string entry is
        // accepted.
        int factIndex = factTable.indexOf(factName);
        ArrayList result = CollectionHelpers.newArrayListFor(list);
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            if (item instanceof String) {
                String value = (String) item;
                if (factIndex < 0 || factTable.indexOfValue(factIndex, value) >= 0) {
                    result.add(value);
                    index = nextIndex;
                    continue;
                }
            }
            RuleErrors.add(StringConcat.concatIndexed(index, str, "[", "]"), StringConcat.concat2("not a value of ", factName));
            throw ThrowHelper.createAndThrow();
        }
        return result;
    }

    /**
     * Returns obj as a map; anything else, including null, records that str2 must be an object at
     * path str and stops by throwing.
     */
    public static final Map requireObject(Object obj, String str, String str2) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (map != null) {
                return map;
            }
        }
        RuleErrors.add(str, str2.concat(" must be an object"));
        throw ThrowHelper.createAndThrow();
    }

    /** Records the path of every key in map that is not in set. */
    public static final void collectUnknownKeys(RuleCompiler ruleCompiler, String str, Map map, Set set) {
        // Unknown keys are appended to errors rather than thrown, so every one is reported, each
        // as str.key.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            String strNextKey = CommonHelpers.nextKey(it);
            if (!set.contains(strNextKey)) {
                ruleCompiler.errors.add(StringConcat.concat3(str, ".", strNextKey));
            }
        }
    }
}
