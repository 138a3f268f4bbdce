/*
 * Describes one immutable question: its text, key, position, an int type code, whether it is
 * optional, its answer options, and an optional unit, numeric bounds, specification, conditionId
 * and stored answer. Equality, hashing and toString span all thirteen fields. Two questions are
 * therefore equal only when every field matches, including the answer. Because the fields are
 * final, a question with a different answer is a new instance that no longer equals the earlier
 * one.
 */
package app.questionnaire;



import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Question {
  public final String conditionId;
  public final String id;
  public final String key;
  public final boolean optional;
  public final List<QuestionOption> options;
  public final int position;
  public final String text;
  public final int type;
  public final String unit;
  /**
   * The bounds are boxed Doubles so that a missing bound can be null instead of a sentinel number.
   */
  public final Double maxValue;
  public final Double minValue;
  public final String specification;
  public final QuestionnaireAnswer answer;

  public Question(
      String conditionId,
      String id,
      String key,
      boolean optional,
      List<QuestionOption> options,
      int position,
      String text,
      int type,
      String unit,
      Double maxValue,
      Double minValue,
      String specification,
      QuestionnaireAnswer answer
  ) {
    // id, key, options and text must be non-null, or the constructor throws on the first null in
    // this order. An empty options list is allowed. conditionId, unit, both bounds, specification
    // and answer may be null.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(options, "options");
    Intrinsics.checkNotNullParameter(text, "text");

    this.conditionId = conditionId;
    this.id = id;
    this.key = key;
    this.optional = optional;
    this.options = options;
    this.position = position;
    this.text = text;
    this.type = type;
    this.unit = unit;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.specification = specification;
    this.answer = answer;
  }

  @Override
  public boolean equals(Object other){
    if (this == other) return true;
    if (!(other instanceof Question)) return false;
    Question castOther = (Question) other;
    if (!Intrinsics.areEqual(conditionId, castOther.conditionId)) return false;
    if (!Intrinsics.areEqual(id, castOther.id)) return false;
    if (!Intrinsics.areEqual(key, castOther.key)) return false;
    if (optional != castOther.optional) return false;
    if (!Intrinsics.areEqual(options, castOther.options)) return false;
    if (position != castOther.position) return false;
    if (!Intrinsics.areEqual(text, castOther.text)) return false;
    if (type != castOther.type) return false;
    if (!Intrinsics.areEqual(unit, castOther.unit)) return false;
    if (!Intrinsics.areEqual(maxValue, castOther.maxValue)) return false;
    if (!Intrinsics.areEqual(minValue, castOther.minValue)) return false;
    if (!Intrinsics.areEqual(specification, castOther.specification)) return false;
    if (!Intrinsics.areEqual(answer, castOther.answer)) return false;
    return true;
  }

  @Override
  public int hashCode(){
    // Each nullable field contributes 0 when null, and the boolean optional adds 1 or 0. The
    // running value is multiplied by 31 before each next field is added, so the fields are mixed
    // in declaration order, the same order equals checks them.
    int result = conditionId == null ? 0 : conditionId.hashCode();
    result = result * 31;
    result = (result + id.hashCode()) * 31;
    result = (result + key.hashCode()) * 31;
    result = result + (optional ? 1 : 0);
    result = result * 31;
    result = ((result + options.hashCode()) * 31 + position) * 31;
    result = (result + text.hashCode()) * 31 + type;
    result = result * 31 + (unit == null ? 0 : unit.hashCode());
    result = result * 31 + (maxValue == null ? 0 : maxValue.hashCode());
    result = result * 31 + (minValue == null ? 0 : minValue.hashCode());
    result = result * 31 + (specification == null ? 0 : specification.hashCode());
    result = result * 31 + (answer != null ? answer.hashCode() : 0);
    return result;
  }

  @Override
  public String toString(){
    StringBuilder sb = new StringBuilder();
    sb.append("Question(");
    sb.append("conditionId=");
    sb.append(conditionId);
    sb.append(", id=");
    sb.append(id);
    sb.append(", key=");
    sb.append(key);
    sb.append(", optional=");
    sb.append(optional);
    sb.append(", options=");
    sb.append(options);
    sb.append(", position=");
    sb.append(position);
    sb.append(", text=");
    sb.append(text);
    sb.append(", type=");
    sb.append(type);
    sb.append(", unit=");
    sb.append(unit);
    sb.append(", maxValue=");
    sb.append(maxValue);
    sb.append(", minValue=");
    sb.append(minValue);
    sb.append(", specification=");
    sb.append(specification);
    sb.append(", answer=");
    sb.append(answer);
    sb.append(')');
    return sb.toString();
  }
}
