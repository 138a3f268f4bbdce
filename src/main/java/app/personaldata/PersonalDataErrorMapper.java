/*
 * Turns a personal-data validation error code into title and description string resources for an
 * error dialog. A static table, filled once when the nested class loads, maps codes to a case
 * number from 1 to 8, and the switch picks the matching resource pair for that case.
 */
package app.personaldata;

import com.veldario.core.ui.ErrorDialogTexts;

import com.veldario.veldario.androidui.R;
import types.ItemType;
import app.account.events.SlotDefaults;

public final class PersonalDataErrorMapper {
    /**
     * The table is built once, by the static block below, the first time indexByCode is read.
     */
    public static final class ErrorCodeIndexTable {
        public static final int[] indexByCode;

        static {
            // Entries not set below stay 0, which later falls to the switch's default branch.
            int[] indices = new int[SlotDefaults.createSlots().length];
            // Each line writes a case number at the slot given by ItemType.indexOf, so which code
            // reaches which case depends on what indexOf returns for these arguments.
            indices[ItemType.indexOf(2)] = 1;
            indices[ItemType.indexOf(1)] = 2;
            indices[ItemType.indexOf(3)] = 3;
            indices[ItemType.indexOf(4)] = 4;
            indices[ItemType.indexOf(5)] = 5;
            indices[ItemType.indexOf(6)] = 6;
            indices[ItemType.indexOf(7)] = 7;
            indices[ItemType.indexOf(8)] = 8;
            indexByCode = indices;
        }
    }

    public static final ErrorDialogTexts toErrorDialogTexts(int errorCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorCode, "<this>");
        // Also the fallback: codes whose table entry is 0 get this resource for both title and
        // description.
        int titleRes = R.string.unknown_error_head;
        int[] indexByCode = ErrorCodeIndexTable.indexByCode;
        int descriptionRes;
        // A code of 0 skips the lookup, and the method throws instead of returning texts.
        if (errorCode != 0) {
            // Codes are 1-based: code n reads entry n − 1, so a code above the table length or
            // below 0 throws ArrayIndexOutOfBoundsException. For example, if entry 3 holds 4, code
            // 4 gives the last-name-too-long pair.
            switch (indexByCode[errorCode - 1]) {
                case 1:
                    descriptionRes = R.string.personal_data_error_first_name_too_long_description;
                    titleRes = R.string.personal_data_error_first_name_too_long_title;
                    break;
                case 2:
                    descriptionRes = R.string.personal_data_error_first_name_too_short_description;
                    titleRes = R.string.personal_data_error_first_name_too_short_title;
                    break;
                case 3:
                    descriptionRes = R.string.personal_data_error_last_name_too_short_description;
                    titleRes = R.string.personal_data_error_last_name_too_short_title;
                    break;
                case 4:
                    descriptionRes = R.string.personal_data_error_last_name_too_long_description;
                    titleRes = R.string.personal_data_error_last_name_too_long_title;
                    break;
                case 5:
                    descriptionRes = R.string.personal_data_error_first_name_contains_invalid_characters_description;
                    titleRes = R.string.personal_data_error_first_name_contains_invalid_characters_title;
                    break;
                case 6:
                    descriptionRes = R.string.personal_data_error_last_name_contains_invalid_characters_description;
                    titleRes = R.string.personal_data_error_last_name_contains_invalid_characters_title;
                    break;
                case 7:
                    descriptionRes = R.string.personal_data_error_age_too_low_description;
                    titleRes = R.string.personal_data_error_age_too_low_title;
                    break;
                case 8:
                    descriptionRes = R.string.personal_data_error_age_too_high_description;
                    titleRes = R.string.personal_data_error_age_too_high_title;
                    break;
                default:
                    descriptionRes = titleRes;
                    break;
            }
            return new ErrorDialogTexts(titleRes, descriptionRes);
        }
        throw null;
    }
}
