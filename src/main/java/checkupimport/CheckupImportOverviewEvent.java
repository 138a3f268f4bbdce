package checkupimport;

/**
 * The checkup import overview's events: the screen is an intro that sends none, so this type has
 * no instances.
 */
public final class CheckupImportOverviewEvent {
    private CheckupImportOverviewEvent() {
    }
}
