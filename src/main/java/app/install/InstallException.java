/*
 * Builds a task failure for an install error code. The message has the form "Install Error(code):
 * details", where details are the code's description followed by a documentation link built from
 * its anchor. Details are empty when either map lacks the code.
 */
package app.install;

import installerrors.InstallErrorCodes;
import strings.StringBuilders;
import tasks.TaskRuntimeException;

import java.util.Map;

public class InstallException extends TaskRuntimeException {
    /**
     * Constructs an `InstallException` with the given error code.
     */
    public InstallException(int errorCode) {
        super(errorMessage(errorCode));
        // The message is built before this check because super must run first. A zero code is
        // still refused with IllegalArgumentException.
        if ((errorCode == 0)) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        } else {
            return;
        }
    }

    private static String errorMessage(int errorCode) {
        Object[] args = new Object[2];
        args[0] = Integer.valueOf(errorCode);
        Map map = InstallErrorCodes.descriptions;
        Integer code = Integer.valueOf(errorCode);
        String details;
        // The description is used only when both maps hold the code; otherwise details stay empty,
        // e.g. "Install Error(5): " with nothing after it.
        if (map.containsKey(code) && InstallErrorCodes.anchors.containsKey(code)) {
            String description = (String) map.get(code);
            String anchor = (String) InstallErrorCodes.anchors.get(code);
            // String.valueOf turns a null map value into "null", so these lengths never throw.
            int descriptionLength = String.valueOf(description).length();
            int anchorLength = String.valueOf(anchor).length();
            details = StringBuilders.concat(new StringBuilder(descriptionLength + 103 + anchorLength), description, " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#", anchor, ")");
        } else {
            details = "";
        }
        args[1] = details;
        return String.format("Install Error(%d): %s", args);
    }
}
