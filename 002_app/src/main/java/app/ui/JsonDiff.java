/*
 * Compares two JSON documents along dotted field paths and records each mismatch as a
 * ReferenceRecord tagged added, removed, changed or length-changed, with values shown only as
 * short salted SHA-256 hashes. diffObjects splits each requested path into segments and hands them
 * to compareListEntry, which descends through objects and fans out over arrays at segments marked
 * "[]". compareValues then does the leaf comparison, and it and compareArrays recurse into each
 * other for whole objects and arrays. Each compare method returns a count of the leaf comparisons
 * it made and appends mismatches to the caller's diffs list, which is shared across the whole
 * walk. Empty values, file paths and numbers are normalized so that equivalent forms do not report
 * a change.
 */
package app.ui;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declared abstract and made only of static methods, so it is used without an instance.
 */
public abstract class JsonDiff {

    // Keys whose string values are file paths; they are normalized before comparing or hashing.
    public static final Set ignoredPaths = CollectionUtils.setOf(new String[]{"imageFilePath", "savedOriginalFilePath", "originalImageMediaPath", "decorImageFilePath", "clipFilePath", "photoFilePath", "originalFolder", "recordingSessionFilePath"});


    /**
     * Lookup table for hashValue: a nibble from 0 to 15 indexes its lowercase hex character, e.g.
     * 11 gives 'b'.
     */
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


    // Returns how many leaf values were compared; every mismatch is also added to diffs.
    public static final int compareValues(Object left, Object right, String path, String labelPrefix, String salt, List diffs) throws NoSuchAlgorithmException {

        int diff = 0;
        // Paths registered in uploadMetadataDescriptions are skipped entirely, producing neither a
        // count nor a record.
        if (!DraftFieldRegistry.uploadMetadataDescriptions.containsKey(path)) {

            boolean expectedEmpty = isEmptyValue(left);
            boolean actualEmpty = isEmptyValue(right);

            // Emptiness comes from isEmptyValue, so null, JSON null, [] and {"a":null} are treated
            // alike, and two empty sides count as no comparison.
            if (expectedEmpty && actualEmpty) {
                return diff;
            }

            String label;
            Integer tag;
            String expected;
            String actual;
            // An empty side is shown as "-" and the other side as its hash, so an added field
            // records ("-", hash) and a removed one (hash, "-").
            if (expectedEmpty) {
                label = StringUtils.concat(labelPrefix, path);
                tag = Constants.ADDED;
                expected = "-";
                actual = describeValue(right, path, salt);
            } else if (actualEmpty) {
                label = StringUtils.concat(labelPrefix, path);
                tag = Constants.REMOVED;
                expected = describeValue(left, path, salt);
                actual = "-";
            } else {
                if ((left instanceof JSONObject) && (right instanceof JSONObject)) {
                    JSONObject leftObject = (JSONObject) left;
                    JSONObject rightObject = (JSONObject) right;
                    // Keys from both objects go into one sorted set, so a key present on either
                    // side is visited exactly once and in alphabetical order, which keeps the
                    // record order stable.
                    TreeSet sortedKeys = new TreeSet();

                    Iterator keysIter1 = ClassUtils.keys(leftObject);
                    while (keysIter1.hasNext()) {
                        CoreUtils.addNext(sortedKeys, keysIter1);
                    }

                    Iterator keysIter2 = ClassUtils.keys(rightObject);
                    while (keysIter2.hasNext()) {
                        CoreUtils.addNext(sortedKeys, keysIter2);
                    }

                    Iterator keyIterator = InteropHelpers.iterator(sortedKeys);
                    while (keyIterator.hasNext()) {
                        String key = CollectionUtils4.nextString(keyIterator);
                        String childPath = StringUtils.concatThree(path, ".", key);
                        // A key missing on one side yields null from opt, which isEmptyValue
                        // treats as empty, so it becomes an ADDED or REMOVED record for the child
                        // path, e.g. "meta.title".
                        diff += compareValues(leftObject.opt(key), rightObject.opt(key), childPath, labelPrefix, salt, diffs);
                    }
                    // Returns the children's total rather than 1, so an object counts as many
                    // comparisons as its leaves.
                    return diff;
                }

                if ((left instanceof JSONArray) && (right instanceof JSONArray)) {
                    return compareArrays(path, labelPrefix, salt, diffs, (JSONArray) left, (JSONArray) right);
                }

                if ((left instanceof Number) && (right instanceof Number)) {
                    Number leftNum = (Number) left;
                    Number rightNum = (Number) right;

                    // Two integral boxes compare exactly as longs; if either side is a Float,
                    // Double or other Number type, the pair goes to the double branch instead.
                    if (((leftNum instanceof Integer) || (leftNum instanceof Long) || (leftNum instanceof Short) || (leftNum instanceof Byte)) && ((rightNum instanceof Integer) || (rightNum instanceof Long) || (rightNum instanceof Short) || (rightNum instanceof Byte))) {
                        long leftLong = leftNum.longValue();
                        long rightLong = rightNum.longValue();

                        if (leftLong == rightLong) {
                            return 1;
                        }
                    } else {
                        double leftDouble = leftNum.doubleValue();
                        double rightDouble = rightNum.doubleValue();
                        // NaN never equals itself under ==, so two NaNs are matched explicitly.
                        if (Double.isNaN(leftDouble) && Double.isNaN(rightDouble)) {
                            return 1;
                        }
                        // Values within 0.0001 match: 2 and 2.00005 differ by 0.00005 and count as
                        // equal, while 2 and 2.001 fall through to a CHANGED record.
                        if (Math.abs(leftDouble - rightDouble) <= 0.0001) {
                            return 1;
                        }
                    }
                } else if (((left instanceof String) && (right instanceof String) && ignoredPaths.contains(StringUtils2.stripSuffix("[]", StringUtils2.substringAfterLast(path, ".", path))))) {
                    if (Preconditions.areEqual(normalizePath((String) left), normalizePath((String) right))) {
                        return 1;
                    }
                } else if (Preconditions.areEqual(left, right)) {
                    // Any other mix, such as a number against a string, falls back to
                    // Preconditions.areEqual and otherwise becomes CHANGED.
                    return 1;
                }

                // Reached by every non-empty pair that did not match above, including numbers
                // outside the tolerance.
                label = StringUtils.concat(labelPrefix, path);
                tag = Constants.CHANGED;
                expected = describeValue(left, path, salt);
                actual = describeValue(right, path, salt);
            }
            ReferenceRecord record = new ReferenceRecord(tag, null, label, expected, actual);
            diffs.add(record);
            // A single mismatch counts as one comparison, the same as a match.
            return 1;
        }
        return diff;
    }

    // Walks the path segments; segments ending in "[]" are compared element by element.
    public static final int compareListEntry(Object left, Object right, String pathPrefix, String labelPrefix, String salt, List segments, List diffs, int index) throws NoSuchAlgorithmException {

        Object rightObj;
        Object leftObj;
        String arrayKey;
        // A missing segment, with index past the end, ends the walk with no comparison.
        String segment = (String) ListUtils4.getOrNull(segments, index);
        if (segment == null) {
            return 0;
        } else {
            // The "[]" marker is removed only for the lookup; path keeps it, so labels read like
            // "photos[].clipFilePath".
            arrayKey = StringUtils2.stripSuffix("[]", segment);
            String path = StringUtils.concat(pathPrefix, segment);

            // A side that is not an object, such as an array element that is a string, has nothing
            // at this key and is treated as null.
            if (left instanceof JSONObject) {
                leftObj = ((JSONObject) left).opt(arrayKey);
            } else {
                leftObj = null;
            }

            if (right instanceof JSONObject) {
                rightObj = ((JSONObject) right).opt(arrayKey);
            } else {
                rightObj = null;
            }

            // Every segment but the last is a navigation step; the last one is compared as a value
            // by compareValues.
            if (index != segments.size() - 1) {
                if (!segment.endsWith("[]")) {
                    return compareListEntry(leftObj, rightObj, StringUtils.concat(path, "."), labelPrefix, salt, segments, diffs, index + 1);
                }

                // A missing or non-array value is replaced by an empty array so the length check
                // still works; absent on the left and [x] on the right gives a LENGTH_CHANGED
                // record.
                JSONArray leftArray;
                if (leftObj instanceof JSONArray) {
                    leftArray = (JSONArray) leftObj;
                } else {
                    leftArray = ObjectHelpers2.newJSONArray();
                }

                JSONArray rightArray;
                if (rightObj instanceof JSONArray) {
                    rightArray = (JSONArray) rightObj;
                } else {
                    rightArray = ObjectHelpers2.newJSONArray();
                }

                int result = 1;
                // Unequal lengths produce one LENGTH_CHANGED record for the whole array and count
                // as one comparison; the elements are not compared.
                if (leftArray.length() != rightArray.length()) {
                    String label = StringUtils.concat(labelPrefix, path);
                    Integer diffTag = Constants.LENGTH_CHANGED;
                    String expected = describeValue(leftObj, path, salt);
                    String actual = describeValue(rightObj, path, salt);
                    diffs.add(new ReferenceRecord(diffTag, null, label, expected, actual));
                } else {
                    int len = leftArray.length();
                    // Equal lengths sum the element results, so two empty arrays give 0.
                    result = 0;
                    for (int i = 0; i < len; i++) {
                        // No index is added to the path, so mismatches in different elements share
                        // the same label.
                        String childPath = StringUtils.concat(path, ".");
                        result += compareListEntry(leftArray.opt(i), rightArray.opt(i), childPath, labelPrefix, salt, segments, diffs, index + 1);
                    }
                }
                return result;
            } else {
                // At the last segment the value is compared in full; if it is an object or array,
                // compareValues recurses into it.
                return compareValues(leftObj, rightObj, path, labelPrefix, salt, diffs);
            }
        }
    }

    public static final int compareArrays(String path, String labelPrefix, String salt, List diffs, JSONArray leftArray, JSONArray rightArray) throws NoSuchAlgorithmException {

        int result;
        // As in compareListEntry, a length mismatch is one record with the left array's hash first
        // and the right's second, and no element is compared.
        if (leftArray.length() != rightArray.length()) {
            String label = StringUtils.concat(labelPrefix, path);
            Integer diffTag = Constants.LENGTH_CHANGED;
            String actual = describeValue(leftArray, path, salt);
            String expected = describeValue(rightArray, path, salt);
            ReferenceRecord record = new ReferenceRecord(diffTag, null, label, actual, expected);
            diffs.add(record);
            result = 1;
        } else {
            result = 0;
            int len = leftArray.length();

            for (int index = 0; index < len; ++index) {
                // Elements get the parent path plus "[]", e.g. "tags[]", so ignoredPaths still
                // matches file-path arrays once the suffix is stripped.
                String childPath = StringUtils.concat(path, "[]");
                result += compareValues(leftArray.opt(index), rightArray.opt(index), childPath, labelPrefix, salt, diffs);
            }
        }
        return result;
    }


    public static final int diffObjects(String labelPrefix, String salt, List paths, List diffs, JSONObject left, JSONObject right) throws NoSuchAlgorithmException {
        // left, right and paths are checked for null up front, before any record is added.
        ComposeLambdaFactory.requireNonNullArgs(0, left, right, paths);
        int result = 0;
        Iterator pathIterator = paths.iterator();

        while (pathIterator.hasNext()) {
            // Each entry such as "photos[].clipFilePath" is split at dots and walked from the root
            // with an empty prefix; results are summed over all paths into one diffs list.
            List keys = CollectionUtils4.splitPath(CollectionUtils4.nextString(pathIterator), ".", 0);
            result += compareListEntry(left, right, "", labelPrefix, salt, keys, diffs, 0);
        }
        return result;
    }


    public static final String describeValue(Object value, String path, String salt) throws NoSuchAlgorithmException {
        String raw;

        // Empty values print as "-", matching the placeholder used for added and removed fields.
        if (isEmptyValue(value)) {
            raw = "-";
        } else {
            String text;
            // File-path strings are normalized before hashing so equal paths written in different
            // forms produce the same hash.
            if (((value instanceof String) && ignoredPaths.contains(StringUtils2.stripSuffix("[]", StringUtils2.substringAfterLast(path, ".", path))))) {
                text = normalizePath((String) value);
            } else {
                text = String.valueOf(value);
            }
            // Every non-empty value, including whole objects and arrays via String.valueOf, is
            // shown only as an 8-character salted hash, so the same value under the same salt
            // yields the same text.
            raw = hashValue(text, salt);

        }
        return raw;
    }

    public static final String normalizePath(String param) {
        Preconditions.checkIndex(param, 0);
        String normalized = param;

        if (param.startsWith("file://")) {
            normalized = param.substring("file://".length());
        }

        // The loop ends only when no "//" is left, so runs of three or more slashes also shrink to
        // one.
        while (StringUtils2.contains(normalized, "//", false)) {
            normalized = SearchStringUtils.replace(normalized, "//", "/", false);
        }
        int lenNormalized = normalized.length();
        // A single trailing slash is dropped, but the root "/" is kept because its length is 1.
        if (lenNormalized > 1 && normalized.endsWith("/")) {
            normalized = normalized.substring(0, lenNormalized - 1);
        }
        return normalized;
    }


    public static final String hashValue(String input, String context) throws NoSuchAlgorithmException {

        Preconditions.requireNonNull(input);

        // Get hash bytes
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The context string is combined with the input before hashing, so the same input under
        // different salts gives different hashes.
        byte[] hashBytes = digest.digest(ObjectHelpers2.toBytes(ViewMathUtils.concat(context, input)));

        // Convert the first four bytes to a hex string
        StringBuilder hexString = new StringBuilder();
        // Only the first 4 of the 32 digest bytes are kept, giving 8 hex characters.
        for (int i = 0; i < 4; i++) {
            // Masking with 0xFF turns a negative byte into 0 to 255 so both nibbles stay within
            // hexDigits; byte -1 becomes 255 and prints "ff".
            int unsigned = hashBytes[i] & 0xFF;
            hexString.append(hexDigits[(unsigned >> 4) & 0x0F]);
            hexString.append(hexDigits[unsigned & 0x0F]);
        }

        return hexString.toString();

    }

    public static final List collectByPath(String path, JSONObject obj) {
        Preconditions.requireNonNullValue(path);

        // Starts from a one-element list holding the root; each segment maps every current value
        // to the values under that key.
        List result = Collections.singletonList(obj);
        List keysIter = result;

        Iterator segments = StringUtils2.split(path, new String[]{"."}, 0).iterator();
        while (segments.hasNext()) {
            String key = CollectionUtils4.nextString(segments);
            // A new list is built for each segment and then becomes the input for the next one.
            ArrayList newResult = CollectionUtils4.newArrayList();
            result = newResult;

            for (Object targetObj : keysIter) {

                String arrayKey = StringUtils2.stripSuffix("[]", key);

                Object targetValue = null;
                // Non-object values yield null, and stay null at every later plain segment.
                if (targetObj instanceof JSONObject) {
                    targetValue = ((JSONObject) targetObj).opt(arrayKey);
                }

                Preconditions.checkIndex(key, 0);
                // Array segments flatten, each element becoming its own entry, while a missing or
                // non-array value adds nothing; for {"a":{"b":[1,2]}} and "a.b[]" the result is
                // [1, 2].
                if (key.endsWith("[]")) {
                    JSONArray jsonArray;
                    if (targetValue instanceof JSONArray) {
                        jsonArray = (JSONArray) targetValue;
                    } else {
                        jsonArray = ObjectHelpers2.newJSONArray();
                    }

                    int len = jsonArray.length();

                    for (int i = 0; i < len; i++) {
                        Object arrayItem = jsonArray.opt(i);
                        newResult.add(arrayItem);
                    }
                } else {
                    // Plain segments keep one entry per input, even null, so a missing key still
                    // appears as null in the result.
                    newResult.add(targetValue);
                }
            }
            keysIter = result;
        }
        return result;
    }

    // Null, JSON null, empty arrays and objects whose values are all empty count as empty.
    public static final boolean isEmptyValue(Object obj) {

        // JSONObject.NULL is checked with equals because JSON null is a sentinel object, not Java
        // null.
        if (obj == null || obj.equals(JSONObject.NULL)) {
            return true;
        }

        if (obj instanceof JSONArray) {
            return ((JSONArray) obj).length() == 0;
        }

        // Objects are empty when every value is recursively empty, so {"a":{"b":[]}} counts as
        // empty, as does an object with no keys.
        if (obj instanceof JSONObject) {
            JSONObject object = (JSONObject) obj;
            for (Iterator keys = ClassUtils.keys(object); keys.hasNext(); ) {
                if (!isEmptyValue(object.opt(CollectionUtils4.nextString(keys)))) {
                    return false;
                }
            }
            return true;
        }

        // Any other value, such as 0 or false, is non-empty.
        return false;

    }

    public static final boolean areEquivalent(String leftLabel, String rightLabel, List paths, List references) throws NoSuchAlgorithmException {
        Preconditions.requireListNotNull(references);
        boolean result = false;

        // Lists of different sizes are never equivalent; otherwise items are compared pairwise in
        // order.
        if (paths.size() == references.size()) {
            List diffs = CollectionUtils4.newArrayList();

            for (Object item : ListUtils4.zip(paths, references)) {
                Pair2 pair = (Pair2) item;
                // leftLabel is passed as the path of every comparison and rightLabel as the hash
                // salt, with an empty label prefix; the returned count is unused, only whether a
                // record was added.
                compareValues(pair.first, pair.second, leftLabel, "", rightLabel, diffs);
            }

            // True only when no pair produced a record; the local diffs list is then discarded.
            if (diffs.isEmpty()) {
                result = true;
            }
        }
        return result;
    }
}
