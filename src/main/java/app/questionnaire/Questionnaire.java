/*
 * Holds a whole questionnaire as one immutable value: its conditions, question groups, answer
 * sets, id, name, specification, and its title, subtitle, finish and na texts. Equality and
 * hashing cover all twelve fields and descend through every group, question, option and condition.
 * Comparing or hashing two questionnaires therefore costs time in proportion to the whole tree,
 * and toString likewise prints the entire tree.
 */
package app.questionnaire;



import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Questionnaire {
  public final List<Condition> conditions;
  public final String finishSubtitle;
  public final String finishTitle;
  public final List<QuestionGroup> questionGroups;
  public final String id;
  public final String naSubtitle;
  public final String naTitle;
  public final String name;
  public final String specification;
  public final String subtitle;
  public final String title;
  public final List<QuestionnaireAnswerSet> answerSets;

  public Questionnaire(
      List<Condition> conditions,
      String finishSubtitle,
      String finishTitle,
      List<QuestionGroup> questionGroups,
      String id,
      String naSubtitle,
      String naTitle,
      String name,
      String specification,
      String subtitle,
      String title,
      List<QuestionnaireAnswerSet> answerSets
  ) {
    // All nine String fields are required, and the first null in this order makes the constructor
    // throw. Unlike in QuestionGroup, specification is required here. The three lists are stored
    // as the caller passed them, so later changes to those lists show through this object.
    Intrinsics.checkNotNullParameter(finishSubtitle, "finishSubtitle");
    Intrinsics.checkNotNullParameter(finishTitle, "finishTitle");
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(naSubtitle, "naSubtitle");
    Intrinsics.checkNotNullParameter(naTitle, "naTitle");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(specification, "specification");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    Intrinsics.checkNotNullParameter(title, "title");

    this.conditions = conditions;
    this.finishSubtitle = finishSubtitle;
    this.finishTitle = finishTitle;
    this.questionGroups = questionGroups;
    this.id = id;
    this.naSubtitle = naSubtitle;
    this.naTitle = naTitle;
    this.name = name;
    this.specification = specification;
    this.subtitle = subtitle;
    this.title = title;
    this.answerSets = answerSets;
  }

  @Override
  public boolean equals(Object other){
    if (this == other) return true;
    if (!(other instanceof Questionnaire)) return false;
    Questionnaire castOther = (Questionnaire) other;
    if (!Intrinsics.areEqual(conditions, castOther.conditions)) return false;
    if (!Intrinsics.areEqual(finishSubtitle, castOther.finishSubtitle)) return false;
    if (!Intrinsics.areEqual(finishTitle, castOther.finishTitle)) return false;
    if (!Intrinsics.areEqual(questionGroups, castOther.questionGroups)) return false;
    if (!Intrinsics.areEqual(id, castOther.id)) return false;
    if (!Intrinsics.areEqual(naSubtitle, castOther.naSubtitle)) return false;
    if (!Intrinsics.areEqual(naTitle, castOther.naTitle)) return false;
    if (!Intrinsics.areEqual(name, castOther.name)) return false;
    if (!Intrinsics.areEqual(specification, castOther.specification)) return false;
    if (!Intrinsics.areEqual(subtitle, castOther.subtitle)) return false;
    if (!Intrinsics.areEqual(title, castOther.title)) return false;
    if (!Intrinsics.areEqual(answerSets, castOther.answerSets)) return false;
    return true;
  }

  @Override
  public int hashCode(){
    // Fields are folded in declaration order with the multiply-by-31 chain, the same order equals
    // checks them, so equal questionnaires always hash equal. Each list hash visits every element,
    // so the cost grows with the whole question tree.
    int result = conditions.hashCode() * 31;
    result = (result + finishSubtitle.hashCode()) * 31;
    result = (result + finishTitle.hashCode()) * 31;
    result = (result + questionGroups.hashCode()) * 31;
    result = (result + id.hashCode()) * 31;
    result = (result + naSubtitle.hashCode()) * 31;
    result = (result + naTitle.hashCode()) * 31;
    result = (result + name.hashCode()) * 31;
    result = (result + specification.hashCode()) * 31;
    result = (result + subtitle.hashCode()) * 31;
    result = (result + title.hashCode()) * 31;
    result += answerSets.hashCode();
    return result;
  }

  @Override
  public String toString(){
    StringBuilder sb = new StringBuilder();
    sb.append("Questionnaire(");
    sb.append("conditions=");
    sb.append(conditions);
    sb.append(", finishSubtitle=");
    sb.append(finishSubtitle);
    sb.append(", finishTitle=");
    sb.append(finishTitle);
    sb.append(", questionGroups=");
    sb.append(questionGroups);
    sb.append(", id=");
    sb.append(id);
    sb.append(", naSubtitle=");
    sb.append(naSubtitle);
    sb.append(", naTitle=");
    sb.append(naTitle);
    sb.append(", name=");
    sb.append(name);
    sb.append(", specification=");
    sb.append(specification);
    sb.append(", subtitle=");
    sb.append(subtitle);
    sb.append(", title=");
    sb.append(title);
    sb.append(", answerSets=");
    sb.append(answerSets);
    sb.append(')');
    return sb.toString();
  }
}
