/*
 * Shows an about screen: a long block of right-to-left text in a bold custom font, set inside
 * cards with gradient and rounded backgrounds, plus icon buttons for going back, showing a
 * message, and opening Instagram and Facebook pages. onCreate inflates the layout, initialize
 * looks up the views and attaches click handlers, and initializeLogic styles the views, adds
 * press-scale touch handlers and creates the SoundPool that every click handler plays from. The
 * SoundPool is shared state: it is built last in onCreate and released in onDestroy, so clicks can
 * play sound only between those two points.
 */
package com.fenlatec.badeni;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class KovanSherzadActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	private SoundPool soundPool;
	/**
	 * Holds the stream ID returned by the latest soundPool.play call, widened from int to double.
	 */
	private double soundStreamId = 0;
	
	/**
	 * Text for the pesh_gotn view, filled in initializeLogic just before it is shown.
	 */
	private String pesh_gotn1 = "";
	
	private Intent darkava1 = new Intent();
	private Intent facebook = new Intent();
	private Intent instagram = new Intent();
	
	private LinearLayout home_my;
	private LinearLayout linear1;
	private ImageView darkava;
	private LinearLayout linear2;
	private LinearLayout linear9;
	private LinearLayout linear10;
	private TextView textview8;
	private LinearLayout linear03;
	private LinearLayout linear01;
	private LinearLayout linear_wena;
	private ImageView imageview3;
	private ImageView imageview4;
	private TextView textview6;
	private ScrollView vscroll1;
	private TextView pesh_gotn;
	private ImageView tor_tn;
	private ImageView tor_in;
	private ImageView tor_fb;
	
	private TimerTask to;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize, because findViewById only finds views in
		// the current content view; initializeLogic styles those fields, so it must run after
		// initialize.
		setContentView(R.layout.kovan_sherzad);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		home_my = (LinearLayout) findViewById(R.id.home_my);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		darkava = (ImageView) findViewById(R.id.darkava);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		textview8 = (TextView) findViewById(R.id.textview8);
		linear03 = (LinearLayout) findViewById(R.id.linear03);
		linear01 = (LinearLayout) findViewById(R.id.linear01);
		linear_wena = (LinearLayout) findViewById(R.id.linear_wena);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		textview6 = (TextView) findViewById(R.id.textview6);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		pesh_gotn = (TextView) findViewById(R.id.pesh_gotn);
		tor_tn = (ImageView) findViewById(R.id.tor_tn);
		tor_in = (ImageView) findViewById(R.id.tor_in);
		tor_fb = (ImageView) findViewById(R.id.tor_fb);
		
		// These handlers use soundPool, which is built later in initializeLogic; clicks can only
		// arrive after onCreate returns, so it exists by then.
		darkava.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				darkava1.setClass(getApplicationContext(), HomeActivity.class);
				// Every play call uses sample ID 1 at full left and right volume, priority 1, no
				// loop (0) and normal rate (1); the only sample loaded here is the click sound in
				// initializeLogic.
				soundStreamId = soundPool.play(1, 1f, 1f, 1, 0, 1);
				// finish() ends this screen after the click is queued, returning to the activity
				// beneath it in the task.
				finish();
			}
		});
		
		tor_tn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// This button only shows a short message and plays the click; it opens nothing.
				SketchwareUtil.showMessage(getApplicationContext(), "\u0628\u0628\u0648\u0631\u0647\u200c \u0646\u0648\u0643\u0647\u200c \u0628\u0647\u200c\u0631\u062f\u0647\u200c\u0633\u062a \u0646\u06cc\u0646\u0647\u200c !");
				soundStreamId = soundPool.play(1, 1f, 1f, 1, 0, 1);
			}
		});
		
		tor_in.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// An ACTION_VIEW intent with a web URL lets the system pick an app or browser to
				// open the page; the message and click follow the launch.
				instagram.setData(Uri.parse("https://instagram.com/example_author"));
				instagram.setAction(Intent.ACTION_VIEW);
				startActivity(instagram);
				SketchwareUtil.showMessage(getApplicationContext(), "\u0626\u0647\u200c\u0632 \u0644 \u062a\u0648\u0631\u0627 \u0626\u06cc\u0646\u06cc\u0633\u062a\u06cc\u06af\u0631\u0627\u0645\u06cc");
				soundStreamId = soundPool.play(1, 1f, 1f, 1, 0, 1);
			}
		});
		
		tor_fb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same open-page steps as the Instagram button, here for the Facebook page.
				facebook.setData(Uri.parse("https://www.facebook.com/exampleauthor"));
				facebook.setAction(Intent.ACTION_VIEW);
				startActivity(facebook);
				SketchwareUtil.showMessage(getApplicationContext(), "\u0626\u0647\u200c\u0632 \u0644 \u062a\u0648\u0631\u0627 \u0641\u06ce\u0633\u0628\u0648\u0643\u06cc");
				soundStreamId = soundPool.play(1, 1f, 1f, 1, 0, 1);
			}
		});
	}
	
	private void initializeLogic() {
		// Card background: white fill with a 20 px radius on every corner, and an elevation of 10
		// px so it casts a shadow.
		GradientDrawable GG = new GradientDrawable();
		GG.setColor(0xffffffff);
		GG.setCornerRadius(20);
		linear2.setBackground(GG);
		linear2.setElevation(10);
		// RIGHT_LEFT puts the first colour on the right edge and blends into the second toward the
		// left.
		GradientDrawable gradient1 = new GradientDrawable(
		GradientDrawable.Orientation.RIGHT_LEFT,  
		new int[] {
			0xff8cde8c,
			0xff45c6a7});
		// Radii come as four x,y pairs in the order top-left, top-right, bottom-right,
		// bottom-left, so 0,0,0,0,30,30,30,30 keeps the top square and rounds only the two bottom
		// corners at 30 px.
		gradient1.setCornerRadii(new float[] {
			0,0,0,0,
			30,30,30,30});
		linear1.setBackground(gradient1);
		// The end colour has alpha 0x00, so this strip fades from the opaque start colour on the
		// right to fully transparent on the left; the RGB of a zero-alpha colour does not show.
		GradientDrawable gradient2 = new GradientDrawable(
		GradientDrawable.Orientation.RIGHT_LEFT,  
		new int[] {
			0xff45c6a7,
			0x0075abbb});
		gradient2.setCornerRadii(new float[] {
			0,0,0,0,
			30,30,30,30});
		linear01.setBackground(gradient2);
		// Same fade-to-transparent shape as gradient2, applied to linear9; only the unseen RGB of
		// the transparent end differs.
		GradientDrawable gradient3 = new GradientDrawable(
		GradientDrawable.Orientation.RIGHT_LEFT,  
		new int[] {
			0xff45c6a7,
			0x00b50fae});
		gradient3.setCornerRadii(new float[] {
			0,0,0,0,
			30,30,30,30});
		linear9.setBackground(gradient3);
		// The text is held as Unicode escapes, and its \n breaks split it into paragraphs in the
		// TextView.
		pesh_gotn1 = "\u0646\u0627\u06a4\u06ce \u0645\u0646 (Example Author)\u0640\u06d5 \u060c\n\n\u0626\u0627\u0643\u0646\u062c\u064a\u06ce \u0628\u0627\u0698\u064a\u0631\u06ce \u062f\u0647\u0648\u0643\u06ce \u0645\u06d5 \u060c\n\n \u0645\u0646 \u0632\u0627\u0646\u0643\u0648\u064a\u0627 \u0628\u062f\u0648\u0645\u0627\u0647\u064a\u0643 \u0626\u064a\u0646\u0627\u0649 \u0628\u06d5\u0634\u06ce (\u0627\u0644\u062f\u0631\u0627\u0633\u0627\u062a \u0627\u0644\u0625\u0633\u0644\u0627\u0645\u064a\u0629)\n\n \u062e\u0648\u0627\u0646\u062f\u0646\u06ce\u0646 \u0626\u064a\u0633\u0644\u0627\u0645\u0649  \u0644 \u0632\u0627\u0646\u0643\u0648\u064a\u0627 \u0632\u0627\u062e\u0648 \u060c \u0644 \u0642\u0648\u0646\u0627\u063a\u0627 \u0628\u06d5\u0631\u0649 \u0632\u0627\u0646\u0643\u0648\u064a\u06ce \u0645\u0646 \u064a\u0627 \u0644 \u062f\u06d5\u06a4 \u0686\u06d5\u0646\u062f\u064a\u0646 \u0645\u0627\u0645\u0648\u0633\u062a\u0627\u064a\u06ce\u0646 \u062e\u0648\u062f\u0627\u0646 \u0632\u0627\u0646\u064a\u0646 \u062e\u0627\u0646\u062f\u0649 \u0698\u0648\u0627\u0646 \u0645\u06d5\u0644\u0627 Teacher A \u0648 \u0645\u06d5\u0644\u0627 Teacher B \u0648 \u062f\u0643\u062a\u0648\u0631 Teacher C \u0644 \u0628\u0627\u0698\u06ce\u0631\u06ce \u0633\u0644\u06ce\u0645\u0627\u0646\u064a\u06ce \u0628 \u0631\u0627\u0633\u062a\u0649 \u0645\u0646 \u06af\u06d5\u0644\u06d5\u0643 \u0645\u0641\u0627\u064a\u06ce \u0698\u06a4\u0627\u0646 \u062f\u064a\u062a\u0649 \u0648 \u0628 \u062a\u0627\u064a\u0628\u06d5\u062a \u0645\u0627\u0645\u0648\u0633\u062a\u0627 \u0645\u0644\u0627 Teacher A \u062e\u0648\u062f\u06ce \u062e\u06ce\u0631\u0627 \u0647\u06d5\u0645\u064a\u0627 \u0645\u06d5\u0632\u0646 \u0628\u0643\u06d5\u062a \u0648 \u062a\u0648\u0641\u064a\u0642\u0627 \u0648\u0627\u0646 \u0628\u062f\u06d5\u062a \u0648 \u0647\u06d5\u0631\u0643\u06d5\u0633\u06d5\u0643\u06ce \u062f\u0649 \u064a\u06ce \u0643\u0648 \u0641\u064a\u0631\u06ce \u067e\u06d5\u064a\u06a4\u06d5\u0643\u06ce \u0698\u0649 \u0643\u0631\u064a\u0645 \u062e\u0648 \u062f\u0628\u064a\u0646\u0645 \u062f\u06d5\u064a\u0646\u062f\u0627\u0631\u06ce \u0647\u06d5\u0645\u064a\u0627\u0646 \u060c \u0698\u062e\u0648\u062f\u06ce \u062f\u062e\u0627\u0632\u0645 \u0626\u06d5\u0648 \u0632\u0627\u0646\u064a\u0646\u06d5\u0643\u0627 \u0628 \u0645\u0641\u0627 \u0628\u0631\u0632\u0642\u06ce \u0645\u06d5 \u0628\u0643\u06d5\u062a  \u0648 \u0643\u0627\u0631\u0643\u0631\u0646\u0627 \u0628 \u06a4\u06ce \u0632\u0627\u0646\u064a\u0646\u06ce \u0628\u0631\u0632\u0642\u06ce \u0645\u06d5 \u0628\u0643\u06d5\u062a \u060c \u0648 \u0645\u0646 \u0648 \u0647\u06d5\u0645\u0649 \u0645\u0648\u0633\u0644\u0645\u0627\u0646\u0627 \u0644 \u062f\u0646\u064a\u0627 \u0648 \u0626\u0627\u062e\u0631\u06d5\u062a\u06ce \u0633\u06d5\u0631\u0641\u06d5\u0631\u0627\u0632 \u0628\u0643\u06d5\u062a . \u0648 \u0645\u06d5 \u0647\u06d5\u0645\u064a\u0627 \u0698 \u0628\u06d5\u0644\u0627 \u0648 \u062a\u06d5\u0646\u06af\u0627\u06a4\u064a\u06ce\u0646 \u062f\u0646\u064a\u0627\u064a\u06ce \u0648 \u0642\u06d5\u0628\u0631\u0649 \u0648 \u0642\u064a\u0627\u0645\u06d5\u062a\u06ce \u0631\u0632\u06af\u0627\u0631 \u0628\u0643\u06d5\u062a .\n\n \n\u0628\u0648 \u062f\u064a\u062a\u0646\u0627 \u0686\u06d5\u0646\u062f\u064a\u0646 \u0628\u0627\u0628\u06d5\u062a \u0648 \u067e\u06d5\u0631\u062a\u0648\u0643\u06ce\u0646 \u0628\u0645\u0641\u0627 \u0647\u0648\u064a\u0646 \u062f\u0634\u06ce\u0646 \u0633\u06d5\u0631\u06d5\u062f\u0627\u0646\u0627 \u0645\u0627\u0644\u067e\u06d5\u0631\u06ce\u0646 \u0645\u0646 \u0628\u0643\u06d5\u0646 \u0644 \u0633\u06d5\u0631 \u062a\u0648\u0631\u06ce\u0646 \u062c\u06a4\u0627\u0643\u0649\n\n\u0648 \u062f\u06ce \u0643\u06d5\u064a\u06a4 \u062e\u0648\u0634 \u0628\u0645 \u0628 \u062e\u0627\u0646\u062f\u0646\u0627 \u0647\u06d5\u0631 \u062a\u06ce\u0628\u064a\u0646\u06d5\u0643\u0627 \u0647\u06d5\u0648\u06d5.\n\n\u0648\u0641\u0642\u0643\u0645 \u0627\u0644\u0644\u0647 \u0644\u0645\u0627 \u064a\u062d\u0628\u0647 \u0648 \u064a\u0631\u0636\u0627\u0647 \n\n\u0645\u062d\u0628\u0643\u0645 \u0641\u064a \u0627\u0644\u0644\u0647 Example Author\n------------------------------------\n\u062d\u0633\u0627\u0628\u06ce\u0646 \u0645\u0646 \u0644\u06a4\u06ce\u0631\u06ce\n\n\n";
		pesh_gotn.setText(pesh_gotn1);
		// Loads the font from the app's assets folder on each onCreate and applies its bold style.
		pesh_gotn.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rabar_006.ttf"), Typeface.BOLD);
		// Press feedback: the icon shrinks to 80% on ACTION_DOWN and returns to full size on
		// ACTION_UP or ACTION_CANCEL, the latter covering a gesture taken over by a parent view.
		// Returning false leaves the event unconsumed, so the view still runs its own touch
		// handling and the click listener from initialize fires.
		tor_fb.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// getAction rather than getActionMasked, so secondary-pointer events carry index
				// bits and match no case, leaving the scale as it is.
				int action = event.getAction();
				switch (action){
					case MotionEvent.ACTION_DOWN:
						tor_fb.setScaleX((float) 0.8);
						tor_fb.setScaleY((float) 0.8);
						break;
						case MotionEvent.ACTION_UP:
						tor_fb.setScaleX((float) 1);
						tor_fb.setScaleY((float) 1);
						break;
						case MotionEvent.ACTION_CANCEL:
						tor_fb.setScaleX((float) 1);
						tor_fb.setScaleY((float) 1);
						break;
				}
				return false;
			}
		});
		
		// Same shrink-on-press handler as tor_fb, here for tor_in; tor_tn and darkava below get
		// identical copies.
		tor_in.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action){
					case MotionEvent.ACTION_DOWN:
						tor_in.setScaleX((float) 0.8);
						tor_in.setScaleY((float) 0.8);
						break;
						case MotionEvent.ACTION_UP:
						tor_in.setScaleX((float) 1);
						tor_in.setScaleY((float) 1);
						break;
						case MotionEvent.ACTION_CANCEL:
						tor_in.setScaleX((float) 1);
						tor_in.setScaleY((float) 1);
						break;
				}
				return false;
			}
		});
		
		tor_tn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action){
					case MotionEvent.ACTION_DOWN:
						tor_tn.setScaleX((float) 0.8);
						tor_tn.setScaleY((float) 0.8);
						break;
						case MotionEvent.ACTION_UP:
						tor_tn.setScaleX((float) 1);
						tor_tn.setScaleY((float) 1);
						break;
						case MotionEvent.ACTION_CANCEL:
						tor_tn.setScaleX((float) 1);
						tor_tn.setScaleY((float) 1);
						break;
				}
				return false;
			}
		});
		
		darkava.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action){
					case MotionEvent.ACTION_DOWN:
						darkava.setScaleX((float) 0.8);
						darkava.setScaleY((float) 0.8);
						break;
						case MotionEvent.ACTION_UP:
						darkava.setScaleX((float) 1);
						darkava.setScaleY((float) 1);
						break;
						case MotionEvent.ACTION_CANCEL:
						darkava.setScaleX((float) 1);
						darkava.setScaleY((float) 1);
						break;
				}
				return false;
			}
		});
		
		getWindow().getDecorView().setSystemUiVisibility(5894);
		// Allows up to 2 sounds to play at once on the music stream.
		soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		// load works asynchronously, so a click before loading finishes may play nothing.
		soundPool.load(getApplicationContext(), R.raw.click, 1);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the pool's sound resources; soundPool is non-null here only because
		// initializeLogic ran during onCreate.
		soundPool.release();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on this activity's window.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills [x, y] relative to the window; index 0 is the left edge.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same lookup as getLocationX, returning index 1, the top edge.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		// The sparse array can hold false entries for items that were unchecked, so only true ones
		// are kept; positions come back as doubles in the array's key order.
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the screen density, e.g. 16 dp at density 2.0 gives 32.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Returns raw pixels, not dp.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
