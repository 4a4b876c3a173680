package app.style;

/** The expanded notification layout with a long text (NotificationCompat.BigTextStyle). */
public final class ExpandedTextStyle {
    public CharSequence bigContentTitle;
    public CharSequence bigText;
}
