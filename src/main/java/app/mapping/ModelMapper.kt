/*
 * Converts stored, remote and bottom-sheet models into domain or request objects, and adds
 * reflection and coroutine helpers that work on descriptors, types and continuations. Each mapping
 * function stands alone and passes fields by position into a constructor, taking any extra values
 * from its parameters. The reflection helpers form a chain: receiverTypeOf picks a descriptor's
 * receiver type, inlineClass resolves it to a Java class, unboxMethodOf finds that class's
 * "unbox-impl" method, and unboxReceiverIfNeeded invokes it. jvmSignature builds a
 * name-and-descriptor string, and jvmMemberSignature prefixes it with an internal class name.
 */
package app.mapping

import app.goals.detail.EvmeRaBottomSheet
import assets.MediaAsset
import app.challenge2.Challenge
import challengestore.ChallengeEntity
import challengestore.ChallengeListItemEntity
import checkuppages.toPages
import app.model.Checkup
import checkups.Page
import checkupstore.CheckupEntity
import app.report.type.CheckupType
import com.google.android.play.core.assetpacks.x_2
import com.veldario.core.remote.lifestyle.QuestionnaireAnswerRaw
import com.veldario.core.remote.offers.model.DescriptionRaw
import com.veldario.veldario.challenges.remote.model.ChallengeListItemRaw
import com.veldario.veldario.healthprofile.remote.model.request.SaveHealthProfileRequestItemRaw
import com.veldario.veldario.healthprofile.remote.model.response.CheckupRaw
import com.veldario.veldario.remote.services.model.ServiceItemRaw
import app.feed.FeedItem
import feedstore.FeedItemEntity
import goaladvice.toAdviceDomain
import goaladvice.toParticipationDomain
import goalassets.toGoalAssetDomain
import goaldomain.toCardModel
import goaldomain.toOfferGroup
import app.goal.GoalCustomization
import app.goal.GoalOfferGroup
import goals.GoalProfile
import goals.ParticipationDate
import goalstore.GoalWithRelations
import goaltips.EvmeRaBundle
import healthprofile.HealthProfileItem
import imageurls.ImageUrlRetriever
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineExceptionHandler
import app.offer.OfferDescription
import app.blocks.ServiceItem
import servicestore.ServiceItemEntity

/**
 * Throws NullPointerException when the goal or any offer group link is null, because both are
 * forced with !!. Each image asset is built from its image relation plus the goal's matching image
 * id.
 */
fun GoalWithRelations.toProfileDomain(imageUrlRetriever: ImageUrlRetriever): GoalProfile {
    val goal = this.goal!!
    val imageHighAsset = imageHigh.toGoalAssetDomain(goal.imageHighId, imageUrlRetriever)
    val imageMediumAsset = imageMedium.toGoalAssetDomain(goal.imageMediumId, imageUrlRetriever)
    val imageLowAsset = imageLow.toGoalAssetDomain(goal.imageLowId, imageUrlRetriever)
    val offerGroups = this.offerGroups.map {
        val goalOfferGroup = it.goalOfferGroup!!
        // A link whose offer group is null is kept, with its ids and a null group, rather than
        // being dropped.
        GoalOfferGroup(
            goalOfferGroup.id,
            goalOfferGroup.itemId,
            it.offerGroup?.toOfferGroup(imageUrlRetriever)
        )
    }
    val customizations =
        this.customizations.map { GoalCustomization(it.id, it.name, it.value, it.unit) }

    return toCardModel(
        goal,
        advices.map { it.toAdviceDomain(imageUrlRetriever) },
        customizations,
        offerGroups,
        participations.mapNotNull {
            // Entries without a participation are dropped by mapNotNull. Each kept one gets its
            // dates as timestamp and state pairs, in their original order.
            it.participation?.toParticipationDomain(it.dates.map { date -> ParticipationDate(date.timestamp, date.state) })
        },
        imageHighAsset,
        imageMediumAsset,
        imageLowAsset
    )
}

fun ew.c0_2.toEvmeRaDomain() = ki.b_2.p(this, gv.l_2, gv.v_2.k, gv.u_2, lw.b_2.b.j) as gv.j_2

/**
 * Copies id, type and the customization flag, and maps each questionnaire answer to a question id
 * and answer pair, keeping the answer order.
 */
fun HealthProfileItem.toServiceItemRequest() = SaveHealthProfileRequestItemRaw(
    id,
    type,
    isCustomized,
    questionnaireAnswers.map { QuestionnaireAnswerRaw(it.questionId, it.answer) }
)

/**
 * modificationNote is passed through as given, and null children stay null.
 */
fun ServiceItemEntity.toItemDomain(
    modificationNote: MediaAsset?,
    children: List<ServiceItem>?
): ServiceItem = ServiceItem(
    identifier,
    parentIdentifier,
    groupName,
    position,
    valText,
    elementTypeName,
    value,
    backColor,
    modificationNote,
    // only the size of the given children is taken over, the new list stays empty
    children?.let { ArrayList<ServiceItem>(it.size) }
)

fun toGoalItem(bundle: EvmeRaBottomSheet.Bundle) = EvmeRaBundle(
    bundle.tipId,
    bundle.version,
    bundle.tipPosition,
    bundle.arguedMedikationPzn,
    bundle.arguedFrequency,
    bundle.serviceRequestResourceId,
    bundle.internalVeldarioKey
)

/**
 * Passes the result of W0().w() to toInlineClass, so a class comes back only in the case that
 * function accepts.
 */
fun ew.c0_2.inlineClass(): Class<*>? = W0().w().toInlineClass()

/**
 * Only a pu.e_2 receiver that passes qv.h_2.b gets a lookup. If that lookup returns null, ju.n0_2
 * is thrown, so a null result here always means the check failed.
 */
fun pu.k_2?.toInlineClass(): Class<*>? {
    if (this is pu.e_2 && qv.h_2.b(this)) {
        return ju.v0_2.j(this) ?: throw ju.n0_2(
            "Class object for the class $name cannot be found (classId=${uv.a_2.f(this)})"
        )
    }
    return null
}

/**
 * jvmSignature calls this once for the u0() type, once for each parameter and once for a non-void
 * return type.
 */
fun appendJvmType(builder: StringBuilder, type: ew.c0_2) {
    builder.append(type.toEvmeRaDomain())
}

/**
 * Returns value unchanged when the first check holds, when there is no receiver type, or when that
 * type has no inline class. Otherwise the unbox method is invoked with value as its receiver, so a
 * value of any other class makes Method.invoke throw IllegalArgumentException.
 */
fun unboxReceiverIfNeeded(value: Any?, descriptor: pu.b_2): Any? {
    if (descriptor is pu.k0_2 && qv.h_2.d(descriptor)) {
        return value
    }
    val inlineClass = receiverTypeOf(descriptor)?.inlineClass() ?: return value
    return unboxMethodOf(inlineClass, descriptor).invoke(value)
}

/**
 * Writes the name, then the u0() type and the parameter types inside parentheses, then the return
 * type. Example: a pu.j_2 with one parameter gives "<init>(" plus that type plus ")V". With
 * withName false the string starts at "(".
 */
fun pu.u_2.jvmSignature(withReturnType: Boolean = true, withName: Boolean = true): String {
    val builder = StringBuilder()
    if (withName) {
        builder.append(if (this is pu.j_2) "<init>" else name.g())
    }
    builder.append("(")
    u0()?.let { appendJvmType(builder, it.a()) }
    for (parameter in l()) {
        appendJvmType(builder, parameter.a())
    }
    builder.append(")")
    // Unless this is a pu.j_2, g() must be non-null here because it is forced with !!.
    if (withReturnType) {
        // constructors and non-nullable Unit results outside of getters are written as void
        val returnsVoid = this is pu.j_2 ||
            (mu.f_2.Q(g()!!) && !(ew.h1_2.g(g()!!) || this is pu.l0_2))
        if (returnsVoid) {
            builder.append("V")
        } else {
            appendJvmType(builder, g()!!)
        }
    }
    return builder.toString()
}

/**
 * Returns null when qv.e_2.t holds, when the container is not a pu.e_2 or its name's j flag is
 * set, or when b() is not a pu.q0_2. The signature comes from b(), not from this. The internal
 * name comes from a mapped class id when ou.c_2.g finds one, and from ki.b_2.c otherwise.
 */
fun pu.a_2.jvmMemberSignature(): String? {
    if (qv.e_2.t(this)) {
        return null
    }
    val classDescriptor = c() as? pu.e_2 ?: return null
    if (classDescriptor.name.j) {
        return null
    }
    val original = b() as? pu.q0_2 ?: return null
    val signature = original.jvmSignature()
    val classId = ou.c_2.g(uv.a_2.g(classDescriptor).j())
    val internalName = if (classId != null) {
        vv.b_2.b(classId).e()
    } else {
        ki.b_2.c(classDescriptor, gv.u_2)
    }
    return "$internalName.$signature"
}

@Suppress("UNCHECKED_CAST")
fun toCollectionFor(elements: Iterable<Any?>, source: Iterable<Any?>): Collection<Any?> {
    if (elements is Set<*>) {
        return elements as Collection<Any?>
    }
    if (elements is Collection<*>) {
        if ((source as Collection<*>).size < 2) {
            return elements as Collection<Any?>
        }
        val collection = elements as Collection<Any?>
        return if (ot.m_2.a && collection.size > 2 && collection is ArrayList<*>) elements.toHashSet() else collection
    }
    return if (ot.m_2.a) elements.toHashSet() else elements.toList()
}

fun copyValueParameters(
    newValueParameterTypes: Collection<ew.c0_2>,
    oldValueParameters: Collection<pu.z0_2>,
    newOwner: pu.a_2
): List<su.o0_2> {
    newValueParameterTypes.size
    oldValueParameters.size
    // zip stops at the shorter input, so extra types or parameters are left out. Each new
    // parameter takes newOwner and newType, and copies j(), m(), name, D0(), k0(), g0() and n()
    // from the old one. The t0-based argument is recomputed from newType only when the old
    // parameter had one.
    return (newValueParameterTypes.zip(oldValueParameters) as List<*>).map {
        val pair = it as kotlin.Pair<*, *>
        val newType = pair.i as ew.c0_2
        val oldParameter = pair.j as pu.z0_2
        su.o0_2(
            newOwner,
            null,
            oldParameter.j(),
            oldParameter.m(),
            oldParameter.name,
            newType,
            oldParameter.D0(),
            oldParameter.k0(),
            oldParameter.g0(),
            if (oldParameter.t0() != null) uv.a_2.j(newOwner).t().g(newType) else null,
            oldParameter.n()
        )
    }
}

/**
 * A tt.a_2 builds its own continuation. Otherwise st.b_2 is used for EmptyCoroutineContext,
 * checked by identity, and it is not given the context. Any other context is passed to st.c_2.
 */
fun Function2<Any?, Continuation<Any?>, Any?>.createUninterceptedCoroutine(
    receiver: Any?,
    completion: Continuation<Any?>
): Continuation<Any?> {
    if (this is tt.a_2) {
        return a(receiver, completion)
    }
    val context = completion.context
    return if (context === EmptyCoroutineContext) {
        st.b_2(completion, this, receiver)
    } else {
        st.c_2(completion, context, this, receiver)
    }
}

/**
 * Wraps this in ku.g_2 when the descriptor, any parameter type or the return type passes the
 * qv.h_2 checks. The receiver type is checked too, but only for callers that are not ku.d_2. In
 * every other case this is returned unchanged.
 */
fun ku.e_2.withInlineClassCaller(descriptor: pu.b_2, isDefault: Boolean): ku.e_2 {
    val needsInlineClassCaller = qv.h_2.a(descriptor) ||
        descriptor.l().any { qv.h_2.c(it.a()) } ||
        descriptor.g()?.let { qv.h_2.c(it) } == true ||
        (this !is ku.d_2 && receiverTypeOf(descriptor)?.let { qv.h_2.c(it) } == true)
    return if (needsInlineClassCaller) ku.g_2(descriptor, this, isDefault) else this
}

/**
 * Returns null as soon as any scope yields null, and the names collected so far are discarded. An
 * empty iterable gives an empty set, and duplicate names merge.
 */
fun collectClassifierNames(scopes: Iterable<xv.i_2>): Set<nv.f_2>? {
    val names = HashSet<nv.f_2>()
    for (scope in scopes) {
        val scopeNames = scope.e() ?: return null
        names.addAll(scopeNames)
    }
    return names
}

/**
 * In every case the result is a new qw.y0_2 wrapping the executor.
 */
fun toCoroutineDispatcher(executor: Executor): qw.c0_2 {
    if (executor is qw.p0_2) {
        @Suppress("UNUSED_VARIABLE")
        val dispatcherExecutor = executor
    }
    return qw.y0_2(executor)
}

/**
 * Returns the marker that a suspend function returns to signal it has suspended and will resume
 * later.
 */
fun coroutineSuspended(): Any = COROUTINE_SUSPENDED

/**
 * An extension receiver takes priority over a dispatch receiver, and with neither the result is
 * null. A pu.j_2 uses the dispatch receiver's type. Otherwise the result is z() of a pu.e_2
 * container, or null for any other container.
 */
fun receiverTypeOf(descriptor: pu.b_2): ew.c0_2? {
    val extensionReceiver = descriptor.u0()
    val dispatchReceiver = descriptor.o0()
    return when {
        extensionReceiver != null -> extensionReceiver.a()
        dispatchReceiver == null -> null
        descriptor is pu.j_2 -> dispatchReceiver.a()
        else -> (descriptor.c() as? pu.e_2)?.z()
    }
}

fun kotlin.reflect.KProperty<*>.javaFieldOf(): Field? = ju.v0_2.c(this)?.Q()

fun gu.g_2.javaMethodOf(): Method? = ju.v0_2.a(this)?.H()?.b() as? Method

/**
 * Tries three sources in order: z() after a cast to ju.j0_2, which throws ClassCastException for
 * other types, then au.i_2's z(), then gu.u_2.b with false.
 */
fun gu.o_2.javaTypeOf(): Type {
    val type = (this as ju.j0_2).z()
    if (type != null) {
        return type
    }
    (this as? au.i_2)?.z()?.let { return it }
    return gu.u_2.b(this, false)
}

/**
 * Takes the first supertype not accepted by mu.f_2.z whose classifier passes qv.e_2.o. It returns
 * that class's a0() when that is a bv.p_2, and otherwise recurses upward. The result is null once
 * no supertype qualifies.
 */
fun pu.e_2.findSuperClassStaticScope(): bv.p_2? {
    var superClass: pu.e_2? = null
    for (supertype in z().W0().r()) {
        if (mu.f_2.z(supertype)) {
            continue
        }
        val classifier = supertype.W0().w()
        if (qv.e_2.o(classifier)) {
            superClass = classifier as pu.e_2
            break
        }
    }
    if (superClass == null) {
        return null
    }
    return superClass.a0() as? bv.p_2 ?: superClass.findSuperClassStaticScope()
}

/**
 * Looks up a declared method named "unbox-impl" that takes no parameters, and turns its absence
 * into ju.n0_2 naming the class and descriptor.
 */
fun unboxMethodOf(inlineClass: Class<*>, descriptor: pu.b_2): Method =
    try {
        inlineClass.getDeclaredMethod("unbox-impl")
    } catch (e: NoSuchMethodException) {
        throw ju.n0_2("No unbox method found in inline class: $inlineClass (calling $descriptor)")
    }

/**
 * If the handler itself throws a different exception, a RuntimeException wrapping it, with the
 * original as a suppressed exception, goes to qw.d0_2.a. If the handler rethrows the same
 * exception, that exception is reported alone. With no handler the exception goes straight to
 * qw.d0_2.a.
 */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    try {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, exception)
            return
        }
    } catch (handlerException: Throwable) {
        var reported = exception
        if (exception !== handlerException) {
            reported = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
            reported.addSuppressed(exception)
        }
        qw.d0_2.a(context, reported)
        return
    }
    qw.d0_2.a(context, exception)
}

/** Returns the index of the first character from [startIndex] on that is one of [delimiters], else the length. */
fun indexOfAnyDelimiter(input: String, delimiters: String, startIndex: Int): Int {
    // Example: input "a,b;c" with delimiters ",;" and startIndex 2 returns 3. A startIndex at or
    // past the length returns the length.
    for (index in startIndex until input.length) {
        if (delimiters.contains(input[index])) {
            return index
        }
    }
    return input.length
}

/**
 * Interception happens once per ContinuationImpl, because the result is cached in k. Without an
 * interceptor the continuation caches and returns itself, and any other kind of continuation is
 * returned as is.
 */
fun Continuation<Any?>.interceptedOrSelf(): Continuation<Any?> {
    val continuationImpl = this as? kotlin.coroutines.jvm.internal.ContinuationImpl ?: return this
    var intercepted = continuationImpl.k
    if (intercepted == null) {
        intercepted = continuationImpl.context[ContinuationInterceptor]?.interceptContinuation(continuationImpl)
            ?: continuationImpl
        continuationImpl.k = intercepted
    }
    return intercepted
}

/**
 * An open class and a final enum both give false.
 */
fun isFinalNonEnumClass(descriptor: pu.e_2): Boolean =
    descriptor.p() == pu.a0_2.FINAL && descriptor.y() != pu.f_2.ENUM_CLASS

/**
 * The slot before groupId is always null. groupId and isActive come from the caller, while
 * isJoined comes from the entity.
 */
fun toChallenge(entity: ChallengeEntity, groupId: String, isActive: Boolean): Challenge = Challenge(
    entity.challengeKey,
    entity.typeId,
    entity.categoryId,
    entity.title,
    entity.subtitle,
    entity.description,
    entity.imageId,
    entity.endDate,
    entity.rewardText,
    entity.detailImageId,
    entity.id,
    entity.points,
    entity.startDate,
    entity.status,
    entity.targetValue,
    entity.currentValue,
    entity.infoTitle,
    entity.infoText,
    entity.infoLink,
    entity.unit,
    entity.participantCount,
    entity.durationDays,
    entity.teamName,
    entity.teamImageId,
    entity.rules,
    entity.tips,
    entity.rank,
    entity.lastUpdate,
    entity.shareText,
    entity.badgeId,
    null,
    groupId,
    entity.isJoined,
    isActive
)

/**
 * Page index, bookmark, seen, section and cachedAt come from the caller, and the read state comes
 * from the entity's isRead. Every item gets the fixed string "cached_feed_container".
 */
fun FeedItemEntity.toFeedItem(
    pageIndex: Int,
    isBookmarked: Boolean,
    isSeen: Boolean,
    section: String,
    cachedAt: Long?
): FeedItem = FeedItem(
    id,
    position,
    title,
    category,
    subtitle,
    pageIndex,
    authorName,
    publishDate,
    typeId,
    text,
    imageId,
    linkUrl,
    isBookmarked,
    isRead,
    section,
    "cached_feed_container",
    isSeen,
    cachedAt,
    videoUrl,
    tag,
    buttonText,
    buttonLink,
    backgroundColor
)

/**
 * A null subtitle, description or imageId becomes an empty string. The last six arguments are
 * fixed null and false values, whatever the raw item holds.
 */
fun ChallengeListItemRaw.toChallengeListItem(): ChallengeListItemEntity = ChallengeListItemEntity(
    id,
    typeId,
    title,
    challengeKey,
    subtitle.orEmpty(),
    description.orEmpty(),
    imageId.orEmpty(),
    startDate,
    endDate,
    status,
    null,
    false,
    false,
    null,
    null,
    null
)
