/*
 * Breaks text into at most maxLines lines of about maxWidth characters each. wrapText returns
 * empty text as an empty list and text no longer than maxWidth as a single line, in which case
 * maxLines is not consulted. Longer text is split into sentences and packed greedily. A sentence
 * longer than maxWidth is split into word segments by splitWords, and a segment that still cannot
 * fit on an empty line is cut into fixed-width pieces by chunkText. Callers use the shared
 * INSTANCE; the class holds no state.
 */
package app.ui;

import java.text.BreakIterator;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class TextWrapper2 {
    public static final TextWrapper2 INSTANCE = new TextWrapper2(0);

    public TextWrapper2() {
    }

    /**
     * Pieces are taken while text remains and fewer than maxChunks are collected, so maxChunks of
     * zero or less returns an empty list. wrapText passes the lines still free, so these pieces
     * never push the total past maxLines.
     */
    public static final ArrayList chunkText(String text, int maxWidth, int maxChunks) {
        ArrayList line = CollectionUtils4.newArrayList();
        while (text.length() > 0 && line.size() < maxChunks) {
            line.add(StringTruncator.takeChunk(text, maxWidth));
            text = StringTruncator.dropChunk(text, maxWidth);
        }

        return line;
    }

    private final ArrayList splitWords(String text, Locale locale, int maxWidth) {
        List words;
        // The word BreakIterator marks boundaries at words, spaces and punctuation alike, so the
        // pieces joined together rebuild the whole text.
        if (text.length() != 0) {
            words = CollectionUtils4.newArrayList();
            BreakIterator breakIter = BreakIterator.getWordInstance(locale);
            breakIter.setText(text);
            int start = breakIter.first();

            while (true) {
                int end = breakIter.next();
                // -1 is BreakIterator.DONE, returned once the last boundary has been passed.
                if (end == -1) {
                    break;
                }

                words.add(text.substring(start, end));
                start = end;
            }
        } else {
            words = EmptyList2.INSTANCE;
        }

        ArrayList wrapped = CollectionUtils4.newArrayList();
        StringBuilder line = ObjectHelpers.newStringBuilder();

        Iterator iterator = words.iterator();
        while (iterator.hasNext()) {
            String word = CollectionUtils4.nextString(iterator);
            // If the piece would take the line past maxWidth, the line is flushed first, and the
            // piece is passed through truncateWord before it starts the new line.
            if (CoreUtils.addLength(word, line.length()) > maxWidth) {
                if (line.length() > 0) {
                    ViewUtils.flushLine(line, wrapped);
                    line.setLength(0);
                }

                word = StringUtils2.truncateWord(word);
            }
            line.append(word);
        }

        if (line.length() > 0) {
            ViewUtils.flushLine(line, wrapped);
        }

        return wrapped;
    }

    public final List wrapText(String text, Locale locale, int maxWidth, int maxLines) {
        List list;
        // Example: with maxWidth 20 and maxLines 3, a 15-character string is returned as one line.
        // A 22-character string made of two sentences goes down the sentence path.
        if (text.length() == 0) {
            list = EmptyList2.INSTANCE;
        } else if (text.length() <= maxWidth) {
            list = Collections.singletonList(text);
        } else {
            AbstractCollection sentences = CollectionUtils4.newArrayList();
            BreakIterator breakIter = BreakIterator.getSentenceInstance(locale);
            breakIter.setText(text);
            int start = breakIter.first();

            while (true) {
                int end = breakIter.next();
                if (end == -1) {
                    break;
                }

                sentences.add(text.substring(start, end));
                start = end;
            }

            ArrayList lines = CollectionUtils4.newArrayList();
            StringBuilder line = ObjectHelpers.newStringBuilder();
            Iterator sentence = sentences.iterator();

            while (sentence.hasNext()) {
                // Checked at the top of each sentence as well as after every flush, so no path
                // adds a line once maxLines is reached.
                if (lines.size() >= maxLines) {
                    break;
                }

                Object sentencePojo = sentence.next();
                Object sentenceProper = StringUtils2.trimText((String) sentencePojo).toString();

                int sentenceLength = ((String) sentenceProper).length();
                int lineLength = line.length();
                // Example with maxWidth 20: a 9-character sentence on an empty line fits and is
                // appended. A following 12-character sentence gives 9 + 12 = 21 > 20, so the first
                // line is flushed and the second starts a new one.
                boolean fitsLine = (lineLength + sentenceLength <= maxWidth);

                if (fitsLine) {
                    // The space is inserted only between two non-empty parts that lack a space at
                    // the join.
                    if (line.length() > 0 && !StringUtils2.endsWith(line, " ") && !((String) sentenceProper).startsWith(" ")) {
                        line.append(" ");
                    }
                } else {
                    if (line.length() > 0) {
                        Object lineFinal = StringUtils2.trimText(line.toString()).toString();
                        lines.add(lineFinal);
                        line.setLength(0);

                        if (lines.size() >= maxLines) {
                            break;
                        }
                    }

                    // Only sentences longer than maxWidth are split into words; a shorter one that
                    // merely overflows the current line starts the new line whole, at the append
                    // below.
                    if (sentenceLength > maxWidth) {
                        ArrayList words = this.splitWords((String) sentenceProper, locale, maxWidth);

                        Iterator word = words.iterator();
                        while (word.hasNext()) {
                            if (lines.size() >= maxLines) {
                                break;
                            }

                            Object wordPojo = word.next();
                            Object wordProper = wordPojo;

                            boolean lineIsEmpty = line.length() == 0;
                            if (!lineIsEmpty) {
                                boolean lineIsFull = line.length() + ((String) wordProper).length() > maxWidth;
                                if (lineIsFull) {
                                    Object lineFinal = StringUtils2.trimText(line.toString()).toString();
                                    lines.add(lineFinal);
                                    line.setLength(0);
                                    // After a flush, leading whitespace is stripped from the word
                                    // so the new line does not begin with the space segment.
                                    wordProper = StringUtils2.trimLeading((String) wordProper).toString();
                                }
                            } else {
                                if (((String) wordProper).length() > maxWidth) {
                                    // Chunking only happens when the line is empty; the remaining
                                    // budget is maxLines - lines.size(), so a 50-character word
                                    // with maxWidth 20 and two free lines yields at most two
                                    // pieces.
                                    ArrayList chunks = chunkText((String) wordProper, maxWidth, maxLines - lines.size());
                                    lines.addAll(chunks);
                                    continue;
                                }
                            }

                            line.append((Object) wordProper);
                        }
                        // The words have already been appended, so this skips the whole-sentence
                        // append. The partly filled line carries on into the next sentence.
                        continue;
                    }
                }

                line.append(sentenceProper);
            }

            // The leftover line is kept only while a line is still free, so the result never
            // exceeds maxLines.
            if (line.length() > 0 && lines.size() < maxLines) {
                CharSequence lineFinal = StringUtils2.trimText(line.toString());
                ViewUtils.flushLine(lineFinal, lines);
            }

            list = lines;
        }

        return list;
    }

    /**
     * The argument is ignored; INSTANCE is built through this constructor.
     */
    public TextWrapper2(int i) {
    }
}
