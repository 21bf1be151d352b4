/*
 * Bottom-sheet dialog that asks for a star rating and then routes the user by that rating. Each
 * rating change swaps the animation and texts and stores the value in the rating field. The button
 * reads that stored value: 4 or 5 leads to the in-app Play review flow when the "rate_app_mode"
 * preference is "1", or to the store listing otherwise, and any other value opens a mail chooser.
 * Context, preferences and the static ReviewManager come from the one-argument constructor or,
 * after the no-argument one, from onAttach; onCreateView reads preferences, so one of these must
 * have run.
 */
package app.rating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class FeedbackDialog extends BottomSheetDialogFragment {


    /**
     * Holds the last value from the rating bar. It stays 0 until the user rates, so pressing the
     * button first takes the mail branch.
     */
    public float rating = (float) 0.0;
    public final String gmailPackage = "com.google.android.gm";
    public Context context;
    public SharedPreferences preferences;
    /**
     * Static, so every instance shares whichever manager was created most recently by the
     * constructor or by onAttach.
     */
    public static ReviewManager reviewManager;

    public FeedbackDialog(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        reviewManager = ReviewManagerFactory.create(context);
    }

    /**
     * Used when the framework recreates the fragment; context stays null until onAttach fills it.
     */
    public FeedbackDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills in only when the constructor did not, so a context given to the constructor is
        // kept.
        if (this.context == null) {
            this.context = context;
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
            reviewManager = ReviewManagerFactory.create(context);
        }
    }

    /**
     * Writes through the editor stored on RateThisAppConfig instead of a local one. apply() saves
     * asynchronously.
     */
    public static void setFeedbackGiven(Context context, boolean given) {
        RateThisAppConfig.editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        RateThisAppConfig.editor.putBoolean("feedback_given", given);
        RateThisAppConfig.editor.apply();
    }

    public LottieAnimationView rating_animation;

    public AppCompatRatingBar rating_bar;
    public AppCompatButton rate_now_btn;
    public TextView subtitleView, titleView;

    public String rate_app_mode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.feedback_custom_dialog_second, container, false);

        rating_animation = view.findViewById(R.id.ratingImg);
        rating_bar = (AppCompatRatingBar) view.findViewById(R.id.ratingBar);
        rate_now_btn = (AppCompatButton) view.findViewById(R.id.rateNowBtn);
        subtitleView = view.findViewById(R.id.subtitle);
        titleView = view.findViewById(R.id.title);
        // Defaults to "1" when nothing is stored, which selects the in-app review flow for high
        // ratings.
        rate_app_mode = preferences.getString("rate_app_mode", "1");

        // The button keeps the unselected style until the first rating change swaps it.
        rate_now_btn.setBackgroundResource(R.drawable.round_un_select);

        rating_bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Ranges are up to 1, above 1 to 2, above 2 to 3, above 3 to 4, and above 4 to 5.
                // The first three show the apology title and subtitle with the rate-now label. The
                // last two show the positive texts with the Play label.
                if (rating <= 1) {
                    rating_animation.setAnimation(R.raw.emoji1);
                    rating_animation.loop(true);
                    rating_animation.animate();
                    rate_now_btn.setBackgroundResource(R.drawable.round_back_blue_10);
                    subtitleView.setText(getString(R.string.sorry_to_hear_you));
                    titleView.setText(getString(R.string.oh_no));
                    rate_now_btn.setText(getString(R.string.rate_now));

                } else if (rating <= 2) {
                    rating_animation.setAnimation(R.raw.emoji2);
                    rating_animation.loop(true);
                    rating_animation.animate();
                    rate_now_btn.setBackgroundResource(R.drawable.round_back_blue_10);
                    titleView.setText(getString(R.string.oh_no));
                    subtitleView.setText(getString(R.string.sorry_to_hear_you));
                    rate_now_btn.setText(getString(R.string.rate_now));
                } else if (rating <= 3) {
                    rating_animation.setAnimation(R.raw.emoji3);
                    rating_animation.loop(true);
                    rating_animation.animate();
                    rate_now_btn.setBackgroundResource(R.drawable.round_back_blue_10);
                    titleView.setText(getString(R.string.oh_no));
                    subtitleView.setText(getString(R.string.sorry_to_hear_you));
                    rate_now_btn.setText(getString(R.string.rate_now));
                } else if (rating <= 4) {
                    rating_animation.setAnimation(R.raw.emoji4);
                    rating_animation.loop(true);
                    rating_animation.animate();
                    rate_now_btn.setBackgroundResource(R.drawable.round_back_blue_10);
                    titleView.setText(getString(R.string.love_to_hear));
                    subtitleView.setText(getString(R.string.valueable_feedback));
                    rate_now_btn.setText(getString(R.string.rate_ongoogle_play));
                } else if (rating <= 5) {
                    rate_now_btn.setBackgroundResource(R.drawable.round_back_blue_10);
                    rating_animation.setAnimation(R.raw.emoji5);
                    rating_animation.loop(true);
                    rating_animation.animate();
                    titleView.setText(getString(R.string.love_to_hear));
                    subtitleView.setText(getString(R.string.valueable_feedback));
                    rate_now_btn.setText(getString(R.string.rate_ongoogle_play));
                }
                // After the branch picks an animation, this enables looping and plays it.
                // setRating stores the value that the button reads later.
                playRatingAnimation(FeedbackDialog.this, rating_animation);
                setRating(FeedbackDialog.this, rating);
            }
        });

        rate_now_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the stored rating exactly against 4 and 5.
                if (getRating(FeedbackDialog.this) == 5 || getRating(FeedbackDialog.this) == 4) {
                    if (rate_app_mode.equals("1")) {
                        // requestReviewFlow completes asynchronously, so dismiss() below runs
                        // before this listener does. The listener uses the stored context, cast to
                        // Activity for launchReviewFlow.
                        reviewManager.requestReviewFlow().addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                            @Override
                            public void onComplete(Task<ReviewInfo> request) {
                                if (request.isSuccessful()) {

                                    Log.e("TAG", "Task is successful");
                                    // Feedback is marked as given only when the review request
                                    // succeeds.
                                    setFeedbackGiven(context, true);
                                    // We got the ReviewInfo object
                                    ReviewInfo reviewInfo = request.getResult();

                                    Task<Void> flow = reviewManager.launchReviewFlow((Activity) context, reviewInfo);
                                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {

                                        @Override
                                        public void onComplete(Task<Void> task) {
                                            // The result of the review flow is not used.
                                        }


                                    });
                                }
                            }
                        });
                        dismiss();
                    } else {
                        setFeedbackGiven(context, true);
                        try {
                            // Feedback is already marked as given before this point. The market
                            // URI needs a store app to handle it; when none is found,
                            // ActivityNotFoundException leads to the web listing.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.valvatix.android")));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.valvatix.android")));

                        }
                    }
                } else {
                    // Reached for any stored rating other than 4 or 5, including 0. Builds a send
                    // intent with a fixed recipient, cc, subject and body.
                    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    String body = "Give us feedback";
                    String subject = "Photo Collage";
                    String ccEmail = "cc@mail.example";
                    String to = "feedback@mail.example";
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{to});
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
                    emailIntent.putExtra(android.content.Intent.EXTRA_CC, new String[]{ccEmail});//set the cc address
                    emailIntent.setType("text/html");
                    // Restricting the intent to gmailPackage means the chooser offers only that
                    // app.
                    emailIntent.setPackage(gmailPackage); // open only the gmail app
                    context.startActivity(Intent.createChooser(emailIntent, "Send mail"));
                    setFeedbackGiven(context, true);
                    dismiss();
                }
            }
        });


        return view;
    }

    /**
     * Looping is turned on before play starts, so the animation repeats.
     */
    public final void playAnimation(LottieAnimationView animationView) {
        animationView.loop(true);
        animationView.playAnimation();
    }

    /**
     * Static helper that takes the dialog explicitly; the anonymous listeners call it.
     */
    public static void playRatingAnimation(FeedbackDialog dialog, LottieAnimationView animationView) {
        dialog.playAnimation(animationView);
    }

    public static float getRating(FeedbackDialog dialog) {
        return dialog.rating;
    }

    public static float setRating(FeedbackDialog dialog, float rating) {
        dialog.rating = rating;
        return rating;
    }

    /**
     * Returns the shared static manager, which is null until some instance has been created with a
     * context or attached.
     */
    public static ReviewManager getReviewManager() {
        return reviewManager;
    }
}
