/*
 * Profile record built from a JSON string, holding an enabled flag, two optional counts and three
 * strings; keyed and map field access go through QuestionFieldsMapper, while equality and hashing
 * here compare all six fields.
 */
package app.ui;

public final class ProfileDetails extends ObjectBase implements ProfileDetailsModel {
  public Boolean enabled;
  public Integer firstCount;
  public Integer secondCount;
  public String name;
  public String label;
  public String description;

  public ProfileDetails(String json) {
    super(json);
  }

  @Override
  public Integer getFirstCount() {
    return firstCount;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public Object getFieldValue(int key) {
    // The same mapper also builds the map in getFieldValues, so the key-to-field mapping for this
    // type lives there, not in this class.
    return QuestionFieldsMapper.getFieldByKey(this, key);
  }

  @Override
  public Integer getSecondCount() {
    return secondCount;
  }

  @Override
  public Boolean getEnabled() {
    return enabled;
  }

  @Override
  public java.util.Map getFieldValues() {
    return QuestionFieldsMapper.toFieldMap(this);
  }

  @Override
  public boolean equals(Object p0) {
    if (this == p0) return true;
    if (!(p0 instanceof ProfileDetails)) return false;
    ProfileDetails other = (ProfileDetails) p0;
    return Preconditions.areEqual(firstCount, other.firstCount) && Preconditions.areEqual(name, other.name) && Preconditions.areEqual(label, other.label) && Preconditions.areEqual(description, other.description) && Preconditions.areEqual(enabled, other.enabled) && Preconditions.areEqual(secondCount, other.secondCount);
  }

  @Override
  public int hashCode() {
    // Hash order is firstCount, name, label, description, enabled, secondCount, multiplying by 31
    // before each added field; strings use stringHash, boxed values nullableHash, and the last
    // field the tail variant; if every field hashes to 0 the result stays 0.
    int result = ChangeTracker.nullableHash(firstCount);
    result = 31 * result + ChangeTracker.stringHash(name);
    result = 31 * result + ChangeTracker.stringHash(label);
    result = 31 * result + ChangeTracker.stringHash(description);
    result = 31 * result + ChangeTracker.nullableHash(enabled);
    result = 31 * result + ChangeTracker.nullableHashTail(secondCount);
    return result;
  }
}
