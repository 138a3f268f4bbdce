/*
 * Converts a remote goal into the app's Goal in one pass, mapping the nested advices with their
 * sub-items, the customizations and the offer groups inline, one new list per collection. Scalar
 * fields are copied, the text fields Goal needs non-null get "" and the category gets a fallback,
 * then everything goes positionally into Goal's constructor. Nothing is kept between calls.
 */
package app.pdf;

import app.goal.Goal;
import app.goal.GoalAdvice;
import app.goal.GoalCustomization;
import app.goal.GoalOfferGroup;
import app.goal.GoalSubItem;

import com.veldario.veldario.goals.remote.model.GoalAdviceRaw;
import com.veldario.veldario.goals.remote.model.GoalCustomizationRaw;
import com.veldario.veldario.goals.remote.model.GoalOfferGroupRaw;
import com.veldario.veldario.goals.remote.model.GoalRaw;
import com.veldario.veldario.goals.remote.model.GoalSubItemRaw;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/** The goal mapper, moved out of the R8-merged MappingUtils (its callers import it under that name). */
public final class GoalModelMappers {
    /**
     * Null handling differs by field. Null advices, sub-item lists and customizations stay null,
     * while null goalOfferGroups become an empty list. Null advertising, image, name and sub-item
     * text values become "", and a null categoryId becomes -1. The participations are always empty.
     */
    public static final Goal toGoalModel(GoalRaw $this$toGoalModel) {
        Goal goal;
        // A null raw goal fails here, before any field is read.
        Intrinsics.checkNotNullParameter($this$toGoalModel, "<this>");

        String goalId = $this$toGoalModel.getId();
        String advertising = $this$toGoalModel.getAdvertising();

        String advertising2 = advertising == null ? "" : advertising;

        Iterable adviceRawList = $this$toGoalModel.getAdvices();
        List adviceList2;

        if (adviceRawList != null) {

            // Presized to the advice count when the source is a Collection, otherwise to 10; the
            // list grows as needed either way.
            ArrayList destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(adviceRawList, 10));

            for (GoalAdviceRaw goalAdviceRaw : (Iterable<GoalAdviceRaw>) adviceRawList) {
                Intrinsics.checkNotNullParameter(goalAdviceRaw, "<this>");
                String header = goalAdviceRaw.getHeader();
                String id = goalAdviceRaw.getId();
                String image = goalAdviceRaw.getImage();
                int position = goalAdviceRaw.getPosition();
                Iterable it = goalAdviceRaw.getGoalSubItems();

                List itemList;
                if (it != null) {

                    ArrayList destination$iv$iv$iterator = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));

                    for (GoalSubItemRaw goalSubItemRaw : (Iterable<GoalSubItemRaw>) it) {
                        Intrinsics.checkNotNullParameter(goalSubItemRaw, "<this>");
                        String key = goalSubItemRaw.getHeader();
                        String title = goalSubItemRaw.getId();
                        String link = goalSubItemRaw.getPosition();
                        String text = goalSubItemRaw.getText();
                        String text2 = text == null ? "" : text;
                        // Each sub-item gets the raw header, id, position and text in that order;
                        // only the text is defaulted, so the other three may stay null.
                        destination$iv$iv$iterator.add(new GoalSubItem(key, title, link, text2));
                    }
                    itemList = destination$iv$iv$iterator;
                } else {
                    itemList = null;
                }

                String teaser = goalAdviceRaw.getTeaser();
                String description = goalAdviceRaw.getText();
                int templateId = goalAdviceRaw.getTypeId();
                String pictureCredits = goalAdviceRaw.getPictureCredits();
                // The raw typeId goes in as the eighth argument, and the ninth is always null.
                destination$iv$iv.add(new GoalAdvice(header, id, image, position, itemList, teaser, description, templateId, null, pictureCredits));
            }

            adviceList2 = destination$iv$iv;
        } else {
            adviceList2 = null;
        }
        Iterable customizationRawList = $this$toGoalModel.getCustomizations();
        List $this$map$iv$iv2;

        if (customizationRawList != null) {

            ArrayList destination$iv$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(customizationRawList, 10));
            for (GoalCustomizationRaw customization : (Iterable<GoalCustomizationRaw>) customizationRawList) {
                Intrinsics.checkNotNullParameter(customization, "<this>");

                String displayName = customization.getId();
                boolean method = customization.isDefault();
                int drawable = customization.getPosition();
                String value = customization.getText();
                // Each customization copies id, isDefault, position and text unchanged, so a null
                // text reaches GoalCustomization as null.
                destination$iv$iv2.add(new GoalCustomization(displayName, method, drawable, value));
            }
            $this$map$iv$iv2 = destination$iv$iv2;
        } else {
            $this$map$iv$iv2 = null;
        }

        // Passed through as is, null included.
        String defaultExecutionDays = $this$toGoalModel.getDefaultExecutionDays();

        String imageHigh = $this$toGoalModel.getImageHigh();

        // Each image size is defaulted on its own: a goal with only a low image gets "" for high
        // and medium and keeps its low URL.
        String highRaw = imageHigh == null ? "" : imageHigh;

        String highImageUrl = $this$toGoalModel.getImageMedium();

        String imageMediaMedium = highImageUrl == null ? "" : highImageUrl;

        String lowImageUrl = $this$toGoalModel.getImageLow();
        String titleImageLow = lowImageUrl == null ? "" : lowImageUrl;

        // Key and name are read separately: the key passes through unchanged and may be null,
        // while only the name is defaulted to "".
        String name = $this$toGoalModel.getKey();
        String name2 = $this$toGoalModel.getName();
        String text = name2 == null ? "" : name2;

        Iterable offerGroup = $this$toGoalModel.getGoalOfferGroups();

        List $this$map$iv$iv$iv;

        if (offerGroup != null) {
            ArrayList destination$iv$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(offerGroup, 10));

            for (GoalOfferGroupRaw goalOfferGroup2 : (Iterable<GoalOfferGroupRaw>) offerGroup) {
                Intrinsics.checkNotNullParameter(goalOfferGroup2, "<this>");

                String text3 = goalOfferGroup2.getId();
                int brandName = goalOfferGroup2.getPotential();

                // Each offer group keeps its id and potential, and the third argument is always
                // null.
                destination$iv$iv$iv.add(new GoalOfferGroup(text3, brandName, null));
            }
            $this$map$iv$iv$iv = destination$iv$iv$iv;
        } else {
            // Kotlin's shared read-only empty list, so any attempt to add to it later throws
            // UnsupportedOperationException.
            $this$map$iv$iv$iv = EmptyList.INSTANCE;
        }

        int potential = $this$toGoalModel.getPotential();
        String shortDescription = $this$toGoalModel.getShortDescription();
        List participations = $this$map$iv$iv$iv;
        String tags = $this$toGoalModel.getTags();
        // The eleventh Goal argument is always this empty list, whatever the raw goal holds.
        EmptyList selectedRewards = EmptyList.INSTANCE;
        Integer categoryId = $this$toGoalModel.getCategoryId();
        int $i$f$toGoalModel;

        if (categoryId != null) {
            $i$f$toGoalModel = categoryId.intValue();
        } else {
            $i$f$toGoalModel = -1;
        }
        // The images are passed to Goal in the order high, low, medium.
        goal = new Goal(advertising2, adviceList2, $this$map$iv$iv2, goalId, highRaw, titleImageLow, imageMediaMedium, text, participations, potential, selectedRewards, shortDescription, defaultExecutionDays, tags, name, $i$f$toGoalModel, null, null, null);

        return goal;
    }
}
