package app.contest;

/** The secured store of the user's tracker settings (implemented by the app's encrypted preferences). */
public interface TrackingSettingsProvider {
}
