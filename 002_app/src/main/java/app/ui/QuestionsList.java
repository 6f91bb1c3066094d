/*
 * Holds one list of questions built from a JSON string, exposed by a single numeric field key and
 * as a one-entry map.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;

public final class QuestionsList extends ObjectBase implements QuestionsModel {
  public List questions;
  
  @Override
  public Object getFieldValue(int key) {
    // Any other key throws instead of returning null.
    if (key != -1782234803) throw ChangeTracker.newUnknownFieldException(key);
    return getQuestions();
  }

  @Override
  public List getQuestions() {
    return questions;
  }

  @Override
  public java.util.Map getFieldValues() {
    LinkedHashMap m = ComposerUtils.newLinkedHashMap();
    // The list-valued entry goes through ParcelListReader.putEntry under the "questions" key,
    // unlike the string records that use MapEntries.
    return ParcelListReader.putEntry("questions", questions, m);
  }

  @Override
  public boolean equals(Object p0) {
    if (this == p0) return true;
    if (!(p0 instanceof QuestionsList)) return false;
    QuestionsList other = (QuestionsList) p0;
    return Preconditions.areEqual(questions, other.questions);
  }

  @Override
  public int hashCode() {
    // Null list hashes to 0; otherwise the list's hash depends on element order and element
    // hashes.
    return questions != null ? questions.hashCode() : 0;
  }

  public QuestionsList(String s) {
    super(s);
  }
}
