/*
 * Collects conversion helpers for contest and questionnaire data plus a coroutine bridge:
 * awaitTask turns a v9 task into a suspending result, toContestDetail turns a cached offer group
 * with its offers, supplier descriptions and logo into an OfferGroupFull, and three list mappers
 * move question options between raw, domain and cached forms. The static helpers share no state
 * and each builds a new list in input order. The class also implements c0_2 with fixed answers.
 */
package com.veldario.contest.ui.register;

import app.feed.FeedContainer;
import app.feed.FeedReference;
import app.goal.Goal;
import app.goal.GoalCustomization;
import app.goal.GoalParticipation;
import app.media.MediaUrlResolver;
import app.offer.OfferDescription;
import app.offer.OfferGroupFull;
import app.offer.OfferInfo;
import app.offer.cache.CachedOfferGroup;
import app.offer.cache.CachedOfferGroupDetail;
import app.offer.cache.CachedOfferWithMediaItem;
import app.offer.cache.Offer;
import app.questionnaire.QuestionOption;
import app.schedule.ScheduleMappersKt;
import app.services.cache2.CachedOption;
import feed.cache.CachedFeedReference;
import g7.c0_2;
import com.veldario.veldario.news.remote.model.FeedListItemRaw;
import com.veldario.veldario.news.remote.model.FeedSequentialResponse;
import com.veldario.veldario.questionnaire.remote.model.OptionRaw;
import mapping.FeedMapperKt;
import media.MediaItem;
import media.cache.CachedMediaItem;
import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CancellationException;

public class ContestRegistrationMappers implements c0_2 {
    /**
     * When task.k() is false the caller suspends: a cancellable continuation is attached through a
     * yw.b_2 listener added to the task's listener queue with executor yw.a_2.i, and w() yields
     * the suspension result. Otherwise the outcome is read at once: a non-null g() is rethrown
     * unchanged, a set d flag becomes a CancellationException, and h() is returned. The casts
     * require the task to be a v9.d0_2.
     */
    public static final Object awaitTask(v9.i_2 task, kotlin.coroutines.Continuation continuation) {
        if (!task.k()) {
            kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation = new kotlinx.coroutines.CancellableContinuationImpl(bf.a_2.u(continuation), 1);
            cancellableContinuation.x();
            yw.a_2 executor = yw.a_2.i;
            yw.b_2 completionListener = new yw.b_2(cancellableContinuation);
            v9.d0_2 taskImpl = (v9.d0_2) task;
            taskImpl.b.a(new v9.t_2(executor, completionListener));
            taskImpl.r();
            return cancellableContinuation.w();
        }
        Exception exception = task.g();
        if (exception != null) {
            throw sneakyThrow(exception);
        }
        if (((v9.d0_2) task).d) {
            throw new CancellationException("Task " + task + " was cancelled normally.");
        }
        return task.h();
    }

    public static final List toConditionItems(List list, String questionId, String conditionId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionId, "questionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conditionId, "conditionId");
        // Capacity comes from collectionSizeOrDefault, the list size here; each QuestionOption
        // becomes a CachedOption tagged with the given question and condition ids, in the same
        // order, and an empty input gives an empty list.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            QuestionOption questionOption = (QuestionOption) it.next();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionOption, "<this>");
            arrayList.add(new CachedOption(questionOption.id, questionId, conditionId, questionOption.position, questionOption.text, questionOption.value));
        }
        return arrayList;
    }

    /**
     * Requires offerGroup and every entry's offer to be non-null, as the checkNotNull calls throw
     * otherwise. Each media item is rebuilt by FeedMapperKt.toMediaItem from the cached media plus
     * its media id and the resolver.
     */
    public static final OfferGroupFull toContestDetail(CachedOfferGroupDetail cachedOfferGroupDetail, MediaUrlResolver imageUrlRetriever) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedOfferGroupDetail, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrlRetriever, "imageUrlRetriever");
        CachedOfferGroup cachedOfferGroup = cachedOfferGroupDetail.offerGroup;
        kotlin.jvm.internal.Intrinsics.checkNotNull(cachedOfferGroup);
        CachedMediaItem supplierLogo = cachedOfferGroupDetail.supplierLogoMediaItem;
        CachedOfferGroup offerGroup = cachedOfferGroupDetail.offerGroup;
        MediaItem logoMediaItem = FeedMapperKt.toMediaItem(supplierLogo, offerGroup != null ? offerGroup.logoMediaId : null, imageUrlRetriever);
        Iterable<CachedOfferWithMediaItem> iterable = cachedOfferGroupDetail.offers;
        ArrayList<OfferInfo> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CachedOfferWithMediaItem offerWithMediaItem : iterable) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerWithMediaItem, "<this>");
            Offer offer = offerWithMediaItem.offer;
            kotlin.jvm.internal.Intrinsics.checkNotNull(offer);
            CachedMediaItem offerMedia = offerWithMediaItem.mediaItem;
            Offer sameOffer = offerWithMediaItem.offer;
            MediaItem offerMediaItem = FeedMapperKt.toMediaItem(offerMedia, sameOffer != null ? sameOffer.mediaId : null, imageUrlRetriever);
            arrayList.add(new OfferInfo(offer.position, offer.subtitle, offer.description, offer.id, offer.title, offer.price, offer.stock, offer.mediaId, offerMediaItem, offer.isFeatured, offer.detailsUrl));
        }
        Iterable<app.offer.cache.OfferDescription> iterable2 = cachedOfferGroupDetail.supplierDescriptions;
        ArrayList<OfferDescription> arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (app.offer.cache.OfferDescription offerDescription : iterable2) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerDescription, "<this>");
            arrayList2.add(new OfferDescription(offerDescription.id, offerDescription.title, offerDescription.text, offerDescription.language));
        }
        String str = cachedOfferGroup.id;
        String str2 = cachedOfferGroup.name;
        int position = cachedOfferGroup.position;
        String str3 = cachedOfferGroup.description;
        String str4 = cachedOfferGroup.subtitle;
        int type = cachedOfferGroup.type;
        String str5 = cachedOfferGroup.endDate;
        String str6 = cachedOfferGroup.startDate;
        Long lastUpdated = cachedOfferGroup.lastUpdated;
        String str7 = cachedOfferGroup.logoMediaId;
        String str8 = cachedOfferGroup.supplierName;
        String str9 = cachedOfferGroup.supplierUrl;
        int offerCount = cachedOfferGroup.offerCount;
        // OfferGroupFull's arguments do not follow the reading order above: name precedes position
        // and id, and startDate (str6) precedes endDate (str5); keep positions matched when
        // changing either side.
        return new OfferGroupFull(str2, position, str, str3, str4, arrayList, type, lastUpdated, str6, str5, arrayList2, str7, str8, str9, logoMediaItem, offerCount);
    }

    /**
     * Reverse of toConditionItems: keeps id, position, text and value of each CachedOption and
     * drops the question and condition ids.
     */
    public static final List toRawConditions(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CachedOption cachedOption = (CachedOption) it.next();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedOption, "<this>");
            arrayList.add(new QuestionOption(cachedOption.id, cachedOption.position, cachedOption.text, cachedOption.value));
        }
        return arrayList;
    }

    public static final List toOptionModels(List list) {
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            OptionRaw optionRaw = (OptionRaw) it.next();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionRaw, "<this>");
            int position = optionRaw.position;
            String str = optionRaw.text;
            // A missing text becomes an empty string, so a raw option at position 2 with null text
            // maps to a QuestionOption at position 2 with text "".
            if (str == null) {
                str = "";
            }
            arrayList.add(new QuestionOption(optionRaw.id, position, str, optionRaw.value));
        }
        return arrayList;
    }

    /**
     * The c0_2 methods keep no state and do not read their arguments; each returns a fixed value,
     * c does nothing, and b also writes 4 into buffer.i.
     */
    @Override
    public boolean a() {
        return true;
    }

    @Override
    public void c() {
    }

    @Override
    public int d(long position) {
        return 0;
    }

    @Override
    public int b(androidx.appcompat.widget.q_2 holder, l6.g_2 buffer, int flags) {
        buffer.i = 4;
        return -4;
    }

    // Throws a checked exception without declaring it, as the Kotlin callers expect.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op, so the original exception propagates unchanged;
        // the RuntimeException return type lets a call site be written as a throw statement that
        // ends the method.
        throw (T) thrown;
    }
}
