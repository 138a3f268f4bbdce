/*
 * Builds a tutorial dialog from explanation pages and shows it, optionally after loading an image.
 * applyTutorialType writes the header, body, image and button text for a single page, or appends
 * every page to pages when there are several or none. inflateContent reads those fields once: an
 * empty pages list selects a one-page layout, otherwise a pager with an indicator is used.
 * bindButtons then wires the buttons in two-button or single-button mode, depending on
 * singleButtonText. Fields changed after inflateContent do not reach views already filled.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ids4.ViewIds;
import app.report.explanation.ExplanationPage;

import checkup.explanation.CheckupExplanation;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.assetpacks.b1_2;
import com.veldario.core.ui.R;
import com.veldario.core.ui.coil.CoilExtensions;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import media.MediaItem;

public final class TutorialDialog extends Dialog {

    /** The class's marker that the buttons' listeners (TutorialNextClickListener, TutorialAbortClickListener) read first. */
    public static final int NONE = 0;

    /**
     * Filled only by applyTutorialType when the explanation has other than exactly one page. It is
     * never cleared here, so a second call appends again. Its emptiness is what makes
     * inflateContent choose the one-page layout.
     */
    public List<TutorialDialogPage> pages = new ArrayList<>();

    public String headerText;

    public String bodyText;

    /**
     * Null means two-button mode in bindButtons. Any value hides the abort button and becomes the
     * accept text, or the last page's text when paging.
     */
    public String singleButtonText;

    /**
     * All three action fields start as shared no-op instances. The accept and close listeners
     * wired here invoke acceptAction and closeAction directly, and these do nothing until
     * replaced.
     */
    public Function0<Unit> dismissAction = NoOpDismissAction.INSTANCE;

    public Function0<Unit> acceptAction = NoOpAcceptAction.INSTANCE;

    public Function0<Unit> closeAction = NoOpCloseAction.INSTANCE;

    /**
     * Set by applyTutorialType from a single page. When null, showWithImage shows the dialog at
     * once and the one-page layout hides its image view.
     */
    public MediaItem image;

    public TutorialDialog(Context context) {
        super(context);
    }

    /**
     * Resolves the button text from a resource and replaces the accept action. Because the text is
     * then non-null, bindButtons will use single-button mode.
     */
    public final void setSingleButton(int singleBtnText, Function0<Unit> acceptAction) {
        String string = getContext().getString(singleBtnText);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(singleBtnText)");
        this.singleButtonText = string;
        this.acceptAction = acceptAction;
    }

    public final void setAcceptAction(Function0<Unit> acceptAction) {
        this.acceptAction = acceptAction;
    }

    /**
     * Passing null switches bindButtons back to the cancel and OK pair, provided this runs before
     * inflateContent.
     */
    public final void setSingleButtonText(String singleButtonText) {
        this.singleButtonText = singleButtonText;
    }

    /**
     * With an image set, both callbacks handed to loadBitmap call show, and the bitmap passed to
     * the second is not kept. The dialog therefore appears from whichever callback loadBitmap
     * invokes. Without an image it shows immediately.
     */
    public final void showWithImage() {
        MediaItem mediaItem = this.image;
        if (mediaItem != null) {
            CoilExtensions instance = CoilExtensions.INSTANCE;
            String imageUrl = mediaItem != null ? mediaItem.imageUrl : null;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            instance.loadBitmap(imageUrl, context, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    TutorialDialog.this.show();
                    return Unit.INSTANCE;
                }
            }, new Function1<Bitmap, Unit>() {
                @Override
                public Unit invoke(Bitmap bitmap) {
                    Intrinsics.checkNotNullParameter(bitmap, "it");
                    TutorialDialog.this.show();
                    return Unit.INSTANCE;
                }
            });
        } else {
            show();
        }
    }

    public final void applyTutorialType(CheckupExplanation checkupExplanation) {
        Intrinsics.checkNotNullParameter(checkupExplanation, "tutorialDialogType");
        List<ExplanationPage> explanationPages = checkupExplanation.getExplanationPages();
        String str = null;
        // Exactly one page fills header, body, image and button text directly. Zero or several
        // pages go to the loop below, so an empty explanation leaves pages empty and the texts
        // unset.
        if (explanationPages.size() == 1) {
            ExplanationPage explanationPage = CollectionsKt.first(explanationPages);
            if (checkupExplanation instanceof CheckupExplanation.IdentifiedExplanation) {
                CheckupExplanation.IdentifiedExplanation identifiedExplanation = (CheckupExplanation.IdentifiedExplanation) checkupExplanation;
                // Label substitution applies only to an IdentifiedExplanation with a non-null
                // label. Every other single page keeps its text as is.
                if (identifiedExplanation.label != null) {
                    // The bracketed part of the text is replaced by the label.
                    String text = explanationPage.text;
                    // Example: text "Your [device] is ready" with label "Watch" gives openIndex 5
                    // and closeIndex 12. replaceRange over 5 to 13 then yields "Your Watch is
                    // ready".
                    int openIndex = text != null ? StringsKt.indexOf(text, "[", 0, false) : -1;
                    String text2 = explanationPage.text;
                    // Both searches start at index 0, so only the first '[' and first ']' count.
                    // If ']' comes before '[', replaceRange receives an end below its start and
                    // throws.
                    int closeIndex = openIndex != -1 && text2 != null ? StringsKt.indexOf(text2, "]", 0, false) : -1;
                    if (closeIndex != -1 && openIndex != -1) {
                        String text3 = explanationPage.text;
                        if (text3 != null) {
                            String label = identifiedExplanation.label;
                            Intrinsics.checkNotNull(label);
                            str = StringsKt.replaceRange(text3, openIndex, closeIndex + 1, label).toString();
                        }
                        this.headerText = explanationPage.header;
                        this.bodyText = str;
                    } else {
                        // Without both brackets the page text is used unchanged.
                        this.headerText = explanationPage.header;
                        this.bodyText = explanationPage.text;
                    }
                } else {
                    this.headerText = explanationPage.header;
                    this.bodyText = explanationPage.text;
                }
            } else {
                this.headerText = explanationPage.header;
                this.bodyText = explanationPage.text;
            }
            this.image = explanationPage.imageMediaItem;
            // A page without its own button text falls back to label_got_it. The one-page path
            // therefore always leaves singleButtonText non-null and the abort button hidden.
            String button = explanationPage.button;
            if (button != null) {
                setSingleButtonText(button);
            } else {
                String string = getContext().getString(R.string.label_got_it);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.label_got_it)");
                setSingleButtonText(string);
            }
        } else {
            // Each page keeps only its image, header and text. Its button text and any bracket
            // label are not applied in this path.
            for (ExplanationPage explanationPage2 : explanationPages) {
                this.pages.add(new TutorialDialogPage(explanationPage2.imageMediaItem, explanationPage2.header, explanationPage2.text));
            }
        }
    }

    /**
     * Inflates one of two layouts and looks up each required child by id, throwing
     * NullPointerException for the first id not found. It then binds texts, image and buttons and
     * sets the card as content. Finally it replaces the window background with a transparent inset
     * drawable and sizes the window.
     */
    public final void inflateContent() {
        Window window = getWindow();
        if (window != null) {
            // This transparent background is overwritten by the inset drawable set after the
            // content is bound.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Without pages a single page layout is shown, otherwise a pager with page dots.
        if (this.pages.isEmpty()) {
            // One-page layout: the abort and accept buttons, close icon, description, header and
            // image must all be present.
            View view = LayoutInflater.from(getContext()).inflate(com.veldario.veldario.androidui.R.layout.tutorial_dialog2, null, false);
            // dialog_info_btn_abort is reused to hold the id currently being looked up, so each
            // throw below reports that id. For example, a missing header leaves it at
            // ViewIds.dialog_info_header.
            int dialog_info_btn_abort = ViewIds.dialog_info_btn_abort;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, dialog_info_btn_abort);
            if (materialButton != null) {
                dialog_info_btn_abort = ViewIds.dialog_info_btn_accept;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, dialog_info_btn_abort);
                if (materialButton2 != null) {
                    dialog_info_btn_abort = ViewIds.dialog_info_btn_close;
                    ImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, dialog_info_btn_abort);
                    if (imageView != null) {
                        dialog_info_btn_abort = ViewIds.dialog_info_description;
                        TextView descriptionView = (AppCompatTextView) ViewBindings.findChildViewById(view, dialog_info_btn_abort);
                        if (descriptionView != null) {
                            dialog_info_btn_abort = ViewIds.dialog_info_header;
                            TextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, dialog_info_btn_abort);
                            if (textView != null) {
                                dialog_info_btn_abort = ViewIds.dialog_tutorial_image;
                                ImageView imageView2 = (RatioImageView) ViewBindings.findChildViewById(view, dialog_info_btn_abort);
                                if (imageView2 != null) {
                                    // The inflated root itself is the card that becomes the
                                    // content view.
                                    MaterialCardView materialCardView = (MaterialCardView) view;
                                    // A null header or body leaves whatever text the layout
                                    // already has.
                                    if (this.headerText != null) {
                                        textView.setText(this.headerText);
                                    }

                                    if (this.bodyText != null) {
                                        descriptionView.setText(this.bodyText);
                                    }

                                    // Passing no pager gives bindButtons its one-page behavior.
                                    bindButtons(materialButton, materialButton2, null);
                                    if (this.image != null) {
                                        CoilImageViewExtensionsKt.loadUserImage(imageView2, this.image);
                                    } else {
                                        // 8 is View.GONE, so the missing image takes no space.
                                        imageView2.setVisibility(8);
                                    }

                                    // The close icon here uses TutorialDialogCloseClickListener,
                                    // whereas the pager layout invokes closeAction and dismisses
                                    // inline.
                                    imageView.setOnClickListener(new TutorialDialogCloseClickListener(this));
                                    // ScrollingMovementMethod lets a long description scroll
                                    // inside its TextView.
                                    descriptionView.setMovementMethod(new ScrollingMovementMethod());
                                    setContentView(materialCardView);
                                } else {
                                    String string = view.getResources().getResourceName(dialog_info_btn_abort);
                                    throw new NullPointerException("Missing required view with ID: ".concat(string));
                                }
                            } else {
                                String string = view.getResources().getResourceName(dialog_info_btn_abort);
                                throw new NullPointerException("Missing required view with ID: ".concat(string));
                            }
                        } else {
                            String string = view.getResources().getResourceName(dialog_info_btn_abort);
                            throw new NullPointerException("Missing required view with ID: ".concat(string));
                        }
                    } else {
                        String string = view.getResources().getResourceName(dialog_info_btn_abort);
                        throw new NullPointerException("Missing required view with ID: ".concat(string));
                    }
                } else {
                    String string = view.getResources().getResourceName(dialog_info_btn_abort);
                    throw new NullPointerException("Missing required view with ID: ".concat(string));
                }
            } else {
                String string = view.getResources().getResourceName(dialog_info_btn_abort);
                throw new NullPointerException("Missing required view with ID: ".concat(string));
            }
        } else {
            // Pager layout: needs the abort and accept buttons, the close icon, an indicator and a
            // ViewPager2.
            View view = LayoutInflater.from(getContext()).inflate(com.veldario.veldario.androidui.R.layout.tutorial_dialog_multi_page2, null, false);
            int dialog_info_btn_abort = ViewIds.dialog_info_btn_abort;
            MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, dialog_info_btn_abort);
            if (materialButton3 != null) {
                dialog_info_btn_abort = ViewIds.dialog_info_btn_accept;
                MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, dialog_info_btn_abort);
                if (materialButton4 != null) {
                    dialog_info_btn_abort = ViewIds.dialog_info_btn_close;
                    ImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, dialog_info_btn_abort);
                    if (imageView3 != null) {
                        dialog_info_btn_abort = ViewIds.dialog_tutorial_multi_page_dots;
                        BaseIndicatorView indicatorView = (IndicatorView) ViewBindings.findChildViewById(view, dialog_info_btn_abort);
                        if (indicatorView != null) {
                            dialog_info_btn_abort = ViewIds.dialog_tutorial_multi_page_pager;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, dialog_info_btn_abort);
                            if (viewPager2 != null) {
                                MaterialCardView materialCardView = (MaterialCardView) view;
                                // The adapter is attached before bindButtons registers its page
                                // callback. TutorialPagerButtonUpdater relies on this because it
                                // fails when the pager has no adapter.
                                TutorialAdapter tutorialAdapter = new TutorialAdapter();
                                viewPager2.setAdapter(tutorialAdapter);
                                // toList hands the adapter a copy, so pages added after this point
                                // do not appear.
                                List pageList = CollectionsKt.toList(this.pages);
                                tutorialAdapter.submitList(pageList, null);
                                indicatorView.setupWithViewPager(viewPager2);
                                indicatorView.setSliderColor(b1_2.g(this, R.color.hint_grey), b1_2.g(this, R.color.colorAccent));
                                indicatorView.mIndicatorOptions.slideMode = 2;
                                bindButtons(materialButton3, materialButton4, viewPager2);
                                // closeAction runs before dismiss, so the action sees the dialog
                                // still showing.
                                imageView3.setOnClickListener(v -> { closeAction.invoke(); dismiss(); });
                                setContentView(materialCardView);
                            } else {
                                String string = view.getResources().getResourceName(dialog_info_btn_abort);
                                throw new NullPointerException("Missing required view with ID: ".concat(string));
                            }
                        } else {
                            String string = view.getResources().getResourceName(dialog_info_btn_abort);
                            throw new NullPointerException("Missing required view with ID: ".concat(string));
                        }
                    } else {
                        String string = view.getResources().getResourceName(dialog_info_btn_abort);
                        throw new NullPointerException("Missing required view with ID: ".concat(string));
                    }
                } else {
                    String string = view.getResources().getResourceName(dialog_info_btn_abort);
                    throw new NullPointerException("Missing required view with ID: ".concat(string));
                }
            } else {
                String string = view.getResources().getResourceName(dialog_info_btn_abort);
                throw new NullPointerException("Missing required view with ID: ".concat(string));
            }
        }

        // Color 0 is fully transparent. InsetDrawable applies the b1_2.k(24) inset on every side
        // of the window background.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, b1_2.k(24));
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawable(insetDrawable);
        }

        Window window3 = getWindow();
        if (window3 != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, content height.
            window3.setLayout(-1, -2);
        }
    }

    /**
     * With singleButtonText null, the abort button shows Cancel with TutorialAbortClickListener,
     * and accept shows OK, running acceptAction and then dismissing. Otherwise abort is hidden,
     * and the accept button alone carries the text and TutorialNextClickListener, which receives
     * the pager or null.
     */
    public final void bindButtons(MaterialButton abortButton, MaterialButton acceptButton, ViewPager2 viewPager) {
        if (this.singleButtonText == null) {
            // Both texts are cleared, then set to the cancel and OK labels.
            abortButton.setText((CharSequence) null);
            acceptButton.setText((CharSequence) null);
            abortButton.setText(R.string.cancel);
            acceptButton.setText(R.string.label_ok);
            abortButton.setOnClickListener(new TutorialAbortClickListener(this));
            acceptButton.setOnClickListener(v -> { acceptAction.invoke(); dismiss(); });
        } else {
            // In single-button mode the abort button is removed from the layout (8 is View.GONE).
            abortButton.setVisibility(8);
            if (viewPager != null) {
                // With a pager the button starts with the fixed text "Weiter".
                // TutorialPagerButtonUpdater replaces it on page selection and shows
                // singleButtonText only on the last page.
                acceptButton.setText((CharSequence) "Weiter");
            } else {
                acceptButton.setText((CharSequence) this.singleButtonText);
            }

            if (viewPager != null) {
                // Registered only for the pager layout, after inflateContent has set the adapter.
                TutorialPagerButtonUpdater tutorialPagerButtonUpdater = new TutorialPagerButtonUpdater(viewPager, acceptButton, this);
                viewPager.registerOnPageChangeCallback(tutorialPagerButtonUpdater);
            }

            // viewPager is null for the one-page layout, and TutorialNextClickListener receives it
            // as is.
            acceptButton.setOnClickListener(new TutorialNextClickListener(viewPager, this));
        }
    }
}
