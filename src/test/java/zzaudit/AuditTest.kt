package zzaudit

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.veldario.veldario.androidui.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuditTest {
    val pairs = listOf(
        "dialog_goal_how" to "app.databinding4.GoalHowDialogBinding",
        "fragment_active_trackers" to "tracker.binding.ActiveTrackersFragmentBindingImpl",
        "fragment_add_goal" to "app.databinding4.AddGoalFragmentBinding",
        "fragment_challenge_chat" to "app.binding.FragContestDetailMessagesBindingImpl",
        "fragment_challenge_container" to "app.binding.FragChallengeDetailBindingImpl",
        "fragment_challenge_detail_ranking_participants" to "app.binding.FragChallengeDetailsParticipantsBinding",
        "fragment_challenge_invitation" to "app.binding.FragChallengeInvitationBinding",
        "fragment_challenge_state" to "app.binding.ChallengeStateBinding",
        "fragment_checkup_import" to "app.databinding.CheckupImportBinding",
        "fragment_checkup_import_overview" to "app.databinding.CheckupImportOverviewBinding",
        "fragment_detail_page" to "app.databinding.DetailPageBindingImpl",
        "fragment_goal_detail" to "app.databinding4.GoalDetailFragmentBinding",
        "fragment_goal_details" to "app.databinding4.GoalDetailsBinding",
        "fragment_goal_statistics" to "app.databinding4.GoalOverviewBinding",
        "fragment_goal_tip" to "app.databinding4.EvmeRaBinding",
        "fragment_goal_tips" to "app.databinding4.RecyclerBinding",
        "fragment_goals_discover" to "app.databinding4.FragGoalsDiscoverBinding",
        "fragment_goals_overview" to "app.databinding4.FragGoalsOverviewBinding",
        "fragment_nickname_and_image_settings" to "app.binding2.NicknameImageBindingImpl",
        "fragment_offer_categories" to "app.offer.databinding.FragmentOfferCategoriesBinding",
        "fragment_offer_type_default" to "app.offer.databinding.FragmentOfferVideoBinding",
        "fragment_questionnaire2" to "questionnaire.QuestionnaireFragmentBinding",
        "fragment_quiz" to "app.databinding2.FragmentQuizBindingImpl",
        "fragment_rtf_demo" to "app.binding2.RtfFabBindingImpl",
        "fragment_services" to "app.ui.binding.ServiceListBinding",
        "fragment_services_detail" to "app.ui.binding.FabRecyclerBinding",
        "fragment_tracker" to "tracker.binding.TrackerFragmentBindingImpl",
        "fragment_tracker_connection_explanation" to "tracker.binding.TrackerConnectionFragmentBindingImpl",
        "fragment_tracker_item_connection_failed" to "tracker.binding.TrackerItemBindingImpl",
        "fragment_tracker_item_help" to "tracker.binding.TrackerItemHelpBindingImpl",
        "fragment_tracker_statistics" to "tracker.binding.EvroRaFragmentBindingImpl",
        "item_active_tracker" to "tracker.binding.ActiveTrackersItemBindingImpl",
        "item_active_tracker_header" to "binding.ActiveTrackerHeaderBindingImpl",
        "item_add_tracker_header" to "binding.AddTrackerHeaderBindingImpl",
        "item_add_tracker_item" to "binding.AddTrackerItemBindingImpl",
        "item_challenge_chat_cheer" to "app.binding.ChallengeStateTooltipBinding",
        "item_challenge_chat_cheer_self" to "app.binding.ChallengeStateLabelBinding",
        "item_challenge_chat_clap" to "app.binding.ChallengeStateTextBinding",
        "item_challenge_chat_clap_self" to "app.binding.ChallengeStateLabelHolderBinding",
        "item_challenge_chat_date" to "app.binding.ChallengeStateColumnBinding",
        "item_challenge_chat_image" to "app.binding.ContestMessageBinding",
        "item_challenge_chat_image_self" to "app.binding.ContestMessageItemBinding",
        "item_challenge_chat_info" to "app.binding.ContestMessageImageProfileBindingImpl",
        "item_challenge_chat_message" to "app.binding.ItemContestMessageCardBindingImpl",
        "item_challenge_chat_self" to "app.binding.ItemContestMessageCardLayoutBindingImpl",
        "item_challenge_chat_system" to "app.binding.FragChallengeDetailsBinding",
        "item_challenge_chat_welcome" to "app.binding.ChallengeItemBinding",
        "item_challenge_history" to "app.binding.ChallengeCardBinding",
        "item_challenge_ranking_participant" to "app.binding.ChallengeParticipantItemBinding",
        "item_description_block" to "app.offer.databinding.ItemTitleBinding",
        "item_faq_item" to "app.binding2.SelectionCardBindingImpl",
        "item_faq_item_bottom" to "app.binding2.RtfBindingImpl",
        "item_faq_item_header" to "app.binding2.SingleTextBindingImpl",
        "item_feed_big" to "app.databinding2.ItemFeedBigBindingImpl",
        "item_feed_default" to "app.databinding2.ItemFeedDefaultBindingImpl",
        "item_feed_reference_mail" to "app.databinding2.SelectionCardBindingImpl",
        "item_feed_reference_phone" to "app.databinding2.SelectionCardAltBindingImpl",
        "item_feed_separator" to "app.databinding2.FeedTitleBinding",
        "item_goal_advice_header" to "app.databinding4.TextLabelBinding",
        "item_goal_customization" to "app.databinding4.SelectionCardLabelBinding",
        "item_goal_customization_item" to "app.databinding4.GoalCustomizationItemBinding",
        "item_goal_customization_item_individual" to "app.databinding4.GoalCustomizationIndividualBinding",
        "item_goal_hint" to "app.databinding4.SelectionCardBinding",
        "item_goal_overview" to "app.databinding4.GoalDiscoverBinding",
        "item_goal_tip" to "app.databinding4.SelectionCardItemBinding",
        "item_health_profile_data_selection2" to "app.databinding.SelectionCardBindingImpl",
        "item_health_profile_description_row_action2" to "app.databinding.CardContainerBinding",
        "item_health_profile_goal_suggestion" to "app.databinding.LinkImageBinding",
        "item_health_profile_header2" to "app.databinding.HeaderBinding",
        "item_health_profile_header_text2" to "app.databinding.ItemTextBinding",
        "item_health_profile_image_button2" to "app.databinding.IconButtonBinding",
        "item_health_profile_image_button_list2" to "app.databinding.RecyclerViewItemBinding",
        "item_health_profile_image_view2" to "app.databinding.ImageViewBinding",
        "item_health_profile_info2" to "app.databinding.ActionRowBindingImpl",
        "item_health_profile_link2" to "app.databinding.ItemLinkImageBindingImpl",
        "item_health_profile_recommendation_header2" to "app.databinding.TextPairBindingImpl",
        "item_health_profile_table_header2" to "app.databinding.PriorityTableHeaderBindingImpl",
        "item_health_profile_table_row2" to "app.databinding.TableRowBinding",
        "item_health_profile_table_row_result" to "app.databinding.TextResultBinding",
        "item_health_profile_table_with_image_button" to "app.databinding.ImageButtonBinding",
        "item_health_profile_text_fat2" to "app.databinding.IconTextBinding",
        "item_health_profile_tip2" to "app.databinding.HealthProfileTipBinding",
        "item_offer" to "app.offer.databinding.OfferCardBinding",
        "item_offer_category_header" to "app.offer.databinding.RecipeTextBinding",
        "item_offer_group_header" to "app.offer.databinding.ItemOfferGroupHeaderBinding",
        "item_offer_group_small" to "app.offer.databinding.ItemOfferGroupSmallBinding",
        "item_offer_ingredient2" to "app.offer.databinding.ItemOfferIngredientBinding",
        "item_offer_item2" to "app.offer.databinding.ItemOfferSmallBinding",
        "item_offer_item_header2" to "app.offer.databinding.ItemOfferTextBinding",
        "item_offers_groups" to "app.offer.databinding.OfferListItemBinding",
        "item_onboarding" to "selbetra.QuestionnaireOverviewBindingImpl",
        "item_question_option2" to "questionnaire.QuestionnaireCardBinding",
        "item_quiz_explanation" to "app.databinding2.FeedDescriptionBindingImpl",
        "item_recipe_detail2" to "app.offer.databinding.RecipeDetailBinding",
        "item_recipe_detail_end2" to "app.offer.databinding.RecipeEndSelectionBinding",
        "item_recommendation_faq2" to "app.databinding.RecommendationItemBinding",
        "item_services_app_image_with_header" to "app.ui.binding.AppImageTitleBinding",
        "item_services_button_mail" to "app.ui.binding.SelectionCardBinding",
        "item_services_button_overlay" to "app.ui.binding.SelectionCardLabelBinding",
        "item_services_button_page" to "app.ui.binding.SelectionCardTitleBinding",
        "item_services_button_phone" to "app.ui.binding.SelectionCardSubtitleBinding",
        "item_services_header" to "app.ui.binding.TextViewBinding",
        "item_services_image_big_with_header" to "app.ui.binding.ImageBigHeaderBinding",
        "item_services_image_small_with_header" to "app.ui.binding.ImageSmallHeaderBinding",
        "item_services_reference_internal" to "app.databinding2.SelectionCardLabelBindingImpl",
        "item_services_subheader" to "app.ui.binding.AppCompatTextBinding",
        "item_services_teaser" to "app.ui.binding.SelectionTextBinding",
        "item_services_text" to "app.ui.binding.LabelTextBinding",
        "item_tip_description" to "app.databinding4.RichTextBinding",
        "item_tracker_information_item" to "binding.TrackerInformationItemBindingImpl",
        "item_tracker_statistics" to "binding.TrackerStatisticsItemBindingImpl",
        "overlay_block_bottom_sheet" to "app.databinding.BottomSheetBinding",
        "overlay_bottom_sheet_page" to "app.databinding.BottomSheetListBinding",
        "partial_bottom_sheet_goal" to "app.databinding4.ItemGoalDiscoverBinding",
        "partial_bottom_sheet_goal_tip" to "app.databinding4.BottomSheetEvmeRaBinding",
        "partial_bottom_sheet_statistics" to "app.databinding4.GoalStatisticsBinding",
        "partial_offer_group_bottom_sheet2" to "app.offer.databinding.BottomSheetOfferGroupBinding"
    )
    @Test
    fun audit() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val sb = StringBuilder()
        for ((lay, cls) in pairs) {
            try {
                val id = context.resources.getIdentifier(lay, "layout", context.packageName)
                val root = LayoutInflater.from(context).inflate(id, null, false)
                val c = Class.forName(cls).getConstructor(DataBindingComponent::class.java, View::class.java)
                val b = c.newInstance(null, root) as ViewDataBinding
                b.executePendingBindings()
                sb.append("OK $lay $cls\n")
            } catch (t: Throwable) {
                var e: Throwable = t
                while (e.cause != null && e.cause !== e) e = e.cause!!
                sb.append("FAIL $lay $cls :: ${e.javaClass.simpleName}: ${e.message?.take(200)}\n")
            }
        }
        java.io.File("/tmp/b-audit.txt").writeText(sb.toString())
    }
}
