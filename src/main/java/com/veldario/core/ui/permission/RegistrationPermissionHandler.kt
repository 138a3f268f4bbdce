package com.veldario.core.ui.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Checks and requests the camera and storage permissions needed to take or pick a profile/chat picture. */
object RegistrationPermissionHandler {
    /** The object itself, under the name the decompiled Java callers use. */
    @JvmField
    val instance: RegistrationPermissionHandler = this


    const val REQUEST_CAMERA_AND_STORAGE = 200

    const val REQUEST_STORAGE = 201

    private val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    private val cameraAndStoragePermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun lacksAny(context: Context, permissions: Array<String>): Boolean =
        permissions.any { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }

    fun lacksStoragePermission(context: Context): Boolean = lacksAny(context, storagePermissions)

    fun lacksCameraOrStoragePermission(context: Context): Boolean = lacksAny(context, cameraAndStoragePermissions)

    @Suppress("DEPRECATION")
    fun requestStoragePermissions(fragment: Fragment) {
        fragment.requestPermissions(storagePermissions, REQUEST_STORAGE)
    }

    @Suppress("DEPRECATION")
    fun requestCameraAndStoragePermissions(fragment: Fragment) {
        fragment.requestPermissions(cameraAndStoragePermissions, REQUEST_CAMERA_AND_STORAGE)
    }

    /** True when the result is for the camera-and-storage request and every permission was granted. */
    fun areRequestedPermissionsGranted(context: Context, requestCode: Int, grantResults: IntArray): Boolean =
        requestCode == REQUEST_CAMERA_AND_STORAGE &&
            grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED } &&
            !lacksCameraOrStoragePermission(context)
}
