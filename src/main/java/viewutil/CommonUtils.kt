package viewutil

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.TypedValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.cache.CachedContestDay
import app.cache.CachedContestParticipant
import app.cache.tracking2.CachedTrackingItemFull
import app.dramenia.DrameNiaParticipation
import app.contest8.ContestDay
import app.contest8.ContestParticipant
import app.goal.GoalAdvice
import app.goal.GoalParticipation
import app.goal.GoalSubItem
import app.media.MediaUrlResolver
import app.network.ApiException
import app.network.ApiResponse
import app.offer.OfferIngredient
import app.tracking.Capability
import app.tracking.TrackingItem
import com.veldario.core.remote.offers.model.OfferIngredientRaw
import goal.cache.DrameNiaAdviceWithFull
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.channels.ReceiveChannel
import mapper.toDomainItem
import mediamapper.toMediaItem
import org.jetbrains.kotlin.name.FqName
import org.jetbrains.kotlin.name.FqNameUnsafe
import org.jetbrains.kotlin.name.Name

fun FqName.childNamed(name: String): FqName = child(Name.identifier(name))

fun FqNameUnsafe.safeChildNamed(name: String): FqName = child(Name.identifier(name)).toSafe()

/**
 * A non-successful raw response throws ApiException holding this response; otherwise body is
 * returned unchecked.
 */
fun ApiResponse.getOrThrow(): Any {
    if (!rawResponse.successful) {
        throw ApiException(this)
    }
    return body
}

fun ReceiveChannel<*>.cancelConsumed(cause: Throwable?) {
    // A null cause cancels with null; any non-cancellation cause is wrapped so cancel always gets
    // a CancellationException, with the original as its cause.
    val exception = cause?.let {
        it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
    }
    cancel(exception)
}

/**
 * Search order: each ancestor and its parent manager's primary navigation fragment, then this
 * fragment's view, then a dialog's decor view.
 */
fun Fragment.findNavController(): NavController {
    var fragment: Fragment? = this
    while (fragment != null) {
        if (fragment is NavHostFragment) {
            return fragment.navController
        }
        val primaryNavFragment = fragment.parentFragmentManager.primaryNavigationFragment
        if (primaryNavFragment is NavHostFragment) {
            return primaryNavFragment.navController
        }
        fragment = fragment.parentFragment
    }

    // With a view present the lookup ends here; a failure here does not fall through to the dialog
    // window.
    view?.let {
        return Navigation.findNavController(it)
    }

    val dialogFragmentRootView = (this as? DialogFragment)?.dialog?.window?.decorView

    val rootView = dialogFragmentRootView
        ?: throw IllegalStateException("Fragment $this does not have a NavController set")

    return Navigation.findNavController(rootView)
}

/**
 * toInt truncates, e.g. 3 dp at density 1.5 gives 4.5, so 4.
 */
fun Context.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).toInt()
}

/**
 * Returns the last element reached when stepping from [start] towards [end] by [step].
 */
fun lastElementOfProgression(start: Int, end: Int, step: Int): Int {
    var last = end
    // With a positive step and start >= end, end is returned unchanged.
    if (step > 0) {
        if (start < end) {
            // Steps back by end's misalignment from start, e.g. 0 to 10 step 3: (1 - 0) mod 3 = 1,
            // so 9.
            last -= nonNegativeMod(nonNegativeMod(end, step) - nonNegativeMod(start, step), step)
        }
    } else {
        // Step is not positive here, so this rejects only zero.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (start > end) {
            val negativeStep = -step
            // E.g. 10 down to 0 step -3: (1 - 0) mod 3 = 1, so 0 + 1 = 1.
            last += nonNegativeMod(nonNegativeMod(start, negativeStep) - nonNegativeMod(end, negativeStep), negativeStep)
        }
    }
    return last
}

/** Remainder that is shifted into the range of [divisor] when it comes out negative. */
fun nonNegativeMod(value: Int, divisor: Int): Int {
    val remainder = value % divisor
    // % takes the sign of value, e.g. -7 % 3 = -1, shifted to 2; a zero divisor throws
    // ArithmeticException.
    return if (remainder < 0) remainder + divisor else remainder
}

/** Remainder that is shifted into the range of [divisor] when it comes out negative. */
fun nonNegativeModLong(value: Long, divisor: Long): Long {
    val remainder = value % divisor
    return if (remainder < 0L) remainder + divisor else remainder
}

/**
 * Plays the animations together, preceded by an empty animator that lasts as long as the longest one.
 */
fun AnimatorSet.playTogetherPadded(animations: MutableList<Animator>) {
    var endTime = 0L

    // E.g. delay 100 + duration 200 beats 0 + 250, so the padding lasts 300.
    animations.forEachIndexed { index, _ ->
        endTime = max(endTime, animations[index].startDelay + animations[index].duration)
    }

    val padding = ValueAnimator.ofInt(0, 0)
    padding.duration = endTime

    // The caller's list is changed; each call inserts another padding at index 0.
    animations.add(0, padding)
    playTogether(animations)
}

/** Clamps this value to the range from [lower] to [upper]. */
fun Int.requireInRange(lower: Int, upper: Int): Int {
    // When lower exceeds upper, lower is checked first and wins.
    if (this < lower) return lower
    if (this > upper) return upper
    return this
}

/** Clamps this value to the range from [lower] to [upper]. */
fun Float.requireInRange(lower: Float, upper: Float): Float {
    // NaN fails both comparisons and is returned unchanged.
    if (this < lower) return lower
    if (this > upper) return upper
    return this
}

fun ContestParticipant.toContest(contestId: String): CachedContestParticipant {
    return CachedContestParticipant(
        color = color,
        groupId = groupId,
        groupName = groupName,
        participantId = participantId,
        lengthSum = lengthSum,
        nickname = nickname,
        stepsSum = stepsSum,
        contestId = contestId,
        ranking = ranking,
        points = points,
        imageUrl = imageUrl,
        lastSync = lastSync,
        trackerName = trackerName,
    )
}

/**
 * A null days list gives null contestDays, not an empty list.
 */
fun CachedContestParticipant.toContestModel(days: List<CachedContestDay>?): ContestParticipant {
    return ContestParticipant(
        color = color,
        contestDays = days?.map { ContestDay(date = it.date, length = it.length, steps = it.steps) },
        groupId = groupId,
        groupName = groupName,
        participantId = participantId,
        lengthSum = lengthSum,
        nickname = nickname,
        stepsSum = stepsSum,
        points = points,
        0,
        0,
        0,
        0,
        0,
        lastSync = lastSync,
        imageUrl = imageUrl,
        ranking = ranking,
        trackerName = trackerName,
    )
}

/**
 * Arguments are positional, so their order must match TrackingItem's constructor.
 */
fun CachedTrackingItemFull.toTrackerItem(imageUrlRetriever: MediaUrlResolver): TrackingItem {
    val cachedTrackingItem = cachedTrackingItem
    val mediaItem = this.mediaItem.toMediaItem(cachedTrackingItem.icon, imageUrlRetriever)
    return TrackingItem(
        this.cachedCapabilities.map { Capability(capabilityId = it.capabilityId, name = it.name, lastUsedTimestamp = it.lastUsedTimestamp) },
        cachedTrackingItem.trackerId,
        cachedTrackingItem.title,
        cachedTrackingItem.description,
        cachedTrackingItem.position,
        cachedTrackingItem.connectUrl,
        cachedTrackingItem.failure,
        cachedTrackingItem.icon,
        cachedTrackingItem.id,
        cachedTrackingItem.helpUrl,
        cachedTrackingItem.name,
        cachedTrackingItem.state,
        cachedTrackingItem.type,
        mediaItem,
        this.trackerConnections.map(::toDomainItem),
    )
}

fun DrameNiaAdviceWithFull.toOfferDetails(imageUrlRetriever: MediaUrlResolver): GoalAdvice {
    // Throws NullPointerException when drameNiaAdvice is null, before anything is mapped.
    val drameNiaAdvice = this.drameNiaAdvice!!
    val goalSubItems = this.goalSubItems.map { GoalSubItem(header = it.header, id = it.id, position = it.position, text = it.text) }
    val mediaItem = this.mediaItem.toMediaItem(this.drameNiaAdvice?.image, imageUrlRetriever)
    return GoalAdvice(
        drameNiaAdvice.title,
        drameNiaAdvice.id,
        drameNiaAdvice.image,
        drameNiaAdvice.level,
        goalSubItems,
        drameNiaAdvice.description,
        drameNiaAdvice.source,
        drameNiaAdvice.position,
        mediaItem,
        drameNiaAdvice.goalId,
    )
}

fun DrameNiaParticipation.toCatalogItem(datesOfAchievement: List<String>): GoalParticipation {
    return GoalParticipation(
        datesOfAchievement,
        goalId,
        title,
        description,
        id,
        startDate,
        endDate,
        active,
        image,
        frequency,
    )
}

fun OfferIngredientRaw.toIngredient(): OfferIngredient {
    return OfferIngredient(id = id, name = name, position = position, quantity = quantity, unit = unit)
}
