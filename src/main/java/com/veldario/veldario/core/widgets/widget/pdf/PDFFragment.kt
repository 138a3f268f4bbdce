/*
 * Shows a PDF whose path comes from the navigation arguments, downloading it first when the path
 * is an http or https URL. onCreate reads the bundle, onCreateView inflates the layout and gets
 * the PdfViewModel, and onViewCreated wires the back and share buttons before it either starts the
 * download or renders the local file. Download progress and its outcome arrive as DownloadResult
 * events in onEvent. onEvent switches the progress bar and error text and, on success, passes the
 * downloaded path to loadPdf.
 */
package com.veldario.veldario.core.widgets.widget.pdf

import com.veldario.veldario.androidui.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.veldario.veldario.core.widgets.databinding.FragmentPdfBinding
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.pdf.PDFBundle
import com.cm.baseAndroid.util.autoCleared
import logging.PdfLog
import app.navigation.ActivitiesNavigator
import app.pdf.DownloadResult
import app.pdf.PDFFragmentArgs
import app.pdf.PdfViewModel
import app.pdf.PdfViewState
import app.pdf.downloadPdf
import app.dialog.showDialog
import viewmodel.ViewModelFactory
import app.workout.MediaInfo
import java.io.File
import javax.inject.Inject

@Suppress("TooManyFunctions")
class PDFFragment : MvBottomNavigationVisibilityHandlingFragment2<PdfViewState, DownloadResult>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreateView. Because it is lateinit, onViewCreated relies on that assignment
     * having already happened.
     */
    lateinit var pdfFragmentViewModel: PdfViewModel

    @Inject
    lateinit var featureFlags: MediaInfo

    /**
     * Read once in onCreate. Its path feeds both the share action and the choice between
     * downloading and loading directly.
     */
    lateinit var bundle: PDFBundle

    var binding: FragmentPdfBinding by autoCleared()

    override fun isBottomNavigationShown(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early when the navigator has not been injected.
        navigator

        // requireArguments throws if the fragment was created without arguments.
        bundle = PDFFragmentArgs.fromBundle(requireArguments()).pdfBundle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPdfBinding.inflate(inflater, container, false)
        // Scoped to this fragment's viewModelStore, so the same instance is returned when the view
        // is recreated.
        val viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(PdfViewModel::class.java)
        pdfFragmentViewModel = viewModel
        bindViewModel(viewModel, viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigator.setupWithView(view)

        binding.backInsetAwareFab.setOnClickListener {
            navigator.navigateGoBack(fragment = this)
        }
        binding.shareInsetAwareFab.setOnClickListener {
            navigator.sharePdf(fragment = this, path = bundle.path)
        }

        val path = bundle.path

        // Only the http and https schemes count as remote. A file path or a file-scheme URI goes
        // straight to loadPdf.
        if (isRemoteUrl(path = path)) {
            // The outcome comes back as events to onEvent, which calls loadPdf on Success.
            pdfFragmentViewModel.downloadPdf(pdfPath = path)
        } else {
            loadPdf(path = path)
        }
    }

    fun isRemoteUrl(path: String): Boolean {
        return URLUtil.isHttpUrl(path) || URLUtil.isHttpsUrl(path)
    }

    override fun renderState(data: PdfViewState) {}

    override fun onEvent(event: DownloadResult) {
        // Both visibilities are recomputed on every event. Any non-Progress event hides the bar,
        // and any non-Failure event hides the error text.
        binding.downloadProgressBar.isVisible = event is DownloadResult.Progress
        binding.errorTextView.isVisible = event is DownloadResult.Failure

        when {
            event == DownloadResult.Idle -> PdfLog.log("Downloading PDF @ ${bundle.path}")
            event is DownloadResult.Progress -> {
                // A negative total marks an unknown size, so the bar turns indeterminate. With
                // total 2000 and copied 500 the bar shows a quarter. A total of exactly 0 leaves
                // max and progress unchanged.
                binding.downloadProgressBar.isIndeterminate = event.total < 0
                if (event.total > 0) {
                    binding.downloadProgressBar.max = event.total
                    binding.downloadProgressBar.progress = event.copied
                }
            }
            event is DownloadResult.Success -> {
                // A null path becomes an empty string, and the viewer is then given File("").
                loadPdf(path = event.path.orEmpty())
                PdfLog.log("Downloaded PDF to:${event.path}")
            }

            // Each listed failure puts its title in the inline error text and opens a dialog with
            // the matching title and message. A Failure subtype not listed here still shows the
            // error text, but its text is unchanged and no dialog opens.
            event is DownloadResult.Failure.Timeout -> {
                PdfLog.log("TimeoutError: ${event.exception?.localizedMessage}")
                binding.errorTextView.setText(R.string.timeout_error_title)
                showDialog {
                    setHeaderAndBodyRes(
                        R.string.timeout_error_title,
                        R.string.timeout_error_message,
                    )
                }
            }
            event is DownloadResult.Failure.NetworkError -> {
                PdfLog.log("ConnectionError: ${event.exception?.localizedMessage}")
                binding.errorTextView.setText(R.string.internet_error_title)
                showDialog {
                    setHeaderAndBodyRes(
                        R.string.internet_error_title,
                        R.string.internet_error_message,
                    )
                }
            }

            event is DownloadResult.Failure.InvalidUrl -> {
                PdfLog.log("LinkError: ${event.exception?.localizedMessage}")
                binding.errorTextView.setText(R.string.link_error_title)
                showDialog {
                    setHeaderAndBodyRes(
                        R.string.link_error_title,
                        R.string.link_error_message,
                    )
                }
            }
            event is DownloadResult.Failure.GenericError -> {
                PdfLog.log("GeneralError: ${event.exception?.localizedMessage}")
                binding.errorTextView.setText(R.string.general_error_title)
                showDialog {
                    setHeaderAndBodyRes(
                        R.string.general_error_title,
                        R.string.general_error_message,
                    )
                }
            }
        }
    }

    fun loadPdf(path: String) {
        // The progress bar is hidden only once the viewer reports the document as loaded, not when
        // loading starts.
        binding.fragDocumentPdf
            .fromFile(File(path))
            .onLoad {
                binding.downloadProgressBar.isGone = true
            }
            .load()
    }
}
