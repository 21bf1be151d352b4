package callbacks;

/**
 * The callback that activityresult.IntentRequest pairs with an intent.
 */
public interface ActivityCallback {
}
