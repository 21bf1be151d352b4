/*
 * Shows each LanguageItem as a row with its name, flag and a radio button, and turns a tap into a
 * saved app language. The checked row comes from the int stored under "radiobtnposition" in the
 * default shared preferences. A tap maps the row's position to a code in languageCode, stores the
 * position and code through AdRevenueTracker, calls its setLocale and tells the optional listener.
 * It then rebinds every row so each one reads the checked position again.
 */
package com.evnonex.collagelayout;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.valvatix.android.R;

import java.util.ArrayList;

import app.core.AdRevenueTracker;
import languages.LanguageItem;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public Context context;
    /**
     * Last tapped adapter position, or -1 until a row is tapped; binding reads the stored
     * preference instead of this field.
     */
    public int selectedPosition = -1;
    public AdRevenueTracker tracker;
    public String selectedLanguage;
    public RadioButton selectedRadioButton;
    public OnItemClickListener itemClickListener;
    public ArrayList<LanguageItem> languages;
    /**
     * Static, so this list is shared by every adapter instance and lives as long as the class is
     * loaded.
     */
    public static final ArrayList<ListItem> items = new ArrayList<>();
    /**
     * Indexed by adapter position, so the list passed to the constructor must be in this same
     * order; for example position 2 maps to "ru".
     */
    public String languageCode[] = {"en", "zh", "ru", "fr", "es", "ar", "ja", "de", "ko", "pt", "it", "in", "nl"};
    public SharedPreferences preferences;

    public LanguageAdapter(ArrayList<LanguageItem> languageItemArrayList, Context context) {
        this.selectedRadioButton = null; // initialize to null

        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        tracker = new AdRevenueTracker(context);

        languages = languageItemArrayList;

    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.language_row_new, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        LanguageItem language = languages.get(position);
        holder.languageName.setText(language.getLanguageName());
        holder.flagImage.setImageResource(language.getFlagResId());

        // The stored position defaults to -1, which matches no row, so no row is checked before
        // the first choice.
        holder.radioButton.setChecked(position == preferences.getInt("radiobtnposition", -1));

        holder.radioButton.setOnClickListener(view -> {
            // A holder that has been removed or is waiting for layout reports NO_POSITION, which
            // is -1 and would throw when used to index languageCode.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = holder.getAdapterPosition();
            tracker = new AdRevenueTracker(context);
            selectedLanguage = languageCode[holder.getAdapterPosition()];

            Log.e("TAG", selectedLanguage + holder.getAdapterPosition());
            tracker.saveBoolean("langnew", true, context);
            tracker.saveInt("radiobtnpositionlang", holder.getAdapterPosition(), context);
            // This is the key that binding reads back to decide which radio button is checked.
            tracker.saveInt("radiobtnposition", holder.getAdapterPosition(), context);
            tracker.saveString("languageToLoad", selectedLanguage, context);
            tracker.setLocale(selectedLanguage);

            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
            // Rebinding every row unchecks the row that was checked before, because each row's
            // state comes from the stored position rather than from the RadioButton itself.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public static class NativeAdItem extends ListItem {
        public final NativeAd nativeAd;

        public NativeAdItem(NativeAd nativeAd) {
            this.nativeAd = nativeAd;
        }

        public NativeAd getNativeAd() {
            return nativeAd;
        }
    }

    public abstract static class ListItem {
    }

    public void addItem(ListItem item) {
        items.add(item);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView languageName;
        public final RadioButton radioButton;
        public final CardView flagLayout;
        public final ImageView flagImage;

        public LanguageViewHolder(View view) {
            super(view);
            languageName = view.findViewById(R.id.language_name);
            radioButton = view.findViewById(R.id.radio_button);
            flagLayout = view.findViewById(R.id.flag_layout);
            flagImage = view.findViewById(R.id.img_flag);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
