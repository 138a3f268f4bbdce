/*
 * Describes an immutable group of Question records, with a position, name, title, subtitle,
 * optional specification, a mediaKey, an optional MediaItem and an optional conditionId. Equality
 * and hashing span all ten fields and recurse through the questions list into each Question, its
 * options and its answer. The static copy helper builds a new group from an existing one, choosing
 * field by field through a bit mask.
 */
package app.questionnaire;



import java.util.List;

import media.MediaItem;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionGroup {
  public final String conditionId;
  public final String id;
  public final String name;
  public final int position;
  public final List<Question> questions;
  public final String specification;
  public final String subtitle;
  public final String title;
  public final String mediaKey;
  public final MediaItem mediaItem;

  public QuestionGroup(
      String conditionId,
      String id,
      String name,
      int position,
      List<Question> questions,
      String specification,
      String subtitle,
      String title,
      String mediaKey,
      MediaItem mediaItem
  ) {
    // id, name, subtitle, title and mediaKey must be non-null, or the constructor throws.
    // conditionId, specification and mediaItem may be null.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(mediaKey, "mediaKey");

    this.conditionId = conditionId;
    this.id = id;
    this.name = name;
    this.position = position;
    this.questions = questions;
    this.specification = specification;
    this.subtitle = subtitle;
    this.title = title;
    this.mediaKey = mediaKey;
    this.mediaItem = mediaItem;
  }

  @Override
  public boolean equals(Object other){
    if (this == other) return true;
    if (!(other instanceof QuestionGroup)) return false;
    QuestionGroup castOther = (QuestionGroup) other;
    if (!Intrinsics.areEqual(conditionId, castOther.conditionId)) return false;
    if (!Intrinsics.areEqual(id, castOther.id)) return false;
    if (!Intrinsics.areEqual(name, castOther.name)) return false;
    if (position != castOther.position) return false;
    if (!Intrinsics.areEqual(questions, castOther.questions)) return false;
    if (!Intrinsics.areEqual(specification, castOther.specification)) return false;
    if (!Intrinsics.areEqual(subtitle, castOther.subtitle)) return false;
    if (!Intrinsics.areEqual(title, castOther.title)) return false;
    if (!Intrinsics.areEqual(mediaKey, castOther.mediaKey)) return false;
    if (!Intrinsics.areEqual(mediaItem, castOther.mediaItem)) return false;
    return true;
  }

  @Override
  public int hashCode(){
    // Null conditionId, specification and mediaItem each contribute 0. The other fields are folded
    // into the multiply-by-31 chain in declaration order, matching the order equals compares them.
    int result = conditionId == null ? 0 : conditionId.hashCode();
    result = result * 31;
    result = (result + id.hashCode()) * 31;
    result = ((result + name.hashCode()) * 31 + position) * 31;
    result = (result + questions.hashCode()) * 31;
    result = result + (specification == null ? 0 : specification.hashCode());
    result = result * 31;
    result = (result + subtitle.hashCode()) * 31;
    result = (result + title.hashCode()) * 31;
    result = (result + mediaKey.hashCode()) * 31;
    result += mediaItem != null ? mediaItem.hashCode() : 0;
    return result;
  }

  @Override
  public String toString(){
    StringBuilder sb = new StringBuilder();
    sb.append("QuestionGroup(");
    sb.append("conditionId=");
    sb.append(conditionId);
    sb.append(", id=");
    sb.append(id);
    sb.append(", name=");
    sb.append(name);
    sb.append(", position=");
    sb.append(position);
    sb.append(", questions=");
    sb.append(questions);
    sb.append(", specification=");
    sb.append(specification);
    sb.append(", subtitle=");
    sb.append(subtitle);
    sb.append(", title=");
    sb.append(title);
    sb.append(", mediaKey=");
    sb.append(mediaKey);
    sb.append(", mediaItem=");
    sb.append(mediaItem);
    sb.append(')');
    return sb.toString();
  }

  // Each set bit in mask takes that field from group; cleared bits give null,
  // except position and questions, which take the passed values.
  public static QuestionGroup copy(
      QuestionGroup group,
      String conditionId,
      String id,
      String name,
      int position,
      List questions,
      String specification,
      String subtitle,
      String title,
      String mediaKey,
      MediaItem mediaItem,
      int mask
  ) {
    // The bits, lowest first, are: 1 conditionId, 2 id, 4 name, 8 position, 0x10 questions, 0x20
    // specification, 0x40 subtitle, 0x80 title, 0x100 mediaKey, 0x200 mediaItem. For example, mask
    // 0x3F7 sets every bit except 8, giving a copy of group with the passed position.
    conditionId = (mask & 1) != 0 ? group.conditionId : null;
    id = (mask & 2) != 0 ? group.id : null;
    name = (mask & 4) != 0 ? group.name : null;
    if ((mask & 8) != 0) position = group.position;
    if ((mask & 0x10) != 0) questions = group.questions;
    specification = (mask & 0x20) != 0 ? group.specification : null;
    subtitle = (mask & 0x40) != 0 ? group.subtitle : null;
    title = (mask & 0x80) != 0 ? group.title : null;
    mediaKey = (mask & 0x100) != 0 ? group.mediaKey : null;
    mediaItem = (mask & 0x200) != 0 ? group.mediaItem : null;

    // These checks run after masking. The mask must therefore set bits 2, 4, 0x40, 0x80 and 0x100,
    // and either set 0x10 or come with non-null questions, or the call throws. For example, mask
    // 0x3FD clears the id bit and fails at the first check.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(questions, "questions");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(mediaKey, "mediaKey");

    return new QuestionGroup(
        conditionId,
        id,
        name,
        position,
        questions,
        specification,
        subtitle,
        title,
        mediaKey,
        mediaItem
    );
  }
}
