/*
 * Parcelable bundle for questionnaire navigation: two optional ids around a required answerSetId,
 * then a flag encoded as an int. Reads mirror writes slot by slot, so adding a field means
 * inserting it at the same position in both methods.
 */
package com.veldario.navigation.questionnaire

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireBundle(val questionGroupForQuestionId: String?, val answerSetId: String, val baseAnswerSetId: String?, val isCurrentData: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with (out) {
        writeString(questionGroupForQuestionId)
        writeString(answerSetId)
        writeString(baseAnswerSetId)
        // Boolean is stored as 1 for true and 0 for false, and decoded below with != 0.
        writeInt(if (isCurrentData) 1 else 0)
    }

    class QuestionnaireBundleCreator : Parcelable.Creator<QuestionnaireBundle> {
        override fun createFromParcel(parcel: Parcel) = with (parcel) {
            // The second read is answerSetId, the only string forced non-null; a null there
            // throws.
            QuestionnaireBundle(readString(), readString()!!, readString(), readInt() != 0)
        }

        override fun newArray(size: Int) = arrayOfNulls<QuestionnaireBundle>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuestionnaireBundle> = QuestionnaireBundleCreator()
    }
}
