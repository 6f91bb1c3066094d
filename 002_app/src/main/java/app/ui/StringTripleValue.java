/*
 * Record of three optional strings built from a JSON string; keyed lookup and the field map are
 * delegated to StringTripleValueMapper, while equality and hashing here compare all three strings
 * in order.
 */
package app.ui;

public final class StringTripleValue extends ObjectBase implements StringTripleModel {
  public String firstValue;
  public String secondValue;
  public String thirdValue;
  
  @Override
  public String getFirstValue() {
    return firstValue;
  }

  @Override
  public Object getFieldValue(int p0) {
    return StringTripleValueMapper.getFieldByKey(this, p0);
  }

  @Override
  public String getSecondValue() {
    return secondValue;
  }

  @Override
  public String getThirdValue() {
    return thirdValue;
  }

  @Override
  public java.util.Map getFieldValues() {
    return StringTripleValueMapper.toFieldMap(this);
  }
  
  @Override
  public boolean equals(Object p0) {
    if (this == p0) return true;
    if (!(p0 instanceof StringTripleValue)) return false;
    StringTripleValue other = (StringTripleValue) p0;
    return Preconditions.areEqual(firstValue, other.firstValue) && Preconditions.areEqual(secondValue, other.secondValue) && Preconditions.areEqual(thirdValue, other.thirdValue);
  }
  
  @Override
  public int hashCode() {
    // Combines first, second and third with multiplier 31, using the tail variant only for the
    // last, so swapping two values generally changes the hash.
    int result = ChangeTracker.stringHash(firstValue);
    result = 31 * result + ChangeTracker.stringHash(secondValue);
    result = 31 * result + ChangeTracker.stringHashTail(thirdValue);
    return result;
  }

  public StringTripleValue(String s) {
    super(s);
  }
}
