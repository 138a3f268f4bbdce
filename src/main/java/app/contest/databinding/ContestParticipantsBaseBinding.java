/*
 * Abstract base for the contest participants binding: it keeps the participant list and the title
 * text view, plus the ChatMessageItem that setParticipants stores and the subclass reads when it
 * binds.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import roster.ChatMessageItem;

public abstract class ContestParticipantsBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;
  public final androidx.recyclerview.widget.RecyclerView participantsList;
  public final AppCompatTextView titleText;
  /**
   * Public and mutable. While it is null, the bound count falls back to zero.
   */
  public ChatMessageItem participants;

  public ContestParticipantsBaseBinding(Object component, View root, int localFieldCount
      , androidx.recyclerview.widget.RecyclerView participantsList
      , AppCompatTextView titleText
      , View listHeader
      , AppCompatTextView participantsText
      , AppCompatTextView participantsHeader) {
    super(component, root, localFieldCount);
    this.participantsList = participantsList;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the value, marks the binding dirty and requests a rebind.
   */
  public abstract void setParticipants(ChatMessageItem participants);

}
