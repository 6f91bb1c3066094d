/*
 * Flattens lead-form questions into two maps with matching keys: answers maps each key to its
 * answer text, and questionIds maps it to the question's id. Disabled or hidden questions are
 * skipped. A multi-select question becomes one entry with all options joined by '|' or, when
 * multi-selection is off, one entry per option.
 */
package app.ui;

import com.dalnera.leadads.model.LeadGenFormBaseQuestion;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class LeadGenAnswerMapper {

    public static final java.util.Set SUPPORTED_QUESTION_TYPES = SetFactory.setOf(new QuestionType[]{QuestionType.SHORT_TEXT, QuestionType.LONG_TEXT, QuestionType.NUMERIC, QuestionType.EMAIL, QuestionType.PHONE, QuestionType.DATE, QuestionType.MULTIPLE_CHOICE, QuestionType.CUSTOM});

    public static final MapPair buildAnswerMaps(List questions, boolean enableMultiSelection) {
        AbstractMap lmap = CollectionUtils4.newLinkedHashMap();
        AbstractMap lmap2 = CollectionUtils4.newLinkedHashMap();
        Iterator iterator = questions.iterator();
        while (iterator.hasNext()) {
            LeadGenFormBaseQuestion question = PaintFactory.nextQuestion(iterator);
            if (question.enabled && !PaintFactory.isHidden(question)) {
                String questionKey;
                String answer;
                if (question.multiSelect) {
                    // Options arrive as one '|'-separated string; the pieces are filtered into
                    // results below.
                    List splitOptions = StringUtils3.splitString(question.options, new String[]{"|"});
                    ArrayList options = ListFactory2.newArrayList(splitOptions);
                    Iterator it = splitOptions.iterator();
                    while (it.hasNext()) {
                        options.add(CommonUtils.nextTrimmedString(it));
                    }
                    ArrayList results = CollectionUtils4.newArrayList();
                    Iterator it2 = options.iterator();
                    while (it2.hasNext()) {
                        ComposeRenderHelpers.addNonEmpty(results, it2);
                    }
                    // Per-option entries are used when multi-selection is off or no option
                    // remains, so an empty results list adds nothing for this question, not even
                    // its bare key.
                    if (!enableMultiSelection || results.isEmpty()) {
                        // one entry per selected option, keyed by question key and option
                        Iterator it3 = results.iterator();
                        while (it3.hasNext()) {
                            String option = CollectionUtils4.nextString(it3);
                            // Example: key q1 with options A and B gives keys concatKey(q1, A) and
                            // concatKey(q1, B), with values A and B, both mapped to the same
                            // question id.
                            String resultKey = StringConcat.concatKey(question.questionKey, option);
                            lmap.put(resultKey, option);
                            lmap2.put(resultKey, question.questionId);
                        }
                        continue;
                    }
                    questionKey = question.questionKey;
                    // With multi-selection on, the same options yield the single entry q1 -> A|B.
                    answer = MutableCollectionUtilsKt.joinToString("|", results);
                } else {
                    questionKey = question.questionKey;
                    // Single-answer questions store their options converted to a string under the
                    // bare question key.
                    answer = ComposeUtils.optionsToString(question.options);
                }
                lmap.put(questionKey, answer);
                lmap2.put(questionKey, question.questionId);
            }
        }
        MapPair pair = new MapPair();
        pair.answers = lmap;
        pair.questionIds = lmap2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pair;
    }

}
