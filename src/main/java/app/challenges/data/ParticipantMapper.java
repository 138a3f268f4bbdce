/*
 * Declares one conversion: a Checkup into a list of GPComponent items.
 */
package app.challenges.data;

import app.model.Checkup;
import app.model.GPComponent;

import java.util.List;

public interface ParticipantMapper {
    List<GPComponent> toItems(Checkup checkup);
}
