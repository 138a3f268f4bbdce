/*
 * Turns a cached challenge and its joined rows into the Challenge UI model in a single pass. The
 * challenge row supplies the scalar fields, and each stored participant is mapped to a list item.
 * The optional user participation and tracker connection are mapped only when present, and the
 * image media is built through the resolver. Nullable medal thresholds and the nullable reference
 * type id on the row become ints with fixed fallbacks, so the model always gets a number for them.
 */
package app.schedule;

import app.cache.tracking2.CachedTrackerConnection;
import app.challenge.cache.CachedChallenge;
import app.challenge.cache.CachedChallengeFull;
import app.challenge.cache.CachedChallengeParticipant;
import app.challenge2.Challenge;
import app.challenge2.ChallengeParticipantListItem;
import app.media.MediaUrlResolver;
import app.participant.ChallengeParticipantMappersKt;
import app.tracking.TrackerConnection;
import viewutil.TrackerMappersKt;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import media.MediaItem;

// Moved out of the R8-merged ScheduleMappersKt.
public final class ChallengeUiMappers {
    /**
     * Both arguments must be non-null; the Intrinsics checks throw, naming the Kotlin parameters.
     */
    public static final Challenge toUiModel(CachedChallengeFull cachedChallengeFull, MediaUrlResolver mediaUrlResolver) {
        Intrinsics.checkNotNullParameter(cachedChallengeFull, "<this>");
        Intrinsics.checkNotNullParameter(mediaUrlResolver, "imageUrlRetriever");
        CachedChallenge challenge = cachedChallengeFull.roomChallenge;
        Iterable challengeParticipant = cachedChallengeFull.cachedChallengeParticipant;
        // The joined media row is combined with the challenge's own image key, resolved through
        // the given resolver.
        MediaItem imageMediaItem = app.feed.FeedMapperKt.toMediaItem(cachedChallengeFull.imageMediaItem, challenge.image, mediaUrlResolver);
        CachedChallengeParticipant cachedChallengeParticipant = cachedChallengeFull.userParticipation;
        // A missing user participation stays null in the model and is not replaced by a default.
        ChallengeParticipantListItem userParticipation = cachedChallengeParticipant != null ? ChallengeParticipantMappersKt.toParticipantListItem(cachedChallengeParticipant) : null;
        CachedTrackerConnection cachedTrackerConnection = cachedChallengeFull.cachedTrackerConnection;
        TrackerConnection trackerConnection = cachedTrackerConnection != null ? TrackerMappersKt.toDomainItem(cachedTrackerConnection) : null;
        // The participant list must be non-null before it is iterated below.
        Intrinsics.checkNotNullParameter(challengeParticipant, "challengeParticipant");
        Integer bronzeValue = challenge.bronze;
        // A missing bronze threshold becomes 0, and gold and silver follow the same rule; for
        // example, bronze null and gold 500 give bronze 0 and gold 500.
        int bronze = bronzeValue != null ? bronzeValue.intValue() : 0;
        int chatBadgeCount = challenge.chatBadgeCount;
        int duration = challenge.duration;
        Integer goldValue = challenge.gold;
        int gold = goldValue != null ? goldValue.intValue() : 0;
        String ianaTimeZoneId = challenge.ianaTimeZoneId;
        String id = challenge.id;
        String image = challenge.image;
        String imageFeed1 = challenge.imageFeed1;
        String imageFeed2 = challenge.imageFeed2;
        String label = challenge.label;
        String name = challenge.name;
        String parameter = challenge.parameter;
        Integer parameterId = challenge.parameterId;
        Iterable iterable = challengeParticipant;
        // The list is presized to the participant count when the iterable is a collection,
        // otherwise to 10; participants keep their stored order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Iterator it = iterable.iterator(); it.hasNext(); ) {
            arrayList.add(ChallengeParticipantMappersKt.toParticipantListItem((CachedChallengeParticipant) it.next()));
        }
        Integer recommendation = challenge.recommendation;
        String referenceType = challenge.referenceType;
        Integer referenceTypeIdValue = challenge.referenceTypeId;
        // Unlike the medal thresholds, a missing reference type id falls back to 1, not 0.
        int referenceTypeId = referenceTypeIdValue != null ? referenceTypeIdValue.intValue() : 1;
        Integer silverValue = challenge.silver;
        // The arguments must follow the Challenge constructor's order exactly; the remaining row
        // fields pass through unchanged, nullable ones included.
        return new Challenge(bronze, chatBadgeCount, duration, gold, ianaTimeZoneId, id, image, imageFeed1, imageFeed2, label, name, parameter, parameterId, arrayList, recommendation, referenceType, referenceTypeId, silverValue != null ? silverValue.intValue() : 0, challenge.startDateUtc, challenge.explanation, challenge.textInvitation, challenge.textRegistration, challenge.textStatus, challenge.type, challenge.typeId, challenge.unit, challenge.unitShort, challenge.userJoinedWithParticipantId, challenge.trackerConnectionId, challenge.bronzeLabel, challenge.silverLabel, challenge.goldLabel, challenge.challengeDeclined, challenge.challengeArchived, imageMediaItem, userParticipation, trackerConnection);
    }
}
