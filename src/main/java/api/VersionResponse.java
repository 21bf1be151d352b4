package api;

/** The version server's answer: the newest version code of the app. */
public class VersionResponse {
    private int version;

    public int getVersion() {
        return version;
    }
}
