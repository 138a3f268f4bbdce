/*
 * Mutable holder that joins a cached task with its optional image media item and its list of
 * completion data. Equality, hash and string forms cover all three.
 */
package task.cache;

import app.tasks2.CachedTaskCompletionData;
import media.cache.CachedMediaItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CachedTaskItemWithMediaItem {
  /**
   * The fields are public and mutable, so changing one after the object is stored in a hash-based
   * collection changes its hash.
   */
  public CachedMediaItem imageMediaItem;

  public CachedTaskItem roomTaskItemFull;

  public List<CachedTaskCompletionData> taskCompletionData;

  /**
   * No argument is null-checked. hashCode needs the task and the completion list to be non-null,
   * while a null image item hashes as 0.
   */
  public CachedTaskItemWithMediaItem(CachedTaskItem roomTaskItemFull, CachedMediaItem imageMediaItem,
      List<CachedTaskCompletionData> taskCompletionData) {
    super();
    this.roomTaskItemFull = roomTaskItemFull;
    this.imageMediaItem = imageMediaItem;
    this.taskCompletionData = taskCompletionData;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CachedTaskItemWithMediaItem)) {
      return false;
    }
    CachedTaskItemWithMediaItem other = (CachedTaskItemWithMediaItem) obj;
    // The task is compared by its own value equality, and the lists by their equals, which
    // compares elements in order for standard lists.
    if (!Intrinsics.areEqual(this.roomTaskItemFull, other.roomTaskItemFull)) {
      return false;
    } else if (!Intrinsics.areEqual(this.imageMediaItem, other.imageMediaItem)) {
      return false;
    } else if (!Intrinsics.areEqual(this.taskCompletionData, other.taskCompletionData)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    int hashCode = this.roomTaskItemFull.hashCode();
    hashCode = hashCode * 31 + (this.imageMediaItem == null ? 0 : this.imageMediaItem.hashCode());
    hashCode = hashCode * 31 + this.taskCompletionData.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return "CachedTaskItemWithMediaItem(roomTaskItemFull=" + this.roomTaskItemFull + ", imageMediaItem=" + this.imageMediaItem + ", taskCompletionData=" + this.taskCompletionData + ')';
  }
 }
