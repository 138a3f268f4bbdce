/*
 * Settles one sent batch of logs. Each callback posts its work to channel.handler, where it
 * removes the batch from group.batches by batchId and acts only if an entry was there, so a
 * repeated or late callback for the same batch does nothing. On failure it either adds the logs to
 * the group's deferred count or reports each log to the group listener, then clears
 * channel.sending and calls handleSendingFailure. On success it deletes the batch's stored files
 * from the database store, notifies the listener once per log and removes the group.
 */
package app.channel;

import com.microsoft.appcenter.crashes.Crashes$b;

import http.HttpErrors;
import http.HttpResult;
import http.SendCallback;
import logging.SdkLog;
import models.LogRecord;
import persistence.DatabaseLogStore;
import persistence.LogStore;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class BatchSendCallback implements SendCallback {
    public final ContestDataDayDao channel;
    public final ContestDataDayDao.OverlayContentResult group;
    public final String batchId;

    public BatchSendCallback(ContestDataDayDao channel, ContestDataDayDao.OverlayContentResult group, String batchId) {
        this.channel = channel;
        this.group = group;
        this.batchId = batchId;
    }

    @Override
    public void onFailure(final Exception exception) {
        this.channel.handler.post(new Runnable() {

            @Override
            public void run() {
                List<LogRecord> logs;
                BatchSendCallback batchSendCallback = BatchSendCallback.this;
                ContestDataDayDao channel = batchSendCallback.channel;
                ContestDataDayDao.OverlayContentResult group = batchSendCallback.group;
                String batchId = batchSendCallback.batchId;
                Exception error = exception;
                Objects.requireNonNull(channel);
                String groupName = group.groupName;
                // Removing the entry, rather than reading it, claims the batch: only the first
                // runnable for a batchId gets a list, and null means the batch was already
                // settled, so the whole branch is skipped.
                logs = group.batches.remove(batchId);
                if (logs != null) {
                    SdkLog.error("AppCenter", "Sending logs groupName=" + groupName + " id=" + batchId + " failed", error);
                    // A recoverable error keeps the logs for another attempt. For example, a group
                    // holding 7 deferred logs that fails a batch of 3 ends with deferredLogCount
                    // at 10.
                    boolean recoverable = HttpErrors.isRecoverable(error);
                    if (recoverable) {
                        group.deferredLogCount = logs.size() + group.deferredLogCount;
                    } else {
                        ChannelListeners.GroupListener groupListener = group.listener;
                        if (groupListener != null) {
                            for (LogRecord log : logs) {
                                ((Crashes$b) groupListener).b(log, error);
                            }
                        }
                    }
                    // sending is cleared before handleSendingFailure runs, so that method sees the
                    // channel as idle. Its first argument is true only when the error is not
                    // recoverable.
                    channel.sending = false;
                    channel.handleSendingFailure(!recoverable, error);
                }
            }
        });
    }

    @Override
    public void onSuccess(final HttpResult result) {
        this.channel.handler.post(new Runnable() {

            @Override
            public void run() {
                List<LogRecord> logs;
                BatchSendCallback batchSendCallback = BatchSendCallback.this;
                ContestDataDayDao channel = batchSendCallback.channel;
                ContestDataDayDao.OverlayContentResult group = batchSendCallback.group;
                String batchId = batchSendCallback.batchId;
                Objects.requireNonNull(channel);
                logs = group.batches.remove(batchId);
                if (logs != null) {
                    LogStore persistence = channel.persistence;
                    String groupName = group.groupName;
                    // The cast requires channel.persistence to be a DatabaseLogStore; any other
                    // LogStore throws ClassCastException here.
                    DatabaseLogStore logStore = (DatabaseLogStore) persistence;
                    Objects.requireNonNull(logStore);
                    SdkLog.debug("AppCenter", "Deleting logs from the Persistence database for " + groupName + " with " + batchId);
                    SdkLog.debug("AppCenter", "The IDs for deleting log(s) is/are:");
                    // Pending ids are keyed by groupName and batchId joined with no separator, so
                    // group "errors" and batch "b1" give "errorsb1". A missing entry skips the
                    // file deletion but not the listener calls or the group removal.
                    List<Long> ids = logStore.pendingBatchIds.remove(groupName + batchId);
                    File directory = logStore.getGroupDirectory(groupName);
                    if (ids != null) {
                        for (Long l : ids) {
                            SdkLog.debug("AppCenter", "\t" + l);
                            logStore.deleteLogFile(directory, l);
                            logStore.pendingIds.remove(l);
                        }
                    }
                    ChannelListeners.GroupListener groupListener = group.listener;
                    if (groupListener != null) {
                        for (LogRecord log : logs) {
                            Crashes$b crashesListener = (Crashes$b) groupListener;
                            crashesListener.this$0.p(new com.microsoft.appcenter.crashes.b_2(crashesListener, log, new com.microsoft.appcenter.crashes.c_2(crashesListener)));
                        }
                    }
                    channel.removeGroup(group);
                }
            }
        });
    }

}
