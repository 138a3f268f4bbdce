package feed;

/**
 * One goal row of the goal lists bound by GoalDiscoverItemBinding and GoalTextBinding: its header
 * (the goal's name), subtitle and potential.
 */
public final class GoalItem {
    public final String header;
    public final String subtitle;
    public final int potential;

    public GoalItem(String header, String subtitle, int potential) {
        this.header = header;
        this.subtitle = subtitle;
        this.potential = potential;
    }
}
