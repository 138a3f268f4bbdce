/*
 * Declares a read contract for records and a profile: two lookups that return a container through
 * a Kotlin continuation, and two flows that stream the profile and the record list.
 */
package app.data.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.blocks.ServiceContainer;
import app.blocks.ServiceData;
import app.blocks.ServiceItem;

public interface DataRepository {

    Object getLatestRecord(Continuation<? super ServiceContainer> continuation);

    Object getRecordById(int id, Continuation<? super ServiceContainer> continuation);

    kotlinx.coroutines.flow.Flow<ServiceData> observeProfile();

    kotlinx.coroutines.flow.Flow<List<ServiceItem>> observeRecords();
}
