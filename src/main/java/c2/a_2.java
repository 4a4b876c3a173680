package c2;

/**
 * The styleable attribute array the layout-manager properties are read with (RecyclerView):
 * index 0 orientation, 8 reverseLayout, 9 spanCount, 10 stackFromEnd.
 */
public final class a_2 {
    public static final int[] a = {
        android.R.attr.orientation,
        android.R.attr.clipToPadding,
        android.R.attr.descendantFocusability,
        com.yantu.jianshuyuedu.R.attr.fastScrollEnabled,
        com.yantu.jianshuyuedu.R.attr.fastScrollHorizontalThumbDrawable,
        com.yantu.jianshuyuedu.R.attr.fastScrollHorizontalTrackDrawable,
        com.yantu.jianshuyuedu.R.attr.fastScrollVerticalThumbDrawable,
        com.yantu.jianshuyuedu.R.attr.fastScrollVerticalTrackDrawable,
        com.yantu.jianshuyuedu.R.attr.reverseLayout,
        com.yantu.jianshuyuedu.R.attr.spanCount,
        com.yantu.jianshuyuedu.R.attr.stackFromEnd,
    };
}
