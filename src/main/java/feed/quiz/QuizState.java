/*
 * Holds the display state of one quiz item: three question media items (plain, Ok and NotOk),
 * answer descriptions, a classification, the answer options, a title, a text and whether the quiz
 * was answered. The no-argument constructor gives the empty state. copy$default derives a new
 * state from an old one, taking each field either from its arguments or from the source according
 * to a bit mask. equals, hashCode and toString all cover the same nine fields.
 */
package feed.quiz;

import app.feed.FeedDescription;
import app.feed.FeedQuizAnswer;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

import hashing.HashCombiner;

public final class QuizState {

    public final List<FeedDescription> answerDescription;
    public final String classification;
    public final MediaItem questionMediaItem;
    public final MediaItem questionNotOkMediaItem;
    public final MediaItem questionOkMediaItem;
    public final List<FeedQuizAnswer> quizAnswers;
    public final boolean quizAnswered;
    public final String text;
    /**
     * The only non-final field; reassigning it changes the results of equals and hashCode for a
     * state already stored in a hashed collection.
     */
    public String title;

    /**
     * Empty state: all nullable fields null, both lists the shared EmptyList instance, and
     * quizAnswered false.
     */
    public QuizState() {
        this.questionMediaItem = null;
        this.questionOkMediaItem = null;
        this.questionNotOkMediaItem = null;
        this.answerDescription = EmptyList.INSTANCE;
        this.classification = null;
        this.quizAnswers = EmptyList.INSTANCE;
        this.title = null;
        this.text = null;
        this.quizAnswered = false;
    }

    public QuizState(MediaItem questionMediaItem2, MediaItem questionOkMediaItem2, MediaItem questionNotOkMediaItem2, List<FeedDescription> answerDescription2, String classification2, List<FeedQuizAnswer> quizAnswers2, String title2, String text2, boolean quizAnswered2) {
        // Both lists must be non-null, and an empty list stands for no entries; the media items
        // and the strings may be null.
        Intrinsics.checkNotNullParameter(answerDescription2, "answerDescription");
        Intrinsics.checkNotNullParameter(quizAnswers2, "quizAnswers");
        this.questionMediaItem = questionMediaItem2;
        this.questionOkMediaItem = questionOkMediaItem2;
        this.questionNotOkMediaItem = questionNotOkMediaItem2;
        this.answerDescription = answerDescription2;
        this.classification = classification2;
        this.quizAnswers = quizAnswers2;
        this.title = title2;
        this.text = text2;
        this.quizAnswered = quizAnswered2;
    }

    // Default-arguments constructor: bits of mask select the empty-list and false defaults.
    public QuizState(MediaItem questionMediaItem2, MediaItem questionOkMediaItem2, MediaItem questionNotOkMediaItem2, List answerDescription2, String classification2, List quizAnswers2, String title2, String text2, boolean quizAnswered2, int mask) {
        // Example: mask 296 (8 + 32 + 256) yields a state equal to the no-argument one; with bit 8
        // or 32 clear, a null list reaches the main constructor, whose check throws.
        this(null, null, null, (mask & 8) != 0 ? EmptyList.INSTANCE : null, null, (mask & 32) != 0 ? EmptyList.INSTANCE : null, null, null,
                (mask & 256) != 0 ? false : quizAnswered2);
    }

    public static QuizState copy$default(QuizState quizState, MediaItem mediaItem, MediaItem mediaItem2, MediaItem mediaItem3, List list, String str, List list2, String str2, String str3, boolean z, int i) {
        // Each set bit keeps the source's field: 1, 2 and 4 the three media items, 8
        // answerDescription, 16 classification, 32 quizAnswers, 64 title, 128 text, 256
        // quizAnswered. For example, mask 255 with z true copies every field but sets quizAnswered
        // to true.
        if ((i & 1) != 0) {
            mediaItem = quizState.questionMediaItem;
        }
        if ((i & 2) != 0) {
            mediaItem2 = quizState.questionOkMediaItem;
        }
        MediaItem mediaItem4 = mediaItem2;
        if ((i & 4) != 0) {
            mediaItem3 = quizState.questionNotOkMediaItem;
        }
        MediaItem mediaItem5 = mediaItem3;
        if ((i & 8) != 0) {
            list = quizState.answerDescription;
        }
        List list3 = list;
        if ((i & 16) != 0) {
            str = quizState.classification;
        }
        String str4 = str;
        if ((i & 32) != 0) {
            list2 = quizState.quizAnswers;
        }
        List list4 = list2;
        if ((i & 64) != 0) {
            str2 = quizState.title;
        }
        String str5 = str2;
        if ((i & 128) != 0) {
            str3 = quizState.text;
        }
        String str6 = str3;
        if ((i & 256) != 0) {
            z = quizState.quizAnswered;
        }
        return new QuizState(mediaItem, mediaItem4, mediaItem5, list3, str4, list4, str5, str6, z);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizState)) {
            return false;
        }
        QuizState other2 = (QuizState) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists
        // compare element by element.
        if (!(Intrinsics.areEqual(this.questionMediaItem, other2.questionMediaItem)) || !(Intrinsics.areEqual(this.questionOkMediaItem, other2.questionOkMediaItem)) || !(Intrinsics.areEqual(this.questionNotOkMediaItem, other2.questionNotOkMediaItem)) || !(Intrinsics.areEqual(this.answerDescription, other2.answerDescription)) || !(Intrinsics.areEqual(this.classification, other2.classification)) || !(Intrinsics.areEqual(this.quizAnswers, other2.quizAnswers)) || !(Intrinsics.areEqual(this.title, other2.title)) || !(Intrinsics.areEqual(this.text, other2.text)) || this.quizAnswered != other2.quizAnswered) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        MediaItem mediaItem = this.questionMediaItem;
        // Each nullable field contributes 0 when null, and the running result is multiplied by 31
        // after every field except the last.
        int result2 = (mediaItem == null ? 0 : mediaItem.hashCode()) * 31;
        MediaItem mediaItem2 = this.questionOkMediaItem;
        int result3 = (result2 + (mediaItem2 == null ? 0 : mediaItem2.hashCode())) * 31;
        MediaItem mediaItem3 = this.questionNotOkMediaItem;
        int result4 = (result3 + (mediaItem3 == null ? 0 : mediaItem3.hashCode())) * 31;
        // HashCombiner.combine receives the list, the running result and the multiplier 31, and
        // its return value becomes the next running result.
        int result5 = HashCombiner.combine(this.answerDescription, result4, 31);
        String str = this.classification;
        int result6 = (result5 + (str == null ? 0 : str.hashCode())) * 31;
        int result7 = HashCombiner.combine(this.quizAnswers, result6, 31);
        String str2 = this.title;
        int result8 = (result7 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.text;
        int result9 = (result8 + (str3 == null ? 0 : str3.hashCode())) * 31;
        boolean z = this.quizAnswered;
        // quizAnswered adds 1 when true and 0 when false, with no final multiply.
        return result9 + (z ? 1 : 0);
    }

    public String toString() {
        // Null fields print as null, since string concatenation renders null references that way.
        return "QuizState(questionMediaItem=" + this.questionMediaItem + ", questionOkMediaItem=" + this.questionOkMediaItem + ", questionNotOkMediaItem=" + this.questionNotOkMediaItem + ", answerDescription=" + this.answerDescription + ", classification=" + this.classification + ", quizAnswers=" + this.quizAnswers + ", title=" + this.title + ", text=" + this.text + ", quizAnswered=" + this.quizAnswered + ')';
    }
}
