/*
 * Coroutine-style file operations: each method takes a Continuation and returns Object, which
 * Kotlin uses for either the result or a suspension marker.
 */
package app.contest.storage;

import java.io.File;

import media.MediaContainer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContestFileStore {

    Object copyTo(String name, File file, Continuation<? super Unit> continuation);

    Object loadFileList(int index, Continuation<? super MediaContainer> continuation);

    Object writeFile(File file, String name, Continuation<? super Unit> continuation);
}
