/*
 * Immutable view model for one questionnaire question: its identity and group position, display
 * text and notes as Spanned, an optional numeric answer with bounds and unit, selectable options,
 * an optional media item and an int question type. The constructor rejects a null id, groupId,
 * groupName or options; the other reference fields are accepted as null. equals, hashCode and
 * toString all walk the same sixteen fields in constructor order, so adding or removing a field
 * means updating all three together.
 */
package question;

import android.text.Spanned;

import com.veldario.core.ui.ui.StringOrResource;

import text.StringUtils;

import hashing.HashCombiner;

import app.questionnaire.QuestionOption;

import java.util.List;

import media.MediaItem;

import kotlin.jvm.internal.Intrinsics;



public final class QuestionUIModel {
    public final int groupCount;

    public final int groupIndex;

    public final String groupId;

    public final String groupName;

    public final String id;

    public final Double maxValue;

    public final Double minValue;

    public final String unit;

    public final List<QuestionOption> options;

    public final MediaItem mediaItem;

    public final boolean optional;

    public final StringOrResource progress;

    public final Spanned specification;

    public final Double answerValue;

    public final int questionType;

    public final Spanned text;

    public QuestionUIModel(String id, String groupId, String groupName, int groupIndex, int groupCount, StringOrResource progress, Spanned text, boolean optional, Double answerValue, Double minValue, Double maxValue, String unit, List<QuestionOption> options, MediaItem mediaItem, Spanned specification, int questionType) {
        // Only these four parameters must be non-null; answerValue, minValue and maxValue are
        // boxed Doubles, so each of them may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(options, "options");
        this.id = id;
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupIndex = groupIndex;
        this.groupCount = groupCount;
        this.progress = progress;
        this.text = text;
        this.optional = optional;
        this.answerValue = answerValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.unit = unit;
        this.options = options;
        this.mediaItem = mediaItem;
        this.specification = specification;
        this.questionType = questionType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionUIModel)) {
            return false;
        }
        QuestionUIModel questionUIModel = (QuestionUIModel) obj;
        // areEqual handles the nullable fields; Double values compare through Double.equals, so
        // 0.0 and -0.0 differ and NaN equals NaN.
        if (!Intrinsics.areEqual(this.id, questionUIModel.id) || !Intrinsics.areEqual(this.groupId, questionUIModel.groupId) || !Intrinsics.areEqual(this.groupName, questionUIModel.groupName) || this.groupIndex != questionUIModel.groupIndex || this.groupCount != questionUIModel.groupCount || !Intrinsics.areEqual(this.progress, questionUIModel.progress) || !Intrinsics.areEqual(this.text, questionUIModel.text) || this.optional != questionUIModel.optional || !Intrinsics.areEqual(this.answerValue, questionUIModel.answerValue) || !Intrinsics.areEqual(this.minValue, questionUIModel.minValue) || !Intrinsics.areEqual(this.maxValue, questionUIModel.maxValue) || !Intrinsics.areEqual(this.unit, questionUIModel.unit) || !Intrinsics.areEqual(this.options, questionUIModel.options) || !Intrinsics.areEqual(this.mediaItem, questionUIModel.mediaItem) || !Intrinsics.areEqual(this.specification, questionUIModel.specification) || this.questionType != questionUIModel.questionType) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts the chain with id, then lets HashCombiner.combine fold in groupId and groupName
        // with multiplier 31 before groupIndex, groupCount and progress are added; a null progress
        // adds 0.
        int hashCode = ((this.progress == null ? 0 : this.progress.hashCode()) + ((((HashCombiner.combine(this.groupName, HashCombiner.combine(this.groupId, this.id.hashCode() * 31, 31), 31) + this.groupIndex) * 31) + this.groupCount) * 31)) * 31;
        Spanned spanned = this.text;
        int specificationHash = 0;
        int textHash = (hashCode + (spanned == null ? 0 : spanned.hashCode())) * 31;
        boolean optional = this.optional;
        int optionalHash = 0;
        // optional adds 1 when true and 0 when false before the next multiply.
        if (optional) {
            optionalHash = 1;
        }
        int optionalResult = (textHash + optionalHash) * 31;
        Double answerValue = this.answerValue;
        int answerValueHash = (optionalResult + (answerValue == null ? 0 : answerValue.hashCode())) * 31;
        Double minValue = this.minValue;
        int minValueHash = (answerValueHash + (minValue == null ? 0 : minValue.hashCode())) * 31;
        Double maxValue = this.maxValue;
        int maxValueHash = (minValueHash + (maxValue == null ? 0 : maxValue.hashCode())) * 31;
        String str = this.unit;
        // options is non-null, so it goes straight through HashCombiner.combine; unit, the field
        // before it, adds 0 when null.
        int optionsHash = HashCombiner.combine(this.options, (maxValueHash + (str == null ? 0 : str.hashCode())) * 31, 31);
        MediaItem mediaItem = this.mediaItem;
        int mediaItemHash = (optionsHash + (mediaItem == null ? 0 : mediaItem.hashCode())) * 31;
        Spanned specification = this.specification;
        if (specification != null) {
            specificationHash = specification.hashCode();
        }
        // questionType is the last field and is added without a further multiply, which closes the
        // chain.
        return ((mediaItemHash + specificationHash) * 31) + this.questionType;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("QuestionUIModel(id=");
        sb.append(this.id);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", groupIndex=");
        sb.append(this.groupIndex);
        sb.append(", groupCount=");
        sb.append(this.groupCount);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", text=");
        // Casting the Spanned to Object picks the append(Object) overload, which appends
        // String.valueOf of the text, so a null prints as null.
        sb.append((Object) this.text);
        sb.append(", optional=");
        sb.append(this.optional);
        sb.append(", answerValue=");
        sb.append(this.answerValue);
        sb.append(", minValue=");
        sb.append(this.minValue);
        sb.append(", maxValue=");
        sb.append(this.maxValue);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", mediaItem=");
        sb.append(this.mediaItem);
        sb.append(", specification=");
        sb.append((Object) this.specification);
        sb.append(", questionType=");
        return StringUtils.finish(sb, this.questionType, ')');
    }
}
