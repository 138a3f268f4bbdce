package com.veldario.core.ui.tracking

import activity.ActivitySourceState

/** The activity source as the screens show it: its device type id, name and connection. */
fun ActivitySourceState.toUiActivitySourceState(): UIActivitySourceState =
    UIActivitySourceState(type.typeId, trackerDisplayName, trackerConnectionId, trackerId)

fun List<ActivitySourceState>.toUiActivitySourceStates(): List<UIActivitySourceState> =
    map { it.toUiActivitySourceState() }
