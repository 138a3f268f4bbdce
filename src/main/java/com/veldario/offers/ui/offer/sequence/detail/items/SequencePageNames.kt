package com.veldario.offers.ui.offer.sequence.detail.items

import app.offer.databinding.SequenceDetailPauseBindingBase
import app.offer.databinding.SequenceDetailPlayBindingBase
import com.veldario.offers.ui.offer.sequence.PausableCountDownTimer
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem

// The sequence pages' bindings, item and countdown under the names the pages use.

/** The exercise page's views: the video, the header image, the info button, the repetitions icon and the time text. */
internal val SequenceDetailPlayBindingBase.fragSequenceDetailPlayVideoMain get() = videoPlayer
internal val SequenceDetailPlayBindingBase.fragSequenceDetailImageMain get() = headerImage
internal val SequenceDetailPlayBindingBase.info get() = infoButton
internal val SequenceDetailPlayBindingBase.repetition get() = mainImage
internal val SequenceDetailPlayBindingBase.time get() = repetitionsText
internal var SequenceDetailPlayBindingBase.item: UISequenceDetailItem?
    get() = mItem
    set(value) = setItem(value)

/** The rest page's views: the video and the image. */
internal val SequenceDetailPauseBindingBase.fragSequenceDetailPauseVideoMain get() = videoPlayer
internal val SequenceDetailPauseBindingBase.fragSequenceDetailPauseImageMain get() = mainImage
internal var SequenceDetailPauseBindingBase.item: UISequenceDetailItem?
    get() = mItem
    set(value) = setItem(value)

/** The exercise's sound is its action sound; its information is its name and clarification. */
internal val UISequenceDetailItem.soundEnabled get() = actionSoundEnabled
internal val UISequenceDetailItem.exerciseName get() = name
internal val UISequenceDetailItem.exerciseDescription get() = clarification

/** The countdown's start and its remaining time. */
internal fun PausableCountDownTimer.start() = start2()
internal var PausableCountDownTimer.millisRemaining: Long
    get() = millisInFuture
    set(value) { millisInFuture = value }
internal var PausableCountDownTimer.remainingMillis: Long
    get() = millisInFuture
    set(value) { millisInFuture = value }
