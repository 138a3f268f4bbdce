/*
 * Shows the details of a reward or of a redemption on a screen without bottom navigation. It loads
 * by redemption id when the navigation bundle has one, and by reward id otherwise. Each rendered
 * state fills the binding and rebinds both action buttons. Events either show an error dialog or
 * carry PDF bytes, which are written to a cache file before navigating to the PDF screen. The
 * bundle must be read in onCreate before onCreateView uses it, and it picks up a redemption id
 * from the first state that carries one.
 */
package com.veldario.veldario.dalnero.ui.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.androidui.R
import com.veldario.veldario.dalnero.ui.databinding.FragmentDalneRoRewardDetailBinding
import com.veldario.navigation.pdf.PDFBundle
import com.veldario.navigation.dalnero.RewardDetailBundle
import app.contest.image.ContestImageBinder.bindUrlImage
import app.dialog.ErrorDialog
import app.dialog.showDialog
import com.cm.baseAndroid.util.autoCleared
import app.navigation.DalneRoNavigator
import app.result.RewardDetailState
import app.result.ViewResult
import viewmodel.ViewModelFactory
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.reflect.KProperty

class RewardDetailFragment :
    MvBottomNavigationVisibilityHandlingFragment2<RewardDetailState, ViewResult>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var dalneRoNavigator: DalneRoNavigator

    lateinit var viewModel: RewardDetailViewModel

    var binding: FragmentDalneRoRewardDetailBinding by autoCleared()

    companion object {
        /** The delegated properties' metadata, which the redeem action beside this fragment reads. */
        @JvmField
        val bindingProperties: Array<KProperty<Any>> = emptyArray()
    }

    lateinit var bundle: RewardDetailBundle

    override fun isBottomNavigationShown() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(dalneRoNavigator) {
            // This is read once per fragment instance, and renderState may later replace it with a
            // copy that holds the redemption id.
            bundle = RewardDetailFragmentArgs.fromBundle(requireArguments()).rewardDetailBundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentDalneRoRewardDetailBinding.inflate(inflater, container, false)
        // The view model is scoped to the fragment's own store, so a recreated view gets the same
        // view model instance for as long as the fragment lives.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[RewardDetailViewModel::class.java]
        observeViewModel(viewModel, viewLifecycleOwner)
        // A redemption id takes precedence: a bundle with both idReward and idRedemption set loads
        // the redemption. A view recreated after a state that carried a redemption id therefore
        // loads that redemption.
        if (bundle.idRedemption == null) {
            viewModel.loadReward(bundle.idReward)
        } else {
            // The bundle is a mutable property, so the null check above does not smart-cast it and
            // the assertion is needed.
            viewModel.loadRedemption(bundle.idRedemption!!)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dalneRoNavigator.setupWithView(view)
        binding.rewardDetailBackButton.setOnClickListener {
            dalneRoNavigator.navigateUp()
        }
    }

    override fun onEvent(event: ViewResult) {
        when (event) {
            is ViewResult.ErrorResult -> {
                // On error the details are hidden, the error container is shown and the redeem
                // button is enabled again.
                binding.rewardDetailContainer.visibility = View.GONE
                binding.rewardDetailErrorContainer.visibility = View.VISIBLE
                binding.rewardDetailActionButton.isEnabled = true
                // The dialog's content is configured by the lambda built from this error event.
                showDialog(RewardDetailErrorDialogLambda(event) as ErrorDialog.() -> Unit)
            }
            is ViewResult.DataResult -> {
                val bytes: ByteArray = event.data
                // The PDF is cached so that the PDF screen can open it by path
                val storageDir = File(
                    requireContext().cacheDir.path + File.separator + "documents" + File.separator
                )
                // The file name comes from a fixed string resource, so every download goes to the
                // same path and replaces the previous PDF.
                val file = File(storageDir, getString(R.string.fragment_reward_system_reward_detail_file) + ".pdf")
                // The directory is created first, because createNewFile throws when the parent
                // directory is missing.
                if (!file.exists()) {
                    storageDir.mkdirs()
                    file.createNewFile()
                }
                // FileOutputStream truncates an existing file before writing, and use closes the
                // stream even if the write throws.
                FileOutputStream(file).use { fos ->
                    fos.write(bytes)
                }
                dalneRoNavigator.navigate(
                    RewardDetailFragmentDirections.ActionDalneRoRewardDetailFragmentToPdfFragment(PDFBundle(file.path))
                )
                // The progress bar is hidden and the confirmation button re-enabled only after
                // navigation has been requested.
                binding.rewardDetailProgressBar.visibility = View.GONE
                binding.rewardDetailActionButton2.isEnabled = true
            }
        }
    }

    override fun renderState(state: RewardDetailState) {
        // The redemption id is adopted only once, because the copy makes idRedemption non-null and
        // later states skip this branch.
        if (bundle.idRedemption == null) {
            state.idRedemption?.let {
                bundle = bundle.copy(idRedemption = it)
            }
        }
        binding.data = state
        binding.rewardDetailRedeemedOnTextView.text = requireContext().getString(
            R.string.fragment_reward_system_reward_detail_redeemed_on,
            state.lastRedemption
        )
        // A state without text clears the rich text view instead of keeping the old text.
        binding.rewardDetailDescriptionRtfView.setText(state.text ?: "")
        bindUrlImage(binding.fragDalneRoRewardDetailImage, state.image)
        // Listeners are replaced on every state, so a click always acts on the latest state.
        // Redeeming asks first: the confirmation's accept runs RedeemRewardLambda.
        binding.rewardDetailActionButton.setOnClickListener(RedeemClickListener(this, state))
        binding.rewardDetailActionButton2.setOnClickListener {
            // When the state has no confirmation PDF reference, the view model is asked with an
            // empty string.
            viewModel.getConfirmation(state.confirmationPdf ?: "")
        }
    }

}
