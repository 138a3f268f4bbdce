/*
 * Runs a screen where the user registers for a challenge, or changes an existing registration, by
 * setting a nickname, a profile photo and an activity source. onCreate reads the navigation
 * bundle, onCreateView sets the mode-dependent labels and starts the view model's loading,
 * onViewCreated wires clicks and text input, and renderState draws each state the view model
 * emits. One-off effects arrive in onEvent and end in an error dialog or navigation. A photo goes
 * from the camera or gallery through a crop step back into onActivityResult, which uploads the
 * cropped file and stores it in the state. Registration type 2 is join only, type 3 is change
 * only, and any other value takes the plain registration path.
 */
package com.veldario.veldario.challenges.ui.registration

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.net.toFile
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.veldario.core.ui.camera.CroppingManager
import com.veldario.core.ui.camera.createCropUri
import com.veldario.core.ui.coil.loadAvatar
import com.veldario.core.ui.coil.loadFile
import com.veldario.core.ui.permission.RegistrationPermissionHandler
import com.veldario.core.ui.tracking.UIActivitySourceState
import com.veldario.core.ui.util.IntentHelper
import com.veldario.veldario.androidui.R
import app.binding.RegistrationFragmentBinding as FragmentChallengeRegistrationBinding
import androidx.databinding.DataBindingUtil
import kotlin.reflect.KProperty
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.challenges.model.ChallengeContainerBundle
import com.veldario.navigation.challenges.model.ChallengeRegistrationBundle
import com.yalantis.ucrop.UCrop
import app.workout.MediaInfo
import com.cm.baseAndroid.util.autoCleared
import challenge.JoinChallengeUseCase
import contest.UpdatePhotoData
import app.dialog.ImageDialogsKt.showImageActionDialog
import com.veldario.veldario.challenges.ui.registration.ChallengeRegistrationArgs as ChallengeRegistrationFragment2Args
import app.solvirio.emitEvent
import app.solvirio.getValue
import app.solvirio.setValue
import app.navigation.ChallengeNavigator as ChallengesNavigator
import viewmodel.ViewModelFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChallengeRegistrationFragment2 : MvBottomNavigationVisibilityHandlingFragment2<ChallengeRegistrationState, RegistrationEffect>() {
    /**
     * Target of the camera photo, set by takeProfilePhoto and read when the camera returns; being
     * lateinit, reading it before any photo was started throws.
     */
    lateinit var outputUri: Uri
    /**
     * Assigned in onCreateView and used by the listeners, renderState and onEvent.
     */
    var binding: FragmentChallengeRegistrationBinding by autoCleared()
    /**
     * Read from the arguments in onCreate; its registrationTypeId selects the mode everywhere
     * below and its challengeId is handed to the view model.
     */
    lateinit var challengeRegistrationBundle: ChallengeRegistrationBundle

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var applicationInfoProvider: MediaInfo

    @Inject
    lateinit var challengesNavigator: ChallengesNavigator

    /**
     * Created only in onCreateView, so onCreate must not touch it.
     */
    lateinit var viewModel: ChallengeRegistrationViewModel

    /** Set while renderState writes the state's nickname into the field, which is no user edit. */
    private var writingNickname = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early when the navigator has not been injected
        challengesNavigator
        // requireArguments throws if the fragment was created without arguments.
        challengeRegistrationBundle =
            ChallengeRegistrationFragment2Args.fromBundle(requireArguments()).challengeRegistrationData
        // A fragment recreated while the camera ran gets the photo's uri back.
        savedInstanceState?.getParcelable<Uri>("OUTPUT_URI")?.let { outputUri = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The uri exists only after takeProfilePhoto has run; saving it unchecked would throw
        // UninitializedPropertyAccessException.
        if (::outputUri.isInitialized) outState.putParcelable("OUTPUT_URI", outputUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_registration, container, false)
        // In change-only mode the bottom button starts hidden and renderState shows it once
        // displayValuesChanged is true.
        if (challengeRegistrationBundle.registrationTypeId == REGISTRATION_TYPE_CHANGE_ONLY) {
            binding.fragChallengeOverviewBottomButton.setButtonText(getString(R.string.label_change))
            binding.dataProviderLabel.text =
                getString(R.string.challenge_register_txt_change_profile)
            binding.fragChallengeOverviewBottomButton.isVisible = false
        } else {
            binding.fragChallengeOverviewBottomButton.setButtonText(getString(R.string.bottom_button_register))
            binding.dataProviderLabel.text = getString(R.string.challenge)
        }
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while onCreateView may run many times.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ChallengeRegistrationViewModel::class.java)
        // Registers the observer with the view lifecycle before the loading calls below are
        // started.
        observe(viewModel, viewLifecycleOwner)
        with(challengeRegistrationBundle) {
            // These steps rerun on each new view, for instance after returning from the back
            // stack, so the draft's challengeId is rewritten each time.
            viewModel.draft = viewModel.draft.copy(challengeId = challengeId)
            viewModel.runUseCase(viewModel.markDialogDisplayedUseCase, challengeId)
            viewModel.challengeId = challengeId
            val loadChallenge = viewModel.loadChallengeUseCase
            val loadedChallengeId = challengeId
            // Launched in viewModelScope, so the load outlives this view and is cancelled only
            // when the view model is cleared; the locals keep the launched block independent of
            // the bundle.
            viewModel.viewModelScope.launch {
                loadChallenge(loadedChallengeId)
            }
            // Only join-only mode refreshes the challenge, using the id assigned two lines above.
            if (registrationTypeId == REGISTRATION_TYPE_JOINED_ONLY) {
                viewModel.runUseCase(viewModel.refreshChallengeUseCase, viewModel.challengeId)
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Crop leftovers are removed when the fragment itself is destroyed, not when only its view
        // goes away.
        CroppingManager.cleanUp(requireContext())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty result array means the permission request was interrupted, so neither branch
        // should act.
        if (grantResults.isEmpty()) {
            return
        }
        with(grantResults) {
            // The camera path and the storage path are checked independently: the handler decides
            // for the camera by request code, while storage is checked by code 201 and the first
            // result.
            if (RegistrationPermissionHandler.areRequestedPermissionsGranted(
                    requireContext(),
                    requestCode,
                    grantResults
                )
            ) {
                takeProfilePhoto()
            }
            if (requestCode == REQUEST_PERMISSIONS_STORAGE) {
                if (get(0) == PackageManager.PERMISSION_GRANTED) {
                    val readImageIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "image/*"
                    }
                    startActivityForResult(readImageIntent, REQUEST_READ_PHOTO)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for every request code, including the crop.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        with(requestCode) {
            when (this) {
                // The camera wrote its photo to outputUri, which onCreate restores if the fragment
                // was recreated meanwhile, so cropping starts from that uri.
                REQUEST_TAKE_PHOTO -> CroppingManager.startCrop(outputUri, this@ChallengeRegistrationFragment2)
                // The gallery returns the chosen image's uri inside the result intent.
                REQUEST_READ_PHOTO -> CroppingManager.startCrop(data!!.data!!, this@ChallengeRegistrationFragment2)
                UCrop.REQUEST_CROP -> {
                    // toFile only accepts file-scheme uris and throws otherwise, so the crop
                    // output must be a local file.
                    val fileUri = data!!.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
                    val imageFile = fileUri.toFile()
                    viewModel.runAction(viewModel.uploadPhotoAction, UpdatePhotoData(imageFile))
                    // Putting the file in the state makes renderState show the local image ahead
                    // of any remote imageUrl.
                    viewModel.setValue(viewModel.getValue().copy(imageFile = imageFile))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        challengesNavigator.setupWithView(view)
        with(binding) {
            // The photo, the nickname label and the select button all open the same dialog with
            // its three actions: request permission for the camera, pick an image, reset the
            // avatar.
            val showImageActions: () -> Unit = {
                showImageActionDialog(
                    requireContext(),
                    RequestImagePermissionAction(
                        this@ChallengeRegistrationFragment2
                    ),
                    PickImageAction(this@ChallengeRegistrationFragment2),
                    ResetAvatarAction(this@ChallengeRegistrationFragment2)
                )
            }
            fragChallengeRegistrationImageProfile.setOnClickListener { showImageActions() }
            nicknameLabel.setOnClickListener { showImageActions() }
            selectImageButton.setOnClickListener { showImageActions() }
            // Closes the whole hosting activity rather than popping this screen.
            fabBack.setOnClickListener { activity?.finish() }
            fragChallengeRegistrationEditTextNickname.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editableInput: Editable?) {
                        // renderState replaces the text by clearing it and then appending, which
                        // fires this watcher twice; without the flag the empty first pass would
                        // write an empty nickname into the state.
                        if (writingNickname) return
                        editableInput?.toString()?.let { input ->
                            if (viewModel.getValue().nickname != input) {
                                // The draft nickname is what the bottom button later validates and
                                // submits; it is only set here.
                                viewModel.draft = viewModel.draft.copy(nickname = input)
                                val state = viewModel.getValue()
                                viewModel.setValue(
                                    state.copy(
                                        joinAble = state.currentTrackerConnectionId != null,
                                        nickname = input,
                                        displayValuesChanged = true
                                    )
                                )
                            }
                        }
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                })
                setOnEditorActionListener { textView, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                        val enteredNickname = textView?.text.toString()
                        // validate returns null for a valid nickname, otherwise an error code that
                        // errorTexts turns into dialog texts.
                        val errorCode = viewModel.nicknameValidator.validate(enteredNickname)
                        if (errorCode != null) {
                            viewModel.emitEvent(
                                RegistrationEffect.DisplayError(viewModel.nicknameValidator.errorTexts(errorCode))
                            )
                        } else {
                            viewModel.runAction(viewModel.updateNicknameAction, enteredNickname)
                        }
                    }
                    // Returning false leaves the editor action unconsumed, so the keyboard's
                    // default handling still runs.
                    return@setOnEditorActionListener false
                }
            }
            fragChallengeOverviewBottomButton.setOnBottomButtonClickedListener {
                // If the user has not typed since the view appeared the draft nickname is null and
                // the click does nothing.
                viewModel.draft.nickname?.let { nickname ->
                    val errorCode = viewModel.nicknameValidator.validate(nickname)
                    if (errorCode != null) {
                        val texts = viewModel.nicknameValidator.errorTexts(errorCode)
                        viewModel.emitEvent(RegistrationEffect.DisplayError(texts))
                    } else {
                        val joinChallenge = viewModel.joinChallengeUseCase
                        // Both ids are forced non-null, so this requires a loaded challenge and a
                        // selected tracker connection before the button is pressed.
                        val params = JoinChallengeUseCase.Params(
                            viewModel.challengeId!!,
                            viewModel.getValue().selectedTrackerConnectionId!!
                        )
                        // Failures of the join call go to handleJoinError, which surfaces them
                        // instead of crashing the coroutine.
                        val errorHandler = CoroutineExceptionHandler { _, throwable ->
                            viewModel.handleJoinError(throwable)
                        }
                        viewModel.viewModelScope.launch(errorHandler) {
                            val participationId = joinChallenge(params)
                            // The participation id becomes userJoinedId in onEvent, where it is
                            // passed on as the participant id.
                            viewModel.emitEvent(RegistrationEffect.NavigateToStateContainer(participationId))
                        }
                        // The nickname update starts at once, without waiting for the join
                        // coroutine to finish.
                        val updateNickname = viewModel.updateNicknameAction
                        viewModel.runAction(updateNickname, viewModel.draft.nickname!!)
                    }
                }
            }
        }
    }

    override fun renderState(viewState: ChallengeRegistrationState) {
        with(binding) {
            setRegistration(viewState)

            viewState.run {
                // Image precedence: a freshly cropped local file, then the remote avatar url, then
                // the placeholder drawable.
                if (imageFile != null) {
                    fragChallengeRegistrationImageProfile.loadFile(imageFile)
                } else if (imageUrl != null) {
                    fragChallengeRegistrationImageProfile.loadAvatar(imageUrl)
                } else {
                    fragChallengeRegistrationImageProfile.setImageResource(R.drawable.ic_user_l_dark)
                }

                // Text is only rewritten when it differs, so the user's own typing, already
                // mirrored into the state, is not reset on every render.
                if (nickname != null && binding.fragChallengeRegistrationEditTextNickname.text.toString() != nickname) {
                    fragChallengeRegistrationEditTextNickname.apply {
                        writingNickname = true
                        setText("")
                        append(nickname)
                        writingNickname = false
                    }
                }

                // The current source is the one whose trackerConnectionId matches the state's;
                // with no current id nothing is saved, but the selector still gets the list.
                activitySources?.let { sources ->
                    val currentSource = if (currentTrackerConnectionId != null) {
                        sources.firstOrNull { it.trackerConnectionId == currentTrackerConnectionId }
                    } else {
                        null
                    }
                    currentSource?.let {
                        // Both branches end in the same saveRegistration call, once through
                        // selectActivitySource.
                        if (challengeRegistrationBundle.registrationTypeId == REGISTRATION_TYPE_CHANGE_ONLY) {
                            viewModel.saveRegistration(it.displayName, it.trackerConnectionId, it.trackerId)
                        } else {
                            selectActivitySource(it)
                        }
                    }
                    binding.selectionCard.setOnOpenSelectorClickedListener(
                        ShowDataSourcesAction(
                            sources,
                            this@ChallengeRegistrationFragment2,
                            viewModel.trackerId.toString()
                        )
                    )
                }
                if (challengeRegistrationBundle.registrationTypeId == REGISTRATION_TYPE_CHANGE_ONLY) {
                    // Only change-only mode ties the button's visibility to edits; other modes
                    // leave it as set in onCreateView.
                    binding.fragChallengeOverviewBottomButton.isVisible = displayValuesChanged
                }
            }
        }
    }

    override fun isBottomNavigationShown(): Boolean = false

    override fun onEvent(event: RegistrationEffect) {
        with(event) {
            when (this) {
                is RegistrationEffect.DisplayError -> {
                    // Stops the button's loading state so the user can retry after reading the
                    // error.
                    binding.fragChallengeOverviewBottomButton.setLoading(false)
                    displayInfoDialog { dialogTexts }
                }
                is RegistrationEffect.NavigateToStateContainer -> {
                    // Join-only and plain registration both open the challenge state container
                    // through different navigation actions, while change-only just returns to the
                    // previous screen.
                    when (challengeRegistrationBundle.registrationTypeId) {
                        REGISTRATION_TYPE_JOINED_ONLY -> {
                            challengesNavigator.navigate(
                                ChallengeRegistrationFragment2Directions.actionChallengeLoginToChallengeState(
                                    ChallengeContainerBundle(
                                        challengeId = challengeRegistrationBundle.challengeId,
                                        challengeFinished = false,
                                        challengeParticipantId = userJoinedId
                                    )
                                )
                            )
                        }
                        REGISTRATION_TYPE_CHANGE_ONLY -> {
                            challengesNavigator.navigateUp()
                        }
                        else -> {
                            challengesNavigator.navigate(
                                ChallengeRegistrationFragment2Directions.actionChallengeRegistrationToChallengeState(
                                    ChallengeContainerBundle(
                                        challengeId = challengeRegistrationBundle.challengeId,
                                        challengeFinished = false,
                                        challengeParticipantId = userJoinedId
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun takeProfilePhoto() {
        // If no crop uri can be created the camera is not started and outputUri keeps any earlier
        // value.
        outputUri = createCropUri("profile", applicationInfoProvider) ?: return
        IntentHelper.takePicture(this, REQUEST_TAKE_PHOTO, outputUri)
    }

    /**
     * Called from renderState for every mode except change-only.
     */
    fun selectActivitySource(it: UIActivitySourceState) {
        viewModel.saveRegistration(it.displayName, it.trackerConnectionId, it.trackerId)
    }

    /**
     * Public entry to takeProfilePhoto for callers outside this class.
     */
    fun openCamera() = takeProfilePhoto()

    companion object {
        /** The delegated properties, as the compiled class lists them for its actions. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(ChallengeRegistrationFragment2::binding)
        // Request codes 300, 400 and 201 must stay distinct from each other and from
        // UCrop.REQUEST_CROP, since onActivityResult and onRequestPermissionsResult dispatch on
        // them.
        private const val REQUEST_TAKE_PHOTO = 300
        private const val REQUEST_READ_PHOTO = 400
        private const val REQUEST_PERMISSIONS_STORAGE = 201
        // Values of registrationTypeId: 2 joins only, 3 changes an existing registration.
        private const val REGISTRATION_TYPE_JOINED_ONLY = 2
        private const val REGISTRATION_TYPE_CHANGE_ONLY = 3
    }
}
