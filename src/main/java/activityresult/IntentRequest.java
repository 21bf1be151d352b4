/*
 * Holds an intent together with an ActivityCallback, stored as given in public fields with no
 * checks; the getters return those same references.
 */
package activityresult;

import android.content.Intent;

import callbacks.ActivityCallback;

public class IntentRequest {
  public Intent intent;
  public ActivityCallback callback;

  public IntentRequest(Intent intent, ActivityCallback callback) {
    this.intent = intent;
    this.callback = callback;
  }

  public Intent getIntent() {
    return intent;
  }

  public ActivityCallback getCallback() {
    return callback;
  }
}
