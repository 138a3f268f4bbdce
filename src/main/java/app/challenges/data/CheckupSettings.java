package app.challenges.data;

/** The stored checkup settings (such as the selected checkup), cleared when the app's data is reset. */
public interface CheckupSettings {
    void clear();
}
