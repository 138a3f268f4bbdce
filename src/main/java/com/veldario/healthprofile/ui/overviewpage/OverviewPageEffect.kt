/*
 * Effect types for the overview page; OpenDataSelection carries selection items.
 */
package com.veldario.healthprofile.ui.overviewpage

import dataselection.DataSelectionItem

sealed class OverviewPageEffect {
  data class OpenDataSelection(val dataSelectionItems: List<DataSelectionItem>) :
      OverviewPageEffect()
}
