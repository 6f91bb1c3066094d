/*
 * Builds two fixed filter lists at class load: ALL, UNANSWERED, ANSWERED, and then ALL,
 * MY_QUESTIONS, each in that order.
 */
package app.ui;

public abstract class QuestionFilterSets {
    public static final SubListableList allQuestionFilters;
    public static final SubListableList myQuestionFilters;

    static {
        QuestionFilter[] questionFilterArr = new QuestionFilter[3];
        questionFilterArr[0] = QuestionFilter.ALL;
        questionFilterArr[1] = QuestionFilter.UNANSWERED;
        questionFilterArr[2] = QuestionFilter.ANSWERED;
        allQuestionFilters = ImmutableListFactory.fromArray(questionFilterArr);
        // A fresh array keeps the first list from seeing these writes even if fromArray kept the
        // array.
        questionFilterArr = new QuestionFilter[2];
        questionFilterArr[0] = QuestionFilter.ALL;
        questionFilterArr[1] = QuestionFilter.MY_QUESTIONS;
        myQuestionFilters = ImmutableListFactory.fromArray(questionFilterArr);
    }
}
