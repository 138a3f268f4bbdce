/*
 * Parcelable for the end of a questionnaire: a required answerSetId, an optional baseAnswerSetId
 * and a flag stored as an int. The creator reads them back in the same order they were written.
 */
package com.veldario.navigation.questionnaire

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireEndBundle(val answerSetId: String, val baseAnswerSetId: String?, val isCurrentData: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(answerSetId)
        writeString(baseAnswerSetId)
        // For example, isCurrentData false is written as 0 and comes back as false because 0 != 0
        // is false.
        writeInt(if (isCurrentData) 1 else 0)
    }

    class QuestionnaireEndBundleCreator : Parcelable.Creator<QuestionnaireEndBundle> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // answerSetId is read first and must not be null, or the !! throws.
            QuestionnaireEndBundle(readString()!!, readString(), readInt() != 0)
        }

        override fun newArray(size: Int) = arrayOfNulls<QuestionnaireEndBundle>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuestionnaireEndBundle> = QuestionnaireEndBundleCreator()
    }
}
