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
import com.google.android.gms.fitness.data.zza
import com.google.android.gms.fitness.request.DataReadRequest
import com.veldario.contest.ui.register.awaitTask
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import app.coroutines.AppCoroutineDispatchers

class GoogleFitRemoteImpl(
    private val context: Context,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val simpleDateFormatter: DateFormatHelper
) : ActivityRemoteSource {
    /**
     * Does nothing, so calling it has no effect on later reads.
     */
    override suspend fun syncActivities(userName: String) {
        // no-op
    }

    override suspend fun getActivitiesBetween(
        dateRange: LongRange,
        zoneOffset: String,
        getManualInputData: Boolean,
        userName: String,
        password: String
    ): List<ActivityEntry> {
        // The account lookup, the awaited read and the mapping all run on the io dispatcher.
        return withContext(appCoroutineDispatchers.io) {
            // A missing account and a failed check both throw the same error built from Status.p,
            // so callers cannot tell them apart.
            val account = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(context) ?: throw k8.b_2(
                Status.p
            )
            if (!com.google.android.gms.auth.api.signin.GoogleSignIn.b(account)) {
                throw k8.b_2(Status.p)
            }
            
            // Define a new DataReadRequest
            val readRequest = DataReadRequest.Builder()
                .a(DataType.A)
                .setTimeRange(
                    dateRange.first,
                    dateRange.last,
                    TimeUnit.MILLISECONDS
                )
                .b(1, TimeUnit.DAYS)
                .build()
            
            // Read the data earlier requested
            val dataReadResponse = HistoryClient(
                context,
                b9.e_2(context, account)
            ).readData(readRequest).awaitTask()
            
            // Buckets are flattened to data sets and then to points. The lazy sequence is only run
            // by toList, still on the io dispatcher. An empty response gives an empty list.
            dataReadResponse.buckets.asSequence().map {
                it.dataSets
            }.flatMap {
                it.asSequence()
            }.flatMap {
                it.dataPoints.asSequence()
            }.mapNotNull {
                val startTimeMillis = it.V(TimeUnit.MILLISECONDS)
                val endTimeMillis = it.j(TimeUnit.MILLISECONDS)
                // Each entry is dated by its start time in zoneOffset. A point that crosses
                // midnight is filed under the day it began.
                val entryDate =
                    simpleDateFormatter.formatIsoDateMillis(startTimeMillis, zoneOffset)
                // insertDate is read from the clock once per point, so entries returned by one
                // call can carry slightly different insert times.
                val insertDate =
                    simpleDateFormatter.toInstantString(System.currentTimeMillis())
                val steps = it.W(Field.o).j()
                val isManualIntentionalEntry = it.i.m == "user_input"
                
                // A point is kept if its start lies in dateRange, both ends included, or its end
                // lies strictly inside it. For a range of 1000..2000, a point from 900 to 1500 is
                // kept, a point from 900 to 2000 is dropped, and a point starting at 2000 is kept.
                if (dateRange.contains(startTimeMillis) || (endTimeMillis > dateRange.first && endTimeMillis < dateRange.last)) {
                    // Points whose source field equals "user_input" are dropped unless
                    // getManualInputData is true. All other points pass whatever the flag's value.
                    if (getManualInputData || !isManualIntentionalEntry) {
                        ActivityEntry(
                            entryDate,
                            insertDate,
                            startTimeMillis,
                            endTimeMillis,
                            steps
                        )
                    } else null
                } else null
            }.toList()
        }
    }

    override suspend fun getActivitiesByDate(
        dateRange: LongRange,
        zoneOffset: String,
        getManualInputData: Boolean,
        userName: String,
        password: String
    ): List<ActivityEntry> {
        return withContext(appCoroutineDispatchers.io) {
            val account = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(context) ?: throw k8.b_2(
                Status.p
            )
            if (!com.google.android.gms.auth.api.signin.GoogleSignIn.b(account)) {
                throw k8.b_2(Status.p)
            }

            // Define a new DataReadRequest
            val readRequest = DataReadRequest.Builder()
                .a(DataType.t)
                .setTimeRange(
                    dateRange.first,
                    dateRange.last,
                    TimeUnit.MILLISECONDS
                )
                .b(1, TimeUnit.DAYS)
                .build()
            val dataReadResponse = HistoryClient(
                context,
                b9.e_2(context, account)
            ).readData(readRequest).awaitTask()

            dataReadResponse.buckets.asSequence().map {
                it.dataSets
            }.flatMap {
                it.asSequence()
            }.flatMap { dataSet ->
                dataSet.dataPoints.asSequence()
            }.mapNotNull {
                val startTimeMillis = it.V(TimeUnit.MILLISECONDS)
                val endTimeMillis = it.j(TimeUnit.MILLISECONDS)
                val entryDate =
                    simpleDateFormatter.formatIsoDateMillis(startTimeMillis, zoneOffset)
                val insertDate =
                    simpleDateFormatter.toInstantString(System.currentTimeMillis())
                val isManualIntentionalEntry = it.i.m == "user_input"
                // Uses the same window and manual-input filter as getActivitiesBetween, but
                // stepCount is always 0 here, so only the time spans and dates carry information.
                if (dateRange.contains(startTimeMillis) || (endTimeMillis > dateRange.first && endTimeMillis < dateRange.last)) {
                    if (getManualInputData || !isManualIntentionalEntry) {
                        ActivityEntry(
                            entryDate,
                            insertDate,
                            startTimeMillis,
                            endTimeMillis,
                            0
                        )
                    } else null
                } else null
            }.toList()
        }
    }

    override suspend fun getActivitiesForUser(
        dateRange: LongRange,
        zoneOffset: String,
        getManualInputData: Boolean,
        userName: String,
        password: String
    ): List<ActivityEntry> {
        return withContext(appCoroutineDispatchers.io) {
            val account = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(context) ?: throw k8.b_2(
                Status.p
            )
            if (!com.google.android.gms.auth.api.signin.GoogleSignIn.b(account)) {
                throw k8.b_2(Status.p)
            }
            
            // Estimated steps from movement.
            val dataType = DataType.m
            n8.i_2.j(dataType != null, "Must set data type")
            val dataSource = DataSource(
                dataType, 1, null, zza.j, "estimated_steps"
            )

            // Define a new DataReadRequest, aggregating over the source above
            val builder = DataReadRequest.Builder()
            // The request fails if the source is already in builder.b. Its message says one source
            // cannot be used for both aggregated and detailed reads.
            n8.i_2.j(
                !builder.b.contains(dataSource),
                "Cannot add the same data source for aggregated and detailed"
            )
            val inputType = dataSource.i
            Objects.requireNonNull(inputType)
            // The request also fails if the source's input type has no entry in c9.i_2.a.
            n8.i_2.c(
                c9.i_2.a[inputType] != null,
                "Unsupported input data type specified for aggregation: %s", inputType
            )
            // The data source is added to builder.d at most once.
            if (!builder.d.contains(dataSource)) {
                builder.d.add(dataSource)
            }
            builder.b(1, TimeUnit.DAYS)
            builder.setTimeRange(
                dateRange.first,
                dateRange.last,
                TimeUnit.MILLISECONDS
            )
            val readRequest = builder.build()
            
            val dataReadResponse = HistoryClient(
                context,
                b9.e_2(context, account)
            ).readData(readRequest).awaitTask()

            dataReadResponse.buckets.asSequence().map {
                it.dataSets
            }.flatMap {
                it.asSequence()
            }.flatMap { dataSet ->
                dataSet.dataPoints.asSequence()
            }.mapNotNull {
                val startTimeMillis = it.V(TimeUnit.MILLISECONDS)
                val endTimeMillis = it.j(TimeUnit.MILLISECONDS)
                val entryDate =
                    simpleDateFormatter.formatIsoDateMillis(startTimeMillis, zoneOffset)
                val insertDate =
                    simpleDateFormatter.toInstantString(System.currentTimeMillis())
                val steps = it.W(Field.n).j()
                val isManualIntentionalEntry = it.i.m == "user_input"
                // Uses the same window and manual-input filter as getActivitiesBetween, with the
                // step value read through Field.n instead of Field.o.
                if (dateRange.contains(startTimeMillis) || (endTimeMillis > dateRange.first && endTimeMillis < dateRange.last)) {
                    if (getManualInputData || !isManualIntentionalEntry) {
                        ActivityEntry(
                            entryDate,
                            insertDate,
                            startTimeMillis,
                            endTimeMillis,
                            steps
                        )
                    } else null
                } else null
            }.toList()
        }
    }

    /**
     * Unlike the read methods, this runs on the caller's dispatcher without switching to io.
     */
    override suspend fun getAccessToken(userName: String, password: String): String? {
        val account = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(context) ?: throw k8.b_2(
            Status.p
        )
        if (!com.google.android.gms.auth.api.signin.GoogleSignIn.b(account)) {
            throw k8.b_2(Status.p)
        }
        return account.m
    }

    override suspend fun getActivities(
        dateRange: LongRange,
        zoneOffset: String,
        getManualInputData: Boolean,
        userName: String,
        password: String
    ): List<ActivityEntry> {
        // Always returns an empty list, whatever the range or flags.
        return emptyList()
    }
}
