/*
 * Builds the display components for a checkup overview screen: one leading component, chosen by
 * whether a checkup exists, followed by the components ReportItemMapper produces from a fixed
 * overview page. That page holds two blocks, lifestyle with eight paragraphs and risk factors with
 * four, and their texts are read from string resources through the Context. Blocks and paragraphs
 * get fresh random UUIDs on every call, so their ids differ from one build to the next.
 */
package checkup.ui;

import android.content.Context;

import app.challenges.data.ParticipantMapper;

import com.veldario.veldario.androidui.R;

import app.model.Block;
import app.model.Checkup;
import app.model.GPComponent;
import app.model.Page;
import app.model.Paragraph;

import app.report.mapper.ReportItemMapper;
import app.report.type.ReportPage;
import app.report.type.ReportSectionType;

import com.google.android.exoplayer2.ui.v_2;

import app.datetime.DateFormatHelper;

import fx.o_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import y.g_2;

public final class CheckupItemsBuilder implements ParticipantMapper, v_2.ParagraphBuilder {
    /**
     * Source of every localized string; the constructor rejects null.
     */
    public final Context context;
    /**
     * Used only to format the checkup date shown in the subline.
     */
    public final DateFormatHelper formatter;

    /**
     * Returns the leading component followed by the mapped page items; a null checkup selects the
     * variant that has no id and no date.
     */
    @Override
    public List<GPComponent> toItems(Checkup checkup) {
        GPComponent component;
        // When a checkup is present, the component carries its id and a subline built from its
        // date, formatted by formatDayMonthYearWithFallback.
        if (checkup != null) {
            int itemType = g_2.e(18);
            String string = this.context.getString(R.string.empty_checkup_display_results);
            String subline = this.context.getString(R.string.empty_checkup_checkup_subline, this.formatter.formatDayMonthYearWithFallback(checkup.date));
            String checkupId = checkup.id;
            component = new GPComponent(itemType, checkupId, 0, string, subline, null, null, null, null, null, null, 2020);
        } else {
            // Without a checkup there is no id, and the subline is the questionnaire start text.
            int itemType = g_2.e(19);
            String string2 = this.context.getString(R.string.empty_checkup_determine_lifestyle_score);
            String subline = this.context.getString(R.string.questionnaire_start);
            component = new GPComponent(itemType, null, 0, string2, subline, null, null, null, null, null, null, 2022);
        }
        List items = o_2.A(component);
        ReportItemMapper reportItemMapper = ReportItemMapper.INSTANCE;
        ReportPage reportPage = ReportPage.UEBERSICHT;
        int value3 = reportPage.getValue();
        // Both page titles passed to Page below come from this one resource.
        String string7 = this.context.getString(R.string.empty_checkup_overview);
        String string8 = this.context.getString(R.string.empty_checkup_overview);
        Context ctx = this.context;
        Block[] blockArr = new Block[2];
        ReportSectionType reportSectionType = ReportSectionType.UEBERSICHT_LEBENSSTIL;
        int value = reportSectionType.getValue();
        // Positions 0 to 7 fix each lifestyle paragraph's order within its block; every call
        // passes this builder as the ParagraphBuilder.
        Paragraph[] paragraphArr = new Paragraph[8];
        paragraphArr[0] = v_2.c(ctx, R.string.empty_checkup_endurance, "context.getString(R.stri….empty_checkup_endurance)", this, "e90a", 0);
        paragraphArr[1] = v_2.c(ctx, R.string.empty_checkup_strength, "context.getString(R.string.empty_checkup_strength)", this, "e914", 1);
        paragraphArr[2] = v_2.c(ctx, R.string.empty_checkup_inactivity, "context.getString(R.stri…empty_checkup_inactivity)", this, "e90d", 2);
        paragraphArr[3] = v_2.c(ctx, R.string.empty_checkup_nutrition, "context.getString(R.stri….empty_checkup_nutrition)", this, "e90f", 3);
        paragraphArr[4] = v_2.c(ctx, R.string.empty_checkup_well_being, "context.getString(R.stri…empty_checkup_well_being)", this, "e90b", 4);
        paragraphArr[5] = v_2.c(ctx, R.string.empty_checkup_stress, "context.getString(R.string.empty_checkup_stress)", this, "e915", 5);
        paragraphArr[6] = v_2.c(ctx, R.string.empty_checkup_sleep, "context.getString(R.string.empty_checkup_sleep)", this, "e911", 6);
        paragraphArr[7] = v_2.c(ctx, R.string.empty_checkup_smoking, "context.getString(R.string.empty_checkup_smoking)", this, "e913", 7);
        List lifestyleParagraphs = o_2.B(paragraphArr);
        String string3 = ctx.getString(R.string.empty_checkup_lifestyle_header);
        // Kotlin's check throws if the resource lookup produced null, instead of letting a null
        // title reach the block.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…checkup_lifestyle_header)");
        String string4 = ctx.getString(R.string.empty_checkup_lifestyle_subheader);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…ckup_lifestyle_subheader)");
        // Block position 0 puts lifestyle ahead of the risk-factor block at position 1.
        blockArr[0] = createBlock(value, lifestyleParagraphs, string3, string4, 0);
        ReportSectionType reportSectionType2 = ReportSectionType.UEBERSICHT_RISIKOFAKTOR;
        int value2 = reportSectionType2.getValue();
        // Four risk-factor paragraphs at positions 0 to 3, built the same way as the lifestyle
        // ones.
        List riskParagraphs = o_2.B(new Paragraph[]{v_2.c(ctx, R.string.empty_checkup_blood_pressure, "context.getString(R.stri…y_checkup_blood_pressure)", this, "e906", 0), v_2.c(ctx, R.string.empty_checkup_blood_sugar, "context.getString(R.stri…mpty_checkup_blood_sugar)", this, "e907", 1), v_2.c(ctx, R.string.empty_checkup_blood_lipids, "context.getString(R.stri…pty_checkup_blood_lipids)", this, "e908", 2), v_2.c(ctx, R.string.empty_checkup_body_structure, "context.getString(R.stri…y_checkup_body_structure)", this, "e917", 3)});
        String string5 = ctx.getString(R.string.empty_checkup_risk_factors_header);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.stri…ckup_risk_factors_header)");
        String string6 = ctx.getString(R.string.empty_checkup_risk_factors_subheader);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.stri…p_risk_factors_subheader)");
        blockArr[1] = createBlock(value2, riskParagraphs, string5, string6, 1);
        List blocks = o_2.B(blockArr);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.empty_checkup_overview)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.empty_checkup_overview)");
        // plus returns a new list with the leading component first and then the mapped page items
        // in the mapper's order; neither input list is changed.
        return CollectionsKt.plus(items, reportItemMapper.buildItems(new Page("12411589", "129814214", blocks, string8, string7, null, null, value3, null, null, -1), false));
    }

    /**
     * Both ids are new UUIDs; the position orders blocks on the page, and the paragraph list is
     * stored as given.
     */
    public final Block createBlock(int sectionType, List<Paragraph> list, String header, String subheader, int position) {
        String firstId = randomId();
        String secondId = randomId();
        return new Block(firstId, secondId, position, sectionType, header, subheader, null, 0, null, null, null, null, list, 0, null, null);
    }

    /**
     * Each paragraph gets its own UUID together with the given icon code, text and position within
     * its block.
     */
    public final Paragraph createParagraph(String icon, String text, int position) {
        String id = randomId();
        return new Paragraph(id, "", position, null, null, 0, icon, null, 1, text, 0, null, null);
    }

    /**
     * A random UUID in its 36-character text form of five hyphen-separated hex groups.
     */
    public final String randomId() {
        return java.util.UUID.randomUUID().toString();
    }

    /**
     * Both arguments are checked first, so a null throws before any field is set.
     */
    public CheckupItemsBuilder(Context context, DateFormatHelper formatter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatter, "formatter");
        this.context = context;
        this.formatter = formatter;
    }
}
