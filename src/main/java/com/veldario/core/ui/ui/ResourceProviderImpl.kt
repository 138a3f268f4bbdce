package com.veldario.core.ui.ui

import android.content.Context
import resources.ResourceProvider

/** Reads the texts from the application's resources. */
class ResourceProviderImpl(private val context: Context) : ResourceProvider {
    override fun getString(id: Int): String = context.getString(id)
}
