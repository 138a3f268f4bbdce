/*
 * Shows one connected tracker's details and lets the user refresh, disconnect, open help or view
 * its data, always keyed by the same trackerId and trackerConnectionId. onCreate reads the
 * required trackerInformationBundle argument. onCreateView then creates the view model and starts
 * loading, and onViewCreated wires the buttons, so the bundle has to be set before either view
 * method runs. renderState redraws the screen from TrackerInformationData and onEvent reacts to
 * single events. Results of sign-in requests come back through onActivityResult and end in
 * view-model activation calls.
 */
package com.veldario.tracking.ui.trackerinformation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.veldario.core.ui.coil.loadUrl
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.tracker.TrackerInformationBundle
import com.veldario.navigation.tracker.EvroRaBundle
import com.veldario.veldario.androidui.R
import tracker.binding.FragmentTrackerInformationBinding
import tracker.binding.ItemTrackerInformationBinding
import app.dialog.showDialog
import java.io.Serializable
import javax.inject.Inject
import app.trackerinformation.TrackerInformationData
import app.trackerinformation.TrackerInformationEvent
import app.navigation.NewsNavigator
import auth.GoogleFitSignInManager
import com.cm.baseAndroid.util.autoCleared
import viewmodel.ViewModelFactory

class TrackerInformationFragment :
    MvBottomNavigationVisibilityHandlingFragment2<TrackerInformationData, TrackerInformationEvent>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreateView; onActivityResult and the click handlers read it, so it is only usable
     * once the view has been created.
     */
    private lateinit var viewModel: TrackerInformationViewModel

    @Inject
    lateinit var trackerNavigator: NewsNavigator

    @Inject
    lateinit var activitySourcesManager: GoogleFitSignInManager

    private var binding: FragmentTrackerInformationBinding by autoCleared()

    override fun isBottomNavigationShown(): Boolean {
        return false
    }

    /**
     * Filled once in onCreate; every view-model call and navigation below reads its two ids.
     */
    private lateinit var trackerInformationBundle: TrackerInformationBundle

    /**
     * Handles request codes 2 and 4 separately. For 4, the manager's success callback activates
     * and syncs with the value it hands back, and its failure callback shows the message as a
     * snackbar. Any other code reaches only super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 4 is handed to the sign-in manager whatever the result code, so it also
        // sees cancelled responses.
        // One that comes back without an intent is handed on as an empty one, a cancelled sign-in.
        if (requestCode == 4 && data == null) return onActivityResult(requestCode, resultCode, Intent())
        if (requestCode == 4) {
            // data is not null here, because a null intent for code 4 was replaced by an empty one
            // and returned early above.
            activitySourcesManager.handleAuthResponse(data!!, {
                viewModel.activateFitbitAndSync(
                    trackerInformationBundle.trackerId,
                    trackerInformationBundle.trackerConnectionId,
                    it
                )
            }, { errorMessage ->
                snackbarErrorHandler.showError(errorMessage, requireView())
            })
        }
        // Any other result for code 2, such as a cancel, changes nothing.
        if (requestCode == 2 && (resultCode == Activity.RESULT_OK)) {
            viewModel.activateGoogleFitSourceAndSync(
                trackerInformationBundle.trackerId,
                trackerInformationBundle.trackerConnectionId,
                GoogleSignIn.getLastSignedInAccount(requireContext())
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackerNavigator
        val args = requireArguments()
        // Lets the Bundle unmarshal the app's own Parcelable classes when the argument is read.
        args.classLoader = TrackerInformationFragmentArgs::class.java.classLoader
        // A missing key and a null value fail separately: a missing key throws here, and a key
        // holding null throws below.
        if (!args.containsKey("trackerInformationBundle")) {
            throw IllegalArgumentException("Required argument \"trackerInformationBundle\" is missing and does not have an android:defaultValue")
        }
        // Checks the declared class before any read, so an unsupported bundle type fails with its
        // class name.
        if (!Parcelable::class.java.isAssignableFrom(TrackerInformationBundle::class.java) &&
            !Serializable::class.java.isAssignableFrom(TrackerInformationBundle::class.java)
        ) {
            throw UnsupportedOperationException(TrackerInformationBundle::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Bundle.get returns the stored object whichever way it was written; a null stops creation
        // with IllegalArgumentException.
        val bundleArgument = args.get("trackerInformationBundle") as TrackerInformationBundle?
            ?: throw IllegalArgumentException("Argument \"trackerInformationBundle\" is marked as non-null but was passed a null value.")
        trackerInformationBundle = TrackerInformationFragmentArgs(bundleArgument).trackerInformationBundle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrackerInformationBinding.inflate(inflater, container, false)

        // The provider is scoped to the fragment, so a recreated view gets the same view-model
        // instance while the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TrackerInformationViewModel::class.java)
        bindViewModel(viewModel, viewLifecycleOwner)

        // Runs on every onCreateView, so returning to this screen from the back stack loads the
        // information again.
        viewModel.loadTrackerInformation(
            trackerInformationBundle.trackerId,
            trackerInformationBundle.trackerConnectionId
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackerNavigator.setupWithView(view)
        // Local copy captured by the click listeners below.
        val trackerInformationBundle = trackerInformationBundle

        // The flag decides which exit control shows: false shows only the back button, which pops
        // one entry; true shows only the Done button.
        if (!trackerInformationBundle.navigateToCallAfterAddedTracker) {
            binding.fragTrackerConnectionFabBack.visibility = View.VISIBLE
            binding.fragTrackerInformationBtnDone.visibility = View.GONE
            binding.fragTrackerConnectionFabBack.setOnClickListener {
                trackerNavigator.popBackStack()
            }
        } else {
            binding.fragTrackerInformationBtnDone.visibility = View.VISIBLE
            binding.fragTrackerConnectionFabBack.visibility = View.GONE
            binding.fragTrackerInformationBtnDone.setOnBottomButtonClickedListener {
                // Navigate back three screens
                trackerNavigator.popBackStack()
                trackerNavigator.popBackStack()
                trackerNavigator.popBackStack()
            }
        }

        // Refresh passes the same two ids as the first load.
        binding.btnUpdate.setOnOpenSelectorClickedListener {
            viewModel.refresh(
                trackerInformationBundle.trackerId,
                trackerInformationBundle.trackerConnectionId
            )
        }

        binding.btnDisconnect.setOnClickListener {
            viewModel.disconnect(trackerInformationBundle.trackerId, trackerInformationBundle.trackerConnectionId)
        }

        binding.btnHelp.setOnClickListener {
            // The help screen gets only the trackerId; the data screen gets both ids wrapped in an
            // EvroRaBundle.
            trackerNavigator.navigate(ActionTrackerInformationFragmentToTrackerItemHelpFragment(trackerInformationBundle.trackerId))
        }

        binding.btnShowData.setOnClickListener {
            trackerNavigator.navigate(ActionTrackerInformationFragmentToEvroRaFragment(EvroRaBundle(trackerInformationBundle.trackerId, trackerInformationBundle.trackerConnectionId)))
        }
    }

    /**
     * For Disconnected, leaving the screen happens only inside the lambda given to showDialog, not
     * straight away.
     */
    override fun onEvent(event: TrackerInformationEvent) {
        when (event) {
            is TrackerInformationEvent.Disconnected -> showDialog { trackerNavigator.popBackStack() }
            is TrackerInformationEvent.ServiceUnavailable -> activitySourcesManager
            is TrackerInformationEvent.NotAuthenticated -> activitySourcesManager.requestPermissions(this)
        }
    }

    override fun renderState(data: TrackerInformationData) {
        binding.trackerIcon.loadUrl(data.trackerIconUrl)
        binding.trackerName.text = data.trackerName
        binding.txtStatus.text = "${getString(R.string.txt_status)} ${getString(R.string.txt_status_active)}"

        // Hidden when there is no account, so the text set next is only seen when one exists.
        binding.txtAccount.isGone = data.trackerAccount == null
        binding.txtAccount.text = "${getString(R.string.txt_account)} ${data.trackerAccount}"

        binding.txtLastUpdate.text = "${getString(R.string.txt_last_update)} ${data.lastUpdate}"
        // A tracker not synced yet shows the caption alone.
        if (data.lastUpdate == null) binding.txtLastUpdate.text = getString(R.string.txt_last_update)

        // Cleared first because renderState can run many times; without this, each render would
        // append another copy of every capability row.
        binding.linearLayout.removeAllViews()
        // A null list leaves the container empty.
        data.trackerCapabilityStates?.forEach { trackerCapabilityState ->
            val item = layoutInflater.inflate(R.layout.item_tracker_information_item, null)
            // This local binding shadows the fragment's, which is why the row is added through
            // this.binding below.
            val binding = ItemTrackerInformationBinding.bind(item)
            // Both branches set the same name; only the check icon differs between active and
            // inactive.
            if (trackerCapabilityState.active) {
                binding.txtName.text = trackerCapabilityState.capabilityName
                binding.fragTrackerConnectionCheck.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_capability_active
                    )
                )
            } else {
                binding.txtName.text = trackerCapabilityState.capabilityName
                binding.fragTrackerConnectionCheck.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_capability_inactive
                    )
                )
            }

            // Rows are added in list order, so the first capability appears at the top.
            this.binding.linearLayout.addView(item)
        }
    }
}
