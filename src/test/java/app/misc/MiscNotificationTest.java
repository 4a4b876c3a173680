/*
 * Checks that a notification built from a filled-in NotificationBuilder keeps what the test puts
 * into it: the channel id, the title, the auto-cancel flag and the action list. The builder is
 * passed to NotificationAssembler, and its platformBuilder is built into the platform
 * Notification. Robolectric supplies the platform builder and PendingIntent, so no device is
 * needed.
 */
package app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.notify.NotificationAction;
import app.notify.NotificationBuilder;
import app.platform.NotificationAssembler;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscNotificationTest {
    @Test
    public void builtNotificationCarriesChannelTextsAndActions() {
        Context context = RuntimeEnvironment.getApplication();
        // The intent object is kept in a variable so the last assertion can check that the built
        // action holds this very object, not a copy.
        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder source = new NotificationBuilder();
        source.context = context;
        source.notification = new Notification();
        source.notification.icon = android.R.drawable.stat_sys_warning;
        source.notification.flags |= Notification.FLAG_AUTO_CANCEL;
        source.channelId = "updates";
        source.contentTitle = "Title";
        // One action is added, so the built notification must carry exactly one, with the same
        // label and intent.
        source.actions = new ArrayList();
        source.actions.add(new NotificationAction("Open", intent));

        // platformBuilder has to be cast because its declared type is looser than
        // Notification.Builder.
        Notification notification =
                ((Notification.Builder) new NotificationAssembler(source).platformBuilder).build();

        assertEquals("updates", notification.getChannelId());
        assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Masking with FLAG_AUTO_CANCEL isolates that one bit, so any other flags the build adds
        // do not affect the check.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals(1, notification.actions.length);
        assertEquals("Open", notification.actions[0].title.toString());
        assertSame(intent, notification.actions[0].actionIntent);
    }
}
