package app.contest.storage;

import java.io.File;

import media.MediaContainer;
import nt.r_2;
import rt.d_2;

/**
 * copyTo takes the name before the file, writeFile takes the file before the name.
 */
public interface ContestFileStore {

    Object copyTo(String name, File file, d_2<? super r_2> continuation);

    Object loadFileList(int index, d_2<? super MediaContainer> continuation);

    Object writeFile(File file, String name, d_2<? super r_2> continuation);
}
