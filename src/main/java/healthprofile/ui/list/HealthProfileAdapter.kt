/*
 * Binds a list of GPComponent entries to per-type row layouts for a health profile screen.
 * getItemViewType maps each entry's componentType to a layout id, and onBindViewHolder then
 * branches on the binding class of that layout to set colors, visibility and click handlers. Taps
 * are sent three ways: media taps go to itemClickListener, screen requests go to statusSource, and
 * component actions go to dataSource. The gender field is read while binding, so it should be set
 * before rows are bound. Grid rows host a nested ImageButtonListAdapter that is created anew on
 * every bind.
 */
package healthprofile.ui.list

import adapter.ListAdapterBase
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.contest.image.ContestImageBinder
import app.databinding.CardContainerBindingBase
import app.databinding.ChartItemBindingBase
import app.databinding.HealthProfileHeaderBindingBase
import app.databinding.HealthProfileTextBindingBase
import app.databinding.HealthScoreBindingBase
import app.databinding.IconTextBaseBinding
import app.databinding.IconTextBindingBase
import app.databinding.ImageButtonBindingBase
import app.databinding.ImageViewBaseBinding
import app.databinding.ItemLinkImageBindingBase
import app.databinding.LinkImageBindingBase
import app.databinding.RecyclerViewBaseBinding
import app.databinding.SelectionCardBindingBase
import app.databinding.TableRowBindingBase
import app.databinding.TextPairBindingBase
import app.databinding.TextResultBindingBase
import com.veldario.veldario.androidui.R.color as ColorRes
import com.veldario.veldario.androidui.R.dimen as DimenRes
import com.veldario.veldario.androidui.R.drawable as DrawableRes
import com.veldario.veldario.androidui.R.font as FontIds
import com.veldario.veldario.androidui.R.layout as HealthProfileLayoutIds
import app.model.GPComponent
import callbacks.KeyValueListener
import callbacks.MediaSessionListener
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.coil.loadUserImage
import com.veldario.core.ui.util.RatingKeyToColorParser
import icons.IconType
import media.MediaItem
import oauth.Gender
import scoreheader.HealthProfileScoreBinding
import types.ItemType
import v4.setMargins
import java.util.Locale
import listeners.StateCallbacks

/**
 * Every bind reads colors, fonts and dimensions through context. itemClickListener is only called
 * through safe calls, so when it is null, media taps do nothing.
 */
class HealthProfileAdapter(
        val dataSource: KeyValueListener?,
        @JvmField val statusSource: MediaSessionListener?,
        @JvmField val itemClickListener: ItemClickListener?,
        val context: Context
) : ListAdapterBase<GPComponent>(HealthProfileDiffCallback()) {

    /** A screen's StateCallbacks as the status source: StateCallbacksListener hands the cards' calls to it. */
    constructor(dataSource: KeyValueListener?, callbacks: StateCallbacks, itemClickListener: ItemClickListener?, context: Context) :
            this(dataSource, StateCallbacksListener(callbacks), itemClickListener, context)

    /**
     * Loaded once per adapter. If loading throws, the field stays null and TextPairBindingBase
     * rows get a null typeface, which TextView treats as its default.
     */
    val robotoTypeface: Typeface? = try {
        ResourcesCompat.getFont(context, FontIds.roboto)
    } catch (ex: Exception) {
        null
    }

    val robotoLightTypeface: Typeface? = try {
        ResourcesCompat.getFont(context, FontIds.roboto_light)
    } catch (ex: Exception) {
        null
    }

    /**
     * Stays -1 until a caller assigns it. It is only read when binding a componentType 18 score
     * row.
     */
    var gender: Int = -1

    /**
     * Receives the MediaItem of a tapped row. It is only called when that row's entry has a
     * non-null mediaBundle.
     */
    interface ItemClickListener {
        fun onItemClick(item: MediaItem)
    }

    /**
     * The layout resource id doubles as the view type, so the layout picked here decides which
     * binding class onBindViewHolder sees. Several types share a layout and are told apart later,
     * e.g. types 3, 4 and 22 all use description_row2. Any unlisted type also falls back to
     * description_row2.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position].componentType

        return when {
            item == ItemType.idOf(4) || item == ItemType.idOf(3)
                    || item == ItemType.idOf(22) ->
                HealthProfileLayoutIds.item_health_profile_description_row2

            item == ItemType.idOf(2) ->
                HealthProfileLayoutIds.item_health_profile_description_row_action2

            item == ItemType.idOf(6) ->
                HealthProfileLayoutIds.item_health_profile_description_indicator_row2

            item == ItemType.idOf(1) ->
                HealthProfileLayoutIds.item_health_profile_image_view2

            item == ItemType.idOf(8) ->
                HealthProfileLayoutIds.item_health_profile_chart2

            item == ItemType.idOf(7) ->
                HealthProfileLayoutIds.item_health_profile_recommendation2

            item == ItemType.idOf(5) || item == ItemType.idOf(23) ->
                HealthProfileLayoutIds.item_health_profile_image_button_list2

            item == ItemType.idOf(9) ->
                HealthProfileLayoutIds.item_health_profile_header_custom2

            // Types 16 to 19 share the score layout. onBindViewHolder separates 18, 19, and the
            // remaining types that carry an integer headline.
            item == ItemType.idOf(16) || item == ItemType.idOf(17) || item == ItemType.idOf(18) || item == ItemType.idOf(19) ->
                HealthProfileLayoutIds.item_health_profile_score

            item == ItemType.idOf(10) ->
                HealthProfileLayoutIds.item_health_profile_text_fat2

            item == ItemType.idOf(11) ->
                HealthProfileLayoutIds.item_recommendation_faq2

            item == ItemType.idOf(13) ->
                HealthProfileLayoutIds.item_health_profile_link2

            item == ItemType.idOf(14) -> {
                HealthProfileLayoutIds.item_health_profile_table_row2
            }

            item == ItemType.idOf(15) ->
                HealthProfileLayoutIds.item_health_profile_table_header2

            item == ItemType.idOf(20) ->
                HealthProfileLayoutIds.item_health_profile_header_text2

            item == ItemType.idOf(21) ->
                HealthProfileLayoutIds.item_health_profile_data_selection2

            item == ItemType.idOf(24) ->
                HealthProfileLayoutIds.item_health_profile_table_with_image_button

            item == ItemType.idOf(25) -> {
                HealthProfileLayoutIds.item_health_profile_table_row_result
            }

            item == ItemType.idOf(26) || item == ItemType.idOf(27) ->
                HealthProfileLayoutIds.item_health_profile_goal_suggestion


            else -> HealthProfileLayoutIds.item_health_profile_description_row2
        }
    }

    /**
     * The base bind runs first. The when below then adjusts the already bound views according to
     * the binding class.
     */
    override fun onBindViewHolder(holder: ListAdapterBase.ViewHolder<GPComponent>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = currentList[position]
        val binding = holder.binding

        // Computed for every row, but only the health score and table row branches use it.
        val ratingColor = RatingKeyToColorParser.colorFor(item.ratingKey, context)

        when (binding) {
            is ItemLinkImageBindingBase -> {
                // Rows without a navigation page get no click listener. When one is set, a tap
                // forwards the media bundle, not the page id.
                if (item.navigationPageId != null) {
                    binding.root.setOnClickListener {
                        item.mediaBundle?.let { media -> itemClickListener?.onItemClick(media) }
                    }
                }
            }
            is HealthProfileTextBindingBase -> {
                if (item.navigationPageId != null) {
                    binding.root.setOnClickListener {
                        item.mediaBundle?.let { media -> itemClickListener?.onItemClick(media) }
                    }
                }
            }
            is ImageViewBaseBinding -> {
                ContestImageBinder.bindModelImage(binding.itemTopImageImageMain, item.mediaBundle)
            }
            is TextPairBindingBase -> {
                // Type 22 gets the grey background and type 3 the regular Roboto weight. Every
                // other type using this layout gets white and the light weight.
                if (item.componentType == ItemType.idOf(22))
                    binding.root.setBackgroundColor(b1_2.h(context, ColorRes.background_grey))
                else
                    binding.root.setBackgroundColor(Color.WHITE)

                if (item.componentType == ItemType.idOf(3))
                    binding.firstText.typeface = robotoTypeface
                else
                    binding.firstText.typeface = robotoLightTypeface
            }
            is IconTextBindingBase -> {
                // Without a navigation page, the icon is hidden and no listeners are attached.
                // Otherwise the icon opens the media and the description text asks statusSource
                // for the recommendation.
                if (item.navigationPageId == null) {
                    binding.iconText.visibility = View.GONE
                } else {
                    binding.iconText.visibility = View.VISIBLE
                    binding.iconText.setOnClickListener {
                        item.mediaBundle?.let { media -> itemClickListener?.onItemClick(media) }
                    }
                    binding.descriptionText.setOnClickListener {
                        statusSource.showRecommendation(item)
                    }
                }
            }
            is ChartItemBindingBase -> {
                // With a chart, the bubble view is handed to the chart view. The bubble is made
                // INVISIBLE, so it keeps its space, only when the value is exactly -1.0. Without a
                // chart, the chart view is just made visible.
                item.chart?.let { chart ->
                    binding.chartView.chart = chart
                    binding.chartView.bubbleView = binding.itemChartBubble
                    binding.itemChartBubble.visibility = if (chart.value == -1.0) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                } ?: run {
                    binding.chartView.visibility = View.VISIBLE
                }
            }
            is HealthScoreBindingBase -> {
                binding.scoreText.setTextColor(ratingColor)
                binding.healthScoreView.setColor(ratingColor)
                // The subheadline is parsed as the progress. A missing or non-numeric value
                // becomes 0, and maxOf raises anything below 1 to 1, so "0", "-5" and "abc" all
                // show progress 1.
                binding.healthScoreView.setProgress(maxOf(item.subheadline?.toIntOrNull() ?: 0, 1))
                binding.scoreLabel.setTextColor(ratingColor)
            }
            is SelectionCardBindingBase -> {
                binding.selectionCard.setOnClickListener {
                    statusSource.showDataSelection()
                }
            }
            is HealthProfileScoreBinding -> {
                // Null when the headline is missing or not an integer. Types 16 and 17 then skip
                // all score setup below.
                val score = item.headline?.toIntOrNull()

                // The two images are mutually exclusive: the checkup illustration is shown only
                // for type 18, and the header image for every other type.
                binding.itemHeaderScoreImageImportCheckup.visibility =
                        if (item.componentType == ItemType.idOf(18)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                binding.itemHeaderScoreImage.visibility =
                        if (item.componentType != ItemType.idOf(18)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                if (item.componentType == ItemType.idOf(18)) {
                    bindScorePlaceholder(item, binding)

                    binding.scoreButton.setOnClickListener {
                        statusSource.showProcedures()
                    }
                    // Returning false leaves the event unconsumed, so the card still handles it.
                    // The callback runs on every touch event of a gesture, not once per tap.
                    binding.scoreCard.setOnTouchListener { _, _ ->
                        dataSource.startHealthCheck()
                        false
                    }

                    binding.itemHeaderScoreImage.visibility = View.GONE
                    if (gender == Gender.FEMALE.code) {
                        binding.itemHeaderScoreImageImportCheckup.setImageResource(DrawableRes.illustration_load_checkup_female)
                    } else {
                        binding.itemHeaderScoreImageImportCheckup.setImageResource(DrawableRes.illustration_load_checkup_female)
                    }

                } else if (item.componentType == ItemType.idOf(19)) {
                    bindScorePlaceholder(item, binding)

                    binding.scoreButton.setOnClickListener {
                        statusSource.showReward()
                    }
                    binding.scoreCard.setOnTouchListener { _, _ ->
                        statusSource.showCheckUp()
                        false
                    }

                    binding.itemHeaderScoreImageImportCheckup.visibility = View.GONE
                    binding.itemHeaderScoreImage.setImageResource(DrawableRes.lifestyle_score_male_empty)
                } else if (score != null) {
                    val showSetGoals = item.componentType == ItemType.idOf(17)
                    // Above 66 maps to rating key 2, 34 to 66 to key 3, and 33 or below to key 4.
                    // For example, 66 gives key 3 and 67 gives key 2. The resulting color tints
                    // the ring and the number.
                    val goodScore = score > 66
                    val middleScore = score > 33

                    val ratingKey =
                            when {
                                goodScore -> ItemType.idOf(2)
                                middleScore -> ItemType.idOf(3)
                                else -> ItemType.idOf(4)
                            }

                    val scoreColor = RatingKeyToColorParser.colorFor(ratingKey, context)

                    binding.itemHeaderScoreView.setProgress(score)
                    binding.itemHeaderScoreView.setColor(scoreColor)
                    binding.itemHeaderScoreText.text = score.toString()
                    // Hides the placeholder card that bindScorePlaceholder shows, since holders of
                    // this layout are reused across the score types.
                    binding.scoreCard.visibility = View.GONE
                    binding.itemHeaderScoreText.visibility = View.VISIBLE
                    binding.itemHeaderScoreText.setTextColor(scoreColor)

                    binding.itemHeaderScoreImage.loadUserImage(item.mediaBundle)

                    binding.itemHeaderCardSetGoals.visibility =
                            if (showSetGoals) View.VISIBLE else View.GONE

                    // The goals card and the goals button both lead to statusSource.showReward.
                    binding.itemHeaderCardSetGoals.setOnClickListener {
                        statusSource.showReward()
                    }

                    binding.itemHeaderGoalsButton.setOnClickListener {
                        statusSource.showReward()
                    }
                }

                // Applies to all score types: a navigation page makes the reward button visible
                // and wires it.
                if (item.navigationPageId != null) {
                    binding.itemHeaderRewardButton.visibility = View.VISIBLE
                    binding.itemHeaderRewardButton.setOnClickListener {
                        statusSource.showReward()
                    }
                } else {
                    binding.itemHeaderRewardButton.visibility = View.GONE
                }

                // Only score rows other than 18 and 19, and only those without a videoBundle, lose
                // the divider and get the bottom margin b1_2.k(16).
                if (item.videoBundle == null && item.componentType != ItemType.idOf(19) && item.componentType != ItemType.idOf(18)) {
                    binding.itemHeaderDivider.visibility = View.GONE
                    binding.root.setMargins(bottom = b1_2.k(16))
                } else {
                    binding.itemHeaderDivider.visibility = View.VISIBLE
                }
            }
            is CardContainerBindingBase -> {
                // Clears views from an earlier bind, so the container ends with one info row per
                // sub-component.
                binding.container.removeAllViews()
                for (subItem in item.subComponents) {
                    // Inflated with a null parent, so the layout params of the XML root are
                    // dropped and the container's default params apply on addView.
                    val view = LayoutInflater.from(context).inflate(HealthProfileLayoutIds.item_health_profile_info2, null)
                    val infoBinding = IconTextBaseBinding.bind(view)
                    infoBinding.setItem(subItem)
                    infoBinding.iconTextView.setTextColor(
                        RatingKeyToColorParser.colorFor(subItem.ratingKey, context)
                    )
                    // The icon key is lowercased with the device locale before the unicode lookup.
                    // A sub-item without a media key keeps the icon view's default icon.
                    if (subItem.mediaBundle?.mediaKey != null)
                        infoBinding.iconTextView.setFromUnicode(
                            subItem.mediaBundle?.mediaKey?.toLowerCase(Locale.getDefault())!!
                        )
                    // The inflated root must be a ViewGroup, or this cast throws.
                    binding.container.addView(view as ViewGroup)
                }
            }
            is RecyclerViewBaseBinding -> {
                // Lays out the nested buttons four per row.
                binding.recyclerView.layoutManager = GridLayoutManager(context, 4)

                // True only for type 23. The grid then gets the grey background and the nested
                // adapter paints unrated buttons white; other grid rows get a white background and
                // grey unrated buttons.
                val whiteBackground = item.componentType == ItemType.idOf(23)

                if (whiteBackground) {
                    binding.recyclerView.setBackgroundColor(b1_2.h(context, ColorRes.background_grey))
                } else {
                    binding.recyclerView.setBackgroundColor(Color.WHITE)
                }

                binding.recyclerView.setHasFixedSize(true)
                // A tapped button's headline string is passed on to dataSource as the action.
                val adapter = ImageButtonListAdapter(object : ImageButtonListAdapter.TextClickListener {
                    override fun onTextClick(text: String) {
                        dataSource.onComponentAction(text)
                    }
                }, whiteBackground)
                binding.recyclerView.adapter = adapter
                adapter.submitList(item.subComponents)
            }
            is ImageButtonBindingBase -> {
                binding.root.setOnClickListener {
                    dataSource.onComponentAction(item)
                }

                binding.iconText.setTextColor(
                        RatingKeyToColorParser.colorFor(item.ratingKey, binding.root.context)
                )


                // The headline is split on ';': the first part is the description and the last
                // part the score. "Weight;72" shows "Weight" and "72", and a headline with no ';'
                // shows the same text in both fields.
                item.headline?.split(";")?.run {
                    if (isNotEmpty()) {
                        binding.descriptionText.text = first()
                        binding.scoreText.text = last()
                    }
                }

                // Falls back to the warning icon when there is no media key.
                binding.iconText.setFromUnicode(item.mediaBundle?.mediaKey?.toLowerCase(Locale.getDefault()) ?: IconType.WARNING.unicodeId)
            }
            is LinkImageBindingBase -> {
                // Type 27 shows the goal-set image; every other type with this layout shows the
                // not-set image.
                if (item.componentType == ItemType.idOf(27)) {
                    binding.moreImage.setImageResource(DrawableRes.ic_goal_set)
                } else {
                    binding.moreImage.setImageResource(DrawableRes.ic_goal_not_set)
                }
                binding.root.setOnClickListener {
                    statusSource.showRecommendation(item)
                }
            }
            is TableRowBindingBase -> {

                // The last row of a table is either the last list entry or followed by a description row
                val lastItem = itemCount < position + 2 || getItem(position + 1).componentType == ItemType.idOf(4)

                // Tints the indicator with the row's rating color.
                binding.indicatorImage.imageTintList =
                        ColorStateList.valueOf(ratingColor)

                // Builds the range text from the bounds. Both null gives "", only high gives "<
                // high", only low gives "> low", and both give "low - high", e.g. low 4 and high
                // 10 give "4 - 10". tableRow must be non-null for this layout, or !! throws.
                var resultText = ""
                if (item.tableRow!!.low == null && item.tableRow!!.high == null) {
                    resultText = ""
                } else if (item.tableRow!!.low == null) {
                    resultText = "< ${item.tableRow!!.high}"
                } else if (item.tableRow!!.high == null) {
                    resultText = "> ${item.tableRow!!.low}"
                } else {
                    resultText = "${item.tableRow!!.low} - ${item.tableRow!!.high}"
                }

                binding.rowText.text = resultText

                // The last row of a table gets the larger default margin below it, and inner rows
                // get the extra-small one.
                binding.root.setMargins(bottom = binding.root.resources.getDimensionPixelSize(if (lastItem) DimenRes.default_horizontal_margin else DimenRes.default_horizontal_margin_extra_small))

            }
            is TextResultBindingBase -> {
                // Same ';' split as the image button rows: the first part fills the description,
                // the last part the result.
                val descriptions = item.headline?.split(";")

                if (descriptions != null && descriptions.isNotEmpty()) {
                    binding.descriptionText.text = descriptions.first()
                    binding.resultText.text = descriptions.last()
                }
            }
            is HealthProfileHeaderBindingBase -> {
                // The header's click is wired only when an itemClickListener exists, but the
                // callback goes to statusSource with the item that the header reports.
                binding.header.setupComponent(item)
                itemClickListener?.let {
                    binding.header.setupOnClick() { item ->
                        statusSource.showPrescriptionByRepid(item)
                    }
                }
            }
        }
    }

    /**
     * Used by types 18 and 19. It greys the ring at zero progress, hides the number and goals
     * card, shows the score card, and copies headline and subheadline into title and subtitle.
     */
    fun bindScorePlaceholder(item: GPComponent, binding: HealthProfileScoreBinding) {
        binding.itemHeaderScoreView.setColor(b1_2.h(context, ColorRes.hint_grey))

        binding.itemHeaderScoreText.visibility = View.GONE
        binding.scoreCard.visibility = View.VISIBLE
        binding.itemHeaderCardSetGoals.visibility = View.GONE

        binding.itemHeaderTitle.text = item.headline
        binding.itemHeaderSubtitle.text = item.subheadline
        binding.itemHeaderScoreView.setProgress(0)
    }

    override fun getMaxCount(): Int = 8

    /**
     * Rows are matched by headline alone, so entries with equal headlines count as the same row,
     * and a changed headline counts as a removal plus an insertion. Contents must be equal and
     * also have equal media keys.
     */
    class HealthProfileDiffCallback : DiffUtil.ItemCallback<GPComponent>() {
        override fun areItemsTheSame(oldItem: GPComponent, newItem: GPComponent): Boolean {
            return oldItem.headline == newItem.headline
        }

        override fun areContentsTheSame(oldItem: GPComponent, newItem: GPComponent): Boolean {
            return oldItem == newItem && newItem.mediaBundle?.mediaKey == oldItem.mediaBundle?.mediaKey
        }
    }
}
