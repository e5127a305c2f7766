/*
 * A ListView whose scrolling can be switched off and which gives up touch interception on mostly
 * horizontal drags. Interception tracks the total horizontal and vertical travel since the last
 * down event; once horizontal travel is larger, it returns false so that children keep the
 * gesture. While mCanScroll is false, touch handling is refused entirely.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.daltavel.newspulse.AttrStyleables;

/**
 * 可控制是否滚动的listview
 **/
public class ListViewItem extends ListView {
	private float xDistance;
	private float yDistance;
	private float xLast;
	private float yLast;
	private boolean mCanScroll;

	public ListViewItem(Context context) {
		super(context);
		this.mCanScroll = true;
		this.setFadingEdgeLength(0);
	}

	public ListViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		//得到配置文件
		TypedArray array = context.obtainStyledAttributes(attrs,AttrStyleables.ListViewItem);
		// Index 0 of the styleable is the scroll flag, true by default.
		this.mCanScroll = array.getBoolean(0, true);
		array.recycle();
		//赋值进行绘制
		this.setFadingEdgeLength(0);
	}
	
	public ListViewItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mCanScroll = true;
	}
		
	//改变mcanscroll的值
	public void setCanScroll(boolean canScroll)
	{
		this.mCanScroll = canScroll;
	}
	
    //判断是否正在竖向滚动
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
	    case MotionEvent.ACTION_DOWN:
	    	 //第1步：分别设置x与y轴方向上的距离为0
	            xDistance = yDistance = 0f;
	    	 //第2步：记录当前点的位置
	            xLast = ev.getX();
	            yLast = ev.getY();
	        break;
	    case MotionEvent.ACTION_MOVE:
	    	 //第3步：计算偏移量
	            final float curX = ev.getX();
	            final float curY = ev.getY();
	            // Distances are sums of absolute steps rather than net displacement, so
	            // back-and-forth motion still counts.
	            xDistance += Math.abs(curX - xLast);
	            yDistance += Math.abs(curY - yLast);
	            xLast = curX;
	            yLast = curY;
	    	 //第4步：比较x与y轴上的偏移量，更新控件自身所拥有的事件拦截控制权
	            if(xDistance > yDistance){
	            	return false;
	            }
	        break;
	    }
	  	//第5步：完成了对事件拦截的所有处理后，则继续对拦截到的事件的处理
	    return super.onInterceptTouchEvent(ev);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if(!mCanScroll){
			// Returning false consumes no touch, so the list does not scroll from this gesture.
			return false;
		}else{
			return super.onTouchEvent(ev);
		}
	}
}
