/*
 * Maps each question type to a fixed integer id read through getTypeId. The ids are not
 * contiguous, so they cannot be derived from a constant's position in the enum.
 */
package app.questionnaire;

public enum QuestionType {
  YES_NO(30),
  BUTTONS(32),
  SLIDE(33),
  NUMBER(50),
  NUMBER_ZERO(51),
  NUMBER_ONE(52),
  NUMBER_TWO(53);

  private final int typeId;

  private QuestionType(int typeId) {
    this.typeId = typeId;
  }

  public final int getTypeId() {
    return this.typeId;
  }
}
