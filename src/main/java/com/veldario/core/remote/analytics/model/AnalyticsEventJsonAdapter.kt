/*
 * Converts AnalyticsEvent to and from a JSON object whose keys match the constructor property
 * names. fromJson reads the object key by key, matches each name against the options table and
 * sends the value through one of five delegate adapters into a local variable, then builds the
 * event once the object closes. toJson writes all nineteen keys in declaration order through the
 * same delegates. The delegates are resolved once from the given Moshi and reused on every call.
 */
package com.veldario.core.remote.analytics.model

import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

                                   @Suppress("DEPRECATION", "ArrayInDataClass", "EnumEntryName",
    "RemoveRedundantQualifierName", "UnusedImport")
public class AnalyticsEventJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsEvent>() {
  /**
   * Name table for selectName; each name's position is the index matched in fromJson's when, so
   * adding, removing or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uniqueDeviceId", "tenantId"
      , "companyId", "assignmentId", "siteId", "age", "gender", "createdUtc", "manufacturer", "model"
      , "osType", "osVersion", "appBuildNumber", "appVersionNumber", "carrier", "event", "options",
      "traceInfo")

  /**
   * Used for the three non-null String properties id, createdUtc and osType, whose results
   * fromJson checks for null.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by every nullable String property; a null result is stored as is.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "uniqueDeviceId")

  /**
   * Boxed Integer type so tenantId and age can hold null; both share this adapter.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "tenantId")

  /**
   * Builds the parameterized List<AnalyticsEventKeyValue> type so Moshi reads each element with
   * the adapter it holds for AnalyticsEventKeyValue; a null list passes through.
   */
  private val optionsListAdapter: JsonAdapter<List<AnalyticsEventKeyValue>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AnalyticsEventKeyValue::class.java), emptySet(), "options")

  private val traceInfoAdapter: JsonAdapter<TraceInfo?> = moshi.adapter(TraceInfo::class.java, emptySet(),
      "traceInfo")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): AnalyticsEvent? {
    reader.beginObject()

    // Every local starts null, so after the loop a null required value means its key never
    // appeared; for optional fields an absent key and an explicit JSON null both end as null.
    var id: String? = null
    var uniqueDeviceId: String? = null
    var tenantId: Int? = null
    var companyId: String? = null
    var assignmentId: String? = null
    var siteId: String? = null
    var age: Int? = null
    var gender: String? = null
    var createdUtc: String? = null
    var manufacturer: String? = null
    var model: String? = null
    var osType: String? = null
    var osVersion: String? = null
    var appBuildNumber: String? = null
    var appVersionNumber: String? = null
    var carrier: String? = null
    var event: String? = null
    var options: List<AnalyticsEventKeyValue>? = null
    var traceInfo: TraceInfo? = null
    // A repeated key overwrites the earlier value. For example,
    // {"id":"a","foo":1,"osType":"x","createdUtc":"t"} skips foo and yields an event with only id,
    // osType and createdUtc set.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown key: both its name and its value must be consumed so the reader sits on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        // If the adapter yields null for a required field, this fails at once with the property
        // name and reader path.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> uniqueDeviceId = stringAdapter.fromJson(reader)
        2 -> tenantId = integerAdapter.fromJson(reader)
        3 -> companyId = stringAdapter.fromJson(reader)
        4 -> assignmentId = stringAdapter.fromJson(reader)
        5 -> siteId = stringAdapter.fromJson(reader)
        6 -> age = integerAdapter.fromJson(reader)
        7 -> gender = stringAdapter.fromJson(reader)
        8 -> createdUtc = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdUtc", "createdUtc",
            reader)
        9 -> manufacturer = stringAdapter.fromJson(reader)
        10 -> model = stringAdapter.fromJson(reader)
        11 -> osType = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osType", "osType", reader)
        12 -> osVersion = stringAdapter.fromJson(reader)
        13 -> appBuildNumber = stringAdapter.fromJson(reader)
        14 -> appVersionNumber = stringAdapter.fromJson(reader)
        15 -> carrier = stringAdapter.fromJson(reader)
        16 -> event = stringAdapter.fromJson(reader)
        17 -> options = optionsListAdapter.fromJson(reader)
        18 -> traceInfo = traceInfoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // id, createdUtc and osType throw a missing-property error if their key never appeared, and
    // all other fields pass through as they are.
    return AnalyticsEvent(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        uniqueDeviceId = uniqueDeviceId,
        tenantId = tenantId,
        companyId = companyId,
        assignmentId = assignmentId,
        siteId = siteId,
        age = age,
        gender = gender,
        createdUtc = createdUtc ?: throw Util.missingProperty("createdUtc", "createdUtc", reader),
        manufacturer = manufacturer,
        model = model,
        osType = osType ?: throw Util.missingProperty("osType", "osType", reader),
        osVersion = osVersion,
        appBuildNumber = appBuildNumber,
        appVersionNumber = appVersionNumber,
        carrier = carrier,
        event = event,
        options = options,
        traceInfo = traceInfo
    )
  }

  @Suppress("DEPRECATION")
  public override fun toJson(writer: JsonWriter, value: AnalyticsEvent?) {
    // A null event is rejected; callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, nullable ones included; whether a null value is emitted or dropped
    // with its name depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("uniqueDeviceId")
    stringAdapter.toJson(writer, value.uniqueDeviceId)
    writer.name("tenantId")
    integerAdapter.toJson(writer, value.tenantId)
    writer.name("companyId")
    stringAdapter.toJson(writer, value.companyId)
    writer.name("assignmentId")
    stringAdapter.toJson(writer, value.assignmentId)
    writer.name("siteId")
    stringAdapter.toJson(writer, value.siteId)
    writer.name("age")
    integerAdapter.toJson(writer, value.age)
    writer.name("gender")
    stringAdapter.toJson(writer, value.gender)
    writer.name("createdUtc")
    idAdapter.toJson(writer, value.createdUtc)
    writer.name("manufacturer")
    stringAdapter.toJson(writer, value.manufacturer)
    writer.name("model")
    stringAdapter.toJson(writer, value.model)
    writer.name("osType")
    idAdapter.toJson(writer, value.osType)
    writer.name("osVersion")
    stringAdapter.toJson(writer, value.osVersion)
    writer.name("appBuildNumber")
    stringAdapter.toJson(writer, value.appBuildNumber)
    writer.name("appVersionNumber")
    stringAdapter.toJson(writer, value.appVersionNumber)
    writer.name("carrier")
    stringAdapter.toJson(writer, value.carrier)
    writer.name("event")
    stringAdapter.toJson(writer, value.event)
    writer.name("options")
    optionsListAdapter.toJson(writer, value.options)
    writer.name("traceInfo")
    traceInfoAdapter.toJson(writer, value.traceInfo)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AnalyticsEvent)"
}
