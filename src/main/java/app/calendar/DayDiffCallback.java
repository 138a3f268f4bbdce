/*
 * Compares two lists of ContestOverviewViewModel items for RecyclerView's DiffUtil, which reads
 * the list sizes and then runs two pairwise checks by position. d returns the new list's size and
 * e the old one's. a and b report a match only for two Headers or two Months, so a Header never
 * matches a Month. Headers match by id in both checks. Months need an equal snapshot and row in
 * both checks, and a also needs an equal column.
 */
package app.calendar;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.calendar2.MonthSnapshot;

public final class DayDiffCallback extends DiffUtil.Callback {
    public final List<ContestOverviewViewModel> oldItems;
    public final List<ContestOverviewViewModel> newItems;

    /**
     * Both lists are stored by reference under an unchecked cast and are only read afterwards.
     */
    public DayDiffCallback(List<? extends ContestOverviewViewModel> oldItems, List<? extends ContestOverviewViewModel> newItems) {
        this.oldItems = (List<ContestOverviewViewModel>) oldItems;
        this.newItems = (List<ContestOverviewViewModel>) newItems;
    }

    @Override
    public int d() {
        return newItems.size();
    }

    @Override
    public int e() {
        return oldItems.size();
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        ContestOverviewViewModel oldItem = oldItems.get(oldItemPosition);
        ContestOverviewViewModel newItem = newItems.get(newItemPosition);

        if (oldItem instanceof ContestOverviewViewModel.Header && newItem instanceof ContestOverviewViewModel.Header) {
            if (((ContestOverviewViewModel.Header) oldItem).id == ((ContestOverviewViewModel.Header) newItem).id) {
                return true;
            }
        } else if (oldItem instanceof ContestOverviewViewModel.Month && newItem instanceof ContestOverviewViewModel.Month) {
            MonthSnapshot monthSnapshot = ((ContestOverviewViewModel.Month) oldItem).snapshot;
                ContestOverviewViewModel.Month month = ((ContestOverviewViewModel.Month) newItem);
            // Intrinsics.areEqual does not throw on null: two null snapshots count as equal, and
            // otherwise it falls back to equals.
            if (kotlin.jvm.internal.Intrinsics.areEqual(monthSnapshot, month.snapshot)
                    && ((ContestOverviewViewModel.Month) oldItem).row == month.row
                    && ((ContestOverviewViewModel.Month) oldItem).column == month.column) {

                return true;
            }
        }

        // Reached for mixed item types or for keys that differ.
        return false;
    }


    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        ContestOverviewViewModel oldItem = oldItems.get(oldItemPosition);
        ContestOverviewViewModel newItem = newItems.get(newItemPosition);

        if (oldItem instanceof ContestOverviewViewModel.Header && newItem instanceof ContestOverviewViewModel.Header) {
            if (((ContestOverviewViewModel.Header) oldItem).id == ((ContestOverviewViewModel.Header) newItem).id) {
                return true;
            }
        } else if (oldItem instanceof ContestOverviewViewModel.Month && newItem instanceof ContestOverviewViewModel.Month) {
            MonthSnapshot monthSnapshot = ((ContestOverviewViewModel.Month) oldItem).snapshot;
            ContestOverviewViewModel.Month month = ((ContestOverviewViewModel.Month) newItem);
            // Unlike a, this check does not compare column. An old Month (snapshot S, row 2,
            // column 3) and a new Month (S, row 2, column 4) fail a but pass b, and any pair that
            // passes a also passes b.
            if (kotlin.jvm.internal.Intrinsics.areEqual(monthSnapshot, month.snapshot)
                    && ((ContestOverviewViewModel.Month) oldItem).row == month.row) {

                return true;
            }
        }

        return false;
    }
}
