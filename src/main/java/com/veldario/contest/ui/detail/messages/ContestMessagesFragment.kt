package com.veldario.contest.ui.detail.messages

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.challenge.events.ContestMessagesEvent
import app.challenge.events.ContestMessagesState
import app.dialog.ImageDialogsKt
import app.workout.MediaInfo
import chat.contest.ContestMessagesAdapter
import chat.contest.ContestMessagesFocusListener
import chat.contest.ContestMessagesTouchListener
import chat.contest.ContestMessagesViewModel
import chat.contest.ImagePickerAction
import chat.contest.MessageEditorActionListener
import chat.contest.MessageTextWatcher
import chat.contest.PermissionCheckAction
import chat.contest.ScrollToLastRunnable
import com.veldario.contest.ui.databinding.FragmentContestDetailMessagesBinding
import com.veldario.core.ui.camera.createCropUri
import com.veldario.core.ui.camera.cropOutputImage
import com.veldario.core.ui.camera.cropPickedImage
import com.veldario.core.ui.permission.RegistrationPermissionHandler
import com.veldario.core.ui.util.IntentHelper
import com.veldario.veldario.core.widgets.widget.PhotoDetailDialogFragment
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import javax.inject.Inject
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

/**
 * The contest detail's messages page: the contest's chat (system cards, date headers, the
 * participants' texts and pictures), a text input that sends on the send button or the keyboard's
 * send action, and a picture taken with the camera or picked from the gallery. Written from the
 * listeners in package chat.contest and the pager's arguments (CONTEST_ID, USER_PARTICIPATION_ID).
 */
class ContestMessagesFragment :
    MvBottomNavigationVisibilityHandlingFragment2<ContestMessagesState, ContestMessagesEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var applicationInfoProvider: MediaInfo

    /** Set between onCreateView and onDestroyView; the listeners read it through [getBinding]. */
    @JvmField
    var binding: FragmentContestDetailMessagesBinding? = null

    private var messageAdapter: ContestMessagesAdapter? = null

    lateinit var viewModel: ContestMessagesViewModel

    lateinit var contestId: String
    lateinit var userParticipationId: String

    /** Where the camera writes the picture (request 300). */
    private var outputUri: Uri? = null

    fun getBinding(): FragmentContestDetailMessagesBinding =
        binding ?: throw IllegalStateException("Trying to access binding outside the view's lifecycle")

    fun getMessageAdapter(): ContestMessagesAdapter =
        messageAdapter ?: throw IllegalStateException("Trying to access the adapter outside the view's lifecycle")

    override fun isBottomNavigationShown(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contestId = requireArguments().getString(CONTEST_ID)!!
        userParticipationId = requireArguments().getString(USER_PARTICIPATION_ID)!!
        // A fragment recreated while the camera ran gets the photo's uri back.
        outputUri = savedInstanceState?.getParcelable("OUTPUT_URI")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("OUTPUT_URI", outputUri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContestDetailMessagesBinding.inflate(inflater, container, false)
        this.binding = binding
        val adapter = ContestMessagesAdapter({ imageUrl, view ->
            PhotoDetailDialogFragment.newInstance(url = imageUrl, anchorView = view)
                ?.show(childFragmentManager, PhotoDetailDialogFragment::class.simpleName)
        }, requireContext())
        messageAdapter = adapter
        binding.messageList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.messageList.adapter = adapter
        binding.messageList.setOnTouchListener(ContestMessagesTouchListener(this))
        binding.messageInput.onFocusChangeListener = ContestMessagesFocusListener(this)
        binding.messageInput.addTextChangedListener(MessageTextWatcher(this))
        binding.messageInput.setOnEditorActionListener(MessageEditorActionListener(this))

        viewModel = ViewModelProvider(this, viewModelFactory)[ContestMessagesViewModel::class.java]
        bindViewModel(viewModel, viewLifecycleOwner)
        viewModel.getContestMessages(contestId, userParticipationId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().imageSend.setOnClickListener { sendMessage(getBinding().messageInput.text.toString()) }
        // Send starts off until the input holds a non-blank text (MessageTextWatcher).
        getBinding().imageSend.isClickable = !getBinding().messageInput.text.isNullOrBlank()
        getBinding().imageUpload.setOnClickListener {
            ImageDialogsKt.showImageSourceDialog(requireContext(), PermissionCheckAction(this), ImagePickerAction(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        messageAdapter = null
    }

    override fun onEvent(event: ContestMessagesEvent) {
    }

    override fun renderState(state: ContestMessagesState) {
        // Scrolls to the newest message once the longer list is shown.
        val count = getMessageAdapter().itemCount
        getMessageAdapter().submitList(state.contestMessages, ScrollToLastRunnable(state, count, this))
    }

    /** Sends a non-blank text to the contest's chat and clears the input. */
    fun sendMessage(text: String) {
        val message = text.trim()
        if (message.isBlank()) return
        viewModel.sendMessage(message, contestId, userParticipationId)
        binding?.messageInput?.text?.clear()
    }

    fun hideKeyboard() {
        context?.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(getBinding().messageInput.windowToken, 0)
    }

    /** Takes a picture with the camera into a new file (request 300); without a file nothing starts. */
    fun launchCamera() {
        val uri = createCropUri("contest", applicationInfoProvider) ?: return
        outputUri = uri
        IntentHelper.takePicture(this, 300, uri)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (grantResults.isEmpty()) return
        if (RegistrationPermissionHandler.areRequestedPermissionsGranted(requireContext(), requestCode, grantResults)) {
            launchCamera()
        } else if (requestCode == RegistrationPermissionHandler.REQUEST_STORAGE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(intent, 400)
        }
    }

    /** 300: the camera's picture (compressed); 400: a picked picture. Either is posted as an image message. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val uri = outputUri
        if (requestCode == 300 && uri != null) {
            lifecycleScope.launch {
                viewModel.uploadImage(cropOutputImage(this@ContestMessagesFragment, uri, true), contestId, userParticipationId)
            }
        } else if (requestCode == 400) {
            lifecycleScope.launch {
                viewModel.uploadImage(cropPickedImage(this@ContestMessagesFragment, data, false), contestId, userParticipationId)
            }
        }
    }

    companion object {
        const val CONTEST_ID = "CONTEST_ID"
        const val USER_PARTICIPATION_ID = "USER_PARTICIPATION_ID"

        /** The decompiled listeners read this table of the fragment's delegated properties; it has none. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }
}
