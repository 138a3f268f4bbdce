/*
 * Maps a cached redemption and its optional cached media into the domain Redemption, converting
 * the media through the feed mapper only when it is present.
 */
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
    public static final Redemption toDomainModel(RedemptionWithMedia redemptionWithMedia) {
        MediaItem mediaItem;
        // Fails at once with a null-parameter exception when called on null.
        Intrinsics.checkNotNullParameter(redemptionWithMedia, "<this>");
        app.reward.cache.Redemption redemption = redemptionWithMedia.redemption;
        CachedMediaItem cachedMediaItem = redemptionWithMedia.media;
        // A redemption with no media maps to a domain object whose media is null, rather than
        // failing.
        if (cachedMediaItem != null) {
            mediaItem = FeedMapperKt.toDomainModel(cachedMediaItem);
        } else {
            mediaItem = null;
        }
        // The inner cached redemption must be non-null as well, or this throws before anything is
        // built.
        Intrinsics.checkNotNullParameter(redemption, "<this>");
        // Copies every scalar field across unchanged, in the domain constructor's order, with the
        // mapped media placed just before sortOrder.
        return new Redemption(redemption.id, redemption.title, redemption.description, redemption.code, redemption.points, redemption.status, redemption.createdAt, redemption.validUntil, redemption.url, redemption.type, mediaItem, redemption.sortOrder);
    }
}
