/*
 * Questionnaire view over a JSON object. Title, subject and questions are read from the JSON keys
 * of the same names through the getters inherited from JsonBackedModel.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class QuestionnaireModel extends JsonBackedModel implements ItemListModel6 {
    public QuestionnaireModel(JSONObject json) {
        super(json);
        Preconditions.requireNonNull(json);
    }

    @Override
    public ImmutableList getQuestions() {
        // The questions come back as an immutable list whose elements are typed by Question.class.
        return this.getList("questions", Question.class);
    }

    @Override
    public String getSubject() {
        return this.getString("subject");
    }

    @Override
    public String getTitle() {
        return this.getString("title");
    }
}
