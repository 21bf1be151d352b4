/*
 * Lets the user type a message and style it before returning it to the calling screen. onCreate
 * fills parallel arrays of font files, font preview images and size preview images, then wires the
 * four toolbar layouts to onClick and the two galleries to item listeners that restyle the
 * EditText as soon as an item is tapped. The chosen typeface, size, colour and text sit in static
 * fields, so they are shared by every instance in the process. Done hands text, colour, size and
 * font file name back through setResult, or shows a toast if the text is empty.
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
import android.widget.TextView;
import android.widget.Toast;

import com.valvatix.android.R;

import yuku.ambilwarna.AmbilWarnaDialog;

public class TextActivity1 extends Activity implements View.OnClickListener {
    /**
     * Index-aligned with fontImages and with the branch order in the font listener, which reads
     * this array at the tapped position, so all three must keep the same order.
     */
    public String[] fontFileNames;
    public EditText textEdit = null;
	 public static String messageText;
	public String selectedFont=null;

  public static Typeface fontTypeface;
    /**
     * Static and never reset in onCreate, so reopening the screen shows the last chosen size; 100
     * applies only on first use in the process.
     */
    public static float textSize=100;
	 public static int textColor;

	/**
	 * Its length sets the font gallery's item count, which is 10, so gallery positions 0 to 9 line
	 * up with fontFileNames.
	 */
	public Integer[] fontImages ;
	/**
	 * Twenty previews for sizes 22 to 98 in steps of 4; the size listener maps position i to 22 +
	 * 4 * i.
	 */
	public Integer[] sizeImages ;


	public TextView fontLabel,colorLabel,sizeLabel,addTextView;

	public LinearLayout fontsButton,colorButton,sizeButton,doneButton,fontLayout,sizeLayout;

	public Gallery fontGallery,sizeGallery;
	@Override
	public void onStart() {
		super.onStart();
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
	  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.textsyles1);

        fontFileNames=new String[]{"Creator_Campotype_smcp.otf",
                "Gangnam.ttf",
                "GREEB___.ttf",
                "ITCEDSCR.TTF",
                "Little Snorlax.ttf",
                "Miss Smarty Pants Skinny.ttf",
                "Miss Smarty Pants.ttf",
                "POSTOFFICE.ttf",
                "riesling.ttf",
                "SouthernAire_Personal_Use_Only.ttf"
        };

		fontImages=new Integer[]{
                R.drawable.font1_creator,
                R.drawable.font2_gangnam,
                R.drawable.font3_greet,
                R.drawable.font4_itcedscr,
                R.drawable.font5_little,
                R.drawable.font6_miss,
                R.drawable.font7_miss,
                R.drawable.font8_postoffice,
                R.drawable.font9_riesling,
                R.drawable.font10_southern


        };
		sizeImages=new Integer[]{R.drawable.text_22,

				R.drawable.text_26,
				R.drawable.text_30,
				 R.drawable.text_34,
				 R.drawable.text_38,
				R.drawable.text_42,
R.drawable.text_46,
R.drawable.text_50,
R.drawable.text_54,
R.drawable.text_58,
R.drawable.text_62,
R.drawable.text_66,
R.drawable.text_70,
R.drawable.text_74,
R.drawable.text_78,
R.drawable.text_82,
R.drawable.text_86,
R.drawable.text_90,
R.drawable.text_94,
R.drawable.text_98,


		};

        // Only the toolbar labels use this face; it loads from the assets "fonts/" folder, while
        // the selectable fonts load from the assets root.
        Typeface roboition=Typeface.createFromAsset(getAssets(),
                "fonts/roboto_light.ttf");


		fontLabel=(TextView)findViewById(R.id.btn_font_text);
		colorLabel=(TextView)findViewById(R.id.btn_color_text);
		sizeLabel=(TextView)findViewById(R.id.btn_size_text);
		addTextView=(TextView)findViewById(R.id.addtextview);
		fontLabel.setTypeface(roboition);
		colorLabel.setTypeface(roboition);
		sizeLabel.setTypeface(roboition);
		addTextView.setTypeface(roboition);

		textEdit = (EditText) findViewById(R.id.text_edt);

		// Colour is reset to white on every creation even though the field is static, unlike
		// textSize.
		textColor=Color.WHITE;
        textEdit.setTextColor(textColor);
		// setTextSize with a bare float uses scaled pixels (sp), so 100 is 100sp.
		textEdit.setTextSize(textSize);



		fontLayout = (LinearLayout) findViewById(R.id.font_style_lay);
		sizeLayout = (LinearLayout) findViewById(R.id.font_size_lay);


		fontsButton=(LinearLayout)findViewById(R.id.btnFonts);
		fontsButton.setOnClickListener(this);

		colorButton=(LinearLayout)findViewById(R.id.btnColor);
		colorButton.setOnClickListener(this);

		sizeButton=(LinearLayout)findViewById(R.id.btnSize);
		sizeButton.setOnClickListener(this);

		doneButton=(LinearLayout)findViewById(R.id.btnDoneText);
		doneButton.setOnClickListener(this);

		fontGallery = (Gallery) findViewById(R.id.font_style_ga);
		fontGallery.setAdapter(new FontAdapter(this));

		fontGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {


			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
                // Each branch loads the same asset that fontFileNames holds at that index, so the
                // live preview and the name later returned agree.
                if(arg2== 0) {
                    fontTypeface = Typeface.createFromAsset(getAssets(), "Creator_Campotype_smcp.otf");
                }
                else if(arg2== 1) {
                    fontTypeface = Typeface.createFromAsset(getAssets(), "Gangnam.ttf");
                }
                else if(arg2== 2) {
                    fontTypeface = Typeface.createFromAsset(getAssets(), "GREEB___.ttf");
                }
                else if(arg2== 3) {
					fontTypeface = Typeface.createFromAsset(getAssets(), "ITCEDSCR.TTF");
				}

				else if(arg2== 4) {
					fontTypeface = Typeface.createFromAsset(getAssets(), "Little Snorlax.ttf");
				}
				else if(arg2== 5) {
					fontTypeface = Typeface.createFromAsset(getAssets(), "Miss Smarty Pants Skinny.ttf");
				}
				else if(arg2== 6) {
					fontTypeface = Typeface.createFromAsset(getAssets(), "Miss Smarty Pants.ttf");
				}
                else if(arg2== 7) {
                    fontTypeface = Typeface.createFromAsset(getAssets(), "POSTOFFICE.ttf");
                }
				else if(arg2== 8) {
					fontTypeface = Typeface.createFromAsset(getAssets(), "riesling.ttf");
				}
				else if(arg2== 9) {
					fontTypeface = Typeface.createFromAsset(getAssets(), "SouthernAire_Personal_Use_Only.ttf");
				}
                // The file name, not the Typeface, is what Done returns under "typeface"; it stays
                // null until a font is tapped.
                setSelectedFont(TextActivity1.this, getFontFileNames(TextActivity1.this)[arg2]);
                // The current size is reapplied together with the new typeface.
                getTextEdit(TextActivity1.this).setTextSize(textSize);
                getTextEdit(TextActivity1.this).setTypeface(fontTypeface);
			}
		});

		sizeGallery = (Gallery) findViewById(R.id.font_size_ga);
		sizeGallery.setAdapter(new SizeAdapter(this));
		sizeGallery.setOnItemClickListener(new AdapterView.OnItemClickListener()
		 {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1,
		int arg2, long arg3) 
		 {

			 // Example: position 5 gives 22 + 4 * 5 = 42, matching the text_42 preview.
			 if (arg2 == 0) {
				 textSize = 22;
			 }else if (arg2 == 1) {
				 textSize = 26;
			 }else if (arg2 == 2) {
				 textSize = 30;
			 }else if (arg2 == 3) {
				 textSize = 34;
			 }else if (arg2 == 4) {
				 textSize = 38;
			 }else if (arg2 == 5) {
				 textSize = 42;
			 }else if (arg2 == 6) {
				 textSize = 46;
			 }else if (arg2 == 7) {
				 textSize = 50;
			 }else if (arg2 == 8) {
				 textSize = 54;
			 }else if (arg2 == 9) {
				 textSize = 58;
			 }else if (arg2 == 10) {
				 textSize = 62;
			 }else if (arg2 == 11) {
				 textSize = 66;
			 }else if (arg2 == 12) {
				 textSize = 70;
			 }else if (arg2 == 13) {
				 textSize = 74;
			 }else if (arg2 == 14) {
				 textSize = 78;
			 }else if (arg2 == 15) {
				 textSize = 82;
			 }else if (arg2 == 16) {
				 textSize = 86;
			 }else if (arg2 == 17) {
				 textSize = 90;
			 }else if (arg2 == 18) {
				 textSize = 94;
			 }else if (arg2 == 19) {
				 textSize = 98;
			 }else {
				 // A position past 19 returns early and leaves the size and the EditText
				 // unchanged.
				 return;
			 }
			 getTextEdit(TextActivity1.this).setTextSize(textSize);
		}

		 });

		

 
 

	}
	 

	/**
	 * These static helpers take the activity explicitly and are how the inner listeners and
	 * adapters reach its instance fields; setSelectedFont returns the name it stores.
	 */
	public static String setSelectedFont(TextActivity1 activity, String filename){
		activity.selectedFont=filename;
		return filename;
	}
	public static String[] getFontFileNames(TextActivity1 activity){
		return  activity.fontFileNames;
	}
	public static EditText getTextEdit(TextActivity1 activity){
		return activity.textEdit;
	}
	public static Integer[] getFontImages(TextActivity1 activity){
		return  activity.fontImages;
	}
	/**
	 * Each item is its position, and each view is the preview image at that position scaled to
	 * fill its cell.
	 */
	public class FontAdapter extends BaseAdapter {
		public Context context;
		public int backgroundRes;
		

		public FontAdapter(TextActivity1 context) {
			this.context = context;
			
		}

		@Override
		public int getCount() {

			return getFontImages(TextActivity1.this).length;
		}

		@Override
		public Object getItem(int position) {

			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			ImageView imageView;
			// A new ImageView is built on every call; convertView is not reused.
			imageView = new ImageView(context);
			 
			imageView.setImageResource(getFontImages(TextActivity1.this)[position]);

			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// backgroundRes starts at 0, and a resource id of 0 removes any background.
			imageView.setBackgroundResource(backgroundRes);

			return imageView;
		}

	}

	/**
	 * Same scheme as FontAdapter, but it reads sizeImages directly from the enclosing activity.
	 */
	public class SizeAdapter extends BaseAdapter {
		public Context context;
		public int backgroundRes;

		public SizeAdapter(TextActivity1 context) {
			this.context = context;

		}

		@Override
		public int getCount() {

			return sizeImages.length;
		}

		@Override
		public Object getItem(int position) {

			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
        public View getView(int position, View convertView, ViewGroup parent)
		{
			ImageView imageView;
			imageView = new ImageView(context);
			 
			imageView.setImageResource(sizeImages[position]);

			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setBackgroundResource(backgroundRes);

			return imageView;
		}

	}
 
	 

	@Override
	public void onClick(View v) {
		// The font and size buttons switch between the two option panels by hiding the other one.
		if (v.getId() == R.id.btnFonts) {
			fontLayout.setVisibility(View.VISIBLE);
			sizeLayout.setVisibility(View.GONE);

		}
		
		else if (v.getId() == R.id.btnSize) {
			sizeLayout.setVisibility(View.VISIBLE);
			fontLayout.setVisibility(View.GONE);

		}
		else if (v.getId() == R.id.btnColor) {
			showColorPicker();
		} else if (v.getId() == R.id.btnDoneText) {
			 // Stored in a static field, so the last message outlives this instance.
			 messageText=textEdit.getText().toString();
			 // Empty text keeps the screen open with a toast, so nothing is returned.
			 if(messageText.length()==0){
				 Toast.makeText(getApplicationContext(), "Please Enter Some Message", Toast.LENGTH_SHORT).show();
				 
				 
			 }
			 else{
				 // Result extras are "text" (String), "textcolor" (int), "textsize" (float) and
				 // "typeface" (font file name or null).
				 Intent intent =new Intent();
				 intent.putExtra("text", messageText);
				 intent.putExtra("textcolor", textColor);
				 intent.putExtra("textsize", textSize);
				 intent.putExtra("typeface", selectedFont);
				 setResult(RESULT_OK,intent);
				  // Sets the slide animation used as this screen closes.
				  overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

				 finish();
				 
				 
			 }
			 
		} 
		 
	}


	/**
	 * The dialog always opens with green preselected, not the current text colour. OK stores the
	 * colour in the static field and applies it at once; cancel leaves the colour unchanged.
	 */
	public void showColorPicker(){
		// Opens the picker with green preselected
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.GREEN, new AmbilWarnaDialog.OnAmbilWarnaListener() {
			@Override
			public void onCancel(AmbilWarnaDialog dialog) {
				// cancel was selected by the user
			}

			@Override
			public void onOk(AmbilWarnaDialog dialog, int color) {
				// color is the color selected by the user.
				textColor=color;
				getTextEdit(TextActivity1.this).setTextColor(textColor);

			}
		});
		dialog.show();
	}
	@Override
	public void onBackPressed() {
		// No result is set on this path, so the caller receives RESULT_CANCELED; the same slide
		// animation as Done is used.
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

	}
	 
}
