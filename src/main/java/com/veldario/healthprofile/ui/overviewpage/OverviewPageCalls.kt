package com.veldario.healthprofile.ui.overviewpage

import android.view.View
import androidx.navigation.NavDirections
import app.dialog.TutorialDialog
import app.model.CheckupListItem
import app.model.GPComponent
import app.navigation.BaseNavigator
import app.report.mapper.LabelFormatter
import checkup.explanation.CheckupExplanation
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle
import dataselection.DataSelectionItem
import healthprofile.ui.list.HealthProfileAdapter
import ui.dialog.AddTrackingDeviceDialog
import ui.dialog.DialogMultiSelectionItem

/*
 * The names under which the overview page and its coroutines call the classes they use.
 */

/** Navigates along the directions while the screen is still the given destination. */
fun BaseNavigator.navigate(navigateFromId: Int, navDirections: NavDirections) = navigateIfCurrent(navigateFromId, navDirections)

/** Finds the navigation controller from the screen's view. */
fun BaseNavigator.attachView(view: View) = setupWithView(view)

/** A checkup is selected when the bundle comes from a chosen or imported checkup. */
val HealthProfileOverviewPageBundle.isCheckupSelected: Boolean get() = checkupImported

/** A data selection row's key: its checkup. */
val DataSelectionItem.key: String get() = checkupId

/** A checkup's result: its report key. */
val CheckupListItem.result: String? get() = veldarioKey

fun LabelFormatter.format(item: CheckupListItem): String = formatEntry(item)

/** The cards' look: the participant's gender. */
var HealthProfileAdapter.displayConfig: Int
    get() = gender
    set(value) {
        gender = value
    }

fun HealthProfileAdapter.updateItems(items: List<GPComponent>) = submitList(items)

fun AddTrackingDeviceDialog.setItems(items: List<DialogMultiSelectionItem>, selectedIndex: Int) = setDevices(items, selectedIndex)

/** What a row's tap does, with the row's label and index. */
var AddTrackingDeviceDialog.itemClickListener: Function2<String, Int, Any?>?
    get() = onDeviceSelected
    set(value) {
        onDeviceSelected = value?.let { action -> { label: String, index: Int -> action(label, index); Unit } }
    }

fun AddTrackingDeviceDialog.setHeaderTitle(title: String) = setDialogTitle(title)

fun AddTrackingDeviceDialog.prepare() = bindViews()

fun TutorialDialog.bindExplanation(explanation: CheckupExplanation) = applyTutorialType(explanation)

fun TutorialDialog.setConfirmButton(text: Int, action: () -> Unit) = setSingleButton(text, action)

fun TutorialDialog.setUp() = inflateContent()

fun TutorialDialog.display() = showWithImage()
