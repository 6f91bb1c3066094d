package app.ui;

import java.text.BreakIterator;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TextSegmenter {
    public static final TextSegmenter DEFAULT = new TextSegmenter(0);
    public static final Set LINE_BREAKS = SetFactory.setOf(new Character[]{'\n', '\r', '\u000b', '\f', '\u0085',
            '\u2028', '\u2029'});
    public static final Set PUNCTUATION = SetFactory.setOf(new String[]{".", ":", "!", "~", "+"});
    public static final Set FACE_LETTERS = SetFactory.setOf(new String[]{"T", "o", "O", "x", "X", "Q", "u", "U"});
    public static final Set FACE_MIDDLES = SetFactory.setOf(new String[]{"_", ".", "\u03c9", "\u25bd", "w"});
    public static final Set EMOTICON_PAIRS = SetFactory.setOf(new String[]{"^^", "--", "><", "TT", ";;", "@@", "**",
            "``", "\u00b4`"});
    public static final SegmentCache CACHE = new SegmentCache(1);
    public static final int[] SPECIAL_CODE_POINTS;

    static {
        LinkedHashSet hashSet = CollectionShortcuts.newLinkedHashSet();
        Iterator it = Flattener.flatten(Arrays.asList(new Set[]{SymbolSets.EXTRA_SYMBOLS, SymbolSets.EYES,
                SymbolSets.MOUTHS, SymbolSets.CHEEKS, SymbolSets.HALF_BRACKETS, SymbolSets.ARROW_PAIRS,
                SymbolSets.BULLETS, SymbolSets.DASHES})).iterator();
        while (it.hasNext()) {
            ListShortcuts.nextString(it).codePoints().forEach(new CodePointCollector(hashSet));
        }
        AddShortcuts.addCodePoint(hashSet, 94);
        AddShortcuts.addCodePoint(hashSet, 95);
        SPECIAL_CODE_POINTS = CollectionOps.toIntArray(CollectionOps.toList(hashSet));
    }

    public TextSegmenter() {}

    public static Token tokenAt(List list, int index) {
        return (Token) CollectionOps.getOrNull(list, index);
    }

    public static final Kind kindOf(Integer num, String it) {
        if (CharSetChecks.containsOnlyChars(it, SymbolSets.DASHES)) {
            return KindDash.INSTANCE;
        }
        if (CharSetChecks.containsOnlyChars(it, SymbolSets.BULLETS)) {
            return KindBullet.INSTANCE;
        }
        if (CharSetChecks.containsOnlyChars(it, SymbolSets.HALF_BRACKETS)) {
            KindCode code = new KindCode();
            code.side = num;
            return code;
        }
        if (CharSetChecks.containsOnlyChars(it, SymbolSets.ARROW_PAIRS)) {
            return KindArrow.INSTANCE;
        }
        return null;
    }

    private final Span makeSpan(List list, List list2, int i, int i2) {
        Token tokenAt = tokenAt(list, i);
        if (tokenAt == null) {
            return null;
        }
        Token tokenAt2 = tokenAt(list, i2);
        if (tokenAt2 == null) {
            return null;
        }
        ArrayList arrayList = ListShortcuts.newArrayList();
        ArrayList arrayList2 = ListShortcuts.newArrayList();
        Iterator iterator = list2.iterator();
        while (iterator.hasNext()) {
            Couple pair = CollectionShortcuts.nextPair(iterator);
            int intValue = PairOps.firstInt(pair);
            Kind kind = (Kind) pair.second;
            Token token = tokenAt(list, intValue);
            if (token == null) {
                return null;
            }
            arrayList.add(token.text);
            int start = token.start;
            int end = token.end;
            Checks.checkNotNull(kind);
            Piece piece = new Piece();
            piece.start = start;
            piece.end = end;
            piece.kind = kind;
            arrayList2.add(piece);
        }
        int start2 = tokenAt.start;
        int end2 = tokenAt2.end;
        ArrayList arrayList3 = SizedLists.withCapacityOf(list2);
        Iterator iterator1 = list2.iterator();
        while (iterator1.hasNext()) {
            arrayList3.add(CollectionShortcuts.nextPair(iterator1).second);
        }
        // every text of the face plus each of its code points
        LinkedHashSet symbols = CollectionShortcuts.newLinkedHashSet();
        Iterator iterator2 = arrayList.iterator();
        while (iterator2.hasNext()) {
            String text = ListShortcuts.nextString(iterator2);
            symbols.add(text);
            text.codePoints().forEach(new CodePointTextCollector(symbols));
        }
        Integer kind2;
        decided: {
            for (Object mark : SymbolSets.TERMINAL_MARKS) {
                if (symbols.contains(mark)) {
                    kind2 = Constants.TERMINAL;
                    break decided;
                }
            }
            // shrug arms
            boolean shrug = symbols.contains("\u00af") && (symbols.contains("\\") || symbols.contains("_"));
            if (symbols.contains("\u30c4") || shrug) {
                kind2 = Constants.FALLBACK;
                break decided;
            }
            for (Object letter : SymbolSets.VOWEL_LIKE) {
                if (symbols.contains(letter)) {
                    kind2 = Constants.FACE;
                    break decided;
                }
            }
            Collection zipped = CollectionOps.zip(arrayList, arrayList3);
            ArrayList eyePairs = ListShortcuts.newArrayList();
            for (Object next : zipped) {
                PairOps.addIfEqual(((Couple) next).second, KindEye.INSTANCE, next, eyePairs);
            }
            ArrayList eyeTexts = SizedLists.withCapacityOf(eyePairs);
            Iterator iterator3 = eyePairs.iterator();
            while (iterator3.hasNext()) {
                eyeTexts.add(CollectionShortcuts.nextPair(iterator3).first);
            }
            Set eyes = CollectionOps.toSet(eyeTexts);
            for (Object mark : SymbolSets.FACE_MARKS) {
                if (eyes.contains(mark)) {
                    kind2 = Constants.ONE;
                    break decided;
                }
            }
            if (symbols.contains("\ufe4f")) {
                kind2 = Constants.ONE;
                break decided;
            }
            for (Object quote : SymbolSets.QUOTES) {
                if (symbols.contains(quote)) {
                    kind2 = Constants.QUOTE;
                    break decided;
                }
            }
            for (Object mark : SymbolSets.EXCLAIM) {
                if (symbols.contains(mark)) {
                    kind2 = Constants.ZERO;
                    break decided;
                }
            }
            kind2 = Constants.OTHER;
        }
        Span span = new Span();
        span.start = start2;
        span.end = end2;
        span.pieces = arrayList2;
        span.category = kind2;
        return span;
    }

    private final ArrayList collectOuterParts(Integer num, List list, int i, int i2) {
        ArrayList arrayList2 = ListShortcuts.newArrayList();
        scan:
        while (i >= 0 && i < list.size() && arrayList2.size() < 8) {
            Token token = tokenAt(list, i);
            if (token == null) {
                break;
            }
            if (token.isSpecial()) {
                i += i2;
                Token tokenAt2 = tokenAt(list, i);
                Couple pair = (Couple) CollectionOps.lastOrNull(arrayList2);
                Object kind;
                if (pair != null) {
                    kind = pair.second;
                } else {
                    kind = null;
                }
                String text = token.text;
                for (int i8 = 0; i8 < text.length(); i8++) {
                    if (LINE_BREAKS.contains(text.charAt(i8))) {
                        break scan;
                    }
                }
                // a gap is skipped only between a bullet or arrow and a following dash
                if (tokenAt2 != null && (Checks.areEqual(kind, KindBullet.INSTANCE)
                        || Checks.areEqual(kind, KindArrow.INSTANCE))
                        && Checks.areEqual(kindOf(num, tokenAt2.text), KindDash.INSTANCE)) {
                    continue;
                }
                break;
            }
            Kind kindOf = kindOf(num, token.text);
            if (kindOf == null) {
                break;
            }
            AddShortcuts.addPair(i, kindOf, arrayList2);
            i += i2;
        }
        // punctuation at the far end is not part of the face
        while (!arrayList2.isEmpty()) {
            Couple last = (Couple) CollectionOps.lastOrNull(arrayList2);
            Token token = tokenAt(list, last != null ? PairOps.firstInt(last) : -1);
            if (!CollectionOps.contains(PUNCTUATION, token != null ? token.text : null)) {
                break;
            }
            ListOps.removeLast(arrayList2);
        }
        return arrayList2;
    }

    public static final boolean isSymbolBoundary(int i, List list) {
        Token tokenAt = tokenAt(list, i);
        if (tokenAt != null && !tokenAt.isSpecial()) {
            String text = tokenAt.text;
            boolean z = true;
            for (int i2 = 0; i2 < text.length(); i2++) {
                if (text.charAt(i2) >= '\u0080') {
                    z = false;
                    break;
                }
            }
            if (z) {
                String text2 = tokenAt.text;
                Character first = CharOps.firstOrNull(text2);
                if (first == null || !Character.isLetter(first.charValue())) {
                    Character first2 = CharOps.firstOrNull(text2);
                    if (first2 == null) {
                        return true;
                    }
                    if (!Character.isDigit(first2.charValue())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public static final boolean containsSpecial(String str) {
        return str.codePoints().anyMatch(SpecialCodePointFilter.INSTANCE);
    }

    public final List segment(String str) {
        if (!containsSpecial(str)) {
            return EmptyResult.INSTANCE;
        }
        AbstractMap map = CACHE;
        synchronized (map) {
            List list = MapOps.getList(str, map);
            if (list == null) {
                TextSegmenter segmenter = DEFAULT;
                BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                characterInstance.setText(str);
                ArrayList tokens = ListShortcuts.newArrayList();
                int first2 = characterInstance.first();
                while (true) {
                    int characterEnd = characterInstance.next();
                    int start = first2;
                    first2 = characterEnd;
                    if (characterEnd == BreakIterator.DONE) {
                        break;
                    }
                    int[] codePoints = str.substring(start, characterEnd).codePoints().toArray();
                    int length = codePoints.length;
                    List pieces;
                    if (length < 2) {
                        String substring2 = str.substring(start, characterEnd);
                        Token token = new Token();
                        token.start = start;
                        token.end = characterEnd;
                        token.text = substring2;
                        pieces = SingletonLists.of(token);
                    } else {
                        // split a cluster before each semi-voiced sound mark
                        ArrayList split = ListShortcuts.newArrayList();
                        pieces = split;
                        int end = start;
                        int index = 0;
                        do {
                            int codePoint = codePoints[index];
                            if (index > 0 && (codePoint == 65439 || codePoint == 12444)) {
                                String substring3 = str.substring(start, end);
                                Token token = new Token();
                                token.start = start;
                                token.end = end;
                                token.text = substring3;
                                split.add(token);
                                start = end;
                            }
                            end += Character.charCount(codePoint);
                        } while (++index < length);
                        String substring3 = str.substring(start, end);
                        Token token = new Token();
                        token.start = start;
                        token.end = end;
                        token.text = substring3;
                        split.add(token);
                    }
                    tokens.addAll(pieces);
                }
                if (tokens.isEmpty()) {
                    list = EmptyResult.INSTANCE;
                } else {
                    ArrayList spans = ListShortcuts.newArrayList();
                    list = spans;
                    int lastEnd = -1;
                    scan:
                    for (int i1 = 0; i1 < tokens.size(); i1++) {
                        int faceStart = i1;
                        Token token = tokenAt(tokens, i1);
                        Couple found;
                        detected: {
                            // a face enclosed in a pair of brackets
                            bracket: {
                                if (token == null) {
                                    break bracket;
                                }
                                Map closingBrackets = SymbolSets.CLOSING_BRACKETS;
                                Object closing = closingBrackets.get(token.text);
                                if (closing == null) {
                                    break bracket;
                                }
                                // a bracket right after a single ASCII letter or a digit is ordinary text
                                if (i1 > 0) {
                                    Token previous = tokenAt(tokens, i1 - 1);
                                    if (previous != null) {
                                        String previousText = previous.text;
                                        Character previousChar = CharOps.charAtOrNull(previousText, 0);
                                        if (previousChar != null) {
                                            char charValue = previousChar;
                                            if (previousText.length() == 1 && charValue < '\u0080'
                                                    && Character.isLetter(charValue)) {
                                                break bracket;
                                            }
                                        }
                                        if (previous.isNumeric()) {
                                            break bracket;
                                        }
                                    }
                                }
                                int innerStart = i1 + 1;
                                for (int closeIndex = innerStart; closeIndex < tokens.size()
                                        && closeIndex - i1 - 1 <= 12; closeIndex++) {
                                    Token candidate = tokenAt(tokens, closeIndex);
                                    if (candidate == null) {
                                        break;
                                    }
                                    String candidateText = candidate.text;
                                    for (int c = 0; c < candidateText.length(); c++) {
                                        if (LINE_BREAKS.contains(candidateText.charAt(c))) {
                                            break bracket;
                                        }
                                    }
                                    if (closing.equals(candidate.text)) {
                                        Integer closeNumber = closeIndex;
                                        int faceEnd = closeNumber.intValue();
                                        if (faceEnd <= innerStart) {
                                            break bracket;
                                        }
                                        List inner = tokens.subList(innerStart, faceEnd);
                                        if (inner.size() > 12) {
                                            break bracket;
                                        }
                                        int blankCount = 0;
                                        for (Object part : inner) {
                                            if (((Token) part).isSpecial() && ++blankCount < 0) {
                                                IndexOps.throwCountOverflow();
                                                throw Errors.createAndThrow();
                                            }
                                        }
                                        if (blankCount > 3) {
                                            break bracket;
                                        }
                                        // no digits other than 0 and 3, no three single ASCII letters in a row
                                        int letterRun = 0;
                                        for (Object part : inner) {
                                            Token innerToken = (Token) part;
                                            if (innerToken.isNumeric()) {
                                                String digitText = innerToken.text;
                                                if (!"0".equals(digitText) && !"3".equals(digitText)) {
                                                    break bracket;
                                                }
                                            }
                                            String innerText = innerToken.text;
                                            Character innerChar = CharOps.charAtOrNull(innerText, 0);
                                            if (innerChar == null) {
                                                letterRun = 0;
                                                continue;
                                            }
                                            char charValue = innerChar;
                                            if (innerText.length() != 1 || charValue >= '\u0080'
                                                    || !Character.isLetter(charValue)) {
                                                letterRun = 0;
                                                continue;
                                            }
                                            if (++letterRun >= 3) {
                                                break bracket;
                                            }
                                        }
                                        // angle brackets together with digits are not a face
                                        for (Object part : inner) {
                                            String innerText = ((Token) part).text;
                                            if ("<".equals(innerText) || ">".equals(innerText)) {
                                                for (Object other : inner) {
                                                    if (((Token) other).isNumeric()) {
                                                        break bracket;
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                        ArrayList kinds = SizedLists.withCapacityOf(inner);
                                        for (Object part : inner) {
                                            Token innerToken = (Token) part;
                                            Object kind;
                                            if (!innerToken.isSpecial()) {
                                                String innerText = innerToken.text;
                                                if (CharSetChecks.containsOnlyChars(innerText, SymbolSets.CHEEKS)) {
                                                    kind = KindCheek.INSTANCE;
                                                } else if (CharSetChecks.containsOnlyChars(innerText, SymbolSets.EYES)) {
                                                    kind = KindEye.INSTANCE;
                                                } else if (CharSetChecks.containsOnlyChars(innerText, SymbolSets.MOUTHS)) {
                                                    kind = KindMouth.INSTANCE;
                                                } else if (CharSetChecks.containsOnlyChars(innerText,
                                                        SymbolSets.HALF_BRACKETS)) {
                                                    Integer zero = Constants.ZERO;
                                                    KindCode code = new KindCode();
                                                    kind = code;
                                                    code.side = zero;
                                                } else if (CharSetChecks.containsOnlyChars(innerText, SymbolSets.ARROW_PAIRS)
                                                        || CharSetChecks.containsOnlyChars(innerText, SymbolSets.DASHES)) {
                                                    kind = KindArrow.INSTANCE;
                                                } else {
                                                    kind = KindOther.INSTANCE;
                                                }
                                            } else {
                                                kind = KindOther.INSTANCE;
                                            }
                                            kinds.add(kind);
                                        }
                                        IndexRange indices = IndexOps.indices(kinds);
                                        ArrayList featureIndices = ListShortcuts.newArrayList();
                                        for (Object index : indices) {
                                            Kind kind = (Kind) CollectionOps.getOrNull(kinds,
                                                    ListShortcuts.intValue(index));
                                            if (Checks.areEqual(kind, KindEye.INSTANCE)
                                                    || Checks.areEqual(kind, KindMouth.INSTANCE)) {
                                                featureIndices.add(index);
                                            }
                                        }
                                        relabel: {
                                            symmetric: {
                                                if (featureIndices.size() >= 3) {
                                                    Iterator featureIterator = featureIndices.iterator();
                                                    while (featureIterator.hasNext()) {
                                                        int featureIndex = IteratorOps.nextInt(featureIterator);
                                                        if (Checks.areEqual(CollectionOps.getOrNull(kinds, featureIndex),
                                                                KindMouth.INSTANCE)) {
                                                            Token innerToken = tokenAt(inner, featureIndex);
                                                            String innerText;
                                                            if (innerToken == null || (innerText = innerToken.text) == null) {
                                                                innerText = "";
                                                            }
                                                            if (!CharSetChecks.containsOnlyChars(innerText, SymbolSets.EYES)) {
                                                                break symmetric;
                                                            }
                                                        }
                                                    }
                                                    // all features may be eyes: the middle one becomes the mouth
                                                    Integer middle = (Integer) CollectionOps.getOrNull(featureIndices,
                                                            featureIndices.size() / 2);
                                                    if (middle == null) {
                                                        break bracket;
                                                    }
                                                    int middleIndex = middle.intValue();
                                                    ArrayList relabeled = SizedLists.withCapacityOf(kinds);
                                                    Iterator kindIterator = kinds.iterator();
                                                    int position = 0;
                                                    while (kindIterator.hasNext()) {
                                                        Object kind = kindIterator.next();
                                                        int nextPosition = position + 1;
                                                        if (position < 0) {
                                                            IndexOps.throwIndexOverflow();
                                                            throw Errors.createAndThrow();
                                                        }
                                                        if (featureIndices.contains(position)) {
                                                            kind = position == middleIndex ? KindMouth.INSTANCE
                                                                    : KindEye.INSTANCE;
                                                        }
                                                        relabeled.add(kind);
                                                        position = nextPosition;
                                                    }
                                                    kinds = relabeled;
                                                    break relabel;
                                                }
                                            }
                                            if (featureIndices.size() == 2) {
                                                ArrayList relabeled = SizedLists.withCapacityOf(kinds);
                                                Iterator kindIterator = kinds.iterator();
                                                int position = 0;
                                                while (kindIterator.hasNext()) {
                                                    Object kind = kindIterator.next();
                                                    int nextPosition = position + 1;
                                                    if (position < 0) {
                                                        IndexOps.throwIndexOverflow();
                                                        throw Errors.createAndThrow();
                                                    }
                                                    if (featureIndices.contains(position)) {
                                                        Token innerToken = tokenAt(inner, position);
                                                        String innerText;
                                                        if (innerToken == null || (innerText = innerToken.text) == null) {
                                                            innerText = "";
                                                        }
                                                        if (CharSetChecks.containsOnlyChars(innerText, SymbolSets.EYES)) {
                                                            kind = KindEye.INSTANCE;
                                                        }
                                                    }
                                                    relabeled.add(kind);
                                                    position = nextPosition;
                                                }
                                                kinds = relabeled;
                                            }
                                        }
                                        // brackets inside the face take the side of the half they sit in
                                        ArrayList sided = SizedLists.withCapacityOf(kinds);
                                        Iterator sideIterator = kinds.iterator();
                                        int sidePosition = 0;
                                        while (sideIterator.hasNext()) {
                                            Object kind = sideIterator.next();
                                            int nextPosition = sidePosition + 1;
                                            if (sidePosition < 0) {
                                                IndexOps.throwIndexOverflow();
                                                throw Errors.createAndThrow();
                                            }
                                            Integer side = sidePosition < inner.size() / 2 ? Constants.ZERO
                                                    : Constants.ONE;
                                            Integer zero = Constants.ZERO;
                                            KindCode leftCode = new KindCode();
                                            leftCode.side = zero;
                                            if (Checks.areEqual(kind, leftCode)) {
                                                KindCode code = new KindCode();
                                                kind = code;
                                                code.side = side;
                                            }
                                            sided.add(kind);
                                            sidePosition = nextPosition;
                                        }
                                        int eyeCount = 0;
                                        for (Object kind : sided) {
                                            if (Checks.areEqual(kind, KindEye.INSTANCE) && ++eyeCount < 0) {
                                                IndexOps.throwCountOverflow();
                                                throw Errors.createAndThrow();
                                            }
                                        }
                                        int mouthCount = 0;
                                        for (Object kind : sided) {
                                            if (Checks.areEqual(kind, KindMouth.INSTANCE) && ++mouthCount < 0) {
                                                IndexOps.throwCountOverflow();
                                                throw Errors.createAndThrow();
                                            }
                                        }
                                        boolean nonAscii = false;
                                        asciiCheck:
                                        for (Object part : inner) {
                                            String innerText = ((Token) part).text;
                                            for (int c = 0; c < innerText.length(); c++) {
                                                if (innerText.charAt(c) >= '\u0080') {
                                                    nonAscii = true;
                                                    break asciiCheck;
                                                }
                                            }
                                        }
                                        if (inner.isEmpty()) {
                                            break bracket;
                                        }
                                        boolean hasVisible = false;
                                        for (Object part : inner) {
                                            if (!((Token) part).isSpecial()) {
                                                hasVisible = true;
                                                break;
                                            }
                                        }
                                        if (!hasVisible) {
                                            break bracket;
                                        }
                                        boolean hasTsu = false;
                                        for (Object part : inner) {
                                            if ("\u30c4".equals(((Token) part).text)) {
                                                hasTsu = true;
                                                break;
                                            }
                                        }
                                        if (!hasTsu && eyeCount < 2 && (eyeCount + mouthCount < 2 || !nonAscii)) {
                                            break bracket;
                                        }
                                        ArrayList parts = ListShortcuts.newArrayList();
                                        Integer openIndex = i1;
                                        KindBorder border = KindBorder.INSTANCE;
                                        AddShortcuts.addPair(openIndex, border, parts);
                                        Iterator partIterator = sided.iterator();
                                        int partPosition = 0;
                                        while (partIterator.hasNext()) {
                                            Object kind = partIterator.next();
                                            int nextPosition = partPosition + 1;
                                            if (partPosition < 0) {
                                                IndexOps.throwIndexOverflow();
                                                throw Errors.createAndThrow();
                                            }
                                            AddShortcuts.addPair(partPosition + innerStart, kind, parts);
                                            partPosition = nextPosition;
                                        }
                                        AddShortcuts.addPair(closeNumber, border, parts);
                                        ArrayList left = segmenter.collectOuterParts(Constants.ZERO, tokens, i1 - 1, -1);
                                        ArrayList right = segmenter.collectOuterParts(Constants.ONE, tokens,
                                                faceEnd + 1, 1);
                                        ArrayList allParts = CollectionOps.plus(right,
                                                CollectionOps.plus(parts, new ReversedView<>(left)));
                                        Couple outermostLeft = (Couple) CollectionOps.lastOrNull(left);
                                        if (outermostLeft != null) {
                                            faceStart = PairOps.firstInt(outermostLeft);
                                        }
                                        Couple outermostRight = (Couple) CollectionOps.lastOrNull(right);
                                        if (outermostRight != null) {
                                            faceEnd = PairOps.firstInt(outermostRight);
                                        }
                                        Span span = segmenter.makeSpan(tokens, allParts, faceStart, faceEnd);
                                        if (span != null) {
                                            found = PairBuilder.of(span, faceEnd);
                                            break detected;
                                        }
                                        break bracket;
                                    }
                                    if (closingBrackets.get(candidate.text) != null) {
                                        break;
                                    }
                                }
                            }
                            // eyes without brackets: ^^ or eye, mouth, eye
                            boolean boundaryBefore = isSymbolBoundary(i1 - 1, tokens);
                            String nextText = null;
                            caret: {
                                if (boundaryBefore) {
                                    Token eyeToken = tokenAt(tokens, i1);
                                    if (eyeToken != null) {
                                        String eyeText = eyeToken.text;
                                        if (eyeText != null) {
                                            Set eyes = SymbolSets.EYES;
                                            if (CharSetChecks.containsOnlyChars(eyeText, eyes)) {
                                                if (eyeText.equals("^")) {
                                                    int secondIndex = i1 + 1;
                                                    Token secondToken = tokenAt(tokens, secondIndex);
                                                    if (secondToken != null) {
                                                        nextText = secondToken.text;
                                                    }
                                                    if ("^".equals(nextText) && isSymbolBoundary(i1 + 2, tokens)) {
                                                        Integer eyeIndex = i1;
                                                        KindEye eye = KindEye.INSTANCE;
                                                        Couple firstEye = ListShortcuts.pairOf(eyeIndex, eye);
                                                        Integer secondEyeIndex = secondIndex;
                                                        Span span = segmenter.makeSpan(tokens,
                                                                Arrays.asList(PairArrays.twoPairs(secondEyeIndex, eye,
                                                                        firstEye)), i1, secondIndex);
                                                        if (span != null) {
                                                            found = ListShortcuts.pairOf(span, secondEyeIndex);
                                                            break detected;
                                                        }
                                                        break caret;
                                                    }
                                                }
                                                int lastIndex = i1 + 2;
                                                if (lastIndex < tokens.size() && isSymbolBoundary(i1 + 3, tokens)) {
                                                    int mouthIndex = i1 + 1;
                                                    Token mouthToken = tokenAt(tokens, mouthIndex);
                                                    if (mouthToken != null) {
                                                        String mouthText = mouthToken.text;
                                                        if (mouthText != null) {
                                                            Token lastToken = tokenAt(tokens, lastIndex);
                                                            if (lastToken != null) {
                                                                String lastText = lastToken.text;
                                                                if (lastText != null
                                                                        && CharSetChecks.containsOnlyChars(mouthText,
                                                                                SymbolSets.MOUTHS)
                                                                        && CharSetChecks.containsOnlyChars(lastText, eyes)) {
                                                                    List eyeTexts = ListFactory.listOf(eyeText, lastText);
                                                                    ArrayList letterEyes = ListShortcuts.newArrayList();
                                                                    for (Object o : eyeTexts) {
                                                                        String text = (String) o;
                                                                        if (text.length() != 0) {
                                                                            int codePointAt = text.codePointAt(0);
                                                                            if (codePointAt < 128
                                                                                    && Character.isLetter(codePointAt)) {
                                                                                letterEyes.add(o);
                                                                            }
                                                                        }
                                                                    }
                                                                    // letter eyes need known letters and mouths
                                                                    if (!letterEyes.isEmpty()) {
                                                                        for (Object letter : letterEyes) {
                                                                            if (!FACE_LETTERS.contains(letter)) {
                                                                                break caret;
                                                                            }
                                                                        }
                                                                        if (!FACE_MIDDLES.contains(mouthText)) {
                                                                            break caret;
                                                                        }
                                                                        if (mouthText.equals("w")) {
                                                                            String lower = CollectionShortcuts
                                                                                    .toLowerCase(eyeText);
                                                                            if (!lower.equals("u") && !lower.equals("o")) {
                                                                                break caret;
                                                                            }
                                                                        }
                                                                    }
                                                                    // ASCII symbol eyes must match or form a known pair
                                                                    if (letterEyes.isEmpty()) {
                                                                        boolean asciiOnly = true;
                                                                        for (int c = 0; c < eyeText.length(); c++) {
                                                                            if (eyeText.charAt(c) >= '\u0080') {
                                                                                asciiOnly = false;
                                                                                break;
                                                                            }
                                                                        }
                                                                        if (asciiOnly) {
                                                                            for (int c = 0; c < lastText.length(); c++) {
                                                                                if (lastText.charAt(c) >= '\u0080') {
                                                                                    asciiOnly = false;
                                                                                    break;
                                                                                }
                                                                            }
                                                                        }
                                                                        if (asciiOnly && !eyeText.equals(lastText)
                                                                                && !EMOTICON_PAIRS.contains(eyeText.concat(lastText))) {
                                                                            break caret;
                                                                        }
                                                                    }
                                                                    Integer eyeIndex = i1;
                                                                    KindEye eye = KindEye.INSTANCE;
                                                                    Couple firstEye = ListShortcuts.pairOf(eyeIndex, eye);
                                                                    Couple mouth = ListShortcuts.pairOf(mouthIndex,
                                                                            KindMouth.INSTANCE);
                                                                    Integer lastEyeIndex = lastIndex;
                                                                    Span span = segmenter.makeSpan(tokens,
                                                                            Arrays.asList(PairArrays.threePairs(lastEyeIndex,
                                                                                    eye, firstEye, mouth)), i1, lastIndex);
                                                                    if (span != null) {
                                                                        found = ListShortcuts.pairOf(span, lastEyeIndex);
                                                                        break detected;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // a run of dashes
                            if (isSymbolBoundary(i1 - 1, tokens)) {
                                ArrayList dashes = ListShortcuts.newArrayList();
                                int dashEnd;
                                for (dashEnd = i1; dashEnd < tokens.size() && dashes.size() < 8; dashEnd++) {
                                    Token dashToken = tokenAt(tokens, dashEnd);
                                    if (dashToken == null) {
                                        break;
                                    }
                                    if (!CharSetChecks.containsOnlyChars(dashToken.text, SymbolSets.DASHES)) {
                                        break;
                                    }
                                    AddShortcuts.addPair(dashEnd, KindDash.INSTANCE, dashes);
                                }
                                if (dashes.size() >= 2 && isSymbolBoundary(dashEnd, tokens)) {
                                    ArrayList dashTexts = SizedLists.withCapacityOf(dashes);
                                    Iterator dashIterator = dashes.iterator();
                                    while (dashIterator.hasNext()) {
                                        Token dashToken = tokenAt(tokens,
                                                PairOps.firstInt(CollectionShortcuts.nextPair(dashIterator)));
                                        if (dashToken == null) {
                                            continue scan;
                                        }
                                        String dashText = dashToken.text;
                                        if (dashText == null) {
                                            continue scan;
                                        }
                                        dashTexts.add(dashText);
                                    }
                                    if (dashTexts.isEmpty()) {
                                        continue;
                                    }
                                    // the run counts only if one of its texts holds a terminal mark
                                    Iterator textIterator = dashTexts.iterator();
                                    texts:
                                    while (textIterator.hasNext()) {
                                        String dashText = ListShortcuts.nextString(textIterator);
                                        for (Object mark : SymbolSets.TERMINAL_MARKS) {
                                            if (TextOps.contains(dashText, (CharSequence) mark, false)) {
                                                int lastDash = dashEnd - 1;
                                                Span span = segmenter.makeSpan(tokens, dashes, i1, lastDash);
                                                if (span != null) {
                                                    found = PairBuilder.of(span, lastDash);
                                                    break detected;
                                                }
                                                break texts;
                                            }
                                        }
                                    }
                                }
                            }
                            continue;
                        }
                        Span span = (Span) found.first;
                        // spans must not overlap
                        if (lastEnd <= span.start) {
                            spans.add(found.first);
                            lastEnd = span.end;
                            i1 = PairReader.secondInt(found);
                        }
                    }
                }
                map.put(str, list);
            }
            return list;
        }
    }

    public TextSegmenter(int i) {}
}
