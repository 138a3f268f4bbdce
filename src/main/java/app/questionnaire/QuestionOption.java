/*
 * Holds one question option: an id, a position, display text and a numeric value. Equality and
 * hashing are field-wise, and toString is labelled Option(...).
 */
package app.questionnaire;


import kotlin.jvm.internal.Intrinsics;

public final class QuestionOption {
  public final String id;
  public final int position;
  public final String text;
  public final double value;

  public QuestionOption(
      String id,
      int position,
      String text,
      double value
  ) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(text, "text");

    this.id = id;
    this.position = position;
    this.text = text;
    this.value = value;
  }

  @Override
  public boolean equals(Object other){
    if (this == other) return true;
    if (!(other instanceof QuestionOption)) return false;
    QuestionOption castOther = (QuestionOption) other;
    if (!Intrinsics.areEqual(id, castOther.id)) return false;
    if (this.position != castOther.position) return false;
    if (!Intrinsics.areEqual(text, castOther.text)) return false;
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
    // the bit-based hash below. Plain == would give the opposite answer for both cases, breaking
    // the equals/hashCode contract.
    if (Double.compare(value, castOther.value) != 0) return false;
    return true;
  }

  @Override
  public int hashCode(){
    int result = id.hashCode() * 31;
    result = (result + position) * 31;
    result = (result + text.hashCode()) * 31;
    // The double is hashed by XOR-folding its 64 bits into 32. For example, 1.0 has bits
    // 0x3FF0000000000000, which fold to 0x3FF00000.
    long bits = Double.doubleToLongBits(value);
    result += (int) (bits ^ (bits >>> 32));
    return result;
  }

  @Override
  public String toString(){
    StringBuilder sb = new StringBuilder();
    sb.append("Option(");
    sb.append("id=");
    sb.append(id);
    sb.append(", position=");
    sb.append(position);
    sb.append(", text=");
    sb.append(text);
    sb.append(", value=");
    sb.append(value);
    sb.append(')');
    return sb.toString();
  }
}
