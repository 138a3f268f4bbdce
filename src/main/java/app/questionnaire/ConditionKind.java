/*
 * Gives each condition kind a fixed integer code from 1 to 7, in declaration order, read through
 * getValue.
 */
package app.questionnaire;

public enum ConditionKind {
  SELECTION(1),
  VALUE(2),
  BELOW(3),
  ABOVE(4),
  YES(5),
  NO(6),
  NO_ANSWER(7);

  private final int value;

  private ConditionKind(int value) {
    this.value = value;
  }

  public final int getValue() {
    return this.value;
  }
}
