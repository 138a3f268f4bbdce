/*
 * Converts data objects into UI-facing objects and packs boolean options into a four-bit mask.
 * toSequenceDetail copies fields from a UISequenceDetailItem into a UIOfferItemAudioBottomSheet.
 * toUiOfferDescription copies four fields of an OfferDescription into a UIOfferDescription.
 * combineFlags works on primitives only. None of the methods keeps state, so they can be called in
 * any order.
 */
package app.telrafen;

import com.veldario.offers.ui.offer.model.UIOfferDescription;
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem;

import java.util.ArrayList;
import java.util.List;

import app.dramenia.DrameNia;
import app.dramenia.DrameNiaParticipation;
import app.dramenia.DrameNiaWithMediaItems;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.feed.FeedQuizAnswer;

import feed.cache.CachedFeedQuizAnswer;

import app.goal.Goal;
import app.goal.GoalParticipation;

import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

import media.cache.CachedMediaItem;

import app.media.MediaUrlResolver;

import app.model.Block;
import app.model.Chart;
import app.model.ChartSection;
import app.model.Page;
import app.model.Paragraph;
import app.model.TableRow2;

import app.offer.OfferDescription;

import drarozo.UIOfferItemAudioBottomSheet;

import app.cache3.CachedBlock;
import app.cache3.CachedBlockContent;
import app.cache3.CachedChart;
import app.cache3.CachedChartSection;
import app.cache3.CachedPage;
import app.cache3.CachedPageContent;
import app.cache3.CachedParagraph;
import app.cache3.CachedParagraphContent;
import app.cache3.CachedTableRow;

import pagemapping.PageMapper;

import viewutil.CommonUtilsKt;

public final class FeedMappersKt {
    public static final UIOfferItemAudioBottomSheet toSequenceDetail(UISequenceDetailItem uiSequence, String title, List list) {
        // uiSequence is dereferenced without a check, so a null argument throws
        // NullPointerException here.
        String imageUrl = uiSequence.imageUrl;
        String audioUrl = uiSequence.audioUrl;
        String name = uiSequence.name;
        String teaser = uiSequence.teaser;
        List<UIOfferDescription> description = uiSequence.description;
        // Arguments are positional: the second is always null, and the caller's list reference is
        // passed as the last.
        return new UIOfferItemAudioBottomSheet(imageUrl, null, audioUrl, name, teaser, description, list);
    }

    public static final UIOfferDescription toUiOfferDescription(OfferDescription offerDescription) {
        // A null offerDescription throws here with the label "<this>", before any field is read.
        Intrinsics.checkNotNullParameter(offerDescription, "<this>");
        return new UIOfferDescription(offerDescription.id, offerDescription.position, offerDescription.subHeader, offerDescription.text);
    }

    // Bits set in defaults reset the matching argument to false before the mask is built.
    public static int combineFlags(boolean bit0, boolean bit1, boolean bit2, boolean bit3, boolean bits0And2, boolean bits1And3, int defaults) {
        // Only the low six bits of defaults are tested, one per parameter in order, and any higher
        // bits are ignored.
        if ((defaults & 1) != 0) {
            bit0 = false;
        }
        if ((defaults & 2) != 0) {
            bit1 = false;
        }
        if ((defaults & 4) != 0) {
            bit2 = false;
        }
        if ((defaults & 8) != 0) {
            bit3 = false;
        }
        if ((defaults & 16) != 0) {
            bits0And2 = false;
        }
        if ((defaults & 32) != 0) {
            bits1And3 = false;
        }
        // Each output bit is set by its own flag or by a shared flag. bits0And2 sets 1 and 4, and
        // bits1And3 sets 2 and 8, so the result lies in 0..15. Example: with bit1 and bits0And2
        // true and defaults 0, the result is 1|2|4 = 7. With defaults 16, bits0And2 is cleared
        // first and the result is 2.
        return ((bit0 || bits0And2) ? 1 : 0) | ((bit1 || bits1And3) ? 2 : 0) | ((bit2 || bits0And2) ? 4 : 0) | ((bit3 || bits1And3) ? 8 : 0);
    }
}
