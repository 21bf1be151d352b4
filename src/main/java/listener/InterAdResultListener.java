package listener;

/** Receives the outcome of a splash interstitial load, such as "onInter1AdFailed". */
public interface InterAdResultListener {
    void onResult(String eventType);
}
