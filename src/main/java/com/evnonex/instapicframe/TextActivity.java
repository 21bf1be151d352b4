/*
 * Lets the user type a caption, style it and hand the styled text back to the calling activity as
 * a result. onCreate wires up a text field, four button-like layouts and two galleries. The font
 * gallery loads an asset font and the size gallery picks one of twenty sizes, each applied at once
 * to the field as a live preview. The chosen color, size and font asset name are kept in fields
 * that onClick packs into the result intent when Done is pressed. Color, typeface and entered text
 * are static, so they are shared by every instance of the activity.
 */
package com.evnonex.instapicframe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.valvatix.android.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Also acts as the click listener for all four buttons, dispatching on the clicked view's id in
 * onClick.
 */
public class TextActivity extends Activity implements View.OnClickListener {
	/**
	 * Last text accepted by Done, held in a static field shared by all instances and overwritten
	 * on each successful Done.
	 */
	public static String enteredText;
	public EditText textInput = null;
	public LinearLayout fontsButton;
	public LinearLayout colorButton;
	public LinearLayout sizeButton;
	public LinearLayout doneButton;
	public LinearLayout fontStyleLayout;
	public LinearLayout fontSizeLayout;
	public static float defaultTextSize = 100; 
	/**
	 * Asset file name of the picked font. It stays null until a font is tapped and is sent back as
	 * the typeface extra.
	 */
	public String typefaceName = null;
	public static Typeface typeface;
	public Gallery fontGallery, sizeGallery;
	/**
	 * Preview images for the font gallery. Position i here must match branch i of the font click
	 * handler, since that handler maps positions to asset files by index alone.
	 */
	public Integer[] fontResIds = { R.drawable.font1_creator, R.drawable.font2_gangnam,
			R.drawable.font3_greet, R.drawable.calcula, R.drawable.font5_little,
			R.drawable.font6_miss, R.drawable.font7_miss, R.drawable.font8_postoffice,
			R.drawable.font9_riesling, R.drawable.beacon };
	
	/**
	 * Text color in ARGB form. It is white after onCreate and replaced only when the picker's OK
	 * is pressed.
	 */
	public static int textColor;
	/**
	 * Twenty preview images, one per gallery position. Position p maps to size 22 + 4 * p in the
	 * size click handler, so index 0 is 22 and index 19 is 98.
	 */
	public Integer[] sizeImageIds = { R.drawable.text_22, R.drawable.text_26, R.drawable.text_30,
			R.drawable.text_34, R.drawable.text_38, R.drawable.text_42, R.drawable.text_46, R.drawable.text_50,
			R.drawable.text_54, R.drawable.text_58, R.drawable.text_62, R.drawable.text_66, R.drawable.text_70,
			R.drawable.text_74, R.drawable.text_78, R.drawable.text_82, R.drawable.text_86, R.drawable.text_90,
			R.drawable.text_94, R.drawable.text_98 };
	/**
	 * Size sent back with the result. It stays 100 unless a size is tapped, so the starting value
	 * is larger than any gallery choice.
	 */
	public float textSize = 100;

	/**
	 * On OK the color is both stored for the result and applied to the field; cancel leaves the
	 * previous color in place.
	 */
	public void showColorPicker() {
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xff00ff00,
				new AmbilWarnaDialog.OnAmbilWarnaListener() {
					@Override
					public void onOk(AmbilWarnaDialog dialog, int color) {
						// color is the color selected by the user.
						textColor = color;
						textInput.setTextColor(color);
					}

					@Override
					public void onCancel(AmbilWarnaDialog dialog) {
						// cancel was selected by the user
					}
				});
		dialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.textsyles1);
		// The color is reset to white and the typeface to the default on every create, so no
		// font from an earlier instance carries over.
		textColor = Color.WHITE;
		typeface = null;
		textInput = (EditText) findViewById(R.id.text_edt);
		// No font has been picked in this instance yet, so the default typeface applies here.
		textInput.setTypeface(typeface);
		textInput.setTextColor(textColor);
		// EditText.setTextSize with a single argument uses scaled pixels, so the starting 100 is
		// applied in sp.
		textInput.setTextSize(textSize);
		fontStyleLayout = (LinearLayout) findViewById(R.id.font_style_lay);
		fontSizeLayout = (LinearLayout) findViewById(R.id.font_size_lay);
		fontsButton = (LinearLayout) findViewById(R.id.btnFonts);
		fontsButton.setOnClickListener(this);
		colorButton = (LinearLayout) findViewById(R.id.btnColor);
		colorButton.setOnClickListener(this);
		sizeButton = (LinearLayout) findViewById(R.id.btnSize);
		sizeButton.setOnClickListener(this);
		doneButton = (LinearLayout) findViewById(R.id.btnDoneText);
		doneButton.setOnClickListener(this);
		fontGallery = (Gallery) findViewById(R.id.font_style_ga);
		fontGallery.setAdapter(new FontStyleAdapter(TextActivity.this));
		fontGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Each branch creates the typeface from the asset, records the asset name for the
				// result and previews it on the field; for example, tapping position 3 loads
				// Calcula.ttf.
				if (arg2 == 0) {
					typeface = Typeface.createFromAsset(getAssets(),
							"Creator_Campotype_smcp.otf");
					setTypefaceName(TextActivity.this, "Creator_Campotype_smcp.otf");
					getTextInput(TextActivity.this).setTypeface(typeface);
				} else if (arg2 == 1) {
					typeface = Typeface.createFromAsset(getAssets(),
							"Gangnam.ttf");
					setTypefaceName(TextActivity.this, "Gangnam.ttf");
					getTextInput(TextActivity.this).setTypeface(typeface);
				} else if (arg2 == 2) {
					typeface = Typeface.createFromAsset(getAssets(),
							"GREEB___.ttf");
					setTypefaceName(TextActivity.this, "GREEB___.ttf");
					getTextInput(TextActivity.this).setTypeface(typeface);
				} else if (arg2 == 3) {
					typeface = Typeface.createFromAsset(getAssets(),
							"Calcula.ttf");
					setTypefaceName(TextActivity.this, "Calcula.ttf");
					getTextInput(TextActivity.this).setTypeface(typeface);
				} else if (arg2 == 4) {
					typeface = Typeface.createFromAsset(getAssets(),
							"Little Snorlax.ttf");
					setTypefaceName(TextActivity.this, "Little Snorlax.ttf");
					getTextInput(TextActivity.this).setTypeface(typeface);
				} else if (arg2 == 5) {
					typeface = Typeface.createFromAsset(getAssets(),
							"Miss Smarty Pants Skinny.ttf");
					setTypefaceName(TextActivity.this, "Miss Smarty Pants Skinny.ttf");
					getTextInput(TextActivity.this).setTypeface(typeface);
				} else if (arg2 == 6) {
					typeface = Typeface.createFromAsset(getAssets(),
							"Miss Smarty Pants.ttf");
					setTypefaceName(TextActivity.this, "Miss Smarty Pants.ttf");
					getTextInput(TextActivity.this).setTypeface(typeface);
				} else if (arg2 == 7) {
					typeface = Typeface.createFromAsset(getAssets(),
							"POSTOFFICE.ttf");
					setTypefaceName(TextActivity.this, "POSTOFFICE.ttf");
					getTextInput(TextActivity.this).setTypeface(typeface);
				} else if (arg2 == 8) {
					typeface = Typeface.createFromAsset(getAssets(),
							"riesling.ttf");
					setTypefaceName(TextActivity.this, "riesling.ttf");
					getTextInput(TextActivity.this).setTypeface(typeface);
				} else if (arg2 == 9) {
					typeface = Typeface.createFromAsset(getAssets(),
							"beacon.ttf");
					setTypefaceName(TextActivity.this, "beacon.ttf");
					getTextInput(TextActivity.this).setTypeface(typeface);
				} else {
					// The ten-item adapter yields no position past 9; this branch would only
					// reapply the current typeface and leave the recorded name unchanged.
					getTextInput(TextActivity.this).setTypeface(typeface);
				}

			}
		});

		sizeGallery = (Gallery) findViewById(R.id.font_size_ga);
		sizeGallery.setAdapter(new TextSizeAdapter(TextActivity.this));
		sizeGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Position p sets size 22 + 4 * p, both in textSize for the result and on the
				// field; for example, p = 5 gives 42. A position above 19 matches no branch and
				// changes nothing.
				if (arg2 == 0) {
					setTextSizeValue(TextActivity.this, 22);
					getTextInput(TextActivity.this).setTextSize(22);
				} else if (arg2 == 1) {
					setTextSizeValue(TextActivity.this, 26);
					getTextInput(TextActivity.this).setTextSize(26);
				} else if (arg2 == 2) {
					setTextSizeValue(TextActivity.this, 30);
					getTextInput(TextActivity.this).setTextSize(30);
				} else if (arg2 == 3) {
					setTextSizeValue(TextActivity.this, 34);
					getTextInput(TextActivity.this).setTextSize(34);
				} else if (arg2 == 4) {
					setTextSizeValue(TextActivity.this, 38);
					getTextInput(TextActivity.this).setTextSize(38);
				} else if (arg2 == 5) {
					setTextSizeValue(TextActivity.this, 42);
					getTextInput(TextActivity.this).setTextSize(42);
				} else if (arg2 == 6) {
					setTextSizeValue(TextActivity.this, 46);
					getTextInput(TextActivity.this).setTextSize(46);
				} else if (arg2 == 7) {
					setTextSizeValue(TextActivity.this, 50);
					getTextInput(TextActivity.this).setTextSize(50);
				} else if (arg2 == 8) {
					setTextSizeValue(TextActivity.this, 54);
					getTextInput(TextActivity.this).setTextSize(54);
				} else if (arg2 == 9) {
					setTextSizeValue(TextActivity.this, 58);
					getTextInput(TextActivity.this).setTextSize(58);
				} else if (arg2 == 10) {
					setTextSizeValue(TextActivity.this, 62);
					getTextInput(TextActivity.this).setTextSize(62);
				} else if (arg2 == 11) {
					setTextSizeValue(TextActivity.this, 66);
					getTextInput(TextActivity.this).setTextSize(66);
				} else if (arg2 == 12) {
					setTextSizeValue(TextActivity.this, 70);
					getTextInput(TextActivity.this).setTextSize(70);
				} else if (arg2 == 13) {
					setTextSizeValue(TextActivity.this, 74);
					getTextInput(TextActivity.this).setTextSize(74);
				} else if (arg2 == 14) {
					setTextSizeValue(TextActivity.this, 78);
					getTextInput(TextActivity.this).setTextSize(78);
				} else if (arg2 == 15) {
					setTextSizeValue(TextActivity.this, 82);
					getTextInput(TextActivity.this).setTextSize(82);
				} else if (arg2 == 16) {
					setTextSizeValue(TextActivity.this, 86);
					getTextInput(TextActivity.this).setTextSize(86);
				} else if (arg2 == 17) {
					setTextSizeValue(TextActivity.this, 90);
					getTextInput(TextActivity.this).setTextSize(90);
				} else if (arg2 == 18) {
					setTextSizeValue(TextActivity.this, 94);
					getTextInput(TextActivity.this).setTextSize(94);
				} else if (arg2 == 19) {
					setTextSizeValue(TextActivity.this, 98);
					getTextInput(TextActivity.this).setTextSize(98);
				}

			}
		});

	}

	/**
	 * Feeds the font gallery one ImageView per entry in fontResIds. Item and id are just the
	 * position, which is what the click handler switches on.
	 */
	public class FontStyleAdapter extends BaseAdapter {
		public int itemBackground;
		public Context context;

		public FontStyleAdapter(TextActivity c) {
			context = c;
		}

		public int getCount() {
			return getFontResIds(TextActivity.this).length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A new ImageView is built on every call. itemBackground keeps its default of 0, and
			// setBackgroundResource(0) clears any background.
			ImageView imageView = new ImageView(context);
			imageView.setImageResource(getFontResIds(TextActivity.this)[position]);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setBackgroundResource(itemBackground);
			return imageView;
		}
	}

	/**
	 * Same scheme as FontStyleAdapter, over sizeImageIds, so its count of twenty matches the
	 * twenty branches of the size handler.
	 */
	public class TextSizeAdapter extends BaseAdapter {
		public int itemBackground;
		public Context context;

		public TextSizeAdapter(TextActivity c) {
			context = c;
		}

		public int getCount() {
			return sizeImageIds.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView = new ImageView(context);
			imageView.setImageResource(sizeImageIds[position]);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setBackgroundResource(itemBackground);
			return imageView;
		}
	}

	// Stores the chosen font asset name on the activity and returns it.
	public static String setTypefaceName(TextActivity activity, String typeface) {
		activity.typefaceName = typeface;
		return typeface;

	}

	/**
	 * Static accessors take the activity explicitly; the adapters and listeners call them with
	 * TextActivity.this.
	 */
	public static Integer[] getFontResIds(TextActivity activity) {
		return activity.fontResIds;
	}

	// Stores the chosen text size on the activity and returns it.
	public static float setTextSizeValue(TextActivity activity, float value) {
		activity.textSize = value;
		return value;

	}

	/**
	 * Returns null if called before onCreate assigns the field.
	 */
	public static EditText getTextInput(TextActivity activity) {
		return activity.textInput;
	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onClick(View view) {
		int btnid = view.getId();
		if (btnid == R.id.btnFonts) {
			fontStyleLayout.setVisibility(View.VISIBLE);
			fontSizeLayout.setVisibility(View.GONE);
		} else if (btnid == R.id.btnSize) {
			fontStyleLayout.setVisibility(View.GONE);
			fontSizeLayout.setVisibility(View.VISIBLE);
		} else if (btnid == R.id.btnColor) {
			showColorPicker();
		} else if (btnid == R.id.btnDoneText) {
			enteredText = textInput.getText().toString();
			// Empty text is rejected with a toast and the activity stays open. Whitespace-only
			// text passes, since the length is checked without trimming.
			if (enteredText.length() == 0) {
				Toast.makeText(getApplicationContext(),
						"Please Enter Some Message", Toast.LENGTH_SHORT).show();
			} else {

				// Extras are text (String), textcolor (int), textsize (float) and typeface
				// (String, null if no font was picked). A receiver must read them with matching
				// getters and handle the null name.
				Intent returnIntent = new Intent();
				returnIntent.putExtra("text", enteredText);
				returnIntent.putExtra("textcolor", textColor);
				returnIntent.putExtra("textsize", textSize);
				returnIntent.putExtra("typeface", typefaceName);

				// The result is set before finish so that the caller's onActivityResult receives
				// these extras.
				setResult(RESULT_OK, returnIntent);
				finish();

			}
		}
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();

	}
}
