/*
 * One goal list entry parsed from JSON. Only id and potential must be present and non-null. name,
 * the three image sizes, advertising and customizations may be null.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalListItemRaw(
  @Json(name = "id")
  val id: String,
  @Json(name = "imageHigh")
  val imageHigh: String?,
  @Json(name = "imageLow")
  val imageLow: String?,
  @Json(name = "imageMedium")
  val imageMedium: String?,
  @Json(name = "name")
  val name: String?,
  @Json(name = "potential")
  val potential: Int,
  @Json(name = "advertising")
  val advertising: String?,
  @Json(name = "customizations")
  val customizations: List<GoalCustomizationRaw>?
)
