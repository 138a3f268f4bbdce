/*
 * Holds one leg of a route: its Distance, its end and start Location2 and the Step list along it.
 * equals compares all four fields through Objects.equals, so the steps lists compare element by
 * element through List.equals and Step.equals.
 */
package maps.route;

import java.util.List;
import java.util.Objects;

public final class Leg {
  public final Distance distance;
  public final Location2 endLocation;
  public final Location2 startLocation;
  /**
   * The list is stored as passed, not copied, so a later change to the caller's list changes this
   * Leg's equality and hash.
   */
  public final List<Step> steps;

  public Leg(
    Distance distance,
    Location2 endLocation,
    Location2 startLocation,
    List<Step> steps
  ) {
    this.distance = distance;
    this.endLocation = endLocation;
    this.startLocation = startLocation;
    this.steps = steps;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Leg)) return false;
    Leg leg = (Leg) other;

    if (!Objects.equals(distance, leg.distance)) return false;
    if (!Objects.equals(endLocation, leg.endLocation)) return false;
    if (!Objects.equals(startLocation, leg.startLocation)) return false;
    if (!Objects.equals(steps, leg.steps)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Each field is dereferenced here, so a Leg with any null field throws NullPointerException,
    // although equals tolerates nulls.
    int result = distance.hashCode();
    result = 31 * result + endLocation.hashCode();
    result = 31 * result + startLocation.hashCode();
    result = 31 * result + steps.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Leg(distance=" + distance + ", endLocation=" + endLocation + ", startLocation=" + startLocation + ", steps=" + steps + ")";
  }
}
