/*
 * Callback for a download item's status changes and progress.
 */
package app.tasks;

import download.DownloadItem;

public interface DownloadListener {

  void onStatusChanged(DownloadItem item, int status, boolean allCompleted);

  /**
   * ActionHandler.call invokes this with progress 1 for each item.
   */
  void onProgress(DownloadItem item, int progress);
}
