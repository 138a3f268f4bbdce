/*
 * Holds one item of a sequence detail screen and writes it into an Android Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must walk the fields in exactly the same order,
 * because a Parcel stores no field names. Any field added, removed or moved in one must be changed
 * the same way in the other. Nullable strings rely on Parcel's own null handling, while the
 * description list and the two video bounds are preceded by an int flag, and booleans travel as
 * ints.
 */
package com.veldario.offers.ui.offer.sequence

import android.os.Parcel
import android.os.Parcelable
import com.veldario.offers.ui.offer.model.UIOfferDescription
import java.util.ArrayList

data class UISequenceDetailItem(
    val id: String,
    @JvmField
    val name: String,
    @JvmField
    val teaser: String?,
    val tools: String?,
    @JvmField
    val description: List<UIOfferDescription>?,
    @JvmField
    val imageUrl: String?,
    val videoUrl: String?,
    @JvmField
    val audioUrl: String?,
    @JvmField
    val durationString: String?,
    val repetitionsString: String?,
    val durationInSeconds: Int = -1,
    val videoStartSec: Int?,
    val videoEndSec: Int?,
    val repetitions: Int = -1,
    val typeId: Int,
    val actionSoundEnabled: Boolean,
    val restSoundEnabled: Boolean,
    @JvmField
    val clarification: String?,
    val favorite: Boolean,
    @JvmField
    val exercisesCount: Int,
) : Parcelable {
    /**
     * 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(name)
            writeString(teaser)
            writeString(tools)

            // Nullable values are preceded by 0 when absent and 1 when present
            if (description == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the elements so the reader knows how many to read; for
                // example, a two-entry list writes 1, then 2, then each entry.
                writeInt(description.size)
                // Each entry writes itself, and the reader rebuilds entries with the parcelize
                // creator for UIOfferDescription, so both sides must agree on that type's layout.
                description.forEach { it.writeToParcel(out, flags) }
            }

            writeString(imageUrl)
            writeString(videoUrl)
            writeString(audioUrl)
            writeString(durationString)
            writeString(repetitionsString)
            // Needs no presence flag because this int is never null, unlike videoStartSec.
            writeInt(durationInSeconds)

            if (videoStartSec == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(videoStartSec)
            }
            if (videoEndSec == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(videoEndSec)
            }
            writeInt(repetitions)
            writeInt(typeId)
            // true is written as 1 and false as 0; the reader treats any non-zero value as true.
            writeInt(if (actionSoundEnabled) 1 else 0)
            writeInt(if (restSoundEnabled) 1 else 0)
            writeString(clarification)
            writeInt(if (favorite) 1 else 0)
            writeInt(exercisesCount)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UISequenceDetailItem> = object : Parcelable.Creator<UISequenceDetailItem> {
            override fun createFromParcel(parcel: Parcel): UISequenceDetailItem {
                val id = parcel.readString()
                val name = parcel.readString()
                val teaser = parcel.readString()
                val tools = parcel.readString()

                // A flag of 0 gives null; otherwise a count and that many entries follow, so an
                // empty list written as 1, 0 comes back as an empty list rather than null.
                val description: List<UIOfferDescription>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Capacity is set to the read count so the list does not grow while being
                    // filled.
                    ArrayList<UIOfferDescription>(size).also { list ->
                        repeat(size) {
                            list.add(kotlinx.parcelize.parcelableCreator<UIOfferDescription>().createFromParcel(parcel))
                        }
                    }
                }

                val imageUrl = parcel.readString()
                val videoUrl = parcel.readString()
                val audioUrl = parcel.readString()
                val durationString = parcel.readString()
                val repetitionsString = parcel.readString()
                val durationInSeconds = parcel.readInt()
                // Same flag-then-value scheme as in writeToParcel: 0 means absent, and anything
                // else means the next int is the value.
                val videoStartSec: Int? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val videoEndSec: Int? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }

                val repetitions = parcel.readInt()
                val typeId = parcel.readInt()

                val actionSoundEnabled = parcel.readInt() != 0
                val restSoundEnabled = parcel.readInt() != 0

                val clarification = parcel.readString()
                val favorite = parcel.readInt() != 0

                val exercisesCount = parcel.readInt()
                return UISequenceDetailItem(
                    id!!,
                    name!!,
                    teaser,
                    tools,
                    description,
                    imageUrl,
                    videoUrl,
                    audioUrl,
                    durationString,
                    repetitionsString,
                    durationInSeconds,
                    videoStartSec,
                    videoEndSec,
                    repetitions,
                    typeId,
                    actionSoundEnabled,
                    restSoundEnabled,
                    clarification,
                    favorite,
                    exercisesCount
                )
            }

            // Used by Parcel when reading arrays of this type; every slot starts as null.
            override fun newArray(size: Int): Array<UISequenceDetailItem?> = arrayOfNulls(size)
        }
    }
}
