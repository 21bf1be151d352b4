package app.model

/**
 * A share target of the save screen. packageName is the app that receives the image; OTHER has
 * none and goes through the system chooser.
 */
enum class SharePlatform(val packageName: String?) {
    WHATSAPP("com.whatsapp"),
    INSTAGRAM("com.instagram.android"),
    TWITTER("com.twitter.android"),
    OTHER(null)
}
