/*
 * Drives the screen where the user joins a contest or, for registration type 3, edits their
 * contest profile: nickname, profile picture, group and tracker. onCreate reads the navigation
 * bundle, onCreateView builds the view model and starts loading, and the view model then sends
 * states to handleState and one-off events to onEvent. A picture from the camera or gallery goes
 * through the cropping screen and reaches the view model in onActivityResult, with outputUri
 * carrying the camera target through that round trip and through recreation. The bottom button
 * checks the nickname before it starts the join use case.
 */
package com.veldario.contest.ui.register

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
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.net.toFile
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.workout.MediaInfo
import com.cm.baseAndroid.util.autoCleared
import com.veldario.veldario.androidui.R
import app.contest.databinding.ContestRegistrationBinding as FragmentContestRegistration2Binding
import com.veldario.core.ui.ErrorDialogTexts
import com.veldario.core.ui.camera.CroppingManager
import com.veldario.core.ui.camera.createCroppingUri
import com.veldario.core.ui.coil.loadFile
import com.veldario.core.ui.coil.withUrlCropCircleReturnFile
import com.veldario.core.ui.permission.RegistrationPermissionHandler
import com.veldario.core.ui.util.IntentHelper
import com.veldario.core.ui.util.containsWhiteSpace
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.contest.ContestDetailBundle
import com.veldario.navigation.contest.ContestRegistrationBundle
import contest.JoinContestData as JoinContestRequest
import app.contest.state.ContestRegistrationState
import app.contest.state.NavigationEvent
import app.contest4.JoinContestUseCase
import app.dialog.ImageDialogsKt.showImageActionDialog
import app.dialog.showDialog as showInfoDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.solvirio.getValue
import solvirio.navigateWithEvent
import app.navigation.DalneRoNavigator as ContestNavigator
import app.participant.RequestParticipantUseCase
import viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlin.reflect.KProperty

/**
 * The fragment to register for a contest.
 */
class ContestRegistrationFragment :
  MvBottomNavigationVisibilityHandlingFragment2<ContestRegistrationState, NavigationEvent>() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var applicationInfoProvider: MediaInfo

  @Inject
  lateinit var contestNavigator: ContestNavigator

  /**
   * Assigned in onCreateView, so code that runs before the view exists must not read it.
   */
  lateinit var viewModel: ContestRegistrationViewModel

  /** The uri where the profile picture that is captured is output to. */
  lateinit var outputUri: Uri

  /**
   * Set in onCreate from the fragment arguments, and read later by onCreateView, the button
   * listener, onEvent and handleState; those all run after onCreate.
   */
  lateinit var contestRegistrationBundle: ContestRegistrationBundle

  /**
   * Assigned in onCreateView and read by every listener, onEvent and handleState.
   */
  var binding: FragmentContestRegistration2Binding by autoCleared()

  override fun isBottomNavigationShown(): Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // fails early when the navigator has not been injected
    navigator
    // requireArguments throws when the fragment was opened without arguments, so the bundle is
    // always set once onCreate returns.
    contestRegistrationBundle =
      ContestRegistrationFragmentArgs.fromBundle(requireArguments()).contestRegistrationBundle
    // A fragment recreated while the camera ran gets the photo's uri back.
    savedInstanceState?.getParcelable<Uri>("OUTPUT_URI")?.let { outputUri = it }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The guard is needed because reading the lateinit before any photo was taken would throw; the
    // key must match the one read back in onCreate.
    if (::outputUri.isInitialized) outState.putParcelable("OUTPUT_URI", outputUri)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentContestRegistration2Binding.inflate(inflater, container, false)

    // For a profile change the button starts hidden; handleState shows it again only when the
    // state allows changing the group.
    if (contestRegistrationBundle.registrationTypeId == REGISTRATION_TYPE_CHANGE_PROFILE) {
      binding.fragContestOverviewBottomButton.setButtonText(R.string.contest_change_profile_button_text)
      binding.fragContestRegistrationTextTitle.text = getString(R.string.contest_change_profile)
      binding.fragContestOverviewBottomButton.visibility = View.GONE
    } else {
      binding.fragContestOverviewBottomButton.setButtonText(getString(R.string.bottom_button_register))
      binding.fragContestRegistrationTextTitle.text = getString(R.string.label_contest)
    }

    // Going through viewModelStore returns the same instance after a configuration change, so a
    // recreated view attaches to state that was already loaded.
    viewModel = ViewModelProvider(viewModelStore, viewModelFactory)
      .get(ContestRegistrationViewModel::class.java)

    setFormBinding(viewModel, viewLifecycleOwner)

    // The local copies let the launched coroutines capture fixed values instead of the fragment's
    // properties.
    val viewModel = viewModel
    val registrationBundle = contestRegistrationBundle

    viewModel.startUseCase(viewModel.setDisplayedDialogUseCase, registrationBundle.contestId)

    // email holds the bundle's participantId; when it is null and the user is not joining, the
    // participant is fetched below.
    viewModel.email = registrationBundle.participantId
    viewModel.contestId = registrationBundle.contestId
    val contestId = registrationBundle.contestId
    val getContestRegistrationDataUseCase = viewModel.getContestRegistrationDataUseCase
    viewModel.viewModelScope.launch {
      registrationDataLoad(getContestRegistrationDataUseCase, contestId, viewModel, viewModel)
    }

    // fetch the participant when none was passed and the user is not joining
    if (viewModel.email == null && !viewModel.isJoining) {
      val fetchUserParticipantUseCase = viewModel.fetchUserParticipantUseCase
      val fetchUserParticipantParams = RequestParticipantUseCase.Params(false)
      // Any exception thrown by the participant fetch goes to handleError instead of reaching the
      // scope's default handling.
      val errorHandler = CoroutineExceptionHandler { _, throwable ->
        viewModel.handleError(throwable)
      }
      viewModel.viewModelScope.launch(errorHandler) {
        registrationDataRefresh(fetchUserParticipantUseCase, fetchUserParticipantParams, viewModel, viewModel)
      }
    }

    // The contest details are refreshed only when the bundle already names a participant.
    if (registrationBundle.participantId != null) {
      viewModel.startUseCase(viewModel.refreshContestDetailsUseCase, registrationBundle.contestId)
    }

    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cropping leftovers are removed with the activity, because their files are tied to it and not
    // to this fragment.
    CroppingManager.cleanUp(requireActivity())
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    // An empty result array means the request ended without an answer, so neither the camera nor
    // the gallery is started.
    if (grantResults.isEmpty()) {
      return
    }

    // Camera permission checking is left to RegistrationPermissionHandler; the gallery check below
    // is separate and looks only at the first result.
    if (RegistrationPermissionHandler.arePermissionsGranted(requireActivity(), requestCode, grantResults)) {
      launchProfilePhotoCapture()
    }

    if (requestCode == REQUEST_GALLERY_PERMISSION &&
        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      val intent = Intent(Intent.ACTION_GET_CONTENT)
      intent.type = "image/*"
      // The picked image comes back in onActivityResult under REQUEST_SELECT_IMAGE and is sent to
      // cropping from there.
      startActivityForResult(intent, REQUEST_SELECT_IMAGE)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Both navigators are bound to the same root view.
    navigator.bindView(view)
    // The tracker connection is opened through the contest navigator (its actions).
    contestNavigator.bindView(view)

    // The profile image, the change-image text and the camera icon all open one dialog whose
    // camera, gallery and reset actions keep a reference to this fragment.
    val showImageDialog = {
      showImageActionDialog(
        requireActivity(),
        ContestRegistrationCameraAction(this),
        ContestRegistrationGalleryAction(this),
        ContestRegistrationResetAction(this)
      )
    }

    binding.fragContestRegistrationImageProfile.setOnClickListener { showImageDialog() }

    binding.fragContestRegistrationTextChangeImage.setOnClickListener { showImageDialog() }

    binding.fragContestRegistrationImageCamera.setOnClickListener { showImageDialog() }

    binding.fragContestRegistrationImageClose.setOnClickListener {
      navigator.navigateUp()
    }

    binding.fragContestRegistrationEditTextNickname.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {}

      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
        // no op
      }

      // Each keystroke sends the full current text to the view model, so the state's nickname
      // follows the field.
      override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
        // notify view model about nickname text change
        viewModel.updateNote(text.toString())
      }
    })

    // register button
    binding.fragContestOverviewBottomButton.setOnBottomButtonClickedListener {
      val viewModel = viewModel
      val isModifyNickname = contestRegistrationBundle.registrationTypeId == REGISTRATION_TYPE_CHANGE_PROFILE
      // A click does nothing while the state has no nickname. The length check runs first: "ab"
      // gets the too-short dialog, while "a b" passes the length check with 3 characters and then
      // gets the invalid-nickname dialog.
      viewModel.getValue().nickname?.let { nickname ->
        val containsWhiteSpace = nickname.containsWhiteSpace()

        // get contest nickname
        val contestNickname = viewModel.getValue().nickname!!

        if (contestNickname.length < 3) {
          // contest nickname too short
          // -> inform user with the dialog
          viewModel.navigateWithEvent(
            NavigationEvent.DisplayError(
              ErrorDialogTexts(
                R.string.contest_registration_nickname_too_short_title,
                R.string.contest_registration_nickname_too_short_description
              )
            )
          )
        } else if (containsWhiteSpace) {
          // contest nickname contains space
          // -> inform user with the dialog
          viewModel.navigateWithEvent(
            NavigationEvent.DisplayError(
              ErrorDialogTexts(
                R.string.contest_registration_invalid_nickname_header,
                R.string.contest_registration_invalid_nickname_description
              )
            )
          )
        } else {
          // nickname is valid -> join the contest
          val joinContestUseCase = viewModel.joinContestUseCase
          // The request is built from the state at click time; the flag is true only for the
          // change-profile type.
          val joinContestParams = JoinContestUseCase.Params(
            JoinContestRequest(
              viewModel.contestId,
              viewModel.getValue().contestGroupId,
              viewModel.getValue().nickname,
              viewModel.selectedImage?.image,
              viewModel.getValue().currentTrackerConnectionId
            ),
            isModifyNickname
          )
          // Exceptions thrown by the join go to handleJoinError; the result of the join comes back
          // as a NavigationEvent handled in onEvent.
          val errorHandler = CoroutineExceptionHandler { _, throwable ->
            viewModel.handleJoinError(throwable)
          }
          viewModel.viewModelScope.launch(errorHandler) {
            postJoin(joinContestUseCase, joinContestParams, viewModel)
          }
        }
      }
    }
  }

  override fun onEvent(event: NavigationEvent) {
    if (event is NavigationEvent.NavigateToCalneRel) {
      // The registration type picks the route: login uses the login-to-maps action, change-profile
      // just goes back, and every other value uses the registration-to-maps action. joinedId is
      // asserted non-null, so the event must carry it on the map routes.
      when (contestRegistrationBundle.registrationTypeId) {
        REGISTRATION_TYPE_LOGIN -> {
          val bundle = ContestDetailBundle(
            contestRegistrationBundle.contestId,
            event.joinedId!!,
            contestRegistrationBundle.contestFinished,
            true,
            event.contestTypeId
          )
          // The current fragment's id is passed along with the action that carries the detail
          // bundle.
          navigator.navigateIfCurrent(
            com.veldario.veldario.androidui.R.id.contest_registration_fragment,
            ContestRegistrationFragmentDirections.actionLoginToMaps(bundle)
          )
        }
        REGISTRATION_TYPE_CHANGE_PROFILE -> navigator.navigateUp()
        else -> {
          val bundle = ContestDetailBundle(
            contestRegistrationBundle.contestId,
            event.joinedId!!,
            contestRegistrationBundle.contestFinished,
            true,
            event.contestTypeId
          )
          navigator.navigateIfCurrent(
            com.veldario.veldario.androidui.R.id.contest_registration_fragment,
            ContestRegistrationFragmentDirections.actionRegistrationToMaps(bundle)
          )
        }
      }
    } else if (event is NavigationEvent.DisplayError) {
      // The button's loading state is cleared first, so the user can try again after closing the
      // dialog.
      binding.fragContestOverviewBottomButton.setLoading(false)
      showInfoDialog(ContestRegistrationDialogAction(event))
    }
  }

  override fun handleState(data: ContestRegistrationState) {
    // The form stays hidden behind the progress view until the state reports that the server
    // participant was refreshed.
    if (!data.refreshedServerParticipant) {
      binding.fragContestRegistrationContent.visibility = View.GONE
      binding.fragContestRegistrationProgress.visibility = View.VISIBLE
    } else {
      binding.fragContestRegistrationContent.visibility = View.VISIBLE
      binding.fragContestRegistrationProgress.visibility = View.GONE

      if (data.contestGroupId != null) {
        // The position of the saved group in groupNames gives the label and is also passed to
        // selectTracker below.
        val currentGroup = data.groupNames.indexOfFirst { it.groupId == data.contestGroupId }

        binding.fragContestRegistrationSelectionGroup.setLabel(data.groupNames[currentGroup].groupName)

        // When the group is fixed, the card and its image stop reacting to taps and are drawn in
        // dark grey.
        if (!data.canChangeGroup) {
          with(binding.fragContestRegistrationSelectionGroup) {
            // Disable clicking on selection card
            isClickable = false

            // Disable image click events
            (selectionCardBinding.image as AppCompatImageView).isClickable = false

            // Disable icons and set them to greyed out color
            setTextColor(R.color.dark_grey)
            setIconColor(R.color.dark_grey)
          }
        }

        viewModel.selectTracker(currentGroup)
      }

      val imageUrl = data.imageUrl
      val nickname = data.nickname
      val isNicknameEdited = data.isNicknameEdited
      val imageFile = data.imageFile
      // A local file wins over a URL, and the placeholder icon is used only when neither is
      // present. The URL loader gets a handler that also receives isNicknameEdited.
      when {
        imageFile != null -> binding.fragContestRegistrationImageProfile.loadFile(imageFile)
        imageUrl != null -> binding.fragContestRegistrationImageProfile.withUrlCropCircleReturnFile(
          imageUrl,
          ContestRegistrationFileSelectedHandler(isNicknameEdited, this)
        )
        else -> binding.fragContestRegistrationImageProfile.setImageResource(R.drawable.ic_user_l_dark)
      }

      // The comparison stops every new state from rewriting a field that already matches. Both
      // setText("") and append go through the TextWatcher, so the view model sees "" and then the
      // nickname; append leaves the cursor at the end.
      if (nickname != null &&
          binding.fragContestRegistrationEditTextNickname.text.toString() != nickname) {
        // set the existing nickname inside the text view
        binding.fragContestRegistrationEditTextNickname.setText("")
        binding.fragContestRegistrationEditTextNickname.append(nickname)
        // only pass the nickname on when it was not edited by the user
        if (!isNicknameEdited) {
          viewModel.updateNote(nickname)
        }
      }

      // Gives the whole state to the layout's data binding for the views that are bound there.
      binding.form = data

      val savedTrackerId = data.savedTrackerId
      // When savedTrackerId matches a source, that source is stored as the chosen connection. For
      // example, savedTrackerId 7 with sources 5 and 7 picks the one with 7, while a null id or no
      // match stores nothing. The picker always gets the full source list.
      data.selectedActivitySources?.let { dataSources ->
        val selectedTracker = if (savedTrackerId == null) {
          null
        } else {
          dataSources.firstOrNull { it.trackerConnectionId == savedTrackerId }
        }

        if (selectedTracker != null) {
          viewModel.saveTrackerConnection(
            selectedTracker.displayName,
            selectedTracker.trackerConnectionId!!,
            true,
            selectedTracker.trackerId
          )
        }

        binding.fragContestRegistrationSelectionTracker.setOnOpenSelectorClickedListener(
          { DataSourcePickerAction(dataSources, this).invoke() }
        )
      }

      // The group picker opens only when groups exist and the state allows changing the group.
      if (data.groupNames.isNotEmpty() && data.canChangeGroup) {
        binding.fragContestRegistrationSelectionGroup.setOnOpenSelectorClickedListener(
          { ContestRegistrationSingleChoiceAction(data, this).invoke() }
        )
      }

      // On the profile-change screen the button appears only when the group can be changed.
      if (contestRegistrationBundle.registrationTypeId == REGISTRATION_TYPE_CHANGE_PROFILE) {
        binding.fragContestOverviewBottomButton.visibility =
          if (data.canChangeGroup) View.VISIBLE else View.GONE
      }
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Cancelled or failed results are ignored, so the current picture stays.
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        // The camera wrote the photo to outputUri, which launchProfilePhotoCapture set or which
        // onCreate restored.
        REQUEST_CAMERA -> {
          // launch cropping screen
          CroppingManager.startCropping(outputUri, this)
        }
        REQUEST_CROP -> {
          // toFile accepts only file-scheme uris, so the cropping screen has to return a local
          // file uri here.
          val croppedUri = data!!.getParcelableExtra<Uri>(EXTRA_CROP_OUTPUT_URI)!!
          viewModel.setSelectedImage(croppedUri.toFile(), true)
        }
        REQUEST_SELECT_IMAGE -> {
          // The gallery uri goes through the same cropping step as a camera photo, so both end in
          // REQUEST_CROP.
          val selectedImageUri = data!!.data!!
          // launch cropping screen
          CroppingManager.startCropping(selectedImageUri, this)
        }
      }
    }
  }

  /** Capturing the profile photo. */
  fun launchProfilePhotoCapture() {
    // outputUri is assigned here, right before the camera starts, so the REQUEST_CAMERA
    // result can read it. When no uri can be created, nothing is launched.
    val uri = createCroppingUri(this, "profile", applicationInfoProvider) ?: return
    outputUri = uri
    // launch camera and pass uri
    IntentHelper.launchCamera(this, REQUEST_CAMERA, uri)
  }

  companion object {
    /** The delegated properties, as the compiled class lists them for its actions. */
    @JvmField
    val delegatedProperties: Array<KProperty<Any>> = arrayOf(ContestRegistrationFragment::binding)

    /** To identify the select profile pic activity. */
    private const val REQUEST_SELECT_IMAGE = 400

    /** To identify the camera option. */
    private const val REQUEST_CAMERA = 300

    /** Requesting the permission to pick a profile picture from the gallery. */
    private const val REQUEST_GALLERY_PERMISSION = 201

    /** Request code of the cropping screen. */
    private const val REQUEST_CROP = 69

    /** Extra holding the uri of the cropped image. */
    private const val EXTRA_CROP_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"

    /**
     * Values compared with the bundle's registrationTypeId; any value other than these two takes
     * the plain registration path.
     */
    private const val REGISTRATION_TYPE_LOGIN = 2

    private const val REGISTRATION_TYPE_CHANGE_PROFILE = 3
  }
}
