/*
 * Write contract for records: store a daily record under a string key, insert a record and get
 * back a long, and update a record found by key.
 */
package app.sync.store;

import java.util.List;

public interface SyncStore {
    void saveDailyRecord(String key, List<Integer> list, String text, String extra, int firstValue, int secondValue);

    long insertRecord(String userId,
                      int sourceType,
                      int recordType,
                      int category,
                      String date,
                      String label);

    void updateRecord(String key,
                      int category,
                      int sourceType,
                      String date,
                      String userId,
                      List<Integer> list);
}
