@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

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
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * A non-successful raw response throws ApiException holding this response; otherwise body is
 * returned unchecked.
 */
fun <T> Response<T>.getOrThrow(): T {
    if (!raw().isSuccessful) {
        throw HttpException(this)
    }
    return body() as T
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
