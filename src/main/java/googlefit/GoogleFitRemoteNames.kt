package googlefit

import activity.ActivityEntry
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.HistoryClient

// Google Fit's remote builds these under the names and parameters it calls them with: the activity
// entry (the Java class takes its arguments by position only) and the history client of the
// signed-in account (Fitness.getHistoryClient, which the release build inlined).

internal fun ActivityEntry(entryDate: String, insertDate: String, startTimeMillis: Long, endTimeMillis: Long, stepCount: Int): ActivityEntry =
    ActivityEntry(entryDate, insertDate, startTimeMillis, endTimeMillis, stepCount)

internal fun HistoryClient(context: Context, account: GoogleSignInAccount): HistoryClient =
    Fitness.getHistoryClient(context, account)
