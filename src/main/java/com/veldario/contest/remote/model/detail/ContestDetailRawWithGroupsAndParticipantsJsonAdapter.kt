/*
 * Reads and writes the combined contest-detail response by handing each of its five keys to the
 * adapter Moshi supplies for that key's type. fromJson keeps each nested value in a nullable local
 * and builds the data class after endObject. contest, groups and track are required, while
 * participants and waypoints may be null or absent. toJson emits the five keys in the same order
 * they are listed in options.
 */
package com.veldario.contest.remote.model.detail

import com.veldario.contest.remote.model.group.ContestGroupListRaw2
import com.veldario.contest.remote.model.participant.ContestParticipantRaw2
import com.veldario.contest.remote.model.waypoint.WayPointRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ContestDetailRawWithGroupsAndParticipantsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ContestDetailRawWithGroupsAndParticipants>() {
    val options: JsonReader.Options = JsonReader.Options.of("contest", "groups", "participants",
            "track", "waypoints")

    val contestAdapter: JsonAdapter<ContestDetailInformationRaw2> =
            moshi.adapter<ContestDetailInformationRaw2>(ContestDetailInformationRaw2::class.java, emptySet(),
                    "contest")

    /**
     * The List type is built with Types.newParameterizedType because a class literal alone carries
     * no element type, and Moshi needs the full List<ContestGroupListRaw2> type to choose an
     * element adapter.
     */
    val groupsAdapter: JsonAdapter<List<ContestGroupListRaw2>> = moshi.adapter<List<ContestGroupListRaw2>>(
            Types.newParameterizedType(List::class.java, ContestGroupListRaw2::class.java), emptySet(),
            "groups")

    /**
     * Built the same way as groupsAdapter but typed nullable, so a null or missing participants
     * key yields null instead of an error.
     */
    val participantsAdapter: JsonAdapter<List<ContestParticipantRaw2>?> =
            moshi.adapter<List<ContestParticipantRaw2>?>(Types.newParameterizedType(List::class.java,
                    ContestParticipantRaw2::class.java), emptySet(), "participants")

    val trackAdapter: JsonAdapter<ContestTrackRaw2> = moshi.adapter<ContestTrackRaw2>(ContestTrackRaw2::class.java,
            emptySet(), "track")

    val waypointsAdapter: JsonAdapter<List<WayPointRaw>?> = moshi.adapter<List<WayPointRaw>?>(Types.newParameterizedType(List::class.java,
            WayPointRaw::class.java), emptySet(), "waypoints")

    @ExperimentalStdlibApi
    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("ContestDetailRawWithGroupsAndParticipants").append(')')
    }

    override fun fromJson(reader: JsonReader): ContestDetailRawWithGroupsAndParticipants {
        var contest: ContestDetailInformationRaw2? = null
        var groups: List<ContestGroupListRaw2>? = null
        var participants: List<ContestParticipantRaw2>? = null
        var track: ContestTrackRaw2? = null
        var waypoints: List<WayPointRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers follow the order in options; for example, the key "track" returns
            // 3.
            when (reader.selectName(options)) {
                0 -> {
                    // Any exception thrown while decoding the nested contest object leaves this
                    // call before the remaining keys are read.
                    contest = contestAdapter.fromJson(reader) ?: throw unexpectedNull("contest", "contest",
                            reader)
                }
                1 -> {
                    groups = groupsAdapter.fromJson(reader) ?: throw unexpectedNull("groups", "groups", reader)
                }
                2 -> {
                    participants = participantsAdapter.fromJson(reader)
                }
                3 -> {
                    track = trackAdapter.fromJson(reader) ?: throw unexpectedNull("track", "track", reader)
                }
                4 -> {
                    waypoints = waypointsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra top-level data
                    // in the response is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run here. For example, {"contest": {...}, "track": {...}} with no
        // groups key throws missingProperty for groups, while the missing participants and
        // waypoints simply stay null.
        return ContestDetailRawWithGroupsAndParticipants(
                contest = contest ?: throw missingProperty("contest", "contest", reader),
                groups = groups ?: throw missingProperty("groups", "groups", reader),
                participants = participants,
                track = track ?: throw missingProperty("track", "track", reader),
                waypoints = waypoints
        )
    }

    /**
     * A null value is rejected, so nullable callers wrap the adapter with nullSafe(). Otherwise
     * each nested value is delegated to the same adapter that fromJson uses for it.
     */
    override fun toJson(writer: JsonWriter, value: ContestDetailRawWithGroupsAndParticipants?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contest")
        contestAdapter.toJson(writer, value.contest)
        writer.name("groups")
        groupsAdapter.toJson(writer, value.groups)
        writer.name("participants")
        participantsAdapter.toJson(writer, value.participants)
        writer.name("track")
        trackAdapter.toJson(writer, value.track)
        writer.name("waypoints")
        waypointsAdapter.toJson(writer, value.waypoints)
        writer.endObject()
    }
}
