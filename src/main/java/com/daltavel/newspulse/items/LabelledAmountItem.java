/*
 * A horizontal bar of equal cells, drawn from two square bitmaps and filled in proportion to a
 * fraction. The column count comes from the first styled attribute and grows by five on displays
 * wider than 600 pixels; the cell state array is sized once from it. The context must be an
 * Activity, since initViews casts it to read the display. setLabeledAmountCount marks the first
 * round(count × columns) cells as selected, renders all cells into one offscreen bitmap and
 * invalidates; onDraw then just draws that bitmap at the origin. onMeasure sizes the view exactly
 * from the column count, the selected cell's width plus margin, and the cell height.
 */
package com.daltavel.newspulse.items;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.common.tools.bitmap.BitmapUtils;
import com.daltavel.newspulse.AttrStyleables;
import com.daltavel.newspulse.R;
import com.daltavel.newspulse.utils.AppUtils;

/**
 * 进度条的view
 */
public class LabelledAmountItem extends View{
	public static final String TAG = "LabelledAmountItem";
	
	public static final float COLUMN_MARGIN_LEFT = 1;
	public static final int COLUMN_BG_SELECTED = 0;
	public static final int COLUMN_BG_UNSELECT = 1;
	private Bitmap mSelectedBitmapCache;
	private Bitmap mUnSelectBitmapCache;
	/**
	 * Resource ids of the cell drawables; -1 means unset, and getBgBitmap fills in the default on
	 * first use.
	 */
	private int mSelectedColor = -1;
	private int mUnSelectColor = -1;
	private int mMarginLeftSum;
	private int[] mCellsColor;
	private int mColumnNum;
	/**
	 * Last fraction applied; it starts at -1 so that the first call with any valid fraction
	 * renders.
	 */
	private float currentCount = -1;
	private Paint mPaint;
	private Bitmap barBitmap;

	public LabelledAmountItem(Context context) {
		super(context);
		initViews();
	}

	public LabelledAmountItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray array = context.obtainStyledAttributes(attrs,AttrStyleables.LabelledAmountItem);
		// Index 0 of the styleable holds the column count, which defaults to 0 when absent.
		mColumnNum = array.getInteger(0, 0);
		array.recycle();
		initViews();
	}
	
	public LabelledAmountItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs,AttrStyleables.LabelledAmountItem);
		mColumnNum = array.getInteger(0, 0);
		array.recycle();
		initViews();
	}
	//获取每一格的背景图片
	private Bitmap getBgBitmap(int columnType){
		Bitmap bitmap = null;
		switch (columnType) {
		case COLUMN_BG_SELECTED:
			if(mSelectedColor == -1){
				//默认的颜色
				mSelectedColor = R.drawable.square_orange;
			}
			// Each bitmap is decoded once and kept, so later calls reuse it; an unknown type
			// returns null.
			if (mSelectedBitmapCache == null){
				mSelectedBitmapCache = BitmapUtils.getBitmapFromResource(getContext(), mSelectedColor);
			}
			bitmap = mSelectedBitmapCache;
			break;
		case COLUMN_BG_UNSELECT:
			if(mUnSelectColor == -1){
				mUnSelectColor = R.drawable.square_gray;
			}
			if (mUnSelectBitmapCache == null){
				mUnSelectBitmapCache = BitmapUtils.getBitmapFromResource(getContext(), mUnSelectColor);
			}
			bitmap = mUnSelectBitmapCache;
			break;
		default:
			break;
		}
		return bitmap;
	}

	//初始化Paint 画笔
	private void initViews() {
		DisplayMetrics metric = new DisplayMetrics();
		((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metric);
		if(metric.widthPixels > 600){
			// Wide screens get five extra columns; for example, a count of 10 becomes 15 above 600
			// pixels.
			mColumnNum += 5;
		}
		mCellsColor = new int[mColumnNum];
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setColor(Color.WHITE);
	}

	//具体的绘画canvas
	@Override
	public void onDraw(Canvas canvas){
		if(barBitmap != null){
			canvas.drawBitmap(barBitmap, 0, 0, mPaint);
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Bitmap tempBitmap = getBgBitmap(LabelledAmountItem.COLUMN_BG_SELECTED);
		
		// Both specs are EXACTLY, so the parent's constraints are ignored; for example, 20 px
		// cells, a 2 px margin and 10 columns give 220 by 20, including one trailing margin.
		int heightSize = MeasureSpec.makeMeasureSpec(tempBitmap.getHeight(),MeasureSpec.EXACTLY);
		int widthSize = MeasureSpec.makeMeasureSpec((int)((tempBitmap.getWidth() + AppUtils.getColumnMargin(getContext()))* mColumnNum),MeasureSpec.EXACTLY);
		super.onMeasure(widthSize, heightSize);
	}
	
	public void setLabeledAmountCount(float counts){
		//判断原来的percent是否改变，如改变则更新bar bitmap
		if(currentCount!=counts){
			currentCount = counts;
		}else{
			return;
		}
		// Math.rint rounds half to even; for example, 10 columns at 0.25 gives 2.5, which rounds
		// to 2 selected cells, while 0.75 gives 7.5, which rounds to 8.
		int highlight_cells = (int)Math.rint(mColumnNum * counts);
		
		for (int i = 0; mCellsColor != null && i < mCellsColor.length; i++){
			if(i < highlight_cells && highlight_cells != 0){
				mCellsColor[i] = COLUMN_BG_SELECTED;
			}else{
				mCellsColor[i] = COLUMN_BG_UNSELECT;
			}
		}
		//绘制bitmap
		Bitmap tempBitmap = getBgBitmap(COLUMN_BG_SELECTED);
		//如果bar bitmap已经存在，则先回收bar bitmap
		if(barBitmap!=null){
			// The previous bar is recycled before a new one is made, so only one bar bitmap lives
			// at a time.
			barBitmap.recycle();
			barBitmap = null;
		}
		mMarginLeftSum = 0;
		for(int i = 0; i < mColumnNum; i++){
			tempBitmap = getBgBitmap(mCellsColor[i]);
			int padding_left = (int)((tempBitmap.getWidth() + AppUtils.getColumnMargin(getContext()))* i);
			if(tempBitmap != null && !tempBitmap.isRecycled()){
				// After the loop this holds the right edge of the last cell, which becomes the bar
				// width; for example, 10 cells of 20 px with a 2 px margin give 9 × 22 + 20 = 218.
				mMarginLeftSum = padding_left + tempBitmap.getWidth();
			}
		}
		// The height comes from whichever cell bitmap the loop used last.
		barBitmap = Bitmap.createBitmap(mMarginLeftSum, tempBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		
		Canvas newCavas = new Canvas(barBitmap);
		for(int i = 0; i < mColumnNum; i++){
			Bitmap cellBgBitmap = getBgBitmap(mCellsColor[i]);
			int padding_left = (int)((cellBgBitmap.getWidth() + AppUtils.getColumnMargin(getContext()))* i);
			if(cellBgBitmap != null && !cellBgBitmap.isRecycled()){
				// Each cell is drawn at its index times cell width plus margin, the same offsets
				// used to size the bar.
				newCavas.drawBitmap(cellBgBitmap, padding_left, 0, mPaint);
			}
		}
		newCavas.save(Canvas.ALL_SAVE_FLAG);
		newCavas.restore();
		// Only a redraw is requested; the measured size depends on the column count, not on the
		// fraction.
		invalidate();
	}
}
