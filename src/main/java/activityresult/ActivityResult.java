package activityresult;

import android.content.Intent;

/** An object representing the result of an activity. */
public class ActivityResult {
  public int resultCode;
  public Intent data;

  /**
   * Stores the intent reference as given, not a copy; both fields are public and can be changed
   * afterwards.
   */
  public ActivityResult(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }

  /** Returns the data of the result as an intent. */
  public Intent getData() {
    return data;
  }

  /** Returns the result code. */
  public int getResultCode() {
    return resultCode;
  }

  @Override
  public String toString() {
    return "ActivityResult{" + "resultCode=" + resultCode + ", data=" + data + '}';
  }
}
