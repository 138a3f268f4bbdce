package args;

/**
 * The contest history's navigation arguments (the screen is reached from the activities tab
 * without arguments; the history fragment only holds them). Written from ContestHistoryFragment.
 */
public final class ContestDetailArgs {
}
