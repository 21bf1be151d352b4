/*
 * Holds one onboarding page's values, set once in the constructor.
 */
package model;

/** One onboarding page: its title, description and background image. */
public class OnboardingPage {
    /**
     * All three fields are final, so a page cannot change after it is built.
     */
    private final String title;
    private final String description;
    private final int imageResId;

    public OnboardingPage(String title, String description, int imageResId) {
        this.title = title;
        this.description = description;
        this.imageResId = imageResId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
