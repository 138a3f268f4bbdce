/*
 * Lets the user edit a nickname and replace the profile picture, passing changes to
 * NicknameAndImageSettingsViewModel and redrawing from the state it emits. Nickname edits reach
 * updateName after a one-second pause in typing, on the keyboard action, when the screen pauses
 * and on the header's back button. A new picture passes through a chain of results: the camera or
 * the gallery picker, both started from permission results, then UCrop, then an upload through the
 * view model. The camera's target URI is kept in outputUri across the camera round trip, even if
 * the fragment is recreated, so the crop step can find the shot. Events from the view model show
 * error dialogs or navigate up, and the info links open the weekly points overview.
 */
package com.veldario.veldario.androidui.features.nicknameimage

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.workout.MediaInfo
import com.cm.baseAndroid.util.AutoClearedValue
import com.veldario.core.ui.camera.CroppingManager
import com.veldario.core.ui.coil.loadAvatar
import com.veldario.core.ui.coil.loadFile
import com.veldario.core.ui.permission.RegistrationPermissionHandler
import com.veldario.core.ui.util.IntentHelper
import app.binding2.NicknameImageBinding
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.dalnero.DalneRoWeeklyPointsOverviewBundle
import com.yalantis.ucrop.UCrop
import contest.UpdatePhotoData
import app.dialog.ImageDialogsKt.showImageActionDialog
import app.view.InfoDialogs
import viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

class NicknameAndImageSettingsFragment : MvBottomNavigationVisibilityHandlingFragment2<NicknameAndImageSettingsState, NicknameAndImageEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var applicationInfoProvider: MediaInfo
    lateinit var viewModel: NicknameAndImageSettingsViewModel
    /**
     * Pending debounced nickname update, replaced on each text change so that only the last edit
     * in a burst reaches the view model.
     */
    private var nicknameCheckJob: Job? = null
    /**
     * Assigned in startImageCropping, just before the camera is launched (a fragment recreated
     * while the camera ran gets it back from its saved state). The SHOOT_RESULT
     * branch reads it, so that path must run first.
     */
    private lateinit var outputUri: Uri

    var binding: NicknameImageBinding by AutoClearedValue()

    override fun isBottomNavigationShown(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getParcelable<Uri>("OUTPUT_URI")?.let { outputUri = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check matters because reading outputUri before startImageCropping has
        // run throws UninitializedPropertyAccessException. Without it, any state save made before
        // a photo is taken would crash.
        if (::outputUri.isInitialized) outState.putParcelable("OUTPUT_URI", outputUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NicknameImageBinding.inflate(
            inflater,
            container,
            false
        )

        // Scoped to this fragment's ViewModelStore, so the same instance survives configuration
        // changes.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)
            .get(NicknameAndImageSettingsViewModel::class.java)
        observeViewModel(viewModel, viewLifecycleOwner)
        viewModel.getRegistrationDataIfPossible()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // One dialog offers the three image actions: camera permission request, gallery pick
            // and reset. The avatar, the level text and the select button all open it.
            val openImageActionDialog = {
                showImageActionDialog(requireContext(),
                    { RequestImagePermissionAction(this@NicknameAndImageSettingsFragment).invoke() },
                    { PickImageAction(this@NicknameAndImageSettingsFragment).invoke() },
                    { ResetImageAction(this@NicknameAndImageSettingsFragment).invoke() }
                )
            }
            profileImage.setOnClickListener { openImageActionDialog() }
            levelText.setOnClickListener { openImageActionDialog() }
            selectImageButton.setOnClickListener { openImageActionDialog() }

            infoView.setOnClickListener { onWeeklyPointsButtonClick() }
            explanationText.setOnClickListener { onWeeklyPointsClick() }
            // The header's back button is the only place updateName receives true; every other
            // call passes false.
            header.setOnBackClickedListener {
                viewModel.updateName(binding.nicknameInput.text.toString(), true)
            }
            nicknameInput.addTextChangedListener(object : TextWatcher {
                // Each edit cancels the pending job and schedules a new one. For example, typing
                // a, b, c within a second gives a single updateName("abc", false) one second after
                // the last key. The text is read after the delay, so it is the text at that
                // moment. The job runs in the fragment's lifecycleScope and is cancelled if the
                // fragment is destroyed first.
                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        nicknameCheckJob?.cancel()
                        nicknameCheckJob = lifecycleScope.launch {
                            delay(1000)
                            viewModel.updateName(editable.toString(), false)
                        }
                    }
                }

                override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })
            nicknameInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
                    // Done and unspecified actions send the name at once, without the one-second
                    // wait. Returning false leaves the action unconsumed, so the editor's default
                    // handling still runs.
                    if (EditorInfo.IME_ACTION_DONE == actionId || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                        viewModel.updateName(textView?.text.toString(), false)
                        return false
                    }
                    return false
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Sends the current text when the screen is left, because a pending debounce job may not
        // have fired yet.
        viewModel.updateName(binding.nicknameInput.text.toString(), false)
    }

    override fun onEvent(event: NicknameAndImageEvent) {
        when (event) {
            is NicknameAndImageEvent.DisplayError -> InfoDialogs.showInfoDialog(this) {
                ShowNicknameDialogLambda(event).invoke(it)
            }
            NicknameAndImageEvent.NavigateUp -> findNavController().navigateUp()
        }
    }

    override fun renderState(state: NicknameAndImageSettingsState) {
        // The level badge is updated even while the rest of the screen is still loading.
        binding.levelBadgeText.setText(state.level.toString())

        // Content appears only once both the nickname and the image URL are present; until then
        // only the progress bar shows.
        if (state.currentNickname == null || state.currentImageUrl == null) {
            binding.contentScroll.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            return
        }

        binding.contentScroll.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        // setText runs only when consume() returns non-null; a null leaves whatever the user has
        // typed in place.
        state.currentNickname.consume()?.let {
            binding.nicknameInput.setText(it)
        }
        state.currentImageUrl.consume()?.let { binding.profileImage.loadAvatar(it) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // An empty result array means the request was interrupted before the user answered, so
        // nothing is started.
        if (grantResults.isEmpty()) return

        // The two checks below are independent. The handler decides whether the camera starts, and
        // request code 201 with its first result granted opens the gallery picker.
        val permissionsData =
            RegistrationPermissionHandler.areRequestedPermissionsGranted(requireContext(), requestCode, grantResults)
        if (permissionsData) {
            startImageCropping()
        }

        if (PERMISSION_PROFILE_WRITE_STORAGE == requestCode && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val getIntent = Intent(Intent.ACTION_GET_CONTENT)
            getIntent.type = "image/*"
            startActivityForResult(getIntent, GALLERY_RESULT)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results other than RESULT_OK are ignored, so the current picture stays as it is.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Gallery and camera results both feed UCrop, and its output comes back here under
                // UCrop.REQUEST_CROP.
                GALLERY_RESULT -> CroppingManager.startCrop(intent!!.data!!, this)
                SHOOT_RESULT -> CroppingManager.startCrop(outputUri, this)
                UCrop.REQUEST_CROP -> {
                    // The cropped file is stored in registrationData, uploaded through
                    // updatePhotoUseCase and shown locally straight away, without waiting for a
                    // new image URL in the state.
                    val resultUri = UCrop.getOutput(intent!!)
                    val imageFile = resultUri!!.toFile()
                    viewModel.registrationData = viewModel.registrationData.copy(imageData = imageFile)
                    viewModel.launchMain(viewModel.updatePhotoUseCase, UpdatePhotoData(imageFile))

                    binding.profileImage.loadFile(imageFile)
                }
            }
        }
    }


    fun startImageCropping() {
        // If creating the image file throws or yields null, the camera is not started and nothing
        // is shown to the user.
        val file = runCatching {
            CroppingManager.createImageFile(PROFILE_IMAGE_LABEL, requireContext())
        }.getOrNull() ?: return
        // The FileProvider authority comes from applicationInfoProvider.getPath(). It must match a
        // provider declared for this app, and the file must lie in its configured paths, or
        // getUriForFile throws.
        outputUri = FileProvider.getUriForFile(
            requireContext(),
            applicationInfoProvider.getPath(),
            file
        )
        // The camera app writes the full image into outputUri, so the SHOOT_RESULT branch reads
        // that URI rather than the returned intent.
        IntentHelper.takePicture(this, SHOOT_RESULT, outputUri)
    }

    /**
     * Navigates to the weekly points overview with a default-constructed bundle, the same
     * destination and argument as onWeeklyPointsButtonClick.
     */
    private fun onWeeklyPointsClick(view: View? = null) {
        findNavController().navigate(
            NicknameAndImageSettingsFragmentDirections.actionDalneRoTodoFragmentToDalneRoWeeklyPointsOverviewFragment(
                DalneRoWeeklyPointsOverviewBundle(),
            )
        )
    }

    private fun onWeeklyPointsButtonClick(view: View? = null) {
        findNavController().navigate(
            NicknameAndImageSettingsFragmentDirections.actionDalneRoTodoFragmentToDalneRoWeeklyPointsOverviewFragment(
                DalneRoWeeklyPointsOverviewBundle(),
            )
        )
    }

    companion object {
        /**
         * PROFILE_IMAGE_LABEL names the camera target file. The request codes must stay distinct
         * from each other and from UCrop.REQUEST_CROP, because the result callbacks choose their
         * branch by code alone.
         */
        private const val PROFILE_IMAGE_LABEL = "profile"
        private const val PERMISSION_PROFILE_WRITE_STORAGE = 201
        private const val SHOOT_RESULT = 300
        private const val GALLERY_RESULT = 400

        /** The delegated properties, as the compiled class lists them for its listeners. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(NicknameAndImageSettingsFragment::binding)
    }
}
