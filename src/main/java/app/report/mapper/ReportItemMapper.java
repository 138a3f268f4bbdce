/*
 * Turns a Page into the flat, read-only list of GPComponent items that renders it, returning an
 * empty list when the page or its blocks are missing. buildItems may first add one leading item: a
 * headline for LABORWERTE and ANMERKUNGEN pages, or, when the AI flag is set, a disclaimer or a
 * title card that wraps the page's first video. It then walks the blocks in order and picks items
 * by block type. For text and heading blocks it maps each paragraph through createElementItem and
 * gathers runs of table paragraphs into one sorted group. RankComparator orders components by the
 * integer before the first ';' of their headline.
 */
package app.report.mapper;

import app.model.Block;
import app.model.GPComponent;
import app.model.Page;
import app.model.Paragraph;
import app.model.TableRow2;
import app.model.TableRowHeader;
import app.report.type.ContentBlockType;
import app.report.type.ReportPage;
import app.report.type.ReportSectionType;
import kotlin.collections.CollectionsKt;
import icons.IconType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.StreamSupport;
import media.MediaItem;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;
import kotlinx.coroutines.internal.Symbol;
import types.ItemType;

/*
 * ReportItemMapper maps the Page data model to a List<GPComponent>.
 * */
public final class ReportItemMapper {

	/**
	 * Shared instance that buildItems calls back into for nonEmptyText and createElementItem.
	 */
	public static final ReportItemMapper INSTANCE = new ReportItemMapper();

	//Non-empty text
	public String nonEmptyText(Paragraph paragraph) {
		// Returns the text unchanged when it has characters, and "" when it is empty.
		return !paragraph.text.isEmpty() ? paragraph.text : "";
	}

	public List<GPComponent> buildItems(Page page, boolean isArtificialIntelligenceActive) {

		List<GPComponent> items = new ArrayList<>();

		// A null page is folded into the null-blocks case, so the method returns before anything
		// below dereferences page.
		Collection<Block> blocks = (page != null) ? page.blocks : null;
		if (blocks == null || blocks.isEmpty())
			return (List) EmptyList.INSTANCE;

		// && binds tighter than ||, so each pageType test is guarded by its own null check; these
		// two page types get only a headline item and skip the AI branch.
		if (page != null && page.pageType == ReportPage.LABORWERTE.getValue() || page != null && page.pageType == ReportPage.ANMERKUNGEN.getValue()) {
			GPComponent utils = new GPComponent(ItemType.fromId(20),
					null, 0, page.headline, null, null, null,
					null, null, null, null, 2038);

			items.add(utils);

		} else if (isArtificialIntelligenceActive) {

			// The disclaimer carries the page's media item; its mediaBundle is reused by the title
			// card below.
			GPComponent disclamerText = new GPComponent(ItemType.fromId(1),
					null, 0, null, null, null, null,
					null, null, page != null ? page.mediaItem : null, null, 1534);

			//Add video item
			GPComponent videoItem = null;

			if (page != null) {

				// Only the first VIDEO block anywhere on the page feeds the leading title card.
				Block videoBlock = StreamSupport.stream(page.blocks.spliterator(), false)
						.filter(block -> (block.blockType == ReportSectionType.VIDEO.getValue()))
						.findFirst().orElse(null);

				if (videoBlock != null) {
					videoItem = new GPComponent(ItemType.fromId(12),
							null, videoBlock.valuation, videoBlock.headline1,
							videoBlock.headline2 + "\n" + videoBlock.headline3, null, null, null,
							null, videoBlock.mediaItem, videoBlock.videoItem, 482);
				}
			}

			Intrinsics.checkNotNull(page);

			// Overview and score explanation pages get no leading item
			if (page.pageType != ReportPage.UEBERSICHT.getValue() && page.pageType != ReportPage.SCORE_EXPLANATION.getValue()) {

				if (videoItem != null) {

					// Wraps the video item as the only child of a title card, so the video leads
					// the page instead of the bare disclaimer.
					GPComponent titleCard = new GPComponent(ItemType.fromId(9),
							null, 0, null, null, null,
							null, null, CollectionsKt.listOf(videoItem), disclamerText.mediaBundle, null, 1278);

					items.add(titleCard);
				} else {
					items.add(disclamerText);
				}
			}
		}

		// page is non-null here because a null page returned at the empty-blocks check.
		List<Block> pageBlocks = Objects.requireNonNull(page).blocks;
		Iterator<Block> iterator = pageBlocks.iterator();
		int idx = 0;

		while (iterator.hasNext()) {
			Block block = iterator.next();
			// idx is the block's position, used to look ahead one block for detail overlays and to
			// skip a video in the first block.
			int nextIdx = idx + 1;

			boolean isOverviewBlock =
					block.blockType == ReportSectionType.UEBERSICHT_RISIKOFAKTOR.getValue()
							|| block.blockType == ReportSectionType.UEBERSICHT_LEBENSSTIL.getValue()
							|| block.blockType == ReportSectionType.UEBERSICHT_ORGANE.getValue();

			if (isOverviewBlock) {

				ReportItemMapper repomapper = INSTANCE;

				int headerType = block.blockType;

				List<GPComponent> contents = new ArrayList<>();

				// Lifestyle overview blocks use the types 22/23 for their header and body; the
				// other overview kinds use 4/5.
				GPComponent header = new GPComponent(
						(headerType == ReportSectionType.UEBERSICHT_LEBENSSTIL.getValue()) ? ItemType.fromId(22) : ItemType.fromId(4),
						null, 0, Objects.requireNonNull(block.headline1), Objects.requireNonNull(block.headline2),
						null, null, null,
						null, null, null,
						2022);

				contents.add(header);

				List<GPComponent> elements = new ArrayList<>();

				// compareBy applies the two accessors in order, so paragraphs are sorted by the
				// first key, with ties broken by valuation.
				List<Paragraph> sortedParagraphs = CollectionsKt.sortedWith(block.paragraphs,
						ComparisonsKt.compareBy(
								ParagraphValueAccessor.paragraphValueProperty,
								ValuationAccessor.valuationProperty));
				for (Paragraph paragraph : sortedParagraphs) {
					String text = repomapper.nonEmptyText(paragraph);

					GPComponent element = new GPComponent(ItemType.fromId(5),
							paragraph.pageTargetId, paragraph.valuation, text, null, null,
							null, null, null, paragraph.mediaItem != null ? paragraph.mediaItem : new MediaItem(paragraph.imageKey != null ? paragraph.imageKey : "", "", null, null, null), null
							, 1520);

					elements.add(element);
				}

				// Sort elements
				List<GPComponent> sortedElements = CollectionsKt.sortedWith(elements, new RankComparator<>());


				GPComponent content = new GPComponent(
						(headerType == ReportSectionType.UEBERSICHT_LEBENSSTIL.getValue()) ? ItemType.fromId(23) : ItemType.fromId(5),
						null, 0, null, null,
						null, null, null,
						sortedElements, null, null, 1790
				);

				contents.add(content);

				items.addAll(contents);

			} else if (block.blockType == ReportSectionType.FAQ.getValue() || block.blockType == ReportSectionType.RECOMMENDATION.getValue() || block.blockType == ReportSectionType.OVERLAY.getValue()) {

				// The block id goes into the second argument so the accordion can refer to its own
				// block.
				GPComponent accordion = new GPComponent(ItemType.fromId(11),
						block.id, 0, block.headline1, null,
						null, null, null, null,
						null, null, 2036);

				items.add(accordion);

			} else if (block.blockType == ReportSectionType.FAQ.getValue() || block.blockType == ReportSectionType.LINK.getValue()) {

				// Link items carry the block's pageTargetId as their target.
				GPComponent link = new GPComponent(ItemType.fromId(13),
						block.pageTargetId, 0, block.headline1, null,
						null, null, null, null,
						null, null, 2036);

				items.add(link);

			} else if (block.blockType == ReportSectionType.SCORE.getValue()) {

				ItemType.fromId(1);

				// Score blocks become one player item that holds the block's image and video.
				GPComponent imageVideoPlayer = new GPComponent(ItemType.fromId(16),
						block.pageTargetId, 0, Objects.requireNonNull(block.headline1), null,
						null, null, null, null,
						block.mediaItem, block.videoItem, 500);

				items.add(imageVideoPlayer);

			} else if (block.blockType == ReportSectionType.VIDEO.getValue()) {
				// A video in the first block is not repeated here
				if (idx != 0) {
					GPComponent video = new GPComponent(ItemType.fromId(12),
							null, block.valuation, block.headline1,
							block.headline2 + "\n" + block.headline3, null, null, null,
							null, block.mediaItem, block.videoItem, 482);

					items.add(video);
				}

			} else if (block.blockType == ReportSectionType.TIPP.getValue()) {

				// TIPP blocks produce no items

			} else if (block.blockType == ReportSectionType.GOAL.getValue()) {

				// A null headline1 becomes "" so the goal item always gets text.
				String text = (block.headline1 != null) ? block.headline1 : "";


				// areEqual(..., true) treats a null correspondingGoalSet as false, so only an
				// explicit true selects type 27.
				GPComponent goalBlock = new GPComponent(
						Intrinsics.areEqual(block.correspondingGoalSet, true) ? ItemType.fromId(27) : ItemType.fromId(26),
						block.pageTargetId, 0, text, null, null,
						null, null, null, null, null,
						2036);

				items.add(goalBlock);

			} else if (block.blockType == ReportSectionType.UEBERSCHRIFT_INVERSE.getValue() || block.blockType == ReportSectionType.UEBERSCHRIFT.getValue() || block.blockType == ReportSectionType.SCHRIFT_FETT.getValue() || block.blockType == ReportSectionType.SCHRIFT_NORMAL.getValue()) {

				// Check if heading or text is not null and not empty
				if ((block.headline1 != null && !block.headline1.isEmpty()) || (block.headline2 != null && !block.headline2.isEmpty())) {

					// A block with only headline2 passes the check above but gets no heading item;
					// its paragraphs are still mapped below.
					if (block.headline1 != null && !StringsKt.isBlank(block.headline1)) {
						if (block.blockType != ReportSectionType.UEBERSCHRIFT_INVERSE.getValue()) {

							//Check if paragraph has a chart
							Paragraph chartParagraph = null;
							// Only the first CHART paragraph matters; any chart suppresses the
							// heading because the chart element already carries headline1 and
							// headline2.
							for (Paragraph paragraph : block.paragraphs) {
								if (paragraph.paragraphType == ContentBlockType.CHART.getValue()) {
									chartParagraph = paragraph;
									break;
								}
							}

							if (chartParagraph == null && block.blockType == ReportSectionType.SCHRIFT_FETT.getValue()) {
								// Looks one block ahead: for example, a bold block followed by a
								// DETAIL_OVERLAY block with id "d1" yields a type-10 item linked
								// to "d1", while a bold block at the end of the page gets a null
								// link.
								Block nextBlock = (idx < pageBlocks.size() - 1) ? pageBlocks.get(idx + 1) : null;

								String linkId = (nextBlock != null && nextBlock.blockType == ReportSectionType.DETAIL_OVERLAY.getValue()) ? nextBlock.id : null;

								items.add(new GPComponent(ItemType.fromId(10),
										linkId, 0, block.headline1, null, null,
										null, null,
										null, null, null, 2036));

							} else if (chartParagraph == null && block.blockType != ReportSectionType.SCHRIFT_NORMAL.getValue()) {

								// Reached for UEBERSCHRIFT blocks without a chart; SCHRIFT_NORMAL
								// blocks add no heading, only their paragraphs.
								items.add(new GPComponent(ItemType.fromId(4),
										null, 0, block.headline1, block.headline2, null,
										null, null,
										null, null, null, 2022));
							}
						} else {

							String subtitle = page.subHeadline;

							// The page subHeadline is passed only if it parses as an integer: "3"
							// is kept, while "abc" gives null.
							GPComponent chapter = new GPComponent(ItemType.fromId(6), null, block.valuation, block.headline1,
									(subtitle != null && StringsKt.toIntOrNull(subtitle) != null) ? page.subHeadline : null, null, null, null,
									null, null, null, 2018);

							items.add(chapter);
						}
					}
				}

				Iterator<Paragraph> iterator1 = block.paragraphs.iterator();
				int index = 0;

				while (iterator1.hasNext()) {
					Object obj1 = iterator1.next();
					int last = index + 1;
					Paragraph paragraph = (Paragraph) obj1;

					ReportItemMapper mapper = INSTANCE;

					String text = mapper.nonEmptyText(paragraph);

					// May return null for blank text, for a bullet that follows a bullet, or for
					// an unmapped paragraph type; those add nothing.
					GPComponent element = mapper.createElementItem(text, index, paragraph, block);

					int paraType = paragraph.paragraphType;

					// Check if this is the start of a table
					if (paraType == ContentBlockType.TABLE_WITH_ICON.getValue()) {
						// Check if this is the first item in the table
						boolean isFirstItem = (index == 0) || (block.paragraphs.get(index - 1).paragraphType != ContentBlockType.TABLE_WITH_ICON.getValue());

						if (isFirstItem) {
							// Collect all items that will be part of the table

							List<GPComponent> tableItemsWithSort = new ArrayList<>();

							if (element != null) {
								tableItemsWithSort.add(element);
							}

							// Collect all subsequent TABLE_WITH_ICON elements
							for (int i = last; i < block.paragraphs.size(); i++) {
								if (block.paragraphs.get(i).paragraphType == (ContentBlockType.TABLE_WITH_ICON.getValue())) {
									// createElementItem reads the text of a table paragraph from
									// the paragraph itself, so passing the first paragraph's text
									// does not change these items.
									GPComponent tableElement = mapper.createElementItem(text, i, block.paragraphs.get(i), block);
									if (tableElement != null) {
										tableItemsWithSort.add(tableElement);
									}
								} else {
									break; // Exit loop when we hit a non-table item
								}
							}

							// Sort table items by the number in their text
							List<GPComponent> sortedTableItems = CollectionsKt.sortedWith(tableItemsWithSort, new ReportItemMapper.RankComparator<>());

							items.addAll(sortedTableItems);
						}
					} else {
						// Other items are added directly
						if (paragraph.paragraphType != (ContentBlockType.TABLE_WITH_ICON.getValue()) && element != null) {
							items.add(element);
						}
					}

					index = last;
				}
			}

			idx = nextIdx;
		}

		// Returns a read-only copy of the list that was built up.
		return CollectionsKt.toList(items);
	}


	// create list elements
	public GPComponent createElementItem(
			String text,
			int paragraphIndex,
			Paragraph paragraph,
			Block block
	) {
		// The integers passed last to each GPComponent differ by paragraph kind and are kept as
		// they are.
		GPComponent element = null;

		if (paragraph.paragraphType == (ContentBlockType.TEXT.getValue()) || paragraph.paragraphType == (ContentBlockType.TEXT_KLEIN.getValue())) {
			if (!StringsKt.isBlank(text)) {
				element = new GPComponent(ItemType.fromId(4),
						null, 0, null, text,
						null, null, null,
						null, null, null, 2030
				);
			} else {
				element = null;
			}
		} else if (paragraph.paragraphType == (ContentBlockType.BULLET.getValue()) || paragraph.paragraphType == (ContentBlockType.MARKER.getValue())) {
			// A BULLET or MARKER that directly follows a BULLET yields null, because the bullets
			// of the block are built as one item when the first one is met.
			if ((paragraphIndex != 0) && (block.paragraphs.get(paragraphIndex - 1).paragraphType == (ContentBlockType.BULLET.getValue()))) {
				element = null;
			} else {
				element = ContestUtils.filterBulletBlocks(block);
			}
		} else if (paragraph.paragraphType == (ContentBlockType.BILD.getValue())) {
			element = new GPComponent(ItemType.fromId(7),
					null, 0, block.headline1, null,
					null, null, null,
					null, new MediaItem(paragraph.imageKey != null ? paragraph.imageKey : IconType.INFO.getUnicodeId(), "", null, "", null), null
					,
					1526
			);
		} else if (paragraph.paragraphType == (ContentBlockType.CHART.getValue())) {
			element = new GPComponent(ItemType.fromId(8),
					null, 0, block.headline1, block.headline2, paragraph.chart,
					null, null, null, null, null,
					1990
			);
		} else if (paragraph.paragraphType == (ContentBlockType.TABLE_WITH_ICON.getValue())) {
			element = new GPComponent(ItemType.fromId(24),
					paragraph.pageTargetId, paragraph.valuation, paragraph.text,
					null, null, null, null,
					null, paragraph.mediaItem != null ? paragraph.mediaItem : new MediaItem(paragraph.imageKey != null ? paragraph.imageKey : "", "", null, null, null), null
					,
					1520
			);
		} else if (paragraph.paragraphType == (ContentBlockType.TABLE_SUM.getValue())) {
			element = new GPComponent(ItemType.fromId(25),
					paragraph.pageTargetId, paragraph.valuation, paragraph.text,
					null, null, null, null,
					null, null, null, 2032
			);
		} else if (paragraph.paragraphType == (ContentBlockType.TABELLENUEBERSCHRIFT.getValue())) {
			// Needs at least three parts split on "\r\n"; with fewer, get throws
			// IndexOutOfBoundsException.
			List<String> rows = StringsKt.split(paragraph.text, new String[]{"\r\n"}, false, 0);
			String row1 = rows.get(0);
			String row2 = rows.get(1);
			String row3 = rows.get(2);

			TableRowHeader tableRowHeader = new TableRowHeader(row1, row2, row3);

			element = new GPComponent(ItemType.fromId(15),
					null, 0, null, null,
					null, null, tableRowHeader,
					null, null, null, 1918
			);
		} else if (paragraph.paragraphType == (ContentBlockType.TABELLENZEILE.getValue())) {
			TableRow2 tableRow2 = paragraph.tableRow;

			// Without a table row, the valuation defaults to 0.
			element = new GPComponent(ItemType.fromId(14),
					null, (tableRow2 != null) ? tableRow2.valuation : 0, null,
					null, null, tableRow2, null,
					null, null, null, 1978
			);
		} else if (paragraph.paragraphType == (ContentBlockType.TEXT_FARBIG.getValue())) {
			element = new GPComponent(ItemType.fromId(3),
					null, 0, null, text,
					null, null, null,
					null, null, null, 2030
			);
		}

		return element;
	}

	// Orders items by the number before the first ';' of their text
	public static final class RankComparator<T> implements Comparator {

		/**
		 * Missing headlines, headlines with no ';' prefix that parses, and non-numeric prefixes
		 * all give null. compareValues sorts null before any number, so "x;..." comes before
		 * "1;...", and "3;a" comes before "10;b" because the prefixes are compared as numbers, not
		 * as text.
		 */
		@Override
		public final int compare(Object a, Object b) {

			String aList = ((GPComponent) a).headline;
			List aPrio = (aList != null ? StringsKt.split(aList, new String[]{";"}, false, 0) : null);

			String fistElementInList = (aPrio != null ? (String) CollectionsKt.firstOrNull(aPrio) : null);
			Integer aPriority = (fistElementInList != null) ? StringsKt.toIntOrNull(fistElementInList) : null;

			String bList = ((GPComponent) b).headline;
			List bPrio = (bList != null ? StringsKt.split(bList, new String[]{";"}, false, 0) : null);

			String fistElementInList2 = (bPrio != null ? (String) CollectionsKt.firstOrNull(bPrio) : null);
			Integer bPriority = (fistElementInList2 != null) ? StringsKt.toIntOrNull(fistElementInList2) : null;

			return ComparisonsKt.compareValues(aPriority, bPriority);
		}
	}

	public static final Object conditionFalse = new Symbol("CONDITION_FALSE");

}
