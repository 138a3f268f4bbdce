/*
 * Holds one immutable condition: an id, a name, a position, a questionId and an optional list of
 * options. Equality, hashing and toString cover all five fields, so two instances built from the
 * same data compare equal and can be used as map keys or deduplicated.
 */
package app.questionnaire;



import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Condition {
  public final String id;
  public final String name;
  public final List<QuestionOption> options;
  public final int position;
  public final String questionId;

  public Condition(
      String id,
      String name,
      List<QuestionOption> options,
      int position,
      String questionId
  ) {
    // id, name and questionId are required, and the constructor throws on null. options alone may
    // be null, which is why equals and hashCode handle it null-safely.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(questionId, "questionId");

    this.id = id;
    this.name = name;
    this.options = options;
    this.position = position;
    this.questionId = questionId;
  }

  @Override
  public boolean equals(Object other){
    if (this == other) return true;
    if (!(other instanceof Condition)) return false;
    Condition castOther = (Condition) other;
    if (!Intrinsics.areEqual(id, castOther.id)) return false;
    if (!Intrinsics.areEqual(name, castOther.name)) return false;
    if (!Intrinsics.areEqual(options, castOther.options)) return false;
    if (position != castOther.position) return false;
    if (!Intrinsics.areEqual(questionId, castOther.questionId)) return false;
    return true;
  }

  @Override
  public int hashCode(){
    int result = id.hashCode() * 31;
    result = (result + name.hashCode()) * 31;
    // A null options list contributes 0, while an empty list contributes 1 (List.hashCode of no
    // elements), so null and empty hash differently and equals also keeps them apart.
    result = ((result + (options == null ? 0 : options.hashCode())) * 31 + position) * 31;
    result += questionId.hashCode();
    return result;
  }

  @Override
  public String toString(){
    StringBuilder sb = new StringBuilder();
    sb.append("Condition(");
    sb.append("id=");
    sb.append(id);
    sb.append(", name=");
    sb.append(name);
    sb.append(", options=");
    sb.append(options);
    sb.append(", position=");
    sb.append(position);
    sb.append(", questionId=");
    sb.append(questionId);
    sb.append(')');
    return sb.toString();
  }
}
