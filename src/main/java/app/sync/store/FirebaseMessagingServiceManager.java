package app.sync.store;

/** Gets the device's Firebase messaging token and registers it for push notifications. */
public interface FirebaseMessagingServiceManager {
    void register();
}
