/*
 * Reads step and activity data from Google Fit history for the last signed-in Google account and
 * turns each returned data point into an ActivityEntry. The three read methods follow one path:
 * move to the IO dispatcher, require a signed-in account that holds FITNESS_SCOPES, build a
 * DataReadRequest over the DateRange bucketed by one day, await HistoryClient.readData, then
 * flatten buckets into data sets into data points and filter those by time and by source stream.
 * They differ only in what they aggregate and whether a step count is read. getAccessToken repeats
 * the account check and returns the account email, while getActivities returns an empty list.
 */
package googlefit

import android.content.Context
import app.datetime.DateFormatHelper
import activity.ActivityEntry
import activity2.ActivityRemoteSource
import com.google.android.gms.common.api.Status
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.fitness.request.DataReadRequest
import com.veldario.contest.ui.register.awaitTask
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import app.coroutines.AppCoroutineDispatchers
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.Preconditions
import dates.DateRange

/**
 * simpleDateFormatter supplies both date strings on every entry: formatIsoDateMillis for the
 * entry's day in the caller's zoneOffset and toInstantString for the moment of insertion.
 */
class GoogleFitRemoteImpl(
    private val context: Context,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val simpleDateFormatter: DateFormatHelper
) : ActivityRemoteSource {
    override suspend fun syncActivities(userName: String) {
        // no-op
    }

    /**
     * Aggregates the platform step-count delta type, so each daily bucket yields data points that
     * carry a FIELD_STEPS value.
     */
    override suspend fun getActivitiesBetween(
        dateRange: DateRange,
        zoneOffset: String,
        getManualInputData: Boolean,
        userName: String,
        password: String
    ): List<ActivityEntry> {
        // The block's last expression, the filtered list, becomes the method's return value, so
        // the sign-in lookup, the read and the mapping all run on the IO dispatcher.
        return withContext(appCoroutineDispatchers.io) {
            // A missing account and a failed check both throw the same error built from Status.RESULT_INTERNAL_ERROR,
            // so callers cannot tell them apart.
            val account = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(context) ?: throw ApiException(
                Status.RESULT_INTERNAL_ERROR
            )
            // hasPermissions is false unless the account has been granted every scope in the
            // array, so lacking either the activity or the location scope fails the call.
            if (!com.google.android.gms.auth.api.signin.GoogleSignIn.hasPermissions(account, *FITNESS_SCOPES)) {
                throw ApiException(Status.RESULT_INTERNAL_ERROR)
            }
            
            // Define a new DataReadRequest
            val readRequest = DataReadRequest.Builder()
                .aggregate(DataType.AGGREGATE_STEP_COUNT_DELTA)
                .setTimeRange(
                    dateRange.first,
                    dateRange.last,
                    TimeUnit.MILLISECONDS
                )
                .bucketByTime(1, TimeUnit.DAYS)
                .build()
            
            // Read the data earlier requested
            val dataReadResponse = HistoryClient(
                context,
                account
            ).readData(readRequest).awaitTask()
            
            // Each bucket covers one day and can hold several data sets, and each data set holds
            // several points, so two flatMaps reduce this to one flat sequence of points.
            dataReadResponse.buckets.asSequence().map {
                it.dataSets
            }.flatMap {
                it.asSequence()
            }.flatMap {
                it.dataPoints.asSequence()
            }.mapNotNull {
                val startTimeMillis = it.getStartTime(TimeUnit.MILLISECONDS)
                val endTimeMillis = it.getEndTime(TimeUnit.MILLISECONDS)
                val entryDate =
                    simpleDateFormatter.formatIsoDateMillis(startTimeMillis, zoneOffset)
                // The insert time is read anew for each point, so entries from one call can carry
                // slightly different insertDate values.
                val insertDate =
                    simpleDateFormatter.toInstantString(System.currentTimeMillis())
                val steps = it.getValue(Field.FIELD_STEPS).asInt()
                // Points whose original source stream is named "user_input" count as manual
                // entries and are dropped below unless the caller asks for them.
                val isManualIntentionalEntry = it.originalDataSource.streamName == "user_input"
                
                // A point is kept if DateRange.contains accepts its start, or if its end lies
                // strictly between first and last. With first 1000 and last 5000, a point starting
                // at 500 and ending at 2000 is kept through its end even if its start is rejected,
                // while an end of exactly 5000 would not qualify on that branch.
                if (dateRange.contains(startTimeMillis) || (endTimeMillis > dateRange.first && endTimeMillis < dateRange.last)) {
                    // With getManualInputData false, a "user_input" point is dropped. With it
                    // true, every point that passed the time test is kept.
                    if (getManualInputData || !isManualIntentionalEntry) {
                        ActivityEntry(
                            entryDate = entryDate,
                            insertDate = insertDate,
                            startTimeMillis = startTimeMillis,
                            endTimeMillis = endTimeMillis,
                            stepCount = steps
                        )
                    } else null
                } else null
            }.toList()
        }
    }

    /**
     * Aggregates the activity summary type rather than steps. No field of the summary points is
     * read, and each entry gets a stepCount of 0.
     */
    override suspend fun getActivitiesByDate(
        dateRange: DateRange,
        zoneOffset: String,
        getManualInputData: Boolean,
        userName: String,
        password: String
    ): List<ActivityEntry> {
        return withContext(appCoroutineDispatchers.io) {
            // The same account and permission checks as getActivitiesBetween apply, both raising
            // ApiException with the internal-error status.
            val account = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(context) ?: throw ApiException(
                Status.RESULT_INTERNAL_ERROR
            )
            if (!com.google.android.gms.auth.api.signin.GoogleSignIn.hasPermissions(account, *FITNESS_SCOPES)) {
                throw ApiException(Status.RESULT_INTERNAL_ERROR)
            }

            // Define a new DataReadRequest
            val readRequest = DataReadRequest.Builder()
                .aggregate(DataType.AGGREGATE_ACTIVITY_SUMMARY)
                .setTimeRange(
                    dateRange.first,
                    dateRange.last,
                    TimeUnit.MILLISECONDS
                )
                .bucketByTime(1, TimeUnit.DAYS)
                .build()
            val dataReadResponse = HistoryClient(
                context,
                account
            ).readData(readRequest).awaitTask()

            dataReadResponse.buckets.asSequence().map {
                it.dataSets
            }.flatMap {
                it.asSequence()
            }.flatMap { dataSet ->
                dataSet.dataPoints.asSequence()
            }.mapNotNull {
                val startTimeMillis = it.getStartTime(TimeUnit.MILLISECONDS)
                val endTimeMillis = it.getEndTime(TimeUnit.MILLISECONDS)
                val entryDate =
                    simpleDateFormatter.formatIsoDateMillis(startTimeMillis, zoneOffset)
                val insertDate =
                    simpleDateFormatter.toInstantString(System.currentTimeMillis())
                val isManualIntentionalEntry = it.originalDataSource.streamName == "user_input"
                // Uses the same time and manual-entry filter as getActivitiesBetween, so the two
                // methods return entries for the same points when given the same range.
                if (dateRange.contains(startTimeMillis) || (endTimeMillis > dateRange.first && endTimeMillis < dateRange.last)) {
                    if (getManualInputData || !isManualIntentionalEntry) {
                        ActivityEntry(
                            entryDate = entryDate,
                            insertDate = insertDate,
                            startTimeMillis = startTimeMillis,
                            endTimeMillis = endTimeMillis,
                            stepCount = 0
                        )
                    } else null
                } else null
            }.toList()
        }
    }

    /**
     * Reads steps from one named derived source instead of the platform aggregate type, then
     * applies the same mapping and filters as getActivitiesBetween.
     */
    override suspend fun getActivitiesForUser(
        dateRange: DateRange,
        zoneOffset: String,
        getManualInputData: Boolean,
        userName: String,
        password: String
    ): List<ActivityEntry> {
        return withContext(appCoroutineDispatchers.io) {
            val account = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(context) ?: throw ApiException(
                Status.RESULT_INTERNAL_ERROR
            )
            if (!com.google.android.gms.auth.api.signin.GoogleSignIn.hasPermissions(account, *FITNESS_SCOPES)) {
                throw ApiException(Status.RESULT_INTERNAL_ERROR)
            }
            
            // Estimated steps from movement.
            val dataType = DataType.TYPE_STEP_COUNT_DELTA
            // The source is matched by data type, derived type, owning package
            // "com.google.android.gms" and the stream name "estimated_steps".
            val dataSource = DataSource.Builder().setDataType(dataType).setType(DataSource.TYPE_DERIVED)
                .setAppPackageName("com.google.android.gms").setStreamName("estimated_steps").build()

            // Define a new DataReadRequest, aggregating over the source above
            val builder = DataReadRequest.Builder()
            // aggregate fails if the source is already read in detail. Its message says one source
            // cannot be used for both aggregated and detailed reads.
            val inputType = dataSource.dataType
            // This throws NullPointerException at once if the built source carries no data type,
            // before the aggregate-type check below can dereference it.
            Objects.requireNonNull(inputType)
            // The request also fails if the source's input type has no aggregate type.
            Preconditions.checkArgument(
                inputType.aggregateType != null,
                "Unsupported input data type specified for aggregation: %s", inputType
            )
            // aggregate adds the data source at most once.
            builder.aggregate(dataSource)
            // One-day buckets make the response list one bucket per day of the range, as in the
            // other two read methods.
            builder.bucketByTime(1, TimeUnit.DAYS)
            builder.setTimeRange(
                dateRange.first,
                dateRange.last,
                TimeUnit.MILLISECONDS
            )
            // build is called only after the aggregate source, the bucketing and the time range
            // are all set on the builder.
            val readRequest = builder.build()
            
            // readData returns a Play services Task, and awaitTask waits for its result before the
            // buckets are read.
            val dataReadResponse = HistoryClient(
                context,
                account
            ).readData(readRequest).awaitTask()

            dataReadResponse.buckets.asSequence().map {
                it.dataSets
            }.flatMap {
                it.asSequence()
            }.flatMap { dataSet ->
                dataSet.dataPoints.asSequence()
            }.mapNotNull {
                val startTimeMillis = it.getStartTime(TimeUnit.MILLISECONDS)
                val endTimeMillis = it.getEndTime(TimeUnit.MILLISECONDS)
                val entryDate =
                    simpleDateFormatter.formatIsoDateMillis(startTimeMillis, zoneOffset)
                val insertDate =
                    simpleDateFormatter.toInstantString(System.currentTimeMillis())
                // FIELD_STEPS is read as an int from each aggregated point of the estimated-steps
                // source.
                val steps = it.getValue(Field.FIELD_STEPS).asInt()
                val isManualIntentionalEntry = it.originalDataSource.streamName == "user_input"
                if (dateRange.contains(startTimeMillis) || (endTimeMillis > dateRange.first && endTimeMillis < dateRange.last)) {
                    if (getManualInputData || !isManualIntentionalEntry) {
                        ActivityEntry(
                            entryDate = entryDate,
                            insertDate = insertDate,
                            startTimeMillis = startTimeMillis,
                            endTimeMillis = endTimeMillis,
                            stepCount = steps
                        )
                    } else null
                } else null
            }.toList()
        }
    }

    /**
     * Unlike the read methods, this runs on the caller's dispatcher with no withContext switch.
     */
    override suspend fun getAccessToken(userName: String, password: String): String? {
        val account = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(context) ?: throw ApiException(
            Status.RESULT_INTERNAL_ERROR
        )
        if (!com.google.android.gms.auth.api.signin.GoogleSignIn.hasPermissions(account, *FITNESS_SCOPES)) {
            throw ApiException(Status.RESULT_INTERNAL_ERROR)
        }
        // The account email is returned as the token. It is nullable, so a signed-in, permitted
        // account can still yield null.
        return account.email
    }

    override suspend fun getActivities(
        dateRange: DateRange,
        zoneOffset: String,
        getManualInputData: Boolean,
        userName: String,
        password: String
    ): List<ActivityEntry> {
        // Returns an empty list without contacting Google Fit, whatever the range or flags.
        return emptyList()
    }
}

/** The scopes that the Google sign-in asks for (GoogleFitSignInManager): activity and location data. */
private val FITNESS_SCOPES = arrayOf(
    Scope("https://www.googleapis.com/auth/fitness.activity.read"),
    Scope("https://www.googleapis.com/auth/fitness.location.read"),
)
