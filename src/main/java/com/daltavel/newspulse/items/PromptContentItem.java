/*
 * Inflates item_prompt_content into a vertical panel of three text labels, two command buttons and
 * a TableGroupViewItem, and shows or hides those views according to a PROMPT_CONTENT_TYPE. When
 * the view is inflated from XML, getPropertyValue maps an integer attribute to that type before
 * initViews applies it. The one-argument constructor leaves the type null, so the layout's own
 * visibility stands until handleViewStatusByType is called. Setters change label and button text
 * and styling, table calls are passed on to the table group, and each button's taps go to its own
 * OnCmdButtonClickListener.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daltavel.newspulse.AttrStyleables;
import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPButton;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

public class PromptContentItem extends LinearLayout {

	private SCMPTextView first_label_tv;
	private SCMPTextView second_label_tv;
	private SCMPTextView third_label_tv;
	private SCMPButton command_button_01;
	private SCMPButton command_button_02;
	private TableGroupViewItem table_group;
	/**
	 * Set by getPropertyValue or handleViewStatusByType; it stays null for views built with only a
	 * Context until a type is given.
	 */
	private PROMPT_CONTENT_TYPE prompt_content_type;

	public PromptContentItem(Context context) {
		super(context);
		initViews();
	}

	public PromptContentItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Must run before initViews, which reads prompt_content_type to set the starting
		// visibility.
		getPropertyValue(attrs);
		initViews();
	}

	/**
	 * Reads the integer at index 0 of the PromptContentItem styleable, with -1 when it is absent.
	 * The values 1, 2 and 3 select register, send-scoop tip and iscoop tip. Any other value,
	 * including a missing attribute, selects CREATED_SUBSCRIBE_ACCOUNT.
	 */
	private void getPropertyValue(AttributeSet attrs) {
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttrStyleables.PromptContentItem);
		int squareType = typedArray.getInteger(0, -1);
		// The value is copied out first because the TypedArray must not be read after recycle.
		typedArray.recycle();
		if (squareType == 1) {
			prompt_content_type = PROMPT_CONTENT_TYPE.CREATED_REGISTER_ACCOUNT;
		} else if (squareType == 2) {
			prompt_content_type = PROMPT_CONTENT_TYPE.SEND_SCOOP_PROMPT_TIP;
		} else if (squareType == 3) {
			prompt_content_type = PROMPT_CONTENT_TYPE.ISCOOP_PROMPT_TIP;
		} else {
			prompt_content_type = PROMPT_CONTENT_TYPE.CREATED_SUBSCRIBE_ACCOUNT;
		}
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		setOrientation(VERTICAL);
		View viewGroup = inflater.inflate(R.layout.item_prompt_content, this, true);
		first_label_tv = (SCMPTextView) viewGroup.findViewById(R.id.first_label_tv_id);
		second_label_tv = (SCMPTextView) viewGroup.findViewById(R.id.second_label_tv_id);
		third_label_tv = (SCMPTextView) viewGroup.findViewById(R.id.third_label_tv_id);
		command_button_01 = (SCMPButton) viewGroup.findViewById(R.id.command_button_01_id);
		command_button_02 = (SCMPButton) viewGroup.findViewById(R.id.command_button_02_id);
		table_group = (TableGroupViewItem) viewGroup.findViewById(R.id.table_group_id);

		handleViewStatusByType(prompt_content_type);

		// The click listener fields are initialized before any constructor body runs, so they are
		// non-null here even though they are declared further down.
		command_button_01.setOnClickListener(clickCmdButton01Listener);
		command_button_02.setOnClickListener(clickCmdButton02Listener);
	}

	/**
	 * Stores the type and sets the visibility of the second and third labels and both buttons; the
	 * first label and the table group are not touched here. A null type keeps both the stored type
	 * and the current visibility.
	 */
	public void handleViewStatusByType(PROMPT_CONTENT_TYPE type) {
		// no type is set when created without attributes
		if (type == null) {
			return;
		}
		prompt_content_type = type;
		switch (prompt_content_type) {
		case CREATED_SUBSCRIBE_ACCOUNT:
			second_label_tv.setVisibility(VISIBLE);
			third_label_tv.setVisibility(VISIBLE);
			command_button_01.setVisibility(VISIBLE);
			command_button_02.setVisibility(GONE);
			break;
		case CREATED_REGISTER_ACCOUNT:
			second_label_tv.setVisibility(VISIBLE);
			third_label_tv.setVisibility(GONE);
			command_button_01.setVisibility(VISIBLE);
			command_button_02.setVisibility(GONE);
			break;
		case SEND_SCOOP_PROMPT_TIP:
			second_label_tv.setVisibility(VISIBLE);
			third_label_tv.setVisibility(GONE);
			command_button_01.setVisibility(GONE);
			command_button_02.setVisibility(GONE);
			break;
		case ISCOOP_PROMPT_TIP:
			second_label_tv.setVisibility(VISIBLE);
			third_label_tv.setVisibility(GONE);
			command_button_01.setVisibility(VISIBLE);
			command_button_02.setVisibility(VISIBLE);
			break;
		default:
			break;
		}
	}

	public void setCanScroll(boolean isCanScroll) {
		table_group.setCanScroll(isCanScroll);
	}

	/**
	 * The stored listener is looked up on each click, so replacing it later takes effect on the
	 * next tap.
	 */
	public void setCmdButton01ClickListener(OnCmdButtonClickListener cmdButtonClickListener) {
		this.cmdButton01ClickListener = cmdButtonClickListener;
	}

	public void setCmdButton02ClickListener(OnCmdButtonClickListener cmdButtonClickListener) {
		this.cmdButton02ClickListener = cmdButtonClickListener;
	}

	public void setCommandButton01(String labelText) {
		setCommandButton01(labelText, -1, -1, -1, false);
	}

	/**
	 * change command_button_01 fontsize & fontcolor & background
	 */
	public void setCommandButton01(String labelText, int textColor, int textSize, int textBackground, boolean isFakeBoldText) {
		// A value of -1 in textColor, textSize or textBackground keeps the current value, so a
		// color or resource whose int value is -1 cannot be applied this way. Fake bold is always
		// written, so the short overload switches it off.
		command_button_01.setText(labelText);
		if (textColor != -1) {
			command_button_01.setTextColor(textColor);
		}
		if (textSize != -1) {
			command_button_01.setTextSize(textSize);
		}
		if (textBackground != -1) {
			command_button_01.setBackgroundResource(textBackground);
		}
		command_button_01.getPaint().setFakeBoldText(isFakeBoldText);
	}

	public void setCommandButton02(String labelText) {
		setCommandButton02(labelText, -1, -1, -1, false);
	}

	/**
	 * change command_button_02 fontsize & fontcolor & background
	 */
	public void setCommandButton02(String labelText, int textColor, int textSize, int textBackground, boolean isFakeBoldText) {
		// Follows the same -1 rules as setCommandButton01 and likewise always overwrites fake
		// bold.
		command_button_02.setText(labelText);
		if (textColor != -1) {
			command_button_02.setTextColor(textColor);
		}
		if (textSize != -1) {
			command_button_02.setTextSize(textSize);
		}
		if (textBackground != -1) {
			command_button_02.setBackgroundResource(textBackground);
		}
		command_button_02.getPaint().setFakeBoldText(isFakeBoldText);
	}

	public void setFirstLabel(String labelText) {
		setFirstLabel(labelText, -1, -1, false);
	}

	/**
	 * change first fontsize & fontcolor
	 */
	public void setFirstLabel(String labelText, int textColor, int textSize, boolean isFakeBoldText) {
		// A textColor or textSize of -1 keeps the current value. Fake bold is always overwritten,
		// so setFirstLabel(text) also turns it off; setSecondLabel follows the same rules.
		first_label_tv.setText(labelText);
		if (textColor != -1) {
			first_label_tv.setTextColor(textColor);
		}
		if (textSize != -1) {
			first_label_tv.setTextSize(textSize);
		}
		first_label_tv.getPaint().setFakeBoldText(isFakeBoldText);
	}

	public void setSecondLabel(String labelText) {
		setSecondLabel(labelText, -1, -1, false);
	}

	/**
	 * change second fontsize & fontcoloring
	 */
	public void setSecondLabel(String labelText, int textColor, int textSize, boolean isFakeBoldText) {
		second_label_tv.setText(labelText);
		if (textColor != -1) {
			second_label_tv.setTextColor(textColor);
		}
		if (textSize != -1) {
			second_label_tv.setTextSize(textSize);
		}
		second_label_tv.getPaint().setFakeBoldText(isFakeBoldText);
	}

	public void setTableGroupAdapter(TableGroupViewItem.TableGroupItemViewAdapter adapter) {
		table_group.setTableGroupAdapter(adapter);
	}

	public void setTablePadding(int left, int top, int right, int bottom) {
		table_group.setTablePadding(left, top, right, bottom);
	}

	public void setThirdLabel(String labelText) {
		setThirdLabel(labelText, -1, -1, false);
	}

	/**
	 * change third fontsize & fontcoloring
	 */
	public void setThirdLabel(String labelText, int textColor, int textSize, boolean isFakeBoldText) {
		// Unlike the first and second labels, the text goes through Html.fromHtml, so its tags are
		// rendered as styling instead of shown literally.
		third_label_tv.setText(Html.fromHtml(labelText));
		if (textColor != -1) {
			third_label_tv.setTextColor(textColor);
		}
		if (textSize != -1) {
			third_label_tv.setTextSize(textSize);
		}
		third_label_tv.getPaint().setFakeBoldText(isFakeBoldText);
	}

	/**
	 * Reports the whole panel rather than the tapped button, and does nothing while no listener is
	 * set.
	 */
	private final View.OnClickListener clickCmdButton01Listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (cmdButton01ClickListener != null) {
				cmdButton01ClickListener.onCmdButtonClick(PromptContentItem.this);
			}
		}
	};

	private final View.OnClickListener clickCmdButton02Listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (cmdButton02ClickListener != null) {
				cmdButton02ClickListener.onCmdButtonClick(PromptContentItem.this);
			}
		}
	};

	/**
	 * Both listeners are public and null until set; the click handlers read them at tap time.
	 */
	public OnCmdButtonClickListener cmdButton01ClickListener;

	public OnCmdButtonClickListener cmdButton02ClickListener;

	public interface OnCmdButtonClickListener {
		public void onCmdButtonClick(PromptContentItem itemView);
	}

	/**
	 * getPropertyValue maps integers to constants by name rather than by ordinal, so reordering
	 * these constants does not change which attribute value picks which type.
	 */
	public static enum PROMPT_CONTENT_TYPE {
		CREATED_SUBSCRIBE_ACCOUNT, CREATED_REGISTER_ACCOUNT, SEND_SCOOP_PROMPT_TIP, ISCOOP_PROMPT_TIP
	}
}
