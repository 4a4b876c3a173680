package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import app.style.ExpandedTextStyle;

import java.util.ArrayList;

/**
 * What a notification is made of before it is built (NotificationCompat.Builder): texts,
 * intent, actions, channel and the platform notification holding icon, ticker, time and flags.
 */
public final class NotificationBuilder {
    /** Texts longer than this are cut. */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public Context context;
    public ArrayList actions;
    public ArrayList hiddenActions;
    public ArrayList personList;
    public ArrayList extraPeople;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public boolean showWhen;
    public boolean localOnly;
    public boolean generatedActionsAllowed;
    public ExpandedTextStyle style;
    public String channelId;
    public Notification notification;

    /** limitCharSequenceLength. */
    public static CharSequence toCharSequence(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setStyle(ExpandedTextStyle style) {
        this.style = style;
    }
}
