/*
 * Gives a contest participant screen typed references to its step chart, navigation buttons,
 * header and name text, image and the text views for step totals, streaks and last update,
 * together with the participant state shown in them. The constructor takes 28 views in a fixed
 * order and keeps 14; the rest, such as the scroll view, guidelines, containers and caption
 * labels, are only passed in. A concrete subclass implements setParticipant, and inflate creates a
 * binding for the participant screen layout through DataBindingUtil.
 */
package app.contest.databinding;

public abstract class ContestParticipantBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Kept for callers; no binding expression in this code writes to the chart.
     */
    public final com.veldario.veldario.core.widgets.widget.barchart.challenge.StepChallengeBarChartView chart;
    public final android.widget.TextView captionText;
    public final androidx.appcompat.widget.AppCompatTextView currentStreakText;
    /**
     * The two floating buttons are kept as fields but receive no bound values here.
     */
    public final com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton fabBack;
    public final com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton fabSettings;
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    public final androidx.appcompat.widget.AppCompatTextView highestStreakText;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final androidx.appcompat.widget.AppCompatTextView lastUpdateText;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    /**
     * The participant state read by a subclass's bindings; the constructor leaves it null, so it
     * is filled only through setParticipant or direct assignment.
     */
    public contest.state.ContestParticipantState mParticipant;
    public final androidx.appcompat.widget.AppCompatTextView stepsAverageText;
    public final androidx.appcompat.widget.AppCompatTextView stepsMaxText;
    public final androidx.appcompat.widget.AppCompatTextView stepsTotalText;
    /**
     * Typed as a text view, unlike the streakSpacerView constructor parameter, which is a plain
     * View and is not kept.
     */
    public final androidx.appcompat.widget.AppCompatTextView streakSpacer;

    /**
     * Arguments are matched only by position and many share the AppCompatTextView type, so
     * swapping two in a subclass call still compiles but puts the wrong view in a field.
     */
    public ContestParticipantBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView groupScroll
        , androidx.appcompat.widget.AppCompatImageView levelBackground
        , com.veldario.veldario.core.widgets.widget.barchart.challenge.StepChallengeBarChartView chart
        , android.widget.FrameLayout chartContainer
        , androidx.constraintlayout.widget.ConstraintLayout streaksContainer
        , androidx.appcompat.widget.AppCompatTextView currentStreakLabel
        , androidx.appcompat.widget.AppCompatTextView nameText
        , com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton fabBack
        , com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton fabSettings
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.appcompat.widget.AppCompatTextView highestStreakLabel
        , androidx.appcompat.widget.AppCompatTextView headerText
        , androidx.appcompat.widget.AppCompatImageView image
        , android.view.View streakSpacerView
        , androidx.appcompat.widget.AppCompatTextView averageCaption
        , androidx.appcompat.widget.AppCompatTextView stepsTotalText
        , androidx.appcompat.widget.AppCompatTextView lastUpdateCaption
        , androidx.appcompat.widget.AppCompatTextView stepsMaxText
        , androidx.appcompat.widget.AppCompatTextView participantNameHeader
        , androidx.appcompat.widget.AppCompatTextView stepsAverageText
        , androidx.appcompat.widget.AppCompatTextView highestStreakText
        , androidx.appcompat.widget.AppCompatTextView currentStreakText
        , androidx.appcompat.widget.AppCompatTextView stepsMaxCaption
        , androidx.appcompat.widget.AppCompatTextView stepsTotalCaption
        , androidx.appcompat.widget.AppCompatTextView streakSpacer
        , androidx.appcompat.widget.AppCompatTextView lastUpdateText
        , android.widget.TextView captionText
    ) {
        // The base class must be set up before the final fields are assigned; the local field
        // count sizes its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.nameText = nameText;
        this.fabBack = fabBack;
        this.fabSettings = fabSettings;
        this.headerText = headerText;
        this.image = image;
        this.stepsTotalText = stepsTotalText;
        this.stepsMaxText = stepsMaxText;
        this.stepsAverageText = stepsAverageText;
        this.highestStreakText = highestStreakText;
        this.currentStreakText = currentStreakText;
        this.streakSpacer = streakSpacer;
        this.lastUpdateText = lastUpdateText;
        this.captionText = captionText;
    }
    /**
     * Abstract, so the concrete binding decides how new state is stored and rebound.
     */
    public abstract void setParticipant(contest.state.ContestParticipantState Participant);

    public static final int sDefaultFlag=0;

    /** Inflates the participant screen's layout (fragment_contest_participant2) and binds it. */
    public static ContestParticipantBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps LayoutInflater's meaning: when true the inflated view is added to
        // root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.fragment_contest_participant2, root, attachToRoot);
    }
}
