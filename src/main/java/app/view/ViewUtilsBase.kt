/*
 * Holds static helpers plus a base class that reaches hidden View members through reflection. The
 * companion functions turn cached records (private messages, goals, offer groups, content items,
 * question groups) into the app's models, build and show two styled dialogs, and offer geometry,
 * route-walking, coroutine, reflection-type and injection helpers. Most helpers stand alone;
 * toQuizModels calls toQuizModel, and positionAtDistance measures with distanceBetween. setFrame
 * and setViewFlags cache their reflective lookups in companion fields that all instances share, so
 * the first call on any instance decides whether later calls do anything. The other open instance
 * methods throw on every call unless a subclass overrides them.
 */
package app.view

import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.location.Location
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import bindings.DialogDeleteGoalBinding
import bindings.DialogInfoBinding
import bindings.ThreeButtonDialogBinding
import chat.ChallengeChatItem
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.contest.ui.register.OptionMappers
import com.veldario.veldario.challenges.remote.model.chat.ChallengeChatItemRaw
import content.ContentItem
import contentcache.CachedContentItemWithMediaItem
import dagger.android.HasAndroidInjector
import app.dialog.ColoredDialog
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import directions.RouteLocation
import directions.RouteStep
import ew.u0_2
import app.goal.Goal
import app.dramenia.DrameNia
import images.ImageUrlRetriever
import maps.LocationMappers
import media.MediaItem
import mediamapping.MediaMappers
import message.PrivateMessage
import messagecache.CachedPrivateMessage
import app.offer.OfferGroup
import app.offer.cache.CachedOfferGroupWithMediaItem
import participant.CompanySite
import participant.Participant
import app.participant4.CachedParticipantWithCompanySites
import questioncache.CachedQuestionGroupWithQuestions
import app.questionnaire.Question
import app.questionnaire.QuestionGroup
import kotlinx.coroutines.Job
import qw.k0_2
import app.tracking.TrackerConnection
import app.cache.tracking2.CachedTrackerConnection
import com.veldario.veldario.androidui.R
import com.veldario.core.ui.util.DialogUtils
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter

open class ViewUtilsBase {
    companion object {
        /**
         * Single worker pool created lazily by obtainExecutor and reused by every later call.
         */
        @JvmField
        var executor: ThreadPoolExecutor? = null

        /**
         * Cached View.setFrame handle. It stays null when the lookup failed; setFrameChecked tells
         * that case apart from "not yet looked up".
         */
        @JvmField
        var setFrameMethod: Method? = null

        /**
         * Set to true after the first lookup attempt, whether or not it succeeded, so a failed
         * lookup is never retried.
         */
        @JvmField
        var setFrameChecked: Boolean = false

        /**
         * Cached handle to View.mViewFlags, paired with viewFlagsChecked in the same way as
         * setFrameMethod and setFrameChecked.
         */
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsChecked: Boolean = false

        /**
         * Copies the fields one to one; the constructor arguments are positional, so their order
         * must match PrivateMessage.
         */
        @JvmStatic
        fun CachedPrivateMessage.toPrivateMessage(): PrivateMessage {
            return PrivateMessage(id, senderId, recipientId, text, createdUtc, read)
        }

        /**
         * Scalar and image-name fields come from the receiver, while the four lists and the three
         * MediaItems are the arguments, used exactly as given. Note that cachedAdvertisings fills
         * advices, while advertising comes from the receiver.
         */
        @JvmStatic
        fun DrameNia.toCardModel(cachedAdvertisings: List<Any?>, cachedRawCustomizations: List<Any?>, cachedRawGoalOfferGroups: List<Any?>, cachedRawParticipations: List<Any?>, imageHigh: MediaItem?, imageMedium: MediaItem?, imageLow: MediaItem?): Goal {
            return Goal(
                advertising = this.advertising,
                advices = cachedAdvertisings,
                customizations = cachedRawCustomizations,
                id = this.id,
                imageHigh = this.imageHigh,
                imageLow = this.imageLow,
                imageMedium = this.imageMedium,
                name = this.name,
                goalOfferGroups = cachedRawGoalOfferGroups,
                potential = this.potential,
                participations = cachedRawParticipations,
                shortDescription = this.shortDescription,
                defaultExecutionDays = this.defaultExecutionDays,
                tags = this.tags,
                key = this.key,
                categoryId = this.categoryId,
                imageHighMediaItem = imageHigh,
                imageMediumMediaItem = imageMedium,
                imageLowMediaItem = imageLow
            )
        }

        @JvmStatic
        fun CachedOfferGroupWithMediaItem.toCourseModel(imageUrlRetriever: ImageUrlRetriever): OfferGroup {
            // The !! makes a missing cachedOfferGroup fail with a NullPointerException instead of
            // returning null, so callers must only pass records that have one.
            val cachedOfferGroup = this.cachedOfferGroup!!
            val mediaItem = MediaMappers.toMediaItem(this.cachedMediaItem, this.cachedOfferGroup?.imageMediaBundleName, imageUrlRetriever)
            // Counts offers whose cached offer exists and is marked favorite. Offers with a null
            // cachedOffer are not counted. For example, offers with favorite true, false and a
            // null offer give 1.
            val favoriteCount = this.offers.count {
                it.cachedOffer?.favorite == true
            }
            return OfferGroup(
                description = cachedOfferGroup.description,
                executionTypeId = cachedOfferGroup.executionTypeId,
                id = cachedOfferGroup.id,
                imageMediaBundleName = cachedOfferGroup.imageMediaBundleName,
                name = cachedOfferGroup.name,
                position = cachedOfferGroup.position,
                supplier = cachedOfferGroup.supplier,
                supplierAppLink = cachedOfferGroup.supplierAppLink,
                mediaItem = mediaItem,
                viewedTimestamp = cachedOfferGroup.viewedTimestamp,
                supplierImageHeightType = cachedOfferGroup.supplierImageHeightType,
                favoriteCount = favoriteCount
            )
        }

        @JvmStatic
        fun CachedContentItemWithMediaItem.toContentItem(imageUrlRetriever: ImageUrlRetriever): ContentItem {
            // Like toCourseModel, this fails with a NullPointerException when cachedContentItem is
            // null.
            val cachedContentItem = this.cachedContentItem!!
            val mediaItem = MediaMappers.toMediaItem(this.cachedMediaItem, this.cachedContentItem?.imageMediaBundleName, imageUrlRetriever)
            // Arguments are positional; swapping two same-typed fields here, such as title and
            // subtitle, would compile and silently mislabel content.
            return ContentItem(
                cachedContentItem.title,
                cachedContentItem.subtitle,
                cachedContentItem.highlighted,
                cachedContentItem.text,
                cachedContentItem.id,
                cachedContentItem.publishedUtc,
                cachedContentItem.link,
                cachedContentItem.author,
                cachedContentItem.category,
                cachedContentItem.position,
                cachedContentItem.typeId,
                mediaItem,
                cachedContentItem.imageMediaBundleName,
                cachedContentItem.language
            )
        }

        @JvmStatic
        fun CachedQuestionGroupWithQuestions.toQuizModel(completionStatus: String?, imageUrlRetriever: ImageUrlRetriever): QuestionGroup? {
            // A group without its cached row maps to null, and toQuizModels drops it.
            val cachedQuestionGroup = this.cachedQuestionGroup ?: return null
            val mediaItem = MediaMappers.toMediaItem(this.cachedMediaItem, cachedQuestionGroup.imageMediaBundleName, imageUrlRetriever)
            // Each question maps to a Question, or to null when its cached question is missing.
            // Those nulls are removed by filterNotNull below, so the result can have fewer
            // questions than the record and gaps in their positions.
            val questionModels = this.questions.map { questionWithOptions ->
                val cachedQuestion = questionWithOptions.cachedQuestion
                if (cachedQuestion != null) {
                    val options = questionWithOptions.options
                    // The answer of the requested completion, or the first answer when none is requested
                    val answer = if (completionStatus != null) {
                        // With a status given, a question that has no answer for that status gets
                        // no answer at all, even if other answers exist.
                        questionWithOptions.answers.firstOrNull { it.completionStatus == completionStatus }
                    } else {
                        questionWithOptions.answers.firstOrNull()
                    }
                    // Positional arguments, in the order the Question constructor expects; the
                    // last one is null when no answer was picked.
                    Question(
                        cachedQuestion.text,
                        cachedQuestion.id,
                        cachedQuestion.description,
                        cachedQuestion.mandatory,
                        OptionMappers.toOptionModels(options),
                        cachedQuestion.position,
                        cachedQuestion.typeKey,
                        cachedQuestion.typeId,
                        cachedQuestion.unit,
                        cachedQuestion.maxValue,
                        cachedQuestion.minValue,
                        cachedQuestion.placeholder,
                        if (answer != null) ki.b_2.n(answer) else null
                    )
                } else {
                    null
                }
            }
            return QuestionGroup(
                cachedQuestionGroup.title,
                cachedQuestionGroup.id,
                cachedQuestionGroup.description,
                cachedQuestionGroup.introduction,
                questionModels.filterNotNull(),
                cachedQuestionGroup.position,
                cachedQuestionGroup.typeId,
                cachedQuestionGroup.outro,
                cachedQuestionGroup.imageMediaBundleName,
                mediaItem
            )
        }

        @JvmStatic
        fun List<CachedQuestionGroupWithQuestions>.toQuizModels(completionStatus: String?, imageUrlRetriever: ImageUrlRetriever): List<QuestionGroup> {
            // Keeps the input order and skips every group that toQuizModel rejects. Three groups
            // where the middle one has no cached row give a list of two.
            val list2 = ArrayList<QuestionGroup>()
            for (questionGroup in this) {
                val questionGroup2 = questionGroup.toQuizModel(completionStatus, imageUrlRetriever)
                if (questionGroup2 != null) {
                    list2.add(questionGroup2)
                }
            }
            // map returns a new list, so the caller gets a list that list2 no longer refers to.
            return list2.map { it }
        }

        @JvmStatic
        fun showThreeButtonDialog(fragment: Fragment, isAccentColorDark: Boolean = false, dialogConfig: (ColoredDialog) -> Unit) {
            // dialogConfig runs before the layout is bound, so the configuration may set texts,
            // colours and callbacks but must not touch binding, which is assigned only further
            // down.
            val infoDialog = ColoredDialog(fragment.requireContext(), isAccentColorDark)
            dialogConfig(infoDialog)
            val view: View = LayoutInflater.from(infoDialog.context).inflate(R.layout.double_button_dialog_vertical, null, false)
            // Binds the inflated layout; missingId holds the id of the view being looked up
            var missingId = R.id.three_button_dialog_info_btn_cancel
            val cancelButton = androidx.viewbinding.ViewBindings.findChildViewById<MaterialButton>(view, missingId)
            if (cancelButton != null) {
                missingId = R.id.three_button_dialog_info_btn_close
                val closeButton = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                if (closeButton != null) {
                    missingId = R.id.three_button_dialog_info_btn_delete_all_data
                    val acceptButton = androidx.viewbinding.ViewBindings.findChildViewById<MaterialButton>(view, missingId)
                    if (acceptButton != null) {
                        missingId = R.id.three_button_dialog_info_description
                        val description = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        if (description != null) {
                            missingId = R.id.three_button_dialog_info_header
                            val header = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                            if (header != null) {
                                // The root of the inflated layout must be a MaterialCardView,
                                // otherwise this cast throws ClassCastException.
                                infoDialog.binding = ThreeButtonDialogBinding(view as MaterialCardView, cancelButton, closeButton, acceptButton, description, header)
                                val window = infoDialog.window
                                if (window != null) {
                                    window.setBackgroundDrawableResource(android.R.color.transparent)
                                }
                                val headerText = infoDialog.headerText
                                // Header and body are only overwritten when configured, so a null
                                // keeps whatever text the layout defines; the button texts and the
                                // accept colour are always applied.
                                if (headerText != null) {
                                    (infoDialog.binding.header as AppCompatTextView).setText(headerText)
                                }
                                val bodyText = infoDialog.bodyText
                                if (bodyText != null) {
                                    (infoDialog.binding.description as AppCompatTextView).setText(bodyText)
                                }
                                (infoDialog.binding.cancelButton as MaterialButton).setText(infoDialog.cancelText)
                                (infoDialog.binding.acceptButton as MaterialButton).setText(infoDialog.acceptText)
                                (infoDialog.binding.acceptButton as MaterialButton).setTextColor(infoDialog.acceptColor)
                                // Applies the configured background colour to the accept button.
                                DialogUtils.applyBackgroundColor(infoDialog.binding.acceptButton as MaterialButton, infoDialog.backgroundColor)
                                (infoDialog.binding.cancelButton as MaterialButton).setOnClickListener { view ->
                                    infoDialog.cancelCallback.invoke(null)
                                }
                                (infoDialog.binding.acceptButton as MaterialButton).setOnClickListener { view ->
                                    infoDialog.acceptCallback.invoke(null)
                                }
                                (infoDialog.binding.closeButton as AppCompatImageView).setOnClickListener { view -> infoDialog.close() }
                                infoDialog.setContentView(infoDialog.binding.root as MaterialCardView)
                                infoDialog.show()
                                // After show(), the window background becomes a fully transparent
                                // colour, inset on every side by the value b1_2.k returns for 8,
                                // and the window is laid out full width (-1, MATCH_PARENT) and
                                // content height (-2, WRAP_CONTENT).
                                val colorDrawable = ColorDrawable(0)
                                val inset2 = b1_2.k(8)
                                val infoDialog2 = InsetDrawable(colorDrawable, inset2)
                                val window2 = infoDialog.window
                                if (window2 != null) {
                                    window2.setBackgroundDrawable(infoDialog2)
                                }
                                val window3 = infoDialog.window
                                if (window3 != null) {
                                    window3.setLayout(-1, -2)
                                }
                                return
                            }
                        }
                    }
                }
            }
            // Reached only when one of the five lookups failed; the message names the resource of
            // the first missing view.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun showStyledDialog(fragment: Fragment, isAccentColorDark: Boolean, dialogConfig: (ConfirmDialog) -> Unit) {
            // As with showThreeButtonDialog, the configuration runs before the layout is inflated
            // into style, so it must not read style.
            val thickOrErrorDialog = ConfirmDialog(fragment.requireContext(), isAccentColorDark)
            dialogConfig(thickOrErrorDialog)
            thickOrErrorDialog.style = DialogDeleteGoalBinding.inflate(LayoutInflater.from(thickOrErrorDialog.context), null, false)
            val window = thickOrErrorDialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
            val headerText = thickOrErrorDialog.headerText
            if (headerText != null) {
                thickOrErrorDialog.style.header.setText(headerText)
            }
            val bodyText = thickOrErrorDialog.bodyText
            if (bodyText != null) {
                thickOrErrorDialog.style.description.setText(bodyText)
            }
            // 0 and 8 are View.VISIBLE and View.GONE: the close icon is only shown for a
            // cancelable dialog.
            thickOrErrorDialog.style.dialogInfoBtnClose.setVisibility(if (thickOrErrorDialog.cancelable) 0 else 8)
            thickOrErrorDialog.style.cancelButton.setText(thickOrErrorDialog.cancelText)
            thickOrErrorDialog.style.acceptButton.setText(thickOrErrorDialog.acceptText)
            // Both text buttons close with true and the close icon closes with false, so close()
            // can only tell a button press from the icon, not cancel from accept.
            thickOrErrorDialog.style.cancelButton.setOnClickListener { view -> thickOrErrorDialog.close(true) }
            thickOrErrorDialog.style.acceptButton.setOnClickListener { view -> thickOrErrorDialog.close(true) }
            thickOrErrorDialog.style.dialogInfoBtnClose.setOnClickListener { view -> thickOrErrorDialog.close(false) }
            thickOrErrorDialog.setContentView(thickOrErrorDialog.style.root)
            thickOrErrorDialog.show()
            // Same window set-up as showThreeButtonDialog: transparent inset background and
            // full-width, content-height layout, applied after show().
            val colorDrawable = ColorDrawable(0)
            val inset2 = b1_2.k(8)
            val infoDialog = InsetDrawable(colorDrawable, inset2)
            val window2 = thickOrErrorDialog.window
            if (window2 != null) {
                window2.setBackgroundDrawable(infoDialog)
            }
            val window3 = thickOrErrorDialog.window
            if (window3 != null) {
                window3.setLayout(-1, -2)
            }
        }

        @JvmStatic
        fun signature(components: er.a_2, classDescriptor: pu.e_2, jvmDescriptor: String): String {
            // The internal name comes from vv.b_2 when the classId lookup yields a value, and from
            // ki.b_2.c otherwise; components.G then combines it with jvmDescriptor.
            val classId = ou.c_2.a.g(uv.a_2.g(classDescriptor).j())
            val internalName = if (classId != null) {
                vv.b_2.b(classId).e()
            } else {
                ki.b_2.c(classDescriptor, gv.u_2.a)
            }
            return components.G(internalName, jvmDescriptor)
        }

        @JvmStatic
        fun throwOnFailure(value: Any?) {
            // Throws the throwable held in i for a value of the type createFailure produces; any
            // other value, null included, returns normally. So throwOnFailure(createFailure(e))
            // rethrows e.
            if (value is nt.k_2.a_2) {
                throw value.i
            }
        }

        @JvmStatic
        fun boundsOf(points: FloatArray): RectF {
            // Starts as an inverted infinite rectangle, so the first point sets all four edges. An
            // empty array leaves it inverted, and sort() then swaps it into left and top at
            // negative infinity and right and bottom at positive infinity.
            val bounds = RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
            // Reads the array as x, y pairs: i points at each y, and i - 1 at its x. A trailing
            // odd element is ignored.
            var i = 1
            while (i < points.size) {
                // Coordinates are rounded to one decimal place
                val x = Math.round(points[i - 1] * 10.0f) / 10.0f
                // Example: points 1.26, 3.0, -2.0, 0.44 round to (1.3, 3.0) and (-2.0, 0.4),
                // giving left -2.0, top 0.4, right 1.3 and bottom 3.0.
                val y = Math.round(points[i] * 10.0f) / 10.0f
                bounds.left = if (x < bounds.left) x else bounds.left
                bounds.top = if (y < bounds.top) y else bounds.top
                bounds.right = if (x > bounds.right) x else bounds.right
                bounds.bottom = if (y > bounds.bottom) y else bounds.bottom
                i += 2
            }
            // sort() swaps edges if left > right or top > bottom; after at least one point the
            // min/max updates already keep them ordered.
            bounds.sort()
            return bounds
        }

        @JvmStatic
        fun obtainExecutor(): Executor {
            if (executor == null) {
                // One core thread, at most one thread and an unbounded queue, so tasks run one at
                // a time in submission order and submission never blocks.
                executor = ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, LinkedBlockingQueue(), ExecutorThreadFactory())
                // Lets the single core thread end after 10 seconds idle; the pool starts a new one
                // for the next task.
                executor!!.allowCoreThreadTimeOut(true)
            }
            return executor!!
        }

        @JvmStatic
        @Throws(IOException::class)
        fun <T> appendElement(appendable: Appendable, element: T, transform: ((T) -> CharSequence)?) {
            // A transform takes precedence over every type check. Without one, null and
            // CharSequence go straight to Appendable, which writes "null" for null; a Char is
            // appended as a character; anything else is appended through toString.
            if (transform != null) {
                appendable.append(transform(element))
            } else if (element == null || element is CharSequence) {
                appendable.append(element as CharSequence?)
            } else if (element is Char) {
                appendable.append(element)
            } else {
                appendable.append(element.toString())
            }
        }

        @JvmStatic
        fun <T> awaitAll(deferreds: Collection<k0_2<T>>, continuation: Continuation<List<T>>): Any? {
            // An empty collection returns an empty list at once, without touching the
            // continuation.
            if (deferreds.isEmpty()) {
                return emptyList<T>()
            }
            val deferredArray = deferreds.toTypedArray()
            val awaitAll = qw.c_2<T>(deferredArray)
            // The continuation built here is what the method returns through w() at the end.
            val cancellable = kotlinx.coroutines.CancellableContinuationImpl<List<T>>(bf.a_2.u(continuation), 1)
            cancellable.x()
            val count = deferredArray.size
            val nodes = arrayOfNulls<qw.c_2<T>.a_2>(count)
            // Each job is started before its completion handler is registered, and the handle
            // returned by invokeOnCompletion is stored on the node in n.
            for (index in 0 until count) {
                val job: Job = awaitAll.a[index]
                job.start()
                val node = awaitAll.a_2(cancellable)
                node.n = job.invokeOnCompletion(node)
                nodes[index] = node
            }
            // The disposer is built from the complete node array and handed to every node only
            // after all of them exist, so each node can reach every registration.
            val disposer = awaitAll.b_2(nodes)
            for (node in nodes) {
                node!!.E(disposer)
            }
            // Depending on A(), the disposer either runs b() at once or is passed to the
            // continuation through q.
            if (cancellable.A()) {
                disposer.b()
            } else {
                cancellable.q(disposer)
            }
            return cancellable.w()
        }

        @JvmStatic
        fun distanceBetween(from: LatLng, to: LatLng): Float {
            // Location.distanceBetween writes the distance in metres into results[0]; a
            // one-element array asks only for the distance, not the bearings.
            val results = FloatArray(1)
            Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
            return results[0]
        }

        @JvmStatic
        fun createTypeCheckerState(
            errorTypeEqualsToAnything: Boolean,
            stubTypeEqualsToAnything: Boolean = true,
            typeSystemContext: fw.a_2 = fw.n_2.a,
            kotlinTypePreparator: fw.c_2 = fw.c_2.a_2.i,
            kotlinTypeRefiner: fw.d_2 = fw.d_2.a_2.i
        ): u0_2 {
            // The third constructor argument is fixed to true; the other five are passed through,
            // with the defaults above.
            return u0_2(errorTypeEqualsToAnything, stubTypeEqualsToAnything, true, typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner)
        }

        @JvmStatic
        fun createFailure(exception: Throwable): Any {
            return nt.k_2.a_2(exception)
        }

        @JvmStatic
        fun getArity(caller: ku.e_2<*>): Int {
            // The arity is the size of the list caller.a() returns.
            return caller.a().size
        }

        @JvmStatic
        fun centerOf(rect: RectF): FloatArray {
            return floatArrayOf(rect.centerX(), rect.centerY())
        }

        @JvmStatic
        fun getClassId(nameResolver: kv.c_2, index: Int): nv.b_2 {
            return nv.b_2.f(nameResolver.a(index), nameResolver.b(index))
        }

        @JvmStatic
        fun cornersOf(rect: RectF): FloatArray {
            // Four x, y pairs in the order top-left, top-right, bottom-right, bottom-left, the
            // pair layout boundsOf reads. boundsOf(cornersOf(r)) gives r back, rounded to one
            // decimal place.
            return floatArrayOf(
                rect.left, rect.top,
                rect.right, rect.top,
                rect.right, rect.bottom,
                rect.left, rect.bottom
            )
        }

        @JvmStatic
        fun classifierJvmErasure(classifier: KClassifier): KClass<*> {
            // A class is its own erasure; a type parameter is erased through its upper bounds; any
            // other classifier throws.
            if (classifier is KClass<*>) {
                return classifier
            }
            if (classifier !is KTypeParameter) {
                throw ju.n0_2("Cannot calculate JVM erasure for type: $classifier")
            }
            val upperBounds = classifier.upperBounds
            // Prefers a bound that is a class, neither an interface nor an annotation class
            val bound = upperBounds.firstOrNull {
                val classDescriptor = (it as ju.j0_2).i.W0().w() as? pu.e_2
                classDescriptor != null && classDescriptor.y() != pu.f_2.INTERFACE && classDescriptor.y() != pu.f_2.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull()
            return if (bound != null) typeJvmErasure(bound) else Any::class
        }

        @JvmStatic
        fun typeJvmErasure(type: KType): KClass<*> {
            // Mutual recursion with classifierJvmErasure: a bound that is itself a type parameter
            // is erased in turn. A type without a classifier throws.
            val classifier = type.classifier
            if (classifier != null) {
                return classifierJvmErasure(classifier)
            }
            throw ju.n0_2("Cannot calculate JVM erasure for type: $type")
        }

        /**
         * Returns the point of the route that lies [distance] metres from its start.
         */
        @JvmStatic
        fun List<RouteStep>.positionAtDistance(distance: Int): LatLng {
            // first() and last() throw NoSuchElementException on an empty list, so the route needs
            // at least one step. A negative distance matches no step and returns this start point.
            var position = LocationMappers.toLatLng(first().startLocation)
            var covered = 0
            for (step in this) {
                // covered and stepEnd are running totals in metres from the route start. Only the
                // step whose range covered + 1..stepEnd holds the distance has its polyline
                // decoded.
                val stepEnd = step.distance.value + covered
                var segmentStart = step.startLocation
                if (distance in covered + 1..stepEnd) {
                    for (coordinate in com.google.maps.android.PolyUtil.decode(step.polyline.points) as List<LatLng>) {
                        // Cumulative distance to this polyline point: the segment length from the
                        // previous point, turned into an Int by ki.b_2.r, plus the distance
                        // covered so far.
                        val segmentEnd = ki.b_2.r(distanceBetween(LocationMappers.toLatLng(segmentStart), coordinate)) + covered
                        // Once a point reaches the distance, covered moves past it, so later
                        // points fail this test and the first point at or beyond the distance is
                        // kept.
                        if (distance in covered + 1..segmentEnd) {
                            position = coordinate
                        }
                        segmentStart = RouteLocation(coordinate.latitude, coordinate.longitude)
                        covered = segmentEnd
                    }
                }
                // Resets the total to the step's own length, so a difference between the summed
                // polyline segments and step.distance does not carry into later steps.
                covered = stepEnd
            }
            // Example with steps of 100 m and 200 m: a distance of 150 picks a point in step two's
            // polyline, while 300 or more returns the end of the last step.
            if (distance >= covered) {
                position = LocationMappers.toLatLng(last().endLocation)
            } else if (distance == 0) {
                position = LocationMappers.toLatLng(first().startLocation)
            }
            return position
        }

        @JvmStatic
        fun getName(nameResolver: kv.c_2, index: Int): nv.f_2 {
            // Wraps the string at index as returned by the resolver through nv.f_2.i.
            return nv.f_2.i(nameResolver.getString(index))
        }

        @JvmStatic
        fun getValue(lazyValue: dw.i_2<*>, property: KProperty<*>): Any? {
            // The property argument is not used; the result is whatever lazyValue.h() returns.
            return lazyValue.h()
        }

        @JvmStatic
        fun inject(fragment: Fragment) {
            // The closest parent fragment providing an injector wins, then the activity, then the application
            var parentFragment = fragment.parentFragment
            // Skips parents that cannot inject and stops at the nearest one that can.
            while (parentFragment != null && parentFragment !is HasAndroidInjector) {
                parentFragment = parentFragment.parentFragment
            }
            val hasAndroidInjector: HasAndroidInjector = if (parentFragment != null) {
                parentFragment as HasAndroidInjector
            } else {
                val activity = fragment.activity
                if (activity is HasAndroidInjector) {
                    activity
                } else if (activity!!.application is HasAndroidInjector) {
                    activity.application as HasAndroidInjector
                } else {
                    throw IllegalArgumentException(String.format("No injector was found for %s", fragment.javaClass.canonicalName))
                }
            }
            // 3 is Log.DEBUG, so the lookup is only logged when debug logging is enabled for this
            // tag.
            if (Log.isLoggable("dagger.android.support", 3)) {
                Log.d("dagger.android.support", String.format("An injector for %s was found in %s", fragment.javaClass.canonicalName, hasAndroidInjector.javaClass.canonicalName))
            }
            val androidInjector = hasAndroidInjector.androidInjector()
            ki.b_2.b(androidInjector, "%s.androidInjector() returned null", hasAndroidInjector.javaClass)
            androidInjector.inject(fragment)
        }

        @JvmStatic
        fun isProcessCanceledException(throwable: Throwable): Boolean {
            // Compares class names rather than classes, so the check needs no compile-time
            // reference to that class. Subclasses match through the superclass walk; interfaces
            // and the cause chain are not examined.
            var exceptionClass: Class<*>? = throwable.javaClass
            do {
                if (exceptionClass!!.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
                    return true
                }
                exceptionClass = exceptionClass.superclass
            } while (exceptionClass != null)
            return false
        }
    }

    open fun setFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // The lookup runs at most once across all instances, because the result and the flag live
        // in the companion.
        if (!setFrameChecked) {
            try {
                val method = View::class.java.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                setFrameMethod = method
                method.setAccessible(true)
            } catch (noSuchMethodException: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", noSuchMethodException)
            }
            setFrameChecked = true
        }
        val method = setFrameMethod
        if (method != null) {
            try {
                method.invoke(view, left, top, right, bottom)
            } catch (illegalAccessException: IllegalAccessException) {
            } catch (targetException: InvocationTargetException) {
                // An exception thrown by setFrame itself reaches the caller as a RuntimeException
                // whose cause is that original exception.
                throw RuntimeException(targetException.cause)
            }
        }
    }

    /**
     * If the field lookup failed, every call returns without changing the view.
     */
    open fun setViewFlags(view: View, flags: Int) {
        if (!viewFlagsChecked) {
            try {
                val declaredField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = declaredField
                declaredField.setAccessible(true)
            } catch (noSuchFieldException: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsChecked = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val value = field.getInt(view)
                // Replaces the visibility bits of the view flags
                field.setInt(view, flags or (value and 12.inv()))
            } catch (illegalAccessException: IllegalAccessException) {
            }
        }
    }

    open fun resetTransform(view: View) {
        // This and the open methods below throw NullPointerException on every call, so they can
        // only be used through a subclass that overrides them.
        throw NullPointerException()
    }

    open fun setTransformMatrix(view: View, matrix: Matrix) {
        throw NullPointerException()
    }

    open fun setAlphaValue(view: View, alpha: Float) {
        throw NullPointerException()
    }

    open fun transformToGlobal(view: View, matrix: Matrix) {
        throw NullPointerException()
    }

    open fun transformToLocal(view: View, matrix: Matrix) {
        throw NullPointerException()
    }

    open fun releaseView(view: View) {
        throw NullPointerException()
    }

    open fun getAlphaValue(view: View): Float {
        throw NullPointerException()
    }
}
