/*
 * Shows a challenge's chat as a message list with a text box, a send button and an image upload
 * button, and hides bottom navigation while it is shown. onCreate reads the challenge and
 * participant ids from the arguments. onCreateView builds the binding, the adapter and a
 * fragment-scoped view model. onResume reloads messages, and renderState submits each state's list
 * and scrolls to new items. Images come either from the camera (request 300, written to outputUri)
 * or from a gallery pick (request 400); onActivityResult turns the result into a file and uploads
 * it for the challenge.
 */
package com.veldario.veldario.challenges.ui.chat

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldario.core.ui.camera.cropOutputImage
import com.veldario.core.ui.camera.cropPickedImage
import com.veldario.core.ui.camera.createCropUri
import com.veldario.core.ui.permission.RegistrationPermissionHandler
import com.veldario.core.ui.util.IntentHelper
import app.binding.FragContestDetailMessagesBinding
import challenges.chat.ChatAdapter
import com.veldario.veldario.core.widgets.widget.PhotoDetailDialogFragment
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import challenges.chat.ChallengeChatViewModel
import app.workout.MediaInfo
import app.chat.ChallengesChatState
import app.chat.ChallengesChatEvent
import com.veldario.veldario.androidui.R
import app.domain.challengechat.UploadChallengeImageUseCase
import com.cm.baseAndroid.util.autoCleared
import viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import app.dialog.ImageDialogsKt
import challenges.chat.ChatPermissionAction
import challenges.chat.ChatTextWatcher
import challenges.chat.FocusChangeListener
import challenges.chat.ImagePickerAction
import challenges.chat.TouchListener

class ChallengeChatFragment : MvBottomNavigationVisibilityHandlingFragment2<ChallengesChatState, ChallengesChatEvent>() {

    override fun isBottomNavigationShown(): Boolean
        = false

    var binding by autoCleared<FragContestDetailMessagesBinding>()
    private var messageAdapter by autoCleared<ChatAdapter>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var applicationInfoProvider: MediaInfo

    /**
     * Both ids are set from required arguments in onCreate; if either argument is missing, the !!
     * there throws.
     */
    lateinit var challengeId: String
    lateinit var participationId: String

    private lateinit var contestMessagesViewModel: ChallengeChatViewModel
    /**
     * Set only by launchImageCapture or restored in onCreate. It is saved across recreation
     * because onActivityResult reads it for request 300, and reading an uninitialized lateinit
     * throws.
     */
    private lateinit var outputUri: Uri

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 300) {
                // Cropping and upload run in a coroutine tied to the fragment's lifecycle. The
                // upload is keyed by challengeId only, not by participationId.
                lifecycleScope.launch {
                    val file = cropOutputImage(
                        context = this@ChallengeChatFragment,
                        outputUri = outputUri,
                        compress = true
                    )
                    contestMessagesViewModel.uploadImage(
                        useCase = contestMessagesViewModel.uploadImageUseCase,
                        params = UploadChallengeImageUseCase.Params(
                            imageFile = file,
                            challengeId = challengeId
                        )
                    )
                }
            } else if(requestCode == 400){
                lifecycleScope.launch {
                    // For a gallery pick, the chosen image comes from the returned intent, and it
                    // is cropped without compression, unlike the camera path.
                    val file = cropPickedImage(
                        context = this@ChallengeChatFragment,
                        intent = data,
                        compress = false
                    )
                    contestMessagesViewModel.uploadImage(
                        useCase = contestMessagesViewModel.uploadImageUseCase,
                        params = UploadChallengeImageUseCase.Params(
                            imageFile = file,
                            challengeId = challengeId
                        )
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        challengeId = requireArguments().getString("CHALLENGE_ID")!!
        participationId = requireArguments().getString("CHALLENGE_PARTICIPANT_ID")!!
        // Restores outputUri only if one was saved; otherwise it stays uninitialized until
        // launchImageCapture runs.
        savedInstanceState?.getParcelable<Uri>("OUTPUT_URI")?.let { outputUri = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check avoids a throw when no capture was ever started.
        if (::outputUri.isInitialized) outState.putParcelable("OUTPUT_URI", outputUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_challenge_chat,
            container,
            false
        )
        val text = binding.editText.text
        // The button is enabled only when the text has at least one non-whitespace character, so a
        // box holding only spaces leaves it disabled.
        binding.imageSend.isEnabled = text.isNullOrEmpty().not() && text.isBlank().not()
        binding.editText.inputType = (InputType.TYPE_CLASS_TEXT) or (InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        // Tapping an image in the list opens it in a PhotoDetailDialogFragment anchored at the
        // tapped view and shown in the child fragment manager. If newInstance returns null,
        // nothing is shown.
        messageAdapter = ChatAdapter(object : ChatAdapter.ImageBinder {
            override fun loadImage(url: String, imageView: View) {
                PhotoDetailDialogFragment.newInstance(
                    url = url,
                    anchorView = imageView
                )?.show(childFragmentManager, PhotoDetailDialogFragment::class.simpleName)
            }
        }, requireContext())
        binding.messagesList.setOnTouchListener(TouchListener(this, 0))
        binding.messagesList.adapter = messageAdapter
        binding.messagesList.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        // The provider is scoped to this fragment, so view recreation keeps the same view model
        // while the fragment lives.
        contestMessagesViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ChallengeChatViewModel::class.java]
        bindViewModel(
            contestMessagesViewModel,
            viewLifecycleOwner
        )
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty result array means the request was interrupted, so nothing runs.
        if (grantResults.isNotEmpty()) {
            if (RegistrationPermissionHandler.areRequestedPermissionsGranted(
                    requireContext(),
                    requestCode,
                    grantResults
                )
            ) {
                // Any request the handler reports as granted starts the camera. Request 201 also
                // opens the gallery picker when its first permission is granted.
                launchImageCapture()
            }
            if(requestCode == 201) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "image/*"
                    // The picked image comes back to onActivityResult under request code 400.
                    startActivityForResult(intent, 400)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Scrolls to the last loaded item before the reload; with 12 items, for example, it
        // scrolls to position 11.
        if (messageAdapter.itemCount > 0)
            binding.messagesList.scrollToPosition(messageAdapter.itemCount - 1)
        contestMessagesViewModel.loadMessages(challengeId = challengeId, participationId = participationId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editText.onFocusChangeListener = FocusChangeListener(this, 0)
        binding.imageSend.setOnClickListener {
            // Trims characters at or below the space code point from both ends, which removes
            // ASCII control characters as well as spaces.
            binding.editText.text.toString().trim {
                it <= ' '
            }.run {
                if (this.isNullOrBlank().not()) {
                    contestMessagesViewModel.sendMessage(
                        message = this,
                        challengeId = challengeId,
                        participantId = participationId
                    )
                    // The box is cleared right after the send is requested, not after the send
                    // succeeds.
                    binding.editText.text?.clear()
                }
            }
        }
        binding.editText.addTextChangedListener(ChatTextWatcher(this))
        binding.imageUpload.setOnClickListener {
            // Camera or gallery.
            // With permissions already granted, capture starts directly. Otherwise it continues in
            // onRequestPermissionsResult.
            ImageDialogsKt.showImageSourceDialog(requireContext(), ChatPermissionAction(this), ImagePickerAction(this))
        }
    }

    override fun onEvent(event: ChallengesChatEvent) {

    }

    override fun renderState(data: ChallengesChatState) {
        // oldSize is read before submitList, because the callback runs after the new list is
        // applied. Going from 5 to 6 messages scrolls to position 5, while an equal or shorter
        // list leaves the scroll where it is.
        val oldSize = messageAdapter.itemCount
        messageAdapter.submitList(data.challengeMessages) {
            // Scroll to the newest message once new items are shown
            if (data.challengeMessages.size > oldSize) {
                binding.messagesList.scrollToPosition(data.challengeMessages.size - 1)
            }
        }
    }

    companion object {
        /** The delegated properties, as the compiled class lists them for its listeners. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> =
            arrayOf(ChallengeChatFragment::binding, ChallengeChatFragment::messageAdapter)
    }

    /**
     * Must be called while the fragment is attached, since context is null otherwise and the !!
     * throws.
     */
    fun hideKeyboard() {
        (context?.getSystemService<InputMethodManager>())!!.hideSoftInputFromWindow(
            binding.editText.windowToken,
            0
        )
    }

    /**
     * createCropUri may return null; then nothing launches and outputUri keeps its earlier value.
     * Otherwise the camera writes to the new URI, and the result returns under request 300.
     */
    fun launchImageCapture() {
        val outUri = createCropUri(
            "profile",
            applicationInfoProvider
        ) ?: return
        outputUri = outUri
        IntentHelper.takePicture(this, 300, outputUri)
    }

}
