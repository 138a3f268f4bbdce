package app.schedule;

import com.veldario.core.ui.chat.RegexImageFormat;
import com.veldario.core.ui.ui.StringOrResource;
import com.veldario.veldario.news.remote.model.FeedListItemRaw;

import java.util.ArrayList;
import java.util.Iterator;

import app.account.AccountFragmentComponent;
import app.cache.tracking2.CachedTrackerConnection;
import app.challenge.cache.CachedChallenge;
import app.challenge.cache.CachedChallengeFull;
import app.challenge.cache.CachedChallengeParticipant;
import app.challenge2.Challenge;
import app.challenge2.ChallengeParticipantListItem;
import app.challenge3.ChallengeChatItem;
import app.chat.ChallengesChatUiModel;
import app.feed.FeedListItem;
import app.mapper.FeedMapperKt;
import app.media.MediaUrlResolver;
import app.reward.Redemption;
import app.reward.cache.RedemptionWithMedia;
import app.tracking.TrackerConnection;
import app.view.ViewUtilsBase;
import kotlin.jvm.internal.Intrinsics;
import media.MediaItem;
import media.cache.CachedMediaItem;
import kotlin.collections.CollectionsKt;

public class ScheduleMappersKt {
    /**
     * Maps a cached challenge and its relations to the Challenge model. An absent user
     * participation or tracker connection becomes null. Participants keep the order in which the
     * cached iterable yields them.
     */
    public static final Challenge toUiModel(CachedChallengeFull cachedChallengeFull, MediaUrlResolver mediaUrlResolver) {
        Intrinsics.checkNotNullParameter(cachedChallengeFull, "<this>");
        Intrinsics.checkNotNullParameter(mediaUrlResolver, "imageUrlRetriever");
        CachedChallenge challenge = cachedChallengeFull.roomChallenge;
        Iterable challengeParticipant = cachedChallengeFull.cachedChallengeParticipant;
        MediaItem imageMediaItem = FeedMapperKt.toMediaItem(cachedChallengeFull.imageMediaItem, challenge.image, mediaUrlResolver);
        CachedChallengeParticipant cachedChallengeParticipant = cachedChallengeFull.userParticipation;
        ChallengeParticipantListItem userParticipation = cachedChallengeParticipant != null ? AccountFragmentComponent.toListItem(cachedChallengeParticipant) : null;
        CachedTrackerConnection cachedTrackerConnection = cachedChallengeFull.cachedTrackerConnection;
        TrackerConnection trackerConnection = cachedTrackerConnection != null ? ViewUtilsBase.toDomainItem(cachedTrackerConnection) : null;
        Intrinsics.checkNotNullParameter(challengeParticipant, "challengeParticipant");
        Integer bronzeValue = challenge.bronze;
        // Missing bronze, gold and silver values become 0.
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
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Iterator it = iterable.iterator(); it.hasNext(); ) {
            arrayList.add(AccountFragmentComponent.toListItem((CachedChallengeParticipant) it.next()));
        }
        Integer recommendation = challenge.recommendation;
        String referenceType = challenge.referenceType;
        Integer referenceTypeIdValue = challenge.referenceTypeId;
        // A missing reference type id becomes 1, unlike the other numeric defaults here, which are
        // 0.
        int referenceTypeId = referenceTypeIdValue != null ? referenceTypeIdValue.intValue() : 1;
        Integer silverValue = challenge.silver;
        // Arguments are positional and many share a type, so a reordering here or in Challenge
        // still compiles; keep this order in step with the constructor. parameterId and
        // recommendation stay nullable.
        return new Challenge(bronze, chatBadgeCount, duration, gold, ianaTimeZoneId, id, image, imageFeed1, imageFeed2, label, name, parameter, parameterId, arrayList, recommendation, referenceType, referenceTypeId, silverValue != null ? silverValue.intValue() : 0, challenge.startDateUtc, challenge.explanation, challenge.textInvitation, challenge.textRegistration, challenge.textStatus, challenge.type, challenge.typeId, challenge.unit, challenge.unitShort, challenge.userJoinedWithParticipantId, challenge.trackerConnectionId, challenge.bronzeLabel, challenge.silverLabel, challenge.goldLabel, challenge.challengeDeclined, challenge.challengeArchived, imageMediaItem, userParticipation, trackerConnection);
    }

    /**
     * Media is optional: a redemption without cached media maps to a null media item. The other
     * fields pass through unchanged.
     */
    public static final Redemption toDomainModel(RedemptionWithMedia redemptionWithMedia) {
        MediaItem mediaItem;
        Intrinsics.checkNotNullParameter(redemptionWithMedia, "<this>");
        app.reward.cache.Redemption redemption = redemptionWithMedia.redemption;
        CachedMediaItem cachedMediaItem = redemptionWithMedia.media;
        if (cachedMediaItem != null) {
            mediaItem = FeedMapperKt.toDomainModel(cachedMediaItem);
        } else {
            mediaItem = null;
        }
        Intrinsics.checkNotNullParameter(redemption, "<this>");
        return new Redemption(redemption.id, redemption.title, redemption.description, redemption.code, redemption.points, redemption.status, redemption.createdAt, redemption.validUntil, redemption.url, redemption.type, mediaItem, redemption.sortOrder);
    }

    public static ChallengesChatUiModel toRowItemWithDefaults(ChallengeChatItem item, int index, String subline, RegexImageFormat.ImageData data, int mask) {
        return toRowItem(item, index, subline, null);
    }

    /**
     * subline must be non-null and data may be null. Index and timestamp pass through unchanged.
     */
    public static final ChallengesChatUiModel toRowItem(ChallengeChatItem item, int index, String subline, RegexImageFormat.ImageData data) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        Intrinsics.checkNotNullParameter(subline, "subline");
        return new ChallengesChatUiModel(new StringOrResource(item.title, 0, null, 6), false, subline, new StringOrResource(item.text, 0, null, 6), index, item.timestamp, item.id, data);
    }
}
