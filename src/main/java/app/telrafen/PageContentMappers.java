/*
 * Turns one cached page, read with its blocks, into the domain Page. The page's title, each
 * block's title and subtitle, each paragraph's title and each goal image become media items
 * through FeedMapperKt.toMediaItem, most of them given an image key and the MediaUrlResolver.
 * Blocks, their paragraphs and their chart sections are walked in list order, so the domain lists
 * keep the cached order. A block's tableInfo, when present, becomes a Goal, which also sets the
 * block's last flag. PageMapper.toPage then joins the page row, its title and the built blocks.
 */
package app.telrafen;

import java.util.ArrayList;
import java.util.List;

import app.dramenia.DrameNia;
import app.dramenia.DrameNiaParticipation;
import app.dramenia.DrameNiaWithMediaItems;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.goal.Goal;
import app.goal.GoalParticipation;

import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

import media.cache.CachedMediaItem;

import app.feed.FeedMapperKt;

import app.media.MediaUrlResolver;

import app.model.Block;
import app.model.Chart;
import app.model.ChartSection;
import app.model.Page;
import app.model.Paragraph;
import app.model.TableRow2;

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

/**
 * The health profile's cached page mapping, moved out of FeedMappersKt (an R8-merged class whose
 * other members wait for the offers' models). A block's goal card and its participations are built
 * in place, as the unbuilt merged ViewUtilsBase.toCardModel and CommonUtilsKt.toCatalogItem built
 * them (empty advices, customizations and offer groups; no achievement dates).
 */
public final class PageContentMappers {
    /**
     * The receiver and the resolver must be non-null. The cached page, every block, every
     * paragraph and each tableInfo's drameNia must be present too, or the Intrinsics checks below
     * throw before any result is built.
     */
    public static final Page toDomainFeed(CachedPageContent cachedPageContent, MediaUrlResolver mediaUrlResolver) {
        Chart chart;
        Intrinsics.checkNotNullParameter(cachedPageContent, "<this>");
        Intrinsics.checkNotNullParameter(mediaUrlResolver, "imageUrlRetriever");
        CachedPage page = cachedPageContent.page;
        Intrinsics.checkNotNull(page);
        CachedMediaItem pageMediaItem = cachedPageContent.title;
        CachedPage pageForImage = cachedPageContent.page;
        // The page's title media item is passed the page's own image key and the resolver.
        MediaItem mediaItem = FeedMapperKt.toMediaItem(pageMediaItem, pageForImage != null ? pageForImage.imageKey : null, mediaUrlResolver);
        List<CachedBlockContent> blockContents = cachedPageContent.blocks;
        Intrinsics.checkNotNullParameter(blockContents, "<this>");
        // Sized to the number of cached blocks (collectionSizeOrDefault falls back to 10 only for
        // an iterable that is not a collection), so three cached blocks give a list of capacity
        // three that then holds three Blocks in the same order.
        ArrayList blockList = new ArrayList(CollectionsKt.collectionSizeOrDefault(blockContents, 10));
        for (CachedBlockContent cachedBlockContent : blockContents) {
            Intrinsics.checkNotNullParameter(cachedBlockContent, "<this>");
            CachedBlock block = cachedBlockContent.block;
            Intrinsics.checkNotNull(block);
            CachedMediaItem blockTitleMediaItem = cachedBlockContent.title;
            CachedBlock blockForImage = cachedBlockContent.block;
            // Each block's title is resolved like the page's title, but with the block's image
            // key.
            MediaItem blockTitle = FeedMapperKt.toMediaItem(blockTitleMediaItem, blockForImage != null ? blockForImage.imageKey : null, mediaUrlResolver);
            CachedMediaItem subtitleMediaItem = cachedBlockContent.subtitle;
            // The subtitle goes through the one-argument toMediaItem, with no image key or
            // resolver; a block without a subtitle keeps a null subtitle.
            MediaItem blockSubtitle = subtitleMediaItem != null ? FeedMapperKt.toMediaItem(subtitleMediaItem) : null;
            List<CachedParagraphContent> paragraphContents = cachedBlockContent.paragraphs;
            Intrinsics.checkNotNullParameter(paragraphContents, "<this>");
            ArrayList paragraphList = new ArrayList(CollectionsKt.collectionSizeOrDefault(paragraphContents, 10));
            // Paragraphs map one to one in cached order, each given a title resolved with its own
            // image key.
            for (CachedParagraphContent cachedParagraphContent : paragraphContents) {
                Intrinsics.checkNotNullParameter(cachedParagraphContent, "<this>");
                CachedParagraph paragraph = cachedParagraphContent.paragraph;
                Intrinsics.checkNotNull(paragraph);
                CachedMediaItem paragraphTitleMediaItem = cachedParagraphContent.title;
                CachedParagraph paragraphForImage = cachedParagraphContent.paragraph;
                MediaItem paragraphTitle = FeedMapperKt.toMediaItem(paragraphTitleMediaItem, paragraphForImage != null ? paragraphForImage.imageKey : null, mediaUrlResolver);
                String id = paragraph.id;
                String blockId = paragraph.blockId;
                int position = paragraph.position;
                int historicValuation = paragraph.historicValuation;
                String imageKey = paragraph.imageKey;
                int paragraphType = paragraph.paragraphType;
                int valuation = paragraph.valuation;
                String text = paragraph.text;
                String pageTargetId = paragraph.pageTargetId;
                CachedChart cachedChart = paragraph.chart;
                // A paragraph without a chart gets a null chart; with one, every cached section
                // becomes a ChartSection in the same order, keeping its formatted high and low and
                // its labels.
                if (cachedChart != null) {
                    int displayLabel = cachedChart.displayLabel;
                    int comparisonValues = cachedChart.comparisonValues;
                    Double historicValue = cachedChart.historicValue;
                    Double referenceValue = cachedChart.referenceValue;
                    List<CachedChartSection> sections = cachedChart.sections;
                    Intrinsics.checkNotNullParameter(sections, "<this>");
                    ArrayList sectionList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
                    for (CachedChartSection cachedChartSection : sections) {
                        Intrinsics.checkNotNullParameter(cachedChartSection, "<this>");
                        sectionList.add(new ChartSection(cachedChartSection.formulaValuation, cachedChartSection.high, cachedChartSection.highFormatted, cachedChartSection.low, cachedChartSection.lowFormatted, cachedChartSection.width, cachedChartSection.label, cachedChartSection.labels));
                    }
                    chart = new Chart(displayLabel, comparisonValues, historicValue, referenceValue, sectionList, cachedChart.valueFormatted, cachedChart.value);
                } else {
                    chart = null;
                }
                Double paragraphValue = paragraph.paragraphValue;
                CachedTableRow cachedTableRow = paragraph.tableRow;
                // A missing table row stays null; a present one is copied field by field.
                TableRow2 tableRow = cachedTableRow != null ? new TableRow2(cachedTableRow.paragraphId, cachedTableRow.tableRowValue, cachedTableRow.low, cachedTableRow.high, cachedTableRow.tableRowValuation, cachedTableRow.unit, cachedTableRow.label, cachedTableRow.abbreviation) : null;
                // Paragraph's constructor takes its arguments in a different order from the reads
                // above: chart and table row come fourth and fifth, the resolved title after the
                // image key, and text after the type. Any change here must keep to that positional
                // order.
                paragraphList.add(new Paragraph(id, blockId, position, chart, tableRow, historicValuation, imageKey, paragraphTitle, paragraphType, text, valuation, paragraphValue, pageTargetId));
            }
            DrameNiaWithMediaItems drameNiaWithMediaItems = cachedBlockContent.tableInfo;
            Goal cardModel = null;
            // Without tableInfo the block has no goal, and its flag below stays false.
            if (drameNiaWithMediaItems != null) {
                // One shared empty list fills the goal's three list fields that the cache does not
                // hold.
                EmptyList emptyList = EmptyList.INSTANCE;
                DrameNia drameNia = drameNiaWithMediaItems.drameNia;
                Intrinsics.checkNotNull(drameNia);
                CachedMediaItem highMediaItem = drameNiaWithMediaItems.imageHighMediaItem;
                DrameNia goalForHighImage = drameNiaWithMediaItems.drameNia;
                // The three goal images are resolved separately, each cached media item with its
                // own key: high with imageHigh, medium with imageMedium, low with imageLow.
                MediaItem highImage = FeedMapperKt.toMediaItem(highMediaItem, goalForHighImage != null ? goalForHighImage.imageHigh : null, mediaUrlResolver);
                CachedMediaItem mediumMediaItem = drameNiaWithMediaItems.imageMediumMediaItem;
                DrameNia goalForMediumImage = drameNiaWithMediaItems.drameNia;
                MediaItem mediumImage = FeedMapperKt.toMediaItem(mediumMediaItem, goalForMediumImage != null ? goalForMediumImage.imageMedium : null, mediaUrlResolver);
                CachedMediaItem lowMediaItem = drameNiaWithMediaItems.imageLowMediaItem;
                DrameNia goalForLowImage = drameNiaWithMediaItems.drameNia;
                MediaItem lowImage = FeedMapperKt.toMediaItem(lowMediaItem, goalForLowImage != null ? goalForLowImage.imageLow : null, mediaUrlResolver);
                List<DrameNiaParticipation> participations = drameNiaWithMediaItems.goalParticipation;
                Intrinsics.checkNotNullParameter(participations, "<this>");
                ArrayList participationList = new ArrayList(CollectionsKt.collectionSizeOrDefault(participations, 10));
                for (DrameNiaParticipation drameNiaParticipation : participations) {
                    // Each cached participation becomes a GoalParticipation with an empty first
                    // list. Its dates, execution days, ids, customization and notification fields
                    // are copied unchanged, in cached order.
                    participationList.add(new GoalParticipation(EmptyList.INSTANCE, drameNiaParticipation.endDateUtc, drameNiaParticipation.executionDays, drameNiaParticipation.goalId, drameNiaParticipation.id,
                            drameNiaParticipation.individualCustomizationId, drameNiaParticipation.individualCustomizationText, drameNiaParticipation.notificationActive, drameNiaParticipation.notificationLocalTime, drameNiaParticipation.startDateUtc));
                }
                // The raw image keys are passed as high, low, medium, while the resolved media
                // items at the end come as high, medium, low; both orders follow Goal's
                // constructor.
                cardModel = new Goal(drameNia.advertising, emptyList, emptyList, drameNia.id, drameNia.imageHigh, drameNia.imageLow, drameNia.imageMedium, drameNia.name, emptyList, drameNia.potential,
                        participationList, drameNia.shortDescription, drameNia.defaultExecutionDays, drameNia.tags, drameNia.key, drameNia.categoryId, highImage, mediumImage, lowImage);
            }
            String blockId = block.id;
            String pageId = block.pageId;
            int blockPosition = block.position;
            int blockType = block.blockType;
            String headline1 = block.headline1;
            String headline2 = block.headline2;
            String headline3 = block.headline3;
            int blockHistoricValuation = block.historicValuation;
            String blockImageKey = block.imageKey;
            String videoKey = block.videoKey;
            int blockValuation = block.valuation;
            String blockPageTargetId = block.pageTargetId;
            // Set when the goal has at least one participation without an end date.
            boolean correspondingGoalSet = false;
            // For example, participations whose end dates are [set, null] set the flag at the
            // second and stop. An empty list, a list whose participations all have end dates, or
            // no goal at all leaves it false.
            if (cardModel != null) {
                List<GoalParticipation> goalParticipations = cardModel.participations;
                if (goalParticipations != null && !goalParticipations.isEmpty()) {
                    for (GoalParticipation goalParticipation : goalParticipations) {
                        if (goalParticipation.endDateUtc == null) {
                            correspondingGoalSet = true;
                            break;
                        }
                    }
                }
            }
            // The flag reaches Block boxed as a Boolean.
            blockList.add(new Block(blockId, pageId, blockPosition, blockType, headline1, headline2, headline3, blockHistoricValuation, blockImageKey, videoKey, blockTitle, blockSubtitle, paragraphList, blockValuation, blockPageTargetId, Boolean.valueOf(correspondingGoalSet)));
        }
        // The built block list is handed over together with the page row and its title media item.
        return PageMapper.toPage(page, mediaItem, blockList);
    }
}
