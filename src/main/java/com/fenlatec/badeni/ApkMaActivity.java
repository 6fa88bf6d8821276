/*
 * Shows a screen of link tiles and a back image, with a press animation and a click sound on each
 * tap. onCreate inflates the layout, initialize binds the views and sets the click handlers, and
 * initializeLogic styles the views, installs touch animations and creates the SoundPool that every
 * handler plays from; onDestroy releases it. Tiles apk_01 to apk_04 open a store details page
 * through an ACTION_VIEW Intent, apk_05 shows a fixed message, and darkava plays the sound and
 * closes the activity. The nested CircleDrawables and Drawables classes build pressed-state
 * backgrounds: a ripple on Lollipop and later, a state list on older releases.
 */
package com.fenlatec.badeni;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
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
import java.util.Arrays;
import java.util.Random;

public class ApkMaActivity extends AppCompatActivity {
	
	/**
	 * Holds the greeting text built in initializeLogic. Its value is copied into pesh_gotn once,
	 * so assigning the field again later does not change the screen.
	 */
	private String pesh_gutn = "";
	/**
	 * Receives the stream ID returned by each play call, an int widened to double; 0 means the
	 * play failed.
	 */
	private double soundStreamId = 0;
	private Intent darkava01 = new Intent();
	/**
	 * Each tile keeps its own Intent in a field and reuses it on every tap; setData and setAction
	 * write the same values again each time.
	 */
	private Intent apk01 = new Intent();
	private Intent apk02 = new Intent();
	private Intent apk03 = new Intent();
	private Intent apk04 = new Intent();
	private Intent apk05 = new Intent();
	private Intent apk06 = new Intent();
	
	private LinearLayout home_my;
	private LinearLayout linear1;
	private LinearLayout linear2;
	private ImageView darkava;
	private LinearLayout linear20;
	private LinearLayout linear10;
	private ImageView imageview4;
	private TextView textview6;
	private LinearLayout linear9;
	private TextView textview8;
	private ScrollView vscroll1;
	private LinearLayout linear_wena;
	private ImageView imageview3;
	private LinearLayout linear03;
	private TextView pesh_gotn;
	private LinearLayout linear11;
	private LinearLayout linear21;
	private LinearLayout linear15;
	private LinearLayout linear22;
	private LinearLayout linear19;
	private LinearLayout linear25;
	private LinearLayout apk_01;
	private LinearLayout apk_02;
	private ImageView image1;
	private TextView nav_01;
	private ImageView imageview5;
	private TextView nav_02;
	private LinearLayout apk_03;
	private LinearLayout apk_04;
	private ImageView imageview6;
	private TextView nav_03;
	private ImageView imageview7;
	private TextView nav_04;
	private LinearLayout apk_05;
	private ImageView imageview8;
	private TextView nav_05;
	/**
	 * Created near the end of initializeLogic and released in onDestroy. The click handlers read
	 * it at tap time, after onCreate has returned, so it is already set when they run.
	 */
	private SoundPool soundPool;
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.apk_ma);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds each view from the layout by ID and sets the click handlers. A handler reads soundPool
	 * only when tapped, so the pool can be created later in initializeLogic.
	 */
	private void initialize(Bundle _savedInstanceState) {
		home_my = (LinearLayout) findViewById(R.id.home_my);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		darkava = (ImageView) findViewById(R.id.darkava);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		textview6 = (TextView) findViewById(R.id.textview6);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		textview8 = (TextView) findViewById(R.id.textview8);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear_wena = (LinearLayout) findViewById(R.id.linear_wena);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		linear03 = (LinearLayout) findViewById(R.id.linear03);
		pesh_gotn = (TextView) findViewById(R.id.pesh_gotn);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		linear21 = (LinearLayout) findViewById(R.id.linear21);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		linear19 = (LinearLayout) findViewById(R.id.linear19);
		linear25 = (LinearLayout) findViewById(R.id.linear25);
		apk_01 = (LinearLayout) findViewById(R.id.apk_01);
		apk_02 = (LinearLayout) findViewById(R.id.apk_02);
		image1 = (ImageView) findViewById(R.id.image1);
		nav_01 = (TextView) findViewById(R.id.nav_01);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		nav_02 = (TextView) findViewById(R.id.nav_02);
		apk_03 = (LinearLayout) findViewById(R.id.apk_03);
		apk_04 = (LinearLayout) findViewById(R.id.apk_04);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		nav_03 = (TextView) findViewById(R.id.nav_03);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		nav_04 = (TextView) findViewById(R.id.nav_04);
		apk_05 = (LinearLayout) findViewById(R.id.apk_05);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		nav_05 = (TextView) findViewById(R.id.nav_05);
		
		// Tapping the back image plays the click and closes this activity with finish, which
		// returns to the activity below it in the task, if there is one.
		darkava.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				darkava01.setClass(getApplicationContext(), HomeActivity.class);
				// The arguments are sound ID 1, left and right volume 1.0, priority 1, loop 0
				// (play once) and rate 1.0. The returned stream ID, 0 on failure, goes into
				// soundStreamId.
				soundStreamId = soundPool.play(1, 1f, 1f, 1, 0, 1);
				finish();
			}
		});
		
		// The four store tiles share one pattern: point the Intent at a details page URI, set
		// ACTION_VIEW so the system picks an app that can show it, start it, then play the click.
		apk_01.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				apk01.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.Hijab.kurdi"));
				apk01.setAction(Intent.ACTION_VIEW);
				// startActivity returns at once, so the click sound plays while the new activity
				// is being launched.
				startActivity(apk01);
				soundStreamId = soundPool.play(1, 1f, 1f, 1, 0, 1);
			}
		});
		
		apk_02.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				apk02.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.xzina.pertukenduski"));
				apk02.setAction(Intent.ACTION_VIEW);
				startActivity(apk02);
				soundStreamId = soundPool.play(1, 1f, 1f, 1, 0, 1);
			}
		});
		
		apk_03.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				apk03.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zaningahaislame"));
				apk03.setAction(Intent.ACTION_VIEW);
				startActivity(apk03);
				soundStreamId = soundPool.play(1, 1f, 1f, 1, 0, 1);
			}
		});
		
		apk_04.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				apk04.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.partok.xana.badini95"));
				apk04.setAction(Intent.ACTION_VIEW);
				startActivity(apk04);
				soundStreamId = soundPool.play(1, 1f, 1f, 1, 0, 1);
			}
		});
		
		// The last tile opens nothing; it shows a fixed message and plays the click.
		apk_05.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "\u0686\u0627\u06a4\u0647\u200c\u0631\u06ce \u0628\u0646 \u0627\u0646 \u0634\u0627\u0621 \u0627\u0644\u0644\u0647");
				soundStreamId = soundPool.play(1, 1f, 1f, 1, 0, 1);
			}
		});
	}
	
	/**
	 * Styles the views, installs press animations and prepares the click sound. When a view's
	 * background or touch listener is set more than once below, the later call replaces the
	 * earlier one, so the order of these calls decides the final look and behavior.
	 */
	private void initializeLogic() {
		GradientDrawable gd = new GradientDrawable();
		// A white card with 20 px corners and elevation 10 behind linear2; both the radius and the
		// elevation are in pixels, not dp.
		gd.         setColor(Color.parseColor("#FFFFFF"));    gd. setCornerRadius(20); linear2.    setBackground(gd);             linear2.setElevation(10);
		// Both gradient stops use the same color, so the fill is flat; the gradient form is used
		// to carry the corner radii set next.
		GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {0xff005a66, 0xff005a66});
		// The eight radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so
		// the top edge stays square and the two bottom corners round by 50 px.
		gradientDrawable.setCornerRadii(new float[] {0, 0, 0, 0, 50, 50, 50, 50});
		linear1.setBackground(gradientDrawable);
		// The second stop has alpha 00, so with RIGHT_LEFT the color is opaque at the right edge
		// and fades to fully transparent at the left; the bottom corners round by 30 px.
		GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {0xff45c6a7, 0x00b50fae} );
		gradientDrawable2.setCornerRadii(new float[] {0, 0, 0, 0, 30, 30, 30, 30});
		linear9.setBackground(gradientDrawable2);
		// The leading and trailing newlines pad the text inside pesh_gotn above and below.
		pesh_gutn = "\n\u0627\u0644\u0633\u0644\u0627\u0645 \u0639\u0644\u064a\u0643\u0645 \u0647\u0647\u200c\u06a4\u0627\u0644\u06ce\u062a \u062e\u0648\u0634\u062a\u06a4\u06cc \u0648\u0647\u06ce\u0698\u0627 \u0626\u0647\u200c\u0645 \u0647\u0647\u200c\u0648\u0647\u200c \u06cc\u06ce\u0646 \u0631\u06ce\u0632\u062f\u0627\u0631\n\u0626\u0627\u06af\u0647\u200c\u0647\u0640\u062f\u0627\u0631 \u062f\u0643\u0647\u200c\u06cc\u0646 \u0626\u0647\u200c\u06a4\u0640 \u0628\u0647\u200c\u0631\u0646\u0627\u0645\u06ce\u062a \u0647\u0647\u200c\u0646\u0649 \u0698 \u0628\u0648 \u0648\u0647\u200c \u0647\u0627\u062a\u06cc\u0646\u0647\u200c \u062f\u0627\u0645\u0647\u200c\u0632\u0631\u0627\u0646\u062f\u0646\n\n\u0644\u06cc\u0646\u0643\u06cc \u0628\u0647\u200c\u0631\u0646\u0627\u0645\u06ce\u062a \u0645\u0647\u200c \u0628\u0648 \u0645\u0648\u0628\u0627\u0626\u064a\u0644\u06ce\u062a \u0633\u064a\u0633\u062a\u0647\u200c\u0645\u06ce \u0626\u0647\u200c\u0646\u062f\u0631\u06c6\u064a\u062f\u06cc\n";
		pesh_gotn.setText(pesh_gutn);
		// If the font file has no bold weight, the platform simulates it.
		pesh_gotn.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rabar_006.ttf"), Typeface.BOLD);
		// Each nav label reads the same asset path as pesh_gotn, so all of them show the bold face
		// of one font file.
		nav_01.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rabar_006.ttf"), Typeface.BOLD);
		nav_02.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rabar_006.ttf"), Typeface.BOLD);
		nav_03.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rabar_006.ttf"), Typeface.BOLD);
		nav_04.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rabar_006.ttf"), Typeface.BOLD);
		nav_05.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rabar_006.ttf"), Typeface.BOLD);
		// Shrinks the view to 80% on press and restores full size on release or cancel. Returning
		// false leaves the event unconsumed, so the click listener still fires.
		darkava.setOnTouchListener(new View.OnTouchListener() { 
        @Override 
        public boolean onTouch(View v, MotionEvent event) { 
            switch (event.getAction()) { 
                case MotionEvent.ACTION_DOWN: 
					darkava.setScaleX((float)0.8);
					darkava.setScaleY((float)0.8);
                    break; 
                case MotionEvent.ACTION_UP:
					darkava.setScaleX((float)1);
					darkava.setScaleY((float)1);
					break;
					case MotionEvent.ACTION_CANCEL:
					darkava.setScaleX((float)1);
					darkava.setScaleY((float)1);
                    break; 
                default: break; 
            } 
			return false; 
        } 
    });
		apk_01.setOnTouchListener(new View.OnTouchListener() { 
        @Override 
        public boolean onTouch(View v, MotionEvent event) { 
            switch (event.getAction()) { 
                case MotionEvent.ACTION_DOWN: 
					apk_01.setScaleX((float)0.8);
					apk_01.setScaleY((float)0.8);
                    break; 
                case MotionEvent.ACTION_UP:
					apk_01.setScaleX((float)1);
					apk_01.setScaleY((float)1);
					break;
					case MotionEvent.ACTION_CANCEL:
					apk_01.setScaleX((float)1);
					apk_01.setScaleY((float)1);
                    break; 
                default: break; 
            } 
			return false; 
        } 
    });
		apk_02.setOnTouchListener(new View.OnTouchListener() { 
        @Override 
        public boolean onTouch(View v, MotionEvent event) { 
            switch (event.getAction()) { 
                case MotionEvent.ACTION_DOWN: 
					apk_02.setScaleX((float)0.8);
					apk_02.setScaleY((float)0.8);
                    break; 
                case MotionEvent.ACTION_UP:
					apk_02.setScaleX((float)1);
					apk_02.setScaleY((float)1);
					break;
					case MotionEvent.ACTION_CANCEL:
					apk_02.setScaleX((float)1);
					apk_02.setScaleY((float)1);
                    break; 
                default: break; 
            } 
			return false; 
        } 
    });
		apk_03.setOnTouchListener(new View.OnTouchListener() { 
        @Override 
        public boolean onTouch(View v, MotionEvent event) { 
            switch (event.getAction()) { 
                case MotionEvent.ACTION_DOWN: 
					apk_03.setScaleX((float)0.8);
					apk_03.setScaleY((float)0.8);
                    break; 
                case MotionEvent.ACTION_UP:
					apk_03.setScaleX((float)1);
					apk_03.setScaleY((float)1);
					break;
					case MotionEvent.ACTION_CANCEL:
					apk_03.setScaleX((float)1);
					apk_03.setScaleY((float)1);
                    break; 
                default: break; 
            } 
			return false; 
        } 
    });
		apk_04.setOnTouchListener(new View.OnTouchListener() { 
        @Override 
        public boolean onTouch(View v, MotionEvent event) { 
            switch (event.getAction()) { 
                case MotionEvent.ACTION_DOWN: 
					apk_04.setScaleX((float)0.8);
					apk_04.setScaleY((float)0.8);
                    break; 
                case MotionEvent.ACTION_UP:
					apk_04.setScaleX((float)1);
					apk_04.setScaleY((float)1);
					break;
					case MotionEvent.ACTION_CANCEL:
					apk_04.setScaleX((float)1);
					apk_04.setScaleY((float)1);
                    break; 
                default: break; 
            } 
			return false; 
        } 
    });
		apk_05.setOnTouchListener(new View.OnTouchListener() { 
        @Override 
        public boolean onTouch(View v, MotionEvent event) { 
            switch (event.getAction()) { 
                case MotionEvent.ACTION_DOWN: 
					apk_05.setScaleX((float)0.8);
					apk_05.setScaleY((float)0.8);
                    break; 
                case MotionEvent.ACTION_UP:
					apk_05.setScaleX((float)1);
					apk_05.setScaleY((float)1);
					break;
					case MotionEvent.ACTION_CANCEL:
					apk_05.setScaleX((float)1);
					apk_05.setScaleY((float)1);
                    break; 
                default: break; 
            } 
			return false; 
        } 
    });
		// Immersive sticky full screen: hides status and navigation bars
		getWindow().getDecorView().setSystemUiVisibility(5894);
		// Up to two streams may play at once on the music stream; the last argument is the
		// sample-rate-conversion quality, where 0 is the default.
		soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		// Loading runs in the background and the returned sound ID is not kept; the handlers play
		// ID 1, and a tap that comes before loading finishes may make no sound.
		soundPool.load(getApplicationContext(), R.raw.click, 1);
		// _clickAnim calls setOnTouchListener, which replaces any touch listener set earlier on
		// the same view.
		_clickAnim(apk_01);
		_clickAnim(apk_02);
		_clickAnim(apk_03);
		_clickAnim(apk_04);
		_clickAnim(apk_05);
		_clickAnim(darkava);
		_clickAnim(imageview3);
		_rippleEffect(apk_01);
		_rippleEffect(apk_02);
		_rippleEffect(apk_03);
		_rippleEffect(apk_04);
		_rippleEffect(apk_05);
		_rippleEffect(darkava);
		// For apk_01 to apk_05 these calls come after _rippleEffect, so the rounded solid
		// backgrounds replace the ripple drawables set above; darkava keeps its ripple.
		_setCornerRadius(textview8, 15, "#ffffff");
		_setCornerRadius(apk_01, 18, "#ff00394a");
		_setCornerRadius(apk_02, 18, "#ff00394a");
		_setCornerRadius(apk_03, 17, "#ff00394a");
		_setCornerRadius(apk_04, 17, "#ff00394a");
		_setCornerRadius(apk_05, 16, "#ff00394a");
		_setCornerRadius(nav_01, 15, "#ffffff");
		_setCornerRadius(nav_02, 15, "#ffffff");
		_setCornerRadius(nav_03, 15, "#ffffff");
		_setCornerRadius(nav_04, 15, "#ffffff");
		_setCornerRadius(nav_05, 15, "#ffffff");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the pool's native resources; soundPool must not be played after this point.
		soundPool.release();
	}
	
	/**
	 * Gives the view a gray pressed-state background from CircleDrawables and makes it clickable,
	 * so touches put it into the pressed state that drives the ripple.
	 */
	private void _rippleEffect (final View _v) {
		_v.setBackground(CircleDrawables.getSelectableDrawableFor(Color.parseColor("#b0b0b0")));
		_v.setClickable(true);
	}
	
	
	private void _clickAnim (final View _view) {
		 // Returning false leaves the event unconsumed, so the view's click listener still
		 // receives the tap after the animation starts.
		 _view.setOnTouchListener(new View.OnTouchListener() {
        @Override 
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
					// Pressing lifts the view to elevation 8 and grows it by 10%. Release or cancel
					// returns it to elevation 5, the value _setCornerRadius sets, and to normal size.
					_shadAnim(_view, "elevation", 8, 100);
					_shadAnim(_view, "scaleX", 1.1, 100);
					_shadAnim(_view, "scaleY", 1.1, 100);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
					_shadAnim(_view, "elevation", 5, 100);
					_shadAnim(_view, "scaleX", 1, 100);
					_shadAnim(_view, "scaleY", 1, 100);
                    break;
                default:
                    break;
            }
            return false;
        }
    });
	}
	
	
	/**
	 * Animates one float property of the view by name; ObjectAnimator finds the matching setter,
	 * such as setScaleX for "scaleX". With a single value it runs from the property's current
	 * value to that value, so a press that interrupts a release animation continues from wherever
	 * the view is. Example: _shadAnim(v, "scaleX", 1.1, 100) grows the scale from 1.0 to 1.1 over
	 * 100 ms.
	 */
	private void _shadAnim (final View _view, final String _anim, final double _efek, final double _time) {
		ObjectAnimator shad = new ObjectAnimator();
		shad.setTarget(_view);
		shad.setPropertyName(_anim);
		// The double target is narrowed to float and the time to long milliseconds, so any
		// fraction of a millisecond is dropped.
		shad.setFloatValues((float)_efek);
		shad.setDuration((long)_time);
		shad.start();
	}
	
	
	/**
	 * Sets a solid rounded background in the given color string, which Color.parseColor reads as
	 * #RRGGBB or #AARRGGBB; an unparsable string throws IllegalArgumentException. The radius is
	 * cast to int, so 17.9 would become 17 px.
	 */
	private void _setCornerRadius (final View _view, final double _radius, final String _color) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setColor(Color.parseColor(_color));
		gd.setCornerRadius((int)_radius);
		_view.setBackground(gd);
		// Elevation is in pixels, and its shadow follows the outline of the background set just
		// above.
		_view.setElevation(5);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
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
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	
	
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Builds the pressed-state background used by _rippleEffect. From Lollipop on it returns a
	 * RippleDrawable in the given color over a transparent content layer; older releases get a
	 * state list that turns white when pressed, because RippleDrawable does not exist there, and
	 * the color argument goes unused on that path.
	 */
	public static class CircleDrawables {
		
		public static Drawable getSelectableDrawableFor(int color) {
			if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.LOLLIPOP) {
				StateListDrawable sld = new StateListDrawable();
				sld.addState(new int[] {  android.R.attr.state_pressed }, new ColorDrawable(Color.parseColor("#ffffff")));
				sld.addState(new int[] {  android.R.attr.state_focused }, new  ColorDrawable(Color.parseColor("#00ffffff")));
				// A StateListDrawable picks the first entry whose states match, so the empty state
				// set must come last as the catch-all; placed earlier, it would match every state
				// and hide the pressed white.
				sld.addState(new int[] { }, new  ColorDrawable(Color.parseColor("#00ffffff")));
				return sld;
				} else {
				// valueOf gives the ripple one color for every state, and the content layer is
				// fully transparent, so the view shows no background at rest.
				ColorStateList cl = ColorStateList.valueOf(color);
				ColorDrawable contentDrawable = new ColorDrawable(Color.parseColor("#00ffffff"));
				// The mask limits where the ripple draws to the rounded rectangle built by
				// getRippleColor.
				Drawable mask = getRippleColor(color);
				return new RippleDrawable(
				cl,
				contentDrawable,
				mask
				);
			}
		}
		
		
		
		
		
		
		
		
		
		
		
		private static Drawable getRippleColor(int _color) {
			// RoundRectShape reads two values per corner, eight in all, so of the 180 values
			// filled with 20 the first eight give every corner a 20 px radius.
			float[] ff = new float[180];
			Arrays.fill(ff, 20f);
			RoundRectShape rr = new RoundRectShape(ff, null, null);
			android.graphics.drawable.ShapeDrawable sd = new android.graphics.drawable.ShapeDrawable(rr);
			sd.getPaint().setColor(_color);
			return sd;
		}
		
		
		
		
		
		
		
		
		
		
		
		
		/**
		 * Returns lighten when canLighten approves the color and darken otherwise; alpha is kept
		 * either way.
		 */
		private static int lightenOrDarken(int color, double fraction) {
			if (canLighten(color, fraction)) {
				return lighten(color, fraction);
			}
			else {
				return darken(color, fraction);
			}
		}
		
		
		/**
		 * Scales each of red, green and blue by 1 plus fraction, capped at 255: with fraction 0.2,
		 * 200 becomes 240 and 230 becomes 255 instead of 276.
		 */
		private static int lighten(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = lightenColor(red, fraction);
			green = lightenColor(green, fraction);
			blue = lightenColor(blue, fraction);
			int alpha = Color.alpha(color);
			return Color.argb(alpha, red, green, blue);
		}
		
		
		/**
		 * Scales each channel by 1 minus fraction, floored at 0: with fraction 0.2, 200 becomes
		 * 160, and any fraction above 1 sends every channel to 0.
		 */
		private static int darken(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = darkenColor(red, fraction);
			green = darkenColor(green, fraction);
			blue = darkenColor(blue, fraction);
			int alpha = Color.alpha(color);
			
			return Color.argb(alpha, red, green, blue);
		}
		
		
		/**
		 * True only when canLightenComponent accepts all three channels; the && chain stops at the
		 * first channel that fails.
		 */
		private static boolean canLighten(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			return canLightenComponent(red, fraction)
			&& canLightenComponent(green, fraction)
			&& canLightenComponent(blue, fraction);
		}
		
		
		private static boolean canLightenComponent(int colorComponent,
		double fraction) {
			int red = Color.red(colorComponent);
			int green = Color.green(colorComponent);
			int blue = Color.blue(colorComponent);
			return red    + red    * fraction < 255
			&& green + green * fraction < 255
			&& blue     + blue  * fraction < 255;
		}
		
		
		private static int darkenColor(int color, double fraction) {
			// The product is computed in double and truncated by the cast: 101 with fraction 0.5
			// gives 50.5 and then 50.
			return (int) Math.max(color - (color * fraction), 0);
		}
		
		
		private static int lightenColor(int color, double fraction) {
			// Same truncation as darkenColor: 101 with fraction 0.5 gives 151.5 and then 151.
			return (int) Math.min(color + (color * fraction), 255);
		}
		
	}
	
	/**
	 * Same as CircleDrawables except that the ripple mask from its getRippleColor has square
	 * corners.
	 */
	public static class Drawables {
		
		/**
		 * Same branches as CircleDrawables.getSelectableDrawableFor; only the mask differs.
		 */
		public static Drawable getSelectableDrawableFor(int color) {
			if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.LOLLIPOP) {
				StateListDrawable sld = new StateListDrawable();
				sld.addState(new int[] {  android.R.attr.state_pressed }, new ColorDrawable(Color.parseColor("#ffffff")));
				sld.addState(new int[] {  android.R.attr.state_focused }, new  ColorDrawable(Color.parseColor("#00ffffff")));
				sld.addState(new int[] { }, new  ColorDrawable(Color.parseColor("#00ffffff")));
				return sld;
				} else {
				ColorStateList cl = ColorStateList.valueOf(color);
				ColorDrawable contentDrawable = new ColorDrawable(Color.parseColor("#00ffffff"));
				Drawable mask = getRippleColor(color);
				return new RippleDrawable(
				cl,
				contentDrawable,
				mask
				);
			}
		}
		
		
		
		
		
		
		
		
		
		
		
		
		
		
		
		private static Drawable getRippleColor(int _color) {
			// Eight zero radii, one x,y pair per corner, give a mask with square corners, so the
			// ripple fills the view's full rectangle.
			float[] ff = new float[8];
			Arrays.fill(ff, 0f);
			RoundRectShape rr = new RoundRectShape(ff, null, null);
			android.graphics.drawable.ShapeDrawable sd = new android.graphics.drawable.ShapeDrawable(rr);
			sd.getPaint().setColor(_color);
			return sd;
		}
		
		
		
		
		
		
		
		
		
		
		
		
		/**
		 * Works as in CircleDrawables: lighten when canLighten approves, darken otherwise, with
		 * alpha kept.
		 */
		private static int lightenOrDarken(int color, double fraction) {
			if (canLighten(color, fraction)) {
				return lighten(color, fraction);
			}
			else {
				return darken(color, fraction);
			}
		}
		
		
		/**
		 * Scales each channel up by fraction, capped at 255, exactly like CircleDrawables.lighten.
		 */
		private static int lighten(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = lightenColor(red, fraction);
			green = lightenColor(green, fraction);
			blue = lightenColor(blue, fraction);
			int alpha = Color.alpha(color);
			return Color.argb(alpha, red, green, blue);
		}
		
		
		/**
		 * Scales each channel down by fraction, floored at 0, exactly like CircleDrawables.darken.
		 */
		private static int darken(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = darkenColor(red, fraction);
			green = darkenColor(green, fraction);
			blue = darkenColor(blue, fraction);
			int alpha = Color.alpha(color);
			
			return Color.argb(alpha, red, green, blue);
		}
		
		
		private static boolean canLighten(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			return canLightenComponent(red, fraction)
			&& canLightenComponent(green, fraction)
			&& canLightenComponent(blue, fraction);
		}
		
		
		private static boolean canLightenComponent(int colorComponent,
		double fraction) {
			int red = Color.red(colorComponent);
			int green = Color.green(colorComponent);
			int blue = Color.blue(colorComponent);
			return red    + red    * fraction < 255
			&& green + green * fraction < 255
			&& blue     + blue  * fraction < 255;
		}
		
		
		/**
		 * Truncates like its CircleDrawables twin: 101 with fraction 0.5 gives 50.
		 */
		private static int darkenColor(int color, double fraction) {
			return (int) Math.max(color - (color * fraction), 0);
		}
		
		
		/**
		 * Truncates like its CircleDrawables twin: 101 with fraction 0.5 gives 151.
		 */
		private static int lightenColor(int color, double fraction) {
			return (int) Math.min(color + (color * fraction), 255);
		}
		
	}
}
