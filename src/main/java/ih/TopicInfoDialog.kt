package ih

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The bottom sheet that shows a topic's title and description on its page. */
class TopicInfoDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
