package push;

/** Data keys of a push message, also the extras the notification hands to the splash screen. */
public final class NotificationKeys {
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";

    private NotificationKeys() {
    }
}
