package app.data.repository;

import java.util.List;

import rt.d_2;

import app.blocks.ServiceContainer;
import app.blocks.ServiceData;
import app.blocks.ServiceItem;

/**
 * Single reads take a continuation; the two observe methods take none.
 */
public interface DataRepository {

    Object getLatestRecord(d_2<? super ServiceContainer> continuation);

    Object getRecordById(int id, d_2<? super ServiceContainer> continuation);

    tw.d_2<ServiceData> observeProfile();

    tw.d_2<List<ServiceItem>> observeRecords();
}
